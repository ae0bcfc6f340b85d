/*
 * Runs one firmware upgrade over BLE through DfuProfile. execute narrows the connection interval
 * when it is too wide, runs performUpgrade and reports the result to the listener. performUpgrade
 * first optionally reads the device's DfuConfig and sends the start frame with the file size and
 * CRC. It resumes from the device's offset when the CRC of that prefix matches. It then streams
 * the file in MTU-sized packets with periodic sync points, and finishes with stop, optional status
 * polling and activation.
 */
package app.dfu;

import app.cache.log.Logger;
import app.cache2.Config;
import app.device.profile.BaseTask;
import app.device.profile.ConnectionParams;
import app.heartrate.uuid.progress.ProgressInfo;
import app.io.CrcUtils;
import bluetooth.callback.BleDevice;
import ble.callback.MessageCallback;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

public class DfuTask extends BaseTask {
    public DfuProfile profile;
    public UpgradeListener listener;
    public FirmwareInfo upgradeRequest;
    public MessageCallback messageListener;
    public DfuProgressCallback statusListener;

    public DfuTask(BleDevice device, FirmwareInfo upgradeRequest, UpgradeListener listener) {
        profile = new DfuProfile(device);
        this.listener = listener;
        this.upgradeRequest = upgradeRequest;
        // The listener may also implement the log and status callbacks. When it does not, these
        // fields stay null and those reports are skipped.
        if (listener instanceof MessageCallback) {
            messageListener = (MessageCallback) listener;
        }
        if (listener instanceof DfuProgressCallback) {
            statusListener = (DfuProgressCallback) listener;
        }
    }

    public final void reportMessage(String message) {
        if (messageListener != null) {
            messageListener.log(message == null ? "" : message);
        }
    }

    public final boolean isSlowType(FirmwareType type) {
        // Types listed here get status polling after the stop command, before success is decided.
        return (type == FirmwareType.FIRMWARE_GPS) || (type == FirmwareType.FIRMWARE_GPS_ALM) || (type == FirmwareType.FIRMWARE_GPS_CEP)
                || (type == FirmwareType.RESOURCE_COMPRESS) || (type == FirmwareType.RESOURCE_BASE)
                || (type == FirmwareType.FIRMWARE_DIAL) || (type == FirmwareType.FIRMWARE_BATCH)
                || (type == FirmwareType.FIRMWARE_GNS_ALM);
    }

    public final int waitForStatus() throws InterruptedException {
        while (true) {
            int status = profile.queryStatus();
            // Polls every 5 s for as long as the status is 9, with no limit on attempts. Each
            // query can itself wait up to 15 s.
            if (status != 9) {
                return status;
            }
            Thread.sleep(5000L);
        }
    }

    @Override
    public void execute() {
        listener.onStart(0);
        //获取传输参数
        ConnectionParams leParams = profile.device.getConnectionParams();
        Logger.logToFile("dfu.HMDfuTask", "leParams:" + leParams);
        reportMessage("leParams:" + leParams);
        // A maximum interval above 12 units of 1.25 ms triggers a request for 6 to 12, followed by
        // a sleep of about six old maximum intervals. For example, a maximum of 24 gives ceil(1.25
        // × 24 × 6) = 180 ms.
        if ((leParams != null) && (leParams.getConnIntMax() > 12)) {
            profile.setConnectionParameters(6, 12, 0, 2000, 0);
            try {
                Thread.sleep((long) Math.ceil(1.25F * leParams.getConnIntMax() * 6));
            } catch (Exception ignored) {
            }
        }
        Logger.logToFile("dfu.HMDfuTask", "HMFirmwareInfo:" + upgradeRequest);
        //真正的升级
        boolean ret = performUpgrade(upgradeRequest.getPath(),
                upgradeRequest.getType(),
                upgradeRequest.getSyncSize(),
                upgradeRequest.getContinueFlag(),
                upgradeRequest.getCompressed(),
                upgradeRequest.getIndex(),
                listener);
        reportMessage("HMFirmwareInfo:" + upgradeRequest);
        Logger.logToFile("dfu.HMDfuTask", "upgrade ret : " + ret);
        reportMessage("upgrade ret : " + ret);
        listener.onResult(ret);
    }

    /**
     * 得到数据的crc
     */
    public final long computeCrc(BufferedInputStream is, int size) throws IOException {
        return CrcUtils.INSTANCE.computeCrc(is, size);
    }

    //执行固件升级的核心逻辑：
    public final boolean performUpgrade(String fwPath, FirmwareType type, int syncSize, FirmwareInfo.ContinueFlag cf, boolean compressed, int index, UpgradeListener listener) {
        if (!profile.registerNotifications()) {
            Logger.logToFile("dfu.HMDfuTask", "profile init failed!!!");
            return false;
        }
        boolean useAnalytics = false;
        int analyticsSize = syncSize;
        DfuConfig config;
        // The device config is read only when analytics is enabled. A positive flush size replaces
        // syncSize as the sync interval, and flush type 1 switches sync points from dummy writes
        // to byte-count checks.
        if (Config.analyticsEnabled) {
            config = profile.queryConfig();
            Logger.logToFile("dfu.HMDfuTask", "DfuConfig:" + config);
            if (config != null) {
                if (config.getFlushSize() > 0) {
                    analyticsSize = config.getFlushSize();
                }
                useAnalytics = config.getFlushType() == 1;
            }
        }
        BufferedInputStream fis = null;
        try {
            fis = new BufferedInputStream(new FileInputStream(fwPath));
            int size;
            size = fis.available();
            long longCrc = computeCrc(fis, fis.available());
            //实际发出去的数据量
            int actualSize = size;
            // The value -1 makes startUpgrade leave out the sync-size field. The short cast wraps
            // any sync size above 32767.
            short syncSizeValue;
            if (useAnalytics) {
                syncSizeValue = (short) analyticsSize;
            } else {
                syncSizeValue = (short) -1;
            }
            long[] startInfo = profile.startUpgrade(type.getCode(), size, longCrc, syncSizeValue,
                    cf.getValue(), index);
            //根据固件类型（type）和其他参数（size、longCrc）等信息启动固件升级过程；
            if (startInfo == null) {
                Logger.logToFile("dfu.HMDfuTask", "get fw info failed!!!");
                return false;
            }
            // The device reports how many leading bytes it already holds, together with their CRC.
            int offset = (int) startInfo[0];
            long offsetCrc = startInfo[1];
            Logger.logToFile("dfu.HMDfuTask", "total size:" + size + ",total crc:" + longCrc + ",device size:" + offset + ",device crc:" + offsetCrc);
            int size_flag = 1;
            if (offset > 0) {
                //下载之前要检验它的crc值 如果crc值相同则跳过
                long crcLocal = computeCrc(fis, offset);
                // On a CRC match those bytes are skipped and only the rest is sent. For example,
                // with size 100000 and offset 40000, actualSize becomes 60000 and size_flag
                // becomes 0 so selectImage resumes. On a mismatch the whole file is sent.
                Logger.logInfo("dfu.HMDfuTask", "local crc:" + crcLocal);
                if (crcLocal == offsetCrc) {
                    //跳过
                    actualSize -= offset;
                    long skipSize = fis.skip(offset);
                    Logger.logToFile("dfu.HMDfuTask", "skip:" + skipSize + ",size:" + offset);
                    size_flag = 0;
                }
            }
            if (!profile.selectImage((byte) size_flag)) {
                Logger.logToFile("dfu.HMDfuTask", "start failed!!!");
                return false;
            }
            //记录下载开始时间，并初始化下载进度和计数器
            long startTime = System.currentTimeMillis();
            int currentPercent = 0;
            if (listener != null) {
                listener.onProgress(new ProgressInfo(actualSize, 0));
            }
            boolean allSent = false;
            int totalx = 0;
            int sizex = 0;
            int percentx = 0;
            while (true) {
                // The MTU is read on every pass, so a change during the transfer changes the
                // packet size.
                int payloadSize = profile.device.getMtuConfig().getMtu();
                byte[] lineByte = new byte[payloadSize];
                //上一包数据都发出去了
                totalx += sizex;
                // 每发送 syncSize 字节后与设备同步一次
                if ((analyticsSize - 1) < totalx) {
                    // totalx counts the bytes sent since the last sync. A sync runs before the
                    // next read once totalx reaches analyticsSize. For example, with 4096 and
                    // 244-byte packets, the sync comes after 17 packets, since 17 × 244 = 4148. A
                    // byte-count check compares against the running total percentx, not totalx.
                    // With analyticsSize 0 or less, a sync runs on every pass, including before
                    // the first packet.
                    if (useAnalytics ? !profile.verifyWriteSize(percentx) : !profile.writeDummy()) {
                        Logger.logToFile("dfu.HMDfuTask", "write DFU_OPCODE_DUMMY failed!!!");
                        profile.stopTransfer(10000);
                        return false;
                    }
                    totalx = 0;
                }
                //返回读取到的实际字节数lineByte[payloadSize]的payloadSize表示期望读取的字节数。
                sizex = fis.read(lineByte, 0, payloadSize);
                // read returns -1 at end of file, which is the only way the loop ends with allSent
                // true.
                if (sizex < 1) {
                    Logger.logToFile("dfu.HMDfuTask", "read firmware data size:" + sizex);
                    //发送行数据都发送完毕了 退出循环
                    allSent = true;
                    break;
                }
                if (sizex < payloadSize) {
                    // Trims the last short packet so that no unused buffer bytes are sent.
                    byte[] buffer = new byte[sizex];
                    System.arraycopy(lineByte, 0, buffer, 0, sizex);
                    lineByte = buffer;
                }
                //发送收集到的字节数据
                if (!profile.writePacket(lineByte)) {
                    Logger.logToFile("dfu.HMDfuTask", "write firmware data failed!!!");
                    profile.stopTransfer(10000);
                    return false;
                }
                percentx += sizex;
                // The percentage is taken against actualSize, so a resumed transfer counts from 0
                // to 100 over the remaining bytes only. Progress is reported only when the
                // whole-number percent rises.
                int percent = (int) (percentx * 100.0F / actualSize);
                //统计百分比
                if (currentPercent < percent) {
                    if (listener != null) {
                        listener.onProgress(new ProgressInfo(actualSize, percentx));
                    }
                    currentPercent = percent;
                }

                // Any state other than 1 from a state notification ends the loop with allSent
                // false, which stops the transfer and returns failure.
                if (profile.getState() != 1) {
                    break;
                }
            }
            boolean result = true;
            if (!allSent) {
                Logger.logToFile("dfu.HMDfuTask", "notify error state:" + profile.getState());
                profile.stopTransfer(10000);
                return false;
            } else {
                // In verification mode, the device must confirm the full count before stop is
                // sent.
                if (useAnalytics && !profile.verifyWriteSize(percentx)) {
                    return false;
                }
                // Bytes per millisecond, which roughly equals the KB/s shown in the log.
                float rate = (float) actualSize /
                        (System.currentTimeMillis() - startTime);
                Logger.logToFile("dfu.HMDfuTask", String.format(Locale.getDefault(), "DFU transfer rate: %.1f KBps", rate));
                int stopTimeout;
                // NB firmware gets 20 s and other types get 10 s. Above 1 MiB, that base is
                // multiplied by the size in MiB, rounded up. For example, 2.5 MiB gives 3 × 10 s =
                // 30 s.
                if (type == FirmwareType.FIRMWARE_NB) {
                    stopTimeout = 20000;
                } else {
                    stopTimeout = 10000;
                }
                if (actualSize  > 1024 * 1024) {
                    stopTimeout *= (actualSize+1024 * 1024-1) / (1024 * 1024);
                }
                Logger.logToFile("dfu.HMDfuTask", "stop timeout:" + stopTimeout);
                if (profile.stopTransfer(stopTimeout)) {
                    int status = 1;
                    if (isSlowType(type)) {
                        status = waitForStatus();
                    }
                    // Status 68 is forwarded to the status callback as GPS_UPGRADE_FAILED, and the
                    // result is still decided below.
                    if (status == 68 && statusListener != null) {
                        statusListener.onProgress(DfuError.GPS_UPGRADE_FAILED.getCode());
                    }
                    //固件类型需要激活
                    if (isFirmwareType(type) && (status == 1)) {
                        if (!profile.activate()) {
                            Logger.logToFile("dfu.HMDfuTask", "activate failed!!!");
                            return false;
                        }
                        profile.setRebooting(true);
                        Thread.sleep(2000L);
                    } else {
                        result = status == 1;
                    }
                } else {
                    Logger.logToFile("dfu.HMDfuTask", "stop failed!!!");
                    result = false;
                }
                return result;
            }
        } catch (Exception ex) {
            Logger.logToFile("dfu.HMDfuTask", "upgrade exception:" + ex.getMessage());
            return false;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ex) {
                    Logger.logToFile("dfu.HMDfuTask", "Fail to operate on the firmware file");
                }
            }
            // Runs for every exit after notifications were registered, including failures and
            // exceptions.
            profile.unregisterNotifications();
        }
    }

    public final boolean isFirmwareType(FirmwareType type) {
        return  type == FirmwareType.FIRMWARE;
    }
}
