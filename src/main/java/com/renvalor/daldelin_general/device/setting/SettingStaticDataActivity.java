/*
 * Edits the receiver's static data recording settings for one chosen channel. onCreate binds the
 * status switch, the channel, format and interval selectors and the storage size field, then
 * queries channel 1; picking another channel queries that one. Replies arrive on the main thread
 * as DeviceMultiParaEvent: a successful GET fills the controls from a "|"-separated reply, and a
 * SET reply shows success or failure. Confirm checks the storage size and sends all values through
 * DeviceParManage.setStaticData, while Cancel closes the screen.
 */
package com.renvalor.daldelin_general.device.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.event.AboutMachineEvent;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingStaticDataActivity extends BaseActivity {

    public static final String TAG = "SettingStaticDataActivity";
    private SettingItemSwitchBar statusSwitch;
    private SettingItemSelectDialogBar channelBar;
    private SettingItemSelectDialogBar formatBar;
    private SettingItemSelectDialogBar collectIntervalBar;
    private SettingItemSelectDialogBar recordIntervalBar;
    private SettingItemEditTextBar storageSizeBar;

    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, SettingStaticDataActivity.class);
    }

    private void saveStaticData() {
        // An empty or whitespace-only size shows a prompt and sends nothing, and no loading dialog
        // is shown.
        if (TextUtils.isEmpty(this.storageSizeBar.getValue().toString().trim())) {
            showTipsInfo(getString(R.string.PleseInputPara));
            return;
        }

        // The dialog is closed by the event handler when the device replies.
        showLoadingDialogAutoTimeout(-1);

        // 无法解析或超出 0~25600 的存储大小以 -1 发送
        double dLengthValue = -1.0f;
        try {
            dLengthValue = Double.parseDouble(this.storageSizeBar.getValue().toString().trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // For example "30000" or "-5" becomes -1.0, and "abc" stays at the starting -1.0. "512" is
        // sent as "512.0" because String.valueOf formats the double.
        if ((dLengthValue > 25600) || (dLengthValue < 0)) {
            dLengthValue = -1.0f;
        }

        // The channel, format and interval values are passed as the bars hold them; the status
        // switch gives a boolean.
        DeviceParManage.GetInstance().setStaticData(this.channelBar.getValue(),
                this.formatBar.getValue(),
                this.statusSwitch.isChecked(),
                this.collectIntervalBar.getValue(),
                this.recordIntervalBar.getValue(),
                String.valueOf(dLengthValue));

    }

    @Override
    protected void initSubData() {
        super.initSubData();
        // Turns on EventBus registration so the handler below receives DeviceMultiParaEvent.
        isRegisterToEventBus = true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.buttonCancel) {
            finish();
        } else if (id == R.id.buttonConfirm) {
            saveStaticData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_static_data);

        findViewById(R.id.buttonCancel).setOnClickListener(this);
        findViewById(R.id.buttonConfirm).setOnClickListener(this);

        this.statusSwitch = findViewById(R.id.sbStatus);
        this.channelBar = findViewById(R.id.selectChannel);
        this.formatBar = findViewById(R.id.selectFormat);
        this.collectIntervalBar = findViewById(R.id.selectCollectInterval);
        this.recordIntervalBar = findViewById(R.id.selectRecordInterval);
        this.storageSizeBar = findViewById(R.id.etStorageSize);

        this.channelBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar dialog, int selectIndex) {
                // The dialog index starts at 0 but the channel sent starts at 1, so index 0
                // queries "1" and index 2 queries "3".
                DeviceParManage.GetInstance().getStaticData(String.valueOf(selectIndex + 1));
            }
        });
        // The starting query for channel 1 fills the controls once its GET reply arrives.
        DeviceParManage.GetInstance().getStaticData("1");

    }

    //region 查询静态数据功能
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutMachineEvent.DeviceMultiParaEvent event) {
        // The dialog is hidden before the null check, so it closes even when the event is null.
        hideLoadingDialog();

        if (event == null) {
            return;
        }
        // A GET reply holds field 0 status, field 1 format, 2 collect interval, 3 record interval
        // and 4 storage size. A reply with fewer than five fields throws
        // ArrayIndexOutOfBoundsException.
        if (event.isSuccess() && event.getType().equalsIgnoreCase("GET")) {
            String[] contents = event.getContent().split("\\|");
            StringBuilder builder = new StringBuilder();
            builder.append("onEventMainThread: ").append(event.getContent());
            // Status is on only when the first field equals "ON", ignoring case.
            statusSwitch.setChecked(contents[0].equalsIgnoreCase("ON"));
            collectIntervalBar.setValue(contents[2]);
            recordIntervalBar.setValue(contents[3]);
            storageSizeBar.setValue(contents[4]);
            formatBar.setValue(contents[1].toLowerCase());
        } else if (event.getType().equalsIgnoreCase("SET")) {
            showTipsInfo(event.isSuccess() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
        }
    }
    //endregion
}
