/*
 * Loads, shows and saves the road setting-out options for one setting-out type. onCreate reads the
 * type from the "type" argument and takes the loft setting object from SurveyConfigManager.
 * onViewCreated then binds the switch and select bars and fills them from that object and from the
 * software config. The type decides which bars are shown, and the elevation-control switch also
 * shows or hides the three triangulation bars. Picking a triangulation file opens a surface
 * management screen through ARouter, and its result is kept in fields until onSave writes
 * everything back. onSave may also move the setting-out target to the stake whose mileage is
 * nearest the current distance to the road.
 */
package com.garnovex.daldelin_road.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.customwidget.widget.SettingInputHandler;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.road.SettingOutMode;
import com.garnovex.road.StakeCoordinate;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin.survey.setting.ResettableSetting;
import com.garnovex.daldelin.survey.setting.SettingSaveable;
import com.garnovex.daldelin_road.R;
import com.garnovex.daldelin_road.RoadSettingOutManager;

public class RoadSettingOutFragment extends CustomFragment implements View.OnClickListener,
        SettingSaveable,
        SettingItemSelectDialogBar.OnSelectListener,
        ResettableSetting {
    private static final String TAG = "RoadSettingOutFragment";
    /**
     * Sent with the surface manager request and checked in onActivityResult, so results from other
     * requests are ignored.
     */
    private static final int SURFACE_STAKE_REQUEST_CODE = 20000;

    /**
     * Set in onViewCreated before initView runs, because every findViewById call in initView goes
     * through it.
     */
    private View rootView;
    /**
     * Stays 0 when the fragment has no arguments or no "type" key. 0 is the only type that shows
     * the elevation-control switch.
     */
    private int settingOutType;
    private boolean landXmlFlag = false;
    private boolean sjwFlag = false;
    /**
     * Becomes true only after a surface result arrives. onSave copies landXmlFlag and sjwFlag into
     * the config only when this is set and the file name is not empty.
     */
    private boolean surfacePicked = false;

    // 根据放样类型设置各设置项的显隐
    private void updateVisibility() {
        // Type 1 shows the auto stakeout switch. Types 2 and 3 show transect auto-select and
        // all-section and hide the assist line. Any non-zero type shows the calculate-point
        // switch, and type 0 shows the elevation switch. For example, type 2 hides auto stakeout,
        // the assist line and the elevation switch.
        barAutoStakeout.setVisibility(settingOutType == 1 ? View.VISIBLE : View.GONE);
        barTransectAutoSelect.setVisibility(settingOutType == 2 || settingOutType == 3 ? View.VISIBLE : View.GONE);
        barDisplayCalculatePoint.setVisibility(settingOutType != 0 ? View.VISIBLE : View.GONE);
        barAssistLine.setVisibility(settingOutType == 2 || settingOutType == 3 ? View.GONE : View.VISIBLE);
        barDisplayAllSection.setVisibility(settingOutType == 2 || settingOutType == 3 ? View.VISIBLE : View.GONE);
        barAutoPage.setVisibility(settingOutType == 0 ? View.VISIBLE : View.GONE);
        // The triangulation bars need both type 0 and a checked elevation switch, so a stored
        // checked state stays hidden under any other type.
        if (settingOutType == 0 && barAutoPage.isChecked()) {
            barTriangulationFile.setVisibility(View.VISIBLE);
            barDisplayTriangulation.setVisibility(View.VISIBLE);
            barMixSystem.setVisibility(View.VISIBLE);
        } else {
            barTriangulationFile.setVisibility(View.GONE);
            barDisplayTriangulation.setVisibility(View.GONE);
            barMixSystem.setVisibility(View.GONE);
        }
    }

    // 回填曲面管理界面返回的曲面文件及其类型
    private void applySurfaceResult(boolean isLandXml, boolean isSjw, String surfaceFileName) {
        barTriangulationFile.setValue(surfaceFileName);
        landXmlFlag = isLandXml;
        sjwFlag = isSjw;
        // Marks that the two flags now describe the file shown in the bar, so onSave may store
        // them.
        surfacePicked = true;
    }

    // 切换三角网相关控件显隐
    private void toggleTriangulationViews(SettingItemSwitchBar barAutoElevation, boolean checked) {
        // Follows only the switch state and does not check settingOutType, unlike
        // updateVisibility.
        if (checked) {
            barTriangulationFile.setVisibility(View.VISIBLE);
            barDisplayTriangulation.setVisibility(View.VISIBLE);
            barMixSystem.setVisibility(View.VISIBLE);
        } else {
            barTriangulationFile.setVisibility(View.GONE);
            barDisplayTriangulation.setVisibility(View.GONE);
            barMixSystem.setVisibility(View.GONE);
        }
    }

    // 点击三角网文件项时跳转曲面管理界面
    private void onTriangulationFileClick(View view) { goSurfaceStakeManagement(); }

    /**
     * Set in onCreate and read by initData, so it must exist before the view is filled. onSave
     * writes the bar values into this same object.
     */
    private SurveyConfigInfo.LoftSettingConfigInfo loftSettingConfigInfo;

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar view, String newValue) {
        SettingInputHandler.notifyItemSelected(this, view, newValue);
    }

    /**
     * Choices by index are ignored here; only typed input reaches onInputValueChanged.
     */
    @Override
    public void OnSelect(SettingItemSelectDialogBar itemSelectDialogbar, int pos) {
    }

    /**
     * The type stored under "type" is read back in onCreate and drives updateVisibility and the
     * target choice in onSave.
     */
    public static Fragment newInstance(int type) {
        Fragment fragment = new RoadSettingOutFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void goSurfaceStakeManagement() {
        try {
            // 跳转到曲面管理界面
            Postcard postcard = ARouter.getInstance().build("/general/stake/surface/SurfaceStakeManagerActivity")
                    .withString("from_page", "RoadDesign4SurveyActivity");
            // completion fills the postcard's destination class and extras from the route table,
            // which the Intent below needs. Any failure, such as an unknown route, falls into the
            // catch and shows the action_fail tip.
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(requireContext(), postcard.getDestination());
            // 把路由传递的数据放到意图中去
            intent.putExtras(postcard.getExtras());
            // 启动曲面管理界面，返回所选曲面文件及其类型
            startActivityForResult(intent, SURFACE_STAKE_REQUEST_CODE);
        } catch (Exception e) {
            showTipsInfo(R.string.action_fail);
        }
    }

    private void initData() {
        // While elevation control is on, the stored file name is replaced by the surface stake
        // setting's current surface name before it is shown.
        if (loftSettingConfigInfo.isUseElevationControlHeight()) {
            loftSettingConfigInfo.setTriangulationFile(SurveyConfigManager.getInstance().getConfig().getSurfaceStakeSetting().getUseSurfaceName());
        }
        // Numbers are shown as their string form, for example 1.5 as "1.5"; onSave parses this
        // text back.
        barPromptDistance.setValue(loftSettingConfigInfo.getPromptRange() + "");
        barTransectAutoSelect.setChecked(loftSettingConfigInfo.isSelectLoftFace());
        barStakeShowKeyPoint.setChecked(loftSettingConfigInfo.isShowKey());
        barDisplayCalculatePoint.setChecked(loftSettingConfigInfo.isDisplayCalculatePoint());
        barDisplayAllSection.setChecked(loftSettingConfigInfo.isShowAllSection());
        barAssistLine.setValue(loftSettingConfigInfo.getAssistLineOffset() + "");
        barAutoStakeout.setChecked(loftSettingConfigInfo.isAutoStakeout());
        // The speech switch is kept in the software config, not in the loft object, and onSave
        // writes it back there.
        barTextToSpeech.setChecked(SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isTTSEnable());
        barAutoPage.setChecked(loftSettingConfigInfo.isUseElevationControlHeight());
        barTriangulationFile.setValue(loftSettingConfigInfo.getTriangulationFile());
        barDisplayTriangulation.setChecked(loftSettingConfigInfo.isHideTriangles());
        barMixSystem.setValue(String.valueOf(loftSettingConfigInfo.getVerticalOffset()));
        // Runs last because it reads barAutoPage.isChecked(), which is set just above.
        updateVisibility();
    }

    /**
     * Bound in initView from layout ids. barAutoPage is the elevation-control-height switch and
     * barMixSystem is the vertical offset bar.
     */
    private SettingItemSelectDialogBar barPromptDistance;
    private SettingItemSwitchBar barTransectAutoSelect;
    private SettingItemSwitchBar barAutoStakeout;
    private SettingItemSwitchBar barStakeShowKeyPoint;
    private SettingItemSwitchBar barDisplayCalculatePoint;
    private SettingItemSwitchBar barDisplayAllSection;
    private SettingItemSelectDialogBar barAssistLine;
    private SettingItemSwitchBar barTextToSpeech;
    private SettingItemSwitchBar barAutoPage;
    private SettingItemSelectDialogBar barTriangulationFile;
    private SettingItemSwitchBar barDisplayTriangulation;
    private SettingItemSelectDialogBar barMixSystem;



    private void initView() {
        barPromptDistance = rootView.findViewById(R.id.barPromptDistance);
        barPromptDistance.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar itemSelectDialogbar, int pos) {

            }

            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar view, String newValue) {
                // Valid input is normalised through double, so "2" becomes "2.0". Any text that
                // does not parse resets to "1.0" and shows a tip, which keeps numeric text in the
                // bar for onSave's parseDouble.
                SettingInputHandler.notifyItemSelected(this, view, newValue);
                try {
                    double value = Double.parseDouble(newValue);
                    view.setValue(String.valueOf(value));
                }catch (NumberFormatException e){
                    view.setValue("1.0");
                    showTipsInfo(getString(R.string.Input_tips2));
                }


            }
        });

        barTransectAutoSelect = rootView.findViewById(R.id.barRoadTransectAutoSelected);
        barAutoStakeout = rootView.findViewById(R.id.barAutoStakeout);
        barStakeShowKeyPoint = rootView.findViewById(R.id.barStakeShowKeyPoint);
        barDisplayCalculatePoint = rootView.findViewById(R.id.barDisplayCalculatePoint);
        barDisplayAllSection = rootView.findViewById(R.id.barDisplayAllStakeSection);
        barAssistLine = rootView.findViewById(R.id.barAssistLine);

        barTextToSpeech = rootView.findViewById(R.id.barTextToSpeech);
        barAutoPage = rootView.findViewById(R.id.barUseElevationControlHeight);
        // Turning the elevation switch on or off shows or hides the triangulation file,
        // hide-triangles and vertical offset bars at once.
        barAutoPage.setOnCheckedListener((settingItemSwitchBar, b) -> toggleTriangulationViews(settingItemSwitchBar, b));

        barTriangulationFile = rootView.findViewById(R.id.barTriangulationFile);
        // Clicking the file bar opens the surface manager rather than a text dialog.
        barTriangulationFile.setOnClickListener(v -> onTriangulationFileClick(v));
        barDisplayTriangulation = rootView.findViewById(R.id.barHideTriangles);
        barMixSystem = rootView.findViewById(R.id.barVerticalOffset);
        barMixSystem.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar itemSelectDialogbar, int pos) {

            }

            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar view, String newValue) {
                // Uses the same validation as the prompt distance bar, but text that does not
                // parse falls back to "0.0".
                SettingInputHandler.notifyItemSelected(this, view, newValue);
                try {
                    double value = Double.parseDouble(newValue);
                    view.setValue(String.valueOf(value));
                }catch (NumberFormatException e){
                    view.setValue("0.0");
                    showTipsInfo(getString(R.string.Input_tips2));
                }


            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is used. A missing landXml or sjw extra counts as false.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == SURFACE_STAKE_REQUEST_CODE) {
                applySurfaceResult(
                        data.getBooleanExtra("landXml", false),
                        data.getBooleanExtra("sjw", false),
                        data.getStringExtra("surfaceFileName")
                );
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each setter in onSave changes this object directly, so it is read once here rather than
        // every time the view is built.
        loftSettingConfigInfo = SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo();
        Bundle args = getArguments();
        if (args != null) {
            // 0 is the default when the key is absent.
            settingOutType = args.getInt("type", 0);
        }
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_setting_out, container, false);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onReset() {
        // Resets only the bars: the config changes only when onSave runs. The surface flags and
        // surfacePicked keep their values.
        barPromptDistance.setValue("1");
        barTransectAutoSelect.setChecked(false);
        barAutoStakeout.setChecked(false);
        barStakeShowKeyPoint.setChecked(false);
        barDisplayCalculatePoint.setChecked(false);
        barDisplayAllSection.setChecked(false);
        barTextToSpeech.setChecked(false);
        barAssistLine.setValue("0");
        barAutoPage.setChecked(false);
        barTriangulationFile.setValue("");
        barDisplayTriangulation.setChecked(false);
        barMixSystem.setValue("0");
    }

    @Override
    public boolean onDefaultSetting() {
        return false;
    }

    @Override
    public boolean onSave() {
        // Reads the text back from the bars. The assist line offset is read as an integer, while
        // prompt distance and vertical offset are read as doubles.
        loftSettingConfigInfo.setPromptRange(Double.parseDouble(barPromptDistance.getValue()));
        loftSettingConfigInfo.setSelectLoftFace(barTransectAutoSelect.isChecked());
        loftSettingConfigInfo.setAutoStakeout(barAutoStakeout.isChecked());
        loftSettingConfigInfo.setShowKey(barStakeShowKeyPoint.isChecked());
        loftSettingConfigInfo.setDisplayCalculatePoint(barDisplayCalculatePoint.isChecked());
        loftSettingConfigInfo.setShowAllSection(barDisplayAllSection.isChecked());
        loftSettingConfigInfo.setAssistLineOffset(Integer.parseInt(barAssistLine.getValue()));

        SoftwareConfigManager.getInstance().getConfig().getConventionConfig().setTTSEnable(barTextToSpeech.isChecked());
        // Result code 1001 is set on the host activity before any target change.
        getActivity().setResult(1001);
        // && binds tighter than ||, so this means transect auto-select with type 2 or 3, or auto
        // stakeout with type 1.
        if (barTransectAutoSelect.isChecked() && (settingOutType == 2 || settingOutType == 3) || (barAutoStakeout.isChecked() && settingOutType == 1)) {
            {
                double mileage = RoadSettingOutManager.getInstance().getDistanceToRoad();
                int curveNum = RoadDesignManager.getInstance().getStakeCount();
                // Starts above any real difference, so the first stake always replaces it.
                double dist = Long.MAX_VALUE;
                int selectIndex = 0;
                // Linear scan for the stake nearest the current mileage. Because the test is
                // strict, ties keep the earlier index. For example, mileage 105 with stakes at 0,
                // 100 and 110 gives differences 105, 5 and 5, so index 1 is chosen. With no stakes
                // the index stays 0.
                for (int i = 0; i < curveNum; i++) {
                    // A new StakeCoordinate is made for each stake and filled in by
                    // getStakeCoordinate.
                    StakeCoordinate stakeCoordinate = new StakeCoordinate();
                    RoadDesignManager.getInstance().getStakeCoordinate(i, stakeCoordinate);
                    double tmpdist = Math.abs(mileage - stakeCoordinate.getMileage());
                    if (dist > tmpdist) {
                        dist = tmpdist;
                        selectIndex = i;
                    }
                }
                // The target depends on the current setting-out mode. The flag is read back
                // through SurveyConfigManager, and target 0 is used when it is off. In any other
                // mode the target is left unchanged.
                if (SettingOutMode.SETTING_OUT_MODE_STAKE == RoadSettingOutManager.getInstance().getCurrentMode()) {
                    if (SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo().isAutoStakeout()) {
                        RoadSettingOutManager.getInstance().setSettingOutTarget(SettingOutMode.SETTING_OUT_MODE_STAKE, selectIndex);
                    } else {
                        RoadSettingOutManager.getInstance().setSettingOutTarget(SettingOutMode.SETTING_OUT_MODE_STAKE, 0);
                    }
                } else if (SettingOutMode.SETTING_OUT_MODE_SIDESLOP == RoadSettingOutManager.getInstance().getCurrentMode()) {
                    if (SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo().isSelectLoftFace()) {
                        RoadSettingOutManager.getInstance().setSettingOutTarget(SettingOutMode.SETTING_OUT_MODE_SIDESLOP, selectIndex);
                    } else {
                        RoadSettingOutManager.getInstance().setSettingOutTarget(SettingOutMode.SETTING_OUT_MODE_SIDESLOP, 0);
                    }
                }
            }

        }

        // 配置曲面设置相关的参数
        loftSettingConfigInfo.setUseElevationControlHeight(barAutoPage.isChecked());
        // The file name is stored exactly as the bar shows it, including an empty string.
        loftSettingConfigInfo.setTriangulationFile(barTriangulationFile.getValue());
        loftSettingConfigInfo.setHideTriangles(barDisplayTriangulation.isChecked());
        loftSettingConfigInfo.setVerticalOffset(Double.parseDouble(barMixSystem.getValue()));

        // An empty file name clears both type flags. A file picked in this session stores its
        // flags. A non-empty name with no pick leaves the previously stored flags as they were.
        if ((barTriangulationFile.getValue()).isEmpty()) {
            loftSettingConfigInfo.setLandXml(false);
            loftSettingConfigInfo.setSjw(false);
        } else if (surfacePicked) {
            loftSettingConfigInfo.setLandXml(landXmlFlag);
            loftSettingConfigInfo.setSjw(sjwFlag);
        }

        // Returns true whenever the method runs to the end.
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView must be set before initView binds the bars, and the bars must be bound before
        // initData fills them.
        rootView = view;
        initView();
        prepareView();
        initData();
    }

    private void prepareView() {
    }
}
