/*
 * Reduces a JSON reply to a numeric code, a data string and its re-serialized text, where code 1
 * means success. Equality and hashing look only at the code, so replies with equal codes but
 * different data count as equal.
 */
package net.ellazo.web;

import app.log2.Log2;

import org.json.JSONException;
import org.json.JSONObject;

public class WebResponse {
    public String body = "";
    /**
     * A bare instance has code -2, so it never reads as success.
     */
    public int code = -2;
    public String data = "";

    public static WebResponse fromJson(JSONObject json) {
        WebResponse webResponse = new WebResponse();
        // A reply without a code key gets 2, the same code parse assigns to text that is not JSON.
        webResponse.code = json.optInt("code", 2);
        json.optString("message", "");
        webResponse.data = json.optString("data", "");
        json.optString("correlation_id", "");
        webResponse.body = json.toString();
        return webResponse;
    }

    public static WebResponse createEmpty() {
        WebResponse webResponse = new WebResponse();
        webResponse.code = 1;
        // data is null here, while every other path leaves it a string.
        webResponse.data = null;
        webResponse.body = "";
        return webResponse;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when the argument is a WebResponse and the codes match.
        if (!(obj instanceof WebResponse)) {
            return false;
        }
        return ((WebResponse) obj).code == this.code;
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.body;
    }

    public static WebResponse parse(String str) {
        try {
            return fromJson(new JSONObject(str));
        } catch (JSONException e) {
            Log2.wtf("WebResponse", e.getMessage());
            WebResponse webResponse = new WebResponse();
            webResponse.code = 2;
            return webResponse;
        }
    }

    public boolean isSuccess() {
        return this.code == 1;
    }
}
