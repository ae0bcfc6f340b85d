/*
 * Two onEvent overloads; EventBus picks one by the argument's static type.
 */
package app.lab.device;

public interface ConnectionListener {

    void onEvent(ConnectionEvent event);

    void onEvent(ConnectionFlag status);
}
