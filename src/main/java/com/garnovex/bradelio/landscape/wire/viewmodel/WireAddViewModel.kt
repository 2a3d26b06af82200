package com.garnovex.bradelio.landscape.wire.viewmodel

import androidx.lifecycle.ViewModel
import com.garnovex.bradelio.manager.wire.WireSurvey

/** The wire being created (survey null until its information is valid) or edited (its list index). */
class WireAddViewModel : ViewModel() {
    var selectedIndex: Int = -1
    var survey: WireSurvey? = null
}
