/*
 * Function object that always returns null, typed as Unit?.
 */
package com.renvalor.daldelin_general.calculationtool

object NullResultSupplier : () -> Unit? {
    override fun invoke(): Unit? = null
}
