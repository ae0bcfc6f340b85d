/*
 * Writes user-profile and wear-location commands to one GATT characteristic, found by the
 * BaseProfile2 service UUID and this object's characteristicUuid. Both setters look up the
 * characteristic first. They return false when the service or characteristic is absent, and
 * otherwise return writeCharacteristic's result. The location payload is built here, and the
 * user-info payload comes from ProfileUtils.
 */
package profile.user;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;
import app.cache.log.Logger;
import app.scale.measure.UserInfo;
import app.device.profile.BaseProfile2;
import app.device.profile.ProfileUtils;
import ble.userinfo.UserInfoCallback;

import java.util.UUID;

public class WearPositionProfile extends BaseProfile2 implements UserInfoCallback
{
	/**
	 * This is a public instance field, so it can be changed on an object before findCharacteristic
	 * reads it.
	 */
	public UUID characteristicUuid = ByteUtils.uuidFromInt(8);
	
	public WearPositionProfile(BleDevice bleDevice) {
		super(bleDevice);
	}

	@Override
	public boolean setUserInfo(UserInfo userInfo) {
		BluetoothGattCharacteristic characteristic = findCharacteristic();
		if (characteristic == null) {
			return false;
		}

		byte[] data = ProfileUtils.buildPersonProfileRequest(userInfo);

		Logger.logInfo("HMBaseProfile", "cmd:"+ ByteUtils.bytesToHex(data));
		return writeCharacteristic(characteristic, data);
	}

	/**
	 * Logs to file which UUID is missing, service before characteristic, so a null result can be
	 * traced.
	 */
	public BluetoothGattCharacteristic findCharacteristic() {

		BluetoothGattService service = this.getService(BaseProfile2.serviceUuid);
		if (service == null) {
			Logger.logToFile("HMBaseProfile", BaseProfile2.serviceUuid+" is null!");
			return null;
		}
		BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
		if (characteristic == null) {
			Logger.logToFile("HMBaseProfile", characteristicUuid+" is null!");
			return null;
		}

		return characteristic;
	}

	@Override
	public boolean setLocation(WearInfo wearInfo) {

		BluetoothGattCharacteristic characteristic = findCharacteristic();
		if (characteristic == null) {
			return false;
		}

		WearInfo.WearPosition position = wearInfo.getWearPosition();
		WearInfo.WearSide side = wearInfo.getWearSide();
		byte[] data = new byte[4];
		// Frame layout: the LOCATION flag (0x20), WRITE (0x00), a zero byte, then one byte that
		// packs side and position.
		data[0] = UserInfoField.LOCATION.getCode();
		data[1] = UserInfoField.WRITE.getCode();
		data[2] = 0;

		int pos = position.getCode();
		int mSide = side.getCode();
		// side in the top bit, position in the lower bits
		data[3] = (byte)((mSide << 7) | pos);
		Logger.logInfo("HMBaseProfile", "cmd:"+ByteUtils.bytesToHex(data));
		return writeCharacteristic(characteristic, data);
	}

}
