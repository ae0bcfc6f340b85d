/*
 * Holds one network message as a mutable record: the peer address and channel, codec, header
 * fields (id, type, sequence, version, encrypted flag), a byte payload or text, and an optional
 * listener. Callers fill it through either constructor and the setters, and getKey turns id, type
 * and sequence into one lookup string.
 */
package app.net.session;

import java.net.InetSocketAddress;

import app.net.config.NetConfig;

public class Packet
{
    /**
     * The default 1 survives only the three-argument constructor; the full constructor overwrites
     * it.
     */
    public int version = 1;
    public DataFormat.Channel channel;
    public DataFormat.Listener listener;
    public DataFormat.Codec codec;
    public InetSocketAddress address;
    /**
     * Starts empty rather than null, while data stays null until setData is called.
     */
    public String text = "";
    public byte[] data;
    public boolean encrypted;
    public int sequence;
    public short type;
    public long id;

    public Packet(InetSocketAddress address, DataFormat.Channel channel, long id, boolean encrypted, DataFormat.Codec codec, short type, int sequence, int version)
    {
        super();
        System.currentTimeMillis();
        this.address = address;
        this.channel = channel;
        this.id = id;
        this.encrypted = encrypted;
        this.codec = codec;
        this.type = type;
        this.sequence = sequence;
        this.version = version;
    }

    /**
     * Short form for packets without header details: type is forced to 0, while codec and listener
     * stay null, encrypted false and sequence 0.
     */
    public Packet(InetSocketAddress address, DataFormat.Channel socketChannel, long id)
    {
        super();
        System.currentTimeMillis();
        this.address = address;
        this.channel = socketChannel;
        this.id = id;
        this.type = 0;
    }

    public void setDelay(long cost)
    {
    }

    public void setData(byte[] data)
    {
        // Keeps the caller's array reference, so later changes to that array show through getData.
        this.data = data;
    }

    public byte[] getData()
    {
        return data;
    }

    public DataFormat.Codec getCodec()
    {
        return codec;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public int getSequence()
    {
        return sequence;
    }

    public boolean isEncrypted()
    {
        return encrypted;
    }

    public DataFormat.Channel getChannel()
    {
        return channel;
    }

    public DataFormat.Listener getListener()
    {
        return listener;
    }

    public void setListener(DataFormat.Listener listener)
    {
        this.listener = listener;
    }

    public int getVersion()
    {
        return version;
    }

    public short getType()
    {
        return type;
    }

    public void setVersion(int version)
    {
        this.version = version;
    }

    public InetSocketAddress getAddress()
    {
        return address;
    }

    /**
     * Joins id, type and sequence with NetConfig.separator; id 42, type 3, sequence 7 give 42, 3
     * and 7 in that order with a separator between each. Version, address and channel are not part
     * of the key, so packets differing only there share a key.
     */
    public String getKey()
    {
        return id + NetConfig.separator + type + NetConfig.separator + sequence;
    }

    public long getId()
    {
        return id;
    }

}
