/*
 * Holds one configuration object per subclass, read from an XML file on first access and written
 * back by saveConfig. Subclasses supply the bean class, directory, alias and file name.
 */
package com.garnovex.library.configure.base

import androidx.annotation.CallSuper
import com.thoughtworks.xstream.XStream

abstract class BaseConfigManager<T> : ConfigSource<T> {

    @JvmField
    protected var configBean: T? = null

    protected abstract fun getConfigBeanClass(): Class<T>

    protected abstract fun getFileDir(): String

    protected abstract fun getConfigAlias(): String

    abstract fun getFileName(): String

    /**
     * Built on first use, so the subclass's abstract answers are read then, not at construction.
     */
    private val xmlConfigReader: XmlConfigReader<T> by lazy {
        XmlConfigReader<T>(getConfigAlias(), getConfigBeanClass(), getFileName())
    }

    override fun getConfig(): T {
        if (configBean == null) {
            loadConfig()
        }
        return configBean!!
    }

    @CallSuper
    open fun loadConfig() {
        readXMLConfig()
        // When reading yields null, a default bean from the no-argument constructor is created and
        // written to disk at once.
        if (configBean == null) {
            configBean = newConfigBean()
            saveConfig()
        }
    }

    protected open fun newConfigBean(): T {
        return getConfigBeanClass().newInstance()
    }

    @CallSuper
    protected open fun readXMLConfig() {
        configBean = xmlConfigReader.readXMLConfig(getFileDir())
    }

    fun saveConfig() {
        xmlConfigReader.writeXMLConfig(getFileDir(), configBean)
    }

    fun xStream(): XStream {
        return xmlConfigReader.xStream
    }
}
