// Stand-in for com.github.QuadFlask:colorpicker, which no registry here serves: rings of colour
// dots, white in the middle, hue by angle and saturation by ring; a touch selects the dot under it.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    /**
     * This stub has only FLOWER, while the library's enum also has CIRCLE; nothing in the stub
     * reads the type.
     */
    public enum WHEEL_TYPE {FLOWER}

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    private int selectedColor = Color.WHITE;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
        setMinimumHeight((int) (280 * getResources().getDisplayMetrics().density));
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    private float ringGap() {
        return Math.min(getWidth(), getHeight()) / 2f / density;
    }

    private static int dots(int ring) {
        return Math.max(1, ring * 6);
    }

    private int color(int ring, int dot) {
        return Color.HSVToColor(new float[]{360f * dot / dots(ring), ring / (density - 1f), 1});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = ringGap();
        for (int ring = 0; ring < density; ring++) {
            for (int dot = 0; dot < dots(ring); dot++) {
                double angle = 2 * Math.PI * dot / dots(ring);
                paint.setColor(color(ring, dot));
                canvas.drawCircle(getWidth() / 2f + (float) (ring * gap * Math.cos(angle)),
                        getHeight() / 2f + (float) (ring * gap * Math.sin(angle)), gap / 2, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / ringGap()));
        double turn = (Math.atan2(dy, dx) / (2 * Math.PI) + 1) % 1;
        selectedColor = color(ring, (int) Math.round(turn * dots(ring)) % dots(ring));
        if (listener != null) listener.onColorSelected(selectedColor);
        return true;
    }
}
