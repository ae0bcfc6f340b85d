/*
 * Shows training records in a ListView, one row per record, with an action name, an optional
 * custom name, a time range and an upload icon. getView reuses rows through a view holder kept as
 * the row's tag, and it sets every field on each call so nothing from a recycled row lingers.
 * Upload clicks and long presses go to the listener, which is read when the event fires, so it may
 * be set before or after rows exist.
 */
package app.lab.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.behavior.tagging2.BehaviorTaggingHelper;
import app.health.dao.TrainingRecord;
import app.lab.IdRes;
import app.lab.LabStringIds;
import app.lab.LayoutRes;
import app.lab.device.LabHolder;

import java.util.List;

public class LabActionAdapter extends BaseAdapter {
    public List<TrainingRecord> items;
    public Context context;

    public LabActionAdapter(Context context, List<TrainingRecord> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView, which reads items directly, is not asked
        // for any position then.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActionViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, LayoutRes.item_action_mark_history, null);
            holder = new ActionViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ActionViewHolder) convertView.getTag();
        }

        // Only the first row shows the top line; INVISIBLE rather than GONE keeps the other rows'
        // layout the same.
        if (position == 0) {
            holder.topLine.setVisibility(View.VISIBLE);
        } else {
            holder.topLine.setVisibility(View.INVISIBLE);
        }
        TrainingRecord trainingRecord = items.get(position);
        String tag = trainingRecord.getContent();

        int tagIdRes = BehaviorTaggingHelper.getActionIdByTag(tag);
        // The helper returns an int, so setText treats it as a string resource id.
        holder.actionName.setText(tagIdRes);

        // The custom name appears only for the "customize" tag when getImageUrl is non-empty; that
        // field's text is wrapped between the two parenthesis string resources.
        if ("customize".equals(tag) && !TextUtils.isEmpty(trainingRecord.getImageUrl())) {
            holder.customizeName.setVisibility(View.VISIBLE);
            String customizeName = context.getString(LabStringIds.left_parentheses) + trainingRecord.getImageUrl() + context.getString(LabStringIds.right_parentheses);
            holder.customizeName.setText(customizeName);
        } else {
            holder.customizeName.setVisibility(View.GONE);
        }

        // A range needs both timestamps; otherwise the text is cleared so a recycled row does not
        // keep another record's time.
        if (trainingRecord.getCreatedTime() != null && trainingRecord.getUpdatedTime() != null) {
            String time = LabHolder.getInstance().formatTimeRange(context, trainingRecord.getCreatedTime(), trainingRecord.getUpdatedTime());
            holder.markTime.setText(time);
        } else {
            holder.markTime.setText("");
        }


        // The null check comes first because comparing with 3 unboxes the level; a null level
        // counts as not 3 and shows the icon.
        if (trainingRecord.getLevel() != null && trainingRecord.getLevel() == 3) {
            holder.uploadIcon.setVisibility(View.GONE);
        } else {
            holder.uploadIcon.setVisibility(View.VISIBLE);
            holder.uploadIcon.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onUploadClick(v, trainingRecord, position);
                }
            });
        }
        holder.labLayout.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onItemLongClick(v, trainingRecord, position);
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
        return convertView;
    }

    public interface ActionClickListener {
        void onUploadClick(View view, TrainingRecord behaviorParam, int position);
        void onItemLongClick(View view, TrainingRecord behaviorParam, int position);
    }

    public ActionClickListener listener;

    /**
     * The adapter keeps the caller's list itself, not a copy, so later changes to that list also
     * need notifyDataSetChanged.
     */
    public void setItems(List<TrainingRecord> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ActionClickListener listener) {
        this.listener = listener;
    }

    public static class ActionViewHolder {
        public TextView actionName;
        public TextView markTime;
        public ImageView uploadIcon;
        public View topLine;

        public TextView customizeName;
        public LinearLayout labLayout;

        public ActionViewHolder(View view) {
            actionName = view.findViewById(IdRes.tx_action_name);
            markTime = view.findViewById(IdRes.tx_mark_time);
            uploadIcon = view.findViewById(IdRes.imv_upload);
            topLine = view.findViewById(IdRes.item_top_line);
            customizeName = view.findViewById(IdRes.tx_customize_behavior_name);
            labLayout = view.findViewById(IdRes.ll_lab);
        }
    }
}
