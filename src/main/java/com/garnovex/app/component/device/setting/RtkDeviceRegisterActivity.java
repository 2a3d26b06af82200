/*
 * Shows the connected GNSS receiver's serial number, hardware id and expire date. It lets the user
 * put a registration code into snInput by an on-screen hex keypad, a barcode scan or an online
 * request, then send that code to the receiver. onCreate fetches the device handle and wires the
 * views and fills the labels only for Bluetooth or Socket receivers. The register button shows a
 * loading dialog and sends the code through GnssSettingCommands. deviceListener is added in
 * onResume and removed in onDestroy; it closes that dialog on the "DEVICE.REGI" result and
 * refreshes the labels when the receiver reports its state.
 */
package com.garnovex.app.component.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.app.component.device.network.RTKOnlineRegister;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.ui.scanner.ScannerHelper;
import com.garnovex.ui.scanner.ZxingScanner;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

import com.garnovex.device.DeviceHandle;

public class RtkDeviceRegisterActivity extends StyledBaseActivity implements View.OnClickListener {
    /**
     * Input holding the code to send; it stays null when onCreate skips InitUI, which is why each
     * use checks it first.
     */
    EditTextWithDeleteButton snInput;
    String serialNumber = "";

    /**
     * Created on the first scan click and reused after that; onActivityResult reads its result
     * key.
     */
    private ScannerHelper scanner;

    /**
     * Handle of the current GNSS receiver, set in onCreate before InitUI and refreshDeviceInfo
     * read its content.
     */
    DeviceHandle device = null;

    /**
     * Routes the register, keypad, scan and online buttons to this activity's onClick. Only the
     * register button is null-checked, so the layout must contain every other view looked up here.
     */
    private void InitUI() {
        Button btnButtonMachineRegister = (Button) findViewById(R.id.buttonMachineRegister);
        if (btnButtonMachineRegister != null)
            btnButtonMachineRegister.setOnClickListener(this);

        findViewById(R.id.buttonShow1).setOnClickListener(this);
        findViewById(R.id.buttonShow2).setOnClickListener(this);
        findViewById(R.id.buttonShow3).setOnClickListener(this);
        findViewById(R.id.buttonShow4).setOnClickListener(this);
        findViewById(R.id.buttonShow5).setOnClickListener(this);
        findViewById(R.id.buttonShow6).setOnClickListener(this);
        findViewById(R.id.buttonShow7).setOnClickListener(this);
        findViewById(R.id.buttonShow8).setOnClickListener(this);
        findViewById(R.id.buttonShow9).setOnClickListener(this);
        findViewById(R.id.buttonShow0).setOnClickListener(this);
        findViewById(R.id.buttonShowA).setOnClickListener(this);
        findViewById(R.id.buttonShowB).setOnClickListener(this);
        findViewById(R.id.buttonShowC).setOnClickListener(this);
        findViewById(R.id.buttonShowD).setOnClickListener(this);
        findViewById(R.id.buttonShowE).setOnClickListener(this);
        findViewById(R.id.buttonShowF).setOnClickListener(this);

        findViewById(R.id.buttonMachineScan).setOnClickListener(this);
        findViewById(R.id.buttonMachineOnline).setOnClickListener(this);
        snInput = (EditTextWithDeleteButton) findViewById(R.id.autoCompleteTextViewRegisterSn);

        TextView copyView = (TextView) findViewById(R.id.textviewCopy);
        copyView.getPaint().setAntiAlias(true);
        // Shares the serial number and hardware id as two lines of plain text through shareText.
        copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sCopy = device.getContent().getDeviceInfoSn() + "\n"
                        + device.getContent().getDeviceInfoHid();
                shareText(sCopy);
            }
        });
        TextView textview14 = (TextView) findViewById(R.id.TextView14);
        textview14.setText(getString(R.string.sthlib_app_setting_rtk_about_machine_serial_number) + ":");
    }

    /**
     * Fills the serial number, hardware id and expire date labels from the device content; called
     * at start, after a successful registration and on expire date events.
     */
    private void refreshDeviceInfo()
    {
        TextView textview02 = (TextView) findViewById(R.id.TextView02);
        TextView textview04 = (TextView) findViewById(R.id.TextView04);
        TextView textview06 = (TextView) findViewById(R.id.TextView06);

        textview02.setText(device.getContent().getDeviceInfoSn());
        textview04.setText(device.getContent().getDeviceInfoHid());

        String str = device.getContent().getDeviceExpireDate();
        // A leading year above 2049 is shown as the permanent code text. For "20991231" the
        // substring is "2099", and 2099 > 2049, so the label reads permanent; for "20251231" it is
        // 2025, so the raw string is shown. The first four characters must parse as an int, or
        // parseInt throws NumberFormatException.
        if (!TextUtils.isEmpty(str) && str.length() >4 && Integer.parseInt(str.substring(0,4)) > 2049) {
            textview06.setText(R.string.sthlib_app_permanent_code);
        } else {
            textview06.setText(device.getContent().getDeviceExpireDate());
        }
    }

    /**
     * Writes code into the serial number input on the UI thread, so the online callback can call
     * it from any thread; when state is false nothing changes.
     */
    private void applyRegisterCode(boolean state, String code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (state) {
                    EditText autoCompleteTextViewRegisterSn = (EditText) findViewById(R.id.autoCompleteTextViewRegisterSn);
                    if (autoCompleteTextViewRegisterSn != null) {
                        autoCompleteTextViewRegisterSn.setText(code);
                    }
                }
            }
        });
    }

    /**
     * Returns the trimmed input text, or "" when the input is null or holds only whitespace.
     */
    private String getSerialNumber() {
        String szSN = "";
        if (snInput != null) {
            if (!TextUtils.isEmpty(snInput.getText().toString().trim())) {
                szSN = snInput.getText().toString().trim();
            }
        }
        return szSN;
    }

    /**
     * Opens the system chooser for an ACTION_SEND plain-text intent that carries title as
     * EXTRA_TEXT.
     */
    public void shareText(String title) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, title);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "分享到"));
    }

     @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no result intent the method returns before super.onActivityResult is called.
        if (data == null) {
            return;
        }

        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                // handle scan result
                Bundle bundle = data.getExtras();
                if (bundle != null) {

                    // The scanned text is read from the extras under the key the scanner reports.
                    String key = scanner.getResultKey();
                    String result = bundle.getString(key);

                    if (snInput != null && !TextUtils.isEmpty(result)) {
                        snInput.setText(result);
                        // Moves the caret after the scanned text so later keypad input appends to
                        // it.
                        snInput.setSelection(result.length());
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(final View v) {
        // Sends the raw, untrimmed input as the registration code, and an empty input does
        // nothing. The loading dialog stays up until deviceListener gets the "DEVICE.REGI" event.
        if (v.getId() == R.id.buttonMachineRegister) {
            if (snInput == null || snInput.getText().toString().length() == 0)
                return;

            ShowLoadingDialog(-1,-1L);
            GnssSettingCommands.setRegistration(snInput.getText().toString());

        } else if (v.getId() == R.id.buttonMachineOnline) {
            // Requests a code online from the device's serial number, machine code, version,
            // position (longitude, latitude) and expire date. The answer arrives through the callback set below.
            RTKOnlineRegister register = new RTKOnlineRegister();
            register.init(RtkDeviceRegisterActivity.this, device.getContent().getDeviceInfoSn(), -1, device.getContent().getDeviceInfoHid(), 1, "");
            register.submit("0000", device.getContent().getDeviceInfoModel(), device.getGnssData().longitude, device.getGnssData().latitude, "", device.getContent().getDeviceExpireDate());
            register.setCallback(new RTKOnlineRegister.RegisterCallback() {
                @Override
                public void onResult(RTKOnlineRegister.CodeType codeType, String code) {
                    // Only a REGISTRATION_CODE result fills the input; other code types reach
                    // applyRegisterCode with state false and are dropped.
                    applyRegisterCode(codeType == RTKOnlineRegister.CodeType.REGISTRATION_CODE, code);
                }
            });
        } else if (v.getId() == R.id.buttonShow1) {
            // Each keypad button inserts its digit, or a letter from A to F, at the selection
            // start without replacing any selected text.
            if (snInput != null) {
                int index = snInput.getSelectionStart();
                snInput.getText().insert(index, "1");
            }
        } else if (v.getId() == R.id.buttonShow2) {
            if (snInput != null) {
                int index = snInput.getSelectionStart();
                snInput.getText().insert(index, "2");
            }
        } else if (v.getId() == R.id.buttonShow3) {
            if (snInput != null) {
                int index = snInput.getSelectionStart();
                snInput.getText().insert(index, "3");
            }
        } else if (v.getId() == R.id.buttonShow4) {
            if (snInput != null) {
                int index = snInput.getSelectionStart();
                snInput.getText().insert(index, "4");
            }
        } else if (v.getId() == R.id.buttonShow5) {
            if (snInput != null) {
                int index = snInput.getSelectionStart();
                snInput.getText().insert(index, "5");
            }
        } else if (v.getId() == R.id.buttonShow6) {
            if (snInput != null) {
                int index = snInput.getSelectionStart();
                snInput.getText().insert(index, "6");
            }
        } else if (v.getId() == R.id.buttonShow7) {
            if (snInput != null) {
                int index = snInput.getSelectionStart();
                snInput.getText().insert(index, "7");
            }
        } else if (v.getId() == R.id.buttonShow8) {
            if (snInput != null) {
                int index = snInput.getSelectionStart();
                snInput.getText().insert(index, "8");
            }
        } else if (v.getId() == R.id.buttonShow9) {
            if (snInput != null) {
                int index = snInput.getSelectionStart();
                snInput.getText().insert(index, "9");
            }
        } else if (v.getId() == R.id.buttonShow0) {
            if (snInput != null) {
                int index = snInput.getSelectionStart();
                snInput.getText().insert(index, "0");
            }
        } else if (v.getId() == R.id.buttonShowA) {
            if (snInput != null) {
                int index = snInput.getSelectionStart();
                snInput.getText().insert(index, "A");
            }
        } else if (v.getId() == R.id.buttonShowB) {
            if (snInput != null) {
                int index = snInput.getSelectionStart();
                snInput.getText().insert(index, "B");
            }
        } else if (v.getId() == R.id.buttonShowC) {
            if (snInput != null) {
                int index = snInput.getSelectionStart();
                snInput.getText().insert(index, "C");
            }
        } else if (v.getId() == R.id.buttonShowD) {
            if (snInput != null) {
                int index = snInput.getSelectionStart();
                snInput.getText().insert(index, "D");
            }
        } else if (v.getId() == R.id.buttonShowE) {
            if (snInput != null) {
                int index = snInput.getSelectionStart();
                snInput.getText().insert(index, "E");
            }
        } else if (v.getId() == R.id.buttonShowF) {
            if (snInput != null) {
                int index = snInput.getSelectionStart();
                snInput.getText().insert(index, "F");
            }
        } else if (v.getId() == R.id.buttonMachineScan) {
            if (scanner == null) scanner = new ScannerHelper(new ZxingScanner(this));

            scanner.startScan();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_rtk_device_register);
        // The handle is read before the type check, so it is set even when the views stay unwired.
        device = DeviceManager.gnss.getDeviceHandle();
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.TitleBarListener) this);
        // Other receiver types get only the layout and title bar; snInput stays null and the
        // labels stay empty.
        if (DeviceManager.gnss.getDeviceType() == DeviceType.Bluetooth || DeviceManager.gnss.getDeviceType() == DeviceType.Socket) {
            InitUI();
            refreshDeviceInfo();
        }
    }

    @Override
    protected void onDestroy() {
        DeviceManager.gnss.removeListener(deviceListener);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DeviceManager.gnss.addListener(deviceListener);
    }

    /**
     * Handles DEVICE_SIC_EVENT on the UI thread, where key names the setting and value carries its
     * status. For "DEVICE.REGI" a value of 1 means failure; for "DEVICE.EXPIRE_DATE" a value of 1
     * skips the refresh.
     */
    DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo device, String key, int value, Object... param) {
            if (event == DeviceEvent.DEVICE_SIC_EVENT) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (key)
                        {
                            case "DEVICE.EXPIRE_DATE":
                            {
                                if(value != 1)
                                {
                                    refreshDeviceInfo();
                                }
                            }
                            break;
                            case "DEVICE.REGI":
                            {
                                // The dialog opened by the register click is closed whether
                                // registration failed or succeeded.
                                HideLoadingDialog();
                                if(value == 1)
                                    ShowTipsInfo(getString(R.string.sthlib_app_register_failed));
                                else
                                {
                                    ShowTipsInfo(getString(R.string.sthlib_app_register_succeed));

                                    // After success the UI thread pauses for one second before the
                                    // labels are read again from the device content.
                                    SystemClock.sleep(1000);
                                    refreshDeviceInfo();
                                }
                            }
                            break;
                        }
                    }
                });
            }
        }
    };
}
