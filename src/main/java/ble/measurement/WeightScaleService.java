package ble.measurement;

import android.annotation.SuppressLint;

import bluetooth.callback.ByteUtils;

import java.util.UUID;

/**
 * <p>
 * Weight Scale Service
 * </p>
 * <p>
 * 蓝牙体重秤数据模块
 * </p>
 */
@SuppressLint("NewApi")
public final class WeightScaleService extends WeightProfileBase
{
	/**
	 * Weight Scale Service
	 */
	public final static UUID weightScaleServiceUuid = ByteUtils.uuidFrom16Bit("181D");
	
	static
	{
		ByteUtils.uuidFrom16Bit("2A9D");
	}
	
}
