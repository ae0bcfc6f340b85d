/*
 * Holds one skin entry as public fields with getters: id, name, description, price, size, image
 * and download url, plus three boolean flags read through is-style getters. There are no setters.
 */
package app.health.dao;

/**
 * Entity of WatchSkinDao (table WATCH_SKIN): one public field per column, in column order.
 */
public class WatchSkin {

    /**
     * Every non-String field is primitive, so a WatchSkin from the no-argument constructor reads
     * id 0, price 0.0, size 0 and false for each flag, with no null state to mark a missing value.
     */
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

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isFree() {
        return isFree;
    }

    public float getPrice() {
        return price;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public int getSize() {
        return size;
    }

    public boolean isCustomizable() {
        return customizable;
    }

    public String getImage() {
        return image;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
