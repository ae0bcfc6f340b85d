/*
 * Carries one firmware file and its upgrade settings; FirmwareUpgradeTask reads path, type, forced
 * and syncSize from it to drive the transfer. The constructor fills in defaults and records the
 * file size once, so a file changed afterwards keeps the old fileSize.
 */
package app.dfu;

import app.io.FileUtils;

public class FirmwareInfo {

    /**
     * When true, the start command carries syncSize and the transfer confirms the device's
     * received byte count every syncSize bytes. When false, a dummy opcode is written at those
     * points instead.
     */
    public boolean forced = false;

    public UpgradeMode priority;

    public int index;

    public ChunkInfo extraInfo;

    public String path;// path of file  文件路径
    public FirmwareType type;// type of data   设备OTA升级类型,不要随意改变数值
    /**
     * With 20-byte packets, the default of 1500 means a sync every 75 packets.
     */
    public int syncSize = 1500;// block size to sync with device  块大小与设备同步
    public long fileSize;// file size   文件大小

    /**
     * 持续标志
     */
    public ContinueFlag continueFlag;

    /**
     * 是否压缩包
     */
    public boolean compressed = false;

    /**
     * 提示音的id
     */
    public int voiceId;

    /**
     * 提示音类型
     */
    public byte voiceType;
    /**
     * 其他固件文件路径
     */
    public String otherFirmwarePath;

    public int getIndex() {
        return index;
    }

    public ChunkInfo getExtraInfo() {
        return extraInfo;
    }

    public ContinueFlag getContinueFlag() {
        return continueFlag;
    }

    public String getPath() {
        return path;
    }

    public FirmwareType getType() {
        return type;
    }

    public String getOtherPath() {
        return otherFirmwarePath;
    }

    public int getSyncSize() {
        return syncSize;
    }

    public UpgradeMode getPriority() {
        return priority;
    }

    public int getVoiceId() {
        return voiceId;
    }

    public byte getVoiceType() {
        return voiceType;
    }

    public boolean getCompressed() {
        return compressed;
    }

    public boolean getForced(){return forced;}

    public FirmwareInfo(String path, FirmwareType type)
    {
        this.priority = UpgradeMode.FOREGROUND;
        this.continueFlag = ContinueFlag.NONE;
        this.path = path;
        this.type = type;
        this.extraInfo = new ChunkInfo();
        this.forced = false;
        this.index = -1;
        // Taken from FileUtils at construction; the upgrade task measures the file again with its
        // own getFileSize.
        this.fileSize = FileUtils.INSTANCE.fileSize(path);
    }

    @Override
    public String toString() {
        // The labels use names such as fwPath rather than the field names; continueFlag must be
        // non-null because its value is read here.
        return "HMFirmwareInfo{" +
                "fwPath='" + path + '\'' +
                ", fwType=" + type +
                ", syncSize=" + syncSize +
                ", fileSize=" + fileSize +
                ", continueFlag=" + continueFlag.value +
                ", voiceType=" + voiceType +
                ", voiceId=" + voiceId +
                ", otherFwPath=" + otherFirmwarePath +
                "'}";
    }

    /**
     * Each flag keeps an int value, with NONE as -1.
     */
    public enum ContinueFlag {
        NONE(-1),
        CONTINUE(1),
        LAST(2);

        public int value;

        ContinueFlag(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }
    }
}
