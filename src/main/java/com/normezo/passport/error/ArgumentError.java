package com.normezo.passport.error;

import com.android.volley.VolleyError;

/**
 * 参数错误类
 */
public class ArgumentError extends VolleyError {

}
