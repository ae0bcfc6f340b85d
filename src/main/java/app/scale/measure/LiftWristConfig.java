/*
 * Carries an on/off switch, a start and stop time in hours and minutes, an all-day flag and a
 * sensitivity value. The constructor sets only the switch, leaving the window at 7:00 to 22:00
 * with allDay true and sensitivity 0.
 */
package app.scale.measure;

import androidx.annotation.NonNull;

public class LiftWristConfig {
    /* 开关 */
    public boolean enabled;
    /* 开始时间：hour */
    public int startHour = 07;
    /* 开始时间：min */
    public int startMinutes = 00;
    /* 结束时间：hour */
    public int stopHour = 22;
    /* 结束时间：min */
    public int stopMinutes = 00;
    /* 全天运行 */
    public boolean allDay = true;
    /* 灵敏度 */
    public int sensitivity = 0;

    public LiftWristConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinutes() {
        return startMinutes;
    }

    public int getStopHour() {
        return stopHour;
    }

    public int getStopMinutes() {
        return stopMinutes;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @NonNull
    @Override
    public String toString() {
        return "HMLiftWristConfig{" +
                "enable=" + enabled +
                ", startHour=" + startHour +
                ", startMinutes=" + startMinutes +
                ", stopHour=" + stopHour +
                ", stopMinutes=" + stopMinutes +
                ", allDay=" + allDay +
                ", sensitivity = " + sensitivity +
                '}';
    }
}
