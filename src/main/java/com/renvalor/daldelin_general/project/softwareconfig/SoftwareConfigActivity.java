/*
 * Shows the software settings as three tabs, with titles from R.array.software_config_title. Tabs
 * 0 and 1 are built directly. Tab 2 comes from the service registered at
 * "/bradeLio/TsServiceProvider", looked up through ARouter each time that tab's fragment is
 * requested. Setting up the screen's data also logs a usage record for the software config
 * function.
 */
package com.renvalor.daldelin_general.project.softwareconfig;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.function.UsageLogger;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.daldelin.arouter.ITsServiceProvider;
import com.garnovex.daldelin.base.BaseTabFragmentActivity;
import com.renvalor.daldelin_general.R;

@Route(path = "/general/project/softwareconfig/SoftwareConfigActivity")
public class SoftwareConfigActivity extends BaseTabFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.button_setting);
    }

    @Override
    public int getFragmentCount() {
        return 3;
    }

    @NonNull
    @Override
    public Fragment getFragmentIndex(int index) {
        // Any index other than 0, 1 or 2 falls through to the throw below.
        switch (index) {
            case 0: {
                return new SoftwareConfigFragment();
            }
            case 1: {
                return new RtkSoftwareConfigFragment();
            }
            case 2:
                // The cast expects the route to resolve to an ITsServiceProvider, whose
                // getTsSoftwareConfigFragment supplies this tab.
                ITsServiceProvider provider = (ITsServiceProvider) ARouter.getInstance().build("/bradeLio/TsServiceProvider").navigation();
                return provider.getTsSoftwareConfigFragment();
        }
        throw new IllegalArgumentException("Invalid position: " + index);
    }
    @NonNull
    @Override
    public String[] getFragmentTitleArray() {
        return getResources().getStringArray(R.array.software_config_title);
    }
    @Override
    protected void initSubData() {
        super.initSubData();
        UsageLogger.logFunction(SoftwareStatisticEnum.SoftwareConfig.getName());
    }
}
