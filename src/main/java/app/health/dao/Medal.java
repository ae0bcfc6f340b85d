/*
 * Holds one medal row as public fields: title and subtitle, category, title image, icons and texts
 * for the obtained and not-obtained states, tags and a state value. There are no accessors.
 */
package app.health.dao;

/**
 * Entity of MedalDao (table MEDAL): one public field per column, in column order.
 */
public class Medal {
    /**
     * id is a primitive long, so a Medal built with the no-argument constructor has id 0 rather
     * than null, and that 0 is indistinguishable from a real key of 0.
     */
    public long id;
    public String title;
    public String subTitle;
    public String category;
    public String titleImg;
    public String notObtainIcon;
    public String obtainIcon;
    public String notObtainText;
    public String obtainText;
    public String tags;
    public Integer state;

    public Medal() {
    }

    public Medal(long id, String title, String subTitle, String category, String titleImg, String notObtainIcon, String obtainIcon, String notObtainText, String obtainText, String tags, Integer state) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.category = category;
        this.titleImg = titleImg;
        this.notObtainIcon = notObtainIcon;
        this.obtainIcon = obtainIcon;
        this.notObtainText = notObtainText;
        this.obtainText = obtainText;
        this.tags = tags;
        this.state = state;
    }
}
