/*
 * Screen for watching and sending raw device data. It finds its views and hands them to
 * SerialDebuggingPresenter through getters. The presenter's setupView call must come last in init,
 * because it reads those views. Button and checkbox events go to presenter methods, and the
 * receiver is unregistered when the screen is destroyed.
 */
package com.renvalor.daldelin_general.device.connect;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

public class SerialDebuggingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private SerialDebuggingPresenter presenter;
    private CheckBox onlyDebugCheckBox;
    private CheckBox saveCheckBox;
    private Button disconnectButton;
    private RecyclerView logRecyclerView;
    private SettingItemSelectDialogBar modelSelectBar;
    private SettingItemEditTextBar sendInstructionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serial_debugging);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the device manager from calling into a presenter whose views are gone.
        presenter.unregisterReceiver();
    }

    private void init() {
        ((CustomTitleBar) findViewById(R.id.titleBar)).setOnClickListener((CustomTitleBar.OnClickListener) this);
        // Created before the views are looked up, but it touches them only in setupView at the end
        // of init.
        presenter = new SerialDebuggingPresenter(this);
        // The ids looked up with the extra true argument are the ones handled in onClick.
        disconnectButton = (Button) findViewById(R.id.btn_disconnect, true);
        findViewById(R.id.btn_send, true);
        findViewById(R.id.btn_clear, true);
        saveCheckBox = (CheckBox) findViewById(R.id.checkBox_save, true);
        onlyDebugCheckBox = findViewById(R.id.checkBox_only_debug);
        onlyDebugCheckBox.setOnCheckedChangeListener(this);
        // The recorder is a singleton that can outlive this screen, so the checkbox shows whether
        // a recording file is already open.
        saveCheckBox.setChecked(DataFileRecorder.getInstance().isOpen());
        logRecyclerView = (RecyclerView) findViewById(R.id.rv_data_list);
        modelSelectBar = findViewById(R.id.layout_seven_parameters_model);
        sendInstructionBar = findViewById(R.id.sendInstructionBar);
        // Must come after every view lookup above, because setupView uses the getters.
        presenter.setupView();
    }

    public Button getDisconnectButton() {
        return disconnectButton;
    }

    public SettingItemSelectDialogBar getModelSelectBar() {
        return modelSelectBar;
    }

    public RecyclerView getLogRecyclerView() {
        return logRecyclerView;
    }

    public SettingItemEditTextBar getSendInstructionBar() {
        return sendInstructionBar;
    }

    @Override
    public void onBack() {
        super.onBack();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.btn_disconnect) {
            // This toggles only whether data is shown; receiving and recording continue.
            presenter.toggleDisplay();
        } else if (id == R.id.btn_send) {
            presenter.sendCommand6();
        } else if (id == R.id.btn_clear) {
            presenter.clearLog();
        } else if (id == R.id.checkBox_save) {
            presenter.toggleSaveFile();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        int id = compoundButton.getId();
        // Checking "only debug" stops the listener from receiving data, and unchecking registers
        // it again.
        if (id == R.id.checkBox_only_debug) {
            if (b) {
                presenter.unregisterReceiver();
            } else {
                presenter.registerReceiver();
            }
        }
    }
}
