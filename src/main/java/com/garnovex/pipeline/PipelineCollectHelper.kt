/*
 * Supplies a point collector whose saved-data item list extends the inherited list with pipeline
 * readings. The collector gets its builder from getPointSaveDataBuilder. The inner builder runs
 * the parent build first, then appends the entries registered in MapCoverItemManager.dataItems
 * under each pipeline key, in a fixed order. Keys with no registered entry are skipped.
 */
package com.garnovex.pipeline

import androidx.fragment.app.FragmentActivity
import app.entity.OrderedName
import com.garnovex.daldelin.collect.TopographyPointCollector
import com.garnovex.daldelin.survey.SurveyCoverConfig
import com.garnovex.daldelin.survey.cover.MapCoverItemManager

internal class PipelineCollectHelper(
    activity: FragmentActivity
) : TopographyPointCollector(activity) {

    /**
     * Each call returns a new builder, so no item list is shared between builds.
     */
    override fun getPointSaveDataBuilder(): SurveyCoverConfig.CoverItemListBuilder =
        PipelineSaveDataBuilder()

    private inner class PipelineSaveDataBuilder : SurveyCoverConfig.CoverItemListBuilder() {
        // Adds the info item registered under the key, if there is one
        private fun addInfoItem(dataItems: MutableList<OrderedName>, itemId: String) {
            val item = MapCoverItemManager.dataItems[itemId]
            if (null != item) {
                dataItems.add(item)
            }
        }

        // The inherited items come first, followed by the pipeline items in the order of these
        // calls. An unregistered key only shortens the list: if depthKey has no entry, the
        // pipeline part runs frequency, current, signal strength, gain, and so on.
        override fun build(): MutableList<OrderedName> {
            val dataItems: MutableList<OrderedName> = super.build()
            addInfoItem(dataItems, PipeLineDataKeys.frequencyKey)
            addInfoItem(dataItems, PipeLineDataKeys.currentKey)
            addInfoItem(dataItems, PipeLineDataKeys.depthKey)
            addInfoItem(dataItems, PipeLineDataKeys.signalStrengthKey)
            addInfoItem(dataItems, PipeLineDataKeys.gainKey)
            addInfoItem(dataItems, PipeLineDataKeys.workModeKey)
            addInfoItem(dataItems, PipeLineDataKeys.buryDepthKey)
            addInfoItem(dataItems, PipeLineDataKeys.topHeightKey)
            return dataItems
        }
    }
}
