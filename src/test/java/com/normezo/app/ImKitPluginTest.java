/*
 * Checks that the im_kit channel reads its token and staging flag from the "account" preferences,
 * and that both handlers clear the token there.
 */
package com.normezo.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ImKitPluginTest {
    @Test
    public void answersFromTheAccountTheStartHolds() {
        DartSide dart = new DartSide();
        SharedPreferences account = RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE);
        // apply updates the in-memory values at once, so the next call already sees them.
        account.edit().putString("token", "t1").putBoolean("staging", true).apply();
        assertEquals("success \"t1\"", dart.call("im_kit", "getToken", null, 5000));
        assertEquals("success true", dart.call("im_kit", "isStaging", null, 5000));

        // Both handlers answer null: the effect is on the account.
        assertEquals("success null", dart.call("im_kit", "handleInvalidToken", null, 5000));
        // handleInvalidToken leaves an empty token rather than removing it.
        assertEquals("success \"\"", dart.call("im_kit", "getToken", null, 5000));

        // A fresh token shows that handleMutuallyLogin clears it as well.
        account.edit().putString("token", "t2").apply();
        Map<String, Object> times = new HashMap<>();
        times.put("mutime", "12:00");
        times.put("mutimeLong", "1700000000000");
        assertEquals("success null", dart.call("im_kit", "handleMutuallyLogin", times, 5000));
        assertEquals("success \"\"", dart.call("im_kit", "getToken", null, 5000));
        // The mutimeLong argument is stored as the same string.
        assertEquals("1700000000000", account.getString("mutimeLong", null));
    }
}
