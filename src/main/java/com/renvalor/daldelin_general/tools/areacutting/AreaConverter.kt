/*
 * Converts a number of square metres into other area units. The interface has one function per
 * unit, and MeasurementPoint implements each with a single fixed factor.
 */
package com.renvalor.daldelin_general.tools.areacutting

/** Converts an area in ㎡ into each of the display units AreaUnitConverter offers. */
interface AreaConverter {
    fun getSquareMeters(squareMeters: Double): Double
    fun getSquareKilometers(squareMeters: Double): Double
    fun getSquareMiles(squareMeters: Double): Double
    fun getSquareFeet(squareMeters: Double): Double
    fun getAcres(squareMeters: Double): Double
    fun getHectares(squareMeters: Double): Double
    fun getMu(squareMeters: Double): Double
    fun getSquareYards(squareMeters: Double): Double
}

/** The area converter, with the factors of AreaUnitConverter.toSquareMeters inverted. */
object MeasurementPoint : AreaConverter {
    override fun getSquareMeters(squareMeters: Double) = squareMeters
    override fun getSquareKilometers(squareMeters: Double) = squareMeters / 1_000_000.0
    override fun getSquareMiles(squareMeters: Double) = squareMeters / 2_589_988.110336
    /**
     * Feet and yards multiply by units per square metre, while the others divide by the unit's
     * size in ㎡; for example 100 ㎡ gives 1076.39 ft² and 0.01 ha.
     */
    override fun getSquareFeet(squareMeters: Double) = squareMeters * 10.7639
    override fun getAcres(squareMeters: Double) = squareMeters / 4046.8564224
    override fun getHectares(squareMeters: Double) = squareMeters / 10_000.0
    /**
     * One mu counts as 666.6667 ㎡ here, so 2000 ㎡ gives about 3.0.
     */
    override fun getMu(squareMeters: Double) = squareMeters / 666.6667
    override fun getSquareYards(squareMeters: Double) = squareMeters * 1.19599
}
