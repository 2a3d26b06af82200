package com.garnovex.daldelin_cad.viewmodel

import com.garnovex.daldelin.commandrunnable.MapCommandRunnable

/**
 * A CAD screen page as the view models and helpers see it: its toolbar command runnable, which
 * holds the button states (the CAD select-point button ...).
 */
interface ViewEntry {
    fun getCommandRunnable(): MapCommandRunnable?
}
