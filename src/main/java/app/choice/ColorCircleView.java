/*
 * Custom view that fills a circle with one color, centered in its measured bounds. The constructor
 * reads the color from a styled attribute, falls back to a blue color resource, and applies it
 * through setColor. onMeasure recomputes the radius from the final size, and onDraw then uses that
 * radius.
 */
package app.choice;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.dialog.ColorRes;
import app.dialog.CustomViewAttrs;

public class ColorCircleView extends View {

    /**
     * Half of the smaller measured side, so it holds a usable value only after onMeasure has run.
     */
    public int radius;
    public Paint backgroundPaint;

    public ColorCircleView(Context context) {
        this(context, null);
    }

    public ColorCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        TypedArray a = context.obtainStyledAttributes(attrs, CustomViewAttrs.ColorView, 0, defStyle);
        int color = a.getColor(CustomViewAttrs.ColorView_customColor, ContextCompat.getColor(context, ColorRes.bg_color_blue));
        a.recycle();
        setColor(color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division puts the center on whole pixels; for example, a width of 101 gives x =
        // 50.
        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, radius, backgroundPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int paddingW = getPaddingLeft() + getPaddingRight();
        final int paddingH = getPaddingTop() + getPaddingBottom();

        // The padding is passed as the desired size. resolveSize therefore returns the parent's
        // size for EXACTLY, min(padding, limit) for AT_MOST, and the padding for UNSPECIFIED. For
        // example, an exact 100 by 60 gives radius 30.
        final int width = resolveSize(paddingW, widthMeasureSpec);
        final int height = resolveSize(paddingH, heightMeasureSpec);
        radius = Math.min(width, height) / 2;
        setMeasuredDimension(width, height);
    }

    public void setColor(int color) {
        backgroundPaint.setColor(color);
        // postInvalidate queues a redraw and may be called from a thread other than the UI thread.
        postInvalidate();
    }
}
