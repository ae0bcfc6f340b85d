package com.normezo.network.hmnetwork.exception;

/** Thrown when the token for the auth headers is asked for on the main thread. */
public class GettingTokenInUIThreadException extends Exception {
}
