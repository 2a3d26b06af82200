/*
 * Shows which correction source the receiver uses, opens a setup page for each source, and offers
 * BD, HAS and SBAS switches when the connected receiver supplies switch commands for them.
 * onCreate inflates the layout and runs initView, which finds the views, wires the click handlers
 * and builds the switch listeners. onResume reads the stored connection type again, so the check
 * marks follow changes made on the child pages. Each switch sends the first command of its
 * HexParser pair when turned on and the second when turned off. The listeners also turn the other
 * switches off so that PPP and SBAS are not left on together, with the states kept in static
 * flags.
 */
package com.garnovex.app.component.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.CheckedTextView;

import app.codec.hex.HexParser;
import com.garnovex.app.component.device.DeviceSettings;
import com.garnovex.app.component.device.GnssPositionManager;
import com.garnovex.app.component.device.NetWorkType;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.radio.command.RadioType;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;
import com.garnovex.utils.android.ActivityLauncher;

import java.util.Map;

/**
 * Cors设置页
 */

public class CorsSettingActivity extends StyledBaseActivity {
    /**
     * The three marks work as one group: refreshNetworkChecks sets one of them and clears the
     * other two.
     */
    CheckedTextView locationServiceCheck;
    CheckedTextView corsCheck;
    CheckedTextView radioCheck;

    private SettingItemSelectDialogBar algorithmTypeBar;

    private SettingItemSwitchBar pppBdSwitch;
    private SettingItemSwitchBar pppHasSwitch;
    private SettingItemSwitchBar sbasSwitch;
    /**
     * Static, so the switch states outlive this activity and are restored into the switches the
     * next time initView runs in the same process; only the switch listeners write them.
     */
    private static boolean pppBdEnabled = false;
    private static boolean pppHasEnabled = false;
    private static boolean sbasEnabled = false;
    /**
     * Command table read from the receiver, keyed by switch name; it stays null when the receiver
     * is not connected, and then no switch below gets a listener or a visibility change.
     */
    Map<String, Pair<HexParser, HexParser>> ioCommands;

    /**
     * A stored type that matches none of the three leaves every mark as it was. initView and
     * onResume both call this, so a type chosen on a child page shows once this page is visible
     * again.
     */
    private void refreshNetworkChecks() {
        if (DeviceSettings.getInstance().getNetConnectType() == NetWorkType.PhoneCMCC.getValue()) {
            locationServiceCheck.setChecked(true);
            corsCheck.setChecked(false);
            radioCheck.setChecked(false);
        } else if (DeviceSettings.getInstance().getNetConnectType() == NetWorkType.PhoneNtrip.getValue()) {
            locationServiceCheck.setChecked(false);
            corsCheck.setChecked(true);
            radioCheck.setChecked(false);
        } else if (DeviceSettings.getInstance().getNetConnectType() == NetWorkType.RADIO.getValue()) {
            locationServiceCheck.setChecked(false);
            corsCheck.setChecked(false);
            radioCheck.setChecked(true);
        }
    }

    private void initView() {
        locationServiceCheck = findViewById(R.id.cbLocationService);
        corsCheck = findViewById(R.id.cbCors);
        radioCheck = findViewById(R.id.cbRadio);

        algorithmTypeBar = findViewById(R.id.algorithmTypeBar);

        pppBdSwitch = findViewById(R.id.switchBarPPPBD);
        pppHasSwitch = findViewById(R.id.switchBarPPPHAS);
        sbasSwitch = findViewById(R.id.switchBarSBAS);

        refreshNetworkChecks();
        setViewOnClickListener(R.id.locationService);
        setViewOnClickListener(R.id.corsSettingConnect);
        setViewOnClickListener(R.id.radioSetting);
        // The radio row is removed when the receiver reports no radio type, so its click branch in
        // onClick cannot fire.
        if (DeviceManager.gnss.getContent().getValue("radio_device_type", RadioType.NONE) == RadioType.NONE) {
            findViewById(R.id.radioSetting).setVisibility(View.GONE);
        }

        // The stored index is shown first, and each new choice is written back at once; choosing
        // index 1 also starts an ephemeris download.
        algorithmTypeBar.withSelectedIndex(DeviceSettings.getInstance().getDecodeAlgSelectIndex());
        algorithmTypeBar.setOnSelectListener(new SettingItemSelectDialogBar.SelectListener() {
            @Override
            public void onItemSelected(SettingItemSelectDialogBar bar, int index) {
                DeviceSettings.getInstance().setDecodeAlgSelectIndex(index);
                if (index == 1) {
                    GnssPositionManager.getInstance().downloadEphemeris(0);
                }
            }
        });

        if (DeviceManager.gnss.getDeviceType().equals(DeviceType.LocationReceiver)) {
            algorithmTypeBar.setVisibility(View.VISIBLE);
        }

        // PPP
        if (DeviceManager.gnss.isConnected()) {
            // When disconnected this lookup is skipped, ioCommands stays null and the whole switch
            // block below is skipped.
            ioCommands = DeviceManager.gnss.getContent().getValue("iodevice_switch_command", null);
        }
        if (ioCommands != null && !ioCommands.keySet().isEmpty()) {
            if (ioCommands.containsKey("iodevice_ppp_b2bppp_command")) {
                pppBdSwitch.setVisibility(View.VISIBLE);
                // The state is restored before the listener is attached, so restoring it does not
                // reach the listener and sends no command.
                pppBdSwitch.setChecked(pppBdEnabled);
                pppBdSwitch.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SettingItemSwitchBar bar, boolean isChecked) {
                        pppBdEnabled = isChecked;
                        // Turning BD on turns SBAS off through its switch; turning BD off also
                        // turns HAS off, here by setting both the switch and the flag directly.
                        if (pppBdEnabled) {
                            // 开BD，关SBAS
                            if (sbasEnabled) {
                                sbasSwitch.setChecked(false, true);
                            }
                        } else {
                            // 关BD，关HAS
                            if (pppHasEnabled) {
                                pppHasSwitch.setChecked(false, false);
                                pppHasEnabled = false;
                            }
                        }
                        // first is the on command and second the off command; the same key is then
                        // looked up in the receiver content, and that pair is sent too if present.
                        Pair<HexParser, HexParser> func = ioCommands.get("iodevice_ppp_b2bppp_command");
                        if (func != null) {
                            DeviceManager.gnss.send(isChecked ? func.first : func.second);
                        }
                        Pair<HexParser, HexParser> pppCommand = DeviceManager.gnss.getContent().getValue("iodevice_ppp_b2bppp_command", null);
                        if (pppCommand != null) {
                            DeviceManager.gnss.send(isChecked ? pppCommand.first : pppCommand.second);
                        }
                    }
                });
            }
            if (ioCommands.containsKey("iodevice_ppp_e6has_command")) {
                pppHasSwitch.setVisibility(View.VISIBLE);
                pppHasSwitch.setChecked(pppHasEnabled);
                pppHasSwitch.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SettingItemSwitchBar bar, boolean isChecked) {
                        pppHasEnabled = isChecked;
                        // Mirrors the BD listener: HAS on turns SBAS off, and HAS off also clears
                        // BD directly.
                        if (pppHasEnabled) {
                            // 开 HAS，关SBAS
                            if (sbasEnabled) {
                                sbasSwitch.setChecked(false, true);
                            }
                        } else {
                            // 关 HAS，关BD
                            if (pppBdEnabled) {
                                pppBdSwitch.setChecked(false, false);
                                pppBdEnabled = false;
                            }
                        }
                        Pair<HexParser, HexParser> func = ioCommands.get("iodevice_ppp_e6has_command");
                        if (func != null) {
                            DeviceManager.gnss.send(isChecked ? func.first : func.second);
                        }
                    }
                });
            }
            if (ioCommands.containsKey("iodevice_sbas_command")) {
                sbasSwitch.setVisibility(View.VISIBLE);
                sbasSwitch.setChecked(sbasEnabled);
                sbasSwitch.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SettingItemSwitchBar bar, boolean isChecked) {
                        sbasEnabled = isChecked;
                        // When both PPP switches are on, only the BD switch is turned off here;
                        // the BD listener's off branch is the code that clears HAS.
                        if (sbasEnabled) {
                            // 开SBAS，关PPP
                            if (pppBdEnabled || pppHasEnabled) {
                                if (pppBdEnabled && pppHasEnabled) {
                                    pppBdSwitch.setChecked(false, true);
                                } else if (pppBdEnabled) {
                                    pppBdSwitch.setChecked(false, true);
                                } else {
                                    pppHasSwitch.setChecked(false, true);
                                }
                            }
                        }
                        // Unlike the BD listener, the second lookup in the receiver content runs
                        // only when the ioCommands entry exists.
                        Pair<HexParser, HexParser> func = ioCommands.get("iodevice_sbas_command");
                        if (func != null) {
                            DeviceManager.gnss.send(isChecked ? func.first : func.second);
                            Pair<HexParser, HexParser> cmd = DeviceManager.gnss.getContent().getValue("iodevice_sbas_command", null);
                            if (cmd != null) {
                                DeviceManager.gnss.send(isChecked ? cmd.first : cmd.second);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // corsSettingConnect passes DataType 3 to the list page; radioSetting can only be clicked
        // when initView left the radio row visible.
        if (view.getId() == R.id.locationService) {
            ActivityLauncher.start(new Intent(this, RtkCmccConnectActivity.class), this);
        } else if (view.getId() == R.id.corsSettingConnect) {
            Intent intent = new Intent(this, RtkNetDataListActivity.class);
            intent.putExtra("DataType", 3);
            startActivity(intent);
        } else if (view.getId() == R.id.radioSetting) {
            Intent intent = new Intent(this, HandbookRtkUHFConfigActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before initView, because every findViewById there reads from
        // this layout.
        setContentView(R.layout.sthlib_app_activity_cors_setting);
        setTitleListener();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshNetworkChecks();
    }
}
