/*
 * Holds the three single-byte fields of an async-piece notification, each widened to 0..255.
 * LFProfile passes it to its Callback rather than its Listener.
 */
package app.lf.event;

public class AsyncPieceEvent {
    public int appId;
    public int protocol;
    public int result;

    public AsyncPieceEvent(int appId, int protocol, int result) {
        this.appId = appId;
        this.protocol = protocol;
        this.result = result;
    }

    public int getProtocol() {
        return protocol;
    }

    @Override
    public String toString() {
        return "AsyncPieceEvent{" +
                "appId=" + appId +
                ", protocol=" + protocol +
                ", result=" + result +
                '}';
    }
}
