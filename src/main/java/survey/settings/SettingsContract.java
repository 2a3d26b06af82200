/*
 * Defines the content URI and the column names that SettingsStore uses to query and update rows of
 * instrument parameters through a ContentProvider. Implementing BaseColumns supplies the _ID
 * column, which both the query and the update use to pick a row.
 */
package survey.settings;

import android.net.Uri;
import android.provider.BaseColumns;

public final class SettingsContract implements BaseColumns {
	/**
	 * Every query and update in SettingsStore goes to this single URI; the row is chosen only by
	 * the _ID where clause.
	 */
	public static final Uri contentUri = Uri.parse("content://com.garnovex.bradeLioServer/Parmas");
	
	/**
	 * The string values, not the Java constant names, are the column names sent to the provider,
	 * so each value must match the provider's column exactly. For example, ATMOSPHERIC_UNIT maps
	 * to "AtmosphericUint" and AVERGE maps to "Average".
	 */
	public static class Settings{
		
		/**
		 * These two columns are written by saveSettings but are not part of the projection in
		 * loadSettings.
		 */
		public static final String ID_CHANGE = "ID_Change";
		public static final String ID_FILED = "ID_Filed";
		public static final String DISTANCE_UNIT = "DistanceUnit";
		public static final String ANGLE_UNIT = "AngleUnit";
		public static final String TEMPERATURE_UNIT = "TemperatureUnit";
		public static final String ATMOSPHERIC_UNIT = "AtmosphericUint";
		public static final String INCH_UNIT = "InchUnit";
		public static final String VA_STATE = "VaState";
		public static final String COMPENSATE_STATE = "CompensateState";
		public static final String USE_EDM = "EDM";
		public static final String ANGLE_LEAST ="AngleLeast";
		public static final String DISTANCE_LEAST ="DistanceLeast";
		public static final String SURVEY_MODE ="SurveyMode";
		public static final String GRID_SWITCH ="GridSwitch";
		public static final String SURVEY_TIME ="SurveyTime";
		/**
		 * loadSettings reads the I_ columns, FSCALE, FGRID, ELEVATION and the Correct_ index and
		 * compensate columns with getFloat. It reads its other columns with getInt.
		 */
		public static final String I_CORRECTION = "ICorrection";
		public static final String I_TEMP = "ITemp";
		public static final String I_PRESS = "IPress";
		public static final String I_PPM = "IPpm";
		public static final String I_PSM = "IPsm";
		public static final String FSCALE = "fScale";
		public static final String FGRID = "fGrid";
		public static final String RANGE_ENHANCE = "RangEnhance";
		public static final String AVERGE = "Average";
		public static final String CROSS_LIGHT = "CrossLight";
		public static final String LASER_INDICATION = "LaserIndication";
		public static final String LASER_CENTERING = "LaserCentering";
		public static final String ELEVATION = "Elevation";
		public static final String LASER_SETTING = "LaserSetting";
		public static final String LASER_DOWN_SETTING = "LaserDownSetting";
		public static final String BRIGHTNESS_VALUE = "BrightnessValue";
		public static final String QUADRANT = "Quadrant";
		public static final String SURVEY_BEEP = "SurveyBeep";
		public static final String Survey_Stop = "Survey_Stop";
		public static final String COORDINATE_ORDER = "Coordinate_Order";
		public static final String Horizontal_Angle_Statue = "Horizontal_Angle_Statue";
		public static final String Plus_with_no_prime = "Plus_with_no_prime";
		public static final String Plus_with_prime = "Plus_with_prime";
		public static final String Plus_with_reflect = "Plus_with_reflect";
		public static final String Multi_with_no_prime = "Multi_with_no_prime";
		public static final String Multi_with_prime = "Multi_with_prime";
		public static final String Multi_with_reflect = "Multi_with_reflect";
		public static final String Correct_Index = "Correct_Index";
		public static final String Correct_Horizontal_Index = "Correct_Horizontal_Index";
		public static final String Vertical_Compensate_Correct = "Vertical_Compensate_Correct";
		public static final String Horizontal_Compensate_Correct = "Horizontal_Compensate_Correct";
		public static final String Correct_View_index = "Correct_View_index";
		public static final String Use_Correct = "Use_Correct";
		/**
		 * loadSettings reads this column with getInt; resetDefaults gives it a default of -1.
		 */
		public static final String ROBOT_MODE = "Robot_mode";
	};
}
