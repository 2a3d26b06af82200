/*
 * Shows the prism list held by PrismModuleViewModel in a RecyclerView and lets the user add, edit,
 * delete or apply a prism. Each row scrolls horizontally in step with a header scroll view. The
 * view model's LiveData list is copied into prismList, which the adapter reads, and add, edit and
 * delete then patch that copy once the LiveData returned by the view model reports success. Every
 * action resolves its target through selectIndex, which is fed by row focus. Applying a prism
 * always writes it to StationSettings. Opened with isFromOut, the activity also returns a
 * PrismResult to its caller before finishing.
 */
package com.garnovex.bradelio.landset.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.customwidget.widget.ListHScrollView
import com.garnovex.library.util.format
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.dialog.CustomTipDialog
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.ActivityPrismModuleListBinding
import com.garnovex.bradelio.databinding.ItemTsPrismListBinding
import com.garnovex.bradelio.landset.RobotManager
import com.garnovex.bradelio.setting.PrismResult
import java.util.Locale
import com.garnovex.daldelin.bradeLio.bean.PrismBean

class PrismModuleListActivity : BaseViewBindingActivity<ActivityPrismModuleListBinding>() {

    companion object {
        private const val EXTRA_PRISM_RESULT = "PrismResult"
        private const val EXTRA_PRISM_IS_FROM_OUT = "IsFromOut"
        private const val TAG = "PrismModule"

        /**
         * Carries only the isFromOut flag. When it is true, the chosen prism comes back in the
         * result intent and is read with parsePrismResult.
         */
        fun createIntent(context: Context?, isFromOut: Boolean): Intent {
            return Intent(context, PrismModuleListActivity::class.java).apply {
                putExtra(EXTRA_PRISM_IS_FROM_OUT, isFromOut)
            }
        }

        /**
         * Returns null when the intent has no extras, lacks the key, or holds an extra that is not
         * a PrismResult.
         */
        fun parsePrismResult(intent: Intent): PrismResult? {
            return intent.extras?.takeIf { it.containsKey(EXTRA_PRISM_RESULT) }
                ?.let { intent.getSerializableExtra(EXTRA_PRISM_RESULT) as? PrismResult }
        }
    }

    /**
     * False when the extra is absent. It decides both the title format and whether applying a
     * prism returns a result or updates InstViewModel.
     */
    private val isFromOut by lazy {
        intent.takeIf { it.hasExtra(EXTRA_PRISM_IS_FROM_OUT) }
            ?.getBooleanExtra(EXTRA_PRISM_IS_FROM_OUT, false)
            ?: false
    }

    private val viewModel: PrismModuleViewModel by viewModels()

    /**
     * Holds the header scroll view plus one scroll view per created row holder, and entries are
     * never removed. Reused holders are not registered again, because registration happens only in
     * onCreateViewHolder.
     */
    private val scrollViewSet = mutableSetOf<ListHScrollView>()
    /**
     * Local copy indexed by the adapter. Add, edit and delete mutate it directly after the view
     * model confirms success.
     */
    private val prismList = mutableListOf<PrismBean>()

    /**
     * Adapter position of the last row that gained focus, or -1 before any row is focused.
     */
    private var lastSelectIndex = -1

    // Keeps all registered horizontal scroll views in sync
    private var scrollChangeListener: ListHScrollView.OnScrollChangeListener =
        object : ListHScrollView.OnScrollChangeListener {
            // Moving every other view to the same x keeps the header columns aligned with each
            // row. The view that scrolled is skipped because it is already there.
            override fun onScrollChange(scrollView: ListHScrollView, x: Int, y: Int, oldX: Int, oldY: Int) {
                for (sv in scrollViewSet) {
                    if (sv != scrollView) {
                        sv.scrollTo(x, y)
                    }
                }
            }
        }

    private val adapter: PrismListAdapter = PrismListAdapter()

    override fun initViewBinding(): ActivityPrismModuleListBinding {
        return ActivityPrismModuleListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        observePrismList()
    }

    override fun onResume() {
        super.onResume()
        // This local holds the view model's in-use index, not the focus field. If the list has not
        // loaded yet, the range check fails and onPrismListChanged sets the title later.
        val lastSelectIndex = viewModel.getUsedIndex()
        if (!isFromOut) {
            if (lastSelectIndex in prismList.indices) {
                updateTitle(prismList[lastSelectIndex].name)
            }
        } else {
            updateTitle(getString(R.string.prism_template))
        }
    }

    private fun initView() {
        setTitleListener()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.recyclerView.updateVisibleItems(lastSelectIndex)
                }
            }
        })
        registerScrollView(binding.horizontalScrollView)
        setupButtonListeners()
        setupBottomItemListener()
    }

    private fun setupButtonListeners() {
        val buttonBar = binding.bottomButtonBar
        // Without an addButton, none of the bar's click listeners are set. The bottomLinearLayout
        // listeners are wired separately in setupBottomItemListener.
        if (buttonBar.addButton == null) return
        buttonBar.addButton.setOnClickListener { addPrism() }
        buttonBar.editButton?.setOnClickListener { editPrism() }
        buttonBar.deleteButton?.setOnClickListener { confirmDelete() }
        buttonBar.applyButton?.setOnClickListener { confirmUsePrism() }
    }

    private fun setupBottomItemListener() {
        // Maps the first button to add, the second to edit, the third to delete and the sixth to
        // apply. Any other button keeps the SimpleItemClickListener behaviour.
        binding.bottomButtonBar.bottomLinearLayout?.setOnItemClickListener(object :
            BottomLinearlayout.SimpleItemClickListener() {
            override fun onFirstButton(view: View) {
                addPrism()
            }

            override fun onSecondButton(view: View) {
                editPrism()
            }

            override fun onThirdButton(view: View) {
                confirmDelete()
            }

            override fun onSixthButton(view: View) {
                confirmUsePrism()
            }
        })
    }

    private fun observePrismList() {
        viewModel.getPrismList().observe(this, Observer { list ->
            onPrismListChanged(list)
        })
    }

    /**
     * Replaces the local copy wholesale and redraws every row, then re-derives the title from the
     * in-use index.
     */
    private fun onPrismListChanged(list: List<PrismBean>) {
        prismList.clear()
        prismList.addAll(list)
        adapter.notifyDataSetChanged()
        refreshEmptyViewOf()
        val usedIndex = viewModel.getUsedIndex()
        if (!isFromOut && usedIndex in prismList.indices) {
            updateTitle(prismList[usedIndex].name)
        }
    }

    private fun updateTitle(name: String?) {
        if (isFromOut) {
            binding.listTitle.setTitle(name)
        } else {
            // For example, the title becomes the prism_constant text, a dash, then the name. A
            // null name is appended as "null" by the string concatenation.
            binding.listTitle.setTitle(getString(R.string.prism_constant) + "-" + name)
        }
    }

    /**
     * Prefers the focused-row position while it is inside the adapter's range. For example, with 5
     * items and lastSelectIndex still 5 after a delete, it falls back to the RecyclerView's
     * focused index. Callers treat only -1 as "nothing selected".
     */
    private val selectIndex: Int
        get() = if (lastSelectIndex >= 0 && lastSelectIndex < adapter.itemCount) {
            lastSelectIndex
        } else {
            binding.recyclerView.getFocusedIndex()
        }

    private fun confirmUsePrism() {
        val index = selectIndex
        if (index == -1) {
            showTipsInfo(R.string.PleaseSelectItem)
            return
        }
        val prism = prismList[index]
        // Converts metres to millimetres with one decimal. Locale.ENGLISH keeps a dot separator,
        // so 0.0305 shows as "30.5".
        val message = getString(R.string.use_select) + prism.name + ":" +
                String.format(Locale.ENGLISH, "%.01f", prism.constant * 1000) + "  mm?"
        CustomTipDialog.Builder(this).apply {
            setMessage(message)
            setOnConfirmListener { applyPrismSelection(index, prism) }
            show()
        }
    }

    private fun applyPrismSelection(index: Int, prism: PrismBean) {
        viewModel.saveUsedIndex(index)
        updateTitle(prism.name)
        // The stored constant is in metres and StationSettings holds millimetres, so -0.030
        // becomes -30.0.
        StationSettings.unitConfig.prismConstant = (prism.constant * 1000).toDouble()
        StationSettings.unitConfig.prismName = prism.name
        // Indices 0 to 4 are stored unchanged, and any higher index is stored as -1.
        StationSettings.unitConfig.prismIndex = if (index > 4) -1 else index
        StationSettings.sendToDevice("IPsm")
        if (!isFromOut) {
            // InstViewModel receives the millimetre value as text, for example "-30.0".
            InstViewModel.getInstance().prismConstant.setValue(StationSettings.unitConfig.prismConstant.toString())
        } else {
            // Unlike StationSettings, the PrismResult carries the constant as stored, without the
            // ×1000 scaling, plus a true flag.
            val resultIntent = Intent().apply {
                putExtras(Bundle().apply {
                    putSerializable(
                        EXTRA_PRISM_RESULT, PrismResult(
                            prism.name, prism.constant, prism.model,
                            prism.type, prism.remark, true
                        )
                    )
                })
            }
            setResult(Activity.RESULT_OK, resultIntent)
        }
        // Runs in both modes, so applying a prism always closes the list.
        finish()
    }

    private fun addPrism() {
        // A null prism opens the dialog for a new entry. The returned LiveData is observed with
        // this activity as owner, and on success the prism is appended to the local copy rather
        // than waiting for the getPrismList observer.
        RobotManager(null) { newPrism: PrismBean ->
            viewModel.addPrism(newPrism).observe(this) { success ->
                if (success) {
                    prismList.add(newPrism)
                    adapter.notifyDataSetChanged()
                    refreshEmptyViewOf()
                } else {
                    showTipsInfo(R.string.global_add_fail)
                }
            }
        }.show(supportFragmentManager, "")
    }

    private fun confirmDelete() {
        val index = selectIndex
        if (index == -1) {
            showTipsInfo(R.string.PleaseSelectItem)
            return
        }
        CustomTipDialog.Builder(this).apply {
            setMessageRes(R.string.IsSureDeleteTheData)
            setOnConfirmListener { deletePrism(index) }
            show()
        }
    }

    private fun deletePrism(index: Int) {
        // The index is captured when deletion is confirmed, and the same index is removed locally
        // once the view model reports success.
        viewModel.deletePrism(index).observe(this) { success ->
            if (success) {
                prismList.removeAt(index)
                adapter.notifyDataSetChanged()
                refreshEmptyViewOf()
            } else {
                showTipsInfo(R.string.delete_fail)
            }
        }
    }

    private fun editPrism() {
        val index = selectIndex
        if (index == -1) {
            showTipsInfo(R.string.PleaseSelectItem)
            return
        }
        val prism = prismList[index]
        RobotManager(prism) { newPrism: PrismBean ->
            viewModel.editPrism(index, newPrism).observe(this) { success ->
                if (success) {
                    // Only the replaced row is redrawn. If it is the in-use prism, StationSettings
                    // and InstViewModel are refreshed as in applyPrismSelection, but prismIndex
                    // and any activity result are left untouched.
                    prismList[index] = newPrism
                    adapter.notifyItemChanged(index)
                    refreshEmptyViewOf()
                    if (index == viewModel.getUsedIndex()) {
                        updateTitle(newPrism.name)
                        StationSettings.unitConfig.prismConstant = (newPrism.constant * 1000).toDouble()
                        StationSettings.unitConfig.prismName = newPrism.name
                        StationSettings.sendToDevice("IPsm")
                        InstViewModel.getInstance().prismConstant.setValue(StationSettings.unitConfig.prismConstant.toString())
                    }
                } else {
                    showTipsInfo(R.string.global_edit_fail)
                }
            }
        }.show(supportFragmentManager, "")
    }

    /**
     * Rows below getDefaultPrismCount are neither editable nor deletable, and the in-use row is
     * never deletable. For example, with 3 defaults and in-use index 4, position 2 hides both
     * buttons, position 4 shows only edit, and position 5 shows both.
     */
    private fun updateButtonVisibility(position: Int) {
        val bottomLayout = binding.bottomButtonBar.bottomLinearLayout
        val isEditable = position >= viewModel.getDefaultPrismCount()
        val isDeletable = position >= viewModel.getDefaultPrismCount() && position != viewModel.getUsedIndex()
        bottomLayout?.setItemVisible(1, isEditable)
        bottomLayout?.setItemVisible(2, isDeletable)
        binding.bottomButtonBar.editButton?.visibility = if (isEditable) View.VISIBLE else View.GONE
        binding.bottomButtonBar.deleteButton?.visibility = if (isDeletable) View.VISIBLE else View.GONE
    }

    private fun refreshEmptyViewOf() {
        // The list and the empty view are always toggled opposite each other.
        binding.recyclerView.visibility = if (prismList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.emptyView.visibility = if (prismList.isNotEmpty()) View.GONE else View.VISIBLE
    }

    private fun registerScrollView(scrollView: ListHScrollView) {
        // Every registered view shares one listener, so a scroll on any of them moves all the
        // others.
        scrollView.setScrollerListener(scrollChangeListener)
        scrollViewSet.add(scrollView)
    }

    @StringRes
    private fun getPrismTypeResId(i: Int): Int {
        // Types 0 to 5 have their own labels, and any other value falls back to the
        // reflector-prism label.
        return when (i) {
            0 -> R.string.noReflectorDefined
            1 -> R.string.reflectorPrism
            2 -> R.string.reflectorPlate
            3 -> R.string.cylindrical_prism
            4 -> R.string.small_prism
            5 -> R.string.prism_360
            else -> R.string.reflectorPrism
        }
    }

    private inner class PrismListAdapter : RecyclerView.Adapter<PrismItemViewHolder>() {

        override fun getItemCount(): Int = prismList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrismItemViewHolder {
            val binding = ItemTsPrismListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = PrismItemViewHolder(binding)
            // Left/right keys scroll the row horizontally
            binding.viewRoot.setOnKeyListener { _, keyCode: Int, event: KeyEvent ->
                if (event.action == KeyEvent.ACTION_DOWN &&
                    (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
                ) {
                    // Returns whether the row's scroll view consumed the key. Key-up events and
                    // other keys return false, so focus can still move between rows.
                    binding.horizontalScrollView.executeKeyEvent(event)
                } else false
            }
            binding.viewRoot.let {
                it.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
                    if (hasFocus) {
                        // Reads the position at focus time, not at creation, because the holder is
                        // rebound to different positions as the list scrolls.
                        lastSelectIndex = holder.adapterPosition
                        updateButtonVisibility(holder.adapterPosition)
                    }
                }
                // A click goes straight to the apply confirmation, which resolves its row through
                // selectIndex rather than this holder's position.
                it.setOnClickListener { confirmUsePrism() }
            }
            // Runs once per holder, so the set grows only with the number of holders created.
            registerScrollView(binding.horizontalScrollView)
            return holder
        }

        override fun onBindViewHolder(holder: PrismItemViewHolder, position: Int) {
            holder.bind(prismList[position])
        }
    }

    private inner class PrismItemViewHolder(private val binding: ItemTsPrismListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(prism: PrismBean) {
            binding.apply {
                name.text = prism.name
                // Scales metres to millimetres, as StationSettings does, then formats the value
                // with 2.
                pointTitle1.text = (prism.constant * 1000.0).format(2)
                pointTitle2.text = prism.model
                pointTitle3.text = getString(getPrismTypeResId(prism.type))
                pointTitle4.text = prism.remark
                // Restores focus to the previously focused row when it is rebound, for example
                // after notifyDataSetChanged.
                if (lastSelectIndex == adapterPosition) {
                    viewRoot.requestFocus()
                }
            }
        }
    }
}
