/*
 * Holds a process-wide set of DeviceType2 values; getTypes hands out the live mutable set itself.
 */
package app.devicetypes

object TypeRegistry {

    private val typeSet = HashSet<DeviceType2>()

    @JvmStatic
    fun getTypes(): MutableSet<DeviceType2> = typeSet

    @JvmStatic
    fun clearTypes() {
        typeSet.clear()
    }

    @JvmStatic
    fun addType(type: DeviceType2) {
        typeSet.add(type)
    }
}
