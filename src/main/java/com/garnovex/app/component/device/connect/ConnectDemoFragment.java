/*
 * Lets the user enter a position, height, speed and azimuth and start a demo device connection
 * through ConnectDemoFragmentViewModel. onCreateView binds the widgets, gets the view model, then
 * registers observers that push view-model values into the input bars and react to mode, message
 * and device events. User actions flow the other way: the radio group and the connect button read
 * the bars and hand the numbers to the view model. Each device event recomputes which controls are
 * enabled, and a soft-keyboard listener registered for the view's lifetime hides the bottom bar
 * while typing.
 */
package com.garnovex.app.component.device.connect;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.viewmodel.ConnectDemoFragmentViewModel;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.utils.GeoUtils;
import com.garnovex.utils.object.NumberParser;

import app.core.AppBootstrap;

public class ConnectDemoFragment extends BaseDeviceConnectFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    Button connectButton;
    Button debugButton;
    SettingItemEditTextBar valueBar1;
    SettingItemEditTextBar valueBar2;
    SettingItemEditTextBar heightBar;
    SettingItemEditTextBar speedBar;
    SettingItemEditTextBar azimuthBar;
    private ImageView pointImage;
    private ConnectDemoFragmentViewModel viewModel;
    private RadioGroup sourceGroup;
    private LinearLayout bottomLayout;

    // ================= View Binding =================

    private void bindViews(View v) {
        // Must run before any observer or updateButtonState, because they all dereference these
        // fields; each lookup assumes the id exists in the inflated layout.
        connectButton = v.findViewById(R.id.buttonConnect);
        debugButton = v.findViewById(R.id.buttonDebug);
        speedBar = v.findViewById(R.id.inputSpeedBar);
        valueBar1 = v.findViewById(R.id.inputValueBar1);
        valueBar2 = v.findViewById(R.id.inputValueBar2);
        heightBar = v.findViewById(R.id.inputHeightBar);
        azimuthBar = v.findViewById(R.id.inputAzimuthBar);
        bottomLayout = v.findViewById(R.id.ll_bottom);

        pointImage = v.findViewById(R.id.imageViewSrc_point);
        pointImage.setOnClickListener(this);

        View debugBtn = v.findViewById(R.id.buttonDebug);
        debugBtn.setOnClickListener(this);

        sourceGroup = v.findViewById(R.id.radioGroupSelect);
        sourceGroup.setOnCheckedChangeListener(this);

        connectButton.setOnClickListener(this);
        debugButton.setOnClickListener(this);
    }

    // ================= LiveData Observers =================

    private void observeCoordinateType() {

        // Relabels the three coordinate bars from string resources and switches the first two
        // bars' input mode: NUMERAL when the mode is lat/lon, NORMAL otherwise; the height bar
        // keeps its mode in both cases.
        viewModel.getModeLiveData()
                .observe(getViewLifecycleOwner(), isLatLon -> {

                    if (isLatLon) {

                        valueBar1.setKey(getString(
                                R.string.sthlib_app_SurfaceManagerIteInfoCoorType0Head1
                        ));

                        valueBar2.setKey(getString(
                                R.string.sthlib_app_SurfaceManagerIteInfoCoorType0Head0
                        ));

                        heightBar.setKey(getString(
                                R.string.sthlib_app_SurfaceManagerIteInfoCoorType0Head2
                        ));
                        valueBar1.setMode(SettingItemEditTextBar.Mode.NUMERAL);
                        valueBar2.setMode(SettingItemEditTextBar.Mode.NUMERAL);

                    } else {

                        valueBar1.setKey(getString(
                                R.string.sthlib_app_SurfaceManagerIteInfoCoorType1Head0
                        ));

                        valueBar2.setKey(getString(
                                R.string.sthlib_app_SurfaceManagerIteInfoCoorType1Head1
                        ));

                        heightBar.setKey(getString(
                                R.string.sthlib_app_SurfaceManagerIteInfoCoorType1Head2
                        ));
                        valueBar1.setMode(SettingItemEditTextBar.Mode.NORMAL);
                        valueBar2.setMode(SettingItemEditTextBar.Mode.NORMAL);
                    }
                });
    }

    private void observeData() {

        // Each numeric LiveData is mirrored into its bar: the first bar receives latitude and the
        // second longitude.
        viewModel.getLatitudeLiveData()
                .observe(getViewLifecycleOwner(),
                        v -> valueBar1.setDoubleValue(v));

        viewModel.getLongitudeLiveData()
                .observe(getViewLifecycleOwner(),
                        v -> valueBar2.setDoubleValue(v));

        viewModel.getHeightLiveData()
                .observe(getViewLifecycleOwner(), v -> {

                    // Branches on the view model's mode at the moment the height arrives, not on
                    // the value delivered to the mode observer.
                    if (viewModel.isLatLonMode()) {

                        heightBar.setDoubleValue(v);

                    } else {

                        // Shown as text with four decimal places
                        heightBar.setDoubleValueStr(
                                GeoUtils.formatWithPrecision(v, 4)
                        );
                    }
                });

        // Speed and azimuth are shown as strings via NumberParser.toDisplayString rather than
        // through setDoubleValue.
        viewModel.getSpeedLiveData()
                .observe(getViewLifecycleOwner(),
                        v -> speedBar.setValue(
                                NumberParser.toDisplayString(v)
                        ));

        viewModel.getAzimuthLiveData()
                .observe(getViewLifecycleOwner(),
                        v -> azimuthBar.setValue(
                                NumberParser.toDisplayString(v)
                        ));

        viewModel.getMessageLiveData()
                .observe(getViewLifecycleOwner(), type -> {

                    // A null message is ignored, and a message type without a case here passes
                    // through the switch with no effect.
                    if (type == null) return;

                    switch (type) {

                        case POINT_SELECT_OK:
                            showToast(getString(
                                    R.string.sthlib_app_point_select_OK
                            ));
                            break;

                        case POINT_SELECT_FAIL:
                            showToast(getString(
                                    R.string.sthlib_app_point_select_fail
                            ));
                            break;

                        case FUNCTION_NOT_IMPLEMENTED:
                            // Hides the point image, so the user can no longer trigger
                            // executeFunction from it.
                            pointImage.setVisibility(View.INVISIBLE);
                            break;
                    }
                });
    }

    private void observeDeviceEvent() {

        // Any device event, whatever its type, only triggers a full refresh of the button and
        // input states.
        viewModel.getEventLiveData()
                .observe(getViewLifecycleOwner(),
                        event -> updateButtonState());
    }

    // ================= UI Logic =================

    public void updateButtonState() {

        // Running is checked before busy. While the device is connecting, only the enabled flag
        // changes; the button text and the debug button's visibility stay as they were.
        if (viewModel.isDeviceRunning()) {

            connectButton.setEnabled(true);
            connectButton.setText(R.string.sthlib_app_disconnect);
            debugButton.setVisibility(View.GONE);

        } else if (!viewModel.isDeviceBusy()) {

            connectButton.setEnabled(true);
            connectButton.setText(R.string.sthlib_app_connect);
            debugButton.setVisibility(View.GONE);

        } else {

            connectButton.setEnabled(false);
        }

        // The radio children and the five input bars are disabled while the device runs, so the
        // coordinate source and values cannot change mid-run; they are re-enabled once
        // isDeviceRunning turns false.
        for (int i = 0; i < sourceGroup.getChildCount(); i++) {
            sourceGroup.getChildAt(i).setEnabled(!viewModel.isDeviceRunning());
        }

        valueBar1.setEnabled(!viewModel.isDeviceRunning());
        valueBar2.setEnabled(!viewModel.isDeviceRunning());
        heightBar.setEnabled(!viewModel.isDeviceRunning());
        azimuthBar.setEnabled(!viewModel.isDeviceRunning());
        speedBar.setEnabled(!viewModel.isDeviceRunning());
    }

    // ================= Event Handlers =================

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Only the coordinate source group is handled here.
        if (group.getId() != R.id.radioGroupSelect) return;

        // Switching source sends the bars' current numbers to the view model under the newly
        // chosen interpretation; choosing radioRourceBLH, for example, passes the first bar as
        // latitude, the second as longitude and the height bar as height.
        if (checkedId == R.id.radioRourceNEH) {

            double val1 = valueBar1.getDoubleValue();
            double val2 = valueBar2.getDoubleValue();
            double h = heightBar.getDoubleValue();

            viewModel.applyXy(val1, val2, h);

        } else if (checkedId == R.id.radioRourceBLH) {

            double lat = valueBar1.getDoubleValue();
            double lon = valueBar2.getDoubleValue();
            double h = heightBar.getDoubleValue();

            viewModel.applyLatLon(lat, lon, h);
        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.buttonConnect) {

            // The five bars are read in this order and passed by position to connectDemo; the
            // first bar is treated as latitude whatever the current mode is.
            double lat = valueBar1.getDoubleValue();
            double lon = valueBar2.getDoubleValue();
            double h = heightBar.getDoubleValue();
            double vel = speedBar.getDoubleValue();
            double data = azimuthBar.getDoubleValue();

            viewModel.connectDemo(selectedDevice, lat, lon, h, vel, data);
            // Saved after the connect request; the base method skips saving when no device was
            // selected.
            saveLastDeviceConfig();

        } else if (view.getId() == R.id.imageViewSrc_point) {

            viewModel.executeFunction();

        } else if (view.getId() == R.id.buttonDebug) {

            startActivity(new Intent(
                    getContext(),
                    SerialDebuggingActivity.class
            ));
        }
    }

    // ================= Lifecycle =================

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.sthlib_app_layout_device_connect_demo,
                container,
                false
        );

        bindViews(view);

        // The view model is scoped to this fragment, so its values outlive a recreated view and
        // the observers below fill the bars again.
        viewModel = new ViewModelProvider(this)
                .get(ConnectDemoFragmentViewModel.class);

        // Observers are registered only once the view model exists; updateButtonState then sets
        // the initial control state before any event arrives.
        observeDeviceEvent();
        observeCoordinateType();
        observeData();

        updateButtonState();
        if (getActivity() != null) {
            // Hide the bottom bar while the soft keyboard is shown
            KeyboardUtils.registerSoftInputChangedListener(getActivity(),
                    new KeyboardUtils.OnSoftInputChangedListener() {
                        @Override
                        public void onSoftInputChanged(int height) {
                            // A non-zero height means the keyboard is visible; after it closes,
                            // the bar is restored 100 ms later on the main thread.
                            if (height != 0) {
                                bottomLayout.setVisibility(View.GONE);
                            } else {
                                AppBootstrap.postDelayedToMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        bottomLayout.setVisibility(View.VISIBLE);
                                    }
                                }, 100);
                            }
                        }
                    });
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Removes the keyboard listener registered in onCreateView for this view.
        if (getActivity() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
