/*
 * Keeps the latest 250 samples, each an array with one value per line, and draws one polyline per
 * line scaled to the view. addSamples may run on any thread: it appends and trims under the list's
 * lock and asks for a redraw with postInvalidate. onDraw copies the list under the same lock
 * before drawing it. Changing the colours, the line count or the value index redraws at once,
 * while setChartSize and updateSize only change layout params.
 */
package com.xiaomi.hm.health.lab.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Live line chart of sensor samples: each sample is one value per line; the latest samples that fit
 * the width are drawn, scaled between their minimum and maximum. The line picked with
 * setShowValueIndex also shows its latest value.
 */
public class BehaviorTagsLineChartView extends View {
    /**
     * Both the cap on kept samples and the number of horizontal steps across the width, so fewer
     * samples fill only the left part of the chart.
     */
    public static final int MAX_SAMPLES = 250;

    public final List<float[]> samples = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int[] lineColors = {0xFF1E88E5};
    public int lineCount = 1;
    public int showValueIndex = -1;
    public boolean landscape;

    public BehaviorTagsLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setChartSize(int width, int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.width = width;
            lp.height = height;
            setLayoutParams(lp);
        }
    }

    public void setLineColors(int[] colors, int lineCount) {
        lineColors = colors;
        this.lineCount = lineCount;
        invalidate();
    }

    public void addSamples(List<float[]> newSamples) {
        // Locked because addSamples can run off the UI thread while onDraw reads the list;
        // dropping the oldest keeps at most MAX_SAMPLES, e.g. 240 kept plus 20 new removes the
        // first 10.
        synchronized (samples) {
            samples.addAll(newSamples);
            if (samples.size() > MAX_SAMPLES) {
                samples.subList(0, samples.size() - MAX_SAMPLES).clear();
            }
        }
        postInvalidate();
    }

    public void setShowValueIndex(int index) {
        showValueIndex = index;
        invalidate();
    }

    public void updateSize(boolean landscape, int width, int height) {
        this.landscape = landscape;
        setChartSize(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<float[]> samples;
        synchronized (this.samples) {
            samples = new ArrayList<>(this.samples);
        }
        if (samples.isEmpty()) {
            return;
        }
        // Bounds come only from the first lineCount values of each sample, so extra values in an
        // array neither scale nor draw.
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (float[] s : samples) {
            for (int i = 0; i < Math.min(lineCount, s.length); i++) {
                min = Math.min(min, s[i]);
                max = Math.max(max, s[i]);
            }
        }
        // A flat signal gets range 1 so the division stays finite and every point sits on the
        // bottom edge; otherwise y runs from h at min to 0 at max, e.g. min 0, max 10 and h 200
        // put the value 5 at y 100.
        float range = max > min ? max - min : 1, h = getHeight(), step = (float) getWidth() / MAX_SAMPLES;
        for (int line = 0; line < lineCount; line++) {
            paint.setColor(lineColors[line % lineColors.length]);
            for (int i = 1; i < samples.size(); i++) {
                float[] a = samples.get(i - 1), b = samples.get(i);
                if (line < a.length && line < b.length) {
                    canvas.drawLine((i - 1) * step, h - (a[line] - min) / range * h, i * step, h - (b[line] - min) / range * h, paint);
                }
            }
        }
        // The latest value of the chosen line is written in the top-left corner; -1 or an index
        // past that sample's length shows none.
        float[] last = samples.get(samples.size() - 1);
        if (showValueIndex >= 0 && showValueIndex < last.length) {
            paint.setColor(lineColors[showValueIndex % lineColors.length]);
            canvas.drawText(String.valueOf(last[showValueIndex]), 0, paint.getTextSize(), paint);
        }
    }
}
