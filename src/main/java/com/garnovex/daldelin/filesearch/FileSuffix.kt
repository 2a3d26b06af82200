package com.garnovex.daldelin.filesearch

import java.io.Serializable

/**
 * A file type the file search offers: the suffix it filters by (".dxf") and the name shown in the
 * type list ("*.dxf" unless given, e.g. "*.cot(dd.mmssss)").
 */
data class FileSuffix @JvmOverloads constructor(
    val suffix: String,
    val displayName: String = "*$suffix"
) : Serializable
