package app.survey.callback

/**
 * An angle sighting a survey request took on the total station: horizontal angle and zenith angle
 * in degrees, and the face (1 left, 2 right) it was taken on.
 */
class AngleReading(val hAngle: Double, val vAngle: Double, val side: Int) {
    /** The sighting in the layout of TSDataObserveHelper.angles (h, v, tilts, face), as the map's direction layer takes it. */
    val angle get() = doubleArrayOf(hAngle, vAngle, 0.0, 0.0, side.toDouble())
}
