/*
 * Binds behavior tag entries to RecyclerView cards that show a name, an icon and how many times
 * each behavior was tagged. The constructor fixes a minimum card height once, and each view holder
 * applies it when created, so minHeight must be set before any holder exists. A null entry hides
 * its card; otherwise a click on the card reports the entity and its current adapter position to
 * the listener.
 */
package app.lab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.behavior.tagging2.BehaviorTaggingHelper;
import app.lab.IdRes;
import app.lab.LabStringIds;
import app.lab.LayoutRes;
import app.lab.entity.BehaviorTagEntity;
import app.ui.TitleBarActivity;

import java.util.List;

public class LabCardAdapter extends RecyclerView.Adapter<LabCardAdapter.CardViewHolder> {
    public List<BehaviorTagEntity> items;
    public Context context;

    public int minHeight;

    /**
     * 构造函数
     *
     * @param context             上下文
     * @param items               BehaviorTagEntity列表
     * @param behaviorItemDisplayW 每个卡片的预期显示宽度 px，不大于0时使用固定的最小高度
     */
    public LabCardAdapter(Context context, List<BehaviorTagEntity> items, int behaviorItemDisplayW) {
        this.context = context;
        this.items = items;
        // The height is a quarter of the given width, e.g. 800 px gives 200 px; a width of zero or
        // less falls back to 133 dp converted to pixels.
        if (behaviorItemDisplayW > 0) {
            minHeight = behaviorItemDisplayW / 4;
        } else {
            minHeight = (int) TitleBarActivity.dpToPx(context,133);
        }
    }


    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(LayoutRes.item_lab_action, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        BehaviorTagEntity behaviorTagEntity = items.get(position);
        if (behaviorTagEntity != null) {
            holder.labLayout.setVisibility(View.VISIBLE);
            // The count is fetched by behavior key on every bind rather than stored in the entity.
            long markTimes = BehaviorTaggingHelper.getBehaviorCount(context, behaviorTagEntity.getBehaviorKey());
            String actionName = holder.actionName.getContext().getString(behaviorTagEntity.getBehaviorNameStrId());
            if (markTimes > 0) {
                holder.markTimes.setVisibility(View.VISIBLE);
                holder.markTimes.setText(holder.markTimes.getContext().getString(LabStringIds.tagging_times, markTimes));
            } else {
                // INVISIBLE keeps the count's space, so cards with and without a count line up.
                holder.markTimes.setVisibility(View.INVISIBLE);
            }
            holder.actionName.setText(actionName);
            holder.actionIcon.setImageResource(behaviorTagEntity.getBehaviorImgResId());
            holder.labLayout.setOnClickListener(v -> {
                if (listener != null) {
                    // getAdapterPosition is read at click time, so the position stays correct
                    // after items move; RecyclerView gives NO_POSITION (-1) while the holder has
                    // no current position.
                    listener.onItemClick(v, behaviorTagEntity, holder.getAdapterPosition());
                }
            });
        } else {
            holder.labLayout.setVisibility(View.GONE);
        }
    }


    public interface CardClickListener {
        void onItemClick(View view, BehaviorTagEntity labAction, int position);
    }

    public CardClickListener listener;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    public class CardViewHolder extends RecyclerView.ViewHolder {
        public TextView actionName;
        public ImageView actionIcon;
        public TextView markTimes;

        public LinearLayout labLayout;


        public CardViewHolder(View itemView) {
            super(itemView);

            actionName = itemView.findViewById(IdRes.tx_lab_action);
            actionIcon = itemView.findViewById(IdRes.imv_lab_action);
            markTimes = itemView.findViewById(IdRes.tx_mark_times);
            labLayout = itemView.findViewById(IdRes.ll_lab);

            // The holder is an inner class, so it reads the adapter's minHeight here; later
            // changes to that field do not reach holders already made.
            labLayout.setMinimumHeight(minHeight);
        }
    }

    public void setOnItemClickListener(CardClickListener listener) {
        this.listener = listener;
    }
}
