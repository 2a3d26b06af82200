/*
 * Edits one entry of the map config's custom map list in place, or builds a new one when the
 * intent's index points to no entry. onCreate copies the item into the form, and the select bars
 * report through MapServiceItemSelectListener to onSelected, which writes tile size, zoom and
 * service type into the item straight away. loadLayers fetches the capabilities of the address as
 * typed, refills the layer list and sets the item's projection. save reads the text fields and
 * layer ticks, validates them, and writes the whole config. layers and checkedLayers are the state
 * shared by the adapter and save.
 */
package com.garnovex.daldelin.map.maplayer.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.databinding.ItemWmsMapLayerBinding
import com.garnovex.daldelin.databinding.MapServiceItemEditViewBinding
import com.garnovex.daldelin.map.maplayer.MapConfigBean
import com.garnovex.daldelin.map.maplayer.MapConfigManager
import com.garnovex.daldelin.map.maplayer.custom.wms.WmsLayerPair
import kotlinx.coroutines.launch

/**
 * Adds or edits one custom map service of the map config: name, address, login, and for WMS/WMTS
 * services the tile size, zoom range, transparency and the layers to show, which are read from the
 * service's capabilities. The service type decides how the map uses it (0 WMS, 1 WMTS, 2 URL
 * template with {x}/{y}/{z}).
 */
class MapServiceItemEditActivity : BaseViewBindingActivity<MapServiceItemEditViewBinding>() {

    private val viewModel: CustomMapViewModel by viewModels()
    /**
     * Loaded once in onCreate; save changes this object and writes it back whole.
     */
    private lateinit var config: MapConfigBean
    /**
     * Position of the edited entry in customMapList, or -1 while the service is new; save sets it
     * after the first append.
     */
    private var index = -1
    private lateinit var item: MapServiceConfigItem
    private val layers = mutableListOf<WmsLayerPair>()
    /**
     * Linked so the ticked names keep the order they were ticked in when joined into userLayers.
     */
    private val checkedLayers = linkedSetOf<String>()
    private val adapter = LayerAdapter()

    override fun initViewBinding(): MapServiceItemEditViewBinding =
        MapServiceItemEditViewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = MapConfigManager.getMapConfig()
        index = intent.getIntExtra(EXTRA_INDEX, -1)
        // An edit works on the stored item itself and is only written back on save.
        item = config.customMapList.getOrNull(index) ?: MapServiceConfigItem().also { index = -1 }
        binding.edtName.setValue(item.name ?: "")
        binding.edtUrl.setText(item.url ?: "")
        binding.edtUserName.setValue(item.userName)
        binding.edtPassword.setValue(item.password)
        binding.wmsIsTransparent.isChecked = item.isTransparent
        val listener = MapServiceItemSelectListener(this)
        binding.wmsServiceType.setListData(resources.getStringArray(R.array.map_service_type_array).toList())
        // The service type is an index into map_service_type_array; 0 and 1 are the WMS and WMTS
        // types that updateServiceTypeViews checks for.
        binding.wmsServiceType.setSelectedIndex(item.serviceType)
        binding.wmsServiceType.setOnSelectListener(listener)
        binding.wmsTitleSizePixels.setListData(TILE_SIZES.map { it.toString() })
        // A stored size missing from TILE_SIZES, such as 384, makes indexOf return -1, so the bar
        // shows 256, but the item keeps 384 until the user picks a size.
        binding.wmsTitleSizePixels.setSelectedIndex(TILE_SIZES.indexOf(item.tileSizePixels).coerceAtLeast(0))
        binding.wmsTitleSizePixels.setOnSelectListener(listener)
        // Entries "0" to "22", 23 in all, so a bar position is the zoom level itself and
        // onSelected stores it unchanged.
        val zooms = (0..MAX_ZOOM).map { it.toString() }
        binding.wmsZoomMin.setListData(zooms)
        binding.wmsZoomMin.setSelectedIndex(item.zoomMinLevel)
        binding.wmsZoomMin.setOnSelectListener(listener)
        binding.wmsZoomMax.setListData(zooms)
        binding.wmsZoomMax.setSelectedIndex(item.zoomMaxLevel)
        binding.wmsZoomMax.setOnSelectListener(listener)
        layers.addAll(item.wmsLayerPairs)
        // userLayers is stored comma-joined, and empty pieces are dropped: "" gives an empty set
        // and "roads,,rivers" gives roads and rivers.
        checkedLayers.addAll(item.userLayers.split(",").filter { it.isNotEmpty() })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.btnLoadLayer?.setOnClickListener { loadLayers() }
        binding.btnSure?.setOnClickListener { save() }
        // Runs last so the WMS views match the item's stored type before any selection.
        updateServiceTypeViews()
    }

    private fun updateServiceTypeViews() {
        // Types 0 and 1 show the WMS settings and layer list. Any other type hides them, but the
        // layers and ticks still go into the item on save.
        val wms = item.serviceType == MapServiceConfigItem.SERVICE_TYPE_0 || item.serviceType == MapServiceConfigItem.SERVICE_TYPE_1
        binding.lyWMSParamSetting.visibility = if (wms) View.VISIBLE else View.GONE
        binding.btnLoadLayer?.visibility = if (wms) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (wms) View.VISIBLE else View.GONE
    }

    /**
     * Each bar is matched by the view instance, and the position goes straight into the item,
     * before save is pressed.
     */
    private fun onSelected(bar: SettingItemSelectDialogBar, position: Int) {
        when (bar) {
            binding.wmsServiceType -> {
                item.serviceType = position
                updateServiceTypeViews()
            }
            // Position 0 selects 256 and position 1 selects 512.
            binding.wmsTitleSizePixels -> item.tileSizePixels = TILE_SIZES[position]
            binding.wmsZoomMin -> item.setZoomMinLevel(position)
            binding.wmsZoomMax -> item.zoomMaxLevel = position
        }
    }

    /** Reads the service's capabilities: its layers, and the projection to request tiles in. */
    private fun loadLayers() {
        // The address comes from the text field, so layers can be loaded for an address not yet
        // saved.
        val url = binding.edtUrl.text?.toString()?.trim().orEmpty()
        if (!CustomMapViewModel.isValidUrl(url)) {
            showTipsInfo(R.string.map_service_url_invalid)
            return
        }
        // The flag is true only for type 0; WMTS passes false. A UrlException from building the
        // address is reported like an invalid URL.
        val capabilitiesUrl = try {
            viewModel.buildCapabilitiesUrl(url, item.serviceType == MapServiceConfigItem.SERVICE_TYPE_0)
        } catch (e: UrlException) {
            showTipsInfo(R.string.map_service_url_invalid)
            return
        }
        showLoadingDialog(R.string.plz_hold_on)
        lifecycleScope.launch {
            val text = viewModel.requestLayers(capabilitiesUrl)
            // The dialog is hidden before the null check, so both outcomes close it.
            hideLoadingDialog()
            if (text == null) {
                showTipsInfo(R.string.map_service_load_failed)
                return@launch
            }
            val endpoint = viewModel.loadWMSEndpoint(text)
            // When chooseSrs returns null, the item keeps its previous projection. Otherwise the
            // projection is set on the item at once, not on save.
            viewModel.chooseSrs(viewModel.loadSrsList(text))?.let { item.srs = it }
            layers.clear()
            // Layers without a name cannot be requested, so they are skipped; a layer with no
            // title shows its name.
            endpoint.layers.filter { !it.name.isNullOrEmpty() }
                .forEach { layers.add(WmsLayerPair(it.name, it.title ?: it.name)) }
            // Ticks for names the service no longer offers are dropped, so userLayers only names
            // listed layers.
            checkedLayers.retainAll(layers.map { it.name }.toSet())
            if (layers.isEmpty()) showTipsInfo(R.string.map_service_no_layer)
            adapter.notifyDataSetChanged()
        }
    }

    private fun save() {
        val name = binding.edtName.value?.trim().orEmpty()
        val url = binding.edtUrl.text?.toString()?.trim().orEmpty()
        // Checks run in order (name, address, unique name), and the first failure shows its tip
        // and leaves the item untouched.
        if (name.isEmpty()) {
            showTipsInfo(R.string.map_service_name_empty)
            return
        }
        if (!CustomMapViewModel.isValidUrl(url)) {
            showTipsInfo(R.string.map_service_url_invalid)
            return
        }
        // Names pick the service in the map config, so two services cannot share one.
        if (config.customMapList.withIndex().any { it.index != index && it.value.name == name }) {
            showTipsInfo(R.string.map_service_name_exists)
            return
        }
        // Kept before the overwrite so a rename of the service currently in use can update
        // customMapName below.
        val oldName = item.name
        item.name = name
        item.url = url
        item.userName = binding.edtUserName.value.orEmpty()
        item.password = binding.edtPassword.value.orEmpty()
        item.isTransparent = binding.wmsIsTransparent.isChecked
        // A copy, so later changes to the screen's list do not reach the stored item.
        item.wmsLayerPairs = layers.toMutableList()
        item.userLayers = checkedLayers.joinToString(",")
        if (index < 0) {
            config.customMapList.add(item)
            // If writing the config fails, the activity stays open with index now pointing at the
            // appended entry, so pressing save again updates it instead of appending a second
            // copy.
            index = config.customMapList.lastIndex
        } else if (config.customMapName == oldName) {
            config.customMapName = name
        }
        // On failure the changes stay in the in-memory config and the user can retry.
        if (!MapConfigManager.saveMapConfig(config)) {
            showTipsInfo(R.string.map_settings_save_failed)
            return
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    private inner class LayerAdapter : RecyclerView.Adapter<LayerAdapter.Holder>() {
        inner class Holder(val item: ItemWmsMapLayerBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemWmsMapLayerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val layer = layers[position]
            holder.item.checkedTextView.text = layer.title
            holder.item.checkedTextView.isChecked = layer.name in checkedLayers
            holder.item.root.setOnClickListener {
                // remove returns false for an unticked name, which is then added, so a tap toggles
                // the tick.
                if (!checkedLayers.remove(layer.name)) checkedLayers.add(layer.name)
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }

        override fun getItemCount(): Int = layers.size
    }

    companion object {
        private const val EXTRA_INDEX = "extra_index"
        private val TILE_SIZES = listOf(256, 512)
        private const val MAX_ZOOM = 22

        /** index: position in the config's custom map list to edit, or -1 for a new service. */
        @JvmStatic
        fun createIntent(context: Context, index: Int): Intent =
            Intent(context, MapServiceItemEditActivity::class.java).putExtra(EXTRA_INDEX, index)

        /** Called through MapServiceItemSelectListener when one of the select bars changes. */
        @JvmStatic
        fun onItemSelected(activity: MapServiceItemEditActivity, bar: SettingItemSelectDialogBar, position: Int) {
            // The companion can call the private onSelected, which lets the listener class reach
            // it without making it public.
            activity.onSelected(bar, position)
        }
    }
}
