package com.garnovex.daldelin.stake.surface.config

import app.project.ProjectManager
import com.google.gson.Gson
import com.garnovex.library.util.save
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 *  surface 文件管理
 *
 */
class SurfaceConfigManager {
    companion object {
        const val TAG = "SurfaceItemConfigManager"
        private const val SURFACE_FOLDER_NAME = "surface"
        private const val SURFACE_CONFIG_FILE = "surfaceConfig.json"
    }

    //SurfaceItemConfig 保存文件夹
    private val folder = File(
        ProjectManager.getInstance().currentProjectDir,
        SURFACE_FOLDER_NAME
    )
    //SurfaceItemConfig 保存的json 文件
    private val file = File(folder, SURFACE_CONFIG_FILE)
    //SurfaceItemConfig 保存的数据类
    private lateinit var surfaceConfig: SurfaceConfig


    /**
     *  检测是否需要初始化
     *  1.保存所有SurfaceItemConfig 的工程文件夹是否被创建
     *  2.保存所有SurfaceItemConfig 的json 文件是否创建过
     *  3.存储所有SurfaceItemConfig 的数据类是否初始化过
     */
    private suspend fun checkConfig(){
        // 1. 检测是否需要初始化
        checkFileExist()

        // 2. 如果 surfaceConfig 没有被初始化，则需要先读取 json 文件(IO),再去初始化
        if (!this::surfaceConfig.isInitialized){
            // Read once per manager instance; later changes to the file on disk are not picked up,
            // and every caller shares this same object.
            surfaceConfig = loadConfig()
        }
    }

    /**
     *  检测文件是否被创建过，没有创建则执行创建操作
     */
    private suspend fun checkFileExist(){
        // 1. 判断前提：
        //      - save  所有SurfaceItemConfig 的 json 文件不存在
        //      - 并且    程序内没有初始化数据类
        //
        //    只有前提为真时才需要执行 json 文件的创建工作
        //
        if (!file.exists() && !this::surfaceConfig.isInitialized){
            // 2. 切换到全局IO线程池，放ANR 情况的出现
            withContext(Dispatchers.IO){
                // 3. 创建保存 SurfaceItemConfig 的工程文件夹
                if (!folder.exists()){
                    // Also creates any missing parent folders of the project directory.
                    folder.mkdirs()
                }

                // 4. 创建保存 SurfaceItemConfig 的 json 文件
                if (!file.exists()){
                    // Makes an empty file, which loadConfig then reads as an empty config.
                    file.createNewFile()
                }
            }
        }
    }

    /**
     *  从配置文件中读取 SurfaceConfig 数据类
     */
    private suspend fun loadConfig():SurfaceConfig = withContext(Dispatchers.Default){
        // 1. 尝试读取配置文件中的 SurfaceConfig 数据类
        try {
            // 2. 判断 json 文件是否存在且不为空，
            //      读取失败或没有内容则返回默认的 SurfaceConfig(List<SurfaceItemConfig>())
            var config: SurfaceConfig? = null
            // A newly created file has length 0, so parsing is skipped rather than handing Gson
            // empty text.
            if (file.exists() && file.length() > 0){
                try {
                    val content = file.readText()
                    config = Gson().fromJson(content,SurfaceConfig::class.java)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            // Falls back to an empty mutable list when the file is empty, unreadable or parses to
            // null, so later add and remove calls still work.
            config ?: SurfaceConfig(mutableListOf())
        }catch (e:Exception){
            // 3. 读取配置失败
            //    返回默认的 SurfaceConfig,该类默认设置的 SurfaceItemConfig 集合为空
            SurfaceConfig(mutableListOf())
        }
    }

    /**
     *  保存数据到配置文件中
     */
    private suspend fun saveFile(){
        withContext(Dispatchers.IO){
            // Writes the whole in-memory config and replaces what the file held before.
            file.save(surfaceConfig)
        }
    }

    /**
     *  删除保存的 SurfaceItemConfig 配置
     *  删除SurfaceItemConfig      -> SurfaceConfig.surfaces
     *
     *  @Param config 要删除的SurfaceItemConfig
     */
    suspend fun deleteConfig(config: SurfaceItemConfig){
        // 1. 检测是否需要初始化，判断 SurfaceConfig 是否初始化，未初始化则初始化 SurfaceConfig
        checkConfig()
        // 2. 移除已保存在 SurfaceConfig 的成员变量 surfaces 中的[config]
        surfaceConfig.surfaces.remove(config)
        // 3. 将删除数据后的 surfaceConfig 保存到 json 文件中
        saveFile()
    }

    /**
     *  批量删除保存的 SurfaceItemConfig 配置
     *  删除SurfaceItemConfig      -> SurfaceConfig.surfaces
     *
     *  @Param ids: Collection<Long> 要删除的SurfaceItemConfig 的 id 集合
     */
    suspend fun deleteConfigList(ids: Collection<Long>){
        // 1. 检测是否需要初始化，判断 SurfaceConfig 是否初始化，未初始化则初始化 SurfaceConfig
        checkConfig()

        // 2. 从 SurfaceConfig 的 surfaces 集合中移除 id 包含在 ids 集合中的所有 SurfaceItemConfig
        surfaceConfig.surfaces.removeAll {
            // Matches on id alone, so items with that id are removed whatever their taskId. An
            // empty ids removes nothing, but the file is still rewritten.
            ids.contains(it.id)
        }

        // 3. 将删除数据后的 surfaceConfig 保存到 json 文件中
        saveFile()
    }

    /**
     * 从 json 文件中读取所有的 SurfaceItemConfig
     *
     * @Return 保存的所有 SurfaceItemConfig
     */
    suspend fun loadConfigList():List<SurfaceItemConfig>{
        // 1. 检测是否需要初始化，判断 SurfaceConfig 是否初始化，未初始化则初始化 SurfaceConfig
        checkConfig()

        // 2. 返回保存在 SurfaceConfig 的成员变量 surfaces 中的数据
        return surfaceConfig.surfaces
    }

    /**
     *  更新 保存在 json 文件中的某一个 SurfaceItemConfig 数据
     *
     *  @Param config SurfaceConfig 的成员变量 surfaces 中需要更新的 SurfaceItemConfig
     */
    suspend fun updateConfig(config: SurfaceItemConfig){
        // 1. 检测是否需要初始化，判断 SurfaceConfig 是否初始化，未初始化则初始化 SurfaceConfig
        checkConfig()

        // 2. 判断SurfaceConfig 中的成员变量 surfaces 中是否有需要更新的SurfaceItemConfig
        val matchSurfaceItemConfig =
            surfaceConfig.surfaces.filter {
                // 3. 判断：
                //    SurfaceConfig.surfaces 集合中的 SurfaceItemConfig 的 id 和 taskId 是否都与
                //    接口参数 config 的 id 和 taskId 相等
                //    是则匹配成功，匹配到的数据存在 matchSurfaceItemConfig 的 List<SurfaceItemConfig> 集合中
                it.id == config.id
                        && it.taskId == config.taskId
            }

        // 4. 判断 matchSurfaceItemConfig 中是否为空
        if (matchSurfaceItemConfig.isEmpty()){
            // 4.1. 为空，则在 SurfaceConfig.surfaces 集合中添加新的 SurfaceItemConfig
            surfaceConfig.surfaces.add(config)
        }else{
            // 4.2. 不为空，则更新其第一个 SurfaceItemConfig 的、全站仪、GNSS、断面的设置
            val surfaceItemConfig1 = matchSurfaceItemConfig.get(0)
            // Only the first item matching both id and taskId is changed, in place, so a list
            // already returned by loadConfigList sees it too. Only these three settings are
            // copied; id, taskId and any other fields keep their stored values.
            surfaceItemConfig1.bradeLioSetting = config.bradeLioSetting
            surfaceItemConfig1.gnssSetting = config.gnssSetting
            surfaceItemConfig1.sectionSetting = config.sectionSetting
        }

        // 5. 将更新数据后的 surfaceConfig 保存到 json 文件中
        saveFile()
    }

}
