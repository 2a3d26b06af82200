package com.renvalor.daldelin_general.project.pointlibrary.viewmodel

import java.io.File

/**
 * Best effort: both a false return and any exception are ignored.
 */
internal fun deleteSharedFile(file: File) {
    try {
        file.delete()
    } catch (e: Exception) {
        // a file that cannot be deleted is left behind
    }
}
