// Stand-in for the vendor handheld SDK's android.south.SDKMethod (only on the vendor's own units,
// served by no registry): the machine serial and product id come from the unit's vendor service;
// on other hardware, as here, there is none, so both are empty and callers fall back to their own
// device ids.
package android.south;

public class SDKMethod {
    public String getSN() {
        return System.getProperty("android.south.sn", "");
    }

    public String getPID() {
        return System.getProperty("android.south.pid", "");
    }
}
