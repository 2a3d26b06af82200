/*
 * Lets the user choose a base station start mode and, in manual mode only, a start coordinate,
 * then hands both back to the calling screen. onCreate fills the mode bar from MODES, preselects
 * the mode that matches the device's stored base start mode, and wires up the coordinate inputs.
 * The field mode is the state shared between the two ends: onItemSelected sets it and
 * returnCoordinate reads it. The smooth collection dialog and the point library pick both fill the
 * BLH fields and switch the form to BLH. returnCoordinate checks only the visible panel, converts
 * NEH input to latitude, longitude and altitude, and finishes with RESULT_OK.
 */
package com.renvalor.daldelin_general.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.garnovex.customwidget.widget.SelectCoordinateView;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.SurveyBaseItemExtensionsKt;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum;
import com.garnovex.library.device.util.StringManage;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryResult;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibrarySelectContract;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.ActivityBaseCoordinateStartSettingBinding;

import java.util.ArrayList;

/**
 * The base station's start mode and start coordinate, opened from the base station screen
 * (request 1000). OK returns ItemMode (MANUAL, REPEAT, SINGLE, SMART) and, for MANUAL, the
 * coordinate as ItemLatitude/ItemLongitude/ItemAltitude (degrees, metres; typed as BLH, or as NEH
 * in the project's coordinate system, or taken from a smooth collection or the point library).
 * The other modes return zeros, as the base template page does.
 */
public class SettingPageBaseCoordinateStartActivityKt extends BaseActivity {

    /**
     * The order of this array is the index the mode bar uses: list entries, the preselected index
     * and onItemSelected all index into it, so reordering it changes which mode each entry
     * selects.
     */
    private static final RTKCMDParamsEnum[] MODES = {RTKCMDParamsEnum.BaseStartModeManual,
            RTKCMDParamsEnum.BaseStartModeRepeat, RTKCMDParamsEnum.BaseStartModeSingle,
            RTKCMDParamsEnum.BaseStartModeSmart};

    private ActivityBaseCoordinateStartSettingBinding binding;
    /**
     * The default is replaced in onCreate through onItemSelected before any button can read it.
     */
    private RTKCMDParamsEnum mode = RTKCMDParamsEnum.BaseStartModeManual;
    /**
     * This is registered in onCreate because the activity result API needs registration before the
     * activity starts; toSelect launches it and onPointSelected receives the result.
     */
    private ActivityResultLauncher<PointLibraryParam> pointLauncher;

    /**
     * Static entry point used by BaseCoordinateSelectListener.
     */
    public static void onItemSelected(SettingPageBaseCoordinateStartActivityKt activity,
                                      ActivityBaseCoordinateStartSettingBinding binding,
                                      SettingItemSelectDialogBar bar, int index) {
        // The index comes from the mode bar; any index outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        activity.mode = MODES[index];
        // Only manual mode shows the coordinate inputs, because returnCoordinate sends zeros for
        // every other mode.
        binding.lyCoordinate.setVisibility(activity.mode == RTKCMDParamsEnum.BaseStartModeManual ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBaseCoordinateStartSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitle(getString(R.string.sthlib_app_setting_rtk_base_station_coordinate));
        binding.titleBar.setOnClickListener((com.garnovex.ui.widget.CustomTitleBar.OnClickListener) this);
        pointLauncher = registerForActivityResult(new PointLibrarySelectContract(), this::onPointSelected);

        ArrayList<String> names = new ArrayList<>();
        for (RTKCMDParamsEnum m : MODES) {
            // Entry i shows the localized name of MODES[i].getValue(), so list positions match
            // array indexes.
            names.add(StringManage.GetInstance(this).getBaseStationLocalLanguage(this, m.getValue()));
        }
        binding.baseStationModeBar.setListData(names);
        // If the stored mode matches no entry, for example because it is empty or unknown, the
        // page falls back to index 0, which is manual.
        int current = 0;
        for (int i = 0; i < MODES.length; i++) {
            // The match ignores case, so a stored "smart" still selects the SMART entry.
            if (MODES[i].getValue().equalsIgnoreCase(DeviceParManage.GetInstance().getBaseStartMode())) {
                current = i;
            }
        }
        binding.baseStationModeBar.setSelectedIndex(current);
        binding.baseStationModeBar.setOnSelectListener(new BaseCoordinateSelectListener(this, binding));
        // This is called by hand so that the coordinate panel's visibility fits the preselected
        // mode before the user touches the bar.
        onItemSelected(this, binding, binding.baseStationModeBar, current);

        binding.rgCoordinateType.setOnCheckedChangeListener((group, checkedId) -> showCoordinateType());
        // BLH is the starting input type.
        binding.rbTypeBLH.setChecked(true);
        // Called directly because a RadioGroup reports only changes, so the listener does not fire
        // if BLH was already checked in the layout.
        showCoordinateType();
        binding.selectCoordinateBar.setSelectListener(new SelectCoordinateView.SelectListener() {
            @Override
            public void toGPS(SelectCoordinateView v) {
                SmoothCollectorDialog dialog = SmoothCollectorDialog.newInstance();
                // A null coordinate from the dialog is ignored inside showCoordinate.
                dialog.setListener(data -> showCoordinate(data));
                dialog.show(getSupportFragmentManager(), "SettingBaseCoordinateSmoothCollectorDialog");
            }

            @Override
            public void toSelect(SelectCoordinateView v) {
                pointLauncher.launch(new PointLibraryParam(true));
            }

            // Picking from the map does nothing on this page.
            @Override
            public void toMapSelect(SelectCoordinateView v) {
            }
        });
        binding.buttonCancel.setOnClickListener(v -> finish());
        binding.buttonSure.setOnClickListener(v -> returnCoordinate());
    }

    private void showCoordinateType() {
        boolean blh = binding.rbTypeBLH.isChecked();
        binding.lyCoordinateBLH.setVisibility(blh ? View.VISIBLE : View.GONE);
        binding.lyCoordinateNEH.setVisibility(blh ? View.GONE : View.VISIBLE);
    }

    private void showCoordinate(Coordinate c) {
        if (c == null) {
            return;
        }
        // The fields filled below belong to the BLH panel, so it is checked first; the group
        // listener then shows that panel.
        binding.rbTypeBLH.setChecked(true);
        // degrees in full: the bars' number format keeps three decimals (about 100 m)
        binding.edtLat.setValue(String.valueOf(c.getLatitude()));
        // Writing the value as a full-precision string keeps every decimal, which setDoubleValue
        // would cut to three.
        binding.edtLon.setValue(String.valueOf(c.getLongitude()));
        binding.edtAlt.setDoubleValue(c.getAltitude());
    }

    private void onPointSelected(PointLibraryResult result) {
        // An id of -1 means no point was picked.
        if (result == null || result.getItemId() == -1L) {
            return;
        }
        // The point is loaded by id from the GreenDao table; if the row no longer exists, load
        // returns null and the form stays as it was.
        SurveyBaseItem point = GreenDaoManager.getInstance().getSurveyBaseItemDao().load(result.getItemId());
        if (point == null) {
            return;
        }
        binding.rbTypeBLH.setChecked(true);
        binding.edtLat.setValue(String.valueOf(ConverterUtils.toDouble(SurveyBaseItemExtensionsKt.getItemLatitude(point))));
        binding.edtLon.setValue(String.valueOf(ConverterUtils.toDouble(SurveyBaseItemExtensionsKt.getItemLongitude(point))));
        binding.edtAlt.setDoubleValue(ConverterUtils.toDouble(SurveyBaseItemExtensionsKt.getItemAltitude(point)));
    }

    private void returnCoordinate() {
        // Every mode except manual returns these zeros.
        double latitude = 0, longitude = 0, altitude = 0;
        if (mode == RTKCMDParamsEnum.BaseStartModeManual) {
            if (binding.rbTypeBLH.isChecked()) {
                // All three BLH fields must be filled; otherwise a tip is shown and the page stays
                // open.
                if (TextUtils.isEmpty(binding.edtLat.getValue()) || TextUtils.isEmpty(binding.edtLon.getValue())
                        || TextUtils.isEmpty(binding.edtAlt.getValue())) {
                    showTipsInfo(R.string.Input_tips2);
                    return;
                }
                latitude = binding.edtLat.getDoubleValue();
                longitude = binding.edtLon.getDoubleValue();
                altitude = binding.edtAlt.getDoubleValue();
            } else {
                // Only the visible panel is checked and read, so anything left in the hidden panel
                // is ignored.
                if (TextUtils.isEmpty(binding.edtNorth.getValue()) || TextUtils.isEmpty(binding.edtEast.getValue())
                        || TextUtils.isEmpty(binding.edtHeight.getValue())) {
                    showTipsInfo(R.string.Input_tips2);
                    return;
                }
                // The plane values are turned into latitude, longitude and altitude, so the caller
                // always receives BLH.
                Coordinate c = CoordinateUtils.fromNeh(binding.edtNorth.getDoubleValue(),
                        binding.edtEast.getDoubleValue(), binding.edtHeight.getDoubleValue());
                latitude = c.getLatitude();
                longitude = c.getLongitude();
                altitude = c.getAltitude();
            }
        }
        Intent data = new Intent();
        // The mode goes back as its command value string, the same string onCreate compared
        // against the device's stored start mode.
        data.putExtra("ItemMode", mode.getValue());
        data.putExtra("ItemLatitude", latitude);
        data.putExtra("ItemLongitude", longitude);
        data.putExtra("ItemAltitude", altitude);
        setResult(RESULT_OK, data);
        finish();
    }
}
