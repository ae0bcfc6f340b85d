/*
 * Tracks whether the app as a whole is visible by counting started and resumed activities, and
 * tells one ForegroundListener when it comes to the foreground or goes to the background. register
 * routes the four lifecycle callbacks into these counters and creates a main-looper handler.
 * onActivityStarted raises onForeground when the started count goes from zero to one while the app
 * is marked as in the background. A pause that leaves no activity resumed posts a 700 ms check; a
 * resume within that window cancels it, otherwise the check marks the app idle and, once no
 * activity is started either, raises onBackground.
 */
package analytics.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import analytics.core.util.lifecycle.ActivityCallbacks;

public class ActivityLifecycleMonitor {

    /**
     * Created lazily by getInstance under double-checked locking; volatile so other threads see a
     * fully constructed object.
     */
    public static volatile ActivityLifecycleMonitor instance;
    public Handler handler;

    public int startedCount;
    public int resumedCount;
    /**
     * True until the first resume, and set back to true by the delayed check when nothing was
     * resumed again; onBackground fires only while this is true and startedCount is zero.
     */
    public boolean firstLaunch;
    /**
     * Starts true so that the very first started activity raises onForeground.
     */
    public boolean inBackground;
    public Runnable delayedBackgroundCheck;
    public ForegroundListener listener;

    public interface ForegroundListener {
        void onForeground();
        void onBackground();
    }

    public ActivityLifecycleMonitor() {
        this.startedCount = 0;
        this.resumedCount = 0;
        this.firstLaunch = true;
        this.inBackground = true;
        // Runs 700 ms after the last pause. On a home press, the pause posts this, the stop drops
        // startedCount to 0 while firstLaunch is still false so nothing fires, and then this check
        // sets firstLaunch and raises onBackground.
        this.delayedBackgroundCheck = () -> {
            this.resetFirstLaunch();
            this.notifyBackgroundIfNeeded();
        };
    }

    public static ActivityLifecycleMonitor getInstance() {
        if (instance == null) {
            synchronized (ActivityLifecycleMonitor.class) {
                if (instance == null) {
                    instance = new ActivityLifecycleMonitor();
                }
            }
        }
        return instance;
    }

    public void register(Context pContext) {
        // Must run before any pause arrives, because onActivityPaused posts to this handler.
        this.handler = new Handler(Looper.getMainLooper());
        Application app = (Application) pContext.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new ActivityCallbacks() {
            @Override
            public void onActivityPaused(Activity activity) {
                ActivityLifecycleMonitor.this.onActivityPaused();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityLifecycleMonitor.this.onActivityResumed();
            }

            @Override
            public void onActivityStarted(Activity activity) {
                ActivityLifecycleMonitor.this.onActivityStarted();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                ActivityLifecycleMonitor.this.onActivityStopped();
            }
        });
    }

    public void onActivityResumed() {
        // Only the step to one resumed activity matters. Switching from A to B: A pauses (count 0,
        // check posted), B resumes (count 1) with firstLaunch false, so the pending check is
        // removed, and A's later stop leaves startedCount at 1.
        if (++this.resumedCount == 1) {
            if (this.firstLaunch) {
                this.firstLaunch = false;
            } else {
                this.handler.removeCallbacks(this.delayedBackgroundCheck);
            }
        }

    }

    public void onActivityStarted() {
        // A second started activity, or a start while already in the foreground, does nothing;
        // inBackground is cleared only after the listener call returns.
        if (++this.startedCount == 1 && this.inBackground) {
            if (this.listener != null) {
                this.listener.onForeground();
            }
            this.inBackground = false;
        }

    }

    public void onActivityStopped() {
        // If the delayed check has already run, this stop is the one that raises onBackground;
        // otherwise the check does it when it fires.
        --this.startedCount;
        this.notifyBackgroundIfNeeded();
    }

    public final void resetFirstLaunch() {
        // A resume that arrived after the pause but before this check ran keeps firstLaunch false,
        // so no background is reported.
        if (this.resumedCount == 0) {
            this.firstLaunch = true;
        }

    }

    public final void notifyBackgroundIfNeeded() {
        if (this.startedCount == 0 && this.firstLaunch) {
            if (this.listener != null) {
                this.listener.onBackground();
            }
            this.inBackground = true;
        }

    }

    public void onActivityPaused() {
        // The check is delayed so that switching between activities does not count as leaving the app.
        if (--this.resumedCount == 0) {
            this.handler.postDelayed(this.delayedBackgroundCheck, 700L);
        }

    }

    public void setListener(ForegroundListener pListener) {
        this.listener = pListener;
    }

}
