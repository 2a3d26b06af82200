/*
 * Configures and monitors a network RTK correction link in one of two modes, chosen once in
 * initView from the receiver's current data link. In device mode (link is CELLULAR_NET or WIFI)
 * the work is done by sending GnssSettingCommands and reading back SIC events from
 * DeviceManager.gnss. In phone mode it is done by driving NtripCorsManager and DeviceSettings
 * directly and reading CORS events. onCreate must fetch deviceSession before initView, and
 * onResume/onDestroy add and remove the two DeviceListeners, whose callbacks repost onto the main
 * thread. The choice dialogs, both listeners and connectDevice share the option lists, the
 * selected indices and accountValid, and three mapping methods turn status strings or result codes
 * into progress percentages and texts.
 */
package com.garnovex.app.component.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.core.AppBootstrap;
import app.util.DataUtils;
import com.garnovex.app.component.device.DeviceConnectHelper2;
import com.garnovex.app.component.device.DeviceSettings;
import com.garnovex.app.component.device.NetWorkType;
import com.garnovex.app.component.device.NtripCorsManager;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.ui.dialog.SingleChoiceDialogFragment;
import com.garnovex.ui.utils.HelpDialogLauncher;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.ui.widget.ProcessView;
import com.garnovex.utils.object.NumberParser;

import java.util.ArrayList;
import java.util.Collections;

import com.garnovex.device.DeviceHandle;

public class RtkCmccConnectActivity extends StyledBaseActivity implements View.OnClickListener, SingleChoiceDialogFragment.OnSingleSelectedListener {
    /**
     * True for phone mode, when the data link is neither CELLULAR_NET nor WIFI; false for device
     * mode. connectDevice, onClick, finish and the dialog callback all branch on it.
     */
    private boolean isCmccMode = false;

    /**
     * Set by the account checks in initView and the LiveData observer. In phone mode connectDevice
     * only tries a reconnect while this is false; while true it just shows a tip.
     */
    private boolean accountValid = true;

    private EditTextWithDeleteButton editTextInput;

    /**
     * Backing list for the coordinate-system dialog. In device mode the receiver reports and
     * accepts a position in this list, so its order must match what the receiver expects.
     */
    private ArrayList<String> coordinateSystems = new ArrayList<>();
    /**
     * Backing list for the source-node dialog. It starts as four fixed types and is replaced by
     * the account's mount list when the account type is 5.
     */
    private ArrayList<String> sourceNodes = new ArrayList<>();

    /**
     * Position of the current choice in the matching list, passed to the dialog as the preselected
     * row. It is -1 when the stored value is not in the list, because indexOf returns -1.
     */
    private int selectedSystemIndex = -1;
    private int selectedSourceIndex = -1;

    private int status = 0;

    private TextView tvConnectStatus;
    private TextView tvPromotionContent;
    private ProcessView processView;

    private NtripCorsManager cmccManager = null;

    /**
     * 1 when the data link is WIFI and 0 for cellular. It decides whether DAL_CELLULAR_NET events
     * are read as four network fields or as two login fields.
     */
    private int netMode = 0;

    /**
     * Last state applied to the buttons, so setConnectedState only touches views on a change. It
     * starts false, so a first call with false leaves the layout's default enabled states as they
     * are.
     */
    private boolean connected;

    private Button btnPromotion;
    /**
     * showConnectTips writes a looked-up tip only when this is true; otherwise it clears the tips
     * text.
     */
    private boolean tipsVisible;

    /**
     * Stream device handle assigned in onCreate before initView. initView and the WORKPARA event
     * read the receiver's NTRIP and data-link content from it.
     */
    private DeviceHandle deviceSession = null;

    private LinearLayout lyPromotion;

    /**
     * Chooses the mode, fills the option lists, and seeds the texts, progress and connection state
     * for that mode. It dereferences deviceSession, so it must run after that field is set.
     */
    private void initView() {
        setTitleListener();

        cmccManager = NtripCorsManager.getInstance();

        coordinateSystems = new ArrayList<>();
        coordinateSystems.add("CGCS2000");
        coordinateSystems.add("WGS84");
        coordinateSystems.add("ITRF2008");

        sourceNodes = new ArrayList<>();
        sourceNodes.add("RTCM33_GRC");
        sourceNodes.add("RTCM33_GRCEpro");
        sourceNodes.add("RTCM33_GRCEJ");
        sourceNodes.add("RTCM30_GR");

        tvConnectStatus = (TextView) findViewById(R.id.TextView06);
        processView = (ProcessView) findViewById(R.id.processView);

        findViewById(R.id.buttonConnect).setOnClickListener(this);
        findViewById(R.id.buttonDisConnect).setOnClickListener(this);

        findViewById(R.id.layoutSystem).setOnClickListener(this);
        findViewById(R.id.layoutSourceNode).setOnClickListener(this);

        // The link name is compared case-insensitively. Only these two values lead to device mode;
        // every other value, including an empty one, leads to phone mode.
        if (deviceSession.getContent().getDeviceCurDatalink().equalsIgnoreCase("CELLULAR_NET") || deviceSession.getContent().getDeviceCurDatalink().equalsIgnoreCase("WIFI")) {
            if (deviceSession.getContent().getDeviceCurDatalink().equalsIgnoreCase("WIFI"))
                netMode = 1;
            else
                netMode = 0;

            // Records the chosen connection type in DeviceSettings as the ordinal of RTKCMCC.
            DeviceSettings.getInstance().setNetConnectType(NetWorkType.RTKCMCC.ordinal());

            // When the receiver's NTRIP user name is not "cmcc", the full parameter set is written
            // with the stored source node; otherwise only the mount point is changed.
            if(!deviceSession.getContent().getNtripWorkParaUserName().equalsIgnoreCase("cmcc")) {
                GnssSettingCommands.setCmccNtripPara(DeviceSettings.getInstance().getCmccSourceNode());
            }else{
                GnssSettingCommands.setNtripMountPoint(DeviceSettings.getInstance().getCmccSourceNode());
            }

            // The reply arrives later as SPECIFIC.CMCC_INFO in sicEventListener, which then shows
            // the account date result.
            GnssSettingCommands.requestCmccInfo();

            findViewById(R.id.layoutCmcc).setVisibility(View.VISIBLE);

            isCmccMode = false;

            // Asks the receiver to report SICDAL on change, which drives the DAL_CELLULAR_NET
            // events. finish sends the matching "10" setting when leaving device mode.
            GnssSettingCommands.sendRaw("#SIC,,SET,GNSS.PSIC.SICDAL,ONCHANGED\r\n");

            findViewById(R.id.buttonOnline).setOnClickListener(this);

            // Reflects the receiver's NTRIP status on the buttons, and asks the receiver to start
            // NTRIP if it is not yet running.
            setConnectedState(deviceSession.getContent().isNtripWorkParaStatus());
            if (!deviceSession.getContent().isNtripWorkParaStatus())
                GnssSettingCommands.setNtripConnected(true);

            // Converts the receiver's mount point to a node type name. indexOf then yields -1 when
            // that type is not one of the four fixed entries.
            String nodeType = DeviceSettings.nodeToType(deviceSession.getContent().getNtripWorkParaMountPoint());
            selectedSourceIndex = sourceNodes.indexOf(nodeType);
            setControlText(R.id.editTextSourceNode,nodeType);

        } else {
            // Phone mode hides the online-registration controls and works through NtripCorsManager
            // and DeviceSettings.
            isCmccMode = true;
            findViewById(R.id.buttonOnline).setVisibility(View.GONE);
            findViewById(R.id.LinearLayoutRegisterSn).setVisibility(View.GONE);
            findViewById(R.id.layoutCmcc).setVisibility(View.VISIBLE);

            DeviceSettings.getInstance().setNetConnectType(NetWorkType.PhoneCMCC.ordinal());

            selectedSystemIndex = coordinateSystems.indexOf(DeviceSettings.getInstance().getCmccSystemType());
            setControlText(R.id.editTextSystem, DeviceSettings.getInstance().getCmccSystemType());

            String nodeType = DeviceSettings.nodeToType(DeviceSettings.getInstance().getCmccSourceNode());

            selectedSourceIndex = sourceNodes.indexOf(nodeType);
            setControlText(R.id.editTextSourceNode, nodeType);

            // For account type 5 the account's own mounts replace the fixed list. If the stored
            // type is not among them, the first mount is used: with mounts "A;B" and stored type
            // "RTCM30_GR", the index becomes 0 and "A" is saved and shown.
            _CorsData corsData = NtripCorsManager.getInstance().initCorsData();
            if (corsData.getAccount_type() == 5) {
                updateSourceNodes(corsData);
                selectedSourceIndex = sourceNodes.indexOf(nodeType);
                if (selectedSourceIndex == -1 && !sourceNodes.isEmpty()) {
                    selectedSourceIndex = 0;
                    nodeType = sourceNodes.get(0);
                }

                DeviceSettings.getInstance().setCmccNtripMount(nodeType);
                setControlText(R.id.editTextSourceNode, nodeType);
            }

            // Account id "CMCC", matched case-insensitively, shows the no-account text and resets
            // progress to 0 through code 100. For Socket or Bluetooth receivers it also starts
            // decryptCorsDataOnBluetooth and shows a loading dialog, which the LiveData observer
            // later hides.
            if (corsData.getAccount_id().equalsIgnoreCase("CMCC")) {
                setControlText(R.id.TextView06, getString(R.string.sthlib_app_no_account_number));
                accountValid = true;
                updateProgressByCode(100);

                if (DeviceManager.gnss.getDeviceType().equals(DeviceType.Socket) || DeviceManager.gnss.getDeviceType().equals(DeviceType.Bluetooth)) {
                    NtripCorsManager.getInstance().decryptCorsDataOnBluetooth();
                    String text = "尝试查询登录RTK高精度账号";
                    ShowLoadingDialog(1100, 15000, text);
                }
            } else {
                // An account judged overdue-but-not-expired against the NMEA counter counts as
                // valid. Otherwise accountValid becomes false and the raw overdue and permit times
                // are shown.
                if (DeviceConnectHelper2.isOverdueNotExpired(corsData, DeviceConnectHelper2.getNmeaCounter())) {
                    accountValid = true;
                    setControlText(R.id.TextView06, getString(R.string.sthlib_app_setting_rtk_location_over));

                    if (DeviceManager.gnss.getDeviceType().equals(DeviceType.Socket) || DeviceManager.gnss.getDeviceType().equals(DeviceType.Bluetooth)) {
                        NtripCorsManager.getInstance().decryptCorsDataOnBluetooth();
                        String text = "尝试查询登录RTK高精度账号";
                        ShowLoadingDialog(1100, 15000, text);
                    }
                } else {
                    accountValid = false;

                    setControlText(R.id.TextView06, String.valueOf(corsData.getAccount_overdue_time()));
                    setControlText(R.id.tv_permit_time, String.valueOf(corsData.getAccount_permit_time()));
                    checkStatusText();
                }
            }

            // When the manager is already connected, progress shows 100 percent login success.
            // Otherwise connectDevice decides whether to reconnect from accountValid.
            if (NtripCorsManager.getInstance().isCmccNtripConnected()) {
                updateProgressByCode(2001);
            } else {
                connectDevice();
            }

            setConnectedState(DeviceManager.cors.isConnected());
        }
    }

    /**
     * Hides and clears the promotion area and disables its button. It is used when the promotion
     * button is pressed.
     */
    private void hidePromotionView() {
        lyPromotion.setVisibility(View.GONE);
        tvPromotionContent.setText("");
        btnPromotion.setEnabled(false);
    }

    /**
     * In phone mode a valid account only shows a tip. An invalid one needs a phone network, then
     * calls reconnectCmcc; a return of 0 shows 30 percent connecting, and any other return leaves
     * the progress unchanged. In device mode it asks the receiver to start NTRIP.
     */
    private void connectDevice() {
        if (isCmccMode) {
            if (accountValid) {
                ShowTipsInfo(getString(R.string.sthlib_app_setting_rtk_location_over));
            } else {
                if (!DataUtils.isNetworkAvailable(this)) {
                    ShowTipsInfo(getString(R.string.sthlib_app_phone_not_network_connect));
                    return;
                }
                int r = NtripCorsManager.getInstance().reconnectCmcc();
                if (r == 0) {
                    if (processView != null) {
                        updateProgressByCode(200);
                    }
                }
            }
        } else {
            GnssSettingCommands.setNtripConnected(true);
        }
    }

    /**
     * Puts the promotion area into its hidden, empty and disabled starting state. It needs the
     * promotion views that onCreate looks up after initView.
     */
    private void initPromotionView() {
        lyPromotion.setVisibility(View.GONE);
        tvPromotionContent.setText("");
        btnPromotion.setEnabled(false);
    }

    /**
     * Replaces sourceNodes with the mount string split on ';'. A null argument leaves the list as
     * it is. Split drops trailing empties, so "A;B;" gives [A, B], while an empty mount gives one
     * empty entry.
     */
    private void updateSourceNodes(_CorsData corsData) {
        if (corsData == null)
            return;

        String[] forms = corsData.getMount().split(";");
        sourceNodes.clear();
        Collections.addAll(sourceNodes, forms);
    }

    /**
     * Used for cellular progress. When msgs[2] is not "4", msgs[3] is checked first: "3" to "6"
     * set 0 percent and return, "2" sets 10 percent and goes on, and any other value sets 0
     * percent and goes on. The msgs[2] switch can then overwrite this: {_, _, "2", "2"} ends at 60
     * percent connect success.
     */
    private void updateNetworkProgress(String[] msgs) {
        if (!msgs[2].equalsIgnoreCase("4")) {
            switch (msgs[3]) {
                case "2":
                    if (processView != null) {
                        processView.setProgress(10);
                        processView.setText(getString(R.string.sthlib_app_intelligent_dial));
                    }
                    break;

                case "3":
                    if (processView != null) {
                        processView.setProgress(0);
                        processView.setText(getString(R.string.sthlib_app_intelligent_dial_1));
                    }
                    return;
                case "4":
                    if (processView != null) {
                        processView.setProgress(0);
                        processView.setText(getString(R.string.sthlib_app_APN_connect_tips1));
                    }
                    return;
                case "5":
                    if (processView != null) {
                        processView.setProgress(0);
                        processView.setText(getString(R.string.sthlib_app_intelligent_dial_2));
                    }
                    return;

                case "6":
                    if (processView != null) {
                        processView.setProgress(0);
                        processView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_getWiFi_faile));
                    }
                    return;

                default:
                    if (processView != null) {
                        processView.setProgress(0);
                        processView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_no));
                    }
            }
        }

        // The msgs[2] stage overrides the earlier text: "4" gives 100 percent, "2" gives 60, and
        // "5" to "8" give 70 with a failure reason. Other values keep whatever the msgs[3] switch
        // set.
        switch (msgs[2]) {
            case "2":
                if (processView != null) {
                    processView.setProgress(60);
                    processView.setText(getString(R.string.sthlib_app_connect_success));
                }
                break;

            case "4":
                if (processView != null) {
                    processView.setProgress(100);
                    processView.setText(getString(R.string.sthlib_app_LOGIN_SUCCED));
                }
                break;

            case "5":
                if (processView != null) {
                    processView.setProgress(70);
                    processView.setText(getString(R.string.sthlib_app_LOGIN_FAILD));
                }
                break;

            case "6":
                if (processView != null) {
                    processView.setProgress(70);
                    processView.setText(getString(R.string.sthlib_app_VALIDATE_FAILD));
                }
                break;

            case "7":
                if (processView != null) {
                    processView.setProgress(70);
                    processView.setText(getString(R.string.sthlib_app_MOUNTPOINT_INEXISTENT));
                }
                break;

            case "8":
                if (processView != null) {
                    processView.setProgress(70);
                    processView.setText(getString(R.string.sthlib_app_MOUNTPOINT_EXIST));
                }
                break;
        }
    }

    /**
     * Used in Wi-Fi mode with a two-field message. msgs[1] is mapped first. If it parses to 3 or
     * more, the method stops there; if it is lower or empty (taken as -1), msgs[0] picks the
     * earlier stage. For example, {"2", "1"} shows 20 percent connect success.
     */
    private void updateLoginProgress(String[] msgs) {
        switch (msgs[1]) {
            case "2":
                if (processView != null) {
                    processView.setProgress(60);
                    processView.setText(getString(R.string.sthlib_app_connect_success));
                }
                break;

            case "4":
                if (processView != null) {
                    processView.setProgress(100);
                    processView.setText(getString(R.string.sthlib_app_LOGIN_SUCCED));
                }
                break;

            case "5":
                if (processView != null) {
                    processView.setProgress(70);
                    processView.setText(getString(R.string.sthlib_app_LOGIN_FAILD));
                }
                break;

            case "6":
                if (processView != null) {
                    processView.setProgress(70);
                    processView.setText(getString(R.string.sthlib_app_VALIDATE_FAILD));
                }
                break;

            case "7":
                if (processView != null) {
                    processView.setProgress(70);
                    processView.setText(getString(R.string.sthlib_app_MOUNTPOINT_INEXISTENT));
                }
                break;

            case "8":
                if (processView != null) {
                    processView.setProgress(70);
                    processView.setText(getString(R.string.sthlib_app_MOUNTPOINT_EXIST));
                }
                break;
        }

        int status1 = !TextUtils.isEmpty(msgs[1]) ? Integer.parseInt(msgs[1]) : -1;

        if (status1 >= 3) return;

        switch (msgs[0]) {
            case "0":
                if (processView != null) {
                    processView.setProgress(0);
                    processView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_no));
                }
                break;

            case "1":
                if (processView != null) {
                    processView.setProgress(1);
                    processView.setText(getString(R.string.sthlib_app_connecting));
                }
                break;

            case "2":
                if (processView != null) {
                    processView.setProgress(20);
                    processView.setText(getString(R.string.sthlib_app_connect_success));
                }
                break;

            case "3":
                if (processView != null) {
                    processView.setProgress(20);
                    processView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_getWiFi));
                }
                break;

            case "4":
                if (processView != null) {
                    processView.setProgress(20);
                    processView.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_getWiFi_faile));
                }
                break;
        }

    }

    /**
     * Maps a result code to a percentage and text. Codes not listed leave the view unchanged.
     * Codes 100, 101, 200 and 2001 are also passed in locally by this activity; the rest come with
     * DEVICE.CMCC events.
     */
    private void updateProgressByCode(int code) {
        switch (code) {
            case 100:
                if (processView != null) {
                    processView.setProgress(0);
                    processView.setText(getString(R.string.sthlib_app_no_account_number));
                }
                break;

            case 101:
            case 102:
            case 3007:
                if (processView != null) {
                    processView.setProgress(0);
                    processView.setText(getString(R.string.sthlib_app_setting_rtk_net_disconnect_success));
                }
                break;
            case 3001:
                if (processView != null) {
                    processView.setProgress(0);
                    processView.setText(getString(R.string.sthlib_app_network_error));
                }
                break;

            case 3002:
                if (processView != null) {
                    processView.setProgress(5);
                    processView.setText(getString(R.string.sthlib_app_setting_rtk_net_login_failed));
                }
                break;

            case 200:
                if (processView != null) {
                    processView.setProgress(30);
                    processView.setText(getString(R.string.sthlib_app_connecting));
                }
                break;

            case 3011:
                if (processView != null) {
                    processView.setProgress(5);
                    processView.setText(getString(R.string.sthlib_app_account_number_login));
                }
                break;

            case 3016:
                if (processView != null) {
                    processView.setProgress(5);
                    processView.setText(getString(R.string.sthlib_app_cmcc_tip3));
                }
                break;

            case 3017:
                if (processView != null) {
                    processView.setProgress(5);
                    processView.setText(getString(R.string.sthlib_app_cmcc_tip1));
                }
                break;

            case 3018:
                if (processView != null) {
                    processView.setProgress(0);
                    processView.setText(getString(R.string.sthlib_app_not_in_service_area));
                }
                break;

            case 3019:
                if (processView != null) {
                    processView.setProgress(60);
                    processView.setText(getString(R.string.sthlib_app_cmcc_tip));
                }
                break;

            case 3008:
                if (processView != null) {
                    processView.setProgress(5);
                    processView.setText(getString(R.string.sthlib_app_cmcc_tip2));
                }
                break;

            case 3099:
                if (processView != null) {
                    processView.setProgress(5);
                    processView.setText(getString(R.string.sthlib_app_cmcc_tip_unknown_failed));
                }
                break;

            case 2001:
                if (processView != null) {
                    processView.setProgress(100);
                    processView.setText(getString(R.string.sthlib_app_LOGIN_SUCCED));
                }
                break;
        }
    }

    /**
     * Looks up the localized tip for a numeric status string through LocalizedTextHelper while
     * tipsVisible is true, and clears the tips text otherwise.
     */
    private void showConnectTips(String msg) {
        if (tipsVisible) {
            if (isCmccMode) {
                setControlText(R.id.textViewTips, LocalizedTextHelper.getInstance().findCmccTip(this, msg));
            } else {
                setControlText(R.id.textViewTips, LocalizedTextHelper.getInstance().findCmccTip(this, msg));
            }
        } else {
            setControlText(R.id.textViewTips, "");
        }
    }

    /**
     * checkLastDate compares the account and time against the NMEA counter. An empty result falls
     * back to checkStatusText, "-1" shows the over-time text, and any other value is shown as it
     * is.
     */
    private void showCoordinateResult(String account, String time) {
        String result = DeviceConnectHelper2.checkLastDate(account, time, DeviceConnectHelper2.getNmeaCounter());
        if (TextUtils.isEmpty(result)) {
            checkStatusText();
        } else if (result.equalsIgnoreCase("-1")) {
            setControlText(R.id.TextView06, getString(R.string.sthlib_app_setting_rtk_location_over));
        } else {
            setControlText(R.id.TextView06, result);
        }
    }

    private void checkStatusText() {
        if (tvConnectStatus != null) {
            String text = tvConnectStatus.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                text.equalsIgnoreCase("0");
            }
        }
    }

    private void emptyAction() {

    }

    /**
     * In device mode, sends the SICDAL "10" setting before closing, the counterpart of the
     * ONCHANGED request sent in initView.
     */
    @Override
    public void finish() {
        if (!isCmccMode) {
            GnssSettingCommands.sendRaw("#SIC,,SET,GNSS.PSIC.SICDAL,10\r\n");
        }
        super.finish();
    }

    /**
     * A null Intent returns before super is reached. Only request 1000 with RESULT_OK and a
     * non-empty "result_string" extra fills the input field, with the cursor placed at the end of
     * the text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }

        if (requestCode == 1000 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String text = bundle.getString("result_string");
                if (editTextInput != null && !TextUtils.isEmpty(text)) {
                    editTextInput.setText(text);
                    editTextInput.setSelection(text.length());
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The dialog request codes 10 (system) and 20 (source node) route the user's choice back to
     * onCustomDialogSingleSelectedListener.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonConnect) {
            connectDevice();
        } else if (view.getId() == R.id.buttonDisConnect) {
            // Phone mode resets the manager, shows the tip for the server status it then reports,
            // and re-enables the connect and selection controls. Device mode only asks the
            // receiver to stop, and the button state is left to later events.
            if (isCmccMode) {
                NtripCorsManager.getInstance().disconnectAndReset();
                int resultCode = DeviceManager.cors.getServerStatus();
                showConnectTips(String.valueOf(resultCode));
                setConnectedState(false);
            } else {
                GnssSettingCommands.setNtripConnected(false);
            }
        } else if (view.getId() == R.id.buttonOnline) {
            GnssSettingCommands.requestOnlineRegistration();
        } else if (view.getId() == R.id.layoutSystem) {
            SingleChoiceDialogFragment singleChoiceDialogFragment = SingleChoiceDialogFragment.newInstance(getString(R.string.sthlib_app_coordinate_system), coordinateSystems, selectedSystemIndex, 10);
            singleChoiceDialogFragment.show(getFragmentManager(), "SelectDialog");
        } else if (view.getId() == R.id.layoutSourceNode) {
            SingleChoiceDialogFragment singleChoiceDialogFragment = SingleChoiceDialogFragment.newInstance(getString(R.string.sthlib_app_cmcc_source_node), sourceNodes, selectedSourceIndex, 20);
            singleChoiceDialogFragment.show(getFragmentManager(), "SelectDialog");
        } else if (view.getId() == R.id.btnPromotionRequest) {
            hidePromotionView();
        }
    }

    /**
     * deviceSession is read before initView because initView dereferences it. The promotion views
     * are looked up afterwards, since only initPromotionView and onClick use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_rtk_cmcc);

        deviceSession = DeviceConnectHelper2.getStreamDevice();

        initView();

        btnPromotion = (Button) findViewById(R.id.btnPromotionRequest);
        tvPromotionContent = (TextView) findViewById(R.id.tvPromotionContent);
        lyPromotion = (LinearLayout) findViewById(R.id.lyPromotion);
        btnPromotion.setOnClickListener(this);

        initPromotionView();

        // The observer is bound to this activity's lifecycle and runs in both modes. On each
        // result it repeats initView's account-type-5 and account checks. When the Boolean in the
        // pair is true, it also hides the loading dialog and sets the RTK over-time label. It then
        // calls connectDevice whenever the manager is not connected.
        NtripCorsManager.getInstance().getResultLiveData().observe(this, new Observer<Pair<_CorsData, Boolean>>() {
            @Override
            public void onChanged(Pair<_CorsData, Boolean> pair) {
                _CorsData corsData = pair.first;
                boolean flag1 = pair.second;

                if (corsData.getAccount_type() == 5) {
                    updateSourceNodes(corsData);
                    String nodeType = DeviceSettings.nodeToType(DeviceSettings.getInstance().getCmccSourceNode());
                    selectedSourceIndex = sourceNodes.indexOf(nodeType);
                    if (selectedSourceIndex == -1 && !sourceNodes.isEmpty()) {
                        selectedSourceIndex = 0;
                        nodeType = sourceNodes.get(0);
                    }

                    DeviceSettings.getInstance().setCmccNtripMount(nodeType);
                    setControlText(R.id.editTextSourceNode, nodeType);
                }

                if (corsData.getAccount_id().equalsIgnoreCase("CMCC")) {
                    if (flag1) HideLoadingDialog();
                    setControlText(R.id.TextView06, getString(R.string.sthlib_app_no_account_number));
                    accountValid = true;
                    updateProgressByCode(100);
                } else {
                    if (DeviceConnectHelper2.isOverdueNotExpired(corsData, DeviceConnectHelper2.getNmeaCounter())) {
                        if (flag1) HideLoadingDialog();
                        accountValid = true;
                        setControlText(R.id.TextView06, getString(R.string.sthlib_app_setting_rtk_location_over));
                    } else {
                        accountValid = false;

                        setControlText(R.id.TextView06, String.valueOf(corsData.getAccount_overdue_time()));
                        setControlText(R.id.tv_permit_time, String.valueOf(corsData.getAccount_permit_time()));
                        checkStatusText();
                    }
                }

                if (flag1) setControlText(R.id.TextView13, getString(R.string.sthlib_app_over_time) + "(RTK)");

                if (!NtripCorsManager.getInstance().isCmccNtripConnected()) {
                    connectDevice();
                }
            }
        });
    }


    @Override
    public void onCustomDialogSingleSelectedListener(int requestCode, int position, ArrayList<String> values) {
        // In device mode the chosen position itself, not the list text, is sent through
        // setCmccCs.
        if (requestCode == 10) {
            if (isCmccMode) {
                selectedSystemIndex = position;
                DeviceSettings.getInstance().setCmccSystemType(values.get(position));
                setControlText(R.id.editTextSystem, values.get(position));
            } else {
                GnssSettingCommands.setCmccCs(String.valueOf(position));
            }
        } else if (requestCode == 20) {
            // In phone mode, an account of type 5 stores the chosen mount name as it is, while
            // other accounts store the node mapped from the chosen type. In device mode full NTRIP
            // work parameters are sent with the mapped node, and the TRANSPORTATION.NTRIP.WORKPARA
            // reply updates the shown text.
            if (isCmccMode) {
                selectedSourceIndex = position;

                _CorsData corsData = NtripCorsManager.getInstance().initCorsData();
                if(corsData.getAccount_type() == 5){
                    DeviceSettings.getInstance().setCmccNtripMount(values.get(position));
                }else {
                    DeviceSettings.getInstance().setCmccSourceNode(DeviceSettings.typeToNode(values.get(position)));
                }

                setControlText(R.id.editTextSourceNode, values.get(position));
            } else {
                selectedSourceIndex = position;
                GnssSettingCommands.setNtripWorkParaFull("CMCC", "117.135.142.201", 8001, "", "", DeviceSettings.typeToNode(values.get(position)));
            }
        }
    }

    /**
     * Removes the listeners added in onResume so that no events reach this activity after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        DeviceManager.gnss.removeListener(sicEventListener);
        DeviceManager.cors.removeListener(deviceEventListener);

        super.onDestroy();
    }

    /**
     * Shows two fixed help lines in a help dialog with the menu-help title.
     */
    @Override
    public void onHelpButton() {
        String[] datas = {"“到期时间”为高精度权限时间，权限时间内可以在账号池中申请账号",
                "“账号到期时间”为从账号池中申请的账号到期时间，一般为一天或两天"};

        HelpDialogLauncher.showHelpDialog(getSupportFragmentManager(),
                getString(R.string.sthlib_app_menu_help),
                datas,
                null);
    }

    /**
     * Registers both listeners each time the activity resumes; onDestroy removes them.
     */
    @Override
    protected void onResume() {
        super.onResume();

        DeviceManager.gnss.addListener(sicEventListener);
        DeviceManager.cors.addListener(deviceEventListener);
    }

    /**
     * While connected, only disconnect is enabled and system and source-node selection are locked;
     * while disconnected, the reverse holds. Nothing is touched if the state did not change.
     */
    public void setConnectedState(boolean isConnected) {
        if (connected != isConnected) {
            connected = isConnected;
            findViewById(R.id.buttonDisConnect).setEnabled(isConnected);
            findViewById(R.id.buttonConnect).setEnabled(!isConnected);
            findViewById(R.id.layoutSystem).setEnabled(!isConnected);
            findViewById(R.id.layoutSourceNode).setEnabled(!isConnected);
        }
    }

    /**
     * Handles CORS events from DeviceManager.cors. Each event is posted to the main thread because
     * it updates views. A disconnect shows the code 101 text. CMCC.CHANGE updates the tip and
     * progress. CMCC.RESULT also hides the loading dialog and reads the connection state again.
     */
    DeviceListener deviceEventListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String event, int resultCode, Object... objects) {
            AppBootstrap.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    if (deviceEvent == DeviceEvent.DEVICE_DISCONNECTED) {
                        updateProgressByCode(101);
                    } else if (deviceEvent == DeviceEvent.DEVICE_DEFINED_EVENT) {
                        switch (event) {
                            case "DEVICE.CMCC.CHANGE":
                                showConnectTips(NumberParser.toStringValue(resultCode));
                                updateProgressByCode(resultCode);
                                break;

                            case "DEVICE.CMCC.RESULT":
                                HideLoadingDialog();
                                updateProgressByCode(resultCode);
                                if (resultCode == 2001) {
                                    checkStatusText();
                                }

                                setConnectedState(DeviceManager.cors.isConnected());
                                break;
                        }
                    }
                }
            });
        }
    };

    /**
     * Handles receiver events from DeviceManager.gnss on the main thread. Disconnects are handled
     * before the empty-event check, so they update progress even with no event name.
     */
    DeviceListener sicEventListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String event, int resultCode, Object... objects) {
            AppBootstrap.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    if (deviceEvent == DeviceEvent.DEVICE_DISCONNECTED) {
                        updateProgressByCode(101);
                    }

                    if (TextUtils.isEmpty(event)) return;
                    if (deviceEvent == DeviceEvent.DEVICE_SIC_EVENT) {
                        switch (event) {
                            case "DAL_CELLULAR_NET":
                                // Cellular mode needs at least four objects and counts as
                                // connected only when the third parses to 4. Wi-Fi mode reads two
                                // objects and counts as connected only when the second is "4".
                                if (netMode == 0) {
                                    if (objects.length > 3) {
                                        String[] msg = new String[]{(String) objects[0], (String) objects[1], (String) objects[2], (String) objects[3]};
                                        updateNetworkProgress(msg);

                                        setConnectedState((Integer.parseInt(msg[2])) == 4);
                                    }
                                } else {
                                    String[] msg = new String[]{(String) objects[0], (String) objects[1]};
                                    updateLoginProgress(msg);

                                    setConnectedState(!TextUtils.isEmpty(msg[1]) && (Integer.parseInt(msg[1])) == 4);
                                }
                                break;

                            case "SPECIFIC.CMCC_INFO":
                                String result = NumberParser.toStringValue(objects[0]);
                                if (!TextUtils.isEmpty(result)) {
                                    // The info string is split on '|' and needs at least four
                                    // fields. For "a|b|c|d", "c" is passed as the account and "d"
                                    // as the time.
                                    String[] forms = result.split("\\|");
                                    if (forms.length >= 4) {
                                        showCoordinateResult(forms[2], forms[3]);
                                    } else {
                                        checkStatusText();
                                    }
                                }
                                break;

                            case "GET.SPECIFIC.CMCC_CS":
                                int index = NumberParser.toIntValue(objects[0]);
                                // An out-of-range index returns from run, so the selection and
                                // text stay as they were.
                                if (index < 0 || index >= coordinateSystems.size()) return;
                                selectedSystemIndex = index;
                                setControlText(R.id.editTextSystem, coordinateSystems.get(index));
                                break;

                            case "SPECIFIC.CMCC_CS":
                                if (resultCode == 0) {
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetSuccess));

                                    // Reuses the index variable declared in the previous case,
                                    // since all cases of a Java switch share one scope. The
                                    // selection is only updated after a successful set.
                                    index = NumberParser.toIntValue(objects[0]);
                                    if (index < 0 || index >= coordinateSystems.size()) return;
                                    selectedSystemIndex = index;
                                    setControlText(R.id.editTextSystem, coordinateSystems.get(index));
                                } else {
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetFail));
                                }
                                break;

                            case "TRANSPORTATION.NTRIP.WORKPARA":
                                if (resultCode == 0) {
                                    // A successful set refreshes the source-node text from the
                                    // receiver's mount point, mapped to its type name.
                                    setControlText(R.id.editTextSourceNode, DeviceSettings.nodeToType(deviceSession.getContent().getNtripWorkParaMountPoint()));
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetSuccess));
                                }
                                break;

                            // These commands report only success or failure, shown as a short
                            // toast.
                            case "DEVICE.ONLINE_REGI":
                            case "SPECIFIC.CMCC_REGI":
                            case "TRANSPORTATION.NTRIP.START_CONNECT":
                            case "TRANSPORTATION.NTRIP.STOP_CONNECT":
                                if (resultCode == 0) {
                                    Toast.makeText(RtkCmccConnectActivity.this, getString(R.string.sthlib_app_ParamSetSuccess), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(RtkCmccConnectActivity.this, getString(R.string.sthlib_app_ParamSetFail), Toast.LENGTH_SHORT).show();
                                }
                                break;
                        }
                    }
                }
            });
        }
    };
}
