/*
 * Carries a request's outcome through plain getters and setters: a success flag, status code, raw
 * body bytes, headers, URL and a tag. isSuccess needs both the flag and a 2xx status, and toString
 * renders the body inside describe's framed block.
 */
package net.braretro.model;

import java.util.Map;

public class HttpResponse {
    public boolean success;
    public String tag;
    public int statusCode;
    public byte[] body;
    public Map<String, String> headers;
    public String url;

    public void handleError(Throwable throwable) {
    }

    public void setBody(byte[] bytes) {
        this.body = bytes;
    }

    public byte[] getBody() {
        return this.body;
    }

    /**
     * Puts url, tag, success and status on their own lines between dashed rules, followed by the
     * caller's text as the body line.
     */
    public String describe(String str) {
        return "\n----------------\n"
                + "mUrl:" + this.url + "\n"
                + "mTag:" + this.tag + "\n"
                + "mSuccess:" + this.success + "\n"
                + "mStatusCode:" + this.statusCode + "\n"
                + "mResponseBody:" + str +
                "\n----------------\n";
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isSuccess() {
        // Example: flag true with status 204 passes, while status 208, or any status with the flag
        // false, fails.
        return this.success && this.statusCode >= 200 && this.statusCode <= 207;
    }

    @Override
    public boolean equals(Object obj) {
        // Uses identity equality from Object, so two responses with identical fields are still
        // unequal.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(is null:");
        sb.append(this.body == null ? "true" : "false");
        sb.append(") ");
        // The bytes are decoded with the platform default charset, and a null body prints as null
        // after the is-null marker.
        sb.append(this.body == null ? "null" : new String(this.body));
        return describe(sb.toString());
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public String getTag() {
        return this.tag;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTag(String str) {
        this.tag = str;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public void setHeaders(Map<String, String> map) {
        this.headers = map;
    }
}
