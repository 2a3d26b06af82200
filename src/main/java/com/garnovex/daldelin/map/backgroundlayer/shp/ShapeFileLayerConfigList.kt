/*
 * Holds a list of ShapeFileLayerConfig2 entries and can drop every entry that matches given layer
 * items by shape file path and layer name. The overridden list members only hand off to ArrayList.
 */
package com.garnovex.daldelin.map.backgroundlayer.shp

import androidx.annotation.Keep
import com.garnovex.library.database.greendao.LayerItemData

@Keep
class ShapeFileLayerConfigList : ArrayList<ShapeFileLayerConfig2>() {

    override fun contains(element: ShapeFileLayerConfig2): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() {
            return super.size
        }

    override fun indexOf(element: ShapeFileLayerConfig2): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ShapeFileLayerConfig2): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ShapeFileLayerConfig2): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ShapeFileLayerConfig2 {
        return super.removeAt(index)
    }

    /**
     * Each item matches entries whose shpFilePath equals its filePath and whose layerName equals
     * its layerName. The set keeps an entry once even if several items match it. Items with no
     * match remove nothing.
     */
    fun removeList(vararg list: LayerItemData) {
        val removeList = mutableSetOf<ShapeFileLayerConfig2>()

        list.forEach {
            val findList =
                filter { shapeFileLayerConfig2 -> shapeFileLayerConfig2.shpFilePath == it.filePath && shapeFileLayerConfig2.layerName == it.layerName }
            removeList.addAll(findList)
        }

        // Matches are collected first and removed in one call at the end. removeAll drops every
        // list entry equal to a collected one, including repeated copies.
        removeAll(removeList)
    }

}
