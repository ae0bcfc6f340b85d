/*
 * Turns a raw Bluetooth LE advertising payload into readable fields. The static parse walks
 * length-type-value records, keeps a copy of the bytes, and fills service UUID lists, names, TX
 * power, manufacturer data and other records as text or hex. Service data whose first two bytes
 * name a known weight service goes to a ProfileUtils decoder, and the resulting ScaleMeasurement
 * is stored in weightData. hasServiceUuid later matches a UUID against the four collected lists,
 * and getName prefers the device's own name over the advertised complete name. device, rssi and
 * source are not set by parse.
 */
package scan.advertising;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import bluetooth.callback.ByteUtils;
import app.device.DeviceModel;
import app.cache.log.Logger;
import app.scale.measure.ScaleMeasurement;
import app.device.profile.ProfileUtils;
import ble.measurement.WeightDataParser2;
import ble.measurement.WeightScaleService;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Representing the data in a Bluetooth Advertisement
 */
public class AdvertisingData
{
    /**
     * parse leaves this unset; toString calls device.getAddress() directly, so it must be non-null
     * before printing.
     */
    public BluetoothDevice device = null;

    /**
     * The Received Signal Strength Indicator
     */
    public int rssi = 0;

    /**
     * Flags value
     */
    public byte flags = 0;

    /**
     * Complete list of 16-bit Service Class UUIDs
     */
    public ArrayList<String> serviceUuids16 = new ArrayList<>();

    /**
     * Each entry is four hex digits with the two little-endian record bytes swapped, e.g. bytes 1B
     * 18 become "181b".
     */
    public ArrayList<String> incompleteServiceUuids16= new ArrayList<>();

    /**
     * Entries use the hyphenated 8-4-4-4-12 form, built from the 16 record bytes in reverse order.
     */
    public ArrayList<String> serviceUuids128 = new ArrayList<>();
    public ArrayList<String> incompleteServiceUuids128 = new ArrayList<>();


    /**
     * Solicitation UUIDs are kept only as a single hex string joined by "; ", not as a list, and
     * hasServiceUuid does not read them.
     */
    public String solicitUuids16 = "";
    public String solicitUuids128 = "";

    /**
     * Unlike shortLocalName, this stays null until a Complete Local Name record is parsed, and
     * getName falls back to it.
     */
    public String localName = null;
    public String shortLocalName = "";
    public String txLevel = "";

    /**
     * Holds the last manufacturer record as hex; a later record of the same type overwrites an
     * earlier one.
     */
    public String manufacturer = "";

    /**
     * Stays null unless a service-data record reached one of the weight decoders.
     */
    public ScaleMeasurement weightData = null;

    /**
     * Holds only the last record of an unhandled type, tagged with that type byte in hex and
     * followed by the ByteUtils.bytesToHex text of its body.
     */
    public String otherData = "";
    /**
     * device source
     */
    public DeviceModel source = DeviceModel.VDEVICE;

    /**
     * original beacon byte code
     */
    public byte[] rawData = null;

    /**
     * rawData stays null here; parse uses the byte[] constructor instead.
     */
    public AdvertisingData()
    {
    }

    /**
     * Returns localName, which can be null, when the device's name is null or empty.
     */
    public String getName()
    {
        String deviceName = ByteUtils.getDeviceName(device);
        if(!TextUtils.isEmpty(deviceName))
        {
            return deviceName;
        }
        return localName;
    }

    @Override
    public String toString()
    {
        // device must be non-null here, because getAddress() is called on it without a check.
        return "\n<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\n" + "[" + ByteUtils.getDeviceName(device) + "," + device.getAddress() + "," + rssi + "]\n" + "flag:" + flags + "\n" + "serv16:" + serviceUuids16 + "\n" + "inServ16:"
            + incompleteServiceUuids16 + "\n" + "serv128:" + serviceUuids128 + "\n" + "inServ128:" + incompleteServiceUuids128 + "\n" + "solicit16:" + solicitUuids16 + "\n" + "solicit128:" + solicitUuids128 + "\n" + "localName:" + localName + "\n"
            + "shortLocalName:" + shortLocalName + "\n" + "txLevel:" + txLevel + "\n" + "manufact:" + manufacturer + "\n" + "weightData:" + weightData + "\n" + "other:" + otherData + "\n" + "deviceSource:" + source + "\n" + "rawData:" + ByteUtils.bytesToHex(rawData)
            + "\n" + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>";
    }

    /**
     * Widens 16-bit entries with uuidFrom16Bit and parses 128-bit entries with uuidFromString
     * before comparing. It checks complete lists before incomplete ones and returns true at the
     * first match.
     */
    public boolean hasServiceUuid(UUID uuid)
    {
        for (String string : serviceUuids16)
        {
            if (ByteUtils.uuidFrom16Bit(string).equals(uuid))
            {
                return true;
            }
        }

        for (String string : incompleteServiceUuids16)
        {
            if (ByteUtils.uuidFrom16Bit(string).equals(uuid))
            {
                return true;
            }
        }

        for (String string : serviceUuids128)
        {
            if (ByteUtils.uuidFromString(string).equals(uuid))
            {
                return true;
            }
        }

        for (String string : incompleteServiceUuids128)
        {
            if (ByteUtils.uuidFromString(string).equals(uuid))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * 从pdu中得到实际需要的数据
     */
    public static AdvertisingData parse(byte[] data)
    {
        // i always points at the next unread byte. Each record is one length byte, one type byte
        // and length-1 body bytes.
        int i = 0;
        // data must be non-null, because its length is read at once.
        int dataLength = data.length;

        // Built with the byte[] constructor, so rawData holds a copy of the whole payload,
        // including any padding after a zero length.
        AdvertisingData ad = new AdvertisingData(data);

        while (i < dataLength)
        {
            // The mask gives 0 to 255 instead of a negative int for length bytes above 127.
            int length = data[i++] & 0xFF;// byte change to int
            // A zero length marks the end of significant data, so whatever follows is padding and
            // the walk stops.
            if (length == 0)
                break;

            // i has already moved past the length byte, so the record needs exactly length more
            // bytes. For example, with 10 bytes, i = 3 and length 8 gives 11 > 10, and parsing
            // stops.
            if (length + i > dataLength)
                break;
            // The type is a signed byte, which is why the manufacturer case is written as (byte)
            // 0xFF, that is -1.
            int type = data[i++];
            switch (type)
            {
                case 0x01: // Flags
                    // A flags record of length 1 has no value byte, so nothing is read and i is
                    // already at the next record.
                    if (length < 2)
                        break;
                    ad.flags = data[i++];
                    if (Logger.isLoggable())
                    {
                        Logger.logInfo("AdvData", "        flag: " + String.format("%02x", ad.flags));
                    }
                    break;

                case 0x02: // Incomplete List of 16-bit Service Class UUIDs
                {
                    StringBuilder sb = new StringBuilder();
                    // The condition j + 2 <= length - 1 takes whole 2-byte UUIDs from the body.
                    // For example, length 5 (4 body bytes) reads at j = 0 and j = 2, giving two
                    // UUIDs.
                    for (int j = 0; j + 2 <= length - 1; j += 2)
                    {
                        byte tmp[] = new byte[2];
                        for (int k = 0; k < 2; k++)
                        {
                            tmp[k] = data[i++];
                        }
                        // The record is little-endian, so tmp[1] is printed first to give the
                        // usual UUID text.
                        ad.incompleteServiceUuids16.add(String.format("%02x%02x", tmp[1], tmp[0]));
                        sb.append(ByteUtils.bytesToHex(tmp)).append("; ");
                    }

                    if (Logger.isLoggable())
                    {
                        Logger.logInfo("AdvData", "   (*)serv16: " + sb.toString());
                    }
                    break;
                }


                case 0x03: // Complete List of 16-bit Service Class UUIDs
                {
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j + 2 <= length - 1; j += 2)
                    {
                        byte tmp[] = new byte[2];
                        for (int k = 0; k < 2; k++)
                        {
                            tmp[k] = data[i++];
                        }

                        ad.serviceUuids16.add(String.format("%02x%02x", tmp[1], tmp[0]));
                        sb.append(ByteUtils.bytesToHex(tmp)).append("; ");
                    }

                    if (Logger.isLoggable())
                    {
                        Logger.logInfo("AdvData", "      serv16: " + sb.toString());
                    }
                    break;
                }

                case 0x06: // Incomplete List of 128-bit Service Class UUIDs
                {
                    StringBuilder sb = new StringBuilder();
                    // Same rule for 128-bit UUIDs: a 16-byte body gives one UUID and a 32-byte
                    // body gives two.
                    for (int j = 0; j + 16 <= length - 1; j += 16)
                    {
                        byte tmp[] = new byte[16];
                        for (int k = 0; k < 16; k++)
                        {
                            tmp[k] = data[i++];
                        }
                        // Printing tmp[15] down to tmp[0] turns the little-endian record into the
                        // usual hyphenated form.
                        ad.incompleteServiceUuids128.add(String.format("%02x%02x%02x%02x-%02x%02x-%02x%02x-%02x%02x-%02x%02x%02x%02x%02x%02x", tmp[15], tmp[14], tmp[13], tmp[12], tmp[11], tmp[10], tmp[9], tmp[8], tmp[7], tmp[6], tmp[5], tmp[4], tmp[3], tmp[2],
                            tmp[1], tmp[0]));

                        sb.append(ByteUtils.bytesToHex(tmp)).append("; ");
                    }
                    if (Logger.isLoggable())
                    {
                        Logger.logInfo("AdvData", "  (*)serv128: " + sb.toString());
                    }
                    break;
                }
                case 0x07: // Complete List of 128-bit Service Class UUIDs
                {
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j + 16 <= length - 1; j += 16)
                    {
                        byte tmp[] = new byte[16];
                        for (int k = 0; k < 16; k++)
                        {
                            tmp[k] = data[i++];
                        }
                        ad.serviceUuids128.add(String.format("%02x%02x%02x%02x-%02x%02x-%02x%02x-%02x%02x-%02x%02x%02x%02x%02x%02x", tmp[15], tmp[14], tmp[13], tmp[12], tmp[11], tmp[10], tmp[9], tmp[8], tmp[7], tmp[6], tmp[5], tmp[4], tmp[3], tmp[2], tmp[1], tmp[0]));

                        sb.append(ByteUtils.bytesToHex(tmp)).append("; ");
                    }
                    if (Logger.isLoggable())
                    {
                        Logger.logInfo("AdvData", "     serv128: " + sb.toString());
                    }
                    break;
                }

                case 0x08: // Shortened Local Name
                {
                    // The body is length-1 bytes because the length also counts the type byte. It
                    // is decoded with the platform default charset.
                    byte[] rev = new byte[length - 1];
                    for (int j = 0; j < rev.length; j++)
                    {
                        rev[j] = data[i++];
                    }

                    String dname = new String(rev, Charset.defaultCharset());
                    ad.shortLocalName = dname;

                    if (Logger.isLoggable())
                    {
                        Logger.logInfo("AdvData", "     (*)name: " + dname);
                    }
                    break;
                }

                case 0x09: // Complete Local Name
                {
                    byte[] rev = new byte[length - 1];
                    for (int j = 0; j < rev.length; j++)
                    {
                        rev[j] = data[i++];
                    }

                    String dname = new String(rev, Charset.defaultCharset());
                    ad.localName = dname;
                    if (Logger.isLoggable())
                    {
                        Logger.logInfo("AdvData", "        name: " + dname);
                    }
                    break;
                }

                // TX power is kept as hex text, not as a signed number.
                case 0x0A: // TxPower data；发射功率
                {
                    byte[] rev = new byte[length - 1];
                    for (int j = 0; j < rev.length; j++)
                    {
                        rev[j] = data[i++];
                    }

                    String txPower = ByteUtils.bytesToHex(rev);
                    ad.txLevel = txPower;
                    if (Logger.isLoggable())
                    {
                        Logger.logInfo("AdvData", "    tx level: " + txPower);
                    }
                    break;
                }


                // These UUIDs keep record byte order, unlike the service lists, and are stored
                // only as one string.
                case 0x14: // list of 16-bit Service Solicitation UUIDs
                {
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j + 2 <= length - 1; j += 2)
                    {
                        byte tmp[] = new byte[2];
                        for (int k = 0; k < 2; k++)
                        {
                            tmp[k] = data[i++];
                        }
                        sb.append(ByteUtils.bytesToHex(tmp)).append("; ");
                    }

                    ad.solicitUuids16 = sb.toString();

                    if (Logger.isLoggable())
                    {
                        Logger.logInfo("AdvData", "   solicit16: " + sb.toString());
                    }
                    break;
                }

                case 0x15: // list of 128-bit Service Solicitation UUIDs
                {
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j + 16 <= length - 1; j += 16)
                    {
                        byte tmp[] = new byte[16];
                        for (int k = 0; k < 16; k++)
                        {
                            tmp[k] = data[i++];
                        }
                        sb.append(ByteUtils.bytesToHex(tmp)).append("; ");
                    }
                    ad.solicitUuids128 = sb.toString();

                    if (Logger.isLoggable())
                    {
                        Logger.logInfo("AdvData", "  solicit128: " + sb.toString());
                    }
                    break;
                }

                case 0x16: // Service Data
                {
                    // Copies the whole body. Its first two bytes are the little-endian 16-bit
                    // service UUID, and the rest is that service's data.
                    byte[] tmp = new byte[length - 1];
                    for (int j = 0; j < tmp.length; j++)
                    {
                        tmp[j] = data[i++];
                    }

                    // A body of fewer than 3 bytes has nothing after the UUID, so the record is
                    // skipped.
                    if (tmp.length >= 3)
                    {
                        // Uppercase hex with the bytes swapped, e.g. a body starting 1B 18 builds
                        // "181B", which matches firstServiceUuid.
                        UUID uuid = ByteUtils.uuidFrom16Bit(String.format("%02X%02X", tmp[1], tmp[0]));
                        // The two weight UUIDs send the bytes after the UUID to different
                        // ProfileUtils decoders. Both are tested before the length-12 rule, so a
                        // 12-byte body with either UUID still goes to its own decoder.
                        if (WeightDataParser2.firstServiceUuid.equals(uuid))
                        {
                            byte[] value = new byte[tmp.length - 2];
                            System.arraycopy(tmp, 2, value, 0, value.length);
                            ad.weightData = ProfileUtils.parseWeightBytes(value, false, false);
                        }
                        else if (WeightDataParser2.secondServiceUuid.equals(uuid))
                        {
                            byte[] value = new byte[tmp.length - 2];
                            System.arraycopy(tmp, 2, value, 0, value.length);
                            ad.weightData = ProfileUtils.parseWeightAdv(value, false, false);
                        }
                        else if(tmp.length == 12)
                        {
                            // A 12-byte body with the weight scale service UUID passes its last 10
                            // bytes to the legacy decoder. Any other 12-byte body is only logged,
                            // and weightData is left as it was.
                            if(WeightScaleService.weightScaleServiceUuid.equals(uuid))
                            {
                                byte[] value = new byte[tmp.length - 2];

                                System.arraycopy(tmp, 2, value, 0, value.length);
                                ad.weightData = ProfileUtils.parseLegacyWeightData(value, false, false);
                            }
                            else
                            {
                                Logger.logToFile("AdvData", "UUID is not UUID_SERVICE_WEIGHT_SCALE_SERVICE<181D>!!!");
                            }
                        }
                        else
                        {
                            // A body of any other length with an unknown UUID goes to the legacy
                            // decoder whole, UUID bytes included.
                            ad.weightData = ProfileUtils.parseLegacyWeightData(tmp, false, false);
                        }
                    }
                    break;
                }


                // Manufacturer data is stored whole as hex, including its leading bytes.
                case (byte) 0xFF: // Manufacturer Specific data
                {
                    byte[] rev = new byte[length - 1];
                    for (int j = 0; j < rev.length; j++)
                    {
                        rev[j] = data[i++];
                    }

                    String manu = ByteUtils.bytesToHex(rev);
                    ad.manufacturer = manu;
                    if (Logger.isLoggable())
                    {
                        Logger.logInfo("AdvData", "    manufact: " + manu);
                    }
                    break;
                }

                default:
                {

                    // The body is still copied so that i moves past it to the next record.
                    byte[] other = new byte[length - 1];
                    for (int j = 0; j < other.length; j++)
                    {
                        other[j] = data[i++];
                    }

                    ad.otherData = String.format("[0x%02x", (byte) type) + "]: " + ByteUtils.bytesToHex(other);
                    if (Logger.isLoggable())
                    {
                        Logger.logInfo("AdvData", "      " + String.format("[0x%02x", (byte) type) + "]: " + ByteUtils.bytesToHex(other));
                    }
                    break;
                }
            }
        }

        // Returns a partly filled object when the walk stopped early on a zero or overrunning
        // length; it never returns null.
        return ad;
    }

    /**
     * Copies the payload so later changes to the caller's array do not reach rawData. Null or
     * empty input leaves rawData null.
     */
    public AdvertisingData(byte[] pdu)
    {
        if(pdu != null && pdu.length > 0)
        {
            this.rawData = new byte[pdu.length];
            System.arraycopy(pdu, 0, this.rawData, 0, pdu.length);
        }
    }
}
