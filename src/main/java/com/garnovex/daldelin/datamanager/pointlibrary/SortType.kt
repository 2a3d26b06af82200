package com.garnovex.daldelin.datamanager.pointlibrary

/** How the point library orders its points: as stored, by point name or by time, either way. */
enum class SortType { SortDefault, PointNameAsc, PointNameDesc, TimeAsc, TimeDesc }
