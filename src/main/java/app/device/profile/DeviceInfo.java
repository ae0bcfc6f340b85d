package app.device.profile;

import app.device.DeviceModel;
import app.device.DeviceTypes;
import app.device.feature.DeviceFeatures;
import app.health.lab.core.device.sensor.info.FirmwareInfo;
import app.scale.measure.Language;

import java.util.ArrayList;

/**
 * What a connected device says about itself: its Device Information (or the older vendor
 * characteristic), the model found from its PnP id, its features and firmware version, and the
 * versions and lists queried after connecting.
 */
public class DeviceInfo {
    public String deviceId;
    public String serialNumber;
    public String firmwareRevision;
    /** The software revision (2A28), sent to the app's side as profileVersion. */
    public String softwareRevision;
    public byte[] baseMac;
    public int deviceType = -1;
    public int useBr65;
    public DeviceModel model = DeviceModel.VDEVICE;
    public DeviceFeatures features;
    public int version = -1;
    public int hardwareVersion = -1;
    public String gpsVersion;
    public HmOtherVersion otherVersion;
    public final SupportInfo supportInfo = new SupportInfo();
    /**
     * Binding and protocol details the app's side reads with the versions (see toJson): bound and
     * bondType from the bond state (BaseBleDevice), protocolVersion from the resource info
     * (setOtherVersion), featureFlags and supportFlags the feature and extra-feature bits.
     */
    public boolean bound;
    public long bindTime;
    public int protocolVersion;
    public int supportFlags;
    public int featureFlags;
    public int sensorType;
    public int bondType;

    public DeviceInfo(GeneralDeviceInfo info) {
        deviceId = info.deviceID;
        serialNumber = info.serialNumber;
        firmwareRevision = info.firmwareRevision;
        softwareRevision = info.softwareRevision;
        features = info.getDeviceFeature();
        featureFlags = flags(1);
        supportFlags = flags(2);
        if (info.pnp != null) {
            DeviceModel found = DeviceModel.findModel(info.pnp.productId, info.pnp.productVersion);
            if (found != null) model = found;
        }
        if (firmwareRevision != null) version = ProfileUtils.parseFwVersion(firmwareRevision);
    }

    /**
     * From the vendor characteristic: base MAC (8 bytes), firmware version and device type.
     */
    public DeviceInfo(byte[] baseMac, int firmwareVersion, int deviceType) {
        this(baseMac, firmwareVersion, deviceType, 0);
    }

    public DeviceInfo(byte[] baseMac, int firmwareVersion, int deviceType, int useBr65) {
        this.baseMac = baseMac;
        this.version = firmwareVersion;
        this.deviceType = deviceType;
        this.useBr65 = useBr65;
        for (DeviceModel m : DeviceModel.values()) {
            if (m.code == deviceType) model = m;
        }
    }

    /** The bits of the feature set (1 features, 2 extra features) as a number, 0 when none. */
    private int flags(int set) {
        java.util.BitSet bits = features == null ? null : features.featureSets.get(set);
        return bits == null || bits.isEmpty() ? 0 : (int) bits.toLongArray()[0];
    }

    public DeviceModel getModel() {
        return model;
    }

    public DeviceFeatures getFeatures() {
        return features;
    }

    public int getVersion() {
        return version;
    }

    /** The firmware for the lab's records; null while its version is unknown. */
    public FirmwareInfo getFirmwareInfo() {
        return version == -1 ? null : new FirmwareInfo(version);
    }

    /**
     * The firmware version code, e.g. 0x02000600 for 2.0.6.0.
     */
    public int getFlags() {
        return version;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFirmwareVersion() {
        return firmwareRevision;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(int hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setGpsVersion(String gpsVersion) {
        this.gpsVersion = gpsVersion;
    }

    public HmOtherVersion getOtherVersion() {
        return otherVersion;
    }

    public void setOtherVersion(HmOtherVersion otherVersion) {
        this.otherVersion = otherVersion;
        if (otherVersion != null) protocolVersion = otherVersion.protocolVersion;
    }

    public SupportInfo getSupportInfo() {
        return supportInfo;
    }

    /**
     * The versions by name: software revision, firmware text, GPS firmware, hardware and resource
     * versions.
     */
    public org.json.JSONObject toJson() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("profileVersion", softwareRevision);
            json.put("firmwareVersion", firmwareRevision);
            json.put("firmware2Version", gpsVersion);
            json.put("hardwareVersion", String.valueOf(hardwareVersion));
            if (otherVersion != null) json.put("resourceVersion", otherVersion.getResourceVersion());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    @Override
    public String toString() {
        return "DeviceInfo{model=" + model + ", deviceId=" + deviceId + ", serialNumber=" + serialNumber
                + ", firmware=" + firmwareRevision + ", version=" + version + ", features=" + features + '}';
    }

    /**
     * How the device hands its language list and alarms: through the settings module or by
     * command. The list is asked for when the device has the language feature (14) or gives it
     * through the settings.
     */
    public ConnectionMode getConnectionMode() {
        return new ConnectionMode();
    }

    /**
     * How the device takes its settings: through the settings map (extra feature 19, as the other
     * setters choose it) or by the watch's own commands (group one, the models whose watch
     * settings are read).
     */
    public class ConnectionMode {
        public boolean isSpeech() {
            return features != null && features.isExtraFeatureSupported(19);
        }

        public boolean isWatch() {
            return DeviceTypes.isGroupOne(model);
        }
    }

    public class SupportInfo {
        public boolean languageListBySetting;
        public boolean alarmByCommonSetting;
        public ArrayList<Language> languageList = new ArrayList<>();

        public void setLanguageListBySetting(boolean value) {
            languageListBySetting = value;
        }

        public void setAlarmByCommonSetting(boolean value) {
            alarmByCommonSetting = value;
        }

        public boolean isLanguageListSupported() {
            return languageListBySetting || (features != null && features.isFeatureSupported(14));
        }

        public void setLanguageList(ArrayList<Language> languageList) {
            this.languageList = languageList;
        }
    }
}
