/*
 * A heart-rate sample; unlike the other samples, its timestamp is given to the constructor.
 */
package app.sensor.data;

public class HrData extends SensorData {
        /**
         * Both -1 defaults are always replaced in the constructor.
         */
        public long timestamp = -1l;
        public int heartRate = -1;

        public HrData(long timestamp, int hr) {
            this.timestamp = timestamp;
            this.heartRate = hr;
        }

        @Override
        public SensorType getType() {
            return SensorType.HR;
        }

        @Override
        public String toString() {
            return "HrData{" +
                    "timestamp=" + timestamp +
                    ", hr=" + heartRate +
                    '}';
        }
}
