/*
 * A vertical list that keeps visibleItems rows with currentItem in the middle, rebuilding its
 * children through showRows whenever the adapter, the row count or the current item changes.
 * onTouchEvent turns vertical drags into whole-row steps through setCurrentItem, which clamps to
 * the adapter, and tells scrollingListeners when a gesture begins and when it ends. No animation
 * or fling is kept, so a row move is an immediate rebuild.
 */
package com.normezo.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.widget.wheel.OnWheelScrollListener;
import app.widget.wheel.adapter.WheelViewAdapter;

/**
 * A vertical wheel: the visible rows centred on the current item. Dragging by one row height moves
 * the current item by one; the scrolling listeners hear the start and the end of each drag.
 */
public class WheelView extends LinearLayout {
    public final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    public WheelViewAdapter viewAdapter;
    public int visibleItems = 5;
    public int currentItem;
    /**
     * Touch Y at the last whole-row step, not at the last event, so the part of a drag shorter
     * than one row stays pending here.
     */
    public float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public int getRealCurrentItem() {
        return currentItem;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        showRows();
    }

    public void setWheelBackground(int resource) {
        setBackgroundResource(resource);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        showRows();
    }

    /**
     * Clamped to the adapter's items.
     */
    public void setCurrentItem(int index) {
        // With no adapter or no items nothing changes and currentItem keeps its old value; for 10
        // items, index 12 becomes 9 and -3 becomes 0.
        if (viewAdapter == null || viewAdapter.getItemCount() == 0) {
            return;
        }
        currentItem = Math.max(0, Math.min(index, viewAdapter.getItemCount() - 1));
        showRows();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public final void showRows() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        // visibleItems / 2 rows go on each side of the current one, so 5 gives rows current-2 to
        // current+2, and positions outside the adapter get its empty view.
        for (int i = currentItem - visibleItems / 2; i <= currentItem + visibleItems / 2; i++) {
            View row = i >= 0 && i < viewAdapter.getItemCount() ? viewAdapter.getView(i, null, this)
                    : viewAdapter.getEmptyView(null, this);
            // Zero height with weight 1 splits the wheel's height evenly among the rows, and a
            // null row still takes its slot.
            addView(row != null ? row : new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewAdapter == null) {
            return false;
        }
        int rowHeight = Math.max(1, getHeight() / visibleItems);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                for (OnWheelScrollListener l : scrollingListeners) {
                    l.onScrollingStarted(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // The cast truncates toward zero, so partial rows stay pending: with 40 px rows,
                // dragging up 100 px gives 2 and moves lastY by 80, leaving 20; dragging down
                // gives a negative count.
                int rows = (int) ((lastY - event.getY()) / rowHeight);
                if (rows != 0) {
                    lastY -= rows * rowHeight;
                    setCurrentItem(currentItem + rows);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (OnWheelScrollListener l : scrollingListeners) {
                    l.onScrollingFinished(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
