/*
 * Receives timestamped events: coordinate pairs, plain or keyed objects, raw bytes, and items
 * reported as discarded.
 */
package net.evberex;

public interface EventListener
{

    /**
     * 坐标点 事件
     */
    void onCoordinates(long time, double coordinateX,double coordinateY);

    void onObject(long time, Object object);

    void onNamedObject(long time, String key, Object object);

    void onBytes(long time, byte[] data);

    void onDiscard(long time, Object o);
}
