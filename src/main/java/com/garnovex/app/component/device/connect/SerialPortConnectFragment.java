/*
 * Lets the user pick a serial port path and a baud rate from lists supplied by
 * SerialPortViewModel, then connect or disconnect a device over that port. Observers fill the two
 * selector bars with the available options and the view model's current choices, while connection
 * events refresh the button and show a toast on failure. A connect request records the chosen path
 * and baud, which saveLastDeviceConfig stores alongside the base device settings.
 */
package com.garnovex.app.component.device.connect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.viewmodel.SerialPortViewModel;
import com.garnovex.app.model.system.SettingStore;
import com.garnovex.device.DeviceEvent;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public class SerialPortConnectFragment extends BaseDeviceConnectFragment implements View.OnClickListener {

    SettingItemSelectDialogBar portPathBar;
    SettingItemSelectDialogBar baudBar;
    /**
     * Path and baud of the last connect request, written to settings by saveLastDeviceConfig;
     * until a connect happens they stay at their initial values.
     */
    private String defaultPortPath = "";
    private int defaultBaud = 38400;
    private View rootView = null;
    private View debugButton = null;
    private SerialPortViewModel viewModel;

    private void observeSerialOptions() {
        viewModel.getPorts()
                .observe(getViewLifecycleOwner(), ports ->
                        portPathBar.setListData(ports));

        viewModel.getBaudRates()
                .observe(getViewLifecycleOwner(), bauds ->
                        baudBar.setListData(bauds));

        // The selected-value observers overwrite whatever the bars show, including the 38400 set
        // in onCreateView.
        viewModel.getSelectedPort()
                .observe(getViewLifecycleOwner(), portPathBar::setValue);

        viewModel.getSelectedBaud()
                .observe(getViewLifecycleOwner(), baudBar::setValue);
    }

    private void observeConnectEvent() {
        viewModel.getEvents()
                .observe(getViewLifecycleOwner(), event -> {
                    // Only a connect failure gets a toast; every event, that one included,
                    // refreshes the button.
                    if (event == DeviceEvent.DEVICE_CONNECT_FAILED) {
                        showToast(getString(R.string.sthlib_app_connect_fail));
                    }
                    updateConnectButton();
                });
    }

    private void updateConnectButton() {

        setButtonText(
                R.id.buttonConnect,
                getString(viewModel.isConnected()
                        ? R.string.sthlib_app_disconnect
                        : R.string.sthlib_app_connect)
        );

        debugButton.setVisibility(
                viewModel.isConnected()
                        ? View.VISIBLE
                        : View.GONE
        );
    }

    @Override
    public void saveLastDeviceConfig() {
        super.saveLastDeviceConfig();
        if (getContext() == null || selectedDevice == null) {
            return;
        }
        // Stores the values of the last connect request, not whatever is currently shown in the
        // bars.
        SettingStore.getInstance().putValue("strLastDeviceSerialPath", defaultPortPath);
        SettingStore.getInstance().putValue("intLastDeviceSerialBaud", defaultBaud);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.layout_serial_port_path) {

            // The selectors are locked while connected, and the tip toast is shown instead of the
            // dialog.
            if (viewModel.isConnected()) {
                showToast(getString(R.string.sthlib_app_distance_tip));
                return;
            }

            portPathBar.showDialog();

        } else if (view.getId() == R.id.layout_serial_port_baud) {

            if (viewModel.isConnected()) {
                showToast(getString(R.string.sthlib_app_distance_tip));
                return;
            }

            baudBar.showDialog();

        } else if (view.getId() == R.id.buttonDebug) {

            startActivity(new Intent(getContext(), SerialDebuggingActivity.class));

        } else if (view.getId() == R.id.buttonConnect) {
            // The same button toggles: it disconnects when connected, and otherwise validates the
            // inputs and connects.
            if (viewModel.isConnected()) {

                viewModel.disconnect();

            } else {

                String portPath = portPathBar.getValue();

                // An empty path or baud stops with a toast before any connect call.
                if (TextUtils.isEmpty(portPath)) {
                    showToast("请选择正确的串口路径");
                    return;
                }

                String baudStr = baudBar.getValue();

                if (TextUtils.isEmpty(baudStr)) {
                    showToast("请选择正确的波特率");
                    return;
                }

                // Integer.parseInt throws NumberFormatException on non-numeric text, so the baud
                // list must hold plain decimal numbers such as 38400.
                int baud = Integer.parseInt(baudStr);

                viewModel.connect(
                        selectedDevice,
                        portPath,
                        baud
                );

                // Remembered only after the connect call, so the saveLastDeviceConfig call below
                // writes this port and baud.
                defaultPortPath = portPath;
                defaultBaud = baud;
                saveLastDeviceConfig();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.sthlib_app_fragment_device_connect_serial_port, container, false);
        rootView.findViewById(R.id.buttonConnect).setOnClickListener(this);
        rootView.findViewById(R.id.buttonDebug).setOnClickListener(this);
        debugButton = rootView.findViewById(R.id.buttonDebug);
        portPathBar = rootView.findViewById(R.id.layout_serial_port_path);
        baudBar = rootView.findViewById(R.id.layout_serial_port_baud);

        portPathBar.setOnClickListener(this);
        baudBar.setOnClickListener(this);
        // Default shown until the view model's selected baud is delivered.
        baudBar.setValue("38400");
        // The observers below dereference viewModel, so it is obtained first.
        viewModel = new ViewModelProvider(this).get(SerialPortViewModel.class);
        observeConnectEvent();
        observeSerialOptions();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateConnectButton();
    }
}
