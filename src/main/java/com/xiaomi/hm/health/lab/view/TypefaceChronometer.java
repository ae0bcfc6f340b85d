/*
 * Applies the app's typeface to a standard Chronometer, passing its layout attributes to the
 * shared TypefaceManager.
 */
package com.xiaomi.hm.health.lab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

import app.base.widget.typeface.TypefaceManager;

/**
 * A Chronometer in the app's typeface.
 */
public class TypefaceChronometer extends Chronometer {
    public TypefaceChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceManager.getInstance().applyTypeface(this, attrs);
    }
}
