/*
 * Holds one stored media record as public fields; DaoSession registers this class under
 * dateDataDao, so session-level calls with a MediaFile use that DAO. The all-arguments constructor
 * copies its fourteen parameters into the same-named fields. The no-argument constructor leaves
 * every field null. There are no setters, so values change only by writing the public fields.
 */
package app.health.dao;

public class MediaFile {

    public Integer sequence;
    public Integer status;
    public String title;
    public String summary;
    public String address;
    public String token;
    public String label;
    public byte[] payload;
    public String hash;
    public Integer width;
    public Integer height;
    public Integer level;
    public String note;
    public String remark;

    /**
     * The payload array is stored by reference and not copied, so later changes made through the
     * caller's array show up in the field and in the array returned by getPayload.
     */
    public MediaFile(Integer sequence, Integer status, String title, String summary, String address, String token, String label, byte[] payload, String hash, Integer width, Integer height, Integer level, String note, String remark) {
        this.sequence = sequence;
        this.status = status;
        this.title = title;
        this.summary = summary;
        this.address = address;
        this.token = token;
        this.label = label;
        this.payload = payload;
        this.hash = hash;
        this.width = width;
        this.height = height;
        this.level = level;
        this.note = note;
        this.remark = remark;
    }

    public String getLabel() {
        return this.label;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public String getTitle() {
        return this.title;
    }

    public String getNote() {
        return this.note;
    }

    public String getToken() {
        return this.token;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getHash() {
        return this.hash;
    }

    public Integer getWidth() {
        return this.width;
    }

    public Integer getHeight() {
        return this.height;
    }

    public Integer getLevel() {
        return this.level;
    }

    public Integer getSequence() {
        return this.sequence;
    }

    /**
     * Creates an empty instance to be filled field by field; the Integer fields, width and height
     * included, stay null rather than zero until assigned.
     */
    public MediaFile() {
    }

    public String getAddress() {
        return this.address;
    }
}
