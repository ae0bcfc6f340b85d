/*
 * Exposes the ColorView styleable array and the index of its customColor attribute within that
 * array.
 */
package app.dialog;

import com.normezo.app.R;

public final class CustomViewAttrs {
    public static final int[] ColorView = R.styleable.ColorView;
    public static final int ColorView_customColor = R.styleable.ColorView_customColor;
}
