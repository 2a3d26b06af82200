/*
 * Shows a list of resection points passed in through the intent and lets the user change the
 * focused point's isValid/isThreeD flags, delete it, or return the edited list. Every action reads
 * the focused row from the RecyclerView and edits the same ArrayList that the adapter displays. It
 * then notifies the adapter for that row. The list object is edited in place and handed back under
 * the same extra key by saveAndFinish. The bottom bar's first four items start disabled and are
 * enabled only while a row holds focus.
 */
package com.garnovex.bradelio.buildstation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.library.util.ConverterUtils
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.dialog.CustomTipDialog
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.ActivityTsBackViewPointErrorListBinding
import com.garnovex.bradelio.databinding.BackPointErrorItemBinding
import kotlin.jvm.JvmStatic

class TSBackViewPointErrorActivity :
    BaseViewBindingActivity<ActivityTsBackViewPointErrorListBinding>() {

    /**
     * Lazily read from the launching intent, so it is first touched after onCreate; the launcher
     * must put a serializable ArrayList under EXTRA_RESECTION_BEAN_LIST (see createIntent).
     */
    private val resectionBeanArrayList: java.util.ArrayList<ResectionBean> by lazy {
        intent.getSerializableExtra(EXTRA_RESECTION_BEAN_LIST) as java.util.ArrayList<ResectionBean>
    }

    private val adapter = ResectionAdapter()

    override fun initViewBinding() = ActivityTsBackViewPointErrorListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The standalone buttons and the bottom bar's buttons call the same handlers, so either
        // layout variant behaves alike.
        binding.forbidButton?.apply {
            setOnClickListener {
                validateFocusedBean()
            }
        }
        binding.forD2Button?.apply {
            setOnClickListener {
                markFocusedDisabled()
            }
        }
        binding.forD3Button?.apply {
            setOnClickListener {
                markFocusedEnabled()
            }
        }

        binding.deleteButton?.apply {
            setOnClickListener {
                deleteFocusedBean()
            }
        }

        binding.calculateButton?.apply {
            setOnClickListener {
                saveAndFinish()
            }
        }

        binding.bottomLinearlayout?.apply {
            setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
                override fun onFirstButton(view: View) {
                    validateFocusedBean()
                }

                override fun onSecondButton(view: View) {
                    markFocusedDisabled()
                }

                override fun onThirdButton(view: View) {
                    markFocusedEnabled()
                }

                override fun onFourthButton(view: View) {
                    deleteFocusedBean()
                }

                override fun onSixthButton(view: View) {
                    saveAndFinish()
                }
            })
            // No row has focus yet, so the first four actions start disabled; the row focus
            // listener in ResectionAdapter turns them on.
            setAllItemsEnabled(false)
        }

        binding.recyclerView.adapter = adapter
        updateEmptyViews()
    }

    /**
     * Clears both flags on the focused point, then undoes the change if that leaves no valid point
     * in the list.
     */
    private fun validateFocusedBean() {
        val focusedIndex = getFocusedIndex()
        if (focusedIndex == -1) {
            showTipsInfo(R.string.ts_back_view_point_error_selece_tip)
        } else {
            val resectionBean = resectionBeanArrayList[focusedIndex]
            resectionBean.isValid = false
            resectionBean.isThreeD = false

            // at least one point has to stay valid
            var probit = true
            for (bean in resectionBeanArrayList) {
                if (bean.isValid) {
                    probit = false
                    break
                }
            }
            if (probit) {
                showTipsInfo(R.string.ts_back_view_point_error_probit_tip)
                // isValid was just set to false, so this makes it true again; isThreeD stays
                // false. Example: with a single valid point A, A becomes invalid, the loop finds
                // nothing valid, and A ends valid with isThreeD false.
                resectionBean.isValid = !resectionBean.isValid
            }
            adapter.notifyItemChanged(focusedIndex)
        }
    }

    /**
     * Leaves the point valid with isThreeD false, which bind shows as unchecked but activated.
     */
    private fun markFocusedDisabled() {
        val focusedIndex = getFocusedIndex()
        if (focusedIndex == -1) {
            showTipsInfo(R.string.ts_back_view_point_error_selece_tip)
        } else {
            val resectionBean = resectionBeanArrayList[focusedIndex]
            val enabled = true
            resectionBean.isValid = enabled
            resectionBean.isThreeD = !enabled
            adapter.notifyItemChanged(focusedIndex)
        }
    }

    /**
     * Valid with isThreeD true, which bind shows as checked.
     */
    private fun markFocusedEnabled() {
        val focusedIndex = getFocusedIndex()
        if (focusedIndex == -1) {
            showTipsInfo(R.string.ts_back_view_point_error_selece_tip)
        } else {
            val resectionBean = resectionBeanArrayList[focusedIndex]
            val enabled = true
            resectionBean.isValid = enabled
            resectionBean.isThreeD = enabled
            adapter.notifyItemChanged(focusedIndex)
        }
    }

    private fun deleteFocusedBean() {
        val focusedIndex = getFocusedIndex()
        if (focusedIndex == -1) {
            showTipsInfo(R.string.ts_back_view_point_error_selece_tip)
        } else if (resectionBeanArrayList.size == 1) {
            showTipsInfo(R.string.ts_back_view_point_error_delete_tip)
        } else {
            CustomTipDialog.Builder(this).apply {
                setMessage(R.string.AreYouDeleteThe)
                // focusedIndex was captured before the dialog opened, and removal uses that index
                // at confirm time.
                setOnConfirmListener {
                    resectionBeanArrayList.removeAt(focusedIndex)
                    adapter.notifyItemRemoved(focusedIndex)
                    // Focus is lost with the removed row, so the focus-dependent actions are
                    // disabled again.
                    setAllItemsEnabled(false)
                    updateEmptyViews()
                }
                show()
            }
        }
    }

    /**
     * The caller gets the same list it passed in, with edits and deletions applied, under the same
     * extra key.
     */
    private fun saveAndFinish() {
        val data = Intent().apply {
            putExtra(EXTRA_RESECTION_BEAN_LIST, resectionBeanArrayList)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Indices 0–3 are the first four bottom actions, which need a focused row; the save action
     * (sixth button) is never disabled here.
     */
    private fun setAllItemsEnabled(enable: Boolean) {
        binding.bottomLinearlayout?.apply {
            setItemEnable(0, enable)
            setItemEnable(1, enable)
            setItemEnable(2, enable)
            setItemEnable(3, enable)
        }

    }

    /**
     * Puts menu_forbid on bottom item 0 when isAllow is true, and menu_allow otherwise.
     */
    private fun updateToggleText(isAllow: Boolean) {
        val resId = if (isAllow)
            R.string.menu_forbid
        else
            R.string.menu_allow

        binding.bottomLinearlayout?.apply {
            setItemText(0, resId)
        }
    }

    private fun updateEmptyViews() {
        val isEmpty = resectionBeanArrayList.isEmpty()

        binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Callers treat -1 as "no row focused" and show the selection tip in that case.
     */
    private fun getFocusedIndex(): Int {
        return binding.recyclerView.getFocusedIndex()
    }

    private inner class ResectionViewHolder(private val itemBinding: BackPointErrorItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Maps the two flags onto three looks: invalid is unchecked, valid with isThreeD is
         * checked, and valid without isThreeD is unchecked but activated.
         */
        fun bind(item: ResectionBean) {
            itemBinding.apply {
                tvIndex.text = item.pointName
                // Reset first because holders are recycled, and only one branch sets activated to
                // true.
                tvIndex.isActivated = false
                if (item.isValid) {
                    if (item.isThreeD) {
                        tvIndex.isChecked = item.isValid
                    } else {
                        tvIndex.isChecked = false
                        tvIndex.isActivated = true;
                    }
                } else {
                    tvIndex.isChecked = item.isValid
                }

                // The angle goes through the calculator's display formatter, while both distances
                // go through the configured value converter.
                tvDha.text = BradeLioCalculator.getInstance().formatAngleForDisplay(item.dha)

                tvDvd.text = ConverterUtils.getValueStringByConfig(item.dvd)

                tvDhd.text = ConverterUtils.getValueStringByConfig(item.dhd)
            }
        }

    }

    private inner class ResectionAdapter : RecyclerView.Adapter<ResectionViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ResectionViewHolder {
            val binding = BackPointErrorItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val viewHolder = ResectionViewHolder(binding)
            // The listener is set once per holder and reads the current adapterPosition, so it
            // stays correct after rows are removed.
            viewHolder.itemView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val resectionBean = resectionBeanArrayList[viewHolder.adapterPosition]
                    setAllItemsEnabled(true)
                } else {
                    // When focus leaves a row, the bar is disabled only if no other row gained
                    // focus, so moving focus between rows keeps the actions enabled.
                    val focusIndex = getFocusedIndex()
                    if (focusIndex == -1) {
                        setAllItemsEnabled(false)
                    }

                }
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: ResectionViewHolder, position: Int) {
            // Binds only positions inside the current list bounds.
            if (position in 0..resectionBeanArrayList.size - 1) {
                holder.bind(resectionBeanArrayList[position])
            }
        }

        override fun getItemCount() = resectionBeanArrayList.size
    }

    companion object {
        private const val EXTRA_RESECTION_BEAN_LIST = "ResectionBeanList"

        @JvmStatic
        fun createIntent(context: Activity, resectionBeanArrayList: java.util.ArrayList<ResectionBean>): Intent {
            val intent = Intent(context, TSBackViewPointErrorActivity::class.java).apply {
                putExtra(EXTRA_RESECTION_BEAN_LIST, resectionBeanArrayList)
            }
            return intent
        }
    }
}
