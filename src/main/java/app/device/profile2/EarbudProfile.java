/*
 * Talks to earbuds through a vendor GATT service using request and reply. discoverServices must
 * succeed first: it stores the commandUuid characteristic in batteryCharacteristic and the
 * notifyUuid one in statusCharacteristic. Each command goes through sendRequest, which registers
 * for notifications on statusCharacteristic, writes the command there, waits for a reply and
 * parses it with a version number. The public command methods build byte arrays and check the
 * reply against the command byte they sent.
 */
package app.device.profile2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import bluetooth.callback.BluetoothCallback;
import bluetooth.callback.ByteUtils;
import app.dfu.AlertType;
import app.device.musicstate.EarbudMusicState;
import app.device.feature.DeviceFeatures;
import app.device.profile.BaseProfile;
import app.device.profile.BatteryInfo;
import app.device.profile.CommandResponse;
import app.device.profile.DeviceInfo;
import app.device.profile.DeviceUuids;
import app.device.profile.GeneralDeviceInfo;
import app.cache.log.Logger;
import app.device.DeviceModel;

public class EarbudProfile extends BaseProfile implements EarbudUuids {

	public EarbudProfile(Context ctx, BluetoothDevice device, BluetoothCallback.DeviceCallback deviceCallback) {
		super(ctx, device, deviceCallback);
	}

	@Override
	public BatteryInfo getBatteryInfo() {
		Logger.traceEnd();
		// Reads the characteristic that discoverServices stored from commandUuid; returns null
		// before discovery.
		BluetoothGattCharacteristic gattCharacteristic = this.batteryCharacteristic;
		if (gattCharacteristic == null) {
			return null;
		}
		return parseBatteryInfo(readCharacteristic(gattCharacteristic));
	}

	@Override
	public DeviceInfo getDeviceInfo() {
		GeneralDeviceInfo generalDeviceInfo = getGeneralDeviceInfo();
		if (generalDeviceInfo == null) {
			return null;
		}
		if (DeviceModel.EARBUD_CHOPIN == DeviceModel.findModel(generalDeviceInfo.pnp.productId, generalDeviceInfo.pnp.productVersion)) {
			// Chopin earbuds get a fixed feature set with algorithm 0 set to 8
			DeviceFeatures deviceFeature = new DeviceFeatures();
			deviceFeature.putAlgorithm(0, 8);
			generalDeviceInfo.setDeviceFeature(deviceFeature);
		}
		return new DeviceInfo(generalDeviceInfo);
	}

	public boolean isEarbudReady() {
		// Sends the single byte 43 with version 1 and treats a reply matching 43 as ready; no
		// reply means not ready.
		byte[] command = {43};
		CommandResponse responseFrom = sendCommand(command);
		if (responseFrom == null) {
			return false;
		}
		return responseFrom.matches((byte) 43);
	}

	public boolean switchEarbudChannels() {
		Logger.logToFile("BaseProfile", "earbud link left to right");
		// Expects a version 3 reply that matches the first command byte, 6.
		CommandResponse response = sendCommandWithLength(new byte[]{6, 54, 0, 1}, 3);
		return response != null && response.matches((byte) 6);
	}

	public boolean writeDeviceSettings(AlertType alertType, int value, boolean enabled) {
		// Byte 0 is 48, byte 1 the enabled flag and byte 2 is 15. Bytes 3 to 6 are the four bytes
		// ByteUtils.intToBytes gives for value, and byte 7 is the alert type's code.
		byte[] command = new byte[8];
		command[0] = 48;
		command[1] = (byte) (enabled ? 1 : 0);
		command[2] = 15;
		System.arraycopy(ByteUtils.intToBytes(value), 0, command, 3, 4);
		command[7] = alertType.getCode();
		CommandResponse response = sendCommandWithLength(command, 3);
		if (response != null && response.matches((byte) 48)) {
			return true;
		}
		return false;
	}

	@Override
	public BatteryInfo parseBatteryInfo(byte[] data) {
		Logger.logInfo("BaseProfile", "parseBatteryInfo:" + ByteUtils.toHex(data));
		return BatteryInfo.parse(data);
	}

	/**
	 * Shorthand for version 1; the other commands here pass version 3.
	 */
	public final CommandResponse sendCommand(byte[] command) {
		return sendCommandWithLength(command, 1);
	}

	@Override
	public boolean discoverServices() {
		// The base discovery runs first and its result is not checked. Success here depends only
		// on the vendor service and its two characteristics.
		super.discoverServices();
		BluetoothGattService gattService = getService(DeviceUuids.vendorServiceUuid);
		if (gattService == null) {
			Logger.logToFile("BaseProfile", DeviceUuids.vendorServiceUuid + " is null!");
			return false;
		}
		BluetoothGattCharacteristic gattCharacteristic = gattService.getCharacteristic(EarbudUuids.commandUuid);
		// Assigned before the null check, so this field is null whenever discovery stops here.
		batteryCharacteristic = gattCharacteristic;
		if (gattCharacteristic == null) {
			Logger.logToFile("BaseProfile", EarbudUuids.commandUuid + " is null!");
			return false;
		}
		BluetoothGattCharacteristic gattCharacteristic2 = gattService.getCharacteristic(EarbudUuids.notifyUuid);
		statusCharacteristic = gattCharacteristic2;
		if (gattCharacteristic2 != null) {
			return true;
		}
		Logger.logToFile("BaseProfile", EarbudUuids.notifyUuid + " is null!");
		return false;
	}

	/**
	 * Passes a fixed timeout of 5000 to sendRequest.
	 */
	public CommandResponse sendCommandWithLength(byte[] commands, int version) {
		return sendRequest(commands, version, 5000);
	}

	public EarbudMusicState readStatusReport(AlertType alertType) {
		// Asks for the status of the alert type's category and parses the reply data only when
		// isValidResponse accepts it.
		CommandResponse responseFrom = sendCommandWithLength(new byte[]{48, 1, -15, alertType.getCategory()}, 3);
		if (!isValidResponse(responseFrom, (byte) 48)) {
			return null;
		}
		return EarbudMusicState.Parser.parse(responseFrom.getData());
	}

	public final boolean isValidResponse(CommandResponse response, byte expectedType) {
		// Accepts only a non-null reply whose command byte equals expectedType and whose status is
		// 4.
		return response != null && response.getCommand() == expectedType && response.getStatus() == 4;
	}

	/**
	 * synchronized so only one request at a time uses responseBytes and the notification;
	 * concurrent callers queue on this profile.
	 */
	public final synchronized CommandResponse sendRequest(final byte[] command, final int version, final int timeout) {
		// Without discovery there is nothing to write to, so every command returns null.
		if (statusCharacteristic == null) {
			return null;
		}
		// the notification stores the reply and wakes the waiting request
		if (!registerNotification(statusCharacteristic, data -> {
			EarbudProfile.this.responseBytes = data;
			EarbudProfile.this.notifyWaiting((Object) EarbudProfile.this.statusCharacteristic);
		})) {
			return null;
		}
		// Cleared after registering and before writing, so a reply left from an earlier request is
		// never parsed as this one.
		responseBytes = null;
		if (!writeCharacteristic(statusCharacteristic, command)) {
			return null;
		}
		// Skips waiting when the reply already arrived during the write.
		if (responseBytes == null) {
			waitForResponse(statusCharacteristic, timeout);
		}
		// Unregistering after each request means notifications outside a request are not stored.
		unregisterNotification(statusCharacteristic);
		return CommandResponse.parse(responseBytes, version);
	}

	/**
	 * Shared between sendRequest and its notification handler; it holds the latest reply bytes.
	 */
	public BluetoothGattCharacteristic statusCharacteristic = null;
	public byte[] responseBytes = null;

}
