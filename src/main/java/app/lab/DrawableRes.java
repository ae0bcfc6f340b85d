/*
 * Copies one drawable resource id from R.drawable into a static field.
 */
package app.lab;

public final class DrawableRes {
    public static final int lab_wheel_custom_2 = R.drawable.lab_wheel_custom_2;
}
