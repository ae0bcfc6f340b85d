/*
 * Holds fixed integer identifiers. Because they are static final int literals, they are copied
 * into each class that uses them at compile time, so changing one means rebuilding those classes.
 */
package app.lab;

public final class LabIds {
    public static final int lang = 2130903046;
    public static final int lab_gesnsor_lines_color = 2130903040;
    public static final int lab_ppgesnsor_lines_color = 2130903041;
    public   static final int lab_temperature_elec_item = 2130903042;
    public   static final int lab_temperature_infrared_item = 2130903043;
    public   static final int lab_temperature_mercury_item = 2130903044;
    public   static final int lab_temperature_patch_item = 2130903045;
}
