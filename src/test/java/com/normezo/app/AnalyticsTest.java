/*
 * Routes the app tracker's events and upload checks into a list and checks their order. The
 * sequence is a direct event, an upload check 5 s after the app comes to the foreground, a page
 * timing when the front activity pauses, and another check when it stops.
 */
package com.normezo.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import analytics.core.ActivityLifecycleMonitor;
import app.analytics.Analytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @Test
    public void eventsPageTimesAndUploadChecksReachTheTracker() throws InterruptedException {
        List<String> got = new ArrayList<>();
        // Both sinks write to one list, so the final assertion checks order across events and
        // checks.
        MainApplication.Companion.getTracker().eventSink = e -> got.add(e.eventId + " " + e.type);
        MainApplication.Companion.getTracker().flushSink = e -> got.add("upload check");
        ActivityLifecycleMonitor.instance = null; // a new process: no activity of an earlier test is counted

        DartSide dart = new DartSide();
        Analytics.trackEvent("open_lab");
        // The event arrives at once, before the looper runs.
        assertEquals(List.of("open_lab cnt"), got);

        // Foreground: an upload check 5 s later. The page pauses: its timing. Background: a check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A few real milliseconds also pass, besides the looper's 5 s of simulated time.
        Thread.sleep(5);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(dart.front());
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(dart.front());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("open_lab cnt", "upload check", "PageDuration inn", "upload check"), got);
    }
}
