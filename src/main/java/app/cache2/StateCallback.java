package app.cache2;

/**
 * Callback that receives integer state updates.
 */
public interface StateCallback {

    /**
     * Gets the raw integer state. No range is checked at this level.
     */
    void onStateChanged(int ivtState);
}
