/* Stand-in for the object-store SDK for Android (not served by any registry; see README): a file to put. */
package com.baidubce.services.bos.model;

import java.io.File;

public class PutObjectRequest {
    public final String bucketName;
    public final String key;
    public final File file;

    public PutObjectRequest(String bucketName, String key, File file) {
        this.bucketName = bucketName;
        this.key = key;
        this.file = file;
    }
}
