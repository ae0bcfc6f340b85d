/*
 * Declares a callback that receives log text as a string.
 */
package ble.callback;

public interface MessageCallback {
    void log(String s);
}
