/*
 * Shows and edits the UHF radio settings of the GNSS device handle taken from DeviceManager.
 * onCreate loads the localized power labels and then InitUI, which fills each select bar from the
 * device content and wires the listeners. Each user choice shows a loading dialog and sends a
 * GnssSettingCommands request. The device answers later through DEVICE_SIC_EVENT events, which
 * deviceListener handles on the UI thread: it hides the dialog, redraws the matching bar from the
 * updated device content and shows a success or failure tip. The device handle and the bar fields
 * are shared between the setup code, the click and input callbacks and that listener.
 */
package com.garnovex.app.component.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.ui.dialog.InputDialogFragment;
import com.garnovex.ui.dialog.SingleChoiceDialogFragment;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;
import com.garnovex.utils.ThreadPoolManager;
import com.garnovex.utils.object.NumberParser;

import java.util.ArrayList;
import java.util.Arrays;

import com.garnovex.device.DeviceHandle;

/**
 * The activity itself receives select-bar choices, row clicks and input-dialog text, so each
 * callback branches on the view id or request code to tell its sources apart.
 */
public class RtkUHFConfigINRSActivity extends StyledBaseActivity implements View.OnClickListener,
        SingleChoiceDialogFragment.OnSingleSelectedListener,
        InputDialogFragment.OnInputListener,
        SettingItemSelectDialogBar.SelectListener {

    /**
     * Kept as fields because deviceListener redraws these bars when replies arrive, long after
     * InitUI has run.
     */
    private SettingItemSelectDialogBar channelBar;
    private SettingItemSelectDialogBar powerBar;
    private SettingItemSelectDialogBar baudBar;
    private SettingItemSelectDialogBar dealBar;
    private SettingItemSwitchBar repeaterBar;
    private SettingItemSwitchBar baseFixBar;
    /**
     * Localized power labels, read by the same index as powerOptions(), so position 1 here is the
     * label for "MIDDLE".
     */
    ArrayList<String> powerLevels = new ArrayList<String>();

    /**
     * Stays null until onCreate assigns it; InitUI and every option helper dereference it, so none
     * of them may run before that assignment.
     */
    private DeviceHandle device = null;

    /**
     * Requires device to be set and loadPowerLevels to have filled powerLevels, because the power
     * bar is given that list directly.
     */
    private void InitUI() {
        channelBar = findViewById(R.id.channelSettingBar);
        channelBar.setOnSelectListener(this);
        channelBar.setListData(channelOptions());
        // Channel labels are the numbers as text, so with 3 channels and current channel 2 the
        // lookup of "2" in ["1","2","3"] gives index 1.
        channelBar.setSelectedIndex(channelOptions().indexOf(currentChannel()));

        powerBar = findViewById(R.id.powerSettingBar);
        powerBar.setOnSelectListener(this);
        powerBar.setListData(powerLevels);
        // The bar lists localized labels but the lookup uses the uppercase keys; e.g. device power
        // "middle" becomes "MIDDLE", index 1, and the second label is selected.
        int index = powerOptions().indexOf(currentPower());
        if (index >= 0 && index < powerLevels.size()) {
            powerBar.setSelectedIndex(powerOptions().indexOf(currentPower()));
        } else {
            // When the device value is not one of the three keys, or there are fewer labels than
            // that index, the raw value is shown as text instead of a selection.
            powerBar.setValue(currentPower());
        }

        baudBar = findViewById(R.id.airBaudBar);
        baudBar.setOnSelectListener(this);
        baudBar.setListData(baudRateOptions());
        baudBar.setSelectedIndex(baudRateOptions().indexOf(airBaudValue()));

        dealBar = findViewById(R.id.inrsDealBar);
        dealBar.setOnSelectListener(this);
        dealBar.setListData(dealOptions());
        // The raw protocol is uppercased before it is looked up among the labels that dealOptions
        // builds.
        dealBar.setSelectedIndex(dealOptions().indexOf(inrsDealValue().toUpperCase()));

        findViewById(R.id.btnSure).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.layoutSettingRtkNetConfigINRSFrequencyMore).setOnClickListener(this);
        findViewById(R.id.layoutSettingRtkNetConfigINRSSign).setOnClickListener(this);
        // Starts disabled; refreshState and a channel choice enable it only for the higher
        // channels.
        findViewById(R.id.layoutSettingFrequency).setEnabled(false);
        findViewById(R.id.layoutSettingFrequency).setOnClickListener(this);

        repeaterBar = findViewById(R.id.radioRepeaterBar);
        repeaterBar.setChecked(device.getContent().isDeviceRadioRepeater());
        repeaterBar.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SettingItemSwitchBar view, boolean isChecked) {
                // A switch state that already matches the device content sends no command, so only
                // a real change reaches the device.
                if (device.getContent().isDeviceRadioRepeater() != isChecked) {
                    GnssSettingCommands.setRadioRepeater(isChecked);
                }
            }
        });

        // The repeater switch is shown only when the device reports support for it
        if (!device.getContent().getDeviceAvailableFunction().contains("RADIO_REPEATER")) {
            repeaterBar.setVisibility(View.GONE);
        }

        baseFixBar = findViewById(R.id.radioBaseFixBar);
        // Set from the device content before the listener is attached.
        baseFixBar.setChecked(device.getContent().isUhfBaseFix());
        baseFixBar.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SettingItemSwitchBar view, boolean isChecked) {
                if (device.getContent().isUhfBaseFix() != isChecked) {
                    GnssSettingCommands.setUhfBaseFix(isChecked);
                }
            }
        });

        findViewById(R.id.layoutRadioBaseID).setOnClickListener(this);
        // Runs last because it changes the visibility of baseFixBar and the base ID row, which
        // must already be found above.
        refreshState();
    }

    /**
     * Two fixed air baud rates; airBaudValue() is compared against these strings, so a device rate
     * outside them has no matching entry.
     */
    private ArrayList<String> baudRateOptions() {
        ArrayList<String> options = new ArrayList<String>();
        options.add("9600");
        options.add("19200");
        return options;
    }

    /**
     * Labels follow the order of the device's available protocols, which lets protocolAt map a
     * chosen index back to the raw name.
     */
    private ArrayList<String> dealOptions() {
        ArrayList<String> options = new ArrayList<String>();
        for (String item : device.getContent().getUhfAvailableProtocol()) {
            options.add(LocalizedTextHelper.getInstance().getStatusText(this, item));
        }
        return options;
    }

    private String airBaudValue() {
        return String.valueOf(device.getContent().getUhfBaudrateAir());
    }

    private String inrsDealValue() {
        return device.getContent().getUhfProtocol();
    }

    private ArrayList<String> channelOptions() {
        ArrayList<String> options = new ArrayList<String>();
        // Channels are numbered from 1; a channel count of zero or less yields an empty list.
        for (int i = 1; i <= device.getContent().getUhfChannelNum(); i++) {
            options.add(i + "");
        }
        return options;
    }

    private String currentChannel() {
        return String.valueOf(device.getContent().getUhfCurChannel());
    }

    private ArrayList<String> powerOptions() {
        ArrayList<String> options = new ArrayList<String>();
        options.add("LOW");
        options.add("MIDDLE");
        options.add("HIGH");
        return options;
    }

    private String currentPower() {
        // Uppercased so a lowercase reply still matches the powerOptions keys.
        return device.getContent().getUhfPower().toUpperCase();
    }

    private void loadPowerLevels() {
        String[] powerResID = getResources().getStringArray(R.array.sthlib_app_rtk_utf_power);
        powerLevels.addAll(Arrays.asList(powerResID));
    }

    private void setAirBaud(int index, String item) {
        // Sends the text of the chosen entry as the air baud rate.
        GnssSettingCommands.setUhfAirBaudrate(item);
    }

    private void setInrsDeal(int index, String item) {
        GnssSettingCommands.setUhfProtocol(item);
    }

    /**
     * Walks the available protocols counting positions and returns the raw name at the chosen
     * index; e.g. with [A, B, C] index 1 gives B, while index 5 runs past the end and returns the
     * fallback.
     */
    private String protocolAt(int index, String fallback) {
        int i = 0;
        for (String item : device.getContent().getUhfAvailableProtocol()) {
            if (i++ == index) {
                return item;
            }
        }
        return fallback;
    }

    private void setChannel(int index) {
        // List positions start at 0 but channels start at 1, so choosing index 2 sends channel 3.
        GnssSettingCommands.setUhfCurrentChannel(index + 1);
    }

    private void setPower(int index, String item) {
        GnssSettingCommands.setUhfPower(item);
    }

    /**
     * Asks the device for the channel settings of the current protocol, shows or hides the
     * protocol-specific rows, then reads the current channel's frequency from a worker thread.
     */
    private void refreshState(){
        GnssSettingCommands.updateUhfChannelSettings(device.getContent().getUhfProtocol());

        // Base fix and base ID apply only to the Farlink protocol
        if (device.getContent().getUhfProtocol().equalsIgnoreCase("Farlink")) {
            baseFixBar.setVisibility(View.VISIBLE);
            baseFixBar.setChecked(device.getContent().isUhfBaseFix());
            findViewById(R.id.layoutRadioBaseID).setVisibility(View.VISIBLE);
        } else {
            baseFixBar.setVisibility(View.GONE);
            findViewById(R.id.layoutRadioBaseID).setVisibility(View.GONE);
        }

        // The extra-frequency row is only made visible when the device reports 60 or more
        // channels; otherwise it keeps its layout visibility.
        if(device.getContent().getUhfChannelNum() >= 60) {
            findViewById(R.id.layoutSettingRtkNetConfigINRSFrequencyMore).setVisibility(View.VISIBLE);

            if (device.getContent().getUhfCurChannel() < 16) {
                findViewById(R.id.layoutSettingFrequency).setEnabled(false);
            } else {
                findViewById(R.id.layoutSettingFrequency).setEnabled(true);
            }
        }

        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The pause runs on a pool thread so the UI thread is not blocked, and it spaces
                // the frequency query after the channel-settings command.
                SystemClock.sleep(500);
                GnssSettingCommands.queryUhfChannelFrequency(NumberParser.intToString(device.getContent().getUhfCurChannel()));
            }
        });
    }

    @Override
    public void onItemSelected(SettingItemSelectDialogBar view, int selectedIndex) {
        // Every branch shows a loading dialog that deviceListener hides when the matching reply
        // arrives.
        if (view.getId() == R.id.channelSettingBar) {
            ShowLoadingDialog(-1, -1);
            setChannel(selectedIndex);
            // The frequency can only be edited for the higher channels
            if (selectedIndex < 16) {
                findViewById(R.id.layoutSettingFrequency).setEnabled(false);
            } else {
                findViewById(R.id.layoutSettingFrequency).setEnabled(true);
            }
        } else if (view.getId() == R.id.powerSettingBar) {
            ShowLoadingDialog(-1, -1);
            // Sends the uppercase key for that position, not the localized label the user saw.
            setPower(selectedIndex, powerOptions().get(selectedIndex));
        } else if (view.getId() == R.id.airBaudBar) {
            ShowLoadingDialog(-1, -1);
            // The bar's current value text is sent as the new baud rate.
            setAirBaud(selectedIndex, view.getValue());
        } else if (view.getId() == R.id.inrsDealBar) {
            ShowLoadingDialog(-1, -1);
            // Sends the raw protocol name that matches the selected label.
            setInrsDeal(selectedIndex, protocolAt(selectedIndex, view.getValue()));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layoutSettingRtkNetConfigINRSFrequencyMore) {
            Intent intent = new Intent(RtkUHFConfigINRSActivity.this, RtkUHFConfINRSMoreActivity.class);
            // Both rows open the same screen; the RadioFunction extra, 1 or 2, tells it which
            // setting to show.
            intent.putExtra("RadioFunction", 1);
            startActivity(intent);
        } else if (v.getId() == R.id.layoutSettingRtkNetConfigINRSSign) {
            Intent intent = new Intent(RtkUHFConfigINRSActivity.this, RtkUHFConfINRSMoreActivity.class);
            intent.putExtra("RadioFunction", 2);
            startActivity(intent);
        } else if (v.getId() == R.id.btnCancel) {
            // Every choice is sent to the device as soon as it is made, so closing here has
            // nothing to undo.
            super.finish();
        } else if (v.getId() == R.id.layoutSettingFrequency) {
            // Request code 100 routes the entered text to the frequency branch of
            // onCustomDialogInputListener; the field starts empty.
            InputDialogFragment.newInstance(
                    getString(R.string.sthlib_app_UtfFrequency),
                    100,
                    InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER,
                    "")
                    .show(getFragmentManager(), "InputDialog");

        } else if (v.getId() == R.id.layoutRadioBaseID) {
            // Request code 200 routes the text to the base ID branch, and the field is prefilled
            // with the current base ID.
            InputDialogFragment.newInstance(
                    getString(R.string.sthlib_app_base_id),
                    200,
                    InputType.TYPE_CLASS_TEXT,
                    device.getContent().getUhfBaseId())
                    .show(getFragmentManager(), "InputDialog");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_setting_uhf);

        // Must be fetched before InitUI, which reads the device content to fill every bar.
        device = DeviceManager.gnss.getDeviceHandle();
        ((CustomTitleBar) findViewById(R.id.titleBar)).setOnClickListener((CustomTitleBar.TitleBarListener) this);

        // Fills powerLevels before InitUI hands that list to the power bar.
        loadPowerLevels();
        InitUI();
    }

    @Override
    public void onCustomDialogSingleSelectedListener(int requestCode, int selectedID, ArrayList<String> selectedAry) {
    }

    @Override
    public void onCustomDialogInputListener(int requestCode, String strContents) {
        // Empty text is ignored for both request codes, so nothing is sent.
        if (requestCode == 100 && !TextUtils.isEmpty(strContents)) {
            if (!TextUtils.isEmpty(strContents)) {
                // Only frequencies strictly between 410 and 470 are accepted
                if (StringToDouble(strContents) > 410.0 && StringToDouble(strContents) < 470.0) {
                    // The row shows the new value at once, before the device confirms it.
                    setSelectDialogBarValue(R.id.layoutSettingFrequency, strContents);
                    // The payload is the current channel, a pipe and the entered text; channel 20
                    // with "433.5" sends "20|433.5".
                    GnssSettingCommands.setUhfChannelFrequency(device.getContent().getUhfCurChannel() + "|" + strContents);
                } else {
                    ShowTipsInfo(getString(R.string.sthlib_app_UtfFrequencyDefaultTip));
                }
            }
        } else if (requestCode == 200 && !TextUtils.isEmpty(strContents)) {
            // The base ID text is sent unchanged; the row is updated only when the UHF.BASE_ID
            // reply reports success.
            GnssSettingCommands.setUhfBaseId(strContents);
        }
    }

    /**
     * Handles device replies that may arrive on any thread; only DEVICE_SIC_EVENT is handled, and
     * names not listed in the switch are ignored.
     */
    DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, final String name, final int code, Object... data) {
            if (event == DeviceEvent.DEVICE_SIC_EVENT) {
                // Views may only be touched on the UI thread, so the whole switch is posted there;
                // name and code are final so the posted Runnable can capture them.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (name) {
                            case "UHF.POWER":
                                HideLoadingDialog();
                                if (code == 0) {
                                    // On success the device's power is mapped back to its
                                    // localized label by the same index rule that InitUI uses.
                                    int index = powerOptions().indexOf(currentPower());
                                    if (index >= 0 && index < powerLevels.size()) {
                                        powerBar.setValue(powerLevels.get(index));
                                    } else {
                                        powerBar.setValue(currentPower());
                                    }
                                }
                                ShowTipsInfo(code == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "UHF.BAUDRATE.AIR":
                                HideLoadingDialog();
                                if (code == 0) {
                                    baudBar.setValue(String.valueOf(device.getContent().getUhfBaudrateAir()));
                                }
                                ShowTipsInfo(code == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "UHF.PROTOCOL":
                                // Unlike the other set replies, this one leaves the loading dialog
                                // open until the re-query chain below finishes.
                                if (code == 0) {
                                    dealBar.setValue(device.getContent().getUhfProtocol());
                                    // The empty check keeps a blank protocol from matching, so the
                                    // base fix and base ID rows are hidden in that case.
                                    if (!TextUtils.isEmpty(device.getContent().getUhfProtocol()) && device.getContent().getUhfProtocol().equalsIgnoreCase("Farlink")) {
                                        baseFixBar.setVisibility(View.VISIBLE);
                                        baseFixBar.setChecked(device.getContent().isUhfBaseFix());
                                        findViewById(R.id.layoutRadioBaseID).setVisibility(View.VISIBLE);
                                    } else {
                                        baseFixBar.setVisibility(View.GONE);
                                        findViewById(R.id.layoutRadioBaseID).setVisibility(View.GONE);
                                    }
                                }
                                ShowTipsInfo(code == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                // Re-read the channel settings after the protocol change
                                ThreadPoolManager.getInstance().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The pauses space out the follow-up queries, about two
                                        // seconds in total, and all run off the UI thread.
                                        SystemClock.sleep(500);
                                        GnssSettingCommands.requestUhfChannelNum();
                                        SystemClock.sleep(500);
                                        GnssSettingCommands.queryUhfChannelFrequency(NumberParser.intToString(device.getContent().getUhfCurChannel()));
                                        SystemClock.sleep(1000);
                                        // The plain frequency read is only sent when the current
                                        // channel is 16 or lower.
                                        if (device.getContent().getUhfCurChannel() <= 16) {
                                            GnssSettingCommands.sendRaw("#SIC,,GET,UHF.FREQUENCY\r\n");
                                        }
                                        GnssSettingCommands.sendRaw("#SIC,,GET,DEVICE.AVAILABLE_UHFPOWER\n");
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Posted back to the UI thread because this Runnable
                                                // runs on a pool thread.
                                                HideLoadingDialog();
                                            }
                                        });
                                    }
                                });
                                break;
                            case "DEVICE.RADIO_REPEATER":
                                HideLoadingDialog();
                                ShowTipsInfo(code == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "UHF.CHANNEL_NUM":
                                if (code == 0) {
                                    // Rebuilds the channel list from the new count; the dialog is
                                    // left for the protocol chain to hide.
                                    channelBar.setListData(channelOptions());
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetSuccess));
                                } else {
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetFail));
                                }
                                break;
                            case "UHF.CUR_CHANNEL":
                                HideLoadingDialog();
                                if (code == 0) {
                                    // The bar shows the channel number as text instead of
                                    // selecting by index.
                                    channelBar.setValue(String.valueOf(device.getContent().getUhfCurChannel()));
                                    // A successful channel change triggers a frequency read, whose
                                    // reply comes back as UHF.CH_FREQUENCY with code 0.
                                    GnssSettingCommands.queryUhfChannelFrequency(NumberParser.intToString(device.getContent().getUhfCurChannel()));
                                }
                                ShowTipsInfo(code == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "UHF.CH_FREQUENCY":
                                // Code 0 fills the frequency row from the device content; codes 10
                                // and 11 only show a tip and leave the row as it is.
                                if (code == 0) {
                                    setSelectDialogBarValue(R.id.layoutSettingFrequency, device.getContent().getUhfChFrequency());
                                } else if (code == 10) {
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetSuccess));
                                } else if (code == 11) {
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetFail));
                                }
                                break;
                            case "UHF.BASE_ID":
                                if (code == 0) {
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetSuccess));
                                    setSelectDialogBarValue(R.id.layoutRadioBaseID, device.getContent().getUhfBaseId());
                                } else {
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetFail));
                                }
                                break;
                            // The GET replies come from reads, so they only refresh the display
                            // and show no tip.
                            case "GET.UHF.BASE_ID":
                                setSelectDialogBarValue(R.id.layoutRadioBaseID, device.getContent().getUhfBaseId());
                                break;
                            case "GET.UHF.BASE_FIX":
                                baseFixBar.setChecked(device.getContent().isUhfBaseFix());
                                break;
                            case "UHF.BASE_FIX":
                                if (code == 0) {
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetSuccess));
                                } else {
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetFail));
                                }
                                break;
                        }
                    }
                });
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removing the listener stops replies from reaching the views of a destroyed activity.
        DeviceManager.gnss.removeListener(deviceListener);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on resume, so replies that arrive while the screen is shown update the bars.
        DeviceManager.gnss.addListener(deviceListener);
    }
}
