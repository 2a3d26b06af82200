package com.garnovex.daldelin.filesearch

import java.io.Serializable

/** The file the user picked in the file search screen. */
data class SearchFileResult(val path: String) : Serializable
