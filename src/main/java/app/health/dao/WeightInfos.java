/*
 * Holds one weight measurement row as public fields: weight, timestamp, type, two sync values,
 * time zone, source, device id and user id, plus composition values such as bmi, body fat, muscle,
 * moisture, visceral fat, bone mass and score, and further readings. There are no accessors.
 */
package app.health.dao;

/**
 * Entity of WeightInfosDao (table WEIGHT_INFOS): one public field per column, in column order.
 */
public class WeightInfos {
    public Long id;
    public Float Weight;
    public Long Timestamp;
    public Integer Type;
    public Integer sync;
    public Integer sync_qqhealth;
    public Integer time_zone;
    /**
     * fat_percentage is a String while body_fat and the other composition values are Float, so it
     * must be parsed before any arithmetic.
     */
    public String fat_percentage;
    public Integer source;
    public Integer impedance;
    public Float bmi;
    public Integer height;
    public Float body_fat;
    public Float muscle;
    public Integer body_shape_type;
    public Float moisture;
    public Integer basal_metabolism;
    public Float visceral_fat;
    public Float bone_mass;
    public Integer score;
    public String device_id;
    public Long UserId;
    public Float ofmt;
    public Integer ma;
    public Float pmr;
    public Float sbw;
    /**
     * heartRate, pressure, skeletalMuscle and subcutaneousFat are primitive, so they read 0 after
     * the no-argument constructor and cannot be null, unlike the boxed fields above them.
     */
    public int heartRate;
    public int pressure;
    public float skeletalMuscle;
    public float subcutaneousFat;
    public Integer encryptImpedance;

    public WeightInfos() {
    }

    /**
     * Thirty-one values are assigned positionally in field order; long runs of Float and Integer
     * parameters mean that two swapped measurements, such as muscle and moisture, compile and end
     * up in each other's fields.
     */
    public WeightInfos(Long id, Float Weight, Long Timestamp, Integer Type, Integer sync, Integer sync_qqhealth, Integer time_zone, String fat_percentage, Integer source, Integer impedance, Float bmi, Integer height, Float body_fat, Float muscle, Integer body_shape_type, Float moisture, Integer basal_metabolism, Float visceral_fat, Float bone_mass, Integer score, String device_id, Long UserId, Float ofmt, Integer ma, Float pmr, Float sbw, int heartRate, int pressure, float skeletalMuscle, float subcutaneousFat, Integer encryptImpedance) {
        this.id = id;
        this.Weight = Weight;
        this.Timestamp = Timestamp;
        this.Type = Type;
        this.sync = sync;
        this.sync_qqhealth = sync_qqhealth;
        this.time_zone = time_zone;
        this.fat_percentage = fat_percentage;
        this.source = source;
        this.impedance = impedance;
        this.bmi = bmi;
        this.height = height;
        this.body_fat = body_fat;
        this.muscle = muscle;
        this.body_shape_type = body_shape_type;
        this.moisture = moisture;
        this.basal_metabolism = basal_metabolism;
        this.visceral_fat = visceral_fat;
        this.bone_mass = bone_mass;
        this.score = score;
        this.device_id = device_id;
        this.UserId = UserId;
        this.ofmt = ofmt;
        this.ma = ma;
        this.pmr = pmr;
        this.sbw = sbw;
        this.heartRate = heartRate;
        this.pressure = pressure;
        this.skeletalMuscle = skeletalMuscle;
        this.subcutaneousFat = subcutaneousFat;
        this.encryptImpedance = encryptImpedance;
    }
}
