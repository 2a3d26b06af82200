/*
 * Shows and edits the NTRIP caster settings of the connected GNSS receiver through the
 * DeviceParManage singleton. onCreate binds the views and fires three requests: connection status,
 * caster configuration and IP addresses. None of these returns a value; the replies arrive later
 * as EventBus events, handled on the main thread by the three onEventMainThread methods. Each
 * handler writes only its own views, so the replies may come back in any order. The confirm button
 * sends the edited values back, and the same configuration handler reports the outcome of that
 * write.
 */
package com.renvalor.daldelin_general.device.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.event.AboutMachineEvent;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingNtripCasterActivity extends BaseActivity {

    /**
     * Public tag string; nothing in this class reads it.
     */
    public static final String activityTag = "SettingNtripCasterActivity";

    private SettingItemSwitchBar casterSwitch;
    private EditTextWithDeleteButton portInput;
    private EditTextWithDeleteButton acceptPointInput;
    private SettingItemTextBar statusBar;
    private SettingItemTextBar ipCellularBar;
    private SettingItemTextBar ipWifiBar;

    /**
     * Only sends the request; the cellular and Wi-Fi addresses come back as separate
     * DeviceNtripCasterIPEvent replies, told apart by their type.
     */
    private void loadCasterIp() {
        DeviceParManage.GetInstance().getNtripCasterIP();
    }

    private void loadCaster() {
        // The dialog opened here is closed by the DeviceNtripCasterEvent handler on any reply,
        // success or failure.
        showLoadingDialog(-1, 5000L);
        DeviceParManage.GetInstance().getNtripCaster();
    }

    private void loadCasterStatus() {
        DeviceParManage.GetInstance().getNtripCasterStatus();
    }

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, SettingNtripCasterActivity.class);
    }

    private void saveCaster() {
        showLoadingDialog(-1, 5000L);
        // Port and accept point are sent as trimmed text with no local check. The SET branch of
        // the configuration handler shows whether the receiver took them.
        DeviceParManage.GetInstance().setNtripCaster(casterSwitch.isChecked(), portInput.getText().toString().trim(), acceptPointInput.getText().toString().trim());
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        // Sets the base-class EventBus flag, since every result on this screen comes back only as
        // an event.
        isRegisterToEventBus = true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.buttonCancel) {
            finish();
        } else if (viewId == R.id.buttonConfirm) {
            saveCaster();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_ntrip_caster);

        findViewById(R.id.buttonCancel).setOnClickListener(this);
        findViewById(R.id.buttonConfirm).setOnClickListener(this);

        casterSwitch = findViewById(R.id.sbStatus);
        portInput = findViewById(R.id.etPort);
        acceptPointInput = findViewById(R.id.etAcceptPoint);

        statusBar = findViewById(R.id.tvStatus);
        ipCellularBar = findViewById(R.id.tvIp1);
        ipWifiBar = findViewById(R.id.tvIp2);

        loadCasterStatus();
        loadCaster();
        loadCasterIp();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutMachineEvent.DeviceNtripCasterEvent event) {
        // Hidden before the null check, so even a null event closes the dialog opened by
        // loadCaster or saveCaster.
        hideLoadingDialog();
        if (event == null) {
            return;
        }
        if (event.isSuccess() && event.getType().equalsIgnoreCase("GET")) {
            // The GET content is pipe-separated, and the bar is escaped because split takes a
            // regular expression. For example "ON|2101|PT" checks the switch and sets port 2101
            // and accept point PT; a shorter reply fills only the fields it has.
            String[] ntripCasterSplit = event.getContent().split("\\|");
            if (ntripCasterSplit.length > 0) {
                casterSwitch.setChecked(ntripCasterSplit[0].equalsIgnoreCase("ON"));
            }
            if (ntripCasterSplit.length > 1) {
                portInput.setText(ntripCasterSplit[1]);
            }
            if (ntripCasterSplit.length > 2) {
                acceptPointInput.setText(ntripCasterSplit[2]);
            }
        } else if (event.getType().equalsIgnoreCase("SET")) {
            showTipsInfo(event.isSuccess() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutMachineEvent.DeviceNtripCasterStatusEvent event) {
        if (event == null) {
            return;
        }
        if (event.isSuccess() && event.getType().equalsIgnoreCase("GET")) {
            // Each content digit from "0" to "8" picks one status string; for example "2" shows
            // CONNECTED. Any other content, or a failed reply, keeps the previous text.
            if (TextUtils.equals("0", event.getContent())) {
                statusBar.setValue(getString(R.string.DISCONNECTION));
            } else if (TextUtils.equals("1", event.getContent())) {
                statusBar.setValue(getString(R.string.CONNECTING));
            } else if (TextUtils.equals("2", event.getContent())) {
                statusBar.setValue(getString(R.string.CONNECTED));
            } else if (TextUtils.equals("3", event.getContent())) {
                statusBar.setValue(getString(R.string.CONNECT_FAILD));
            } else if (TextUtils.equals("4", event.getContent())) {
                statusBar.setValue(getString(R.string.LOGIN_SUCCED));
            } else if (TextUtils.equals("5", event.getContent())) {
                statusBar.setValue(getString(R.string.LOGIN_FAILD));
            } else if (TextUtils.equals("6", event.getContent())) {
                statusBar.setValue(getString(R.string.VALIDATE_FAILD));
            } else if (TextUtils.equals("7", event.getContent())) {
                statusBar.setValue(getString(R.string.MOUNTPOINT_INEXISTENT));
            } else if (TextUtils.equals("8", event.getContent())) {
                statusBar.setValue(getString(R.string.MOUNTPOINT_EXIST));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutMachineEvent.DeviceNtripCasterIPEvent event) {
        if (event == null) {
            return;
        }
        if (event.isSuccess() && event.getType().equalsIgnoreCase("NETWORK.CELLULAR_NET.IP")) {
            ipCellularBar.setValue(event.getContent());
        } else if (event.isSuccess() && event.getType().equalsIgnoreCase("NETWORK.WIFI.AP")) {
            // The Wi-Fi reply is pipe-separated, and only its first field is shown.
            String[] wifiCasterSplit = event.getContent().split("\\|");
            if (wifiCasterSplit.length > 0) {
                ipWifiBar.setValue(wifiCasterSplit[0]);
            }
        }
    }
}
