package app.devicetypes

import app.functional.Transformer2

/**
 * A kind of project data that can be shared to the cloud: its server type id, its name, and how
 * it is exported to a file (the file's path goes to onSuccess).
 */
interface DeviceType2 {
    fun serverSupportId(): Int

    fun description(): String

    fun exportFile(onSuccess: Transformer2<in String, Unit>, onError: Transformer2<in Throwable, Unit>)
}
