/*
 * Checks that the flutter_algorithm channel on MainActivity's engine answers getPlatformVersion
 * with "Android" and the release, and answers any other method with notImplemented.
 */
package com.normezo.app;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AlgorithmPluginTest {
    @Test
    public void answersPlatformVersionThroughTheStartEngine() {
        DartSide dart = new DartSide();
        assertEquals("success \"Android " + Build.VERSION.RELEASE + "\"",
                dart.call("flutter_algorithm", "getPlatformVersion", Collections.emptyMap(), 5000));
        // Null arguments are accepted; the method name alone decides the answer.
        assertEquals("notImplemented", dart.call("flutter_algorithm", "other", null, 5000));
    }
}
