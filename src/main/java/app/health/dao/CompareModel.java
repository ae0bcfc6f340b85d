/*
 * Holds one row of grouped comparison figures as public fields with getters, qualified by time
 * value, age group, item type, gender, category, location, time unit and aggregation level; only
 * id has a setter. Every field is boxed, so any getter can return null.
 */
package app.health.dao;

/**
 * Entity of CompareModelDao (table COMPARE_MODEL): one public field per column, in column order.
 */
public class CompareModel {

    public Long id;
    /**
     * timeValue is kept as text while timeUnit is an Integer; ordering rows by timeValue as
     * Strings puts "10" before "9", so numeric ordering needs parsing first.
     */
    public String timeValue;
    public Integer ageGroup;
    public String itemType;
    public Integer gender;
    public Integer category;
    public Integer count;
    public Integer categoryCount;
    public String location;
    public Integer timeUnit;
    public String aggregationLevel;

    public CompareModel() {
    }

    /**
     * The eleven arguments map onto fields in declaration order; six are Integer and four are
     * String, so mixing up count and categoryCount, or ageGroup and gender, compiles unnoticed.
     */
    public CompareModel(Long id, String timeValue, Integer ageGroup, String itemType, Integer gender, Integer category, Integer count, Integer categoryCount, String location, Integer timeUnit, String aggregationLevel) {
        this.id = id;
        this.timeValue = timeValue;
        this.ageGroup = ageGroup;
        this.itemType = itemType;
        this.gender = gender;
        this.category = category;
        this.count = count;
        this.categoryCount = categoryCount;
        this.location = location;
        this.timeUnit = timeUnit;
        this.aggregationLevel = aggregationLevel;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTimeValue() {
        return timeValue;
    }

    public Integer getAgeGroup() {
        return ageGroup;
    }

    public String getItemType() {
        return itemType;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getCategory() {
        return category;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getCategoryCount() {
        return categoryCount;
    }

    public String getLocation() {
        return location;
    }

    public Integer getTimeUnit() {
        return timeUnit;
    }

    public String getAggregationLevel() {
        return aggregationLevel;
    }
}
