/*
 * Lists the project's layer files from BackgroundLayerViewModel and handles importing, deleting
 * and showing or hiding them. Each import, delete or switch change runs a coroutine in the
 * fragment's lifecycleScope. That coroutine saves through the view model, sets the activity-wide
 * MapLayerSettingsViewModel.layerChanged flag, and then calls reload if the view still exists.
 * reload refills items from the view model's LiveData and trims picked to match, and every handler
 * reads those two collections. A row's own visibility tick also saves and sets the flag, but it
 * does not reload.
 */
package com.garnovex.daldelin.map.backgroundlayer.shp

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.project.ProjectManager
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.databinding.BackgroundLayerListItemBinding
import com.garnovex.daldelin.databinding.FragmentBackgroundLayerListNewBinding
import com.garnovex.daldelin.filesearch.FileSuffix
import com.garnovex.daldelin.filesearch.SearchFileContract
import com.garnovex.daldelin.filesearch.SearchFileParam
import com.garnovex.daldelin.map.setting.MapLayerSettingsViewModel
import com.garnovex.library.database.greendao.LayerItemData
import java.io.File
import kotlinx.coroutines.launch

/**
 * Background layer page of the map settings: the imported layer files (shp, tif, jpg, kml, kmz)
 * with a visibility tick each, import of a new file into the project's layer folder, and removal
 * of the picked layers. The switch shows or hides all layers at once.
 */
class BackgroundLayerListFragment : BaseBindingFragment<FragmentBackgroundLayerListNewBinding>() {

    private val viewModel: BackgroundLayerViewModel by viewModels()
    private val settingsViewModel: MapLayerSettingsViewModel by activityViewModels()
    /**
     * Backing list of the adapter, replaced as a whole on each reload; rows hold references to
     * these objects and change their visible field in place.
     */
    private val items = mutableListOf<LayerItemData>()
    /**
     * Rows chosen for deletion; membership uses LayerItemData's equals, and reload drops entries
     * that no longer equal one in the list.
     */
    private val picked = mutableSetOf<LayerItemData>()
    private val adapter = LayerAdapter()

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires; a
     * null result, such as a cancelled pick, does nothing.
     */
    private val filePicker = registerForActivityResult(SearchFileContract()) { result ->
        result?.let { importFile(it.path) }
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentBackgroundLayerListNewBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvList.layoutManager = LinearLayoutManager(requireContext())
        binding.tvList.adapter = adapter
        // The buttons are nullable bindings, so a layout without them just skips the setup.
        binding.firstButton?.setText(R.string.background_layer_import)
        binding.firstButton?.setOnClickListener {
            filePicker.launch(SearchFileParam(IMPORT_SUFFIXES.map { FileSuffix(it) }))
        }
        binding.secondButton?.setText(R.string.background_layer_delete)
        binding.secondButton?.setOnClickListener { deletePicked() }
        binding.thirdButton?.visibility = View.GONE
        binding.fourthButton?.visibility = View.GONE
        binding.fifthButton?.visibility = View.GONE
        binding.customSwitch.title = getString(R.string.background_layer_show_all)
        // setAllVisible returns early when every item already has the switch's state, so a switch
        // that matches the list writes nothing and starts no further reload.
        binding.customSwitch.onCheckedListener = android.widget.CompoundButton.OnCheckedChangeListener { _, checked ->
            setAllVisible(checked)
        }
        reload()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun reload() {
        // Each call observes the list the view model returns, tied to the view's lifecycle so the
        // observer goes away with the view.
        viewModel.loadLayerList().observe(viewLifecycleOwner) { list ->
            items.clear()
            items.addAll(list)
            picked.retainAll(items.toSet())
            // Visibility is stored as the string "true" or "false"; an empty list leaves the
            // switch off rather than vacuously on.
            binding.customSwitch.isChecked = items.isNotEmpty() && items.all { it.visible == "true" }
            adapter.notifyDataSetChanged()
        }
    }

    /** Checks the file, copies it (with its side files) into the layer folder and lists it, shown. */
    private fun importFile(path: String) {
        // The coroutine belongs to the fragment, not its view, so it can finish after the view is
        // gone; that is why reload, which needs viewLifecycleOwner and binding, runs only while
        // view is not null.
        lifecycleScope.launch {
            val fileName = viewModel.preProcessFile(requireContext(), path)
            val legal = viewModel.checkImportFileLegality(fileName)
            // A null success flag counts as failure, and a null message is shown as an empty tip.
            if (legal.first != true) {
                showTipsInfo(legal.second ?: "")
                return@launch
            }
            val imported = viewModel.importLayerFile(fileName)
            // The import message is shown whether or not the import succeeded.
            showTipsInfo(imported.second ?: "")
            if (imported.first != true) return@launch
            val file = File(fileName)
            // The stored path is rebuilt from the project's layer folder and the bare file name
            // rather than returned by the import.
            val saved = File(ProjectManager.getInstance().layerDataDir, file.name)
            // The type is the extension without its dot, lowercased: "Roads.SHP" is stored as
            // "shp". A new layer starts visible, and the null first argument leaves the id unset.
            viewModel.addLayerItem(LayerItemData(null, file.name, saved.absolutePath, file.extension.lowercase(), "true"))
            settingsViewModel.layerChanged.value = true
            if (view != null) reload()
        }
    }

    private fun deletePicked() {
        if (picked.isEmpty()) {
            showTipsInfo(R.string.background_layer_pick_first)
            return
        }
        lifecycleScope.launch {
            // The spread copies picked into an array before the coroutine suspends, and the set is
            // cleared only after the delete returns.
            viewModel.deleteLayerItem(*picked.toTypedArray())
            picked.clear()
            settingsViewModel.layerChanged.value = true
            if (view != null) reload()
        }
    }

    private fun setAllVisible(visible: Boolean) {
        val value = visible.toString()
        // Only items whose stored state differs are changed and saved: turning the switch on with
        // three layers, one already visible, writes two.
        val changed = items.filter { it.visible != value }
        if (changed.isEmpty()) return
        changed.forEach { it.visible = value }
        lifecycleScope.launch {
            viewModel.saveLayerItem(*changed.toTypedArray())
            settingsViewModel.layerChanged.value = true
            if (view != null) reload()
        }
    }

    private inner class LayerAdapter : RecyclerView.Adapter<LayerAdapter.Holder>() {
        inner class Holder(val item: BackgroundLayerListItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(BackgroundLayerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val layer = items[position]
            holder.item.infoText.text = layer.layerName
            holder.item.checkBoxSecond.visibility = View.GONE
            holder.item.checkBoxThird.visibility = View.GONE
            holder.item.checkBoxFourth.visibility = View.GONE
            /**
             * The listener is removed before isChecked is set, so a recycled holder's old listener
             * does not fire and save another layer's state.
             */
            holder.item.checkBoxFirst.setOnCheckedChangeListener(null)
            holder.item.checkBoxFirst.isChecked = layer.visible == "true"
            /**
             * A tick saves only this layer and does not reload, so the show-all switch keeps its
             * old state until the next reload.
             */
            holder.item.checkBoxFirst.setOnCheckedChangeListener { _, checked ->
                layer.visible = checked.toString()
                lifecycleScope.launch {
                    viewModel.saveLayerItem(layer)
                    settingsViewModel.layerChanged.value = true
                }
            }
            holder.item.container.isSelected = layer in picked
            holder.item.container.setOnClickListener {
                // remove returns false when the layer was not picked, in which case it is added,
                // so a tap toggles the row.
                if (!picked.remove(layer)) picked.add(layer)
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        /**
         * The suffixes keep their leading dot and are wrapped in FileSuffix for the picker.
         */
        private val IMPORT_SUFFIXES = listOf(".shp", ".tif", ".jpg", ".kml", ".kmz")

        @JvmStatic
        fun newInstance() = BackgroundLayerListFragment()
    }
}
