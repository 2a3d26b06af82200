/*
 * Adapts SouthSounderManageFragment to the SOUTH18S device type. It uses the 18S config section
 * and carries a wave-data flag through load, switch and save. It treats the link as connected only
 * for that device, and hides the wave-data, register and low-frequency rows.
 */
package com.garnovex.depthsounderlibrary.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.depthsounderlibrary.manager.NetworkTcpClientManage;
import com.garnovex.depthsounderlibrary.manager.SeaStarProjectConfigManager;

public class SouthSounder18SManageFragment extends SouthSounderManageFragment {
    /**
     * Mirrors the wave-data switch; it is read from mConfig in loadConfig and written back in
     * saveConfig.
     */
    private boolean mUseWaveData = false;

    @Override
    protected void initView() {
        super.initView();
        mBinding.UISwitchWaveData.setChecked(mUseWaveData);
        mBinding.UISwitchWaveData.setOnCheckedListener((button, isChecked) -> mUseWaveData = isChecked);
    }

    @Override
    protected void loadConfig() {
        super.loadConfig();
        mUseWaveData = mConfig.isUseWaveData();
    }

    @Override
    protected void initConfig() {
        // Selects the 18S config section, which the loadConfig and saveConfig overrides here read
        // and write through mConfig.
        mConfig = SeaStarProjectConfigManager.getInstance().getConfig().getSouth18SDepthSounderConfig();
    }

    @Override
    protected void initTCPStatus() {
        // Requires both an up TCP client and SOUTH18S as the configured device, so a live link to
        // another device type counts as not connected.
        mbTCP = NetworkTcpClientManage.GetInstance().getStatus()
                && SeaStarProjectConfigManager.getInstance().getConnectedDevice() == SeaStarProjectConfigManager.DEVICE_TYPE.SOUTH18S;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.UISwitchWaveData.setVisibility(View.GONE);
        mBinding.layoutRegister.setVisibility(View.GONE);
        mBinding.layoutLowF.setVisibility(View.GONE);
    }

    @Override
    protected void saveConfig() {
        super.saveConfig();
        mConfig.setUseWaveData(mUseWaveData);
    }

    @Override
    protected void setConnectedDevice() {
        SeaStarProjectConfigManager.getInstance().setConnectedDevice(SeaStarProjectConfigManager.DEVICE_TYPE.SOUTH18S);
    }

    /**
     * The empty body means the parent's low-frequency step does nothing here; the matching row is
     * hidden in onViewCreated.
     */
    @Override
    protected void setLowFrequency(){

    }

}
