package com.garnovex.bradelio.landscape.gridscan.manager

/** The pages of the grid scan screen (GridScanMainActivity). */
enum class GridScanFragmentType {
    ListFragment, AddFragment, ShowFragment, DataFragment
}
