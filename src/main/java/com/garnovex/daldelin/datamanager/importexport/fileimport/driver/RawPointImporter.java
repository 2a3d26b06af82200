/*
 * Imports a RAW file by letting RAWUtil parse it into points. Each point's oceanography flag is
 * cleared and it is paired with an empty extension item keyed by its list index. Everything is
 * then written in a single database insert. importWithParams passes only the file path and
 * coordinate mode from the params.
 */
package com.garnovex.daldelin.datamanager.importexport.fileimport.driver;

import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.database.greendao.TiltSurveyItem;
import com.garnovex.library.util.RAWUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Imports the points of a RAW file into the database.
 */
public class RawPointImporter extends ImporterBase {
	
	private boolean readRawPoints(String filePath,int modeOfCoor){
		List<SurveyBaseItem> items = RAWUtil.getPointsFromFile(filePath,modeOfCoor);
        // A null or empty parse result returns false without touching the database.
        if (items == null || items.isEmpty()) return false;
        // Keys are indices into items. The tilt map is passed empty, so no point receives tilt
        // data.
        HashMap<Integer, SurveyExtItem> extItems = new HashMap<Integer, SurveyExtItem>();
        HashMap<Integer, TiltSurveyItem> surveyTiltItems = new HashMap<Integer, TiltSurveyItem>();
        for (int i = 0; i < items.size(); ++i){
            SurveyBaseItem baseItem = items.get(i);
            clearOceanographyFlag(baseItem);
            SurveyExtItem extItem = new SurveyExtItem();
            extItems.put(i, extItem);
        }
		// All points are written in one call with no batching, after which the method reports
		// success.
		GreenDaoManager.getInstance().insertRecordData(items, extItems, surveyTiltItems);
		return true;
	}
	
	@Override
	public boolean importWithParams(String folderPath, ImportParams params) {
		return readRawPoints(params.getFilePath(), params.getModeOfCoor());
	}
}
