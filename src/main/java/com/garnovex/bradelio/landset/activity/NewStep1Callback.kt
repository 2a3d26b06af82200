/*
 * Shared zero-argument function instance that returns Unit and has no side effects.
 */
package com.garnovex.bradelio.landset.activity

import kotlin.jvm.internal.Lambda

internal object NewStep1Callback : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // no-op
    }
}
