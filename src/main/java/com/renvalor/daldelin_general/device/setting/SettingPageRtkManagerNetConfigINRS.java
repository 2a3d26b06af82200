/*
 * Presents and edits the UHF radio settings of a connected receiver: channel, power, air baud
 * rate, protocol, frequency, base ID and several on/off switches. onCreate reads the "from" extra
 * into fromSource, loadInitialData requests UHF info and loads the power labels, and InitUI binds
 * every row to values cached in the DeviceParManage singleton. A user choice goes to
 * DeviceParManage when a receiver is connected over Bluetooth or Wi-Fi, and to DemoModeManage
 * otherwise. Replies come back two ways: a status listener keyed by strings, installed in onResume
 * and removed in onDestroy, and EventBus handlers that update rows and close the loading dialog.
 * fromSource 0 and non-zero show different sets of rows.
 */
package com.renvalor.daldelin_general.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import app.ui.function.UsageLogger;
import com.garnovex.customwidget.dialog.SelectInputTemplateDialog;
import com.garnovex.customwidget.dialog.SelectTemplateDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.definition.DeviceType;
import com.garnovex.library.device.gnss.event.NetConfigINRSEvent;
import com.garnovex.library.device.gnss.state.DemoModeManage;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.LogToFileUtils;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.utils.ThreadPoolManager;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

//电台参数设置
public class SettingPageRtkManagerNetConfigINRS extends BaseActivity implements  View.OnClickListener,
         SelectTemplateDialog.onCustomDialogSelectedListener, SelectInputTemplateDialog.CustomDialogInputListener, SettingItemSelectDialogBar.OnSelectListener{

    /**
     * Items are the strings "1" to "N" from channelList, so list position p stands for radio
     * channel p+1.
     */
    private SettingItemSelectDialogBar channelBar;
    /**
     * Shows the localized labels in powerLevels, while the device is sent the token at the same
     * index of powerList.
     */
    private SettingItemSelectDialogBar powerBar;
    private SettingItemSelectDialogBar airBaudBar;
    private SettingItemSelectDialogBar protocolBar;
    private SettingItemSwitchBar repeaterBar;
    private SettingItemSwitchBar performanceModeBar;
    private SettingItemSwitchBar wifiAutoConnectBar;
    private SettingItemSwitchBar baseFixBar;
    private SettingItemTextBar versionBar;
    private CustomTitleBar titleBar;
    /**
     * Value of the "from" intent extra, 0 when absent. With 0 the base fix and base ID rows show,
     * the Wi-Fi auto-connect row hides and the extra row reads "more"; any other value flips
     * these.
     */
    private int fromSource;
    /**
     * Filled from R.array.setting_utf_power in loadInitialData, which must run before InitUI hands
     * this list to powerBar. Its order must match powerList, because the two are paired by index.
     */
    ArrayList<String> powerLevels=new ArrayList<>();

    /**
     * Runs on a pool thread, and only for the South device type (see loadInitialData).
     */
    private static void requestOtherVersion(){
        DeviceParManage.GetInstance().getOtherVer();
    }

    /**
     * Writes only when the switch differs from the value DeviceParManage holds, so a toggle that
     * matches the cached state sends no command.
     */
    private static void applyWifiAutoConnect(SettingItemSwitchBar view, boolean isChecked) {
        if(DeviceParManage.GetInstance().getWifiAutoConnectOpen()!=isChecked){
            DeviceParManage.GetInstance().setWifiAutoConnect(isChecked);
        }
    }

    /**
     * Same compare-then-write rule as applyWifiAutoConnect, for the radio repeater setting.
     */
    private static void applyRadioRepeater(SettingItemSwitchBar view, boolean isChecked) {
        if(DeviceParManage.GetInstance().getRadioRepeaterOpen()!=isChecked){
            DeviceParManage.GetInstance().setRadioRepeater(isChecked);
        }
    }

    /**
     * Same compare-then-write rule, for the base fix setting.
     */
    private static void applyBaseFix(SettingItemSwitchBar view, boolean isChecked) {
        if(DeviceParManage.GetInstance().isUhfBaseFIX()!=isChecked){
            DeviceParManage.GetInstance().setUhfBaseFIX(isChecked);
        }
    }

    /**
     * Installs the single status listener on the DeviceParManage singleton. It is called from
     * onResume, so it is set again each time the screen comes back, and onDestroy removes it.
     * Callbacks are posted with runOnUiThread before any view is touched.
     */
    private void registerStatusListener() {
        DeviceParManage.GetInstance().setStatueListener(new DeviceParManage.onStatueListener() {
            @Override
            public void onStatueCallback(String strKey, int nStatue, String strMsg) {
                SettingPageRtkManagerNetConfigINRS.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Keys not listed fall to default and are ignored. Meaning of nStatue
                        // depends on the key.
                        switch (strKey) {
                            case "UHF.CHANNEL_NUM":
                                // Total channel count has arrived: rebuild the "1".."N" list and
                                // reselect the current channel. If the current channel is not in
                                // the new list, indexOf gives -1.
                                if (nStatue == 0) {
                                    //获取电台/内置电台信道总数
                                    hideLoadingDialog();
                                    channelBar.setListData(channelList());
                                    channelBar.setSelectedIndex(channelList().indexOf(currentChannel()));
                                }
                                break;
                            // For this key, 0 carries a frequency in strMsg, 10 and 11 report a
                            // write succeeded or failed, and 1 means the frequency table was read.
                            case "UHF.CH_FREQUENCY":
                                //设置频率
                                if(nStatue==0) {
                                    SettingPageRtkManagerNetConfigINRS.this.setSelectDialogBarValue(R.id.layoutSettingFrequency,strMsg);
                                }else if(nStatue==10) {
                                    showTipsInfo(getString(R.string.ParamSetSuccess));
                                }else if(nStatue==11) {
                                    showTipsInfo(getString(R.string.ParamSetFail));
                                }else if(nStatue==1) {
                                    //获取频率
                                    if(DeviceParManage.GetInstance().getUtfFrequency().size()==16
                                            && fromSource==0) {
                                        int index = DeviceParManage.GetInstance().getUhfCurChannel() - 1;
                                        // Keeps channel 0 or a channel above the table size from
                                        // indexing outside the list.
                                        if(index>=0 && index<DeviceParManage.GetInstance().getUtfFrequency().size()) {
                                            SettingPageRtkManagerNetConfigINRS.this.setSelectDialogBarValue(R.id.layoutSettingFrequency,DeviceParManage.GetInstance().getUtfFrequency().get(index));
                                        }
                                    }
                                }
                                break;
                            // Reply to a base ID write. 0 means success with the new ID in strMsg;
                            // any other status counts as failure.
                            case "UHF.BASE_ID":
                                //设置基站地址ID
                                if(nStatue==0) {
                                    showTipsInfo(getString(R.string.ParamSetSuccess));
                                    SettingPageRtkManagerNetConfigINRS.this.setSelectDialogBarValue(R.id.layoutRadioBaseID,strMsg);
                                }else{
                                    showTipsInfo(getString(R.string.ParamSetFail));
                                }
                                break;
                            // Read replies only refresh the displayed value and show no tip.
                            case "GET.UHF.BASE_ID":
                                SettingPageRtkManagerNetConfigINRS.this.setSelectDialogBarValue(R.id.layoutRadioBaseID,strMsg);
                                break;
                            case "UHF.INFO.FIRMWARE_VER":
                                SettingPageRtkManagerNetConfigINRS.this.setTextBarValue(R.id.layoutRadioVersion,strMsg);
                                break;
                            // These GET keys take the state from DeviceParManage's cache rather
                            // than from strMsg.
                            case "GET.DEVICE.RADIO_REPEATER":
                                repeaterBar.setSelected(DeviceParManage.GetInstance().getRadioRepeaterOpen());
                                break;
                            case "GET.UHF.BASE_FIX":
                                baseFixBar.setSelected(DeviceParManage.GetInstance().isUhfBaseFIX());
                                break;
                            case "GET.UHF.PERFORMANCE_MODE":
                                performanceModeBar.setSelected(DeviceParManage.GetInstance().getPerformanceMode());
                                break;
                            case "GET.UHF.WIFIAUTO_MODE":
                                wifiAutoConnectBar.setChecked(DeviceParManage.GetInstance().getWifiAutoConnectOpen());
                                break;
                            // Reply to a base fix write. 0 is success, anything else failure.
                            case "UHF.BASE_FIX":
                                //设置基站站址
                                if(nStatue==0) {
                                    showTipsInfo(getString(R.string.ParamSetSuccess));
                                }else{
                                    showTipsInfo(getString(R.string.ParamSetFail));
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });
    }


    /**
     * Needs setContentView and loadInitialData done first, so that powerLevels is filled and
     * fromSource is set. Each select bar gets its list and the index of the current value; a value
     * missing from the list gives index -1.
     */
    private void InitUI() {
        channelBar = (SettingItemSelectDialogBar)findViewById(R.id.channelSettingBar);
        channelBar.setOnSelectListener(this);
        channelBar.setListData(channelList());
        channelBar.setSelectedIndex(channelList().indexOf(currentChannel()));

        powerBar = (SettingItemSelectDialogBar)findViewById(R.id.powerSettingBar);
        powerBar.setOnSelectListener(this);
        powerBar.setListData(powerLevels);
        // Device power "HIGH" is index 2 in powerList and selects the third localized label. When
        // the value is not found, or there are fewer labels, the raw device string is shown
        // instead.
        int pos=powerList().indexOf(currentPower());
        if(pos>=0 && pos<powerLevels.size()) {
            powerBar.setSelectedIndex(powerList().indexOf(currentPower()));
        }else{
            powerBar.setValue(currentPower());
        }

        airBaudBar = (SettingItemSelectDialogBar)findViewById(R.id.airBaudBar);
        airBaudBar.setOnSelectListener(this);
        airBaudBar.setListData(airBaudList());
        airBaudBar.setSelectedIndex(airBaudList().indexOf(airBaudValue()));

        protocolBar = (SettingItemSelectDialogBar)findViewById(R.id.inrsDealBar);
        protocolBar.setOnSelectListener(this);
        protocolBar.setListData(protocolList());
        protocolBar.setSelectedIndex(protocolList().indexOf(currentProtocol()));

        findViewById(R.id.btnSure).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.layoutSettingRtkNetConfigINRSFrequencyMore).setOnClickListener(this);
        ((SettingItemSelectDialogBar) findViewById(R.id.layoutSettingRtkNetConfigINRSFrequencyMore)).setKey(getString(fromSource == 0 ? R.string.radiostation_more : R.string.radiostation_see));
        findViewById(R.id.layoutSettingRtkNetConfigINRSSign).setOnClickListener(this);
        findViewById(R.id.layoutSettingFrequency).setOnClickListener(this);

        performanceModeBar=(SettingItemSwitchBar)findViewById(R.id.radioHighPerformanceBar);
        performanceModeBar.setChecked(DeviceParManage.GetInstance().getPerformanceMode());
        performanceModeBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar settingItemSwitchBar, boolean b) {
                if(DeviceParManage.GetInstance().getPerformanceMode()!=b){
                    DeviceParManage.GetInstance().setPerformanceMode(b);
                }
            }
        });

        wifiAutoConnectBar=(SettingItemSwitchBar)findViewById(R.id.radioWifiAutoConnectBar);
        // Wi-Fi auto-connect applies only to the non-zero fromSource case.
        wifiAutoConnectBar.setVisibility(fromSource==0?View.GONE:View.VISIBLE);
        wifiAutoConnectBar.setChecked(DeviceParManage.GetInstance().getWifiAutoConnectOpen());
        wifiAutoConnectBar.setOnCheckedListener((view, isChecked) -> applyWifiAutoConnect(view, isChecked));

        //电台中继
        repeaterBar=(SettingItemSwitchBar)findViewById(R.id.radioRepeaterBar);
        repeaterBar.setChecked(DeviceParManage.GetInstance().getRadioRepeaterOpen());
        repeaterBar.setOnCheckedListener((view, isChecked) -> applyRadioRepeater(view, isChecked));
        // The repeater row stays only when the device's available function list contains
        // "RADIO_REPEATER".
        if(!DeviceParManage.GetInstance().getAvailableFunction().contains("RADIO_REPEATER")) {
            repeaterBar.setVisibility(View.GONE);
        }

        //基站站址
        baseFixBar=(SettingItemSwitchBar)findViewById(R.id.radioBaseFixBar);
        baseFixBar.setChecked(DeviceParManage.GetInstance().isUhfBaseFIX());
        baseFixBar.setOnCheckedListener((view, isChecked) -> applyBaseFix(view, isChecked));

        versionBar=(SettingItemTextBar)findViewById(R.id.layoutRadioVersion);
        versionBar.setValue(DeviceParManage.GetInstance().getUhfVersion());

        findViewById(R.id.layoutRadioBaseID).setOnClickListener(this);

        // Base fix and base ID rows are limited to fromSource 0 here; refreshRadioState then may
        // hide them again depending on the protocol.
        baseFixBar.setVisibility(fromSource==0?View.VISIBLE:View.GONE);
        findViewById(R.id.layoutRadioBaseID).setVisibility(fromSource==0?View.VISIBLE:View.GONE);
        // Runs last because it uses baseFixBar, which is assigned above.
        refreshRadioState();
    }


    /**
     * When connected, shows a loading dialog and sends the value; the matching EventBus handler or
     * status key closes it. When not connected, the value goes to DemoModeManage and no dialog is
     * shown.
     */
    @Override
    public void OnSelect(SettingItemSelectDialogBar view, int position) {
        int id = view.getId();
        if (id == R.id.channelSettingBar) {
            if(TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                showLoadingDialog(-1, -1L);
                // List position 0 becomes channel 1 in applyChannel.
                applyChannel(position,view.getValue());
            }else{
                DemoModeManage.GetInstance().setUhfCurChannel(position+1);
            }
        } else if (id == R.id.powerSettingBar) {
            if(TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                showLoadingDialog(-1, -1L);
                // Sends the device token from powerList at this position, not the localized label
                // shown in the bar.
                applyPower(position,powerList().get(position));
            }else{
                DemoModeManage.GetInstance().setUhfPower(powerList().get(position));
            }
        } else if (id == R.id.airBaudBar) {
            if(TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                showLoadingDialog(-1, -1L);
                // applyAirBaud parses the string as an integer, so "19200" is sent as 19200.
                applyAirBaud(position,view.getValue());
            }else{
                 DemoModeManage.GetInstance().setUhfBaudrateAir(view.getValue());
            }
        } else if (id == R.id.inrsDealBar) {
            if(TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                showLoadingDialog(-1, -1L);
                applyProtocol(position,view.getValue());
            }else{
                DemoModeManage.GetInstance().setUhfCurProtocol(view.getValue());
            }
        }
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        // Turns on the inherited EventBus registration flag that the @Subscribe handlers below
        // rely on.
        isRegisterToEventBus = true;
    }

    @Override
    public void onClick(View view) {
        // Extra row: RadioFunction is 1 for fromSource 0 and 3 otherwise. The sign row below
        // always passes 2.
        if(view.getId() == R.id.layoutSettingRtkNetConfigINRSFrequencyMore) {
            Intent intent = new Intent(this, SettingPageRtkManagerNetConfINRSMoreActivity.class);
            if (fromSource == 0) {
                intent.putExtra("RadioFunction", 1);
            } else {
                intent.putExtra("RadioFunction", 3);
            }
            startActivity(intent);
        }else if(view.getId() == R.id.layoutSettingRtkNetConfigINRSSign) {
            Intent intent = new Intent(this, SettingPageRtkManagerNetConfINRSMoreActivity.class);
            intent.putExtra("RadioFunction", 2);
            startActivity(intent);
        }else if(view.getId()==R.id.btnCancel){
            // Cancel closes the screen; applied settings were already sent as each row changed.
            super.finish();
        }   else if(view.getId() ==R.id.layoutSettingFrequency) {
            //频率设置
            SelectInputTemplateDialog inputDialog = SelectInputTemplateDialog.newInstance(getString(R.string.UtfFrequency), 100, InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER, "");
            inputDialog.setOnListener(this);
            inputDialog.show(getSupportFragmentManager(),"InputDialog");
        }else if(view.getId() ==R.id.layoutRadioBaseID){
            // Dialog id 200 opens with the cached base ID as its text.
            SelectInputTemplateDialog inputDialog = SelectInputTemplateDialog.newInstance(getString(R.string.base_id), 200, InputType.TYPE_CLASS_TEXT, DeviceParManage.GetInstance().getUhfBaseId());
            inputDialog.setOnListener(this);
            inputDialog.show(getSupportFragmentManager(),"InputDialog");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_net_config_in_radiostation);
        UsageLogger.logFunction(SoftwareStatisticEnum.RtkManagerNetConfigINRS.getName());


        ((CustomTitleBar) findViewById(R.id.titleBar)).setTitleBarClickListener(this);

        // Must be read before loadInitialData and InitUI, because both branch on fromSource.
        fromSource = getIntent().getIntExtra("from",0);
        // loadInitialData fills powerLevels and sets the title before InitUI binds the rows.
        loadInitialData();
        InitUI();
    }


    /**
     * Fixed choices; a device rate outside them gives -1 from indexOf in InitUI.
     */
    private ArrayList<String> airBaudList(){
        ArrayList<String>  listBaud = new ArrayList<String>();
        listBaud.add("9600");
        listBaud.add("19200");
        return listBaud;
    }

    /**
     * Builds a new list from the protocols DeviceParManage reports as available.
     */
    private ArrayList<String> protocolList(){
        ArrayList<String>  listProtocol = new ArrayList<String>();
        List<String> avaiableProtocolList = DeviceParManage.GetInstance().GetUhfAvailableProtocol();
        for(int i=0;i<avaiableProtocolList.size();i++) {
           listProtocol.add(avaiableProtocolList.get(i));
        }
        return listProtocol;
    }

    private String airBaudValue(){
        return String.valueOf(DeviceParManage.GetInstance().getUhfBaudrateAir());
    }

    private String currentProtocol(){
         return DeviceParManage.GetInstance().getUhfCurProtocol();
    }

    /**
     * Produces "1" to "N" for N channels. When N is 0 the list is empty, and the UHF.CHANNEL_NUM
     * reply rebuilds it later.
     */
    private ArrayList<String> channelList(){
        ArrayList<String>  list = new ArrayList<String>();
        for(int i=1;i<=DeviceParManage.GetInstance().getUhfChannelNum();i++){
             list.add(""+i);
        }
        return list;
    }

    private String currentChannel(){
       return String.valueOf(DeviceParManage.GetInstance().getUhfCurChannel());
    }

    /**
     * Device tokens; their order must match the labels in R.array.setting_utf_power.
     */
    private ArrayList<String> powerList(){
        ArrayList<String>  list = new ArrayList<String>();
        list.add("LOW");
        list.add("MIDDLE");
        list.add("HIGH");
        return list;
    }

    private String currentPower(){
       return DeviceParManage.GetInstance().getUhfPower();
    }

    /**
     * Sends an initial UHF info request, loads the power labels and sets the title, then fills
     * demo values when the demo link is selected.
     */
    private void loadInitialData() {
        DeviceParManage.GetInstance().applyUhfInfo();
        String[] data = getResources().getStringArray(R.array.setting_utf_power);
        powerLevels.addAll(Arrays.asList(data));

        titleBar = ((CustomTitleBar) findViewById(R.id.titleBar));
        titleBar.setTitle(getString(fromSource==0?R.string.data_link_uhf:R.string.main_button_radio_setting));

        // If the cached channel count is still 0, a second info request is sent.
        if (DeviceParManage.GetInstance().getUhfChannelNum() == 0) {
            DeviceParManage.GetInstance().applyUhfInfo();
        }

        // The extra version request runs on a pool thread and only for the South device type.
        if(TopDeviceManage.getInstance().getDeviceType() == DeviceType.South) {
            ThreadPoolManager.getInstance().execute(() -> requestOtherVersion());
        }

        initDemoValues();
    }

    private void applyAirBaud(int position,String value) {
        DeviceParManage.GetInstance().setUhfBaudrateAir(Integer.valueOf(value));
    }

    private void applyProtocol(int position,String value) {
        DeviceParManage.GetInstance().setUhfCurProtocol(value);
    }

    /**
     * Converts the 0-based list position to a 1-based channel: position 4 sends channel 5.
     */
    private void applyChannel(int position,String value) {
        DeviceParManage.GetInstance().setUhfCurChannel(position+1);
    }

    /**
     * value is a powerList token such as "MIDDLE".
     */
    private void applyPower(int position,String value) {
        DeviceParManage.GetInstance().setUhfPower(value);
    }

    /**
     * 初始化模拟数据
     */
    private void initDemoValues() {
        // Only with the DEMO data link: seeds demo radio data and writes fixed base ID and
        // frequency text into the two rows.
        if(TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO) {
            DemoModeManage.GetInstance().initInRSData();
            setSelectDialogBarValue(R.id.layoutRadioBaseID,"1111");
            setSelectDialogBarValue(R.id.layoutSettingFrequency,"450");
        }
    }

    /**
     * Requests the advanced settings for the current protocol, then sets row visibility by
     * protocol. Farlink shows high performance, plus base fix and base ID when fromSource is 0;
     * any other protocol hides all three.
     */
    private void refreshRadioState(){

        DeviceParManage.GetInstance().getUTFSenior(DeviceParManage.GetInstance().getUhfCurProtocol());
        if(DeviceParManage.GetInstance().getUhfCurProtocol().equalsIgnoreCase("Farlink")) {
            //基站站址
            baseFixBar.setVisibility(fromSource==0?View.VISIBLE:View.GONE);
            baseFixBar.setChecked(DeviceParManage.GetInstance().isUhfBaseFIX());
            findViewById(R.id.layoutRadioBaseID).setVisibility(fromSource==0?View.VISIBLE:View.GONE);
            findViewById(R.id.radioHighPerformanceBar).setVisibility(View.VISIBLE);
        }else{
            //基站站址
            baseFixBar.setVisibility(View.GONE);
            findViewById(R.id.layoutRadioBaseID).setVisibility(View.GONE);
            findViewById(R.id.radioHighPerformanceBar).setVisibility(View.GONE);
        }

        // At 60 or more channels the extra row is shown; this method never hides it again.
        if(DeviceParManage.GetInstance().getUhfChannelNum() >= 60){
            findViewById(R.id.layoutSettingRtkNetConfigINRSFrequencyMore).setVisibility(View.VISIBLE);
        }

        // The frequency request waits on a pool thread so the UI thread is not blocked by the
        // sleep.
        ThreadPoolManager.getInstance().execute(()->refreshUtfFrequency());
    }

    /**
     * After 500 ms, asks for the current channel's frequency. The reply comes through the
     * UHF.CH_FREQUENCY status key.
     */
    private static void refreshUtfFrequency(){
        SystemClock.sleep(500);
        DeviceParManage.GetInstance().getUtfFrequency(DeviceParManage.GetInstance().getUhfCurChannel());
    }

    /**
     * No single-select dialog is opened by this screen, so nothing is handled here.
     */
    @Override
    public void onCustomDialogSingleSelectedListener(int id, int position, ArrayList<String> selectItem) {

    }

    /**
     * Dispatches on the dialog id given in onClick. Empty input is ignored for both ids.
     */
    @Override
    public void onCustomDialogInputListener(int id, String value) {
        if(id==100 && !TextUtils.isEmpty(value)) {
            if(!TextUtils.isEmpty(value)) {
                // The frequency must lie strictly between 410 and 470: 450 passes, 410 and 470
                // show the range tip and send nothing.
                if (ValueUtils.StringToDouble(value) <= 410.0 || ValueUtils.StringToDouble(value) >= 470.0) {
                    showTipsInfo(getString(R.string.UtfFrequencyDefaultTip));
                    return;
                }

                // The row is updated before the device answers; the status listener later shows
                // success or failure.
                setSelectDialogBarValue(R.id.layoutSettingFrequency,value);
                // Command text is "channel|frequency": channel 5 with 433.5 gives "5|433.5".
                String msg= DeviceParManage.GetInstance().getUhfCurChannel()+"|"+value;
                DeviceParManage.GetInstance().setUtfFrequency(msg);
                LogToFileUtils.recordFileMessage("用户修改了频率：", msg, LogToFileUtils.registerCode);
            }
        }else  if(id==200 && !TextUtils.isEmpty(value)){
            if(TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                DeviceParManage.GetInstance().setUhfBaseID(value);
            }else{
                DemoModeManage.GetInstance().setUhfBaseID(value);
            }
        }
    }


    /**
     * Hands changed bar input to SettingItemSelectHelper with this activity as context.
     */
    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar dialogBar, String value) {
        SettingItemSelectHelper.notifyItemSelected(this, dialogBar, value);
    }

    /**
     * Removes the status listener from the singleton so later callbacks do not reach a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DeviceParManage.GetInstance().setStatueListener(null);
        DeviceParManage.GetInstance().clearStatueListener();
    }

    /**
     * Channel write result: close the loading dialog. On success show the new channel and request
     * its frequency; the tip is shown either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigINRSEvent.DeviceCurChannelsEvent o){
        if (o == null)
            return ;
        hideLoadingDialog();
        if(o.getStatus()) {
            channelBar.setValue(String.valueOf(o.getCurHannels()));
            DeviceParManage.GetInstance().getUtfFrequency(o.getCurHannels());
        }

        showTipsInfo((o.getStatus())? R.string.ParamSetSuccess:R.string.ParamSetFail);
    }

    /**
     * Installs the status listener on each resume, then asks for the current channel's frequency
     * so the frequency row refreshes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        registerStatusListener();
        DeviceParManage.GetInstance().getUtfFrequency(DeviceParManage.GetInstance().getUhfCurChannel());
    }

    /**
     * Power write result: the returned token is looked up in powerList, and the label at the same
     * index in powerLevels is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigINRSEvent.DevicePowerEvent o){
        if (o == null)
            return ;
        hideLoadingDialog();
        if(o.getStatus()) {
            int index = powerList().indexOf(o.getPower());
            powerBar.setValue(powerLevels.get(index));
        }

        showTipsInfo((o.getStatus())? R.string.ParamSetSuccess:R.string.ParamSetFail);
    }

    /**
     * Air baud write result: on success show the returned rate; the tip shows either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigINRSEvent.DeviceAirBaudEvent o){
        if (o == null)
            return ;
        hideLoadingDialog();
        if(o.getStatus()) {
            airBaudBar.setValue(String.valueOf(o.getAirBaud()));
        }

        showTipsInfo((o.getStatus())?R.string.ParamSetSuccess:R.string.ParamSetFail);
    }

    /**
     * Protocol write result: on success show the protocol and apply the same Farlink visibility
     * rule as refreshRadioState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigINRSEvent.DeviceCurProtocolEvent o){
        if (o == null)
            return ;
        hideLoadingDialog();
        if(o.getStatus()) {
            protocolBar.setValue(o.getCurProtocol());
            if(!TextUtils.isEmpty(o.getCurProtocol()) && o.getCurProtocol().equalsIgnoreCase("Farlink")) {
                //基站站址
                baseFixBar.setVisibility(fromSource==0?View.VISIBLE:View.GONE);
                baseFixBar.setChecked(DeviceParManage.GetInstance().isUhfBaseFIX());
                findViewById(R.id.layoutRadioBaseID).setVisibility(fromSource==0?View.VISIBLE:View.GONE);
                findViewById(R.id.radioHighPerformanceBar).setVisibility(View.VISIBLE);
            }else{
                //基站站址
                baseFixBar.setVisibility(View.GONE);
                findViewById(R.id.layoutRadioBaseID).setVisibility(View.GONE);
                findViewById(R.id.radioHighPerformanceBar).setVisibility(View.GONE);
            }
        }
        // Runs even when the write failed. With pauses of 500, 500 and 1000 ms it asks for the
        // channel count, the current channel's frequency and the frequency, then calls
        // setUHFPower. The channel count reply hides the loading dialog in the status listener.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(500);
                showLoadingDialog(-1, -1L);
                TopDeviceManage.getInstance().sendCommand("#SIC,,GET,UHF.CHANNEL_NUM\r\n");
                SystemClock.sleep(500);
                DeviceParManage.GetInstance().getUtfFrequency(DeviceParManage.GetInstance().getUhfCurChannel());
                SystemClock.sleep(1000);
                TopDeviceManage.getInstance().sendCommand("#SIC,,GET,UHF.FREQUENCY\r\n");
                DeviceParManage.GetInstance().setUHFPower();
            }
        });
        showTipsInfo((o.getStatus())?R.string.ParamSetSuccess:R.string.ParamSetFail);
    }

    /**
     * Repeater write result only closes the dialog and shows success or failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigINRSEvent.DeviceRadioRepeaterEvent o){
        if (o == null)
            return ;
        hideLoadingDialog();

        showTipsInfo((o.getStatus())?R.string.ParamSetSuccess:R.string.ParamSetFail);
    }

    /**
     * "ON" or "OFF", in any case, counts as success. Any other result shows performance_mode_tip1
     * and unchecks the switch. "ON" also opens a tip dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigINRSEvent.DevicePerformanceModeEvent o){
        if (o == null)
            return ;
        hideLoadingDialog();
        if(o.getResult().equalsIgnoreCase("OFF") || o.getResult().equalsIgnoreCase("ON")){
            showTipsInfo(R.string.ParamSetSuccess);
        }else{
            showTipsInfo(R.string.performance_mode_tip1);
            performanceModeBar.setChecked(false);
        }
        if(o.getResult().equalsIgnoreCase("ON")) {
            CustomTipDialog.show(this, R.string.performance_mode_tip);
        }
    }

    /**
     * Same ON/OFF rule as performance mode, without the extra dialog; any other result unchecks
     * the Wi-Fi auto-connect switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigINRSEvent.DeviceWifiAutoModeEvent o){
        if (o == null)
            return ;
        hideLoadingDialog();
        if(o.getResult().equalsIgnoreCase("OFF") || o.getResult().equalsIgnoreCase("ON")){
            showTipsInfo(R.string.ParamSetSuccess);
        }else{
            showTipsInfo(R.string.performance_mode_tip1);
            wifiAutoConnectBar.setChecked(false);
        }
    }

}
