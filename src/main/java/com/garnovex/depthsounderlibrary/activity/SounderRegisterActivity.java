/*
 * Collects a hexadecimal code from an on-screen keypad and sends it to a connected depth sounder
 * over the shared TCP client. On creation it requests the sounder's serial number and remaining
 * time. It then polls each one every 100 ms, up to ten times, until a usable value appears. Keys
 * 0–9 and A–F append to the code field. The register button builds a frame with
 * DeviceDataManage.setValue and sends it, but only when the connected device type is SOUTH.
 */
package com.garnovex.depthsounderlibrary.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnovex.depthsounderlibrary.R;
import com.garnovex.depthsounderlibrary.manager.DepthSounderDataManage;
import com.garnovex.depthsounderlibrary.manager.DeviceDataManage;
import com.garnovex.depthsounderlibrary.manager.NetworkTcpClientManage;
import com.garnovex.depthsounderlibrary.manager.SeaStarProjectConfigManager;
import com.garnovex.depthsounderlibrary.util.MyLogUtil;
import com.garnovex.daldelin.base.BaseActivity;

public class SounderRegisterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Builds the outgoing command frames; it is created in onCreate before the first send, and
     * every send path relies on that order.
     */
    private DeviceDataManage mDataManage;
    private EditText mRegisterInput;
    private TextView tvRemainingTime;
    TextView tvSounderSerialNumber;
    /**
     * Working copy of the typed code; it is rebuilt from the field on every key press and on
     * register, so manual edits in the field are never lost.
     */
    String mInputBuffer = "";
    /**
     * Runs made by queryTime; polling stops once this reaches 10.
     */
    private int queryRemainingTimeCount = 0;
    /**
     * Runs made by the serial-number poll of the same name, also capped at 10.
     */
    private int querySounderSerialNumber = 0;
    /**
     * Returns the field text with surrounding whitespace trimmed. It returns an empty string when
     * the field is not bound yet or holds only whitespace, so callers never receive null.
     */
    private String getInput() {
        if (mRegisterInput == null || TextUtils.isEmpty(mRegisterInput.getText().toString().trim())) {
            return "";
        }
        return mRegisterInput.getText().toString().trim();
    }

    /**
     * Fills the two read-outs from the values DepthSounderDataManage already holds, wires all
     * seventeen buttons to onClick, and binds the input field last.
     */
    private void initView() {

        tvSounderSerialNumber = findViewById(R.id.TextView02);
        tvSounderSerialNumber.setText(DepthSounderDataManage.GetInstance().getSerialNumber());

        tvRemainingTime = findViewById(R.id.TextView06);
        tvRemainingTime.setText(String.valueOf(DepthSounderDataManage.GetInstance().getRemainingTime()));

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
        findViewById(R.id.buttonMachineRegister).setOnClickListener(this);
        mRegisterInput = findViewById(R.id.autoCompleteTextViewRegisterSn);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view id; an id not listed here falls through and does nothing.
        if (view.getId() == R.id.buttonShow1) {
            // Each keypad branch reloads the trimmed field text, appends one character, writes it
            // back and moves the caret to the end. For example, a field holding " 3A " becomes
            // "3A", and after pressing F it becomes "3AF" with the caret at position 3.
            mInputBuffer = getInput();
            if (mRegisterInput != null) {
                mInputBuffer += "1";
                mRegisterInput.setText(mInputBuffer);
                mRegisterInput.setSelection(mInputBuffer.length());
            }
        } else if (view.getId() == R.id.buttonShow2) {
            mInputBuffer = getInput();
            if (mRegisterInput != null) {
                mInputBuffer += "2";
                mRegisterInput.setText(mInputBuffer);
                mRegisterInput.setSelection(mInputBuffer.length());
            }
        } else if (view.getId() == R.id.buttonShow3) {
            mInputBuffer = getInput();
            if (mRegisterInput != null) {
                mInputBuffer += "3";
                mRegisterInput.setText(mInputBuffer);
                mRegisterInput.setSelection(mInputBuffer.length());
            }
        } else if (view.getId() == R.id.buttonShow4) {
            mInputBuffer = getInput();
            if (mRegisterInput != null) {
                mInputBuffer += "4";
                mRegisterInput.setText(mInputBuffer);
                mRegisterInput.setSelection(mInputBuffer.length());
            }
        } else if (view.getId() == R.id.buttonShow5) {
            mInputBuffer = getInput();
            if (mRegisterInput != null) {
                mInputBuffer += "5";
                mRegisterInput.setText(mInputBuffer);
                mRegisterInput.setSelection(mInputBuffer.length());
            }
        } else if (view.getId() == R.id.buttonShow6) {
            mInputBuffer = getInput();
            if (mRegisterInput != null) {
                mInputBuffer += "6";
                mRegisterInput.setText(mInputBuffer);
                mRegisterInput.setSelection(mInputBuffer.length());
            }
        } else if (view.getId() == R.id.buttonShow7) {
            mInputBuffer = getInput();
            if (mRegisterInput != null) {
                mInputBuffer += "7";
                mRegisterInput.setText(mInputBuffer);
                mRegisterInput.setSelection(mInputBuffer.length());
            }
        } else if (view.getId() == R.id.buttonShow8) {
            mInputBuffer = getInput();
            if (mRegisterInput != null) {
                mInputBuffer += "8";
                mRegisterInput.setText(mInputBuffer);
                mRegisterInput.setSelection(mInputBuffer.length());
            }
        } else if (view.getId() == R.id.buttonShow9) {
            mInputBuffer = getInput();
            if (mRegisterInput != null) {
                mInputBuffer += "9";
                mRegisterInput.setText(mInputBuffer);
                mRegisterInput.setSelection(mInputBuffer.length());
            }
        } else if (view.getId() == R.id.buttonShow0) {
            mInputBuffer = getInput();
            if (mRegisterInput != null) {
                mInputBuffer += "0";
                mRegisterInput.setText(mInputBuffer);
                mRegisterInput.setSelection(mInputBuffer.length());
            }
        } else if (view.getId() == R.id.buttonShowA) {
            mInputBuffer = getInput();
            if (mRegisterInput != null) {
                mInputBuffer += "A";
                mRegisterInput.setText(mInputBuffer);
                mRegisterInput.setSelection(mInputBuffer.length());
            }
        } else if (view.getId() == R.id.buttonShowB) {
            mInputBuffer = getInput();
            if (mRegisterInput != null) {
                mInputBuffer += "B";
                mRegisterInput.setText(mInputBuffer);
                mRegisterInput.setSelection(mInputBuffer.length());
            }
        } else if (view.getId() == R.id.buttonShowC) {
            mInputBuffer = getInput();
            if (mRegisterInput != null) {
                mInputBuffer += "C";
                mRegisterInput.setText(mInputBuffer);
                mRegisterInput.setSelection(mInputBuffer.length());
            }
        } else if (view.getId() == R.id.buttonShowD) {
            mInputBuffer = getInput();
            if (mRegisterInput != null) {
                mInputBuffer += "D";
                mRegisterInput.setText(mInputBuffer);
                mRegisterInput.setSelection(mInputBuffer.length());
            }
        } else if (view.getId() == R.id.buttonShowE) {
            mInputBuffer = getInput();
            if (mRegisterInput != null) {
                mInputBuffer += "E";
                mRegisterInput.setText(mInputBuffer);
                mRegisterInput.setSelection(mInputBuffer.length());
            }
        } else if (view.getId() == R.id.buttonShowF) {
            mInputBuffer = getInput();
            if (mRegisterInput != null) {
                mInputBuffer += "F";
                mRegisterInput.setText(mInputBuffer);
                mRegisterInput.setSelection(mInputBuffer.length());
            }
        } else if (view.getId() == R.id.buttonMachineRegister) {
            // The code is sent only when the configured connected device is SOUTH; any other type,
            // including SOUTH18S, shows the tip string instead.
            if (SeaStarProjectConfigManager.getInstance().getConnectedDevice() == SeaStarProjectConfigManager.DEVICE_TYPE.SOUTH) {
                register();
            } else {
                showTipsInfo(getString(R.string.LineDepthSounderTips));
            }
        }
    }

    /**
     * Reads the current code and sends the frame that setValue builds from index 0 and that code;
     * an empty field is sent as an empty string.
     */
    private void register() {
        mInputBuffer = getInput();
        // Only logs the frame; setValue is called again on the next line to build the copy that is
        // actually sent.
        MyLogUtil.e(mDataManage.setValue(0, mInputBuffer));
        NetworkTcpClientManage.GetInstance().sendData(mDataManage.setValue(0, mInputBuffer));
    }


    /**
     * The layout must be set before initView looks up views, and mDataManage must exist before the
     * first send, so these steps run in this order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sounder_register);
        mDataManage = new DeviceDataManage(SounderRegisterActivity.this);
        initView();
        // Sends entry 11 of getInfo() once right away; queryTime repeats the same request after
        // 100 ms.
        NetworkTcpClientManage.GetInstance().sendData(mDataManage.getInfo()[11]);
        queryTime();
        querySounderSerialNumber();
    }
    private void querySounderSerialNumber(){
        // View.postDelayed runs each attempt on the UI thread 100 ms after scheduling, so the
        // runnable may update the view directly.
        tvSounderSerialNumber.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Sends entry 0 of getInfo(), then shows whatever serial number
                // DepthSounderDataManage holds at that moment, which may not yet reflect a reply
                // to this send.
                NetworkTcpClientManage.GetInstance().sendData(mDataManage.getInfo()[0]);
                String serialNumberS = DepthSounderDataManage.GetInstance().getSerialNumber();
                tvSounderSerialNumber.setText(serialNumberS);
                querySounderSerialNumber++;
                // Reschedules itself while the serial is shorter than 15 characters, for at most
                // 10 runs. The counter is 1 after the first run, and the tenth run sees 10 and
                // stops even if the serial is still short.
                if (serialNumberS.length() < 15 && querySounderSerialNumber < 10) {
                    querySounderSerialNumber();
                }
            }
        }, 100);
    }
    /**
     * Polls the remaining time the same way, but stops as soon as the value read is anything other
     * than -1.
     */
    private void queryTime(){
        tvRemainingTime.postDelayed(new Runnable() {
            @Override
            public void run() {
                NetworkTcpClientManage.GetInstance().sendData(mDataManage.getInfo()[11]);
                int remainingTime = DepthSounderDataManage.GetInstance().getRemainingTime();
                tvRemainingTime.setText(String.valueOf(remainingTime));
                queryRemainingTimeCount ++;
                String remainStr = String.valueOf(remainingTime);
                // With the cap of 10 runs, a value that stays at -1 is retried for roughly 10 x
                // 100 ms before the screen keeps showing -1.
                if (remainingTime == -1 && queryRemainingTimeCount < 10) {
                    queryTime();
                }
            }
        }, 100);
    }

}
