/*
 * Holds the outcome of one piece step as a piece state, a profile state and a timeout. Each state
 * counts as ready only when it equals SUCCESS (1), so any other value means not ready.
 */
package ble.sync;

public class PieceResult {

    public static final int SUCCESS = 1;

    public int pieceState = SUCCESS;
    public int profileState = SUCCESS;
    /**
     * Passed through unchanged from the constructor; no unit is applied here.
     */
    public int timeout = 0;

    public PieceResult(int pieceState, int profileState, int timeout) {
        this.pieceState = pieceState;
        this.profileState = profileState;
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isPieceReady() {
        return pieceState == SUCCESS;
    }

    public boolean isProfileReady() {
        return profileState == SUCCESS;
    }

    @Override
    public String toString() {
        return "PieceResult{" +
                "pieceState=" + pieceState +
                ", profileState=" + profileState +
                ", timeout=" + timeout +
                '}';
    }
}
