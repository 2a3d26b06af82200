/*
 * Shows one group of UHF radio channels, either as editable frequencies or as read-only signal
 * strengths, and sends edited frequencies back to the device. onCreate reads the page mode and the
 * channel count, which depends on the radio protocol. initData then builds six range labels.
 * initUI builds the rows, asks DeviceParManage for the first range and registers a status
 * listener. Device replies come back through that listener and fillValues copies them into the
 * rows by position. Choosing another range rebuilds the rows and sends a new query. The listener
 * is removed in onDestroy.
 */
package com.renvalor.daldelin_general.device.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnovex.customwidget.dialog.SelectTemplateDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.util.LogToFileUtils;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;

public class SettingPageRtkManagerNetConfINRSMoreActivity extends BaseActivity implements View.OnClickListener, SelectTemplateDialog.onCustomDialogSelectedListener {

    private ArrayList<String> rangeNames = new ArrayList<>();
    /**
     * Zero-based range index. It is sent to the device plus one, so range 0 is band "1".
     */
    private int SelectIndex = 0;//当前选择的是第几个频段内的
    /**
     * Either 60 or 120. It sets the rows per range: 120 gives 20 rows and 60 gives 10 rows.
     */
    private int nFrequencyCount = 0;//当前收发所有频段的数量
    /**
     * Any value other than 2 follows the frequency path for queries, titles and units. Only mode 1
     * lets the user edit and save.
     */
    private int nRadioFunction = 1;//页面功能：1为频率设置，2为信号强度
    private CustomTitleBar mCustomTitleBar;
    private SettingItemSelectDialogBar mRangeNameBar;
    /**
     * The tips and edits lists run parallel to the rows in lyItems, so index i in each list is the
     * same row.
     */
    private ArrayList<TextView> aisleTips;
    private ArrayList<EditText> aisleEdits;
    private Button btnGoDefault;
    private Button btnSure;
    private Button btnCancel;
    private LinearLayout lyItems;
    /**
     * Kept in a field so that onDestroy can unregister the same instance from the DeviceParManage
     * singleton.
     */
    private DeviceParManage.onStatueListener onStatueListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_page_rtk_manager_net_conf_inrsmore);
        mCustomTitleBar = findViewById(R.id.titleBar);
        mCustomTitleBar.setTitleBarClickListener(this);
        if (getIntent() != null) {
            nRadioFunction = getIntent().getIntExtra("RadioFunction", 1);
        }
        String nowProtocol = DeviceParManage.GetInstance().getUhfCurProtocol();
        //电台协议是Farlink和FarlinkPro  协议是60个频段，其他的都是120个频段
        if (nowProtocol.equalsIgnoreCase("Farlink") ||
                nowProtocol.equalsIgnoreCase("Farlinkpro")) {
            // With 60 channels split into six ranges, each range has 10 channels. With 120
            // channels, each range has 20.
            nFrequencyCount = 60;
        } else {
            nFrequencyCount = 120;
        }
        // initData must run before initUI, because initUI hands rangeNames to the selector bar and
        // reads rangeNames.get(SelectIndex).
        initData();
        initUI();
    }

    private void initData() {
        aisleTips = new ArrayList<>();
        aisleEdits = new ArrayList<>();
        if (rangeNames == null) {
            rangeNames = new ArrayList<String>();
        }
        String rangeName;
        if (nFrequencyCount == 120){
            for (int i = 0; i < 6; i++) {
                //构造成1-20，21-40，41-60等信息
                rangeName = i * 20 + 1 + "-" + (i * 20 + 20);
                rangeNames.add(rangeName);
            }
        }else if (nFrequencyCount == 60){
            for (int i = 0; i < 6; i++) {
                //构造成1-10，11-20，21-30等信息
                rangeName = i * 10 + 1 + "-" + (i * 10 + 10);
                rangeNames.add(rangeName);
            }
        }
    }

    private void initUI() {
        lyItems = findViewById(R.id.lyItems);
        btnSure = findViewById(R.id.btnSure);
        btnCancel = findViewById(R.id.btnCancel);
        btnGoDefault = findViewById(R.id.btnGoDefault);
        mRangeNameBar = findViewById(R.id.channelSelectBar);
        mRangeNameBar.setOnSelectListener((bar, index) -> onRangeSelected(bar, index));
        mRangeNameBar.setListData(rangeNames);
        // In signal mode, index -1 leaves no range marked as selected. This also makes
        // isAisleEditable's index-0 check false.
        mRangeNameBar.setSelectedIndex(nRadioFunction == 1 ? SelectIndex : -1);
        btnSure.setOnClickListener(this);//保存修改后的信息
        btnCancel.setOnClickListener(this);
        btnGoDefault.setOnClickListener(this);
        // The rows for range 0 are built before the first query, so a reply always has rows to
        // fill.
        buildAisleItems(0);
        if (nRadioFunction == 1) {
            DeviceParManage.GetInstance().getUtfFrequencyBandx(String.valueOf(SelectIndex + 1));
            setSelectDialogBarValue(R.id.channelSelectBar, rangeNames.get(SelectIndex));
            mCustomTitleBar.setTitle(getString(R.string.radiostation_more));
            findViewById(R.id.layoutSettingTip).setVisibility(View.GONE);
        } else if (nRadioFunction == 2) {
            // Signal mode sends no query at start. Readings arrive only after the user picks a
            // range, which calls getUtfFrequencyRSSI.
            btnCancel.setVisibility(View.GONE);
            mCustomTitleBar.setTitle(getString(R.string.radiostation_more_sign));
        } else {
            DeviceParManage.GetInstance().getUtfFrequencyBandx(String.valueOf(SelectIndex + 1));
            setSelectDialogBarValue(R.id.channelSelectBar, rangeNames.get(SelectIndex));
            mCustomTitleBar.setTitle(getString(R.string.radiostation_more));
            findViewById(R.id.layoutSettingTip).setVisibility(View.GONE);
        }
        // Device callbacks are moved onto the UI thread with runOnUiThread before any view or
        // dialog is touched.
        onStatueListener = (status, result, value) -> runOnUiThread(() -> {
            switch (status) {
                case "UHF.BAND_RSSI":
                    if (value.equalsIgnoreCase("pending")) {
                        // "pending" shows a loading dialog for up to 30 * 1000 = 30000 ms. The
                        // next non-pending reply hides it.
                        showLoadingDialog(-1, 30 * 1000L, getString(R.string.AcceptIsRefreshingGetData));
                    } else {
                        hideLoadingDialog();
                        String[] rssi = value.split("\\|");
                        // Only a list of 20 or 10 values, one per row, is shown. Any other length
                        // is ignored.
                        if (rssi.length == 20) {
                            fillValues(rssi);
                        }else if (rssi.length == 10) {
                            fillValues(rssi);
                        }
                    }
                    break;
                case "UHF.BAND_FREQUENCY":
                    // Result 0 with a '|' is a reply to a query. Results 10 and 11 report the
                    // outcome of setUtfFrequencyBandx from saveFrequencies.
                    if (result == 0 && value.contains("|")) {
                        String[] frequency = value.split("\\|");
                        if (frequency.length == 20) {
                            fillValues(frequency);
                        }else if (frequency.length == 10) {
                            fillValues(frequency);
                        }
                    } else if (result == 10) {
                        showTipsInfo(getString(R.string.ParamSetSuccess));
                    } else if (result == 11) {
                        showTipsInfo(getString(R.string.ParamSetFail));
                    }
                    break;
            }
        });
        DeviceParManage.GetInstance().setStatueListener(onStatueListener);
    }

    //选择频段后重建列表并向设备查询该频段的数据
    private void onRangeSelected(SettingItemSelectDialogBar bar, int range) {
        // The rows are rebuilt before the query is sent, so the reply fills rows that already
        // carry the new range's labels.
        buildAisleItems(range);
        SelectIndex = range;
        if (nRadioFunction == 2) {
            // The band number is 1-based. Range 2 sends "3".
            DeviceParManage.GetInstance().getUtfFrequencyRSSI(String.valueOf(range + 1));
        } else {
            DeviceParManage.GetInstance().getUtfFrequencyBandx(String.valueOf(range + 1));
        }
    }


    //根据频段将20个或10个edit组建起来
    private void buildAisleItems(int range) {
        // Clearing the lists keeps aisleEdits the same length as one range's rows, which
        // fillValues and saveFrequencies check by size.
        aisleEdits.clear();
        aisleTips.clear();
        lyItems.removeAllViews();
        if (nFrequencyCount == 120) {
            for (int i = 0; i < 20; i++) {
                View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.aisle_frequency_item, null);
                TextView tvTip = view.findViewById(R.id.tv1);
                EditText etAisle = view.findViewById(R.id.et1);
                TextView tvDbm = view.findViewById(R.id.tv2);
                tvDbm.setText(nRadioFunction != 2 ? "MHZ" : "dBm");
                // Labels show absolute channel numbers. With 120 channels, range 2 and i = 0 gives
                // 2 * 20 + 0 + 1 = 41.
                tvTip.setText(nRadioFunction != 2 ? getString(R.string.aislefrequency, (range * 20 + i + 1)) : getString(R.string.aisle_signal_intensity, (range * 20 + i + 1)));
                if (nRadioFunction != 1) {
                    // Outside mode 1 the field cannot get focus by touch, so values can be shown
                    // but not typed.
                    etAisle.setFocusableInTouchMode(false);
                }
                aisleTips.add(tvTip);
                aisleEdits.add(etAisle);
                lyItems.addView(view);
            }
        }else if (nFrequencyCount == 60){
            for (int i = 0; i < 10; i++) {
                View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.aisle_frequency_item, null);
                TextView tvTip = view.findViewById(R.id.tv1);
                EditText etAisle = view.findViewById(R.id.et1);
                TextView tvDbm = view.findViewById(R.id.tv2);
                tvDbm.setText(nRadioFunction != 2 ? "MHZ" : "dBm");
                tvTip.setText(nRadioFunction != 2 ? getString(R.string.aislefrequency, (range * 10 + i + 1)) : getString(R.string.aisle_signal_intensity, (range * 10 + i + 1)));
                if (nRadioFunction != 1) {
                    etAisle.setFocusableInTouchMode(false);
                }
                aisleTips.add(tvTip);
                aisleEdits.add(etAisle);
                lyItems.addView(view);
            }
        }

    }

    private void fillValues(String[] array) {
        if (array == null) {
            return;
        }
        if (nFrequencyCount == 120){
            // The size check skips filling if the rows were built for a different channel count.
            if (aisleEdits.size() == 20) {
                for (int i = 0; i < 20; i++) {
                    EditText et = aisleEdits.get(i);
                    if (et != null) {
                        //满足条件时使用RtkUtils给出的频率，否则使用设备返回的值
                        if (isAisleEditable(i)) {
                            et.setText(String.valueOf(RtkUtils.getUhfFrequency(i)));
                        } else {
                            // A 10-value reply in 120-channel mode fills rows 0 to 9 only. Rows 10
                            // to 19 keep their old text.
                            if (array.length > i) {//接收数据异常的时候防止越界！
                                et.setText(array[i]);
                            }
                        }
                    }
                }
            }
        }else if (nFrequencyCount == 60){
            if (aisleEdits.size() == 10) {
                for (int i = 0; i < 10; i++) {
                    EditText et = aisleEdits.get(i);
                    if (et != null) {
                        //满足条件时使用RtkUtils给出的频率，否则使用设备返回的值
                        if (isAisleEditable(i)) {
                            et.setText(String.valueOf(RtkUtils.getUhfFrequency(i)));
                        } else {
                            if (array.length > i) {//接收数据异常的时候防止越界！
                                et.setText(array[i]);
                            }
                        }
                    }
                }
            }
        }

    }

    //当前频点是否满足使用RtkUtils频率的条件
    private boolean isAisleEditable(int aisle) {
        // True only in a frequency mode, with range 0 selected in the bar, for a channel RtkUtils
        // accepts, and while RtkUtils reports an RTK connection in its region.
        return (nRadioFunction != 2
                && mRangeNameBar.getSelectedIndex() == 0
                && RtkUtils.isValidChannel(aisle)
                && RtkUtils.isRtkConnectedInRegion());
    }


    /**
     * 恢复为默认频段
     */
    private void resetDefaultValues() {
        // Only the text fields change here. Nothing is sent to the device until Sure is pressed in
        // mode 1.
        for (EditText ed : aisleEdits) {
            ed.setText("0.0");
        }
    }

    private void saveFrequencies() {
        if (nFrequencyCount == 120){
            if (aisleEdits.size() == 20) {
                // The payload is the band number followed by 20 values, all joined by '|', with no
                // trailing separator. For example "1|433.0|…|450.0".
                StringBuilder allFrequency = new StringBuilder();
                // 第一个是频段标识
                allFrequency.append(SelectIndex + 1).append("|");
                for (int i = 0; i < 20; i++) {
                    EditText et = aisleEdits.get(i);
                    if (et != null) {
                        String newValue = et.getText().toString().trim();
                        final double UhfFrequencyDefaultMin = 410;
                        final double UhfFrequencyDefaultMax = 470;
                        double frequencyNew = ValueUtils.StringToDouble(newValue);
                        // The range 410 to 470 includes both ends. The first value outside it
                        // shows a tip and returns at once, so nothing is sent or logged for the
                        // range.
                        if (frequencyNew >= UhfFrequencyDefaultMin && frequencyNew <= UhfFrequencyDefaultMax) {
                            // Appending a double writes Java's double form, so an entry of "433"
                            // is sent as "433.0".
                            allFrequency.append(frequencyNew);
                            //频率中只添加了中间的分割，最后一个后面不用添加分割符号
                            if (i < 19) {
                                allFrequency.append("|");
                            }
                        } else {
                            showTipsInfo(getString(R.string.UtfFrequencyDefaultTip));
                            return;
                        }
                    }
                }
                // The send is only requested here. Success or failure comes back later as result
                // 10 or 11 on the status listener.
                DeviceParManage.GetInstance().setUtfFrequencyBandx(allFrequency.toString());
                LogToFileUtils.recordFileMessage("用户修改了详细频率：", allFrequency.toString(), LogToFileUtils.registerCode);
            }
        }else if (nFrequencyCount == 60){
            if (aisleEdits.size() == 10) {
                // Same payload as above with 10 values, for example "6|…" when the last range is
                // selected.
                StringBuilder allFrequency = new StringBuilder();
                // 第一个是频段标识
                allFrequency.append(SelectIndex + 1).append("|");
                for (int i = 0; i < 10; i++) {
                    EditText et = aisleEdits.get(i);
                    if (et != null) {
                        String newValue = et.getText().toString().trim();
                        final double UhfFrequencyDefaultMin = 410;
                        final double UhfFrequencyDefaultMax = 470;
                        double frequencyNew = ValueUtils.StringToDouble(newValue);
                        if (frequencyNew >= UhfFrequencyDefaultMin && frequencyNew <= UhfFrequencyDefaultMax) {
                            allFrequency.append(frequencyNew);
                            //频率中只添加了中间的分割，最后一个后面不用添加分割符号
                            if (i < 9) {
                                allFrequency.append("|");
                            }
                        } else {
                            showTipsInfo(getString(R.string.UtfFrequencyDefaultTip));
                            return;
                        }
                    }
                }
                DeviceParManage.GetInstance().setUtfFrequencyBandx(allFrequency.toString());
                LogToFileUtils.recordFileMessage("用户修改了详细频率：", allFrequency.toString(), LogToFileUtils.registerCode);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSure) {
            if (nRadioFunction == 1) {
                // Saving keeps the page open so that the tip for result 10 or 11 can be shown. The
                // other modes just close.
                saveFrequencies();
            } else {
                finish();
            }
        } else if (id == R.id.btnCancel) {
            finish();
        } else if (id == R.id.btnGoDefault) {
            // Default only rewrites the visible fields. The user must still press Sure to apply
            // them.
            resetDefaultValues();
        }
    }

    @Override
    public void onCustomDialogSingleSelectedListener(int nDialogTag, int nSelectedValue, ArrayList<String> list) {
        // Tag 10 is the range picker. It does the same rebuild and query as onRangeSelected and
        // also writes the chosen label into the bar.
        if (nDialogTag == 10) {
            buildAisleItems(nSelectedValue);
            SelectIndex = nSelectedValue;
            setSelectDialogBarValue(R.id.channelSelectBar, list.get(nSelectedValue));
            // Mode 1 asks for frequencies. Every other mode asks for RSSI, whereas onRangeSelected
            // sends RSSI queries only in mode 2.
            if (nRadioFunction == 1) {
                DeviceParManage.GetInstance().getUtfFrequencyBandx(String.valueOf(nSelectedValue + 1));
            }else {
                DeviceParManage.GetInstance().getUtfFrequencyRSSI(String.valueOf(nSelectedValue + 1));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the DeviceParManage singleton from calling this listener, or keeping
        // a reference to it, after the activity is gone.
        DeviceParManage.GetInstance().removeStatueListener(onStatueListener);
    }

    /**
     * Static bridge for RtkNetConfSelectListener.
     */
    public static void onItemSelected(SettingPageRtkManagerNetConfINRSMoreActivity activity, SettingItemSelectDialogBar bar, int index) {
        // Gives callers outside the class a way to reach the private onRangeSelected. It rebuilds
        // the rows and queries the chosen range.
        activity.onRangeSelected(bar, index);
    }
}
