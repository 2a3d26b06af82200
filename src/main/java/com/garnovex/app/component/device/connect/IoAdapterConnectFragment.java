/*
 * Lists the device models offered by IoDeviceViewModel in a RecyclerView, highlights the one at
 * the view model's selected index and connects to it through the view model. Two LiveData streams
 * drive the list: a new device list replaces the adapter's items, and a new selected index
 * repaints the rows, with -1 disabling the connect button. Device events, onViewCreated and
 * onResume refresh the connect and debug buttons from isConnected. Saving the last configuration
 * adds the selected entry's model and name to the base settings.
 */
package com.garnovex.app.component.device.connect;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.viewmodel.IoDeviceViewModel;
import com.garnovex.app.model.system.SettingStore;
import com.garnovex.device.DeviceModelRegistry;

import java.util.List;

public class IoAdapterConnectFragment extends BaseDeviceConnectFragment implements View.OnClickListener {

    private CheckBox showAllCheckBox;
    private RecyclerView handbookList;
    private IoDeviceViewModel viewModel;
    private HandbookAdapter adapter;
    private Button connectButton;
    private Button debugButton;

    private void observeHandbooks() {
        viewModel.getSelectedIndexLive().observe(getViewLifecycleOwner(), selectedIndex -> {
            // -1 means no matching model was found, so a toast is shown and connecting is
            // disabled; the adapter is redrawn in every case because row highlighting reads the
            // selected index at bind time.
            if (selectedIndex == -1) {
                showToast("未检测到适配机型~ 选择其他通信模式");
                connectButton.setEnabled(false);
            }
            adapter.notifyDataSetChanged();
        });
        viewModel.getDeviceListLive()
                .observe(
                        getViewLifecycleOwner(), handbooks -> {
                            // Swaps in the new list reference, then redraws every row.
                            adapter.setItems(handbooks);
                            adapter.notifyDataSetChanged();
                        }
                );
    }

    private void observeDeviceEvent() {
        viewModel.getEventLiveData()
                .observe(getViewLifecycleOwner(),
                        event -> updateConnectButton());
    }

    private void updateConnectButton() {
        // The text is set by id through setButtonText, and the debug button is shown only while
        // connected.
        setButtonText(R.id.button_Connect, getString(viewModel.isConnected() ? R.string.sthlib_app_disconnect
                : R.string.sthlib_app_connect));

        debugButton.setVisibility(viewModel.isConnected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void saveLastDeviceConfig() {
        super.saveLastDeviceConfig();
        // The base keys are written first; the same checks are repeated here, so the two extra
        // keys are never stored without a context and a device.
        if (getContext() == null || selectedDevice == null) {
            return;
        }
        // Both values come from the list entry at the current selected index, so that index must
        // be a valid position in getDeviceList when saving.
        SettingStore.getInstance().putValue("last_device_mode_name",
                viewModel.getDeviceList().get(viewModel.getSelectedIndex()).getModel());
        SettingStore.getInstance().putValue("last_device_mode_second_name",
                viewModel.getDeviceList().get(viewModel.getSelectedIndex()).getName());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_Debug) {
            startActivity(new Intent(getContext(), SerialDebuggingActivity.class));
        } else if (view.getId() == R.id.button_Connect) {
            // Connects with the base-class device key; the highlighted row is used only when
            // saving.
            viewModel.connectIoDevice(selectedDevice);
            saveLastDeviceConfig();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION).callback(new
                PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {

                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever,
                                         @NonNull List<String> permissionsDenied) {

                    }
                }).request();
        View view = inflater.inflate(R.layout.sthlib_app_layout_device_connect_ioadapter, container, false);
        handbookList = view.findViewById(R.id.rv_handbooks);

        viewModel = new ViewModelProvider(this).get(IoDeviceViewModel.class);
        // The adapter starts with the view model's current list; later lists arrive through
        // getDeviceListLive.
        adapter = new HandbookAdapter(viewModel.getDeviceList());
        handbookList.setLayoutManager(new LinearLayoutManager(requireContext()));
        handbookList.addItemDecoration(new DividerItemDecoration(requireContext(),
                DividerItemDecoration.VERTICAL));
        handbookList.setAdapter(adapter);
        connectButton = view.findViewById(R.id.button_Connect);
        debugButton = view.findViewById(R.id.button_Debug);
        connectButton.setOnClickListener(this);
        debugButton.setOnClickListener(this);
        showAllCheckBox = view.findViewById(R.id.showAllCheckBox);
        // The checkbox reflects loadAutoOpen, and every toggle is written back through
        // updateAutoOpen.
        showAllCheckBox.setChecked(viewModel.loadAutoOpen());
        showAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                viewModel.updateAutoOpen(b);
            }
        });
        // Observers are attached only after the adapter and buttons exist, since their callbacks
        // use them.
        observeHandbooks();
        observeDeviceEvent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateConnectButton();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refreshed here and again in onResume, so the button is correct before the first event
        // arrives.
        updateConnectButton();
    }

    private class HandbookAdapter extends RecyclerView.Adapter<HandbookViewHolder> {
        private List<DeviceModelRegistry.DeviceModel> items;

        public HandbookAdapter(List<DeviceModelRegistry.DeviceModel> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull HandbookViewHolder holder, int position) {
            // Falls back to the model string when an entry has no name.
            if (items.get(position).getName() != null) {
                holder.nameText.setText(items.get(position).getName());
            } else {
                holder.nameText.setText(items.get(position).getModel());
            }

            // Only the row whose position equals the selected index gets the highlight color; with
            // index -1 every row is white.
            if (viewModel.getSelectedIndex() == position) {
                holder.rootView.setBackgroundColor(0xffe6ebf5);
            } else {
                holder.rootView.setBackgroundColor(Color.WHITE);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public HandbookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sthlib_app_item_handbook, parent, false);
            return new HandbookViewHolder(v);
        }

        /**
         * Does not notify the view; callers must call notifyDataSetChanged afterwards, as the
         * observer does.
         */
        public void setItems(List<DeviceModelRegistry.DeviceModel> items) {
            this.items = items;
        }
    }

    static class HandbookViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        View rootView;

        public HandbookViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.handbook_name);
            rootView = itemView;
        }

    }
}
