/*
 * A central singleton that connects event capture with uploads. init stores the application and
 * registers a PageTimeRecorder, whose events go through createEventDispatcher to every tracker in
 * eventTrackers. It also registers a connectivity receiver and attaches foregroundListener to
 * ActivityLifecycleMonitor. Uploads start in three ways: 5 s after the app comes to the
 * foreground, at once when it goes to the background, and when connectivity returns. Each path
 * ends in runUploadCheck, which flushes every tracker in trackersByTag, and each first checks the
 * enabled flag, which starts false.
 */
package analytics.core;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import util.function.ValueConsumer;
import analytics.core.util.time.NetworkUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class NormezoAnalytics {
    public static final NormezoAnalytics instance = new NormezoAnalytics();
    /**
     * The trackers that runUploadCheck flushes, guarded by synchronizing on the map itself. This
     * map is separate from eventTrackers, which receive the events.
     */
    public final Map<String, ConfiguredTracker> trackersByTag = new HashMap();
    /**
     * Posted by scheduleUploadCheck. It rechecks the enabled flag when it runs, because the flag
     * may change during the 5000 ms delay.
     */
    public final Runnable uploadCheckTask = () -> {
        if (isEnabled()) {
            Logs.getLogger().verbose("HmStat-NormezoAnalytics", String.format(Locale.CHINA, "app启动%d毫秒后触发了上传检查", 5000L));
            uploadIfNetworkAvailable();
        }
    };
    /**
     * Coming to the foreground waits 5000 ms before the upload check, while going to the
     * background checks right away.
     */
    public final ActivityLifecycleMonitor.ForegroundListener foregroundListener = new ActivityLifecycleMonitor.ForegroundListener() {
        @Override
        public void onForeground() {
            if (NormezoAnalytics.this.isEnabled()) {
                Logs.getLogger().verbose("HmStat-NormezoAnalytics", String.format(Locale.CHINA, "应用进入了前台，延迟%d毫秒触发上传检查", 5000L));
                NormezoAnalytics.this.scheduleUploadCheck();
            }
        }

        @Override
        public void onBackground() {
            if (NormezoAnalytics.this.isEnabled()) {
                Logs.getLogger().verbose("HmStat-NormezoAnalytics", "应用进入了后台，触发上传检查");
                NormezoAnalytics.this.uploadIfNetworkAvailable();
            }
        }
    };

    /**
     * Receives every dispatched page event and is iterated under its own lock.
     */
    public final Set<EventTracker> eventTrackers = new HashSet();

    /**
     * A shared placeholder that all three tracker fields start with and that the anonymous and
     * real-name getters fall back to when their field is null.
     */
    public final EventTracker noOpTracker = new NoOpTracker();
    public EventTracker anonymousTracker;
    public EventTracker realNameTracker;
    public EventTracker fallbackTracker;
    public Application application;

    public boolean enabled;

    public Handler handler;

    public NormezoAnalytics() {
        this.anonymousTracker = this.noOpTracker;
        this.realNameTracker = this.noOpTracker;
        this.fallbackTracker = this.noOpTracker;
        this.application = null;
        this.enabled = false;
    }

    public static NormezoAnalytics getInstance() {
        return instance;
    }

    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!"android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                return;
            }
            if (!NormezoAnalytics.this.isEnabled()) {
                return;
            }
            // Registering for this broadcast delivers the last sticky one at once, and
            // isInitialStickyBroadcast skips it so registration alone does not start an upload.
            // Connectivity is already checked here, so runUploadCheck is called directly.
            if (NetworkUtil.isConnected(context) && !this.isInitialStickyBroadcast()) {
                Logs.getLogger().verbose("HmStat-NormezoAnalytics", "网络恢复了连接，启动上传任务");
                NormezoAnalytics.this.runUploadCheck();
            }
        }
    };

    public void scheduleUploadCheck() {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        // Removing the task first keeps at most one check pending. For example, foreground events
        // at 0 s and again at 3 s give a single check at 8 s.
        this.handler.removeCallbacks(this.uploadCheckTask);
        this.handler.postDelayed(this.uploadCheckTask, 5000L);
    }


    public EventTracker getAnonymousTracker() {
        // A null field is replaced by the no-op tracker, so this never returns null; the debug
        // message shows that no real tracker was set.
        if (this.anonymousTracker == null) {
            this.anonymousTracker = this.noOpTracker;
        }

        if (this.anonymousTracker instanceof NoOpTracker) {
            Logs.getLogger().debug("HmStat-NormezoAnalytics", "尚未初始化匿名追踪器");
        }

        return this.anonymousTracker;
    }

    public Context getContext() {
        return this.application;
    }

    public EventTracker getRealNameTracker() {
        // Uses the same fallback and debug log as getAnonymousTracker.
        if (this.realNameTracker == null) {
            this.realNameTracker = this.noOpTracker;
        }

        if (this.realNameTracker instanceof NoOpTracker) {
            Logs.getLogger().debug("HmStat-NormezoAnalytics", "尚未初始化实名追踪器");
        }

        return this.realNameTracker;
    }

    public EventTracker getFallbackTracker() {
        // Unlike the other two getters, this one does not replace null.
        return this.fallbackTracker;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public final void runUploadCheck() {
        Logs.getLogger().verbose("HmStat-NormezoAnalytics", "所有追踪器执行上传检查");

        // Holding the lock for the whole loop blocks changes to the map while the flushes run.
        synchronized (this.trackersByTag) {
            for (ConfiguredTracker tracker : this.trackersByTag.values()) {
                tracker.flush();
            }
        }

    }

    public void uploadIfNetworkAvailable() {
        // Uses the application stored by init as the context, so it relies on init having run
        // first.
        if (NetworkUtil.isConnected(this.getContext())) {
            this.runUploadCheck();
        } else {
            Logs.getLogger().verbose("HmStat-NormezoAnalytics", "无网络连接，不上传数据");
        }

    }


    public void init(Context context) {
        // The application context lives as long as the process, so storing it does not hold on to
        // a single activity.
        this.application = (Application) context.getApplicationContext();
        // The EventInfo built from the app key, version, network type and channel is not kept.
        EventInfo.EventInfoBuilder builder = new EventInfo.EventInfoBuilder();
        builder.setCategory(NetworkUtil.getAppKey(application));
        builder.setAction(NetworkUtil.getAppVersion(application));
        builder.setPriority(NetworkUtil.getNetworkType(application));

        builder.setLabel(NetworkUtil.getChannel(application));
        builder.build();

        // Passing isEnabled as the check makes page timing follow the flag on each resume and each
        // pause.
        this.application.registerActivityLifecycleCallbacks(new PageTimeRecorder(this.createEventDispatcher(), this::isEnabled));
        this.application.registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // This only sets the listener; callbacks reach it once ActivityLifecycleMonitor.register
        // has run.
        ActivityLifecycleMonitor.getInstance().setListener(this.foregroundListener);
    }

    public ValueConsumer<Event> createEventDispatcher(){
        return ((pEvent)->{
            // Checked for each event, so events are dropped rather than queued while analytics is
            // disabled.
            if (isEnabled()) {
                synchronized (this.eventTrackers) {

                    for (EventTracker eventTracker : eventTrackers) {
                        eventTracker.track(pEvent);
                    }

                }
            }

        });
    }


}
