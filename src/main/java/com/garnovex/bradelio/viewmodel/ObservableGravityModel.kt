/*
 * Exposes a bindable layout gravity and panel state. Both are read from StationSettings on every
 * access rather than stored. After the setting changes, callers run refreshBindings so that bound
 * views read them again.
 */
package com.garnovex.bradelio.viewmodel

import android.view.Gravity
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.garnovex.daldelin.BR
import com.garnovex.daldelin.bradeLio.utils.StationSettings

class ObservableGravityModel : BaseObservable() {

    // Panel state 100 aligns to the start, 300 centres, anything else aligns to the end
    @get:Bindable
    val gravity: Int
        get() = (if (StationSettings.unitConfig.panelState == 100)
            Gravity.START
        else if (StationSettings.unitConfig.panelState == 300)
            Gravity.CENTER_HORIZONTAL
        else
            Gravity.END) or Gravity.CENTER_VERTICAL

    @get:Bindable
    val panelState: Int
        get() = StationSettings.unitConfig.panelState

    /**
     * The getters keep no cached value, so notifying both properties is enough to make bound views
     * re-evaluate them from the current settings.
     */
    fun refreshBindings() {
        notifyPropertyChanged(BR.panelState)
        notifyPropertyChanged(BR.gravity)
    }
}
