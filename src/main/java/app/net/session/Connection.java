/*
 * Keeps the state of one peer session: its address, channels keyed by short id, a session key, an
 * RSA key pair generated on construction, and a bounded history of SendRecords. addSendRecord
 * appends records oldest to newest, findSendRecord looks them up by id, and getLatestRoundTrip
 * scans them from the newest end. All three lock the history vector, so scans and evictions do not
 * interleave. Two connections are equal when their addresses are equal, regardless of id.
 */
package app.net.session;

import app.net.config.NetConfig;
import app.net.config.RsaKeyGenerator;
import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.interfaces.RSAPublicKey;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

public class Connection
{
    public short channelIdSeed;
    public InetSocketAddress address;
    public int id;
    public long createdTime;
    public long lastActiveTime;
    public boolean connected;
    public ConcurrentMap<Short, Channel> channels;
    public byte[] sessionKey;
    public KeyPair keyPair;
    /**
     * Ordered oldest to newest and capped at NetConfig.historySize entries by addSendRecord.
     */
    public Vector<SendRecord> sendRecords;
    public double quality;
    public Object attachment;
    public boolean initiator;

    public Connection(InetSocketAddress address, int id)
    {
        this(address, id, false, null);
    }

    public Connection(InetSocketAddress address, int id, boolean initiator, Object attachment)
    {
        this.address = address;
        this.id = id;
        createdTime = System.currentTimeMillis();
        lastActiveTime = System.currentTimeMillis();
        connected = false;
        channels = new ConcurrentHashMap<>();
        sessionKey = null;
        keyPair = RsaKeyGenerator.generateKeyPair();
        sendRecords = new Vector<>(NetConfig.historySize);
        new AtomicLong(0L);
        quality = 0.0;
        this.attachment = attachment;
        this.initiator = initiator;
    }

    /**
     * Because equals and hashCode use the address, changing it while the connection sits in a
     * hash-based collection leaves it filed under its old hash.
     */
    public synchronized void setAddress(InetSocketAddress address)
    {
        this.address = address;
    }

    public synchronized InetSocketAddress getAddress()
    {
        return address;
    }

    public boolean hasChannel(short channelId)
    {
        return channels.containsKey(channelId);
    }

    public synchronized void setLastActiveTime(long time)
    {
        lastActiveTime = time;
    }

    public long getCreatedTime()
    {
        return createdTime;
    }

    public synchronized long getLastActiveTime()
    {
        return lastActiveTime;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || Connection.class != o.getClass())
            return false;
        Connection other = (Connection) o;
        return address == null ? other.address == null : address.equals(other.address);
    }

    @Override
    public int hashCode()
    {
        return address.hashCode();
    }

    public byte[] getPublicModulus()
    {
        // BigInteger.toByteArray gives big-endian two's-complement bytes, so a leading zero byte
        // may precede a modulus whose top bit is set.
        return ((RSAPublicKey) keyPair.getPublic()).getModulus().toByteArray();
    }

    public byte[] getPublicExponent()
    {
        return ((RSAPublicKey) keyPair.getPublic()).getPublicExponent().toByteArray();
    }

    public byte[] getPrivateKey()
    {
        return keyPair.getPrivate().getEncoded();
    }

    public synchronized double getQuality()
    {
        return quality;
    }

    public synchronized void setQuality(double quality)
    {
        this.quality = quality;
    }

    // Walks the records from newest to oldest and reports the first one that has timed out or has a measured round trip.
    public long getLatestRoundTrip()
    {
        // Holding the vector's lock keeps indices stable while other threads add or evict records.
        // A timed-out record ends the scan even when it has no ack, and then Long.MAX_VALUE is
        // returned, the same value given when no record qualifies.
        synchronized (sendRecords)
        {
            for (int i = sendRecords.size() - 1; i >= 0; i--)
            {
                if (sendRecords.get(i).isTimedOut(System.currentTimeMillis()))
                    return sendRecords.get(i).getRoundTrip();
                if (sendRecords.get(i).getRoundTrip() != Long.MAX_VALUE)
                    return sendRecords.get(i).getRoundTrip();
            }
            return Long.MAX_VALUE;
        }
    }

    public SendRecord findSendRecord(long recordId)
    {
        synchronized (sendRecords)
        {
            for (SendRecord record : sendRecords)
            {
                // Ids are matched against createdTime because addSendRecord stores the record id
                // in that field. An id whose record was evicted returns null.
                if (recordId == record.getCreatedTime())
                    return record;
            }
            return null;
        }
    }

    public void addSendRecord(long recordId)
    {
        synchronized (sendRecords)
        {
            // Once the history holds 102 records (the default historySize), the oldest at index 0
            // is dropped before appending. This keeps the size bounded and the newest record at
            // the end.
            if (sendRecords.size() == NetConfig.historySize)
                sendRecords.remove(0);
            sendRecords.add(new SendRecord(recordId, System.currentTimeMillis()));
        }
    }

    public byte[] getSessionKey()
    {
        return sessionKey;
    }

    public void setSessionKey(byte[] sessionKey)
    {
        this.sessionKey = sessionKey;
    }

    public int getId()
    {
        return id;
    }

    public boolean isConnected()
    {
        return connected;
    }

    public void setConnected(boolean connected)
    {
        this.connected = connected;
    }

    public Object getAttachment()
    {
        return attachment;
    }

    public void putChannel(short channelId, Channel channel)
    {
        channels.put(channelId, channel);
    }

    public Channel getChannel(short channelId)
    {
        return channels.get(channelId);
    }

    public void removeChannel(short channelId)
    {
        channels.remove(Short.valueOf(channelId));
    }

    // The initiating side hands out even channel ids, the other side odd ones.
    public short nextChannelId()
    {
        // Post-increment uses the seed and then advances it. Seeds 0, 1, 2 give 0, 2, 4 for the
        // initiator and 1, 3, 5 otherwise, and past 32767 the short cast wraps to negative values.
        return (short) (initiator ? channelIdSeed++ * 2 : channelIdSeed++ * 2 + 1);
    }

    public void setState(State state)
    {
    }

    public enum State
    {
        CONNECTING(0),
        CONNECTED(1),
        CLOSING(2),
        CLOSED(3);

        State(int value)
        {
        }
    }
}
