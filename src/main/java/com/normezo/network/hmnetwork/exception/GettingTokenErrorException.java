package com.normezo.network.hmnetwork.exception;

/** Thrown when the token for the auth headers can't be had. */
public class GettingTokenErrorException extends Exception {
}
