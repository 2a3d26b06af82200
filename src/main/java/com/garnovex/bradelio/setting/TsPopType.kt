package com.garnovex.bradelio.setting

/** The total station's pop-up pages that TsPopManager shows, one at a time; the name is the fragment tag. */
enum class TsPopType {
    TypeSettingEntrance,
    TypeBubble,
    TypeAtr,
    TypeEdm
}
