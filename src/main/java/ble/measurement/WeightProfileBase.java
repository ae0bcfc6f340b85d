/*
 * Common base for the weight classes; its constructor hands BaseProfile three nulls.
 */
package ble.measurement;

import bluetooth.callback.ByteUtils;
import app.device.profile.BaseProfile;

public class WeightProfileBase extends BaseProfile
{
	static
	{
		ByteUtils.uuidFromInt(10799);
	}

	protected WeightProfileBase()
	{
		super(null, null, null);
	}


}
