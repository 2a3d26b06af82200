/*
 * Searches the files under the software storage directory. search walks the whole tree on
 * Dispatchers.IO and keeps files whose lowercased name ends with the chosen suffix and contains
 * the typed text, newest first. Back on the main thread it replaces the found list and refreshes
 * the adapter. The chosen type index lives in the shared FileSearchViewModel, which both the type
 * bar and currentSuffix read. Clicking a row only writes its path to selectedPath there, and
 * SearchFileActivity answers from that.
 */
package com.garnovex.daldelin.filesearch

import android.os.Bundle
import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.base.CustomKeyEventListener2
import com.garnovex.daldelin.base.CustomKeyEventListenerProvider
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.garnovex.daldelin.databinding.GlobalFileSearchBinding
import com.garnovex.daldelin.databinding.ItemFileSelectBinding
import com.garnovex.library.device.util.ProgramConfigWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Searches the app's storage for files of the chosen type whose name holds the typed text, newest
 * first; touching a file (or confirming the focused one) picks it.
 */
class GlobalFileSearchFragment : BaseBindingFragment<GlobalFileSearchBinding>(), CustomKeyEventListenerProvider {

    /**
     * The activity-scoped instance, the same one SearchFileActivity fills with the request and
     * observes for selectedPath.
     */
    private val viewModel: FileSearchViewModel by activityViewModels()
    /**
     * Backs the adapter and is replaced only on the main thread, once a search has finished.
     */
    private val found = ArrayList<File>()
    private var suffixes: List<FileSuffix> = emptyList()

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): GlobalFileSearchBinding =
        GlobalFileSearchBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null suffix list counts as empty: the bar shows one "all" entry, is disabled, and
        // currentSuffix gives "" so every file matches.
        suffixes = viewModel.getSearchParam().suffixList ?: emptyList()
        binding.fileTypeBar.setListData(
            if (suffixes.isEmpty()) listOf(getString(R.string.pn_file_export_all)) else suffixes.map { it.displayName })
        binding.fileTypeBar.setOnSelectListener(GlobalSearchSelectListener(this, suffixes))
        // Restores the type chosen earlier from the view model, so a rebuilt page keeps it.
        binding.fileTypeBar.setIndex(viewModel.getSuffixIndex())
        // Enabled only with two or more types, since a single type leaves nothing to choose.
        binding.fileTypeBar.setEnabled(suffixes.size > 1)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = FileAdapter()
        // These views are null-checked, so the listener is set only when the inflated layout has
        // them.
        binding.imgSearch?.setOnClickListener { search() }
        binding.ivRefresh.setOnClickListener { search() }
        // Clicks the row that holds focus, which picks its file; with no focused row nothing
        // happens.
        binding.btnSure?.setOnClickListener { binding.recyclerView.focusedChild?.performClick() }
        binding.bottomLinearLayout?.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
            override fun onFirstButton(view: View) {
                binding.recyclerView.focusedChild?.performClick()
            }

            override fun onSixthButton(view: View) {
                toNextPage()
            }
        })
        // The first search runs with empty text, so it lists every file of the chosen type.
        search()
    }

    /** Suffix of the chosen type without its "*" and any "(...)" note; "" matches every file. */
    private fun currentSuffix(): String {
        // An index with no suffix gives "", and so does an empty list; a suffix of
        // "*.cot(dd.mmssss)" gives ".cot".
        val suffix = suffixes.getOrNull(viewModel.getSuffixIndex())?.suffix ?: return ""
        return suffix.replace("*", "").substringBefore("(")
    }

    private fun search() {
        // With no storage directory it returns without searching, and the list keeps its old
        // content.
        val root = ProgramConfigWrapper.GetInstance(null).softwareStorageDirectory ?: return
        // Suffix, search text and file names are all lowercased, so ".DXF" matches a chosen
        // ".dxf".
        val suffix = currentSuffix().lowercase()
        val text = binding.etSearch.text.toString().trim().lowercase()
        viewLifecycleOwner.lifecycleScope.launch {
            val files = withContext(Dispatchers.IO) {
                // walkTopDown enters every subfolder, and sortedByDescending needs the whole
                // sequence before toList, so the result appears only when the walk is complete.
                File(root).walkTopDown()
                    .filter { it.isFile }
                    .filter { suffix.isEmpty() || it.name.lowercase().endsWith(suffix) }
                    .filter { text.isEmpty() || it.name.lowercase().contains(text) }
                    .sortedByDescending { it.lastModified() }
                    .toList()
            }
            // Returns when the view's binding is already gone after the walk, rather than touching
            // a destroyed view.
            if (bindingIsNull()) return@launch
            found.clear()
            found.addAll(files)
            // The whole list was replaced, so the whole adapter is refreshed.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Key events go to the bottom bar; this is null when the layout has none.
     */
    override fun getKeyEventListener(): CustomKeyEventListener2? = binding.bottomLinearLayout

    private inner class FileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = found.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = ItemFileSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Rows must take focus for focusedChild to find one when the confirm buttons are used.
            item.root.isFocusable = true
            return object : RecyclerView.ViewHolder(item.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val file = found[position]
            val item = ItemFileSelectBinding.bind(holder.itemView)
            item.tvFileName.text = file.name
            item.tvFilePath.text = file.parent
            item.tvFileSize.text = Formatter.formatShortFileSize(holder.itemView.context, file.length())
            // Shows the modification time in the form 2024-03-05 14:07.
            item.tvFileTime.text = DateFormat.format("yyyy-MM-dd HH:mm", file.lastModified())
            // SearchFileActivity answers only when the path is still a file, so a file deleted
            // since the search is ignored.
            holder.itemView.setOnClickListener { viewModel.setSelectedPath(file.path) }
        }
    }

    companion object {
        /** The file type bar's choice: search again with that type. */
        @JvmStatic
        fun onItemSelect(fragment: GlobalFileSearchFragment, items: List<*>?, bar: SettingItemSelectDialogBar?, index: Int) {
            // Stores the index before searching, because search reads the type through
            // currentSuffix from the view model.
            fragment.viewModel.setSuffixIndex(index)
            fragment.search()
        }
    }
}
