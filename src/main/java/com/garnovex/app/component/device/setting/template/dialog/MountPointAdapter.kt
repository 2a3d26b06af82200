/*
 * Binds each mount point to a row with a checkbox, its name and its distance from the current GNSS
 * position. Only one row is selected at a time. The selected point is held by name in currPoint
 * and by position in currentIndex. When a new row is selected, the adapter posts a
 * PAYLOAD_UNSELECT change for the previous index, and the partial bind then unchecks only that
 * row's checkbox. It reports each selection through onItemClick.
 */
package com.garnovex.app.component.device.setting.template.dialog

import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.device.binding.CorsListItemBinding
import app.list.BaseListAdapter
import app.list.BindingViewHolder
import com.garnovex.app.component.device.DeviceConnectHelper2
import com.garnovex.core.transform.CoordinateTransformHelper
import com.garnovex.device.imp.ntrip.data.MountPointsData
import com.garnovex.ui.unitsystem.units.LengthUnitType
import com.garnovex.utils.GeoUtils
import org.locationtech.jts.geom.Coordinate

class MountPointAdapter : BaseListAdapter<MountPointsData.Point>() {
    /**
     * Rows are matched by name, so every row whose name equals this value is shown checked.
     */
    var currPoint: String? = null
    /**
     * This is the adapter position of the row last bound or selected while matching currPoint. It
     * is null until such a row is bound or selected.
     */
    private var currentIndex: Int? = null
    var onItemClick: ((MountPointsData.Point) -> Unit)? = null

    /**
     * For example, if row 2 is selected and row 5 is checked, an unselect for row 2 is posted to
     * the view's queue, onItemClick receives row 5's point, and currentIndex becomes 5.
     */
    private fun selectPoint(view: View, data: MountPointsData.Point, position: Int) {
        // Uncheck the row that was selected before
        currentIndex?.let { previousIndex ->
            view.post { notifyItemChanged(previousIndex, PAYLOAD_UNSELECT) }
        }
        onItemClick?.invoke(data)
        currPoint = data.name
        currentIndex = position
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<out ViewBinding>,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only creates ViewEntry holders.
        val viewEntry = holder as ViewEntry
        val data = this.data[position]
        val coord = DeviceConnectHelper2.getGnssCoordinate()
        // The device position is converted back to user coordinates for each row bind, and the
        // result is reused for the distance below.
        val userCoord = CoordinateTransformHelper.inverseTransformCopy(
            Coordinate(
                coord.x, coord.y, coord.z
            )
        )

        if (currPoint == data.name) {
            currentIndex = viewEntry.adapterPosition
        }
        // The old listener is removed first, so that setting the checked state for the recycled
        // row cannot call selectPoint with the data of the row it showed before.
        viewEntry.binding.checkBox.setOnCheckedChangeListener(null)
        viewEntry.binding.checkBox.setChecked(currPoint == data.name, true)
        viewEntry.binding.nameText.text = data.name
        // No distance is shown for a mount point without a position
        viewEntry.binding.distanceText.text = if(data.x == 0f || data.y == 0f){
            "---"
        }else {
            // The y value is passed before x for both points, and both heights are 0.0, so the
            // height difference does not count. The result is formatted to 3 places.
            LengthUnitType.formatLengthOptions(
                GeoUtils.distance3DGeodetic(
                    userCoord.y, userCoord.x, 0.0,
                    data.y.toDouble(), data.x.toDouble(), 0.0
                ), 3, true
            ).toString()
        }

        // Only a change to checked selects the row. An uncheck from PAYLOAD_UNSELECT does nothing
        // here.
        viewEntry.binding.checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                // adapterPosition is read when the tap happens, so the index is still correct if
                // the row has moved since it was bound.
                selectPoint(viewEntry.binding.root, data, viewEntry.adapterPosition)
            }
        }
        viewEntry.binding.root.setOnClickListener {
            // When the row is already checked, tapping it reports the point again. Otherwise
            // checking the box fires the listener above, which selects the row.
            if (viewEntry.binding.checkBox.isChecked) {
                selectPoint(viewEntry.binding.root, data, viewEntry.adapterPosition)
            } else {
                viewEntry.binding.checkBox.setChecked(true, true)
            }
        }
    }


    override fun onBindViewHolder(
        holder: BindingViewHolder<out ViewBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind. Payloads other than PAYLOAD_UNSELECT are
        // ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val viewEntry = holder as ViewEntry
            for (obj in payloads){
                when(obj){
                    PAYLOAD_UNSELECT -> {
                        viewEntry.binding.checkBox.isChecked = false
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The value is only a marker that is compared in the payload when block.
         */
        const val PAYLOAD_UNSELECT = 1001
    }

    class ViewEntry(binding: CorsListItemBinding) : BindingViewHolder<CorsListItemBinding>(binding)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) : BindingViewHolder<out ViewBinding> {
        /**
         * attachToParent is false because RecyclerView attaches the row view itself.
         */
        val binding = CorsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewEntry(binding)
    }
}
