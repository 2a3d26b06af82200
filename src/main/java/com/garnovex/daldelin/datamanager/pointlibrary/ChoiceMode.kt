package com.garnovex.daldelin.datamanager.pointlibrary

/** Whether the point list is browsed (NormalMode) or points are being chosen, one or several. */
enum class ChoiceMode {
    NormalMode, SingleChoice, MultiChoice;

    fun isSelectionMode(): Boolean = this != NormalMode

    fun isMultiChoice(): Boolean = this == MultiChoice
}
