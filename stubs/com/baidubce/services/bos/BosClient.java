/*
 * Stand-in for the object-store SDK for Android (not served by any registry; see README). putObject
 * sends the file with OkHttp as PUT {endpoint}/v1/{bucket}/{key}, with the session's access key and
 * security token in the headers; the request is not signed.
 */
package com.baidubce.services.bos;

import com.baidubce.services.bos.model.PutObjectRequest;
import com.baidubce.services.bos.model.PutObjectResponse;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BosClient {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private final BosClientConfiguration config;

    public BosClient(BosClientConfiguration config) {
        this.config = config;
    }

    public PutObjectResponse putObject(PutObjectRequest request) throws IOException {
        Request put = new Request.Builder()
                .url(config.endpoint + "/v1/" + request.bucketName + "/" + request.key)
                .header("Authorization", "bce-auth-v1/" + config.credentials.accessKeyId)
                .header("x-bce-security-token", config.credentials.sessionToken)
                .put(RequestBody.create(MediaType.get("application/octet-stream"), request.file))
                .build();
        try (Response response = HTTP.newCall(put).execute()) {
            return new PutObjectResponse(response);
        }
    }

    // All clients share one HTTP pool, so a client holds nothing of its own to release.
    public void shutdown() {
    }
}
