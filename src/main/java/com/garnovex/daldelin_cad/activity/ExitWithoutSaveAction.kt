package com.garnovex.daldelin_cad.activity

/**
 * Wraps the no-save callback as a function; each invoke runs it once.
 */
class ExitWithoutSaveAction(private val onNoSave: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onNoSave.invoke()
    }
}
