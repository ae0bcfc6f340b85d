/*
 * The five HTTP verbs a request or curl rendering can use.
 */
package net.braretro.model;

public enum HttpMethod {
    POST,
    DELETE,
    PUT,
    GET,
    HEAD
}
