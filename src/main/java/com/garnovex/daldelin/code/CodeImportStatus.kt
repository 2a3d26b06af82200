package com.garnovex.daldelin.code

/** Outcome of importing a code library file into the software's config directory. */
enum class CodeImportStatus {
    SUCCESS,
    /** A library with the same path is already registered. */
    ALREADY_EXIST,
    FAIL
}
