/*
 * Byte-based int constants, each 1024 times the previous, plus a source-retention marker
 * annotation; GIB is 1,073,741,824, which still fits in an int.
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Natural unit conversions
 */
public final class SizeUnits {
	
	@Retention(RetentionPolicy.SOURCE)
    public @interface SizeUnitSource {}
	
	public static final int BYTE = 1; /* target unit */
	public static final int KIB = 1024*BYTE;
	public static final int MIB = 1024*KIB;
	public static final int GIB = 1024*MIB;
	
	

}
