/*
 * Keeps one step sample tied to a track as public fields, built empty or through the full
 * constructor. Getters read the fields, and id is the only one with a setter method.
 */
package app.health.dao;

/**
 * Entity of ActivetrackStepDao (table ACTIVETRACK_STEP): one public field per column, in column order.
 */
public class ActivetrackStep {

    public Long id;
    public Long trackid;
    public Long time;
    public Integer steps;
    public Float stepl;
    public Float stepFreq;

    public ActivetrackStep() {
    }

    /**
     * Arguments follow field order: trackid and time are both Long, and stepl and stepFreq are
     * both Float, so a swapped pair compiles unnoticed.
     */
    public ActivetrackStep(Long id, Long trackid, Long time, Integer steps, Float stepl, Float stepFreq) {
        this.id = id;
        this.trackid = trackid;
        this.time = time;
        this.steps = steps;
        this.stepl = stepl;
        this.stepFreq = stepFreq;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTrackid() {
        return trackid;
    }

    public Long getTime() {
        return time;
    }

    public Integer getSteps() {
        return steps;
    }

    public Float getStepl() {
        return stepl;
    }

    public Float getStepFreq() {
        return stepFreq;
    }
}
