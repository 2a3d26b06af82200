package com.garnovex.daldelin.stake.surface.config

import java.io.File

/**
 * 统一的配置文件读取接口
 * 支持不同格式配置文件的统一读取
 */
interface SurfaceConfigReader {
    
    /**
     * 读取配置文件
     * @param configFile 配置文件
     * @return 统一的配置数据模型
     */
    suspend fun readConfig(configFile: File): StakeConfigValues
    
    /**
     * 通用点位配置数据数据模型
     * 包含点位放样所需的配置信息
     */
    interface StakeConfigValues {

        val tolerance: Double
        
        /**
         * 获取高程紧限差
         * @return 高程紧限差值
         */
        val heightOffset: Double
        
        /**
         * 是否启用边坡计算
         * @return 是否启用
         */
        val slopeEnabled: Boolean
        
        /**
         * 获取填方缩进
         * @return 填方缩进值
         */
        val widthOffset: Double
        

    }

    /**
     * 配置读取器工厂
     * 用于创建不同类型的配置读取器
     */
    companion object ConfigReaderFactory {
            
        /**
         * 根据文件类型创建对应的配置读取器
         * @param configFile 配置文件
         * @return 配置读取器实例
         */
        fun createReader(configFile: File): SurfaceConfigReader {
            // Only an "xml" extension, in any letter case, selects XmlConfigReader. Any other
            // extension, including none, falls back to CommonConfigReader.
            return when {
                configFile.extension.equals("xml", ignoreCase = true) -> XmlConfigReader()
                else -> CommonConfigReader()
            }
        }
    }
}
