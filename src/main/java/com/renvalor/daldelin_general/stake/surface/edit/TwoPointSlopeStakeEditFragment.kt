/*
 * Edits a surface given by two points and one slope. refresh fills the name, the slope and points
 * A and B from a saved item, and buildItem checks them and writes them back into the bound item.
 */
package com.renvalor.daldelin_general.stake.surface.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garnovex.library.database.greendao.SurfaceStakeItem
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.FragmentSurfaceItemBBinding

class TwoPointSlopeStakeEditFragment :
    BaseSurfaceStakeEditFragment<FragmentSurfaceItemBBinding>() {

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSurfaceItemBBinding {
        return FragmentSurfaceItemBBinding.inflate(inflater, container, false)
    }

    override fun refresh() {
        if (bindingIsNull()) {
            return
        }

        // The slope label is set before the id check, so it shows even for an unsaved item.
        binding.slopeInput.key = getString(R.string.GeoInfoSlope1)

        if (item.id == null) {
            return // Unsaved item: nothing to show.
        }

        binding.apply {
            surfaceNameInput.value = item.name
            // Only slopeEast is shown and edited here; buildItem neither displays nor changes
            // slopeNorth.
            slopeInput.doubleValue = item.slopeEast

            pointAView.apply {
                setNorthDoubleValue(item.northA)
                setEastDoubleValue(item.eastA)
                setHighDoubleValue(item.heightA)
            }

            pointBView.apply {
                setNorthDoubleValue(item.northB)
                setEastDoubleValue(item.eastB)
                setHighDoubleValue(item.heightB)
            }
        }
    }

    override fun buildItem(): SurfaceStakeItem? {
        if (bindingIsNull()) {
            return null
        }

        if (binding.surfaceNameInput.value.isEmpty()) {
            return null
        }

        if (binding.pointAView.hasEmptyRequiredField() ||
            binding.pointBView.hasEmptyRequiredField()
        ) {
            return null
        }

        // The slope is checked last, after the name and both points; any failed check returns null
        // before item is changed.
        if (binding.slopeInput.isEmpty) {
            return null
        }

        item.apply {
            northA = binding.pointAView.northValue
            eastA = binding.pointAView.eastValue
            heightA = binding.pointAView.highValue

            northB = binding.pointBView.northValue
            eastB = binding.pointBView.eastValue
            heightB = binding.pointBView.highValue

            slopeEast = binding.slopeInput.doubleValue

            name = binding.surfaceNameInput.value
        }
        // The returned item is the bound instance, so the edits are visible to whoever called
        // bindItem.
        return item
    }
}
