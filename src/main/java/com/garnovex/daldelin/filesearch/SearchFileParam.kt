package com.garnovex.daldelin.filesearch

import java.io.Serializable

/**
 * What the file search screen looks for: the file types (all files when null or empty) and the
 * folder it opens in (the project's map folder when null); reserveDirPath / isShowReservePath
 * set the folder view's reserved folder.
 */
data class SearchFileParam @JvmOverloads constructor(
    val suffixList: List<FileSuffix>?,
    val filePath: String? = null,
    var reserveDirPath: String? = null,
    var isShowReservePath: Boolean? = null
) : Serializable
