/*
 * Configures an external UHF radio: its channel, receive frequency, output power, air baud rate
 * and protocol. initRadio registers deviceListener on RadioDeviceHolder. It then either uses a
 * radio that is already connected or shows a loading dialog and starts a connection; a later
 * DEVICE_CONNECTED event loads the command set and puts the radio into RXONLY mode. Each selection
 * on a bar shows a loading dialog and pushes the value to the radio through an apply method. The
 * radio answers with radio_device_event codes, which the listener handles on the UI thread to hide
 * the dialog and refresh the bars. onDestroy detaches the listener and restarts and resets the
 * radio.
 */
package com.garnovex.app.component.device.setting;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.device.DeviceSettings;
import com.garnovex.app.component.device.NetWorkType;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.RadioDeviceManager;
import com.garnovex.app.component.device.StyledBaseActivity;
import app.radio.RadioDevice;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.radio.RadioDeviceHolder;
import com.garnovex.device.radio.command.RadioAirBaudRate;
import com.garnovex.device.radio.command.RadioCommands;
import com.garnovex.device.radio.command.RadioOutPutPower;
import com.garnovex.device.radio.command.RadioProtocol;
import com.garnovex.device.radio.command.RadioWorkMode;
import com.garnovex.device.radio.data.WorkRateData;
import com.garnovex.ui.dialog.InputDialogFragment;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HandbookRtkUHFConfigActivity extends StyledBaseActivity implements View.OnClickListener, InputDialogFragment.OnInputListener, SettingItemSelectDialogBar.SelectListener {

    private RadioDevice radio;//电台设备
    /**
     * Supplies the option lists for every bar; it is null until a radio is connected, and
     * refreshAll disables the controls while it is null.
     */
    private RadioCommands radioCommand;//电台命令
    private SettingItemSelectDialogBar channelBar;//频道设置条
    private SettingItemSelectDialogBar rateBar;//频率设置条
    private SettingItemSelectDialogBar powerBar;//功率设置条
    private SettingItemSelectDialogBar airBaudBar;//空中波特率设置条
    private SettingItemSelectDialogBar protocolBar;//电台协议设置条
    private SettingItemSelectDialogBar detailRateBar;//详细频率设置条
    /**
     * These maps start empty and are replaced by the command set's maps on each refresh. Channel
     * keys are channel numbers as strings, and the values are the names that applyChannel sends.
     */
    private Map<String, String> channelMap = new HashMap<>();//频道列表Map
    private Map<RadioOutPutPower, String> powerMap = new HashMap<>();//功率列表Map
    private Map<RadioAirBaudRate, String> airBaudMap = new HashMap<>();//空中波特率列表Map
    private Map<RadioProtocol, String> protocolMap = new HashMap<>();//协议列表Map

    private DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo device, final String eventKey, final int errCode, Object... args) {
            switch (event) {
                case DEVICE_CONNECTED:
                    // Records radio as the connection type, loads the command set, then runs
                    // reset, RXONLY, clear and save with pauses of 1200, 200 and 200 ms, about 1.6
                    // s in all. refreshAll is not called here; the code-500 branch below fills the
                    // bars.
                    DeviceSettings.getInstance().setNetConnectType(NetWorkType.RADIO.ordinal());

                    radioCommand = radio.getCommandSet();

                    RadioDeviceHolder.INSTANCE.resetRadio();
                    SystemClock.sleep(1200);

                    RadioDeviceHolder.INSTANCE.setWorkMode(RadioWorkMode.RXONLY);
                    SystemClock.sleep(200);

                    RadioDeviceHolder.INSTANCE.clearSettings();
                    SystemClock.sleep(200);

                    RadioDeviceHolder.INSTANCE.save();
                    break;
                case DEVICE_DISCONNECTED:
                    ToastUtils.showShort("电台设备断开连接");
                    break;
                case DEVICE_EXCEPTION:
                case DATA_WRITE_FAILED:
                    // Both cases show the same text, which names both events, so the toast does
                    // not say which one occurred.
                    ToastUtils.showShort(DeviceEvent.DATA_WRITE_FAILED.name() + " | " + DeviceEvent.DEVICE_EXCEPTION.name());
                    break;
                case DEVICE_CONNECT_FAILED:
                    ToastUtils.showShort("电台设备连接失败");
                    break;
                case DEVICE_DEFINED_EVENT:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Events with any other key are ignored. Within this key errCode picks
                            // the branch, and only branches 500, 600, 700, 900 and 1000 hide the
                            // loading dialog shown by onItemSelected.
                            if ("radio_device_event".equals(eventKey)) {
                                if (errCode == 100) {
                                    ToastUtils.showShort("进入电台配置");
                                } else if (errCode == 400) {
                                    ToastUtils.showShort("获取电台信息");
                                } else if (errCode == -1) {
                                    ToastUtils.showShort("ERROR");
                                } else if (errCode == 1200) {
                                    ToastUtils.showShort("工作模式" + radio.getContent().getWorkMode().name());
                                } else if (errCode == 300) {
                                    ToastUtils.showShort("参数保存");
                                } else if (errCode == 500) {
                                    // 通道数少于命令集中的通道数时重新加载电台参数
                                    if (radio.getWorkRate().channels.size() < radioCommand.getRateData().channels.size()) {
                                        try {
                                            RadioDeviceHolder.INSTANCE.loadSettings();
                                        } catch (Exception e) {
                                            ToastUtils.showShort(e.getMessage());
                                            e.printStackTrace();
                                        }
                                    }
                                    refreshAll();
                                    HideLoadingDialog();
                                } else if (errCode == 700) {
                                    HideLoadingDialog();
                                    ToastUtils.showShort("功率" + radio.getContent().getOutputPower().name());
                                } else if (errCode == 1000) {
                                    HideLoadingDialog();
                                    Map<RadioAirBaudRate, String> pk = radio.getCommandSet().getBaudRateMap(radio.getContent().getProtocol());
                                    //更新空中波特率
                                    if (!pk.containsKey(RadioAirBaudRate.fromValue(Integer.parseInt(airBaudBar.getValue())))) {
                                        if (!pk.isEmpty()) {
                                            List<RadioAirBaudRate> keyset = new ArrayList<>(pk.keySet());
                                            radio.setAirBaudRate(keyset.get(0));
                                        }
                                    } else {
                                        updateAirBaudRates();
                                    }
                                    ToastUtils.showShort("协议" + radio.getContent().getProtocol().name());
                                } else if (errCode == 900) {
                                    HideLoadingDialog();
                                    // Takes the rate from the radio's content rather than from the
                                    // input dialog.
                                    rateBar.setValue(radio.getContent().getReceiveRate());
                                    ToastUtils.showShort("接收通道" + radio.getContent().getReceiveChannel());
                                } else if (errCode == 600) {
                                    HideLoadingDialog();
                                    ToastUtils.showShort("空中波特率" + radio.getContent().getAirBaudRate().getValue());
                                    updateAirBaudRates();
                                }
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };

    private void InitUI() {
        channelBar = findViewById(R.id.channelSettingBar);
        rateBar = findViewById(R.id.rateSettingBar);
        powerBar = findViewById(R.id.powerSettingBar);
        airBaudBar = findViewById(R.id.airBaudBar);
        protocolBar = findViewById(R.id.protocolBar);
        detailRateBar = findViewById(R.id.detailRateBar);
        channelBar.setOnSelectListener(this);
        rateBar.setOnClickListener(this);
        powerBar.setOnSelectListener(this);
        airBaudBar.setOnSelectListener(this);
        protocolBar.setOnSelectListener(this);
        detailRateBar.setOnClickListener(this);
    }

    /**
     * setControlsEnabled always disables the rate bar, so the rate bar must be set after it. The
     * rate bar is editable only for channel index 16 and above: index 15 disables it and 16
     * enables it, the same rule onItemSelected applies.
     */
    private void refreshAll() {
        if (radioCommand != null) {
            setControlsEnabled(true);
            updateChannels();
            updatePowerLevels();
            updateAirBaudRates();
            updateProtocols();
            rateBar.setValue(radio.getContent().getReceiveRate());
            rateBar.setEnabled(channelBar.getSelectedIndex() >= 16);

        } else {
            setControlsEnabled(false);
        }
    }

    /**
     * The rate bar is disabled whatever b is; callers that want it enabled set it afterwards.
     */
    private void setControlsEnabled(boolean b) {
        channelBar.setEnabled(b);
        rateBar.setEnabled(false);
        powerBar.setEnabled(b);
        airBaudBar.setEnabled(b);
        protocolBar.setEnabled(b);
        detailRateBar.setEnabled(b);
    }

    //更新空中波特率列表
    private void updateAirBaudRates() {
        // Lists the rates offered for the radio's current protocol as number strings, in the map's
        // key order. If the radio's rate is not in the list, the first listed rate is sent to the
        // radio and index 0 is selected; with an empty list, index -1 is passed to the bar.
        airBaudMap.clear();
        airBaudMap = radioCommand.getBaudRateMap(radio.getContent().getProtocol());

        List<String> airBaudRateList = new ArrayList<>();
        for (RadioAirBaudRate item : airBaudMap.keySet()) {
            airBaudRateList.add(String.valueOf(item.getValue()));
        }

        airBaudBar.setListData(airBaudRateList);
        int ix = airBaudRateList.indexOf(String.valueOf(radio.getContent().getAirBaudRate().getValue()));
        if (ix == -1 && !airBaudRateList.isEmpty()) {
            RadioDeviceHolder.INSTANCE.setAirBaudRate(RadioAirBaudRate.fromValue(Integer.parseInt(airBaudRateList.get(0))));
            airBaudBar.setSelectedIndex(0);
        } else {
            airBaudBar.setSelectedIndex(ix);
        }
    }

    //更新频道列表
    private void updateChannels() {
        channelMap.clear();
        channelMap = radioCommand.getDataChannelMap();

        List<String> keys = new ArrayList<>(channelMap.keySet());
        // Keys are compared as integers, not as text: keys 1, 2 and 10 come out in that order, not
        // 1, 10, 2. A key that is not an integer makes parseInt throw.
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return Integer.parseInt(a) - Integer.parseInt(b);
            }
        });

        ///更新频道条
        channelBar.setListData(keys);
        // indexOf gives -1 when the radio's receive channel is not among the keys.
        channelBar.setSelectedIndex(keys.indexOf(radio.getContent().getReceiveChannel()));
    }

    //更新功率列表
    private void updatePowerLevels() {
        powerMap.clear();
        powerMap = radioCommand.getPowerMap();

        List<String> powerList = new ArrayList<>();
        for (RadioOutPutPower item : powerMap.keySet()) {
            // Entries are enum names, so applyPower can turn the chosen text back into the enum
            // with valueOf; updateProtocols does the same for applyProtocol.
            powerList.add(item.name());
        }

        powerBar.setListData(powerList);
        powerBar.setSelectedIndex(powerList.indexOf(radio.getContent().getOutputPower().name()));
    }

    //更新协议列表
    private void updateProtocols() {
        protocolMap.clear();
        protocolMap = radioCommand.getProtocolMap();

        List<String> protocolList = new ArrayList<>();
        for (RadioProtocol item : protocolMap.keySet()) {
            protocolList.add(item.name());
        }

        protocolBar.setListData(protocolList);
        protocolBar.setSelectedIndex(protocolList.indexOf(radio.getContent().getProtocol().name()));
    }

    @Override
    public void onItemSelected(SettingItemSelectDialogBar bar, int position) {
        int id = bar.getId();
        if (id == R.id.channelSettingBar) {
            // Each branch shows the loading dialog before the value is sent, and a matching radio
            // event is what hides it.
            ShowLoadingDialog(-1, 5000);
            applyChannel();

            // Channel indices 0 to 15 lock the frequency bar and 16 and above unlock it; the local
            // rateBar is looked up again by the same id as the field.
            if (position < 16) {
                View rateBar = findViewById(R.id.rateSettingBar);
                rateBar.setEnabled(false);
            } else {
                View rateBar = findViewById(R.id.rateSettingBar);
                rateBar.setEnabled(true);
            }
        } else if (id == R.id.powerSettingBar) {
            ShowLoadingDialog(-1, 5000);
            applyPower();
        } else if (id == R.id.airBaudBar) {
            ShowLoadingDialog(-1, 5000);
            applyAirBaud();
        } else if (id == R.id.protocolBar) {
            ShowLoadingDialog(-1, 5000);
            applyProtocol();
        }
    }

    @Override
    public void onClick(View button) {
        super.onClick(button);
        if (button.getId() == R.id.rateSettingBar) {
            // Dialog id 100 is the id onCustomDialogInputListener checks before it handles the
            // typed frequency.
            InputDialogFragment inputDialog = InputDialogFragment.newInstance(getString(R.string.sthlib_app_UtfFrequency), 100, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "");
            inputDialog.show(getFragmentManager(), "InputDialog");
        }
    }

    private void initRadio() {
        RadioDeviceHolder.INSTANCE.addListener(deviceListener);
        radio = RadioDeviceHolder.INSTANCE.getSource();
        // The listener is added before any connection starts. An already connected radio gets its
        // command set and a refresh at once, without the RXONLY, clear and save steps run on
        // DEVICE_CONNECTED. Otherwise the bars are first filled by the code-500 branch.
        if (RadioDeviceManager.getInstance().isRadioConnected()) {
            DeviceSettings.getInstance().setNetConnectType(NetWorkType.RADIO.ordinal());

            radioCommand = radio.getCommandSet();

            RadioDeviceHolder.INSTANCE.resetRadio();

            refreshAll();
        } else {
            ShowLoadingDialog(111, 10000, "加载配置中");
            RadioDeviceManager.getInstance().connectRadioDevice();
        }
    }

    private void applyAirBaud() {
        if (radio != null) {
            // The bar holds the rate as the number string built by updateAirBaudRates, and
            // parseInt throws if it is not an integer.
            RadioAirBaudRate ab = RadioAirBaudRate.fromValue(Integer.parseInt(airBaudBar.getValue()));
            radio.setAirBaudRate(ab);
        }
    }

    private void applyChannel() {
        if (radio != null) {
            String ch = channelBar.getValue();
            // The chosen channel key is looked up in the command set's channel map, and the name
            // found is passed to setDeviceName; a key missing from the map passes null.
            String channel = radio.getCommandSet().getDataChannelMap().get(ch);
            radio.setDeviceName(channel);
        }
    }

    private void applyPower() {
        if (radio != null) {
            // valueOf throws IllegalArgumentException if the bar text is not an enum name;
            // updatePowerLevels fills the list only with names.
            RadioOutPutPower op = RadioOutPutPower.valueOf(powerBar.getValue());
            radio.setOutputPower(op);
        }
    }

    private void applyProtocol() {
        if (radio != null) {
            RadioProtocol protocol = RadioProtocol.valueOf(protocolBar.getValue());
            radio.setProtocol(protocol);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handbook_rtk_uhf_config);

        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.TitleBarListener) this);

        InitUI();
        //init RadioDevice
        initRadio();
    }

    @Override
    public void onCustomDialogInputListener(int id, String info) {
        if (id == 100) {
            if (!TextUtils.isEmpty(info)) {
                if (!TextUtils.isEmpty(info)) {
                    // Accepts only values strictly between 410 and 470: 433.5 is written to the
                    // bar and sent, while 410 or 470 shows the tip instead.
                    if (!(StringToDouble(info) <= 410.0) && !(StringToDouble(info) >= 470)) {
                        setSelectDialogBarValue(R.id.rateSettingBar, info);
                        if (radio != null) {
                            String ch = channelBar.getValue();
                            String name = radio.getCommandSet().getDataChannelMap().get(ch);
                            // The frequency is read back from the bar just written, and the same
                            // string fills both frequency arguments; an exception from
                            // setWorkRateChannel is shown as a toast.
                            String frequency = rateBar.getValue();
                            try {
                                radio.setWorkRateChannel(new WorkRateData.Channel(ch, name, frequency, frequency));
                            } catch (Exception e) {
                                ToastUtils.showShort(e.getMessage());
                            }
                        }
                    } else {
                        ShowTipsInfo(getString(R.string.sthlib_app_UtfFrequencyDefaultTip));
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The listener is detached before restart and reset. The 50 ms pause runs on the thread
        // calling onDestroy, and reset errors are only printed.
        RadioDeviceHolder.INSTANCE.removeListener(deviceListener);

        RadioDeviceHolder.INSTANCE.restart();
        SystemClock.sleep(50);
        try {
            RadioDeviceHolder.INSTANCE.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
