/*
 * Shows two live line charts, fed by addGsensorSamples and addPpgSamples, and a list of NMEA log
 * lines fed by appendNmeaLog. The first data of each kind reveals its view, and NMEA data hides
 * both charts. Each chart's checkbox collapses or re-expands it with a height animation. Its
 * fullscreen button rotates its container 90 degrees over the root view, and the back button or
 * restoreSelection reverses this. selectedContainer and selectedChart mark the enlarged chart,
 * while savedWidth, savedHeight and barHeight carry sizes between those animations. setPendingSize
 * must come before view creation, and setupNmeaLog before the first appendNmeaLog, whose adapter
 * it creates.
 */
package app.sensor.chart;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lab.ColorRes;
import app.lab.DimenRes;
import app.lab.IdRes;
import app.lab.LabIds;
import app.lab.LabStringIds;
import app.lab.LayoutRes;
import app.lab.adapter.NmeaLogAdapter;
import app.behavior.tagging.BaseBehaviorTaggingActivity;
import app.analytics.Analytics;
import app.analytics.builder.CountEventBuilder;

import com.xiaomi.hm.health.lab.view.BehaviorTagsLineChartView;

import java.util.List;
import java.util.Locale;

import app.ui.TitleBarActivity;

/**
 * Listens to both checkboxes and to every clickable view wired in onViewCreated, routing each
 * event by view id in onCheckedChanged and onClick.
 */
public class SensorChartFragment extends Fragment implements CheckBox.OnCheckedChangeListener, View.OnClickListener {
    public CheckBox gsensorCheckBox;
    public CheckBox ppgCheckBox;
    public BehaviorTagsLineChartView gsensorChart;
    public BehaviorTagsLineChartView ppgChart;
    public ImageView gsensorFullscreenButton;
    public ImageView ppgFullscreenButton;
    public LinearLayout ppgContainer;
    public LinearLayout gsensorContainer;
    public RelativeLayout gsensorTitleBar;
    public RelativeLayout ppgTitleBar;
    public TextView titleText;
    public RecyclerView nmeaLogList;
    public TextView labelX;
    public TextView labelY;
    public TextView labelZ;
    /**
     * Each flag is set by the first call of addGsensorSamples, addPpgSamples or appendNmeaLog, so
     * each reveal runnable is posted only once; ppgDataShown also decides whether enlarging or
     * restoring the gsensor chart hides or shows the ppg container.
     */
    public boolean gsensorDataShown = false;
    public boolean ppgDataShown = false;
    public boolean nmeaShown = false;
    public NmeaLogAdapter nmeaLogAdapter;
    public View rootView;
    /**
     * Set when an enlarge animation ends and cleared when a restore animation ends, so
     * hasSelection is true only while a chart fills the screen.
     */
    public LinearLayout selectedContainer;
    public BehaviorTagsLineChartView selectedChart;
    /**
     * Container width and height captured just before enlarging; restoreChartLayout animates the
     * container back to them.
     */
    public int savedWidth;
    public int savedHeight;
    /**
     * Chart heights read after the first layout pass in onViewCreated; they stay 0 until then, and
     * the collapse and expand animations in onCheckedChanged run between 0 and these values.
     */
    public int gsensorChartHeight = 0;
    public int ppgChartHeight = 0;
    /**
     * Height subtracted from the chart by applyChartFrame: the title bar plus sensor bar while
     * enlarging, the sensor bar alone while restoring.
     */
    public int barHeight;
    public LinearLayout gsensorBar;
    public LinearLayout ppgBar;
    /**
     * Size handed in through setPendingSize; onViewCreated applies it to the ppg chart only when
     * both values are non-zero.
     */
    public int pendingWidth;
    public int pendingHeight;

    /**
     * Inflates the layout without attaching it; all view lookups happen in onViewCreated.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_gsensor_chart, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the content below the status bar.
        View mRootContainer = view.findViewById(IdRes.tile_layout);
        mRootContainer.setPadding(0, TitleBarActivity.getStatusBarHeight(getContext()), 0, 0);
        rootView = view.findViewById(IdRes.ll_root);
        gsensorChart = view.findViewById(IdRes.hlcv_gsensor);
        ppgChart = view.findViewById(IdRes.hlcv_ppgsensor);
        // A size stored before view creation is applied here; one stored later through
        // setPendingSize is not passed to the chart by this class.
        if (pendingWidth != 0 && pendingHeight != 0) {
            ppgChart.setChartSize(pendingWidth, pendingHeight);
        }
        gsensorFullscreenButton = view.findViewById(IdRes.imv_fullscreen_gsensor);
        ppgFullscreenButton = view.findViewById(IdRes.imv_fullscreen_ppgsensor);
        gsensorFullscreenButton.setOnClickListener(this);
        ppgFullscreenButton.setOnClickListener(this);
        gsensorCheckBox = view.findViewById(IdRes.cbx_show_hide_gsensor);
        ppgCheckBox = view.findViewById(IdRes.cbx_show_hide_ppgsensor);
        gsensorBar = view.findViewById(IdRes.ll_gsensor_bar);
        ppgBar = view.findViewById(IdRes.ll_ppgsensor_bar);
        gsensorCheckBox.setOnCheckedChangeListener(this);
        ppgCheckBox.setOnCheckedChangeListener(this);
        // Posted so it runs after layout, when getHeight returns the measured height that
        // onCheckedChanged later animates from; the line colors come from a resource array.
        gsensorChart.post(() -> {
            gsensorChart.setLineColors(getResources().getIntArray(LabIds.lab_gesnsor_lines_color), 4);
            gsensorChartHeight = gsensorChart.getHeight();
        });
        ppgChart.post(() -> {
            ppgChart.setLineColors(getResources().getIntArray(LabIds.lab_ppgesnsor_lines_color), 2);
            ppgChartHeight = ppgChart.getHeight();
        });
        gsensorContainer = view.findViewById(IdRes.ll_gsensor);
        ppgContainer = view.findViewById(IdRes.ll_ppgsensor);
        // Keeps the containers' animation drawing caches, as both containers are rotated and
        // resized by enlargeChart and restoreChartLayout.
        gsensorContainer.setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE);
        ppgContainer.setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE);
        gsensorTitleBar = view.findViewById(IdRes.title_bar_gsensor);
        ppgTitleBar = view.findViewById(IdRes.title_bar_ppgsensor);
        titleText =view.findViewById(IdRes.common_title_text);
        labelX = view.findViewById(IdRes.tx_lable_x);
        labelY = view.findViewById(IdRes.tx_lable_y);
        labelZ = view.findViewById(IdRes.tx_lable_z);
        // The axis labels choose which gsensor value index the chart shows; see onClick.
        labelX.setOnClickListener(this);
        labelY.setOnClickListener(this);
        labelZ.setOnClickListener(this);
        nmeaLogList = view.findViewById(IdRes.rcv_nmea_log);
        // Back buttons shown in the enlarged view; onClick maps them to restoreChartLayout.
        ImageView backto_normal_gsensor = view.findViewById(IdRes.imv_gesnsor_normal);
        ImageView backto_normal_ppgsensor = view.findViewById(IdRes.imv_ppgesnsor_normal);
        backto_normal_gsensor.setOnClickListener(this);
        backto_normal_ppgsensor.setOnClickListener(this);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Only stores the size; onViewCreated reads it, so call this before the view is created.
     */
    public void setPendingSize(int width, int height) {
        pendingWidth = width;
        pendingHeight = height;
    }

    public void setupNmeaLog() {
        // Switches the root background, attaches a fresh adapter with a vertical layout and sets
        // the title; it uses views found in onViewCreated, so it must run after that and before
        // appendNmeaLog.
        rootView.setBackgroundColor(ContextCompat.getColor(rootView.getContext(), ColorRes.lab_nmae_chart_bg));
        nmeaLogAdapter = new NmeaLogAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(nmeaLogList.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        nmeaLogList.setLayoutManager(layoutManager);
        nmeaLogList.setAdapter(nmeaLogAdapter);
        titleText.setText(LabStringIds.action_nmea);
    }

    public void appendNmeaLog(String cmd) {
        // On the first line only, posts a switch from the charts to the list, which takes effect
        // only if the list is still GONE when it runs.
        if (!nmeaShown) {
            nmeaShown = true;
            nmeaLogList.post(() -> {
                if (nmeaLogList.getVisibility() == View.GONE) {
                    nmeaLogList.setVisibility(View.VISIBLE);
                    gsensorContainer.setVisibility(View.GONE);
                    ppgContainer.setVisibility(View.GONE);
                }
            });
        }
        // The add and scroll run in a runnable posted to the list, so they happen on the UI thread
        // in call order. canScrollVertically(1) is false when nothing lies below, for example with
        // 10 lines all visible; after the eleventh is added, the list then scrolls to index 10,
        // the size minus one.
        nmeaLogList.post(() -> {
            // Keep following the newest line only while the list is already at its bottom
            if (!nmeaLogList.canScrollVertically(1)) {
                nmeaLogAdapter.addText(cmd);
                nmeaLogList.scrollToPosition(nmeaLogAdapter.getData().size() - 1);
            } else {
                nmeaLogAdapter.addText(cmd);
            }
        });
    }

    public void addGsensorSamples(List<float[]> sensorSamples) {
        // The first sample batch posts a reveal that acts only if the container is still
        // INVISIBLE, so a container set to GONE, as appendNmeaLog does, stays hidden.
        if (!gsensorDataShown) {
            gsensorDataShown = true;
            gsensorContainer.post(() -> {
                if (gsensorContainer.getVisibility() == View.INVISIBLE) {
                    gsensorContainer.setVisibility(View.VISIBLE);
                    gsensorChart.setVisibility(View.VISIBLE);
                }
            });
        }
        // Samples go straight to the chart on the calling thread, unlike the reveal, which is
        // posted.
        if (gsensorChart != null) {
            gsensorChart.addSamples(sensorSamples);
        }
    }

    /**
     * Same first-batch reveal as addGsensorSamples, applied to the ppg container and chart.
     */
    public void addPpgSamples(List<float[]> sensorSamples) {
        if (!ppgDataShown) {
            ppgDataShown = true;
            ppgContainer.post(() -> {
                if (ppgContainer.getVisibility() == View.INVISIBLE) {
                    ppgContainer.setVisibility(View.VISIBLE);
                    ppgChart.setVisibility(View.VISIBLE);
                }
            });
        }
        ppgChart.addSamples(sensorSamples);
    }

    public boolean hasSelection() {
        // True only between the end of an enlarge animation and the end of the matching restore.
        return selectedContainer != null && selectedChart != null;
    }

    public void restoreSelection() {
        // Matches the enlarged container by view id to pick which chart to pass; with no selection
        // nothing happens.
        if (selectedContainer != null && selectedChart != null) {
            if (selectedContainer.getId() == gsensorContainer.getId()) {
                restoreChartLayout(selectedContainer, gsensorChart);
            } else if (selectedContainer.getId() == ppgContainer.getId()) {
                restoreChartLayout(selectedContainer, ppgChart);
            }
        }
    }

    /**
     * Animates heightTarget's height as chartHeight plus the animated offset for 300 ms and
     * returns the started animator so callers can add listeners. Example: chartHeight 400 with
     * values 0 and -400 shrinks the view from 400 to 0, while -400 and 0 grows it from 0 to 400.
     * Each frame installs new LinearLayout.LayoutParams with MATCH_PARENT width, dropping any
     * weight the view had.
     */
    public final ValueAnimator animateContainerHeight(int chartHeight, View heightTarget, int... value) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(value).setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            int updatedValue = (int) animation.getAnimatedValue();
            heightTarget.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, chartHeight + updatedValue));
            heightTarget.requestLayout();
        });
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.start();
        return valueAnimator;
    }

    /**
     * A checked box collapses its chart and an unchecked one re-expands it; every toggle, in
     * either direction, logs "DataCollection_Display" with "Acceleration" or "HeartRate".
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int viewId = buttonView.getId();
        if (viewId == IdRes.cbx_show_hide_gsensor) {
            Analytics.trackEventWithValue(getActivity(), "DataCollection_Display", "Acceleration");
            if (isChecked) {
                // Collapse: the fullscreen button hides, the container wraps its content so it
                // shrinks with the chart, and the chart height animates from gsensorChartHeight
                // down to 0.
                gsensorFullscreenButton.setVisibility(View.INVISIBLE);
                gsensorContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                int height = getResources().getDimensionPixelSize(DimenRes.gsensor_chart_height);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                gsensorChart.setLayoutParams(params);
                animateContainerHeight(gsensorChartHeight, gsensorChart, 0, -gsensorChartHeight);
            } else {
                // Expand: the chart grows from 0 back to gsensorChartHeight. Only at the end does
                // the container return to its fixed dimension height, with the chart filling it by
                // weight 1, replacing the fixed heights the animation left.
                gsensorFullscreenButton.setVisibility(View.VISIBLE);
                ValueAnimator valueAnimator = animateContainerHeight(gsensorChartHeight, gsensorChart, -gsensorChartHeight, 0);
                valueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        gsensorContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(DimenRes.gsensor_container_height)));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                        params.weight = 1.0f;
                        gsensorChart.setLayoutParams(params);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }
        } else if (viewId == IdRes.cbx_show_hide_ppgsensor) {
            Analytics.trackEventWithValue(getActivity(), "DataCollection_Display", "HeartRate");
            // Same collapse and expand as for the gsensor chart, using ppgChartHeight, the ppg
            // dimension resources and the ppg fullscreen button.
            if (isChecked) {
                ppgFullscreenButton.setVisibility(View.INVISIBLE);
                ppgContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                int height = getResources().getDimensionPixelSize(DimenRes.ppgsensor_chart_height);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                ppgChart.setLayoutParams(params);
                animateContainerHeight(ppgChartHeight, ppgChart, 0, -ppgChartHeight);
            } else {
                ppgFullscreenButton.setVisibility(View.VISIBLE);
                ValueAnimator valueAnimator = animateContainerHeight(ppgChartHeight, ppgChart, -ppgChartHeight, 0);
                valueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ppgContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(DimenRes.ppgsensor_container_height)));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                        params.weight = 1.0f;
                        ppgChart.setLayoutParams(params);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }
        }
    }

    /**
     * Back buttons restore their chart, fullscreen buttons log "DataCollection_Full" with the
     * sensor value and then enlarge, and the X, Y and Z labels select value index 0, 1 or 2 of the
     * gsensor chart.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == IdRes.imv_gesnsor_normal) {
            restoreChartLayout(gsensorContainer, gsensorChart);
        } else if (viewId == IdRes.imv_ppgesnsor_normal) {
            restoreChartLayout(ppgContainer, ppgChart);
        } else if (viewId == IdRes.imv_fullscreen_gsensor) {
            CountEventBuilder countEventBuilder = new CountEventBuilder("DataCollection_Full");
            countEventBuilder.setValue("Acceleration");
            Analytics.track(countEventBuilder);
            enlargeChart(gsensorContainer, gsensorChart);
        } else if (viewId == IdRes.imv_fullscreen_ppgsensor) {
            CountEventBuilder countEventBuilder = new CountEventBuilder("DataCollection_Full");
            countEventBuilder.setValue("HeartRate");
            Analytics.track(countEventBuilder);
            enlargeChart(ppgContainer, ppgChart);
        } else if (viewId == IdRes.tx_lable_x) {
            highlightLabel(labelX);
            gsensorChart.setShowValueIndex(0);
        } else if (viewId  == IdRes.tx_lable_y) {
            highlightLabel(labelY);
            gsensorChart.setShowValueIndex(1);
        } else if (viewId == IdRes.tx_lable_z) {
            highlightLabel(labelZ);
            gsensorChart.setShowValueIndex(2);
        }
    }

    /**
     * Dims all three labels to half opacity, then brings the chosen one back to full, so exactly
     * one stays highlighted.
     */
    public final void highlightLabel(TextView labelView) {
        labelX.setAlpha(0.5f);
        labelY.setAlpha(0.5f);
        labelZ.setAlpha(0.5f);
        labelView.setAlpha(1f);
    }

    // Rotates the container by 90 degrees and stretches it over the whole root view
    public void enlargeChart(final LinearLayout container, final BehaviorTagsLineChartView chartView) {
        // Records the pre-enlarge size for restoreChartLayout and hides the activity controls; the
        // cast requires the host activity to be a BaseBehaviorTaggingActivity.
        savedHeight = container.getHeight();
        savedWidth = container.getWidth();
        ((BaseBehaviorTaggingActivity) getActivity()).hideControls(true);
        int statusBarHeight = TitleBarActivity.getStatusBarHeight(getContext());
        final int totalWidth = rootView.getMeasuredWidth();
        // The usable area excludes the status bar: a 1080 by 2000 root with an 80 pixel status bar
        // gives 1080 by 1920.
        final int totalHeight = rootView.getMeasuredHeight() - statusBarHeight;
        ObjectAnimator rotator = ObjectAnimator.ofFloat(container, "rotation", 90f);
        // Rotation turns about the view's center by default, so the container, finally laid out
        // 1920 wide and 1080 tall, must move its center to the middle of the usable area. With a
        // left edge of 0 this shift is (1080 - 1920) / 2 = -420, computed in int arithmetic before
        // becoming a float; a right-to-left locale negates it.
        final float centerTranslate = (totalWidth - totalHeight) / 2;
        ObjectAnimator translationX = ObjectAnimator.ofFloat(container, "translationX", TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL ? -centerTranslate : centerTranslate);
        // Before rotation the center sits at top + 540 and must reach 80 + 960, giving 80 - (-420)
        // - top = 500 - top.
        float nTranslationY = statusBarHeight - centerTranslate - container.getTop();
        ObjectAnimator translationY = ObjectAnimator.ofFloat(container, "translationY", nTranslationY);
        ValueAnimator valueAnimator = new ValueAnimator();
        // Both frames store height in right and width in bottom, matching how applyChartFrame
        // reads them; the start frame reproduces the saved size and the end frame the usable area
        // turned on its side.
        final RectF frame = new RectF(0, 0, totalWidth, totalHeight);
        RectF oldFrame = new RectF(container.getLeft(), container.getTop(), savedHeight, savedWidth);
        valueAnimator.setObjectValues(oldFrame, frame);
        valueAnimator.setInterpolator(new LinearInterpolator());
        // Interpolates each edge linearly; at fraction 0.5, a right edge going from 300 to 1080
        // comes out as 690.
        valueAnimator.setEvaluator((TypeEvaluator<RectF>) (fraction, startValue, endValue) -> {
            RectF result = new RectF();
            result.top = startValue.top + fraction * (endValue.top - startValue.top);
            result.left = startValue.left + fraction * (endValue.left - startValue.left);
            result.right = startValue.right + fraction * (endValue.right - startValue.right);
            result.bottom = startValue.bottom + fraction * (endValue.bottom - startValue.bottom);
            return result;
        });
        // Each frame resizes chart and container with isLandscape false and the current barHeight,
        // which the start listener updates only from a posted runnable.
        valueAnimator.addUpdateListener(animation -> applyChartFrame(false, chartView, (RectF) animation.getAnimatedValue(), container, barHeight));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new LinearInterpolator());
        // Rotation, both translations and the frame resize share one 300 ms linear timeline.
        animatorSet.playTogether(rotator, translationX, translationY, valueAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Shows the gsensor title bar and axis labels, hides this chart's fullscreen
                // button and checkbox and, once ppg data has appeared, hides the ppg container;
                // barHeight is then read in a posted runnable as title bar plus sensor bar height.
                if (container.getId() == gsensorContainer.getId()) {
                    gsensorTitleBar.setVisibility(View.VISIBLE);
                    labelX.setVisibility(View.VISIBLE);
                    labelY.setVisibility(View.VISIBLE);
                    labelZ.setVisibility(View.VISIBLE);
                    gsensorFullscreenButton.setVisibility(View.GONE);
                    gsensorCheckBox.setVisibility(View.GONE);
                    if (ppgDataShown) {
                        ppgContainer.setVisibility(View.GONE);
                    }
                    gsensorTitleBar.post(() -> barHeight = gsensorTitleBar.getHeight() + gsensorBar.getHeight());
                } else if (container.getId() == ppgContainer.getId()) {
                    // The ppg branch shows only its own title bar; the gsensor container is left
                    // as it is.
                    ppgTitleBar.setVisibility(View.VISIBLE);
                    ppgFullscreenButton.setVisibility(View.GONE);
                    ppgCheckBox.setVisibility(View.GONE);
                    ppgTitleBar.post(() -> barHeight = ppgTitleBar.getHeight() + ppgBar.getHeight());
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                gsensorTitleBar.post(() -> applyChartFrame(true,chartView, frame, container, barHeight));
                selectedContainer = container;
                selectedChart = chartView;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    /**
     * Reverses enlargeChart: rotation and translations return to 0, and the frame shrinks from the
     * full usable area back to savedWidth by savedHeight. A null container returns at once.
     */
    public final void restoreChartLayout(final LinearLayout container, final BehaviorTagsLineChartView chartView) {
        if (container == null) {
            return;
        }
        ((BaseBehaviorTaggingActivity) getActivity()).showControls(true);
        int statusBarHeight = TitleBarActivity.getStatusBarHeight(getContext());
        final int totalWidth = rootView.getMeasuredWidth();
        final int totalHeight = rootView.getMeasuredHeight() - statusBarHeight;
        // 360f - 360f is 0, so the rotation animates from 90 back to 0 degrees.
        ObjectAnimator rotator = ObjectAnimator.ofFloat(container, "rotation", 360f - 360f);
        ObjectAnimator resetX = ObjectAnimator.ofFloat(container, "translationX", 0f);
        ObjectAnimator resetY = ObjectAnimator.ofFloat(container, "translationY", 0f);
        ValueAnimator valueAnimator = new ValueAnimator();
        // Uses the same right-as-height and bottom-as-width layout as enlargeChart, so the end
        // frame gives back savedWidth as width and savedHeight as height.
        final RectF frame = new RectF(container.getLeft(), container.getTop(), savedHeight, savedWidth);
        RectF oldFrame = new RectF(0, 0, totalWidth, totalHeight);
        valueAnimator.setObjectValues(oldFrame, frame);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setEvaluator((TypeEvaluator<RectF>) (fraction, startValue, endValue) -> {
            RectF result = new RectF();
            result.top = startValue.top + fraction * (endValue.top - startValue.top);
            result.left = startValue.left + fraction * (endValue.left - startValue.left);
            result.right = startValue.right + fraction * (endValue.right - startValue.right);
            result.bottom = startValue.bottom + fraction * (endValue.bottom - startValue.bottom);
            return result;
        });
        valueAnimator.addUpdateListener(animation -> applyChartFrame(false, chartView, (RectF) animation.getAnimatedValue(), container, barHeight));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(rotator, resetX, resetY, valueAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Undoes the enlarge visibility changes; barHeight drops to the sensor bar alone,
                // read immediately because that bar stays visible.
                if (container.getId() == gsensorContainer.getId()) {
                    gsensorTitleBar.setVisibility(View.GONE);
                    labelX.setVisibility(View.GONE);
                    labelY.setVisibility(View.GONE);
                    labelZ.setVisibility(View.GONE);
                    gsensorFullscreenButton.setVisibility(View.VISIBLE);
                    gsensorCheckBox.setVisibility(View.VISIBLE);
                    if (ppgDataShown) {
                        ppgContainer.setVisibility(View.VISIBLE);
                    }
                    barHeight = gsensorBar.getHeight();
                } else if (container.getId() == ppgContainer.getId()) {
                    ppgTitleBar.setVisibility(View.GONE);
                    ppgFullscreenButton.setVisibility(View.VISIBLE);
                    ppgCheckBox.setVisibility(View.VISIBLE);
                    barHeight = ppgBar.getHeight();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The last frame is applied directly rather than posted, with isLandscape false,
                // and the selection is cleared so hasSelection turns false.
                applyChartFrame(false, chartView, frame, container, barHeight);
                selectedContainer = null;
                selectedChart = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    // The container is rotated, so the frame's bottom is its width and its right edge its height
    public final void applyChartFrame(boolean isLandscape, BehaviorTagsLineChartView chartView, RectF chartFrame, LinearLayout container, int barHeight) {
        // The chart gets the frame's bottom as its width and its right minus barHeight as its
        // height. Example: right 1080, bottom 1920 and barHeight 200 give a 1920 by 880 chart
        // inside a 1920 by 1080 container.
        int newHeight = (int) chartFrame.right - barHeight;
        chartView.updateSize(isLandscape, (int) chartFrame.bottom, newHeight);
        container.setLayoutParams(new LinearLayout.LayoutParams((int) chartFrame.bottom, (int) chartFrame.right));
    }
}
