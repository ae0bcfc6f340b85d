/*
 * Receives the SpeechEvents that SpeechProfile parses from control notifications.
 */
package app.lf.speech;

public interface SpeechListener {
    void onSpeechEvent(SpeechEvent event);
}
