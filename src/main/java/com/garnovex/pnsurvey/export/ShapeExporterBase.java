/*
 * Turns survey database rows into shapefiles: line connections at location 4 and points at
 * location 3, each merged with its row from a table named after its pipe type. exportAll reads the
 * coordinate system into fields, writes the line files for each pipe type on the calling thread,
 * then exportAllTypesAsync queues one background point export per pipe type. Each writer saves the
 * geometry, picks a WGS84 or projected .prj from those fields, and writes a .dbf whose columns
 * come from export-config rows.
 */
package com.garnovex.pnsurvey.export;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.blankj.utilcode.util.SPUtils;
import com.garnovex.core.transform.compatible.projection.CoordSystemFile;
import com.garnovex.core.transform.compatible.projection.EllipsoidParams;
import com.garnovex.core.transform.compatible.projection.ProjectConfig;
import com.garnovex.core.transform.compatible.projection.ProjectType;
import com.garnovex.core.transform.compatible.projection.StereoParams;
import com.garnovex.library.util.AngleData;
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase;
import com.garnovex.shapefile.PolylineShape;
import com.garnovex.shapefile.ShapeFileWriter;
import com.garnovex.shapefile.ShapePoint;
import com.garnovex.southshapelib.CDbfWriter;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.WktFileSpatialReference;

import app.db.entity.AttrDefine;
import app.db.entity.LineConnect2;
import app.db.entity.LineExportConfig;
import app.db.entity.PointExportConfig;
import app.db.entity.SPointOrgData;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Writes survey lines and points as shapefiles, one .shp/.prj/.dbf set per pipe type. The
 * projection and projectType fields are assigned only in exportAll, so the shapefile writers must
 * run after it has set them.
 */
public abstract class ShapeExporterBase {

    /**
     * Filled lazily by getFormat, one default entry per call that asks past the end.
     */
    protected List<ExportFormat> formats = new ArrayList<>();
    /**
     * Its ellipsoid name, together with projectType, decides which .prj writer the shapefile
     * writers call.
     */
    EllipsoidParams projection;
    ProjectType projectType;
    @SuppressLint("Range")
    private List<HashMap> buildSurveyRecords(String abbr) {
        List<HashMap> list = new ArrayList<>();

        PnSurveyDatabase db = PnSurveyDatabase.getInstance();

        Cursor cursor =null;
        LongSparseArray<SPointOrgData> sparsePointArr = new LongSparseArray<>();
        LongSparseArray<Integer> longSparseArray = new LongSparseArray<>();
        Integer integer2[] = {4};
        Integer pointTypes[] = {3};
        List<LineConnect2> lineConnect2List = db.sLineConnectDao().getByLocationsAndPipeType(integer2, abbr);
        List<SPointOrgData> originalDataList = db.pointOrgDataDao().getByLocations(pointTypes);
        List<AttrDefine> attrDefineList = db.attrDefineDao().getByPipeTypeAndLocation(abbr,3);
        int lineNum = lineConnect2List.size();
        int attrDefineListSize = attrDefineList.size();
        int pointlistsize = originalDataList.size();
        // Null rather than an empty list; exportLineShapefile treats null as nothing to write and
        // returns 0.
        if (0 == lineNum || 0 == attrDefineListSize || 0 == pointlistsize) {
            return null;
        }
        // Indexes points by record id, so each line's endpoints are found without scanning the
        // list.
        for (SPointOrgData pointData : originalDataList) {
            sparsePointArr.put(pointData.getRecordId(),pointData);
        }
        try {
            // The pipe type is used as the table name. Each row's lineID maps to its cursor
            // position so the row can be revisited later. A failed query is caught, and lines then
            // get no table attributes.
            String selfConditionStr = "select * from "+ abbr +" order by lineID DESC";
            cursor = db.query(selfConditionStr,null);
            while (cursor.moveToNext())
            {
                long lineID = cursor.getLong(cursor.getColumnIndex("lineID"));
                longSparseArray.put(lineID,cursor.getPosition());
            }

        } catch (Exception e) {

        }
        try {
        for (int i = 0; i < lineNum; i++) {
            HashMap map = new HashMap();
            LineConnect2 lineConnect2 = lineConnect2List.get(i);
            Long key = lineConnect2.getPointNameId();
            SPointOrgData originalData = sparsePointArr.get(key);
            SPointOrgData originalData_last = sparsePointArr.get(lineConnect2.getLastPointNameId());
            // A line whose start point is missing is dropped entirely; a missing end point only
            // leaves out the three last* keys further down.
            if (null == originalData) {
                continue;
            }

            map.put("id", String.valueOf(lineConnect2.getRecordId()));
            String strPointName =lineConnect2.getPointName();
            // With the "copy_point" preference on (default true), every '@' is removed, not just
            // the leading one: "@P12" becomes "P12" and "@A@B" becomes "AB".
            if (SPUtils.getInstance().getBoolean("copy_point",true)){
                if (strPointName.startsWith("@")) {
                    strPointName = strPointName.replace("@","");
                }
            }
            map.put("pointName", strPointName);
            map.put("pointNameID", String.valueOf(key));
            String strLastPointName = lineConnect2.getLastPointName();
            if (SPUtils.getInstance().getBoolean("copy_point",true)){
                if (strLastPointName.startsWith("@")) {
                    strLastPointName = strLastPointName.replace("@","");
                }
            }
            map.put("lastPointName", strLastPointName);
            map.put("lastPointNameID", String.valueOf(lineConnect2.getLastPointNameId()));

            map.put("n", originalData.getNorthing());
            map.put("e", originalData.getEasting());
            map.put("h", originalData.getHeight());

            // Stored coordinates are strings. A null or non-numeric value throws here; the finally
            // block closes the cursor and the whole build ends with the exception.
            AngleData angleData = new AngleData(Double.parseDouble(originalData.getLat()), AngleData.AngleType.NONE);
            String lat = angleData.toStr(AngleData.AngleStyle.DecimalDegree, false, 3);
            angleData = new AngleData(Double.parseDouble(originalData.getLng()), AngleData.AngleType.NONE);
            String lng = angleData.toStr(AngleData.AngleStyle.DecimalDegree, false, 3);
            map.put("lat", lat);
            map.put("lng", lng);
            map.put("ellipH", originalData.getEllipsoidH());
            map.put("status", originalData.getStatus());
            map.put("poleH", originalData.getPoleHeight());
            map.put("surveyMode", originalData.getSurveyMode());
            map.put("buriedDepth", originalData.getBuriedDepth());
            map.put("sats", originalData.getSatellites());
            map.put("utcTime", originalData.getUtcTime());
            map.put("pipeTopH", originalData.getPipeTopHeight());
            map.put("groundH", originalData.getGroundHeight());
            map.put("devType", originalData.getDeviceType());
            map.put("location", String.valueOf(lineConnect2.getLocation()));
            map.put("lineLength", lineConnect2.getLineLength());
            map.put("spaceLength", lineConnect2.getSpaceLength());
            map.put("lastPipeTopH", lineConnect2.getLastPipeTopHeight());
            map.put("lastPointE", lineConnect2.getLastPointEasting());
            map.put("lastPointN", lineConnect2.getLastPointNorthing());
            // The end coordinates come from the line record itself, not from the end point's
            // record.
            angleData = new AngleData(Double.parseDouble(lineConnect2.getLastLat()), AngleData.AngleType.NONE);
            String lastlat = angleData.toStr(AngleData.AngleStyle.DecimalDegree, false, 3);
            angleData = new AngleData(Double.parseDouble(lineConnect2.getLastLng()), AngleData.AngleType.NONE);
            String lastlng = angleData.toStr(AngleData.AngleStyle.DecimalDegree, false, 3);
            map.put("lastLat", lastlat);
            map.put("lastLng", lastlng);
            if (null !=originalData_last){
                map.put("lastBuriedDepth", originalData_last.getBuriedDepth());
                map.put("lastGroundH", originalData_last.getGroundHeight());
                map.put("lastEllipH", originalData_last.getEllipsoidH());
            }
            if ( null != cursor && cursor.getCount() > 0 ) {

                // The table's lineID is matched against the line's record id; lines with no
                // matching row keep only the built-in keys.
                Integer row = longSparseArray.get(lineConnect2.getRecordId());
                if (row !=null)
                {
                    if (cursor.moveToPosition(row))
                    {
                        for (AttrDefine attrDefine : attrDefineList) {
                            // Built-in keys win: a table column named like "n" or "status" does
                            // not replace the value already taken from the point.
                            if (!map.containsKey(attrDefine.getAttrName())) {
                                String value = cursor.getString(cursor.getColumnIndex(attrDefine.getAttrName()));
                                map.put(attrDefine.getAttrName(), value);
                            }
                        }
                    }
                }

            }
            list.add(map);
        }
        } finally {
        if (null != cursor) {
            cursor.close();
        }
        }
        return list;
    }

    /**
     * Builds one map per location-3 point of pipe type abbr and attaches the row of table abbr
     * whose pointNameID equals the point's record id. Returns null when there are no points or no
     * attribute definitions.
     */
    private List<HashMap> buildPointRecords(String abbr) {

        PnSurveyDatabase db = PnSurveyDatabase.getInstance();

        List<HashMap> list = new ArrayList<>();
        Integer pointTypes[] = {3};
        List<SPointOrgData> originalDataList = db.pointOrgDataDao().getByLocationsAndPipeType(pointTypes, abbr);
        List<AttrDefine> attrDefineList = db.attrDefineDao().getByPipeTypeAndLocation(abbr,3);
        int lineNum = originalDataList.size();
        int attrDefineListSize = attrDefineList.size();
        if (0 == lineNum || 0 == attrDefineListSize) {
            return null;
        }
        Cursor cursor = null;
        try {
            // A failed query is caught and cursor stays null, so every map gets only the built-in
            // point fields.
            String selfConditionStr = "select * from "+ abbr +" order by id DESC";
            cursor = db.query(selfConditionStr,null);
        } catch (Exception e) {

        }
        try {
        for (int i = 0; i < lineNum; i++) {
            HashMap map = new HashMap();
            SPointOrgData originalData = originalDataList.get(i);
            Long key = originalData.getRecordId();

            map.put("id", String.valueOf(originalData.getRecordId()));
            map.put("pointName", originalData.getPointName());
            map.put("n", originalData.getNorthing());
            map.put("e", originalData.getEasting());
            map.put("h", originalData.getHeight());
            AngleData angleData =  new AngleData(Double.valueOf(originalData.getLat()), AngleData.AngleType.NONE);
            String lat = angleData.toStr(AngleData.AngleStyle.DecimalDegree, false,3);
            angleData =  new AngleData(Double.valueOf(originalData.getLng()), AngleData.AngleType.NONE);
            String lng = angleData.toStr(AngleData.AngleStyle.DecimalDegree, false,3);
            map.put("lat", lat);
            map.put("lng", lng);
            map.put("ellipH", originalData.getEllipsoidH());
            map.put("status", originalData.getStatus());
            map.put("poleH", originalData.getPoleHeight());
            map.put("surveyMode", originalData.getSurveyMode());
            map.put("buriedDepth", originalData.getBuriedDepth());
            map.put("sats", originalData.getSatellites());
            map.put("utcTime", originalData.getUtcTime());
            map.put("pipeTopH", originalData.getPipeTopHeight());
            map.put("groundH", originalData.getGroundHeight());
            map.put("devType", originalData.getDeviceType());

            if ( null != cursor && cursor.getCount() > 0 ) {

                // The cursor is rewound, so every point scans the rows from the first one.
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    int pointNameID = cursor.getInt(cursor.getColumnIndex("pointNameID"));
                    // key unboxes, so the comparison is numeric.
                    if (key == pointNameID) {
                        // Unlike buildSurveyRecords, table columns here overwrite built-in keys of
                        // the same name.
                        for (AttrDefine attrDefine : attrDefineList) {
                            String value = cursor.getString(cursor.getColumnIndex(attrDefine.getAttrName()));
                            map.put(attrDefine.getAttrName(), value);
                        }
                        // Only the first match counts; with rows ordered by id descending, that is
                        // the highest-id row for this point.
                        break;
                    }
                }
            }

            list.add(map);
        }
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return list;
    }



    /**
     * Changes the given list in place and returns it; order afterwards follows the HashSet, so
     * [WS, YS, WS] becomes two entries in no fixed order.
     */
    public static List removeDuplicates(List list) {
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }

    /**
     * Only UTM and Gauss grids count; every other project type falls to the ellipsoid-name test
     * alone.
     */
    private boolean hasGridProjection() {
        return ProjectType.PT_UTM == projectType || ProjectType.PT_GAUSS == projectType;
    }

    /**
     * Probes for name_type.ext but returns the path without the type, because the shapefile
     * writers insert "_type" themselves. If /out/job_WS.shp exists and /out/job_1_WS.shp does not,
     * this returns /out/job_1.shp, which becomes /out/job_1_WS.shp.
     */
    private String resolveUniqueTypedPath(String strFilePath, String strFileName, String type, String extension) {
        int count = 0;
        String base = strFilePath + "/" + strFileName;
        while (new File(base + "_" + type + "." + extension).exists()) {
            count++;
            base = strFilePath + "/" + strFileName + "_" + count;
        }
        return base + "." + extension;
    }

    /**
     * Geographic-only WKT using the WGS84 semi-major axis and inverse flattening; returns
     * exportToFile's result.
     */
    protected boolean writeWgs84Prj(String strFileName)
    {
        WktFileSpatialReference wktFileSpatialReference = new WktFileSpatialReference();
        wktFileSpatialReference.SetGeogCS("WGS84", "WGS84", "WGS84", 6378137.0, 298.257223563);
        return wktFileSpatialReference.exportToFile(strFileName);
    }

    /**
     * Writes the .shp, .prj and .dbf for one pipe type's lines. Returns 2 if the shape save throws
     * IOException, and 0 after a full write or when buildSurveyRecords finds nothing to write.
     */
    protected int exportLineShapefile(String strFileName,String type) {
        //获取字段
        List<LineExportConfig> list = PnSurveyDatabase.getInstance().lineAttrDao().getByPipeTypeId(type);
        List<HashMap> lineConnect2List = buildSurveyRecords(type);
        if (null == lineConnect2List) {
            return 0;
        }

        // Cuts at the last dot, so strFileName needs one:
        // "/out/job.shp" with type "WS" gives "/out/job_WS.shp".
        String newStrFileName = strFileName.substring(0,strFileName.lastIndexOf("."));
        String fileName = newStrFileName+"_"+type+".shp";

        ShapeFileWriter shapeFileWriter = new ShapeFileWriter(3);
        for (int i = 0; i < lineConnect2List.size(); i++) {
            // Each record becomes a two-vertex polyline from the start point to the end point,
            // with easting as x and northing as y.
            PolylineShape polylineShape	= new PolylineShape(shapeFileWriter.allocateId());
            // A missing key concatenates to "null", which parseDouble rejects, so the
            // NumberFormatException leaves this method.
            ShapePoint point1 = new ShapePoint(Double.parseDouble(""+lineConnect2List.get(i).get("e")),Double.parseDouble(""+lineConnect2List.get(i).get("n")));
            polylineShape.addPoint(point1);

            ShapePoint point2 = new ShapePoint(Double.parseDouble(""+lineConnect2List.get(i).get("lastPointE")),Double.parseDouble(""+lineConnect2List.get(i).get("lastPointN")));
            polylineShape.addPoint(point2);

            List writePoints = new ArrayList();
            writePoints.addAll(polylineShape.getPoints());
            shapeFileWriter.addShape(polylineShape);
        }

        try {
            // The save call takes the path without ".shp"; the four removed characters are that
            // extension.
            shapeFileWriter.save(fileName.substring(0,fileName.length()-4));
        } catch (IOException ex) {
            return 2;
        }
        // Any ellipsoid other than WGS84, or a UTM or Gauss grid, gets its .prj from the current
        // coordinate system file.
        if (!projection.getEllipsoidName().equals("WGS84") || hasGridProjection()){
            writeProjectionPrj(fileName.substring(0, fileName.length() - 4) + ".prj");
        }
        else
        {
            writeWgs84Prj(fileName.substring(0, fileName.length() - 4) + ".prj");
        }

        CDbfWriter writer = new CDbfWriter();
        writer.createFile(fileName.substring(0,fileName.length() - 4) + ".dbf");
        byte[] fieldName = null;
        for (LineExportConfig oneModel:list){
            // The column header uses the export title, or the plain title when it is empty,
            // encoded as GB2312 bytes.
            String strFieldName = TextUtils.isEmpty(oneModel.getExportTitle())?oneModel.getTitle():oneModel.getExportTitle();
            try {
                fieldName =strFieldName.getBytes("GB2312");
            } catch (UnsupportedEncodingException e) {
            }
            writer.addField(fieldName, fieldName.length, 0, 1000,8);
        }

        int fid = -1;
        // Records are written in the same order as the shapes were added, so .dbf row fid
        // describes shape fid.
        for (int dbfIndex = 0; dbfIndex < lineConnect2List.size(); dbfIndex++) {
            ++fid;
            for (int i = 0; i < list.size(); i++) {
                // Values are looked up by attribute name while headers use titles; column i always
                // comes from config entry i, and a missing key is written as the text "null".
                String key = list.get(i).getAttrName();
                String value = ""+lineConnect2List.get(dbfIndex).get(key);

                try {
                    byte []text =	value.getBytes("GB2312");
                    writer.writeStringAttribute(fid, i,text,text.length);
                } catch (UnsupportedEncodingException e) {
                }

            }
        }
        writer.close();
        return 0;
    }


    /**
     * Writes the .shp, .prj and .dbf for one pipe type's points, each as a one-vertex
     * PolylineShape. When buildPointRecords returns null, the size() call throws before any file
     * is created; the only caller runs this inside a catch-all.
     */
    protected int exportPointShapefile(String strFileName,String type) {
        //获取字段
        List<PointExportConfig> list = PnSurveyDatabase.getInstance().pointExportConfigDao().getByPipeTypeId(type);
        List<HashMap> pointConnect2List = buildPointRecords(type);
        String newStrFileName = strFileName.substring(0,strFileName.lastIndexOf("."));
        String fileName = newStrFileName+"_"+type+".shp";
        ShapeFileWriter shapeFileWriter = new ShapeFileWriter(1);
        for (int i = 0; i < pointConnect2List.size(); i++) {
            PolylineShape polylineShape	= new PolylineShape(shapeFileWriter.allocateId());
            ShapePoint point1 = new ShapePoint(Double.parseDouble(""+pointConnect2List.get(i).get("e")),Double.parseDouble(""+pointConnect2List.get(i).get("n")));
            polylineShape.addPoint(point1);

            shapeFileWriter.addShape(polylineShape);
        }
        try {
             shapeFileWriter.save(fileName.substring(0,fileName.length()-4));
        } catch (IOException ex) {
            return 2;
        }
        // The .prj choice and the .dbf layout follow the same rules as the line export.
        if (!projection.getEllipsoidName().equals("WGS84") || hasGridProjection()){
            writeProjectionPrj(fileName.substring(0, fileName.length() - 4) + ".prj");
        }
        else
        {
            writeWgs84Prj(fileName.substring(0, fileName.length() - 4) + ".prj");
        }

        CDbfWriter writer = new CDbfWriter();
        writer.createFile(fileName.substring(0,fileName.length() - 4) + ".dbf");
        byte[] fieldName = null;
        for (PointExportConfig oneModel:list){
            String strFieldName = TextUtils.isEmpty(oneModel.getExportTitle())?oneModel.getTitle():oneModel.getExportTitle();
            try {
                fieldName =strFieldName.getBytes("GB2312");
            } catch (UnsupportedEncodingException e) {
            }
            writer.addField(fieldName, fieldName.length, 0, 1000,8);
        }

        int fid = -1;
        for (int dbfIndex = 0; dbfIndex < pointConnect2List.size(); dbfIndex++) {
            ++fid;
            for (int i = 0; i < list.size(); i++) {
                String key = list.get(i).getAttrName();
                String value = ""+pointConnect2List.get(dbfIndex).get(key);

                try {
                    byte []text =	value.getBytes("GB2312");
                    writer.writeStringAttribute(fid, i,text,text.length);
                } catch (UnsupportedEncodingException e) {
                }

            }
        }
        writer.close();
        return 0;
    }


    /**
     * Assigns projection and projectType before any writer needs them. Writes the line files
     * synchronously, then starts the point export and returns 0 without waiting for it.
     */
    protected int exportAll(String strFileName,String fileNameOnly,String strFilePath) {
        // Reads the active coordinate system here for the .prj choice; writeProjectionPrj reads it
        // again for each file it writes.
        CoordSystemFile coordSysFile = new CoordSystemFile();
        ProjectConfig projectConfig = coordSysFile.getParams();
        projection = projectConfig.getDatum();
        projectType = projectConfig.getProjectType();
        List<LineConnect2> lineList = PnSurveyDatabase.getInstance().sLineConnectDao().getByLocations(new Integer[]{4});
        List types = new ArrayList();
        List pointType = new ArrayList();
        if (lineList.size() > 0) {
            for (LineConnect2 line : lineList) {
                types.add(line.getLinePipeTypeId());
            }
        }
        types = removeDuplicates(types);
        for (String type : (List<String>) types) {
            // Each pipe type gets its own unique path, using the extension of format 0 ("shp"
            // unless it was changed).
            String path = resolveUniqueTypedPath(strFilePath, fileNameOnly, type, getFormat(0).extension);
            exportLineShapefile(path,type);
        }

        // Point export starts only after every line file is written, and returns before any point
        // file exists.
        exportAllTypesAsync(strFileName,fileNameOnly,strFilePath);

        return 0;
    }

    /**
     * Builds WKT from a freshly read coordinate system: a geographic system from the datum's
     * ellipsoid name, semi-major axis and inverse flattening, plus a projection only in the UTM
     * and Gauss branch.
     */
    protected boolean writeProjectionPrj(String strFileName)
    {
        WktFileSpatialReference wktFileSpatialReference = new WktFileSpatialReference();
        CoordSystemFile coordSysFile = new CoordSystemFile();
        ProjectConfig projectConfig = coordSysFile.getParams();
        wktFileSpatialReference.SetGeogCS(projectConfig.getDatum().getEllipsoidName(), projectConfig.getDatum().getEllipsoidName(), projectConfig.getDatum().getEllipsoidName(),
                projectConfig.getDatum().getSemiMajorAxis(), projectConfig.getDatum().getInverseFlattening());
        switch(projectConfig.getProjectType())
        {
            case PT_MKT_TANG:
                projectConfig.getGrid().getTwoAngleParams();

                break;

            case PT_MKT_CUT:
                projectConfig.getGrid().getTwoAngleParams();

                break;

            case PT_UTM:
            case PT_GAUSS:
                StereoParams stereoParams1 = projectConfig.getGrid().getStereoParams();
                if (ProjectType.PT_GAUSS == projectConfig.getProjectType()) {
                    // Gauss gets the projection name "Gauss_Kruger"; UTM gets
                    // "Transverse_Mercator".
                    wktFileSpatialReference.SetProjection("Gauss_Kruger");
                }
                else{
                    wktFileSpatialReference.SetProjection("Transverse_Mercator");
                }
                wktFileSpatialReference.SetNormProjParm("false_northing",stereoParams1.getFalseNorthing());
                wktFileSpatialReference.SetNormProjParm("false_easting",stereoParams1.getFalseEasting());
                wktFileSpatialReference.SetNormProjParm("central_meridian",stereoParams1.getLonOrigin());
                if (ProjectType.PT_UTM == projectConfig.getProjectType()) {
                    // UTM always uses the standard 0.9996 scale factor; Gauss uses the configured
                    // one.
                    wktFileSpatialReference.SetNormProjParm("scale_factor",0.9996);
                }
                else{
                    wktFileSpatialReference.SetNormProjParm("scale_factor",stereoParams1.getScaleFactor());
                }
                wktFileSpatialReference.SetNormProjParm("latitude_of_origin",stereoParams1.getLatOrigin());


                break;

            case PT_OLIQUE_MERCATOR_RSO:
                projectConfig.getGrid().getThreeAngleParams();

                break;


            case PT_OBLIQUE_MERCATOR_TWO:
                projectConfig.getGrid().getFiveAngleParams();

                break;


            case PT_LAMBERT:
                projectConfig.getGrid().getLambertParams();

                break;

            case PT_LAMBERT_DUAL_LAT:
                projectConfig.getGrid().getLambertParams();

                break;

            case PT_STEREO_GRAPHIC:
                projectConfig.getGrid().getStereoParams();

                break;

            case PT_DUAL_STEREO:
                projectConfig.getGrid().getFiveAngleParams();


                break;
        }

        return wktFileSpatialReference.exportToFile(strFileName);
    }
    /**
     * 检查是否已经存在文件，否则将生成独一无二的文件名
     *
     * @param strFilePath 文件路径
     * @param strFileName 文件名字
     * @param exportFormat 数据格式
     * @return 文件路径
     */
    protected String resolveUniqueFilePath(String strFilePath, String strFileName, ExportFormat exportFormat) {
        File file;
        String file_path;
        int count = 0;
        if (exportFormat.directory) {
            //如果有重名的文件夹，防止文件混杂，生成新的不重复的文件夹继续写入
            file_path = strFilePath + "/" + strFileName;
            file = new File(file_path);
            while (file.exists()) {
                count++;
                file_path = strFilePath + "/" + strFileName + "_" + count;
                file = new File(file_path);
            }
            file.mkdir();
        } else {
            file_path = strFilePath + "/" + strFileName + "." + exportFormat.extension;
            file = new File(file_path);
            while (file.exists()) {
                count++;
                file_path = strFilePath + "/" + strFileName + "_" + count + "." + exportFormat.extension;
                file = new File(file_path);
            }
        }
        return file_path;
    }

    /**
     * @return 返回数据格式实体类
     */
    public synchronized ExportFormat getFormat(int index) {
        ExportFormat f = new ExportFormat();
        f.directory = false;
        f.description = "shape 文件(大地坐标)";
        f.extension = "shp";
        f.geometryType = 1;
        f.dataType = 0;
        f.skip = 0;
        if (formats.size() <= index) {
            formats.add(f);
        }
        return formats.get(index);
    }


    /**
     * Gathers the pipe types of all location-3 points and starts one point export per type on its
     * own executor. It does not wait, and exceptions inside a task are caught and dropped, so
     * callers never learn whether point files were written.
     */
    protected void exportAllTypesAsync(String strFileName, String fileNameOnly, String strFilePath) {

        Integer pointTypes[] = {3};
        List<SPointOrgData> originalDataList = PnSurveyDatabase.getInstance().pointOrgDataDao().getByLocations(pointTypes);
        List types = new ArrayList();
        List pointType = new ArrayList();
        if (originalDataList.size() > 0) {
            for (SPointOrgData pointDatas : originalDataList) {
                types.add(pointDatas.getPipeTypeId());
            }
        }
        types = removeDuplicates(types);
        for (String type : (List<String>) types) {
            // With an unbounded queue the pool never grows past its one core thread, so each
            // type's single task runs on one thread while the types run in parallel.
            ExecutorService executorService = new ThreadPoolExecutor(1, 10, 0,
                    TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        String path = resolveUniqueTypedPath(strFilePath, fileNameOnly, type, getFormat(0).extension);
                        exportPointShapefile(path, type);
                    } catch (Exception e) {

                    }
                }
            });
            // Shutdown lets the queued task finish and then frees the thread; it returns at once.
            executorService.shutdown();
        }
    }
}
