/*
 * Reads and writes one row of instrument settings through a ContentProvider, mapping each column
 * named in SettingsContract to a field of SettingsRecord. The constructor fills the public
 * settings field with hard-coded defaults through resetDefaults. loadSettings returns a freshly
 * filled record when the row with the given _ID exists, and otherwise falls back to that same
 * settings object. saveSettings pushes a record's fields back with an update on the matching _ID.
 * Failures in load or save are printed and swallowed, so callers never see an exception from
 * either.
 */
package survey.settings;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

/**
 * 通过 ContentProvider 读写全站仪参数。
 */
public class SettingsStore {
	/**
	 * settings must exist before resetDefaults runs, because resetDefaults writes into it field by
	 * field; swapping these two lines would throw a NullPointerException.
	 */
	public SettingsStore(Context context){
		mContext = context;
		settings = new SettingsRecord();
		resetDefaults();
	}
	
	/**
	 * Builds a projection of the settings columns, queries for the row whose _ID equals id, and
	 * copies the first matching row into a new SettingsRecord. If the cursor is null, has no row,
	 * or any step throws, it returns the shared settings field instead. That field holds defaults
	 * unless a caller has changed it.
	 */
	public SettingsRecord loadSettings(int id){
		try{
			ContentResolver resolver = mContext.getContentResolver();
			// idChange, idFiled and reservedValue are not in this projection, so a loaded record
			// never takes them from the provider.
			String[] columns = new String[] {
					SettingsContract.Settings.DISTANCE_UNIT, SettingsContract.Settings.ANGLE_UNIT,
					SettingsContract.Settings.TEMPERATURE_UNIT, SettingsContract.Settings.ATMOSPHERIC_UNIT,
					SettingsContract.Settings.INCH_UNIT, SettingsContract.Settings.VA_STATE,
					SettingsContract.Settings.COMPENSATE_STATE, SettingsContract.Settings.USE_EDM,
					SettingsContract.Settings.ANGLE_LEAST, SettingsContract.Settings.DISTANCE_LEAST,
					SettingsContract.Settings.SURVEY_MODE, SettingsContract.Settings.GRID_SWITCH,
					SettingsContract.Settings.SURVEY_TIME, SettingsContract.Settings.I_CORRECTION,
					SettingsContract.Settings.I_TEMP, SettingsContract.Settings.I_PRESS,
					SettingsContract.Settings.I_PPM, SettingsContract.Settings.I_PSM,
					SettingsContract.Settings.I_PPM, SettingsContract.Settings.FSCALE, SettingsContract.Settings.FGRID,
					SettingsContract.Settings.RANGE_ENHANCE, SettingsContract.Settings.AVERGE, SettingsContract.Settings.CROSS_LIGHT,
					SettingsContract.Settings.LASER_INDICATION, SettingsContract.Settings.LASER_CENTERING, SettingsContract.Settings.ELEVATION,
					SettingsContract.Settings.LASER_SETTING, SettingsContract.Settings.LASER_DOWN_SETTING, SettingsContract.Settings.BRIGHTNESS_VALUE,
					SettingsContract.Settings.SURVEY_BEEP,SettingsContract.Settings.QUADRANT , SettingsContract.Settings.Survey_Stop,
					SettingsContract.Settings.COORDINATE_ORDER,SettingsContract.Settings.Horizontal_Angle_Statue,
					SettingsContract.Settings.Plus_with_reflect,SettingsContract.Settings.Plus_with_prime,SettingsContract.Settings.Plus_with_no_prime,
					SettingsContract.Settings.Multi_with_no_prime, SettingsContract.Settings.Multi_with_prime,SettingsContract.Settings.Multi_with_reflect,
					SettingsContract.Settings.Correct_Index,SettingsContract.Settings.Correct_Horizontal_Index,
					SettingsContract.Settings.Vertical_Compensate_Correct,SettingsContract.Settings.Horizontal_Compensate_Correct,
					SettingsContract.Settings.Correct_View_index,SettingsContract.Settings.Use_Correct,SettingsContract.Settings.ROBOT_MODE
			};
			// The id is bound through a ? placeholder, so id 5 becomes the argument "5" and the
			// provider compares _ID against it.
			String wheresClause = SettingsContract._ID + "=?";
			String[] whereArgs = new String[] {id+""};
			Cursor cur = resolver.query(SettingsContract.contentUri, columns, wheresClause, whereArgs, null);
			// ContentResolver.query can return null, for example when no provider answers the URI;
			// that case skips straight to the fallback.
			if(cur!=null){
				 // A new cursor starts before the first row, so one moveToNext lands on the first
				 // match; any further matching rows are ignored.
				 if(cur.moveToNext()){
					// Each successful load builds a fresh record, so the returned object is not
					// shared with settings or with earlier loads.
					SettingsRecord record = new SettingsRecord();
					// getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks
					// a requested column; the catch below then turns that into the default
					// fallback.
					record.distanceUnit=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.DISTANCE_UNIT));
					record.angleUnit=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.ANGLE_UNIT));
					record.temperatureUnit=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.TEMPERATURE_UNIT));
					record.atmosphericUnit=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.ATMOSPHERIC_UNIT));
					record.inchUnit=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.INCH_UNIT));
					
					record.vaState=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.VA_STATE));
					record.compensateState=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.COMPENSATE_STATE));
					record.edm=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.USE_EDM));
					record.angleLeast=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.ANGLE_LEAST));
				    record.distanceLeast=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.DISTANCE_LEAST));
				    record.surveyTime=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.SURVEY_TIME));
					record.surveyMode=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.SURVEY_MODE));
					record.gridSwitch=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.GRID_SWITCH));
					
					// The getter used for each column here must match how saveSettings writes it:
					// float fields go through getFloat and int fields through getInt.
					record.iTemp=cur.getFloat(cur.getColumnIndexOrThrow(SettingsContract.Settings.I_TEMP));
					record.iPress=cur.getFloat(cur.getColumnIndexOrThrow(SettingsContract.Settings.I_PRESS));
					record.iPpm=cur.getFloat(cur.getColumnIndexOrThrow(SettingsContract.Settings.I_PPM));
					record.iPsm=cur.getFloat(cur.getColumnIndexOrThrow(SettingsContract.Settings.I_PSM));
					record.fScale=cur.getFloat(cur.getColumnIndexOrThrow(SettingsContract.Settings.FSCALE));
					record.fGrid=cur.getFloat(cur.getColumnIndexOrThrow(SettingsContract.Settings.FGRID));
					record.rangeEnhance=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.RANGE_ENHANCE));
					record.average=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.AVERGE));
					record.crossLight=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.CROSS_LIGHT));
					record.laserIndication=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.LASER_INDICATION));
					record.laserCentering=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.LASER_CENTERING));
					record.brightnessValue=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.BRIGHTNESS_VALUE));
					record.elevation=cur.getFloat(cur.getColumnIndexOrThrow(SettingsContract.Settings.ELEVATION));
					record.iCorrection=cur.getFloat(cur.getColumnIndexOrThrow(SettingsContract.Settings.I_CORRECTION));
					record.laserSetting=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.LASER_SETTING));
					record.laserDownSetting=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.LASER_DOWN_SETTING));
					record.quadrant=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.QUADRANT));
					record.surveyBeep=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.SURVEY_BEEP));
					record.surveyStop=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.Survey_Stop));
					record.coordinateOrder=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.COORDINATE_ORDER));
					record.horizontalAngleStatue=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.Horizontal_Angle_Statue));
					record.multiWithNoPrime=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.Multi_with_no_prime));
					record.multiWithPrime=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.Multi_with_prime));
					record.multiWithReflect=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.Multi_with_reflect));
					record.plusWithNoPrime=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.Plus_with_no_prime));
					record.plusWithPrime=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.Plus_with_prime));
					record.plusWithReflect=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.Plus_with_reflect));
					record.correctIndex=cur.getFloat(cur.getColumnIndexOrThrow(SettingsContract.Settings.Correct_Index));
					record.correctHorizontalIndex=cur.getFloat(cur.getColumnIndexOrThrow(SettingsContract.Settings.Correct_Horizontal_Index));
					record.verticalCompensateCorrect=cur.getFloat(cur.getColumnIndexOrThrow(SettingsContract.Settings.Vertical_Compensate_Correct));
					record.horizontalCompensateCorrect=cur.getFloat(cur.getColumnIndexOrThrow(SettingsContract.Settings.Horizontal_Compensate_Correct));
					record.correctViewIndex=cur.getFloat(cur.getColumnIndexOrThrow(SettingsContract.Settings.Correct_View_index));
					record.useCorrect=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.Use_Correct));
					record.robotMode=cur.getInt(cur.getColumnIndexOrThrow(SettingsContract.Settings.ROBOT_MODE));

					// The cursor is closed on this success path before returning, and is closed
					// separately below when no row matched.
					cur.close();
					return record;
				}
				cur.close();
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}
		
		// This is the live settings object, not a copy, so a caller that edits the fallback also
		// changes what later failed loads return.
		return settings;
	}
	
	/**
	 * Overwrites the fields of the shared settings object in place with hard-coded defaults, for
	 * example angleUnit 3, iTemp 20.0, iPress 1013 and iPsm -30. It writes nothing to the
	 * provider, so a saveSettings call is needed to persist them.
	 */
	public void resetDefaults(){
		settings.distanceUnit = 0;
		settings.angleUnit = 3;
		settings.temperatureUnit = 0;
		settings.atmosphericUnit = 0;
		settings.inchUnit = 0;
		
		settings.vaState = 1;
		settings.compensateState = 0;
		settings.edm = 0;
		settings.angleLeast = 1;
		settings.distanceLeast = 1;
		
		settings.surveyMode = 3;
		settings.gridSwitch = 0;
		settings.surveyTime = 3;
		
		settings.iCorrection = 0.14f;
		settings.iTemp = 20.0f;
		settings.iPress = 1013f;
		settings.iPpm = 0f;
		settings.iPsm = -30f;
		
		settings.fScale = 1f;
		settings.fGrid = 1f;
		
		settings.rangeEnhance = 0;
		settings.average = 0;
		settings.crossLight = 0;

		settings.laserIndication = 0;
		settings.laserCentering = 0;
		
		settings.elevation = 0f;
		
		settings.laserSetting = 3;
		settings.laserDownSetting = 0;
		
		settings.brightnessValue = 0;
		
		// This is the only place in this class that assigns idChange, idFiled and reservedValue;
		// loadSettings sets none of them on the records it builds.
		settings.idChange = 0;
		settings.idFiled = "";
		settings.quadrant = 0;
		settings.surveyBeep = 0;
		
		settings.surveyStop = 0;
		settings.coordinateOrder = 0;
		settings.horizontalAngleStatue = 0;
		settings.reservedValue = 0;
		
		settings.horizontalAngleStatue = 0;
		settings.multiWithNoPrime = 0;
		settings.multiWithReflect = 0;
		settings.multiWithNoPrime = 0;
		settings.plusWithNoPrime = 0;
		settings.plusWithPrime = 0;
		settings.plusWithReflect = 0;
		settings.correctIndex = 0f;
		settings.correctHorizontalIndex = 0f;
		settings.verticalCompensateCorrect = 0f;
		settings.horizontalCompensateCorrect = 0f;
		settings.correctViewIndex = 0f;
		settings.useCorrect =0;
		// robotMode starts at -1, which is also the value loadSettings hands back for it when no
		// row is found.
		settings.robotMode=-1;
	}
	
	/**
	 * Copies the record's fields into ContentValues keyed by the SettingsContract column names,
	 * then calls update on the row whose _ID equals id. It never inserts, and it ignores the count
	 * that update returns, so a missing row or a failed write is not reported to the caller.
	 */
	public void saveSettings(int id, SettingsRecord input){
		try{
			ContentValues values = new ContentValues();
			values.put(SettingsContract.Settings.DISTANCE_UNIT, input.distanceUnit);
			values.put(SettingsContract.Settings.ANGLE_UNIT, input.angleUnit);
			values.put(SettingsContract.Settings.TEMPERATURE_UNIT, input.temperatureUnit);
			values.put(SettingsContract.Settings.ATMOSPHERIC_UNIT, input.atmosphericUnit);
			values.put(SettingsContract.Settings.INCH_UNIT, input.inchUnit);
			
			values.put(SettingsContract.Settings.VA_STATE, input.vaState);
			values.put(SettingsContract.Settings.COMPENSATE_STATE, input.compensateState);
			values.put(SettingsContract.Settings.USE_EDM, input.edm);
			values.put(SettingsContract.Settings.ANGLE_LEAST, input.angleLeast);
			values.put(SettingsContract.Settings.DISTANCE_LEAST, input.distanceLeast);
			
			values.put(SettingsContract.Settings.SURVEY_MODE, input.surveyMode);
			values.put(SettingsContract.Settings.GRID_SWITCH, input.gridSwitch);
			values.put(SettingsContract.Settings.SURVEY_TIME, input.surveyTime);
			
			// Float fields are put as Float values and int fields as Integer values, matching the
			// getFloat and getInt reads in loadSettings.
			values.put(SettingsContract.Settings.I_CORRECTION, input.iCorrection);
			values.put(SettingsContract.Settings.I_TEMP, input.iTemp);
			values.put(SettingsContract.Settings.I_PRESS, input.iPress);
			values.put(SettingsContract.Settings.I_PPM, input.iPpm);
			values.put(SettingsContract.Settings.I_PSM, input.iPsm);
			
			values.put(SettingsContract.Settings.ELEVATION, input.elevation);
			
			values.put(SettingsContract.Settings.FSCALE, input.fScale);
			values.put(SettingsContract.Settings.FGRID, input.fGrid);
			
			values.put(SettingsContract.Settings.RANGE_ENHANCE, input.rangeEnhance);
			values.put(SettingsContract.Settings.AVERGE, input.average);
			values.put(SettingsContract.Settings.CROSS_LIGHT, input.crossLight);

			values.put(SettingsContract.Settings.LASER_INDICATION, input.laserIndication);
			values.put(SettingsContract.Settings.LASER_CENTERING, input.laserCentering);

			values.put(SettingsContract.Settings.LASER_SETTING, input.laserSetting);
			values.put(SettingsContract.Settings.LASER_DOWN_SETTING, input.laserDownSetting);
			values.put(SettingsContract.Settings.BRIGHTNESS_VALUE, input.brightnessValue);
			// idChange and idFiled are written here even though loadSettings does not read them;
			// reservedValue is not written at all.
			values.put(SettingsContract.Settings.ID_CHANGE, input.idChange);
			values.put(SettingsContract.Settings.ID_FILED, input.idFiled);
			values.put(SettingsContract.Settings.QUADRANT, input.quadrant);
			values.put(SettingsContract.Settings.SURVEY_BEEP, input.surveyBeep);
			values.put(SettingsContract.Settings.Survey_Stop, input.surveyStop);
			values.put(SettingsContract.Settings.COORDINATE_ORDER, input.coordinateOrder);
			values.put(SettingsContract.Settings.Horizontal_Angle_Statue , input.horizontalAngleStatue);
			values.put(SettingsContract.Settings.Plus_with_no_prime , input.plusWithNoPrime);
			values.put(SettingsContract.Settings.Plus_with_prime , input.plusWithPrime);
			values.put(SettingsContract.Settings.Plus_with_reflect , input.plusWithReflect);
			values.put(SettingsContract.Settings.Multi_with_no_prime , input.multiWithNoPrime);
			values.put(SettingsContract.Settings.Multi_with_prime , input.multiWithPrime);
			values.put(SettingsContract.Settings.Multi_with_reflect , input.multiWithReflect);

			values.put(SettingsContract.Settings.Correct_Index, input.correctIndex);
			values.put(SettingsContract.Settings.Correct_Horizontal_Index, input.correctHorizontalIndex);
			values.put(SettingsContract.Settings.Vertical_Compensate_Correct, input.verticalCompensateCorrect);
			values.put(SettingsContract.Settings.Horizontal_Compensate_Correct, input.horizontalCompensateCorrect);
			values.put(SettingsContract.Settings.Correct_View_index,input.correctViewIndex);
			values.put(SettingsContract.Settings.Use_Correct,input.useCorrect);
			values.put(SettingsContract.Settings.ROBOT_MODE, input.robotMode);
			// Unlike loadSettings, this formats the id straight into the clause with no selection
			// arguments. Because BaseColumns._ID is "_id", id 2 gives " _id = 2".
			String whereClause = String.format(" %s = %d", SettingsContract._ID, id);
			ContentResolver resolver = mContext.getContentResolver();
			resolver.update(SettingsContract.contentUri, values, whereClause, null);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Public and mutable: it is created once in the constructor, reset by resetDefaults, and
	 * handed back by loadSettings as its fallback.
	 */
	public SettingsRecord settings;

	/**
	 * Needed only to get the ContentResolver for each load and save; the constructor sets it.
	 */
	public Context mContext = null;
}
