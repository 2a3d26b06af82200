package com.garnovex.pipeline.connect;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.binding.ItemPipeLineBtDeviceListBinding;

/**
 * The device rows of the pipe-locator connect screens (both copies). A row takes the focus when touched: the
 * screen connects to the focused row.
 */
public class DeviceListAdapter extends RecyclerView.Adapter<BluetoothDeviceViewHolder> {
    private final List<BluetoothDevice> devices;

    public DeviceListAdapter(List<BluetoothDevice> devices) {
        this.devices = devices;
    }

    @NonNull
    @Override
    public BluetoothDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPipeLineBtDeviceListBinding binding = ItemPipeLineBtDeviceListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setFocusable(true);
        binding.getRoot().setFocusableInTouchMode(true);
        // a row takes touches (a touch then focuses it, as on a phone)
        binding.getRoot().setClickable(true);
        return new BluetoothDeviceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BluetoothDeviceViewHolder holder, int position) {
        holder.bind(devices.get(position));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }
}
