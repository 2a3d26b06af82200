/*
 * Holds process-wide static state for Bluetooth equipment selection: a scan flag, two key strings
 * and the last selected device name, which is read and written through accessors.
 */
package com.garnovex.pipeline.connect;

public class BlueEquiSelection {
    public static boolean scanAllowed = true;
    public static String selectItemAddressKey = "BlueEquiSelectItemAddress";
    public static String selectItemNameKey = "BlueEquiSelectItemName";
    public static String selectedName = "";

    public static String getSelectedName() {
        return selectedName;
    }

    public static void setSelectedName(String name) {
        selectedName = name;
    }

    public static void clearSelectedAddress(String name) {
    }
}
