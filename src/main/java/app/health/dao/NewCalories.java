package app.health.dao;

/**
 * Entity of NewCaloriesDao (table NEW_CALORIES): one public field per column, in column order.
 */
public class NewCalories {
    public Long id;
    public String date;
    public String deviceId;
    public long bindTime;
    public int cal;

    public NewCalories() {
    }

    public NewCalories(Long id, String date, String deviceId, long bindTime, int cal) {
        this.id = id;
        this.date = date;
        this.deviceId = deviceId;
        this.bindTime = bindTime;
        this.cal = cal;
    }
}
