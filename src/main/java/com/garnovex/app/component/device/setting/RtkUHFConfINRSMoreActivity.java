/*
 * Shows a radio's channel table one page at a time and, depending on an intent flag, lets the user
 * edit and send channel frequencies or view per-channel signal readings. onCreate picks the
 * channel count (60 or 120) from the device content, then initData builds the six page labels and
 * initUI builds the first page. Changing page rebuilds the row views and, in settings mode,
 * queries that page's values. A device listener fills the rows from the device content when
 * replies arrive. Submitting checks every row and sends one pipe-joined command string.
 */
package com.garnovex.app.component.device.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.ui.dialog.SingleChoiceDialogFragment;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.util.ArrayList;

import com.garnovex.device.DeviceHandle;

public class RtkUHFConfINRSMoreActivity extends StyledBaseActivity implements View.OnClickListener,
        SingleChoiceDialogFragment.OnSingleSelectedListener{

    /**
     * Labels for the six pages shown in the selector, such as "1-20" or "1-10"; filled by initData
     * after bandSize is known.
     */
    private ArrayList<String> rangeList = new ArrayList<>();
    private SettingItemSelectDialogBar channelSelectBar;
    private Button sureButton;
    private Button cancelButton;
    private Button defaultButton;
    /**
     * Zero-based index of the page on screen; submitFrequencies and queries send it plus one.
     */
    private int selectedIndex = 0;
    /**
     * Holds one entry per row of the current page; rebuilt by populateItems, so its size is 20,
     * 10, or 0 if bandSize matched neither case.
     */
    private ArrayList<EditText> inputFields;
    private ArrayList<TextView> labelViews;
    private CustomTitleBar titleBar;
    /**
     * Total channel count, 120 or 60, set in onCreate before initData and initUI, which both
     * branch on it.
     */
    private int bandSize = 0;
    private int radioFunction = 1; //1表示设置 2表示信号 默认为设置

    private DeviceHandle deviceService = null;
    private LinearLayout itemsContainer;

    /**
     * Rebuilds the rows for page index: 20 rows per page when bandSize is 120, 10 when it is 60.
     * The channel number is 1 + i + index * rows, so page 2 of 120 starts at channel 41. Clearing
     * the lists first keeps fillValues and submitFrequencies in step with the rows on screen.
     */
    private void populateItems(int index) {
        labelViews.clear();
        inputFields.clear();

        itemsContainer.removeAllViews();

        if(bandSize == 120) {
            for (int i = 0; i < 20; i++) {
                View view = ((LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sthlib_app_activity_uhf_frequency_item, null);
                TextView tv1 = (TextView) view.findViewById(R.id.tv1);
                EditText et1 = (EditText) view.findViewById(R.id.et1);
                TextView tv2 = (TextView) view.findViewById(R.id.tv2);
                tv2.setText(radioFunction == 1 ? "MHZ" : "dBm");
                tv1.setText(radioFunction == 1 ? getString(R.string.sthlib_app_aislefrequency, 1 + i + index * 20) : getString(R.string.sthlib_app_aisle_signal_intensity, 1 + i + index * 20));
                // In signal mode the field cannot take focus from touch, so readings are shown but
                // not typed into.
                if (radioFunction == 2) { //抑制缓存框使用户无法修改数据
                    et1.setFocusableInTouchMode(false);
                }
                labelViews.add(tv1);
                inputFields.add(et1);
                itemsContainer.addView(view);
            }
        }else if(bandSize == 60){
            for(int i = 0; i < 10; i++){
                View view = ((LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sthlib_app_activity_uhf_frequency_item, null);
                TextView tv1 = (TextView) view.findViewById(R.id.tv1);
                EditText et1 = (EditText) view.findViewById(R.id.et1);
                TextView tv2 = (TextView) view.findViewById(R.id.tv2);
                tv2.setText(radioFunction == 1 ? "MHZ" : "dBm");
                tv1.setText(radioFunction == 1 ? getString(R.string.sthlib_app_aislefrequency, 1 + i + index * 10) : getString(R.string.sthlib_app_aisle_signal_intensity, 1 + i + index * 10));
                if (radioFunction == 2) { //抑制缓存框使用户无法修改数据
                    et1.setFocusableInTouchMode(false);
                }
                labelViews.add(tv1);
                inputFields.add(et1);
                itemsContainer.addView(view);
            }
        }
    }

    /**
     * Copies values into the rows by position, but only when the row count matches the page size
     * for bandSize; otherwise nothing is written. values must hold at least as many entries as
     * there are rows.
     */
    private void fillValues(String[] values) {
        if(bandSize == 120) {
            if (inputFields.size() == 20) {
                for (int i = 0; i < 20; i++) {
                    EditText lableInfo = inputFields.get(i);
                    if (null != lableInfo) {
                        lableInfo.setText(values[i]);
                    }
                }
            }
        }else if(bandSize == 60) {
            if (inputFields.size() == 10) {
                for (int i = 0; i < 10; i++) {
                    EditText lableInfo = inputFields.get(i);
                    if (null != lableInfo) {
                        lableInfo.setText(values[i]);
                    }
                }
            }
        }
    }

    /**
     * Sets every row of the current page to "0.0"; this is below 410, so sending without editing
     * shows the range tip.
     */
    private void resetValues(){
        for (EditText inputField : inputFields){
            inputField.setText("0.0");
        }
    }

    /**
     * Builds "page|f1|f2|...|fN" with the one-based page first, e.g. page 0 with all rows at 433
     * gives "1|433.0|433.0|...". Each value must be from 410 to 470 inclusive; the first value
     * outside that range shows a tip and returns without sending anything.
     */
    private void submitFrequencies() {
        if(bandSize == 120) {
            if (inputFields.size() == 20) {
                StringBuilder strBuilder = new StringBuilder();
                strBuilder.append(String.valueOf(selectedIndex + 1));
                strBuilder.append("|");
                for (int i = 0; i < 20; i++) {
                    EditText lableInfo = inputFields.get(i);
                    if (null != lableInfo) {
                        String strInfo = lableInfo.getText().toString().trim();
                        double dFrequencyInfo = StringToDouble(strInfo);
                        if (dFrequencyInfo >= 410 && dFrequencyInfo <= 470) {
                            strBuilder.append(dFrequencyInfo);
                            // Only the last row gets no separator, so the string does not end with
                            // "|".
                            if (i < 19) {
                                strBuilder.append("|");
                            }
                        }
                        else {
                            ShowTipsInfo(getString(R.string.sthlib_app_UtfFrequencyDefaultTip));
                            return;
                        }
                    }
                }
                GnssSettingCommands.setUhfBandFrequency(strBuilder.toString());
            }
        }else if(bandSize == 60){
            if (inputFields.size() == 10) {
                StringBuilder strBuilder = new StringBuilder();
                strBuilder.append(selectedIndex + 1);
                strBuilder.append("|");
                for (int i = 0; i < 10; i++) {
                    EditText lableInfo = inputFields.get(i);
                    if (null != lableInfo) {
                        String strInfo = lableInfo.getText().toString().trim();
                        double dFrequencyInfo = StringToDouble(strInfo);
                        if (dFrequencyInfo >= 410 && dFrequencyInfo <= 470) {
                            strBuilder.append(dFrequencyInfo);
                            if (i < 9) {
                                strBuilder.append("|");
                            }
                        }
                        else {
                            ShowTipsInfo(getString(R.string.sthlib_app_UtfFrequencyDefaultTip));
                            return;
                        }
                    }
                }
                GnssSettingCommands.setUhfBandFrequency(strBuilder.toString());
            }
        }
    }

    /**
     * Builds the six page labels from bandSize: 120 gives "1-20" up to "101-120", 60 gives "1-10"
     * up to "51-60". Runs before initUI, which hands these labels to the selector.
     */
    private void initData() {
        labelViews = new ArrayList<>();
        inputFields = new ArrayList<>();
        if(rangeList == null){
            rangeList = new ArrayList<>();
        }
        if(bandSize == 120) {
            for (int i = 0; i < 6; i++) {
                // For i = 2 this gives "41-60".
                String range = (i * 20 + 1) + "-" + ((i + 1) * 20);
                rangeList.add(range);
            }
        }else if(bandSize == 60){
            for (int i = 0; i < 6; i++) {
                String range = (i * 10 + 1) + "-" + ((i + 1) * 10);
                rangeList.add(range);
            }
        }
    }

    private void initUI() {
        itemsContainer = (LinearLayout) findViewById(R.id.lyItems);
        sureButton = (Button) findViewById(R.id.btnSure);
        cancelButton = (Button) findViewById(R.id.btnCancel);
        defaultButton = (Button) findViewById(R.id.btnGoDefault);
        channelSelectBar = (SettingItemSelectDialogBar) findViewById(R.id.channelSelectBar);
        // Picking a page rebuilds the rows and stores the index; only settings mode asks the
        // device for that page's frequencies.
        channelSelectBar.setOnSelectListener(new SettingItemSelectDialogBar.SelectListener() {
            @Override
            public void onItemSelected(SettingItemSelectDialogBar settingItemSelectBar, int index) {
                populateItems(index);
                selectedIndex = index;
                if (radioFunction == 1) {
                    GnssSettingCommands.queryUhfBandFrequency(String.valueOf(index + 1));
                }
            }
        });
        //初始化界面信息
        channelSelectBar.setListData(rangeList);
        // Signal mode passes -1, so no page is shown as preselected.
        channelSelectBar.setSelectedIndex(radioFunction == 1 ? selectedIndex : -1);
        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        defaultButton.setOnClickListener(this);
        // The first page is built before the listener is added, so replies for page 1 find rows to
        // fill.
        populateItems(0);
        // Settings mode requests page 1 and hides the setting tip; signal mode hides Cancel, since
        // Sure also just closes the screen there.
        if(radioFunction == 1) {
            //默认情况下展示第一个选项
            GnssSettingCommands.queryUhfBandFrequency(String.valueOf(1));
            setSelectDialogBarValue(R.id.channelSelectBar, rangeList.get(selectedIndex));
            titleBar.setTitle(getString(R.string.sthlib_app_radiostation_more));
            findViewById(R.id.layoutSettingTip).setVisibility(View.GONE); //隐藏设置提示框
        }
        else {
            cancelButton.setVisibility(View.GONE);
            titleBar.setTitle(getString(R.string.sthlib_app_radiostation_more_sign));
        }
        // Registered here and removed in onDestroy; replies arrive through this listener.
        DeviceManager.gnss.addListener(deviceListener);
    }

    @Override
    public void onClick(View v) {
        // Sure sends frequencies only in settings mode and closes the screen in signal mode.
        // Default only resets the rows and sends nothing.
        int id = v.getId();
        if (id == R.id.btnSure) {
            if (radioFunction == 1) {
                submitFrequencies();
            } else {
                super.finish();
            }
        } else if (id == R.id.btnCancel) {
            super.finish();
        } else if (id == R.id.btnGoDefault) {
            resetValues();
        }
    }

    /**
     * 数据回调
     */
    private DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent deviceEvent, final DeviceInfo deviceInfo, final String strCmd, final int iResult, final Object... objects) {
            if (deviceEvent == DeviceEvent.DEVICE_SIC_EVENT) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (strCmd) {
                            // Result 0 with a "|"-split string fills the rows from the device
                            // content. Result 10 and 11 show the parameter set success and fail
                            // tips. A reply whose count is not 20 or 10 changes nothing.
                            case "UHF.BAND_FREQUENCY": {
                                String strInfo = deviceService.getContent().getUhfBandFrequency();
                                if (iResult == 0 && strInfo.contains("|")) {
                                    String[] values = strInfo.split("\\|");
                                    if(values.length == 20) {
                                        fillValues(values);
                                    }else if(values.length == 10){
                                        fillValues(values);
                                    }
                                } else if (iResult == 10) {
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetSuccess));
                                } else if (iResult == 11) {
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetFail));
                                }
                                break;
                            }
                            // This case also reads getUhfBandFrequency. "pending" shows a loading
                            // dialog with a 30-second timeout (30 * 1000 ms), and any other value
                            // hides it and fills the rows.
                            case "UHF.BAND_RSSI": {
                                String strValue = deviceService.getContent().getUhfBandFrequency();
                                if (strValue.equalsIgnoreCase("pending")) {
                                    ShowLoadingDialog(-1, 30 * 1000L,getString(R.string.sthlib_app_AcceptIsRefreshingGetData));
                                }else {
                                    HideLoadingDialog();
                                    String[] values = strValue.split("\\|");
                                    if(values.length == 20) {
                                        fillValues(values);
                                    }else if(values.length == 10){
                                        fillValues(values);
                                    }
                                }
                                break;
                            }
                        }
                    }
                });
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_rtk_uhf_more);
        // The handle must be set before the model check below and before the listener reads reply
        // content.
        deviceService = DeviceManager.gnss.getDeviceHandle();

        titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.TitleBarListener) this);
        if (getIntent() != null) {
            // 1 means the settings screen and 2 the signal screen; 1 is used when the extra is
            // missing.
            radioFunction = getIntent().getIntExtra("RadioFunction", 1);//标识设置参数界面还是获取信号界面
        }
        // A "Farlink" model, matched without regard to case, gets 60 channels; any other gets 120.
        // This has to happen before initData and initUI, which read bandSize.
        if(deviceService.getContent().getUhfInfoModel().equalsIgnoreCase("Farlink")){ //Farlink电台为60, 其他为120
            bandSize = 60;
        }else {
            bandSize = 120;
        }
        initData();
        initUI();
    }

    @Override
    public void onCustomDialogSingleSelectedListener(int requestCode, int selectedIndex, ArrayList<String> arrayList) {
        if (requestCode == 10) {
            populateItems(selectedIndex);
            this.selectedIndex = selectedIndex;
            setSelectDialogBarValue(R.id.channelSelectBar, arrayList.get(selectedIndex));

            if (radioFunction == 1) {
                GnssSettingCommands.queryUhfBandFrequency(String.valueOf(selectedIndex + 1));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the listener added in initUI so it stops getting device events after the screen
        // is destroyed.
        DeviceManager.gnss.removeListener(deviceListener);
        super.onDestroy();
    }

}
