/*
 * Draws a grey full ring, then over it a red arc whose sweep is progress/total of a full turn
 * starting at 12 o'clock, then centres an optional drawable inside the ring.
 */
package com.xiaomi.hm.health.lab.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A ring filled clockwise from the top by progress out of the total (100), with a drawable in its
 * centre.
 */
public class CustomRoundProgressBar extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int progress;
    public int total = 100;
    public Drawable centerDrawable;

    public CustomRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setCenterDrawableId(int drawableId) {
        centerDrawable = ContextCompat.getDrawable(getContext(), drawableId);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped to 0..total so the arc never sweeps backwards or past a full turn; e.g. 150
        // becomes 100.
        this.progress = Math.max(0, Math.min(progress, total));
        invalidate();
    }

    public int getTotal() {
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring's oval is inset by one stroke width on each side so the stroke stays inside the
        // view.
        float s = paint.getStrokeWidth(), w = getWidth(), h = getHeight();
        paint.setColor(0xFFE0E0E0);
        canvas.drawArc(s, s, w - s, h - s, 0, 360, false, paint);
        paint.setColor(0xFFE53935);
        // Angle -90 is the top; progress 25 of 100 sweeps 90 degrees, ending at 3 o'clock.
        canvas.drawArc(s, s, w - s, h - s, -90, 360f * progress / total, false, paint);
        if (centerDrawable != null) {
            // A drawable with no intrinsic size, such as a colour, is given half the view's width
            // or height.
            int dw = centerDrawable.getIntrinsicWidth() > 0 ? centerDrawable.getIntrinsicWidth() : (int) (w / 2);
            int dh = centerDrawable.getIntrinsicHeight() > 0 ? centerDrawable.getIntrinsicHeight() : (int) (h / 2);
            centerDrawable.setBounds((int) (w - dw) / 2, (int) (h - dh) / 2, (int) (w + dw) / 2, (int) (h + dh) / 2);
            centerDrawable.draw(canvas);
        }
    }
}
