// Stand-in for WebProgress (me.jingbin.progress): a thin bar across the top of a web page, filled to the page's
// loading progress (0 to 100) in the colour given; show() starts it empty, hide() fills it and takes it away.
package me.jingbin.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WebProgress extends View {

    private final Paint paint = new Paint();
    private int progress;

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    public void setWebProgress(int newProgress) {
        progress = newProgress;
        invalidate();
    }

    public void hide() {
        progress = 100;
        invalidate();
        postDelayed(() -> setVisibility(GONE), 200);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
