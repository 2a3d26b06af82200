package app.devicetypes

object TypeRegistry {

    private val typeSet = HashSet<DeviceType>()

    /**
     * Returns the backing set itself, so callers' edits change the registry.
     */
    @JvmStatic
    fun getTypes(): MutableSet<DeviceType> = typeSet

    @JvmStatic
    fun clearTypes() {
        typeSet.clear()
    }

    @JvmStatic
    fun addType(type: DeviceType) {
        typeSet.add(type)
    }
}
