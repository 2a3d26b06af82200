package app.constants;

/**
 * Natural unit conversions
 */
public interface TimeUnits {
	/**
	 * All values are in seconds, so DAY is 86400.
	 */
	public static final int SECOND = 1; /* target unit */
	public static final int MINUTE = 60*SECOND;
	public static final int HOUR = 60*MINUTE;
	public static final int DAY = 24*HOUR;
}
