/* Stand-in for the object-store SDK for Android (not served by any registry; see README): where and as whom. */
package com.baidubce.services.bos;

import com.baidubce.auth.DefaultBceSessionCredentials;

public class BosClientConfiguration {
    String endpoint;
    DefaultBceSessionCredentials credentials;

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setCredentials(DefaultBceSessionCredentials credentials) {
        this.credentials = credentials;
    }
}
