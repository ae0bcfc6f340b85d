package app.notify.alert;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import app.device.profile.BaseProfile2;
import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * Text notifications on the Alert Notification service (0x1811), New Alert characteristic
 * (0x2A46): {@code category, count, text}, the category being the alert type's code. A third-party
 * app alert adds the app's code before the text. The text is the title, a zero byte and the
 * message (or the caller's number), cut to one packet unless the model allows more.
 */
public class DataFormat extends BaseProfile2 {
    public static final UUID serviceUuid = ByteUtils.toUuid(0x1811);
    public static final UUID newAlertUuid = ByteUtils.toUuid(0x2A46);
    private static final int MAX_TEXT = 18;

    private BluetoothGattCharacteristic characteristic;

    public DataFormat(BleDevice device) {
        super(device);
    }

    @Override
    public synchronized boolean isReady() {
        if (characteristic == null) {
            BluetoothGattService service = getService(serviceUuid);
            characteristic = service == null ? null : service.getCharacteristic(newAlertUuid);
        }
        return characteristic != null;
    }

    public synchronized void release() {
        characteristic = null;
    }

    /**
     * Each write goes out at once; nothing stays buffered.
     */
    public void flush() {
    }

    public boolean isAlterMaxLengthEnabled() {
        return device != null && device.getMtuConfig().getMtu() > 20;
    }

    /**
     * The device takes only the standard layout.
     */
    public boolean isCustomFormat() {
        return false;
    }

    public boolean supportsSimpleAlert() {
        return isReady();
    }

    public byte[] encode(AlertModel model, boolean handleNotification) {
        return toBytes(model, handleNotification ? 1 : 0);
    }

    public static byte[] toBytes(AlertModel model, int count) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(model.getMode().getCode());
        out.write(count);
        if (model.getMode() == AlertType.ALERT_THIRD_APP) out.write(model.getApp().getCode());
        String body = model.getMode() == AlertType.ALERT_INCALL ? model.getCallNumber() : model.getMessage();
        byte[] text = ((model.getTitle() == null ? "" : model.getTitle()) + "\0" + (body == null ? "" : body))
                .getBytes(StandardCharsets.UTF_8);
        int max = model.getMode() == AlertType.ALERT_THIRD_APP ? MAX_TEXT - 1 : MAX_TEXT;
        while (!model.isAlterMaxLength() && text.length > max && (text[max] & 0xC0) == 0x80) max--;
        if (!model.isAlterMaxLength() && text.length > max) text = Arrays.copyOf(text, max);
        out.write(text, 0, text.length);
        return out.toByteArray();
    }

    public boolean write(byte[] data, int offset) {
        return isReady() && writeCharacteristic(characteristic, Arrays.copyOfRange(data, offset, data.length));
    }

    public boolean sendAlert(AlertModel model) {
        return write(toBytes(model, 1), 0);
    }
}
