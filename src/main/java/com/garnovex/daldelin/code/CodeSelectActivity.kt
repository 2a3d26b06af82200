/*
 * Shows the survey codes in use as a searchable list and returns the chosen code to the caller as
 * an activity result. Each search-text change runs filterCodes. It first fills codeList with
 * matching codes, then observes the view model's LiveData for the same key, whose delivery
 * replaces the list through updateCodeList. The selection lives in lastSelectIndex, which is set
 * when a row gains focus and reset to -1 on every refill. A RESULT_OK from the code manager screen
 * reruns the current search.
 */
package com.garnovex.daldelin.code

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.library.features.CodeLibManager
import com.garnovex.library.features.SurveyCode
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.databinding.ActivityCodeSelectBinding
import com.garnovex.daldelin.databinding.CodeSelectItemBinding
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import java.util.Locale

class CodeSelectActivity : BaseViewBindingActivity<ActivityCodeSelectBinding>() {

    private val viewModel: CodeSelectViewModel by viewModels()

    private val adapter: CodeAdapter = CodeAdapter()
    private val codeList = mutableListOf<SurveyCode>()

    private lateinit var codeManagerLauncher: ActivityResultLauncher<Intent>
    /**
     * -1 means no row is selected. Row focus sets it, and every list refill resets it.
     */
    private var lastSelectIndex = -1
    /**
     * Keeps the LiveData being observed so the next filterCodes can detach it first; otherwise an
     * older query's delivery could still overwrite the list.
     */
    private var codeListData: LiveData<*>? = null

    private fun initUI() {
        binding.btnManage?.setOnClickListener { openCodeManager() }
        binding.btnSure?.setOnClickListener { confirmSelection() }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                filterCodes(s.toString())
            }
        })

        binding.bottomLinearlayout?.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
            override fun onFirstButton(v: View) {
                confirmSelection()
            }

            override fun onSixthButton(v: View) {
                openCodeManager()
            }
        })

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reacts only when scrolling settles, not on every scroll step, passing the
                // remembered selection to the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.recyclerView.updateVisibleItems(lastSelectIndex)
                }
            }
        })
    }

    /**
     * Uses lastSelectIndex only while it lies inside the current list, e.g. 3 with 5 items.
     * Otherwise, such as -1 after a refill, it falls back to focusedIndex, so the result can still
     * be negative.
     */
    private fun resolveSelectIndex(): Int {
        return if (lastSelectIndex in 0 until adapter.itemCount) {
            lastSelectIndex
        } else {
            binding.recyclerView.focusedIndex
        }
    }

    private fun openCodeManager() {
        codeManagerLauncher.launch(Intent(this, CodeLibraryManageListActivity::class.java))
    }

    private fun confirmSelection() {
        // A negative index means nothing is chosen, so a tip is shown and the activity stays open.
        if (resolveSelectIndex() < 0) {
            showTipsInfo(R.string.SurfaceManagerOperationNoSelectData)
            return
        }

        val intent = Intent()
        val code = codeList[resolveSelectIndex()]
        intent.putExtra("name", code.codeName)
        intent.putExtra("code", code.codeValue)
        // The result carries the name and value as separate strings as well as the whole
        // SurveyCode under SURVEY_CODE_KEY.
        intent.putExtra(SURVEY_CODE_KEY, code)
        CodeLibManager.getCodeLibManager().saveWithReorderList(code.codeName)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun initViewBinding(): ActivityCodeSelectBinding {
        return ActivityCodeSelectBinding.inflate(layoutInflater)
    }

    fun filterCodes(key: String) {
        codeList.clear()
        // An empty key keeps every code from getUsingSurveyCodes unfiltered.
        if (key.isEmpty()) {
            codeList.addAll(CodeLibManager.getCodeLibManager().getUsingSurveyCodes())
        } else {
            for (surveyCode in CodeLibManager.getCodeLibManager().getUsingSurveyCodes()) {
                // Both sides are uppercased in the default locale, so matching ignores case; e.g.
                // key "ab" matches a name "CAB" or a value containing "Ab".
                if (surveyCode.codeName.uppercase(Locale.getDefault()).contains(key.uppercase(Locale.getDefault()))
                    || surveyCode.codeValue.uppercase(Locale.getDefault()).contains(key.uppercase(Locale.getDefault()))
                ) {
                    codeList.add(surveyCode)
                }
            }
        }
        // Old positions would point at different codes in the refilled list, so the selection is
        // dropped.
        lastSelectIndex = -1
        adapter.notifyDataSetChanged()
        // The list delivered by the view model replaces the locally filtered codes
        codeListData?.removeObservers(this)
        val liveData = viewModel.loadCodeList(key)
        codeListData = liveData
        liveData.observe(this) { list -> updateCodeList(list) }
    }

    private fun updateCodeList(list: List<SurveyCode>?) {
        // A null delivery is treated as an empty list, which shows the empty view and a count of
        // 0.
        val codes = list ?: arrayListOf()
        codeList.clear()
        codeList.addAll(codes)
        lastSelectIndex = -1
        adapter.notifyDataSetChanged()
        val isEmpty = codes.isEmpty()
        binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.pointCountTv.text = getString(R.string.SurfaceManagerNumsRecordTip, codes.size)
        // The page index reads 0 for an empty list and 1 otherwise.
        binding.pointIndexTv.text = getString(R.string.SurfaceManagerPageIndexTip, if (isEmpty) 0 else 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()

        // Only RESULT_OK triggers a refresh, and it reuses the text still in the search box rather
        // than clearing the filter.
        codeManagerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                filterCodes(binding.edtSearch.text.toString())
            }
        }

        filterCodes("")
    }

    override fun onResume() {
        super.onResume()
        // Reloads with an empty key on every resume, so after onCreate the list is loaded twice.
        filterCodes("")
    }

    private inner class CodeAdapter : RecyclerView.Adapter<CodeViewHolder>() {

        override fun getItemCount(): Int = codeList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CodeViewHolder {
            val itemBinding = CodeSelectItemBinding.inflate(layoutInflater, parent, false)
            val viewHolder = CodeViewHolder(itemBinding)
            // The tapped position is not passed; the code confirmed is whatever resolveSelectIndex
            // yields from focus tracking.
            itemBinding.container.setOnClickListener { confirmSelection() }
            itemBinding.container.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // adapterPosition is read when focus arrives, so a recycled holder reports its
                    // current row rather than the one it was created for.
                    lastSelectIndex = viewHolder.adapterPosition
                }
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: CodeViewHolder, position: Int) {
            holder.bind(codeList[position])
        }
    }

    private inner class CodeViewHolder(val itemBinding: CodeSelectItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(surveyCode: SurveyCode) {
            // Row numbers shown to the user are 1-based.
            itemBinding.tvIndex.text = (adapterPosition + 1).toString()
            itemBinding.tvName.text = surveyCode.codeName
            itemBinding.tvValue.text = surveyCode.codeValue
            // Focus is requested only when no row holds focus and this row is the resolved
            // selection, so rebinding restores focus without taking it from another row.
            if (resolveSelectIndex() == adapterPosition && binding.recyclerView.focusedIndex == -1) {
                itemBinding.container.requestFocus()
            }
        }
    }

    companion object {
        /**
         * Result extra key under which the chosen SurveyCode object is stored.
         */
        const val SURVEY_CODE_KEY = "SurveyCode"

        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, CodeSelectActivity::class.java)
        }
    }
}
