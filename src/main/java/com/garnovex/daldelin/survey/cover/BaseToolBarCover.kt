/*
 * Supplies a survey screen's toolbar buttons and bottom info items to views obtained from
 * coverOwner. Subclasses provide the lists through the abstract init hooks. Each list is built on
 * first request, cached per ToolBarLocation or in a nullable field, and can later be replaced
 * through a setter. Comma-separated id strings are turned into registry objects from
 * MapCoverItemManager, and the save helpers turn them back into strings. init must run before
 * refreshToolBar and onSelected because they read the lateinit flag. onSelected registers this
 * object as the data provider of the toolbar and bottom info views.
 */
package com.garnovex.daldelin.survey.cover

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.device.DeviceConnectHelper
import com.garnovex.library.device.DeviceConnectType
import com.garnovex.daldelin.R
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import app.entity.NamedRecord
import app.entity.OrderedName

/**
 * context must be a SurveyBaseActivity, because init casts it to one.
 */
abstract class BaseToolBarCover(
    val context: Context,
    val coverOwner: CoverOwner
) : SurveyToolbarView.ToolBarDataProvider, BottomInfoProvider {
    /**
     * Returned by showCollapseButton(); subclasses may set it to false.
     */
    protected var showCollapseButton = true

    /**
     * Set by init and handed to every toolbar view in initToolBarAtLocation; reading it before
     * init throws UninitializedPropertyAccessException.
     */
    protected lateinit var cmdRunnable: CommonCommandRunnable
    /**
     * A missing key means the list for that location has not been built yet. A stored list, even
     * an empty one, stops the init hook from being called again.
     */
    protected var showingToolBarBtnMap: MutableMap<ToolBarLocation, List<NamedRecord>> =
        HashMap()
    protected var defaultShowToolBarBtnMap: MutableMap<ToolBarLocation, List<NamedRecord>> =
        HashMap()
    protected var allToolBarBtnMap: MutableMap<ToolBarLocation, List<NamedRecord>> =
        HashMap()

    /**
     * null means not loaded yet; the getters replace null with the hook's result, or with an empty
     * list.
     */
    protected var showingInfoList: List<OrderedName>? = null
    protected var defaultShowInfoList: List<OrderedName>? = null
    protected var allInfoList: List<OrderedName>? = null

    /**
     * Key passed to coverOwner.getToolBarView to pick this cover's toolbar views; set in init.
     */
    protected lateinit var flag: String

    /**
     * 初始化底部信息
     */
    private fun initBottomInfo(activity: SurveyBaseActivity, lifecycleOwner: LifecycleOwner) {
        coverOwner.getBottomInfoView()?.init(activity, lifecycleOwner)
    }

    /**
     * 初始化工具栏
     */
    private fun initToolBar() {
        // Binds the toolbar views of the locations this subclass reports. Views that coverOwner
        // does not return are skipped.
        for (location in getToolBarLocations()) {
            initToolBarAtLocation(location)
        }
    }

    /**
     * 初始化工具栏在相应位置上的初始化
     */
    private fun initToolBarAtLocation(location: ToolBarLocation) {
        coverOwner.getToolBarView(flag, location)?.bindCommandAndLocation(cmdRunnable, location)
    }

    /**
     * 是否显示导出CAD按钮
     */
    private fun isShowCadastralMapExportCadButton(): Boolean {
        return context.resources.getBoolean(R.bool.showCadastralMapExportCadButton)
    }

    open fun configurableBtnLocation(): ToolBarLocation {
        return ToolBarLocation.LEFT
    }

    /**
     * 子类返回它自己支持的工具栏位置
     */
    open fun getToolBarLocations(): List<ToolBarLocation> {
        return listOf(ToolBarLocation.LEFT, ToolBarLocation.RIGHT)
    }

    /**
     * 将表示按钮的id的字符串改造成真正的按钮对象
     * @param ids 用逗号分隔的id的字符串
     * @return 返回按钮对象的列表
     */
    protected fun convertStringBtnType(ids: String): MutableList<NamedRecord> {
        val btnList = ArrayList<NamedRecord>()
        // Ids are looked up in MapCoverItemManager.buttonItems in string order. Unknown ids return
        // null and are skipped, and duplicate ids add the same object twice.
        if (ids.isEmpty()) return btnList

        for (btn in stringToList(ids)) {
            try {
                val item = MapCoverItemManager.buttonItems[btn]
                item?.let { btnList.add(it) }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        return btnList
    }

    fun convertStringInfoType(ids: String?): MutableList<OrderedName> {
        val infoList = ArrayList<OrderedName>()
        // Same lookup as convertStringInfoType's button twin, but against dataItems; a null or
        // empty string yields an empty list.
        if (ids.isNullOrEmpty()) return infoList

        for (info in stringToList(ids)) {
            try {
                val item = MapCoverItemManager.dataItems[info]
                item?.let { infoList.add(it) }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        return infoList
    }

    /**
     * 根据","分割字符串
     * @param text 需要分割的字符串
     * @return 分割后的字符串数组列表
     */
    private fun stringToList(text: String): List<String> {
        if (text.isEmpty()) return emptyList()
        val result = ArrayList<String>()
        //保存一下分割的顺序
        result.addAll(text.split(",".toRegex()).dropLastWhile { it.isEmpty() })
        return result
    }

    /**
     * 初始化信息栏，由子类提供需要显示的信息
     */
    abstract fun initAllInfoList(): List<OrderedName>?

    /**
     * 初始化信息栏默认初始显示的信息,由子类提供需要显示的信息
     */
    abstract fun initDefaultShowInfoList(): List<OrderedName>?

    /**
     * 初始化信息栏，由子类提供需要显示的信息
     */
    abstract fun initShowingInfoList(): List<OrderedName>?

    /**
     * 初始化默认工具栏按钮列表，由子类提供工具栏按钮
     */
    abstract fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>?

    /**
     * 初始化默认显示的工具栏按钮列表，由子类提供默认显示的工具栏按钮
     */
    abstract fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>?

    /**
     * 初始化显示在工具栏按钮列表，由子类提供显示的工具栏按钮
     */
    abstract fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>?

    /**
     * 获取所有信息栏条目
     */
    fun getAllBottomInfoList(): List<OrderedName> {
        if (allInfoList == null) {
            // A null from the subclass is stored as an empty list, so initAllInfoList runs at most
            // once.
            allInfoList = initAllInfoList() ?: emptyList()
        }
        return allInfoList!!
    }

    /**
     * 获取所有的工具按钮
     */
    @JvmOverloads
    fun getAllToolBarBtnList(location: ToolBarLocation = configurableBtnLocation()): List<NamedRecord> {
        // Cached per location, so initAllToolBarBtnList runs once for each location.
        if (!allToolBarBtnMap.containsKey(location)) {
            allToolBarBtnMap[location] = initAllToolBarBtnList(location) ?: emptyList()
        }
        return allToolBarBtnMap[location]!!
    }

    /**
     * 当前显示在底部工具栏的信息列表
     */
    override fun getBottomShowingInfo(): List<OrderedName> {
        return getBottomShowingInfoList()
    }

    fun getBottomShowingInfoList(): List<OrderedName> {
        if (showingInfoList == null) {
            showingInfoList = initShowingInfoList() ?: emptyList()
        }
        return showingInfoList!!
    }

    /**
     * 获取默认的右侧按钮列表
     */
    protected fun getDefaultRightBtnList(): List<NamedRecord> {
        // Button order here is the order shown: ControlCode, SaveTypeTopography, TiltSurvey,
        // PointLib, Setting. The !! throws if joinTypeArray returns null.
        val strings = MapCoverItemManager.BtnType.joinTypeArray(
            MapCoverItemManager.BtnType.ControlCode,
            MapCoverItemManager.BtnType.SaveTypeTopography, MapCoverItemManager.BtnType.TiltSurvey,
            MapCoverItemManager.BtnType.PointLib, MapCoverItemManager.BtnType.Setting
        )
        return convertStringBtnType(strings!!)
    }

    fun getDefaultBottomShowInfoList(): List<OrderedName> {
        if (defaultShowInfoList == null) {
            defaultShowInfoList = initDefaultShowInfoList() ?: emptyList()
        }
        return defaultShowInfoList!!
    }

    @JvmOverloads
    fun getDefaultShowToolBarBtnList(location: ToolBarLocation = configurableBtnLocation()): List<NamedRecord> {
        if (!defaultShowToolBarBtnMap.containsKey(location)) {
            defaultShowToolBarBtnMap[location] = initDefaultShowToolBarBtnList(location)?: emptyList()
        }
        return defaultShowToolBarBtnMap[location]!!
    }

    @JvmOverloads
    fun getShowingToolBarBtnList(location: ToolBarLocation = configurableBtnLocation()): List<NamedRecord> {
        if (!showingToolBarBtnMap.containsKey(location)) {
            // The device filter is applied only when the list is first built. Lists stored through
            // setShowingToolBarBtnList are kept as given.
            showingToolBarBtnMap[location] = processShowingToolBar(location, initShowingToolBarBtnList(location)?: emptyList())
        }
        return showingToolBarBtnMap[location]!!
    }

    /**
     * 使用全站仪时，右侧工具栏去掉全站仪不适用的按钮
     */
    private fun processShowingToolBar(location: ToolBarLocation, btnList: List<NamedRecord>): List<NamedRecord> {
        // Only the RIGHT toolbar is filtered; every other location returns btnList unchanged.
        when (location) {
            ToolBarLocation.RIGHT -> {
                // && binds tighter than ||, so this reads (TS link up && TS selected) || type == TS.
                if (BradeLioDeviceHelper.getInstance().isConnected && DeviceConnectHelper.getInstance().isConnectBradeLio()
                    || DeviceConnectHelper.getInstance().connectDeviceType == DeviceConnectType.TS
                ) {
                    // Drops every button whose name is among the save-type names, and also the
                    // TiltSurvey button, matching by name.
                    return btnList.filter {
                        !MapCoverItemManager.BtnType.saveTypeNames().contains(it.name)
                                && !TextUtils.equals(it.name, MapCoverItemManager.BtnType.TiltSurvey.name)
                    }
                }
            }
            else -> {
            }
        }
        return btnList
    }

    /**
     * 移除老的工具不需要显示的按钮
     */
    protected fun removeOldBtn(menuList: MutableList<NamedRecord>?) {
        // A null list is ignored.
        if (menuList == null) return

        if (menuList.isNotEmpty()) {
            // The TiltSurvey and AntennaHeightSetting removals run only on a non-empty list. They
            // remove by equality with the registry object, so only the first equal element is
            // removed.
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.TiltSurvey.name]?.let {
                menuList.remove(it)
            }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.AntennaHeightSetting.name]?.let {
                menuList.remove(it)
            }
        }
        //不显示导出cad按钮 则从列表里删除
        if (!isShowCadastralMapExportCadButton()) {
            exportCadastral?.let {
                menuList.remove(it)
            }
        }
    }

    /**
     * 将按钮去重，只保留后加的按钮
     */
    protected fun addBtnByReplace(
        btnItems: MutableList<NamedRecord>,
        item: NamedRecord
    ): MutableList<NamedRecord> {
        var index = -1
        // The loop does not break, so the last element with the same name is chosen. For example,
        // [A, B, A] with a new A replaces index 2. Earlier same-named elements stay, and the
        // replacement keeps the old position.
        btnItems.forEachIndexed { i, it ->
            if (TextUtils.equals(it.name, item.name)) {
                index = i
            }
        }

        // With no name match, the item is appended at the end.
        if (index >= 0) {
            btnItems[index] = item
        } else {
            btnItems.add(item)
        }

        return btnItems
    }

    /**
     * 插入导出cad按钮
     * @param list 插入按钮的列表
     */
    protected fun addExportCadastralButton(list: MutableList<NamedRecord>) {
        // Appended at the end, and only if it is not already present and the resource flag allows
        // it.
        if (isShowCadastralMapExportCadButton()) {
            exportCadastral?.also {
                if (!list.contains(it)) {
                    list.add(it)
                }
            }
        }
    }

    /**
     * Hook for subclasses to add buttons before display. provideToolBarShowingInfo passes it a
     * fresh copy, so changes do not touch the cached list.
     */
    protected open fun insertFixedBtns(btns: MutableList<NamedRecord>): List<NamedRecord> {
        return btns
    }

    /**
     * CAD导出按钮
     */
    private val exportCadastral: NamedRecord?
        get() = MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ExportCadastralMapToCad.name]


    /**
     * 插入地图的放大缩小按钮
     */
    protected fun addMapEnlargeReduceButton(list: MutableList<NamedRecord>) {
        val buttonItems = MapCoverItemManager.buttonItems
        val mapEnlarge = buttonItems[MapCoverItemManager.BtnType.MapEnlarge.name]
        val mapReduce = buttonItems[MapCoverItemManager.BtnType.MapReduce.name]
        // If MapEnlarge or MapReduce is missing from the registry, contains is false and the !!
        // throws a NullPointerException.
        if (!list.contains(mapEnlarge)) {
            list.add(mapEnlarge!!)
        }
        if (!list.contains(mapReduce)) {
            list.add(mapReduce!!)
        }
    }

    fun init(
        lifecycleOwner: LifecycleOwner,
        commandRunnable: CommonCommandRunnable,
        flag: String
    ) {
        // Both fields must be set before initToolBar, which reads them.
        this.flag = flag
        this.cmdRunnable = commandRunnable
        initToolBar()
        // Throws ClassCastException if context is not a SurveyBaseActivity.
        initBottomInfo(context as SurveyBaseActivity, lifecycleOwner)
    }

    /**
     * 可配置按钮所在位置的工具栏需要反向显示，子类可以override
     */
    override fun needReverse(location: ToolBarLocation): Boolean {
        // By default only the configurable location (LEFT) is shown reversed.
        return location == configurableBtnLocation()
    }

    /**
     * 增加工具栏内容回调
     */
    override fun provideToolBarShowingInfo(location: ToolBarLocation): List<NamedRecord>? {
        // toMutableList copies the cached list, so insertFixedBtns never alters
        // showingToolBarBtnMap.
        return insertFixedBtns(getShowingToolBarBtnList(location).toMutableList())
    }

    protected fun saveBtnListToString(list: List<NamedRecord>): String {
        if (list.isEmpty()) return ""
        val sb = StringBuilder()
        for (itemBtn in list) {
            sb.append(itemBtn.name).append(",")
        }
        // Drops the trailing comma: [A, B] builds "A,B," and returns "A,B". This is the format
        // that convertStringBtnType reads back.
        return sb.substring(0, sb.length - 1)
    }

    protected fun saveInfoListToString(list: List<OrderedName>): String {
        if (list.isEmpty()) return ""
        val sb = StringBuilder()
        for (info in list) {
            sb.append(info.name).append(",")
        }
        // Same format as the button string: names joined by commas with no trailing comma, and ""
        // for an empty list.
        return sb.substring(0, sb.length - 1)
    }

    @JvmOverloads
    fun refreshToolBar(location: ToolBarLocation? = null, isNotScrollToolbar: Boolean = false) {
        // A null location refreshes the toolbars of every location that getToolBarLocations
        // returns.
        if (location != null) {
            coverOwner.getToolBarView(flag, location)?.refreshToolbar(false, isNotScrollToolbar)
        } else {
            for (loc in getToolBarLocations()) {
                coverOwner.getToolBarView(flag, loc)?.refreshToolbar(false, isNotScrollToolbar)
            }
        }
    }

    /**
     * Relies on flag, so it may only run after init.
     */
    internal fun onSelected() {
        for (location in getToolBarLocations()) {
            coverOwner.getToolBarView(flag, location)
                ?.setLoadToolBarItemCallBack(this)
        }
        coverOwner.getBottomInfoView()?.setBottomInfoDataProvider(this)
    }

    fun setBottomShowingInfoList(list: List<OrderedName>?) {
        // null is stored as an empty list, so initShowingInfoList is not called afterward.
        showingInfoList = list ?: emptyList()
    }

    @JvmOverloads
    fun setShowingToolBarBtnList(location: ToolBarLocation = configurableBtnLocation(), list: List<NamedRecord>?) {
        // Replaces the cache directly; processShowingToolBar is not applied here.
        showingToolBarBtnMap[location] = list ?: emptyList()
    }

    override fun showCollapseButton(): Boolean {
        return showCollapseButton
    }

    /**
     * 保存配置到config
     */
    abstract fun setSettingValuesToConfig()

    /**
     * 保存设置
     */
    fun saveSettings() {
        // The subclass writes its values into the config first, and then the whole config is
        // saved.
        setSettingValuesToConfig()
        SurveyConfigManager.getInstance().saveConfig()
    }
}
