/*
 * Holds process-wide tunables as mutable public statics that every class reads directly, so a
 * change made at runtime is seen everywhere.
 */
package app.net.config;

import java.util.Random;

public class NetConfig
{
    /**
     * 8192 * 64 = 524288 bytes.
     */
    public static int maxBufferSize = 8192 * 64;
    public static int packetSize = 1320;
    public static int sendWindow = 40;
    public static double lossThreshold = 0.25;
    public static double jitterRatio = 0.05;
    public static int minRetries = 2;
    public static int timeoutMillis = 60000;
    public static int counter = 0;
    public static int maxRetries = 3;
    public static int maxQueueSize = 10000;
    public static int windowSize = 2;
    public static int queueLimit = 1000;
    public static int resendDelayMs = 200;
    /**
     * Computed once at class load: with resendDelayMs 200, (200 / 1000 + 1) * 2 + 100 = (0 + 1) *
     * 2 + 100 = 102. Later changes to resendDelayMs do not recompute it.
     */
    public static int historySize = (resendDelayMs / 1000 + 1) * 2 + 100;
    public static float lowWatermark = 0.8f;
    public static float highWatermark = 0.9f;
    public static float fullRatio = 1.0f;
    public static int maxChannels = 100;
    public static int NO_ID = -1;
    public static int minPeers = 3;
    public static String createConnectionName = "CreateConnection";
    public static String magicPrefix = "XMD_";
    public static Random random = new Random();
    public static int maxPackets = 10000;
    public static String separator = "_";
    public static int spareSlots = 3;
}
