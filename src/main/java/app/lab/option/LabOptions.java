/*
 * Builds the option lists for a temperature-recording form. The names, code groups, method codes
 * and item-name groups each have four entries in the same method order: mercury, infrared,
 * electronic, then patch/stick, so index i means the same method in each. getTemperatureUnits and
 * getTemperatureValues likewise share an order, Celsius first and Fahrenheit second. Every call
 * builds new lists, so callers may change the results freely.
 */
package app.lab.option;

import android.content.Context;

import app.lab.LabIds;
import app.lab.LabStringIds;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class LabOptions {

    /**
     * Reads four localized names through the Context's resources, in the method order used by
     * getCodeGroups and getMethodCodes.
     */
    public static ArrayList<String> getTemperatureNames(Context context) {
        ArrayList<String> base = new ArrayList<>();

        base.add(context.getResources().getString(LabStringIds.lab_temperature_mercury));
        base.add(context.getResources().getString(LabStringIds.lab_temperature_infrared));
        base.add(context.getResources().getString(LabStringIds.lab_temperature_elec));
        base.add(context.getResources().getString(LabStringIds.lab_temperature_patch));
        return base;
    }

    /**
     * The inner lists differ in size (3, 5, 3 and 3), so a caller must not assume one length for
     * all methods.
     */
    public static ArrayList<ArrayList<String>> getCodeGroups() {
        ArrayList<ArrayList<String>> base = new ArrayList<>();

        ArrayList<String> mercury = new ArrayList<>();
        mercury.add("m1");
        mercury.add("m2");
        mercury.add("m3");

        ArrayList<String> infrared = new ArrayList<>();
        infrared.add("i1");
        infrared.add("i2");
        infrared.add("i3");
        infrared.add("i4");
        infrared.add("i5");

        ArrayList<String> elec = new ArrayList<>();
        elec.add("e1");
        elec.add("e2");
        elec.add("e3");

        ArrayList<String> stick = new ArrayList<>();
        stick.add("s1");
        stick.add("s2");
        stick.add("s3");

        base.add(mercury);
        base.add(infrared);
        base.add(elec);
        base.add(stick);
        return base;
    }

    /**
     * Index 0 (Celsius) and index 1 (Fahrenheit) match the two inner lists returned by
     * getTemperatureValues.
     */
    public static ArrayList<String> getTemperatureUnits() {
        ArrayList<String> base = new ArrayList<>();
        base.add("℃");
        base.add("℉");
        return base;
    }

    public static ArrayList<ArrayList<String>> getTemperatureValues() {
        ArrayList<ArrayList<String>> arrayList = new ArrayList<>();

        ArrayList<String> temperatureCValues = new ArrayList<>();
        ArrayList<String> temperatureFValues = new ArrayList<>();

        // Locale.US symbols force a '.' decimal separator whatever the device locale is. The ".0"
        // pattern always keeps one fractional digit, so 35 formats as "35.0".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat decimalFormat = new DecimalFormat(".0", symbols);
        // 35.0 to 42.0 °C in 0.1 steps, each with its Fahrenheit value
        for (float i = 350.0f; i <= 420.0f; i += 1.0f) {
            float temperatureC = i / 10.0f;
            temperatureCValues.add(decimalFormat.format(temperatureC));
            // Worked case: i = 370 gives 37.0 °C, and 37.0 * 9 / 5 + 32 = 98.6, formatted as
            // "98.6". The last step, 42.0, gives "107.6".
            temperatureFValues.add(decimalFormat.format(temperatureC * 9.0f / 5.0f + 32.0f));
        }

        arrayList.add(temperatureCValues);
        arrayList.add(temperatureFValues);

        return arrayList;
    }

    public static ArrayList<String> getMethodCodes() {
        ArrayList<String> codes = new ArrayList<>();

        codes.add("merc");
        codes.add("infra");
        codes.add("elec");
        codes.add("stick");

        return codes;
    }

    /**
     * Copies each resource string array into a new ArrayList, so the lists can be changed. Their
     * lengths come from the resources, not from this code.
     */
    public static ArrayList<ArrayList<String>> getItemNames(Context context) {
        ArrayList<ArrayList<String>> arrayList = new ArrayList<>();

        ArrayList<String> methodMercury = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(LabIds.lab_temperature_mercury_item)));
        ArrayList<String> methodInfrared = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(LabIds.lab_temperature_infrared_item)));
        ArrayList<String> methodElec = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(LabIds.lab_temperature_elec_item)));
        ArrayList<String> methodStick = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(LabIds.lab_temperature_patch_item)));

        arrayList.add(methodMercury);
        arrayList.add(methodInfrared);
        arrayList.add(methodElec);
        arrayList.add(methodStick);

        return arrayList;
    }
}
