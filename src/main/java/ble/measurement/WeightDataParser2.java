/*
 * Decodes a weight-scale frame of at least 13 bytes into a ScaleMeasurement. Flag bits come from
 * bytes 0 and 1, a timestamp from bytes 2 to 8, impedance from bytes 9 and 10, and a little-endian
 * weight from bytes 11 and 12. AdvertisingData compares a service-data UUID against the two static
 * UUIDs to pick a decoder.
 */
package ble.measurement;

import bluetooth.callback.ByteUtils;
import app.cache.log.Logger;
import app.scale.measure.ScaleMeasurement;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.UUID;

public class WeightDataParser2 extends WeightProfileBase
{
    public static UUID firstServiceUuid = ByteUtils.uuidFrom16Bit("181B");

    public static UUID secondServiceUuid = ByteUtils.uuidFrom16Bit("FEE0");

    /**
     * 解析体重数据<br/>
     */
    public static ScaleMeasurement parse(byte[] value, boolean isExerciseMode, boolean isHistoryData)
    {
        Logger.logToFile("BaseProfile", "value = " + ByteUtils.bytesToHex(value));

        // 判断数据长度
        if (value == null || value.length < 13)
        {
            Logger.logInfo("BaseProfile", "measurement value is wrong!!!");
            return null;
        }

        // 是不是稳定的数据
        boolean stable = (value[1] & 0x20) != 0;// 这里判断的是第1字节
        boolean isCaty = (value[1] & 0x80) != 0;

        boolean isDisplayed = (value[0] & 0x04) != 0;

        // 当前重量
        float weight = (value[12] & 0xFF) << 8 | (value[11] & 0xFF);

        // A raw value of 65520 takes the overload branch: the weight stays unscaled, the unit code
        // is 0 and stable is forced false.
        Logger.logInfo("BaseProfile", "measure is overload = " + (65520 == (int) weight));
        int weightUnit;
        // 是非超载
        if (65520 == (int) weight)
        {
            // 超载
            weightUnit = 0;
            stable = false;
        }
        else
        {
            // Bit 6 of byte 1 is checked before bit 0 of byte 0. For example, raw 13000 with bit 6
            // set gives 130.00 and unit 16, and with neither bit set gives 65.0 and unit 0.
            if (((value[1] & 0x40) >> 6) == 1)
            {
                weight /= 100.0F;
                weightUnit = 16;
            }
            else
            {
                if ((value[0] & 0x01) == 1)
                {
                    weight /= 100.0F;
                    weightUnit = 1;
                }
                else
                {
                    weight /= 200.0F;
                    weightUnit = 0;
                }
            }
        }

        // 年
        Calendar time = new GregorianCalendar();
        // clear() leaves the fields that are not set below, such as milliseconds, at their
        // defaults instead of the current time.
        time.clear();
        // Calendar constants 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE and SECOND. The year is little-endian in bytes 2 and 3, and the month is shifted
        // to Calendar's zero-based range.
        time.set(1, (value[3] & 0xFF) << 8 | (value[2] & 0xFF));
        time.set(2, (value[4] - 1));
        time.set(5, value[5]);
        // 时
        time.set(11, value[6]);
        time.set(12, value[7]);
        time.set(13, value[8]);

        // 阻抗
        int impedance = (value[9] & 0xFF) | ((value[10] & 0xFF) << 8);

        boolean isSteady = (value[1] & 0x02) != 0;// 阻抗的稳定位

        ScaleMeasurement weightData = new ScaleMeasurement(weightUnit, weight, time.getTimeInMillis(), stable, isExerciseMode, isHistoryData, isCaty);
        weightData.setDisplayed(isDisplayed);
        weightData.setImpedance(impedance);
        weightData.setImpedanceStable(isSteady);

        Logger.logInfo("BaseProfile", "WeightAdvData:" + weightData);
        return weightData;
    }


}
