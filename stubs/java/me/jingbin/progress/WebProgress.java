/*
 * Stand-in for WebProgress: a thin bar (3dp high unless the layout sizes it) across the top of a
 * web page, filled to the page's loading progress in one colour; show() starts it empty, hide()
 * fills it and takes it away.
 */
package me.jingbin.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class WebProgress extends View {

    private final Paint paint = new Paint();
    private int progress;

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#3F51B5"));
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void show() {
        progress = 0;
        setVisibility(VISIBLE);
        invalidate();
    }

    /** 0..100. */
    public void setWebProgress(int newProgress) {
        progress = Math.max(0, Math.min(100, newProgress));
        invalidate();
    }

    public void hide() {
        progress = 100;
        invalidate();
        postDelayed(() -> setVisibility(GONE), 200);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
