/*
 * Uploads a list of firmware files to one device in order and reports progress and the overall
 * result through an UpgradeListener. execute first totals the sizes of the existing files, then
 * calls transferFirmware for each one. transferFirmware registers notifications, sends the start
 * command and streams the file in 20-byte packets, syncing every syncSize bytes. It then validates
 * a running checksum and finishes with a status poll, a reboot or nothing, depending on the type.
 * totalSize and sentSize span all files, so progress is measured against the whole batch.
 */
package app.dfu;

import android.text.TextUtils;

import app.cache.log.Logger;
import app.device.profile.BaseTask;
import app.heartrate.uuid.progress.ProgressInfo;

import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class FirmwareUpgradeTask extends BaseTask {
    private static final String TAG = "HMFirmwareUpgradeTask";

    public DfuProfile2 profile = null;

    public UpgradeListener listener = null;
    /**
     * Holds the references passed to setup; null or empty input leaves it empty, and execute then
     * reports failure.
     */
    public ArrayList<FirmwareInfo> firmwares = new ArrayList<>();

    /**
     * Sum of all valid file sizes, and the bytes sent so far across every file; both go into each
     * ProgressInfo.
     */
    public int totalSize = 0;
    public int sentSize = 0;

    public FirmwareUpgradeTask(BleDevice device, FirmwareInfo info, UpgradeListener listener) {
        ArrayList<FirmwareInfo> firmwares = new ArrayList<>();
        firmwares.add(info);
        setup(device, firmwares, listener);
    }

    public final void setup(BleDevice device, ArrayList<FirmwareInfo> firmwares, UpgradeListener listener) {
        // Each call to setup creates a fresh profile for the device.
        this.profile = new DfuProfile2(device);
        this.listener = listener;
        if (firmwares != null && firmwares.size() > 0) {
            this.firmwares.addAll(firmwares);
        }
    }

    @Override
    public void execute() {
        boolean ret = true;
        // onStart is always called with 0 before any work, even for an empty list.
        this.listener.onStart(0);
        if (this.firmwares.size() == 0) {
            this.listener.onResult(false);
            return;
        }

        // Missing or empty files are left out of totalSize and skipped later, and they do not
        // count as failures.
        for (FirmwareInfo info : this.firmwares) {
            long fileSize = getFileSize(info.getPath());
            if (fileSize <= 0) {
                Logger.logToFile(TAG, "invalid file size：" + fileSize);
                continue;
            }

            this.totalSize += (int) fileSize;
        }
        Logger.logToFile(TAG, "total size : " + this.totalSize);

        for (FirmwareInfo info : this.firmwares) {
            // An interrupt stops the batch before the next file and reports failure.
            if (Thread.currentThread().isInterrupted()) {
                ret = false;
                break;
            }
            if (getFileSize(info.getPath()) > 0) {
                // &= still runs later files after one fails, but any single failure makes the
                // result false.
                ret &= transferFirmware(info.getPath(), info.getType(), info.getForced(), info.getSyncSize(), this.listener);
            }
        }
        Logger.logToFile(TAG, "upgrade ret : " + ret);
        this.listener.onResult(ret);
    }

    public final long getFileSize(String path) {
        // Returns 0 for a null or empty path or for a file that does not exist; callers skip such
        // files.
        if (TextUtils.isEmpty(path)) {
            return 0;
        }

        File e = new File(path);
        if (!e.exists()) {
            return 0;
        }

        return e.length();
    }

    /**
     * Transfer firmware to device，Usually executed in a worker thread
     *
     * @param firmwarePath source to find firmware
     * @param type        type of firmware
     * @return true if the operation was successful
     */
    public final boolean transferFirmware(String firmwarePath, FirmwareType type, boolean forced, int syncSize,
                                     UpgradeListener listener) {
        // This runs before the try, so a failure here returns without the cleanup in finally.
        if (!profile.registerNotifications()) {
            return false;
        }

        boolean result = false;
        BufferedInputStream input = null;
        try {
            File firmwareFile = new File(firmwarePath);
            input = new BufferedInputStream(new FileInputStream(firmwareFile));
            int firmwareSize = (int) firmwareFile.length();

            int sent = 0;
            Logger.logToFile(TAG, "Device firmware: " + firmwarePath + ", " + firmwareSize + " bytes");
            // The start command and then the start opcode must both succeed, in that order, before
            // any data is written.
            if (!profile.startUpgrade(firmwareSize, type, forced, syncSize)) {
                return false;
            }

            if (!profile.sendStart()) {
                return false;
            }

            int maxPacketSize = 20;
            // chk starts at 0xFFFF and is updated by ByteUtils.checksum over every byte sent.
            int chk = 0xFFFF;
            byte[] buf = new byte[maxPacketSize];
            int rd = 0;
            int cksum_count = 0;
            int percent = 0;

            long startTime = System.currentTimeMillis();
            for (; ; ) {
                // The previous packet's length is added before the next read. With syncSize 1500,
                // the sync happens after 75 full packets, at the top of the 76th pass, and the
                // count then restarts at 0.
                cksum_count += rd;
                if (syncSize - 1 < cksum_count) {
                    // Every syncSize bytes, confirm the received byte count (forced) or send a dummy opcode
                    if (forced ? !profile.verifyChecksum(sent) : !profile.writeDummy()) {
                        Logger.logToFile(TAG, "write DFU_OPCODE_DUMMY failed!!!");
                        // Before giving up, the validate frame is sent with the checksum computed
                        // so far.
                        profile.sendValidate(chk);
                        return false;
                    }
                    cksum_count = 0;
                }

                // read returns -1 at end of file, which ends the loop; bytes after the last sync
                // are checked after the loop only when forced.
                rd = input.read(buf, 0, buf.length);
                if (rd < 1) {
                    Logger.logToFile(TAG, "read firmware data size:" + rd);
                    break;
                }

                chk = ByteUtils.checksum(chk, buf, 0, rd);
                // A short read is copied into an array of exact size, so writePacket sends only rd
                // bytes.
                if (rd < buf.length) {
                    byte[] tmp = new byte[rd];
                    System.arraycopy(buf, 0, tmp, 0, rd);
                    buf = tmp;
                }

                if (!profile.writePacket(buf)) {
                    Logger.logToFile(TAG, "write firmware data failed!!!");
                    profile.sendValidate(chk);
                    return false;
                }
                sentSize += rd;
                sent += rd;
                // Progress fires only when this file's whole-percent value rises, e.g. a
                // 10000-byte file gives at most 100 reports, the first after 100 bytes.
                int percent2 = (int) (sent * 100.0f / firmwareSize);
                if (percent < percent2) {
                    percent = percent2;

                    if (null != listener) {
                        listener.onProgress(new ProgressInfo(totalSize, sentSize));
                    }
                }
            }

            if (forced && !profile.verifyChecksum(sent)) {
                return false;
            }

            // A reply on control must report success for opcode 3 before validation starts.
            if (!profile.checkPacketAck()) {
                return false;
            }

            long elapsedTime = System.currentTimeMillis() - startTime;
            // Bytes per millisecond are printed as KBps; an elapsed time of zero gives Infinity
            // rather than an exception.
            Logger.logToFile(TAG, String.format(Locale.getDefault(), "DFU transfer rate: %.1f KBps", (float) firmwareSize / (elapsedTime)));

            int timeout = 15000;
            // Files over 1 MiB scale the wait by whole mebibytes, e.g. 3.5 MiB gives 3 * 15000 =
            // 45000, while anything under 2 MiB stays at 15000.
            if(firmwareSize > 1024*1024){
                timeout = (firmwareSize/(1024*1024))*15000;
            }
            Logger.logToFile(TAG, "validate timeout:" + timeout);
            if (!profile.validateFirmware(chk, timeout)) {
                return false;
            }

            if (type == FirmwareType.FIRMWARE_GPS || type == FirmwareType.FIRMWARE_GPS_CEP ||
                    type == FirmwareType.RESOURCE_COMPRESS || type == FirmwareType.RESOURCE_BASE) {
                // Polls every 5000 ms for at most 60 sleeps. Only status 1 gives true, so a poll
                // that times out still at 9, or gets no reply (0), gives false.
                for (int i = 0; ; i++) {
                    // poll while the device is still processing the data (status 9), at most 300 s
                    int fwStatus = profile.queryStatus();
                    if (fwStatus != 9) {
                        result = fwStatus == 1;
                        break;
                    }
                    Thread.sleep(5000);
                    if ((i + 1) * 5000 >= 300000) {
                        break;
                    }
                }
            } else if (type == FirmwareType.FIRMWARE) {
                Logger.logToFile(TAG, "reboot..................");
                if (profile.rebootDevice()) {
                    // Marks the profile as rebooting before the pause; if the device rejects the
                    // reboot, result stays false.
                    profile.setRebooting(true);
                    Thread.sleep(2000);
                    return true;
                }
            } else {
                // Other types succeed as soon as validation passes.
                return true;
            }
        } catch (Exception e) {
            if (e instanceof InterruptedException) {
                // Restores the interrupt flag so execute stops before the next file.
                Thread.currentThread().interrupt();
            }
            Logger.logToFile(TAG, "exception happend!!:" + e.getMessage());
        } finally {
            if (null != input) {
                try {
                    input.close();
                } catch (IOException e) {
                    Logger.logToFile(TAG, "Fail to operate on the firmware file");
                }
            }
            // Removes the control notification on every exit after registration, including early
            // returns and exceptions.
            profile.unregister();
        }
        return result;
    }
}
