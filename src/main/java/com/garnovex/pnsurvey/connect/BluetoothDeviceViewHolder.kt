/*
 * Fills one row of the Bluetooth device list from a BluetoothDevice, showing its name or a
 * placeholder string, its address, and an icon marked for bonded devices.
 */
package com.garnovex.pnsurvey.connect

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemPipeLineBtDeviceListBinding
import com.garnovex.pnsurvey.R

class BluetoothDeviceViewHolder(private val itemBinding: ItemPipeLineBtDeviceListBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    @SuppressLint("MissingPermission")
    fun bind(device: BluetoothDevice) {
        if (device.name.isNullOrBlank()) {
            itemBinding.nameText.setText(R.string.blue_search_null_name)
        } else {
            itemBinding.nameText.text = device.name
        }
        itemBinding.valueText.text = if (device.address.isNullOrBlank()) "" else device.address
        // Activated only for BOND_BONDED, so devices still bonding show the same icon state as
        // unbonded ones.
        itemBinding.imageView.isActivated = device.bondState == BluetoothDevice.BOND_BONDED
    }
}
