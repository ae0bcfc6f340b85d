/*
 * Lazily created process-wide holder for a single ConnectionListener. Both dispatch overloads
 * forward to that listener and quietly drop the event when none is set.
 */
package app.lab.device;

public class EventBus {
    public static EventBus instance;

    public ConnectionListener listener;

    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    /**
     * Clears only the static reference; the next getInstance builds a new bus with no listener,
     * and the old bus keeps its listener.
     */
    public void reset() {
        instance = null;
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    public void dispatch(ConnectionFlag event) {
        // A single read of the field makes the null check and the call use the same listener.
        ConnectionListener l = listener;
        if (l != null) {
            l.onEvent(event);
        }
    }

    public void dispatch(ConnectionEvent event) {
        ConnectionListener l = listener;
        if (l != null) {
            l.onEvent(event);
        }
    }
}
