/*
 * Converts area values between square meters and a display unit chosen by a shared index.
 * setAreaUnitType stores the index that both toSquareMeters and fromSquareMeters read, so changing
 * the unit affects later calls in both directions. Input is turned into ㎡ with fixed factors here,
 * while output is handed to the MeasurementPoint converter.
 */
package com.renvalor.daldelin_general.tools.areacutting


/**
 * 面积显示单位转换工具。
 *
 * 索引映射（与 [AreaConverter] 一致）：
 * 0=㎡ 1=km² 2=mi² 3=ft² 4=acres 5=hectares 6=mu 7=yards²
 */
object AreaUnitConverter {

    private val converter: AreaConverter = MeasurementPoint
    /**
     * Not range-checked; any value outside 0..7 makes both conversions fall through to plain
     * square meters.
     */
    private var areaUnitType: Int = 0

    /** 返回当前显示单位类型索引（0~7）。 */
    fun getAreaUnitType(): Int = areaUnitType

    /** 把当前单位下的面积值换算为 ㎡。 */
    fun toSquareMeters(area: Double): Double {
        return when (areaUnitType) {
            0 -> area
            1 -> area * 1_000_000.0
            2 -> area * 2_589_988.110336
            3 -> area / 10.7639
            // For example, 2 acres gives 2 × 4046.8564224 = 8093.7128448 ㎡.
            4 -> area * 4046.8564224
            5 -> area * 10_000.0
            6 -> area * 666.6667
            7 -> area / 1.19599
            else -> area
        }
    }

    /** 把 ㎡ 换回当前显示单位。 */
    fun fromSquareMeters(area: Double): Double {
        return when (areaUnitType) {
            0 -> converter.getSquareMeters(area)
            1 -> converter.getSquareKilometers(area)
            2 -> converter.getSquareMiles(area)
            3 -> converter.getSquareFeet(area)
            4 -> converter.getAcres(area)
            5 -> converter.getHectares(area)
            6 -> converter.getMu(area)
            7 -> converter.getSquareYards(area)
            else -> converter.getSquareMeters(area)
        }
    }

    /** 设置当前显示单位类型索引。 */
    fun setAreaUnitType(unitIndex: Int) {
        areaUnitType = unitIndex
    }
}
