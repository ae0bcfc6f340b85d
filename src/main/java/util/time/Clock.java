/*
 * Abstracts the current time in milliseconds behind one method.
 */
package util.time;

public interface Clock {
    long nowMillis();
}
