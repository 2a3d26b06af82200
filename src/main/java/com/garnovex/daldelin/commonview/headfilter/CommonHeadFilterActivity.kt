/*
 * Shows a list of header filter items that the user can tick and reorder, and leaves filling
 * headList (loadData) and acting on OK (onAddClicked) to subclasses. Rows are reordered by
 * dragging, through an ItemTouchHelper whose callback hands each decision to overridable open
 * methods, or by up/down buttons that move the row at selectIndex. By default both paths end in
 * HeadAdapter.moveItem, which changes headList first and then calls onItemMoved. The selected row
 * is tracked in lastSelectIndex, which is set when a row gains focus and cleared when a drag ends.
 * With restoreCheckedOnCancel on, the ticks captured after loadData are written back in onPause
 * unless confirm ran first.
 */
package com.garnovex.daldelin.commonview.headfilter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.library.common.DeviceFlags
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.databinding.ItemPointLibraryHeadFilterSortBinding
import com.garnovex.daldelin.databinding.PointLibraryHeadFilterBinding
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout

abstract class CommonHeadFilterActivity<T : HeadFilterItem> : BaseViewBindingActivity<PointLibraryHeadFilterBinding>() {
    private lateinit var mItemTouchHelper : ItemTouchHelper
    val adapter = HeadAdapter()
    val headList = mutableListOf<T>()
    /**
     * -1 means no remembered row. Row focus sets it, the move buttons shift it along with the
     * moved item, and clearView resets it.
     */
    private var lastSelectIndex = -1
    /**
     * True for screens whose items are shared with the list screen: ticks changed without OK are
     * undone as the screen closes, before the list screen resumes and reads the items again.
     */
    protected open val restoreCheckedOnCancel = false
    /**
     * Each pair holds the item itself, not its index, so the restore still reaches the right items
     * after they are reordered.
     */
    private var originalChecked = emptyList<Pair<T, Boolean>>()
    /**
     * Only confirm sets this. Once it is set, onPause leaves the user's ticks in place.
     */
    private var confirmed = false
    abstract fun loadData()
    /**
     * Uses lastSelectIndex only while it is inside 0 until itemCount, otherwise the list's
     * focusedIndex. For example, lastSelectIndex 5 with 3 rows falls back to focusedIndex.
     */
    private val selectIndex: Int
        get() {
            if(lastSelectIndex>=0 && lastSelectIndex<adapter.itemCount){
                return lastSelectIndex
            }
            return binding.recyclerView.focusedIndex
        }
    abstract fun getTitleText() : String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getTitleText()
        // The buttons and the bottom bar are nullable bindings, so only the views that exist get
        // listeners, and all of them lead to the same three actions.
        binding.btnSure?.setOnClickListener{
            confirm()
        }
        binding.btnMoveUp?.setOnClickListener {
            moveSelectedUp()
        }

        binding.btnMoveDown?.setOnClickListener {
            moveSelectedDown()
        }
        binding.bottomLinearLayout?.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
            override fun onFirstButton(view: View) {
                confirm()
            }

            override fun onSecondButton(view: View) {
                moveSelectedUp()
            }

            override fun onThirdButton(view: View) {
                moveSelectedDown()
            }
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling stops, the current remembered selection is passed to the list
                    // so the visible rows can be updated against it.
                    binding.recyclerView.updateVisibleItems(lastSelectIndex)
                }
            }

        })
        binding.recyclerView.setHasFixedSize(true)
        val itemTouchHelperCallback = object : ItemTouchHelper.Callback() {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return this@CommonHeadFilterActivity.onItemMove(recyclerView, viewHolder, target)
            }

            // Left empty because the movement flags allow no swipe direction.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // A null holder arrives when the drag returns to idle. For a real pick-up, the row
                // that was selected before is rebound so its state refreshes when a different row
                // is grabbed.
                if(viewHolder!=null){
                    val pos = viewHolder.adapterPosition
                    val selected = selectIndex
                    if (pos!=selected){
                        adapter.notifyItemChanged(selected)
                    }
                    if(viewHolder is CommonHeadFilterActivity<*>.HeadViewHolder && actionState!=ItemTouchHelper.ACTION_STATE_IDLE){
                        viewHolder.setDragging(true)
                    }
                }
            }
            override fun canDropOver(
                recyclerView: RecyclerView,
                current: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return this@CommonHeadFilterActivity.canDropOver(recyclerView, current, target)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Clearing lastSelectIndex after a drag hands selection back to focus tracking.
                if(viewHolder!=null){
                    if(viewHolder is CommonHeadFilterActivity<*>.HeadViewHolder){
                        viewHolder.setDragging(false)
                    }
                    lastSelectIndex = -1
                }
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                return this@CommonHeadFilterActivity.getMovementFlags(recyclerView, viewHolder)
            }
        }
        mItemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView)
        loadData()
        // The snapshot is taken after loadData so it records the ticks as they were loaded.
        if (restoreCheckedOnCancel) originalChecked = headList.map { it to it.checked }
    }

    override fun onPause() {
        // Runs only when the screen is really closing or being recreated for a configuration
        // change. It runs before super.onPause so the shared items are already restored when the
        // list screen resumes.
        if (restoreCheckedOnCancel && !confirmed && (isFinishing || isChangingConfigurations)) {
            originalChecked.forEach { (item, checked) -> item.checked = checked }
        }
        super.onPause()
    }

    private fun confirm() {
        confirmed = true
        onAddClicked()
    }
    open fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Allows dragging up and down only. A swipe mask of 0 disables swiping.
        return ItemTouchHelper.Callback.makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
        )
    }
    /**
     * Out-of-range indexes count as disabled. As a result, the move buttons refuse to step past
     * either end or into a disabled row.
     */
    open fun isIndexEnabled(index:Int):Boolean{
        if(index<0) return false
        if(index>=headList.size) return false
        return headList[index].itemEnabled
    }
    open fun onItemMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true tells ItemTouchHelper the move happened, so it keeps tracking the dragged
        // row at its new position.
        adapter.moveItem(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }
    abstract fun onAddClicked()
    open fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return true
    }
    open fun onItemChecked(item : T, checked:Boolean){}
    open fun onItemMoved(from : Int, to : Int){}

    protected override fun initViewBinding(): PointLibraryHeadFilterBinding =
        PointLibraryHeadFilterBinding.inflate(layoutInflater)

    /**
     * A null title is ignored. The title assigned in onCreate from getTitleText arrives here and
     * goes to the custom title bar.
     */
    override fun setTitle(title: CharSequence?) {
        if(title!=null){
            binding.titleBar.setTitle(title.toString())
        }
    }

    private fun moveSelectedUp(){
        val pos = selectIndex
        if(pos == -1) {
            showTipsInfo(R.string.select_target)
            return
        }
        // For example, pos 3 with rows 3 and 2 enabled moves the row to index 2 and sets
        // lastSelectIndex to 2, so pressing again keeps moving the same item. pos 0 only shows a
        // tip.
        if (pos > 0) {
            if(isIndexEnabled(pos) && isIndexEnabled(pos-1)){
                adapter.moveItem(pos, pos - 1)
                lastSelectIndex = pos - 1
            }else{
                showTipsInfo(R.string.unable_to_move)
            }
        } else {
            showTipsInfo(R.string.unable_to_move)
        }
    }
    private fun moveSelectedDown(){
        val pos = selectIndex
        if(pos == -1){
            showTipsInfo(R.string.select_target)
            return
        }
        // With 4 rows, pos 3 is the last row and only shows the tip.
        if (pos < adapter.itemCount - 1) {
            if(isIndexEnabled(pos) && isIndexEnabled(pos+1)){
                adapter.moveItem(pos, pos + 1)
                lastSelectIndex = pos + 1
            }else{
                showTipsInfo(R.string.unable_to_move)
            }
        } else {
            showTipsInfo(R.string.unable_to_move)
        }
    }

    open inner class HeadViewHolder(private val itemBinding: ItemPointLibraryHeadFilterSortBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.layoutContainer.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Records the row's adapter position at the moment it gains focus.
                    lastSelectIndex = this@HeadViewHolder.adapterPosition
                }
            }

        }

        fun bind(head: HeadFilterItem) {
            itemBinding.textView.text = head.getTitle(this@CommonHeadFilterActivity)
            itemBinding.checkedTextView.isChecked = head.checked
            itemBinding.layoutContainer.isEnabled = head.itemEnabled
            itemBinding.checkedTextView.isEnabled = head.itemEnabled
            itemBinding.checkedTextView.isFocusable = head.itemEnabled
            // Asking for focus again after a rebind keeps focus on the selected row as rows move.
            if (lastSelectIndex == adapterPosition) {
                if (!itemBinding.layoutContainer.isFocused) {
                    itemBinding.layoutContainer.requestFocus()
                }
            }
        }

        fun setDragging(dragging: Boolean) {
            itemBinding.layoutContainer.isActivated = dragging
        }
    }

    inner class HeadAdapter : RecyclerView.Adapter<HeadViewHolder>() {
        override fun getItemCount(): Int = headList.size
        /**
         * The item is removed and then inserted at the target index. In [A,B,C,D], moving from 1
         * to 3 gives [A,C,D,B]. headList and onItemMoved are updated before the adapter is
         * notified.
         */
        fun moveItem(from: Int, to: Int) {
            val item = headList.removeAt(from)
            headList.add(to, item)
            onItemMoved(from, to)
            notifyItemMoved(from, to)
        }

        override fun onBindViewHolder(holder: HeadViewHolder, position: Int) {
            holder.bind(headList[position])
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeadViewHolder {
            val binding = ItemPointLibraryHeadFilterSortBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            val holder = HeadViewHolder(binding)
            binding.apply {
                // In function-key mode, releasing Enter on a row toggles its tick through the same
                // click handler. Returning false lets other key handling carry on.
                if(DeviceFlags.isFunctionKeyMode()){
                    layoutContainer.setOnKeyListener { v, keyCode, event ->
                        if(event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER){
                            binding.checkedTextView.performClick()
                        }
                        false
                    }
                }
                // The position is read when the click happens, not when the holder is created,
                // because rows change position as they are dragged or moved.
                checkedTextView.setOnClickListener { view ->
                        headList[holder.adapterPosition].apply {
                            checked = !checked
                            onItemChecked(this,checked)
                            binding.checkedTextView.isChecked = checked
                        }
                }
                // Pressing the frame starts a drag at once. Returning false leaves the touch to be
                // handled normally afterwards.
                frameContainer.setOnTouchListener { _, event ->
                    if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                        mItemTouchHelper.startDrag(holder)
                    }
                    false
                }
                // Setting a click listener, even an empty one, makes the frame clickable.
                frameContainer.setOnClickListener{
                }
            }
            return holder
        }
    }

    companion object {
        private const val TAG = "CommonHeadFilterActivity"
    }
}
