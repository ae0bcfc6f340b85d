/*
 * Holds one row of its table as public, nullable boxed fields; only id has a setter, and the
 * others are filled through the constructor or the fields directly.
 */
package app.health.dao;

/**
 * Entity of ActiveMiPlusShoesDao (table ACTIVE_MI_PLUS_SHOES): one public field per column, in column order.
 */
public class ActiveMiPlusShoes {

    public Long id;
    /**
     * Every field is boxed, so each may be null where a value is missing, and unboxing one
     * unchecked would throw.
     */
    public Long trackid;
    public Integer landingTime;
    public Integer flightTime;
    public Integer realSteps;
    public Integer leftRight;

    /**
     * Leaves every field null, to be filled through the public fields or setId.
     */
    public ActiveMiPlusShoes() {
    }

    /**
     * Takes its values in the same order as the fields, so callers must pass the arguments in that
     * order.
     */
    public ActiveMiPlusShoes(Long id, Long trackid, Integer landingTime, Integer flightTime, Integer realSteps, Integer leftRight) {
        this.id = id;
        this.trackid = trackid;
        this.landingTime = landingTime;
        this.flightTime = flightTime;
        this.realSteps = realSteps;
        this.leftRight = leftRight;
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

    public Integer getLandingTime() {
        return landingTime;
    }

    public Integer getFlightTime() {
        return flightTime;
    }

    public Integer getRealSteps() {
        return realSteps;
    }

    public Integer getLeftRight() {
        return leftRight;
    }
}
