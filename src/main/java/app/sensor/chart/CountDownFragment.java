package app.sensor.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.xiaomi.hm.health.lab.view.CountDownTextView;

import app.lab.IdRes;
import app.lab.LayoutRes;

public class CountDownFragment extends Fragment {
    public CountDownTextView countDownView;
    public CountDownTextView.OnStateChangeListener stateListener;

    /**
     * Must be set before the view is created. It is applied only in onViewCreated, so setting it
     * later does not reach the view.
     */
    public void setStateListener(CountDownTextView.OnStateChangeListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * reset and startCountDown need the view to exist, because countDownView stays null until
     * onViewCreated runs.
     */
    public void reset() {
        countDownView.clearAnimation();
        countDownView.stop();
        countDownView.setText(null);
    }

    public void startCountDown() {
        // Cancels any running animation so a restart begins cleanly from 3.
        countDownView.clearAnimation();
        countDownView.start(3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_count_down, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        countDownView = view.findViewById(IdRes.tx_count_down);
        if (stateListener != null) {
            countDownView.setOnStateChangeListener(stateListener);
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
