/*
 * Defines a no-argument action whose body does nothing when invoked.
 */
package com.garnovex.daldelin_slam.zt.ztme

internal val initTipDialogAction: () -> Unit = {
}
