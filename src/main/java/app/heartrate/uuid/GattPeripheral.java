package app.heartrate.uuid;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import app.cache.log.Logger;
import app.device.profile.BaseProfile;
import app.device.profile.BatteryInfo;
import app.device.profile.ConnectionParams;
import app.device.profile.ProfileUtils;
import app.scale.measure.MotorType;
import bluetooth.callback.BluetoothCallback;
import bluetooth.callback.ByteUtils;
import device.crypto.Crypto;
import device.crypto.ErrorResponse;
import wearable.ble.device.WearableConstants;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;

/**
 * The older band's link, on the vendor service (FEE0) that {@link BaseProfile} reads device info
 * and time from. Its characteristics:
 * <ul>
 * <li>FF03 notify: one byte a vibration, the {@link MotorType} code, passed to the listener;</li>
 * <li>FF04 write: a command's payload ({@link #write(byte[], Crypto)}); the outcome, 0 or 7 as
 * {@code CommandSender} counts it, goes to the crypto;</li>
 * <li>FF05 write: the activity fetch control, 06 starts a fetch (06 yy mm dd hh mi ss: from that
 * time, as the data headers write it), 11 stops it;</li>
 * <li>FF07 notify: the activity data the fetch sends, to the data callback;</li>
 * <li>FF09 read/write: connection parameters, LE 16-bit values connIntMin, connIntMax, latency,
 * timeout, connInt, advInt (a write sends the first four and advInt);</li>
 * <li>the battery (0x06 read), as {@link BatteryInfo#parse} reads it.</li>
 * </ul>
 */
public class GattPeripheral extends BaseProfile implements BleUuids {

    /** The band's events, beside the connection callbacks. */
    public interface Listener extends BluetoothCallback.DeviceCallback {
        void onVibrate(MotorType motor);
    }

    private Listener listener;
    private BluetoothGattCharacteristic eventCharacteristic;
    private BluetoothGattCharacteristic commandCharacteristic;
    private BluetoothGattCharacteristic controlCharacteristic;
    private BluetoothGattCharacteristic activityCharacteristic;
    private BluetoothGattCharacteristic connectionParamsCharacteristic;
    private boolean stopStatus;

    public GattPeripheral(Context context, BluetoothDevice device, Listener listener) {
        super(context, device, listener);
        this.listener = listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean discoverServices() {
        super.discoverServices();
        BluetoothGattService service = getService(vendorServiceUuid);
        if (service == null) {
            Logger.logToFile("GattPeripheral", vendorServiceUuid + " is null!");
            return false;
        }
        eventCharacteristic = service.getCharacteristic(ffUuid03);
        commandCharacteristic = service.getCharacteristic(ffUuid04);
        controlCharacteristic = service.getCharacteristic(ffUuid05);
        activityCharacteristic = service.getCharacteristic(ffUuid07);
        connectionParamsCharacteristic = service.getCharacteristic(ffUuid09);
        batteryCharacteristic = service.getCharacteristic(WearableConstants.batteryUuid);
        if (eventCharacteristic != null) {
            registerNotification(eventCharacteristic, value -> {
                Listener current = listener;
                if (value != null && value.length > 0 && current != null)
                    current.onVibrate(MotorType.fromCode(value[0] & 0xFF));
            });
        }
        return controlCharacteristic != null && activityCharacteristic != null;
    }

    /** The battery as the newer band reads it (WearableDevice); null when the link has none. */
    @Override
    public BatteryInfo getBatteryInfo() {
        return batteryCharacteristic == null ? null : parseBatteryInfo(readCharacteristic(batteryCharacteristic));
    }

    @Override
    public BatteryInfo parseBatteryInfo(byte[] value) {
        return BatteryInfo.parse(value);
    }

    public boolean write(byte[] payload, Crypto crypto) {
        boolean written = commandCharacteristic != null && writeCharacteristic(commandCharacteristic, payload);
        crypto.process(new ErrorResponse(written ? 0 : 7));
        return written;
    }

    /** Activity data notifications go to the callback from now on. */
    public boolean setDataCallback(BluetoothCallback.DataCallback callback) {
        return activityCharacteristic != null && registerNotification(activityCharacteristic, callback);
    }

    public boolean startFetch() {
        return control(new byte[]{0x06});
    }

    public boolean startFetchAt(Calendar from) {
        return control(new byte[]{0x06, (byte) (from.get(Calendar.YEAR) - 2000), (byte) from.get(Calendar.MONTH),
                (byte) from.get(Calendar.DAY_OF_MONTH), (byte) from.get(Calendar.HOUR_OF_DAY),
                (byte) from.get(Calendar.MINUTE), (byte) from.get(Calendar.SECOND)});
    }

    public boolean stopFetch() {
        return stopStatus = control(new byte[]{0x11});
    }

    /** Whether the last stop command reached the band. */
    public boolean getStopStatus() {
        return stopStatus;
    }

    private boolean control(byte[] command) {
        return controlCharacteristic != null && writeCharacteristic(controlCharacteristic, command);
    }

    /** Sets the band's clock; the reason is ORed into the CTS adjust-reason bits. */
    public boolean sendTime(Calendar time, int reason) {
        if (m_CharDateTime == null)
            return false;
        byte[] bytes = ProfileUtils.toDateTimeBytes(time);
        bytes[9] |= (byte) reason;
        return writeCharacteristic(m_CharDateTime, bytes);
    }

    @Override
    public ConnectionParams getConnectionParams() {
        byte[] data = connectionParamsCharacteristic == null ? null : readCharacteristic(connectionParamsCharacteristic);
        if (data == null || data.length != 12)
            return null;
        ByteBuffer in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        return new ConnectionParams(in.getShort() & 0xFFFF, in.getShort() & 0xFFFF, in.getShort() & 0xFFFF,
                in.getShort() & 0xFFFF, in.getShort() & 0xFFFF, in.getShort() & 0xFFFF);
    }

    public boolean setConnectionParams(int connIntMin, int connIntMax, int latency, int timeout, int advInt) {
        if (connectionParamsCharacteristic == null)
            return false;
        byte[] data = ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN).putShort((short) connIntMin)
                .putShort((short) connIntMax).putShort((short) latency).putShort((short) timeout)
                .putShort((short) advInt).array();
        Logger.logInfo("GattPeripheral", "connection params:" + ByteUtils.toHexString(data));
        return writeCharacteristic(connectionParamsCharacteristic, data);
    }
}
