/*
 * Screen state is the items list, which LibAdapter mirrors, and selectedIndex, the row tapped
 * last. reload refills both from the view model on every onResume, so changes made on the edit
 * screen appear on return. Each action is reachable through its own button or through the bottom
 * bar. Each handler first resolves selectedItem and shows a tip when it is null. Deletion, export
 * and use answer through LiveData observed on this activity.
 */
package com.garnovex.daldelin.code

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.project.ProjectManager
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.garnovex.daldelin.databinding.CodeLibraryManageItemBinding
import com.garnovex.daldelin.databinding.CodeLibraryManageListBinding
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.features.CodeLibItem
import java.io.File

/**
 * The code libraries known to the software: add or edit one (CodeLibItemEditActivity), delete
 * one, export one into the project's export directory, or make one the library in use. Making a
 * library the one in use ends the screen with RESULT_OK, so the code select screen reloads.
 */
class CodeLibraryManageListActivity : BaseViewBindingActivity<CodeLibraryManageListBinding>() {

    private val viewModel: CodeLibraryManageViewModel by viewModels()
    private val items = mutableListOf<CodeLibItem>()
    private val adapter = LibAdapter()
    /**
     * -1 means no row is tapped. The adapter's click handler sets this index, and reload resets it
     * when the list has shrunk below it.
     */
    private var selectedIndex = -1

    override fun initViewBinding(): CodeLibraryManageListBinding =
        CodeLibraryManageListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle(getString(R.string.code_lib_manage))
        binding.recyclerView.adapter = adapter
        binding.btAdd?.setOnClickListener { onAdd() }
        binding.btEdit?.setOnClickListener { onEdit() }
        binding.btDelete?.setOnClickListener { onDelete() }
        binding.btMore?.setOnClickListener { onExport() }
        binding.buttonUse?.setOnClickListener { onUse() }
        binding.bottomLinearlayout?.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
            override fun onFirstButton(itemView: View) = onAdd()
            override fun onSecondButton(itemView: View) = onEdit()
            override fun onThirdButton(itemView: View) = onDelete()
            override fun onFourthButton(itemView: View) = onExport()
            override fun onSixthButton(itemView: View) = onUse()
        })
    }

    override fun onResume() {
        super.onResume()
        reload()
    }

    private fun reload() {
        viewModel.loadCodeLibItemList().observe(this) { list ->
            items.clear()
            items.addAll(list)
            // Example: row 4 is selected and the reload brings 3 items, so the stale index becomes
            // -1 and selectedItem falls back to the focused row.
            if (selectedIndex >= items.size) selectedIndex = -1
            adapter.notifyDataSetChanged()
            binding.emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            binding.pointCountTv.text = getString(R.string.SurfaceManagerNumsRecordTip, items.size)
            // There is no paging here: the page tip reads 1 whenever the list has items and 0 when
            // it is empty.
            binding.pointIndexTv.text = getString(R.string.SurfaceManagerPageIndexTip, if (items.isEmpty()) 0 else 1)
        }
    }

    /** The row tapped last, or else the row holding focus; null when neither is in the list. */
    private fun selectedItem(): CodeLibItem? {
        val index = if (selectedIndex in items.indices) selectedIndex else binding.recyclerView.focusedIndex
        // getOrNull gives null for any index outside the list, such as -1, and the handlers turn
        // that null into the no-selection tip.
        return items.getOrNull(index)
    }

    private fun onAdd() {
        // An empty name with true opens the edit screen for a new library. On return, onResume
        // reloads the list.
        CodeLibItemEditActivity.start(this, "", true, REQUEST_EDIT)
    }

    private fun onEdit() {
        val item = selectedItem() ?: return showTipsInfo(R.string.SurfaceManagerOperationNoSelectData)
        CodeLibItemEditActivity.start(this, item.libName, false, REQUEST_EDIT)
    }

    private fun onDelete() {
        val item = selectedItem() ?: return showTipsInfo(R.string.SurfaceManagerOperationNoSelectData)
        viewModel.deleteCodeLibItem(item).observe(this) { ok ->
            if (!ok) showTipsInfo(R.string.global_save_fail)
            // The selection is cleared and the list reloaded whether or not the delete succeeded,
            // so the rows match what the view model now returns.
            selectedIndex = -1
            reload()
        }
    }

    private fun onExport() {
        val item = selectedItem() ?: return showTipsInfo(R.string.SurfaceManagerOperationNoSelectData)
        // The file keeps its name and goes into the project's export directory. A libPath ending
        // in lib.txt exports to exportDir/lib.txt.
        val target = ProjectManager.getInstance().exportDir + File.separator + File(item.libPath).name
        viewModel.exportCodeLib(item, target).observe(this) { ok ->
            showTipsInfo(if (ok) target else getString(R.string.global_save_fail))
        }
    }

    private fun onUse() {
        val item = selectedItem() ?: return showTipsInfo(R.string.SurfaceManagerOperationNoSelectData)
        // The emitted value is not read: any emission ends the screen with RESULT_OK.
        viewModel.useCodeLibItem(item).observe(this) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    private inner class LibAdapter : RecyclerView.Adapter<LibHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibHolder {
            val holder = LibHolder(CodeLibraryManageItemBinding.inflate(layoutInflater, parent, false))
            holder.itemBinding.itemLayout.setOnClickListener {
                val old = selectedIndex
                // The position is read at click time because a holder is rebound to other rows as
                // the list scrolls. Both the old and the new row are rebound, so only one row
                // shows as selected.
                selectedIndex = holder.adapterPosition
                if (old >= 0) notifyItemChanged(old)
                notifyItemChanged(selectedIndex)
            }
            return holder
        }

        override fun onBindViewHolder(holder: LibHolder, position: Int) {
            val item = items[position]
            holder.itemBinding.nameText.text = item.libName
            holder.itemBinding.pathText.text = item.libPath
            // Each row carries two separate marks: isSelected for the tapped row, and isActivated
            // for the library the config names as the one in use.
            val inUse = item.libName == SoftwareConfigManager.getInstance().config.otherConfig.useCodeLibName
            holder.itemBinding.itemLayout.isSelected = position == selectedIndex
            holder.itemBinding.itemLayout.isActivated = inUse
        }
    }

    private class LibHolder(val itemBinding: CodeLibraryManageItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    companion object {
        private const val REQUEST_EDIT = 100
    }
}
