/*
 * Manages RTK device templates for the current project. It stores TemplateBean objects in a Room
 * table scoped to the project name, seeds that table with preset templates the first time a
 * project is opened, and moves any templates left in templates.json into the table before deleting
 * the file. loadTemplateList runs that setup and hands a sorted list to the UI through LiveData,
 * while the save and delete methods change single rows. sendCommandToDevice turns a template into
 * #SIC command strings, sends them one by one, and waits for each result, which the device status
 * listener records in commandResultMap until onCleared removes the listener.
 */
package com.renvalor.daldelin_general.device.config

import android.app.Application
import android.text.TextUtils
import androidx.annotation.WorkerThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnovex.library.database.greendao.RtkCommandEntity
import com.garnovex.library.database.room.SurvStarRepository
import com.garnovex.library.database.room.TemplateConfig
import com.garnovex.library.database.room.TemplateConfigDao
import com.garnovex.library.device.gnss.DeviceParManage
import com.garnovex.library.device.gnss.TemplateBean
import com.garnovex.library.device.gnss.TopDeviceManage
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum
import com.garnovex.library.device.util.ProgramConfigWrapper
import com.garnovex.library.util.getFirstNotNull
import com.garnovex.library.util.withIOContext
import com.renvalor.daldelin_general.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.project.ProjectManager
import java.io.File
import java.util.UUID

/**
 * 模板ViewModel
 *
 */
class TemplateViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        const val TAG = "TemplateViewModel"

        // 新工程配置文件名
        private const val newProjectConfigName = "newProject.config"
    }

    // 当前正在执行的命令
    private var currentCommand: String = ""

    // 当前选中模板数据
    private val _templateBeanLiveData = MutableLiveData<TemplateBean>()

    // 当前选中模板数据
    val templateBeanLiveData: LiveData<TemplateBean>
        get() = _templateBeanLiveData

    // 设备返回的命令结果
    private val commandResultMap = HashMap<String, Boolean>()

    // 当前正在执行的命令结果
    private val pendingCommandResult = CompletableDeferred<Boolean?>()

    // 模板配置数据库访问对象
    private val templateConfigDao: TemplateConfigDao = SurvStarRepository.get().loadDataBase().templateConfigDao()

    // 当前工程名称
    private val projectName = ProjectManager.getInstance().projectName2
    /**
     * Read from a boolean resource once at construction. loadTemplateList uses it to add the fixed
     * CORS template when none exists and, when it is false, to strip every fixed template from the
     * list it publishes.
     */
    private val addFixCorsConfig: Boolean = application.resources.getBoolean(R.bool.showFixedCorsItem)

    // 设备命令状态监听
    private val listener = DeviceParManage.OnStatueListener2 { progress: String, value: Boolean -> onStatueChanged(progress, value) }

    /**
     * 新工程标记文件
     */
    private val newProjectConfigFile: File
        get() {
            // Each read resolves the device template directory again and creates it if it is
            // missing, so callers can create the marker file without checking the parent first.
            val templateDir = File( ProjectManager.getInstance().getDeviceTemplateDir())
            if (!templateDir.exists()) {
                templateDir.mkdirs() // 自动创建所有缺失的父目录
            }

            return File(templateDir, newProjectConfigName)
        }


    /**
     * 模板列表文件 templates.json
     */
    private val templatesJsonFile: File
        get() {
            // Uses the same directory handling as newProjectConfigFile. saveTemplateWithFlag and
            // saveTemplateList write this file, and loadTemplateList later moves its contents into
            // the database and deletes it.
            val templateDir = File( ProjectManager.getInstance().getDeviceTemplateDir())
            if (!templateDir.exists()) {
                templateDir.mkdirs() // 自动创建所有缺失的父目录
            }

            return File(templateDir, "templates.json")
        }

    /**
     * True while the marker file is absent. ensureNewProjectFile creates the marker after the
     * presets are inserted, so later loads skip seeding.
     */
    private val isNewProject: Boolean
        get() =// 检查新工程配置文件是否存在
            !newProjectConfigFile.exists()


    /**
     * Each read of this property calls loadTemplateList again, which reruns seeding, migration and
     * the database query and returns a new LiveData. The fixed templates of that list are passed
     * to getFirstNotNull.
     */
    val fixedTemplateLiveData: LiveData<TemplateBean?>
        /**
         * 模板列表中的固定模板
         * @return
         */
        get() = loadTemplateList().map { list ->
            list.filter { it.fixed }.getFirstNotNull()
        }


    val radioProtocols: ArrayList<String>
        /**
         * 获取电台协议列表
         * @return
         */
        get() {
            // A LinkedHashSet keeps insertion order and drops repeats, so the built-in protocols
            // always come first and a device-reported protocol already among them is not listed
            // twice. For example, if the device reports the SATEL value plus one new value, the
            // list grows by exactly one entry.
            val protocols: MutableSet<String> = LinkedHashSet()

            // 添加基础协议类型
            protocols.add(RTKCMDParamsEnum.RADIO_PROTOCOL_TRIMTALK.value)
            protocols.add(RTKCMDParamsEnum.RADIO_PROTOCOL_SOUTH.value)
            protocols.add(RTKCMDParamsEnum.RADIO_PROTOCOL_HUACE.value)
            protocols.add(RTKCMDParamsEnum.RADIO_PROTOCOL_SATEL.value)
            protocols.add(RTKCMDParamsEnum.RADIO_PROTOCOL_HI_TARGET.value)
            protocols.add(RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK.value)
            protocols.add(RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINKPRO.value)
            protocols.add(RTKCMDParamsEnum.RADIO_PROTOCOL_KOLIDA.value)

            // 获取设备可用协议
            val availableProtocols = DeviceParManage.GetInstance().GetUhfAvailableProtocol()

            // 添加可用协议
            protocols.addAll(availableProtocols)

            return ArrayList(protocols)
        }

    /**
     * 转换为模板配置信息
     * @param bean
     * @return
     */
    private fun toTemplateConfig(bean: TemplateBean): TemplateConfig {
        val config = TemplateConfig()
        // 确保UUID存在
        if (bean.uuid == null) {
            // The UUID is written back into the caller's bean, so after an insert the bean carries
            // the same id as its database row and later saves or deletes can find it.
            bean.uuid = UUID.randomUUID()
        }
        config.configId = bean.uuid!!
        config.setTemplateBean(bean)
        // Rows are tied to the project name captured at construction, and every query in this
        // class filters on that name.
        config.projectName = projectName
        return config
    }

    /**
     * 删除templates.json
     */
    private suspend fun deleteJsonFile() {
        // Runs on the IO dispatcher. A missing file is left alone, and the result of delete is not
        // checked.
        withContext(Dispatchers.IO) {
            val templatesFile = templatesJsonFile

            if (templatesFile.exists()) {
                templatesFile.delete()
            }
        }
    }

    @WorkerThread
    private fun toJson3(list: List<TemplateBean>): String {
        return Gson().toJson(list)
    }

    /**
     * 从默认模板管理器中获取预设的模板配置
     */
    private fun loadPresetTemplates(): List<TemplateBean> {
        // 使用默认模板管理器获取预设模板
        return DefaultTemplates().getDefaultTemplates(getApplication())
    }

    /**
     * 批量插入数据库中尚不存在的模板配置
     * @param list 要插入的模板配置列表
     */
    private suspend fun insertDataList(list: List<TemplateBean>) {
        // A bean is inserted only if no row with its UUID exists for this project. A bean with a
        // null UUID always counts as new and gets a fresh UUID in toTemplateConfig.
        for (bean in list) {
            // 获取已有的模板配置
            val newConfig = queryTemplateBean(bean.uuid)
            // 添加新模板配置
            if (newConfig == null) {
                templateConfigDao.insert(toTemplateConfig(bean))
            }
        }
    }


    @Deprecated("不再使用")
    private fun loadTemplateList2(): LiveData<List<TemplateBean>> {
        val result = MutableLiveData<List<TemplateBean>>()

        viewModelScope.launch(Dispatchers.Main) {
            result.setValue(loadTemplateListFromFile())
        }
        return result
    }

    /**
     * 加载模板列表, 从Room数据库查询
     * @return
     */
    private suspend fun loadTemplateListDb(): List<TemplateBean> {
        // Only rows for projectName are returned, and that name is read once when the view model
        // is created. Rows whose stored bean comes back null are skipped.
        val templateBeans: MutableList<TemplateBean> = ArrayList()

        // 查询当前工程的模板配置
        for (config in templateConfigDao.queryTemplateConfigList(projectName)) {
            // 获取模板
            val templateBean = config.getTemplateBean()
            if (templateBean != null) {
                templateBeans.add(templateBean)
            }
        }
        return templateBeans
    }

    /**
     * 模板状态监听
     */
    private fun onStatueChanged(progress: String, value: Boolean) {
        val sb = StringBuilder()
        sb.append("onStatueListener: name = ").append(progress)
            .append(" ,success = ").append(value)


        // The result is stored under the progress name on the main thread. sendCommand5 looks it
        // up by the exact cmd string it sent, so a result only counts when the device reports that
        // same name.
        viewModelScope.launch(Dispatchers.Main) {
            // 记录命令结果
            commandResultMap[progress] = value
        }
    }

    /**
     * 从 Room 数据库查询模板
     * @param uuid
     * @return
     */
    private suspend fun queryTemplateBean(uuid: UUID?): TemplateBean? {
        val config = queryTemplateConfig(uuid)
        return config?.getTemplateBean()
    }

    /**
     * 从 Room 数据库查询模板配置
     * @param uuid
     * @return
     */
    private suspend fun queryTemplateConfig(uuid: UUID?): TemplateConfig? {
        // A null UUID means the bean was never stored, so no query is made.
        if (uuid == null) {
            return null
        }
        return templateConfigDao.queryTemplateConfig(projectName, uuid)
    }


    /**
     * 写入模板列表到文件
     * @param file
     * @param list
     */
    @WorkerThread
    private fun writeTemplatesToFile(
        file: File,
        list: List<TemplateBean>
    ) {
        // Replaces the whole file with the Gson JSON array of the list; an empty list writes an
        // empty array.
        file.writeText(toJson3(list))
    }


    /**
     * 保存模板配置信息
     * @param bean
     */
    suspend fun saveTemplate(bean: TemplateBean): Boolean {
        // Inserts when no row for this project has the bean's UUID, and otherwise overwrites the
        // stored bean in the existing row. The result is always true, and exceptions from the DAO
        // propagate to the caller.
        return withContext(Dispatchers.IO) {
            // 获取已有的模板配置
            val newConfig = queryTemplateConfig(bean.uuid)

            if (newConfig == null) {
                // 添加新模板配置
                templateConfigDao.insert(toTemplateConfig(bean))
            } else {
                newConfig.setTemplateBean(bean)
                // This branch is reached only with a non-null UUID, because queryTemplateConfig
                // returns null for a null UUID and the insert branch is taken instead.
                newConfig.configId = bean.uuid!!
                // 更新现有配置
                templateConfigDao.update(newConfig)
            }

            true
        }
    }

    /**
     * 保存模板配置信息 to templates.json
     * @param bean
     * @param isAdd 是否添加到列表中 default false
     */
    suspend fun saveTemplateWithFlag(bean: TemplateBean, isAdd: Boolean = false): Boolean {
        // Reads, changes and rewrites templates.json: the whole list is loaded, changed in memory
        // and written back. These entries reach the database the next time loadTemplateList runs,
        // which migrates and then deletes the file.
        return withContext(Dispatchers.IO) {
            // 从文件中读取模板
            val list: MutableList<TemplateBean> = loadTemplateListFromFile().toMutableList()

            // With isAdd the bean is appended even if its UUID is already in the list, so the file
            // can hold two entries with one UUID.
            if (isAdd) {
                // 添加新模板
                list.add(bean)
            } else if (bean.uuid != null) {
                // 更新现有配置
                val index = list.indexOfFirst { it.uuid == bean.uuid }
                // Example: for a list with UUIDs [a, b], a bean with b replaces index 1, while a
                // bean with c is appended as a third entry.
                if (index != -1) {
                    list[index] = bean
                } else {
                    // 如果找不到现有UUID，则添加新配置
                    list.add(bean)
                }
            } else {
                // The new UUID is set on the caller's bean, so a later save of the same bean
                // updates this entry instead of adding another.
                bean.uuid = UUID.randomUUID()
                // 注意添加UUID
                list.add(bean)
            }

            // 写入文件
            val templatesFile = templatesJsonFile
            writeTemplatesToFile(templatesFile, list)

            true
        }
    }

    /**
     * 保存模板配置列表
     * @param list
     */
    suspend fun saveTemplateList(list: List<TemplateBean>): Boolean {
        // Overwrites templates.json with exactly this list, dropping any entries not in it; the
        // database is untouched.
        return withIOContext {
            // 写入文件
            val templates = templatesJsonFile
            writeTemplatesToFile(templates, list)

            true
        }
    }

    /**
     * 发送单条命令到设备
     * @param entity
     * @return 返回命令成功或失败标志
     */
    private suspend fun sendCommand5(entity: RtkCommandEntity): Boolean {
        // Sends one command and returns the device's success flag for it, or false after about
        // five seconds. The deferred field is only ever completed with null in this class, so
        // every await on it returns null at once, and in practice the result comes from polling
        // commandResultMap.
        return withIOContext {
            // 结束上一条命令的等待
            pendingCommandResult.complete(null)

            val cmd = entity.cmd
            // currentCommand is the key the wait loop reads from commandResultMap, so it must be
            // set before the command is sent.
            currentCommand = cmd

            var cmdValue = entity.cmdValue

            // For the data link command, the value loses its _CORS, _WISELINK and _CMCC parts; for
            // example, a value X_CORS is sent as X.
            if (entity.cmd == "DEVICE.CUR_DATALINK") {
                // 去掉数据链类型的后缀
                cmdValue = cmdValue.replace("_CORS", "").replace("_WISELINK", "").replace("_CMCC", "")
            }

            // cmdType 1 sends SET with no value, and 2 sends GET, adding the value only when the
            // entity's original value is non-empty. Any other type sends SET with the value; for
            // example, cmdType 3 with cmd A and value B gives #SIC,,SET,A,B.
            val command = if (entity.cmdType == 1) {
                "#SIC,,SET,$cmd"
            } else if (entity.cmdType == 2) {
                if (TextUtils.isEmpty(entity.cmdValue)) {
                    "#SIC,,GET,$cmd"
                } else {
                    "#SIC,,GET,$cmd,$cmdValue"
                }
            } else {
                "#SIC,,SET,$cmd,$cmdValue"
            }

            val sb = StringBuilder()
            sb.append("sendCommand: command = ").append(command)
            // The line is terminated with CR LF before it is handed to the device manager.
            TopDeviceManage.getInstance().sendCommand("$command\r\n")

            // 每100ms检查一次结果, 最多检查50次
            val maxRetries = 50
            var retryCount = 0

            // 等待命令结果
            var result: Boolean? = pendingCommandResult.await()
            // Allows up to 50 checks with a 100 ms delay after each miss, so a command with no
            // recorded result returns false after roughly five seconds. A result recorded for this
            // name, whether true or false, ends the wait at once.
            while (retryCount < maxRetries) {
                // 立即返回结果
                if (result != null) {
                    return@withIOContext result
                }

                result = commandResultMap[currentCommand]
                if (result != null) {
                    return@withIOContext result
                } else {
                    // 添加延迟后再检查
                    result = pendingCommandResult.await()
                    delay(100) // 等待100ms

                    retryCount++

                }
            }


            val sb0 = StringBuilder()
            sb0.append("sendCommand: 命令超时 ").append(currentCommand).append(" ").append(retryCount)
            // A timeout yields false. sendCommandToDevice does not stop on it and keeps sending
            // the remaining commands.
            false
        }
    }

    /**
     * 从文件加载模板配置列表
     */
    private suspend fun loadTemplateListFromFile(): List<TemplateBean> {
        // A missing or zero-length file gives an empty list without parsing, and a file containing
        // JSON null also gives an empty list through the elvis fallback. Malformed JSON makes Gson
        // throw, and the exception reaches the caller.
        val templatesFile: File = templatesJsonFile

        // 文件不存在或为空时返回空列表
        return if (!templatesFile.exists() || (templatesFile.length() == 0L)) {
            listOf<TemplateBean>() // 空列表
        } else {
            withIOContext {
                // 解析 templates.json
                val json = templatesFile.readText()
                Gson().fromJson<List<TemplateBean>>(json, object : TypeToken<List<TemplateBean>>() {}.type) ?: listOf()
            }
        }
    }

    /**
     * 确保新工程文件存在
     */
    private suspend fun ensureNewProjectFile() {
        // The marker is only created when absent. loadTemplateList calls this after the presets
        // are inserted, so an exception during insertion leaves the project marked new and seeding
        // runs again next time.
        val newProjectConfigFile = newProjectConfigFile
        if (!newProjectConfigFile.exists()) {
            withContext(Dispatchers.IO) {
                // 创建标记文件, 标记当前工程为旧工程
                newProjectConfigFile.createNewFile()
            }
        }
    }

    /**
     * 模板配置列表
     */
    fun loadTemplateList(): LiveData<List<TemplateBean>> {
        val loadTemplateList = MutableLiveData<List<TemplateBean>>()

        // Database and file work runs on IO, while sorting and the LiveData update run on the main
        // thread, where setValue is allowed.
        viewModelScope.launch(context = Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                // Presets are seeded before the file migration, and the database is read last, so
                // the returned list includes rows added by both steps.
                if (isNewProject) {
                    // 新工程: 将预置模板写入数据库
                    insertDataList(loadPresetTemplates())
                    ensureNewProjectFile()
                }
                // 将 templates.json 中的模板迁移到数据库
                val fileTemplates = loadTemplateListFromFile()
                if (fileTemplates.isNotEmpty()) {
                    insertDataList(fileTemplates)
                    // The file is deleted only after its beans are inserted. File entries whose
                    // UUIDs already have rows do not update those rows.
                    deleteJsonFile()
                }
                loadTemplateListDb()
            }

            val finalTemplateBeans: MutableList<TemplateBean> = ArrayList()
            // sortByDescending on a Boolean puts true first and is stable, so fixed templates lead
            // and the database order is kept within each group.
            finalTemplateBeans.addAll(result)

            // 固定模板排在前面
            finalTemplateBeans.sortByDescending { it.fixed }

            // 判断是否需要添加固定CORS配置
            val list = ArrayList<TemplateBean>()
            // Collects fixed templates only to test whether any exist.
            for (item in finalTemplateBeans) {
                if (item.fixed) {
                    list.add(item)
                }
            }

            // Example: with the flag true and no fixed rows, the fixed CORS template goes to index
            // 0 and is saved, so the next load finds it in the database. With the flag false,
            // every fixed row is removed from the published list.
            if (addFixCorsConfig && list.isEmpty()) {
                val fixCorsBean = DefaultTemplates().getFixedCorsTemplate(getApplication())

                finalTemplateBeans.add(0, fixCorsBean)
                saveTemplate(fixCorsBean)
            }

            if (!addFixCorsConfig) {
                // 不显示固定CORS项时移除固定模板
                finalTemplateBeans.removeAll { it.fixed }
            }

            // 固定模板排在前面
            finalTemplateBeans.sortByDescending { it.fixed }

            loadTemplateList.setValue(finalTemplateBeans)
        }
        return loadTemplateList
    }

    /**
     * 删除模板配置信息
     * @param bean
     * @return
     */
    suspend fun deleteTemplate(bean: TemplateBean): Boolean {
        // Deletes the project's row with the bean's UUID if one exists. A bean without a stored
        // row, or with a null UUID, is ignored, and true is still returned.
        return withContext(Dispatchers.IO) {
            // 从数据库删除模板配置
            val config = queryTemplateConfig(bean.uuid)
            if (config != null) {
                templateConfigDao.delete(config)
            }

            true
        }
    }

    /**
     * 发送命令到设备
     * @param templateBean 模板配置信息
     * @return 返回命令成功或失败标志
     */
    suspend fun sendCommandToDevice(templateBean: TemplateBean): Boolean {
        return withContext(Dispatchers.IO) {
            // Old results are cleared on the main thread, which is also where onStatueChanged
            // writes the map.
            viewModelScope.launch(Dispatchers.Main) {
                // 清空上一次的命令结果
                commandResultMap.clear()
            }

            // 提取模板中的命令
            val commands = templateBean.buildTemplateCommands()
            // Commands come from the template itself. When the template has data link settings,
            // the CORS client and the stored current data link are adjusted before any command is
            // sent.
            val dataLinkSettingBean = templateBean.getDataLinkSettings()
            if (dataLinkSettingBean != null) {
                // This step runs only when IsSicVersion20 returns false: Bluetooth links call
                // corsClientConnect(false), and other links close the CORS client.
                if (!DeviceParManage.GetInstance().IsSicVersion20()) {
                    if (dataLinkSettingBean.dataLinkType === RTKCMDParamsEnum.BLUETOOTH) {
                        DeviceParManage.GetInstance().corsClientConnect(false)
                    } else {
                        DeviceParManage.GetInstance().corsClientClose()
                    }
                }

                // The new link type is stored both in the program config and in DeviceParManage,
                // and the string check below reads the link back from DeviceParManage.
                ProgramConfigWrapper.GetInstance(null).SetCurDataLink(dataLinkSettingBean.dataLinkType.value)

                DeviceParManage.GetInstance().setCurDataLink(dataLinkSettingBean.dataLinkType.value)

                if ("BLUETOOTH" == DeviceParManage.GetInstance().getCurDataLinkStr()) {
                    DeviceParManage.GetInstance().corsClientClose()
                }

                // For cellular links, a GET of SPECIFIC.CMCC_INFO with an empty value is put
                // first, so #SIC,,GET,SPECIFIC.CMCC_INFO goes out before the template commands.
                if (RTKCMDParamsEnum.CELLULAR_NET == dataLinkSettingBean.dataLinkType) {
                    // 移动网络数据链先查询 CMCC 信息
                    val rtkCommandEntity = RtkCommandEntity()
                    rtkCommandEntity.cmdType = 2
                    rtkCommandEntity.cmd = "SPECIFIC.CMCC_INFO"
                    rtkCommandEntity.cmdValue = ""

                    commands.add(0, rtkCommandEntity)
                }
            }

            // The listener must be set before sending, because results reach commandResultMap only
            // through it.
            DeviceParManage.GetInstance().setOnStatueListener2(listener)

            // 依次发送命令
            for (entity in commands) {
                // Commands are sent strictly one after another, and each waits for its own result
                // or timeout before the next starts.
                val sendCommand = sendCommand5(entity)

                if (!sendCommand) {
                    val sb = StringBuilder()
                    sb.append("sendCommandToDevice:发送失败 ").append(currentCommand)
                }
            }

            // Always true; per-command failures do not change the return value.
            true
        }
    }

    /**
     * 发送命令到设备
     * @return 返回命令成功或失败标志
     */
    fun sendCommandToDeviceLiveData(templateBean: TemplateBean): LiveData<Boolean> {
        val commandResult = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.Main) {
            // The suspend call runs inside viewModelScope, so it is cancelled when the view model
            // is cleared, and the LiveData then gets no value.
            commandResult.setValue(sendCommandToDevice(templateBean))
        }

        return commandResult
    }

    /**
     * 通知 viewModel 当前选中模板数据
     *
     * @param templateBean 当前选中模板数据
     */
    fun selectTemplate(templateBean: TemplateBean) {
        // setValue must be called on the main thread.
        _templateBeanLiveData.setValue(templateBean)
    }


    /**
     * 是否支持此协议类型
     *
     * @param protocol
     * @return
     */
    fun isProtocolSupported(protocol: String): Boolean {
        return protocol.isFarlinkProtocol()
    }

    /**
     * Clears the status listener so DeviceParManage no longer calls back into this view model.
     */
    override fun onCleared() {
        super.onCleared()
        // 移除监听
        DeviceParManage.GetInstance().setOnStatueListener2(null)
    }
}
