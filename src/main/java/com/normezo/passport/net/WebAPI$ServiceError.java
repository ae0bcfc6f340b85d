/*
 * Volley error that carries a service error code and message in public fields, both shown by
 * toString.
 */
package com.normezo.passport.net;

import com.android.volley.VolleyError;

public class WebAPI$ServiceError extends VolleyError {
    public String errorCode;
    public String errorMsg;

    @Override
    public String toString() {
        return new StringBuilder("ServiceError [errorMsg=").append(this.errorMsg).append(", errorCode=").append(this.errorCode).append("]").toString();
    }
}
