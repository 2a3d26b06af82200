/*
 * Runs the data-export screen: the user picks an output file format and an angle format, can
 * narrow the exported points through a filter dialog, and then starts the export.
 * DataExportPresenter supplies the format lists, handles selections and opens the path selector,
 * and it calls back into the public setters here to update the view. Pressing export first runs a
 * background check: if the format name contains "AutoCAD" the CAD settings are validated, and then
 * the filtered point count must be above zero. Only after that does the presenter open the path
 * selector. Filter choices live in static fields and are also pushed to GreenDaoManager and
 * GnssReportExporter, so they outlive this activity instance.
 */
package com.renvalor.daldelin_general.project.dataexport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.customwidget.widget.CustomDialog;
import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.datamanager.importexport.fileExport.CadExportConfigFragment;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.GnssReportExporter;
import com.garnovex.daldelin.datamanager.pointlibrary.FilterTimeType;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.DataExportBinding;
import com.renvalor.daldelin_general.project.customformat.CustomFormatListActivity;
import com.renvalor.daldelin_general.project.dataexport.setting.FileExportFormatManageActivity;
import com.renvalor.daldelin_general.project.pointlibrary.filter.TimeSelectDialog;

import app.project.ProjectManager;
import app.ui.function.UsageLogger;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

@Route(path = "/general/project/dataexport/DataExportActivity")
public class DataExportActivity extends BaseActivity implements SettingItemSelectDialogBar.OnSelectListener {
    /**
     * Intent extra read in onCreate. When true, the filter button and the fourth bottom-bar item
     * are hidden, and both back paths call clearFilter.
     */
    private static final String EXTRA_ENABLE_FILTER_KEY = "extra_enable_filter";
    /**
     * Comma-separated point type codes shared statically. buildFilterCodes and
     * restoreFilterSwitches map them as follows: 0 survey, 1 and 2 input, 3 PPK, 4 laser survey, 5
     * laser intersection, 6 image, 7 calculated, 8 control, 9 to 11 the three TS switches.
     */
    public static String selectedFilterCodes = "0,1,2,3,4,5,6,7,8";
    /**
     * Copied from customStartTime and customEndTime only in confirmFilter. Both stay 0 when the
     * All time preset is confirmed.
     */
    public static long filterStartTime = 0L;
    public static long filterEndTime = 0L;
    /**
     * Set true by confirmFilter and false by clearFilter, and mirrored into GnssReportExporter
     * each time.
     */
    public static boolean filterActive = false;
    private DataExportBinding binding;
    private DataExportPresenter presenter;
    private CadExportConfigFragment cadConfigFragment;
    private Disposable disposable;

    private CustomSwitch surveyPointSwitch;
    private CustomSwitch inputPointSwitch;
    private CustomSwitch ppkSurveyPointSwitch;
    private CustomSwitch laserSurveyPointSwitch;
    private CustomSwitch laserIntersectionPointSwitch;
    private CustomSwitch imagePointSwitch;
    private CustomSwitch calculatePointSwitch;
    private CustomSwitch controlPointSwitch;
    private CustomSwitch tsBuildStationPointSwitch;
    private CustomSwitch tsBKSPointSwitch;
    private CustomSwitch tsF1F2PointSwitch;

    private Button todayButton;
    private Button sevenDayButton;
    private Button allTimeButton;
    private TextView startTimeText;
    private TextView endTimeText;

    private SettingItemEditTextBar pointNameFilterBar;
    private SettingItemEditTextBar codeFilterBar;

    /**
     * Holds a color resource id, not a color value. updateFilterViews resolves it through
     * ContextCompat.getColor.
     */
    private final int defaultTextColor = R.color.color_text_6;

    /**
     * Copied from the dialog's edit bars on confirm and written back into them by
     * updateFilterViews, so reopening the dialog shows the last confirmed text.
     */
    public String pointNameFilter;
    public String codeFilter;

    /**
     * Working range edited by the presets and the time picker. These values reach the static
     * filter fields only when the dialog is confirmed, and cancelling does not roll them back.
     */
    private long customStartTime;
    private long customEndTime;
    private FilterTimeType timeFilterType;

    private boolean enableFilter = false;

    public DataExportActivity() {
        pointNameFilter = "";
        codeFilter = "";
        customStartTime = 0L;
        customEndTime = 0L;
        timeFilterType = FilterTimeType.AllTime;
    }

    /**
     * Like the other two presets, this sets the type, recomputes the range and refreshes the
     * dialog widgets. The click listeners only exist after showFilterDialog has bound the views.
     */
    private void selectToday(View view) {
        timeFilterType = FilterTimeType.Today;
        setTodayRange();
        updateFilterViews();
    }

    private void selectLastSevenDays(View view) {
        timeFilterType = FilterTimeType.SevenDay;
        setLastSevenDaysRange();
        updateFilterViews();
    }

    /**
     * All time zeroes both bounds, so updateFilterViews shows the placeholder texts instead of
     * times.
     */
    private void selectAllTime(View view) {
        timeFilterType = FilterTimeType.AllTime;
        customStartTime = 0L;
        customEndTime = 0L;
        updateFilterViews();
    }

    /**
     * Picking either bound switches the type to CustomTime, which deactivates all three preset
     * buttons. The other bound keeps its earlier value; if that value is 0, confirmFilter will
     * refuse.
     */
    private void onCustomTimeSelected(boolean isStart, long time) {
        if (isStart) {
            customStartTime = time;
        } else {
            customEndTime = time;
        }
        timeFilterType = FilterTimeType.CustomTime;
        updateFilterViews();
    }
    /**
     * Runs on the io scheduler and emits a (success, message) pair. For AutoCAD formats a failed
     * CAD validation result is emitted as-is and the database count is skipped. Otherwise success
     * means the filtered count is above zero, with an empty message on success and the no_data
     * string on failure.
     */
    private void checkDataAvailable(SingleEmitter<Pair<Boolean, String>> emitter) throws Exception {
        if (presenter.getFormatName().contains("AutoCAD")) {
            Pair<Boolean, String> validationResult = validateCadConfig();
            if (!validationResult.getFirst()) {
                emitter.onSuccess(validationResult);
                return;
            }
        }
        boolean hasData = GreenDaoManager.getInstance().getCountByFilter(ProjectManager.getInstance().getSurveyDataFile()) > 0;
        emitter.onSuccess(new Pair<>(hasData, hasData ? "" : getString(R.string.no_data)));
    }

    /**
     * Runs on the main thread. The untyped Pair is cast back to Boolean and String. The loading
     * dialog from startExport is hidden before either branch.
     */
    private void onDataCheckSuccess(Pair result) throws Exception {
        hideLoadingDialog();

        if (!(boolean)result.getFirst()) {
            showTipsInfo((String) result.getSecond());
            return;
        }
        
        presenter.openPathSelector();
    }

    /**
     * The error path only hides the loading dialog and shows no message.
     */
    private void onDataCheckError(Throwable throwable) throws Exception {
        hideLoadingDialog();
    }

    /**
     * Builds the codes from the switches and strips the trailing comma, so checking survey and
     * input gives "0,1,2," and then "0,1,2". If nothing is checked, selectedFilterCodes keeps its
     * previous value. The codes are updated before the custom-time check, so a rejected confirm
     * still changes them.
     */
    private void confirmFilter() {
        StringBuilder filterCode = buildFilterCodes();

        if (!filterCode.toString().isEmpty()) {
            selectedFilterCodes = "";
            selectedFilterCodes = filterCode.substring(0, filterCode.length() - 1);
        }

        // A custom range needs both bounds set (non-zero). Returning here skips every step below,
        // including persisting.
        if (timeFilterType == FilterTimeType.CustomTime && (customStartTime == 0L || customEndTime == 0L)) {
            showTipsInfo(getResources().getString(R.string.sift_tips_1));
            return;
        }

        filterStartTime = customStartTime;
        filterEndTime = customEndTime;
        pointNameFilter = pointNameFilterBar.getValue();
        codeFilter = codeFilterBar.getValue();
        filterActive = true;

        //保存筛选设置
        GreenDaoManager.setDataExportIsFilter(true);
        // Both of these calls take the end time before the start time, so keep that argument order
        // when editing either line.
        GreenDaoManager.setDataExportFilterItem(selectedFilterCodes ,filterEndTime ,filterStartTime ,pointNameFilter ,codeFilter);
        GnssReportExporter.setFilterEnabled(filterActive);
        GnssReportExporter.setFilter(selectedFilterCodes, filterEndTime, filterStartTime, pointNameFilter, codeFilter);
    }

    /**
     * Pushes the field values into the dialog widgets and needs bindFilterViews to have run first.
     * In All time mode, or when a bound is 0, the placeholder string and color_text_2 are shown.
     * Otherwise the formatted time is shown in the default color.
     */
    private void updateFilterViews() {
        todayButton.setActivated(timeFilterType == FilterTimeType.Today);
        sevenDayButton.setActivated(timeFilterType == FilterTimeType.SevenDay);
        allTimeButton.setActivated(timeFilterType == FilterTimeType.AllTime);

        startTimeText.setTextColor(ContextCompat.getColor(this, timeFilterType == FilterTimeType.AllTime ? R.color.color_text_2 : defaultTextColor));
        endTimeText.setTextColor(ContextCompat.getColor(this, timeFilterType == FilterTimeType.AllTime ? R.color.color_text_2 : defaultTextColor));
        startTimeText.setText(timeFilterType != FilterTimeType.AllTime && customStartTime != 0L ? formatTime(customStartTime) : getString(R.string.point_mode_c_title_3));
        endTimeText.setText(timeFilterType != FilterTimeType.AllTime && customEndTime != 0L ? formatTime(customEndTime) : getString(R.string.point_mode_c_title_4));
        pointNameFilterBar.setValue(pointNameFilter);
        codeFilterBar.setValue(codeFilter);
    }

    /**
     * Turns the filter off in both stores and resets the shared fields. The custom range,
     * timeFilterType and the item saved through setDataExportFilterItem are left untouched.
     */
    private void clearFilter() {
        filterActive = false;
        GreenDaoManager.setDataExportIsFilter(false);
        GnssReportExporter.setFilterEnabled(filterActive);
        // 清除后重新设置默认筛选条件
        selectedFilterCodes = "0,1,2,3,4,5,6,7";
        filterStartTime = 0L;
        filterEndTime = 0L;
        pointNameFilter = "";
        codeFilter = "";
    }

    /**
     * Called from checkDataAvailable on the io thread. cadConfigFragment is taken from its
     * container in initView.
     */
    @WorkerThread
    private Pair<Boolean, String> validateCadConfig() {
        return cadConfigFragment.validateAndSaveConfig();
    }

    /**
     * Inflates a new dialog view on every open, so every switch and button field is rebound to
     * that view. restoreFilterSwitches then rebuilds the switches from selectedFilterCodes. Cancel
     * does nothing, so only confirm stores the choices.
     */
    private void showFilterDialog() {
        View filterView = LayoutInflater.from(this).inflate(R.layout.dialog_point_filter, null);
        bindFilterViews(filterView);
        restoreFilterSwitches();
        CustomDialog filterDialog = new CustomDialog(this);
        filterDialog.setContent(filterView);
        filterDialog.setTitle(getResources().getString(R.string.data_export_option_filter));
        filterDialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                DataExportActivity.this.confirmFilter();
            }

            @Override
            public void onCancelClick() {
            }
        });
        todayButton.setOnClickListener((v) -> selectToday(v));
        sevenDayButton.setOnClickListener((v) -> selectLastSevenDays(v));
        allTimeButton.setOnClickListener((v) -> selectAllTime(v));
        filterDialog.show();
    }

    /**
     * Passes both current bounds to the picker. The result comes back through onCustomTimeSelected
     * with a flag saying which bound was picked.
     */
    private void showTimePicker(boolean isStart) {
        TimeSelectDialog dialog = TimeSelectDialog.newInstance(isStart, customStartTime, customEndTime);
        dialog.setOnTimeSelectedListener((start, time) -> onCustomTimeSelected(start, time));
        dialog.show(getSupportFragmentManager(), "selectTime");
    }

    public static void start(Context context) {
        start(context, false);
    }

    /**
     * Callers pass true to open the screen in filter mode (see EXTRA_ENABLE_FILTER_KEY).
     */
    public static void start(@NonNull Context context, boolean enableFilter) {
        Intent fileWrapperIntent = new Intent(context, DataExportActivity.class);
        fileWrapperIntent.putExtra(EXTRA_ENABLE_FILTER_KEY, enableFilter);
        context.startActivity(fileWrapperIntent);
    }

    /**
     * An empty format value blocks the export with a tip. Otherwise the availability check runs on
     * io and reports on the main thread. The subscription is kept in disposable so onDestroy can
     * cancel it, and each call replaces the stored reference.
     */
    private void startExport() {
        if (TextUtils.isEmpty(binding.fileFormatBar.getValue())) {
            showTipsInfo(R.string.error_tips_no_format_selected);
            return;
        }
        showLoadingDialog(1, 5000L);
        disposable = Single.<Pair<Boolean, String>>create(this::checkDataAvailable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDataCheckSuccess, this::onDataCheckError);
    }

    private void openFormatList() {
        startActivity(CustomFormatListActivity.createIntent(this, true));
    }

    /**
     * buttonFormatManage and buttonExport are null-checked, so a layout without them still
     * initializes. The two select bars report back through OnSelect.
     */
    private void initEvent() {
        binding.titleBar.setTitleBarClickListener(this);
        addViewClickListener(binding.buttonFilter);
        if (binding.buttonFormatManage != null) {
            binding.buttonFormatManage.setOnClickListener((v) -> onFormatListClick(v));
        }
        if (binding.buttonExport != null) {
            binding.buttonExport.setOnClickListener((v) -> onExportClick(v));
        }
        binding.fileFormatBar.setOnSelectListener(this);
        binding.angleFormatBar.setOnSelectListener(this);
    }

    /**
     * Must run after the presenter exists, because it reads presenter.getFileList. The filter
     * button is hidden in filter mode. The CAD fragment is fetched here so validateCadConfig can
     * reach it later.
     */
    private void initView() {
        binding.fileFormatManagerImageView.setOnClickListener((v) -> onFormatManageClick(v));
        binding.fileFormatBar.setListData(presenter.getFileList());
        if (binding.buttonFilter != null) {
            if (enableFilter) {
                binding.buttonFilter.setVisibility(View.GONE);
            } else {
                binding.buttonFilter.setVisibility(View.VISIBLE);
            }
        }

        cadConfigFragment = (CadExportConfigFragment) binding.cadConfigFragmentContainer.getFragment();
        initBottomBar();
    }

    /**
     * Returns an empty string for 0. Otherwise it formats as "yyyy-MM-dd HH:mm" with an English
     * locale in the device's default time zone.
     */
    private static String formatTime(long timestamp) {
        String timeString = "";
        if (timestamp == 0L) {
            return timeString;
        } else {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                timeString = sdf.format(new Date(timestamp));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return timeString;
        }
    }

    /**
     * Each checked switch appends its code followed by a comma, and the input switch adds both 1
     * and 2. With every switch checked the result is "0,1,2,3,4,5,6,7,8,9,10,11,", and with none
     * checked it is empty. confirmFilter removes the final comma.
     */
    @NonNull
    private StringBuilder buildFilterCodes() {
        StringBuilder filterCode = new StringBuilder();

        if (surveyPointSwitch.isChecked()) {
            filterCode.append("0,");
        }

        if (inputPointSwitch.isChecked()) {
            filterCode.append("1,");
            filterCode.append("2,");
        }

        if (ppkSurveyPointSwitch.isChecked()) {
            filterCode.append("3,");
        }

        if (laserSurveyPointSwitch.isChecked()) {
            filterCode.append("4,");
        }

        if (laserIntersectionPointSwitch.isChecked()) {
            filterCode.append("5,");
        }

        if (imagePointSwitch.isChecked()) {
            filterCode.append("6,");
        }

        if (calculatePointSwitch.isChecked()) {
            filterCode.append("7,");
        }

        if (controlPointSwitch.isChecked()) {
            filterCode.append("8,");
        }

        if (tsBuildStationPointSwitch.isChecked()) {
            filterCode.append("9").append(",");
        }

        if (tsBKSPointSwitch.isChecked()) {
            filterCode.append("10").append(",");
        }

        if (tsF1F2PointSwitch.isChecked()) {
            filterCode.append("11").append(",");
        }

        return filterCode;
    }

    /**
     * Returns early when the layout has no bottom bar. The four items start the export, open the
     * file-format picker by clicking its bar, open the format list, and show the filter dialog.
     * Item index 3 (the filter item) is hidden in filter mode.
     */
    private void initBottomBar() {
        BottomLinearlayout bottomBar = binding.bottomLinearlayout;
        if (bottomBar == null) {
            return;
        }

        bottomBar.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
            @Override
            public void onFirstButton(@NonNull View view) {
                startExport();
            }

            @Override
            public void onSecondButton(@NonNull View view) {
                binding.fileFormatBar.performClick();
            }

            @Override
            public void onThirdButton(@NonNull View view) {
                openFormatList();
            }

            @Override
            public void onFourthButton(@NonNull View view) {
                showFilterDialog();
            }
        });

        bottomBar.setItemVisible(3, !enableFilter);
    }

    /**
     * Splits selectedFilterCodes on commas and checks the switch for each known code; either 1 or
     * 2 checks the input switch, and unknown codes are ignored. For a null or empty code string it
     * returns before updateFilterViews, so the time and text widgets are not refreshed in that
     * case.
     */
    private void restoreFilterSwitches() {
        surveyPointSwitch.setChecked(false);
        inputPointSwitch.setChecked(false);
        ppkSurveyPointSwitch.setChecked(false);

        if (selectedFilterCodes == null || selectedFilterCodes.isEmpty()) {
            return;
        }

        String[] filterCodeArray = selectedFilterCodes.split(",");
        for (String code : filterCodeArray) {
            switch (code) {
                case "0":
                    surveyPointSwitch.setChecked(true);
                    break;
                case "1":
                case "2":
                    inputPointSwitch.setChecked(true);
                    break;
                case "3":
                    ppkSurveyPointSwitch.setChecked(true);
                    break;
                case "4":
                    laserSurveyPointSwitch.setChecked(true);
                    break;
                case "5":
                    laserIntersectionPointSwitch.setChecked(true);
                    break;
                case "6":
                    imagePointSwitch.setChecked(true);
                    break;
                case "7":
                    calculatePointSwitch.setChecked(true);
                    break;
                case "8":
                    controlPointSwitch.setChecked(true);
                    break;
                case "9":
                    tsBuildStationPointSwitch.setChecked(true);
                    break;
                case "10":
                    tsBKSPointSwitch.setChecked(true);
                    break;
                case "11":
                    tsF1F2PointSwitch.setChecked(true);
                    break;
            }
        }

        updateFilterViews();
    }

    /**
     * Also wires the start and end time texts to the picker, with a flag selecting which bound the
     * picker edits.
     */
    private void bindFilterViews(View view) {
        surveyPointSwitch = view.findViewById(R.id.surveyPointBar);
        inputPointSwitch = view.findViewById(R.id.inputPointBar);
        ppkSurveyPointSwitch = view.findViewById(R.id.ppkSurveyPointBar);
        laserSurveyPointSwitch = view.findViewById(R.id.laserSurveyPointBar);
        laserIntersectionPointSwitch = view.findViewById(R.id.laserIntersectionPointBar);
        imagePointSwitch = view.findViewById(R.id.imagePointBar);
        calculatePointSwitch = view.findViewById(R.id.calculatePointBar);
        controlPointSwitch = view.findViewById(R.id.controlPointBar);
        tsBuildStationPointSwitch = view.findViewById(R.id.tsBuildStationPointBar);
        tsBKSPointSwitch = view.findViewById(R.id.tsBKSPointBar);
        tsF1F2PointSwitch = view.findViewById(R.id.tsF1F2PointBar);

        todayButton = view.findViewById(R.id.btn_time_1);
        sevenDayButton = view.findViewById(R.id.btn_time_2);
        allTimeButton = view.findViewById(R.id.btn_time_3);

        startTimeText = view.findViewById(R.id.tv_start_time);
        endTimeText = view.findViewById(R.id.tv_end_time);
        pointNameFilterBar = view.findViewById( R.id.pointNameFilterBar);
        codeFilterBar = view.findViewById(R.id.codeFilterBar);

        startTimeText.setOnClickListener((v) -> onStartTimeClick(v));
        endTimeText.setOnClickListener((v) -> onEndTimeClick(v));
    }

    private void onEndTimeClick(View view) {
        showTimePicker(false);
    }

    private void onStartTimeClick(View view) {
        showTimePicker(true);
    }

    private void onFormatListClick(View view) {
        openFormatList();
    }

    private void onExportClick(View view) {
        startExport();
    }

    private void onFormatManageClick(View view) {
        startActivity(FileExportFormatManageActivity.createIntent(this));
    }

    public void setFormatList(List<String> formatList) {
        binding.fileFormatBar.setListData(formatList);
    }

    public void setAngleFormatIndex(int index) {
        binding.angleFormatBar.setSelectedIndex(index);
    }

    public void setFileFormatIndex(int index) {
        binding.fileFormatBar.setSelectedIndex(index);
    }

    /**
     * The text is set even when the hint is hidden.
     */
    public void setHintText(String message, boolean showHint) {
        binding.tvFormatDetail.setVisibility(showHint ? View.VISIBLE : View.GONE);
        binding.tvFormatDetail.setText(message);
    }

    /**
     * Tells the two select bars apart by view id. A file-format choice goes to
     * presenter.onFormatSelected and an angle choice goes to presenter.setFormatIndex.
     */
    @Override
    public void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) {
        int fileFormatBarId = R.id.fileFormatBar;
        int angleFormatBarId = R.id.angleFormatBar;

        int id = settingItemSelectDialogBar.getId();

        if (id == fileFormatBarId) {
            presenter.onFormatSelected(index);
        } else if (id == angleFormatBarId) {
            presenter.setFormatIndex(index);
        }
    }

    /**
     * Covers 00:00:00 to 23:59:59 of the current day in the default time zone. Milliseconds are
     * not cleared, so both bounds keep the current millisecond value.
     */
    public void setTodayRange() {
        Calendar startCal = Calendar.getInstance();
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);

        Calendar endCal = Calendar.getInstance();
        endCal.set(Calendar.HOUR_OF_DAY, 23);
        endCal.set(Calendar.MINUTE, 59);
        endCal.set(Calendar.SECOND, 59);

        customStartTime = startCal.getTimeInMillis();
        customEndTime = endCal.getTimeInMillis();
    }

    /**
     * Going back six days makes today the seventh day. On the 10th of a month, for example, the
     * range runs from the 4th at 00:00:00 to the 10th at 23:59:59. Milliseconds are left as they
     * are, as in setTodayRange.
     */
    public void setLastSevenDaysRange() {
        Calendar startCal = Calendar.getInstance();
        startCal.add(Calendar.DAY_OF_MONTH, -6);
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);

        Calendar endCal = Calendar.getInstance();
        endCal.set(Calendar.HOUR_OF_DAY, 23);
        endCal.set(Calendar.MINUTE, 59);
        endCal.set(Calendar.SECOND, 59);

        customStartTime = startCal.getTimeInMillis();
        customEndTime = endCal.getTimeInMillis();
    }

    /**
     * True selects survey points plus the three TS codes (9, 10, 11); false restores the default
     * list of 0 through 8.
     */
    public void setFilterCodes(boolean selected) {
        if (selected) {
            selectedFilterCodes = "0,9,10,11";
        } else {
            selectedFilterCodes = "0,1,2,3,4,5,6,7,8";
        }
    }

    public void setFormatVisibility(boolean angleFormatVisible, boolean cadConfigVisible) {
        binding.angleFormatBar.setVisibility(angleFormatVisible ? View.VISIBLE : View.GONE);
        binding.cadConfigFragmentContainer.setVisibility(cadConfigVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        UsageLogger.logFunction(SoftwareStatisticEnum.DataExport.getName());
    }

    /**
     * The title-bar back button clears the filter in filter mode and leaves navigation to the
     * presenter.
     */
    @Override
    public void onBack() {
        if (enableFilter) {
            clearFilter();
        }
        presenter.onBackPressed();
    }

    /**
     * The system back button applies the same clearing and then finishes normally.
     */
    @Override
    public void onBackPressed() {
        if (enableFilter) {
            clearFilter();
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.buttonFilter) {
            showFilterDialog();
        }
    }

    /**
     * Outside filter mode, the shared database selection set is reset to empty. The presenter is
     * created before initView because initView reads from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataExportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        enableFilter = getIntent().getBooleanExtra(EXTRA_ENABLE_FILTER_KEY, false);
        if (!enableFilter) {
            GreenDaoManager.setDatabaseSelectSet(new HashSet<>());
        }
        presenter = new DataExportPresenter(this);
        initView();
        initEvent();
        presenter.refreshData();
    }

    /**
     * Cancels a pending availability check so its callbacks do not run against a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onHelpButton() {
        presenter.onOptionButtonPressed();
    }

    /**
     * onResume also runs after onCreate, so on first launch refreshData is called twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.refreshData();
    }

    /**
     * Replaces binding with one bound to the view passed in, in place of the one inflated in
     * onCreate.
     */
    @Override
    public void onSetContentView(@NonNull View contentView) {
        super.onSetContentView(contentView);
        binding = DataExportBinding.bind(contentView);
    }

    /**
     * An empty value makes startExport refuse until a format is picked again.
     */
    public void clearFileFormat() {
       binding.fileFormatBar.setValue("");
    }

    @Override
    public  void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String modelName) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, modelName);
    }
}
