/*
 * Adds point stakeout to BaseSurveyStakeActivity by filling in its hooks. The mode field picks
 * which of two map covers is shown. refreshToolbars sets mode from the device connection, and
 * getCoverKey returns the mode's name. getMapCoverFlags lists both names, and
 * createMapCoverInternal turns a flag back into a cover through valueOf. Saving goes to the base
 * class's topography save, and the settings screen goes through toolController.
 */
package com.renvalor.daldelin_general.stake.pointstake;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.oda.utils.GraphDrawHelper;
import com.garnovex.daldelin.survey.base.BaseSurveyStakeActivity;
import com.garnovex.daldelin.survey.cover.BaseToolBarCover;
import com.garnovex.daldelin.survey.cover.CoverOwner;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.device.DeviceConnectHelper;

import java.util.Arrays;
import java.util.List;

/**
 * Point stakeout: the point chosen in the point library (PointStakeHelper) is staked out from the
 * receiver's or the total station's position; the map, the direction view and the info bar show
 * the way to it. A total station gets its own cover. Settings (stake, info bar, tool bar) go
 * through PointStakeToolController.
 */
@Route(path = "/general/stake/pointstake/PointStakeActivity")
public class PointStakeActivity extends BaseSurveyStakeActivity {

    private PointStakeToolController toolController;
    private PointStakeMode mode = PointStakeMode.POINT_STAKE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so toolController is already set if setCollectMode runs
        // while the base class is still being created.
        toolController = new PointStakeToolController(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public SavePointType.SaveType getSaveType() {
        // Read from the config on every call, so a changed save-type setting takes effect on the
        // next save without restarting the screen.
        return SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo().getPointStakeSaveType();
    }

    @Override
    public void refreshToolbars() {
        // getCoverKey returns this mode's name. For example, when isConnectBradeLio is true the
        // key is "TS_POINT_STAKE", and that flag makes PointStakeCover.
        mode = DeviceConnectHelper.getInstance().isConnectBradeLio() ? PointStakeMode.TS_POINT_STAKE : PointStakeMode.POINT_STAKE;
    }

    @Override
    public List<MapCoverItemManager.BtnType> getBtnTypes() {
        // The save-type buttons the base class offers on this screen, in this order.
        return Arrays.asList(MapCoverItemManager.BtnType.SaveTypeTopography, MapCoverItemManager.BtnType.SaveTypeControl,
                MapCoverItemManager.BtnType.SaveTypeQuick, MapCoverItemManager.BtnType.SaveTypeAuto);
    }

    @Override
    public void saveCollectedPoint() {
        // Passes this activity to the base class's delayed save with the topography dialog, so
        // every save type goes through that one path.
        delayExecuteWithDialogForTopography(this);
    }

    @Override
    public BaseToolBarCover createMapCoverInternal(String flag, CoverOwner owner) {
        // valueOf throws IllegalArgumentException for any string that is not a constant name. The
        // flags come from getMapCoverFlags, so each one parses.
        if (PointStakeMode.valueOf(flag) == PointStakeMode.TS_POINT_STAKE) {
            return new PointStakeCover(this, owner);
        }
        // Every other flag, which here is only POINT_STAKE, gets PointStakeCover2.
        return new PointStakeCover2(this, owner);
    }

    @Override
    public List<String> getMapCoverFlags() {
        // Built from the enum names, so each flag parses back in createMapCoverInternal and
        // matches a key that getCoverKey can return.
        return Arrays.asList(PointStakeMode.POINT_STAKE.name(), PointStakeMode.TS_POINT_STAKE.name());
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

    @Override
    public void setCollectMode(int collectMode) {
        // collectMode is not read. Any call opens toolController's settings for the cover shown at
        // that moment.
        toolController.openSettings(getCurrentCover(), false);
    }

    @Override
    public CommonCommandRunnable buildCommandRunnable(Handler handler, GraphDrawHelper graphDrawHelper) {
        // The runner is built from the base class's map helper, map renderer and
        // getBradeLioLayer().
        return new PointStakeCommandRunner(this, handler, getMapHelper(), getMapRenderer(), getBradeLioLayer());
    }

    @Override
    public boolean isStakeMode() {
        // Returning true tells the base class that this screen runs in stake mode.
        return true;
    }

    public void setCompassShown(boolean shown) {
        // GONE also removes the compass from the layout, so the views around it can take its
        // space.
        getCompassView().setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public void setMapLayoutVisible(boolean visible) {
        getMapView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Cover flags: a name must parse back through valueOf. */
    public enum PointStakeMode {
        POINT_STAKE,
        TS_POINT_STAKE
    }
}
