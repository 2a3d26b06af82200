package com.garnovex.daldelin.oda.stake

import android.text.TextUtils
import com.garnovex.cadx.DbObjectId
import com.garnovex.cadx.LayerTableRecord
import com.garnovex.cadx.ScFunction
import com.garnovex.daldelin.oda.consts.GraphDrawType
import com.garnovex.library.configure.SurveyConfigManager
import org.locationtech.jts.geom.Coordinate

/**
 * What the CAD stake screen is working on: the selected entity (its id, type name, layer, colour
 * and picked coordinate), the entity being edited, the draw mode, and for the EXTEND mode the
 * vertices of the line, the length to add and the extended end point.
 */
class StakeStateManager {
    var selectedObjectId: DbObjectId? = null
    var typeName: String = ""
    var layerRecord: LayerTableRecord? = null
    var color: Int = 0
    var coordinate: Coordinate? = null

    var editObjectId: DbObjectId? = null
    var drawType: GraphDrawType = GraphDrawType.DEFAULT

    var selectVertices: List<Coordinate>? = null
    var addLength: Double = 0.0
    var extendedPoint: Coordinate? = null

    /** The open drawing has changes that are not saved. */
    fun isDirty(): Boolean = ScFunction.isModified()

    /** A CAD file is set in the survey configuration (the drawing was opened from a file). */
    fun hasCadFile(): Boolean =
        !TextUtils.isEmpty(SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().getCadFilePath())
}
