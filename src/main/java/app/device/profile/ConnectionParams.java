/*
 * Holds a connection parameter set as raw integer unit counts and prints it with the interval and
 * timeout values scaled to milliseconds. Fields are public and mutable, so they can be read or
 * changed directly as well as through the getters.
 */
package app.device.profile;

public final class ConnectionParams {

    /**
     * These are raw unit counts, not milliseconds; only toString applies the scaling.
     */
    public int connIntMin, connIntMax, latency, timeout;
    public int connInt, advInt;

    /**
     * connInt and advInt keep their default 0 with this constructor, so toString prints 0ms for
     * both.
     */
    public ConnectionParams(int connIntMin, int connIntMax, int latency, int timeout) {
        this.connIntMin = connIntMin;
        this.connIntMax = connIntMax;
        this.latency = latency;
        this.timeout = timeout;
    }

    public ConnectionParams(int connIntMin, int connIntMax, int latency, int timeout, int connInt, int advInt) {
        this.connIntMin = connIntMin;
        this.connIntMax = connIntMax;
        this.latency = latency;
        this.timeout = timeout;
        this.connInt = connInt;
        this.advInt = advInt;
    }

    public int getAdvInt() {
        return advInt;
    }

    public int getConnInt() {
        return connInt;
    }

    public int getConnIntMax() {
        return connIntMax;
    }

    public int getConnIntMin() {
        return connIntMin;
    }

    public int getLatency() {
        return latency;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Connection Interval = N * 1.25 ms.
     * Connection Timeout = N * 10 ms.
     * Advertising Interval = N * 0.625 ms.
     */
    @Override
    public String toString() {
        // The cast after multiplying truncates: connIntMin 7 gives 8.75 and prints 8ms, advInt 5
        // gives 3.125 and prints 3ms, and timeout 50 prints 500ms.
        return "[[[ " + ConnectionParams.class.getSimpleName() + " ]]]" + "\n" +
                "  connIntMin: " + (int) (connIntMin * 1.25) + "ms" + "\n" +
                "  connIntMax: " + (int) (connIntMax * 1.25) + "ms" + "\n" +
                "     latency: " + latency + "ms" + "\n" +
                "     timeout: " + timeout * 10 + "ms" + "\n" +
                "     connInt: " + (int) (connInt * 1.25) + "ms" + "\n" +
                "      advInt: " + (int) (advInt * 0.625) + "ms";
    }
}
