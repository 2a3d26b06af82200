package com.renvalor.daldelin_general.stake.linestake;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.oda.utils.GraphDrawHelper;
import com.garnovex.daldelin.stake.LineStakeManage;
import com.garnovex.daldelin.stake.SurveyStakeManage;
import com.garnovex.daldelin.survey.base.BaseSurveyStakeActivity;
import com.garnovex.daldelin.survey.cover.BaseToolBarCover;
import com.garnovex.daldelin.survey.cover.CoverOwner;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.survey.setting.BottomInfoSettingFragment;
import com.garnovex.daldelin.survey.setting.SurveyBtnBarSettingFragment;
import com.garnovex.daldelin.survey.setting.SurveySettingTabs;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.stake.StakeSettingActivity;
import com.renvalor.daldelin_general.stake.linestake.setting.LineStakeSettingEvent;
import com.renvalor.daldelin_general.stake.linestake.setting.LineStakeSettingFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.List;

import config.AppConfig;

/**
 * Line stakeout: the line chosen on the line list (LineStakeManage's current line) is staked out
 * from the receiver's or the total station's position. Each tick the mileage along the line, the
 * offset from it (right positive), the design height and the way to the foot point go on the data
 * bus for the info bar. The line buttons open the line list; a total station gets its own cover.
 */
public class LineStakeActivity extends BaseSurveyStakeActivity {

    /** Set by the caller when a line was just chosen; without a chosen line the line list opens. */
    public static final String EXTRA_SELECT_LINE = "selectLine";
    /** The line stake kind of the line stake setting page (the catch-screen switch is the line's). */
    private static final int SETTING_STAKE_TYPE_LINE = 2;

    private LineStakeMode mode = LineStakeMode.LINE_STAKE;

    public static Intent createIntent(Context context) {
        return new Intent(context, LineStakeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurveyStakeManage.getInstance().resetStakeResult();
        SurveyStakeManage.getInstance().setStakeType(SurveyStakeManage.SurveyStakeType.SurveyStakeType_Line);
        boolean chosen = getIntent().getBooleanExtra(EXTRA_SELECT_LINE, false)
                && LineStakeManage.getInstance().getCurrentIndex() >= 0;
        if (!chosen && LineStakeManage.getInstance().getCurrentIndex() < 0
                && SurveyConfigManager.getInstance().getConfig().getLineStakeSetting().isDefaultOpenLineLib()) {
            startActivity(new Intent(this, StakeLineManageListActivity.class));
        }
    }

    /**
     * While the screen shows, the total station's readings helper stakes each reading out against
     * the current line (its LINE_STAKE branch: mileage, offset, start/end distance, and the side
     * panel's values against the line); undone when the screen pauses, as the mode screen reads
     * the stake type.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SurveyStakeManage.getInstance().setStakeType(SurveyStakeManage.SurveyStakeType.SurveyStakeType_Line);
        AppConfig.INSTANCE.setStakeType(TsSurveyStakeEnum.LINE_STAKE);
        TSDataObserveHelper.getInstance().setCollecting(true);
    }

    @Override
    protected void onPause() {
        TSDataObserveHelper.getInstance().setCollecting(false);
        AppConfig.INSTANCE.setStakeType(TsSurveyStakeEnum.NONE);
        super.onPause();
    }

    /** Another line chosen on the mode screen: its stake screen follows, this one closes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LineStakeSettingEvent event) {
        finish();
    }

    /**
     * After the base's tick (which clears the stake type outside point stake mode) the line is
     * staked out from the receiver's position and the result put on the data bus. A total station
     * is staked out by the base from its measured point.
     */
    @Override
    public void asynTaskUpdateCallBack(Boolean isStop) {
        super.asynTaskUpdateCallBack(isStop);
        SurveyStakeManage manage = SurveyStakeManage.getInstance();
        manage.setStakeType(SurveyStakeManage.SurveyStakeType.SurveyStakeType_Line);
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            return;
        }
        SouthLocation location = SouthLocation.GetInstance();
        tagStakeResult result = manage.updateStakeResult(location.getNorth(), location.getEast(),
                location.getHight(), getMapView());
        SurveyDataBus.putStakeResult(result, getCompassHeading());
    }

    @Override
    public SavePointType.SaveType getSaveType() {
        return SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo().getLineStakeSaveType();
    }

    @Override
    public void refreshToolbars() {
        mode = DeviceConnectHelper.getInstance().isConnectBradeLio() ? LineStakeMode.TS_LINE_STAKE : LineStakeMode.LINE_STAKE;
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
        if (LineStakeMode.valueOf(flag) == LineStakeMode.TS_LINE_STAKE) {
            return new TsLineStakeCover(this, owner);
        }
        return new LineStakeCover2(this, owner);
    }

    @Override
    public List<String> getMapCoverFlags() {
        return Arrays.asList(LineStakeMode.LINE_STAKE.name(), LineStakeMode.TS_LINE_STAKE.name());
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

    /** Settings: the line stake page, the info bar and the tool bar, on the stake settings screen. */
    @Override
    public void setCollectMode(int collectMode) {
        SurveySettingTabs.getInstance().clear()
                .addFragment(new LineStakeSettingFragment().setStakeType(SETTING_STAKE_TYPE_LINE), getString(R.string.StakeSetting))
                .addFragment(new BottomInfoSettingFragment(getCurrentCover()), getString(R.string.setting_tab_info_bar))
                .addFragment(new SurveyBtnBarSettingFragment(getCurrentCover()), getString(R.string.setting_tab_tool_bar));
        startActivity(new Intent(this, StakeSettingActivity.class));
    }

    @Override
    public CommonCommandRunnable buildCommandRunnable(Handler handler, GraphDrawHelper graphDrawHelper) {
        return new LineStakeCoverCommand(this, handler, getMapHelper(), getMapRenderer(), getBradeLioLayer());
    }

    /** A line is staked out, not a point: the base's survey mode keeps the map and the collect button. */
    @Override
    public boolean isStakeMode() {
        return false;
    }

    /** Cover flags: a name must parse back through valueOf. */
    public enum LineStakeMode {
        LINE_STAKE,
        TS_LINE_STAKE
    }
}
