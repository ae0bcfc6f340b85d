/*
 * Text view that passes its XML attributes to the shared TypefaceManager after construction, so
 * the typeface can come from the layout. The one-argument constructor has no attributes and
 * applies nothing.
 */
package com.normezo.widget.typeface;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.widget.typeface.TypefaceManager;

public class TypefaceTextView extends AppCompatTextView {
  public TypefaceTextView(Context context) {
    super(context);
  }

  public TypefaceTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyTypeface(attrs);
  }

  public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyTypeface(attrs);
  }

  /**
   * Final, so a subclass cannot override this method, which the constructors call.
   */
  public final void applyTypeface(AttributeSet attrs) {
    TypefaceManager.getInstance().applyTypeface(this, attrs);
  }
}
