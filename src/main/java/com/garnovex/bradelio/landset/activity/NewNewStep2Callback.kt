/*
 * Singleton zero-argument function object; calling it only returns Unit, touching no state.
 */
package com.garnovex.bradelio.landset.activity

import kotlin.jvm.internal.Lambda

internal object NewNewStep2Callback : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // no-op
    }
}
