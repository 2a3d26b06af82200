/*
 * Holds the app-wide Bluetooth selection in public static fields: the last device name chosen for
 * connection, a flag that manual search and disconnect clear, and two key strings.
 */
package com.garnovex.pnsurvey.connect;

/**
 * Static state of the current Bluetooth device selection.
 */
public class BlueSelectionState {
    public static boolean autoConnectEnabled = true;
    public static String NAME_KEY = "BlueEquiSelectItemName";
    public static String ADDRESS_KEY = "BlueEquiSelectItemAddress";
    /**
     * Starts empty, and setSelectedName stores whatever it receives.
     */
    public static String selectedName = "";

    public static void setSelectedName(String name) {
        selectedName = name;
    }

    public static String getSelectedName() {
        return selectedName;
    }

    public static void ignoreName(String s) {
    }
}
