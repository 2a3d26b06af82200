/*
 * Connection screen for the local GPS, driven by LocalGpsViewModel. The connect button first makes
 * sure fine-location permission is granted, then asks the view model to connect and stores the
 * device definition. Device events and onResume both refresh the connect button text and the debug
 * button's visibility from isConnected.
 */
package com.garnovex.app.component.device.connect;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.viewmodel.LocalGpsViewModel;

import java.util.List;

public class GpsConnectFragment extends BaseDeviceConnectFragment implements View.OnClickListener {
    private View rootView = null;
    private View debugButton = null;
    private LocalGpsViewModel viewModel;

    private void observeDeviceEvent() {
        viewModel.getEventLiveData()
                .observe(getViewLifecycleOwner(),
                        event -> updateButtonState());
    }

    private void updateButtonState() {
        // Relies on debugButton having been set in onCreateView; the button reads disconnect, and
        // the debug button is visible, only while connected.
        setButtonText(R.id.buttonConnect, getString(viewModel.isConnected() ? R.string.sthlib_app_disconnect : R.string.sthlib_app_connect));
        debugButton.setVisibility(viewModel.isConnected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonDebug) {
            startActivity(new Intent(getContext(), SerialDebuggingActivity.class));
        } else if (view.getId() == R.id.buttonConnect) {
            // When fine location is missing, fine and coarse location are requested and the
            // connection is made in onGranted; if they are denied, no connection is attempted.
            // When the permission is already granted, the same two calls run at once.
            if (ContextCompat.checkSelfPermission(this.requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager
                    .PERMISSION_GRANTED) {
                PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION).callback(new
                        PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissionsGranted) {
                                viewModel.connectLocalGps(selectedDevice);
                                saveLastDeviceConfig();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissionsDeniedForever,
                                                 @NonNull List<String> permissionsDenied) {

                            }
                        }).request();
            } else {
                viewModel.connectLocalGps(selectedDevice);
                saveLastDeviceConfig();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.sthlib_app_frament_device_connect_gps, container, false);
        rootView.findViewById(R.id.buttonConnect).setOnClickListener(this);
        rootView.findViewById(R.id.buttonDebug).setOnClickListener(this);
        debugButton = rootView.findViewById(R.id.buttonDebug);
        viewModel = new ViewModelProvider(this).get(LocalGpsViewModel.class);
        observeDeviceEvent();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume as well as on events, so the button matches isConnected
        // whenever the screen returns to the foreground.
        updateButtonState();
    }
}
