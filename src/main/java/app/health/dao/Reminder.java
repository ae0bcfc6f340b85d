package app.health.dao;

/**
 * Entity of ReminderDao (table REMINDER). No column list of this table stands in the code, so it holds its key only.
 */
public class Reminder {
    public Long id;
}
