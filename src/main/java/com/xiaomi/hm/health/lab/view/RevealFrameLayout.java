/*
 * Clips its children to a circle whose radius a 300 ms animator drives, centred on another view's
 * centre, and reports each state change. reveal grows the circle from 0 to the frame's diagonal
 * and dismiss shrinks it back to 0. A new animation cancels the running one, and only an animation
 * that ends uncancelled moves on to its end state.
 */
package com.xiaomi.hm.health.lab.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that opens as a growing circle from the centre of a view (reveal) and closes as a circle
 * shrinking into the centre of another (dismiss). States: 0 idle, 1 revealing, 2 shown,
 * 3 dismissing, 4 hidden.
 */
public class RevealFrameLayout extends FrameLayout {
    public static final int STATE_IDLE = 0, STATE_REVEALING = 1, STATE_SHOWN = 2, STATE_DISMISSING = 3, STATE_HIDDEN = 4;

    public interface OnStateChangeListener {
        void onStateChange(int state);
    }

    public OnStateChangeListener stateListener;
    public int state = STATE_IDLE;
    public float centerX, centerY, radius;
    public final Path clip = new Path();
    /**
     * The running animator, kept so the next animateCircle can cancel it.
     */
    private ValueAnimator current;

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getState() {
        return state;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        stateListener = listener;
    }

    public void reveal(View from) {
        reveal(from, 0);
    }

    public void reveal(View from, long delay) {
        // No point inside the frame is farther than the diagonal from any corner, so a circle of
        // that radius around such a point covers the whole frame.
        animateCircle(from, 0, (float) Math.hypot(getWidth(), getHeight()), delay, STATE_REVEALING, STATE_SHOWN);
    }

    public void dismiss(View to) {
        // Repeated dismiss calls while one runs, or after it has finished, are ignored, so the
        // shrink does not restart.
        if (state != STATE_HIDDEN && state != STATE_DISMISSING) {
            animateCircle(to, (float) Math.hypot(getWidth(), getHeight()), 0, 0, STATE_DISMISSING, STATE_HIDDEN);
        }
    }

    public final void animateCircle(View target, float fromRadius, float toRadius, long delay, int during, int end) {
        int[] mine = new int[2], theirs = new int[2];
        getLocationInWindow(mine);
        target.getLocationInWindow(theirs);
        // Window coordinates of both views give the target's centre in this frame's own
        // coordinates, e.g. a frame at (0,100) and a 40x40 target at (20,300) give (40,220).
        centerX = theirs[0] - mine[0] + target.getWidth() / 2f;
        centerY = theirs[1] - mine[1] + target.getHeight() / 2f;
        if (current != null) {
            current.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(fromRadius, toRadius).setDuration(300);
        animator.setStartDelay(delay);
        animator.addUpdateListener(a -> {
            radius = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel as well, so this flag
            // keeps a cancelled run from setting its end state over the newer run's state.
            boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    setState(end);
                }
            }
        });
        // Set before start so the listener hears the during state before the first animated frame.
        setState(during);
        current = animator;
        animator.start();
    }

    public final void setState(int newState) {
        state = newState;
        invalidate();
        if (stateListener != null) {
            stateListener.onStateChange(newState);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (state == STATE_REVEALING || state == STATE_DISMISSING || state == STATE_HIDDEN) {
            clip.reset();
            // Hidden draws through a zero-radius circle, so nothing shows; shown and idle skip the
            // clip entirely.
            clip.addCircle(centerX, centerY, state == STATE_HIDDEN ? 0 : radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clip);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }
}
