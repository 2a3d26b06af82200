/*
 * Reads a comma-separated text file line by line, building a survey point plus extension and tilt
 * items from each line. Each point stores plane coordinates converted to meters, geodetic
 * coordinates derived from them, and quality and time fields. Points accumulate in an index-keyed
 * batch that is inserted every 100 points and once more at end of file. importWithParams forwards
 * the file path and coordinate mode.
 */
package com.garnovex.daldelin.datamanager.importexport.fileimport.driver;

import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.database.greendao.TiltSurveyItem;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.FileIOUtils;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.utils.ParseUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * Imports points from a comma-separated txt file.
 */
public class TextPointImporter extends ImporterBase {
	
	private boolean readTextPoints(String filePath,int modeOfCoor){
		
		// The charset is detected from the file before it is opened, so the reader decodes it with
		// that encoding rather than a platform default.
		Charset detectedCharset = FileIOUtils.getTextFileCharset(new File(filePath));
		try (InputStreamReader isr = new InputStreamReader(new FileInputStream(filePath), detectedCharset);
			BufferedReader br = new BufferedReader(isr)) {
			
			String line = "";
			List<SurveyBaseItem> items = new ArrayList<SurveyBaseItem>();
            HashMap<Integer, SurveyExtItem> extItems = new HashMap<Integer, SurveyExtItem>();
            HashMap<Integer, TiltSurveyItem> surveyTiltItems = new HashMap<Integer, TiltSurveyItem>();

			double[] neh = new double[3];
			double[] blh;
            boolean result = false;
			while((line = br.readLine()) != null){
				// Because the test is indexOf > 0, any line containing NaN is skipped unless NaN
				// sits at position 0.
				if(line.indexOf("NaN")>0){
					continue;
				}
				// At least 13 fields are indexed: name, north, east, height, code, antenna height,
				// solution type, HRMS, VRMS, satellite count, PDOP, then field 11 as time and
				// field 12 as date.
				String[] splitStr = line.split(",");
				SurveyBaseItem baseItem;
				SurveyExtItem extItem;
				TiltSurveyItem tiltSurveyItem;
				// Only NumberFormatException skips the line, discarding the items built so far for
				// it. A shorter line throws ArrayIndexOutOfBoundsException, which reaches the
				// outer catch instead.
				try {
					baseItem = new SurveyBaseItem();
                    clearOceanographyFlag(baseItem);
                    extItem = new SurveyExtItem();
                    tiltSurveyItem = new TiltSurveyItem();
					baseItem.setPointName(splitStr[0]);
					baseItem.setCode(splitStr[4]);
					
					//根据配置文件转换成。m，方便根据工程单位显示
					neh[0] = ConverterUtils.getMeterFromSysUnitByConfig(splitStr[1]);
					neh[1] = ConverterUtils.getMeterFromSysUnitByConfig(splitStr[2]);
					neh[2] = ConverterUtils.getMeterFromSysUnitByConfig(splitStr[3]);
					
					// neh is reused across lines. Each line overwrites all three entries before
					// the transform, so no value carries over.
					blh = CoordTransformManager.getInstance().neh2blhArray(neh[0],
							neh[1], neh[2]);
					
					baseItem.setHeightOfAntenna(ConverterUtils
							.getMeterFromSysUnitByConfig(splitStr[5]));
					baseItem.setSolutionType(ParseUtils.parseSolutionType(splitStr[6]));
					baseItem.setHRMS(Float.valueOf(splitStr[7]));
					baseItem.setVRMS(Float.valueOf(splitStr[8]));
					baseItem.setSatInSolution(Integer.parseInt(splitStr[9]));
					baseItem.setPDOP(Float.valueOf(splitStr[10]));
					// Field 12 is passed as the date and field 11 as the time. They are joined and
					// parsed as yyyy-MM-ddHH:mm:ss, and a failed parse gives 0 rather than an
					// exception.
					baseItem.setLocalTime(ParseUtils.parseDateTime(splitStr[12],splitStr[11]));

					//本地文件坐标系
					baseItem.setNorth(neh[0]);
					baseItem.setEast(neh[1]);
					baseItem.setHigh(neh[2]);
					baseItem.setLatitude(blh[0]);
					baseItem.setLongitude(blh[1]);
					baseItem.setAltitude(blh[2]);
					baseItem.setUtcTime(new Date(System.currentTimeMillis()-TimeZone.getDefault().getRawOffset()).getTime());
					baseItem.setTypeOfSave(0);
					baseItem.setModeOfCoor(modeOfCoor);
					baseItem.setTypeOfCoor(0);
				}catch (NumberFormatException e) {
					continue;
				}
				
				items.add(baseItem);
                // Map keys are the point's index within the current batch, so both maps must be
                // cleared together with items.
                extItems.put(items.size()-1, extItem);
                // A tilt item is added only when the extension item reports tilt use. Neither is
                // set from the line.
                if (extItem.getIsUseTiltSurvey()) {
                    surveyTiltItems.put(items.size() - 1, tiltSurveyItem);
                }
				
				//每100条插入一次
				if(items.size() == 100){
                    GreenDaoManager.getInstance().insertRecordData(items, extItems, surveyTiltItems);
					items.clear();

					extItems.clear();

                    surveyTiltItems.clear();
				}
                // result becomes true once any line is kept, so a file where every line is skipped
                // returns false.
                result = true;
			}
			// Inserts the final partial batch, for example the last 37 points of a 237-point file.
			if(!items.isEmpty()){
                GreenDaoManager.getInstance().insertRecordData(items, extItems, surveyTiltItems);
			}
			
			br.close();
			isr.close();

            return result;
		} catch (Exception e) {
			return false;
		}
	}
	
	
	@Override
	public boolean importWithParams(String folderPath, ImportParams params) {
		return readTextPoints(params.getFilePath(), params.getModeOfCoor());
	}
}
