package net.ellazo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.http.HttpConfig;
import app.server.LocalServer;

import com.normezo.network.hmnetwork.exception.GettingTokenErrorException;

import net.braretro.model.HttpMethod;
import net.braretro.model.HttpRequest;
import net.braretro.model.HttpResponse;
import net.ellazo.auth.TokenProvider;
import net.ellazo.callback.WebCallback;
import net.ellazo.dns.DnsResolver;
import net.ellazo.info.AppInfo;
import net.ellazo.property.PropertyApi;
import net.ellazo.property.PropertyItem;
import net.ellazo.url.UrlBuilder;
import net.jalvovia.api.RequestExecutor;
import net.jalvovia.callback.Callback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The REST layer against the local server that the start points the base URL at. */
@RunWith(RobolectricTestRunner.class)
public class WebUtilTest {
    private final String user = UUID.randomUUID().toString();
    private String token = "tok-1";
    private boolean tokenValid = true;
    private boolean network = true;
    private LocalServer server;

    /** What a request gave its callback: the response and WebResponse, or the retry code. */
    static class Result extends WebCallback {
        HttpResponse response;
        WebResponse web;
        Integer retry;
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

        Result await() throws InterruptedException {
            for (int i = 0; i < 500 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue("no answer", done);
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(new File(RuntimeEnvironment.getApplication().getFilesDir(), "server"));
        AppInfo.init(RuntimeEnvironment.getApplication(), 7L, "lab-key");
        WebUtil.setNonce("nonce-1");
        WebUtil.init(new RequestExecutor() {
            public boolean execute(HttpRequest request, HttpResponse response, Callback callback) {
                return false;
            }

            public Map<String, String> getAuthHeaders() throws GettingTokenErrorException {
                try {
                    return WebUtil.buildHeaders();
                } catch (GettingTokenErrorException e) {
                    throw e;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }

            public boolean prepareRequest(Map<String, String> headers, HttpRequest request) {
                return true;
            }

            public void onSuccess(HttpResponse response) {
            }
        }, new TokenProvider() {
            public void fillAuthHeaders(Map<String, String> map) throws GettingTokenErrorException {
                if (token == null) throw new GettingTokenErrorException();
                map.put("apptoken", token);
            }

            public String getUserId() {
                return user;
            }

            public boolean isAdFree() {
                return false;
            }

            public boolean isLoggedIn() {
                return true;
            }

            public boolean isNetworkAvailable() {
                return network;
            }

            public boolean isTokenValid() {
                return tokenValid;
            }
        }, HttpConfig.getDefault());
    }

    private Result get(String path, Map<String, Object> params) throws Exception {
        Result result = new Result();
        WebUtil.request(UrlBuilder.formatUrl(path, user), params, HttpMethod.GET, result);
        return result.await();
    }

    private Map<String, String> last() {
        return server.received.get(server.received.size() - 1);
    }

    @Test
    public void signedMapRequestCarriesCommonParamsHeadersAndToken() throws Exception {
        Map<String, Object> params = WebUtil.buildParams();
        params.put("count", "5");
        Result result = get("legacy/users/%s/sensorData", params);

        assertTrue(result.web.isSuccess());
        assertEquals("[]", result.web.data);
        String uri = last().get("");
        assertTrue(uri, uri.startsWith("GET /legacy/users/" + user + "/sensorData?"));
        for (String part : new String[]{"r=nonce-1", "t=", "v=2.0", "appid=7", "count=5", "userid=" + user, "device=android_"}) {
            assertTrue(part + " in " + uri, uri.contains(part));
        }
        assertEquals("tok-1", last().get("apptoken"));
        assertEquals("-ad", last().get("delivery_type"));
        assertEquals("android", last().get("appplatform"));
    }

    @Test
    public void urlOnAMappedHostIsSigned() throws Exception {
        UrlBuilder.useCustomBaseUrl = false;
        DnsResolver.hostMappings.put(UrlBuilder.getBaseUrl(), server.baseUrl());
        try {
            get("legacy/users/%s/sensorData", WebUtil.buildParams());
            assertTrue(last().get(""), last().get("").contains("r=nonce-1"));
        } finally {
            DnsResolver.hostMappings.clear();
            UrlBuilder.useCustomBaseUrl = true;
        }
    }

    @Test
    public void propertyWrittenIsReadBack() throws Exception {
        Result write = new Result();
        PropertyApi.setProperty(new PropertyItem("tags.count", "{\"run\":3}"), false, write);
        write.await();
        assertTrue(last().get("").endsWith("/users/" + user + "/properties"));
        assertEquals("application/json", last().get("content-type"));

        Result read = new Result();
        PropertyApi.getProperty(new PropertyItem("tags.count"), false, read);
        read.await();
        assertEquals("{\"run\":3}", new JSONObject(read.web.data).getJSONObject("properties").getString("tags.count"));
    }

    @Test
    public void uploadedTagShowsInHistoryUntilDeleted() throws Exception {
        JSONObject sensorData = new JSONObject().put("deviceId", "dev-1").put("behaviorName", "run")
                .put("customizeBehaviorName", "").put("startBehaviorTime", 1000).put("endBehaviorTime", 5000);
        Map<String, Object> form = WebUtil.buildParams();
        form.put("fileInfo", new JSONObject().put("fileType", "SENSOR_DATA").put("fileName", "tag.zip")
                .put("sensorData", sensorData).toString());
        Result slot = new Result();
        WebUtil.request(UrlBuilder.formatUrl("legacy/users/%s/apps/%s/fileAccessURIs", user, AppInfo.getAppId()), form, HttpMethod.POST, slot);
        String putUri = new JSONObject(slot.await().web.data).getString("putURI");
        assertTrue(putUri, putUri.startsWith(UrlBuilder.getBaseUrl()));

        File zip = File.createTempFile("tag", ".zip");
        Files.write(zip.toPath(), new byte[]{1, 2, 3});
        Result put = new Result();
        WebUtil.executeBody(putUri, new HashSet<>(Collections.singleton(zip)), HttpMethod.PUT, false, false, put);
        assertEquals(200, put.await().response.statusCode);

        JSONArray history = new JSONArray(get("legacy/users/%s/sensorData", WebUtil.buildParams()).web.data);
        assertEquals(1, history.length());
        assertEquals("dev-1", history.getJSONObject(0).getString("deviceId"));

        Result delete = new Result();
        WebUtil.request(UrlBuilder.formatUrl("users/%s/sensorData/devices/%s/startBehaviorTime/%s", user, "dev-1", 1000),
                WebUtil.buildParams(), HttpMethod.DELETE, delete);
        assertTrue(delete.await().web.isSuccess());
        assertEquals("[]", get("legacy/users/%s/sensorData", WebUtil.buildParams()).web.data);
    }

    @Test
    public void noTokenStopsTheRequest() throws Exception {
        int before = server.received.size();
        tokenValid = false;
        assertEquals(Integer.valueOf(1), get("users/%s/properties", WebUtil.buildParams()).retry);

        tokenValid = true;
        token = null; // the auth headers can't be had
        Result result = get("users/%s/properties", WebUtil.buildParams());
        assertEquals(0, result.response.statusCode);
        assertEquals(before, server.received.size());
    }

    @Test
    public void noNetworkStopsTheRequest() throws Exception {
        network = false;
        assertEquals(Integer.valueOf(4), get("users/%s/properties", WebUtil.buildParams()).retry);
    }

    @Test
    public void non2xxAndCodeOtherThanOneAreFailures() throws Exception {
        Result missing = get("users/%s/nothing", WebUtil.buildParams());
        assertEquals(404, missing.response.statusCode);
        assertEquals(null, missing.web);

        Result put = new Result();
        Set<Object> body = new HashSet<>(List.of("text/plain", "not json"));
        WebUtil.executeBody(UrlBuilder.formatUrl("files/%s.txt", user), body, HttpMethod.PUT, true, false, put);
        put.await();
        Result notEnvelope = get("files/%s.txt", WebUtil.buildParams());
        assertEquals(200, notEnvelope.response.statusCode);
        assertFalse(notEnvelope.web.isSuccess());
    }
}
