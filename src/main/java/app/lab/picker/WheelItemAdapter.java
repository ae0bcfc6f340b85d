/*
 * Feeds a WheelView from a list of strings, inflating one text row per position and reusing rows
 * through a ViewHolder kept in the view tag. Each row's colour is chosen when it is bound, by
 * comparing its position with the wheel's real current item, which is why the adapter holds the
 * WheelView it serves.
 */
package app.lab.picker;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.widget.wheel.adapter.WheelViewAdapter;

import com.normezo.widget.wheelview.WheelView;

import app.lab.ColorRes;
import app.lab.IdRes;
import app.lab.LayoutRes;

import java.util.ArrayList;

public class WheelItemAdapter implements WheelViewAdapter {

    public Context context;
    public ArrayList<String> items;
    public WheelView wheelView;

    public WheelItemAdapter(Context context, ArrayList<String> items, WheelView wheelView) {
        this.context = context;
        this.items = items;
        this.wheelView = wheelView;
    }

    /**
     * Observers are not kept, so changing items after binding notifies nothing; the dialog builds
     * a new adapter instead.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
    }

    /**
     * getCount and getItemCount both report the list size, and the dialog uses getCount to clamp
     * the second wheel's position.
     */
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        // A row is inflated only when no recycled view is passed in; a recycled view already
        // carries its ViewHolder in its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(LayoutRes.lab_item_wheel_view, viewGroup, false);
            mViewHolder = new ViewHolder();
            mViewHolder.textView = (TextView) view.findViewById(IdRes.lab_wheel_view_content);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }

        // The selected item is highlighted, all others share one colour
        int currentItem = wheelView.getRealCurrentItem();
        if (position == currentItem) {
            mViewHolder.textView.setTextColor(ContextCompat.getColor(context, ColorRes.lab_temperature_red));
        } else if ((position == currentItem - 1) || (position == currentItem + 1)) {
            mViewHolder.textView.setTextColor(ContextCompat.getColor(context, ColorRes.lab_temperature_options_out));
        } else {
            mViewHolder.textView.setTextColor(ContextCompat.getColor(context, ColorRes.lab_temperature_options_out));
        }

        // position must lie within items, since items.get is called on it directly.
        mViewHolder.textView.setText(items.get(position));

        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getEmptyView(View view, ViewGroup viewGroup) {
        // Null means no separate view is shown for an empty list.
        return null;
    }


    public static class ViewHolder {

        public TextView textView;
    }
}
