package com.renvalor.daldelin_general.survey.photogrammetry

import kotlin.jvm.internal.Lambda

// Click callback that does nothing and yields no result
internal object PhotoGrammetryEditActivityOnClick3 : Lambda<Unit?>(0), () -> Unit? {
    /**
     * Callers reading the result always get null, never the Unit value.
     */
    override fun invoke(): Unit? = null
}
