// Stand-in for com.kyanogen.signatureview:signature-view, which no registry here serves: draws the
// finger's path in the pen's colour and size onto a bitmap.
package com.kyanogen.signatureview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SignatureView extends View {
    private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private boolean empty = true;
    private float lastX, lastY;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pen.setColor(Color.BLACK);
        pen.setStrokeWidth(10);
        pen.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setPenColor(int color) {
        pen.setColor(color);
    }

    public void setPenSize(float size) {
        pen.setStrokeWidth(size);
    }

    public boolean isBitmapEmpty() {
        return empty;
    }

    public Bitmap getSignatureBitmap() {
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    public void clearCanvas() {
        bitmap.eraseColor(Color.TRANSPARENT);
        empty = true;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Bitmap old = bitmap;
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (old != null) new Canvas(bitmap).drawBitmap(old, 0, 0, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    /**
     * Strokes are joined here as straight segments of one width, while the library smooths them
     * into curves.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            new Canvas(bitmap).drawLine(lastX, lastY, x, y, pen);
            empty = false;
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
