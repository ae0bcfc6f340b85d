/*
 * Holds one banner entry read from JSON through Gson. Each field is bound to a snake_case key by
 * @SerializedName, except flag. Gson builds the object through the no-argument constructor and
 * then fills the public fields; code can also use the full constructor, and the getters only read
 * values back. Equality is by value: equals runs each compared field through the two static
 * helpers, numbersEqual for boxed numbers and charSequencesEqual for strings, and hashCode is
 * built over the same set so the two stay consistent in hash-based collections.
 */
package app.health.dao;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class Banner {
    @SerializedName("id")
    public Long id;
    @SerializedName("start_time")
    public Long startTime;
    @SerializedName("expire_time")
    public Long expireTime;
    @SerializedName("title")
    public String title;
    @SerializedName("jump_url")
    public String jumpUrl;
    @SerializedName("bg_img_url")
    public String bgImgUrl;
    @SerializedName("sort")
    public Integer sort;
    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    @SerializedName("share")
    public Integer share;
    @SerializedName("share_title")
    public String shareTitle;
    @SerializedName("share_subtitle")
    public String shareSubtitle;
    @SerializedName("share_url")
    public String shareUrl;
    @SerializedName("appid")
    public String appId;
    @SerializedName("cookie")
    public String cookie;
    @SerializedName("ad_type")
    public String adType;
    @SerializedName("isLoadWithGPRS")
    public Integer isLoadWithGprs;
    @SerializedName("bg_video_url")
    public String bgVideoUrl;
    @SerializedName("extensions")
    public String extensions;
    public Integer flag;

    public String getAppId() {
        return appId;
    }

    public String getBgVideoUrl() {
        return bgVideoUrl;
    }

    public String getCity() {
        return city;
    }

    public String getCookie() {
        return cookie;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public String getExtensions() {
        return extensions;
    }

    public Long getId() {
        return id;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public Integer getIsLoadWithGprs() {
        return isLoadWithGprs;
    }

    public Integer getFlag() {
        return flag;
    }

    public String getProvince() {
        return province;
    }

    public Integer getShare() {
        return share;
    }

    public String getShareSubtitle() {
        return shareSubtitle;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Integer getSort() {
        return sort;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * Compares two character sequences by content. The same reference, including both null, gives
     * true; exactly one null gives false; and differing lengths give false before any character is
     * read. When both are String it defers to String.equals. Otherwise it walks index by index, so
     * a StringBuilder holding "ab" equals the String "ab" (lengths 2 and 2, chars match), a pair
     * that String.equals alone would reject.
     */
    public static boolean charSequencesEqual (CharSequence left, CharSequence right) {
        if (left == right) { return true; }
        if (left == null || right == null) { return false; }

        int length = left.length();
        if (length != right.length()) return false;

        if (left instanceof String && right instanceof String) return left.equals(right);

        for (int i = 0; i < length; i++) {
            if (left.charAt(i) != right.charAt(i)) {
                return false;
            }
        }

        return true;
    }

    /**
     * True when both are null, or when n1 is non-null and n1.equals(n2). Boxed equals also checks
     * the class, so Integer 1 and Long 1 compare unequal. A non-null n1 with a null n2 gives false
     * because Long and Integer return false from equals(null).
     */
    public static boolean numbersEqual(Number n1, Number n2) {
        return  n1 == null && n2 == null
                || n1 != null && n1.equals(n2);
    }

    /**
     * Compares every field except title, stopping at the first mismatch. Each cast sits inside the
     * try: a non-Banner argument throws ClassCastException, a null argument throws
     * NullPointerException on the first field read, and the catch turns both into false.
     */
    @Override
    public boolean equals(Object object) {
        try {
            return numbersEqual(this.id            , ((Banner)object).id            )
                    && numbersEqual(this.startTime    , ((Banner)object).startTime    )
                    && numbersEqual(this.expireTime   , ((Banner)object).expireTime   )
                    && charSequencesEqual(this.jumpUrl        , ((Banner)object).jumpUrl        )
                    && charSequencesEqual(this.bgImgUrl       , ((Banner)object).bgImgUrl       )
                    && numbersEqual(this.sort         , ((Banner)object).sort         )
                    && charSequencesEqual(this.province       , ((Banner)object).province       )
                    && charSequencesEqual(this.city     , ((Banner)object).city     )
                    && numbersEqual(this.share         , ((Banner)object).share         )
                    && charSequencesEqual(this.shareTitle     , ((Banner)object).shareTitle     )
                    && charSequencesEqual(this.shareSubtitle  , ((Banner)object).shareSubtitle  )
                    && charSequencesEqual(this.shareUrl       , ((Banner)object).shareUrl       )
                    && charSequencesEqual(this.appId          , ((Banner)object).appId          )
                    && charSequencesEqual(this.cookie         , ((Banner)object).cookie         )
                    && charSequencesEqual(this.adType         , ((Banner)object).adType         )
                    && numbersEqual(this.isLoadWithGprs, ((Banner)object).isLoadWithGprs)
                    && charSequencesEqual(this.bgVideoUrl     , ((Banner)object).bgVideoUrl     )
                    && charSequencesEqual(this.extensions     , ((Banner)object).extensions     )
                    && numbersEqual(this.flag            , ((Banner)object).flag            )
                    ;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same fields that equals compares, so title is left out.
     */
    @Override
    public int hashCode() {
        // Arrays.hashCode folds each element as 31 * result + hash and counts null elements as 0.
        // Any field added to equals must be added to this array too, or equal banners could hash
        // differently.
        return Arrays.hashCode(new Object[] {
                id, startTime, expireTime, jumpUrl, bgImgUrl, sort, province, city, share,
                shareTitle, shareSubtitle, shareUrl, appId, cookie, adType, isLoadWithGprs,
                bgVideoUrl, extensions, flag
        });
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAdType() {
        return adType;
    }

    /**
     * Assigns all twenty fields, title included, straight from the arguments with no checks. Many
     * adjacent parameters share a type, such as jumpUrl then bgImgUrl, so a swapped pair still
     * compiles.
     */
    public Banner(Long id, Long startTime, Long expireTime, String title, String jumpUrl, String bgImgUrl, Integer sort, String province, String city, Integer share, String shareTitle, String shareSubtitle, String shareUrl, String appId, String cookie, String adType, Integer isLoadWithGprs, String bgVideoUrl, String extensions, Integer flag) {
        this.id = id;
        this.startTime = startTime;
        this.expireTime = expireTime;
        this.title = title;
        this.jumpUrl = jumpUrl;
        this.bgImgUrl = bgImgUrl;
        this.sort = sort;
        this.province = province;
        this.city = city;
        this.share = share;
        this.shareTitle = shareTitle;
        this.shareSubtitle = shareSubtitle;
        this.shareUrl = shareUrl;
        this.appId = appId;
        this.cookie = cookie;
        this.adType = adType;
        this.isLoadWithGprs = isLoadWithGprs;
        this.bgVideoUrl = bgVideoUrl;
        this.extensions = extensions;
        this.flag = flag;
    }

    /**
     * Leaves every field null; Gson uses this constructor before filling fields from JSON.
     */
    public Banner() {
    }
}
