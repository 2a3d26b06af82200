/*
 * Holds a single constant page name in a companion object.
 */
package com.garnovex.bradelio.utils

class PageNames {
    companion object {

        const val pageName = "mineDistSetPage"

    }
}
