/*
 * Wraps the config held by SoftwareConfigManager for the RTK settings screen, caching its six
 * sections at construction so the presenter can read and set them through getters. Antenna type
 * indexes are translated between the stored value and the on-screen list, which hides one entry
 * when SouthLocation reports an mdAntennaL of 0.0. saveConfig4 asks the manager to write the
 * config out.
 */
package com.renvalor.daldelin_general.project.softwareconfig;

import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.renvalor.daldelin_general.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class SoftwareConfigModel2 {

    /**
     * Held weakly so the model does not keep the fragment alive; getAntennaTypeNames needs the
     * fragment reachable and attached to load its resources.
     */
    private WeakReference<RtkSoftwareConfigFragment> fragmentRef;

    private SoftwareConfigInfo.ConventionConfig conventionConfig;
    private SoftwareConfigInfo.SaveLimitConfig saveLimitConfig;
    private SoftwareConfigInfo.SystemConfig systemConfig;
    private SoftwareConfigInfo.DisplayConfig displayConfig;
    private SoftwareConfigInfo.AntennaHeightConfig antennaHeightConfig;
    private SoftwareConfigInfo.OtherConfig otherConfig;

    public SoftwareConfigModel2(WeakReference<RtkSoftwareConfigFragment> fragmentRef) {
        this.fragmentRef = fragmentRef;
        loadConfigs();
    }

    /**
     * Called once from the constructor; the cached sections are not reloaded later.
     */
    private void loadConfigs() {
        SoftwareConfigInfo config = SoftwareConfigManager.getInstance().getConfig();

        conventionConfig = config.getConventionConfig();
        saveLimitConfig = config.getSaveLimitConfig();
        systemConfig = config.getSystemConfig();
        displayConfig = config.getDisplayConfig();
        antennaHeightConfig = config.getAntennaHeightConfig();
        otherConfig = config.getOtherConfig();
    }

    public SoftwareConfigInfo.AntennaHeightConfig getAntennaHeightConfig() {
        return antennaHeightConfig;
    }

    public int getAntennaType() {
        int type = antennaHeightConfig.getAntennaType();

        // With mdAntennaL at 0.0 the list omits entry 1, so stored 2 shows as 1 and stored 3 as 2,
        // while stored 0 stays 0.
        if (SouthLocation.GetInstance().mdAntennaL == 0.0 && type > 0) {
            type--;
        }

        return type;
    }

    public ArrayList<String> getAntennaTypeNames() {
        String[] allNames = fragmentRef.get().getResources().getStringArray(R.array.AntennaHeightType);

        String[] visibleNames;
        if (SouthLocation.GetInstance().mdAntennaL == 0.0) {
            // Keeps entries 0, 2 and 3, so the string array needs at least four items.
            visibleNames = new String[]{allNames[0], allNames[2], allNames[3]};

        } else {
            visibleNames = allNames;

        }

        return new ArrayList<>(Arrays.asList(visibleNames));
    }

    public int getCollectionFrequencyIndex() {
        return systemConfig.getCollectionFrequencyIndex();
    }

    public SoftwareConfigInfo.ConventionConfig getConventionConfig() {
        return conventionConfig;
    }

    public SoftwareConfigInfo.DisplayConfig getDisplayConfig() {
        return displayConfig;
    }

    public SoftwareConfigInfo.OtherConfig getOtherConfig() {
        return otherConfig;
    }

    public SoftwareConfigInfo.SaveLimitConfig getSaveLimitConfig() {
        return saveLimitConfig;
    }

    public SoftwareConfigInfo.SystemConfig getSystemConfig() {
        return systemConfig;
    }

    public void saveConfig4() {
        SoftwareConfigManager.getInstance().saveConfig();
    }

    public void setAntennaType(int type) {
        // Reverses getAntennaType: on-screen 1 is stored as 2 and on-screen 2 as 3. Both methods
        // must see the same mdAntennaL for the index to round-trip.
        if (SouthLocation.GetInstance().mdAntennaL == 0.0 && type > 0) {
            type++;
        }

        antennaHeightConfig.setAntennaType(type);
    }

    public void setCollectionFrequencyIndex(int index) {
        systemConfig.setCollectionFrequencyIndex(index);
    }
}
