/*
 * Carries one weighing reading between Android components as a Parcelable: the raw value and its
 * unit type, a timestamp, impedance, measurement-state flags and an attached MeasureData.
 * computeDerived derives valueKg and bodyIndex through UnitConverter from value, type and
 * usesPounds. The field-wise constructor and setUsesPounds run it, while the Parcel constructor
 * restores both values as stored. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, because a Parcel carries no field names.
 */
package app.scale.measure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ScaleMeasurement implements Parcelable {
    /**
     * Numeric fields start at -1 and strings at "", and the no-argument constructor keeps these
     * values until they are set.
     */
    public int type = -1;
    public float value = -1;
    public float valueKg = -1;
    public float bodyIndex = -1;
    public float secondValue = -1;
    public long timestamp = -1;
    public boolean usesPounds = false;
    public MeasureState status = MeasureState.NONE;
    public MeasureData measureData = null;
    public String label = "";
    public String note = "";
    public int sequence = -1;
    public boolean stable = false;
    public boolean history = false;
    public boolean measurement = false;
    public boolean finished = false;
    public int impedance = -1;
    public boolean impedanceStable = false;
    public boolean displayed = false;
    public boolean extraFlag = false;

    public ScaleMeasurement(Parcel in) {
        type = in.readInt();
        value = in.readFloat();
        secondValue = in.readFloat();
        timestamp = in.readLong();
        valueKg = in.readFloat();
        bodyIndex = in.readFloat();
        usesPounds = in.readByte() != 0;
        int tmpStatus = in.readInt();
        // Status travels as its ordinal, with -1 for null, so both sides need the same
        // MeasureState declaration order. A null written this way comes back as null, not as the
        // NONE default.
        status = tmpStatus == -1 ? null : MeasureState.values()[tmpStatus];
        measureData = in.readParcelable(MeasureData.class.getClassLoader());
        label = in.readString();
        note = in.readString();
        sequence = in.readInt();
        stable = in.readByte() != 0;
        history = in.readByte() != 0;
        measurement = in.readByte() != 0;
        finished = in.readByte() != 0;
        impedance = in.readInt();
        impedanceStable = in.readByte() != 0;
        displayed = in.readByte() != 0;
        extraFlag = in.readByte() != 0;
    }

    /**
     * Android uses this through the Parcelable contract: createFromParcel rebuilds one object and
     * newArray makes typed arrays.
     */
    public static final Creator<ScaleMeasurement> CREATOR = new Creator<ScaleMeasurement>() {
        @Override
        public ScaleMeasurement createFromParcel(Parcel in) {
            return new ScaleMeasurement(in);
        }

        @Override
        public ScaleMeasurement[] newArray(int size) {
            return new ScaleMeasurement[size];
        }
    };

    public static float baseScale(int type) {
        return scaleByRange(type, 150);
    }

    public void setStatus(MeasureState status) {
        this.status = status;
    }

    public void setHistory(boolean h) {
        history = h;
    }

    public void setMeasurement(boolean m) {
        measurement = m;
    }

    public void setDisplayed(boolean d) {
        displayed = d;
    }

    public void setStable(boolean s) {
        stable = s;
    }

    public String toString() {
        return "\n<\ntype:" + type + "\nvalue:" + value + "\nvalueKg:" + valueKg + "\ntimestamp:" + timestamp
                + "\ndate:" + new Date(timestamp).toString()
                + "\nisMeasurement:" + measurement + "\nstable:" + stable + "\nisHistory:" + history
                + "\nisFinish:" + finished + "\nimpedance:" + impedance + "\nisImpedanceStable:" + impedanceStable
                + "\nmeasureData: " + measureData + "\n>";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeFloat(value);
        dest.writeFloat(secondValue);
        dest.writeLong(timestamp);
        dest.writeFloat(valueKg);
        dest.writeFloat(bodyIndex);
        dest.writeByte((byte) (usesPounds ? 1 : 0));
        dest.writeInt(status == null ? -1 : status.ordinal());
        dest.writeParcelable(measureData, flags);
        dest.writeString(label);
        dest.writeString(note);
        dest.writeInt(sequence);
        dest.writeByte((byte) (stable ? 1 : 0));
        dest.writeByte((byte) (history ? 1 : 0));
        dest.writeByte((byte) (measurement ? 1 : 0));
        dest.writeByte((byte) (finished ? 1 : 0));
        dest.writeInt(impedance);
        dest.writeByte((byte) (impedanceStable ? 1 : 0));
        dest.writeByte((byte) (displayed ? 1 : 0));
        dest.writeByte((byte) (extraFlag ? 1 : 0));
    }

    /**
     * Multiplies the type's UnitConverter factor by 180 in pounds mode and by 150 otherwise; a
     * factor of 0.5 gives 90 or 75.
     */
    public static float scaleByMode(int type, boolean usesPounds) {
        if (usesPounds) {
            return scaleByRange(type, 180);
        }
        return baseScale(type);
    }

    public MeasureData getMeasureData() {
        return measureData;
    }

    public void setImpedanceStable(boolean stable) {
        impedanceStable = stable;
    }

    public void setSequence(int seq) {
        sequence = seq;
    }

    public static float scaleByRange(int type, int range) {
        return UnitConverter.getFactor(type) * range;
    }

    /**
     * The two-argument overload passes groups as 0, and computeDerived uses that overload.
     */
    public static float convertValue(float value, int type, int groups) {
        return UnitConverter.convert(value, type, groups);
    }

    public static float convertValue(float value, int type) {
        return convertValue(value, type, 0);
    }

    /**
     * Both derived values depend on value, type and usesPounds. setUsesPounds reruns this method,
     * but value and type have no setters, so assigning those fields directly leaves valueKg and
     * bodyIndex as they were.
     */
    public final void computeDerived() {
        valueKg = convertValue(value, type);
        bodyIndex = scaleByMode(type, usesPounds);
    }

    public ScaleMeasurement() {
    }

    public void setUsesPounds(boolean p) {
        usesPounds = p;
        computeDerived();
    }

    public void setImpedance(int i) {
        impedance = i;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMeasureData(MeasureData data) {
        this.measureData = data;
    }

    /**
     * Runs computeDerived last, after value and type are set. usesPounds is still false here, so
     * bodyIndex uses the 150 range until setUsesPounds(true) is called.
     */
    public ScaleMeasurement(int type, float measurement, long timestamp,
                            boolean isStable, boolean isMeasurement, boolean isHistory, boolean isFinish) {
        this.type = type;
        this.value = measurement;
        this.timestamp = timestamp;
        this.stable = isStable;
        this.measurement = isMeasurement;
        this.history = isHistory;
        this.finished = isFinish;
        computeDerived();
    }
}
