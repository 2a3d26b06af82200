/*
 * Runs a static-survey screen for a GNSS receiver reached over Bluetooth or Wi-Fi. The setting
 * bars send point name, PDOP limit, mask angle, record interval and antenna height to the device
 * through DeviceParManage under a loading dialog. The device's replies arrive as
 * StaticCollectEvent messages on the main thread, which hide the dialog, show a tip and refresh
 * the matching bar. Start and Stop only send a command; the connect and disconnect events then run
 * or cancel a local countdown that drives the progress view. A one-second ticker, live between
 * onResume and onPause, refreshes the position fields.
 */
package com.garnovex.daldelin.survey;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garnovex.customwidget.dialog.SelectInputTemplateDialog;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.customwidget.widget.StaticCollectProgressView;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.definition.DeviceConstant;
import com.garnovex.library.device.gnss.event.StaticCollectEvent;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.NumberUtil;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.collect.CollectManager;
import com.garnovex.daldelin.collect.PointCollector;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.dialog.AntennaHeightSettingDialog;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.fragment.AsyncTimerFragment;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the ticker's callback target and as the select listener of intervalBar only; the
 * mask-angle and PDOP bars get their own anonymous listeners in initView.
 */
public class StaticCollectActivity extends BaseActivity
        implements AsyncTimerFragment.TimerCallback, SettingItemSelectDialogBar.OnSelectListener {

    /**
     * Created in initData, started with a 1000 ms period in onResume and stopped in onPause; each
     * tick calls asynTaskUpdateCallBack.
     */
    private AsyncTimerFragment updateTicker;

    private SettingItemSelectDialogBar pointNameBar;
    /**
     * Its list data is splitOptions, set in initView, so list picks here offer the values 1 to 15.
     */
    private SettingItemSelectDialogBar pdopBar;
    private SettingItemSelectDialogBar maskAngleBar;
    private SettingItemSelectDialogBar intervalBar;
    /**
     * Its list is timeOptions; parseMinutes turns the chosen text into the countdown length when
     * collection starts.
     */
    private SettingItemSelectDialogBar durationBar;
    private SettingItemSelectDialogBar antennaHeightBar;
    private SettingItemEditTextBar antennaRadiusBar;

    private TextView northText;
    private TextView latText;
    private TextView eastText;
    private TextView lonText;
    private TextView heightText;
    private TextView altText;

    private TextView startText;
    private TextView stopText;
    private TextView recordText;

    private StaticCollectProgressView progressView;
    private TitleBarContainer titleBar;

    /**
     * Overwritten on every ticker callback with the current receiver position.
     */
    private Coordinate coordinate;
    /**
     * Seeded in initView with the device's current antenna method and height.
     */
    private SoftwareConfigInfo.AntennaHeightConfig antennaHeightConfig;

    /**
     * Duration choices; the "min" suffix is removed by parseMinutes, so each entry must be digits
     * followed by letters.
     */
    private ArrayList<String> timeOptions = new ArrayList<>();
    private ArrayList<String> splitOptions = new ArrayList<>();

    /**
     * Interval choices reported by the device; OnSelect parses the chosen entry as a double, so
     * entries must be numeric text.
     */
    ArrayList<String> availableIntervals = new ArrayList<>();

    private double stepSize = 0.01;
    private int splitIndex = 0;
    private int timeIndex = 0;
    /**
     * Countdown length in milliseconds, e.g. "15min" gives 15 * 60 * 1000 = 900000.
     */
    private int countdownTotalMs = 0;
    /**
     * Stays null until the first successful start, which is why onDestroy checks it before
     * cancelling.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * Grows by 1000 on each tick and is reset to 0 at every start.
     */
    private int elapsedMs = 0;
    /**
     * True from a successful start until a successful stop; while true, finish asks for
     * confirmation before leaving.
     */
    private boolean collecting = false;
    /**
     * The save type that was active before this screen opened; it is put back on every exit path.
     */
    private SavePointType.SaveType saveType = SavePointType.SaveType.Quick;
    /**
     * Of all these callbacks, only onComplete does work: for a non-null coordinate it takes the
     * next point name from the database and saves through CollectManager with an empty second
     * argument.
     */
    PointCollector.CollectListener collectListener = new PointCollector.CollectListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onComplete(Coordinate coordinate) {
            if (coordinate != null) {
                String name = GreenDaoManager.getInstance().getNextPtName();
                CollectManager.getInstance().saveBasic(name, "");
            }
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onSaveProcess(Coordinate coordinate, ArrayMap<String, Object> property) {

        }

        @Override
        public void onCheck(Coordinate coordinate, ArrayMap<String, Object> property) {

        }

        @Override
        public void onStateChange(ArrayMap<String, Object> property) {

        }

    };

    /**
     * Builds "label, height" from the device's antenna method index and height, e.g. index 1 with
     * 1.8 gives "<label 1>, 1.800". An index outside the AntennaHeightType array returns an empty
     * string. No locale is passed, so the decimal separator follows the default locale.
     */
    private String formatAntennaSummary() {
        int antennaType = DeviceParManage.GetInstance().getAntennaMethod();
        String[] typeLabels = getResources().getStringArray(R.array.AntennaHeightType);
        if (antennaType < 0 || antennaType >= typeLabels.length) {
            return "";
        }
        return String.format("%s, %.3f", typeLabels[antennaType], DeviceParManage.GetInstance().getAntennaHeight());
    }

    /**
     * Chooses precision by size: 5.0 gives "5", 0.5 gives "0.5", 0.05 gives "0.05". Locale.ENGLISH
     * keeps the separator a dot.
     */
    private String formatInterval() {
        double intervalValue = DeviceParManage.GetInstance().getStaticCollectInterval();
        String intervalText = String.format(Locale.ENGLISH, "%.2f", intervalValue);
        if (intervalValue >= 1.0) {
            intervalText = String.format(Locale.ENGLISH, "%.0f", intervalValue);
        } else if (intervalValue >= 0.1) {
            intervalText = String.format(Locale.ENGLISH, "%.1f", intervalValue);
        }
        return intervalText;
    }

    /**
     * Sends the name to the device; the reply comes back as a DevicePointNameEvent.
     */
    private void setStaticPointName(String pointName) {
        DeviceParManage.GetInstance().setStaticCollectStaticPointName(pointName);
    }

    /**
     * The prior save type is read before Quick is forced. initData must run before initView,
     * because initView hands the option lists to the bars.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_static_collect);
        saveType = SavePointType.getCurrentSaveType();
        SavePointType.setCurrentSaveType(SavePointType.SaveType.Quick);
        initData();
        initView();
    }

    /**
     * Fills the duration and split lists and creates the ticker, which onResume needs.
     */
    private void initData() {
        timeOptions.add("1min");
        timeOptions.add("2min");
        timeOptions.add("15min");
        timeOptions.add("20min");
        timeOptions.add("30min");
        timeOptions.add("45min");
        timeOptions.add("60min");
        timeOptions.add("90min");

        splitOptions.add("1");
        splitOptions.add("2");
        splitOptions.add("3");
        splitOptions.add("5");
        splitOptions.add("10");
        splitOptions.add("15");

        updateTicker = new AsyncTimerFragment();

        availableIntervals = DeviceParManage.GetInstance().getRecordAvailableInterval();
    }

    /**
     * Binds views, wires listeners, puts the screen in its idle state and fills each bar from the
     * device or the saved configuration.
     */
    private void initView() {
        pointNameBar = (SettingItemSelectDialogBar) findViewById(R.id.lyPointName);
        pdopBar = (SettingItemSelectDialogBar) findViewById(R.id.viewLimitPdop);
        maskAngleBar = (SettingItemSelectDialogBar) findViewById(R.id.viewLimitSateHeight);
        intervalBar = (SettingItemSelectDialogBar) findViewById(R.id.viewLimitCollectSplit);
        durationBar = (SettingItemSelectDialogBar) findViewById(R.id.viewLimitCollectTime);
        antennaHeightBar = (SettingItemSelectDialogBar) findViewById(R.id.layoutStaticCollectAntennaHigh);

        northText = (TextView) findViewById(R.id.viewNorth);
        latText = (TextView) findViewById(R.id.viewLat);
        eastText = (TextView) findViewById(R.id.viewEast);
        lonText = (TextView) findViewById(R.id.viewLon);
        heightText = (TextView) findViewById(R.id.viewHeight);
        altText = (TextView) findViewById(R.id.viewAlt);

        startText = (TextView) findViewById(R.id.tvStart);
        stopText = (TextView) findViewById(R.id.tvStop);
        recordText = (TextView) findViewById(R.id.tvRecord);

        titleBar = (TitleBarContainer) findViewById(R.id.titleBar);
        antennaRadiusBar = (SettingItemEditTextBar) findViewById(R.id.viewAntRadius);
        progressView = (StaticCollectProgressView) findViewById(R.id.staticCollProgress);

        antennaRadiusBar.setEnabled(false);
        durationBar.setListData(timeOptions);

        pdopBar.setListData(splitOptions);

        // These clicks go to onClick, which dispatches on view id.
        pointNameBar.setOnClickListener(this);
        recordText.setOnClickListener(this);
        stopText.setOnClickListener(this);
        startText.setOnClickListener(this);

        // Interval selections go to this activity's OnSelect, which checks the bar id.
        intervalBar.setListData(availableIntervals);
        intervalBar.setOnSelectListener(this);

        // Both paths, list pick and typed input, end the same way: if the receiver is connected,
        // the angle goes to the device under a loading dialog closed by DeviceMaskAngleEvent;
        // otherwise it is stored only in the local save-limit config.
        maskAngleBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar view, int selectedItem) {
                // The range check keeps get() from throwing on a stale index; parseInt still
                // throws if the entry is not an integer.
                if (selectedItem >= 0 && selectedItem < maskAngleBar.getListData().size()) {
                    int angle = Integer.parseInt(maskAngleBar.getListData().get(selectedItem));
                    // If NumberUtil rejects the value, the bar is cleared and an input-error tip
                    // is shown.
                    if (!NumberUtil.comparetoMaxIntCanZero(String.valueOf(angle))) {
                        view.setValue("");
                        showTipsInfo(R.string.input_error);
                        return;
                    }

                    if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                        StaticCollectActivity.this.showLoadingDialog(-1, -1L);
                        DeviceParManage.GetInstance().setMaskAngle(angle);
                    } else {
                        SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().setSatelliteAngle(angle);
                    }
                }
            }

            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar view, String input) {
                // The helper is notified before validation, so it sees the input even when it is
                // rejected below.
                SettingItemSelectHelper.notifyItemSelected(this, view, input);
                int angle;
                try {
                    angle = Integer.parseInt(input);
                    // Typed angles must lie between 0 and 90 inclusive: 95 gets the range tip,
                    // while "abc" fails parsing and gets the input-error tip.
                    if (angle > 90 || angle < 0) {
                        view.setValue("");
                        showTipsInfo(R.string.setting_rtk_base_station_closing_angle_range_tips);
                        return;
                    }
                } catch (NumberFormatException e) {
                    view.setValue("");
                    showTipsInfo(R.string.input_error);
                    return;
                }

                if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                    StaticCollectActivity.this.showLoadingDialog(-1, -1L);
                    DeviceParManage.GetInstance().setMaskAngle(angle);
                } else {
                    SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().setSatelliteAngle(angle);
                }
            }
        });

        // Unlike the mask angle, a PDOP value is only sent when connected; offline it is neither
        // stored nor reported.
        pdopBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar dialogBar, int selectedItem) {
                if (selectedItem >= 0 && selectedItem < pdopBar.getListData().size()) {
                    double pdop = Double.parseDouble(pdopBar.getListData().get(selectedItem));
                    if (!NumberUtil.comparetoMaxInt(String.valueOf(pdop))) {
                        dialogBar.setValue("");
                        showTipsInfo(R.string.input_error);
                        return;
                    }

                    if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                        StaticCollectActivity.this.showLoadingDialog(-1, -1L);
                        DeviceParManage.GetInstance().setStaticCollectPDOP(pdop);
                    }
                }
            }

            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar view, String input) {
                SettingItemSelectHelper.notifyItemSelected(this, view, input);
                double pdop;
                try {
                    pdop = Double.parseDouble(input);
                } catch (NumberFormatException e) {
                    view.setValue("");
                    showTipsInfo(R.string.input_error);
                    return;
                }

                // Accepts values above 0 up to 99: 0 and 99.5 are rejected, 99 is sent.
                if (pdop <= 99 && pdop > 0) {
                    if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                        StaticCollectActivity.this.showLoadingDialog(-1, -1L);
                        DeviceParManage.GetInstance().setStaticCollectPDOP(pdop);
                    }
                } else {
                    view.setValue("");
                    showTipsInfo(R.string.ValueOverRange);
                }
            }
        });

        antennaHeightBar.setOnClickListener(this);

        // Idle state: settings editable, only Start visible, progress and split view hidden.
        setControlsState(false, true, false, false);

        intervalBar.setValue(formatInterval());
        setSelectDialogBarValue(R.id.layoutStaticCollectAntennaHigh, formatAntennaSummary());

        // Copies the device's antenna values into the shared config, which onAntennaHeightConfirm
        // reads back after the dialog closes.
        antennaHeightConfig = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig();
        antennaHeightConfig.setAntennaType(DeviceParManage.GetInstance().getAntennaMethod());
        antennaHeightConfig.setAntennaHigh(DeviceParManage.GetInstance().getAntennaHeight());

        // The displayed mask angle comes from the device when connected and from the saved config
        // otherwise, matching where the listeners write it.
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            maskAngleBar.setValue(String.valueOf(DeviceParManage.GetInstance().getMaskAngle()));
        } else {
            maskAngleBar.setValue(String.valueOf(SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().getSatelliteAngle()));
        }

        pdopBar.setValue(String.valueOf(DeviceParManage.GetInstance().getStaticCollectPDOP()));
        pointNameBar.setValue(DeviceParManage.GetInstance().getStaticCollectPointName());
    }

    /**
     * Calls super.finish directly, so it skips the collecting check in finish, which would
     * otherwise ask again.
     */
    private void saveAndFinish() {
        SavePointType.setCurrentSaveType(this.saveType);
        super.finish();
    }

    /**
     * Reads type and height back from the shared config. On a confirmed dialog with a connected
     * receiver, it marks both reply slots as waiting and sends one combined command; the device
     * answers with a method event and a height event.
     */
    private void onAntennaHeightConfirm(DialogInterface dialog, boolean success) {
        SoftwareConfigInfo.AntennaHeightConfig config = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig();
        int antennaType = config.getAntennaType();
        double antennaHeight = config.getAntennaHigh();
        if (success && TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            // Both slots must read wait before sending, or the first reply would act on a stale
            // partner status.
            commandStatus[0] = DeviceConstant.command_wait;
            commandStatus[1] = DeviceConstant.command_wait;
            StaticCollectActivity.this.showLoadingDialog(-1, -1L);
            DeviceParManage.GetInstance().setAntennaMethodAndHeight(antennaType, antennaHeight);
        }
    }

    /**
     * A null name is replaced by the serial from RegisterManager. Without a connection, only a tip
     * is shown and nothing is sent.
     */
    private void onPointNameSelected(int listIndex, String name) {
        if (name == null) {
            name = RegisterManager.getInstance(null).getSnOrHandSn();
        }
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            StaticCollectActivity.this.showLoadingDialog(-1, -1L);
            setStaticPointName(name);
        } else {
            showTipsInfo(R.string.rtk_not_connected);
        }
    }

    /**
     * Slot 0 holds the method reply's outcome and slot 1 the height reply's. Each handler writes
     * its own slot and reads the partner's. For example, both start at wait; a successful method
     * reply finds slot 1 waiting, so it only records success in slot 0. The height reply then
     * finds success in slot 0, hides the dialog and shows one success tip.
     */
    private int[] commandStatus = new int[2];

    /**
     * Called with the connect event's status. On failure the screen returns to idle and no timer
     * starts. On success, settings are locked, Stop and Record are shown and the progress view
     * appears.
     */
    private void startCollect(boolean success) {
        setControlsState(success, !success, success, success);
        if (!success) {
            return;
        }

        // A value with no digits counts as one minute through parseMinutes.
        countdownTotalMs = parseMinutes(durationBar.getValue()) * 60 * 1000;
        elapsedMs = 0;
        collecting = true;
        countDownTimer = new CountDownTimer(countdownTotalMs, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Progress is counted from ticks, not from millisUntilFinished. For a 120000 ms
                // run after 30 ticks, elapsed is 30000, percent is 25 and remaining is 90000,
                // which shows "1min 30s". The longest option, 5400000 ms, times 100 is 540000000,
                // which still fits in an int.
                elapsedMs += 1000;
                int percent = elapsedMs * 100 / countdownTotalMs;
                int remainingMs = countdownTotalMs - elapsedMs;
                int remainMin = remainingMs / 60000;
                int remainSec = (remainingMs / 1000) % 60;
                String remainStr = (remainMin >= 1 ? remainMin + "min " : "") + remainSec + "s";
                progressView.setValue(percent, remainStr);
            }

            @Override
            public void onFinish() {
                // Ending the countdown goes through the Stop button, so the device is told to
                // stop. The screen only returns to idle when the disconnect event reports success.
                stopText.performClick();
            }
        }.start();
    }

    /**
     * The reverse of startCollect: a successful stop restores idle and cancels the timer, while a
     * failed stop keeps the collecting layout and the countdown running.
     */
    private void stopCollect(boolean success) {
        setControlsState(!success, success, !success, !success);
        if (!success) {
            return;
        }
        countDownTimer.cancel();
        collecting = false;
    }

    /**
     * Starts a point collection with a fresh builder and this screen's listener when none is
     * running; otherwise cancels the running one.
     */
    private void toggleRecord() {
        if (!CollectManager.getInstance().isCollecting()) {
            CollectManager.getInstance().resetBuilder();
            CollectManager.getInstance().startCollect(this);
            CollectManager.getInstance().setCollectListener(collectListener);
        } else {
            CollectManager.getInstance().cancelDefault();
        }
    }

    /**
     * The first flag means collection is running. It disables every setting bar and shows the
     * progress and split views; the other flags set the visibility of each button on its own.
     */
    private void setControlsState(boolean enabled, boolean showStart, boolean showStop, boolean showRecord) {
        pointNameBar.setEnabled(!enabled);
        pdopBar.setEnabled(!enabled);
        maskAngleBar.setEnabled(!enabled);
        intervalBar.setEnabled(!enabled);
        durationBar.setEnabled(!enabled);
        antennaHeightBar.setEnabled(!enabled);

        startText.setVisibility(showStart ? View.VISIBLE : View.GONE);
        stopText.setVisibility(showStop ? View.VISIBLE : View.GONE);
        recordText.setVisibility(showRecord ? View.VISIBLE : View.GONE);
        progressView.setVisibility(enabled ? View.VISIBLE : View.GONE);

        int splitVisibility = View.GONE;
        if (enabled)
            splitVisibility = View.VISIBLE;
        findViewById(R.id.viewSplit).setVisibility(splitVisibility);
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar dialogBar, int index) {
        // Only the interval bar is handled. Its current value is parsed as a double and sent when
        // connected; DeviceCollectIntervalEvent reports the result.
        if (dialogBar.getId() == R.id.viewLimitCollectSplit) {
            if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                StaticCollectActivity.this.showLoadingDialog(-1, -1L);
                DeviceParManage.GetInstance().setStaticCollectInterval(Double.parseDouble(dialogBar.getValue()));
            }
        }
    }

    /**
     * Pushes the receiver position into SurveyDataBus and reads the formatted strings back.
     * Latitude and longitude are re-parsed into AngleData so they show in the system angle format.
     * The restart flag is not used.
     */
    @Override
    public void asynTaskUpdateCallBack(Boolean restart) {
        coordinate = SouthLocation.GetInstance().toCoordinate();
        SurveyDataBus.putCoordinateValues(coordinate);
        titleBar.refresh();
        northText.setText(SurveyDataBus.getValue(DataBusKey.North.name()));
        eastText.setText(SurveyDataBus.getValue(DataBusKey.East.name()));
        heightText.setText(SurveyDataBus.getValue(DataBusKey.Height.name()));

        AngleData lat = new AngleData(ConverterUtils.toDouble(SurveyDataBus.getValue(DataBusKey.Latitude.name())), AngleData.AngleType.LAT);
        AngleData lon = new AngleData(ConverterUtils.toDouble(SurveyDataBus.getValue(DataBusKey.Longitude.name())), AngleData.AngleType.LON);
        latText.setText(lat.toSysFormatStr(false));
        lonText.setText(lon.toSysFormatStr(false));
        altText.setText(SurveyDataBus.getValue(DataBusKey.Altitude.name()));
    }

    @Override
    public void finish() {
        // Leaving during collection needs the user to confirm; the confirm action restores the
        // save type and closes.
        if (collecting) {
            CustomTipDialog.showConfirm(this, R.string.static_collecting_exit_tip, () -> {
                saveAndFinish();
            });
        } else {
            SavePointType.setCurrentSaveType(this.saveType);
            super.finish();
        }
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        isRegisterToEventBus = true;
    }

    /**
     * Removes every run of ASCII letters and parses the rest: "15min" gives 15, and a letters-only
     * or empty string gives 1. Leftovers such as "1.5" or spaces make parseInt throw
     * NumberFormatException.
     */
    public int parseMinutes(String input) {
        // Strip the unit letters, e.g. "15min" -> "15"
        String resultStr = Pattern.compile("[a-zA-Z]+").matcher(input).replaceAll("");
        if (resultStr.length() <= 0)
            resultStr = "1";

        return Integer.parseInt(resultStr);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        if (viewId == R.id.layoutStaticCollectAntennaHigh) {
            AntennaHeightSettingDialog antennaDialog = AntennaHeightSettingDialog.newInstance();
            // Handling continues in onAntennaHeightConfirm once the dialog is dismissed.
            antennaDialog.setDismissListener((dialog, success) -> onAntennaHeightConfirm(dialog, success));
            antennaDialog.show(getSupportFragmentManager(), "AntennaHighDialog");
        } else if (viewId == R.id.lyPointName) {
            SelectInputTemplateDialog pointNameDialog = SelectInputTemplateDialog.newPointNameDialog(this);
            pointNameDialog.setOnListener((listIndex, name) -> onPointNameSelected(listIndex, name));
            pointNameDialog.show(getSupportFragmentManager(), "pointNameDialog");
        } else if (viewId == R.id.tvStart) {
            // Start checks the connection, then a non-empty point name, then sends the start
            // command. The screen does not change until DeviceStaticCollectConnectEvent arrives.
            if (!TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                showTipsInfo(R.string.rtk_not_connected);
                return;
            }

            if (pointNameBar.getValue().isEmpty()) {
                showTipsInfo(this.getString(R.string.inputIncorrect, this.getString(R.string.GeoInfoPointName)));
                return;
            }

            if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                StaticCollectActivity.this.showLoadingDialog(-1, -1L);
                DeviceParManage.GetInstance().setStaticCollectStart(true);
            }
        } else if (viewId == R.id.tvStop) {
            // Stop shows no loading dialog, so the disconnect handler has none to hide.
            if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                DeviceParManage.GetInstance().setStaticCollectStart(false);
            }
        } else if (viewId == R.id.tvRecord) {
            toggleRecord();
        }
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar view, String input) {
        SettingItemSelectHelper.notifyItemSelected(this, view, input);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from touching views after the activity is destroyed.
        if (this.countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume so that position updates run only while the screen is in the
        // foreground.
        updateTicker.stopTask();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateTicker.start(this, 1000L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceAntennaMethodEvent event) {
        if (event == null)
            return;

        if (event.getStatus()) {
            // A partner status of none counts as success, which covers a reply that arrives
            // without a preceding combined command.
            if (commandStatus[1] == DeviceConstant.command_success || commandStatus[1] == DeviceConstant.command_none) {
                StaticCollectActivity.this.hideLoadingDialog();
                showTipsInfo(R.string.ParamSetSuccess);
            } else if (commandStatus[1] == DeviceConstant.command_failed) {
                StaticCollectActivity.this.hideLoadingDialog();
                showTipsInfo(R.string.ParamSetFail);
            }
        } else if (commandStatus[1] == DeviceConstant.command_wait) {

        } else {
            StaticCollectActivity.this.hideLoadingDialog();
            showTipsInfo(R.string.ParamSetFail);
        }
        // Records this reply's outcome so the height handler can decide when to close the dialog.
        commandStatus[0] =
                event.getStatus() ? DeviceConstant.command_success : DeviceConstant.command_failed;
        // The summary is rebuilt from the device's current values whatever the outcome.
        setSelectDialogBarValue(R.id.layoutStaticCollectAntennaHigh, formatAntennaSummary());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceAntennaHeightEvent event) {
        if (event == null)
            return;

        if (event.getStatus()) {
            if (commandStatus[0] == DeviceConstant.command_success || commandStatus[0] == DeviceConstant.command_none) {
                StaticCollectActivity.this.hideLoadingDialog();
                showTipsInfo(R.string.ParamSetSuccess);
            } else if (commandStatus[0] == DeviceConstant.command_failed) {
                StaticCollectActivity.this.hideLoadingDialog();
                showTipsInfo(R.string.ParamSetFail);
            }
        } else if (commandStatus[0] == DeviceConstant.command_wait) {

        } else {
            showTipsInfo(R.string.ParamSetFail);
        }
        commandStatus[1] =
                event.getStatus() ? DeviceConstant.command_success : DeviceConstant.command_failed;
        setSelectDialogBarValue(R.id.layoutStaticCollectAntennaHigh, formatAntennaSummary());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceCollectIntervalEvent event) {
        if (event == null)
            return;

        StaticCollectActivity.this.hideLoadingDialog();
        if (event.getStatus()) {
            intervalBar.setValue(formatInterval());
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceMaskAngleEvent event) {
        if (event == null)
            return;

        StaticCollectActivity.this.hideLoadingDialog();
        if (event.getStatus()) {
            maskAngleBar.setValue(String.valueOf(DeviceParManage.GetInstance().getMaskAngle()));
            SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().setSatelliteAngle(event.getMaskAngle());
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DevicePDOPEvent event) {
        if (event == null)
            return;

        StaticCollectActivity.this.hideLoadingDialog();
        if (event.getStatus()) {
            pdopBar.setValue(String.valueOf(DeviceParManage.GetInstance().getStaticCollectPDOP()));
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DevicePointNameEvent event) {
        if (event == null)
            return;

        StaticCollectActivity.this.hideLoadingDialog();
        if (event.getStatus()) {
            pointNameBar.setValue(event.getPointName());
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceStaticCollectAutoRecEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceStaticCollectConnectEvent event) {
        if (event == null)
            return;

        StaticCollectActivity.this.hideLoadingDialog();
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
        startCollect(event.getStatus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceStaticCollectDisconnectEvent event) {
        if (event == null)
            return;

        showTipsInfo(event.getStatus() ? R.string.static_collect_stop_success : R.string.static_collect_stop_failed);
        stopCollect(event.getStatus());
    }
}
