/*
 * Talks to a wearable over Bluetooth GATT by writing short command byte arrays to one vendor
 * command characteristic and parsing the notification that answers each one. discoverServices must
 * run first: it finds the vendor service and stores the battery, realtime-steps and command
 * characteristics that every query and setting call depends on. Most getters go through
 * queryCommand → sendCommand → writeAndWaitResponse, which keeps one command in flight at a time
 * and hands the raw reply to CommandResponse.parse. getDeviceInfo brings together several of these
 * queries (resource versions, GPS, hardware, languages) into one DeviceInfo, and fillDeviceInfo
 * adds the language and resource details at the end.
 */
package wearable.ble.device;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import app.bluetooth.settings.SettingsModule;
import app.cache.log.Logger;
import app.cache2.Config;
import app.device.BaseDevice;
import app.device.DeviceModel;
import app.device.DeviceTypes;
import app.device.feature.DeviceFeatures;
import app.device.profile.BaseProfile;
import app.device.profile.BatteryInfo;
import app.device.profile.CommandResponse;
import app.device.profile.ConnectionParams;
import app.device.profile.DeviceInfo;
import app.device.profile.DeviceUuids;
import app.device.profile.GeneralDeviceInfo;
import app.device.profile.HmOtherVersion;
import app.device.profile.IntPair;
import app.device.profile.RealtimeStep;
import app.device.profile.ResourceInfo;
import app.device.settings.PaiData;
import app.scale.measure.Language;
import app.scale.measure.LiftWristConfig;
import app.scale.measure.WatchSettings;
import app.settings.protocol.SettingsLanguage;
import bluetooth.callback.BluetoothCallback;
import bluetooth.callback.ByteUtils;
import command.GenericCommand;
import command.GenericProfile;
import command.GenericResponse;
import app.headset.ble.core.gatt.CharacteristicImpl;
import app.headset.ble.core.gatt.GattCharacteristicHandle;
import app.headset.ble.core.ecf.KnockController;
import app.headset.ble.core.ecf.KnockReader;
import watch.settings.data.EnumData;
import watch.settings.data.TypedPayload;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Profile for one wearable; a caller should treat a method's null or -1 result as "no usable
 * answer from the device", since each getter returns that when the reply is missing, carries
 * another command byte, or is too short.
 */
@SuppressLint("NewApi")
public class WearableDevice extends BaseProfile implements WearableConstants {

	/**
	 * Set by discoverServices; while it is null, writeAndWaitResponse returns null without
	 * writing, so every command and setting fails.
	 */
	public BluetoothGattCharacteristic commandCharacteristic = null;

	/**
	 * Written from the notification callback registered in writeAndWaitResponse and read by that
	 * method after the write or wait; it holds only the last notification received.
	 */
	public byte[] responseData = null;
	/**
	 * Created once by getSensor and then reused.
	 */
	public KnockReader knockReader = null;


	public WearableDevice(Context context, BluetoothDevice device, BluetoothCallback.DeviceCallback callback) {
         super(context, device, callback);
	}

	@Override
	public boolean isConnectedOk() {
		return false;
	}

	/**
	 * Returns null until discoverServices has found the battery characteristic; otherwise it does
	 * a blocking read and parses the bytes.
	 */
	@Override
	public BatteryInfo getBatteryInfo() {
		if (batteryCharacteristic == null) {
			return null;
		}
		return parseBatteryInfo(readCharacteristic(batteryCharacteristic));
	}

	/**
	 * Returns null when the general device info cannot be read, before any vendor command is sent;
	 * otherwise it runs a sequence of blocking commands, each able to wait up to five seconds.
	 */
	@Override
	public DeviceInfo getDeviceInfo() {
		GeneralDeviceInfo generalInfo = getGeneralDeviceInfo();
		if (generalInfo == null) {
			return null;
		}

		DeviceInfo info = new DeviceInfo(generalInfo);
		DeviceModel model = info.getModel();

		// The 0x0c reply is tried first; only when it fails is the 0x11 resource reply used
		// instead, and both produce an HmOtherVersion.
		HmOtherVersion hmOtherVersion = getOtherVersion();
		if (hmOtherVersion == null) {
			hmOtherVersion = getResInfo();
		}

		// Base and external resource details are attached only for group-four models, and only
		// when one of the two version queries answered.
		if (DeviceTypes.isGroupFour(model) && hmOtherVersion != null) {
			hmOtherVersion.setBaseResourceInfo(getBaseResInfo());
			hmOtherVersion.setExtraInfo(getExternalResInfo());
		}

		info.setOtherVersion(hmOtherVersion);

		if (DeviceTypes.isGroupTwo(model)) {
			String gpsVersion = getGpsVersion();
			info.setGpsVersion(gpsVersion);
		}

		// The hardware version is queried only on Android N or later and only while logging is
		// enabled; otherwise it is never set on the DeviceInfo.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Config.loggingEnabled) {
			int hardwareVersion = getHardwareVersion();
			Logger.logToFile("", "" + hardwareVersion);
			info.setHardwareVersion(hardwareVersion);
		}

		// fillDeviceInfo sends the 0x11 query again and, if that answers, replaces the
		// other-version set above, carrying over the base and extra resource info for group-four
		// models.
		fillDeviceInfo(info);
		return info;
	}

	/**
	 * Reply layout: byte 0 version, byte 1 flags, and, when flag bit 0 is set, a four-byte
	 * little-endian base version followed by one sector byte.
	 */
	public ResourceInfo getBaseResInfo() {
		CommandResponse response = queryCommand(new byte[]{0x23});
		if (response == null || !response.matches((byte) 0x23)) {
			return null;
		}
		byte[] data = response.getData();
		Logger.logToFile("", "base resource data:" + ByteUtils.toHexString(data));

		if (data == null || data.length < 2) {
			return null;
		}

		// Bytes are masked with 0xff so values above 127 stay positive: 0x85 gives 133, not -123.
		int version = (data[0] & 0xff);
		int flags = (data[1] & 0xff);
		int base0Version = 0;
		byte flashDefSector = 0;

		// Example: bytes 2 to 5 of 01 00 00 00 give base0Version 1; with bit 0 clear both extra
		// values stay 0.
		if ((flags & 0x01) == 0x01) {
			base0Version = ((data[2] & 0xff) | ((data[3] & 0xff) << 8)
					| ((data[4] & 0xff) << 16) | ((data[5] & 0xff) << 24));
			flashDefSector = data[6];
		}

		return new ResourceInfo(version, flags, base0Version, flashDefSector);
	}


	/**
	 * Parses the settings reply: a version byte, a two-byte little-endian status word, the
	 * watch-face byte, a language byte from version 3, then an alarm count and that many alarm
	 * bytes.
	 */
	public WatchSettings getSettings() {
		CommandResponse response = queryCommand(new byte[]{0x0d});
		if (response == null || !response.matches((byte) 0x0d)) {
			return null;
		}
		byte[] data = response.getData();
		if(data == null || data.length < 5) {
			return null;
		}
		Logger.logInfo("", "settings:" + ByteUtils.toHexString(data));
		WatchSettings settings = new WatchSettings();
		int index = 0;
		int version = (data[index++] & 0xFF);
		Logger.logInfo("", "version:" + version);
		// The status word is read low byte first: bytes 8B 01 give 0x018B.
		int settingsStatus = (data[index++] & 0xFF) | ((data[index++] & 0xFF) << 8);
		settings.setRtHrOn((settingsStatus & 0x01) == 0x01);
		settings.setLiftScreenOn(((settingsStatus >> 1) & 0x01) == 0x01);
		settings.setConnectedAdvOn(((settingsStatus >> 2) & 0x01) == 0x01);
		// Traced with 0x018B: bits 0 and 1 set real-time heart rate and lift-screen on, bit 2 is
		// clear so connected advertising is off, bits 3-6 give long-press value 1 and bits 7-8
		// give disturb mode 3.
		settings.setLongPressDef((settingsStatus >> 3) & 0x0F);
		settings.setDisturbMode((settingsStatus >> 7) & 0x03);
		// Bits 9 to 15 are read only from version 2 onward; for version 1 those setters are not
		// called.
		if(version >= 2) {
			settings.setAutoPause(((settingsStatus >> 9) & 0x01) == 0x01);
			settings.setHrAlert(((settingsStatus >> 10) & 0x01) == 0x01);
			settings.setPaceAlert(((settingsStatus >> 11) & 0x01) == 0x01);
			settings.setDisAlert(((settingsStatus >> 12) & 0x01) == 0x01);
			settings.setBrightness((settingsStatus >> 13) & 0x07);
		}

		// From here on the byte positions depend on the version, because the language byte exists
		// only from version 3.
		settings.setWatchFaceType(data[index++] & 0xFF);
		if(version >= 3) {
			settings.setLanguage(data[index++] & 0xFF);
		}

		// A count of zero leaves the alarm list unset instead of empty.
		int alarmCount = data[index++] & 0xFF;
		if(alarmCount > 0) {
			ArrayList<WatchSettings.AlarmItem> alarms = new ArrayList<>(alarmCount);
			for(int i = 0; i < alarmCount; i++) {
				// The alarm bytes start right after the count byte; each gives a value from its
				// low four bits and an on/off flag from bit 4, so 0x13 gives 3 and on.
				byte alarm = data[index+i];
				alarms.add(new WatchSettings.AlarmItem(alarm & 0x0F, ((alarm >> 4) & 0x01) == 0x01));
			}
			settings.setAlarms(alarms);
		}

		Logger.logInfo("", "settings:" + settings);

		return settings;
	}

	/**
	 * The supplier below reads commandCharacteristic at each call, so the reader made here still
	 * sees a characteristic that discoverServices finds later.
	 */
	public KnockReader getSensor() {
		if(knockReader == null) {
			knockReader = new KnockController(new CharacteristicImpl(new CharacteristicSupplier(() -> commandCharacteristic), this));
		}
		return knockReader;
	}

	/**
	 * Adapts a Kotlin function to GattCharacteristicHandle so the handle fetches the current
	 * characteristic on each use and does not keep a copy.
	 */
	public static class CharacteristicSupplier implements GattCharacteristicHandle {

		public kotlin.jvm.functions.Function0<BluetoothGattCharacteristic> supplier;

		public CharacteristicSupplier(kotlin.jvm.functions.Function0<BluetoothGattCharacteristic> supplier) {
			this.supplier = supplier;
		}

		@Override
		public BluetoothGattCharacteristic getCharacteristic() {
			// Returns whatever the function gives at that moment, which may be null before service
			// discovery.
			return supplier.invoke();
		}

		/**
		 * init and deinit do no work and report success, since the characteristic belongs to the
		 * WearableDevice.
		 */
		@Override
		public boolean deinit() {
			return true;
		}

		@Override
		public boolean init() {
			return true;
		}
	}

	/**
	 * Any exception while decoding, including a null reply body or a non-numeric piece, is caught
	 * and logged, and the method returns null.
	 */
	public IntPair getExternalResInfo() {
		CommandResponse response = queryCommand(new byte[]{0x41});
		if (response != null && response.matches((byte) 0x41)) {
			try {
				byte[] data = response.getData();
				Logger.logToFile("", "external resource data:" + ByteUtils.toHexString(data));
				// The last reply byte is dropped; the rest is decoded as text with the platform
				// charset, split, and the first two pieces are parsed as integers, with -1 for a
				// piece that is absent or empty.
				byte[] mile = new byte[data.length - 1];
				System.arraycopy(data, 0, mile, 0, mile.length);
				String[] milArr = new String(mile).split("");
				int baseMile = milArr.length > 0 && !TextUtils.isEmpty(milArr[0]) ? Integer.parseInt(milArr[0]) : -1;
				int vistaMile = milArr.length > 1 && !TextUtils.isEmpty(milArr[1]) ? Integer.parseInt(milArr[1]) : -1;
				return new IntPair(baseMile, vistaMile);
			} catch (Exception e) {
				Logger.logToFile("", "external resource error:" + e.getMessage());
				return null;
			}
		}
		return null;
	}

	/**
	 * Result has three cases: null when there is no usable reply, an empty string when the device
	 * answers with the single byte 0xFF, and otherwise the reply decoded as UTF-8.
	 */
	public final String getGpsVersion() {
		CommandResponse response = queryCommand(new byte[]{0x0e});
		Logger.logToFile("", "getGpsVersion:"+response);
		if (response == null || !response.matches((byte) 0x0e)) {
			return null;
		}
		byte[] data = response.getData();
		if (data == null || data.length == 0) {
			return null;
		}
		// A one-byte reply other than 0xFF is treated as failure and gives null.
		if (data.length == 1) {
			int status = (data[0] & 0xFF);
			if(status == 0xFF) {
				return "";
			}
			return null;
		}
		return new String(data, Charset.forName("UTF-8"));
	}

	/**
	 * Uses the generic command path, not queryCommand; each reply byte is one language code, so
	 * bytes 01 02 give two Language entries.
	 */
	public final ArrayList<Language> getSupportedLanguages() {
		GenericResponse response = sendRequest(new GenericCommand(14));
		if (response == null || !response.isCommandOk()) {
			return null;
		}
		byte[] data = response.getCommandResponseData();
		if (data == null || data.length == 0) {
			return null;
		}
		int size = data.length;
		ArrayList<Language> languages = new ArrayList<>(size);
		for (int i = 0; i < size; i++) {
			languages.add(new Language(data[i] & 0xFF));
		}
		return languages;
	}

	/**
	 * Needs a reply of exactly two bytes; any other length gives -1.
	 */
	public final int getHardwareVersion() {
		CommandResponse response = queryCommand(new byte[]{0x13});
		if (response == null || !response.matches((byte) 0x13)) {
			return -1;
		}

		byte[] data = response.getData();
		if (data == null || data.length != 2) {
			return -1;
		}

		// Little-endian: bytes 34 12 give 0x1234, which is 4660.
		int value = (0xFF & data[0]) | ((0xFF & data[1]) << 8);
		return value;
	}

	/**
	 * Reply layout: a flag byte, then one byte for sport modes when bit 0 is set, then a
	 * font-version byte when bit 1 is set, optionally followed by a base font version.
	 */
	public final HmOtherVersion getOtherVersion() {
		CommandResponse response = queryCommand(new byte[]{0x0c});
		if (response == null || !response.matches((byte) 0x0c)) {
			Logger.logToFile("", "getOtherVersion failed!!!");
			return null;
		}
		byte[] data = response.getData();
		Logger.logToFile("", "getOtherVersion:"+ByteUtils.toHexString(data));
		if (data == null || data.length < 1) {
			return null;
		}

		HmOtherVersion hmOtherVersion = new HmOtherVersion();
		// The flag is read without masking, but only its low two bits are tested, so sign
		// extension does not affect the checks.
		int flag = data[0];
		int index = 1;

		if((flag & 0x01) == 0x01) {
			int fontVersion = (data[index++] & 0xFF);
			hmOtherVersion.setSportModes(fontVersion);
		}

		// When the reply ends after the font byte, the base version is recorded as -1.
		if(((flag >> 1) & 0x01) == 0x01) {
			int fontVersion = (data[index++] & 0xFF);
			int baseFontVersion = -1;
			if(data.length > index) {
				baseFontVersion = (data[index++] & 0xFF);
			}

			hmOtherVersion.setFontVersion(fontVersion);
			hmOtherVersion.setBaseVersion(baseFontVersion);
		}

		return hmOtherVersion;
	}

	/**
	 * A short or malformed reply makes parseResInfo throw; that is caught here and returned as
	 * null, so callers only need to check for null.
	 */
	public HmOtherVersion getResInfo() {
		CommandResponse response = queryCommand(new byte[]{0x11});
		if (response == null || !response.matches((byte) 0x11)) {
			Logger.logToFile("", "getResInfo failed!!!");
			return null;
		}
		byte[] data = response.getData();
		Logger.logToFile("", "getResInfo:"+ByteUtils.toHexString(data));
		if (data == null || data.length < 1) {
			return null;
		}

		try {
			return parseResInfo(data);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Throws ArrayIndexOutOfBoundsException when data holds fewer bytes than its flags announce;
	 * getResInfo relies on catching that.
	 */
	public final HmOtherVersion parseResInfo(byte[] data) {
		HmOtherVersion hmOtherVersion = new HmOtherVersion();
		int index = 0;
		int version = (data[index++] & 0xFF);
		hmOtherVersion.setResourceVersion(version);
		// The first three bytes are always read: resource version, flag and language code. Each
		// flag bit then adds an optional block, in a fixed order.
		int flag = data[index++];
		int language = (data[index++] & 0xFF);
		Logger.logToFile("", "parseResInfo language: " + language);
		hmOtherVersion.setLanguage(new Language(language));
		// Bit 0 adds a four-byte little-endian protocol version and a sport-modes byte: 01 00 00
		// 00 07 gives protocol 1 and 7 sport modes.
		if((flag & 0x01) == 0x01) {
			int protocolVersion = (data[index++] & 0xFF) | ((data[index++] & 0xFF) << 8) | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24);
			int sportModes = (data[index++] & 0xFF);
			hmOtherVersion.setProtocolVersion(protocolVersion);
			hmOtherVersion.setSportModes(sportModes);
		}

		if(((flag >> 1) & 0x01) == 0x01) {
			int base0Version = (data[index++] & 0xFF) | ((data[index++] & 0xFF) << 8) | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24);
			hmOtherVersion.setBaseVersion(base0Version);
			// For version 1, bits 0 and 1 of base0Version each announce one font byte; when both
			// are set two bytes are read and the second replaces the first.
			if(version == 0x01) {
				if((base0Version & 0x01) != 0) {
					hmOtherVersion.setFontVersion((data[index++] & 0xFF));
				}
				if((base0Version & 0x02) != 0) {
					hmOtherVersion.setFontVersion((data[index++] & 0xFF));
				}
			} else if(version >= 0x02) {
				hmOtherVersion.setFontVersion((data[index++] & 0xFF));
			}
		}

		// Bits 2 and 3 are read only when enough bytes remain, so a reply without them still
		// parses and these blocks are skipped.
		if(((flag >> 2) & 0x01) == 0x01 && (index + 1 <= data.length)) {
			byte smartTrigger = data[index++];
			hmOtherVersion.setSmartTrigger(smartTrigger);
		}

		if(((flag >> 3) & 0x01) == 0x01 && (index + 4 <= data.length)) {
			int sportStatistic = (data[index++] & 0xFF) | ((data[index++] & 0xFF) << 8) | ((data[index++] & 0xFF) << 16) | ((data[index++] & 0xFF) << 24);
			hmOtherVersion.setSportStatistic(sportStatistic);
		}

		Logger.logInfo("", "getResInfo:" + hmOtherVersion);
		return hmOtherVersion;
	}

	/**
	 * Returns the first reply byte as 0-255, or -1 when the reply is missing or empty.
	 */
	public int getProtocolVersion() {
		CommandResponse response = queryCommand(new byte[]{0x24});
		if (response == null || !response.matches((byte) 0x24)) {
			return -1;
		}
		byte[] data = response.getData();
		if (data == null || data.length == 0) {
			return -1;
		}
		return (data[0] & 0xFF);
	}

	/**
	 * Like the version steps of getDeviceInfo but uses only the 0x11 query, with no 0x0c attempt
	 * first.
	 */
	public HmOtherVersion getResInfoForState(DeviceModel model) {
		HmOtherVersion version = getResInfo();
		if (DeviceTypes.isGroupFour(model) && version != null) {
			version.setBaseResourceInfo(getBaseResInfo());
			version.setExtraInfo(getExternalResInfo());
		}
		return version;
	}

	/**
	 * Queries expect response type 1; writePaiData uses 2 and the 0x06 setting writes use 3.
	 */
	public final CommandResponse queryCommand(byte[] data) {
		return sendCommand(data, 1);
	}

	/**
	 * Reads eight bytes as four little-endian 16-bit values; any other length or a missing service
	 * or characteristic gives null.
	 */
	@Override
	public ConnectionParams getConnectionParams() {
		BluetoothGattService service = getService(DeviceUuids.vendorServiceUuid);
		if (service == null) {
			return null;
		}
		BluetoothGattCharacteristic connectionParamsCharacteristic = service
				.getCharacteristic(DeviceUuids.connectionParamsUuid);
		if (connectionParamsCharacteristic == null) {
			return null;
		}
		byte[] data = readCharacteristic(connectionParamsCharacteristic);
		// Example: a first pair 18 00 gives an interval of 24.
		if (data != null && data.length == 8) {
			int index = 0;
			int connectionInterval = (data[index++] & 0xFF) | ((data[index++] & 0xFF) << 8);
			int slaveLatency = (data[index++] & 0xFF) | ((data[index++] & 0xFF) << 8);
			int supervisionTimeout = (data[index++] & 0xFF) | ((data[index++] & 0xFF) << 8);
			int mtuSize = (data[index++] & 0xFF) | ((data[index++] & 0xFF) << 8);
			return new ConnectionParams(connectionInterval, connectionInterval, slaveLatency, supervisionTimeout, connectionInterval, 0);
		}
		return null;
	}

	/**
	 * The base discovery runs first so getService can see the services; the three characteristics
	 * are then required in order, and the method returns false at the first one missing, keeping
	 * those already found.
	 */
	@Override
	public boolean discoverServices() {
		super.discoverServices();

		BluetoothGattService service = getService(DeviceUuids.vendorServiceUuid);
		if (service == null) {
			Logger.logToFile("", DeviceUuids.vendorServiceUuid + " is null!");
			return false;
		}

		batteryCharacteristic = service.getCharacteristic(WearableConstants.batteryUuid);
		if (batteryCharacteristic == null) {
			Logger.logToFile("", WearableConstants.batteryUuid + " is null!");
			return false;
		}

		realtimeStepsCharacteristic = service.getCharacteristic(WearableConstants.realtimeStepsUuid);
		if (realtimeStepsCharacteristic == null) {
			Logger.logToFile("", WearableConstants.realtimeStepsUuid + " is null!");
			return false;
		}

		commandCharacteristic = service.getCharacteristic(WearableConstants.commandUuid);
		if (commandCharacteristic == null) {
			Logger.logToFile("", WearableConstants.commandUuid + " is null!");
			return false;
		}

		return true;
	}

	@Override
	public BatteryInfo parseBatteryInfo(byte[] value) {
		Logger.logToFile("", "parseBatteryInfo:" + ByteUtils.toHexString(value));
		return BatteryInfo.parse(value);
	}

	/**
	 * Replies shorter than five bytes are logged and rejected before RealtimeStep parsing.
	 */
	@Override
	public RealtimeStep parseRealtimeSteps(byte[] data) {
		if (data == null || data.length < 5) {
			Logger.logToFile("", "parseRealtimeStep failed as wrong value : " + ByteUtils.toHexString(data));
			return null;
		}
		return RealtimeStep.parseRealtimeStep(data);
	}

	/**
	 * Sends 0x3b followed by the PAI bytes; success only means a reply was parsed, without
	 * checking which command it answers.
	 */
	public boolean writePaiData(PaiData paiData) {
		try {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			stream.write(0x3b);
			stream.write(paiData.toBytes());
			byte[] data = stream.toByteArray();
			// Any exception from building the payload is logged and turns into false.
			return sendCommand(data, 2) != null;
		} catch (Exception ex) {
			Logger.logToFile("", "writePaiData exception:" + ex.getMessage());
		}
		return false;
	}

	/**
	 * Does nothing when info or its feature set is null; otherwise it sets the language support
	 * fields and refreshes the resource version.
	 */
	public void fillDeviceInfo(DeviceInfo info) {
		if (info == null || info.getFeatures() == null) {
			return;
		}

		DeviceFeatures features = info.getFeatures();
		DeviceModel model = info.getModel();

		// get support language list
		Pair<Boolean, ArrayList<Language>> languagePair = getLanguageList(features);
		ArrayList<Language> languageList = languagePair.second;
		boolean languageListBySetting = languagePair.first;

		boolean setAlarmByCommonSetting = features.isFeatureSupported(0);
		info.getSupportInfo().setLanguageListBySetting(languageListBySetting);
		info.getSupportInfo().setAlarmByCommonSetting(setAlarmByCommonSetting);
		// When the language list is supported, the settings list is used if it came from the
		// settings module; otherwise the 0x0e-style generic request is sent, and a null list
		// becomes an empty one.
		if (info.getSupportInfo().isLanguageListSupported()) {
			if (languagePair.first) {
				languageList = languagePair.second;
			} else {
				languageList = getSupportedLanguages();
			}
			if (languageList == null) {
				languageList = new ArrayList<>();
			}
			info.getSupportInfo().setLanguageList(languageList);
		}
		// Devices without a language list whose model is not in supportedTypes are sent the
		// phone's default locale as a text code.
		if (!info.getSupportInfo().isLanguageListSupported() && !DeviceTypes.supportedTypes.contains(model)) {
			Locale current = Locale.getDefault();
			String lang = Language.toLanguageCountry(current);
			setLanguage(lang);
		}

		// Sends the 0x11 query again instead of reusing the version found earlier; the earlier
		// object only provides the base and extra resource info.
		HmOtherVersion otherVersion = getResInfo();
		ResourceInfo resourceInfo = null;
		IntPair extraResourceInfo = null;
		if(info.getOtherVersion()!=null){
			resourceInfo = info.getOtherVersion().getBaseResourceInfo();
			extraResourceInfo = info.getOtherVersion().getExtraInfo();
		}

		// Base and extra info are carried over separately, so either one may be present without
		// the other.
		if (DeviceTypes.isGroupFour(model) && otherVersion != null && resourceInfo != null) {
			otherVersion.setBaseResourceInfo(resourceInfo);
		}
		if (DeviceTypes.isGroupFour(model) && otherVersion != null && extraResourceInfo != null) {
			otherVersion.setExtraInfo(extraResourceInfo);
		}
		if (otherVersion != null) {
			info.setOtherVersion(otherVersion);
		}
	}

	/**
	 * The switch value is inverted on the wire: enable sends 0x00 and disable sends 0x01.
	 */
	public boolean setWearDetection(boolean enable) {
		byte[] data = new byte[]{0x06, 0x02, 0x00, (byte) (enable ? 0x00:0x01)};
		CommandResponse response = sendCommand(data, 0x03);
		if(response == null || !response.matches((byte) 0x06)) {
			return false;
		}
		return true;
	}


	/**
	 * The switch setWearDetection writes (06 02), read back with the same key: 1 when it is on, 0
	 * when off, -1 when the device gives no answer.
	 */
	public int getRealtimeValue() {
		CommandResponse response = queryCommand(new byte[]{0x06, 0x02});
		if (response == null || !response.matches((byte) 0x06) || response.getData() == null
				|| response.getData().length == 0) {
			return -1;
		}
		return response.getData()[0] == 0x00 ? 1 : 0;
	}

	/**
	 * Returns (false, empty) unless feature 0x13 is supported and the callback is a BaseDevice
	 * with a SettingsModule; first becomes true only once the settings query returns a payload for
	 * key 7.
	 */
	public final Pair<Boolean, ArrayList<Language>> getLanguageList(DeviceFeatures features) {
		Pair<Boolean, ArrayList<Language>> pair = new Pair<>(false, new ArrayList<>());
		if (features != null && features.isFeatureSupported(0x13)) {
			BluetoothCallback.DeviceCallback callback = this.deviceCallback;
			// The settings module is reached through the device callback, so a callback that is
			// not a BaseDevice skips this path completely.
			if (callback instanceof BaseDevice) {
				SettingsModule settings = ((BaseDevice) callback).getComponent(SettingsModule.class);
				if (settings == null) {
					return pair;
				}
				// Blocking query for setting key 7; the payload under that key is cast to
				// SettingsLanguage.
				HashMap<Byte, TypedPayload> pois = settings.querySettingsSync(true, new int[]{7});
				if (pois == null) {
					return pair;
				}
				TypedPayload poi = pois.get((byte) 7);
				if (poi == null) {
					return pair;
				}
				EnumData language = ((SettingsLanguage) poi).getLanguage();
				ArrayList<Integer> languageList;
				if (language != null) {
				    languageList = language.getEnums();
				}  else {
				    languageList = null;
				}
				if (languageList != null) {
					ArrayList<Language> languages = new ArrayList<>(languageList.size());
					for (Integer code : languageList) {
						languages.add(new Language(code));
					}
					return new Pair<>(true, languages);
				}
				// A key-7 payload with no enum list still counts as coming from settings, so
				// fillDeviceInfo stores an empty list instead of sending its own request.
				return new Pair<>(true, new ArrayList<>());
			}
		}
		return pair;
	}

	/**
	 * Writes key 06 3b with the single-byte language code; codes above 255 are truncated by the
	 * byte cast.
	 */
	public boolean setLanguage(Language language) {
		byte[] data = new byte[]{0x06, 0x3b, 0x00, (byte) language.getLanguageCode()};
		CommandResponse response = sendCommand(data, 0x03);
		if (response != null && response.matches((byte) 0x06)) {
			return true;
		}
		return false;
	}

	/**
	 * Writes 06 17 00 followed by the code's bytes in the platform charset: "en" gives 06 17 00 65
	 * 6E; an empty or null code returns false without sending.
	 */
	public boolean setLanguage(String code) {
		Logger.logToFile("", "setLanguageNew:" + code);
		if (TextUtils.isEmpty(code)) {
			return false;
		}
		int length = code.getBytes().length;
		byte[] data = new byte[length + 3];
		data[0] = 0x06;
		data[1] = 0x17;
		data[2] = 0x00;
		System.arraycopy(code.getBytes(), 0, data, 3, length);
		CommandResponse response = sendCommand(data, 0x03);
		if (response != null && response.matches((byte) 0x06)) {
			return true;
		}
		return false;
	}

	/**
	 * Eight-byte write: key 06 05 00, the enabled byte, then start hour and minute and stop hour
	 * and minute.
	 */
	public boolean setLiftWristConfig(LiftWristConfig config) {
		byte[] data = new byte[8];
		data[0] = 0x06;
		data[1] = 0x05;
		data[2] = 0x00;
		data[3] = (byte) (config.isEnabled() ? 1 : 0);
		// All-day is sent as four zero time bytes, so it cannot be told apart from a 00:00 to
		// 00:00 window.
		if(config.isAllDay()) {
			data[4] = data[5] = data[6] = data[7] = 0;
		} else {
			data[4] = (byte) config.getStartHour();
			data[5] = (byte) config.getStartMinutes();
			data[6] = (byte) config.getStopHour();
			data[7] = (byte) config.getStopMinutes();
		}
		CommandResponse response = sendCommand(data, 0x03);
		if(response != null && response.matches((byte) 0x06)) {
			return true;
		}
		return false;
	}

	public boolean setWristWear(boolean isWear) {
		CommandResponse response = sendCommand(new byte[]{}, 0x03);
		if(response != null && response.matches((byte) 0x06)) {
			return true;
		}
		return false;
	}

	public boolean setWristWearAlt(boolean isWear) {
		CommandResponse response = sendCommand(new byte[]{}, 0x03);
		if(response != null && response.matches((byte) 0x06)) {
			return true;
		}
		return false;
	}



	/**
	 * Every command waits up to 5000 ms for its reply.
	 */
	public CommandResponse sendCommand(byte[] data, int respType) {
		return writeAndWaitResponse(data, respType, 5000);
	}


	/**
	 * Synchronized so only one command uses responseData and the notification at a time; the
	 * sequence is register, clear, write, wait if needed, unregister, parse.
	 */
	public final synchronized CommandResponse writeAndWaitResponse(byte[] data, int respType, int timeout) {
		if (commandCharacteristic == null) {
			return null;
		}
		// The callback stores the reply and wakes the waiting thread; failing to enable
		// notifications returns null before anything is written.
		boolean notifyEnabled = registerNotification(commandCharacteristic, value -> {
			Logger.logToFile("", "ecf notify:" + ByteUtils.toHexString(value));
			this.responseData = value;
			notifyWaiting(commandCharacteristic);
		});
		if (!notifyEnabled) {
			return null;
		}

		// Cleared before the write so a reply left from the previous command is not parsed as this
		// one's answer.
		responseData = null;
		Logger.logToFile("", "" + ByteUtils.toHexString(data));
		if (!writeCharacteristic(commandCharacteristic, data)) {
			Logger.logToFile("", "ecf cmd failed!");
			return null;
		}

		// the notification may already have arrived during the write
		if (responseData == null) {
			waitForResponse(commandCharacteristic, timeout);
		}

		// The notification is removed in every path that reaches the write successfully, including
		// a timeout, which leaves responseData null.
		unregisterNotification(commandCharacteristic);

		return CommandResponse.parse(responseData, respType);
	}

	/**
	 * Shares this object's lock with writeAndWaitResponse, so generic requests and byte commands
	 * do not overlap.
	 */
	public synchronized GenericResponse sendRequest(GenericCommand command) {
		return GenericProfile.sendCommand(this, commandCharacteristic, command);
	}

	/**
	 * Returns true only when the device sends a notification on the connection-parameter
	 * characteristic after the write; the wait is fixed at 5000 ms.
	 */
	@Override
	public boolean requestAndWaitNotify(int minInterval, int maxInterval, int latency, int multipler, int timeout) {
		BluetoothGattService service = getService(DeviceUuids.vendorServiceUuid);
		if (service == null) {
			return false;
		}
		BluetoothGattCharacteristic connectionParamsCharacteristic = service
				.getCharacteristic(DeviceUuids.connectionParamsUuid);
		if (connectionParamsCharacteristic == null) {
			return false;
		}
		CountDownLatch countDown = new CountDownLatch(1);
		// The flag separates a real notification from the latch wait simply running out.
		AtomicBoolean notifyReveive = new AtomicBoolean(false);
		boolean notifyEnabled = registerNotification(connectionParamsCharacteristic, value -> {
			Logger.logToFile("", "PPCP notify:" + ByteUtils.toHexString(value));
			notifyReveive.getAndSet(true);
			countDown.countDown();
		});

		if (!notifyEnabled) {
			return false;
		}
		// the preferred connection parameters (2A04): minimum and maximum interval, latency and the
		// supervision timeout multiplier, two bytes each, low byte first
		byte[] params = new byte[8];
		ByteUtils.writeShort(params, 0, minInterval);
		ByteUtils.writeShort(params, 2, maxInterval);
		ByteUtils.writeShort(params, 4, latency);
		ByteUtils.writeShort(params, 6, multipler);
		// When the write fails there is no wait, and the result is false unless a notification has
		// already arrived.
		if (writeCharacteristic(connectionParamsCharacteristic, params)) {
			try {
				countDown.await(5000, TimeUnit.MILLISECONDS);
			} catch (InterruptedException ex) {
				// The interrupt flag is restored so callers further up can still see the
				// interruption.
				Thread.currentThread().interrupt();
			}
		}
		unregisterNotification(connectionParamsCharacteristic);

		// Read after unregistering, so a notification arriving after the timeout does not change
		// the result.
		return notifyReveive.get();
	}

}
