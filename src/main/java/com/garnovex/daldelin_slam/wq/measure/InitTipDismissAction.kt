/*
 * Function object with no arguments; invoking it does nothing.
 */
package com.garnovex.daldelin_slam.wq.measure

object InitTipDismissAction: () -> Unit {
    override fun invoke() {
        
    }
}
