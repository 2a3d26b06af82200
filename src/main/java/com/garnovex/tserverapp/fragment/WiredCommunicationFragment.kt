/*
 * Settings screen for wired communication. The user picks a serial number and a baud rate from
 * string-array lists through a selection dialog, and toggles a monitoring flag kept in
 * BradeLioConfig. The chosen positions are held as indices into the lists. The baud rate index is
 * read from the CommonSpManage preferences when the view is created, and both indices are written
 * back in onDestroy. Device events from the activity-scoped view model enable or disable the baud
 * rate row, and a serial number choice is passed straight to the view model.
 */
package com.garnovex.tserverapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.SPUtils
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2
import com.garnovex.customwidget.widget.SettingItemSwitchBar
import com.garnovex.device.DeviceEvent
import com.garnovex.daldelin.R
import com.garnovex.daldelin.bradeLio.utils.BradeLioConfig
import com.garnovex.tserverapp.viewmodel.WiredCommunicationViewModel
import zalrebex.binding.FragmentWiredCommunicationZalreBexBinding

class WiredCommunicationFragment : BottomBarBindingFragment<FragmentWiredCommunicationZalreBexBinding>(), View.OnClickListener {
    private val viewModelLazy by activityViewModels<WiredCommunicationViewModel>()

    private val tag = "WiredCommunicationFragment"

    private var baudRateIndex = 0

    private val serialNumberData: ArrayList<String> = ArrayList()
    private val baudRateData: ArrayList<String> = ArrayList()
    /**
     * Starts at 2, so the ts_serial_number array needs at least three entries or the text lookups
     * in initView throw IndexOutOfBoundsException.
     */
    private var serialNumberIndex = 2

    private val spSerialNumberKey = "airborne_ts_SerialNumber"
    private val spBaudRateKey = "airborne_ts_BaudRate"

    companion object Factory {
        fun create(): WiredCommunicationFragment = WiredCommunicationFragment().apply {
            arguments = Bundle()
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentWiredCommunicationZalreBexBinding {
        return FragmentWiredCommunicationZalreBexBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View) {
        if (v == binding.serialNumberRow){
            showSerialNumberDialog()
        } else if (v == binding.baudRateRow) {
            showBaudRateDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    private fun onSwitchChanged(settingItemSwitchBar: SettingItemSwitchBar, b: Boolean) {
        BradeLioConfig.settings.setSwitchState(b)
    }

    /**
     * Must run before initView, which indexes both lists with the current indices; the baud rate
     * index falls back to 0 when nothing was saved.
     */
    private fun loadSpinnerData() {
        serialNumberData.addAll(resources.getStringArray(R.array.ts_serial_number).toList())
        baudRateData.addAll(resources.getStringArray(R.array.ts_baud_rate).toList())

        val commonSpManage = SPUtils.getInstance("CommonSpManage")
        baudRateIndex = commonSpManage.getInt(spBaudRateKey, 0)
    }

    private fun showBaudRateDialog() {
        // The dialog opens with the current index preselected, and its listener treats eventType
        // as the newly chosen index.
        var dialog = CustomSelectTemplateDialog2.newInstance(getString(R.string.ts_baud_rate), baudRateData, baudRateIndex, 2)
        dialog.setListener { eventAction, eventType, objectValue ->
            baudRateIndex = eventType
            binding.baudRateText.text = baudRateData[baudRateIndex]
        }
        dialog.show(childFragmentManager, "")

    }

    private fun showSerialNumberDialog() {
        var dialog = CustomSelectTemplateDialog2.newInstance(getString(R.string.ts_serial_number), serialNumberData, serialNumberIndex, 2)
        dialog.setListener { eventAction, eventType, objectValue ->
            serialNumberIndex = eventType
            binding.serialNumberText.text = serialNumberData[serialNumberIndex]
            // The chosen entry's text is parsed as an Int, so every ts_serial_number entry must be
            // numeric or parseInt throws NumberFormatException.
            viewModelLazy.updateSerialNumber(Integer.parseInt(serialNumberData[serialNumberIndex]))
        }
        dialog.show(childFragmentManager, "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadSpinnerData()
        initView()

        viewModelLazy.deviceEventLiveData().observe(viewLifecycleOwner, {
            onDeviceEvent(it)
        })

        // When monitoring is already on as the view is created, toggleConnection connects if the
        // view model reports no connection and disconnects otherwise.
        if(BradeLioConfig.settings.getSwitchState()){
            toggleConnection()
        }

    }

    /**
     * A starting connection disables the baud rate row and changes its text colour. A
     * disconnection enables the row again. Any other event, or null, changes nothing.
     */
    private fun onDeviceEvent(it: DeviceEvent?) {
        when(it) {
            DeviceEvent.DEVICE_START_CONNECT -> updateConnectionState(false)
            DeviceEvent.DEVICE_DISCONNECTED -> updateConnectionState(true)
            else -> {}
        }
    }

    /**
     * Indices are persisted only here, so a selection reaches the preferences only once the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        saveSettings()
    }

    private fun saveSettings() {
        val commonSpManage = SPUtils.getInstance("CommonSpManage")
        commonSpManage.put(spSerialNumberKey, serialNumberIndex)

        commonSpManage.put(spBaudRateKey, baudRateIndex)
    }

    private fun updateConnectionState(state: Boolean) {
        binding.baudRateRow.isEnabled = state
        if(state){
            binding.baudRateText.setTextColor(resources.getColor(R.color.color_text_6))
        }else {
            binding.baudRateText.setTextColor(resources.getColor(R.color.color_text_4))
        }

    }

    override fun onResume() {
        super.onResume()

        refreshSelection()

    }

    /**
     * Re-applies both texts from the current indices on each resume.
     */
    private fun refreshSelection() {

        binding.serialNumberText.text = serialNumberData[serialNumberIndex]
        binding.baudRateText.text = baudRateData[baudRateIndex]
    }

    private fun initView() {

        binding.baudRateRow.setOnClickListener(this)

        binding.serialNumberText.text = serialNumberData[serialNumberIndex]
        binding.baudRateText.text = baudRateData[baudRateIndex]

        binding.monitoringSwitch.setChecked(BradeLioConfig.settings.getSwitchState())
        // A switch change only stores the new state; it does not connect or disconnect.
        binding.monitoringSwitch.setOnCheckedListener { c, isChecked ->
            onSwitchChanged(c, isChecked)
        }

    }


    /**
     * Chooses connect or disconnect from the view model's isConnected, and returns false in both
     * cases.
     */
    fun toggleConnection(): Boolean {
        if(!viewModelLazy.isConnected()){
            viewModelLazy.connect()
        }else{
            viewModelLazy.disconnect()
        }

        return false
    }
}
