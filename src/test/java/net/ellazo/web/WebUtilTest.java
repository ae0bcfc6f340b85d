/*
 * Sends WebUtil requests to a LocalServer and checks what reaches each callback. Before each test,
 * the lab's initNative runs through DartSide for a fresh random user, and then the server starts.
 * Request paths are formatted with that user. Result.await pumps the main looper until a callback
 * fires. The tests cover nonce signing on a DNS-mapped host, requests stopped before they are
 * sent, and responses treated as failures.
 */
package net.ellazo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.NetworkCapabilities;
import android.os.Looper;

import app.devicesync.LabNativePluginTest;
import app.lab.TagHistoryTest;
import app.server.LocalServer;

import com.normezo.app.DartSide;

import net.braretro.model.HttpMethod;
import net.braretro.model.HttpResponse;
import net.ellazo.callback.WebCallback;
import net.ellazo.dns.DnsResolver;
import net.ellazo.url.UrlBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The REST layer against the local server that the start points the base URL at. */
@RunWith(RobolectricTestRunner.class)
public class WebUtilTest {
    /**
     * JUnit makes a new instance per test, so each test gets a user id that no other test has set
     * up.
     */
    private final String user = UUID.randomUUID().toString();
    private LocalServer server;

    /** What a request gave its callback: the response and WebResponse, or the retry code. */
    static class Result extends WebCallback {
        HttpResponse response;
        WebResponse web;
        Integer retry;
        /**
         * Set by whichever of the three callbacks runs; await polls it, so a callback that never
         * comes fails the test instead of hanging it.
         */
        boolean done;

        @Override
        public void handleResponse(WebResponse webResponse, HttpResponse httpResponse) {
            web = webResponse;
            response = httpResponse;
            done = true;
        }

        @Override
        public void onSuccess(HttpResponse httpResponse) { // the dispatcher's failure path
            response = httpResponse;
            done = true;
        }

        @Override
        public void onRetry(int code) {
            retry = code;
            done = true;
        }

        /**
         * At most 500 rounds of idling the main looper and sleeping 20 ms, about ten seconds, so
         * work posted to that looper can run.
         */
        Result await() throws InterruptedException {
            for (int i = 0; i < 500 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue("no answer", done);
            return this;
        }
    }

    /** The program started and the lab's initNative run for the user: its executor and token provider, on the local server. */
    @Before
    public void setUp() throws Exception {
        // The 5000 is the call's timeout in milliseconds, in the same place where Start passes its
        // own.
        new DartSide().call("goToNativeLab", "initNative", LabNativePluginTest.args("userId", user, "appToken", "t1"), 5000);
        server = LocalServer.start(null);
    }

    private Result get(String path, Map<String, Object> params) throws Exception {
        Result result = new Result();
        WebUtil.request(UrlBuilder.formatUrl(path, user), params, HttpMethod.GET, result);
        return result.await();
    }

    private Map<String, String> last() {
        // Requests are listed in arrival order; with none recorded, the index is -1 and get
        // throws.
        return server.received.get(server.received.size() - 1);
    }

    @Test
    public void urlOnAMappedHostIsSigned() throws Exception {
        TagHistoryTest.online(NetworkCapabilities.TRANSPORT_WIFI);
        // Both settings are static and shared by the whole process, so the finally block restores
        // them; otherwise later tests would still reach this server through the mapping.
        UrlBuilder.useCustomBaseUrl = false;
        DnsResolver.hostMappings.put(UrlBuilder.getBaseUrl(), server.baseUrl());
        try {
            get("legacy/users/%s/sensorData", WebUtil.buildParams());
            // The recorded entry itself is the failure message, so a failing run shows what the
            // server saw.
            assertTrue(last().get(""), last().get("").contains("r=" + WebUtil.nonce));
        } finally {
            DnsResolver.hostMappings.clear();
            UrlBuilder.useCustomBaseUrl = true;
        }
    }

    @Test
    public void noNetworkOrNoTokenStopsTheRequest() throws Exception {
        // offline, as the program's provider asks NetworkMonitor
        assertEquals(Integer.valueOf(4), get("users/%s/properties", WebUtil.buildParams()).retry);
        // online, a request run on the main thread can't have its token there: it does not go out
        TagHistoryTest.online(NetworkCapabilities.TRANSPORT_WIFI);
        // Counted before the request so the last assertion can show that nothing reached the
        // server.
        int before = server.received.size();
        Result result = new Result();
        WebUtil.execute(UrlBuilder.formatUrl("users/%s/properties", user), WebUtil.buildParams(), HttpMethod.GET, true, result);
        // Status 0 with no new request recorded shows that the callback got a response made
        // without any network call.
        assertEquals(0, result.await().response.statusCode);
        assertEquals(before, server.received.size());
    }

    @Test
    public void non2xxAndCodeOtherThanOneAreFailures() throws Exception {
        TagHistoryTest.online(NetworkCapabilities.TRANSPORT_WIFI);
        Result missing = get("users/%s/nothing", WebUtil.buildParams());
        // The 404 reaches the callback as an HttpResponse alone; no WebResponse is built for it.
        assertEquals(404, missing.response.statusCode);
        assertEquals(null, missing.web);

        Result put = new Result();
        Set<Object> body = new HashSet<>(List.of("text/plain", "not json"));
        WebUtil.executeBody(UrlBuilder.formatUrl("files/%s.txt", user), body, HttpMethod.PUT, true, false, put);
        // Awaiting the PUT before the GET makes sure the non-JSON file is stored when it is read
        // back.
        put.await();
        Result notEnvelope = get("files/%s.txt", WebUtil.buildParams());
        assertEquals(200, notEnvelope.response.statusCode);
        // The status is 200, yet the body is not the expected envelope, so WebResponse still
        // reports failure.
        assertFalse(notEnvelope.web.isSuccess());
    }
}
