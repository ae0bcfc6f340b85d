/*
 * Copies ten layout resource ids from R.layout into static fields, so callers name a layout
 * through this class. Each value is an id to pass to an inflater, not a view; changing a field
 * changes only which layout that id points to.
 */
package app.lab;

public final class LayoutRes {
    public static final int item_action_mark_history = R.layout.item_action_mark_history;
    public static final int item_lab_action = R.layout.item_lab_action;
    public static final int item_nmea_log = R.layout.item_nmea_log;
    public static final int lab_picker_dialog_fragment = R.layout.lab_picker_dialog_fragment;
    public static final int lab_item_wheel_view = R.layout.lab_item_wheel_view;
    public static final int fragment_behavior_guide = R.layout.fragment_behavior_guide;
    public static final int fragment_count_down = R.layout.fragment_count_down;
    public static final int fragment_device_choose = R.layout.fragment_device_choose;
    public static final int fragment_pre_mark = R.layout.fragment_pre_mark;
    public static final int fragment_gsensor_chart = R.layout.fragment_gsensor_chart;
}
