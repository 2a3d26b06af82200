/*
 * Lists the stored stake surfaces and acts on the one that is selected. reload loads the list into
 * the items LiveData. Its observer fills the adapter and selects the row whose name equals the
 * saved useSurfaceName. Tapping a row only changes the selection in memory. stake writes that name
 * to the config, so the next time the list loads the same row is selected again. Add and edit open
 * SurfaceItemCreateOrEditActivity, and whatever it returns triggers a reload.
 */
package com.renvalor.daldelin_general.stake.surface

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.stake.surface.SurfaceItemManager
import com.garnovex.daldelin.stake.surface.SurfaceStakeManager
import com.garnovex.daldelin.stake.surface.loadSurfaceList
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.database.greendao.SurfaceStakeItem
import com.garnovex.library.util.convertAreaWithUnit
import com.garnovex.library.util.convertLengthWithUnit
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.SurfaceStakeManageBinding
import com.renvalor.daldelin_general.databinding.SurfaceStakeManageItemBinding
import kotlinx.coroutines.launch

/**
 * The stake surfaces (planes from three points, from two points and a slope, from a point and two
 * slopes, or a surface file): one is chosen and staked out; new ones are made and existing ones
 * edited on the surface edit screen. The chosen surface's name is kept in the surface stake setting.
 */
@Route(path = "/general/stake/surface/SurfaceStakeManagerActivity")
class SurfaceStakeManagerActivity : BaseViewBindingActivity<SurfaceStakeManageBinding>() {

    /**
     * Set in onCreate, so reload must not run before that.
     */
    private lateinit var manager: SurfaceItemManager
    /**
     * A null list is shown as an empty one.
     */
    private val items = MutableLiveData<List<SurfaceStakeItem>?>()
    /**
     * Either null or an item from the list shown last. Each reload replaces it.
     */
    private var selected: SurfaceStakeItem? = null
    private val adapter = SurfaceAdapter()
    /**
     * The callback ignores the result code, so the list also reloads after a cancelled edit.
     */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { reload() }

    override fun initViewBinding() = SurfaceStakeManageBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manager = SurfaceItemManager(this, this, null)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.bottomButtonBar.addButton?.setOnClickListener { chooseNewType() }
        // Passes the selected item's type and id, so its own edit page opens with its stored
        // values.
        binding.bottomButtonBar.editButton?.setOnClickListener { selected?.let { edit(it.type, it.id) } ?: noSelection() }
        binding.bottomButtonBar.deleteButton?.setOnClickListener { selected?.let(::delete) ?: noSelection() }
        binding.bottomButtonBar.sureButton?.setOnClickListener { selected?.let(::stake) ?: noSelection() }
        // The surface preview waits with the earthwork tool it draws through.
        binding.bottomButtonBar.previewButton?.visibility = View.GONE
        // Runs on every reload, so the selection follows the saved name and is not kept from
        // before. A surface that was tapped but never staked loses its check mark after an edit.
        items.observe(this) { list ->
            val shown = list.orEmpty()
            val name = SurveyConfigManager.getInstance().config.surfaceStakeSetting.useSurfaceName
            // If no row has the saved name, for example after it was cleared to "", nothing is
            // selected and edit, delete and stake each show the "not selected" tip.
            selected = shown.firstOrNull { it.name == name }
            adapter.submit(shown)
            // The count shows the number of surfaces loaded. An empty list also shows emptyView.
            binding.tvCount.text = shown.size.toString()
            binding.emptyView.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
        }
        // The first load. Later loads come after an edit, and after a delete.
        reload()
    }

    private fun reload() {
        // Launched in lifecycleScope, so the load is cancelled when the activity is destroyed.
        lifecycleScope.launch { manager.loadSurfaceList(items, true) }
    }

    private fun noSelection() = showTipsInfo(getString(R.string.surface_un_selected))

    /** Types as SurfaceStakeItem.type: 1 three points, 2 two points and a slope, 3 a point and two slopes. */
    private fun chooseNewType() {
        // The dialog index starts at 0, so the first entry opens type 1. Type 0 is not offered
        // here.
        AlertDialog.Builder(this)
            .setTitle(R.string.surface_add)
            .setItems(resources.getStringArray(R.array.surface_types)) { _, which -> edit(which + 1, null) }
            .show()
    }

    /**
     * A null id makes createIntent write -1, which opens a new surface of the given type.
     */
    private fun edit(type: Int, id: Long?) {
        editLauncher.launch(SurfaceItemCreateOrEditActivity.createIntent(this, type, id))
    }

    private fun delete(item: SurfaceStakeItem) {
        manager.stakeItemDao.delete(item)
        // Deleting the surface that is in use clears the saved name and persists it, so no later
        // load selects a name that no longer has a row.
        if (item.name == SurveyConfigManager.getInstance().config.surfaceStakeSetting.useSurfaceName) {
            SurveyConfigManager.getInstance().config.surfaceStakeSetting.useSurfaceName = ""
            SurveyConfigManager.getInstance().saveConfig()
        }
        // The observer then finds no row with the deleted name. selected becomes null, unless the
        // name saved in the config still matches another row.
        reload()
    }

    /** The chosen surface becomes the stake surface and its stakeout opens. */
    private fun stake(item: SurfaceStakeItem) {
        // Saved before the stakeout opens, so the list selects this surface on its next load.
        SurveyConfigManager.getInstance().config.surfaceStakeSetting.useSurfaceName = item.name
        SurveyConfigManager.getInstance().saveConfig()
        // Sets the stake item before starting the screen. SurfaceStakeActivity also sets it again
        // from the saved name when it is created.
        SurfaceStakeManager.getInstance().setStakeItem(item)
        startActivity(SurfaceStakeActivity.createIntent(this))
    }

    private inner class SurfaceAdapter : RecyclerView.Adapter<SurfaceHolder>() {
        private var list: List<SurfaceStakeItem> = emptyList()

        fun submit(items: List<SurfaceStakeItem>) {
            list = items
            // Rebinds every row, so each check mark is worked out again from selected.
            notifyDataSetChanged()
        }

        override fun getItemCount() = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SurfaceHolder(SurfaceStakeManageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: SurfaceHolder, position: Int) = holder.bind(list[position])
    }

    private inner class SurfaceHolder(val row: SurfaceStakeManageItemBinding) : RecyclerView.ViewHolder(row.root) {
        fun bind(item: SurfaceStakeItem) {
            row.tvSurfaceShowName.text = item.name
            // coerceIn keeps the index within 0 to 3, so an unknown type such as 5 shows the label
            // at index 3 and does not throw.
            row.textView1.text = resources.getStringArray(R.array.surface_types_all)[item.type.coerceIn(0, 3)]
            row.textView2.text = getString(R.string.surface_area_value, item.areaSize.convertAreaWithUnit())
            row.textView3.text = getString(R.string.surface_min_height_value, item.minHeight.convertLengthWithUnit())
            row.textView4.text = getString(R.string.surface_max_height_value, item.maxHeight.convertLengthWithUnit())
            // the area and heights are kept (in its config) for a surface file only
            for (value in listOf(row.textView2, row.textView3, row.textView4)) value.visibility = if (item.type == 0) View.VISIBLE else View.GONE
            // Rows are matched by id, so the check follows selected even after the list is
            // reloaded with new objects.
            row.checkBox.isChecked = item.id == selected?.id
            row.root.setOnClickListener {
                // Only in memory. The choice is written to the config only when stake runs.
                selected = item
                // A full refresh clears the old row's check mark as well as setting the new one.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
