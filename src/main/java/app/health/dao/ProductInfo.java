/*
 * Carries one product description as public fields and is the entity registered under userInfosDao
 * in DaoSession. The all-arguments constructor overwrites every field, including those that have
 * declared defaults. The no-argument constructor keeps those defaults and leaves the remaining
 * fields null or zero. The getters only read and there are no setters, so updates go through the
 * public fields.
 */
package app.health.dao;

public class ProductInfo {
    public String name;
    public String unit;
    public String brand;
    public String model;
    public String color;
    /**
     * The value -1 is the declared default for minCount, maxCount and ratio. It survives only with
     * the no-argument constructor; the full constructor replaces it with whatever it is given,
     * including null.
     */
    public Integer minCount = -1;
    public Integer maxCount = -1;
    public Integer grade;
    public Float ratio = -1.0F;
    public Float weight;
    public String size;
    public String material;
    public String colorCode;
    public String style;
    public String category;
    public Boolean enabled;
    public String tag;
    public String code;
    /**
     * These two fields are primitive ints, unlike the other numeric fields, so they can never be
     * null and stay at 0 under the no-argument constructor. They and their getters are marked
     * deprecated, so any use of them from outside this class compiles with a warning.
     */
    @Deprecated
    public int legacyFlagA;
    @Deprecated
    public int legacyFlagB;

    public ProductInfo(String name, String unit, String brand, String model, String color, Integer minCount, Integer maxCount, Integer grade,
                       Float ratio, Float weight, String size, String material, String colorCode, String style,
                       String category, Boolean enabled, String tag, String code, int legacyFlagA, int legacyFlagB) {
        this.name = name;
        this.unit = unit;
        this.brand = brand;
        this.model = model;
        this.color = color;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.grade = grade;
        this.ratio = ratio;
        this.weight = weight;
        this.size = size;
        this.material = material;
        this.colorCode = colorCode;
        this.style = style;
        this.category = category;
        this.enabled = enabled;
        this.tag = tag;
        this.code = code;
        this.legacyFlagA = legacyFlagA;
        this.legacyFlagB = legacyFlagB;
    }

    public Float getRatio() {
        return this.ratio;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public Float getWeight() {
        return this.weight;
    }

    public Integer getGrade() {
        return this.grade;
    }

    public String getUnit() {
        return this.unit;
    }

    @Deprecated
    public int getLegacyFlagB() {
        return this.legacyFlagB;
    }

    public String getMaterial() {
        return this.material;
    }

    public String getTag() {
        return this.tag;
    }

    public String getColorCode() {
        return this.colorCode;
    }

    public String getCategory() {
        return this.category;
    }

    public Integer getMaxCount() {
        return this.maxCount;
    }

    public Integer getMinCount() {
        return this.minCount;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public String getStyle() {
        return this.style;
    }

    public String getSize() {
        return this.size;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getModel() {
        return this.model;
    }

    public String getColor() {
        return this.color;
    }

    @Deprecated
    public int getLegacyFlagA() {
        return this.legacyFlagA;
    }

    public ProductInfo() {
    }
}
