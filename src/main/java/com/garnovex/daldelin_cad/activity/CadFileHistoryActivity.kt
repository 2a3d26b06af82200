/*
 * Shows the list of previously opened CAD files and returns one chosen path to the caller. The
 * list comes from CadHistoryRepository.historyLiveData and is diffed into a ListAdapter. The user
 * can tap a row or open a file picker through FileSearchContract. Both paths end in handleResult,
 * which checks that the file exists, sets RESULT_OK with an intent built by
 * FileSearchContract.buildIntent, and finishes. The result stays RESULT_CANCELED if the user
 * leaves any other way.
 */
package com.garnovex.daldelin_cad.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.library.database.room.CadFileHistory
import com.garnovex.library.util.StringUtil
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.oda.FileSearchContract
import com.garnovex.daldelin.oda.utils.CadHistoryRepository
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.garnovex.daldelin_cad.databinding.CadFileHistoryBinding
import com.garnovex.daldelin_cad.databinding.ItemCadHistoryBinding
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class CadFileHistoryActivity : BaseViewBindingActivity<CadFileHistoryBinding>() {

    companion object {

        const val TAG = "CadFileHistory"

        @JvmStatic
        fun createIntent(context: Context): Intent =
            Intent(context, CadFileHistoryActivity::class.java)
    }

    /**
     * The picker result is sent to handleResult, so a null result (nothing picked) closes this
     * screen as well.
     */
    private val cadFileLauncher = registerForActivityResult(FileSearchContract(true)) { resultValue ->
        handleResult(resultValue)
    }

    private inner class HistoryAdapter : ListAdapter<CadFileHistory, HistoryViewHolder>(object :
        DiffUtil.ItemCallback<CadFileHistory>() {
        override fun areItemsTheSame(oldItem: CadFileHistory, newItem: CadFileHistory): Boolean {
            // Rows are matched by file path, so reopening a file that is already listed moves or
            // updates its row rather than adding a second one.
            return oldItem.filePath == newItem.filePath
        }

        override fun areContentsTheSame(oldItem: CadFileHistory, newItem: CadFileHistory): Boolean {
            // Returning false makes DiffUtil rebind every matched row on each submitted list, so a
            // changed open time is always redrawn.
            return false
        }
    }) {
        override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val holder = HistoryViewHolder(
                ItemCadHistoryBinding.inflate(inflater, parent, false)
            )
            // The listener is set once per holder and reads the row at click time, because the
            // holder is recycled for other positions.
            holder.binding.rootLayout.setOnClickListener {
                val history = getItem(holder.adapterPosition)
                // Builds the same Pair shape the picker returns, so history clicks go through the
                // same existence check and result intent.
                handleResult(Pair(true, history.filePath))
            }
            return holder
        }
    }

    private inner class HistoryViewHolder(val binding: ItemCadHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(history: CadFileHistory) {
            binding.fileName.text = history.filePath.fileNameFromPath()
            binding.filePath.text = history.filePath
            binding.openTime.text = history.openTime.formatOpenTime()
        }
    }

    private val adapter = HistoryAdapter()

    override fun initViewBinding(): CadFileHistoryBinding =
        CadFileHistoryBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the default result, so back navigation or the close button reports a cancel
        // unless handleResult replaces it with RESULT_OK.
        setResult(RESULT_CANCELED)

        binding.recyclerView.adapter = adapter

        binding.btnOpen?.setOnClickListener {
            launchFilePicker()
        }

        binding.bottomLinearlayout?.setOnItemClickListener(object :
            BottomLinearlayout.SimpleItemClickListener() {
            override fun onFirstButton(view: View) {
                launchFilePicker()
            }

            override fun onSixthButton(view: View) {
                finish()
            }
        })

        // A null or empty list shows the empty view and hides the list; a null list leaves the
        // adapter's current contents in place.
        CadHistoryRepository.historyLiveData.observe(this) { list ->
            val isEmpty = list.isNullOrEmpty()
            binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
            list?.let { adapter.submitList(it) }
        }
    }

    private fun launchFilePicker() {
        cadFileLauncher.launch(null)
    }

    /**
     * Keeps the text after the last slash, for example "/sdcard/cad/plan.dwg" becomes "plan.dwg";
     * a path with no slash is returned whole.
     */
    private fun String.fileNameFromPath(): String {
        var value = this
        val index = value.lastIndexOf("/")
        if (index != -1) {
            value = value.substring(index + 1)
        }
        return value
    }

    /**
     * The receiver is epoch milliseconds, shown in the device time zone; below API 26 java.time is
     * unavailable, so StringUtil formats with the same pattern.
     */
    private fun Long.formatOpenTime(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Instant.ofEpochMilli(this)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        } else {
            StringUtil.getCurrentLocationDataTime("yyyy-MM-dd HH:mm:ss", this)
        }
    }

    private fun handleResult(result: Pair<Boolean, String>?) {
        if (result == null) {
            finish()
            return
        }

        // A file that no longer exists shows a tip and keeps this screen open, so the user can
        // pick another entry.
        if (!File(result.second).exists()) {
            showTipsInfo(R.string.file_not_exist)
            return
        }

        setResult(RESULT_OK, FileSearchContract.buildIntent(result.first, result.second))
        finish()
    }
}
