package com.garnovex.bradelio.landscape.gridscan.manager

/** The pages of the grid scan survey screen (GridScanSurveyActivity). */
enum class GridScanSurveyFragmentType {
    AngleMeasurementFragment, SettingFragment, ScanFragment
}
