package com.garnovex.daldelin.datamanager.pointlibrary

/** The field the point library's search text is matched against. */
enum class SearchType { PointName, Code, North, East, Altitude, Latitude, Longitude }
