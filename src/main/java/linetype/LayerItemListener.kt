/*
 * Callbacks from a layer row. The Changed methods receive the state the layer should take; the
 * Click methods only say which row's control was tapped.
 */
package linetype

import com.garnovex.cadx.LayerTableRecord

/** What a layer row's controls change on its layer record. */
interface LayerItemListener {
    fun onLockChanged(isLocked: Boolean, position: Int, item: LayerTableRecord)
    fun onFreezeChanged(isFrozen: Boolean, position: Int, item: LayerTableRecord)
    fun onLineTypeClick(position: Int, item: LayerTableRecord)
    fun onLineWeightClick(position: Int, item: LayerTableRecord)
    fun onColorClick(position: Int, item: LayerTableRecord)
    fun onVisibilityChanged(isVisible: Boolean, position: Int, item: LayerTableRecord)
}
