/* Stand-in for the object-store SDK for Android (not served by any registry; see README): STS session credentials. */
package com.baidubce.auth;

public class DefaultBceSessionCredentials {
    public final String accessKeyId;
    public final String secretKey;
    public final String sessionToken;

    public DefaultBceSessionCredentials(String accessKeyId, String secretKey, String sessionToken) {
        this.accessKeyId = accessKeyId;
        this.secretKey = secretKey;
        this.sessionToken = sessionToken;
    }
}
