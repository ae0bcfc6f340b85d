/*
 * Times one send for round-trip measurement, with Long.MAX_VALUE marking a time not yet known.
 */
package app.net.session;

import app.net.config.NetConfig;

public class SendRecord implements Comparable<SendRecord>
{
    public Long createdTime;
    public Long sentTime;
    public Long ackedTime;

    public SendRecord(long createdTime, long sentTime)
    {
        this.createdTime = createdTime;
        this.sentTime = sentTime;
        this.ackedTime = Long.MAX_VALUE;
    }
    public boolean isTimedOut(long currentTime)
    {
        // True once resendDelayMs has passed since sending, acked or not. Sent at 1000 and checked
        // at 1200 with the default 200 gives true.
        return currentTime - sentTime >= NetConfig.resendDelayMs;
    }

    public void setAckedTime(long time)
    {
        synchronized (this)
        {
            ackedTime = time;
        }
    }

    public long getCreatedTime()
    {
        return createdTime;
    }

    public long getRoundTrip()
    {
        synchronized (this)
        {
            // Sent at 1000 and acked at 1150 gives 150.
            return (sentTime == Long.MAX_VALUE || ackedTime == Long.MAX_VALUE) ? Long.MAX_VALUE : ackedTime - sentTime;
        }
    }

    @Override
    public int compareTo(SendRecord other)
    {
        // Compares the other record first, so later sentTimes sort ahead of earlier ones.
        return other.sentTime.compareTo(sentTime);
    }
}
