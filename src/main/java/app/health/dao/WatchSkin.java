package app.health.dao;

/**
 * Entity of WatchSkinDao (table WATCH_SKIN): one public field per column, in column order.
 */
public class WatchSkin {

    public int id;
    public String name;
    public String description;
    public boolean isFree;
    public float price;
    public boolean downloadable;
    public int size;
    public boolean customizable;
    public String image;
    public String downloadUrl;

    public WatchSkin() {
    }

    public WatchSkin(int id, String name, String description, boolean isFree, float price, boolean downloadable, int size, boolean customizable, String image, String downloadUrl) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.isFree = isFree;
        this.price = price;
        this.downloadable = downloadable;
        this.size = size;
        this.customizable = customizable;
        this.image = image;
        this.downloadUrl = downloadUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setIsFree(boolean isFree) {
        this.isFree = isFree;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isCustomizable() {
        return customizable;
    }

    public void setCustomizable(boolean customizable) {
        this.customizable = customizable;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
