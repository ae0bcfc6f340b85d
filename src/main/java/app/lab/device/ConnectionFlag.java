/*
 * Wraps a single connected flag, delivered through ConnectionListener's ConnectionFlag overload.
 */
package app.lab.device;

public class ConnectionFlag {
    public boolean connected = false;

    public ConnectionFlag(boolean ready) {
        this.connected = ready;
    }

}
