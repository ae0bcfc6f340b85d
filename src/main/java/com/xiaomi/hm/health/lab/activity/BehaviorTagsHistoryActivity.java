package com.xiaomi.hm.health.lab.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.xiaomi.hm.health.databases.model.LabActionDao;

import app.behavior.tagging2.BehaviorTagManager;
import app.db.migration.DatabaseManager;
import app.dialog.AlertDialogFragment;
import app.health.dao.TrainingRecord;
import app.lab.R;
import app.lab.adapter.LabActionAdapter;
import app.lab.device.LabHolder;
import app.lab.entity.ItemBatch;
import app.toast.ToastHelper;
import app.ui.TitleBarActivity;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The user's tagged behaviours: the runs kept here and not yet uploaded, sent from their row, then
 * those the server keeps, listed through BehaviorTagManager's history and deleted on a long press.
 */
public class BehaviorTagsHistoryActivity extends TitleBarActivity implements LabActionAdapter.ActionClickListener, BehaviorTagManager.TagCallback {
    public static final int PAGE_SIZE = 20;

    public final List<TrainingRecord> records = new ArrayList<>();
    public final BehaviorTagManager manager = new BehaviorTagManager();
    public LabActionAdapter adapter;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_behavior_tags_history);
        setStyle(TitleStyle.BACK_AND_TITLE, ContextCompat.getColor(this, R.color.lab_home), getString(R.string.lab_history_title), true);
        emptyText = findViewById(R.id.lab_history_empty);
        adapter = new LabActionAdapter(this, records);
        adapter.setOnItemClickListener(this);
        ((ListView) findViewById(R.id.lab_history_list)).setAdapter(adapter);
        manager.setCallback(this);
        EventBus.getDefault().register(this);
        showRecords(Collections.emptyList());
        manager.fetchTagHistory(LabHolder.getInstance().getUserId(), PAGE_SIZE, 0L, false);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The history fetched from the server: count 1 is a list, any other a failure. */
    public void onEventMainThread(ItemBatch batch) {
        if (batch.getCount() == 1) {
            showRecords(batch.getItems());
        } else {
            ToastHelper.showToast(this, R.string.lab_history_fail);
        }
    }

    /** An upload started from a row: level 3 is done, 2 and 21 failed. */
    public void onEventMainThread(TrainingRecord record) {
        Integer level = record.getLevel();
        if (level == null) return;
        if (level == 3) {
            if (record.getId() != null) {
                // a run kept here: uploaded now, as the tagging screen marks it
                record.setStatus(3);
                DatabaseManager.getInstance().getDaoSession().getLabActionDao().update(record);
            }
            ToastHelper.showToast(this, R.string.lab_upload_success);
            manager.fetchTagHistory(LabHolder.getInstance().getUserId(), PAGE_SIZE, 0L, false);
        } else if (level == 2 || level == 21) {
            ToastHelper.showToast(this, R.string.lab_upload_fail);
        }
    }

    /** The user's runs not yet uploaded (status 0: kept with its zip, 2: its upload failed), then the server's. */
    public void showRecords(List<TrainingRecord> uploaded) {
        records.clear();
        for (TrainingRecord run : DatabaseManager.getInstance().getDaoSession().getLabActionDao().queryBuilder()
                .where(LabActionDao.Properties.UserId.eq(LabHolder.getInstance().getUserId()), LabActionDao.Properties.Status.in(0, 2))
                .orderDesc(LabActionDao.Properties.StartClickTime).list()) {
            // the row shows what the server's items show
            run.setContent(run.behaviorKey);
            run.setImageUrl(run.customizeBehaviorName);
            run.setCreatedTime(run.startClickTime);
            run.setUpdatedTime(run.endClickTime);
            records.add(run);
        }
        records.addAll(uploaded);
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUploadClick(View view, TrainingRecord record, int position) {
        manager.uploadBehaviorTags(this, record);
    }

    /** Only the server's runs are deleted there; a run kept here (it has a row id) offers no delete. */
    @Override
    public void onItemLongClick(View view, TrainingRecord record, int position) {
        if (record.getId() != null) return;
        new AlertDialogFragment.Builder(this)
                .setMessage(R.string.lab_history_delete)
                .setPositiveButton(R.string.lab_delete, (dialog, which) -> manager.deleteBehaviorTagHistory(this, record))
                .setNegativeButton(R.string.cancel, null)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onTagResult(TrainingRecord record) {
        runOnUiThread(() -> {
            records.remove(record);
            adapter.notifyDataSetChanged();
            emptyText.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onTagFinished() {
        runOnUiThread(() -> ToastHelper.showToast(this, R.string.lab_history_delete_fail));
    }
}
