/*
 * Drives a settings screen for a GNSS receiver: switches for voice, Wi-Fi, geofence alarm and BDS
 * PPP, plus dialogs for clearing satellites, self-check, factory restore, language, auth code and
 * differential age. User actions either call DeviceParManage setters or send "#SIC" command
 * strings through TopDeviceManage. Results come back on two paths: AboutMachineEvent objects
 * delivered by EventBus on the main thread, and a status listener set in initData, whose callbacks
 * postDeviceResponse moves onto the UI thread for handleDeviceResponse. Operations that show a
 * loading dialog rely on their matching event handler to hide it, and onDestroy removes the status
 * listener.
 */
package com.renvalor.daldelin_general.device.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.garnovex.customwidget.dialog.CommonMultiListDialog;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.customwidget.dialog.CustomEditTextInputAddDialog;
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2;
import com.garnovex.customwidget.dialog.SelectInputTemplateDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.event.AboutMachineEvent;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.device.util.StringManage;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One activity serves as the callback target for the single-select, multi-select and text-input
 * dialogs, and tells them apart by the control id each dialog was created with.
 */
public class RTKOtherSettingActivity extends BaseActivity implements CustomSelectTemplateDialog2.onNewCustomDialogSelectedListener,
        CommonMultiListDialog.onCustomDialogOptionListener, SelectInputTemplateDialog.CustomDialogInputListener {

    /**
     * 主要的视图对象
     */
    private CustomTitleBar titleBar;
    private SettingItemSwitchBar voiceSwitchBar;
    private SettingItemSelectDialogBar clearSatelliteBar;
    private SettingItemSelectDialogBar selfCheckBar;
    private SettingItemSelectDialogBar restoreFactoryBar;
    private SettingItemSwitchBar alarmSwitchBar;
    /**
     * The BDS PPP switch is flipped back when the device reports that the setting failed.
     */
    private SettingItemSwitchBar bdsPppSwitchBar;
    private SettingItemSelectDialogBar authCodeBar;
    /**
     * Shows the text that the device returns for the GET.ELECFENCE.AUTH_SCOPE query.
     */
    private SettingItemTextBar authCodeTimeBar;
    private SettingItemSelectDialogBar languageBar;

    private SettingItemSwitchBar wifiSwitchBar;
    /**
     * Opens the differential-age dialog, which uses control id 1.
     */
    private SettingItemSelectDialogBar ageBar;

    private ArrayList<String> getLanguageOptions() {
        return DeviceParManage.GetInstance().getAvailableLanguage();
    }

    //获取自检选项
    private ArrayList<String> getDataLinkOptions() {
        ArrayList<String> cmds = new ArrayList<>();

        cmds.add(StringManage.GetInstance(this).getLocalLanguageByDeviceStr(this, "OEM"));
        cmds.add(StringManage.GetInstance(this).getLocalLanguageByDeviceStr(this, "UHF"));
        if (DeviceParManage.GetInstance().getAvailableDataLink().contains("CELLULAR_NET")) {
            cmds.add(StringManage.GetInstance(this).getLocalLanguageByDeviceStr(this, "CELLULAR_NET"));
        }
        // Wi-Fi is offered only when the connection type is not 0 and the device lists WIFI as a
        // data link.
        if (ProgramConfigWrapper.GetInstance(null).getConnectionType() != 0 && DeviceParManage.GetInstance().getAvailableDataLink().contains("WIFI")) {
            cmds.add(StringManage.GetInstance(this).getLocalLanguageByDeviceStr(this, "WIFI"));
        }
        // Bluetooth is offered for every connection type except 1.
        if (1 != ProgramConfigWrapper.GetInstance(null).getConnectionType()) {
            cmds.add(StringManage.GetInstance(this).getLocalLanguageByDeviceStr(this, "BLUETOOTH"));
        }

        return cmds;
    }
    /**
     * Builds a list of five entries, each set to false.
     */
    private ArrayList<Boolean> createDefaultFlags()
    {
        ArrayList<Boolean> flags = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            flags.add(false);
        }
        return flags;
    }


    /**
     * Result code 0 means success and any other code means failure; value carries the payload of
     * GET replies. Tags not listed here are ignored.
     */
    private void handleDeviceResponse(String tag, int result, String value) {
        switch (tag) {
            case "ELECFENCE.ALARM_ENABLE":
                showTipsInfo(getString(result == 0 ? R.string.ParamSetSuccess : R.string.ParamSetFail));
                // On failure the switch is set to the opposite of its checked state, which undoes
                // the user's toggle. On success it keeps the new state.
                alarmSwitchBar.setSelected(result == 0 ? alarmSwitchBar.isChecked() : !alarmSwitchBar.isChecked());

                break;
            case "ELECFENCE.AUTH_CODE":
                showTipsInfo(getString(result == 0? R.string.ParamSetSuccess:R.string.ParamSetFail));

                break;
            case "GNSS.START_OEM":
                showTipsInfo(getString(result == 0? R.string.ParamSetSuccess:R.string.ParamSetFail));
                break;
            case "GET.ELECFENCE.AUTH_SCOPE":
                authCodeTimeBar.setValue(value);
                break;
            case "GET.ELECFENCE.AUTH_CODE":
                // A reply to the auth-code query triggers an auth-scope query, so the validity bar
                // is refreshed.
                TopDeviceManage.getInstance().sendCommand("#SIC,,GET,ELECFENCE.AUTH_SCOPE\r\n");

                break;
            case "GET.ELECFENCE.ALARM_ENABLE":
                // The alarm switch is on only when the device replies "ON", compared without
                // regard to case.
                alarmSwitchBar.setSelected(value.equalsIgnoreCase("ON"));
                break;
            case "GNSS.BDSPPP_ENABLE":
                showTipsInfo(getString(result == 0 ? R.string.ParamSetSuccess : R.string.ParamSetFail));
                bdsPppSwitchBar.setSelected(result == 0 ? bdsPppSwitchBar.isChecked() : !bdsPppSwitchBar.isChecked());
                break;
            default:
                break;
        }
    }

    /**
     * Sends the alarm and auth-scope queries. Their replies arrive through the status listener
     * registered below under the matching GET.* tags.
     */
    private void initData() {
        TopDeviceManage.getInstance().sendCommand("#SIC,,GET,ELECFENCE.ALARM_ENABLE\r\n");
        TopDeviceManage.getInstance().sendCommand("#SIC,,GET,ELECFENCE.AUTH_SCOPE\r\n");

        DeviceParManage.GetInstance().getFixedSolutionMode();

        DeviceParManage.GetInstance().setStatueListener(this::postDeviceResponse);
    }

    private void initUI() {

        voiceSwitchBar = findViewById(R.id.swSoundSettingView);
        clearSatelliteBar = findViewById(R.id.clearSatelliteView);
        selfCheckBar = findViewById(R.id.machineSelfCheck);
        restoreFactoryBar = findViewById(R.id.restoreFactoryView);
        alarmSwitchBar = findViewById(R.id.alarmView);
        bdsPppSwitchBar = findViewById(R.id.switchIsBDSPPP);
        authCodeBar = findViewById(R.id.authCodeView);
        authCodeTimeBar = findViewById(R.id.authCodeTimeView);
        languageBar = findViewById(R.id.machineSelectLanguageView);
        titleBar = findViewById(R.id.titleBar);

        // The voice switch starts from the value DeviceParManage currently holds. The device's
        // answer to a change then resyncs it in the DeviceVoiceEnableEvent handler.
        voiceSwitchBar.setChecked(DeviceParManage.GetInstance().getVoiceEnable());
        voiceSwitchBar.setOnCheckedListener(this::onVoiceSwitchChanged);
        // The alarm and BDS PPP handlers show no loading dialog. Their outcome is reported through
        // handleDeviceResponse instead of an EventBus event.
        alarmSwitchBar.setOnCheckedListener(RTKOtherSettingActivity::onAlarmSwitchChanged);

        bdsPppSwitchBar.setSelected(DeviceParManage.GetInstance().bdsPPP);
        bdsPppSwitchBar.setOnCheckedListener(RTKOtherSettingActivity::onBdsPppSwitchChanged);
        // The voice row is hidden when the device's function list lacks "VOICE".
        if (!DeviceParManage.GetInstance().getAvailableFunction().contains("VOICE")) {
            voiceSwitchBar.setVisibility(View.GONE);
        }

        // All of these rows are routed to the single onClick method, which branches on the view
        // id.
        clearSatelliteBar.setOnClickListener(this);
        selfCheckBar.setOnClickListener(this);
        restoreFactoryBar.setOnClickListener(this);
        languageBar.setOnClickListener(this);
        authCodeBar.setOnClickListener(this);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);

        wifiSwitchBar = findViewById(R.id.wifiView);
        wifiSwitchBar.setChecked(DeviceParManage.GetInstance().getWifiEnable());
        wifiSwitchBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar view, boolean isChecked) {
                // The loading dialog stays up until the DeviceWifiEnableEvent handler hides it.
                showLoadingDialog(-1, -1L);
                DeviceParManage.GetInstance().setWifiEnable(isChecked);
            }
        });

        ageBar = findViewById(R.id.ageView);
        ageBar.setOnClickListener(this);
    }

    /**
     * Device callbacks are posted to the UI thread because handleDeviceResponse updates views and
     * shows tips.
     */
    private void postDeviceResponse(String tag, int result, String value) {
        runOnUiThread(() -> handleDeviceResponse(tag, result, value));
    }

    /**
     * Paired with the DeviceVoiceEnableEvent handler, which hides the loading dialog and shows the
     * result.
     */
    private void onVoiceSwitchChanged(SettingItemSwitchBar itembar, boolean selected) {
        showLoadingDialog(-1, -1L);
        DeviceParManage.GetInstance().setVoiceEnable(selected);
    }

    private static void onAlarmSwitchChanged(SettingItemSwitchBar itembar, boolean selected) {
        DeviceParManage.GetInstance().setAlarmEnable(selected);
    }

    private static void onBdsPppSwitchChanged(SettingItemSwitchBar itembar, boolean selected) {
        DeviceParManage.GetInstance().setBDSPPP(selected);
    }

    /**
     * Returns Unit (here null) so that the method fits the Kotlin function type CommonTipsDialog
     * takes as its confirm action. The DeviceCleanSatelliteEvent handler ends the loading state.
     */
    private Unit clearSatellite() {
        showLoadingDialog(-1, -1L);
        DeviceParManage.GetInstance().setCleanSatellite();
        return null;
    }

    /**
     * Runs as the confirm action of the factory-restore dialog. The DeviceStartRTKRecoverEvent
     * handler hides the loading dialog.
     */
    private Unit recoverRtk() {
        showLoadingDialog(-1, -1L);
        DeviceParManage.GetInstance().rtkRecover();
        return null;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.machineSelfCheck) {
            // Multi-select self-check dialog; the chosen indexes are passed to onPositive.
            CommonMultiListDialog dialog = CommonMultiListDialog.newInstance(getString(R.string.setting_rtk_about_machine_self_check_title), getDataLinkOptions(), 1);
            dialog.setListener(this);
            dialog.show(getSupportFragmentManager(), "MulDialog");
        } else if (v.getId() == R.id.clearSatelliteView) {

            // Only confirming runs clearSatellite; the cancel action is null.
            CommonTipsDialog dialog = new CommonTipsDialog(getString(R.string.global_tip), getString(R.string.setting_rtk_about_machine_clear_satellite_tip), getString(R.string.global_sure), getString(R.string.global_cancel), this::clearSatellite, null);
            dialog.show(getSupportFragmentManager(), "CommonTipsDialog");
        } else if (v.getId() == R.id.restoreFactoryView) {

            CommonTipsDialog dialog = new CommonTipsDialog(getString(R.string.setting_rtk_about_machine_restore_factory), getString(R.string.setting_rtk_about_machine_restore_factory_tips), getString(R.string.global_sure), getString(R.string.global_cancel), this::recoverRtk, null);
            dialog.show(getSupportFragmentManager(), "CommonTipsDialog");
        } else if (v.getId() == R.id.machineSelectLanguageView) {
            // Each device language code is replaced in place by its localized display name, and
            // that list is what the dialog shows.
            ArrayList<String> language = getLanguageOptions();
            for (int i = 0; i < language.size(); i++) {
                language.set(i, StringManage.GetInstance(this).getLocalLanguageByDeviceStr(this, language.get(i)));
            }

            // indexOf returns -1 when the current language is not found in the list. For CHINESE,
            // the localized name is looked up instead.
            int index = language.indexOf(DeviceParManage.GetInstance().GetCurLanguage());
            if (DeviceParManage.GetInstance().GetCurLanguage().equalsIgnoreCase("CHINESE")) {
                index = language.indexOf(StringManage.GetInstance(this).getLocalLanguageByDeviceStr(this, "CHINESE"));
            }
            // Control id 0 sends the chosen entry to the language branch of
            // onNewCustomDialogSingleSelectedListener.
            CustomSelectTemplateDialog2 dialog = CustomSelectTemplateDialog2.newInstance(getString(R.string.setting_rtk_about_machine_select_language), language, index, 0);
            dialog.setListener(this);
            dialog.show(getSupportFragmentManager(), "SelectDialog");
        }else if(v.getId() == R.id.authCodeView){

            CustomEditTextInputAddDialog addDialog =CustomEditTextInputAddDialog.newInstance(getString(R.string.setting_rtk_about_machine_auth_code), 100, "");
            addDialog.show(getFragmentManager(), "dialog");

            // Input dialog id 100 matches the check in onCustomDialogInputListener, which applies
            // the entered code.
            SelectInputTemplateDialog dialog = SelectInputTemplateDialog.newInstance(getString(R.string.setting_rtk_about_machine_auth_code), 100, 1, "");
            dialog.setOnListener(this);
            dialog.show(getSupportFragmentManager(), "InputDialog");

        }
        else if(v.getId() == R.id.ageView){
            // Age options come from a resource array. The selection handler maps index 0 to "10S"
            // and index 1 to "NULL", and ignores any other index.
            String[] languageArray = getResources().getStringArray(R.array.rtk_age_setting);
            ArrayList<String> ageList=new ArrayList<>(Arrays.asList(languageArray));

            // Index -1 means no entry is preselected.
            CustomSelectTemplateDialog2 dialog = CustomSelectTemplateDialog2.newInstance(getString(R.string.setting_rtk_about_machine_age), ageList, -1, 1);
            dialog.setListener(this);
            dialog.show(getSupportFragmentManager(), "SelectDialog");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        isRegisterToEventBus = true;

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rtkother_setting);
        initData();
        initUI();
    }

    @Override
    public void onCustomDialogInputListener(int id, String value) {

        // Only input dialog 100 is handled, and empty text is ignored. The bar shows the code at
        // once, and the device's verdict comes later under the ELECFENCE.AUTH_CODE tag.
        if (id == 100) {
            if(!TextUtils.isEmpty(value)) {
                DeviceParManage.GetInstance().setAlarmAuthCode(value);

                authCodeBar.setValue(value);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops device status callbacks from reaching this activity after it is destroyed.
        DeviceParManage.GetInstance().clearStatueListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutMachineEvent.DeviceVoiceEnableEvent event) {
        if (event == null) return;

        hideLoadingDialog();
        if (voiceSwitchBar != null) {
            // The switch is set to the state the device reports, whether or not the change
            // succeeded.
            voiceSwitchBar.setChecked(event.getVoiceEnable(), false);
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutMachineEvent.DeviceWifiEnableEvent event) {
        if (event == null) return;

        hideLoadingDialog();
        if (wifiSwitchBar != null) {
            wifiSwitchBar.setChecked(event.getVoiceEnable(), false);
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onNewCustomDialogSingleSelectedListener(int controlID, int index, ArrayList<String> options) {
        // Language choices use control id 0. The localized Chinese name is mapped back to the
        // device code "CHINESE", and any other choice is sent as the displayed text.
        if (controlID == 0) {
            showLoadingDialog(-1, -1L);
            String temp = options.get(index);
            if (temp.equalsIgnoreCase(getString(R.string.language_chainses))) {
                temp = "CHINESE";
            }
            DeviceParManage.GetInstance().setCurLanguage(temp);
        } else if (controlID == 10) {

        }else if(controlID == 1){
            //差分龄期设置
            switch (index){
                // No loading dialog is shown here; the DeviceAGEEvent handler only reports the
                // result.
                case 0:
                    DeviceParManage.GetInstance().setDeviceAGE("10S");
                    break;
                case 1:
                    DeviceParManage.GetInstance().setDeviceAGE("NULL");
                    break;
            }
        }
    }

    @Override
    public void onPositive(int controlId, @Nullable ArrayList<Integer> selectedIndexes) {

        // The list is rebuilt so that the dialog's indexes can be turned back into option text.
        // This works only if the list still matches what the dialog showed.
        ArrayList<String> temp = getDataLinkOptions();

        String cmd = "";

        for (int i = 0; i < selectedIndexes.size(); i++) {
            String text = temp.get(selectedIndexes.get(i));

            // A "|" goes between entries. Example: indexes [0, 2] on [OEM, UHF, WIFI] give
            // "OEM|WIFI".
            if (cmd.length() != 0) {
                cmd = cmd + "|";
            }

            // Each localized label is matched, ignoring case, against the app's own string
            // resources to recover the device keyword.
            if (this.getString(R.string.setting_rtk_data_oem).equalsIgnoreCase(text)) {
                cmd = cmd + "OEM";
            } else if (this.getString(R.string.data_link_uhf).equalsIgnoreCase(text)) {
                cmd = cmd + "UHF";
            } else if (this.getString(R.string.data_link_cellularnet).equalsIgnoreCase(text)) {
                cmd = cmd + "CELLULAR_NET";
            } else if (this.getString(R.string.data_link_wifi).equalsIgnoreCase(text)) {
                cmd = cmd + "WIFI";
            } else if (this.getString(R.string.data_link_bluetooth).equalsIgnoreCase(text)) {
                cmd = cmd + "BLUETOOTH";
            }
        }

        // If nothing maps to a keyword, no command is sent and no loading dialog appears.
        if (cmd.length() == 0) {
            return;
        }

        showLoadingDialog(-1, -1L);
        DeviceParManage.GetInstance().selfCheck(cmd);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutMachineEvent.DeviceCurLanguageEvent event) {
        if (event == null) return;

        hideLoadingDialog();
        if (event.getStatus()) {
            // The bar is updated only on success, using the localized name of the language the
            // device reports.
            languageBar.setValue(StringManage.GetInstance(this).getLocalLanguageByDeviceStr(this, event.getCurLanguage()));
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutMachineEvent.DeviceStartSelfCheckEvent event) {
        if (event == null) return;

        hideLoadingDialog();
        // A successful self-check gets its own message instead of the generic success text.
        showTipsInfo(event.getStatus() ? R.string.setting_rtk_about_machine_self_check_successd : R.string.ParamSetFail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutMachineEvent.DeviceStartDiskFormateEvent event) {
        if (event == null) return;

        hideLoadingDialog();
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutMachineEvent.DeviceStartRTKRecoverEvent event) {
        if (event == null) return;

        hideLoadingDialog();
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutMachineEvent.DeviceCleanSatelliteEvent event) {
        if (event == null) return;

        hideLoadingDialog();
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);

        // Only after a successful satellite clear is the device reset.
        if (event.getStatus()) {
            DeviceParManage.GetInstance().resetDevice();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutMachineEvent.DeviceAGEEvent event) {
        if (event == null) return;

        hideLoadingDialog();
        // Success shows the age-specific tip, and failure shows the generic failure message.
        showTipsInfo(event.getStatus() ? R.string.setting_rtk_about_machine_age_tip : R.string.ParamSetFail);
    }
}
