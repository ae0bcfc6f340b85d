/*
 * Carries one packet with its peer address, timestamp, payload, sequence and acknowledgement
 * numbers, flags and attempt count. The short constructor starts with no payload, zero flags and
 * attempt 0, and the long one stores only those fields from its arguments.
 */
package app.net.session;

import app.net.config.NetConfig;
import java.net.InetSocketAddress;

public class Datagram implements Comparable<Datagram>
{
    public InetSocketAddress address;
    public long timestamp;
    public byte[] data;
    public long seqNumber;
    public long ackNumber;
    public short flags;
    public int attempt;

    public Datagram(InetSocketAddress address, long timestamp,long seqNumber, long ackNumber)
    {
        this(address, timestamp, null, null, true, DataFormat.Kind.P0, DataFormat.Mode.LOAD_TYPE_0, seqNumber, ackNumber, 0, (short) 0, 0);
    }
    public void setData(byte[] data)
    {
           this.data = data;
    }
    public InetSocketAddress getAddress()
    {
        return address;
    }

    public long getSeqNumber()
    {
        return seqNumber;
    }

    public String getKey()
    {
        // For sequence 7 and ack 3 this gives "7_3" with the default separator.
        return seqNumber + NetConfig.separator + ackNumber;
    }
    public String getFullKey()
    {
        // Sequence 7, flags 1 and attempt 2 give "7_1_2", so resends of one sequence number get
        // different keys.
        return seqNumber + NetConfig.separator + flags + NetConfig.separator + attempt;
    }

    public byte[] getData()
    {
      return data;
    }
    public int getAttempt()
    {
        return attempt;
    }
    public long getAckNumber()
    {
        return ackNumber;
    }

    public long getTimestamp()
    {
        return timestamp;
    }
    public short getFlags()
    {
        return flags;
    }


    public Datagram(
            InetSocketAddress address,
            long timestamp,
            byte[] data,
            DataFormat.Encoding encoding,
            boolean natCalculated,
            DataFormat.Kind packetKind,
            DataFormat.Mode mode,
            long seqNumber,
            long ackNumber,int packetSize,short flags,int attempt)
    {
        this.address= address;
        this.timestamp = timestamp;
        this.data = data;
        this.seqNumber = seqNumber;
        this.ackNumber = ackNumber;
        this.flags=flags;
        this.attempt=attempt;
    }
    public void setAttempt(int attempt)
    {
    }
    public void setTimestamp(long ts)
    {
       // Changing the timestamp changes this datagram's place in the ordering, so re-insert it
       // into any sorted collection that holds it.
       timestamp=ts;
    }
    @Override
    public int compareTo(Datagram s)
    {
        // Earlier timestamps compare lower, so sorted collections and priority queues yield the
        // oldest datagram first.
        return (int)(timestamp-s.timestamp);
    }
}
