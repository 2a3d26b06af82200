package com.garnovex.daldelin.oda.utils

import android.graphics.Point
import com.garnovex.cadmap.CadMap
import com.garnovex.cadx.GePoint3d
import com.garnovex.cadx.ScFunction
import com.garnovex.cadx.SouthCadException
import org.locationtech.jts.geom.Coordinate

/**
 * Coordinate transformation utility for ODA engine.
 *
 * Handles:
 * - UCS / WCS type selection
 * - Coordinate-to-screen point conversion (WCS and UCS variants)
 * - CAD drawing unit aware scaling of coordinates and lengths
 * - XY swap convention between map coordinates and CAD coordinates
 * - Screen-to-coordinate conversion
 */
object OdaCoordinateTransformer {
    @JvmField val instance: OdaCoordinateTransformer = this

    // ==================== CRS Type ====================

    var crsType: CRSType = CRSType.UCS
        private set

    enum class CRSType {
        UCS,
        WCS
    }

    // ==================== CAD Unit ====================

    /**
     * Supported CAD drawing units.
     */
    enum class CADUnit {
        Meter,
        Inch,
        Feet,
        Centimeter,
        Millimeter,
        MMeter
    }

    private var cadUnit: CADUnit = CADUnit.Meter

    /** Whether a drawing file is open (used by toDoubleArray). */
    private var fileHasOpen: Boolean = false

    // ==================== CRS setup ====================

    /**
     * Configure CAD unit and CRS type.
     *
     * @param au_unit  0=Meter, 1=Inch, 2=Feet, 3=Centimeter, 4=Millimeter, 5=MMeter
     * @param au_crs   0=WCS, else=UCS
     */
    fun setUnits(au_unit: Int, au_crs: Int,) {
        cadUnit = when (au_unit) {
            1 -> CADUnit.Inch
            2 -> CADUnit.Feet
            3 -> CADUnit.Centimeter
            4 -> CADUnit.Millimeter
            5  -> CADUnit.MMeter
            else -> CADUnit.Meter
        }
        // Only 0 selects WCS; every other value, negative ones included, selects UCS.
        crsType = if (au_crs == 0) CRSType.WCS else CRSType.UCS

        // 设置CAD底图单位类型，影响 scaleDownToUnits/scaleUpFromUnits
        val unitType = when (au_unit) {
            1 -> com.garnovex.core.transform.CoordinateReferenceSystem.UnitType.Inches
            2 -> com.garnovex.core.transform.CoordinateReferenceSystem.UnitType.Foot
            3 -> com.garnovex.core.transform.CoordinateReferenceSystem.UnitType.Centimeters
            4 -> com.garnovex.core.transform.CoordinateReferenceSystem.UnitType.Millimeters
            5 -> com.garnovex.core.transform.CoordinateReferenceSystem.UnitType.USSurveyFoot
            else -> com.garnovex.core.transform.CoordinateReferenceSystem.UnitType.Meters
        }
        com.garnovex.cadmap.CadMap.setHorizontalUnit(unitType)
    }

    // ==================== Primary Point → Screen conversion ====================

    /**
     * Convert a 3D coordinate to a screen Point via [ucsToViewPoint].
     */
    @JvmOverloads
    fun coordinateToViewPoint(coordinate: Coordinate, existingPoint: android.graphics.Point? = null): android.graphics.Point {
        return ucsToViewPoint(coordinate.x, coordinate.y, coordinate.z, existingPoint)
    }

    // ==================== 2-Tier coordinate transform methods ====================

    /**
     * Convert a point to a double array (x, y, z).
     *
     * A NaN or infinite z is set to 0. When CRS == UCS, a file is open and the CAD database
     * is writable, the point is converted from WCS to UCS with x and y swapped.
     */
    fun toDoubleArray(pt: com.garnovex.cadx.GePoint3d): DoubleArray {
        if (pt.z.isNaN() || pt.z.isInfinite()) {
            // This writes back into the caller's point, so a NaN or infinite z stays 0 after the
            // call.
            pt.z = 0.0
        }
        var arr = doubleArrayOf(pt.x, pt.y, pt.z)
        if (crsType == CRSType.UCS && fileHasOpen && CadMap.isDatabaseWritable()) {
            try {
                // x and y are swapped before and after the WCS → UCS conversion
                val wcs = com.garnovex.cadx.ScFunction.wcsToUcs(
                    com.garnovex.cadx.GePoint3d(pt.y, pt.x, pt.z)
                )
                arr = doubleArrayOf(wcs.y, wcs.x, wcs.z)
            } catch (e: com.garnovex.cadx.SouthCadException) {
                // On failure the unconverted, unswapped (x, y, z) is returned.
                e.printStackTrace()
            }
        }
        return arr
    }

    // ==================== Coordinate → Screen conversion ====================

    /**
     * Convert (fx, fy, fz) to screen coordinates.
     *
     * The coordinate is built as (fy, fx, fz), optionally unit scaled when [z] is true,
     * and then converted with [CadMap.cadCoordinateToPoint].
     */
    @JvmOverloads
    fun xyzToViewPoint(fx: Double, fy: Double, fz: Double, existingPoint: android.graphics.Point? = null, z: Boolean): android.graphics.Point {
        val coord = Coordinate(fy, fx, fz)
        // With z false, no unit scaling is applied and the swapped (fy, fx, fz) goes to the screen
        // unchanged.
        if (z) { applyUnitScale(coord) }
        return CadMap.cadCoordinateToPoint(coord, existingPoint)
    }

    /**
     * Convert a WCS coordinate value to a screen Point.
     *
     * Pipeline: (fy, fx, fz) → unit scaling → [ScFunction.wcsToUcs] → screen.
     */
    @JvmOverloads
    fun wcsXyzToViewPoint(fx: Double, fy: Double, fz: Double,existingPoint: android.graphics.Point? = null): android.graphics.Point {
        val coord = Coordinate(fy, fx, fz)
        applyUnitScale(coord)
        // Unit scaling runs before the WCS → UCS step. SouthCadException is not caught here,
        // unlike in ucsToViewPoint.
        val wcs = com.garnovex.cadx.ScFunction.wcsToUcs(
            com.garnovex.cadx.GePoint3d(coord.x, coord.y, coord.z)
        )
        val finalCoord = Coordinate(wcs.x, wcs.y, wcs.z)
        return CadMap.cadCoordinateToPoint(finalCoord,existingPoint)
    }

    /**
     * Convert a WCS point to a screen Point.
     *
     * Pipeline: swap x/y → [ScFunction.wcsToUcs] → screen. No unit scaling is applied.
     */
    fun point3dToViewPoint(gePoint3d: GePoint3d, existingPoint: Point? = null): Point {
        // No unit scaling is applied here, unlike in wcsXyzToViewPoint.
        val ucs = ScFunction.wcsToUcs(GePoint3d(gePoint3d.y, gePoint3d.x, gePoint3d.z))
        return CadMap.cadCoordinateToPoint(Coordinate(ucs.x, ucs.y, ucs.z), existingPoint)
    }

    /**
     * Convert a UCS coordinate value to a screen Point.
     *
     * Pipeline: (fy, fx, fz) → unit scaling → screen.
     *
     * Fails safely (returns Point(0,0)) if the CAD database is not writable.
     */
    @JvmOverloads
    fun ucsToViewPoint(fx: Double, fy: Double, fz: Double, existingPoint: android.graphics.Point? = null): android.graphics.Point {
        // When the database is not writable, a new Point(0, 0) is returned and existingPoint is
        // left untouched.
        if (!CadMap.isDatabaseWritable()) return android.graphics.Point(0, 0)
        return try {
            val coord = Coordinate(fy, fx, fz)
            applyUnitScale(coord)
            CadMap.cadCoordinateToPoint(coord,existingPoint)
        } catch (e: com.garnovex.cadx.SouthCadException) {
            e.printStackTrace()
            android.graphics.Point(0, 0)
        }
    }



    /**
     * Apply unit scaling via [CadMap.scaleDownToUnits].
     */
    private fun applyUnitScale(coordinate: Coordinate) {
        CadMap.scaleDownToUnits(coordinate)
    }



    // ==================== Screen → Coordinate conversion ====================

    /**
     * Convert screen (px, py) to a WCS point.
     *
     * The screen coordinate is converted with [ScFunction.ucsToWcs] (NaN z is set to 0);
     * the result has x and y swapped and z = 0.
     */
    fun fetchWcsPoint(px: Int, py: Int): com.garnovex.cadx.GePoint3d {
        val rawCoord = CadMap.screenToCoordinateInto(px, py, null)
        if (rawCoord.z.isNaN()) {
            rawCoord.z = 0.0
        }
        // The NaN check covers only the input to ucsToWcs. The returned point always has z = 0
        // with x and y swapped.
        val coor = com.garnovex.cadx.ScFunction.ucsToWcs(com.garnovex.cadx.GePoint3d(rawCoord.x, rawCoord.y, rawCoord.z))
        return com.garnovex.cadx.GePoint3d(coor.y, coor.x, 0.0)
    }

    /**
     * Scales a distance value by treating it as the x of (x, 0, 0) and applying [scaleZByX].
     */
    fun scaleDistance(originDistance: Double): Double {
        // y and z are 0, so z stays 0 after scaleZByX and only x is meaningful.
        val coord = Coordinate(originDistance, 0.0, 0.0)
        scaleZByX(coord)
        return coord.x
    }

    /**
     * 绘图用的 point3d 缩放：将 x/y/z 全部通过统一管线缩放。
     */
    fun scalePoint3d(point3d: com.garnovex.cadx.GePoint3d) {
        val coord = Coordinate(point3d.x, point3d.y, point3d.z)
        scaleZByX(coord)
        point3d.x = coord.x
        point3d.y = coord.y
        point3d.z = coord.z
    }

    /**
     * Scales length of distance twice total.
     */
    fun roundTripScale(originDistance: Double): Double {
        // Scale-down is applied twice here, whereas scaleDistanceTwice applies scale-up twice.
        val firstPassScale = scaleValue(originDistance)
        return scaleValue(firstPassScale)
    }

    /**
     * Scales a value by treating it as the x of (x, 0, 0) and applying the unit scaling.
     */
    fun scaleValue(value: Double): Double {
        val coord = Coordinate(value, 0.0, 0.0)
        applyUnitScale(coord)
        return coord.x
    }

    /**
     * Scales a distance by applying [scaleZByX] twice to the same coordinate.
     */
    fun scaleDistanceTwice(originDistance: Double): Double {
        val coord = Coordinate(originDistance, 0.0, 0.0)
        scaleZByX(coord)
        scaleZByX(coord)
        return coord.x
    }

    /**
     * Applies [CadMap.scaleUpFromUnits] and scales z by the same ratio as x.
     */
    fun scaleZByX(coord: Coordinate) {
        CadMap.scaleUpFromUnits(coord)
        // z follows x, e.g. x 2 → 4 doubles z: the ratio is x's unit factor, an x of 0 included.
        coord.z *= CadMap.getHorizontalUnit().factor
    }

    // ==================== Utility queries ====================

    /**
     * Returns true if the CAD unit is NOT Meter (i.e., requires unit scaling).
     */
    fun isNonMeterUnit(): Boolean = cadUnit != CADUnit.Meter

    /**
     * Reset cached unit settings.
     */
    fun reset() {
        // Only the cached fields are reset; the unit set on CadMap by setUnits stays as it was.
        cadUnit = CADUnit.Meter
        crsType = CRSType.UCS
        fileHasOpen = false
    }

    /**
     * Set whether a drawing file is open.
     */
    fun setFileOpen(open: Boolean) {
        fileHasOpen = open
    }

    // ==================== Coordinate conversion helpers ====================

    /**
     * Scale a single-dimension length value with the unit scaling.
     */
    fun scaleLength(inputLength: Double): Double {
        val coord = Coordinate(inputLength, 0.0, 0.0)
        applyUnitScale(coord)
        return coord.x
    }

    /**
     * Convert a coordinate to a map view coordinate.
     *
     * The given coordinate is unit scaled in place, then x and y are swapped
     * and passed to [CadMap.toCadCoordinate].
     */
    fun toMapViewCoordinate(coordinate: Coordinate): Coordinate {
        // The caller's coordinate is scaled in place. The swapped copy is built from x and y only,
        // so z is not carried into toCadCoordinate.
        applyUnitScale(coordinate)
        return CadMap.toCadCoordinate(Coordinate(coordinate.y, coordinate.x))
    }

    /**
     * Convert screen (px, py) to a coordinate with x and y swapped.
     *
     * @param px Screen X coordinate.
     * @param py Screen Y coordinate.
     * @param reuse Coordinate to fill, or null to create a new one.
     */
    @JvmOverloads
    fun screenToRealWorldCoordinate(px: Int, py: Int, reuse: Coordinate? = null): Coordinate {
        val rawCoord = CadMap.screenToCoordinateInto(px, py, reuse)
        // A temporary copy is needed so the swap does not overwrite y before it is read. The
        // object returned by screenToCoordinateInto is changed in place and returned.
        val coor = Coordinate(rawCoord.y, rawCoord.x, rawCoord.z)
        rawCoord.x = coor.x
        rawCoord.y = coor.y
        rawCoord.z = coor.z
        return rawCoord
    }



}
