package com.normezo.http.exception;

/** The server said that the token sent is not valid. */
public class IllegalTokenException extends RuntimeException {
}
