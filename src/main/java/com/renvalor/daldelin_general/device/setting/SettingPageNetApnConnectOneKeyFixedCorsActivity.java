/*
 * Runs the one-key fixed CORS login: it applies the fixed template from TemplateViewModel and
 * shows connect and login progress. initData observes the fixed-template LiveData, and each
 * emitted template is stored and sent to the device through applyTemplate, which also shows the
 * mount point from the rover's CORS config. EventBus connect, login and disconnect events then set
 * the progress view and switch between the sure and cancel buttons. loggedIn makes connect events
 * be ignored once login succeeds, and disconnecting limits disconnect events to those after
 * cancel. While the screen is open, work-mode toggling on DeviceParManage is switched off.
 */
package com.renvalor.daldelin_general.device.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.garnovex.library.configure.NetworkConfigInfo;
import com.garnovex.ui.widget.ProcessView;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.RoverBean;
import com.garnovex.library.device.gnss.TemplateBean;
import com.garnovex.library.device.gnss.cors.CorsClientManage;
import com.garnovex.library.device.gnss.definition.DeviceConstant;
import com.garnovex.library.device.gnss.definition.NetWorkType;
import com.garnovex.library.device.gnss.event.NetConfigNtripEvent;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.device.config.TemplateViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 一键固定-Cors登录
 */
public class SettingPageNetApnConnectOneKeyFixedCorsActivity extends BaseActivity {
    public final static String TAG_NAME = "OneKeyFixedCors";

    private ProcessView progressView;
    private Button sureButton;
    private Button cancelButton;

    private TemplateViewModel templateViewModel;

    private NetworkConfigInfo.NetworkItem corsConfig;
    private TemplateBean templateBean;

    /**
     * True only after cancel is pressed, and cleared by a retry. Disconnect events that arrive
     * while it is false are ignored.
     */
    private boolean disconnecting = false;
    /**
     * Once true, later connect events cannot move the progress back; disconnectCors and a failed
     * login reset it.
     */
    private boolean loggedIn = false;

    /**
     * Starts progress at 1 and disables sure until an event re-enables it. The mount-point label
     * and corsConfig change only when the template has a rover part.
     */
    private void applyTemplate(@NonNull TemplateBean bean) {
        sureButton.setEnabled(false);
        progressView.setProgress(1);
        final RoverBean roverBean = bean.getRoverBean();
        if (null != roverBean) {
            corsConfig = roverBean.getCorsConfigBean();
            ((TextView) findViewById(R.id.textViewSettingRtkNetConfigAcceptPointContent)).setText(corsConfig.getAcceptPoint());
        }
        progressView.setText(getString(R.string.BluetoothConnectingTips));

        // Progress after this point is driven by the NTRIP events below, not by this LiveData
        // result.
        templateViewModel.sendCommandToDeviceLiveData(bean).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                new StringBuilder().append("onChanged: success = ").append(success);
            }
        });
    }

    private void onTemplateChanged(TemplateBean bean) {
        templateBean = bean;

        applyTemplate(bean);
    }

    private void onSureClicked(View view) {
        retryConnect();
    }

    /**
     * Re-sends the last received template; before any template arrives it only clears
     * disconnecting.
     */
    private void retryConnect() {
        disconnecting = false;
        if (null != templateBean) {
            applyTemplate(templateBean);
        }
    }

    private void disconnectCors() {
        disconnecting = true;
        cancelButton.setEnabled(false);

        //Cors无关校验状态
        loggedIn = false;

        // The current data link decides how to disconnect. Cellular and WiFi stop the NTRIP IP
        // connection; Bluetooth turns off automatic mobile connection and closes the CORS client.
        // Any other value only resets the flags.
        String netWorkType = DeviceParManage.GetInstance().getCurDataLink();
        if ((0 == netWorkType.compareTo("CELLULAR_NET")) || (0 == netWorkType.compareTo("WIFI")))
            //关闭数据链接
            DeviceParManage.GetInstance().setNTPIPConnectStart(false);
        else if (0 == netWorkType.compareTo("BLUETOOTH")) {
            //Cors关闭
            DeviceConstant.autoMobileNetConnect = false;
            CorsClientManage.getInstance().close();
        }
    }

    /**
     * true means connecting or connected, so only cancel is shown and enabled; false shows only
     * sure.
     */
    private void updateButtons(boolean status) {
        if (status) {
            //正在连接状态
            sureButton.setVisibility(View.GONE);
            sureButton.setEnabled(false);

            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setEnabled(true);

        } else {
            //非连接状态
            sureButton.setVisibility(View.VISIBLE);
            sureButton.setEnabled(true);

            cancelButton.setVisibility(View.GONE);
            cancelButton.setEnabled(false);
        }
    }

    private void initData() {
        templateViewModel = new ViewModelProvider(this).get(TemplateViewModel.class);
        // Each emission, not only the first, is applied and sent to the device again.
        templateViewModel.getFixedTemplateLiveData().observe(this, bean -> onTemplateChanged(bean));
    }

    private void initUI() {
        sureButton = (Button) findViewById(R.id.buttonSure);
        cancelButton = (Button) findViewById(R.id.buttonCancel);

        sureButton.setOnClickListener(badBagNetdApnConnectView -> onSureClicked(badBagNetdApnConnectView));
        cancelButton.setOnClickListener(badBagNetdApnConnectView -> disconnectCors());
    }

    @Override
    protected void initSubData() {
        super.initSubData();

        isRegisterToEventBus = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Work-mode toggling stays off while this screen is open and is turned back on in
        // onDestroy.
        DeviceParManage.GetInstance().setToggleWorkModeActivity(false);
        setContentView(R.layout.activity_setting_page_net_apn_connect_fixed_cors);
        ProgramConfigWrapper.GetInstance(this).setNetWorkType(NetWorkType.PhoneNtrip.ordinal());
        progressView = (ProcessView) findViewById(R.id.processView);
        initUI();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DeviceParManage.GetInstance().setToggleWorkModeActivity(true);
    }

    //Cors断开
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigNtripEvent.DeviceNTRIPDisConnectEvent event) {
        if (event == null) return;
        if (!disconnecting) return;
        new StringBuilder().append("onEventMainThread:111 ").append(event.getStatus());
        if (event.getStatus()) {
            progressView.setProgress(0);
            progressView.setText(getString(R.string.setting_rtk_net_disconnect_success));
        } else {
            progressView.setProgress(100);
            progressView.setText(getString(R.string.setting_rtk_net_disconnect_failed));
        }
        updateButtons(!event.getStatus());
    }

    //Cors连接
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigNtripEvent.DeviceNTRIPConnectEvent event) {
        if (event == null) return;
        new StringBuilder().append("onEventMainThread:22 ").append(event.getStatus());

        if (loggedIn) {
            //Cors已登录, 直接忽略
            return;
        }
        // A successful connect shows 30% with cancel available; a failed one shows 0 and restores
        // sure.
        if (event.getStatus()) {
            progressView.setProgress(30);
            progressView.setText(getString(R.string.CONNECTING));
        } else {
            progressView.setProgress(0);
            progressView.setText(getString(R.string.connect_fail));

        }
        updateButtons(event.getStatus());
    }

    //Cors登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigNtripEvent.DeviceNTRIPLogInEvent event) {
        if (event == null) return;
        new StringBuilder().append("onEventMainThread: 33 ").append(event.getStatus());
        // Success shows 100% and blocks later connect events. Failure shows an error dialog and
        // restores sure for a retry.
        if (event.getStatus()) {
            progressView.setProgress(100);
            progressView.setText(getString(R.string.LOGIN_SUCCED));
            loggedIn = true;
        } else {
            //Cors登录错误提示
            CustomTipDialog.show(this, R.string.setting_rtk_net_login_failed);
            loggedIn = false;
        }

        updateButtons(event.getStatus());
    }

}
