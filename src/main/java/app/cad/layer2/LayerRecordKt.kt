/*
 * Extensions on LayerTableRecord that open its linetype record for writing by object id, or set
 * the linetype from a record's id.
 */
package app.cad.layer2

import com.garnovex.cadx.LayerTableRecord
import com.garnovex.cadx.LineTypeTableRecord
import com.garnovex.cadx.OpenMode

fun LayerTableRecord.openLineType(): LineTypeTableRecord {
    return linetypeObjectId().open(LineTypeTableRecord::class.java, OpenMode.kForWrite) as LineTypeTableRecord
}

fun LayerTableRecord.setLineType(lineType: LineTypeTableRecord) {
    setLinetypeObjectId(lineType.objectId())
}
