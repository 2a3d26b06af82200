/*
 * Shows a collapsible column of toolbar buttons for one ToolBarLocation and routes their clicks,
 * by record name, to a FeatureGate. refreshToolbar pulls the record list from a
 * ToolBarDataProvider and rebuilds two containers: a fixed panel and a scrollable list. Registered
 * ToolbarSubMenu managers can supply a replacement view for a record. The collapse row toggles the
 * list's visibility, and setAvailableHeight caps the list's height. bindCommandAndLocation must
 * run before refreshToolbar, clicks, updateButtonActivated or registerManager, because those read
 * lateinit fields it sets.
 */
package com.garnovex.daldelin.commonview.toolbar

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.entity.NamedRecord
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.garnovex.library.common.DeviceFlags
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.FeatureGate
import com.garnovex.daldelin.databinding.LayoutSurveryLeftToolbarBinding
import com.garnovex.daldelin.survey.cover.ToolBarLocation

/**
 * 作业工具栏控件
 * 功能：展示给定按钮菜单项，并根据传递的命令路由器对点击事件进行处理
 */
class SurveyToolbarView : LinearLayout, View.OnClickListener, View.OnLongClickListener {

    /**
     * Supplies, for each location, the records to show, whether the scrollable items are added in
     * reverse order, and whether the collapse row and its divider are visible.
     */
    interface ToolBarDataProvider {
        /**
         * A null result leaves both containers empty after refreshToolbar.
         */
        fun provideToolBarShowingInfo(location: ToolBarLocation): List<NamedRecord>?
        fun needReverse(location: ToolBarLocation): Boolean
        fun showCollapseButton(): Boolean
    }

    /**
     * Inflated and attached to this view in the property initializer, so it already exists when
     * the constructors call initViews.
     */
    private val binding = LayoutSurveryLeftToolbarBinding.inflate(LayoutInflater.from(this.context), this, true)

    /**
     * Set only by bindCommandAndLocation. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commandRunnable : FeatureGate

    /**
     * Read by refreshToolbar only when a data provider is set.
     */
    private lateinit var location: ToolBarLocation

    /**
     * Null until the first refreshToolbar that has a provider, and null again if the provider
     * returns null.
     */
    private var btnItems: List<NamedRecord>? = null

    private var toolBarDataProvider: ToolBarDataProvider? = null

    /**
     * The last clicked record. It survives refreshes, so the next refreshToolbar can find that
     * record's new view by name.
     */
    private var clickedBtnInfo: NamedRecord? = null

    /**
     * Index within llBtnContainer of the last clicked record's view. -1 means the next scroll goes
     * to the top.
     */
    private var clickItemIndex = -1

    private var expanded = true

    // 像素：每个按钮项高度与最大显示高度
    private var itemHeightPx = context.resources.getDimensionPixelSize(R.dimen.survey_button_height)
    /**
     * Defaults to six items. setMaxItemCount and updateMaxHeight both overwrite it, and the last
     * call wins.
     */
    private var maxHeightPx = itemHeightPx * 6

    /**
     * Keyed by class name, so each manager class has at most one entry. Registering a second
     * instance of the same class replaces the first.
     */
    private val multiLevelToolbarBtnManagers: MutableMap<String, ToolbarSubMenu> = HashMap(1)

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    private fun initViews() {
        binding.llButtonShowTool.setOnClickListener(this)
        // Registered before any FeatureGate exists. It receives one later in
        // bindCommandAndLocation.
        multiLevelToolbarBtnManagers[SaveTypeToolBar::class.java.name] = SaveTypeToolBar(this.context)
    }

    private fun scrollToItem(index: Int) {
        if (index >= 0 && index < binding.llBtnContainer.childCount) {
            // The child's top is read when the runnable runs 100 ms later, not right after
            // refreshToolbar added the views.
            postDelayed({ scrollChildToTop(index) }, 100)
        }
    }

    private fun scrollChildToTop(index: Int) {
        val childView: View? = binding.llBtnContainer.getChildAt(index)
        if (null != childView) {
            binding.scrollViewBtnBar.smoothScrollTo(0, childView.top)
        }
    }

    private fun scrollToClickedItem() {
        // Reached with -1 when nothing was clicked, or when the clicked record's view went into
        // the fixed panel.
        if (clickItemIndex == -1) {
            scrollToTopDelayed()
        }  else {
            scrollToItem(clickItemIndex )
        }
    }

    private fun scrollToTopDelayed() {
        val handler = Handler(Looper.getMainLooper())

        // 延迟 100ms 执行滚动操作
        handler.postDelayed({
            scrollButtonBarToTop()
        }, 100)
    }
    // 将按钮栏滚动到顶部
    private fun scrollButtonBarToTop() {
        // 重置滚动位置到顶部
        val scrollViewBtnBar = findViewById<android.widget.ScrollView>(R.id.scrollViewBtnBar)
        scrollViewBtnBar.fullScroll(android.view.View.FOCUS_UP)
    }

    private fun createItemView(btnItem: NamedRecord): ToolbarItemView {
        return ToolbarItemView(
            context,
            btnItem,
            onClick = {
                onClick(it)
            },
            onLongClick = {
                onLongClick(it)
            }
        )
    }

    private fun findTopIconView(btnItem: NamedRecord): View? {
        for (it in multiLevelToolbarBtnManagers){
            // The first manager that claims the record supplies the view. HashMap iteration order
            // is unspecified, so if several managers claim it, which one wins is not defined.
            if(it.value.needCreateTopIconView(btnItem)){
                return it.value.getTopIconView()
            }
        }
        return null
    }

    /**
     * 根据可用高度更新控件最大高度
     */
    fun setAvailableHeight(finalAvailableHeightPx: Int)
    {
        val root = binding.root
        // Posted, so the heights of the collapse row and divider are read when the runnable runs,
        // not at call time.
        root.post {
            updateMaxHeight(finalAvailableHeightPx)
        }
    }

    fun setLoadToolBarItemCallBack(toolBarDataProvider: ToolBarDataProvider) {
        this.toolBarDataProvider = toolBarDataProvider
    }

    /**
     * 设置最大显示按钮个数，最大高度约为 按钮高度 * 数量
     */
    fun setMaxItemCount(count: Int) {
        // Example: count 5 with 120 px items gives 600 px minus one dp converted to pixels.
        maxHeightPx = itemHeightPx * count - SizeUtils.dp2px(1f)
    }

	private fun updateMaxHeight(availableHeight: Int) {
        val controlHeight = availableHeight - binding.llButtonShowTool.height -  binding.viewDivider.height
        // Example: available 1000 px, button row 80 px, divider 2 px gives 918 px, further capped
        // at 80% of ScreenUtils.getScreenHeight().
        maxHeightPx = controlHeight.coerceAtMost((ScreenUtils.getScreenHeight() * 0.8f).toInt())
		applyHeightToList()
	}

    private fun applyHeightToList() {
        // Nothing is applied if the posted height update runs before refreshToolbar has set a
        // non-null list.
        val items = btnItems ?: return
        // Example: 10 items of 120 px give 1200 px, capped to a 918 px maximum. 3 items give 360
        // px.
        val contentHeight = (itemHeightPx * items.size).coerceAtMost(maxHeightPx)
        val layoutParams = binding.scrollViewBtnBar.layoutParams
        layoutParams.height = contentHeight
        binding.scrollViewBtnBar.layoutParams = layoutParams
        binding.scrollViewBtnBar.requestLayout()
    }

    fun registerManager(manager: ToolbarSubMenu){
        // Reads commandRunnable, so it fails unless bindCommandAndLocation ran first.
        manager.setCommandRunnable(commandRunnable)
        multiLevelToolbarBtnManagers[manager.javaClass.name ] = manager
    }

    fun setExpanded(expand: Boolean) {
        if (expanded == expand) {
            return
        }

        // The early return above means this always sets expanded to expand.
        expanded = !expanded
        if (expanded) {
            binding.scrollViewBtnBar.visibility = View.VISIBLE
            binding.viewDivider.visibility = View.VISIBLE
            binding.buttonShowTool.setImageDrawable(context.getDrawable(R.drawable.icon_toolbar_fold))
            if (!DeviceFlags.isAirborneOrNoScreensMode()) {
                binding.llButtonShowTool.background = context.getDrawable(R.drawable.selector_survey_toolbar_set_show_button_background)
            }

            if (btnItems.isNullOrEmpty()) {
                (ActivityUtils.getTopActivity() as BaseActivity).showTipsInfo(context.getString(R.string.toolbar_empty))
            }

        } else {
            binding.scrollViewBtnBar.visibility = View.GONE
            binding.viewDivider.visibility = View.GONE
            binding.buttonShowTool.setImageDrawable(context.getDrawable(R.drawable.icon_toolbar_expand))
            if (!DeviceFlags.isAirborneOrNoScreensMode()) {
                binding.llButtonShowTool.background = context.getDrawable(R.drawable.selector_survey_toolbar_set_hide_button_background)
            }
        }
    }

    /**
     * 查获作业工具栏中特殊的工具栏
     */
    fun getSaveTypeViewManager(): SaveTypeToolBar?{
        // Returns the SaveTypeToolBar registered in initViews unless it was unregistered or
        // replaced under the same key.
        return  multiLevelToolbarBtnManagers[ SaveTypeToolBar::class.java.name] as? SaveTypeToolBar
    }

    /**
     * 查找给定按钮的View并返回，未找到时返回null
     */
    public fun findButtonView(btnType: String?): View? {
        // Searches the scrollable list first, then the fixed panel. Only views tagged with a
        // NamedRecord can match. TextUtils.equals also treats two nulls as equal.
        for (container in listOf<ViewGroup>(binding.llBtnContainer, binding.fixedToolPanel)) {
            val count = container.childCount
            for (index in 0 until count) {
                val view = container.getChildAt(index)
                val btnInfo = view.tag as? NamedRecord
                if (null != btnInfo) {
                    if (TextUtils.equals(btnType, btnInfo.name)) {
                        return view
                    }
                }
            }
        }

        return null
    }

    fun bindCommandAndLocation(commandRunnable: FeatureGate, location: ToolBarLocation) {
        this.commandRunnable = commandRunnable
        this.location = location
        // Passes the gate to every manager registered so far, including the SaveTypeToolBar added
        // in initViews.
        for (it in multiLevelToolbarBtnManagers.values){
            it.setCommandRunnable(commandRunnable)
        }
    }

    /** Shows or hides the toolbar's item at this position (nothing outside the items). */
    fun setItemVisible(index: Int, visible: Boolean) {
        // The index is a child position in llBtnContainer. When needReverse is true, that order is
        // the reverse of the provider's list.
        binding.llBtnContainer.getChildAt(index)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 判断工具栏是展开状态还是隐藏状态
     * @return 如果工具栏已展开返回true，否则返回false
     */
    public fun isExpanded() : Boolean {
        return expanded
    }

    /**
     * 刷新工具栏显示
     */
	@JvmOverloads
	public fun refreshToolbar(isReset: Boolean = false, isNotScrollToolbar: Boolean = false) {
        // Without a provider, btnItems keeps its previous list and the views are rebuilt from it.
        toolBarDataProvider?.let {
            btnItems = it.provideToolBarShowingInfo(location)
            val show = it.showCollapseButton()
            binding.viewDivider.visibility = if (show) VISIBLE else GONE
            binding.llButtonShowTool.visibility = if (show) VISIBLE else GONE
        }
        binding.llBtnContainer.removeAllViews()
        binding.fixedToolPanel.removeAllViews()
        // On a null list, both containers stay empty, and clickItemIndex and the fixed panel's
        // visibility keep their previous values.
        btnItems ?: return
        clickItemIndex = -1
        var containsFixed = false
        var clickedView: View? = null
        btnItems!!.forEach{ btnItem ->

            // 1) 生成 view
            val view = findTopIconView(btnItem) ?: createItemView(btnItem)

            val lp = MarginLayoutParams(
                LayoutParams.MATCH_PARENT,
                itemHeightPx
            )
            // 2) 根据 enabled 决定放到哪个容器
            if (btnItem.enabled) {
                // Records with enabled set go into the fixed panel outside the scroll view, so
                // their positions never become clickItemIndex.
                binding.fixedToolPanel.addView(view, lp)
                containsFixed = true
            } else {
                if (toolBarDataProvider!=null){
                    if (toolBarDataProvider!!.needReverse(location)){
                        // Inserting each view at index 0 reverses the order. Records A, B, C end
                        // up shown as C, B, A.
                        binding.llBtnContainer.addView(view, 0, lp)
                    }
                    else{
                        binding.llBtnContainer.addView(view,lp)
                    }
                }
                else{
                    binding.llBtnContainer.addView(view,lp)
                }
            }

            if (isReset){
                // With isReset, every view starts deactivated and the gate is not consulted.
                view.isActivated = false
            }
            else{
                view.isActivated = commandRunnable.isActivated(btnItem.name)
            }

            // 3) 记录点击索引
            if (clickedView == null && btnItem.name == clickedBtnInfo?.name) {
                // Only the first record whose name matches the last clicked one is used.
                clickedView = view
            }
        }
        // indexOfChild returns -1 when the matched view is in the fixed panel, which makes the
        // scroll go to the top.
        clickedView?.let { clickItemIndex = binding.llBtnContainer.indexOfChild(it) }
        binding.fixedToolPanel.visibility = if (containsFixed) View.VISIBLE else View.GONE
        binding.fixedViewDivider.visibility = if (containsFixed) View.VISIBLE else View.GONE
        // Lets callers rebuild the views without moving the list's scroll position.
        if (isNotScrollToolbar)
            return;
        scrollToClickedItem()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.llButtonShowTool) {
            // This is the same visibility, icon and background switch as setExpanded, driven by
            // the collapse row.
            expanded = !expanded
            if (expanded) {
                binding.scrollViewBtnBar.visibility = View.VISIBLE
                binding.viewDivider.visibility = View.VISIBLE
                binding.buttonShowTool.setImageDrawable(context.getDrawable(R.drawable.icon_toolbar_fold))
                if (!DeviceFlags.isAirborneOrNoScreensMode()) {
                    binding.llButtonShowTool.background = context.getDrawable(R.drawable.selector_survey_toolbar_set_show_button_background)
                }

                if (btnItems.isNullOrEmpty()) {
                    (ActivityUtils.getTopActivity() as BaseActivity).showTipsInfo(context.getString(R.string.toolbar_empty))
                }

            } else {
                binding.scrollViewBtnBar.visibility = View.GONE
                binding.viewDivider.visibility = View.GONE
                binding.buttonShowTool.setImageDrawable(context.getDrawable(R.drawable.icon_toolbar_expand))
                if (!DeviceFlags.isAirborneOrNoScreensMode()) {
                    binding.llButtonShowTool.background = context.getDrawable(R.drawable.selector_survey_toolbar_set_hide_button_background)
                }
            }
            return
        }

        // Clicks from views without a NamedRecord tag are ignored.
        val btnItem = view.tag as? NamedRecord ?: return
        // Saved before running the command, so a refresh triggered by the command can scroll back
        // to this item.
        clickedBtnInfo = btnItem
        commandRunnable.run(btnItem.name)
    }

    override fun onLongClick(view: View): Boolean {

        // Returns false when the view has no NamedRecord tag. Otherwise it shows the record's
        // count as a tip and returns true.
        val btnItem = view.tag as? NamedRecord ?: return false
        (ActivityUtils.getTopActivity() as BaseActivity).showTipsInfo(btnItem.count)
        return true
    }

    fun updateButtonActivated(btnType: String?) {
        val buttonView = findButtonView(btnType)
        if (null != buttonView) {
            // Asks the gate with the same name that was used to find the view. Nothing changes if
            // no view matches.
            buttonView.isActivated = commandRunnable.isActivated(btnType)
        }
    }

    fun unregisterManager(manager: ToolbarSubMenu) {
            // Removes whatever instance is stored under this manager's class name, even if it is
            // not the instance passed in.
            multiLevelToolbarBtnManagers.remove( manager.javaClass.name)
    }
}
