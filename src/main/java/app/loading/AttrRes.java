/*
 * Styleable attribute table for the loading view; the three index constants select positions 0, 1
 * and 2 of the LoadingView array.
 */
package app.loading;

public final class AttrRes {
    public static final int LoadingView_lv_correctColor = 0;
    public static final int LoadingView_lv_cycleColor = 1;
    public static final int LoadingView_lv_stroke = 2;
    public static final int[] LoadingView = new int[]{
            2130968962,
            2130968963,
            2130968964
    };
}
