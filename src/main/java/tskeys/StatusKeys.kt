package tskeys

/**
 * Keys of the instrument's status map (app.common.SensorStatusModel's statusMap, handed on by
 * InstrumentInitModel.statusLive): which optional parts the connected total station has.
 */
object StatusKeys {
    /** The search sensor the robot functions need (SensorStatusModel.sensorIndex). */
    const val ROBOT_SUPPORTED = 1

    /** The laser height module (SensorStatusModel.ihtmIndex). */
    const val LASER_SUPPORTED = 2

    /** The guiding light (SensorStatusModel.guidingIndex). */
    const val GUIDING_LIGHT_SUPPORTED = 3
}
