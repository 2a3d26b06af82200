package com.renvalor.daldelin_general.project.cloudspace.cloudshare

/**
 * The kinds of data shared through the cloud by code; the name is the type string the sharing
 * screens pass. Only the project database's server type id (142) is named by the code; the
 * others go up as 0.
 */
enum class DataType(val supportTypeId: Int) {
    PointLibrary(0), CoordinateSys(0), Project(142)
}
