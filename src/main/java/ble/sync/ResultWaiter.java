/*
 * One-shot handoff of an AsyncPieceEvent between threads: setProfile stores the event and then
 * releases the latch, while awaitReady blocks for up to the given number of milliseconds.
 */
package ble.sync;

import app.lf.event.AsyncPieceEvent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ResultWaiter {

    public CountDownLatch ready = new CountDownLatch(1);
    public AsyncPieceEvent profile = null;

    public AsyncPieceEvent getProfile() {
        return profile;
    }

    /**
     * Returns the same way on release, timeout or interruption, so callers must check getProfile
     * for null afterwards.
     */
    public void awaitReady(int timeout) {
        try {
            ready.await(timeout, TimeUnit.MILLISECONDS);
        } catch (Exception e) {

        }
    }

    public void setProfile(AsyncPieceEvent event) {
        this.profile = event;
        ready.countDown();
    }
}
