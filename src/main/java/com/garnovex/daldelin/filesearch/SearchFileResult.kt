package com.garnovex.daldelin.filesearch

import java.io.Serializable

/** The file the user picked in the file search screen, and the index of the file type chosen there. */
data class SearchFileResult(val path: String, val format: Int = 0) : Serializable
