/*
 * Millisecond-based int constants, each built by multiplying the previous unit, plus a
 * source-retention marker annotation; DAY_MILLIS comes to 86,400,000, well within int range.
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class MillisUnits {
	
	@Retention(RetentionPolicy.SOURCE)
    public @interface MillisUnitSource {}
	
	public static final int MILLISECOND = 1; /* target unit */
	public static final int SECOND_MILLIS = 1000*MILLISECOND;
	public static final int MINUTE_MILLIS = 60*SECOND_MILLIS;
	public static final int HOUR_MILLIS = 60*MINUTE_MILLIS;
	public static final int DAY_MILLIS = 24*HOUR_MILLIS;

}
