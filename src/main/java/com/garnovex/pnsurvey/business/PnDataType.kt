package com.garnovex.pnsurvey.business

/**
 * The data types of a pipe attribute (AttrDefine.dataType): how its value is entered on the save
 * and edit screens.
 */
enum class PnDataType(val value: String) {
    TEXT("text"),
    NUMBER("number"),
    NUMBER_DECIMAL("decimal"),
    LIST("list"),
    EDIT_LIST("editList"),
    DATE("date"),
    PICTURE("picture"),
    CUSTOM("custom")
}
