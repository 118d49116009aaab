// Stand-in for com.ramotion.fluidslider:fluid-slider, which no registry here serves: a 0 to 1
// slider whose bubble shows its text and whose listener hears each move.
package com.ramotion.fluidslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FluidSlider extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float position = 0.5f;
    private String bubbleText = "";
    private Function1<? super Float, Unit> positionListener;

    public FluidSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPositionListener(Function1<? super Float, Unit> positionListener) {
        this.positionListener = positionListener;
    }

    public void setBubbleText(String bubbleText) {
        this.bubbleText = bubbleText;
        invalidate();
    }

    /**
     * Only a plain bar and circle are drawn, without the library's animated bubble or its start
     * and end texts.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f, x = radius + position * (getWidth() - 2 * radius);
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, radius / 2, getWidth(), radius * 1.5f, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, radius, radius, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(radius / 2);
        canvas.drawText(bubbleText, x, radius * 1.2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float radius = getHeight() / 2f;
        position = Math.max(0, Math.min(1, (event.getX() - radius) / (getWidth() - 2 * radius)));
        if (positionListener != null) positionListener.invoke(position);
        invalidate();
        return true;
    }
}
