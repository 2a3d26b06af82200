/*
 * Shows one Bluetooth device as a list row. The name text shows the device name, or a fallback
 * string when the name is null or blank. The value text shows the address, and the icon is
 * activated when the device is bonded.
 */
package com.garnovex.pipeline.connect

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemPipeLineBtDeviceListBinding
import com.garnovex.pipeline.R

class BluetoothDeviceViewHolder(private val itemBinding: ItemPipeLineBtDeviceListBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    @SuppressLint("MissingPermission")
    fun bind(device: BluetoothDevice) {
        if (device.name.isNullOrBlank()) {
            itemBinding.nameText.setText(R.string.blue_search_null_name)
        } else {
            itemBinding.nameText.text = device.name
        }
        itemBinding.valueText.text = if (device.address.isNullOrBlank()) "" else device.address
        // Only BOND_BONDED activates the icon; devices that are bonding or not bonded show the
        // inactive state.
        itemBinding.imageView.isActivated = device.bondState == BluetoothDevice.BOND_BONDED
    }
}
