/*
 * Edits a surface given by one point and two slopes. refresh copies the bound item into the
 * coordinate and slope widgets, and buildItem checks the widgets and writes them back into that
 * same item. The slope labels are set on every refresh, before the saved-item check, so they show
 * for new items too.
 */
package com.renvalor.daldelin_general.stake.surface.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garnovex.library.database.greendao.SurfaceStakeItem
import com.garnovex.utils.GeoUtils
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.SurfaceSlopeItemBinding

class SlopeXYStakeEditFragment
    : BaseSurfaceStakeEditFragment<SurfaceSlopeItemBinding>() {

        override fun initViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): SurfaceSlopeItemBinding {
            return SurfaceSlopeItemBinding.inflate(inflater, container, false)
        }

        override fun refresh() {
            if (bindingIsNull()) {
                return
            }

            val key = getString(R.string.GeoInfoSlope1)
            binding.apply {
                // If the label string is "K", the bars read "xK" and "yK"; slope1Bar maps to
                // slopeEast and slope2Bar to slopeNorth.
                slope1Bar.key = "x$key"
                slope2Bar.key = "y$key"
            }

            if (item.id == null) {
                return // Unsaved item: nothing to show.
            }
            binding.surfaceNameBar.value = item.name

            binding.pointACoordinate.apply {
                setNorthDoubleValue(item.northA)
                setEastDoubleValue(item.eastA)
                setHighDoubleValue(item.heightA)
            }
            binding.slope1Bar.value = GeoUtils.formatFull(item.slopeEast)
            binding.slope2Bar.value = GeoUtils.formatFull(item.slopeNorth)
        }

        override fun buildItem(): SurfaceStakeItem? {
            if (bindingIsNull()) {
                return null
            }
            // Every check runs before any field is written, so a null return leaves item
            // unchanged.
            if (binding.surfaceNameBar.value.isEmpty()) {
                return null
            }
            if (binding.pointACoordinate.hasEmptyRequiredField()) {
                return null
            }
            // Only slope1Bar is checked for emptiness; slope2Bar is read without a check.
            if (binding.slope1Bar.isEmpty) {
                return null
            }

            item.apply {
                northA = binding.pointACoordinate.northValue
                eastA = binding.pointACoordinate.eastValue
                heightA = binding.pointACoordinate.highValue
                slopeEast = binding.slope1Bar.doubleValue
                slopeNorth = binding.slope2Bar.doubleValue
                name = binding.surfaceNameBar.value
            }
            // Returns the bound instance itself, so the caller gets back the same object it passed
            // to bindItem.
            return item
        }
}
