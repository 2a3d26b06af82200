package com.renvalor.daldelin_general.project.cloudspace.cloudshare

/**
 * A shared file found by its share code: the cloud's logical id and what kind of data it holds.
 * Absent from the tree: written from ScanShareCodeTools' use.
 */
data class FileDownloadParam(val logicalId: String, val dataType: DataType)

/** What a share code resolved to: the file to download, or why not (message). */
data class ShareCodeResolveResult(val success: Boolean, val message: String, val param: FileDownloadParam? = null)
