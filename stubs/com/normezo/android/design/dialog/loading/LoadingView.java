/*
 * Stand-in for the design library's LoadingView (a company library that no registry serves):
 * a spinning arc while loading; showSuccess() and showFailure() draw a tick or a cross and then
 * tell the listener that the animation ended.
 */
package com.normezo.android.design.dialog.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {
    private static final int LOADING = 0, SUCCESS = 1, FAILURE = 2;

    public interface OnAnimEndListener {
        void onAnimEnd();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnAnimEndListener listener;
    private ValueAnimator animator;
    private int state = LOADING;
    private float progress;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setOnAnimEndListener(OnAnimEndListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (state == LOADING && animator != null && animator.isRunning()) {
            return;
        }
        state = LOADING;
        run(1000, ValueAnimator.INFINITE);
    }

    public void stop() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    public void reset() {
        stop();
        state = LOADING;
        progress = 0;
        invalidate();
    }

    public void showSuccess() {
        state = SUCCESS;
        run(400, 0);
    }

    public void showFailure() {
        state = FAILURE;
        run(400, 0);
    }

    private void run(long duration, int repeat) {
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.setRepeatCount(repeat);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        if (repeat == 0) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (listener != null) {
                        listener.onAnimEnd();
                    }
                }
            });
        }
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), s = paint.getStrokeWidth();
        if (state == LOADING) {
            paint.setColor(0xFF1E88E5);
            canvas.drawArc(s, s, w - s, h - s, 360 * progress, 270, false, paint);
        } else if (state == SUCCESS) {
            paint.setColor(0xFF43A047);
            canvas.drawLine(w * .2f, h * .5f, w * .2f + w * .2f * progress, h * .5f + h * .2f * progress, paint);
            canvas.drawLine(w * .4f, h * .7f, w * .4f + w * .4f * progress, h * .7f - h * .4f * progress, paint);
        } else {
            paint.setColor(0xFFE53935);
            canvas.drawLine(w * .25f, h * .25f, w * (.25f + .5f * progress), h * (.25f + .5f * progress), paint);
            canvas.drawLine(w * .75f, h * .25f, w * (.75f - .5f * progress), h * (.25f + .5f * progress), paint);
        }
    }
}
