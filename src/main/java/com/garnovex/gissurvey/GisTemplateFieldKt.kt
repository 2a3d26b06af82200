/*
 * Converts a GIS template field into a vector Column whose value class is picked from the field's
 * stored data type string, with the field's nickName as the column description.
 */
package com.garnovex.gissurvey

import com.garnovex.core.vector.Column
import com.garnovex.gissurvey.database.template.GISTemplateField
import com.garnovex.gissurvey.importer.GisImporter

fun GISTemplateField.toVectorField(): Column {
    val columnType =
        this.dataType.dataTypeToClass()
    val f = Column(this.fieldName, columnType)
    f.description = this.nickName
    return f
}

/**
 * Compares the string against the dbType constants of two enums in turn; the first match wins, and
 * any unmatched string falls back to String. Numeric types use javaObjectType, so the column holds
 * boxed classes such as java.lang.Integer rather than primitives; for example, the Long dbType
 * yields java.lang.Long.
 */
private fun String.dataTypeToClass(): Class<out Any> {
    var outClass: Class<out Any> = String::class.java
    if (this == GISContextGPKGManager.GISTemplateFieldDataType.Text.dbType) {
        outClass = String::class.java
    } else if (this == GISContextGPKGManager.GISTemplateFieldDataType.List.dbType) {
        outClass = String::class.java
    } else if (this == GISContextGPKGManager.GISTemplateFieldDataType.Number.dbType) {
        outClass = Int::class.javaObjectType
    } else if (this == GisImporter.GdalTemplateFieldDataType.Integer.dbType) {
        outClass = Int::class.javaObjectType
    } else if (this == GisImporter.GdalTemplateFieldDataType.Long.dbType) {
        outClass = Long::class.javaObjectType
    } else if (this == GisImporter.GdalTemplateFieldDataType.Float.dbType) {
        outClass = Float::class.javaObjectType
    } else if (this == GisImporter.GdalTemplateFieldDataType.Double.dbType) {
        outClass = Double::class.javaObjectType
    } else if (this == GISContextGPKGManager.GISTemplateFieldDataType.NumberDecimal.dbType) {
        outClass = Double::class.javaObjectType
    } else  if (this == GISContextGPKGManager.GISTemplateFieldDataType.Date.dbType) {
        outClass = String::class.java
    } else if (this == GISContextGPKGManager.GISTemplateFieldDataType.EditList.dbType) {
        outClass = String::class.java
    } else  if (this == GISContextGPKGManager.GISTemplateFieldDataType.Picture.dbType) {
        outClass = String::class.java
    }
    return outClass
}
