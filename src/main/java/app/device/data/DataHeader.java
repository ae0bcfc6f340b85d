/*
 * Carries a data block's time, size and error code, where code 1, the default, is the one isOk
 * treats as success. Both constructors stamp the current time through the field initializer.
 */
package app.device.data;

import java.util.Calendar;

public class DataHeader {
    public Calendar calendar = Calendar.getInstance();
    public int size = 0;
    public int error = 1;

    public DataHeader() {
    }

    /**
     * Maps code 1 to type 0, 7 to 5, 48 to 6 and 49 to 7; any other code, such as 2, maps to 100.
     */
    public int getDataType() {
        int code = error;
        if (code == 1) {
            return 0;
        }
        if (code == 7) {
            return 5;
        }
        if (code == 48) {
            return 6;
        }
        if (code == 49) {
            return 7;
        }
        return 100;
    }

    public int getError() {
        return error;
    }

    public boolean isOk() {
        return error == 1;
    }

    @Override
    public String toString() {
        return "DataHeader{calendar=" + calendar.getTime().toString() + ", size=" + size + ", error=" + error + '}';
    }

    public DataHeader(int error) {
        this.error = error;
    }
}
