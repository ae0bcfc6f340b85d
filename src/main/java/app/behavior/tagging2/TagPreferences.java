/*
 * Stores tagging and temperature settings in one static SharedPreferences, which setPreferences
 * must supply before any getter or setter runs, since each one dereferences it directly. Getters
 * return fixed defaults for absent keys: 0 for the device, part and time offset options, 35.6 for
 * the temperature option and false for the roll-out flag. Writes go through apply, so memory
 * updates at once and disk writes happen asynchronously. setTemperatureOptions writes both of its
 * keys in one editor, so they are applied together.
 */
package app.behavior.tagging2;

import android.content.SharedPreferences;

public class TagPreferences {
    public static SharedPreferences preferences;

    public static void setPreferences(SharedPreferences preferences) {
        TagPreferences.preferences = preferences;
    }

    public static int getTemperatureDeviceOption() {
        return preferences.getInt("temperature.device.option", 0);
    }

    public static float getTemperatureOption() {
        return preferences.getFloat("temperature.option", 35.6F);
    }

    public static int getTemperaturePartOption() {
        return preferences.getInt("temperature.part.option", 0);
    }

    public static int getTagTimeOffset() {
        return preferences.getInt("tag_time_offset", 0);
    }

    public static void setTagTimeOffset(int offset) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("tag_time_offset", offset);
        editor.apply();
    }

    public static void setTagGuidRollOut(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("tag_guid_roll_out", value);
        editor.apply();
    }

    public static boolean isTagGuidRollOut() {
        return preferences.getBoolean("tag_guid_roll_out", false);
    }

    public static void setTemperatureOptions(int deviceOption, int partOption) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("temperature.device.option", deviceOption);
        editor.putInt("temperature.part.option", partOption);
        editor.apply();
    }

    public static void setTemperatureOption(float option) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("temperature.option", option);
        editor.apply();
    }
}
