/*
 * One reusable object usable wherever a () -> Unit is needed; calling it changes nothing.
 */
package com.garnovex.bradelio.landset.activity

import kotlin.jvm.internal.Lambda

internal object ShowStep1Callback : Lambda<Unit>(0), () -> Unit{
    override fun invoke() {
        // no-op
    }
}
