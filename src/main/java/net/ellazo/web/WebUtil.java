/*
 * Routes API calls through a shared HTTP client. init stores the token provider and configures
 * app.http.HttpRequest. execute and executeBody then pass each call through checkNetworkReady
 * before handing it to that client, and execute also signs the URL. The class also builds the
 * common query params and request headers, and renders an HttpRequest as a curl command line. The
 * static tokenProvider and nonce are shared by every call: with no provider every request is
 * rejected, and with no nonce URLs go out unsigned.
 */
package net.ellazo.web;

import android.os.Build;
import android.text.TextUtils;

import com.normezo.network.hmnetwork.exception.GettingTokenErrorException;
import com.normezo.network.hmnetwork.exception.GettingTokenInUIThreadException;

import app.log2.Log2;
import net.ellazo.auth.TokenProvider;
import net.ellazo.info.AppInfo;
import net.ellazo.url.UrlBuilder;
import app.http.HttpConfig;
import net.jalvovia.callback.Callback;
import net.jalvovia.api.RequestExecutor;
import net.braretro.model.HttpMethod;
import net.braretro.model.HttpRequest;
import net.braretro.util.ContentUtils;

import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executors;

public class WebUtil {
    public static TokenProvider tokenProvider;
    public static String nonce;

    static {
        Executors.newSingleThreadExecutor();
    }

    /**
     * Must run before any request. The shared client is configured with httpConfig before
     * getInstance hands out the instance that takes the executor as its interceptor.
     */
    public static void init(RequestExecutor requestExecutor, TokenProvider tokenProvider, HttpConfig httpConfig) {
        WebUtil.tokenProvider = tokenProvider;
        app.http.HttpRequest.init(httpConfig);
        app.http.HttpRequest.getInstance().setInterceptor(requestExecutor);
    }

    // Appends the nonce and a timestamp to URLs on the API base host.
    public static String signUrl(String str) {
        if (UrlBuilder.isForeignHost(str)) {
            return str;
        }
        HashMap hashMap = new HashMap();
        // Without a nonce, even API-host URLs go out unsigned.
        if (TextUtils.isEmpty(nonce)) {
            return str;
        }
        hashMap.put("r", nonce);
        hashMap.put("t", String.valueOf(System.currentTimeMillis()));
        // The nonce goes under r and the current epoch milliseconds under t. An r or t already in
        // the URL query is replaced, because parseQueryInto keeps keys that are already in the
        // map.
        return assembleUrl(str, hashMap);
    }

    /**
     * Joins key=value pairs with & in the map's iteration order, with no URL encoding, and null
     * values print as null. For a HashMap holding a=1 and b=x the result is a=1&b=x or b=x&a=1.
     */
    public static String toQueryString(Map<String, Object> map) {
        if (isEmptyMap(map)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String next : map.keySet()) {
            if (first) {
                sb.append(next).append("=").append(map.get(next));
                first = false;
            } else {
                sb.append("&").append(next).append("=").append(map.get(next));
            }
        }
        return sb.toString();
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Checks only that a provider exists and reports a login; token validity is tested later in
     * checkNetworkReady.
     */
    public static boolean isAuthenticated() {
        TokenProvider provider = tokenProvider;
        return provider != null && provider.isLoggedIn();
    }

    public static Map<String, Object> buildParams() {
        return buildCommonParams(true);
    }

    public static void request(String str, Map<String, Object> map, HttpMethod httpMethod, Callback callback) {
        execute(str, map, httpMethod, false, callback);
    }

    public static void execute(String str, Map<String, Object> map, HttpMethod httpMethod, boolean requestFlag, Callback callback) {
        // A token is always required here, and on rejection the callback has already received
        // onRetry and nothing is sent.
        if (checkNetworkReady(true, callback)) {
            return;
        }
        // Only this map path signs the URL; executeBody passes its URL on unsigned.
        app.http.HttpRequest.getInstance().requestMap(signUrl(str), map, httpMethod, requestFlag, callback);
    }

    public static void executeBody(String str, Set<Object> set, HttpMethod httpMethod, boolean requireToken, boolean requestFlag, Callback callback, HttpConfig... httpConfigs) {
        if (checkNetworkReady(requireToken, callback)) {
            return;
        }
        app.http.HttpRequest.getInstance().request(str, set, httpMethod, requestFlag, callback, httpConfigs);
    }

    /**
     * Returns true when the call must be dropped, after reporting why through onRetry. Code 1
     * means a token is required but the provider is missing or its token is invalid. Code 4 means
     * there is no provider or no network. A null callback makes the rejection silent.
     */
    public static boolean checkNetworkReady(boolean requireToken, Callback callback) {
        TokenProvider provider;
        if (requireToken && ((provider = tokenProvider) == null || !provider.isTokenValid())) {
            if (callback != null) {
                callback.onRetry(1);
            }
            return true;
        } else if ((provider = tokenProvider) != null && provider.isNetworkAvailable()) {
            return false;
        } else {
            Log2.wtf("HMWebUtil", "doRequest network invalid");
            if (callback != null) {
                callback.onRetry(4);
            }
            return true;
        }
    }

    public static String assembleUrl(String str, Map<String, Object> map) {
        if (str == null) {
            return null;
        }
        try {
            if (str.length() > 0 && str.lastIndexOf("/") == str.length() - 1) {
                str = str.substring(0, str.length() - 1);
            }
            String rawQuery = URI.create(str).getRawQuery();
            if (rawQuery == null) {
                str = str + "?";
            } else if ("".equalsIgnoreCase(rawQuery)) {
                str = "" + str;
            } else {
                str = str.substring(0, str.indexOf("?") + 1);
                parseQueryInto(map, rawQuery);
            }
            return str + toQueryString(map);
        } catch (Exception e) {
            Log2.wtf("HMWebUtil", "assembleUrl error!!!");
            return str;
        }
    }

    /**
     * Adds each pair whose key the map lacks, without decoding. A pair with no = maps to the empty
     * string, and a=b=c stores only b.
     */
    public static void parseQueryInto(Map<String, Object> map, String str) {
        for (String pair : str.split("&")) {
            String[] keyValue = pair.split("=");
            if (!map.containsKey(keyValue[0])) {
                if (keyValue.length < 2) {
                    map.put(keyValue[0], "");
                } else {
                    map.put(keyValue[0], keyValue[1]);
                }
            }
        }
    }

    /**
     * Chooses the curl form from the body kind. A raw body, or a bodyType matching no kind, yields
     * only the URL.
     */
    public static String buildCurl(Map<String, String> map, HttpRequest httpRequest) {
        if (httpRequest == null) {
            return null;
        }
        if (httpRequest.isMapBody()) {
            return buildCurlForMap(map, httpRequest.getParams(), httpRequest.getUrl(), httpRequest.getMethod());
        }
        if (httpRequest.isSetBody()) {
            return buildCurlForSet(map, httpRequest.getBodyParts(), httpRequest.getUrl(), httpRequest.getMethod());
        }
        if (httpRequest.isRawBody()) {
            return httpRequest.getUrl();
        }
        return httpRequest.getUrl();
    }

    public static boolean isEmptySet(Set<Object> set) {
        return set == null || set.isEmpty();
    }

    // A two-element set holds a content type and a body, in either order.
    public static String toCurlData(Set<Object> set) {
        if (isEmptySet(set)) {
            return "";
        }
        Iterator<Object> it = set.iterator();
        // A lone string becomes --data with no content type. A lone non-string, non-string
        // elements, or three or more elements add no data flag.
        if (set.size() == 1) {
            Object next = it.next();
            if (next instanceof String) {
                return " --data '" + next.toString() + "'";
            }
        } else if (set.size() == 2) {
            Object first = it.next();
            Object second = it.next();
            if (first instanceof String && second instanceof String) {
                String firstText = first.toString();
                String secondText = second.toString();
                // Whichever element looks like a MIME type becomes the header, and the other
                // becomes the data. If both or neither look like one, or either is empty, nothing
                // is added. Example: {'{"a":1}', 'application/json'} gives --header
                // 'content-type:application/json' --data '{"a":1}'.
                if (ContentUtils.isMediaType(firstText) && !ContentUtils.isMediaType(secondText)) {
                    return !TextUtils.isEmpty(firstText) && !TextUtils.isEmpty(secondText) ? " --header 'content-type:" + firstText + "' --data '" + secondText + "'" : "";
                }
                if (!ContentUtils.isMediaType(secondText) || ContentUtils.isMediaType(firstText)) {
                    return "";
                }
                String contentType = second.toString();
                return !TextUtils.isEmpty(contentType) && !TextUtils.isEmpty(firstText) ? " --header 'content-type:" + contentType + "' --data '" + firstText + "'" : "";
            }
        }
        return "";
    }

    /**
     * Emits the method, headers, data and then the quoted URL; the caller appends the trailing -i.
     */
    public static void appendCurlSetCommand(StringBuilder sb, Map<String, String> map, Set<Object> set, String str, String command) {
        sb.append(command);
        sb.append(toCurlHeaders(map));
        sb.append(toCurlData(set));
        sb.append(" ");
        sb.append("'");
        sb.append(str);
        sb.append("'");
    }

    public static String buildCurlForSet(Map<String, String> map, Set<Object> set, String str, HttpMethod httpMethod) {
        StringBuilder sb = new StringBuilder();
        sb.append("curl");
        sb.append(" ");
        // Only POST and PUT become curl commands, and any other method returns the bare URL with
        // no curl prefix.
        if (httpMethod == HttpMethod.POST) {
            appendCurlSetCommand(sb, map, set, str, "-X POST");
        } else if (httpMethod != HttpMethod.PUT) {
            return str;
        } else {
            appendCurlSetCommand(sb, map, set, str, "-X PUT");
        }
        sb.append(" ");
        sb.append("-i");
        return sb.toString();
    }

    public static String toCurlDataArg(Map<String, Object> map) {
        if (isEmptyMap(map)) {
            return "";
        }
        return " --data '" + toQueryString(map) + "'";
    }

    public static String getUserId() {
        TokenProvider provider = tokenProvider;
        return provider == null ? String.valueOf(-1) : provider.getUserId();
    }

    public static void appendCurlMapCommand(StringBuilder sb, Map<String, String> map, Map<String, Object> params, String str, String command) {
        sb.append(command);
        sb.append(toCurlHeaders(map));
        sb.append(toCurlDataArg(params));
        sb.append(" ");
        sb.append("'");
        sb.append(str);
        sb.append("'");
    }

    public static String buildCurlForMap(Map<String, String> map, Map<String, Object> params, String str, HttpMethod httpMethod) {
        StringBuilder sb = new StringBuilder();
        sb.append("curl");
        sb.append(" ");
        // GET folds the params into the URL query, while POST, DELETE and PUT send them as --data.
        // For GET, assembleUrl adds URL query keys to a copy of params, so the request keeps its own.
        if (httpMethod == HttpMethod.GET) {
            sb.append("-X GET");
            sb.append(toCurlHeaders(map));
            sb.append(" ");
            sb.append("'");
            sb.append(assembleUrl(str, params == null ? new HashMap<String, Object>() : new HashMap<String, Object>(params)));
            sb.append("'");
        } else if (httpMethod == HttpMethod.POST) {
            appendCurlMapCommand(sb, map, params, str, "-X POST");
        } else if (httpMethod == HttpMethod.DELETE) {
            appendCurlMapCommand(sb, map, params, str, "-X DELETE");
        } else if (httpMethod != HttpMethod.PUT) {
            return str;
        } else {
            appendCurlMapCommand(sb, map, params, str, "-X PUT");
        }
        sb.append(" ");
        sb.append("-i");
        return sb.toString();
    }

    public static String toCurlHeaders(Map<String, String> map) {
        if (isEmptyMap(map)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String str : map.keySet()) {
            sb.append(" ");
            sb.append("--header");
            sb.append(" ");
            sb.append("'");
            sb.append(str);
            sb.append(":");
            sb.append(map.get(str));
            sb.append("'");
        }
        return sb.toString();
    }

    /**
     * Builds the client identity headers. When a provider exists, it adds delivery_type for users
     * who are not ad-free and lets the provider add auth headers, which may overwrite earlier
     * keys. Token errors reach the caller uncaught.
     */
    public static Map<String, String> buildHeaders() throws GettingTokenErrorException, GettingTokenInUIThreadException {
        String country = Locale.getDefault().getCountry();
        Map<String, String> headers = new HashMap<>();

        headers.put("appname", AppInfo.getAppName());
        headers.put("channel", AppInfo.getChannel());
        headers.put("cv", AppInfo.getVersionName() + "_" + AppInfo.getVersionCode());
        headers.put("v", "2.0");
        headers.put("appplatform", AppInfo.getPlatform());
        // Example: a French locale gives lang fr_FR and country FR, while a locale without a
        // country gives fr_.
        headers.put("lang", Locale.getDefault().getLanguage() + "_" + country);
        headers.put("country", country);
        headers.put("timezone", TimeZone.getDefault().getID());
        TokenProvider provider = tokenProvider;
        if (provider != null) {
            if (!provider.isAdFree()) {
                headers.put("delivery_type", "-ad");
            }
            tokenProvider.fillAuthHeaders(headers);
        }
        return headers;
    }

    public static Map<String, Object> buildCommonParams(boolean includeUserId) {
        // Returns a new mutable map on each call, so callers such as PropertyItem.toQueryParams
        // can add their own keys.
        HashMap hashMap = new HashMap();
        String country = Locale.getDefault().getCountry();
        hashMap.put("v", "2.0");
        hashMap.put("appid", String.valueOf(AppInfo.appId));
        hashMap.put("callid", String.valueOf(System.currentTimeMillis()));
        hashMap.put("lang", Locale.getDefault().getLanguage() + "_" + country);
        hashMap.put("country", country);
        hashMap.put("timezone", TimeZone.getDefault().getID());
        hashMap.put("channel", AppInfo.getChannel());
        hashMap.put("device", "android_" + Build.VERSION.SDK_INT);
        hashMap.put("device_type", AppInfo.getPlatform());
        hashMap.put("cv", AppInfo.getVersionName() + "_" + AppInfo.getVersionCode());
        if (includeUserId) {
            TokenProvider provider = tokenProvider;
            // userid is the empty string when no provider is set.
            hashMap.put("userid", provider == null ? "" : provider.getUserId());
        }
        return hashMap;
    }

    public static void setNonce(String nonce) {
        // Until a non-empty nonce is set, signUrl returns URLs unchanged.
        WebUtil.nonce = nonce;
    }
}
