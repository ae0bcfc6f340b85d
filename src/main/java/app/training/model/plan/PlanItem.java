/*
 * Holds one plan entry as plain public fields without @SerializedName annotations, all boxed and
 * null until assigned. The full constructor sets all thirteen fields in declaration order, and the
 * getters return the stored values unchanged.
 */
package app.training.model.plan;

public class PlanItem {

    public String code;

    public Long planId;

    public Integer level;

    public Boolean enabled;

    public String summary;

    public String coverUrl;

    public String detailUrl;

    public String iconUrl;

    public String key;

    public String tag;

    public Integer count;

    public Integer rank;

    public String note;



    public String getIconUrl() {
        return iconUrl;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Named getEnabled rather than isEnabled like the PlanDetail flags. It returns a Boolean that
     * is null when unset, so unboxing it in a condition throws NullPointerException.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getCount() {
        return count;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getNote() {
        return note;
    }

    public String getCode() {
        return code;
    }

    public Long getPlanId() {
        return planId;
    }

    public Integer getLevel() {
        return level;
    }

    public String getKey() {
        return key;
    }

    public String getTag() {
        return tag;
    }

    /**
     * The String parameters summary, coverUrl, detailUrl, iconUrl, key and tag run back to back,
     * so a misordered call among them still compiles.
     */
    public PlanItem(String code, Long planId, Integer level, Boolean enabled, String summary, String coverUrl, String detailUrl, String iconUrl, String key, String tag, Integer count, Integer rank, String note) {
        this.code = code;
        this.planId = planId;
        this.level = level;
        this.enabled = enabled;
        this.summary = summary;
        this.coverUrl = coverUrl;
        this.detailUrl = detailUrl;
        this.iconUrl = iconUrl;
        this.key = key;
        this.tag = tag;
        this.count = count;
        this.rank = rank;
        this.note = note;
    }

    public PlanItem() {
    }
}
