/* Stand-in for the object-store SDK for Android (not served by any registry; see README): the put's HTTP answer. */
package com.baidubce.services.bos.model;

import okhttp3.Response;

public class PutObjectResponse {
    private final Response httpResponse;

    public PutObjectResponse(Response httpResponse) {
        this.httpResponse = httpResponse;
    }

    public Response getHttpResponse() {
        return httpResponse;
    }
}
