/*
 * Computes base station shift parameters (dx, dy, dh) from a known point. The user enters known
 * plane coordinates and an antenna height. The base station position is converted to plane
 * coordinates with the stored correction switched off, and the differences become the new
 * parameters. onCreate reads the base position and the saved form before initUI fills the widgets.
 * The select row opens a base station picker whose result fills the known coordinates. Correct
 * runs calculateCorrectParams, then a confirm dialog, then saveCorrectParams, which writes the
 * shared coordinate system config and returns the values; finish always saves the form first.
 */
package com.renvalor.daldelin_general.project.basestationalign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.device.BaseStationHistoryActivity;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;

import androidx.activity.result.contract.ActivityResultContracts;

import org.locationtech.jts.geom.Coordinate;

public class ToolCalculateCorrectParameterCalculateKnowActivity extends BaseActivity implements CustomTitleBar.OnClickListener {

    private SettingItemEditTextBar srcLatitudeBar;
    private SettingItemEditTextBar srcLongitudeBar;
    private SettingItemEditTextBar srcHeightBar;
    /**
     * Widget that receives north values in both display orders; initUI picks which layout view
     * this is.
     */
    private EditTextWithDeleteButton knownXEdit;
    private EditTextWithDeleteButton knownYEdit;
    private EditTextWithDeleteButton knownHeightEdit;
    private SettingItemEditTextBar baseIdBar;
    private TextView baseStationNumberView;
    private EditTextWithDeleteButton pointNameEdit;
    private EditTextWithDeleteButton antennaHeightEdit;
    private SoftwareConfigInfo.CorrectParamConfig correctParamConfig;
    /**
     * Index into the full AntennaHeightType array; it picks the branch in
     * applyAntennaHeightCorrection and is saved by finish.
     */
    private int antennaType;

    private SettingItemSelectDialogBar antennaHeightModeBar;

    /**
     * 天线高计算修正参数
     */
    public double correctionA;
    public double correctionB;
    public double correctionC;
    public String baseStationName;
    private ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Base station position copied from SouthLocation in onCreate; calculateCorrectParams converts
     * it to plane coordinates, and the base station fields in the form display it read-only.
     */
    private double baseLatitude;
    private double baseLongitude;
    private double baseAltitude;
    private String baseIdText;


    /**
     * With correction C at zero, applyAntennaHeightCorrection returns the antenna height unchanged
     * until initUI loads stored constants.
     */
    public ToolCalculateCorrectParameterCalculateKnowActivity() {
        correctionA = 0;
        correctionB = 0;
        correctionC = 0;
        baseStationName = "";

        baseLatitude = 0;
        baseLongitude = 0;
        baseAltitude = 0;
        baseIdText = "0";
    }

    //计算校正参数（已知点）
    private void calculateCorrectParams() {
        // Slots 0–2 hold the shift relative to the correction now in force and are shown to the
        // user; slots 3–5 hold the full shift from uncorrected coordinates and are the ones saved.
        double dataCalculateCorrectParams[] = new double[6];

        // All three known coordinates and the antenna height must be non-empty, otherwise only the
        // CorrectTips message is shown and nothing is computed.
        if (!knownXEdit.getText().toString().isEmpty() && !knownYEdit.getText().toString().isEmpty() && !knownHeightEdit.getText().toString().isEmpty()) {
            if ((!TextUtils.isEmpty(antennaHeightEdit.getText().toString().trim()))) {//如果天线高不为空，则进行下面的参计算
                double knownX = ValueUtils.StringToDouble(knownXEdit.getText().toString());
                double knownY = ValueUtils.StringToDouble(knownYEdit.getText().toString());
                double knownH = ValueUtils.StringToDouble(knownHeightEdit.getText().toString());//输入的已知点坐标
                double antennaHeight = ValueUtils.StringToDouble(antennaHeightEdit.getText().toString().trim());
                // Example: mode 2 with stored C 0.1 turns 1.5 into 1.6; with C at or below 0.0001
                // the value passes through unchanged.
                antennaHeight = applyAntennaHeightCorrection(antennaType, antennaHeight);

                // Example: known H 50.0 with a corrected antenna height of 1.6 becomes 51.6 before
                // it is compared with the base station's converted height.
                knownH = knownH + antennaHeight;

                Coordinate coordinate = new Coordinate();
                CoordinateReferenceSystem.CorrectParam correctParam;

                // Both branches swap in an invalid correction so blh2neh yields the uncorrected
                // plane position, then put the stored one back; correctParam keeps that stored
                // correction for the subtractions below.
                if (TopDeviceManage.getInstance().isUseRtcm()) {//当前使用RTCM
                    correctParam = CoordinateSystemManager.getInstance().getConfig().getCorrectParam();//暂存校正参数
                    CoordinateReferenceSystem.CorrectParam correctParam2 = new CoordinateReferenceSystem.CorrectParam();
                    correctParam2.setValid(false);
                    CoordinateSystemManager.getInstance().getConfig().setCorrectParam(correctParam2);
                    // Switches to RTCM 1021 data; unlike the other branch, this one does not
                    // reload the coordinate system around the conversion.
                    TopDeviceManage.getInstance().useRtcm1021();
                    coordinate = CoordTransformManager.getInstance().blh2neh(baseLatitude, baseLongitude, baseAltitude);
                    CoordinateSystemManager.getInstance().getConfig().setCorrectParam(correctParam);//恢复校正参数
                } else {
                    CoordTransformManager coordTransformManager = CoordTransformManager.getInstance();
                    correctParam = CoordinateSystemManager.getInstance().getConfig().getCorrectParam();  //暂存校正参数
                    CoordinateReferenceSystem.CorrectParam correctParam2 = new CoordinateReferenceSystem.CorrectParam();
                    correctParam2.setValid(false);
                    CoordinateSystemManager.getInstance().getConfig().setCorrectParam(correctParam2);
                    // The reload makes the transform manager use the swapped config; the second
                    // reload after restoring brings the corrected transform back.
                    coordTransformManager.loadCoordSys(CoordinateSystemManager.getInstance().getConfig());
                    coordinate = coordTransformManager.blh2neh(baseLatitude, baseLongitude, baseAltitude);//计基准站的站心地平坐标
                    CoordinateSystemManager.getInstance().getConfig().setCorrectParam(correctParam);//恢复校正参数
                    coordTransformManager.loadCoordSys(CoordinateSystemManager.getInstance().getConfig());
                }

                //前三项扣除当前校正参数，后三项为新的校正参数
                dataCalculateCorrectParams[0] = knownX - correctParam.getDx() - coordinate.getOrdinate(0);
                dataCalculateCorrectParams[1] = knownY - correctParam.getDy() - coordinate.getOrdinate(1);
                dataCalculateCorrectParams[2] = knownH - correctParam.getDh() - coordinate.getOrdinate(2);

                // Example: known X 1000.0, converted N 990.0 and stored dx 4.0 give slot 0 = 6.0
                // and slot 3 = 10.0, so the saved dx replaces the old one rather than adding to
                // it.
                dataCalculateCorrectParams[3] = knownX - coordinate.getOrdinate(0);
                dataCalculateCorrectParams[4] = knownY - coordinate.getOrdinate(1);
                dataCalculateCorrectParams[5] = knownH - coordinate.getOrdinate(2);

                // Nothing is stored yet; the confirm dialog decides whether saveCorrectParams
                // runs.
                showCorrectConfirmDialog(dataCalculateCorrectParams);
            } else {
                showTipsInfo(getString(R.string.CorrectTips));
            }
        } else {
            showTipsInfo(getString(R.string.CorrectTips));
        }
    }

    /**
     * Handles the picker result. Plane coordinates are used only when north and east are both
     * non-zero; otherwise latitude, longitude and altitude are converted with the current
     * transform. Absent extras read as 0, and a non-OK result or null data changes nothing.
     */
    private void onActivityResult_v2(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            double latitude = data.getDoubleExtra("lat", 0);
            double longtitude = data.getDoubleExtra("lon", 0);
            double altitude = data.getDoubleExtra("alt", 0);
            double north = data.getDoubleExtra("north", 0);
            double east = data.getDoubleExtra("east", 0);
            double height = data.getDoubleExtra("high", 0);
            if (north != 0 && east != 0) {
                knownXEdit.setText(ConverterUtils.getValueStringByConfig(north));
                knownYEdit.setText(ConverterUtils.getValueStringByConfig(east));
                knownHeightEdit.setText(ConverterUtils.getValueStringByConfig(height));
            } else {
                double[] nehArray = CoordTransformManager.getInstance().blh2nehArray(latitude, longtitude, altitude);
                knownXEdit.setText(ConverterUtils.getValueStringByConfig(nehArray[0]));
                knownYEdit.setText(ConverterUtils.getValueStringByConfig(nehArray[1]));
                knownHeightEdit.setText(ConverterUtils.getValueStringByConfig(nehArray[2]));
            }
        }
    }

    /**
     * Binds the widgets, restores the saved form, sets up the antenna mode selector and loads the
     * stored antenna constants; it reads correctParamConfig and the base position, so onCreate
     * must set both first.
     */
    private void initUI() {
        ((CustomTitleBar) findViewById(R.id.titleBar)).setTitleBarClickListener(this);
        pointNameEdit = findViewById(R.id.edtPointName);
        TextView tvX = (TextView) findViewById(R.id.textView2);
        TextView tvY = (TextView) findViewById(R.id.TextView02);

        // In both orders knownXEdit ends up under the Head0 label and knownYEdit under Head1; only
        // the layout view behind each changes, matching how onActivityResult places north values.
        final boolean isNorthEast = SoftwareConfigInfo.DisplayConfig.isNorthEast();
        if (isNorthEast) {
            knownXEdit = (EditTextWithDeleteButton) findViewById(R.id.editTextDestCoorX);
            knownYEdit = (EditTextWithDeleteButton) findViewById(R.id.editTextDestCoorY);
            tvX.setText(R.string.SurfaceManagerIteInfoCoorType1Head0);
            tvY.setText(R.string.SurfaceManagerIteInfoCoorType1Head1);
        } else {
            knownXEdit = (EditTextWithDeleteButton) findViewById(R.id.editTextDestCoorY);
            knownYEdit = (EditTextWithDeleteButton) findViewById(R.id.editTextDestCoorX);
            tvX.setText(R.string.SurfaceManagerIteInfoCoorType1Head1);
            tvY.setText(R.string.SurfaceManagerIteInfoCoorType1Head0);
        }
        knownHeightEdit = (EditTextWithDeleteButton) findViewById(R.id.editTextDestCoorH);
        //已知点数据
        antennaHeightEdit = (EditTextWithDeleteButton) findViewById(R.id.edtAntennaHeight);
        baseStationNumberView = (TextView) findViewById(R.id.tvBaseStationNumber);
        //基准站
        srcLatitudeBar = (SettingItemEditTextBar) findViewById(R.id.editTextSrcCoorB);
        srcLongitudeBar = (SettingItemEditTextBar) findViewById(R.id.editTextSrcCoorL);
        srcHeightBar = (SettingItemEditTextBar) findViewById(R.id.editTextSrcCoorH);
        baseIdBar = (SettingItemEditTextBar) findViewById(R.id.editTextBaseID);

        {
            double knowX = ValueUtils.StringToDouble(correctParamConfig.getCorrectParamKnowX());
            double knowY = ValueUtils.StringToDouble(correctParamConfig.getCorrectParamKnowY());
            double knowH = ValueUtils.StringToDouble(correctParamConfig.getCorrectParamKnowH());

            // Zero counts as not stored, so a saved value of exactly 0 leaves its field empty.
            if (knowX != 0) {
                knownXEdit.setText(ConverterUtils.getValueStringByConfig(knowX));
            }
            if (knowY != 0) {
                knownYEdit.setText(ConverterUtils.getValueStringByConfig(knowY));
            }
            if (knowH != 0) {
                knownHeightEdit.setText(ConverterUtils.getValueStringByConfig(knowH));
            }

            pointNameEdit.setText(correctParamConfig.getCorrectParamPointName());
            double antennaHeightValue = ValueUtils.StringToDouble(correctParamConfig.getCorrectParamAntennaHeight());
            // Only positive heights are restored, with two decimals: 1.5 shows as 1.50.
            if (antennaHeightValue > 0.0) {
                antennaHeightEdit.setText(String.format(Locale.ENGLISH, "%.2f", antennaHeightValue));
            }

            antennaType = correctParamConfig.getCorrectParamAntennaType();

            antennaHeightModeBar = (SettingItemSelectDialogBar) findViewById(R.id.layoutAntennaHighMode);
            String[] antennaHeightType = this.getResources().getStringArray(R.array.AntennaHeightType);
            // antennaType indexes the full string array and must lie within its bounds; the list
            // offered for selection may be shorter (see getAntennaHeightTypes).
            antennaHeightModeBar.setValue(antennaHeightType[antennaType]);
            antennaHeightModeBar.setListData(this.getAntennaHeightTypes());

            antennaHeightModeBar.setOnSelectListener(new AntennaModeSelectListener(this));
        }

        // The base fields are display-only; their values are set once in onCreate and are not
        // changed elsewhere in this class.
        srcLatitudeBar.setAngleData(new AngleData(baseLatitude, AngleData.AngleType.LAT));
        srcLongitudeBar.setAngleData(new AngleData(baseLongitude, AngleData.AngleType.LON));
        srcHeightBar.setDoubleValue(baseAltitude);
        baseIdBar.setValue(String.valueOf(baseIdText));
        srcLatitudeBar.setEnabled(false);
        srcLongitudeBar.setEnabled(false);
        srcHeightBar.setEnabled(false);
        baseIdBar.setEnabled(false);
        setClickListeners(R.id.layoutObject, R.id.layoutBaseStationNumber, R.id.btnCancel, R.id.btnCorrect);

        {
            // The stored string holds four '|'-separated parts in the order C, A, B, name. Any
            // other count keeps every default, and an empty part keeps its own default. Example:
            // "0.1|0.9|0.05|B1" gives C 0.1, A 0.9 and B 0.05 and shows B1.
            final String baseStationValue = ProgramConfigWrapper.GetInstance(this).getBaseStationCorrext();
            if (!TextUtils.isEmpty(baseStationValue)) {
                String[] correctArray = baseStationValue.split("\\|"); // 注意转义字符的使用
                if (correctArray.length == 4) {
                    /*c a b name*/
                    if (!TextUtils.isEmpty(correctArray[0])) {
                        correctionC = Double.valueOf(correctArray[0]);
                    }
                    if (!TextUtils.isEmpty(correctArray[1])) {
                        correctionA = Double.valueOf(correctArray[1]);
                    }
                    if (!TextUtils.isEmpty(correctArray[2])) {
                        correctionB = Double.valueOf(correctArray[2]);
                    }
                    if (!TextUtils.isEmpty(correctArray[3])) {
                        baseStationName = correctArray[3];
                        baseStationNumberView.setText(baseStationName);
                    }
                }
            }
        }
    }

    /**
     * Routes each id found in the layout to onClick; ids the layout lacks are skipped.
     */
    private void setClickListeners(int... widgetIdArray) {
        for (int widgetId : widgetIdArray) {
            View widgetView = findViewById(widgetId);
            if (widgetView != null) {
                widgetView.setOnClickListener(this);
            }
        }
    }

    /**
     * When SouthLocation reports a zero mdAntennaL, entry 1 is left out and entries 0, 2 and 3
     * remain; onAntennaModeSelected undoes that shift.
     */
    public ArrayList<String> getAntennaHeightTypes() {
        String[] antennaHeightType = this.getResources().getStringArray(R.array.AntennaHeightType);
        if (SouthLocation.GetInstance().mdAntennaL != 0) {
            return new ArrayList<String>(Arrays.asList(antennaHeightType));
        } else {
            return new ArrayList<String>(Arrays.asList(antennaHeightType[0], antennaHeightType[2], antennaHeightType[3]));
        }
    }

    /**
     * Maps a position in the offered list back to a full-array index. With the three-item list,
     * positions 1 and 2 become types 2 and 3 and position 0 stays 0; with the full list the
     * position is the type.
     */
    private void onAntennaModeSelected(SettingItemSelectDialogBar selectBar, int indexValue) {
        if (this.getAntennaHeightTypes().size() == 3 && indexValue > 0) {
            antennaType = indexValue + 1;
        } else {
            antennaType = indexValue;
        }
    }

    /**
     * Back, Cancel and a successful save all end here, so the typed text and the antenna type are
     * written to the software config exactly as they stand before closing.
     */
    @Override
    public void finish() {//返回
        correctParamConfig.setCorrectParamPointName(pointNameEdit.getText().toString());
        correctParamConfig.setCorrectParamKnowX(knownXEdit.getText().toString());
        correctParamConfig.setCorrectParamKnowY(knownYEdit.getText().toString());
        correctParamConfig.setCorrectParamKnowH(knownHeightEdit.getText().toString());
        correctParamConfig.setCorrectParamAntennaHeight(antennaHeightEdit.getText().toString());
        correctParamConfig.setCorrectParamAntennaType(antennaType);
        SoftwareConfigManager.getInstance().saveConfig();
        super.finish();
    }

    /**
     * Only slots 0–2 appear in the prompt, formatted with the display locale. Confirming passes
     * the whole array to saveCorrectParams and cancelling changes nothing; arrays whose length is
     * not six are ignored.
     */
    public void showCorrectConfirmDialog(double dataCalculateCorrectParams[]) {
        if (dataCalculateCorrectParams.length != 6) {
            return;
        }
        String formatStr = getString(R.string.basestation_correct_prompt);
        String confirmMsg = String.format(
                getResources().getConfiguration().locale,
                formatStr,
                dataCalculateCorrectParams[0],
                dataCalculateCorrectParams[1],
                dataCalculateCorrectParams[2]
        );

        CommonTipsDialog tipsDialog = new CommonTipsDialog(
                getString(R.string.global_tip),
                confirmMsg,
                getString(R.string.global_sure),
                getString(R.string.global_cancel),
                () -> saveCorrectParams(dataCalculateCorrectParams),
                () -> onCancelDialog()
        );
        tipsDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Cancel callback for the dialog's Unit-returning function type; nothing else happens.
     */
    private static Unit onCancelDialog() {
        return null;
    }

    /**
     * Stores slots 3–5, rounded to four decimals, as a valid correction and reloads the transform
     * so later conversions apply it. It then saves and flags the coordinate system config as
     * changed. The caller gets the unrounded values as result extras, and finish also saves the
     * form.
     */
    private Unit saveCorrectParams(double[] dataCalculateCorrectParams) {
        CoordinateReferenceSystem.CorrectParam correctParam = new CoordinateReferenceSystem.CorrectParam();
        correctParam.setValid(true);
        correctParam.setDx(GeoUtils.roundTo4Decimals(dataCalculateCorrectParams[3]));
        correctParam.setDy(GeoUtils.roundTo4Decimals(dataCalculateCorrectParams[4]));
        correctParam.setDh(GeoUtils.roundTo4Decimals(dataCalculateCorrectParams[5]));
        CoordinateSystemManager.getInstance().getConfig().setCorrectParam(correctParam);
        CoordTransformManager.getInstance().loadCoordSys(CoordinateSystemManager.getInstance().getConfig());
        CoordinateSystemManager.getInstance().saveConfig();
        //当前坐标系参数发生改变
        SurveyConfigManager.getInstance().getConfig().getCoordinateSystemConfigInfo().setIsChange(true);

        showTipsInfo(getString(R.string.CorrectSuccess));

        Intent intent = new Intent();
        intent.putExtra("CorrectParamCalculateResultX", dataCalculateCorrectParams[3]);
        intent.putExtra("CorrectParamCalculateResultY", dataCalculateCorrectParams[4]);
        intent.putExtra("CorrectParamCalculateResultH", dataCalculateCorrectParams[5]);
        setResult(Activity.RESULT_OK, intent);
        finish();
        return null;
    }

    /**
     * Adjusts the height by mode only when C exceeds 0.0001; otherwise, and for mode 0 or any
     * unknown mode, the input comes back unchanged. Mode 1 example: height 1.5, A 0.9, B 0.05 and
     * C 0.1 give sqrt(2.25 − 0.81) − 0.05 + 0.1 = 1.25.
     */
    private double applyAntennaHeightCorrection(int mode, double antennaHeight) {
        if (correctionC > 0.0001) {
            switch (mode) {
                case 1:
                    antennaHeight = Math.sqrt(antennaHeight * antennaHeight - correctionA * correctionA) - correctionB + correctionC;
                    break;
                case 2: {
                    antennaHeight = antennaHeight + correctionC;
                    break;
                }
                case 3:
                    // A height below 0.12 makes the root NaN, and NaN plus C stays NaN, so the
                    // result becomes 0 rather than C.
                    antennaHeight = Math.sqrt(antennaHeight * antennaHeight - 0.0144) + correctionC;
                    if (Double.isNaN(antennaHeight)) {
                        antennaHeight = 0.0;
                    }
                    break;
                default:
                    break;
            }
        }

        return antennaHeight;
    }

    /**
     * Request-code path. Code 1000 fills the point name and coordinates from string extras and
     * always puts ItemNorth into the view that knownXEdit is bound to. Code 12 copies or converts
     * a base position the way onActivityResult_v2 does. A null intent returns before super is
     * called.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null == data) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (requestCode == 1000) {
            setControlText(R.id.edtPointName, bundle.getString("ItemName"));
            final boolean isNorthEast = SoftwareConfigInfo.DisplayConfig.isNorthEast();
            if (isNorthEast) {
                setControlText(R.id.editTextDestCoorX, bundle.getString("ItemNorth"));
                setControlText(R.id.editTextDestCoorY, bundle.getString("ItemEast"));
            } else {
                setControlText(R.id.editTextDestCoorY, bundle.getString("ItemNorth"));
                setControlText(R.id.editTextDestCoorX, bundle.getString("ItemEast"));
            }
            setControlText(R.id.editTextDestCoorH, bundle.getString("ItemHigh"));
        } else if (requestCode == 12) {
            if (bundle == null) {
                return;
            }
            double latitude = Double.valueOf(bundle.getString("ItemLatitude"));
            double longtitude = Double.valueOf(bundle.getString("ItemLongitude"));
            double altitude = Double.valueOf(bundle.getString("ItemAltitude"));
            // North and east default to "0" when absent, which sends the code to the
            // latitude/longitude conversion below.
            double north = Double.valueOf(bundle.getString("ItemNorth", "0"));
            double earth = Double.valueOf(bundle.getString("ItemEarth", "0"));

            if (north != 0 && earth != 0) {
                knownXEdit.setText(bundle.getString("ItemNorth", "0"));
                knownYEdit.setText(bundle.getString("ItemEarth", "0"));
                knownHeightEdit.setText(bundle.getString("ItemHeight", "0"));
            } else {
                double[] nehArray = CoordTransformManager.getInstance().blh2nehArray(latitude, longtitude, altitude);
                knownXEdit.setText(ConverterUtils.getValueStringByConfig(nehArray[0]));
                knownYEdit.setText(ConverterUtils.getValueStringByConfig(nehArray[1]));
                knownHeightEdit.setText(ConverterUtils.getValueStringByConfig(nehArray[2]));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBack() {
        finish();
    }

    /**
     * The picker result arrives in onActivityResult_v2 through activityLauncher; Correct starts
     * the calculation chain, and Cancel exits through finish.
     */
    @Override//按钮实现界面跳转
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layoutObject) {
            Intent intent = new Intent(ToolCalculateCorrectParameterCalculateKnowActivity.this, BaseStationHistoryActivity.class);//跳转到基准站选取界面
            intent.putExtra("select", true);
            activityLauncher.launch(intent);
        } else if (id == R.id.btnCorrect) {
            calculateCorrectParams();
        } else if (id == R.id.btnCancel) {
            finish();
        }
    }

    @Override
    public void onHelpButton() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_calculate_correction_param_add_know);
        //初始化基准站信息
        baseLatitude = SouthLocation.GetInstance().getBaseLatitude();
        baseLongitude = SouthLocation.GetInstance().getBaseLongitude();
        baseAltitude = SouthLocation.GetInstance().getBaseAltitude();
        baseIdText = String.valueOf(SouthLocation.GetInstance().getBaseId());

        correctParamConfig = SoftwareConfigManager.getInstance().getConfig().getCorrectParamConfig();
        initUI();

        // The launcher is registered during onCreate, as the Activity Result API requires this
        // before the activity starts.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResult_v2);
    }

    /**
     * Static bridge that lets AntennaModeSelectListener reach the private onAntennaModeSelected.
     */
    static public void dispatchAntennaModeSelect(ToolCalculateCorrectParameterCalculateKnowActivity host, SettingItemSelectDialogBar selectBar, int indexValue) {
        host.onAntennaModeSelected(selectBar, indexValue);
    }
}
