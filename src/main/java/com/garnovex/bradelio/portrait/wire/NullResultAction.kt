/*
 * A shared callback that does nothing and always returns null.
 */
package com.garnovex.bradelio.portrait.wire

internal object NullResultAction : () -> Unit? {
    override fun invoke(): Unit? = null
}
