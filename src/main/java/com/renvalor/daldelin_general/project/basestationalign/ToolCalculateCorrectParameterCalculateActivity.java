/*
 * Computes and applies a shift correction for the active coordinate system. The user enters a
 * known target north/east/height and a source position. The source is either a typed
 * latitude/longitude/height (when the geodetic-reference checkbox is checked) or the live GNSS
 * position, which can be taken once or averaged over five timer ticks. computeCorrectParams
 * converts the source to grid coordinates with the current correction switched off and subtracts
 * it from the target. A confirmation dialog shows the difference, and confirming stores it as the
 * new correction. A one-second timer fragment drives the status line and the smoothed collection,
 * and finish writes the form back into the shared correction config so initUI can restore it next
 * time.
 */
package com.renvalor.daldelin_general.project.basestationalign;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SelectCoordinateHelper;
import com.garnovex.customwidget.widget.SelectCoordinateView;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.datamanager.data.ModuleSource;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryResult;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibrarySelectContract;
import com.garnovex.daldelin.fragment.AsyncTimerFragment;
import com.garnovex.daldelin.shortkey.ShortcutKeyEventHandler;
import com.garnovex.daldelin.shortkey.ShortcutKeyStubs;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;

/**
 * Serves as the click listener for its own buttons and title bar, as the timer callback for status
 * and smoothed sampling, and as the select listener for both coordinate picker views.
 */
public class ToolCalculateCorrectParameterCalculateActivity
        extends BaseActivity
        implements AsyncTimerFragment.TimerCallback, CustomTitleBar.OnClickListener,
        SelectCoordinateView.SelectListener {
    /**
     * Form fields are bound in initUI; destNorthBar and destEastBar point at the X or Y view
     * depending on the north/east display order.
     */
    private SettingItemEditTextBar pointNameBar;
    private SettingItemEditTextBar destNorthBar;
    private SettingItemEditTextBar destEastBar;
    private SettingItemEditTextBar destHeightBar;
    private SettingItemEditTextBar antennaHeightBar;
    private SettingItemEditTextBar srcLatitudeBar;
    private SettingItemEditTextBar srcLongitudeBar;
    private SettingItemEditTextBar srcHeightBar;
    private SettingItemSelectDialogBar antennaHeightModeBar;
    private CheckBox smoothCollectCheckBox;  // 平滑采集
    /**
     * When checked, the source comes from the typed latitude/longitude/height fields and antenna
     * height is ignored; when unchecked, it comes from the live receiver position.
     */
    private CheckBox blhModeCheckBox;
    /**
     * Samples added by asynTaskUpdateCallBack during smoothed collection and averaged by
     * calculateFromAverage.
     */
    ArrayList<Coordinate> collectedCoordinates = new ArrayList<>();
    /**
     * Counts timer ticks of the current smoothed run: ticks 1 to 5 add a sample, the next tick
     * computes and resets this to 0.
     */
    private int collectedCount = 0;
    /**
     * Set by calculateCorrectParams to hand the computation over to the timer; cleared after
     * averaging or in finish.
     */
    private boolean smoothCollecting = false;
    private Button correctButton;
    /**
     * Holds the persisted form values; read in initUI and written back in finish.
     */
    private SoftwareConfigInfo.CorrectParamConfig correctConfig;
    private TextView tipTextView;
    private int antennaType; // 天线高类型索引
    // 启动定时更新状态定时器
    private AsyncTimerFragment collectTaskFragment;
    /**
     * Tells onPointLibraryResult which fields to fill: 1000 for the source
     * latitude/longitude/height, 1001 for the target point, -1 when no picker has been launched
     * yet.
     */
    private int pickRequestCode = -1;
    private ShortcutKeyEventHandler shortKeyManager;
    /**
     * Registered as a field initializer so that registration happens before the Activity starts,
     * as the Activity Result API requires; results arrive in onPointLibraryResult.
     */
    private final ActivityResultLauncher<PointLibraryParam> pointLibraryLauncher =
            registerForActivityResult(new PointLibrarySelectContract(), this::onPointLibraryResult);
    public ToolCalculateCorrectParameterCalculateActivity() {
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCancel) { //cancel
            finish();
        } else if (v.getId() == R.id.btnCorrect) {  // 校正计算
            // An empty antenna height only raises a warning; the dialog's confirm button still
            // continues to onCorrect, and cancel has no action.
            if (StringUtils.isTrimEmpty(antennaHeightBar.getEditText().getText().toString())) {
                new CommonTipsDialog(getString(R.string.global_tip), getString(R.string.antenna_height_err),
                        getString(R.string.menu_correct),
                        getString(R.string.global_cancel), this::correctAfterAntennaWarning, null).show(getSupportFragmentManager(),"");
            } else {
                onCorrect();
            }
        } else if (v.getId() == R.id.layoutSourse) {   // 源点坐标
            // The source point can be picked only in geodetic-reference mode; in GNSS mode the
            // click does nothing, because the source comes from the receiver.
            if (blhModeCheckBox.isChecked()) {
                pickRequestCode = 1000;
                pointLibraryLauncher.launch(
                        new PointLibraryParam(true, false, ModuleSource.SYSTEM.getValue(), false)
                );
            }
        } else if (v.getId() == R.id.layoutObject) {    // 目标坐标
            pickRequestCode = 1001;
            pointLibraryLauncher.launch(
                    new PointLibraryParam(true, false, ModuleSource.SYSTEM.getValue(), false)
            );
        }
    }

    /**
     * Loads the picked item from the database by id and copies its values into either the source
     * or the target fields, depending on which picker set pickRequestCode.
     */
    private void onPointLibraryResult(PointLibraryResult result) {
        if (result == null) {
            return;
        }

        if (pickRequestCode == -1) { // 未启动过图库界面
            return;
        }

        long itemId = result.getItemId();
        // An id of -1 means the picker returned without a selection.
        if (itemId == -1) {
            return;
        }

        // Null when no row with this id exists, and in that case nothing is filled.
        SurveyBaseItem baseItem = GreenDaoManager.getInstance().getSurveyBaseItemDao().load(itemId);
        if (baseItem == null) {
            return;
        }

        if (pickRequestCode == 1000) { // 源点坐标
            srcLatitudeBar.setValue(com.garnovex.library.database.SurveyBaseItemExtensionsKt.getItemLatitude(baseItem));
            srcLongitudeBar.setValue(com.garnovex.library.database.SurveyBaseItemExtensionsKt.getItemLongitude(baseItem));
            srcHeightBar.setValue(com.garnovex.library.database.SurveyBaseItemExtensionsKt.getItemAltitude(baseItem));
        } else if (pickRequestCode == 1001) { // 目标坐标
            setControlText(R.id.edtPointName, baseItem.getPointName());

            // North and east go to the X or Y view following the same display-order rule as
            // initUI, so the north value always lands in destNorthBar.
            if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
                setControlText(R.id.editTextDestCoorX, com.garnovex.library.database.SurveyBaseItemExtensionsKt.getItemNorth(baseItem));
                setControlText(R.id.editTextDestCoorY, com.garnovex.library.database.SurveyBaseItemExtensionsKt.getItemEast(baseItem));
            } else {
                setControlText(R.id.editTextDestCoorY, com.garnovex.library.database.SurveyBaseItemExtensionsKt.getItemNorth(baseItem));
                setControlText(R.id.editTextDestCoorX, com.garnovex.library.database.SurveyBaseItemExtensionsKt.getItemEast(baseItem));
            }

            setControlText(R.id.editTextDestCoorH, com.garnovex.library.database.SurveyBaseItemExtensionsKt.getItemHigh(baseItem));
        }
    }

    /**
     * Wraps onCorrect as a Unit-returning function so it can be passed as the dialog's confirm
     * action.
     */
    private Unit correctAfterAntennaWarning() {
        onCorrect();
        return null;
    }

    /**
     * Validates the form before computing: all three target values are always required, GNSS mode
     * also needs an antenna height, and geodetic mode needs a source height.
     */
    private void onCorrect() {
        if (!destNorthBar.getValue().isEmpty() && !destEastBar.getValue().isEmpty() && !destHeightBar.getValue().isEmpty()) {
            if (!blhModeCheckBox.isChecked() && (android.text.TextUtils.isEmpty(antennaHeightBar.getValue().trim()))) {
                showTipsInfo(getString(R.string.CorrectTips));
                return;
            }
            // Without a fixed GNSS solution the user is asked to confirm, and "yes" proceeds to
            // the calculation anyway; geodetic mode skips this check because it does not use the
            // receiver.
            if (!blhModeCheckBox.isChecked() && !SouthLocation.GetInstance().isGnssStateFix()) {
                new CommonTipsDialog(getString(R.string.global_tip),
                        getString(R.string.CorrectTipsStatusErrorMissFixed),
                        getString(R.string.global_yes),
                        getString(R.string.global_no), this::calculateAfterGnssWarning,null)
                        .show(getSupportFragmentManager(), "");
            } else if (blhModeCheckBox.isChecked() && (srcHeightBar.isEmpty())) {
                showTipsInfo(getString(R.string.CorrectTips));
                return;
            } else {
                calculateCorrectParams();
            }
        } else {
            showTipsInfo(getString(R.string.CorrectTips));
        }
    }

    private Unit calculateAfterGnssWarning() {
        calculateCorrectParams();
        return null;
    }

    /**
     * Stores the raw differences (indices 3 to 5) as the new correction. computeCorrectParams
     * converted the source with the correction disabled, so the raw difference is the full shift,
     * not an increment on top of the old one.
     */
    private Unit applyCorrectParam(double[] result) {
        CoordinateReferenceSystem.CorrectParam correctParam = new CoordinateReferenceSystem.CorrectParam();
        correctParam.setValid(true);
        correctParam.setDx(result[3]);
        correctParam.setDy(result[4]);
        correctParam.setDh(result[5]);
        CoordinateSystemManager.getInstance().getConfig().setCorrectParam(correctParam);
        // The transform is reloaded so the new correction takes effect immediately, then the
        // coordinate system config is saved and marked as changed.
        CoordTransformManager.getInstance().loadCoordSys(CoordinateSystemManager.getInstance().getConfig());
        CoordinateSystemManager.getInstance().saveConfig();
        SurveyConfigManager.getInstance().getConfig().getCoordinateSystemConfigInfo().setIsChange(true);

        showTipsInfo(getString(R.string.CorrectSuccess));
        // finish also stops the timer and writes the form values into correctConfig.
        finish();
        return null;
    }

    /**
     * Shows indices 0 to 2, the change relative to the correction in effect, but applies indices 3
     * to 5 on confirm. For example, an old dx of 0.10 and a raw difference of 0.25 show 0.15 and
     * store 0.25. Arrays that are not six long are ignored.
     */
    public void showCorrectResult(double[] result) {
        if (result.length != 6) return;

        // 弹窗提示
        String strFormat = getString(R.string.basestation_correct_prompt);
        // Numbers are formatted with the device configuration's locale, and cancel has no action.
        new CommonTipsDialog(getString(R.string.global_tip),
                String.format(getResources().getConfiguration().locale, strFormat, result[0], result[1], result[2]),
                getString(R.string.global_sure),
                getString(R.string.global_cancel), () -> applyCorrectParam(result),null)
                .show(getSupportFragmentManager(),"");
    }

    /**
     * Stops any smoothed collection and the timer before saving, so no tick runs
     * calculateFromAverage after the Activity starts closing.
     */
    @Override
    public void finish() {
        smoothCollecting = false;

        if (collectTaskFragment != null) {
            collectTaskFragment.stopTask();
        }

        double latitude = srcLatitudeBar.getDoubleValue();
        double lontidue = srcLongitudeBar.getDoubleValue();

        // Numeric fields are stored as strings formatted by ConverterUtils, and latitude/longitude
        // as doubles; initUI reads them back with ValueUtils.StringToDouble.
        correctConfig.setCorrectParamPointName(pointNameBar.getValue());
        correctConfig.setCorrectParamKnowX(ConverterUtils.getValueStringByConfig(destNorthBar.getDoubleValue()));
        correctConfig.setCorrectParamKnowY(ConverterUtils.getValueStringByConfig(destEastBar.getDoubleValue()));
        correctConfig.setCorrectParamKnowH(ConverterUtils.getValueStringByConfig(destHeightBar.getDoubleValue()));
        correctConfig.setCorrectParamAntennaHeight(ConverterUtils.getValueStringByConfig(antennaHeightBar.getDoubleValue()));
        correctConfig.setCorrectParamAntennaType(antennaType);
        correctConfig.setSelectBLHMode(blhModeCheckBox.isChecked());
        correctConfig.setCorrectParamSelectedB(latitude);
        correctConfig.setCorrectParamSelectedL(lontidue);
        correctConfig.setCorrectParamSelectedH(String.valueOf(srcHeightBar.getDoubleValue()));

        super.finish();
    }

    /**
     * Picks the source position for the current mode and shows the result. In smoothed GNSS mode
     * it only starts collection and returns; the timer callback later finishes the job through
     * calculateFromAverage.
     */
    private void calculateCorrectParams() {
        double destNorth = destNorthBar.getDoubleValue();
        double destEast = destEastBar.getDoubleValue();
        double destHeight = destHeightBar.getDoubleValue();

        double selectBlh[] = new double[]{0, 0, 0};
        // 大地参考模式
        if (blhModeCheckBox.isChecked()) {
            selectBlh[0] = srcLatitudeBar.getDoubleValue();
            selectBlh[1] = srcLongitudeBar.getDoubleValue();
            selectBlh[2] = srcHeightBar.getDoubleValue();
        } else { // GPS模式
            if (smoothCollectCheckBox.isChecked()) {
                // 平滑采集校正
                smoothCollecting = true;
                if (correctButton != null) {
                    // The correct button stays disabled until the timer callback has gathered the
                    // samples and re-enables it.
                    correctButton.setEnabled(false);
                }
                return ;
            } else {
                // 非平滑采集校正
                selectBlh[0] = SouthLocation.GetInstance().getLatitude();
                selectBlh[1] = SouthLocation.GetInstance().getLongitude();
                // The raw receiver height is used here; computeCorrectParams subtracts the antenna
                // height reduction itself.
                selectBlh[2] = SouthLocation.GetInstance().getOriginalAltitude();
            }
        }

        double[] result = computeCorrectParams(destNorth, destEast, destHeight,
                selectBlh[0], selectBlh[1], selectBlh[2]);

        showCorrectResult(result);
    }

    /**
     * Averages every stored sample component by component. For example, heights 10.0, 10.2, 10.4,
     * 10.2 and 10.2 give 10.2. Heights were stored as float, so the average carries float
     * precision.
     */
    private void calculateFromAverage() {
        int pointCount = collectedCoordinates.size();
        double avgLatitude = 0.0;
        double avgLongitude = 0.0;
        double avgHeight = 0.0;
        for (int i = 0; i < collectedCoordinates.size(); i++) {
            Coordinate coord = collectedCoordinates.get(i);
            avgLatitude += coord.getLatitude();
            avgLongitude += coord.getLongitude();
            avgHeight += coord.getAltitude();
        }
        avgLatitude = avgLatitude / pointCount;
        avgLongitude = avgLongitude / pointCount;
        avgHeight = avgHeight / pointCount;
        double destNorth = destNorthBar.getDoubleValue();
        double destEast = destEastBar.getDoubleValue();
        double destHeight = destHeightBar.getDoubleValue();

        // Uses the same target and computation path as the single-shot calculation, only with the
        // averaged position as the source.
        double[] result = computeCorrectParams(destNorth, destEast, destHeight, avgLatitude, avgLongitude, avgHeight);

        showCorrectResult(result);
    }
    /*
     * 计算校正参数
     * @param destNorth 目标N坐标
     * @param destEast 目标E坐标
     * @param destHeight 目标H坐标
     * @param selectB 物方参考模式B
     * @param selectL 物方参考模式L
     * @param selectH 物方参考模式H
     **/
    public double[] computeCorrectParams(double destNorth, double destEast, double destHeight,
                                         double selectB, double selectL, double selectH) {
        // The target north is compared with ordinate 0 of blh2neh, east with ordinate 1 and height
        // with ordinate 2.
        double destX = destNorth;
        double destY = destEast;
        double destH = destHeight;

        // GPS
        if (!blhModeCheckBox.isChecked()) {
            // In GNSS mode the measured height is reduced by the antenna height derived from the
            // chosen antenna type and entered value; typed geodetic heights are used as given.
            int antennaHeightType = antennaType;
            double height = antennaHeightBar.getDoubleValue();

            // 天线高换算
            selectH -= SouthLocation.GetInstance().getAntennaHigh(antennaHeightType, height);
        }

        org.locationtech.jts.geom.Coordinate coordinate = new org.locationtech.jts.geom.Coordinate();

        // Keeps the correction that was in effect so it can be restored after the conversion and
        // subtracted for the incremental result.
        CoordinateReferenceSystem.CorrectParam param;
        // Both branches temporarily install an invalid correction so that blh2neh returns the
        // uncorrected grid position, then put the saved correction back on the config.
        if (TopDeviceManage.getInstance().isUseRtcm()) { // RTCM模式
            param = CoordinateSystemManager.getInstance().getConfig().getCorrectParam();

            // 取消校正参数
            CoordinateReferenceSystem.CorrectParam emptyParam = new CoordinateReferenceSystem.CorrectParam();
            emptyParam.setValid(false);
            CoordinateSystemManager.getInstance().getConfig().setCorrectParam(emptyParam);

            // In RTCM mode useRtcm1021 is called on the device manager before converting.
            TopDeviceManage.getInstance().useRtcm1021();

            // 求坐标
            coordinate = CoordTransformManager.getInstance().blh2neh(selectB, selectL, selectH);

            // 恢复校正参数
            CoordinateSystemManager.getInstance().getConfig().setCorrectParam(param);
        } else {
            CoordTransformManager transMgr = CoordTransformManager.getInstance();
            param = CoordinateSystemManager.getInstance().getConfig().getCorrectParam();

            // 取消校正参数
            CoordinateReferenceSystem.CorrectParam emptyParam = new CoordinateReferenceSystem.CorrectParam();
            emptyParam.setValid(false);
            CoordinateSystemManager.getInstance().getConfig().setCorrectParam(emptyParam);
            // Reloading makes the transform pick up the disabled correction before blh2neh runs.
            transMgr.loadCoordSys(CoordinateSystemManager.getInstance().getConfig());

            // 计算没有校正参数的控制点坐标
            coordinate = transMgr.blh2neh(selectB, selectL, selectH);

            // 恢复校正参数
            CoordinateSystemManager.getInstance().getConfig().setCorrectParam(param);
        }

        // 求dx, dy, dh
        double dx = destX - coordinate.getOrdinate(0) - param.getDx();
        double dy = destY - coordinate.getOrdinate(1) - param.getDy();
        double dh = destH - coordinate.getOrdinate(2) - param.getDh();

        double dxold = destX - coordinate.getOrdinate(0);
        double dyold = destY - coordinate.getOrdinate(1);
        double dhold = destH - coordinate.getOrdinate(2);

        // The order is relied on by showCorrectResult (0 to 2) and applyCorrectParam (3 to 5).
        return new double[]{dx, dy, dh, dxold, dyold, dhold};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initShortKey and initUI, since initUI binds every view by
        // id.
        setContentView(R.layout.layout_tool_calculate_correction_param_add);

        initShortKey();

        // 启动定时更新GNSS状态
        collectTaskFragment = new AsyncTimerFragment();
        // The commit is asynchronous, so the timer is started in onResume rather than here.
        getFragmentManager().beginTransaction().add(collectTaskFragment, "CollectTaskFragment").commit();
        if (collectedCoordinates == null)
            collectedCoordinates = new ArrayList<>();


        initUI();
    }

    /**
     * Handles results that carry the point values as intent extras under the listed keys, filling
     * the same fields as onPointLibraryResult for codes 1000 and 1001.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if(intent == null) return ;
        Bundle data = intent.getExtras();
        if (requestCode == 1000) {   // 物方
            srcLatitudeBar.setValue(data.getString("ItemLatitude"));
            srcLongitudeBar.setValue(data.getString("ItemLongitude"));
            srcHeightBar.setValue(data.getString("ItemAltitude"));
        } else if (requestCode == 1001) {    // 目标坐标
            setControlText(R.id.edtPointName, data.getString("ItemName"));

            if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
                setControlText(R.id.editTextDestCoorX, data.getString("ItemNorth"));
                setControlText(R.id.editTextDestCoorY, data.getString("ItemEast"));
            } else {
                setControlText(R.id.editTextDestCoorY, data.getString("ItemNorth"));
                setControlText(R.id.editTextDestCoorX, data.getString("ItemEast"));
            }

            setControlText(R.id.editTextDestCoorH, data.getString("ItemHigh"));
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * When mdAntennaL is 0, the entry at index 1 is dropped and three types remain; OnSelect maps
     * list positions back to the full array's indices.
     */
    public ArrayList<String> getAntennaHeightTypes() {
        String[] typeArrays = getResources().getStringArray(R.array.AntennaHeightType);

        if (SouthLocation.GetInstance().mdAntennaL == 0) {
            typeArrays = new String[] { typeArrays[0], typeArrays[2], typeArrays[3] };
        }

        return new ArrayList<>(Arrays.asList(typeArrays));
    }

    public void initUI() {
        ((CustomTitleBar) findViewById(R.id.titleBar)).setOnClickListener((CustomTitleBar.OnClickListener) this);

        // The form is restored from this config, and finish writes to the same object.
        correctConfig = SoftwareConfigManager.getInstance().getConfig().getCorrectParamConfig();

        correctButton = (Button) findViewById(R.id.btnCorrect);
        tipTextView =  (TextView) findViewById(R.id.textViewTip);

        srcLatitudeBar = (SettingItemEditTextBar)findViewById(R.id.editTextSrcCoorB);
        srcLongitudeBar = (SettingItemEditTextBar)findViewById(R.id.editTextSrcCoorL);
        srcHeightBar = (SettingItemEditTextBar)findViewById(R.id.editTextSrcCoorH);

        // 加载物方参考模式
        double selectB = correctConfig.getCorrectParamSelectedB();
        double selectL = correctConfig.getCorrectParamSelectedL();
        double selectH = ValueUtils.StringToDouble(correctConfig.getCorrectParamSelectedH());

        // Only positive stored values are restored, so a stored 0 leaves the field as the layout
        // defines it.
        if (selectB > 0) {
            srcLatitudeBar.setAngleData(new AngleData(selectB, AngleData.AngleType.LAT));
        }

        if (selectL > 0) {
            srcLongitudeBar.setAngleData(new AngleData(selectL, AngleData.AngleType.LON));
        }

        if (selectH > 0) {
            srcHeightBar.setValue(ConverterUtils.getValueStringByConfig(selectH));
        }

        pointNameBar = (SettingItemEditTextBar) findViewById(R.id.edtPointName);  // 点位名称
        antennaHeightBar = (SettingItemEditTextBar)findViewById(R.id.edtAntennaHeight); // 天线高

        //N，E按照正北、正东方向显示
        if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            destNorthBar = (SettingItemEditTextBar) findViewById(R.id.editTextDestCoorX);
            destEastBar = (SettingItemEditTextBar) findViewById(R.id.editTextDestCoorY);
        } else {
            destNorthBar = (SettingItemEditTextBar) findViewById(R.id.editTextDestCoorY);
            destEastBar = (SettingItemEditTextBar) findViewById(R.id.editTextDestCoorX);
        }

        // Labels are set after the north/east mapping, so each label follows the view that
        // actually holds that value.
        destNorthBar.setKey(getString(R.string.GeoInfoNorth));
        destEastBar.setKey(getString(R.string.GeoInfoEast));

        destHeightBar = (SettingItemEditTextBar) findViewById(R.id.editTextDestCoorH);

        // 目标坐标
        double destNorth = ValueUtils.StringToDouble(correctConfig.getCorrectParamKnowX());
        double destEast = ValueUtils.StringToDouble(correctConfig.getCorrectParamKnowY());
        double destHeight = ValueUtils.StringToDouble(correctConfig.getCorrectParamKnowH());

        // A stored value of 0 is treated as unset and leaves the field untouched.
        if (destNorth != 0)
            destNorthBar.setDoubleValue(destNorth);

        if (destEast != 0)
            destEastBar.setDoubleValue(destEast);

        if (destHeight != 0)
            destHeightBar.setDoubleValue(destHeight);

        // 点位名称
        pointNameBar.setValue(correctConfig.getCorrectParamPointName());

        // 测量天线高
        double antennaHeight = ValueUtils.StringToDouble(correctConfig.getCorrectParamAntennaHeight());
        antennaHeightBar.setDoubleValue(antennaHeight);

        // 天线高类型
        antennaType = correctConfig.getCorrectParamAntennaType();
        antennaHeightModeBar = (SettingItemSelectDialogBar) findViewById(R.id.layoutAntennaHighMode);
        String[] typeArrays = getResources().getStringArray(R.array.AntennaHeightType);
        // The shown text uses antennaType as an index into the full array, even when the
        // selectable list is the reduced three-entry one.
        antennaHeightModeBar.setValue(typeArrays[antennaType]);
        antennaHeightModeBar.setListData(getAntennaHeightTypes());
        antennaHeightModeBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar view, int selectIndex) {
                // With the reduced list, positions 0, 1 and 2 map to full indices 0, 2 and 3; for
                // example, picking position 1 stores antennaType 2.
                if (getAntennaHeightTypes().size() == 3 && selectIndex > 0) {
                    antennaType = selectIndex + 1;
                } else {
                    antennaType = selectIndex;
                }
            }

            @Override
            public void onInputValueChanged(SettingItemSelectDialogBar view, String textValue) {
                SettingItemSelectHelper.notifyItemSelected(this, view, textValue);
            }
        });

        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnCorrect).setOnClickListener(this);
        findViewById(R.id.layoutSourse).setOnClickListener(this);
        findViewById(R.id.layoutObject).setOnClickListener(this);

        // 添加目标点坐标选择
        ((SelectCoordinateView) findViewById(R.id.selectCoordinateObject)).setSelectListener(this);
        ((SelectCoordinateView) findViewById(R.id.selectCoordinateSource)).setSelectListener(this);

        // 平滑采集设置
        smoothCollectCheckBox = (CheckBox)findViewById(R.id.checkSmoothCollect);

        // 大地参考模式
        blhModeCheckBox = (CheckBox)findViewById(R.id.checkBox);
        // Switches which section is editable: geodetic mode enables the source
        // latitude/longitude/height fields and disables the antenna and smoothing controls, and
        // GNSS mode does the reverse.
        blhModeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                srcLatitudeBar.setEnabled(isChecked);
                srcLongitudeBar.setEnabled(isChecked);
                srcHeightBar.setEnabled(isChecked);

                srcLatitudeBar.setEnabled(isChecked);
                srcLongitudeBar.setEnabled(isChecked);
                srcHeightBar.setEnabled(isChecked);

                findViewById(R.id.layoutAntennaHigh).setEnabled(!isChecked);
                findViewById(R.id.layoutAntennaHighMode).setEnabled(!isChecked);
                antennaHeightBar.setEnabled(!isChecked);

                smoothCollectCheckBox.setEnabled(!isChecked);

                // Smoothed collection applies only to GNSS positions, so entering geodetic mode
                // clears it.
                if (isChecked) {
                    smoothCollectCheckBox.setChecked(!isChecked);
                }

                if (isChecked) {
                    // Background colours are swapped so the active section and the inactive
                    // section look different.
                    findViewById(R.id.layoutSmoothCollect).setBackgroundColor(0xffedeff5);
                    findViewById(R.id.layoutAntennaHigh).setBackgroundColor(0xffedeff5);
                    findViewById(R.id.layoutAntennaHighMode).setBackgroundColor(0xffedeff5);
                    findViewById(R.id.layoutSourceParam).setBackgroundColor(0xffffffff);
                } else {
                    srcLatitudeBar.clearFocus();
                    srcLongitudeBar.clearFocus();
                    srcHeightBar.clearFocus();

                    findViewById(R.id.layoutSmoothCollect).setBackgroundColor(0xffffffff);
                    findViewById(R.id.layoutAntennaHigh).setBackgroundColor(0xffffffff);
                    findViewById(R.id.layoutAntennaHighMode).setBackgroundColor(0xffffffff);
                    findViewById(R.id.layoutSourceParam).setBackgroundColor(0xffedeff5);
                }
            }
        });

        // The source fields are enabled explicitly because setChecked calls the listener only when
        // the state actually changes.
        boolean bSelectBlhMode = correctConfig.isSelectBLHMode();
        srcLatitudeBar.setEnabled(bSelectBlhMode);
        srcLongitudeBar.setEnabled(bSelectBlhMode);
        srcHeightBar.setEnabled(bSelectBlhMode);
        blhModeCheckBox.setChecked(bSelectBlhMode);

        TextView textView = findViewById(R.id.textViewTopTip);
        if (textView != null) {
            // The tilt-survey tip is shown only when INS tilt is in use; otherwise the view keeps
            // its layout visibility.
            if (SouthLocation.GetInstance().mbUseINSTilt) {
                textView.setVisibility(View.VISIBLE);
                setControlText(R.id.textViewTopTip, getString(R.string.SettingINSTiltSurveyTip));
            }
        }
    }

    /**
     * 按键回调
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // The shared shortcut handler gets the first chance at a key; only unhandled keys reach
        // the F3 check.
        if (shortKeyManager.handleKeyEvent(keyCode, msg)) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_F3) { // 快捷键: 校正计算
            onCorrect();
            return true;
        }
        return super.onKeyDown(keyCode, msg);
    }
    /**
     * 初始化硬件快捷键
     */
    private void initShortKey() {
        // Maps the hardware collect key to onCorrect; point-library, save and point-type keys are
        // deliberately ignored on this screen.
        shortKeyManager = new ShortcutKeyEventHandler();
        shortKeyManager.setListener(new ShortcutKeyEventHandler.ShortcutKeyListener() {
            @Override
            public void onCollect() {
                onCorrect();
            }

            @Override
            public void onOpenPointLib() {
                // 校正计算不处理
            }

            @Override
            public void onSave() {
                // 校正计算不处理
            }

            @Override
            public void pointTypeAction(@NonNull MapCoverItemManager.BtnType type) {
                // 校正计算不处理
            }

            @Override
            public void previousPoint() {
                // Point navigation and voice keys are forwarded to the shared stubs with this
                // listener.
                ShortcutKeyStubs.previousPoint(this);
            }

            @Override
            public void nextPoint() {
                ShortcutKeyStubs.nextPoint(this);
            }

            @Override
            public void voiceAction() {
                ShortcutKeyStubs.voiceAction(this);
            }

            @Override
            public void closestPoint() {
                ShortcutKeyStubs.closestPoint(this);
            }

            @Override
            public void compassAction() {
                // 不支持软件启动关闭GNSS接收机
            }

            @Override
            public void collectSave() {
                // 校正计算暂不支持 切换电子气泡
            }
        });
    }

    @Override
    protected void onResume() {
        // The timer is restarted with a 1000 ms period on every resume, and the tick rate sets the
        // smoothing pace of about one sample per second.
        super.onResume();
        if (collectTaskFragment != null) {
            collectTaskFragment.start(this, 1000L);
        }
    }

    /**
     * Runs on each timer tick: refreshes the status line, then, while smoothed collection is
     * active, adds one sample per tick and computes the result on the tick after the fifth.
     */
    @Override
    public void asynTaskUpdateCallBack(Boolean result) {
        // The status line is updated only when the receiver is connected and reports valid time;
        // otherwise the previous text stays.
        if (tipTextView != null && TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS && SouthLocation.GetInstance().isTimeVaild() ) {
            String statusString = SouthLocation.GetInstance().getStatus();
            String hrmsString = ConverterUtils.getValueStringByConfig(SouthLocation.GetInstance().getHrms());
            String vrmsString = ConverterUtils.getValueStringByConfig(SouthLocation.GetInstance().getVrms());
            tipTextView.setText(statusString + "   H: " + hrmsString + "   V: " + vrmsString);
        }

        if (smoothCollecting) {
            collectedCount ++;

            // Five samples are taken, so a smoothed correction needs six ticks, about six seconds
            // at the 1000 ms period.
            final int collectCount = 5;

            if (collectedCount <= collectCount) {
                Coordinate coord = new Coordinate();
                coord.setLatitude(SouthLocation.GetInstance().getLatitude());
                coord.setLongitude(SouthLocation.GetInstance().getLongitude());
                coord.setAltitude((float) SouthLocation.GetInstance().getOriginalAltitude());

                // The sample comes from toCoordinate with its altitude replaced by the raw
                // receiver height, matching the height used by the single-shot path before antenna
                // reduction.
                coord = SouthLocation.GetInstance().toCoordinate();
                coord.setAltitude((float)SouthLocation.GetInstance().getOriginalAltitude());

                collectedCoordinates.add(coord);

                // Shows progress such as "3/5" followed by the running text, and the complete text
                // once the count reaches 5.
                String progressText = String.format(Locale.ENGLISH, "%d/%d%s", collectedCount, collectCount, getString(collectedCount != collectCount ? R.string.global_collect_running : R.string.global_collect_complete));

                showTipsInfo(progressText);
            } else {
                // The sixth tick re-enables the button and resets the run state before averaging,
                // so the dialog appears with collection already stopped.
                if (correctButton != null) {
                    correctButton.setEnabled(true);
                }

                smoothCollecting = false;
                collectedCount = 0;

                calculateFromAverage();
            }
        }
    }

    /**
     * Mirrors the layout clicks in onClick: the target point can always be picked, while the
     * source point can be picked only in geodetic-reference mode.
     */
    @Override
    public void toSelect(SelectCoordinateView view) {
        if (view.getId() == R.id.selectCoordinateObject) {
            pickRequestCode = 1001;   // 目标坐标
            pointLibraryLauncher.launch(
                    new PointLibraryParam(true, false, ModuleSource.SYSTEM.getValue(), false)
            );
        } else if (view.getId() == R.id.selectCoordinateSource) {
            // 源点坐标
            if (blhModeCheckBox.isChecked()) {
                pickRequestCode = 1000;
                pointLibraryLauncher.launch(
                        new PointLibraryParam(true, false, ModuleSource.SYSTEM.getValue(), false)
                );
            }
        }
    }

    /**
     * GPS and map selection are not handled here and are passed to SelectCoordinateHelper with the
     * view.
     */
    @Override
    public void toGPS(SelectCoordinateView view) {
        SelectCoordinateHelper.notifySelectionChanged(this, view);
    }

    @Override
    public void toMapSelect(SelectCoordinateView view) {
        SelectCoordinateHelper.notifySelectionConfirmed(this, view);
    }
}
