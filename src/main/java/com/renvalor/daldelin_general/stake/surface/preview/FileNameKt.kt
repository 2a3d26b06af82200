/*
 * Checks whether a file's name ends with a suffix, ignoring case by default.
 */
package com.renvalor.daldelin_general.stake.surface.preview

import java.io.File

internal fun File.endsWithSuffix(suffix: String, ignoreCase: Boolean = true): Boolean {
    return this.name.endsWith(suffix, ignoreCase = ignoreCase)
}
