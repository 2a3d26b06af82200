/*
 * Reacts to a picked survey item. A non-null item becomes the model's selected item and id. During
 * a shape edit, the current item is re-applied with an invalid snap mode. Otherwise the model
 * enters point selection, and the item's longitude and latitude go to the snap use case. Null
 * posts cadStateEvent 8 and a map refresh.
 */
package com.garnovex.daldelin_cad.viewmodel

import com.garnovex.cadx.OsnapMode
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.daldelin.oda.consts.GraphDrawType
import kotlin.jvm.internal.Ref
import org.locationtech.jts.geom.Coordinate

internal class FinalSurveyItemAction(
    private val model: CadDrawViewModel,
    private val temp: Ref.ObjectRef<SurveyBaseItem?>
) :
    (SurveyBaseItem?) -> Unit {
    override fun invoke(item: SurveyBaseItem?) {
        onFinalSurveyItemSelected(item)
    }

    fun onFinalSurveyItemSelected(item: SurveyBaseItem?) {
        if (null != item) {
            model.setSelectedSurveyBaseId(item.surveyBaseId)
            model.setSelectedItem(item)
            if (model.shapeEditUseCase.isEditing()) {
                model.updateItemWithMode(model.getCurrentItem()!!, OsnapMode.kOsModeInValid)
                model.resetModeEvent.value = 0
            } else {
                model.cadStateEvent.value = 0
                model
                    .shapeEditUseCase
                    .getRenderer()?.setDrawType(GraphDrawType.SELECT_POINT)
                model.editStateEvent.setValue(8)
                model.pointModeEvent.value = 0
                val coordinate = Coordinate()
                // Stored in the holder shared with the caller, so it can read the last item chosen
                // outside editing; the next line reads the latitude back from it.
                temp.element = item
                coordinate.x = item.longitude
                coordinate.y = temp.element!!.latitude
                model.snapCoordinateUseCase.onCoordinate(coordinate)
            }
        } else {
            model.cadStateEvent.setValue(8)
            model.refreshMapEvent.setValue(Unit)
        }
    }
}
