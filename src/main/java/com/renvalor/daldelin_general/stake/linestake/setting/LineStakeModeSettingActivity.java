/*
 * Lets the user configure line staking for one polyline, picked by index, and then opens the
 * matching stake screen. onCreate looks up and wires the views before initData loads the polyline
 * from LineStakeManage and fills in the mileage range, start name, slope and start height.
 * confirmSetting is reached from the complete button or the bottom bar's first button. In plain
 * line mode it only navigates. In pile mode it runs PileStakeHelper in 2D or 3D form, can save the
 * computed stake nodes to the database off the main thread, persists the switches, posts a
 * LineStakeSettingEvent and navigates. Leaving by back releases LineStakeManage instead.
 */
package com.renvalor.daldelin_general.stake.linestake.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.curvelib.tagPolylineItem;
import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.PointNameUtil;
import com.garnovex.library.util.StringUtil;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.stake.LineStakeManage;
import com.garnovex.daldelin.stake.PileStakeHelper;
import com.garnovex.daldelin.stake.StakeCurveManager;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum;
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.LineStakeModeSettingBinding;
import com.renvalor.daldelin_general.stake.linestake.LineStakeActivity;
import com.renvalor.daldelin_general.stake.linestake.LineStakeByPileActivity;

import config.AppConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@Route(path = "/general/stake/linestake/setting/LineStakeModeSettingActivity")
public class LineStakeModeSettingActivity extends BaseViewBindingActivity<LineStakeModeSettingBinding> {

    /**
     * Holds the pile-mode options and is visible only while modeSwitch is checked; slopeBar is
     * hidden in that state.
     */
    private LinearLayout modeLayout;

    /**
     * Visible only while nearbySwitch is unchecked, the inverse of the switch state.
     */
    private LinearLayout nearbyLayout;

    private SettingItemEditTextBar slopeBar;

    private SettingItemEditTextBar startNameBar;

    private CustomSwitch modeSwitch;

    private CustomSwitch nearbySwitch;

    private CustomSwitch saveSwitch;

    /**
     * Profile key for modeSwitch; the non-saving branch of confirmSetting writes the same key as a
     * literal string, so both must change together.
     */
    private final String modeKey = "line_stake_mode";

    /**
     * Profile key for nearbySwitch, also repeated as a literal in confirmSetting.
     */
    private final String nearbyKey = "line_stake_nearby";

    private tagPolylineItem polyline;

    private SettingItemEditTextBar mileageBar;

    private TextView rangeText;

    /**
     * Accepted start-mileage range: startMileage is the polyline's own mileage, and endMileage
     * starts as startMileage plus the length but is recomputed by updateRangeText in 3D mode,
     * which changes what confirmSetting accepts.
     */
    double startMileage, endMileage;

    private SettingItemSelectDialogBar spaceBar;

    /**
     * Index from the distance bar: 0 runs calculateByPileMode with verticalRef, 1 runs
     * calculateByPile3D with the slope and start height, and any other value runs no calculation.
     */
    private int calcMode = 0;

    private SettingItemSelectDialogBar verticalRefBar;

    private SettingItemEditTextBar slope3dBar;

    private SettingItemEditTextBar height3dBar;

    /**
     * Index chosen in verticalRefBar; it is used only when calcMode is 0.
     */
    private int verticalRef = 0;

    @NonNull
    @Override
    protected LineStakeModeSettingBinding initViewBinding() {
        return LineStakeModeSettingBinding.inflate(getLayoutInflater());
    }

    /**
     * lineSelect is the polyline index that initData hands to LineStakeManage; without the extra,
     * initData passes -1.
     */
    public static Intent newIntent(@NonNull Context context, int lineSelect) {
        return new Intent(context, LineStakeModeSettingActivity.class).putExtra("lineSelect", lineSelect);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because initData writes into mileageBar, rangeText and the 3D
        // bars that initView looks up.
        initView();
        initData();
    }

    @Override
    public void onBack() {
        // Both back paths release LineStakeManage, whereas confirmSetting leaves without releasing
        // it.
        LineStakeManage.getInstance().release();
        super.onBack();
    }

    @Override
    public void onBackPressed() {
        LineStakeManage.getInstance().release();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.activity_line_stake_mode_btComplete) {
            confirmSetting();
        }
    }

    /**
     * Checks the start mileage, then either navigates in plain line mode or computes the piles and
     * continues by saving or by navigating directly; when saving, the settings and navigation
     * happen later in onSaveFinished.
     */
    private void confirmSetting() {
        String startMileageString = mileageBar.getValue();
        double startMileageValue = mileageBar.getDoubleValue();
        // Empty text or a value outside [startMileage, endMileage] is rejected; e.g. for mileage
        // 100 and length 50, 99.9 and 150.1 fail while 100 and 150 pass.
        if (TextUtils.isEmpty(startMileageString) ||
                startMileageValue < startMileage ||
                startMileageValue > endMileage) {
            showTipsInfo(R.string.line_stake_mileage_error);
        } else {
            // An unchecked modeSwitch means plain line staking: no pile calculation and no profile
            // write, only the point name, the event and navigation.
            if (!modeSwitch.isChecked()) {
                if (null != polyline)
                    SurveyDataBus.setPointName(polyline.getName());
                postSettingChanged();
                if (!DeviceFlags.Companion.isAirborneFullKeyBoard()) {
                    Intent intent = LineStakeActivity.createIntent(LineStakeModeSettingActivity.this);
                    intent.putExtra("selectLine", true);
                    startActivity(intent);
                } else {
                    ARouter.getInstance()
                            .build("/bradeLio/LandscapeSurveyActivity")
                            .withInt("SURVEY_STAKE_KEY", TsSurveyStakeEnum.LINE_STAKE.ordinal())
                            .navigation();
                }
                finish();
                return;
            }

            String startname = startNameBar.getValue();
            boolean savePoint = saveSwitch.isChecked();
            // The name is required only when saving, and a name made only of spaces counts as
            // empty after trim.
            if (savePoint && TextUtils.isEmpty(startname.trim())) {
                showTipsInfo(R.string.line_stake_save_start_name_error);
                return;
            }
            boolean nearby = nearbySwitch.isChecked();
            // nearbySwitch swaps the two boolean arguments: nearby passes false,true and otherwise
            // true,false, for both the 2D and 3D calculations.
            if(nearby) {
                if(calcMode == 0)
                    PileStakeHelper.getInstance().calculateByPileMode(polyline, startMileageValue,
                            spaceBar.getValue(), false,true, verticalRef);
                else if(calcMode == 1) {
                    PileStakeHelper.getInstance().calculateByPile3D(polyline, startMileageValue,
                            spaceBar.getValue(), false,true, slope3dBar.getDoubleValue(),
                            height3dBar.getDoubleValue());
                }
            } else {
                if(calcMode == 0)
                    PileStakeHelper.getInstance().calculateByPileMode(polyline, startMileageValue,
                            spaceBar.getValue(), true,false, verticalRef);
                else if(calcMode == 1) {
                    PileStakeHelper.getInstance().calculateByPile3D(polyline, startMileageValue,
                            spaceBar.getValue(), true,false, slope3dBar.getDoubleValue(),
                            height3dBar.getDoubleValue());
                }
            }

            // Saving finishes asynchronously, so for that path the settings persistence and
            // navigation live in onSaveFinished.
            if (savePoint) {
                saveStakePoints(startname, startMileageValue);
            } else {
                SurveyDataBus.setPointName("");
                BradeLioUtils.INSTANCE.setPileSpace(spaceBar.getValue());
                BradeLioUtils.INSTANCE.setStartMileage(startMileageValue);
                // The mode profile is written as a literal true, which matches modeSwitch because
                // this branch runs only when it is checked.
                ProgramConfigWrapper.GetInstance(this).addCustomProfile("line_stake_mode", true);
                ProgramConfigWrapper.GetInstance(this).addCustomProfile("line_stake_nearby", nearby);
                postSettingChanged();
                // When the stake type is already LINE_STAKE, only the full-keyboard device
                // navigates and finishes, and otherwise the activity stays open after posting the
                // event. Any other stake type finishes, first opening LineStakeByPileActivity
                // unless on the full-keyboard device.
                if (AppConfig.INSTANCE.getStakeType() == TsSurveyStakeEnum.LINE_STAKE) {
                    if (DeviceFlags.Companion.isAirborneFullKeyBoard()) {
                        ARouter.getInstance()
                                .build("/bradeLio/LandscapeSurveyActivity")
                                .withInt("SURVEY_STAKE_KEY", TsSurveyStakeEnum.LINE_STAKE_BY_PILE.ordinal())
                                .navigation();
                        finish();
                    }
                } else {
                    if (!DeviceFlags.Companion.isAirborneFullKeyBoard()) {
                        startActivity(LineStakeByPileActivity.newIntent(LineStakeModeSettingActivity.this, startMileageValue, spaceBar.getValue()));
                    }
                    finish();
                }
            }
        }
    }

    /**
     * Posts refresh=true with the current modeSwitch state, so listeners can tell plain line mode
     * from pile mode.
     */
    private void postSettingChanged() {
        EventBus.getDefault().post(new LineStakeSettingEvent(true, modeSwitch.isChecked()));
    }

    private void initData() {
        Intent intent = getIntent();
        int Select = intent.getIntExtra("lineSelect", -1);
        polyline = new tagPolylineItem();
        // getPolylineItem fills the passed object in place, so polyline must be created first; it
        // must also be set before any updateRangeText call, which reads it.
        LineStakeManage.getInstance().getPolylineItem(Select, polyline);
        //起始里程
        startMileage = polyline.getMileage();
        //结束里程
        endMileage = polyline.getLength() + startMileage;
        //设置起始里程
        mileageBar.setDoubleValue(startMileage);
        //设置加桩范围
        rangeText.setText(String.format(Locale.ENGLISH, "%.4f~%.4f",
                startMileage, endMileage));
        //设置保存起点名
        startNameBar.setValue("Pt1");

        // The slope between the polyline's start and end 3D coordinates prefills the 3D slope bar
        // with six decimals, and a NaN result is shown as 0.0.
        double slope = CalculateUtil.calculateSlopeRatio(polyline.getStartNorth(), polyline.getStartEast(),
                polyline.getStartHeight(), polyline.getEndNorth(),
                polyline.getEndEast(), polyline.getEndHeight());
        if(Double.isNaN(slope)) {
            slope3dBar.setValue("0.0");
        } else {
            slope3dBar.setValue(String.format(Locale.ENGLISH, "%.6f", slope));
        }
        // The start height is shown converted from metres by the configured length unit.
        height3dBar.setValue(ConverterUtils.getLengthFromMeterByConfigValue(polyline.getStartHeight()));
    }

    private void initView() {
        if (BradeLioDeviceHelper.getInstance().isConnected()) {
            binding.sdialogLineMode.setVisibility(View.VISIBLE);
            // The survey-mode selector appears only while a BradeLio device is connected; index 0
            // reflects AppConfig's first survey mode and index 1 anything else.
            binding.sdialogLineMode.setSelectedIndex(AppConfig.INSTANCE.isFirstSurveyMode() ? 0 : 1);
            binding.sdialogLineMode.setOnSelectListener(SurveyModeSelectListener.INSTANCE);
        }
        binding.titleBar.setTitleBarClickListener(this);
        modeLayout = findViewById(R.id.activity_line_stake_mode_layout);
        nearbyLayout = findViewById(R.id.activity_line_stake_nearby_layout);
        slopeBar = findViewById(R.id.activity_line_stake_mode_slope);
        mileageBar = findViewById(R.id.activity_line_stake_mileage);
        rangeText = findViewById(R.id.activity_line_stake_range);
        spaceBar = findViewById(R.id.activity_line_stake_mode_space);
        spaceBar.setSelectedIndex(0);
        // Decimal numeric keyboard for the pile spacing; the OnSelect callback does nothing, and
        // only typed values are checked.
        spaceBar.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        spaceBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar,
                                 int selectIndex) {

            }

            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar settingItemSelectDialogBar, String textValue) {
                SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, textValue);
                try {
                    double spaceValue = Double.parseDouble(textValue);
                    // Only a value that parses to exactly zero is reset to 2, so "0.0" is replaced
                    // while negative values pass.
                    if(spaceValue == 0) {
                        settingItemSelectDialogBar.setValue("2");
                        showTipsInfo(R.string.input_greater_0_tip);
                    }
                } catch (NumberFormatException e) {
                    settingItemSelectDialogBar.setValue("2");
                    showTipsInfo(R.string.input_error);
                }
            }
        });
        //设置2D 加桩参照模式
        verticalRefBar = findViewById(R.id.activity_line_stake_2d_vertical_reference);
        verticalRefBar.setSelectedIndex(0);
        //设置3D 坡度
        slope3dBar = findViewById(R.id.activity_line_stake_3d_slope);
        //设置起始点高程
        height3dBar = findViewById(R.id.activity_line_stake_3d_start_point_height);

        // onCalcModeSelected shows these bars again when index 1 is picked.
        slope3dBar.setVisibility(View.GONE); //坡度默认隐藏 默认为2D模式 坡度隐藏
        height3dBar.setVisibility(View.GONE); //起始点高程 默认为2D模式 起始点高程隐藏

        modeSwitch = findViewById(R.id.activity_line_stake_mode);
        nearbySwitch = findViewById(R.id.activity_line_stake_nearby);
        saveSwitch = findViewById(R.id.activity_line_stake_save_calculated_points);
        startNameBar = findViewById(R.id.activity_line_stake_save_start_naming);
        if (DeviceFlags.Companion.isAirborneFullKeyBoard()) {
            // The binding field is null when the inflated layout lacks that view, so the larger
            // text is applied only where the key label exists.
            if (null != binding.tvRangeKey) {
                binding.tvRangeKey.setTextSize(16);
                rangeText.setTextSize(16);
            }
        }

        addViewClickListener(binding.activityLineStakeModeBtComplete);
        // Switch states are restored from the profile keys written on confirmation; saveSwitch
        // always starts off, so the start name bar starts hidden.
        modeSwitch.setChecked(ProgramConfigWrapper.GetInstance(this).getCustomProfile(modeKey));
        nearbySwitch.setChecked(ProgramConfigWrapper.GetInstance(this).getCustomProfile(nearbyKey));
        saveSwitch.setChecked(false);
        // These initial visibility rules mirror updateModeLayout, updateNearbyLayout and
        // updateSaveNameLayout, so they must be kept in step when either side changes.
        if (modeSwitch.isChecked()) {
            modeLayout.setVisibility(View.VISIBLE);
            slopeBar.setVisibility(View.GONE);
        } else {
            modeLayout.setVisibility(View.GONE);
            slopeBar.setVisibility(View.VISIBLE);
        }

        if (nearbySwitch.isChecked()) {
            nearbyLayout.setVisibility(View.GONE);
        } else {
            nearbyLayout.setVisibility(View.VISIBLE);
        }
        if (saveSwitch.isChecked()) {
            startNameBar.setVisibility(View.VISIBLE);
        } else {
            startNameBar.setVisibility(View.GONE);
        }

        modeSwitch.setOnCheckedListener(this::updateModeLayout);
        nearbySwitch.setOnCheckedListener(this::updateNearbyLayout);
        saveSwitch.setOnCheckedListener(this::updateSaveNameLayout);
        spaceBar.setKey(getString(R.string.line_stake_space) + "(m)");

        // The distance bar starts at index 0 to match calcMode's default of 0.
        binding.activityLineStakeModeDistance.setSelectedIndex(0);
        binding.activityLineStakeModeDistance.setOnSelectListener(new CalcModeSelectListener(this));
        verticalRefBar.setOnSelectListener(new VerticalRefSelectListener(this));

        // Editing the 3D slope or start height recomputes the accepted end mileage through
        // updateRangeText.
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateRangeText();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        };
        slope3dBar.getEditText().addTextChangedListener(tw);
        height3dBar.getEditText().addTextChangedListener(tw);

        // Only layouts that have the bottom bar get this second route into confirmSetting.
        if(null != binding.bottomLinearlayout)
            binding.bottomLinearlayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View view) {
                    confirmSetting();
                }
            });
    }

    private void updateModeLayout(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            modeLayout.setVisibility(View.VISIBLE);
            slopeBar.setVisibility(View.GONE);
        } else {
            modeLayout.setVisibility(View.GONE);
            slopeBar.setVisibility(View.VISIBLE);
        }
    }

    private void updateNearbyLayout(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            nearbyLayout.setVisibility(View.GONE);
        } else {
            nearbyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void updateSaveNameLayout(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            startNameBar.setVisibility(View.VISIBLE);
        } else {
            startNameBar.setVisibility(View.GONE);
        }
    }

    /**
     * Static, so the singleton SurveyModeSelectListener can call it without an activity; index 0
     * selects the first survey mode and any other index clears it.
     */
    static void applySurveyMode(SettingItemSelectDialogBar settingItemSelectDialogBar,
                                int selectIndex) {
        AppConfig.INSTANCE.setFirstSurveyMode(selectIndex == 0);
    }

    private void saveStakePoints(String startName, double startMileage) {
        // Reads the stake nodes produced by the PileStakeHelper call in confirmSetting, so it must
        // run after that calculation.
        showLoadingDialog(1, getResources().getString(R.string.file_data_dealing));
        // In RxJava the subscribeOn nearest the source sets the subscription thread, so building
        // the list and the database inserts both run on the computation scheduler; results return
        // on the main thread, and both success and error end in onSaveFinished.
        mDisposable = Single.<List<Coordinate>>create(emitter -> emitCoordinates(startName, emitter))
                .subscribeOn(Schedulers.computation())
                .map(LineStakeModeSettingActivity::insertCoordinates)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onSaveSuccess(startMileage, result),
                        error -> onSaveError(startMileage, error));
    }

    /**
     * Index 0 shows the 2D vertical reference bar and any other index shows the 3D slope and
     * height bars; the range is refreshed because the end mileage depends on the mode.
     */
    void onCalcModeSelected(SettingItemSelectDialogBar settingItemSelectDialogBar,
                            int selectIndex) {
        calcMode = selectIndex;
        if(selectIndex == 0) {
            verticalRefBar.setVisibility(View.VISIBLE);
            slope3dBar.setVisibility(View.GONE);
            height3dBar.setVisibility(View.GONE);
        } else {
            verticalRefBar.setVisibility(View.GONE);
            slope3dBar.setVisibility(View.VISIBLE);
            height3dBar.setVisibility(View.VISIBLE);
        }
        updateRangeText();
    }

    void onVerticalRefSelected(SettingItemSelectDialogBar settingItemSelectDialogBar,
                               int selectIndex)  {
        verticalRef = selectIndex;
    }

    private void emitCoordinates(String startName, SingleEmitter<List<Coordinate>> emitter) throws Exception {
        List<Coordinate> coordinateList = buildCoordinateList(startName);
        emitter.onSuccess(coordinateList);
    }

    /**
     * Inserts the coordinates one at a time, and an exception from any insert goes to the error
     * callback.
     */
    private static Boolean insertCoordinates(List<Coordinate> list) throws Exception {
        for (Coordinate coordinate : list) {
            GreenDaoManager.getInstance().insertPointData(coordinate);
        }
        return true;
    }

    /**
     * Builds one Coordinate per stake node, each sharing the last stored point code and the
     * configured antenna type.
     */
    private List<Coordinate> buildCoordinateList(String startName) {
        List<Coordinate> list = new ArrayList<>();
        String pointName = startName;
        // A node count of zero yields an empty list, which still ends as a successful save.
        int calCount = StakeCurveManager.getInstance().getStakeNodeCount();
        String code = GreenDaoManager.getInstance().GetLastPtCode();
        int antennaType = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType();

        for (int i = 0; i < calCount; i++) {
            tagCurveNode curveNode = new tagCurveNode();
            StakeCurveManager.getInstance().getStakeNodeItem(i, curveNode);
            Coordinate coordinate = new Coordinate();
            coordinate.setPointName(pointName);
            // The first node takes startName itself, and each later node gets the next name from
            // PointNameUtil.getNextName with step 1.
            pointName = PointNameUtil.getNextName(pointName, 1);
            coordinate.setNorth(curveNode.getNorth());
            coordinate.setEast(curveNode.getEast());
            coordinate.setHigh(curveNode.getHeight());
            // Latitude, longitude and altitude come from indexes 0, 1 and 2 of the converted
            // array.
            double[] blhs = CoordTransformManager.getInstance().neh2blhArray(curveNode.getNorth(), curveNode.getEast(), curveNode.getHeight());
            coordinate.setLatitude(blhs[0]);
            coordinate.setLongitude(blhs[1]);
            coordinate.setAltitude(blhs[2]);
            coordinate.setCode(code);
            // GNSS time is used when it is nonzero; otherwise local time is the system clock and
            // UTC is that clock minus the raw offset of the zone built from the configured
            // timezone, e.g. an offset of 8 h subtracts 28,800,000 ms.
            if (SouthLocation.GetInstance().getUtcTime() != 0) {
                coordinate.setUtcTime(SouthLocation.GetInstance().getUtcTime());
                coordinate.setLocalTime(SouthLocation.GetInstance().getLocalTime());
            } else {
                coordinate.setLocalTime(System.currentTimeMillis());
                double timeZone = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getTimezone();
                coordinate.setUtcTime(System.currentTimeMillis() - TimeZone.getTimeZone(StringUtil.getTimeZoneString(timeZone)).getRawOffset());
            }
            coordinate.setModeOfCoor(7);
            coordinate.setTypeOfCoor(0);
            coordinate.setSolutionType(0);
            coordinate.setTypeOfAntenna(antennaType);
            list.add(coordinate);
        }
        return list;
    }

    private void onSaveSuccess(double startMileage, Boolean result) throws Exception {
        onSaveFinished(startMileage, true);
    }

    private void onSaveError(double startMileage, Throwable error) throws Exception {
        onSaveFinished(startMileage, false);
    }

    /**
     * Runs on the main thread for both outcomes: only the tip differs, and either way the settings
     * are saved, the event is posted and the screen is left, opening LineStakeByPileActivity
     * unless on the full-keyboard device.
     */
    private void onSaveFinished(double startMileage, boolean success) {
        hideLoadingDialog();
        if (success) {
            showTipsInfo(R.string.gis_collect_point_completed);
        } else {
            showTipsInfo(R.string.global_add_fail);
        }
        String space = spaceBar.getValue();
        BradeLioUtils.INSTANCE.setPileSpace(space);
        BradeLioUtils.INSTANCE.setStartMileage(startMileage);
        ProgramConfigWrapper.GetInstance(this).addCustomProfile(modeKey, modeSwitch.isChecked());
        ProgramConfigWrapper.GetInstance(this).addCustomProfile(nearbyKey, nearbySwitch.isChecked());
        postSettingChanged();
        if (DeviceFlags.Companion.isAirborneFullKeyBoard()) {
            finish();
            return;
        }
        startActivity(LineStakeByPileActivity.newIntent(LineStakeModeSettingActivity.this, startMileage, space));
        finish();
    }

    /**
     * Recomputes endMileage, the upper bound that confirmSetting checks, for the current mode; any
     * other calcMode value leaves both it and the text unchanged.
     */
    private void updateRangeText() {
        if(calcMode == 0) {
            // In 2D the end is the start mileage plus the polyline length.
            endMileage = polyline.getLength() + startMileage;
            rangeText.setText(String.format(Locale.CHINA, "%.4f~%.4f",
                    startMileage, endMileage));
        } else if(calcMode == 1) {
            double coordLength = CalculateUtil.getDistance(polyline.getEndNorth(), polyline.getEndEast(),
                    polyline.getStartNorth(), polyline.getStartEast());
            // In 3D the entered slope is divided by 100 and scaled by the horizontal start-to-end
            // distance to get the end height, e.g. distance 30, slope 2 and start height 10 give
            // 10 + 0.6 = 10.6; endMileage is then startMileage plus CalculateUtil's spatial
            // distance between the two points at those heights.
            double endHeight = slope3dBar.getDoubleValue() / 100 * coordLength + height3dBar.getDoubleValue();

            endMileage = CalculateUtil.getSpatialDistance(polyline.getEndNorth(),polyline.getEndEast(), endHeight,
                    polyline.getStartNorth(), polyline.getStartEast(),height3dBar.getDoubleValue()) + startMileage;
            rangeText.setText(String.format(Locale.CHINA, "%.4f~%.4f",
                    startMileage, endMileage));
        }
    }
}
