/*
 * Stores one training session record, with its timing, heart-rate and consumption data, as a
 * Gson-mapped, Serializable class. Identity is defined by trainingId and startTime: equals
 * compares the two through valuesEqual, which handles nulls, and hashCode mixes the same two
 * fields. Records for the same training with the same startTime therefore count as duplicates in
 * sets and maps, whatever their other fields hold.
 */
package app.training.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class TrainingRecord implements Serializable {
    /**
     * A String, unlike the Long ids beside it, and not part of equals. Two records with different
     * trainingRecordId but the same trainingId and startTime are equal.
     */
    @SerializedName("trainingRecordId")
    public String trainingRecordId;

    @SerializedName("trainingId")
    public Long trainingId;

    @SerializedName("trainingPlanId")
    public Long trainingPlanId;

    @SerializedName("finishNumber")
    public Integer finishNumber = 0;

    @SerializedName("name")
    public String name;

    /**
     * Defaults to 0L and forms half of the record's identity. Changing it after the record is
     * placed in a hash-based collection leaves it in the wrong bucket.
     */
    @SerializedName("startTime")
    public Long startTime = 0L;

    @SerializedName("endTime")
    public Long endTime = 0L;

    @SerializedName("averageHeartRate")
    public Integer averageHeartRate = 0;

    @SerializedName("maxHeartRate")
    public Integer maxHeartRate = 0;

    @SerializedName("heartRate")
    public String heartRate;

    @SerializedName("actionNumber")
    public Integer actionNumber = 0;

    // 消耗
    @SerializedName("consumption")
    public Integer consumption = 0;

    // 训练时长
    @SerializedName("duration")
    public Long duration = 0L;

    // 训练时长
    @SerializedName("time")
    public String time;

    // 创建时间
    @SerializedName("createTime")
    public Long createTime = -1L;

    // 状态
    @SerializedName("status")
    public Integer status = 0;

    // 备注
    public String note;

    // 暂停
    @SerializedName("pause")
    public String pause;

    // 训练计划当天索引
    @SerializedName("trainingPlanDayIndex")
    public Integer trainingPlanDayIndex;

    // 是否绑定手环
    @SerializedName("isBindingHeartRateBracelet")
    public Boolean isBindingHeartRateBracelet = false;

    @SerializedName("trainingType")
    public String trainingType;

    // 完成的视频
    @SerializedName("finishedVideos")
    public String finishedVideos;


    public TrainingRecord(String trainingRecordId, Long trainingId, Long trainingPlanId,
                          Integer finishNumber, String name, Long startTime, Long endTime,
                          Integer averageHeartRate, Integer maxHeartRate, String heartRate,
                          Integer actionNumber, Integer consumption, Long duration,
                          String time, Long createTime, Integer status, String note, String pause,
                          Integer trainingPlanDayIndex, Boolean isBindingHeartRateBracelet,
                          String trainingType, String finishedVideos) {
        // 训练记录id
        this.trainingRecordId = trainingRecordId;

        // 训练id
        this.trainingId = trainingId;

        // 训练计划id
        this.trainingPlanId = trainingPlanId;

        // 已完成数量
        this.finishNumber = finishNumber;

        // 训练名称
        this.name = name;

        // 开始时间
        this.startTime = startTime;

        // 结束时间
        this.endTime = endTime;

        // 平均心率
        this.averageHeartRate = averageHeartRate;

        // 最大心率
        this.maxHeartRate = maxHeartRate;

        // 心率数据
        this.heartRate = heartRate;

        // 做的动作数量
        this.actionNumber = actionNumber;

        // 消耗
        this.consumption = consumption;

        // 训练时长
        this.time = time;

        // 训练时长
        this.duration = duration;

        // 创建时间
        this.createTime = createTime;

        // 状态
        this.status = status;

        // 备注
        this.note = note;

        // 暂停
        this.pause = pause;

        // 训练计划当天索引
        this.trainingPlanDayIndex = trainingPlanDayIndex;

        // 是否绑定心率手环
        this.isBindingHeartRateBracelet = isBindingHeartRateBracelet;

        // 训练类型
        this.trainingType = trainingType;

        // 完成的视频
        this.finishedVideos = finishedVideos;
    }

    public TrainingRecord() {
    }

    /**
     * Null-aware equality for boxed numbers: two nulls are equal, and one null is not equal to a
     * value. Otherwise Number.equals decides, which also compares the boxed type, so
     * valuesEqual(5L, 5) is false because a Long never equals an Integer. equals below passes two
     * Longs each time, so only the value matters there.
     */
    public static boolean valuesEqual(Number num1, Number num2) {
        boolean isValuesEqual = true;
        if (num1 == null && num2 == null) {
            return true;
        }
        if(num1 == null || num2 == null) {
            isValuesEqual = false;
        } else {
            isValuesEqual = num1.equals(num2);
        }
        return isValuesEqual;
    }

    public Integer getAverageHeartRate() {
        return averageHeartRate;
    }

    public Integer getConsumption() {
        return consumption;
    }
    public Long getCreateTime() {
        return createTime;
    }

    public String getNote() {
        return note;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TrainingRecord) {
            TrainingRecord record = (TrainingRecord) obj;
            boolean equalsTrainingId = valuesEqual(trainingId,record.trainingId);
            boolean equalsStartTime = valuesEqual(startTime, record.startTime);
            return equalsTrainingId && equalsStartTime;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = trainingId == null ? 0 : trainingId.hashCode();
        return 31 * result + (startTime == null ? 0 : startTime.hashCode());
    }

    public Long getDuration() {
        return duration;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Integer getFinishNumber() {
        return finishNumber;
    }

    public String getFinishedVideos() {
        return finishedVideos;
    }

    public Boolean getIsBindingHeartRateBracelet() {
        return isBindingHeartRateBracelet;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public Integer getMaxHeartRate() {
        return maxHeartRate;
    }

    public String getName() {
        return name;
    }

    public String getPause() {
        return pause;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public Long getTrainingId() {
        return trainingId;
    }

    public Integer getTrainingPlanDayIndex() {
        return trainingPlanDayIndex;
    }

    public Long getTrainingPlanId() {
        return trainingPlanId;
    }

    public String getTrainingRecordId() {
        return trainingRecordId;
    }

    @Override
    public String toString() {
        return "TrainingRecord{" +
                "trainingId=" + trainingId +
                ", trainingPlanId=" + trainingPlanId +
                ", finishNumber=" + finishNumber +
                ", name='" + name + '\'' +
                ", startTime='" + startTime + '\'' +
                '}';
    }

    public String getTrainingType() {
        return trainingType;
    }

    public Integer getActionNumber() {
        return actionNumber;
    }
}
