/*
 * Confirms and stores one surveyed point that the shared CollectManager collects in topography,
 * auto or control mode. The screen shows the current coordinate as rows of info bars and lets the
 * user edit the point name, code, note, antenna height and antenna type, and attach an image, a
 * video or a laser AR photo. The sure button, the F3 key and a 500 ms delayed save after a fixed
 * solution all run through saveCurrentPoint(). That method checks the inputs and the name for
 * duplicates, then calls savePoint(), which in control mode also writes an HTML report and shows a
 * result dialog. The collect listener is registered in onCreate() and removed in onDestroy(). The
 * flags nameRepeatShown, reportShown, saveConfirmPending and canFinishActivity decide whether a
 * given save path closes the screen or leaves it open for a dialog.
 */
package com.garnovex.daldelin.survey;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.customwidget.widget.CommonRecycleView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemDoubleSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SimpleInfoBar;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.ScreenUtilsKt;
import com.garnovex.library.util.StringUtil;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.collect.CollectManager;
import com.garnovex.daldelin.collect.ControlPointReport;
import com.garnovex.daldelin.collect.PointCollector;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.SelectCodeView;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.dialog.AntennaHeightSettingDialog;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.dialog.PointNameRepeatDialog;
import com.garnovex.daldelin.map.ar.LaserArPhotoSaver;
import com.garnovex.daldelin.stake.SurveyStakeManage;
import com.garnovex.daldelin.survey.mark.ImageMarkContract;
import com.garnovex.daldelin.survey.mark.VideoMarkContract;
import com.garnovex.ui.webview.SouthWebViewActivity;

import app.entity.OrderedName;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import app.project.ProjectManager;

public class PointSaveActivity extends BaseActivity {
    public static final String TAG = "PointSaveActivity";
    /**
     * Coordinate shown in the list and handed to the image and video mark screens. The collector
     * callbacks replace it, and updateHeightOffset() and the antenna dialog change it in place. It
     * can be null, and the adapter then leaves values unset.
     */
    private Coordinate currentCoordinate;
    /**
     * Image stored with the point in topography and control saves. The laser AR listener or the
     * image mark result sets it, and both error paths clear it to null.
     */
    private byte[] imageBytes;
    private ActivityResultLauncher<Pair<Coordinate, byte[]>> imageMarkLauncher;
    private ActivityResultLauncher<Pair<Coordinate, String>> videoMarkLauncher;
    @Nullable
    private String videoPath;
    private Button sureButton;
    private SettingItemEditTextBar pointNameBar;// 点名
    private SelectCodeView codeView;// 编码
    private SettingItemEditTextBar antennaHeightBar;// 天线高
    private SettingItemEditTextBar noteBar;// 备注
    private SettingItemDoubleSelectDialogBar antennaTypeBar;// 天线类型
    private InfoAdapter adapter;
    /**
     * Rows of the info list, built in initData(). Each row shows item.level as its key and a value
     * looked up by item.name.
     */
    private List<OrderedName> items;
    private FloatBallView restAngleBall;    // 角限
    /**
     * Holds north, east, height and status type, read once from SouthLocation in initData() and
     * not refreshed. These values are sent to SatelliteAngleRestActivity.
     */
    private double[] locationValues = new double[4];//角限使用
    /**
     * Set to false once the control report dialog is shown, so saveCurrentPoint() and
     * onNameRepeatConfirm() leave the screen open. The dialog's buttons then close it.
     */
    private boolean canFinishActivity = true;
    private LaserArPhotoSaver arHelper;
    private boolean nameRepeatShown = false;
    /**
     * True after the control report dialog has been shown. A later auto or control save press then
     * only finishes the screen.
     */
    private boolean reportShown = false;
    /**
     * True when a running topography collection was completed in smooth mode. It keeps
     * onComplete() from scheduling the delayed save, because the confirm dialog does the saving.
     */
    private boolean saveConfirmPending = false;
    /**
     * Runs the delayed save. Its callbacks are cleared in finish() and onDestroy() so that a
     * queued save cannot run after the screen closes.
     */
    private final Handler saveHandler = new Handler();

    /**
     * Shared config object, fetched in onCreate() before initUI() reads it. The height field and
     * saveCurrentPoint() write straight into it.
     */
    private SoftwareConfigInfo.AntennaHeightConfig antennaHeightConfig;

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Registered in onCreate() after initUI(), so sureButton and adapter already exist when a
     * callback arrives.
     */
    PointCollector.CollectListener collectListener = new PointCollector.CollectListener() {
        @Override
        public void onStart() {
            sureButton.setText(R.string.stop);
        }

        @Override
        public void onStateChange(ArrayMap<String, Object> map) {

        }

        @Override
        public void onSaveProcess(Coordinate coordinate, ArrayMap<String, Object> argDic) {

        }

        // Completion replaces the shown coordinate, restores the button text and queues the
        // delayed save unless a save confirmation is pending.
        @Override
        public void onComplete(Coordinate coordinate) {
            currentCoordinate = coordinate;
            sureButton.setText(R.string.global_sure);
            adapter.notifyDataSetChanged();

            if (!saveConfirmPending)
                scheduleDelayedSave();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onCheck(Coordinate coordinate, ArrayMap<String, Object> argDic) {
            // Refreshes the shown coordinate during collection without touching the button or
            // starting a save.
            currentCoordinate = coordinate;
            adapter.notifyDataSetChanged();
        }
    };
    /**
     * Set only after a control report file is written, so later control saves on this screen skip
     * the report.
     */
    private boolean reportExported = false;

    @Override
    public void finish() {
        super.finish();

        // Runs on every close through this method, including the dialog paths: it drops pending
        // delayed saves and cancels the collector's default collection.
        saveHandler.removeCallbacksAndMessages(null);
        CollectManager.getInstance().cancelDefault();
    }

    /**
     * Runs after initUI(). The list first reads items when it lays out or when onCreate() notifies
     * the adapter, and both happen after this method.
     */
    private void initData() {
        items = SurveyCoverConfig.getInstance().getCoverItemBuilder().build();

        locationValues[0] = SouthLocation.GetInstance().getNorth();
        locationValues[1] = SouthLocation.GetInstance().getEast();
        locationValues[2] = SouthLocation.GetInstance().getHight();
        locationValues[3] = SouthLocation.GetInstance().getStatusType();
    }

    /**
     * Reads antennaHeightConfig, so onCreate() must load that config first.
     */
    private void initUI() {
        // 使用影像采集
        Button btnImageMarkStake = findViewById(R.id.btnImageMark);
        btnImageMarkStake.setOnClickListener(this);

        CommonRecycleView infoRecycleView = findViewById(R.id.listViewInfo);
        infoRecycleView.getRecycleView().setLayoutManager(new LinearLayoutManager(PointSaveActivity.this));
        adapter = new InfoAdapter();
        infoRecycleView.getRecycleView().setAdapter(adapter);
        infoRecycleView.setRecycleViewDivider(this, false, R.drawable.shape_list_divider);

        // 定义sureButton
        sureButton = findViewById(R.id.btnSure);
        sureButton.setOnClickListener(v -> onSureClick(v));

        //  定义标题栏
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);

        // Sets the title and button text per save type. In topography mode the button reads "stop"
        // while a collection is in progress, and a press then completes it.
        switch (SavePointType.getCurrentSaveType()) {
            case Topography:
                if (CollectManager.getInstance().isCollecting())
                    sureButton.setText(R.string.stop);
                else
                    sureButton.setText(R.string.global_sure);

                titleBar.setTitle(getString(R.string.SurveySaveTypeTopography));
                break;
            case Auto:
                sureButton.setText(R.string.global_sure);
                titleBar.setTitle(getString(R.string.SurveySaveTypeAuto));
                break;
            case Control:
                sureButton.setText(R.string.global_sure);
                titleBar.setTitle(getString(R.string.SurveySaveTypeControl));
                break;
        }

        // 定义pointNameBar
        pointNameBar = findViewById(R.id.barPointName);
        pointNameBar.setForbiddenSymbolFilter(true);
        codeView = findViewById(R.id.barCode);
        // Name, code and note start from the values held in SurveyPointNames. savePoint() writes
        // the code back there.
        pointNameBar.setValue(SurveyPointNames.INSTANCE.getPointName());
        codeView.setValue(SurveyPointNames.INSTANCE.getCode());

        noteBar = findViewById(R.id.barNote);
        noteBar.setValue(SurveyPointNames.INSTANCE.getNote());

        // 定义天线高
        antennaHeightBar = findViewById(R.id.barAntennaHeight);
        // 定义天线类型
        antennaTypeBar = findViewById(R.id.barAntennaType);
        // The left key opens the antenna sketch map, but it is refused while a collection runs.
        // The right key opens the antenna type dialog.
        antennaTypeBar.setSelfOnClickListener(new SettingItemDoubleSelectDialogBar.onClickListener() {
            @Override
            public void onLeftKeyClick(View view) {
                if (CollectManager.getInstance().isRunning()) {
                    PointSaveActivity.this.showTipsInfo(R.string.gis_toolbar_op_intercept_collecting_tip);
                    return;
                }
                ARouter.getInstance().build("/general/device/AntennaHeightSketchMapActivity").navigation();
            }

            @Override
            public void onRightKeyClick(View view) {
                showAntennaTypeDialog();
            }
        });

        // This initial value is set before onCreate() adds the TextWatcher. It therefore does not
        // call updateHeightOffset(), which would need currentCoordinate, still null at this point.
        antennaHeightBar.setDoubleValue(antennaHeightConfig.getAntennaHigh());
        antennaTypeBar.setValue(String.format(Locale.ENGLISH, "%s", SurveyDataBus.getCollectCondition(antennaHeightConfig.getAntennaType())));

        // Control points keep the configured antenna height and type, so both inputs are locked.
        if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Control) {
            antennaHeightBar.setEnabled(false);
            antennaTypeBar.setRightLayoutClickable(false);
        }

        restAngleBall = findViewById(R.id.btnRestAngle);
        restAngleBall.setOnClickListener(PointSaveActivity.this);
        restAngleBall.setVisibility(SoftwareConfigManager.getInstance()
                .getConfig()
                .getDisplayConfig()
                .getShowSatelliteAngleRestBtn() ? View.VISIBLE : View.GONE);

        // When no collection is running, the result is saved automatically after 500 ms, provided
        // the solution is fixed.
        if (!CollectManager.getInstance().isCollecting()) {
            scheduleDelayedSave();
        }

        Button videoMarkButton = findViewById(R.id.btnVideoMark);
        // This layout may lack a video button, so the listener is attached only when the view
        // exists.
        if (videoMarkButton != null) videoMarkButton.setOnClickListener(this::onVideoMarkClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_point_save);

        // Activity result launchers must be registered before the activity starts, which is why
        // this happens in onCreate().
        imageMarkLauncher = registerForActivityResult(new ImageMarkContract(), this::onImageMarkResult);
        videoMarkLauncher = registerForActivityResult(new VideoMarkContract(), this::onVideoMarkResult);

        antennaHeightConfig = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig();

        initUI();
        initData();

        CollectManager.getInstance().setCollectListener(collectListener);
        // Takes the finished result when idle, or the live coordinate while a collection runs.
        // Later callbacks replace it.
        if (!CollectManager.getInstance().isCollecting())
            currentCoordinate = CollectManager.getInstance().getResult();
        else
            currentCoordinate = CollectManager.getInstance().getCoordinate();
        adapter.notifyDataSetChanged();

        antennaHeightBar.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit writes the height into the config and shifts the coordinate's heights
                // by the difference from the last entered value.
                antennaHeightConfig.setAntennaHigh(antennaHeightBar.getDoubleValue());
                updateHeightOffset();
            }
        });

        // 初始化激光摄影
        arHelper = LaserArPhotoSaver.getInstance(this);
        arHelper.setBytesListener(new LaserArPhotoSaver.PhotoBytesListener() {
            @Override
            public void onBytes(byte[] image) {
                // Photo callbacks are posted to the UI thread, so imageBytes is only written
                // there.
                runOnUiThread(() -> handleBytes(image));
            }

            @Override
            public void onError(String msg) {
                runOnUiThread(() -> showError(msg));
            }

            private void showError(String msg) {
                Toast.makeText(PointSaveActivity.this, msg, Toast.LENGTH_SHORT).show();
                imageBytes = null;
            }

            private void handleBytes(byte[] image) {
                setImageBytes(image);
            }
        });
    }

    @Override
    protected void onDestroy() {
        CollectManager.getInstance().removeCollectListener(collectListener);
        saveHandler.removeCallbacksAndMessages(null);
        disposables.dispose();

        // Detaches this screen from the saver returned by LaserArPhotoSaver.getInstance() so it
        // stops calling back into a destroyed activity.
        arHelper.setBytesListener(null);

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // F3 saves the point directly, by the same path as the sure button, and consumes
        // the event.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_F3) {
            saveCurrentPoint();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(antennaTypeBar!=null){
            // Refreshes the type after returning from screens that can change it, such as the
            // sketch map.
            antennaTypeBar.setValue(SurveyDataBus.getCollectCondition(antennaHeightConfig.getAntennaType()));
        }

    }

    /**
     * Moves the point by the change in the entered antenna height. For example, a coordinate
     * entered at 1.800 with altitude 100.000 gives h = 0.200 when the field becomes 2.000, so the
     * altitude becomes 99.800 and the stored input height becomes 2.000. Entering 2.000 again then
     * gives h = 0. Requires a non-null currentCoordinate.
     */
    private void updateHeightOffset() {
        double oldH = currentCoordinate.getInputHeightOfAntenna();
        double h = antennaHeightConfig.getAntennaHigh() - oldH;

        currentCoordinate.setHeightOfAntenna(SouthLocation.GetInstance().getAntennaHigh());
        currentCoordinate.setInputHeightOfAntenna(antennaHeightConfig.getAntennaHigh());

        currentCoordinate.setAltitude(currentCoordinate.getAltitude() - h);
        currentCoordinate.setHigh(currentCoordinate.getHigh() -h);

        adapter.notifyDataSetChanged();
    }

    public void onSure(View view) {
        saveCurrentPoint();
    }

    private void onSureClick(View view) {
        saveCurrentPoint();
    }

    private void showAntennaTypeDialog() {
        AntennaHeightSettingDialog antennaDialog = AntennaHeightSettingDialog.newInstanceWithInput(false);
        antennaDialog.setDismissListener(new AntennaHeightSettingDialog.AntennaHeightDismissListener() {
            @Override
            public void onDismissed(DialogInterface dialog, boolean isConfirmed) {
                // Runs whether or not the dialog was confirmed, copying the configured type and
                // the receiver's antenna height into the coordinate.
                antennaTypeBar.setValue(String.format(Locale.ENGLISH, "%s", SurveyDataBus.getCollectCondition(antennaHeightConfig.getAntennaType())));
                currentCoordinate.setTypeOfAntenna(antennaHeightConfig.getAntennaType());
                currentCoordinate.setHeightOfAntenna(SouthLocation.GetInstance().getAntennaHigh());
            }
        });
        antennaDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        int id = view.getId();
        // 开始影像采集
        if (id == R.id.btnImageMark) {
            // Copies the current field values into the coordinate before launching, so the mark
            // screen sees them. Any existing image is passed along and may be null.
            currentCoordinate.setPointName(pointNameBar.getValue());
            currentCoordinate.setCode(codeView.getValue());
            currentCoordinate.setNote(noteBar.getValue());
            imageMarkLauncher.launch(new Pair<>(currentCoordinate, imageBytes));
        } else if (id == R.id.btnRestAngle) {
            Intent intent = new Intent(PointSaveActivity.this, SatelliteAngleRestActivity.class);
            intent.putExtra("n", locationValues[0]);
            intent.putExtra("e", locationValues[1]);
            intent.putExtra("h", locationValues[2]);
            intent.putExtra("solution", locationValues[3]);
            startActivity(intent);
        }
    }

    private void showSaveConfirm() {
        // Confirming saves after the duplicate-name check. Cancelling closes the screen without
        // saving.
        CustomTipDialog.show(PointSaveActivity.this,
                R.string.is_save,
                () -> checkNameAndSave(),
                () -> finish());
    }

    /**
     * Uses the same duplicate-name rule as saveCurrentPoint() but has no input checks and no
     * finish of its own. In smooth mode, savePoint() closes the screen itself.
     */
    private void checkNameAndSave() {
        if (!SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat()) {
            if (GreenDaoManager.getInstance().checkPointNameRepeated(pointNameBar.getValue())) {
                ToastUtils.showShort(R.string.point_name_repeated_tips);
                showNameRepeatDialog();
            } else {
                savePoint(pointNameBar.getValue());
            }
        } else {
            savePoint(pointNameBar.getValue());
        }
    }

    private void saveCurrentPoint() {
        // An empty height or a blank name stops the save. The blank check trims the name, but the
        // untrimmed value is what gets saved.
        if (antennaHeightBar.getValue().isEmpty()) {
            showTipsInfo(R.string.antenna_height_err);
            return;
        }

        if (pointNameBar.getValue().trim().isEmpty()) {
            showTipsInfo(R.string.point_name_empty_tips);
            return;
        }

        // Commits the typed height to the config before any save path reads it, including the
        // control report.
        antennaHeightConfig.setAntennaHigh(antennaHeightBar.getDoubleValue());
        nameRepeatShown = false;

        switch (SavePointType.getCurrentSaveType()) {
            case Topography:
                // While a topography collection is running, the press only completes it and
                // returns. In smooth mode a save confirmation is asked instead; otherwise
                // onComplete() then schedules a delayed save that re-enters here once
                // collection has stopped.
                if (CollectManager.getInstance().isRunning()) {
                    saveConfirmPending = SurveyConfigManager.getInstance().getConfig().getTopographyPointSaveConfigInfo().isEnableSmoothMode();
                    CollectManager.getInstance().complete();

                    if (saveConfirmPending) {
                        showSaveConfirm();
                    }
                    return;
                } else {
                    if (!SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat()) {
                        if (GreenDaoManager.getInstance().checkPointNameRepeated(pointNameBar.getValue())) {
                            ToastUtils.showShort(R.string.point_name_repeated_tips);
                            showNameRepeatDialog();
                        } else {
                            savePoint(pointNameBar.getValue());
                        }
                    } else {
                        savePoint(pointNameBar.getValue());
                    }
                }
                break;

            case Auto:
            case Control: {
                // After the report dialog has been shown, a second press closes the screen instead
                // of saving again.
                if (reportShown) {
                    finish();

                    return;
                }

                if (!SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat()) {
                    if (GreenDaoManager.getInstance().checkPointNameRepeated(pointNameBar.getValue())) {
                        ToastUtils.showShort(R.string.point_name_repeated_tips);
                        showNameRepeatDialog();
                    } else {
                        savePoint(pointNameBar.getValue());
                    }
                } else {
                    savePoint(pointNameBar.getValue());
                }

                break;
            }
        }

        // showNameRepeatDialog() sets this flag, and only the dialog's confirm path saves and
        // finishes. The flag is cleared at the start of each call, so only a call that showed
        // the dialog returns here without finishing.
        if (nameRepeatShown) {
            return;
        }

        // super.finish() here skips this class's finish(), so on this path the handler is not
        // cleared and cancelDefault() is not called.
        SurveyStakeManage.getInstance().release();

        if (canFinishActivity)
            super.finish();
    }

    /**
     * Saves only when the receiver reports a fixed solution. The handler is bound to the looper of
     * the thread that created the activity.
     */
    private void scheduleDelayedSave() {
        if (CollectManager.getInstance().isFixed())
            saveHandler.postDelayed(() -> saveAfterDelay(), 500);
    }

    private void saveAfterDelay() {
        saveCurrentPoint();
    }

    /**
     * Sets the flag first so that the calling saveCurrentPoint() returns without closing the
     * screen.
     */
    private void showNameRepeatDialog() {
        nameRepeatShown = true;

        PointNameRepeatDialog repeatDialog = PointNameRepeatDialog.newInstance(pointNameBar.getValue());
        repeatDialog.setOnConfirmListener(
                (pointName, isContinue) -> onNameRepeatConfirm(pointName, isContinue)
        );
        repeatDialog.show(PointSaveActivity.this);
    }

    /**
     * Saves under the name the dialog returns, which may differ from the field, then releases the
     * stake manager and closes the screen unless the report dialog is up.
     */
    private void onNameRepeatConfirm(String pointName, boolean isContinue) {
        savePoint(pointName);
        SurveyStakeManage.getInstance().release();

        if (canFinishActivity)
            finish();
    }

    private void savePoint(String pointName) {
        // Marks the code dirty only when it differs from the stored one. For example, stored
        // "TREE" with field "POLE" stores "POLE" with dirty true, while equal codes leave dirty
        // false.
        SurveyPointNames.INSTANCE.setCodeDirty(false);
        if (!codeView.getValue().equals(SurveyPointNames.INSTANCE.getCode())) {
            SurveyPointNames.INSTANCE.setCode(codeView.getValue());
            SurveyPointNames.INSTANCE.setCodeDirty(true);
        }

        switch (SavePointType.getCurrentSaveType()) {
            case Topography:
                CollectManager.getInstance().savePointWithDataAndCode(pointName, codeView.getValue(), imageBytes, videoPath, noteBar.getValue());
                // In smooth mode this path also closes the screen, which ends the confirm-dialog
                // flow.
                if (SurveyConfigManager.getInstance().getConfig().getTopographyPointSaveConfigInfo().isEnableSmoothMode()) {
                    SurveyStakeManage.getInstance().release();

                    finish();
                }
                break;

            case Auto:
                // Auto saves go through continueCollect() and then savePoint(), without the image
                // or video.
                CollectManager.getInstance().continueCollect();

                CollectManager.getInstance().savePoint(pointName, codeView.getValue(), noteBar.getValue());
                break;

            case Control: {
                CollectManager.getInstance().savePointWithDataAndCode(pointName, codeView.getValue(), imageBytes, videoPath, noteBar.getValue());

                new StringBuilder().append("Control: export=").append(reportExported);

                if (!reportExported) {
                    showControlReport(true, pointName);
                }

                // The report is reset after every control save, whether or not it was exported.
                ControlPointReport.getInstance(PointSaveActivity.this).reset();
                break;
            }
        }
    }

    private void showControlReport(boolean isExport, String pointName) {
        if (isExport) {
            String name = pointName;

            ControlPointReport.getInstance(PointSaveActivity.this).setPointName(name);
            ControlPointReport.getInstance(PointSaveActivity.this).setAntennaHeight(antennaHeightConfig.getAntennaHigh());
            String date = StringUtil.getCurrentDataTime("yyyyMMdd");
            // The path is the control result directory, then "/", eight yyyyMMdd digits, the point
            // name and ".html". For a point named K1, this gives the directory, "/", the date
            // digits and "K1.html".
            String path = ProjectManager.getInstance().getControlResultDir()
                    + "/"
                    + date + ControlPointReport.getInstance(null).getPointName()
                    + ".html";

            if (ControlPointReport.getInstance(PointSaveActivity.this).writeReport(path)) {
                reportExported = true;
                Spanned desc = Html.fromHtml(String.format(getResources().getString(R.string.gps_control_point_report), path));
                // The pass rate goes into the resource's format string, and "%%" becomes a literal
                // percent sign. For example, a rate formatted as 95 ends the header with "95%"
                // followed by a blank line.
                String header = String.format(getResources().getString(R.string.ControlPointReportGrade) + "%%\n\n", ControlPointReport.getInstance(null).getPassRate());
                // Joining the header with desc converts desc to a plain string, so only the spans
                // set below style the text. The header gets color_text_6 at 14dp, and the rest
                // color_text_4 at 13dp.
                String content = header + desc;
                SpannableString description = new SpannableString(content);
                description.setSpan(new ForegroundColorSpan(getColor(R.color.color_text_6)), 0, header.length(), 0);
                description.setSpan(new AbsoluteSizeSpan(14, true), 0, header.length(), 0);
                description.setSpan(new ForegroundColorSpan(getColor(R.color.color_text_4)), header.length(), content.length(), 0);
                description.setSpan(new AbsoluteSizeSpan(13, true), header.length(), content.length(), 0);

                final String finalPath = path;
                // The dialog is 85% of the screen width. "Open report" shows the file in a web
                // view and closes the screen, while cancel only closes it.
                new CommonTipsDialog(
                                (int) (ScreenUtilsKt.getScreenWidthPx() * 0.85),
                                getString(R.string.result),
                                description,
                                getString(R.string.open_report),
                                getString(R.string.global_cancel),
                                () -> openReportAndFinish(finalPath),
                                () -> finishActivity())
                        .show(getSupportFragmentManager(), "CommonTipsDialog");

                // These flags keep the calling save path from closing the screen while this dialog
                // is shown.
                reportShown = true;
                canFinishActivity = false;
            }
        } else {
            // Writes the same report file without the dialog and only shows a toast with the path.
            // reportExported is not set on this path.
            ControlPointReport.getInstance(PointSaveActivity.this).setPointName(pointName);
            ControlPointReport.getInstance(PointSaveActivity.this).setAntennaHeight(antennaHeightConfig.getAntennaHigh());
            String date = StringUtil.getCurrentDataTime("yyyyMMdd");
            String path = ProjectManager.getInstance().getControlResultDir()
                    + "/"
                    + date + ControlPointReport.getInstance(null).getPointName()
                    + ".html";

            if (ControlPointReport.getInstance(null).writeReport(path)) {
                Toast.makeText(PointSaveActivity.this, String.format("%s:%s", getResources().getString(R.string.ControlPointReportTitle), path), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns null as the Kotlin Unit result the dialog callback expects.
     */
    private Unit openReportAndFinish(String path) {
        openReportWebView(path);
        finish();

        return null;
    }

    private void openReportWebView(String path) {
        try {
            // If opening the web view throws, the exception is dropped and the caller still
            // finishes.
            openWebView(this, false, "file://" + path);
        } catch (Exception e) {
        }
    }

    private void openWebView(Activity activity, boolean isFinish, String filePath) {
        SouthWebViewActivity.WebViewLauncherBuilder launcherBuilder = new SouthWebViewActivity.WebViewLauncherBuilder(filePath, null, false);

        // Opens the local file at 50% initial scale with built-in zoom. The given activity is
        // closed only when isFinish is true.
        launcherBuilder.setInitialScale(50);
        launcherBuilder.setBuiltInZoom(true);

        SouthWebViewActivity.startWithBundle(activity, launcherBuilder.getBundle());

        if (isFinish)
            activity.finish();
    }

    private Unit finishActivity() {
        finish();
        return null;
    }

    private void setImageBytes(byte[] bytes) {
        this.imageBytes = bytes;
    }

    private void onImageMarkResult(@NonNull Boolean result) {
        if (!result) return;

        // On a true result, the mark image is built on a computation thread and stored on the main
        // thread. A failure clears imageBytes.
        mDisposable = Single.create(PointSaveActivity::loadMarkData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onImageLoaded,
                        this::onImageLoadError);
    }

    private static void loadMarkData(SingleEmitter<byte[]> emitter) throws Exception {
        emitter.onSuccess(ImageMarkContract.createMarkData());
    }

    private void onImageLoaded(byte[] bytes) throws Exception {
        imageBytes = bytes;
    }

    private void onImageLoadError(Throwable e) throws Exception {
        imageBytes = null;
    }

    private void onVideoMarkResult(@Nullable String path) {
        videoPath = path;
    }

    private void onVideoMarkClick(View view) {
        // Only the point name is copied here, while the image mark button also copies the code and
        // the note.
        currentCoordinate.setPointName(pointNameBar.getValue());
        videoMarkLauncher.launch(new Pair<>(currentCoordinate, videoPath));
    }

    /**
     * Each row is a full-width SimpleInfoBar. The value comes from SurveyDataBus, with
     * buildInfoText() as the provider.
     */
    class InfoAdapter extends RecyclerView.Adapter<InfoViewHolder> {
        @NonNull
        @Override
        public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SimpleInfoBar infoBar = new SimpleInfoBar(parent.getContext());
            infoBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            return new InfoViewHolder(infoBar);
        }

        @Override
        public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
            SimpleInfoBar infoBar = (SimpleInfoBar) holder.itemView;
            OrderedName item = items.get(position);

            infoBar.setKey(item.level);
            // While currentCoordinate is null, the value is left as is and only the key is set.
            if (currentCoordinate != null)
            infoBar.setValue(SurveyDataBus.getValueWithProvider(item.name, currentCoordinate, this::buildInfoText));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Returns text for six row names and an empty string for any other. CollectState shows
         * "<collected/smooth times>" plus a state; in topography mode that state follows
         * isRunning(), while auto and control always show complete. For example, 3 of 5 epochs
         * gives "<3/5>". State shows the satellites in solution over those in view, then the
         * receiver status.
         */
        private String buildInfoText(String barName, Coordinate coordinate) {
            StringBuilder builder = new StringBuilder();

            if (TextUtils.equals(barName, DataBusKey.CollectState.name())) {
                switch (SavePointType.getCurrentSaveType()) {
                    case Topography:
                        builder.append(String.format(Locale.ENGLISH, "<%d/%d>%s",
                                CollectManager.getInstance().getCollectedNum(),
                                CollectManager.getInstance().getSmoothTimes(),
                                CollectManager.getInstance().isRunning() ? getString(R.string.collect_state_collecting) : getString(R.string.collect_state_complete)
                        ));
                        break;

                    case Auto:
                    case Control:
                        builder.append(String.format(Locale.ENGLISH, "<%d/%d>%s",
                                CollectManager.getInstance().getCollectedNum(),
                                CollectManager.getInstance().getSmoothTimes(),
                                getString(R.string.collect_state_complete)
                        ));
                        break;
                }
            } else if (TextUtils.equals(barName, DataBusKey.State.name())) {
                builder.append(String.format(Locale.ENGLISH, "<%d/%d>%s",
                        coordinate.getSatInSolution(),
                        coordinate.getSatInView(),
                        SouthLocation.GetInstance().getStatus()
                ));
            } else if (TextUtils.equals(barName, DataBusKey.Latitude.name())) {
                builder.append(new AngleData(coordinate.getLatitude(), AngleData.AngleType.LAT).toSysFormatStr(false));
            } else if (TextUtils.equals(barName, DataBusKey.Longitude.name())) {
                builder.append(new AngleData(coordinate.getLongitude(), AngleData.AngleType.LON).toSysFormatStr(false));
            } else if (TextUtils.equals(barName, DataBusKey.Height.name())) {
                builder.append(ConverterUtils.getLengthFromMeterWithUnit(coordinate.getHigh()));
            } else if (TextUtils.equals(barName, DataBusKey.Altitude.name())) {
                builder.append(ConverterUtils.getLengthFromMeterWithUnit(coordinate.getAltitude()));
            }

            return builder.toString();
        }
    }

    /**
     * Plain holder, since the row view itself is a SimpleInfoBar that onBindViewHolder() casts
     * back.
     */
    static class InfoViewHolder extends RecyclerView.ViewHolder {

        public InfoViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
