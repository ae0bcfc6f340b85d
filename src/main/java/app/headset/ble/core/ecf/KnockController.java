package app.headset.ble.core.ecf;

import app.device.profile.CommandResponse;
import app.headset.ble.core.gatt.CharacteristicImpl;

/**
 * {@link KnockReader} over a watch's command characteristic: a settings command
 * {@code 06 key 00 value}, answered by a version-3 reply to 0x06, as the watch's other settings.
 */
public class KnockController implements KnockReader {
    public static final byte SETTINGS = 0x06;
    public static final byte ALL_DAY_HEART_RATE = 0x2a;

    public final CharacteristicImpl characteristic;

    public KnockController(CharacteristicImpl characteristic) {
        this.characteristic = characteristic;
    }

    @Override
    public Boolean setAllDayHeartRate(int interval) {
        byte[] reply = characteristic.device.writeCommand(characteristic.getCharacteristic(),
                new byte[]{SETTINGS, ALL_DAY_HEART_RATE, 0x00, (byte) interval});
        CommandResponse response = CommandResponse.parse(reply, 3);
        return response == null ? null : response.isSuccess(SETTINGS);
    }
}
