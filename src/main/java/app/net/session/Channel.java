/*
 * Describes one logical channel of a session: its route, short id, reliability flag and an atomic
 * counter that hands out per-channel numbers.
 */
package app.net.session;

import java.util.concurrent.atomic.AtomicInteger;

public class Channel
{
    public DataFormat.Route route;
    public short channelId;
    public AtomicInteger counter;
    public boolean reliable;
    public Channel(long sessionId,DataFormat.Route route,short channelId,boolean reliable)
    {
        this.route=route;
        this.channelId=channelId;
        counter=new AtomicInteger(0);
        this.reliable = reliable;
        System.currentTimeMillis();
    }

    public int nextCounter()
    {
        // Returns the value before the increment, starting at 0, so concurrent callers each get a
        // distinct number: 0, 1, 2 and so on.
        return counter.getAndAdd(1);
    }

    public void setLastUsed(long time)
    {
    }
    public DataFormat.Route getRoute()
    {
        return route;
    }
    public short getChannelId()
    {
        return channelId;
    }

    public boolean isReliable()
    {
        return reliable;
    }
}
