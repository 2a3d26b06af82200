package com.garnovex.daldelin_cad.cover

import android.content.Context
import com.garnovex.daldelin.survey.cover.CoverOwner

/**
 * The CAD stake cover of the total-station stake page: the RTK stake cover's info items and
 * toolbars, its point/line mode as a property.
 */
class TSCadStakeCover(context: Context, coverOwner: CoverOwner) : CadStakeCover2(context, coverOwner) {

    /** true: point stake (stake mode 0); false: line stake. */
    var pointStakeMode: Boolean = false
        set(value) {
            field = value
            setPointStake(value)
        }
}
