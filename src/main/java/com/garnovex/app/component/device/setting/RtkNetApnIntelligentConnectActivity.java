/*
 * Runs a GNSS receiver's "WISELINK" intelligent network connection to an NTRIP mount point and
 * shows its progress. onCreate turns on data-link status reports with SICDAL "1" and picks a mount
 * point. In mode 0 the point comes from the device; in mode 1 it comes from the device or the
 * stored config, and the user can change it. onCreate then sends credentials and a connect
 * command. deviceListener passes SIC events to the UI thread, where the Wi-Fi and cellular status
 * arrays move the progress bar, unlock the mount point row and set connectFinished, which stops
 * further event handling. In mode 1, each mount point that logs in successfully is added to a
 * history list that is read from and written to a Gson JSON file in the config directory.
 */
package com.garnovex.app.component.device.setting;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.app.component.device.config.NetworkConfigStore;
import com.garnovex.app.model.system.StoragePaths;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.ui.dialog.AcceptPointDialogFragment;
import com.garnovex.ui.dialog.SingleChoiceDialogFragment;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.ProcessView;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import com.garnovex.device.DeviceHandle;

public class RtkNetApnIntelligentConnectActivity extends StyledBaseActivity implements View.OnClickListener, AcceptPointDialogFragment.OnAcceptPointListener, SingleChoiceDialogFragment.OnSingleSelectedListener {
    /**
     * Set by the first Wi-Fi or cellular status that gets past the early returns. That first
     * report resends the connection once, unless the connection has already finished.
     */
    private boolean statusReported;

    @Override
    public void finish() {
        // Sends SICDAL with "10", the counterpart of the "1" sent in onCreate, then writes the
        // history. The history file changes only when the activity closes through this method.
        sicDevice.sendCommand(new SicCommand("GNSS.PSIC.SICDAL", "10"));
        saveHistoryToFile();
        super.finish();
    }

    private TextView tipsView;

    /**
     * 2 when the device's current data link is WIFI, otherwise 1. It is passed to
     * RtkNetDataListActivity as "DataType".
     */
    private int connectType = 1;
    /**
     * Read from the intent extra "mode", which defaults to 1. Mode 1 lets the user pick a mount
     * point and keeps history; mode 0 always uses the mount point configured on the device.
     */
    private int mode = 0;
    private String acceptPoint = "";
    /**
     * True while a source table request is pending. STOP_CONNECT and START_CONNECT events are
     * ignored meanwhile, so the buttons don't flip during the temporary connection used to fetch
     * the table.
     */
    private boolean refreshingPoints = false;
    private View acceptPointLayout;//接入点

    /**
     * Once true, deviceListener drops every event. Each new connect request clears it: Sure, a
     * selection, typed input or a refresh.
     */
    private boolean connectFinished;
    private ProcessView progressView;
    /**
     * Wires the fixed buttons and the mount point row. The history link textviewAccept is wired in
     * onCreate, and only in mode 1.
     */
    private void initUI() {
        findViewById(R.id.layoutSettingRtkNetAcceptPoint).setOnClickListener(this);
        tipsView = findViewById(R.id.textViewTips);
        findViewById(R.id.buttonSure).setOnClickListener(this);
        findViewById(R.id.buttonCancel).setOnClickListener(this);
        findViewById(R.id.buttonSetting).setOnClickListener(this);
    }

    /**
     * Keeps the part before a colon, so "ABC:123" becomes "ABC"; text without a colon is used
     * whole. Empty input leaves the current point as it is. If the text has a colon but splits
     * into other than two parts, acceptPoint keeps its previous value and the label shows that
     * value.
     */
    private void setAcceptPoint(String acceptPoint1) {
        if (TextUtils.isEmpty(acceptPoint1))
            return;
        if (acceptPoint1.contains(":")) {
            String[] value = acceptPoint1.split(":");
            if (value.length == 2) {
                acceptPoint = value[0];
            }
            setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, acceptPoint);

        } else {
            acceptPoint = acceptPoint1;
            setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, acceptPoint1);
        }

    }

    /**
     * 选取一个接入点
     */
    private void selectAcceptPoint(int whichButton, ArrayList<String> acceptPointLists) {
        // Sends the chosen point at once, then clears connectFinished so the status reports for
        // the new attempt are handled.
        setAcceptPoint(acceptPointLists.get(whichButton));
        applyAcceptPoint();
        connectFinished = false;
    }

    /**
     * Reads the history as a JSON array of strings. If the file is missing or can't be parsed, the
     * error is printed and the list stays as the field initializer left it, an empty list. A null
     * result from an empty file is also replaced with an empty list.
     */
    private void initData() {
        try {
            String configPath = StoragePaths.getConfigDir() + "/AccessPointConfig.xml";
            try (FileReader fileReader = new FileReader(configPath)) {
                Gson gson = new Gson();
                java.lang.reflect.Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                acceptPointHistory = gson.fromJson(fileReader, type);
            }
            if (acceptPointHistory == null) {
                acceptPointHistory = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Set first thing in onCreate. Every device read and command in this class goes through it,
     * including the one in finish.
     */
    private DeviceHandle sicDevice = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_intelligent_net_apn_connect);
        sicDevice = DeviceManager.gnss.getDeviceHandle();
        ((CustomTitleBar) findViewById(R.id.titleBar)).setOnClickListener((CustomTitleBar.TitleBarListener) this);

        // The comparison ignores case, so "wifi" and "WIFI" both give 2; any other link, such as
        // cellular, gives 1.
        connectType = sicDevice.getContent().getDeviceCurDatalink().equalsIgnoreCase("WIFI") ? 2 : 1;

        mode = getIntent().getIntExtra("mode", 1);//1-代表接入点 0-已配置接入点

        // Asks the device for data-link status reports, which arrive as the DAL_WIFI and
        // DAL_CELLULAR_NET events handled below.
        sicDevice.sendCommand(new SicCommand("GNSS.PSIC.SICDAL", "1"));
        progressView = findViewById(R.id.processView);
        initUI();
        // Mode 0 hides both selection rows, and the tip shows the device's own mount point.
        if (mode == 0) {
            findViewById(R.id.layoutSettingRtkNetAcceptPoint).setVisibility(View.GONE);
            tipsView.setText(getString(R.string.sthlib_app_intelligent_cros) + sicDevice.getContent().getNtripWorkParaMountPoint());
            findViewById(R.id.layoutAccept).setVisibility(View.GONE);
        } else {
            // In mode 1, a device mount point shorter than 15 characters is replaced by the stored
            // protocol type when that is non-empty. applyAcceptPoint stores the last point sent
            // there. An empty device value stays empty, and a value of 15 or more characters is
            // kept.
            acceptPoint = sicDevice.getContent().getNtripWorkParaMountPoint();
            if (!TextUtils.isEmpty(acceptPoint)) {
                if (acceptPoint.length() < 15) {
                    if (!TextUtils.isEmpty(NetworkConfigStore.getInstance().getConfig().getProtocolType())) {
                        acceptPoint = NetworkConfigStore.getInstance().getConfig().getProtocolType();
                    }
                }
            }
            setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, acceptPoint);
            tipsView.setText(getString(R.string.sthlib_app_intelligent_cros)+acceptPoint);
            findViewById(R.id.LinearLayoutConnectStatue).setVisibility(View.VISIBLE);
            findViewById(R.id.buttonSetting).setVisibility(View.VISIBLE);
        }
        // Makes sure the base differential type is RTCM32 before connecting.
        if (!sicDevice.getContent().getGnssBaseDifftype().equalsIgnoreCase("RTCM32")) {
            GnssSettingCommands.setBaseDiffType("RTCM32");
        }
        // Sends a connection only when the cellular connect type isn't already WISELINK. Otherwise
        // the first status report resends it through the statusReported branch.
        if (!sicDevice.getContent().getNetworkCellularNetConnectType().equalsIgnoreCase("WISELINK")) {
            applyAcceptPoint();
        }
        // Only mode 1 loads history and shows the underlined link that opens the history list.
        if (mode == 1) {
            initData();


            TextView textview = findViewById(R.id.textviewAccept);
            textview.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            textview.getPaint().setAntiAlias(true);
            textview.setOnClickListener(this);

        }

        acceptPointLayout = findViewById(R.id.layoutSettingRtkNetAcceptPoint);
        // The row stays locked until a status report shows the link is up: cellular dial state
        // "2", or Wi-Fi state "2" or "3".
        acceptPointLayout.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        DeviceManager.gnss.removeListener(deviceListener);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is added on each resume and removed only in onDestroy.
        DeviceManager.gnss.addListener(deviceListener);
    }
    DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String s, int i, Object... objects) {

            // This check runs on the thread that delivers the event, before anything is posted to
            // the UI thread.
            if (connectFinished)
                return;
            if (deviceEvent == DeviceEvent.DEVICE_SIC_EVENT) {
                runOnUiThread(
                        new Runnable() {
                            public void run() {

                                switch (s) {
                                    case "TRANSPORTATION.NTRIP.STOP_CONNECT": //断连
                                        // A disconnect caused by the source table fetch must not
                                        // show the Sure button.
                                        if (refreshingPoints)
                                            return;
                                        updateConnectButtons(false);
                                        break;
                                    case "TRANSPORTATION.NTRIP.START_CONNECT": //连接
                                        if (refreshingPoints)
                                            return;
                                        updateConnectButtons(true);
                                        break;
                                    case "TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE": //源列表
                                        HideLoadingDialog();
                                        // An i of 0 means the table was fetched. The temporary
                                        // connection is closed and the list dialog opens again,
                                        // now with data. refreshingPoints is cleared on success
                                        // and on failure.
                                        if (i == 0) {
                                            ShowTipsInfo(R.string.sthlib_app_AcceptPointListSuccess);
                                            GnssSettingCommands.setNtripConnected(false);
                                            showAcceptPointDialog();
                                        } else {
                                            ShowTipsInfo(R.string.sthlib_app_AcceptPointListFailed);
                                        }
                                        refreshingPoints = false;
                                        break;

                                    case "DAL_WIFI":
                                        // The Wi-Fi payload must carry at least two strings: [0]
                                        // is the link state and [1] the NTRIP state.
                                        if (objects.length > 1) {
                                            String[] dalWifiStatus = new String[]{((String) objects[0]), ((String) objects[1])};
                                            handleWifiStatus(dalWifiStatus);
                                        }
                                        break;
                                    case "DAL_CELLULAR_NET":
                                        // The cellular payload must carry at least four strings;
                                        // only [2], the NTRIP state, and [3], the dial state, are
                                        // read.
                                        if (objects.length > 3) {
                                            String[] dalCellularStatus = new String[]{((String) objects[0]),
                                                    (String) objects[1], ((String) objects[2]),
                                                    ((String) objects[3])};
                                            handleCellularStatus(dalCellularStatus);
                                        }
                                        break;
                                    default:
                                        break;

                                }

                            }
                        }
                );
            }

        }
    };

    /**
     * When connected, Sure is hidden, Cancel is shown and the mount point row is locked; when
     * disconnected, the reverse.
     */
    private void updateConnectButtons(boolean bConnect) {
        findViewById(R.id.buttonSure).setVisibility(bConnect ? View.GONE : View.VISIBLE);
        findViewById(R.id.buttonCancel).setVisibility(bConnect ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutSettingRtkNetAcceptPoint).setEnabled(!bConnect);
    }

    /**
     * Checks the dial state datas[3] first. "2" (dialled) sets 10% and goes on to the NTRIP state.
     * "3" to "6" set connectFinished and return early, skipping the NTRIP state and the resend.
     * Any other value shows no network and goes on. For example, {_, _, "4", "2"} shows 10%, then
     * login success at 100%, and saves history. connectFinished is then true, so no resend
     * follows.
     */
    private void handleCellularStatus(String[] datas) {
        if (datas[3].equalsIgnoreCase("2")) {
            if (!acceptPointLayout.isEnabled())
                acceptPointLayout.setEnabled(true);
        } else {
            if (acceptPointLayout.isEnabled())
                acceptPointLayout.setEnabled(false);
        }
        switch (datas[3]) {
            case "2":
                if (progressView != null) {
                    progressView.setProgress(10f);
                    progressView.setText(getString(R.string.sthlib_app_intelligent_dial));
                }
                break;
            case "3":
                connectFinished = true;
                if (progressView != null) {
                    progressView.setProgress(0f);
                    progressView.setText(getString(R.string.sthlib_app_intelligent_dial_1));
                }
                return;
            case "4":
                connectFinished = true;
                if (progressView != null) {
                    progressView.setProgress(0f);
                    progressView.setText(getString(R.string.sthlib_app_APN_connect_tips1));
                }
                return;
            case "5":
                connectFinished = true;
                if (progressView != null) {
                    progressView.setProgress(0f);
                    progressView.setText(getString(R.string.sthlib_app_intelligent_dial_2));
                }
                return;
            case "6":
                connectFinished = true;
                if (progressView != null) {
                    progressView.setProgress(0f);
                    progressView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_getWiFi_faile));
                }
                return;
            default:
                if (progressView != null) {
                    progressView.setProgress(0f);
                    progressView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_no));
                }
                break;
        }
        // NTRIP state: "2" is connected at 60%. "4" is login success at 100%, which finishes the
        // attempt and records the point. "5" to "8" show failures at 70% but leave connectFinished
        // false, so later reports are still handled.
        switch (datas[2]) {
            case "2":
                if (progressView != null) {
                    progressView.setProgress(60f);
                    progressView.setText(getString(R.string.sthlib_app_connect_success));
                }
                break;
            case "4":
                connectFinished = true;
                if (progressView != null) {
                    progressView.setProgress(100f);
                    progressView.setText(getString(R.string.sthlib_app_LOGIN_SUCCED));
                }
                //连接成功
                saveAcceptPointHistory();
                break;
            case "5":
                if (progressView != null) {
                    progressView.setProgress(70f);
                    progressView.setText(getString(R.string.sthlib_app_LOGIN_FAILD));
                }
                break;
            case "6":
                if (progressView != null) {
                    progressView.setProgress(70f);
                    progressView.setText(getString(R.string.sthlib_app_VALIDATE_FAILD));
                }
                break;
            case "7":
                if (progressView != null) {
                    progressView.setProgress(70f);
                    progressView.setText(getString(R.string.sthlib_app_MOUNTPOINT_INEXISTENT));
                }
                break;
            case "8":
                if (progressView != null) {
                    progressView.setProgress(70f);
                    progressView.setText(getString(R.string.sthlib_app_MOUNTPOINT_EXIST));
                }
                break;
            default:
                break;

        }

        // Only the first report that reaches here resends the connection, and only if the attempt
        // hasn't finished. Later reports never resend.
        if (!statusReported) {
            statusReported = true;
            if (connectFinished) return;
            applyAcceptPoint();
        }
    }

    /**
     * Handles the NTRIP state datas[1] first. The link state datas[0] is shown only while the
     * NTRIP state is below 3, so login results aren't overwritten. For example, {"2", "5"} shows
     * login failed at 70% and returns. {"3", "1"} leaves the NTRIP text unchanged, then shows
     * "getting Wi-Fi" at 20%.
     */
    private void handleWifiStatus(String[] datas) {
        if (datas[0].equalsIgnoreCase("2") || datas[0].equalsIgnoreCase("3")) {
            if (!acceptPointLayout.isEnabled())
                acceptPointLayout.setEnabled(true);
        } else {
            if (acceptPointLayout.isEnabled())
                acceptPointLayout.setEnabled(false);
        }
        switch (datas[1]) {
            case "2":
                if (progressView != null) {
                    progressView.setProgress(60f);
                    progressView.setText(getString(R.string.sthlib_app_connect_success));
                }
                break;
            case "4":
                connectFinished = true;
                 if (progressView != null) {
                     progressView.setProgress(100f);
                     progressView.setText(getString(R.string.sthlib_app_LOGIN_SUCCED));
                 }
                //连接成功
                saveAcceptPointHistory();
                break;
            case "5":
                if (progressView != null) {
                    progressView.setProgress(70f);
                    progressView.setText(getString(R.string.sthlib_app_LOGIN_FAILD));
                }
                break;
            case "6":
                if (progressView != null) {
                    progressView.setProgress(70f);
                    progressView.setText(getString(R.string.sthlib_app_VALIDATE_FAILD));
                }
                break;
            case "7":
                if (progressView != null) {
                    progressView.setProgress(70f);
                    progressView.setText(getString(R.string.sthlib_app_MOUNTPOINT_INEXISTENT));
                }
                break;
            case "8":
                if (progressView != null) {
                    progressView.setProgress(70f);
                    progressView.setText(getString(R.string.sthlib_app_MOUNTPOINT_EXIST));
                }
                break;
            default:
                break;

        }

        // An empty NTRIP state gives -1, which lets the link-state step run.
        int ntripStatue = !TextUtils.isEmpty(datas[1]) ? Integer.parseInt(datas[1]) : -1;

        if (!statusReported) {
            statusReported = true;
            if (connectFinished) return;
            applyAcceptPoint();
        }

        // States 3 and higher, including login success and failure, keep their NTRIP message in
        // place.
        if (ntripStatue >= 3)
            return;
        switch (datas[0]) {
            case "0":
                if (progressView != null) {
                    progressView.setProgress(0f);
                    progressView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_no));
                }
                break;
            case "1":
                if (progressView != null) {
                    progressView.setProgress(1f);
                    progressView.setText(getString(R.string.sthlib_app_BluetoothConnectingTips));
                }
                break;
            case "2":
                if (progressView != null) {
                    progressView.setProgress(20f);
                    progressView.setText(getString(R.string.sthlib_app_connect_success));
                }
                break;
            case "3":
                if (progressView != null) {
                    progressView.setProgress(20f);
                    progressView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_getWiFi));
                }
                break;
            case "4":
                // A Wi-Fi link failure ends the attempt at 20% but doesn't return, unlike the
                // cellular terminal states.
                connectFinished = true;
                if (progressView != null) {
                    progressView.setProgress(20f);
                    progressView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_getWiFi_faile));
                }
                break;
            default:
                break;

        }

    }

    /**
     * In mode 1 the chosen point is saved as the protocol type, which onCreate reads back next
     * time, and then sent with the WISELINK credentials and a connect command. Mode 0 sends the
     * device's mount point as read at call time.
     */
    private void applyAcceptPoint() {
        if (mode == 1) {
            refreshingPoints = false;
            NetworkConfigStore.getInstance().getConfig().setProtocolType(acceptPoint);
            //WISELINK for DAL
            GnssSettingCommands.setApnCredentials("WISELINK", acceptPoint);
            GnssSettingCommands.setNtripConnected(true);//连接
            tipsView.setText(getString(R.string.sthlib_app_intelligent_cros) + acceptPoint);//发送连接

        } else {
            GnssSettingCommands.setApnCredentials("WISELINK", sicDevice.getContent().getNtripWorkParaMountPoint());
            GnssSettingCommands.setNtripConnected(true);//连接
            tipsView.setText(getString(R.string.sthlib_app_intelligent_cros) + sicDevice.getContent().getNtripWorkParaMountPoint());//发送连接
        }
    }


    /**
     * Newest first. It is loaded by initData, extended by saveAcceptPointHistory and written by
     * saveHistoryToFile.
     */
    private ArrayList<String> acceptPointHistory = new ArrayList<>();

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonSure) {
            // Clears refreshingPoints so the connect events of this attempt update the buttons,
            // and clears connectFinished only after the command is sent.
            refreshingPoints = false;
            applyAcceptPoint();
            connectFinished = false;
        } else if (view.getId() == R.id.buttonCancel) {
            refreshingPoints = false;
            // connectFinished is left as it is, so if an attempt has already finished, the
            // resulting disconnect event is ignored.
            GnssSettingCommands.setNtripConnected(false);
        } else if (view.getId() == R.id.layoutSettingRtkNetAcceptPoint) {
            showAcceptPointDialog();
        } else if (view.getId() == R.id.buttonSetting) {
            // The setting button is shown only in mode 1. connectType tells the list activity
            // whether to show Wi-Fi or cellular data.
            Intent intent = new Intent(RtkNetApnIntelligentConnectActivity.this, RtkNetDataListActivity.class);
            intent.putExtra("DataType", connectType);
            startActivity(intent);
        } else if (view.getId() == R.id.textviewAccept) {
            if (acceptPointHistory == null) {
                return;
            }
            // Dialog ID 2 is the one onCustomDialogSingleSelectedListener answers to.
            SingleChoiceDialogFragment.newInstance(getString(R.string.sthlib_app_setting_rtk_net_config_accept_point_ho), acceptPointHistory, -1, 2).show(getFragmentManager(), "SelectDialog");
        }
    }

    /**
     * Copies the device's source table and preselects the device's current mount point; both
     * branches give that same string. If the table is empty, it fetches one instead: a loading
     * dialog with a 10000 timeout, a table request and a connect. The SOURCETABLE_ENCODE event
     * then calls this method again.
     */
    private void showAcceptPointDialog() {
        ArrayList<String> acceptPoints = new ArrayList<>();
        for (String point : sicDevice.getContent().getNtripSourcetableEncode()) {
            acceptPoints.add(point);
        }
        String current = "";
        int index = acceptPoints.indexOf(sicDevice.getContent().getNtripWorkParaMountPoint());
        if (index >= 0)
            current = acceptPoints.get(index);
        else
            current = sicDevice.getContent().getNtripWorkParaMountPoint();


        if (acceptPoints.size() == 0) {
            refreshingPoints = true;
            ShowLoadingDialog(-1, 10000, getString(R.string.sthlib_app_AcceptIsRefreshingGetData));
            GnssSettingCommands.requestNtripSourceTable();
            GnssSettingCommands.setNtripConnected(true);//连接
            connectFinished = false;
            return;
        }
        AcceptPointDialogFragment.newInstance(getString(R.string.sthlib_app_setting_rtk_net_config_accept_point),
                acceptPoints, -1, 5, current).show(getSupportFragmentManager(), "AcceptDialog");
    }
    private void saveAcceptPointHistory() {
        // Adds the point only in mode 1 and skips duplicates. A point already in the list keeps
        // its old place instead of moving to the front.
        if (mode == 1) {
            if (!acceptPointHistory.contains(acceptPoint))
                acceptPointHistory.add(0, acceptPoint);
        }
    }
    private void saveHistoryToFile() {
        // Trims the list to its first 10 entries, which are the newest: with 12 entries, index 10
        // is removed twice. An empty list isn't written, so the file keeps its old contents. Only
        // IOException is caught.
        if (mode == 1) {
            if (acceptPointHistory != null && acceptPointHistory.size() > 0) {
                // keep at most 10 entries
                while (acceptPointHistory.size() > 10) {
                    acceptPointHistory.remove(10);
                }
                try {
                    String configPath = StoragePaths.getConfigDir() + "/AccessPointConfig.xml";
                    try (FileWriter fileWriter = new FileWriter(configPath)) {
                        Gson gson = new Gson();
                        java.lang.reflect.Type type = new TypeToken<ArrayList<String>>() {
                        }.getType();
                        gson.toJson(acceptPointHistory, type, fileWriter);
                        fileWriter.flush();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Does the same as the empty-table path of showAcceptPointDialog. The table arrives later
        // as a SOURCETABLE_ENCODE event.
        refreshingPoints = true;
        ShowLoadingDialog(-1, 10000, getString(R.string.sthlib_app_AcceptIsRefreshingGetData));
        GnssSettingCommands.requestNtripSourceTable();
        GnssSettingCommands.setNtripConnected(true);//连接
        connectFinished = false;
    }

    @Override
    public void onAcceptPointInput(int ID, String input) {
        // Empty input is ignored. Unlike setAcceptPoint, typed text is used exactly as entered,
        // with no split at a colon.
        if (TextUtils.isEmpty(input))
            return;
        acceptPoint = input;
        setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, acceptPoint);
        applyAcceptPoint();
        connectFinished = false;

    }

    @Override
    public void onAcceptPointSelected(int ID, int which, ArrayList<String> acceptPoints) {
        // which indexes acceptPoints, the list shown in the dialog.
        selectAcceptPoint(which, acceptPoints);
    }

    @Override
    public void onCustomDialogSingleSelectedListener(int ID, int whichButton, ArrayList<String> itemText) {
        // Only the history dialog, ID 2, is handled here; other IDs do nothing.
        switch (ID) {
            case 2:
                selectAcceptPoint(whichButton, itemText);
                break;
        }
    }
}
