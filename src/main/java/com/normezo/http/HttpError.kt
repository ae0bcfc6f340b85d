package com.normezo.http

import okhttp3.Response

/** A response whose status is not a success. */
class HttpError(val response: Response) : Exception("HTTP ${response.code()} ${response.message()}")
