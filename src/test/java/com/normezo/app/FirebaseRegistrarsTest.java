/*
 * Checks that Firebase finds the library registrars declared in the app manifest: their version
 * strings must appear in the user agent of a newly initialized app.
 */
package com.normezo.app;

import static org.junit.Assert.assertTrue;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.platforminfo.UserAgentPublisher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseRegistrarsTest {
    @Test
    public void manifestRegistrarsAreDiscovered() {
        // A named app keeps this from clashing with a default app another test may have made.
        FirebaseApp app = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
                new FirebaseOptions.Builder().setApplicationId("1:1:android:1").build(), "registrars");
        String agent = app.get(UserAgentPublisher.class).getUserAgent();
        // The agent is the assertion message, so a failure shows what was actually found.
        assertTrue(agent, agent.contains("fire-core-ktx/20.0.0") && agent.contains("fire-cls-ktx/18.1.0"));
    }
}
