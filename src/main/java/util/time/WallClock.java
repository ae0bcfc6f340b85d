/*
 * Implements Clock with System.currentTimeMillis; INSTANCE and instance() return the same shared
 * object, which instance() types as Clock.
 */
package util.time;

public class WallClock implements Clock {
    public static final WallClock INSTANCE = new WallClock();

    @Override
    public long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 默认{@link System#currentTimeMillis()}
     */
    public static Clock instance() {
        return INSTANCE;
    }
}
