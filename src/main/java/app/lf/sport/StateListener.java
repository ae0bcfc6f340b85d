/*
 * Receives sport states; SportManager implements it and SportProfile feeds it.
 */
package app.lf.sport;

public interface StateListener {
    void onStateChanged(SportState state);
}
