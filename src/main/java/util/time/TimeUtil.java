/*
 * Small time helpers: a current-calendar factory, a CharSequence content comparison, and a
 * converter from time zone offset milliseconds to signed quarter hours.
 */
package util.time;

import java.util.Calendar;

public class TimeUtil {

    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }

    /**
     * 判断两个CharSequence的内容是否相等，两者都是String时使用String#equals
     */
    public static boolean contentEquals(CharSequence l, CharSequence r) {
        if (l == r) {
            return true;
        }
        if (l == null || r == null) {
            return false;
        }
        // Different lengths settle the answer before any character is read; two Strings then use
        // equals, and other pairs are compared char by char.
        int len = l.length();
        if (len != r.length()) {
            return false;
        }
        boolean str = l instanceof String && r instanceof String;
        if (str) {
            return l.equals(r);
        }
        for (int i = 0; i < len; i++) {
            if (l.charAt(i) != r.charAt(i)) {
                return false;
            }
        }
        return true;
    }


    /**
     * 将时区偏移毫秒数换算为以15分钟为单位的数量，符号与偏移一致
     */
    public static int toTimeZoneQuarters(int offsetMillis) {
        // Example: -5h30m is -19800000 ms, giving -330 min, then 5 h and 30 min, so -(20 + 2) =
        // -22; minutes that do not fill a quarter are dropped.
        int offsetMin = offsetMillis / 1000 / 60;
        int msb = offsetMin < 0 ? -1 : 1;
        offsetMin = Math.abs(offsetMin);
        int hour = offsetMin / 60;
        int min = offsetMin % 60;
        return msb * (hour * 4 + min / 15);
    }

}
