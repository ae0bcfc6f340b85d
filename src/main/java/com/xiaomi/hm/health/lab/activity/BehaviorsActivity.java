package com.xiaomi.hm.health.lab.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.behavior.tagging.BaseBehaviorTaggingActivity;
import app.behavior.tagging2.BehaviorTaggingHelper;
import app.behavior.tagging2.TagPreferences;
import app.device.DeviceType;
import app.lab.LabStringIds;
import app.lab.R;
import app.lab.adapter.LabCardAdapter;
import app.lab.adapter.LabItemDecoration;
import app.lab.device.LabHolder;
import app.lab.entity.BehaviorTagEntity;
import app.sensor.chart.BehaviorGuideDialog;
import app.sensor.chart.PreMarkFragment;
import app.ui.TitleBarActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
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

    /** The behaviours the tagging code handles besides the helper's cards; swim opens the swim log screen. */
    public static final BehaviorTagEntity[] MORE_CARDS = {
            new BehaviorTagEntity(LabStringIds.action_swim, R.drawable.ic_swim, R.drawable.ic_swim_big, "swim", false, false),
            new BehaviorTagEntity(LabStringIds.action_nmea, R.drawable.ic_nmea, R.drawable.ic_nmea_big, "nmea", false, false),
            new BehaviorTagEntity(LabStringIds.action_temperature, R.drawable.ic_temperature, R.drawable.ic_temperature_big, "temperature", false, false),
            new BehaviorTagEntity(LabStringIds.action_earbud_sleep, R.drawable.ic_earbud_sleep, R.drawable.ic_earbud_sleep_big, "earbud_sleep", false, false),
    };

    public LabCardAdapter adapter;
    public View preMarkContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_behaviors);
        setStyle(TitleStyle.BACK_AND_TITLE, ContextCompat.getColor(this, R.color.lab_home), getString(R.string.lab_home_title), true);
        showRightText().setText(R.string.lab_history);
        preMarkContainer = findViewById(R.id.lab_pre_mark_container);

        RecyclerView cards = findViewById(R.id.lab_cards);
        cards.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        cards.addItemDecoration(new LabItemDecoration(this, R.drawable.lab_card_divider));
        List<BehaviorTagEntity> actions = new ArrayList<>(Arrays.asList(BehaviorTaggingHelper.actionConfigs));
        actions.addAll(Arrays.asList(MORE_CARDS));
        adapter = new LabCardAdapter(this, actions, getResources().getDisplayMetrics().widthPixels / COLUMNS);
        adapter.listener = (view, action, position) -> {
            if ("swim".equals(action.getBehaviorKey())) {
                startActivity(new Intent(this, BehaviorTaggingSwimmingActivity.class));
            } else {
                showPreMark(action);
            }
        };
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

    /**
     * A new run of the behaviour on the device of this kind: its own id, the device's model, and
     * for a temperature run the method and body part that TagPreferences keeps.
     */
    public static Intent taggingIntent(Context context, BehaviorTagEntity action, DeviceType type) {
        action.setLabActionId(System.currentTimeMillis());
        action.setDeviceType(type);
        action.setHmDeviceSource(LabHolder.getInstance().getDeviceModel(type));
        return new Intent(context, TAGGING_SCREENS.get(type)).putExtra("LAB_ACTION", action)
                .putExtra("temperature.device.option.key", TagPreferences.getTemperatureDeviceOption())
                .putExtra("temperature.part.option.key", TagPreferences.getTemperaturePartOption());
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
