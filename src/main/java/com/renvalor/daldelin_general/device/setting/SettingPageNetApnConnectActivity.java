/*
 * Shows a five-step connection progress screen of icons and a tip line while the receiver
 * connects. onCreate sends a SIC command ending in 1 and reads the connect type from the intent;
 * for types 1 and 2 it also asks DeviceParManage to start the NTP IP connection. finish sends the
 * same command ending in 10. Each status event carries a string array: type 1 goes through
 * applyApnStatus and any other type through applyNetStatus, and both mark step icons as success,
 * wait or error and set the tip. An error latches hasError, after which events are ignored, so the
 * screen keeps the first failure.
 */
package com.renvalor.daldelin_general.device.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.event.NetConfigApnEvent;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingPageNetApnConnectActivity extends BaseActivity implements View.OnClickListener {

    private ImageView stepIcon1;
    private ImageView stepIcon2;
    private ImageView stepIcon3;
    private ImageView stepIcon4;
    private ImageView stepIcon5;
    private TextView   tipsText;

    /**
     * Set by the error branches and never cleared; once it is true, the event handler drops every
     * later status, which freezes the icons and the tip.
     */
    private boolean hasError;
    /**
     * A value of 1 selects the APN field layout and any other value the network layout; onCreate
     * replaces it from the intent before initUI reads it.
     */
    private int    connectType = 0;
    private TextView ipLabel;
    private TextView detailLabel;
    private TextView spareLabel;
    private TextView extraLabel;
    private TextView statusLabel;

    /**
     * Reads status[0], [1] and [2], so the array needs at least three entries; they drive step 2,
     * step 3, and steps 4 and 5. Each switch overwrites the tip, so the last matched field wins:
     * {"1","1","2"} marks steps 2 to 4 as success and ends on the connect success text. Codes with
     * no branch leave the icon and tip as they were.
     */
    private void applyApnStatus(String[] status){
        switch (status[0]){
            case "0":
                break;
            case "1":
                stepIcon2.setBackgroundResource(R.drawable.connect_status_success);
                tipsText.setText(R.string.APN_connect_tips2);
                break;
            case "2":
                stepIcon2.setBackgroundResource(R.drawable.connect_status_error);
                hasError = true;
                tipsText.setText(R.string.APN_connect_tips1);
                break;
            case "3":
                break;
            case "4":
                break;
        }
        switch (status[1]){
            case "0":
                break;
            case "1":
                stepIcon3.setBackgroundResource(R.drawable.connect_status_success);
                tipsText.setText(R.string.setting_item_register_true);
                break;
            case "2":
                stepIcon3.setBackgroundResource(R.drawable.connect_status_error);
                hasError = true;
                tipsText.setText(R.string.setting_item_register_false);
                break;
            case "3":
                break;
            case "4":
                break;
        }
        // Code 4 marks both steps 4 and 5 as success, and codes 5 to 8 fail step 5, each with its
        // own tip.
        switch (status[2]){
            case "0":
                break;
            case "1":
                break;
            case "2":
                stepIcon4.setBackgroundResource(R.drawable.connect_status_success);
                tipsText.setText(R.string.connect_success);
                break;
            case "3":
                stepIcon4.setBackgroundResource(R.drawable.connect_status_error);
                hasError = true;
                tipsText.setText(R.string.connect_fail);
                break;
            case "4":
                stepIcon4.setBackgroundResource(R.drawable.connect_status_success);
                stepIcon5.setBackgroundResource(R.drawable.connect_status_success);
                tipsText.setText(R.string.LOGIN_SUCCED);
                break;
            case "5":
                stepIcon5.setBackgroundResource(R.drawable.connect_status_error);
                hasError = true;
                tipsText.setText(R.string.LOGIN_FAILD);
                break;
            case "6":
                stepIcon5.setBackgroundResource(R.drawable.connect_status_error);
                hasError = true;
                tipsText.setText(R.string.VALIDATE_FAILD);
                break;
            case "7":
                stepIcon5.setBackgroundResource(R.drawable.connect_status_error);
                hasError = true;
                tipsText.setText(R.string.MOUNTPOINT_INEXISTENT);
                break;
            case "8":
                stepIcon5.setBackgroundResource(R.drawable.connect_status_error);
                hasError = true;
                tipsText.setText(R.string.MOUNTPOINT_EXIST);
                break;
        }
    }

    /**
     * Here status[1] uses the same codes as status[2] in the APN layout, and status[0] drives step
     * 2 only while the later step is below 3.
     */
    private void applyNetStatus(String[] status){

        switch (status[1]){
            case "0":

                break;
            case "1":

                break;
            case "2":
                stepIcon4.setBackgroundResource(R.drawable.connect_status_success);
                tipsText.setText(R.string.connect_success);
                break;
            case "3":
                stepIcon4.setBackgroundResource(R.drawable.connect_status_error);
                hasError = true;
                tipsText.setText(R.string.connect_fail);
                break;
            case "4":
                stepIcon4.setBackgroundResource(R.drawable.connect_status_success);
                stepIcon5.setBackgroundResource(R.drawable.connect_status_success);
                tipsText.setText(R.string.LOGIN_SUCCED);
                break;
            case "5":
                stepIcon5.setBackgroundResource(R.drawable.connect_status_error);
                hasError = true;
                tipsText.setText(R.string.LOGIN_FAILD);
                break;
            case "6":
                stepIcon5.setBackgroundResource(R.drawable.connect_status_error);
                hasError = true;
                tipsText.setText(R.string.VALIDATE_FAILD);
                break;
            case "7":
                stepIcon5.setBackgroundResource(R.drawable.connect_status_error);
                hasError = true;
                tipsText.setText(R.string.MOUNTPOINT_INEXISTENT);
                break;
            case "8":
                stepIcon5.setBackgroundResource(R.drawable.connect_status_error);
                hasError = true;
                tipsText.setText(R.string.MOUNTPOINT_EXIST);
                break;

        }
        // Once the network step has begun, the WiFi status no longer updates the view
        int step = !TextUtils.isEmpty(status[1]) ?  Integer.parseInt(status[1]) : -1;
        if (step>=3){
            return;
        }
        // Code 0 shows the error icon without setting hasError, so later events can still change
        // it; of these codes only 4 latches the error.
        switch (status[0]){
            case "0":
                stepIcon2.setBackgroundResource(R.drawable.connect_status_error);
                tipsText.setText(R.string.setting_rtk_net_WiFi_no);
                break;
            case "1":
                stepIcon2.setBackgroundResource(R.drawable.connect_status_wait);
                tipsText.setText(R.string.BluetoothConnectingTips);
                break;
            case "2":
                stepIcon2.setBackgroundResource(R.drawable.connect_status_success);
                tipsText.setText(R.string.connect_success);
                break;
            case "3":
                stepIcon2.setBackgroundResource(R.drawable.connect_status_success);
                tipsText.setText(R.string.setting_rtk_net_WiFi_getWiFi);
                break;
            case "4" :
                stepIcon2.setBackgroundResource(R.drawable.connect_status_error);
                hasError = true;
                tipsText.setText(R.string.setting_rtk_net_WiFi_getWiFi_faile);
                break;
            default:

                break;
        }
    }

    @Override
    public void finish() {
        // Runs for both buttons and for any other finish call, sending the closing command before
        // the activity ends.
        TopDeviceManage.getInstance().sendCommand("#SIC,,SET,GNSS.PSIC.SICDAL,10\r\n");
        super.finish();
    }

    private void initUI(){
        stepIcon1 = findViewById(R.id.imageView1);
        stepIcon2 = findViewById(R.id.imageView2);
        stepIcon3 = findViewById(R.id.imageView3);
        stepIcon4 = findViewById(R.id.imageView4);
        stepIcon5 = findViewById(R.id.imageView5);
        tipsText = findViewById(R.id.textViewTips);

        findViewById(R.id.buttonSure).setOnClickListener(this);
        findViewById(R.id.buttonCancel).setOnClickListener(this);
        // For type 2 the first label switches to the WiFi IP text and LinearLayout3 is hidden;
        // this is why onCreate reads the type before calling initUI.
        if(connectType == 2){
            ipLabel = findViewById(R.id.textView2);
            detailLabel = findViewById(R.id.textView3);
            ipLabel.setText(getString(R.string.setting_rtk_net_WiFi_ip));

            findViewById(R.id.LinearLayout3).setVisibility(View.GONE);
        }
    }
    @Override
    public void onClick(View v) {
      // Both buttons share this listener, so either one closes the screen through the finish
      // override.
      finish();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate so the flag is already true when the base class's onCreate
        // runs.
        isRegisterToEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_page_net_apn_connect);
        CustomTitleBar customTitleBar = findViewById(R.id.titleBar);
        customTitleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
        TopDeviceManage.getInstance().sendCommand("#SIC,,SET,GNSS.PSIC.SICDAL,1\r\n");
        // A missing extra defaults to 1, the APN layout.
        connectType = getIntent().getIntExtra("type",1);
        initUI();
        // Other types skip the start request, yet their events still go to applyNetStatus.
        if (connectType == 1 || connectType == 2) {
            DeviceParManage.GetInstance().setNTPIPConnectStart(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigApnEvent.DeviceNetAPNConnectStatusEvent event) {
        if (event == null){
            return;
        }
        if(hasError) {
            return;
        }
        // Routes on the type read at creation: a type-1 array is read field by field as APN
        // results, and any other as network results.
        if(connectType ==1){
            applyApnStatus(event.status);
        }else{
            applyNetStatus(event.status);
        }
    }

}
