/*
 * Registers the connected receiver with a code and shows its current registration details. The
 * code can be typed, built from the on-screen 0–9 and A–F keys, or filled from a scan launched
 * with request code 1000. Pressing register on a South device shows a loading dialog and passes
 * the text to DeviceParManage.rtkregister. The answer comes back as a DeviceRegisterEvent on the
 * main thread, which hides the dialog, shows a tip and, on success, re-reads the serial, product
 * ID and expiry. A copy link sends the serial and product ID to the system share sheet.
 */
package com.renvalor.daldelin_general.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.definition.DeviceType;
import com.garnovex.library.device.gnss.event.AboutMachineEvent;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.daldelin.ScanCodeActivity;
import com.garnovex.daldelin.PermissionHelper;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.function.UsageLogger;

/**
 * Register page activity; it is the click listener for every key, the scan and register buttons,
 * and the title bar.
 */
public class SettingPageRtkAboutMachineReg extends BaseActivity implements View.OnClickListener {
    /**
     * Code entry field shared by the keypad, the scan result, the online-register event and the
     * register button; it stays null until InitUI runs.
     */
    private EditTextWithDeleteButton registerSnInput;

    @Override
    protected void initSubData() {
        super.initSubData();
        isRegisterToEventBus = true;
    }

    /**
     * Handles the scan result: request code 1000 is the code startActivityForResult uses in the
     * scan branch of onClick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null)
            return;

        if (requestCode == 1000 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // The scanner returns its text under the "Data" extra; an empty or missing value
                // leaves the current input untouched.
                String deviceSn = bundle.getString("Data");
                if (registerSnInput != null && !TextUtils.isEmpty(deviceSn)) {
                    registerSnInput.setText(deviceSn);
                    // Moves the caret to the end so later keypad presses append after the scanned
                    // code instead of inserting at position 0.
                    registerSnInput.setSelection(deviceSn.length());
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Wires every button to onClick and must run after setContentView, because each findViewById
     * here needs the inflated layout.
     */
    private void InitUI() {
        Button btnRegister = findViewById(R.id.buttonMachineRegister);
        if (btnRegister != null)
            btnRegister.setOnClickListener(this);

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
        // The online button still gets a listener but is hidden at once, so users can't press it.
        findViewById(R.id.buttonMachineOnline).setVisibility(View.GONE);
        registerSnInput = findViewById(R.id.autoCompleteTextViewRegisterSn);


        TextView txtCopy = findViewById(R.id.textviewCopy);
        txtCopy.getPaint().setAntiAlias(true);
        txtCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a device that isn't South the share sheet still opens, with an empty string.
                String info = "";
                if (TopDeviceManage.getInstance().getDeviceType() == DeviceType.South) {
                    // Serial number and product ID go on separate lines of the shared text.
                    info = DeviceParManage.GetInstance().getCurrentEquipment() + "\n" + DeviceParManage.GetInstance().getCurrentProductID();
                }
                shareText(info);
            }
        });

        TextView textViewOemPid = (TextView) findViewById(R.id.TextView14);
        // Adds a colon to the label so it reads like the other "name:" labels.
        textViewOemPid.setText(getString(R.string.setting_rtk_about_oem_pid) + ":");
    }

    /**
     * Reads the values straight from DeviceParManage each time, so calling it after a successful
     * registration shows the new values.
     */
    private void refreshRegisterInfo() {
        TextView textViewSerialNo = findViewById(R.id.TextView02);
        TextView textViewPrductID = findViewById(R.id.TextView04);
        TextView textViewLimitTime = findViewById(R.id.TextView06);

        if (TopDeviceManage.getInstance().getDeviceType() == DeviceType.South) {
            textViewSerialNo.setText(DeviceParManage.GetInstance().getCurrentEquipment());
            textViewPrductID.setText(DeviceParManage.GetInstance().getCurrentProductID());
            String endDate = DeviceParManage.GetInstance().getRTKExpireDate();

            boolean isPP = false;
            // Needs more than four characters, so a bare four-character year is shown as it is
            // rather than checked.
            if (!TextUtils.isEmpty(endDate) && endDate.length() > 4) {
                // Worked case: a value whose first four characters parse to 2050 exceeds 2049 and
                // shows the perpetual text; one that parses to 2030 is shown unchanged.
                int endYear = Integer.parseInt(endDate.substring(0, 4));
                if (endYear > 2049) { //2049年以后为永久
                    isPP = true;
                }
            }
            if (isPP) {
                textViewLimitTime.setText(R.string.setting_item_register_perpetual);
            } else
                textViewLimitTime.setText(DeviceParManage.GetInstance().getRTKExpireDate());
        } else {
            // Other device types have no product ID or expiry to show, so the whole block is
            // hidden.
            findViewById(R.id.layoutRegisterPID).setVisibility(View.GONE);
        }
    }

    /**
     * Returns the trimmed field text, or "" when the field isn't bound yet or holds only spaces.
     */
    private String getRegisterSn() {
        if (registerSnInput != null && !TextUtils.isEmpty(registerSnInput.getText().toString().trim())) {
            return registerSnInput.getText().toString().trim();
        }
        return "";
    }

    //分享文字内容
    public void shareText(String text) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, getString(R.string.share_to)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonMachineRegister) {
            // An empty field leaves without a loading dialog, so there is no dialog waiting for a
            // result that never comes.
            if (registerSnInput == null || registerSnInput.getText().toString().length() == 0)
                return;
            if (TopDeviceManage.getInstance().getDeviceType() == DeviceType.South) {
                // The dialog stays up until a DeviceRegisterEvent or DeviceGetOnlineRegisterEvent
                // handler hides it.
                showLoadingDialog(-1, -1);
                // Sends the raw field text, including any spaces the user typed.
                DeviceParManage.GetInstance().rtkregister(registerSnInput.getText().toString());
            }
        } else if (v.getId() == R.id.buttonMachineOnline) {
            // the online button is hidden and does nothing
        } else if (v.getId() == R.id.buttonShow1) {
            if (registerSnInput != null) {
                // Each key inserts its character at the selection start; if a range is selected,
                // the character goes in front of it and the range is kept.
                int index = registerSnInput.getSelectionStart();
                registerSnInput.getText().insert(index, "1");
            }
        } else if (v.getId() == R.id.buttonShow2) {
            if (registerSnInput != null) {
                int index = registerSnInput.getSelectionStart();
                registerSnInput.getText().insert(index, "2");
            }
        } else if (v.getId() == R.id.buttonShow3) {
            if (registerSnInput != null) {
                int index = registerSnInput.getSelectionStart();
                registerSnInput.getText().insert(index, "3");
            }
        } else if (v.getId() == R.id.buttonShow4) {
            if (registerSnInput != null) {
                int index = registerSnInput.getSelectionStart();
                registerSnInput.getText().insert(index, "4");
            }
        } else if (v.getId() == R.id.buttonShow5) {
            if (registerSnInput != null) {
                int index = registerSnInput.getSelectionStart();
                registerSnInput.getText().insert(index, "5");
            }
        } else if (v.getId() == R.id.buttonShow6) {
            if (registerSnInput != null) {
                int index = registerSnInput.getSelectionStart();
                registerSnInput.getText().insert(index, "6");
            }
        } else if (v.getId() == R.id.buttonShow7) {
            if (registerSnInput != null) {
                int index = registerSnInput.getSelectionStart();
                registerSnInput.getText().insert(index, "7");
            }
        } else if (v.getId() == R.id.buttonShow8) {
            if (registerSnInput != null) {
                int index = registerSnInput.getSelectionStart();
                registerSnInput.getText().insert(index, "8");
            }
        } else if (v.getId() == R.id.buttonShow9) {
            if (registerSnInput != null) {
                int index = registerSnInput.getSelectionStart();
                registerSnInput.getText().insert(index, "9");
            }
        } else if (v.getId() == R.id.buttonShow0) {
            if (registerSnInput != null) {
                int index = registerSnInput.getSelectionStart();
                registerSnInput.getText().insert(index, "0");
            }
        } else if (v.getId() == R.id.buttonShowA) {
            if (registerSnInput != null) {
                int index = registerSnInput.getSelectionStart();
                registerSnInput.getText().insert(index, "A");
            }
        } else if (v.getId() == R.id.buttonShowB) {
            if (registerSnInput != null) {
                int index = registerSnInput.getSelectionStart();
                registerSnInput.getText().insert(index, "B");
            }
        } else if (v.getId() == R.id.buttonShowC) {
            if (registerSnInput != null) {
                int index = registerSnInput.getSelectionStart();
                registerSnInput.getText().insert(index, "C");
            }
        } else if (v.getId() == R.id.buttonShowD) {
            if (registerSnInput != null) {
                int index = registerSnInput.getSelectionStart();
                registerSnInput.getText().insert(index, "D");
            }
        } else if (v.getId() == R.id.buttonShowE) {
            if (registerSnInput != null) {
                int index = registerSnInput.getSelectionStart();
                registerSnInput.getText().insert(index, "E");
            }
        } else if (v.getId() == R.id.buttonShowF) {
            if (registerSnInput != null) {
                int index = registerSnInput.getSelectionStart();
                registerSnInput.getText().insert(index, "F");
            }
        } else if (v.getId() == R.id.buttonMachineScan) {
            // The scanner opens only after camera permission is granted; a refusal does nothing.
            PermissionHelper.requestCameraPermission(this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onResult(Boolean isAllPermissionGranted) {
                    if (isAllPermissionGranted) {
                        startActivityForResult(new Intent(SettingPageRtkAboutMachineReg.this, ScanCodeActivity.class), 1000);
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before InitUI and refreshRegisterInfo look up their views.
        setContentView(R.layout.layout_setting_rtk_about_machine_reg);
        UsageLogger.logFunction(SoftwareStatisticEnum.RtkAboutMachineReg.getName());

        ((CustomTitleBar) findViewById(R.id.titleBar)).setTitleBarClickListener(this);

        initEmpty();

        // InitUI binds registerSnInput, so it has to run before any click or scan result can
        // arrive.
        InitUI();

        refreshRegisterInfo();
    }

    private void initEmpty() {
    }

    /**
     * Fills the code field from an online lookup; the dialog is hidden whatever the status, and
     * the text changes only when the status is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutMachineEvent.DeviceGetOnlineRegisterEvent event) {
        if (event == null)
            return;

        hideLoadingDialog();
        if (event.getStatus() == true) {
            // Finds the field by the same id as registerSnInput.
            EditText textView = findViewById(R.id.autoCompleteTextViewRegisterSn);
            if (textView != null)
                textView.setText(event.getRegister());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutMachineEvent.DeviceRegisterEvent event) {
        if (event == null)
            return;

        hideLoadingDialog();
        // A failed registration only shows a tip; the details shown on screen are left as they
        // were.
        if (event.getStatus() == false) {
            showTipsInfo(R.string.setting_item_register_false);
        } else {
            showTipsInfo(R.string.setting_item_register_true);
            refreshRegisterInfo();
            // After a successful registration, asks the device again for its available functions,
            // since the new code may change them.
            DeviceParManage.GetInstance().getRTKAvailableFunction();
        }
    }
}
