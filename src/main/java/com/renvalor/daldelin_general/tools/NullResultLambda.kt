/*
 * A shared no-argument function object; each call returns null.
 */
package com.renvalor.daldelin_general.tools

    object NullResultLambda : () -> Unit? {
        override fun invoke(): Unit? = null
    }
