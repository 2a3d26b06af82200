package com.garnovex.bradelio.setting

import java.io.Serializable

/**
 * The prism chosen on the prism list when another screen opened it for a result: its name,
 * constant in metres, model, type code, remark and whether it was applied.
 */
data class PrismResult(
    val name: String,
    val constant: Float,
    val model: String,
    val type: Int,
    val remark: String,
    val isUsed: Boolean,
) : Serializable
