package com.garnovex.daldelin.commonview.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.annotation.LayoutRes
import androidx.annotation.UiThread
import com.garnovex.library.features.CodeLibManager
import com.garnovex.library.features.SurveyCode
import java.util.ArrayList
import java.util.Locale

/**
 * 编码适配器
 */
class SurveyCodeAdapter : ArrayAdapter<SurveyCode> {

    /**
     * The default argument copies usingSurveyCodes into a new ArrayList. A list passed in by the
     * caller is kept as is and changed in place by replaceData.
     */
    private val originalData: MutableList<SurveyCode>
    private val filteredData: MutableList<SurveyCode>
    private var filter: SurveyCodeFilter

    /**
     * Constructor
     *
     * @param context  The current context.
     * @param originalData The codes to filter from.
     * @param layoutId The resource ID for a layout file containing a TextView to use when
     * instantiating views.
     */
    constructor(
        context: Context,
        originalData: MutableList<SurveyCode> = ArrayList(CodeLibManager.getCodeLibManager().usingSurveyCodes),
        @LayoutRes layoutId: Int = android.R.layout.simple_spinner_dropdown_item
    ) : super(context, layoutId) {
        this.originalData = originalData
        // Starts empty, so getCount is 0 until a filter pass publishes results.
        filteredData = ArrayList()
        filter = SurveyCodeFilter()
    }

    override fun getItem(position: Int): SurveyCode {
        return filteredData[position]
    }

    fun getOriginalData() = originalData

    @UiThread
    fun replaceData(list: List<SurveyCode>) {
        // Only the source list is refilled. filteredData stays empty until the filter runs again,
        // and the emptied list is notified right away.
        synchronized(originalData) {
            originalData.clear()
            filteredData.clear()
            originalData.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return filteredData.size
    }

    override fun getFilter(): Filter {
        return filter
    }

    private inner class SurveyCodeFilter : Filter() {
        /**
         * Matching is a case-insensitive substring test in the default locale, so "ab" matches
         * "CAB1". An empty constraint returns every code.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            val tempList: MutableList<SurveyCode> = ArrayList()
            val source: List<SurveyCode> = synchronized(originalData) { ArrayList(originalData) }

            // constraint is the result from text you want to filter against.
            if (constraint.isEmpty()) {
                tempList.addAll(source)
            } else {
                val temp: MutableList<SurveyCode> = source.filter {
                    val constraintUpper: String = constraint.toString().uppercase(Locale.getDefault())
                    it.codeName.uppercase(Locale.getDefault()).contains(constraintUpper)
                }.toMutableList()

                tempList.addAll(temp)
            }
            filterResults.values = tempList
            filterResults.count = tempList.size
            return filterResults
        }

        override fun publishResults(sequence: CharSequence?, filterResults: FilterResults?) {
            filteredData.clear()
            // Null results, or values that are not a List, leave the list empty.
            if (filterResults != null && filterResults.values is List<*>) {
                filteredData.addAll(filterResults.values as List<SurveyCode>)
            }
            notifyDataSetChanged()
        }
    }

}
