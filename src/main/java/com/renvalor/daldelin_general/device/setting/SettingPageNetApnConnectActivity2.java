/*
 * Android screen that drives a GNSS device's network (APN or WiFi) connection to an NTRIP caster
 * and shows its progress. onCreate reads the mode from the intent and picks dataLinkType from the
 * device's current data link. It sends a device command, forces the RTCM32 format and may start
 * the connection at once. Status arrays then arrive as EventBus events on the main thread, and
 * dataLinkType routes them to updateApnStatus or updateNtripStatus, which turn stage codes into a
 * progress percentage and text. In mode 1 a most-recent-first history of accept points is loaded
 * from a Gson JSON file and written back, trimmed to ten, in finish().
 */
package com.renvalor.daldelin_general.device.setting;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garnovex.customwidget.dialog.SelectTemplateDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.ProcessView;
import com.garnovex.library.configure.NetworkManager;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.event.NetConfigApnEvent;
import com.garnovex.library.device.gnss.event.NetConfigNtripEvent;
import com.garnovex.library.device.gnss.state.DemoModeManage;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import app.project.ProjectManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingPageNetApnConnectActivity2 extends BaseActivity implements View.OnClickListener, SelectAcceptPointDialog.OnAcceptPointSelectListener, SelectTemplateDialog.onCustomDialogSelectedListener {
    /**
     * Set true by the first status event that reaches the end of a status update, and never reset
     * here, so the automatic applyAcceptPoint retry in the status handlers happens at most once
     * per activity instance.
     */
    private boolean statusHandled;
    /**
     * 2 when the device's current data link is "WIFI", otherwise 1; chooses updateApnStatus (1) or
     * updateNtripStatus (2) and is passed to the data list manager screen.
     */
    private int dataLinkType = 1;
    /**
     * Set true when a status code ends a stage (success or failure) and reset to false after each
     * manual start or refresh; only the first status event reads it, to decide whether to retry
     * the connection.
     */
    private boolean connectResolved;
    /**
     * Read from the "mode" intent extra, default 1: mode 1 connects to a user-chosen accept point
     * and keeps a history, mode 0 connects with the device's current equipment value and hides the
     * accept point rows.
     */
    private int mode = 0;
    private String acceptPoint = "";
    private ProcessView progressView;
    /**
     * While true, status listener callbacks are dropped; set during a mount point list request and
     * cleared by its result event, by Sure/Cancel, and by applyAcceptPoint in mode 1.
     */
    private boolean refreshingMountPoints = false;
    private TextView tipsView;
    /**
     * Kept newest first; replaced wholesale by initData with the file's contents.
     */
    private ArrayList<String> acceptPointHistory = new ArrayList<>();
    private View acceptPointLayout;

    /**
     * Inserts at the front only when absent, so reconnecting to a known accept point keeps its
     * older position instead of moving it to the top.
     */
    private void addToHistory() {
        if (mode == 1 && !acceptPointHistory.contains(acceptPoint)) {
            acceptPointHistory.add(0, acceptPoint);
        }
    }

    /**
     * While connecting only Cancel is shown and the accept point row is disabled so the target
     * can't change mid-connection.
     */
    private void updateButtons(boolean connecting) {
        findViewById(R.id.buttonSure).setVisibility(connecting ? View.GONE : View.VISIBLE);
        findViewById(R.id.buttonCancel).setVisibility(connecting ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutSettingRtkNetAcceptPoint).setEnabled(!connecting);
    }

    private void initDemoMode() {
        if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO) {
            DemoModeManage.GetInstance().initNetApnConnect();
        }
    }

    /**
     * Listener callbacks may come off the UI thread, so the button update is posted with
     * runOnUiThread; status strings other than the two NTRIP start/stop values are ignored.
     */
    private void registerStatusListener() {
        DeviceParManage.GetInstance().setStatueListener(new DeviceParManage.onStatueListener() {
            @Override
            public void onStatueCallback(String status, int feed, String sn) {
                if (refreshingMountPoints) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (status) {
                            case "TRANSPORTATION.NTRIP.STOP_CONNECT":
                                updateButtons(false);
                                break;
                            case "TRANSPORTATION.NTRIP.START_CONNECT":
                                updateButtons(true);
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Element 3 carries the dial stage and element 2 the NTRIP stage, so the array needs at least
     * four entries. Example: {.., .., "4", "2"} shows 10% dial text, then 100% login success, adds
     * to history, and skips the retry because connectResolved is already true.
     */
    private void updateApnStatus(String[] statusParts) {
        // The accept point row is usable only once the dial stage is "2".
        if (statusParts[3].equalsIgnoreCase("2")) {
            if (!acceptPointLayout.isEnabled()) {
                acceptPointLayout.setEnabled(true);
            }
        } else if (acceptPointLayout.isEnabled()) {
            acceptPointLayout.setEnabled(false);
        }
        // Codes 3 to 6 show a failure at 0% and return early, so neither the NTRIP-stage switch
        // nor the one-time retry runs for them; the default case shows the no-network text but
        // continues.
        switch (statusParts[3]) {
            case "2": {
                connectResolved = true;
                if (progressView != null) {
                    progressView.setProgress(10);
                    String DaTiping = getString(R.string.intelligent_dial);
                    progressView.setText(DaTiping);
                }
                break;
            }
            case "3": {
                connectResolved = true;
                if (progressView != null) {
                    progressView.setProgress(0);
                    progressView.setText(getString(R.string.intelligent_dial_1));
                }
                return;
            }
            case "4": {
                connectResolved = true;
                if (progressView != null) {
                    progressView.setProgress(0);
                    progressView.setText(getString(R.string.APN_connect_tips1));
                }
                return;
            }
            case "5": {
                connectResolved = true;
                if (progressView != null) {
                    progressView.setProgress(0);
                    progressView.setText(getString(R.string.intelligent_dial_2));
                }
                return;
            }
            case "6": {
                connectResolved = true;
                if (progressView != null) {
                    progressView.setProgress(0);
                    progressView.setText(getString(R.string.setting_rtk_net_WiFi_getWiFi_faile));
                }
                return;
            }
            default:
                if (progressView != null) {
                    progressView.setProgress(0);
                    progressView.setText(getString(R.string.setting_rtk_net_WiFi_no));
                }
        }
        // Same NTRIP-stage mapping as updateNtripStatus; only "4" (login success) marks the
        // connection resolved and records the accept point in history.
        switch (statusParts[2]) {
            case "2":
                if (progressView != null) {
                    progressView.setProgress(60);
                    String Lianjiechenggong = getString(R.string.connect_success);
                    progressView.setText(Lianjiechenggong);
                }
                break;
            case "4":
                connectResolved = true;
                if (progressView != null) {
                    progressView.setProgress(100);
                    String denglu = getString(R.string.LOGIN_SUCCED);
                    progressView.setText(denglu);
                }
                addToHistory();
                break;
            case "5":
                if (progressView != null) {
                    progressView.setProgress(70);
                    String denglushibai = getString(R.string.LOGIN_FAILD);
                    progressView.setText(denglushibai);
                }
                break;
            case "6":
                if (progressView != null) {
                    progressView.setProgress(70);
                    String yanzheng = getString(R.string.VALIDATE_FAILD);
                    progressView.setText(yanzheng);
                }
                break;
            case "7":
                if (progressView != null) {
                    progressView.setProgress(70);
                    String jieshoudian = getString(R.string.MOUNTPOINT_INEXISTENT);
                    progressView.setText(jieshoudian);
                }
                break;
            case "8":
                if (progressView != null) {
                    progressView.setProgress(70);
                    String Lianjiecunzai = getString(R.string.MOUNTPOINT_EXIST);
                    progressView.setText(Lianjiecunzai);
                }
                break;
            default:
                break;
        }
        // On the first event only: if nothing has resolved yet, resend the connect request with
        // the current target; statusHandled is set first so later events never retry.
        if (!statusHandled) {
            statusHandled = true;
            if (connectResolved) {
                return;
            }
            applyAcceptPoint();
        }
    }

    /**
     * Element 0 carries the network stage and element 1 the NTRIP stage, so the array needs at
     * least two entries; the accept point row is enabled only for network stage "2" or "3".
     */
    private void updateNtripStatus(String[] statusParts) {
        if (statusParts[0].equalsIgnoreCase("2") || statusParts[0].equalsIgnoreCase("3")) {
            if (!acceptPointLayout.isEnabled()) {
                acceptPointLayout.setEnabled(true);
            }
        } else {
            if (acceptPointLayout.isEnabled()) {
                acceptPointLayout.setEnabled(false);
            }
        }
        switch (statusParts[1]) {
            case "2":
                if (progressView != null) {
                    progressView.setProgress(60);
                    String Lianjiechenggong = getString(R.string.connect_success);
                    progressView.setText(Lianjiechenggong);
                }
                break;
            case "4":
                connectResolved = true;
                if (progressView != null) {
                    progressView.setProgress(100);
                    String denglu = getString(R.string.LOGIN_SUCCED);
                    progressView.setText(denglu);
                }
                addToHistory();
                break;
            case "5":
                if (progressView != null) {
                    progressView.setProgress(70);
                    String denglushibai = getString(R.string.LOGIN_FAILD);
                    progressView.setText(denglushibai);
                }
                break;
            case "6":
                if (progressView != null) {
                    progressView.setProgress(70);
                    String yanzheng = getString(R.string.VALIDATE_FAILD);
                    progressView.setText(yanzheng);
                }
                break;
            case "7":
                if (progressView != null) {
                    progressView.setProgress(70);
                    String jieshoudian = getString(R.string.MOUNTPOINT_INEXISTENT);
                    progressView.setText(jieshoudian);
                }
                break;
            case "8":
                if (progressView != null) {
                    progressView.setProgress(70);
                    String Lianjiecunzai = getString(R.string.MOUNTPOINT_EXIST);
                    progressView.setText(Lianjiecunzai);
                }
                break;
            default:
                break;
        }
        // An empty NTRIP stage leaves feed at -1 so the network stage is still shown; a
        // non-numeric, non-empty value makes Integer.parseInt throw NumberFormatException.
        int feed = -1;
        if (!TextUtils.isEmpty(statusParts[1])) {
            feed = Integer.parseInt(statusParts[1]);
        }
        if (!statusHandled) {
            statusHandled = true;
            if (connectResolved) {
                return;
            }
            applyAcceptPoint();
        }
        // Once the NTRIP stage has progressed, the network stage is no longer shown
        if (feed >= 3) {
            return;
        }
        // Runs after the NTRIP-stage switch, so its text replaces that one. Example: {"3","1"}
        // hits the NTRIP default, feed is 1, and this shows 20% with the WiFi loading text;
        // {"2","4"} stops at the feed check with 100% login success.
        switch (statusParts[0]) {
            case "0":
                if (progressView != null) {
                    progressView.setProgress(0);
                    String Wuwangluo = getString(R.string.setting_rtk_net_WiFi_no);
                    progressView.setText(Wuwangluo);
                }
                break;
            case "1":
                if (progressView != null) {
                    progressView.setProgress(1);
                    String LanyaLianjie = getString(R.string.BluetoothConnectingTips);
                    progressView.setText(LanyaLianjie);
                }
                break;
            case "2":
                if (progressView != null) {
                    progressView.setProgress(20);
                    String Lianjiechenggong = getString(R.string.connect_success);
                    progressView.setText(Lianjiechenggong);
                }
                break;
            case "3":
                if (progressView != null) {
                    progressView.setProgress(20);
                    String jiazai = getString(R.string.setting_rtk_net_WiFi_getWiFi);
                    progressView.setText(jiazai);
                }
                break;
            case "4":
                connectResolved = true;
                if (progressView != null) {
                    progressView.setProgress(20);
                    String faile = getString(R.string.setting_rtk_net_WiFi_getWiFi_faile);
                    progressView.setText(faile);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Writes the "WISELINK" work parameter and starts the connection. Mode 1 uses the chosen
     * accept point and also stores it in the network config; mode 0 uses the device's current
     * equipment value. The tips text names whichever target was sent.
     */
    private void applyAcceptPoint() {
        if (mode == 1) {
            refreshingMountPoints = false;
            NetworkManager.getInstance().getConfig().setAcceptPoint(acceptPoint);
            DeviceParManage.GetInstance().setWorkPara("WISELINK", acceptPoint);
            DeviceParManage.GetInstance().setNTPIPConnectStart(true);
            tipsView.setText(getString(R.string.intelligent_cros) + acceptPoint);
        } else {
            DeviceParManage.GetInstance().setWorkPara("WISELINK", DeviceParManage.GetInstance().getCurrentEquipment());
            DeviceParManage.GetInstance().setNTPIPConnectStart(true);
            tipsView.setText(getString(R.string.intelligent_cros) + DeviceParManage.GetInstance().getCurrentEquipment());
        }
    }

    /**
     * The dialog preselects the device's saved mount point. With an empty list it requests a fresh
     * list instead, behind a 10-second loading dialog; the DeviceNTRIPAcceptPointEvent handler
     * reopens this dialog when the list arrives.
     */
    private void showAcceptPointDialog() {
        ArrayList<String> points = DeviceParManage.GetInstance().GetMountPointList();
        int selectedIndex = points.indexOf(DeviceParManage.GetInstance().getWorkParaMountPoint());
        String selected = selectedIndex >= 0
                ? points.get(selectedIndex)
                : DeviceParManage.GetInstance().getWorkParaMountPoint();
        if (points.isEmpty()) {
            refreshingMountPoints = true;
            showLoadingDialog(-1, 10000, getString(R.string.AcceptIsRefreshingGetData));
            DeviceParManage.GetInstance().setUpdateMountPoint();
            DeviceParManage.GetInstance().setNTPIPConnectStart(true);
            connectResolved = false;
            return;
        }
        SelectAcceptPointDialog dialog = SelectAcceptPointDialog.newInstance(
                getString(R.string.setting_rtk_net_config_accept_point),
                points,
                -1,
                5,
                selected);
        dialog.show(getSupportFragmentManager(), "AcceptDialog");
    }

    /**
     * A value of the form "name:other" keeps only the part before the colon. Example: "ABC:123"
     * sets "ABC"; "A:B:C" splits into three parts, so acceptPoint and the label keep the previous
     * value. Empty input changes nothing.
     */
    private void setAcceptPointText(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (value.contains(":")) {
            String[] items = value.split(":");
            if (items.length == 2) {
                acceptPoint = items[0];
            }
            setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, acceptPoint);
        } else {
            acceptPoint = value;
            setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, value);
        }
    }

    /**
     * Reads the history as a Gson JSON string list despite the .xml name. A missing or unreadable
     * file is caught and logged, leaving the existing empty list; a file that parses to null is
     * replaced by an empty list.
     */
    private void initData() {
        try {
            String Path = ProjectManager.getInstance().getConfigDir() + "/" +
                    "AccessPointConfig.xml";
            FileReader reader = new FileReader(Path);
            Gson gson = new Gson();
            acceptPointHistory = gson.fromJson(reader,
                    new TypeToken<ArrayList<String>>() {
                    }.getType());
            if (acceptPointHistory == null) {
                acceptPointHistory = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initUI() {
        findViewById(R.id.layoutSettingRtkNetAcceptPoint).setOnClickListener(this);
        tipsView = findViewById(R.id.textViewTips);
        findViewById(R.id.buttonSure).setOnClickListener(this);
        findViewById(R.id.buttonCancel).setOnClickListener(this);
        findViewById(R.id.buttonSetting).setOnClickListener(this);
    }

    /**
     * Shared by the accept point dialog and the history dialog. connectResolved is cleared after
     * the new connect request so the next status codes describe this attempt.
     */
    private void selectAcceptPoint(int index, ArrayList<String> items) {
        setAcceptPointText(items.get(index));
        applyAcceptPoint();
        connectResolved = false;
    }

    /**
     * Writes only in mode 1 with a non-empty history and overwrites the file each time. Removal
     * runs from the end, so the oldest entries go; e.g. 13 entries drop indices 12, 11 and 10.
     */
    private void saveAcceptPointHistory() {
        if (mode == 1 && acceptPointHistory != null && acceptPointHistory.size() > 0) {
            // Keep only the ten most recent accept points
            if (acceptPointHistory.size() > 10) {
                for (int i = acceptPointHistory.size() - 1; i >= 10; i--) {
                    acceptPointHistory.remove(i);
                }
            }
            try {
                String accessPointPath = ProjectManager.getInstance().getConfigDir() + "/" +
                        "AccessPointConfig.xml";
                FileWriter writer = new FileWriter(accessPointPath);
                Gson gson = new Gson();
                gson.toJson(acceptPointHistory, new TypeToken<ArrayList<String>>() {
                }.getType(), writer);
                writer.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSelect(int tag, int which, ArrayList<String> items) {
        selectAcceptPoint(which, items);
    }

    @Override
    public void onRefresh() {
        refreshingMountPoints = true;
        showLoadingDialog(-1, 10000, getString(R.string.AcceptIsRefreshingGetData));
        DeviceParManage.GetInstance().setUpdateMountPoint();
        DeviceParManage.GetInstance().setNTPIPConnectStart(true);
        connectResolved = false;
    }

    @Override
    public void finish() {
        TopDeviceManage.getInstance().sendCommand("#SIC,,SET,GNSS.PSIC.SICDAL,10" + "\r\n");
        saveAcceptPointHistory();
        super.finish();
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        isRegisterToEventBus = true;
    }

    @Override
    public void onConfirm(int tag, String point) {
        if (TextUtils.isEmpty(point)) {
            return;
        }
        acceptPoint = point;
        setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, acceptPoint);
        applyAcceptPoint();
        connectResolved = false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonSure) {
            refreshingMountPoints = false;
            applyAcceptPoint();
            connectResolved = false;
        } else if (v.getId() == R.id.buttonCancel) {
            refreshingMountPoints = false;
            DeviceParManage.GetInstance().setNTPIPConnectStart(false);
        } else if (v.getId() == R.id.layoutSettingRtkNetAcceptPoint) {
            showAcceptPointDialog();
        } else if (v.getId() == R.id.buttonSetting) {
            startActivity(SettingPageRtkManagerNetDataListManager.createIntent(this, dataLinkType));
        } else if (v.getId() == R.id.textviewAccept) {
            if (acceptPointHistory != null) {
                SelectTemplateDialog dialog = SelectTemplateDialog.newInstance(
                        getString(R.string.setting_rtk_net_config_accept_point_ho),
                        acceptPointHistory, -1, 2);
                dialog.show(getFragmentManager(), "SelectDialog");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_page_net_apn_connect2);
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);
        dataLinkType = DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("WIFI")
                ? 2 : 1;
        Intent intent = getIntent();
        // Missing extra defaults to mode 1, the accept point flow.
        mode = intent.getIntExtra("mode", 1);
        TopDeviceManage.getInstance().sendCommand("#SIC,,SET,GNSS.PSIC.SICDAL,1" + "\r\n");
        progressView = findViewById(R.id.processView);
        initUI();
        initDemoMode();
        if (mode == 0) {
            findViewById(R.id.layoutSettingRtkNetAcceptPoint).setVisibility(View.GONE);
            tipsView.setText(getString(R.string.intelligent_cros) +
                    DeviceParManage.GetInstance().getCurrentEquipment());
            findViewById(R.id.layoutAccept).setVisibility(View.GONE);
        } else {
            acceptPoint = DeviceParManage.GetInstance().getWorkParaMountPoint();
            // If the device reports a non-empty mount point shorter than 15 characters, a
            // non-empty accept point stored in the network config takes precedence; e.g. a saved
            // "RTCM" is replaced by the config value when one is set.
            if (!TextUtils.isEmpty(acceptPoint) && acceptPoint.length() < 15) {
                if (!TextUtils.isEmpty(NetworkManager.getInstance().getConfig().getAcceptPoint())) {
                    acceptPoint = NetworkManager.getInstance().getConfig().getAcceptPoint();
                }
            }
            setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, acceptPoint);
            tipsView.setText(getString(R.string.intelligent_cros) + acceptPoint);
            findViewById(R.id.LinearLayoutConnectStatue).setVisibility(View.VISIBLE);
            findViewById(R.id.buttonSetting).setVisibility(View.VISIBLE);
        }
        // The differential format is forced to RTCM32 whenever it differs, before any connection
        // is started.
        if (!DeviceParManage.GetInstance().getBaseDiffFormat().equalsIgnoreCase("RTCM32")) {
            DeviceParManage.GetInstance().setBaseDiffFormat("RTCM32");
        }
        // If the device is not already in wiselink work mode, the connection is started right away
        // instead of waiting for user action.
        if (!DeviceParManage.GetInstance().getWorkParaMode().equalsIgnoreCase("wiselink")) {
            applyAcceptPoint();
        }
        // History is loaded and its underlined link wired up only in mode 1, matching
        // saveAcceptPointHistory, which also writes only in mode 1.
        if (mode == 1) {
            initData();
            TextView historyText = findViewById(R.id.textviewAccept);
            historyText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            historyText.getPaint().setAntiAlias(true);
            historyText.setOnClickListener(this);
        }
        acceptPointLayout = findViewById(R.id.layoutSettingRtkNetAcceptPoint);
        acceptPointLayout.setEnabled(false);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomDialogSingleSelectedListener(int tag, int which, ArrayList<String> items) {
        // Only tag 2, the accept point history dialog opened in onClick, is handled.
        if (tag == 2) {
            selectAcceptPoint(which, items);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the status listener from the DeviceParManage singleton after teardown.
        DeviceParManage.GetInstance().clearStatueListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigApnEvent.DeviceNetAPNConnectStatusEvent event) {
        if (event == null) {
            return;
        }
        if (dataLinkType == 1) {
            updateApnStatus(event.status);
        } else {
            updateNtripStatus(event.status);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigNtripEvent.DeviceNTRIPAcceptPointEvent event) {
        if (event == null) {
            return;
        }
        hideLoadingDialog();
        if (event.getStatus()) {
            showTipsInfo(R.string.AcceptPointListSuccess);
            DeviceParManage.GetInstance().setNTPIPConnectStart(false);
            showAcceptPointDialog();
        }
        if (!event.getStatus()) {
            showTipsInfo(R.string.AcceptPointListFailed);
        }
        refreshingMountPoints = false;
    }
}
