/*
 * Function object that does nothing when invoked.
 */
package com.renvalor.daldelin_general.calculationtool

object OnMatchNoOp : () -> Unit {
    override fun invoke() = Unit
}
