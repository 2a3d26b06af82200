package com.garnovex.daldelin.datamanager.pointlibrary

/** The time range of the points shown or exported: all, today, the last seven days, or a custom range. */
enum class FilterTimeType { AllTime, Today, SevenDay, CustomTime }
