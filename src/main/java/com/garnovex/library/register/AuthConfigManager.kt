/*
 * Keeps one process-wide authorization configuration, made of language and product-module lists,
 * and reads it from an XML file in the project's software config directory when the single
 * instance is first created. getInstance builds that instance under double-checked locking. The
 * init block sets up XStream aliases and security before it loads the file. updateConfig replaces
 * both lists from JSON strings, and saveConfig then writes the whole configuration back to the
 * same file.
 */
package com.garnovex.library.register

import app.project.ProjectManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.thoughtworks.xstream.XStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * The constructor is private, so instances come only from getInstance.
 */
class AuthConfigManager private constructor() {
    private var xStream = XStream()
    /**
     * The path is computed once at construction, so a later change to the config directory is not
     * picked up.
     */
    private val configFilePath = "${ProjectManager.getInstance().getSoftwareConfigDir()}/AuthConfig.config"

    private var authorizationConfig: AuthorizationConfig? = null

    init {
        xStream = XStream()
        xStream.autodetectAnnotations(true);
        // Default security limits what the XML may instantiate; the wildcard then admits
        // com.garnovex types. This setup must come before loadConfig runs.
        XStream.setupDefaultSecurity(xStream)
        xStream.allowTypesByWildcard(arrayOf("com.garnovex.**"))
        xStream.ignoreUnknownElements()
        xStream.autodetectAnnotations(true)
        xStream.alias("AuthorizationConfig", AuthorizationConfig::class.java)
        xStream.alias("Languages",AuthorizationConfig.Languages::class.java)
        xStream.alias("ProductModules",AuthorizationConfig.ProductModules::class.java)
        // loadConfig never returns null, so authorizationConfig is non-null after init.
        authorizationConfig = loadConfig(configFilePath)
    }

    fun getLanguages(): MutableList<AuthorizationConfig.Languages>? {
        return authorizationConfig?.languages
    }

    fun getProductModules(): MutableList<AuthorizationConfig.ProductModules>? {
        return authorizationConfig?.productModules
    }

    /**
     * Both lists are cleared before parsing, so an empty string or unparsable JSON leaves that
     * list empty. The file is rewritten in every case, and each parse has its own try, so one bad
     * argument does not stop the other.
     */
    fun updateConfig(languages: String, modules: String) {
        authorizationConfig?.languages?.clear()
        authorizationConfig?.productModules?.clear()

        try {
            if (languages.isNotEmpty()) {
                // The TypeToken keeps the generic element type, so Gson builds Languages objects
                // rather than maps.
                val type = object : TypeToken<List<AuthorizationConfig.Languages>>() {}.type
                val languageList: List<AuthorizationConfig.Languages> = gson.fromJson(languages, type)
                authorizationConfig?.languages?.addAll(languageList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (modules.isNotEmpty()) {
                val type = object : TypeToken<List<AuthorizationConfig.ProductModules>>() {}.type
                val products: List<AuthorizationConfig.ProductModules> = gson.fromJson(modules, type)
                authorizationConfig?.productModules?.addAll(products)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        saveConfig()
    }

    val gson = Gson()

    /**
     * Returns a fresh AuthorizationConfig when the file is missing or fails to parse; the error is
     * only printed.
     */
    private fun loadConfig(configPath: String): AuthorizationConfig {
        val configFile = File(configPath)
        var config: AuthorizationConfig? = null
        try {
            if (configFile.exists()) {
                FileInputStream(configFile).use { `is` ->
                    config = xStream.fromXML(`is`) as AuthorizationConfig
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return config ?: AuthorizationConfig()
    }

    private fun saveConfig() {
        try {
            // FileOutputStream truncates the existing file, so the whole configuration is
            // rewritten on each save.
            FileOutputStream(File(configFilePath)).use { fos ->
                xStream.toXML(authorizationConfig, fos)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @Volatile
        private var instance: AuthConfigManager? = null

        fun getInstance(): AuthConfigManager {
            // The first volatile read avoids locking once the instance is set, and the second
            // check inside synchronized stops two threads from both constructing one.
            return instance ?: synchronized(AuthConfigManager::class.java) {
                instance ?: AuthConfigManager().also { instance = it }
            }
        }
    }
}
