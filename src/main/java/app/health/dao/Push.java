package app.health.dao;

/**
 * Entity of PushDao (table PUSH): one public field per column, in column order.
 */
public class Push {
    public Long id;
    public Long messageId;

    public Push() {
    }

    public Push(Long id, Long messageId) {
        this.id = id;
        this.messageId = messageId;
    }
}
