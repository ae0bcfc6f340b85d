/*
 * Carries fifteen device identity, version and capability fields as an immutable protobuf-lite
 * message and converts them to and from the protobuf wire format. newBuilder starts a Builder from
 * the shared all-empty DEFAULT_INSTANCE. Each Builder setter copies the message if needed and then
 * calls the matching private setter, so built messages never change. writeTo and getSerializedSize
 * walk the fields in ascending number and skip zero, false and empty strings, and they must agree
 * field by field. dynamicMethod answers the protobuf runtime's requests for new instances,
 * merging, stream parsing and the parser, all rooted in DEFAULT_INSTANCE.
 */
package app.proto.measurement;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Device identity and versions for the Dart side, fields 1 to 15 in the order the converter
 * sets them.
 */
public final class DeviceInfoMessage extends GeneratedMessageLite<DeviceInfoMessage, DeviceInfoMessage.Builder> {
    /**
     * Frozen all-default instance shared by every Builder, the parser and getDefaultInstance. It
     * is set once in the static block at the end of the class.
     */
    private static final DeviceInfoMessage DEFAULT_INSTANCE;
    /**
     * Filled lazily under GET_PARSER. volatile lets the double-checked lock there publish a
     * complete parser to other threads.
     */
    private static volatile com.google.protobuf.Parser<DeviceInfoMessage> PARSER;
    /**
     * Each string starts as "" rather than null, so writeTo, getSerializedSize and VISIT can call
     * isEmpty with no null test. The string setters keep this true by refusing null.
     */
    private String deviceId_ = "";
    private int deviceType_;
    private int deviceCode_;
    /**
     * The value itself serves as the presence test, because false is the default and is never
     * written.
     */
    private boolean bound_;
    private long bindTime_;
    private String profileVersion_ = "";
    private String firmwareVersion_ = "";
    private String firmware2Version_ = "";
    private String hardwareVersion_ = "";
    private int resourceVersion_;
    private int protocolVersion_;
    /**
     * Both flag fields are int32 on the wire, so a value with the top bit set counts as negative.
     * For example, 0x80000000 is written as a ten-byte varint, giving 11 bytes with its tag.
     */
    private int supportFlags_;
    private int featureFlags_;
    private int sensorType_;
    private int bondType_;

    private DeviceInfoMessage() {
    }

    /**
     * Refusing null here protects the non-null rule every isEmpty call below depends on. The same
     * check guards the other four string setters.
     */
    private void setDeviceId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        deviceId_ = value;
    }

    private void setDeviceType(int value) {
        deviceType_ = value;
    }

    private void setDeviceCode(int value) {
        deviceCode_ = value;
    }

    private void setBound(boolean value) {
        bound_ = value;
    }

    private void setBindTime(long value) {
        bindTime_ = value;
    }

    private void setProfileVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        profileVersion_ = value;
    }

    private void setFirmwareVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        firmwareVersion_ = value;
    }

    private void setFirmware2Version(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        firmware2Version_ = value;
    }

    private void setHardwareVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hardwareVersion_ = value;
    }

    private void setResourceVersion(int value) {
        resourceVersion_ = value;
    }

    private void setProtocolVersion(int value) {
        protocolVersion_ = value;
    }

    private void setSupportFlags(int value) {
        supportFlags_ = value;
    }

    private void setFeatureFlags(int value) {
        featureFlags_ = value;
    }

    private void setSensorType(int value) {
        sensorType_ = value;
    }

    private void setBondType(int value) {
        bondType_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A string is written only when non-empty, and the numeric fields only when non-zero. A
        // message whose sole content is deviceId "AB12" therefore writes just 6 bytes.
        if (!deviceId_.isEmpty()) {
            output.writeString(1, deviceId_);
        }
        if (deviceType_ != 0) {
            output.writeInt32(2, deviceType_);
        }
        if (deviceCode_ != 0) {
            output.writeInt32(3, deviceCode_);
        }
        // Reached only when bound_ is true, so field 4 costs 2 bytes when set and nothing
        // otherwise.
        if (bound_) {
            output.writeBool(4, bound_);
        }
        if (bindTime_ != 0L) {
            output.writeInt64(5, bindTime_);
        }
        if (!profileVersion_.isEmpty()) {
            output.writeString(6, profileVersion_);
        }
        if (!firmwareVersion_.isEmpty()) {
            output.writeString(7, firmwareVersion_);
        }
        if (!firmware2Version_.isEmpty()) {
            output.writeString(8, firmware2Version_);
        }
        if (!hardwareVersion_.isEmpty()) {
            output.writeString(9, hardwareVersion_);
        }
        if (resourceVersion_ != 0) {
            output.writeInt32(10, resourceVersion_);
        }
        if (protocolVersion_ != 0) {
            output.writeInt32(11, protocolVersion_);
        }
        if (supportFlags_ != 0) {
            output.writeInt32(12, supportFlags_);
        }
        if (featureFlags_ != 0) {
            output.writeInt32(13, featureFlags_);
        }
        if (sensorType_ != 0) {
            output.writeInt32(14, sensorType_);
        }
        if (bondType_ != 0) {
            output.writeInt32(15, bondType_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The -1 sentinel means "not yet computed", and later calls return the cached sum, which
        // assumes the fields stay fixed. computeStringSize counts UTF-8 bytes plus a length
        // prefix: "AB12" gives 1 + 1 + 4 = 6, while a one-character "é" gives 1 + 1 + 2 = 4.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (!deviceId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, deviceId_);
        }
        if (deviceType_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, deviceType_);
        }
        if (deviceCode_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, deviceCode_);
        }
        if (bound_) {
            size += CodedOutputStream.computeBoolSize(4, bound_);
        }
        if (bindTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, bindTime_);
        }
        if (!profileVersion_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, profileVersion_);
        }
        if (!firmwareVersion_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, firmwareVersion_);
        }
        if (!firmware2Version_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, firmware2Version_);
        }
        if (!hardwareVersion_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, hardwareVersion_);
        }
        if (resourceVersion_ != 0) {
            size += CodedOutputStream.computeInt32Size(10, resourceVersion_);
        }
        if (protocolVersion_ != 0) {
            size += CodedOutputStream.computeInt32Size(11, protocolVersion_);
        }
        if (supportFlags_ != 0) {
            size += CodedOutputStream.computeInt32Size(12, supportFlags_);
        }
        if (featureFlags_ != 0) {
            size += CodedOutputStream.computeInt32Size(13, featureFlags_);
        }
        if (sensorType_ != 0) {
            size += CodedOutputStream.computeInt32Size(14, sensorType_);
        }
        if (bondType_ != 0) {
            size += CodedOutputStream.computeInt32Size(15, bondType_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        // Builder starts from the default instance, with empty strings, zeros and false.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * copyOnWrite runs before every change, so a message returned earlier by build is copied
     * rather than altered. The fifteen private setters are reachable only through these methods.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfoMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * A null deviceId fails here with NullPointerException from the private setter, before
         * anything is stored.
         */
        public Builder setDeviceId(String value) {
            copyOnWrite();
            instance.setDeviceId(value);
            return this;
        }

        public Builder setDeviceType(int value) {
            copyOnWrite();
            instance.setDeviceType(value);
            return this;
        }

        public Builder setDeviceCode(int value) {
            copyOnWrite();
            instance.setDeviceCode(value);
            return this;
        }

        public Builder setBound(boolean value) {
            copyOnWrite();
            instance.setBound(value);
            return this;
        }

        public Builder setBindTime(long value) {
            copyOnWrite();
            instance.setBindTime(value);
            return this;
        }

        public Builder setProfileVersion(String value) {
            copyOnWrite();
            instance.setProfileVersion(value);
            return this;
        }

        public Builder setFirmwareVersion(String value) {
            copyOnWrite();
            instance.setFirmwareVersion(value);
            return this;
        }

        public Builder setFirmware2Version(String value) {
            copyOnWrite();
            instance.setFirmware2Version(value);
            return this;
        }

        public Builder setHardwareVersion(String value) {
            copyOnWrite();
            instance.setHardwareVersion(value);
            return this;
        }

        public Builder setResourceVersion(int value) {
            copyOnWrite();
            instance.setResourceVersion(value);
            return this;
        }

        public Builder setProtocolVersion(int value) {
            copyOnWrite();
            instance.setProtocolVersion(value);
            return this;
        }

        public Builder setSupportFlags(int value) {
            copyOnWrite();
            instance.setSupportFlags(value);
            return this;
        }

        public Builder setFeatureFlags(int value) {
            copyOnWrite();
            instance.setFeatureFlags(value);
            return this;
        }

        public Builder setSensorType(int value) {
            copyOnWrite();
            instance.setSensorType(value);
            return this;
        }

        public Builder setBondType(int value) {
            copyOnWrite();
            instance.setBondType(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfoMessage();
            // Non-null means initialized; no field is required, so the answer never varies.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // All fields are scalars or strings, so there is nothing extra to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                // Each field hands the visitor a presence flag and value for both sides, with
                // presence meaning non-zero or non-empty. In a merge, a non-empty
                // other.firmwareVersion_ replaces this one, while an empty one leaves this value
                // in place.
                DeviceInfoMessage other = (DeviceInfoMessage) arg1;
                deviceId_ = visitor.visitString(!deviceId_.isEmpty(), deviceId_, !other.deviceId_.isEmpty(), other.deviceId_);
                deviceType_ = visitor.visitInt(deviceType_ != 0, deviceType_, other.deviceType_ != 0, other.deviceType_);
                deviceCode_ = visitor.visitInt(deviceCode_ != 0, deviceCode_, other.deviceCode_ != 0, other.deviceCode_);
                // For the boolean, presence is the value itself, so merging true into false gives
                // true, but merging false never clears an existing true.
                bound_ = visitor.visitBoolean(bound_, bound_, other.bound_, other.bound_);
                bindTime_ = visitor.visitLong(bindTime_ != 0L, bindTime_, other.bindTime_ != 0L, other.bindTime_);
                profileVersion_ = visitor.visitString(!profileVersion_.isEmpty(), profileVersion_, !other.profileVersion_.isEmpty(), other.profileVersion_);
                firmwareVersion_ = visitor.visitString(!firmwareVersion_.isEmpty(), firmwareVersion_, !other.firmwareVersion_.isEmpty(), other.firmwareVersion_);
                firmware2Version_ = visitor.visitString(!firmware2Version_.isEmpty(), firmware2Version_, !other.firmware2Version_.isEmpty(), other.firmware2Version_);
                hardwareVersion_ = visitor.visitString(!hardwareVersion_.isEmpty(), hardwareVersion_, !other.hardwareVersion_.isEmpty(), other.hardwareVersion_);
                resourceVersion_ = visitor.visitInt(resourceVersion_ != 0, resourceVersion_, other.resourceVersion_ != 0, other.resourceVersion_);
                protocolVersion_ = visitor.visitInt(protocolVersion_ != 0, protocolVersion_, other.protocolVersion_ != 0, other.protocolVersion_);
                supportFlags_ = visitor.visitInt(supportFlags_ != 0, supportFlags_, other.supportFlags_ != 0, other.supportFlags_);
                featureFlags_ = visitor.visitInt(featureFlags_ != 0, featureFlags_, other.featureFlags_ != 0, other.featureFlags_);
                sensorType_ = visitor.visitInt(sensorType_ != 0, sensorType_, other.sensorType_ != 0, other.sensorType_);
                bondType_ = visitor.visitInt(bondType_ != 0, bondType_, other.bondType_ != 0, other.bondType_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags are field number times 8 plus wire type. 10 is field 1
                        // length-delimited, 16 is field 2 varint, and 120 is field 15 varint, the
                        // highest field number whose tag fits in one byte. A repeated tag
                        // overwrites the earlier value.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and parsing continues. An end-group tag
                                // makes skipField return false and ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Bytes that are not valid UTF-8 raise
                                // InvalidProtocolBufferException, which is caught below.
                                deviceId_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 16: {
                                deviceType_ = input.readInt32();
                                break;
                            }
                            case 24: {
                                deviceCode_ = input.readInt32();
                                break;
                            }
                            case 32: {
                                // readBool yields true for any non-zero varint, not just 1.
                                bound_ = input.readBool();
                                break;
                            }
                            case 40: {
                                bindTime_ = input.readInt64();
                                break;
                            }
                            case 50: {
                                profileVersion_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 58: {
                                firmwareVersion_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 66: {
                                firmware2Version_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 74: {
                                hardwareVersion_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 80: {
                                resourceVersion_ = input.readInt32();
                                break;
                            }
                            case 88: {
                                protocolVersion_ = input.readInt32();
                                break;
                            }
                            case 96: {
                                supportFlags_ = input.readInt32();
                                break;
                            }
                            case 104: {
                                featureFlags_ = input.readInt32();
                                break;
                            }
                            case 112: {
                                sensorType_ = input.readInt32();
                                break;
                            }
                            case 120: {
                                bondType_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partial message rides inside a RuntimeException, and the runtime's parse
                    // path unwraps it back into the checked exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are converted to InvalidProtocolBufferException first, so
                    // callers see one exception type.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The outer test avoids locking once the parser exists, and the inner test under
                // the class lock stops a second parser from being made.
                if (PARSER == null) {
                    synchronized (DeviceInfoMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<DeviceInfoMessage>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Created and frozen at class load, before any Builder or parse can reach it.
        DEFAULT_INSTANCE = new DeviceInfoMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DeviceInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
