/*
 * Builds absolute API URLs. The base is the fixed default unless useCustomBaseUrl is set,
 * DnsResolver may then swap it for a mapped one, and the relative path is appended. isForeignHost
 * maps a URL back through DnsResolver and reports whether it lies outside the current base.
 */
package net.ellazo.url;

import android.text.TextUtils;

import net.ellazo.dns.DnsResolver;

public class UrlBuilder {
    public static String cachedBaseUrl;
    public static boolean useCustomBaseUrl;

    public static String withBaseUrl(String str) {
        String mappedBaseUrl = getMappedBaseUrl();
        if (TextUtils.isEmpty(mappedBaseUrl)) {
            throw new IllegalArgumentException();
        }
        return mappedBaseUrl + str;
    }

    public static boolean isDefaultBaseUrl(String str) {
        return "https://api.service.example/".equals(str);
    }

    public static String getConfiguredBaseUrl() {
        // An empty cache falls back to the default, so this never returns an empty string.
        if (TextUtils.isEmpty(cachedBaseUrl) || isDefaultBaseUrl(cachedBaseUrl)) {
            cachedBaseUrl = "https://api.service.example/";
        }
        return cachedBaseUrl;
    }

    public static String getBaseUrl() {
        return useCustomBaseUrl ? getConfiguredBaseUrl() : "https://api.service.example/";
    }

    public static boolean isForeignHost(String str) {
        String reverseLookup = DnsResolver.reverseLookup(str);
        return TextUtils.isEmpty(reverseLookup) || !reverseLookup.startsWith(getBaseUrl());
    }

    public static String getMappedBaseUrl() {
        return DnsResolver.resolveOverride(getBaseUrl());
    }

    public static String formatUrl(String str, Object... args) {
        // Example: users/%s/properties with id 42 gives the base URL followed by
        // users/42/properties.
        return withBaseUrl(String.format(str, args));
    }
}
