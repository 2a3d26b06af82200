/*
 * Runs the point-collection survey screen on top of BaseSurveyStakeActivity by filling in its
 * hooks: which cover and toolbar to show, which save-type buttons exist, how a collected point is
 * saved and which settings tabs appear. The surveyStakeMode field is the shared state. onCreate
 * seeds it with POINT_SURVEY, refreshToolbars switches it by device connection, getCoverKey
 * reports its name and createMapCoverInternal turns a mode name back into a cover.
 * buildCommandRunnable supplies a PointSurveyCommandRunnable, and saveCollectedPoint branches on
 * the offset flags of the cover's runner. Laser intersection is a round trip:
 * toggleLaserIntersectionMode opens the point library and onPointLibraryResult solves the picked
 * points.
 */
package com.renvalor.daldelin_general.survey.pointsurvey;

import android.os.Bundle;
import android.os.Handler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyLaserEntity;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.state.ARManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.arouter.ITsServiceProvider;
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.datamanager.data.ModuleSource;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryResult;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibrarySelectContract;
import com.garnovex.daldelin.oda.utils.GraphDrawHelper;
import com.garnovex.daldelin.survey.base.BaseSurveyStakeActivity;
import com.garnovex.daldelin.survey.base.LaserCoordSolver;
import com.garnovex.daldelin.survey.cover.BaseToolBarCover;
import com.garnovex.daldelin.survey.cover.CoverOwner;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.survey.setting.PointSurveySettingActivity;
import com.garnovex.daldelin.survey.setting.SurveyBtnBarSettingFragment;
import com.garnovex.daldelin.survey.setting.BottomInfoSettingFragment;
import com.garnovex.daldelin.survey.setting.SurveySettingTabs;
import com.renvalor.daldelin_general.survey.offsetSurvey.LazerOffsetSurveyCalculationActivity;
import com.renvalor.daldelin_general.survey.offsetSurvey.OffsetSurveyCalculationActivity;
import com.renvalor.daldelin_general.survey.setting.LaserSurveySettingFragment;
import app.ui.function.UsageLogger;

import java.util.ArrayList;
import java.util.List;

public class PointSurveyActivityV2 extends BaseSurveyStakeActivity {

    /**
     * Selects the cover; getCoverKey calls name() on it, so it must be non-null before anyone asks
     * for the key.
     */
    private SurveyStakeMode surveyStakeMode;

    /**
     * Launching it opens the point library, and the picked points come back to
     * onPointLibraryResult.
     */
    private final androidx.activity.result.ActivityResultLauncher<PointLibraryParam> pointLibraryLauncher;


    public PointSurveyActivityV2() {
        // Registered at construction because androidx requires registerForActivityResult before
        // the activity reaches STARTED.
        pointLibraryLauncher = registerForActivityResult(new PointLibrarySelectContract(), this::onPointLibraryResult);
    }

    /**
     * Keeps only the selected coordinates whose survey base id has a stored laser record, then
     * solves one intersection point from those records. For example, picking three points of which
     * only one has a laser record leaves one entry, below the two needed, so only the error tip
     * appears. A null solution shows the same tip, and a solved point goes to the
     * save-intersection dialog.
     */
    private void onPointLibraryResult(PointLibraryResult pointLibraryResult) {
        // A null result or a null coordinate list ends here without any tip.
        if (pointLibraryResult == null) {
            return;
        }

        ArrayList<Coordinate> selectItems = pointLibraryResult.getCoordinates();
        if (selectItems == null) {
            return;
        }

        ArrayList<SurveyLaserEntity> arrayList = new ArrayList<>();
        ArrayList<Coordinate> coordinateArrayList = new ArrayList<>();
        for (int i = 0; i < selectItems.size(); i++) {
            // One database lookup per selected point; points without a laser record are dropped
            // instead of failing the whole selection.
            SurveyLaserEntity surveyLaserDataItem = GreenDaoManager.getInstance().querySurveyLaserItem(selectItems.get(i).getSurveyBaseId());
            if (surveyLaserDataItem != null) {
                arrayList.add(surveyLaserDataItem);
                coordinateArrayList.add(selectItems.get(i));
            }
        }
        // Intersection needs at least two laser survey records
        if (arrayList.size() > 1) {
            LaserCoordSolver laserCoordSolver = new LaserCoordSolver();
            Coordinate coordinate = laserCoordSolver.solveCoordinate(arrayList);
            if (coordinate == null) {
                showTipsInfo(getString(R.string.laser_intersection_calculation_error_tip));
                return;
            }
            showSaveIntersectionDialog(PointSurveyActivityV2.this, coordinate);
        } else {
            showTipsInfo(getString(R.string.laser_intersection_calculation_error_tip));
        }
    }

    @Override
    public SavePointType.SaveType getSaveType() {
        // Read afresh from the point-collection config on every call rather than cached.
        return SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo().getPointSurveySaveType();
    }

    @Override
    public void refreshToolbars() {
        // A BradeLio connection selects the TS cover and anything else selects the plain point
        // cover; only the field changes here.
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            surveyStakeMode = SurveyStakeMode.TS_POINT_SURVEY;
        } else {
            surveyStakeMode = SurveyStakeMode.POINT_SURVEY;
        }
    }

    @Override
    public List<MapCoverItemManager.BtnType> getBtnTypes() {
        // Offers five save types in this order: topography, control, quick, auto and
        // post-differential.
        return FiveItemList.of(
                MapCoverItemManager.BtnType.SaveTypeTopography,
                MapCoverItemManager.BtnType.SaveTypeControl,
                MapCoverItemManager.BtnType.SaveTypeQuick,
                MapCoverItemManager.BtnType.SaveTypeAuto,
                MapCoverItemManager.BtnType.SaveTypePostDifferential);
    }

    @Override
    public void saveCollectedPoint() {
        // Checks run in order: offset survey, then laser offset, then post-differential, else the
        // topography save. Both offset modes need tiltMeasureFlag equal to 1, and laser offset
        // also needs the laser open. On a device without laser support the laser-offset branch
        // shows no tip and saves nothing.
        if (getCoverCommandRunnable().isOffsetSurvey()) {
            if (SouthLocation.GetInstance().tiltMeasureFlag != 1) {
                showTipsInfo(getString(R.string.current_inertial_navigation_system_is_unavailable));
            } else {
                OffsetSurveyCalculationActivity.Companion.start(this, true);
            }
        } else if (getCoverCommandRunnable().isLaserOffsetSurvey()) {
            if (DeviceParManage.GetInstance().isSupportLaser) {
                if (!ARManager.getInstance().isLaserOpen()) {
                    showTipsInfo(getString(R.string.laser_offset_survey_mode_tip));
                } else if (SouthLocation.GetInstance().tiltMeasureFlag != 1) {
                    showTipsInfo(getString(R.string.current_inertial_navigation_system_is_unavailable));
                } else {
                    LazerOffsetSurveyCalculationActivity.Companion.start(this);
                }
            }
        } else if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.PostDifferential) {
            // Post-differential points are collected in PPKSurveyActivity rather than saved here.
            PPKSurveyActivity.launch(PointSurveyActivityV2.this, 0, "", -1L);
        } else {
            delayExecuteWithDialogForTopography(PointSurveyActivityV2.this);
        }
    }

    @Override
    public BaseToolBarCover createMapCoverInternal(String flag, CoverOwner owner) {
        // valueOf throws IllegalArgumentException for any flag other than the two names returned
        // by getMapCoverFlags.
        if (SurveyStakeMode.valueOf(flag) == SurveyStakeMode.TS_POINT_SURVEY) {
            return new TsPointSurveyCover(this, owner);
        }
        return new PointSurveyCover(this, owner);
    }

    @Override
    public List<String> getMapCoverFlags() {
        // These must stay SurveyStakeMode constant names, because createMapCoverInternal parses
        // them back with valueOf.
        return  TwoItemList.of(SurveyStakeMode.POINT_SURVEY.name(), SurveyStakeMode.TS_POINT_SURVEY.name());
    }

    @Override
    public void refreshCadToolbarVisibility() {
        // Clears the code provider on the shared SurveyDataBus.
        SurveyDataBus.setCodeProvider(null);
    }

    @Override
    public void initDisplayMode() {
        // Likewise clears the point-name provider on SurveyDataBus.
        SurveyDataBus.setPointNameProvider(null);
    }

    @Override
    public void toggleLaserIntersectionMode() {
        // The chosen points come back through pointLibraryLauncher to onPointLibraryResult.
        pointLibraryLauncher.launch(new PointLibraryParam(true, true, ModuleSource.SYSTEM.getValue(), false));
    }

    @Override
    public void setCollectMode(int collectMode) {

        SurveySettingTabs surveySettingTabs = SurveySettingTabs.getInstance();
        // The tabs live on a shared singleton, so it is cleared first to keep tabs from an earlier
        // call from piling up.
        surveySettingTabs.clear();

        BottomInfoSettingFragment bottomInfoSettingFragment = new BottomInfoSettingFragment(getCurrentCover());
        SurveyBtnBarSettingFragment surveyBtnBarSettingFragment = new SurveyBtnBarSettingFragment(getCurrentCover());
        String infoBar = getString(com.renvalor.daldelin_general.R.string.setting_tab_info_bar);
        String toolBar = getString(com.renvalor.daldelin_general.R.string.setting_tab_tool_bar);

        // With BradeLio connected, the collect-settings fragment comes from whatever is registered
        // at /bradeLio/TsServiceProvider. If navigation returns another type, the cast to
        // ITsServiceProvider throws ClassCastException.
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            surveySettingTabs.addFragment(((ITsServiceProvider) ARouter.getInstance()
                    .build("/bradeLio/TsServiceProvider").navigation()).createCollectSettingFragment(),
                    getString(com.renvalor.daldelin_general.R.string.collect_setting))
                    .addFragment(
                            bottomInfoSettingFragment,
                            infoBar)
                    .addFragment(
                            surveyBtnBarSettingFragment,
                            toolBar);
        } else {
            LaserSurveySettingFragment laserSurveySettingFragment = new LaserSurveySettingFragment();
            // Otherwise the tabs for the current cover come first, then the laser tab, and
            // post-differential mode leaves out the info-bar and toolbar tabs.
            surveySettingTabs.addTabsForType(getCurrentCover());
            surveySettingTabs.addFragment(laserSurveySettingFragment, getString(com.renvalor.daldelin_general.R.string.laser));
            if (SavePointType.getCurrentSaveType() != SavePointType.SaveType.PostDifferential) {
                surveySettingTabs.addFragment(bottomInfoSettingFragment, infoBar).addFragment(surveyBtnBarSettingFragment, toolBar);
            }
        }
        // The tabs are filled on the shared singleton before the settings screen starts.
        startActivity(PointSurveySettingActivity.createIntent(this));
    }

    @Override
    public CommonCommandRunnable buildCommandRunnable(Handler handler, GraphDrawHelper callback) {
        // Passes the graph-draw callback on, so the runner can disable it before opening area
        // survey.
        return new PointSurveyCommandRunnable(this,
                handler, getMapHelper(), getMapRenderer(), callback, getBradeLioLayer());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UsageLogger.logFunction(SoftwareStatisticEnum.Point_measurement.getName());
        // Set before super.onCreate so that getCoverKey has a value if the base creation calls it.
        surveyStakeMode = SurveyStakeMode.POINT_SURVEY;
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public String getCoverKey() {
        return surveyStakeMode.name();
    }

    @Override
    public boolean isStakeMode() {
        // This screen collects points and never reports stake mode.
        return false;
    }

    /** Its runner's ToCAD only sends message 39; the handler opens the CAD screen. */
    @Override
    protected boolean isCadOpenedByRunner() {
        return false;
    }

    /**
     * Constant names double as cover keys and map-cover flags.
     */
    public enum SurveyStakeMode {
        POINT_SURVEY,
        TS_POINT_SURVEY
    }


}
