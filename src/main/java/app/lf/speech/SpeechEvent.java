/*
 * Carries one speech control notification. Each constructor sets only the fields its frame type
 * has, and the rest keep their defaults (type 1, ctrl 1, id 0, result 1).
 */
package app.lf.speech;

public class SpeechEvent {
    public int type = 1;
    public int ctrl = 1;
    public int id = 0;
    public int result = 1;

    public SpeechEvent(int type, int ctrl) {
        this.type = type;
        this.ctrl = ctrl;
    }

    @Override
    public String toString() {
        return "HMSpeechEvent{" +
                "type=" + type +
                ", ctrl=" + ctrl +
                ", id=" + id +
                ", result=" + result +
                '}';
    }

    public SpeechEvent(int type, int id, int result) {
        this.type = type;
        this.id = id;
        this.result = result;
    }
}
