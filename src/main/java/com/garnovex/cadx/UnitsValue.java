/*
 * Mirrors the native drawing-unit constants as a Java enum, from undefined through metric,
 * imperial, astronomical and US-survey units to kUnitsMax. Each constant's integer comes from a
 * JNI getter at class load. swigValue() gives that integer for native calls, and swigToEnum maps a
 * native integer back to its constant or throws IllegalArgumentException.
 */
package com.garnovex.cadx;

public enum UnitsValue {
	kUnitsUndefined(SouthCADJNI.kUnitsUndefined_get()),
	kUnitsInches(SouthCADJNI.kUnitsInches_get()),
	kUnitsFeet(SouthCADJNI.kUnitsFeet_get()),
	kUnitsMiles(SouthCADJNI.kUnitsMiles_get()),
	kUnitsMillimeters(SouthCADJNI.kUnitsMillimeters_get()),
	kUnitsCentimeters(SouthCADJNI.kUnitsCentimeters_get()),
	kUnitsMeters(SouthCADJNI.kUnitsMeters_get()),
	kUnitsKilometers(SouthCADJNI.kUnitsKilometers_get()),
	kUnitsMicroinches(SouthCADJNI.kUnitsMicroinches_get()),
	kUnitsMils(SouthCADJNI.kUnitsMils_get()),
	kUnitsYards(SouthCADJNI.kUnitsYards_get()),
	kUnitsAngstroms(SouthCADJNI.kUnitsAngstroms_get()),
	kUnitsNanometers(SouthCADJNI.kUnitsNanometers_get()),
	kUnitsMicrons(SouthCADJNI.kUnitsMicrons_get()),
	kUnitsDecimeters(SouthCADJNI.kUnitsDecimeters_get()),
	kUnitsDekameters(SouthCADJNI.kUnitsDekameters_get()),
	kUnitsHectometers(SouthCADJNI.kUnitsHectometers_get()),
	kUnitsGigameters(SouthCADJNI.kUnitsGigameters_get()),
	kUnitsAstronomical(SouthCADJNI.kUnitsAstronomical_get()),
	kUnitsLightYears(SouthCADJNI.kUnitsLightYears_get()),
	kUnitsParsecs(SouthCADJNI.kUnitsParsecs_get()),
	kUnitsUSSurveyFeet(SouthCADJNI.kUnitsUSSurveyFeet_get()),
	kUnitsUSSurveyInch(SouthCADJNI.kUnitsUSSurveyInch_get()),
	kUnitsUSSurveyYard(SouthCADJNI.kUnitsUSSurveyYard_get()),
	kUnitsUSSurveyMile(SouthCADJNI.kUnitsUSSurveyMile_get()),
	kUnitsMax(SouthCADJNI.kUnitsMax_get());

	public final int swigValue() {
		return swigValue;
	}

	public static UnitsValue swigToEnum(int swigValue) {
		UnitsValue[] swigValues = UnitsValue.class.getEnumConstants();
		// For example, if kUnitsFeet's native value is 2, which is its position, swigToEnum(2)
		// returns it without scanning. A value held by no constant, such as -1, fails this check
		// and the loop, and throws.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (UnitsValue swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + UnitsValue.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private UnitsValue() {
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private UnitsValue(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private UnitsValue(UnitsValue swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	/**
	 * A nested holder is used because an enum constructor may not read or write the enum's own
	 * non-constant static fields.
	 */
	private static class SwigNext {
		private static int next = 0;
	}
}
