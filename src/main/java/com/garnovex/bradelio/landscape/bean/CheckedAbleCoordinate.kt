package com.garnovex.bradelio.landscape.bean

import com.garnovex.library.data.Coordinate

/**
 * A stored point with a check mark, for point lists where the user ticks points (the opposite-side
 * survey); `toCheckedAbleCoordinate` copies a Coordinate into one.
 */
class CheckedAbleCoordinate : Coordinate() {
    var isChecked: Boolean = false
}
