/*
 * Converts text fields from imported files into stored values: an antenna height type index, a
 * solution type code, and epoch milliseconds parsed from date-time strings in the default time
 * zone. On bad input the date parsers return 0 and the type mappers return a fixed default instead
 * of throwing.
 */
package com.garnovex.daldelin.datamanager.importexport.fileimport.driver.utils;

import android.text.TextUtils;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.daldelin.R;

import java.text.SimpleDateFormat;

public class ParseUtils {
	private static final SimpleDateFormat mSimpDateFormat =
			new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
	private static final SimpleDateFormat mComSimpDateFormat =
			new SimpleDateFormat("yyyyMMddHHmmss");

	/**
	 * Matches typeStr against the first four entries of the AntennaHeightType resource array and
	 * returns the matching position. Empty or unmatched text returns 2.
	 */
	public static int getAntennaHeightType(String typeStr) {
		String[] antTypeStr = AppContextHelper.getResources().getStringArray(R.array.AntennaHeightType);
		if (TextUtils.isEmpty(typeStr)) {
			return 2;
		} else if (TextUtils.equals(typeStr, antTypeStr[0])) {
			return 0;
		} else if (TextUtils.equals(typeStr, antTypeStr[1])) {
			return 1;
		} else if (TextUtils.equals(typeStr, antTypeStr[2])) {
			return 2;
		} else if (TextUtils.equals(typeStr, antTypeStr[3])) {
			return 3;
		}else {
			return 2;
		}
	}

	/**
	 * Maps imported solution codes: "5" gives 1, "6" gives 2, "8" gives 5 and "10" gives 4. Any
	 * other string gives 0, and null throws NullPointerException from the string switch.
	 */
	public static int parseSolutionType(String solutionType) {
		switch (solutionType){
			case "5":
				return 1;
			case "6":
				return 2;
			case "8":
				return 5;
			case "10":
				return 4;
		}
		return 0;
	}

	/**
	 * Expects 14 digits in yyyyMMddHHmmss form. Null or unparsable input returns 0.
	 */
	public static long parseCompactTime(String compactDateTime) {
		long localTime = 0;
		try {
			localTime = mComSimpDateFormat.parse(compactDateTime).getTime();
		} catch (Exception e) {
		}
		return localTime;
	}

	/**
	 * Concatenates dateStr and timeStr with no separator and parses them as yyyy-MM-ddHH:mm:ss.
	 * Any failure, null input included, yields 0.
	 */
	public static long parseDateTime(String dateStr, String timeStr) {
		long localTime = 0;
		try {
			localTime = mSimpDateFormat.parse((dateStr + timeStr)).getTime();
		} catch (Exception e) {
		}
		return localTime;
	}
}
