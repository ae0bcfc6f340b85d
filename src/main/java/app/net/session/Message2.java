/*
 * Holds one message payload for a session channel together with its order number, flags and send
 * time; messages sort by ascending order.
 */
package app.net.session;

public class Message2 implements Comparable<Message2>
{
    /**
     * Stays 0 until setSentAt is called.
     */
    public long sentAt;
    public long sessionId;
    public short channelId;
    public int order;
    public byte[] payload;
    public short flags;

    public Message2(long id,short channelId,int order,byte[] payload,boolean reliable,DataFormat.Kind messageKind,
                   DataFormat.Mode transportType,Short flags)
    {
        this.sessionId=id;
        this.channelId=channelId;
        this.order=order;
        this.payload = payload;
        // The flags argument is a boxed Short unboxed here, so passing null throws a
        // NullPointerException.
        this.flags=flags;
    }
    @Override
    public int compareTo(Message2 s)
    {
        return order-s.order;
    }
    public long getSentAt()
    {
        return sentAt;
    }

    public long getSessionId()
    {
        return sessionId;
    }

    public String getKey()
    {
        // Session 42 and channel 5 give "42-5".
        return sessionId + "-" + channelId;
    }
    public byte[] getPayload()
    {
        return payload;
    }

    public int getOrder()
    {
        return order;
    }

    public short getChannelId()
    {
        return channelId;
    }

    public short getFlags()
    {
        return flags;
    }

    public void setSentAt(long sentAt)
    {
        this.sentAt = sentAt;
    }
}
