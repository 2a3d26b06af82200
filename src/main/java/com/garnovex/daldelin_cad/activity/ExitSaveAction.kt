package com.garnovex.daldelin_cad.activity

/**
 * Wraps the save callback as a function; each invoke runs it once.
 */
class ExitSaveAction(private val onSave: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSave.invoke()
    }
}
