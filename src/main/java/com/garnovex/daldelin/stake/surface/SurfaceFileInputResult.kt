package com.garnovex.daldelin.stake.surface

import com.garnovex.library.database.greendao.SurfaceStakeItem

/** Outcome of importing a surface file: the saved item on success, else the message to show. */
class SurfaceFileInputResult(
    val success: Boolean,
    val message: String,
    val item: SurfaceStakeItem? = null
)
