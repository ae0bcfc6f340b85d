package com.xiaomi.hm.health.lab.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.behavior.tagging.BaseBehaviorTaggingActivity;
import app.behavior.tagging2.BehaviorTaggingHelper;
import app.behavior.tagging2.TagPreferences;
import app.device.DeviceType;
import app.lab.R;
import app.lab.adapter.LabCardAdapter;
import app.lab.adapter.LabItemDecoration;
import app.lab.device.LabHolder;
import app.lab.entity.BehaviorTagEntity;
import app.sensor.chart.BehaviorGuideDialog;
import app.sensor.chart.PreMarkFragment;
import d.i.p.ui.TitleBarActivity;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * The lab home that the lab plugin's jumpToLabPage opens: the behaviour cards with their counts,
 * the guide on the first visit, the pre-mark page of a chosen behaviour with its device choice,
 * and the way to the history.
 */
public class BehaviorsActivity extends TitleBarActivity {
    public static final int COLUMNS = 3;
    /** The tagging screen of each device kind in the build (the earbuds' waits on its device). */
    public static final Map<DeviceType, Class<? extends BaseBehaviorTaggingActivity>> TAGGING_SCREENS = new EnumMap<>(DeviceType.class);

    static {
        TAGGING_SCREENS.put(DeviceType.MILI, MiLiBehaviorTaggingActivity.class);
        TAGGING_SCREENS.put(DeviceType.SHOES, ShoesBehaviorTaggingActivity.class);
        TAGGING_SCREENS.put(DeviceType.OTHER, MonkeyBehaviorTaggingActivity.class);
        TAGGING_SCREENS.put(DeviceType.EARBUD, EarbudBehaviorTaggingActivity.class);
    }

    public LabCardAdapter adapter;
    public View preMarkContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_behaviors);
        setStyle(TitleStyle.BACK_AND_TITLE, R.color.lab_home, getString(R.string.lab_home_title), true);
        showRightText().setText(R.string.lab_history_title);
        preMarkContainer = findViewById(R.id.lab_pre_mark_container);

        RecyclerView cards = findViewById(R.id.lab_cards);
        cards.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        cards.addItemDecoration(new LabItemDecoration(this, R.drawable.lab_card_divider));
        adapter = new LabCardAdapter(this, Arrays.asList(BehaviorTaggingHelper.actionConfigs),
                getResources().getDisplayMetrics().widthPixels / COLUMNS);
        adapter.listener = (view, action, position) -> showPreMark(action);
        cards.setAdapter(adapter);

        if (!TagPreferences.isTagGuidRollOut()) {
            new BehaviorGuideDialog().show(getSupportFragmentManager(), "guide");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A run finished on a tagging screen changes the counts.
        adapter.notifyDataSetChanged();
    }

    /** The pre-mark page of the behaviour, for the user's device. */
    public void showPreMark(BehaviorTagEntity action) {
        action.setUserId(LabHolder.getInstance().getUserId());
        PreMarkFragment preMark = PreMarkFragment.newInstance(action, false);
        preMark.setClickListener((view, type) -> {
            if (TAGGING_SCREENS.containsKey(type)) startActivity(taggingIntent(this, action, type));
        });
        preMarkContainer.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.lab_pre_mark_container, preMark).commitNow();
    }

    /** A new run of the behaviour on the device of this kind: its own id, the device's model. */
    public static Intent taggingIntent(Context context, BehaviorTagEntity action, DeviceType type) {
        action.setLabActionId(System.currentTimeMillis());
        action.setDeviceType(type);
        action.setHmDeviceSource(LabHolder.getInstance().getDeviceModel(type));
        return new Intent(context, TAGGING_SCREENS.get(type)).putExtra("LAB_ACTION", action);
    }

    @Override
    public void onBackPressed() {
        if (preMarkContainer.getVisibility() == View.VISIBLE) {
            preMarkContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /** The title's right text opens the history. */
    @Override
    public void onRightClicked(View v) {
        startActivity(new Intent(this, BehaviorTagsHistoryActivity.class));
    }
}
