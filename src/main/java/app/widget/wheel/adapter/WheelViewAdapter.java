package app.widget.wheel.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Rows of a WheelView: one view per item, and an empty view for the places past either end.
 */
public interface WheelViewAdapter {
    int getCount();

    int getItemCount();

    View getView(int position, View convertView, ViewGroup parent);

    View getEmptyView(View convertView, ViewGroup parent);

    boolean hasStableIds();

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
