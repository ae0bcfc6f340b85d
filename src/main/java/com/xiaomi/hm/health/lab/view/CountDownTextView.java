/*
 * Shows a number that drops by one each second, timed on the view's own message queue, and tells
 * the listener when the count starts, finishes or is stopped.
 */
package com.xiaomi.hm.health.lab.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Counts down once a second from the given number to 1, then reports the end.
 */
public class CountDownTextView extends AppCompatTextView {
    public static final int STATE_STARTED = 1;
    public static final int STATE_FINISHED = 2;
    public static final int STATE_STOPPED = 4;

    public interface OnStateChangeListener {
        void onStateChange(int state);
    }

    public OnStateChangeListener stateListener;
    public int remaining;
    public final Runnable tick = this::tick;

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        stateListener = listener;
    }

    /**
     * Removing a pending tick first lets start restart a running countdown; e.g. start(3) shows 3,
     * then 2 and 1 a second apart, and reports STATE_FINISHED a second after 1.
     */
    public void start(int from) {
        removeCallbacks(tick);
        remaining = from;
        setText(String.valueOf(from));
        notifyState(STATE_STARTED);
        postDelayed(tick, 1000);
    }

    /**
     * Stopping a countdown that runs reports STATE_STOPPED; otherwise nothing happens.
     */
    public void stop() {
        // remaining reaches 0 when the count finishes, so stop after the end reports nothing.
        if (remaining > 0) {
            remaining = 0;
            removeCallbacks(tick);
            notifyState(STATE_STOPPED);
        }
    }

    public final void tick() {
        // The last tick leaves the text alone, so 1 is still shown when STATE_FINISHED is
        // reported.
        remaining--;
        if (remaining > 0) {
            setText(String.valueOf(remaining));
            postDelayed(tick, 1000);
        } else {
            notifyState(STATE_FINISHED);
        }
    }

    public final void notifyState(int state) {
        if (stateListener != null) {
            stateListener.onStateChange(state);
        }
    }
}
