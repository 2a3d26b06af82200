/*
 * Parses WKT text into a CoordinateReferenceSystem through CrsHelper.crsFromText after dropping a
 * leading byte order mark; the result may be null.
 */
package com.garnovex.library.coordinatesystem;

import androidx.annotation.Nullable;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CrsHelper;

public class WKT2CoordinateReferenceSystem {

	@Nullable
	public static CoordinateReferenceSystem  getCrsFromWkt(String wkt) {
		// Strip a leading byte order mark
		String                     strWkt = wkt.startsWith("\uFEFF") ? wkt.substring(1) : wkt;
		return CrsHelper.crsFromText(strWkt, false, null, null);
	}
}
