/*
 * Shows a form for entering a new survey point or editing one, as grid northing/easting/height or
 * as latitude/longitude/height, and hands the result back to the calling screen through an Intent.
 * onCreate runs initTitleBar, which reads the "isAdd" flag, and then initData, which binds the
 * views, reads the operator type and an optional "editpoint" bundle, and fills the inputs. The
 * radio group calls onCheckedChanged, which swaps the visible fields and refills them from the
 * saved* fields loaded from that bundle. The Complete button runs submitPoint, which checks the
 * input and converts it with CoordinateTransformHelper before finishing with RESULT_OK.
 */
package com.garnovex.pnsurvey.business.pnsurvey.datamanage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.transform.CoordinateTransformHelper;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.pnsurvey.R;
import com.garnovex.pnsurvey.utils.DataSourceGlobalUtil;
import com.garnovex.pnsurvey.utils.global.GlobalSettingsHelper;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.ui.dialog.SingleChoiceDialogFragment2;
import com.garnovex.ui.widget.CustomEditTextForNumeral;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;

import org.locationtech.jts.geom.Coordinate;

/**
 * Acts as its own listener for the coordinate radio group, the buttons and the point type dialog,
 * so each callback branches on view ids or on the dialog identifier 10.
 */
public class PnOutSideAddPointActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, SingleChoiceDialogFragment2.OnSingleChoiceSelectedListener {
    private EditText pointNameInput;
    private EditText pointCodeInput;
    private CustomEditTextForNumeral latitudeInput;
    private CustomEditTextForNumeral longitudeInput;
    private EditText northingInput;
    private EditText eastingInput;
    private EditText heightInput;
    private TextView titleView1;
    private TextView titleView2;
    private TextView titleView3;
    /**
     * The saved* values come from the "editpoint" bundle and stay 0 otherwise; onCheckedChanged
     * treats a zero northing/easting or latitude/longitude as nothing to restore.
     */
    private double savedNorthing;
    private double savedEasting;
    private double savedLatitude;
    private double savedLongitude;
    private double savedHeight;
    private double savedEllipsoidHeight;
    private EditText antennaHeightInput;
    /**
     * Elevation plus antenna height of a point that was not typed in, kept so that a new antenna
     * height can recompute the elevation.
     */
    private double totalHeight;
    /**
     * Read from the "isAdd" extra in initTitleBar, which must run before initData because initData
     * and onCheckedChanged branch on it.
     */
    private boolean isAddMode;

    // 同步到放样点库选项
    private CheckBox stakeoutPointCheckBox;

    private int operatorType = 0;
    /**
     * 0 means northing/easting entry and 1 means latitude/longitude entry; it is set by
     * onCheckedChanged or by the "RadioSelect" value, and submitPoint reads neither input for any
     * other value.
     */
    private int coordinateMode = -1;

    /**
     * Passed back unchanged as "RecordID"; it stays -1 when no edit bundle is given.
     */
    private long recordId = -1;
    private String defaultPointName = "";
    /**
     * False when the edited point came from a measurement rather than manual entry, which locks
     * the coordinates and exposes the antenna height field.
     */
    private boolean pointInput = true;
    /**
     * Filled only in inner-work add mode; pointTypeIndex indexes into it and picks the
     * "ModeOfCoor" code in submitPoint.
     */
    ArrayList<String> pointTypeOptions = new ArrayList<>();
    private int pointTypeIndex = -1;

    // 加载默认点名
    private String loadDefaultPointName() {
        // Takes the last stored point name and increments it by 1.
        String lastPtName = GreenDaoManager.getInstance().GetLastPtName();
        if (lastPtName != null) {
            defaultPointName = GeoUtils.incrementString(lastPtName, 1);
        }
        // Falls back to "Pt1" when there is no last name or the increment gives an empty string.
        if (defaultPointName.isEmpty()) {
            defaultPointName = "Pt1";
        }
        return defaultPointName;
    }

    private void initTitleBar() {
        CustomTitleBar customTitleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing extras bundle leaves isAddMode false, so the screen opens in edit mode.
            isAddMode = extras.getBoolean("isAdd", false);
        }
        if (isAddMode) {
            customTitleBar.setTitle(R.string.pn_add_point);
        } else {
            customTitleBar.setTitle(R.string.pn_edit_point);
        }
    }

    // 提交目标点
    private boolean submitPoint() {
        // Returns false after showing a message if the input is rejected; otherwise it sets the
        // result, finishes the activity and returns true.
        String strPtName = pointNameInput.getText().toString().trim();
        String strPtCode = pointCodeInput.getText().toString().trim();
        String strPrismHeight = heightInput.getText().toString();
        String strInstrumentHeight = antennaHeightInput.getText().toString();

        // Only the point name is required; the code may be empty.
        if (TextUtils.isEmpty(strPtName)) {
            showTipsInfo(getString(R.string.pn_input_point_name));
            return false;
        }

        // 天线高
        double dAntennaHeight = ValueUtils.StringToDouble(strInstrumentHeight);
        // The height field holds elevation in grid mode and ellipsoid height in latitude/longitude
        // mode; the antenna height comes from a separate field.
        double dPrismHeight = ValueUtils.StringToDouble(strPrismHeight);

        double dLatitude = 0;
        double dLongitude = 0;

        // In grid mode the northing and easting are carried in dLatitude and dLongitude, so the
        // later branches use those locals for either kind of coordinate.
        if (coordinateMode == 0) {
            String strNth = northingInput.getText().toString();
            String strEth = eastingInput.getText().toString();
            if (TextUtils.isEmpty(strNth) || TextUtils.isEmpty(strEth)) {
                showTipsInfo(getString(R.string.Input_tips1));
                return false;

            } else {
                double north = ValueUtils.StringToDouble(strNth);
                double east = ValueUtils.StringToDouble(strEth);
                dLatitude = north;
                dLongitude = east;
            }
        } else if (coordinateMode == 1) {
            // Latitude and longitude are parsed from degrees-minutes-seconds text and checked
            // against the central meridian of the default coordinate system's projection.
            double dMeridian = CoordinateTransformManager.defaultCrs.getProjection().getCentralMeridian();

            AngleData.Companion companion = AngleData.Companion;
            double latitude = companion.fromAppointFormat(latitudeInput.getText().toString(), AngleData.AngleStyle.DSpotMMSS, false);
            double longitude = companion.fromAppointFormat(longitudeInput.getText().toString(), AngleData.AngleStyle.DSpotMMSS, false);

            // The longitude must lie strictly within 6 degrees of the meridian: with a meridian of
            // 117, 122.9 is accepted and 123.0 is rejected.
            if (Math.abs(longitude - dMeridian) >= 6) {
                Toaster.show(R.string.pn_value_out_of_range);
                return false;
            }

            // Both poles are excluded, so only values strictly between -90 and 90 pass.
            if (latitude <= -90 || latitude >= 90) {
                Toaster.show(R.string.pn_value_out_of_range);
                return false;
            }

            // 经纬度强制度、分、秒
            dLatitude = latitude;
            dLongitude = longitude;
        }

        Intent resultIntent = new Intent();
        Bundle resultBundle = new Bundle();
        resultBundle.putString("PointName", strPtName);
        resultBundle.putString("PointCode", strPtCode);
        resultBundle.putBoolean("PointInput", pointInput);
        resultBundle.putLong("RecordID", recordId);

        // 内业
        if (operatorType == 0) {
            // Inner work (operator 0) takes the values as grid coordinates, x = easting and y =
            // northing, and inverse-transforms them to get the latitude and longitude it returns;
            // the grid values go back unchanged.
            Coordinate networkCoordinate = CoordinateTransformHelper.inverseTransformCopy(new Coordinate(dLongitude, dLatitude, dPrismHeight));
            resultBundle.putDouble("n", dLatitude);
            resultBundle.putDouble("e", dLongitude);
            resultBundle.putDouble("h", dPrismHeight);
            resultBundle.putDouble("lat", networkCoordinate.y);
            resultBundle.putDouble("lng", networkCoordinate.x);
            resultBundle.putDouble("antennaHeight", networkCoordinate.z);
        } else {
            // Other operators take the values as latitude/longitude with the antenna height, and
            // the "n", "e" and "h" extras come from the first three array elements of the
            // converted coordinate.
            double[] position = CoordinateTransformHelper.coordinateToArray(new Coordinate(dLatitude, dLongitude, dAntennaHeight));
            resultBundle.putDouble("n", position[0]);
            resultBundle.putDouble("e", position[1]);
            resultBundle.putDouble("h", position[2]);
            resultBundle.putDouble("lat", dLatitude);
            resultBundle.putDouble("lng", dLongitude);
            resultBundle.putDouble("antennaHeight", dAntennaHeight);
        }

        // The point type choice is mapped to a coordinate mode code only for inner-work additions:
        // index 0 gives 1, index 1 gives 5, index 2 gives 4, and anything else, including the
        // unset -1, gives 5.
        if (operatorType == 0 && isAddMode) {
            int mode;
            switch (pointTypeIndex) {
                case 0:
                    mode = 1;
                    break;
                case 1:
                    mode = 5;
                    break;
                case 2:
                    mode = 4;
                    break;
                default:
                    mode = 5;
                    break;
            }
            resultBundle.putInt("ModeOfCoor", mode);
        }

        resultIntent.putExtras(resultBundle);
        setResult(Activity.RESULT_OK, resultIntent);
        // Finishes through the superclass, bypassing any finish override in this class.
        super.finish();
        return true;
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        RadioGroup rgSelect = (RadioGroup) findViewById(R.id.radioGroupSelect);
        // Registering the listener first lets the direct onCheckedChanged call below set up the
        // grid layout.
        rgSelect.setOnCheckedChangeListener(this);

        pointNameInput = (EditText) findViewById(R.id.textViewPointName);
        pointCodeInput = (EditText) findViewById(R.id.textViewCode);
        titleView1 = (TextView) findViewById(R.id.textViewTitle_1);
        titleView2 = (TextView) findViewById(R.id.textViewTitle_2);
        titleView3 = (TextView) findViewById(R.id.textViewTitle_3);
        latitudeInput = (CustomEditTextForNumeral) findViewById(R.id.textViewControlCollectValue_1);
        longitudeInput = (CustomEditTextForNumeral) findViewById(R.id.textViewControlCollectValue_2);
        heightInput = (EditText) findViewById(R.id.textViewControlCollectValue_3);
        antennaHeightInput = (EditText) findViewById(R.id.textViewControlCollectValue_4);
        northingInput = (EditText) findViewById(R.id.textViewNoth);
        eastingInput = (EditText) findViewById(R.id.textViewEath);
        final View layoutPointType = findViewById(R.id.layoutSpace);

        View btnComplete = findViewById(R.id.btComplete);
        btnComplete.setOnClickListener(this);

        View btnCancel = findViewById(R.id.buttonSaveCancel);
        btnCancel.setOnClickListener(this);

        // 获取默认点名
        String strDefaultName = DataSourceGlobalUtil.getRecommendedPointName();
        // This recommended name is replaced below for outside work and for edited points.
        pointNameInput.setText(strDefaultName);

        // Runs before operatorType is read, so this first pass sees the default operator 0.
        onCheckedChanged(rgSelect, R.id.radioRourceNEH);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            operatorType = bundle.getInt("CurrentOperator", 0); // 内业：0，外业：1， 一键测站：10
        }

        // Outside work hides the point code row and proposes a name that continues the stored
        // point sequence.
        if (operatorType == 1) {
            findViewById(R.id.layoutSurfacePointCode).setVisibility(View.GONE);
            findViewById(R.id.layoutRadioGroup).setBackgroundResource(R.drawable.custom_new_item_middle_normal);

            // 加载默认点名
            String strDefaultPtName = loadDefaultPointName();
            pointNameInput.setText(strDefaultPtName);
        } else if (operatorType == 10) {
            findViewById(R.id.layoutSurfacePointCode).setVisibility(View.GONE);
        }

        // Only inner-work additions get the stake-out sync option and the point type chooser,
        // which starts at index 1.
        if (operatorType == 0 && isAddMode) {
            stakeoutPointCheckBox = (CheckBox) findViewById(R.id.checkStakeoutPoint);
            stakeoutPointCheckBox.setText(getString(R.string.pn_sync_stakeout_point_library));
            findViewById(R.id.layoutStakeoutPoint).setVisibility(View.VISIBLE);

            if (pointTypeOptions == null) pointTypeOptions = new ArrayList<>();
            pointTypeOptions.add(getString(R.string.SurfaceManagerSelectMeasurePoint));
            pointTypeOptions.add(getString(R.string.SurfaceManagerSelectInputAll));
            pointTypeOptions.add(getString(R.string.pn_control_point));

            pointTypeIndex = 1;
            this.setTextViewText(R.id.textViewSpecifyPointTypeGet, pointTypeOptions.get(pointTypeIndex));

        }

        // Without an "editpoint" bundle the form stays as set up above, with coordinateMode 0 from
        // the direct call.
        Bundle bundle1 = getIntent().getBundleExtra("editpoint");
        if (bundle1 == null) {
            return;
        }

        pointInput = bundle1.getBoolean("pointInput");
        // Missing values default to grid mode, and the record id defaults to 0 if it is absent
        // here.
        coordinateMode = bundle1.getInt("RadioSelect", 0);
        recordId = bundle1.getLong("RecordID");

        String strEditPtName = bundle1.getString("pointName");
        pointNameInput.setText(strEditPtName);

        String strCode = bundle1.getString("pointCode");
        pointCodeInput.setText(strCode);

        if (pointInput) {
            /**
             * pointDTemp0 北
             * pointDTemp1 东
             * pointDTemp2 高程
             * pointDTemp3 纬度
             * pointDTemp4 经度
             * pointDTemp5 参考大地高
             * pointDTemp6 天线高
             */
            savedNorthing = bundle1.getDouble("pointDTemp0");
            savedEasting = bundle1.getDouble("pointDTemp1");
            savedLatitude = bundle1.getDouble("pointDTemp3");
            savedLongitude = bundle1.getDouble("pointDTemp4");
            savedHeight = bundle1.getDouble("pointDTemp2", 0);
            savedEllipsoidHeight = bundle1.getDouble("pointDTemp5", 0);

            // Re-runs the radio handler so that the layout matches the stored mode.
            if (coordinateMode == 0) {
                onCheckedChanged(rgSelect, R.id.radioRourceNEH);

                // In edit mode the grid values are written even when zero, which the radio
                // handler's nonzero guard would skip.
                if (!isAddMode) {
                    northingInput.setText(GeoUtils.formatMeters(savedNorthing));
                    eastingInput.setText(GeoUtils.formatMeters(savedEasting));
                    heightInput.setText(GlobalSettingsHelper.instance.formatHeight(savedHeight));
                }
            } else if (coordinateMode == 1) {
                // This fills latitude and longitude first; the two lines below set them again as
                // degrees-minutes-seconds text.
                onCheckedChanged(rgSelect, R.id.radioRourceBLH);

                latitudeInput.setText(new AngleData(savedLatitude, AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DSpotMMSS, false, 3));
                longitudeInput.setText(new AngleData(savedLongitude, AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DSpotMMSS, false, 3));

                // New points in latitude/longitude mode start with height "0.0" rather than the
                // saved ellipsoid height.
                if (!isAddMode) {
                    heightInput.setText(GeoUtils.formatMeters(savedEllipsoidHeight));
                } else {
                    heightInput.setText("0.0");
                }
            }
            // The point type row is hidden for points that were typed in.
            layoutPointType.setVisibility(View.GONE);
        } else {
            // Example: elevation 50.0 with antenna height 1.8 gives 51.8, and an antenna height of
            // 2.0 then shows an elevation of 50.0.
            totalHeight = bundle1.getDouble("pointDTemp2") + bundle1.getDouble("pointDTemp6");

            // Measured points cannot switch coordinate form, and their grid values are shown
            // read-only.
            findViewById(R.id.layoutRadioGroup).setVisibility(View.GONE);
            pointNameInput.setText(bundle1.getString("pointName"));
            pointCodeInput.setText(bundle1.getString("pointCode"));
            northingInput.setText(GeoUtils.formatMeters(bundle1.getDouble("pointDTemp0")));
            eastingInput.setText(GeoUtils.formatMeters(bundle1.getDouble("pointDTemp1")));
            heightInput.setText(GeoUtils.formatMeters(bundle1.getDouble("pointDTemp2")));
            antennaHeightInput.setText(GeoUtils.formatMeters(bundle1.getDouble("pointDTemp6")));

            northingInput.setEnabled(false);
            eastingInput.setEnabled(false);
            heightInput.setEnabled(false);

            View layoutSurfacePointNorthCoor = findViewById(R.id.layoutSurfacePointNorthCoor);
            layoutPointType.setVisibility(View.VISIBLE);
            layoutSurfacePointNorthCoor.setBackgroundResource(R.drawable.custom_new_item_top_normal);
            findViewById(R.id.layout3).setBackgroundResource(R.drawable.custom_new_item_middle);
            findViewById(R.id.layout4).setVisibility(View.VISIBLE);
            antennaHeightInput.addTextChangedListener(
                    new TextWatcher() {

                        @Override
                        public void afterTextChanged(Editable arg0) {
                            try {
                                // Text that does not parse, such as "." or "-", throws and is
                                // ignored, leaving the elevation as it was.
                                double dAntennaHeight = Double.valueOf(arg0.toString());
                                heightInput.setText(GlobalSettingsHelper.instance.formatHeight(totalHeight - dAntennaHeight));
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void beforeTextChanged(CharSequence arg0,
                                                      int arg1, int arg2, int arg3) {
                        }

                        @Override
                        public void onTextChanged(CharSequence arg0,
                                                  int arg1, int arg2, int arg3) {
                            // Clearing the field writes "0", which runs the watcher again and sets
                            // the elevation back to totalHeight.
                            if (arg0.toString().isEmpty()) {
                                antennaHeightInput.setText("0");
                            }
                        }
                    });
        }
    }

    /**
     * Ignores ids that are not found, writes an empty string for null text, and ignores views that
     * are not TextViews.
     */
    protected void setTextViewText(int Rid, String txt) {
        try {
            TextView view = (TextView) findViewById(Rid);
            if (view != null) {
                if (txt == null) {
                    txt = "";
                }
                view.setText(txt);
            }

        } catch (java.lang.ClassCastException ex) {
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Keeps the group's selection in step when this method is called directly from initData.
        radioGroup.check(checkId);

        if (checkId == R.id.radioRourceNEH) {
            coordinateMode = 0;

            titleView1.setText(getString(R.string.SurfaceManagerIteInfoCoorType1Head0));
            titleView2.setText(getString(R.string.SurfaceManagerIteInfoCoorType1Head1));
            titleView3.setText(getString(R.string.SurfaceManagerIteInfoCoorType1Head2));
            northingInput.setVisibility(View.VISIBLE);
            eastingInput.setVisibility(View.VISIBLE);

            // Saved grid values are restored only when both northing and easting are nonzero, and
            // the height only when its magnitude exceeds 1e-10.
            if (savedNorthing == 0 || savedEasting == 0) {
                // 不处理
            } else {
                if (Math.abs(savedNorthing) > 0.0000000001) {
                    northingInput.setText(GeoUtils.formatMeters(savedNorthing));
                }
                if (Math.abs(savedEasting) > 0.0000000001) {
                    eastingInput.setText(GeoUtils.formatMeters(savedEasting));
                }
                if (Math.abs(savedHeight) > 0.0000000001) {
                    heightInput.setText(GlobalSettingsHelper.instance.formatHeight(savedHeight));
                }
            }

            // The latitude/longitude inputs are cleared as well as hidden, so a later switch back
            // does not show stale text.
            latitudeInput.SetShowString("");
            longitudeInput.SetShowString("");
            latitudeInput.setText("");
            longitudeInput.setText("");
            latitudeInput.setVisibility(View.GONE);
            longitudeInput.setVisibility(View.GONE);

            // The stake-out sync row is offered only with grid entry and is hidden again in the
            // latitude/longitude branch.
            if (operatorType == 0 && isAddMode) {
                findViewById(R.id.layoutStakeoutPoint).setVisibility(View.VISIBLE);
            }
        } else if (checkId == R.id.radioRourceBLH) {
            coordinateMode = 1;

            titleView1.setText(getString(R.string.SurfaceManagerIteInfoCoorType0Head1));
            titleView2.setText(getString(R.string.SurfaceManagerIteInfoCoorType0Head0));
            titleView3.setText(getString(R.string.SurfaceManagerIteInfoCoorType0Head2));
            // The grid inputs are cleared before hiding for the same reason.
            northingInput.setText("");
            eastingInput.setText("");
            northingInput.setVisibility(View.GONE);
            eastingInput.setVisibility(View.GONE);
            latitudeInput.setVisibility(View.VISIBLE);
            longitudeInput.setVisibility(View.VISIBLE);

            latitudeInput.SetShowString("");
            longitudeInput.SetShowString("");

            // Restores degrees-minutes-seconds text with 3 decimal places, and falls back to
            // height "0.0" when the ellipsoid height is effectively zero.
            if (savedLatitude == 0 || savedLongitude == 0) {

            } else {
                latitudeInput.setText(new AngleData(savedLatitude, AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DSpotMMSS, false, 3));
                longitudeInput.setText(new AngleData(savedLongitude, AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DSpotMMSS, false, 3));
                if (Math.abs(savedEllipsoidHeight) > 0.0000000001) {
                    heightInput.setText(GeoUtils.formatMeters(savedEllipsoidHeight));
                } else {
                    heightInput.setText("0.0");
                }
            }

            if (operatorType == 0 && isAddMode) {
                findViewById(R.id.layoutStakeoutPoint).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btComplete) {
            submitPoint();
        } else if (v.getId() == R.id.buttonSaveCancel) {
            // Cancel also returns RESULT_OK, but with an Intent that has no extras, so a caller
            // can tell it apart from a submit only by the missing extras.
            Intent resultIntent = new Intent();
            setResult(Activity.RESULT_OK, resultIntent);
            super.finish();
        } else if (v.getId() == R.id.LayoutSpecifyPointTypeGet) {
            // Identifier 10 links this dialog to the check in
            // onNewCustomDialogSingleSelectedListener.
            SingleChoiceDialogFragment2.newInstance(getString(R.string.pn_property_type), pointTypeOptions, pointTypeIndex, 10).show(getFragmentManager(), "SelectDialog");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_pn_outside_add_point);
        // The title bar is set up before initData because initData depends on isAddMode.
        initTitleBar();
        initData();
    }

    @Override
    public void onNewCustomDialogSingleSelectedListener(int uniqueIdentifier, int selectIndex, ArrayList<String> selectList) {
        // Results from other dialogs are ignored; the chosen index replaces pointTypeIndex and the
        // label shows the chosen text.
        if (uniqueIdentifier == 10) {
            this.pointTypeIndex = selectIndex;
            setTextViewText(R.id.textViewSpecifyPointTypeGet, selectList.get(selectIndex));
        }
    }
}
