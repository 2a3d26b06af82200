/*
 * Shows the stored transform control points as a table and drives adding, editing, deleting,
 * computing, importing and exporting them. Each refreshUI reloads the list from
 * TransformParamFile, so the file decides what the table shows, and each reload also clears the
 * selection. Add and edit open ComputeConversionAddActivity for a result, and an OK result
 * triggers another reload. The compute button builds a report on a background task and opens
 * GPSParameterReportActivity when that report has entries. The extra menu imports a file, opens
 * the export screen or opens the settings screen.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.transform_parameter.universalexport.UniversalExportActivity;
import com.garnovex.app.component.coordinatesystem.transform_parameter.universalexport.UniversalExportModel;
import com.garnovex.app.component.coordinatesystem.views.FileSelectServices;
import com.garnovex.ui.activity.CommonManagerPageListActivity;
import com.garnovex.ui.dialog.CustomAlertDialog;
import com.garnovex.ui.dialog.SingleChoiceDialogFragment2;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.unitsystem.units.AngleFormatter;
import com.garnovex.ui.utils.UnitPreferences;
import com.garnovex.utils.GeoUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The overrides below give the base list page its row count, the cells of each row and the column
 * headers, all read from the parameters field.
 */
public class ComputeConversionActivity extends CommonManagerPageListActivity
        implements SingleChoiceDialogFragment2.OnSingleChoiceSelectedListener {

    /**
     * Holds the points read by the last refreshUI, which replaces the whole list; row positions
     * and selectedIndex index into it.
     */
    private List<TransformParameter> parameters = new ArrayList<>();
    /**
     * Filled from a string array in onCreate. The chosen position is handled in
     * onNewCustomDialogSingleSelectedListener: 0 imports, 1 exports and 2 opens the settings.
     */
    private ArrayList<String> conversionOptions;
    /**
     * Holds the tapped row position, or -1 when no row is selected. With -1, delete removes every
     * point and edit does nothing.
     */
    private int selectedIndex = -1;
    /**
     * Request codes for the add, edit and report screens. onActivityResult reloads the list on an
     * OK result from any of the three.
     */
    private final int REQUEST_ADD = 100;
    private final int REQUEST_EDIT = 200;
    private final int REQUEST_REPORT = 300;

    /**
     * Asks before deleting. With nothing selected, it clears all points by writing an empty list.
     * Otherwise it removes only the selected position. Both paths reload the list afterwards. With
     * no stored points, it shows a tip and opens no dialog.
     */
    private void showDeleteConfirm() {
        if (parameters.isEmpty()) {
            ShowTipsInfo(getString(R.string.sthlib_app_no_data_to_delete));
            return;
        }
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setTitle(getString(R.string.sthlib_app_global_tip));
        // Picks the message by selection state, so the prompt matches whether one point or all
        // points will be removed.
        builder.setMessage(getString(selectedIndex == -1
                ? R.string.sthlib_app_data_manage_tips_10
                : R.string.sthlib_app_data_manage_tips_11));
        builder.setNegativeButton(R.string.sthlib_ui_global_cancel,
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                    }
                });
        builder.setPositiveButton(getString(R.string.sthlib_ui_global_sure),
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        if (selectedIndex == -1) {
                            TransformParamFile.writePoints(new ArrayList<TransformParameter>(), false);
                        } else {
                            TransformParamFile.removePoint(selectedIndex);
                        }
                        // Besides reloading, this resets selectedIndex to -1, so the removed
                        // position cannot be edited or deleted a second time.
                        refreshUI(true);
                    }
                })
                .show();
    }

    /**
     * Formats the current time with a SimpleDateFormat pattern. An empty pattern falls back to
     * yyyyMMddHHmmss, a 14-digit stamp that the export option uses as the default file name. A
     * null pattern throws NullPointerException at isEmpty, and an invalid pattern throws
     * IllegalArgumentException.
     */
    public static String formatDate(String format) {
        if (format.isEmpty()) {
            format = "yyyyMMddHHmmss";
        }
        Date curDate = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(curDate);
    }

    /**
     * Wires the five toolbar buttons that onClick dispatches on through the two-argument
     * findViewById overload, and sets the header of the first column.
     */
    private void initView() {
        findViewById(R.id.bt_add, true);
        findViewById(R.id.bt_edit, true);
        findViewById(R.id.bt_delete, true);
        findViewById(R.id.bt_count, true);
        findViewById(R.id.bt_other, true);
        TextView index = findViewById(R.id.textIndex);
        index.setText(getString(R.string.sthlib_app_compute_conversion_key_1));
        CustomTitleBar title = findViewById(R.id.titleBar);
        // The cast only succeeds if the activity, through its base class, implements
        // TitleBarListener. Otherwise it throws ClassCastException.
        title.setOnClickListener((CustomTitleBar.TitleBarListener) this);
    }

    /**
     * Builds the cells for row i. The first cell is a 1-based number that pairs with the textIndex
     * header from initView. The other eleven cells follow the order of readListHeadItemsFromWhere,
     * so both methods must change together.
     */
    @Override
    public ArrayList<String> getIndexDataArray(int i) {
        TransformParameter parameter = parameters.get(i);
        ArrayList<String> items = new ArrayList<>();
        items.add(String.valueOf(i + 1));
        items.add(parameter.getName());
        items.add(GeoUtils.formatMeters(GeoUtils.metersToUnit(parameter.getNorth(),
                UnitPreferences.getInstance().getLengthUnitIndex())));
        items.add(GeoUtils.formatMeters(GeoUtils.metersToUnit(parameter.getEast(),
                UnitPreferences.getInstance().getLengthUnitIndex())));
        items.add(GeoUtils.formatMeters(GeoUtils.metersToUnit(parameter.getHigh(),
                UnitPreferences.getInstance().getLengthUnitIndex())));
        items.add(AngleFormatter.formatAngleDefault(parameter.getLatitude()));
        items.add(AngleFormatter.formatAngleDefault(parameter.getLongitude()));
        // Altitude is formatted as stored, in meters. North, east and height above are first
        // converted into the user's length unit.
        items.add(GeoUtils.formatMeters(parameter.getAltitude()));
        // The limits come from the saved settings. getLongitudeScale is the value the settings
        // screen shows as the horizontal accuracy limit, and getLatitudeScale is the height limit.
        ParameterSettingInfo2.ConvertParamConfig config =
                ParameterSettingStore.getInstance().getSettings().getConvertParamConfig();
        String levelError = GeoUtils.formatMeters(parameter.getLevelError());
        // An enabled residual whose absolute value is above its limit gets a marker appended. For
        // example, with a limit of 0.05, a level error of -0.08 has magnitude 0.08 and is marked,
        // while 0.05 is not. A disabled correction shows a fixed text in place of the number.
        if (parameter.isLevelEnabled()) {
            if (Math.abs(parameter.getLevelError()) > config.getLongitudeScale()) {
                levelError += "<" + getString(R.string.sthlib_app_error_tips_2) + ">";
            }
        } else {
            levelError = getString(R.string.sthlib_app_error_tips_3);
        }
        String heightError = GeoUtils.formatMeters(parameter.getHeightError());
        if (parameter.isHeightEnabled()) {
            if (Math.abs(parameter.getHeightError()) > config.getLatitudeScale()) {
                heightError += "<" + getString(R.string.sthlib_app_error_tips_2) + ">";
            }
        } else {
            heightError = getString(R.string.sthlib_app_error_tips_3);
        }
        items.add(levelError);
        items.add(heightError);
        items.add(parameter.isLevelEnabled() ? "是" : "否");
        items.add(parameter.isHeightEnabled() ? "是" : "否");
        return items;
    }

    @Override
    public int getItemsCount() {
        return parameters.size();
    }

    /**
     * Reloads only on RESULT_OK. A cancelled add, edit or report leaves the list and the current
     * selection unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_ADD || requestCode == REQUEST_EDIT) && resultCode == RESULT_OK) {
            refreshUI(true);
        } else if (requestCode == REQUEST_REPORT && resultCode == RESULT_OK) {
            refreshUI(true);
        }
    }

    @Override
    public void onBack() {
        super.onBack();
    }

    /**
     * Creates one Intent per click. For the compute button, that same Intent is reused inside the
     * task's onPostExecute to open the report screen.
     */
    @Override
    @SuppressLint("StaticFieldLeak")
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = new Intent();
        int id = v.getId();
        if (id == R.id.bt_add) {
            intent.setClass(this, ComputeConversionAddActivity.class);
            intent.putExtra("type", 0);
            startActivityForResult(intent, REQUEST_ADD);
        } else if (id == R.id.bt_edit) {
            // Edit needs a selected row and silently does nothing without one.
            if (selectedIndex == -1) {
                return;
            }
            intent.setClass(this, ComputeConversionAddActivity.class);
            intent.putExtra("type", 1);
            // Type 1 with an index opens the add screen in edit mode for that stored position.
            // Type 0 above creates a new point.
            intent.putExtra("index", selectedIndex);
            startActivityForResult(intent, REQUEST_EDIT);
        } else if (id == R.id.bt_delete) {
            showDeleteConfirm();
        } else if (id == R.id.bt_count) {
            // Compute is skipped when the table is empty.
            if (parameters.size() == 0) {
                return;
            }
            // The calculation runs off the UI thread. The loading dialog is shown in onPreExecute
            // and hidden in onPostExecute, both on the UI thread.
            new AsyncTask<Integer, Integer, Boolean>() {
                @Override
                protected Boolean doInBackground(Integer... params) {
                    // Reads the points from the file again instead of using the parameters field.
                    // Success means the report has at least one entry.
                    return TransformParameterManager.getInstance()
                            .calculateAndBuildReport(ComputeConversionActivity.this, TransformParamFile.loadPoints()).size() > 0;
                }

                @Override
                protected void onPostExecute(Boolean suc) {
                    HideLoadingDialog();
                    if (suc) {
                        intent.setClass(ComputeConversionActivity.this, GPSParameterReportActivity.class);
                        startActivityForResult(intent, REQUEST_REPORT);
                        super.onPostExecute(suc);
                    } else {
                        ShowTipsInfo(getString(R.string.sthlib_app_gps_report_tips));
                    }
                }

                @Override
                protected void onPreExecute() {
                    ShowLoadingDialog(0, getString(R.string.sthlib_app_calculating));
                    super.onPreExecute();
                }
            }.execute();
        } else if (id == R.id.bt_other) {
            SingleChoiceDialogFragment2 dialog = SingleChoiceDialogFragment2.newInstance(
                    getString(R.string.sthlib_app_compute_conversion_select_title),
                    conversionOptions, -1, 1000);
            // With this activity as the listener, the chosen option comes back through
            // onNewCustomDialogSingleSelectedListener.
            dialog.setSingleChoiceListener(this);
            dialog.show(getFragmentManager(), "SelectDialog");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets layoutId before super.onCreate. The options array is loaded before initView and
        // before the first refreshUI.
        layoutId = R.layout.sthlib_app_activity_compute_conversion;
        super.onCreate(savedInstanceState);
        conversionOptions = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.sthlib_app_computeConversiopn)));
        initView();
        refreshUI(true);
    }

    /**
     * Tapping the selected row again clears both selection and highlight, then redraws through
     * super.refreshUI, which skips the file reload done by this class's refreshUI. Tapping a
     * different row only records its position.
     */
    @Override
    protected void onListItemClick(View v, int position) {
        super.onListItemClick(v, position);
        if (selectedIndex == position) {
            highlightedItem = -1;
            selectedIndex = -1;
            super.refreshUI(true);
        } else {
            selectedIndex = position;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onNewCustomDialogSingleSelectedListener(int dialogId, int selectedIndex, ArrayList<String> otherInfo) {
        // The selectedIndex parameter shadows the field; here it is the menu position, not the
        // table selection.
        switch (selectedIndex) {
            case 0:
                FileSelectServices.getInstance().setCallback(new FileSelectServices.FileSelectCallback() {
                    @Override
                    public void onFileSelected(String strPathValue, boolean bResult, int iFileSelectType) {
                        // Import acts only when file selection succeeds. An empty path shows a
                        // toast. The table reloads only when writing the parsed points returns
                        // true.
                        if (bResult) {
                            if (strPathValue.isEmpty()) {
                                ToastUtils.showShort(R.string.sthlib_app_select_file_error);
                            } else if (TransformParamFile.writePoints(
                                    TransformParamFile.parseFile(iFileSelectType, strPathValue), false)) {
                                refreshUI(true);
                            }
                        }
                    }
                });
                // Sets the callback before starting the open request. The COT ordinal is passed to
                // buildOpenBundle as the selection type.
                FileSelectServices.getInstance().startFileOpen(
                        FileSelectServices.getInstance()
                                .buildOpenBundle(FileSelectServices.FileSelectEnum.COT.ordinal()));
                break;
            case 1:
                Intent intent = new Intent(this, UniversalExportActivity.class);
                Bundle bundle = new Bundle();
                // Passes the export screen the allowed suffixes, a timestamp default name from
                // formatDate and the ControlCoord export type.
                bundle.putStringArrayList("suffix", new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.sthlib_app_coordinate_suffix))));
                bundle.putString("name", formatDate(""));
                bundle.putSerializable("type", UniversalExportModel.UniversalExportType.ControlCoord);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 2:
                startActivity(new Intent(this, ComputeConversionSettingActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public ArrayList<String> readListHeadItemsFromWhere() {
        ArrayList<String> headItems = new ArrayList<>();
        headItems.add(getString(R.string.sthlib_app_compute_conversion_key_2));
        headItems.add(getString(R.string.sthlib_app_compute_conversion_key_3));
        headItems.add(getString(R.string.sthlib_app_compute_conversion_key_4));
        headItems.add(getString(R.string.sthlib_app_compute_conversion_key_5));
        headItems.add(getString(R.string.sthlib_app_cs_lat));
        headItems.add(getString(R.string.sthlib_app_cs_lon));
        headItems.add(getString(R.string.sthlib_app_compute_conversion_key_8));
        headItems.add(getString(R.string.sthlib_app_compute_conversion_key_9));
        headItems.add(getString(R.string.sthlib_app_compute_conversion_key_10));
        headItems.add(getString(R.string.sthlib_app_compute_conversion_key_11));
        headItems.add(getString(R.string.sthlib_app_compute_conversion_key_12));
        return headItems;
    }

    /**
     * Reloads every point from the file and clears highlight and selection before the base redraw.
     * Any stored position is therefore dropped after add, edit, delete, import or a returning
     * report.
     */
    @Override
    public void refreshUI(Boolean isLoad) {
        parameters = TransformParamFile.loadPoints();
        highlightedItem = -1;
        selectedIndex = -1;
        super.refreshUI(isLoad);
    }
}
