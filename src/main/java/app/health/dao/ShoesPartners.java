/*
 * Holds one partner row as public fields: brand, type, sync time, summary and two uri strings.
 * Getters read every field, and only id has a setter.
 */
package app.health.dao;

/**
 * Entity of ShoesPartnersDao (table SHOES_PARTNERS): one public field per column, in column order.
 */
public class ShoesPartners {

    public Long id;
    public String brand;
    public String type;
    public String synctime;
    public String summary;
    public String biguri;
    public String uri;

    public ShoesPartners() {
    }

    /**
     * Six String arguments follow id in field order, so biguri and uri, for example, can be
     * swapped without a compile error.
     */
    public ShoesPartners(Long id, String brand, String type, String synctime, String summary, String biguri, String uri) {
        this.id = id;
        this.brand = brand;
        this.type = type;
        this.synctime = synctime;
        this.summary = summary;
        this.biguri = biguri;
        this.uri = uri;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBrand() {
        return brand;
    }

    public String getType() {
        return type;
    }

    public String getSynctime() {
        return synctime;
    }

    public String getSummary() {
        return summary;
    }

    public String getBiguri() {
        return biguri;
    }

    public String getUri() {
        return uri;
    }
}
