/*
 * Connects the phone to a CORS service through the shared WiseLinkClientManage and lets the user
 * choose the mount point. onCreate reads a stored "host:port:mountpoint" string from
 * ProgramConfigWrapper, shows the mount point, and logs in unless the client is already connected
 * and logged in. Tapping the mount-point row asks the client for a fresh list, and the list event
 * opens a selection dialog. A pick goes through selectMountPoint, which takes host and port from
 * the chosen stream, saves the new triple and logs in again. Login status events drive the
 * progress view, and each successful login adds the mount point to a history list kept as JSON in
 * the project config directory.
 */
package com.renvalor.daldelin_general.device.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garnovex.customwidget.dialog.SelectTemplateDialog;
import com.garnovex.ui.widget.ProcessView;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.cors.point.AccessPoint;
import com.garnovex.library.device.gnss.cors.point.StreamDetails;
import com.garnovex.library.device.gnss.cors.wise.WiseLinkClientManage;
import com.garnovex.library.device.gnss.definition.DeviceConstant;
import com.garnovex.library.device.gnss.definition.NetWorkType;
import com.garnovex.library.device.gnss.event.NetConfigNtripEvent;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import app.project.ProjectManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingPageNetApnConnectActivity3 extends BaseActivity implements View.OnClickListener, SelectTemplateWithAcceptPointRefreshDialog3.AcceptPointDialogListener, SelectTemplateDialog.onCustomDialogSelectedListener {

    private TextView tipsView;
    private ProcessView progressView;
    private boolean connectFlag;
    private boolean pendingDialog;

    private View acceptPointLayout;
    private CheckBox autoChangeUhfCheckBox;

    /**
     * Current mount point name. It is filled from the stored config, from a dialog pick or from
     * typed text, and is the last part of the saved "host:port:name" string.
     */
    private String acceptPoint = "";
    /**
     * Set while a mount-point list refresh is pending; cleared by the list result, a selection or
     * either button.
     */
    private boolean refreshing = false;

    /**
     * Newest entries first, without duplicates, trimmed to ten on save; initData replaces it with
     * the list loaded from the file.
     */
    private ArrayList<String> acceptPointHistory = new ArrayList<>();
    private WiseLinkClientManage wiseLinkClient = null;

    /**
     * Host and port come from the stored config or from the ipAndPort of the chosen stream, and
     * are reused for every re-login.
     */
    private String corsHost = "";
    private String corsPort = "";
    private String corsReserved = "";

    /**
     * Adds the name at the front only if it is absent, so a repeated name keeps its old place:
     * with [A, B], adding B leaves [A, B] and adding C gives [C, A, B].
     */
    private void addAcceptPointToHistory() {
        if (!acceptPointHistory.contains(acceptPoint)) {
            acceptPointHistory.add(0, acceptPoint);
        }
    }

    private void setEditMode(boolean enable) {
        findViewById(R.id.buttonSure).setVisibility(enable ? View.GONE : View.VISIBLE);
        findViewById(R.id.buttonCancel).setVisibility(enable ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutSettingRtkNetAcceptPoint).setEnabled(!enable);
    }



    /**
     * Stores only the name and shows it in the tips line; host, port and login are handled by
     * applyAcceptPointText.
     */
    private void applyAcceptPoint() {
        refreshing = false;
        ProgramConfigWrapper.GetInstance(this).SetAcceptPoint(acceptPoint);
        tipsView.setText(getString(R.string.intelligent_cros) + acceptPoint);
    }

    /**
     * Takes either a bare name or "name:extra". For example, "RTCM32:1" sets the name to "RTCM32".
     * A string with more than one colon leaves the current name unchanged, but the steps below
     * still run with it.
     */
    private void applyAcceptPointText(String acceptPoint) {
        if(TextUtils.isEmpty(acceptPoint)) {
            return;
        }

        if(acceptPoint.contains(":")) {
            String[] items = acceptPoint.split(":");
            if(items.length == 2) {
                this.acceptPoint = items[0];
            }

            // Saves and logs in only when host, port and name are all non-empty, in the same
            // three-part form that onCreate parses.
            if(!TextUtils.isEmpty(this.corsHost) && !TextUtils.isEmpty(this.corsPort) && !TextUtils.isEmpty(this.acceptPoint)) {
                String connectConfig = this.corsHost + ":" + this.corsPort + ":" + this.acceptPoint;
                ProgramConfigWrapper.GetInstance(null).SetWiseLinkData(connectConfig);
                // The open session is closed before logging in with the new host, port and name.
                wiseLinkClient.Close();
                wiseLinkClient.onCorsLogin(corsHost, corsPort, this.acceptPoint);
            }
            setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, this.acceptPoint);
        } else {
            this.acceptPoint = acceptPoint;
            setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, acceptPoint);

            // With any part empty, only the label changes: nothing is saved and no login starts.
            if(TextUtils.isEmpty(this.corsHost) || TextUtils.isEmpty(this.corsPort) || TextUtils.isEmpty(this.acceptPoint)) {
                return;
            }

            String connectConfig = this.corsHost + ":" + this.corsPort + ":" + this.acceptPoint;
            ProgramConfigWrapper.GetInstance(null).SetWiseLinkData(connectConfig);
            wiseLinkClient.Close();
            wiseLinkClient.onCorsLogin(corsHost, corsPort, acceptPoint);
        }
    }

    /**
     * The dialog row index is one ahead of the client's mount point list, so which = 3 reads
     * stream 2. If the index is out of range, or ipAndPort is not exactly "host:port", the old
     * host and port are kept, and the name is still applied.
     */
    private void selectMountPoint(int which, String name) {
        int nPos = which - 1;

       if(nPos >= 0 && nPos < wiseLinkClient.GetMountPointList().size()) {

           StreamDetails streamDetails = wiseLinkClient.GetMountPointList().get(nPos);
           if(streamDetails != null) {
               String ipAndPort = streamDetails.ipAndPort;

               if(ipAndPort.contains(":")) {
                   String[] itemArray = ipAndPort.split(":");

                   if(itemArray.length == 2) {

                       this.corsHost = itemArray[0];
                       this.corsPort = itemArray[1];
                   }
               }

           }
       }

       // Login with the new triple runs first; then the name is stored and shown in the tips line.
       applyAcceptPointText(name);
       applyAcceptPoint();
       pendingDialog = false;
    }

    /**
     * The name comes from accessPointList at which, while host and port come from the client's
     * list at which - 1.
     */
    private void selectAccessPoint(int which, ArrayList<AccessPoint> accessPointList) {
        selectMountPoint(which, accessPointList.get(which).mName);
    }

    private void saveAcceptPointHistory() {
        // An empty history writes nothing, so any earlier file stays as it was.
        if (acceptPointHistory == null || acceptPointHistory.size() <= 0) {
            return;
        }

        // keep at most the ten most recent entries
        if (acceptPointHistory.size() > 10) {
            // Removes entries from the end down to index 10. With 13 entries, indices 12, 11 and
            // 10 go, keeping the first ten.
            for (int i = acceptPointHistory.size() - 1; i >= 10; i--) {
                acceptPointHistory.remove(i);
            }
        }

        FileWriter fileWriter = null;
        try {
            // The history is written as a Gson JSON array of strings, whatever the file extension.
            String path = ProjectManager.getInstance().getConfigDir() + "/AccessPointConfig.xml";
            fileWriter = new FileWriter(path);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            gson.toJson(acceptPointHistory, type, fileWriter);
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * If the file is missing or unreadable, the exception is printed and the empty list from the
     * field stays in place. A JSON null is also replaced by an empty list.
     */
    private void initData() {
        try {
            String accessPointConfig = ProjectManager.getInstance().getConfigDir() + "/AccessPointConfig.xml";
            FileReader fileReader = new FileReader(accessPointConfig);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            acceptPointHistory = gson.fromJson(fileReader, type);
            if (acceptPointHistory == null) {
                acceptPointHistory = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initUI(){
        findViewById(R.id.layoutSettingRtkNetAcceptPoint).setOnClickListener(this);
        tipsView = (TextView) findViewById(R.id.textViewTips);
        findViewById(R.id.buttonSure).setOnClickListener(this);
        findViewById(R.id.buttonCancel).setOnClickListener(this);
        findViewById(R.id.buttonSetting).setOnClickListener(this);
    }

    /**
     * A typed name sets only the name. Host and port stay as they are and no new login starts
     * here.
     */
    @Override
    public void onTextConfirmed(int dialogIdentifier, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        acceptPoint = text;
        setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, acceptPoint);
        applyAcceptPoint();
        pendingDialog = false;
    }

    @Override
    public void onItemSelected(int dialogIdentifier, int which, ArrayList<AccessPoint> accessPointList) {
        selectAccessPoint(which, accessPointList);
    }

    /**
     * Shows a loading dialog for up to 10000 ms; the list arrives later through
     * DeviceNTRIPAcceptPointEvent, which hides it.
     */
    @Override
    public void onRefreshRequested() {
        refreshing = true;
        showLoadingDialog(-1, 10000L, getString(R.string.AcceptIsRefreshingGetData));

        wiseLinkClient.onUpdateMountPoint();

        pendingDialog = false;


    }

    @Override
    public void finish() {
        // History is saved before closing, so it persists whenever the activity ends through
        // finish().
        saveAcceptPointHistory();
        super.finish();
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        isRegisterToEventBus = true;
    }

    @Override
    public void onClick(View v) {
        // Sure stores the name without logging in again. The mount-point row re-resolves the IP
        // and requests a list update. The history view opens a dialog with identifier 2, which
        // onCustomDialogSingleSelectedListener handles.
        if (v.getId() == R.id.buttonSure) {
            refreshing = false;
            applyAcceptPoint();
            pendingDialog = false;
        } else if (v.getId() == R.id.buttonCancel) {
            refreshing = false;
        } else if (v.getId() == R.id.layoutSettingRtkNetAcceptPoint) {
            WiseLinkClientManage.GetInstance().reIp();

            wiseLinkClient.onUpdateMountPoint();
        } else if (v.getId() == R.id.textviewAccept && acceptPointHistory != null) {
            SelectTemplateDialog.newInstance(getString(R.string.setting_rtk_net_config_accept_point_ho),
                    acceptPointHistory, -1, 2).
                    show(getFragmentManager(), "SelectDialog");
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_page_net_apn_connect3);

        wiseLinkClient = WiseLinkClientManage.GetInstance();

        // Records the phone WiseLink link as the active network type.
        ProgramConfigWrapper.GetInstance(this).setNetWorkType(NetWorkType.PhoneWiseLink.ordinal());

        progressView = (ProcessView) findViewById(R.id.processView);
        initUI();



        String corsConfig = ProgramConfigWrapper.GetInstance(null).GetWiseLinkData();
        // Only a value with exactly three parts fills host, port and name. Any other count keeps
        // the empty defaults, yet the label and login steps below still run.
        if(corsConfig.contains(":")) {
            String[] corsConfigItems = corsConfig.split(":");
            if(corsConfigItems.length == 3) {
                corsHost = corsConfigItems[0];
                corsPort = corsConfigItems[1];
                acceptPoint = corsConfigItems[2];
            }

            setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, acceptPoint);
            tipsView.setText(getString(R.string.intelligent_cros) + acceptPoint);

            // If a session is already open and logged in, the screen shows full progress instead
            // of starting a new login.
            if(wiseLinkClient.IsConnected() && wiseLinkClient.isMbLogInCors()) {
                if(progressView != null) {
                    progressView.setProgress(100f);
                    progressView.setText(getString(R.string.LOGIN_SUCCED));
                }

            } else {
                //需要登录
                wiseLinkClient.onCorsLogin(corsHost, corsPort, acceptPoint);
            }

        }



        findViewById(R.id.LinearLayoutConnectStatue).setVisibility(View.VISIBLE);

        acceptPointLayout = findViewById(R.id.layoutSettingRtkNetAcceptPoint);
        initData();

        // The checkbox appears only on UHF models and writes straight to the shared
        // DeviceConstant.autoChangeUHF flag.
        if (DeviceParManage.GetInstance().isUHFModel()) {
            autoChangeUhfCheckBox = findViewById(R.id.checkBox);
            autoChangeUhfCheckBox.setVisibility(View.VISIBLE);
            autoChangeUhfCheckBox.setChecked(DeviceConstant.autoChangeUHF);
            autoChangeUhfCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    DeviceConstant.autoChangeUHF = isChecked;
                }
            });
        }
    }

    @Override
    public void onCustomDialogSingleSelectedListener(int dialogIdentifier, int which, ArrayList<String> items) {
        // Only the history dialog (identifier 2) is handled. The picked string becomes the name,
        // while which - 1 still indexes the client's mount point list.
        if (dialogIdentifier == 2) {
            selectMountPoint(which, items.get(which));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigNtripEvent.DeviceCMCCEvent event) {
        if (event == null) return;
        // Status 200 shows login success and records the name in history; 100 and 300 reset
        // progress with their own texts; any other status shows 30% connecting. History is updated
        // only when progressView exists.
        if (event.getStatus() == 200) {
            if (progressView != null) {
                progressView.setProgress(100);
                progressView.setText(getString(R.string.LOGIN_SUCCED));

                addAcceptPointToHistory();
            }
        } else if (event.getStatus() == 100) {
            if (progressView != null) {
                progressView.setProgress(0);
                progressView.setText(getString(R.string.ConnnectIsOff));
            }
        } else if (event.getStatus() == 300) {
            if (progressView != null) {
                progressView.setProgress(0);
                progressView.setText(getString(R.string.CONNECT_FAILD));
            }
        } else {
            if (progressView != null) {
                progressView.setProgress(30);
                progressView.setText(getString(R.string.CONNECTING));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigNtripEvent.DeviceNTRIPAcceptPointEvent event) {
        if (event == null) return;
        hideLoadingDialog();
        // On success, builds the mount-point dialog from the client's current list with this
        // activity as listener; its picks come back through onItemSelected.
        if (event.getStatus()) {

            showTipsInfo(R.string.AcceptPointListSuccess);

            ArrayList<AccessPoint> items = wiseLinkClient.GetMountPointListString();

            SelectTemplateWithAcceptPointRefreshDialog3 selectDialog = SelectTemplateWithAcceptPointRefreshDialog3.newInstance(getString(R.string.setting_rtk_net_config_accept_point),
                    items, -1, 2, "");
            selectDialog.setListener(SettingPageNetApnConnectActivity3.this);
            selectDialog.show(getSupportFragmentManager(), "AcceptDialog");
        }
        if (!event.getStatus()) {
            showTipsInfo(R.string.AcceptPointListFailed);
        }

        refreshing = false;
    }
}
