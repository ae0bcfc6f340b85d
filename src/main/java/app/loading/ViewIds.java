/*
 * View ids looked up in the loading dialog layout: the animation view and the message text.
 */
package app.loading;

public final class ViewIds {
    public static final int loading = 2131296505;
    public static final int message = 2131296511;
}
