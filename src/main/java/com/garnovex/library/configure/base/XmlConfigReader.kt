package com.garnovex.library.configure.base

import com.thoughtworks.xstream.XStream
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Reads and writes one settings bean as XML (root element [alias]) in the file [fileName] of a
 * given directory.
 */
class XmlConfigReader<T>(private val alias: String, private val beanClass: Class<T>, private val fileName: String) {

    // Beans are built through their constructors (as ProjectManager's XStream does), so a setting
    // missing from the file keeps its default value instead of 0 or null.
    val xStream: XStream = XStream(PureJavaReflectionProvider()).apply {
        XStream.setupDefaultSecurity(this)
        allowTypesByWildcard(arrayOf("com.garnovex.**"))
        allowTypeHierarchy(beanClass)
        ignoreUnknownElements()
        autodetectAnnotations(true)
        alias(alias, beanClass)
    }

    /** The bean in dir/fileName, or null when the file is missing or unreadable. */
    fun readXMLConfig(dir: String): T? {
        val file = File(dir, fileName)
        if (!file.isFile) return null
        return try {
            FileInputStream(file).use { beanClass.cast(xStream.fromXML(it)) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Writes bean to dir/fileName; a null bean writes nothing. The folders are the project's
     * (ProjectManager makes them): a missing dir fails the write, as a missing folder does for the
     * coordinate system file, so a save racing a project's creation makes no folder of it.
     */
    fun writeXMLConfig(dir: String, bean: T?) {
        if (bean == null) return
        val folder = File(dir)
        try {
            FileOutputStream(File(folder, fileName)).use { xStream.toXML(bean, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
