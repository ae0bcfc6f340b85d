package com.xiaomi.hm.health.lab.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.lab.R;
import d.i.p.ui.TitleBarActivity;

/**
 * The lab home that the lab plugin's jumpToLabPage opens.
 */
public class BehaviorsActivity extends TitleBarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_behaviors);
        setStyle(TitleStyle.BACK_AND_TITLE, R.color.lab_home, getString(R.string.lab_home_title), true);
        showRightText().setText(R.string.lab_history_title);
    }

    /** The title's right text opens the history. */
    @Override
    public void onRightClicked(View v) {
        startActivity(new Intent(this, BehaviorTagsHistoryActivity.class));
    }
}
