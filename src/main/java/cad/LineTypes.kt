package cad

import com.garnovex.cadx.LayerTableRecord
import com.garnovex.cadx.LineTypeTableRecord
import com.garnovex.cadx.OpenMode

/** The line type record a layer draws with, null when the layer has none. */
fun openLineType(layer: LayerTableRecord): LineTypeTableRecord? {
    val id = layer.linetypeObjectId()
    if (id == null || id.isNull) return null
    return LineTypeTableRecord.open(id, OpenMode.kForRead)
}

/** The layer draws with the line type from now on. */
fun setLineType(layer: LayerTableRecord, lineType: LineTypeTableRecord) {
    layer.setLinetypeObjectId(lineType.objectId())
    layer.xmitPropagateModify()
}
