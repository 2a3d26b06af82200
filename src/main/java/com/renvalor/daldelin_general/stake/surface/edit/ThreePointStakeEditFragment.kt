/*
 * Edits a surface defined by three points A, B and C plus a name. refresh copies a saved item's
 * name and coordinates into the widgets and leaves them untouched for an item without an id.
 * buildItem checks every widget and only then writes the values back into the bound item,
 * returning that item or null.
 */
package com.renvalor.daldelin_general.stake.surface.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garnovex.library.database.greendao.SurfaceStakeItem
import com.renvalor.daldelin_general.databinding.SurfaceItemBinding

class ThreePointStakeEditFragment :
    BaseSurfaceStakeEditFragment<SurfaceItemBinding>() {

        override fun initViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): SurfaceItemBinding {
            return SurfaceItemBinding.inflate(inflater, container, false)
        }

        override fun refresh() {
            if (bindingIsNull()) {
                return
            }
            if (item.id == null) {
                return // Unsaved item: nothing to show.
            }

            binding.apply {
                surfaceNameEdit.value = item.name
                pointA.apply {
                    setNorthDoubleValue(item.northA)
                    setEastDoubleValue(item.eastA)
                    setHighDoubleValue(item.heightA)
                }
                pointB.apply {
                    setNorthDoubleValue(item.northB)
                    setEastDoubleValue(item.eastB)
                    setHighDoubleValue(item.heightB)
                }
                pointC.apply {
                    setNorthDoubleValue(item.northC)
                    setEastDoubleValue(item.eastC)
                    setHighDoubleValue(item.heightC)
                }
            }
        }

        override fun buildItem(): SurfaceStakeItem? {
            if (bindingIsNull()) {
                return null
            }

            if (binding.surfaceNameEdit.value.isEmpty()) {
                return null
            }

            // The || chain stops at the first point with an empty required field: if pointB has
            // one, pointC is not checked and null is returned with item untouched.
            if (binding.pointA.hasEmptyRequiredField() ||
                binding.pointB.hasEmptyRequiredField() ||
                binding.pointC.hasEmptyRequiredField()
            ) {
                return null
            }

            // Writes happen only after every check has passed, so this method never leaves item
            // with a mix of old and new coordinates.
            item.apply {
                northA = binding.pointA.northValue
                eastA = binding.pointA.eastValue
                heightA = binding.pointA.highValue

                northB = binding.pointB.northValue
                eastB = binding.pointB.eastValue
                heightB = binding.pointB.highValue

                northC = binding.pointC.northValue
                eastC = binding.pointC.eastValue
                heightC = binding.pointC.highValue

                name = binding.surfaceNameEdit.value
            }
            // Returns the same object given to bindItem, now holding the edited values.
            return item
    }
}
