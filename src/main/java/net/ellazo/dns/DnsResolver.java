/*
 * Keeps a shared concurrent table from a base URL to a replacement base URL and translates in both
 * directions. resolveOverride swaps a URL for its mapped value, and reverseLookup turns a URL on a
 * mapped host back into its key.
 */
package net.ellazo.dns;

import android.text.TextUtils;

import app.log2.Log2;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DnsResolver {
    public static final Map<String, String> hostMappings = new ConcurrentHashMap();

    static {
        new ConcurrentHashMap();
    }

    /**
     * Returns null both for a URL without a host and for one that URI.create rejects.
     */
    public static String extractHost(String str) {
        try {
            return URI.create(str).getHost();
        } catch (Exception e) {
            return null;
        }
    }

    public static String resolveOverride(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // A key with an empty value counts as unmapped, so the input is returned unchanged.
        return (!hostMappings.containsKey(str) || TextUtils.isEmpty(hostMappings.get(str)))
                ? str : hostMappings.get(str);
    }

    public static String reverseLookup(String str) {
        String extractHost = extractHost(str);
        if (TextUtils.isEmpty(extractHost)) {
            return str;
        }
        URI uri = URI.create(str);
        String baseUrl = normalizeBaseUrl(uri.getScheme() + "://" + uri.getRawAuthority());
        try {
            // When several keys share the value, the first key the map yields wins.
            for (String next : hostMappings.keySet()) {
                if (baseUrl.equals(hostMappings.get(next))) {
                    return next;
                }
            }
            return str;
        } catch (Exception e) {
            Log2.wtf("HMHttpDnsManager", String.valueOf(e.toString()));
            return str;
        }
    }

    public static String normalizeBaseUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        if (!str.startsWith("https://")
                && !str.startsWith("http://")) {
            str = "https://" + str;
        }
        return !str.endsWith("/") ? str + "/" : str;
    }
}
