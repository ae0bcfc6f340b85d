/*
 * Collects version and capability values for a device in one mutable object, filled field by field
 * through setters or direct writes to the public fields. The setters do no validation and impose
 * no order; each overwrites its one field. Only resourceVersion, extraInfo and baseResourceInfo
 * have getters, so other values are read through the public fields.
 */
package app.device.profile;

import app.scale.measure.Language;

public class HmOtherVersion {
    /**
     * version, fontFlag and fontVersion start at 0; resourceVersion, resourceFlag and emojiVersion
     * start at -1 until a setter runs.
     */
    public int version, fontFlag = 0, fontVersion = 0, resourceVersion = -1, resourceFlag = -1, emojiVersion = -1;
    public ResourceInfo baseResourceInfo = null;
    public IntPair extraInfo = null;
    /**
     * Each instance gets its own Language built from code 0x00 until setLanguage replaces it.
     */
    public Language language = new Language(0x00);
    public int fwFlag = -1;

    /**
     * These four also start at -1; smartTrigger has no initializer and starts at 0.
     */
    public int sportModes = -1, baseVersion = -1, protocolVersion = -1, sportStatistic = -1;
    public byte smartTrigger;

    public void setSportModes(int sportModes) {
        this.sportModes = sportModes;
    }

    public void setBaseVersion(int baseVersion) {
        this.baseVersion = baseVersion;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setSmartTrigger(byte smartTrigger) {
        this.smartTrigger = smartTrigger;
    }

    public void setSportStatistic(int sportStatistic) {
        this.sportStatistic = sportStatistic;
    }

    public void setEmojiVersion(int emojiVersion) {
        this.emojiVersion = emojiVersion;
    }

    public void setFontFlag(int fontFlag) {
        this.fontFlag = fontFlag;
    }

    public int getResourceVersion() {
        return resourceVersion;
    }

    public void setFwFlag(int fwFlag) {
        this.fwFlag = fwFlag;
    }

    public void setResourceFlag(int resourceFlag) {
        this.resourceFlag = resourceFlag;
    }

    public void setResourceVersion(int resourceVersion) {
        this.resourceVersion = resourceVersion;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Prints the version, font, resource, emoji, language and fwFlag values; extraInfo, the
        // sport fields, baseVersion, protocolVersion and smartTrigger are left out.
        return "HMOtherVersion{" +
                "version=" + version +
                ", fontFlag=" + fontFlag +
                ", fontVersion=" + fontVersion +
                ", resourceVersion=" + resourceVersion +
                ", resourceFlag=" + resourceFlag +
                ", emojiVersion=" + emojiVersion +
                ", baseResourceInfo=" + baseResourceInfo +
                ", language=" + language +
                ", fwFlag=" + fwFlag +
                '}';
    }

    public void setLanguage(Language language) {
        // No null check: a null argument replaces the default Language and toString then prints
        // language=null.
        this.language = language;
    }

    public IntPair getExtraInfo() {
        return extraInfo;
    }

    public void setFontVersion(int fontVersion) {
        this.fontVersion = fontVersion;
    }

    public ResourceInfo getBaseResourceInfo() {
        return baseResourceInfo;
    }

    public void setBaseResourceInfo(ResourceInfo baseResourceInfo) {
        this.baseResourceInfo = baseResourceInfo;
    }

    public void setExtraInfo(IntPair extraInfo) {
        this.extraInfo = extraInfo;
    }
}
