/*
 * Keeps the user's order and visibility of main-menu items for each page, stored as XML through
 * XStream in one of three config files chosen by device type. Each get*Menu call loads the config,
 * compares the page's stored update marker with the current one, and has resolveMenuOrder either
 * restore the saved order or reset to defaults, caching the result in that page's list.
 * applyFragmentOrder then routes edits, by fragmentIndex, into the cached list and saves them, and
 * getFragmentMenu returns copies of its visible items. A page's get*Menu must therefore run first,
 * after setCustomUpdateTime and the setCustom*Hide setters.
 */
package com.garnovex.daldelin.main

import app.project.ProjectManager
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.MainMenuEnum
import com.thoughtworks.xstream.XStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * The constructor is private, so the single instance is obtained only through getInstance.
 */
class MenuOrderManager private constructor() {

    companion object {
        @Volatile
        private var instance: MenuOrderManager? = null

        fun getInstance(): MenuOrderManager {
            if (instance == null) {
                synchronized(MenuOrderManager::class.java) {
                    if (instance == null) {
                        instance = MenuOrderManager()
                    }
                }
            }
            return instance!!
        }
    }

    private var xStream = XStream()

    //GNSS普通版配置
    private val rtkConfigPath = "${ProjectManager.getInstance().softwareConfigDir}/RtkMenuOrderConfig.config"
    /**
     * Stays null until loadConfigs reads it. The path above is built once from softwareConfigDir
     * when the singleton is created, so a later change of that directory is not picked up.
     */
    private var rtkMenuOrderConfig:MenuOrderConfig? = null

    //全站仪版本
    private val tsConfigPath = "${ProjectManager.getInstance().softwareConfigDir}/TsMenuOrderConfig.config"
    /**
     * Used instead of the GNSS config whenever isBradeLio() is true and the device is not
     * full-keyboard, with the same loading rules as rtkMenuOrderConfig.
     */
    private var tsMenuOrderConfig:MenuOrderConfig? = null

    //航飞版本
    private val airborneConfigPath = "${ProjectManager.getInstance().softwareConfigDir}/AirBorneMenuOrderConfig.config"
    /**
     * Takes precedence over the other two configs, because every selection in this class checks
     * isFullKeyBoardDevice first.
     */
    private var airborneMenuOrderConfig:MenuOrderConfig? = null

    /**
     * Page index set by the UI. On full-keyboard devices 0 to 5 map to project, device, survey,
     * stakeout, tool and setting; elsewhere 0 to 3 map to project, device, survey and tool. Any
     * other value makes applyFragmentOrder do nothing and getFragmentMenu return an empty list.
     */
    private var fragmentIndex = 0

    /**
     * Holds the last list that each get*Menu resolved for its page. applyMenuOrder mutates these
     * lists in place and getFragmentMenu reads them, so each stays empty until its get*Menu has
     * run.
     */
    private var projectList = ArrayList<MenuItem2>()
    private var deviceList = ArrayList<MenuItem2>()
    private var surveyList = ArrayList<MenuItem2>()
    private var toolList = ArrayList<MenuItem2>()
    private var stakeoutList = ArrayList<MenuItem2>()
    private var settingList = ArrayList<MenuItem2>()

    /**
     * Map keys under which each page's sequences are stored in all four maps of MenuOrderConfig.
     */
    private val PROJECT_KEY = "project"
    private val DEVICE_KEY = "device"
    private val SURVEY_KEY = "survey"
    private val TOOL_KEY = "tool"
    private val STAKEOUT_KEY = "stakeout"
    private val SETTING_KEY = "setting"

    /**
     * Built-in update marker, stored per page in menuUpdateList. When the stored value differs,
     * the next get*Menu for that page discards the saved order and rebuilds the defaults, so
     * changing this value resets every page on its next load.
     */
    private val HAVE_BEEN_UPDATED = "260123" // 升级修改标识

    /**
     * IDs to hide by default when customUpdateTime is set; they replace the built-in defaults of
     * each get*Menu rather than adding to them.
     */
    private var customProjectHide = LinkedHashSet<Int>()
    private var customDeviceHide = LinkedHashSet<Int>()
    private var customSurveyHide = LinkedHashSet<Int>()
    private var customToolHide = LinkedHashSet<Int>()
    private var customStakeoutHide = LinkedHashSet<Int>()
    private var customSettingHide = LinkedHashSet<Int>()

    /**
     * Empty means HAVE_BEEN_UPDATED is used. Otherwise this value serves as the update marker, so
     * setting a new value forces every page back to defaults on its next get*Menu.
     */
    private var customUpdateTime = ""

    // ================= 核心应用逻辑 =================



    init {
        // 初始化 XStream
        xStream = XStream()
        // Unknown XML elements are skipped, so a file that carries elements this MenuOrderConfig
        // lacks still loads.
        xStream.ignoreUnknownElements()
        xStream.autodetectAnnotations(true)
        // Deserialization is limited to types under com.garnovex. Any other type makes fromXML
        // throw, and loadMenuOrderConfig catches that and falls back to an empty config.
        XStream.setupDefaultSecurity(xStream)
        xStream.allowTypesByWildcard(arrayOf("com.garnovex.**"))
        // Maps the root element name to MenuOrderConfig for both reading and writing.
        xStream.alias("MenuOrderConfig", MenuOrderConfig::class.java)
    }

    /**
     * Picks the config with the same device precedence as loadConfigs and saveConfigs, so the edit
     * lands in the object that saveConfigs then writes.
     */
    private fun applyProjectOrder(list: ArrayList<MenuItem2>, uncheckMode: Boolean) {
        val currentConfig = when {
            DeviceFlags.isFullKeyBoardDevice -> airborneMenuOrderConfig
            BradeLioDeviceHelper.getInstance().isBradeLio() -> tsMenuOrderConfig
            else -> rtkMenuOrderConfig
        }

        applyMenuOrder(list, uncheckMode, PROJECT_KEY, projectList, currentConfig)
        // 保存配置
        saveConfigs()
    }

    /**
     * 处理设置菜单的逻辑
     */
    private fun applySettingOrder(list: ArrayList<MenuItem2>, uncheckMode: Boolean) {
        // Only full-keyboard devices have a setting page; on other devices the edit is dropped and
        // nothing is saved.
        if (DeviceFlags.isFullKeyBoardDevice) {
            applyMenuOrder(list, uncheckMode, SETTING_KEY, settingList, airborneMenuOrderConfig)
            saveConfigs()
        }
        // 如果不是航飞版本，逻辑为空，不做任何处理
    }

    /**
     * 处理放样菜单的逻辑
     */
    private fun applyStakeoutOrder(list: ArrayList<MenuItem2>, uncheckMode: Boolean) {
        // Same rule as for settings: the stakeout order is kept only in the full-keyboard config.
        if (DeviceFlags.isFullKeyBoardDevice) {
            applyMenuOrder(list, uncheckMode, STAKEOUT_KEY, stakeoutList, airborneMenuOrderConfig)
            saveConfigs()
        }
        // 非航飞版本不做处理
    }

    /**
     * 处理测量菜单的逻辑
     */
    private fun applySurveyOrder(list: ArrayList<MenuItem2>, uncheckMode: Boolean) {
        val currentConfig = when {
            // 航飞版本使用 airborneConfig
            DeviceFlags.isFullKeyBoardDevice -> airborneMenuOrderConfig
            // 全站仪使用 tsConfig
            BradeLioDeviceHelper.getInstance().isBradeLio() -> tsMenuOrderConfig
            // 其他情况使用 rtkConfig
            else -> rtkMenuOrderConfig
        }

        applyMenuOrder(list, uncheckMode, SURVEY_KEY, surveyList, currentConfig)
        saveConfigs()
    }

    /**
     * 处理工具菜单的逻辑
     */
    private fun applyToolOrder(list: ArrayList<MenuItem2>, uncheckMode: Boolean) {
        val currentConfig = when {
            DeviceFlags.isFullKeyBoardDevice -> airborneMenuOrderConfig
            BradeLioDeviceHelper.getInstance().isBradeLio() -> tsMenuOrderConfig
            else -> rtkMenuOrderConfig
        }

        applyMenuOrder(list, uncheckMode, TOOL_KEY, toolList, currentConfig)
        saveConfigs()
    }

    /**
     * Builds a comma-separated ID string with no leading comma, the format resolveMenuOrder splits
     * on. For example, ids 3, 7 and 9 give "3,7,9".
     */
    private fun appendMenuId(builder: StringBuilder, item: MenuItem2) {
        if (builder.isEmpty()) {
            builder.append(item.id.toString())
        } else {
            builder.append("," + item.id)
        }
    }

    /**
     * 统一处理 Item 的隐藏/显示状态更新，以及排序列表的持久化更新。
     *
     * @param list         传入的选中列表
     * @param isUncheckOp  是否为移除模式
     * @param configKey    配置key (如 PROJECT_KEY)
     * @param targetList   需要更新的内存列表 (如 projectList)
     * @param targetConfig 需要更新和保存的配置对象
     */
    private fun applyMenuOrder(
        list: ArrayList<MenuItem2>,
        isUncheckOp: Boolean,
        configKey: String,
        targetList: ArrayList<MenuItem2>,
        targetConfig: MenuOrderConfig?
    ) {
        // --- 1. 更新内存列表 targetList 的显示状态 (Hidden/Visible) ---
        val selectedIds = list.map { it.id }.toSet()

        // Example with targetList ids [2,4,6]: list [6] in uncheck mode makes 6 hidden and 2 and 4
        // visible; list [4] in the other mode makes 4 visible and 2 and 6 hidden. IDs in list that
        // are absent from targetList are ignored in this step.
        targetList.forEach { item ->
            if (isUncheckOp) {
                // 移除模式: 如果在新列表里，说明要隐藏；否则显示
                item.hidden = selectedIds.contains(item.id)
            } else {
                // 更新模式: 如果在新列表里，说明要显示；否则隐藏
                item.hidden = !selectedIds.contains(item.id)
            }
        }

        // --- 2. 更新内存列表 targetList 的排序 (仅在移除模式下执行重排) ---
        if (isUncheckOp) {
            // 传入的是新顺序 list（选中的），targetList 是旧顺序
            // 逻辑：剩余的未选中项需要添加到传入 list 的后面

            val newOrderList = ArrayList<MenuItem2>()
            // Prefers the cached object so that its just-updated hidden flag is kept; an item
            // found only in list is inserted as passed, with its own hidden value. Uncheck
            // example: targetList [2,4,6] with list [6] gives [6,2,4].
            list.forEach { sel -> newOrderList.add(targetList.find { it.id == sel.id } ?: sel) } // 新顺序：List是选中的在前

            // 找出原列表中不在选中列表里的项，放在后面
            val unselectedInOldList = targetList.filter { item ->
                val isSelected = newOrderList.any { newItem -> newItem.id == item.id }
                !isSelected
            }
            // Leftover items keep their old relative order. A duplicated ID in list appears twice
            // in the new order.
            newOrderList.addAll(unselectedInOldList)

            // 用重排后的列表替换原列表内容 (保持对象引用)
            targetList.clear()
            targetList.addAll(newOrderList)
        }

        // --- 3. 更新配置对象 targetConfig (全量保存，无论 isUncheckOp 是什么) ---

        // 拼接全量 ID 字符串 (menuCustomList) - 保存所有项目的 ID
        val allIdsStringBuilder = StringBuilder()
        // 拼接可见 ID 字符串 (menuHiddenList) - 仅保存可见项
        val visibleIdsStringBuilder = StringBuilder()

        // Continuing the example [6,2,4] with 6 hidden: menuCustomList gets "6,2,4" and
        // menuHiddenList gets "2,4", the visible IDs that resolveMenuOrder later reads back.
        targetList.forEach { item ->
            appendMenuId(allIdsStringBuilder, item)
            if (!item.hidden) {
                appendMenuId(visibleIdsStringBuilder, item)
            }
        }

        // targetConfig must already be loaded, which an earlier get*Menu ensures; a null value
        // here throws NullPointerException. Nothing is written to disk in this method; the callers
        // run saveConfigs afterward.
        targetConfig!!.menuCustomList[configKey] = allIdsStringBuilder.toString()
        targetConfig.menuHiddenList[configKey] = visibleIdsStringBuilder.toString()
    }

    /**
     * 按当前页面索引更新对应菜单的顺序与显示状态，并保存配置
     *
     * @param menuList    传入的列表（选中的菜单项）
     * @param removeMode  是否为移除模式
     */
    fun applyFragmentOrder(menuList: List<MenuItem2>, removeMode: Boolean) {
        // menuList must actually be an ArrayList, because each branch casts it. The index mapping
        // matches getFragmentMenu, so edits reach the page being shown.
        if (DeviceFlags.isFullKeyBoardDevice) {
            when(getFragmentIndex())
            {
                0->{
                    applyProjectOrder(menuList as ArrayList<MenuItem2>,removeMode)
                }
                1->{
                    applyDeviceOrder(menuList as ArrayList<MenuItem2>,removeMode)
                }
                2->{
                    applySurveyOrder(menuList as ArrayList<MenuItem2>,removeMode)
                }
                3->{
                    applyStakeoutOrder(menuList as ArrayList<MenuItem2>,removeMode)
                }
                4->{
                    applyToolOrder(menuList as ArrayList<MenuItem2>,removeMode)
                }
                5->{
                    applySettingOrder(menuList as ArrayList<MenuItem2>,removeMode)
                }
            }
        } else {
            // （全站仪、GNSS） -> 独立的 Project, Device, Survey, Tool 配置
            when(getFragmentIndex())
            {
                0->{
                    applyProjectOrder(menuList as ArrayList<MenuItem2>,removeMode)
                }
                1->{
                    applyDeviceOrder(menuList as ArrayList<MenuItem2>,removeMode)
                }
                2->{
                    applySurveyOrder(menuList as ArrayList<MenuItem2>,removeMode)
                }
                3->{
                    applyToolOrder(menuList as ArrayList<MenuItem2>,removeMode)
                }
            }
        }
    }

    /**
     * 处理设备页面菜单的逻辑
     */
    private fun applyDeviceOrder(list: ArrayList<MenuItem2>, uncheckMode: Boolean) {
        val currentConfig = when {
            DeviceFlags.isFullKeyBoardDevice -> airborneMenuOrderConfig
            BradeLioDeviceHelper.getInstance().isBradeLio() -> tsMenuOrderConfig
            else -> rtkMenuOrderConfig
        }

        applyMenuOrder(list, uncheckMode, DEVICE_KEY, deviceList, currentConfig)
        saveConfigs()
    }

    // ================= 设置与获取接口 =================
    fun setFragmentIndex(index: Int) {
        this.fragmentIndex = index
    }

    /**
     * Copies the given IDs, so later changes to the caller's set have no effect here.
     * getDeviceMenu reads them only when customUpdateTime is non-empty; the other setters below
     * work the same way for their pages.
     */
    fun setCustomDeviceHide(
        hideList: Set<Int>,
    ) {
        this.customDeviceHide.clear()
        this.customDeviceHide.addAll(hideList)
    }

    fun setCustomProjectHide(
        hideList: Set<Int>,
    ) {
        this.customProjectHide.clear()
        this.customProjectHide.addAll(hideList)
    }

    fun setCustomSettingHide(hideList: Set<Int>) {
        this.customSettingHide.clear()
        this.customSettingHide.addAll(hideList)
    }

    fun setCustomStakeoutHide(hideList: Set<Int>) {
        this.customStakeoutHide.clear()
        this.customStakeoutHide.addAll(hideList)
    }

    fun setCustomSurveyHide(
        hideList: Set<Int>,
    ) {
        this.customSurveyHide.clear()
        this.customSurveyHide.addAll(hideList)
    }

    fun setCustomToolHide(
        hideList: Set<Int>,
    ) {
        this.customToolHide.clear()
        this.customToolHide.addAll(hideList)
    }

    /**
     * Takes effect on the next get*Menu call for each page; see customUpdateTime.
     */
    fun setCustomUpdateTime(time: String) {
        this.customUpdateTime = time
    }

    /**
     * Resolves the device page. It chooses the config and the default hidden IDs by device type,
     * resets to defaults when the stored marker differs from the current one, caches the result in
     * deviceList and moves the more item to the end. The other get*Menu methods follow the same
     * steps for their own pages.
     */
    fun getDeviceMenu(oriList: ArrayList<MenuItem2>): ArrayList<MenuItem2> {
        loadConfigs()

        // 用于接收需要隐藏的新菜单 ID
        val newHiddenIds = LinkedHashSet<Int>()

        // 1. 确定当前配置对象
        val currentConfig = when {
            DeviceFlags.isFullKeyBoardDevice -> airborneMenuOrderConfig
            BradeLioDeviceHelper.getInstance().isBradeLio() -> tsMenuOrderConfig
            else -> {
                // 只有 GNSS 配置才默认隐藏管线连接
                newHiddenIds.add(MainMenuEnum.PIPE_LINE_CONNECT_2.ordinal)
                rtkMenuOrderConfig
            }
        }

        // 2. 确定更新参数 (Key, Hash, 默认隐藏列表)
        val projectKey = DEVICE_KEY
        // A missing config, map or key all read as empty, which counts as a first run below.
        val haveBeenUpdateHash = currentConfig?.menuUpdateList?.get(projectKey) ?: ""
        var updateHash = HAVE_BEEN_UPDATED

        // A custom marker replaces the defaults entirely, so the GNSS pipe-line default is dropped
        // unless customDeviceHide contains it.
        if (customUpdateTime.isNotEmpty()) {
            newHiddenIds.clear()
            newHiddenIds.addAll(customDeviceHide)
            updateHash = customUpdateTime
        }

        // 3. 判断是否需要更新配置文件 (Hash 变化 或 首次运行)
        var needUpdateConfig = false
        // Example: if the stored marker equals HAVE_BEEN_UPDATED and no custom time is set, no
        // reset happens and the saved order is reused. Any other stored value, or none, rewrites
        // and saves the marker before resolveMenuOrder rebuilds the defaults with useDefault set
        // to true.
        if (haveBeenUpdateHash.isEmpty() || haveBeenUpdateHash != updateHash) {
            // 更新 Hash 记录
            currentConfig?.menuUpdateList?.put(projectKey, updateHash)

            // 保存配置
            saveConfigs()

            needUpdateConfig = true
        }

        // 4. 调用核心处理逻辑，结果保存到 deviceList
        deviceList = resolveMenuOrder(oriList, currentConfig, projectKey, needUpdateConfig, newHiddenIds)
        // Runs after resolution, so the more item ends up last even when the saved order placed it
        // elsewhere. The config strings are not rewritten by this move.
        ensureMoreAtEnd(deviceList)
        return deviceList

    }

    /**
     * 处理 "更多" 菜单项，确保它永远位于列表末尾
     */
    private fun ensureMoreAtEnd(list: ArrayList<MenuItem2>) {
        // 查找现有的 "更多" 菜单项
        var moreItem = list.find { it.id == 1 }

        // ID 1 is treated as the more item, and a new one is appended when it is absent. Example:
        // [1,4,6] becomes [4,6,1], and [4,6] becomes [4,6,1].
        if (moreItem == null) {
            list.add(MenuItem2(R.drawable.icon_main_more, R.string.more, 1))
        } else {
            // 检查索引：如果它存在，但不在最后一个位置
            val lastIndex = list.size - 1
            val currentIndex = list.indexOfFirst { it.id == 1 }

            if (currentIndex != lastIndex) {
                list.removeAt(currentIndex)
                list.add(moreItem)
            }
        }
    }

    /**
     * 确保当前版本的配置已加载
     */
    private fun ensureLoaded() {
        loadConfigs()
    }

    private fun getFragmentIndex(): Int {
        return fragmentIndex
    }

    /**
     * 获取当前页面的可见菜单
     */
    fun getFragmentMenu(): List<MenuItem2> {
        // Reads the list cached by the last get*Menu call or edit for the current index, keeping
        // only visible items.
        if (DeviceFlags.isFullKeyBoardDevice) {
            return when (getFragmentIndex()) {
                0 -> copyVisibleProjectItems()
                1 -> copyVisibleDeviceItems()
                2 -> copyVisibleSurveyItems()
                3 -> copyVisibleStakeoutItems()
                4 -> copyVisibleToolItems()
                5 -> copyVisibleSettingItems()
                else -> emptyList()
            }
        } else {
            return when (getFragmentIndex()) {
                0 -> copyVisibleProjectItems()
                1 -> copyVisibleDeviceItems()
                2 -> copyVisibleSurveyItems()
                3 -> copyVisibleToolItems()
                else -> emptyList()
            }
        }
    }

    fun getProjectMenu(oriList: ArrayList<MenuItem2>): ArrayList<MenuItem2> {
        ensureLoaded()

        val newHiddenIds = LinkedHashSet<Int>()

        // On a reset, both TS and GNSS hide the cloud-share item, while full-keyboard devices
        // start with nothing hidden.
        val currentConfig = when {
            DeviceFlags.isFullKeyBoardDevice -> airborneMenuOrderConfig
            BradeLioDeviceHelper.getInstance().isBradeLio() -> {
                // 全站仪默认隐藏项
                newHiddenIds.add(MainMenuEnum.CLOUD_SHARE_1.ordinal)
                tsMenuOrderConfig
            }
            else -> { // GNSS
                newHiddenIds.add(MainMenuEnum.CLOUD_SHARE_1.ordinal)
                rtkMenuOrderConfig
            }
        }

        val projectKey = PROJECT_KEY
        val haveBeenUpdateHash = currentConfig?.menuUpdateList?.get(projectKey) ?: ""
        var updateHash = HAVE_BEEN_UPDATED
        if (customUpdateTime.isNotEmpty()) {
            newHiddenIds.clear()
            newHiddenIds.addAll(customProjectHide)
            updateHash = customUpdateTime
        }

        var needUpdateConfig = false
        if (haveBeenUpdateHash.isEmpty() || haveBeenUpdateHash != updateHash) {
            currentConfig?.menuUpdateList?.put(PROJECT_KEY, updateHash)
            saveConfigs()
            needUpdateConfig = true
        }

        projectList = resolveMenuOrder(oriList, currentConfig, projectKey, needUpdateConfig, newHiddenIds)
        ensureMoreAtEnd(projectList)

        return projectList
    }

    fun getSettingMenu(oriList: ArrayList<MenuItem2>): ArrayList<MenuItem2> {
        ensureLoaded()
        // Other devices get oriList back unchanged: no config entry is made, no more item is
        // added, and settingList stays as it was.
        if (DeviceFlags.isFullKeyBoardDevice) {
            val newHiddenIds = LinkedHashSet<Int>()
            val haveBeenUpdateHash = airborneMenuOrderConfig?.menuUpdateList?.get(SETTING_KEY) ?: ""
            var updateHash = HAVE_BEEN_UPDATED
            if (customUpdateTime.isNotEmpty()) {
                newHiddenIds.clear()
                newHiddenIds.addAll(customSettingHide)
                updateHash = customUpdateTime
            }
            var needUpdateConfig = false
            if (haveBeenUpdateHash.isEmpty() || haveBeenUpdateHash != updateHash) {
                airborneMenuOrderConfig?.menuUpdateList?.put(SETTING_KEY, updateHash)
                saveConfigs()
                needUpdateConfig = true
            }

            settingList = resolveMenuOrder(oriList, airborneMenuOrderConfig, SETTING_KEY, needUpdateConfig, newHiddenIds)
            ensureMoreAtEnd(settingList)
            return settingList
        } else {
            return oriList
        }

    }

    fun getStakeoutMenu(oriList: ArrayList<MenuItem2>): ArrayList<MenuItem2> {
        ensureLoaded()

        // Same split as getSettingMenu: stakeoutList is filled only on full-keyboard devices.
        if (DeviceFlags.isFullKeyBoardDevice) {
            val newHiddenIds = LinkedHashSet<Int>()
            val haveBeenUpdateHash = airborneMenuOrderConfig?.menuUpdateList?.get(STAKEOUT_KEY) ?: ""
            var updateHash = HAVE_BEEN_UPDATED
            if (customUpdateTime.isNotEmpty()) {
                newHiddenIds.clear()
                newHiddenIds.addAll(customStakeoutHide)
                updateHash = customUpdateTime
            }

            var needUpdateConfig = false
            if (haveBeenUpdateHash.isEmpty() || haveBeenUpdateHash != updateHash) {
                airborneMenuOrderConfig?.menuUpdateList?.put(STAKEOUT_KEY, updateHash)
                saveConfigs()
                needUpdateConfig = true
            }

            // 调用核心逻辑 (结果赋值给 stakeoutList)
            stakeoutList = resolveMenuOrder(oriList, airborneMenuOrderConfig, STAKEOUT_KEY, needUpdateConfig, newHiddenIds)
            ensureMoreAtEnd(stakeoutList)
            return stakeoutList
        } else {
            return oriList
        }

    }

    fun getSurveyMenu(oriList: ArrayList<MenuItem2>): ArrayList<MenuItem2> {
        ensureLoaded()

        val newHiddenIds = LinkedHashSet<Int>()

        // On a reset, GNSS hides the sea-survey and GIS-survey items, while TS and full-keyboard
        // devices hide none.
        val currentConfig = when {
            DeviceFlags.isFullKeyBoardDevice -> airborneMenuOrderConfig
            BradeLioDeviceHelper.getInstance().isBradeLio() -> {
                tsMenuOrderConfig
            }
            else -> { // GNSS
                newHiddenIds.add(MainMenuEnum.SEA_SURVEY_3.ordinal)
                newHiddenIds.add(MainMenuEnum.GIS_SURVEY_3.ordinal)
                rtkMenuOrderConfig
            }
        }

        val projectKey = SURVEY_KEY

        val haveBeenUpdateHash = currentConfig?.menuUpdateList?.get(projectKey) ?: ""
        var updateHash = HAVE_BEEN_UPDATED
        if (customUpdateTime.isNotEmpty()) {
            newHiddenIds.clear()
            newHiddenIds.addAll(customSurveyHide)
            updateHash = customUpdateTime
        }

        var needUpdateConfig = false
        if (haveBeenUpdateHash.isEmpty() || haveBeenUpdateHash != updateHash) {
            currentConfig?.menuUpdateList?.put(SURVEY_KEY, updateHash)
            saveConfigs()
            needUpdateConfig = true
        }

        // 调用核心逻辑 (结果赋值给 surveyList)
        surveyList = resolveMenuOrder(oriList, currentConfig, projectKey, needUpdateConfig, newHiddenIds)
        ensureMoreAtEnd(surveyList)
        return surveyList
    }

    fun getToolMenu(oriList: ArrayList<MenuItem2>): ArrayList<MenuItem2> {
        ensureLoaded()

        val newHiddenIds = LinkedHashSet<Int>()

        val currentConfig = when {
            DeviceFlags.isFullKeyBoardDevice -> airborneMenuOrderConfig
            BradeLioDeviceHelper.getInstance().isBradeLio() -> {
                // 全站仪默认隐藏项：坐标成果文件、FTP
                newHiddenIds.add(MainMenuEnum.COORDINATE_RESULT_FILE_4.ordinal)
                newHiddenIds.add(MainMenuEnum.FTP_SETTING_4.ordinal)
                tsMenuOrderConfig
            }
            else -> {
                // GNSS: 隐藏 增加偏移、坐标成果文件、FTP
                newHiddenIds.add(MainMenuEnum.ADD_OFFSET_AFTER_4.ordinal)
                newHiddenIds.add(MainMenuEnum.COORDINATE_RESULT_FILE_4.ordinal)
                newHiddenIds.add(MainMenuEnum.FTP_SETTING_4.ordinal)
                rtkMenuOrderConfig
            }
        }

        val projectKey = TOOL_KEY
        val haveBeenUpdateHash = currentConfig?.menuUpdateList?.get(projectKey) ?: ""
        var updateHash = HAVE_BEEN_UPDATED
        if (customUpdateTime.isNotEmpty()) {
            newHiddenIds.clear()
            newHiddenIds.addAll(customToolHide)
            updateHash = customUpdateTime
        }

        var needUpdateConfig = false
        if (haveBeenUpdateHash.isEmpty() || haveBeenUpdateHash != updateHash) {
            currentConfig?.menuUpdateList?.put(TOOL_KEY, updateHash)
            saveConfigs()
            needUpdateConfig = true
        }

        toolList = resolveMenuOrder(oriList, currentConfig, projectKey, needUpdateConfig, newHiddenIds)
        ensureMoreAtEnd(toolList)

        return toolList
    }

    /**
     * Returns new objects made by copy() rather than the cached items themselves.
     */
    private fun copyVisibleDeviceItems(): List<MenuItem2> =
        deviceList.filter { !it.hidden }.map { it.copy() }

    private fun copyVisibleProjectItems(): List<MenuItem2> =
        projectList.filter { !it.hidden }.map { it.copy() }

    private fun copyVisibleSettingItems(): List<MenuItem2> =
        settingList.filter { !it.hidden }.map { it.copy() }

    private fun copyVisibleStakeoutItems(): List<MenuItem2> =
        stakeoutList.filter { !it.hidden }.map { it.copy() }

    private fun copyVisibleSurveyItems(): List<MenuItem2> =
        surveyList.filter { !it.hidden }.map { it.copy() }

    private fun copyVisibleToolItems(): List<MenuItem2> =
        toolList.filter { !it.hidden }.map { it.copy() }

    /**
     * Loads only the config for the current device type, and only once. A non-null field is kept,
     * so changes made to the file after the first load are not re-read.
     */
    fun loadConfigs() {
        if (DeviceFlags.isFullKeyBoardDevice) {
            // 航飞版逻辑
            if (airborneMenuOrderConfig == null) {
                airborneMenuOrderConfig = loadMenuOrderConfig(airborneConfigPath)
            }
        } else if (BradeLioDeviceHelper.getInstance().isBradeLio()) {
            // 全站仪版逻辑
            if (tsMenuOrderConfig == null) {
                tsMenuOrderConfig = loadMenuOrderConfig(tsConfigPath)
            }
        } else {
            if (rtkMenuOrderConfig == null) {
                rtkMenuOrderConfig = loadMenuOrderConfig(rtkConfigPath)
            }
        }
    }

    /**
     * 辅助方法：从文件加载配置对象
     */
    private fun loadMenuOrderConfig(filePath: String): MenuOrderConfig {
        // Starts from a fresh MenuOrderConfig and copies in only the maps that are non-empty in
        // the file. A missing file, a map read as null or empty, or any exception (reported
        // through printStackTrace) leaves that part at the default.
        val config = MenuOrderConfig()
        val xmlFile = File(filePath)
        try {
            if (xmlFile.exists()) {
                val fileInputStream = FileInputStream(xmlFile)
                // use closes the stream even when fromXML throws. A root that is not a
                // MenuOrderConfig fails the cast and lands in the catch.
                val fileConfig = fileInputStream.use { xStream.fromXML(it) as MenuOrderConfig }
                if (fileConfig.menuDefaultList?.isNotEmpty() == true) {
                    config.menuDefaultList.clear()
                    config.menuDefaultList.putAll(fileConfig.menuDefaultList)
                }
                if (fileConfig.menuCustomList?.isNotEmpty() == true) {
                    config.menuCustomList.clear()
                    config.menuCustomList.putAll(fileConfig.menuCustomList)
                }
                if (fileConfig.menuHiddenList?.isNotEmpty() == true) {
                    config.menuHiddenList.clear()
                    config.menuHiddenList.putAll(fileConfig.menuHiddenList)
                }
                if (fileConfig.menuUpdateList?.isNotEmpty() == true) {
                    config.menuUpdateList.clear()
                    config.menuUpdateList.putAll(fileConfig.menuUpdateList)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return config
    }

    /**
     * Writes the whole config for the current device type and replaces the file, choosing the
     * config in the same order as loadConfigs. Errors are printed and otherwise ignored, so after
     * a failed write the in-memory config is ahead of the file.
     */
    private fun saveConfigs() {
        try {
            val (xmlFilePath, configObj) = when {
                DeviceFlags.isFullKeyBoardDevice -> {
                    airborneConfigPath to airborneMenuOrderConfig
                }
                BradeLioDeviceHelper.getInstance().isBradeLio() -> {
                    tsConfigPath to tsMenuOrderConfig
                }
                else -> {
                    rtkConfigPath to rtkMenuOrderConfig
                }
            }

            val xmlFile = File(xmlFilePath)

            // 安全处理目录创建
            xmlFile.parentFile?.let { parent ->
                if (!parent.exists()) {
                    // mkdirs also creates any missing parent directories.
                    parent.mkdirs()
                }
            }

            val fileOutputStream = FileOutputStream(xmlFile)
            // 直接序列化
            xStream.toXML(configObj, fileOutputStream)
            fileOutputStream.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 核心提取函数：处理菜单栏的排序、可见性控制
     */
    fun resolveMenuOrder(
        oriList: ArrayList<MenuItem2>,
        menuOrderConfig: MenuOrderConfig?,
        Key: String,
        useDefault: Boolean,
        defaultHide: Set<Int> = emptySet()
    ): ArrayList<MenuItem2> {

        // 1. 获取配置（空安全处理）
        val titleSequence = menuOrderConfig?.menuDefaultList?.get(Key) ?: ""
        // menuDefaultList marks that defaults were recorded for this key, menuCustomList holds the
        // saved order, and menuHiddenList holds the visible IDs. Absent entries read as empty,
        // which sends the call to branch B.
        val orderSequence = menuOrderConfig?.menuCustomList?.get(Key) ?: ""
        val visibleSequence = menuOrderConfig?.menuHiddenList?.get(Key) ?: ""

        // oriList itself is changed: branch A removes the matched items from it, and branch B sets
        // hidden flags on it and returns the same object.
        val orderedList: ArrayList<MenuItem2>

        // 只有当原始列表有数据时才进行处理
        if (oriList.isNotEmpty()) {

            // 【分支 A】：存在历史配置，且不需要强制更新 -> 按照用户上次保存的顺序重排
            if (titleSequence.isNotEmpty() && !useDefault && orderSequence.isNotEmpty()) {
                // Example: oriList ids [5,3,7,1] with saved order "3,5,9" and visible "3". Items 3
                // and 5 are moved out, 9 matches nothing and is skipped, and the leftover 7 and 1
                // follow, giving [3,5,7,1]. Then 3 is shown, 5 is hidden, and 7 and 1 keep their
                // incoming hidden value.
                orderedList = ArrayList()

                // 解析 ID 重新排序
                val order = orderSequence.split(",")
                for (id in order) {
                    // Each entry must parse as an integer; otherwise toInt throws
                    // NumberFormatException, and nothing in this method catches it.
                    val intId = id.toInt()
                    // 在原始列表中查找匹配项
                    for (item in oriList) {
                        if (item.id == intId) {
                            orderedList.add(item)
                            // 这里的remove是必须的，避免后续重复添加
                            oriList.remove(item)
                            break
                        }
                    }
                }

                // 处理新增项（在当前版本新增但在旧配置中不存在的菜单）
                if (oriList.isNotEmpty()) {
                    orderedList.addAll(oriList)
                }

                // 根据历史记录设置可见性
                if (visibleSequence.isNotEmpty()) {
                    // The listed IDs are shown and the other saved IDs hidden. Items new in this
                    // version (not in the saved order) keep the hidden value they arrived with.
                    val visible = visibleSequence.split(",")
                    for (item in orderedList) {
                        if (order.contains(item.id.toString())) {
                            item.hidden = !visible.contains(item.id.toString())
                        }
                    }
                }

            } else {
                // 【分支 B】：首次运行或需要强制更新 -> 重置为默认配置

                // 1. 处理默认隐藏项
                if (defaultHide.isNotEmpty()) {
                    // Defaults only add hidden flags, so an item that arrives with hidden set to
                    // true stays hidden even if it is not listed.
                    for (item in oriList) {
                        if (defaultHide.contains(item.id)) {
                            item.hidden = true
                        }
                    }
                }

                // 2. 生成新的顺序 ID 字符串
                val orderIdBuilder = StringBuilder()
                // Example: oriList [5,3,7] with 7 in defaultHide stores the order "5,3,7" in both
                // the default and custom maps and the visible list "5,3".
                oriList.forEach { item ->
                    appendMenuId(orderIdBuilder, item)
                }

                val currentOrderIds = orderIdBuilder.toString()

                // 3. 保存初始的顺序
                // menuDefaultList 和 menuCustomList 都保存全量顺序
                menuOrderConfig?.menuDefaultList?.put(Key, currentOrderIds)
                menuOrderConfig?.menuCustomList?.put(Key, currentOrderIds)

                // 4. menuHiddenList holds the visible IDs, as applyMenuOrder writes and branch A reads it
                val tmpSet = oriList.filter { !it.hidden }.joinToString(",") { it.id.toString() }
                menuOrderConfig?.menuHiddenList?.put(Key, tmpSet)

                // 5. 保存到磁盘
                saveConfigs()

                // Returned in the order it came in, so a reset keeps the order the caller passed.
                orderedList = oriList
            }
        } else {
            // An empty input stores no order. The marker written by the caller will then match on
            // the next call, but with no default order saved, the next non-empty call still takes
            // branch B.
            orderedList = oriList
        }
        return orderedList
    }
}
