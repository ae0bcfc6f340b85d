/*
 * Holds a device's capabilities: a version, a group value, bit sets keyed by group flag (1, 2, 4
 * or 16) and 16-bit algorithm values keyed by index. DeviceStateHelper.parseFeatures fills it from
 * raw bytes, and the query methods read from the two maps.
 */
package app.device.feature;

import java.util.BitSet;
import java.util.HashMap;

public class DeviceFeatures {
    public HashMap<Integer, BitSet> featureSets = new HashMap<>();
    public HashMap<Integer, Integer> algorithmValues = new HashMap<>();
    public int group;
    public int version;

    public boolean hasAlgorithm(int i) {
        return algorithmValues.containsKey(Integer.valueOf(i));
    }

    /**
     * Returns the stored value, or -1 when the key is absent. A stored -1 looks the same as an
     * absent key, so hasAlgorithm is needed to tell them apart.
     */
    public int getAlgorithm(int i) {
        if (algorithmValues.containsKey(Integer.valueOf(i))) {
            return algorithmValues.get(Integer.valueOf(i)).intValue();
        }
        return -1;
    }

    /**
     * Checks bit i of the set stored under key 1; a device with no such set reports false for
     * every bit.
     */
    public boolean isFeatureSupported(int i) {
        BitSet bitSet = featureSets.get(1);
        return bitSet != null && bitSet.get(i);
    }

    /**
     * Works like isFeatureSupported, but on the set stored under key 2.
     */
    public boolean isExtraFeatureSupported(int i) {
        BitSet bitSet = featureSets.get(2);
        return bitSet != null && bitSet.get(i);
    }

    public void setGroup(int i) {
        group = i;
    }

    public void setVersion(int i) {
        version = i;
    }

    /**
     * Replaces any set already stored under the same key.
     */
    public void setFeatureSet(int i, BitSet bitSet) {
        featureSets.put(Integer.valueOf(i), bitSet);
    }

    @Override
    public String toString() {
        return "Feature{version=" + version + ", group=" + group + ", featuresHm=" + featureSets + ", algHm=" + algorithmValues + '}';
    }

    public void parseFeatureBytes(byte[] data) {
    }

    public void putAlgorithm(int key, int value) {
        algorithmValues.put(Integer.valueOf(key), Integer.valueOf(value));
    }
}
