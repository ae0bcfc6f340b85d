/*
 * Holds one scale reading and lets it cross Android process boundaries as a Parcelable. The raw
 * flag word is decoded on each access into a MeasureState and a result code. CREATOR rebuilds
 * instances through the secondary constructor, which reads back exactly what writeToParcel wrote,
 * so the two must stay in step.
 */
package app.scale.measure

import android.os.Parcel
import android.os.Parcelable

/**
 * 称量测量数据
 * @property flag Int
 * @property unit Int
 * @property timestamp Long
 * @property impedance Int
 * @property weight Float
 * @property heartRate Int
 * @property pressure Int
 * @property familyId Long
 * @property sessionID Int
 * @property measureState MeasureState  ---是否测量完成， 否测量的是那些项目
 * @property measureResult Int  ---最终数据的结果
 */
data class MeasureData(val flag: Int, val unit: Int, val timestamp: Long, val impedance: Int,
        val weight: Float, val heartRate: Int, val pressure: Int, val familyId: Long, val sessionID: Int = 0,
        val hasExtra: Boolean = false) : Parcelable {

    /**
     * Bits are tested in priority order: finished 0x8000, then pressure 0x40, heart rate 0x20,
     * impedance 0x10 and weight 0x08. For example, 0x8030 gives MEASURING_FINISHED and 0x0030
     * gives MEASURING_HR. A flag with none of these bits set still reports MEASURING_WEIGHT.
     */
    val measureState: MeasureState
        get() = when {
            flag and 0x8000 > 0 -> MeasureState.MEASURING_FINISHED
            flag and 0x40 > 0 -> MeasureState.MEASURING_PRESSURE
            flag and 0x20 > 0 -> MeasureState.MEASURING_HR
            flag and 0x10 > 0 -> MeasureState.MEASURING_IMPEDANCE
            flag and 0x08 > 0 -> MeasureState.MEASURING_WEIGHT
            else -> MeasureState.MEASURING_WEIGHT
        }

    /**
     * Takes bits 9 and 10 as a value from 0 to 3; for example, flag 0x0400 gives (0x0400 and
     * 0x0600) shr 9 = 2.
     */
    val measureResult: Int
        get() = (flag and 0x0600) shr 9

    /**
     * Reads the fields in the exact order writeToParcel writes them, so changing one side without
     * the other shifts every later field.
     */
    constructor(source: Parcel): this(source.readInt(), source.readInt(), source.readLong(), source.readInt(), source.readFloat(), source.readInt(),
            source.readInt(), source.readLong())

    override fun toString() = "MeasureData(flag=$flag, unit=$unit, timestamp=$timestamp, impedance=$impedance, weight=$weight, heartRate=$heartRate, pressure=$pressure, familyId=$familyId, sessionID=$sessionID, measureState=$measureState, measureResult=$measureResult)"

    /**
     * Writes only the first eight properties, so sessionID and hasExtra come back as 0 and false
     * after a parcel round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(flag)
        writeInt(unit)
        writeLong(timestamp)
        writeInt(impedance)
        writeFloat(weight)
        writeInt(heartRate)
        writeInt(pressure)
        writeLong(familyId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeasureData> = object : Parcelable.Creator<MeasureData> {
            override fun createFromParcel(source: Parcel): MeasureData = MeasureData(source)
            override fun newArray(size: Int): Array<MeasureData?> = arrayOfNulls(size)
        }
    }
}
