/*
 * Copies four dimension resource ids from R.dimen; each value is an id, so a pixel size must still
 * be read from resources.
 */
package app.lab;

public final class DimenRes {
    public static final int gsensor_chart_height = R.dimen.gsensor_chart_height;
    public static final int gsensor_container_height = R.dimen.gsensor_container_height;
    public static final int ppgsensor_chart_height = R.dimen.ppgsensor_chart_height;
    public static final int ppgsensor_container_height = R.dimen.ppgsensor_container_height;
}
