/*
 * Provides the form for one transform control point: a name, grid north, east and height, geodetic
 * latitude, longitude and altitude, and two correction switches. The intent extra type picks the
 * mode. With 0 the form starts empty; any other value loads the stored point at the extra index
 * through ConversionAddController.showParameter. The public getters and the setDoubleValue and
 * setTextValue helpers expose the form to callers such as that controller, which is built with
 * this activity. On OK, saveParameter decides whether the screen closes with RESULT_OK, which
 * makes the list screen reload.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.service.GnssDeviceService;
import com.garnovex.component.ServiceManager;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SelectCoordinateView;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSwitchBar;

import androidx.activity.result.contract.ActivityResultContracts;

public class ComputeConversionAddActivity extends BaseCustomActivity
        implements SelectCoordinateView.SelectListener {
    /**
     * Holds 0 for adding and any other value for editing; onCreate reads it from the intent.
     */
    private int type = 0;
    /**
     * Holds the stored position being edited; it stays -1 in add mode.
     */
    private int index = -1;
    private ConversionAddController editor;

    // 输入项
    private SettingItemEditTextBarPlus nameEdit;
    private SettingItemEditTextBarPlus northEdit;
    private SettingItemEditTextBarPlus eastEdit;
    private SettingItemEditTextBarPlus heightEdit;
    private SettingItemEditTextBarPlus latitudeEdit;
    private SettingItemEditTextBarPlus longitudeEdit;
    private SettingItemEditTextBarPlus altitudeEdit;

    // 校正开关
    private SettingItemSwitchBar planeCorrectionSwitch;
    private SettingItemSwitchBar elevationCorrectionSwitch;

    // 选点控件
    private SelectCoordinateView sourcePointView;
    private SelectCoordinateView targetPointView;

    private ActivityResultLauncher<Intent> sourcePickLauncher;
    private ActivityResultLauncher<Intent> targetPickLauncher;

    private static void handleSourcePickResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            result.getData();
        }
    }

    private static void handleTargetPickResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            result.getData();
        }
    }

    private void initView(){
        nameEdit = findViewById(R.id.layout_edit_name);
        northEdit = findViewById(R.id.layout_edit_north);
        eastEdit = findViewById(R.id.layout_edit_east);
        heightEdit = findViewById(R.id.layout_edit_high);
        latitudeEdit = findViewById(R.id.layout_edit_la);
        longitudeEdit = findViewById(R.id.layout_edit_lo);
        altitudeEdit = findViewById(R.id.layout_edit_al);
        findViewById(R.id.btn_ok, true);

        planeCorrectionSwitch = findViewById(R.id.switch_plane_correction);
        elevationCorrectionSwitch = findViewById(R.id.switch_elevation_correction);

        sourcePointView = findViewById(R.id.sourcePoint);
        sourcePointView.setSelectListener(this);

        targetPointView = findViewById(R.id.targetPoint);
        targetPointView.setSelectListener(this);
    }

    @Override
    public void onSelectClick(SelectCoordinateView view) {
        view.getId();
        ShowTipsInfo("功能未实现");
    }

    @Override
    public void onGpsClick(SelectCoordinateView view) {
        // For the target point, fills latitude, longitude and altitude from the GNSS service
        // bundle. It shows a tip when the device is not connected. A missing service or bundle is
        // ignored silently.
        int id = view.getId();
        if (id == R.id.sourcePoint) {
        } else if (id == R.id.targetPoint) {
            // 目标点 GPS 获取
            GnssDeviceService gnssService = ServiceManager.getService(GnssDeviceService.class);
            if (gnssService != null) {
                Bundle bundle = gnssService.getBundle();
                if (bundle != null) {
                    boolean isConn = bundle.getBoolean("isDeviceConnected");
                    if (!isConn) {
                        ShowTipsInfo(R.string.sthlib_app_device_not_connect);
                        return;
                    }
                    // A missing key reads as 0, and a 0 latitude or longitude fails the check
                    // below, so the fields keep their current values.
                    double lon = bundle.getDouble("lon", 0);
                    double lat = bundle.getDouble("lat", 0);
                    double alt = bundle.getDouble("alt", 0);
                    if (lon != 0 && lat != 0) {
                        // GPS 数据可用
                        latitudeEdit.setNumericValue(lat);
                        longitudeEdit.setNumericValue(lon);
                        altitudeEdit.setNumericValue(alt);
                    }
                }
            }
        }
    }

    public SettingItemSwitchBar getElevationCorrectionSwitch() {
        return elevationCorrectionSwitch;
    }

    public int getIndex() {
        return index;
    }

    public SettingItemEditTextBarPlus getAltitudeEdit() {
        return altitudeEdit;
    }

    public SettingItemEditTextBarPlus getLatitudeEdit() {
        return latitudeEdit;
    }

    public SettingItemEditTextBarPlus getLongitudeEdit() {
        return longitudeEdit;
    }

    public SettingItemSwitchBar getPlaneCorrectionSwitch() {
        return planeCorrectionSwitch;
    }

    public int getType() {
        return type;
    }

    /**
     * Looks the field up by id on each call. The id must name a SettingItemEditTextBarPlus in this
     * layout.
     */
    public void setDoubleValue(int id, double value) {
        SettingItemEditTextBarPlus view = findViewById(id);
        view.setNumericValue(value);
    }

    public void setTextValue(int id, String value) {
        SettingItemEditTextBarPlus view = findViewById(id);
        view.setValue(value);
    }

    @Override
    public void onBack() {
        super.onBack();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Closes only when saveParameter returns true. On false, the screen stays open with the
        // entered values.
        if (v.getId() == R.id.btn_ok) {
            if (editor.saveParameter()) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_compute_conversion_add);
        // initView runs first, so the field references exist before the controller is built and
        // showParameter is called.
        initView();
        type = getIntent().getIntExtra("type", 0);
        editor = new ConversionAddController(this);
        if (type != 0) {
            // A missing index extra passes -1 to showParameter.
            index = getIntent().getIntExtra("index", -1);
            editor.showParameter(index);
        }
        CustomTitleBar title = findViewById(R.id.titleBar);
        title.setOnClickListener((CustomTitleBar.TitleBarListener) this);
        // Registered in onCreate, because AndroidX requires result launchers to be registered
        // before the activity is started.
        targetPickLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> handleSourcePickResult(result)
        );
        sourcePickLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> handleTargetPickResult(result)
        );
    }
}
