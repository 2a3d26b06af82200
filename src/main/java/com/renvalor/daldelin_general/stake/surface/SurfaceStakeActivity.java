package com.renvalor.daldelin_general.stake.surface;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.oda.utils.GraphDrawHelper;
import com.garnovex.daldelin.stake.surface.SurfaceItemManager;
import com.garnovex.daldelin.stake.surface.SurfaceStakeManager;
import com.garnovex.daldelin.survey.base.BaseSurveyStakeActivity;
import com.garnovex.daldelin.survey.cover.BaseToolBarCover;
import com.garnovex.daldelin.survey.cover.CoverOwner;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.survey.setting.BottomInfoSettingFragment;
import com.garnovex.daldelin.survey.setting.SurveyBtnBarSettingFragment;
import com.garnovex.daldelin.survey.setting.SurveySettingTabs;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.stake.StakeSettingActivity;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.greendao.SurfaceStakeItem;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.device.gnss.state.SouthLocation;

import java.util.Arrays;
import java.util.List;

/**
 * Surface stakeout: the surface chosen on the surface list is the design; from the receiver's
 * position (or the total station's measured point) the info bar shows the design height there and
 * the cut or fill (the height difference). A total station gets its own cover.
 */
@Route(path = "/general/stake/surface/SurfaceStakeActivity")
public class SurfaceStakeActivity extends BaseSurveyStakeActivity {

    private SurfaceStakeMode mode = SurfaceStakeMode.SURFACE_STAKE;

    public static Intent createIntent(Context context) {
        return new Intent(context, SurfaceStakeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chosen surface is the design: its corner (or file) points make the surface heights.
        SurfaceItemManager items = new SurfaceItemManager(this, this, null);
        SurfaceStakeItem item = items.getSelectedItem();
        if (item != null) {
            SurfaceStakeManager.getInstance().setStakeItem(item);
            items.loadTripleItem(item).observe(this, loaded -> {
                if (loaded.getFirst()) {
                    SurfaceStakeManager.getInstance().updateFileResult(loaded.getSecond(), loaded.getThird());
                }
            });
        }
    }

    @Override
    public void asynTaskUpdateCallBack(Boolean isStop) {
        if (!DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            SouthLocation location = SouthLocation.GetInstance();
            SurveyDataBus.putDesignHeightValues(location.getNorth(), location.getEast(), location.getHight());
        } else {
            // the station's measured point (its readings helper keeps it)
            MeasurementPoint point = TSDataObserveHelper.getInstance().getStakeData();
            SurveyDataBus.putDesignHeightValues(point.getNorth(), point.getEast(), point.getHeight());
            getCommonInfoView().refreshInfo();
        }
        super.asynTaskUpdateCallBack(isStop);
    }

    @Override
    public SavePointType.SaveType getSaveType() {
        return SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo().getSurfaceStakeSaveType();
    }

    @Override
    public void refreshToolbars() {
        mode = DeviceConnectHelper.getInstance().isConnectBradeLio() ? SurfaceStakeMode.TS_SURFACE_STAKE : SurfaceStakeMode.SURFACE_STAKE;
    }

    @Override
    public List<MapCoverItemManager.BtnType> getBtnTypes() {
        return Arrays.asList(MapCoverItemManager.BtnType.SaveTypeTopography, MapCoverItemManager.BtnType.SaveTypeControl,
                MapCoverItemManager.BtnType.SaveTypeQuick, MapCoverItemManager.BtnType.SaveTypeAuto);
    }

    @Override
    public void saveCollectedPoint() {
        delayExecuteWithDialogForTopography(this);
    }

    @Override
    public BaseToolBarCover createMapCoverInternal(String flag, CoverOwner owner) {
        if (SurfaceStakeMode.valueOf(flag) == SurfaceStakeMode.TS_SURFACE_STAKE) {
            return new TsSurfaceStakeCover(this, owner);
        }
        return new SurfaceStakeCover(this, owner);
    }

    @Override
    public List<String> getMapCoverFlags() {
        return Arrays.asList(SurfaceStakeMode.SURFACE_STAKE.name(), SurfaceStakeMode.TS_SURFACE_STAKE.name());
    }

    @Override
    public String getCoverKey() {
        return mode.name();
    }

    @Override
    public void refreshCadToolbarVisibility() {
    }

    @Override
    public void initDisplayMode() {
    }

    /** Laser intersection is a survey tool; staking out has nothing to intersect. */
    @Override
    public void toggleLaserIntersectionMode() {
    }

    /** Settings: the surface stake page, the info bar and the tool bar, on the stake settings screen. */
    @Override
    public void setCollectMode(int collectMode) {
        SurveySettingTabs.getInstance().clear()
                .addFragment(new SurfaceStakeSettingFragment(), getString(R.string.StakeSetting))
                .addFragment(new BottomInfoSettingFragment(getCurrentCover()), getString(R.string.setting_tab_info_bar))
                .addFragment(new SurveyBtnBarSettingFragment(getCurrentCover()), getString(R.string.setting_tab_tool_bar));
        startActivity(new Intent(this, StakeSettingActivity.class));
    }

    @Override
    public CommonCommandRunnable buildCommandRunnable(Handler handler, GraphDrawHelper graphDrawHelper) {
        return new SurfaceStakeCommandRunnable(this, handler, getMapHelper(), getMapRenderer(), getBradeLioLayer());
    }

    /** Staking out a surface stakes no point: the base's survey mode keeps the map and the collect button. */
    @Override
    public boolean isStakeMode() {
        return false;
    }

    /** Cover flags: a name must parse back through valueOf. */
    public enum SurfaceStakeMode {
        SURFACE_STAKE,
        TS_SURFACE_STAKE
    }
}
