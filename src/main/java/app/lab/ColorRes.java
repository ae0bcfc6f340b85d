/*
 * Copies five color resource ids from R.color into static fields; each holds an id, not a color
 * value, to resolve through resources.
 */
package app.lab;

public final class ColorRes {
    public static final int lab_temperature_red = R.color.lab_temperature_red;
    public static final int lab_temperature_options_out = R.color.lab_temperature_options_out;
    public static final int lab_device_selected = R.color.lab_device_selected;
    public static final int lab_title_gray = R.color.lab_title_gray;
    public static final int lab_nmae_chart_bg = R.color.lab_nmae_chart_bg;
}
