/*
 * Holds a coach profile read through Gson. Every field except accountId is bound to the JSON key
 * of its own name. gender starts at 0, so an absent key reads as 0, and the other fields start
 * null. The full constructor overwrites all eight fields, gender included, with its arguments.
 */
package app.training.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Java-serializable Gson model. JSON key "normezoId" maps to accountId, and "id" maps to id.
 */
public class Coach implements Serializable {

    @SerializedName("normezoId")
    public String accountId;
    @SerializedName("id")
    public Long id;
    @SerializedName("name")
    public String name;
    @SerializedName("gender")
    public Integer gender = 0;
    @SerializedName("introduction")
    public String introduction;
    @SerializedName("portrait")
    public String portrait;
    @SerializedName("updateTime")
    public Long updateTime;
    @SerializedName("homePageUrl")
    public String homePageUrl;

    public void setId(Long id) {
        this.id = id;
    }

    public String getHomePageUrl() {
        return homePageUrl;
    }

    public String getAccountId() {
        return accountId;
    }

    public Long getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public Integer getGender() {
        return gender;
    }

    /**
     * Takes accountId first and id second, matching field order; the two identifiers differ in
     * type (String and Long), so swapping them fails to compile.
     */
    public Coach(String accountId, Long id, String name, Integer gender, String introduction, String portrait, Long updateTime, String homePageUrl) {
        this.accountId = accountId;
        this.id = id;
        this.name = name;
        this.gender = gender;
        this.introduction = introduction;
        this.portrait = portrait;
        this.updateTime = updateTime;
        this.homePageUrl = homePageUrl;
    }

    public Coach() {
    }
}
