/*
 * Zero-arity callback singleton (arity 0 passed to Lambda); invocation returns immediately with
 * Unit.
 */
package com.garnovex.bradelio.landset.activity

import kotlin.jvm.internal.Lambda

internal object ShowStep2Callback : Lambda<Unit>(0), () -> Unit{
    override fun invoke() {
        // no-op
    }
}
