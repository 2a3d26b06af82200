/*
 * Export helpers that turn stored survey points into delimited text, DXF, KML and Shapefile
 * outputs, and render single coordinate fields as text for tabular exports. exportSurveyPoints
 * reads the survey records not flagged as deleted, keeps those whose solution type is enabled,
 * projects them through the given coordinate system and sends each through the writer chosen by
 * fileType, opening another project's survey database for the duration when asked to.
 * exportCoordinatesToShapefile builds a point shapefile whose .dbf columns are derived by
 * reflection from the Coordinate class, then writes a .prj through writeGeogPrj or
 * writeProjectedPrj. The three field-text methods switch on a numeric field ID and format values
 * through ConverterUtils, formatAngle and the app's string resources. padRight, getDisplayWidth
 * and isFullWidthChar align text by display width, counting CJK and fullwidth characters as two
 * columns.
 */
package com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils;

import com.blankj.utilcode.util.Utils;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.coordtflib.WktVersion;
import com.garnovex.dxfoperate.DxfDocument;
import com.garnovex.dxfoperate.core.entity.DxfEntity;
import com.garnovex.dxfoperate.core.entity.PointEntity;
import com.garnovex.dxfoperate.core.entity.TextEntity2;
import com.garnovex.dxfoperate.core.table.LayerTable;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.coordinatesystem.Grid2GroundResult;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.GisProcessSurveyItem;
import com.garnovex.library.database.greendao.ProcessSurveyItem;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyBaseItemDao;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.FileIOUtils;
import com.garnovex.library.util.StringUtil;
import com.garnovex.shapefile.Shape;
import com.garnovex.shapefile.ShapeFile;
import com.garnovex.shapefile.ShapePoint;
import com.garnovex.southcxxlib.utility.CWriterFile;
import com.garnovex.southshapelib.CDbfWriter;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import app.project.ProjectManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.locationtech.jts.geom.Coordinate;

import com.blankj.utilcode.util.StringUtils;

/**
 * Holds no state of its own: every member is static, and results depend only on the arguments and
 * the singletons (project, coordinate system, database, software config) read at call time.
 */
public class FileExportUtils {
    /**
     * Builds a geographic coordinate system from the currently configured system, passing its name
     * as both the system and datum names together with the ellipsoid name, semi-major axis and
     * inverse flattening, then writes it to the given path. The result is whatever exportToFile
     * reports.
     */
    public static boolean writeGeogPrj(String filename)
    {
        WktFileSpatialReference referenceSystem = new WktFileSpatialReference();
        CoordinateReferenceSystem config = CoordinateSystemManager.getInstance().getConfig();
        referenceSystem.SetGeogCS(config.getCoordinateSysName(), config.getCoordinateSysName(),
                config.getEllipsoid().getName(),
                config.getEllipsoid().getSemiMajorAxis(), config.getEllipsoid().getInverseFlattening());
        return referenceSystem.exportToFile(filename);
    }
    /**
     * Writes the projection text that CrsHelper produces for the current configuration in the WKT1
     * GDAL flavour; the two boolean options are passed as false. Returns the result of
     * writeStringToFile.
     */
    public static boolean writeProjectedPrj(String filename)
    {
        WktFileSpatialReference referenceSystem = new WktFileSpatialReference();
        CoordinateReferenceSystem config = CoordinateSystemManager.getInstance().getConfig();
        return referenceSystem.writeStringToFile(filename, CrsHelper.projStringForSystem(config, WktVersion.PJ_WKT1_GDAL,
                false, false));
    }
    /**
     * Sums per-character widths: 2 for any character isFullWidthChar accepts, 1 for every other
     * char. For example "A测" gives 1 + 2 = 3. Characters outside the Basic Multilingual Plane are
     * two chars, so each counts as 1 + 1.
     */
    public static int getDisplayWidth(String value) {
        int width = 0;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (isFullWidthChar(c)) {
                width += 2;
            } else {
                width += 1;
            }
        }
        return width;
    }

    /**
     * Returns 1 when positionTypes does not hold exactly four flags or fileName is empty; any
     * other run returns 0. fileType picks the output: 0, 1 and 3 are comma-separated text lines
     * through CWriterFile, 2 is DXF and 4 is KML. Any other value writes nothing but still runs
     * the query and the project switch. positionTypes enables solution-type groups, with the
     * mapping given at the filter below.
     */
    public static int exportSurveyPoints(String projectName, String fileName, boolean[] positionTypes,
                                  CoordinateReferenceSystem coordinateSystem, int fileType) {
        int result = 0;
        Charset charset = FileIOUtils.getChartSet();
        // Default line layout used by types 1 and 3: name, then y, x and z to three decimals, then
        // code, ending in CRLF. Type 0 replaces it below. Locale.ENGLISH in the format calls keeps
        // the decimal separator a dot whatever the device locale.
        String lineFormat = "%s,%.3f, %.3f, %.3f,%s\r\n";
        // These checks run before any project is switched, so an early return leaves the open
        // survey database untouched.
        if (positionTypes.length != 4)
            return 1;
        if (fileName.isEmpty())
            return 1;
        // The export reads from whichever survey database is open. When the requested project is
        // not the current one, its Survey folder under the project data directory is opened
        // instead; the block at the end of the method reopens the current project's database.
        String currentProjectName = ProjectManager.getInstance().getProjectName2();
        boolean isNeedChangeProject = !currentProjectName.equals(projectName);
        if (isNeedChangeProject)
        {
            currentProjectName = ProjectManager.getInstance().getProjectDataDir() + "/" + projectName + "/Survey";
            ProjectManager.getInstance().openSurveyDatabase(currentProjectName, projectName);
        }
        // Both writers are built unconditionally, but only the one matching fileType is opened,
        // fed and closed.
        CWriterFile writerFile = new CWriterFile();
        KmlWriter kmlWriter = new KmlWriter();
        DxfDocument dxfDocument = null;
        LayerTable layerPointName = null;
        LayerTable layerPoint = null;
        // Text targets open the output file here, before the loop. DXF and KML open or save their
        // files through their own objects.
        if (fileType == 0 || fileType == 1 || fileType == 3)
            writerFile.CreateFile(fileName);
        switch (fileType) {
            case 0:
                // Type 0 puts the code second and x before y: name, code, x, y, z.
                lineFormat = "%s,%s,%.3f, %.3f, %.3f\r\n";
                break;
            case 1:
                break;
            case 2:
                // The DXF document gets two layers: "PointName" takes the listener's colour index
                // and holds the labels, "Point" uses colour index 7 and holds the point entities.
                // The layer objects are kept so the loop can assign entities to them by name.
                dxfDocument =   DxfDocument.create();
                dxfDocument.getEntityListener().setPointSize(0.1);
                layerPointName = new LayerTable("PointName");
                layerPointName.setColorIndex(dxfDocument.getEntityListener().getColorIndex());
                dxfDocument.addLayer(layerPointName);
                layerPoint = new LayerTable("Point");
                layerPoint.setColorIndex(7);
                dxfDocument.addLayer(layerPoint);
                break;
            case 3:
                break;
            case 4:
                // KML output is opened once here and closed after the loop.
                kmlWriter.open(fileName, "kml", true);
                break;
        }

        // 导出数据
        List<SurveyBaseItem> list = GreenDaoManager.getInstance().getSurveyBaseItemDao().queryBuilder().where(SurveyBaseItemDao.Properties.IsDelete.notEq(true)).list();
        String dataLine = "";
        for(int j = 0; j < list.size(); j++) {
            SurveyBaseItem item = list.get(j);
            String pointName = item.getPointName();
            String pointCode = item.getCode();
            // One-element arrays hold the transformed components so each output branch reads the
            // same three values.
            double[] yValues = {0};
            double[] xValues = {0};
            double[] zValues = {0};

            int solutionType = item.getSolutionType();
            // Solution type 1 is gated by positionTypes[0], types 2 and 3 by positionTypes[1],
            // type 5 by positionTypes[2] and type 4 by positionTypes[3]; records with any other
            // solution type are never exported. For example flags {true, false, false, true} keep
            // types 1 and 4 only.
            if(solutionType == 1 && positionTypes[0] ||
               (solutionType == 2 || solutionType == 3) && positionTypes[1] ||
               solutionType == 4 && positionTypes[3] ||
               solutionType == 5 && positionTypes[2])
            {
                // Longitude goes in as x and latitude as y; CoordinateSystemManager.transform
                // rewrites the coordinate in place for the target system, and the resulting x, y
                // and z feed the text and DXF outputs.
                Coordinate coordinate = new Coordinate(item.getLongitude(), item.getLatitude(), item.getAltitude());
                CoordinateSystemManager.transform(coordinateSystem, coordinate);
                yValues[0] = coordinate.y;
                xValues[0] = coordinate.x;
                zValues[0] = coordinate.z;
                switch (fileType) {
                    case 0:
                        // Type 0 line: name, code, x, y, z. With name "P1", code "C", x 500.1234,
                        // y 300.5, z 12 it yields "P1,C,500.123, 300.500, 12.000" plus CRLF.
                        dataLine = String.format(Locale.ENGLISH, lineFormat, pointName, pointCode, xValues[0], yValues[0], zValues[0]);
                        break;
                    case 1:
                        // Type 1 line follows the default layout, y before x, code last.
                        dataLine = String.format(Locale.ENGLISH, lineFormat, pointName, yValues[0], xValues[0], zValues[0], pointCode);
                        break;
                    case 2:
                        try
                        {
                            double east = xValues[0];
                            double north = yValues[0];
                            double height = zValues[0];
                            // The point is placed at x as east and y as north; its label is offset
                            // 0.25 in both directions so it does not sit on the point, with a text
                            // height of 1.0.
                            DxfEntity point = new PointEntity(east, north, height);
                            point.setLayer(layerPoint.getLayerName());
                            TextEntity2 textPointName = new TextEntity2(east + 0.25, north + 0.25, height, pointName);
                            textPointName.setLayer(layerPointName.getLayerName());
                            textPointName.setHeight(1.0);
                            dxfDocument.addEntity(point);
                            dxfDocument.addEntity(textPointName);
                            // The whole document is saved after each added point, so the file on
                            // disk always holds every point added so far. If no record passes the
                            // filter, this branch never runs and no DXF file is written. Errors
                            // are printed and the loop moves on to the next record.
                            dxfDocument.saveQuietly(fileName);
                        }
                        catch(Exception ex)
                        {
                            ex.printStackTrace();
                        }
                        break;
                    case 3:
                        // Type 3 writes the same layout and values as type 1.
                        dataLine = String.format(Locale.ENGLISH, lineFormat, pointName, yValues[0], xValues[0], zValues[0], pointCode);
                        break;
                    case 4:
                        // KML features take the record's stored latitude, longitude and altitude
                        // directly, not the transformed values, and carry the code as description
                        // only when it is not null. Each feature holds a single coordinate with
                        // type 0 and colour 80.
                        KmlWriter.KmlFeature kmlFeature = new KmlWriter.KmlFeature();
                        kmlFeature.name = item.getPointName();
                        if(item.getCode() != null)
                            kmlFeature.description = item.getCode();
                        kmlFeature.type = 0;
                        kmlFeature.color = 80;
                        ArrayList<KmlWriter.KmlCoordinate> paramsArray = new ArrayList<>();
                        KmlWriter.KmlCoordinate kmlCoordinate = new KmlWriter.KmlCoordinate();
                        kmlCoordinate.latitude = item.getLatitude();
                        kmlCoordinate.longitude = item.getLongitude();
                        kmlCoordinate.altitude = item.getAltitude();
                        paramsArray.add(kmlCoordinate);
                        kmlFeature.points = paramsArray;
                        kmlWriter.writeFeature(kmlFeature);

                        break;
                }
                // The text line is encoded with the charset from FileIOUtils and written only when
                // it yields bytes.
                if (fileType == 0 || fileType == 1 || fileType == 3) {
                    byte[] data = dataLine.getBytes(charset);
                    if (data != null && data.length > 0)
                        writerFile.Write(data, data.length);
                }

            }
        }


        // Text files and KML are closed here; the DXF was already saved inside the loop.
        if(fileType == 0 || fileType == 1 || fileType == 3)
            writerFile.CloseFile();
        else if(fileType == 4)
            kmlWriter.close();

        // Uses the project name as it stands now: if it still differs from the requested one, the
        // current project's survey directory is opened again so later database reads see the
        // current project.
        if (!ProjectManager.getInstance().getProjectName2().equals(projectName))
        {
            currentProjectName = ProjectManager.getInstance().getSurveyDir();
            ProjectManager.getInstance().openSurveyDatabase(currentProjectName, ProjectManager.getInstance().getProjectName2());
        }

        return result;
    }

    /**
     * fileName is a base path without extension: the attribute table goes to fileName + ".dbf",
     * the shapes through shpFile.save(fileName) and the projection to fileName + ".prj".
     * bProjection chooses between east/north with a projected .prj and longitude/latitude with a
     * geographic .prj. The return codes are described at the save below.
     */
    public static int exportCoordinatesToShapefile(String fileName, String filter, boolean bProjection)
    {
        Charset charset = FileIOUtils.getChartSet();
        // The shape type comes from the ShapeFile, so every shape built below matches the file's
        // geometry type; this first Shape is replaced on each record.
        ShapeFile shpFile = new ShapeFile(1);
        Shape shape = new Shape(shpFile.getShapeType());

        CDbfWriter writer = new CDbfWriter();
        writer.createFile(fileName + ".dbf");
        // One .dbf column is declared for every field the Coordinate class declares, in array
        // order. The value loop walks the same array, so column i always holds field i.
        Field[] coordinateFields = com.garnovex.library.data.Coordinate.class.getDeclaredFields();
        for(int i = 0; i < coordinateFields.length; i++) {
            Field field = coordinateFields[i];
            byte[] data = field.getName().getBytes(charset);
            // Making the field accessible here matters for the value loop below, which reads
            // private fields through these same Field objects.
            field.setAccessible(true);
            // int and Integer fields use column type 1, float, Float, double and Double use type
            // 2, and everything else uses type 0; all columns are declared with the same two size
            // arguments, 10 and 8.
            if(field.getType() == Integer.class || field.getType() == int.class) {
                writer.addField(data, data.length, 1, 10, 8);
            } else if(field.getType() == Float.class || field.getType() == float.class) {
                writer.addField(data, data.length, 2, 10, 8);
            } else if(field.getType() == Double.class || field.getType() == double.class) {
                writer.addField(data, data.length, 2, 10, 8);
            } else {
                writer.addField(data, data.length, 0, 10, 8);
            }
        }
        // Two extra text columns follow the reflected ones, at indices coordinateFields.length and
        // coordinateFields.length + 1.
        byte[] data = "UtcStartTime".getBytes(charset);
        writer.addField(data, data.length, 0, 10, 8);
        data = "UtcEndTime".getBytes(charset);
        writer.addField(data, data.length, 0, 10, 8);

        // Starts at -1 and is incremented before any attribute is written, so the first record is
        // row 0 and rows stay aligned with the shapes added.
        int index = -1;
        // Coordinates come from GreenDaoManager using the caller's filter; an empty list gives a
        // shapefile with no records but still saves it and writes the .prj.
        List<com.garnovex.library.data.Coordinate> list = GreenDaoManager.getInstance().getCoordinateByFilter(filter);
        for(com.garnovex.library.data.Coordinate info : list)
        {
            shape = new Shape(shpFile.getShapeType());
            // Each record becomes a single-point shape, in projected east/north or geographic
            // longitude/latitude depending on bProjection.
            if(bProjection)
                shape.addPoint(new ShapePoint(info.getEast(), info.getNorth()));
            else
                shape.addPoint(new ShapePoint(info.getLongitude(), info.getLatitude()));

            index++;

            // Column index i must match the header loop, since the writer addresses cells by row
            // and column position.
            for(int i = 0; i < coordinateFields.length; i++) {
                Field field = coordinateFields[i];

                if(field.getType() == Integer.class || field.getType() == int.class) {
                    try {
                        // IllegalAccessException in any cell is printed and that cell is left
                        // unwritten; the rest of the row continues.
                        writer.writeIntegerAttribute(index, i, field.getInt(info));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else if(field.getType() == Float.class || field.getType() == float.class) {
                    try {
                        writer.writeDoubleAttribute(index, i, field.getFloat(info));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else if(field.getType() == Double.class || field.getType() == double.class) {
                    try {
                        writer.writeDoubleAttribute(index, i, field.getDouble(info));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // A null value is written as an empty string, and other objects as their
                        // toString text.
                        Object valueObject = field.get(info);
                        String value = "";
                        if(valueObject != null)
                        {
                            value = valueObject.toString();
                        }
                        data = value.getBytes(charset);
                        writer.writeStringAttribute(index, i, data, data.length);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
            String startTime = "";
            String endTime = "";
            // Records with mode 3 take their time span from the linked GIS process items: start
            // from the first item and end from the last, each divided by 1000 with integer
            // division, so 12345678 becomes "12345". If there are no items both stay empty. Every
            // other mode writes the record's own UTC time, unscaled, as both start and end.
            if(info.getModeOfCoor() == 3)
            {
                List<GisProcessSurveyItem> itemList = GreenDaoManager.getInstance().getGisProcessSurveyItems(info.getSurveyBaseId());
                if(itemList != null && itemList.size() != 0)
                {
                    startTime = itemList.get(0).getUtcTime() / 1000 + "";
                    endTime = itemList.get(itemList.size() - 1).getUtcTime() / 1000 +"";
                }
            }
            else
            {
                startTime = info.getUtcTime() + "";
                endTime = info.getUtcTime() + "";
            }


            // These two cells are encoded with the platform default charset rather than the export
            // charset; for the digit-only strings built above the bytes are the same.
            writer.writeStringAttribute(index, coordinateFields.length + 0, startTime.getBytes(),startTime.getBytes().length);
            writer.writeStringAttribute(index, coordinateFields.length + 1, endTime.getBytes(),endTime.getBytes().length);


            // The shape is added only after its attributes are written, keeping shape order and
            // .dbf row order in step.
            shpFile.addShape(shape);
        }

        // If save throws IOException, the .dbf writer is closed and the method returns 2. In that
        // case no .prj is written. Otherwise it returns 0.
        try {
            shpFile.save(fileName);
        } catch (IOException e) {
            writer.close();
            return  2;
        }
        writer.close();

        // Reached only after a successful save; the result of writing the .prj is not checked and
        // does not change the return value.
        if(bProjection)
            writeProjectedPrj(fileName + ".prj");
        else
            writeGeogPrj(fileName + ".prj");


        return 0;
    }

    /**
     * 获取坐标字段对应的文本内容
     */
    public static String getCoordinateFieldText(com.garnovex.library.data.Coordinate coordinate, int fieldId, int angleStyle) {
        // Maps a field ID to display text for one coordinate, leaving IDs without a case (46 to 67
        // and 69 to 76 among them) as an empty string. The antenna-height labels are loaded from
        // resources on each call, before the null check.
        String text = "";
        String[] antennaHeightTypeString = Utils.getApp().getResources().getStringArray(R.array.AntennaHeightType);

        if(coordinate == null)
            return "";

        // Angle styles 5 and 6 are replaced by style 0 for the latitude, longitude and base
        // latitude/longitude fields this method formats.
        if(angleStyle == 5 || angleStyle == 6)
            angleStyle = 0;

        // Lengths go through ConverterUtils.getLengthFromMeterByConfigValue and accuracies through
        // getValueStringByConfig, so units and decimals follow the app configuration. Altitude (3)
        // and base altitude (33) bypass that: altitude is fixed at three decimals and base
        // altitude uses String.valueOf.
        switch (fieldId) {
            case 0:
                text = coordinate.getPointName();
                break;
            case 1:
                text = formatAngle(coordinate.getLatitude(), angleStyle);
                break;
            case 2:
                text = formatAngle(coordinate.getLongitude(), angleStyle);
                break;
            case 3:
                text = String.format(Locale.ENGLISH,"%.3f",coordinate.getAltitude());
                break;
            case 4:
                if(coordinate.getCode() != null)
                    text = coordinate.getCode();
                break;
            case 5:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getNorth());
                break;
            case 6:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getEast());
                break;
            case 7:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getHigh());
                break;
            case 8:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getHeightOfAntenna());
                break;
            case 9:
                text = SouthLocation.GetInstance().getStatus(coordinate.getSolutionType());
                break;
            case 10:
                text = StringUtil.getLongTimeToDateTime(coordinate.getUtcTime());
                break;
            case 11:
                text = StringUtil.getLongTimeToDateTime(coordinate.getLocalTime());
                break;
            case 12:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getBaseSpaceDist());
                break;
            case 13:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getBaseDist());
                break;
            case 14:
                text = String.valueOf(coordinate.getAgeOfDiff());
                break;
            case 15:
                text = ConverterUtils.getValueStringByConfig(coordinate.getHRMS());
                break;
            case 16:
                text = ConverterUtils.getValueStringByConfig(coordinate.getVRMS());
                break;
            case 17:
                text = String.valueOf(coordinate.getPDOP());
                break;
            case 18:
                text = String.valueOf(coordinate.getSatInSolution());
                break;
            case 19:
                text = String.valueOf(coordinate.getSatInView());
                break;
            case 20:
                // The antenna type is used directly as an index into the resource array, so it
                // must lie within that array's bounds.
                text = antennaHeightTypeString[coordinate.getTypeOfAntenna()];
                break;
            case 21:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getInputHeightOfAntenna());
                break;
            case 22:
                text = String.valueOf(coordinate.getSmoothTimes());
                break;
            case 23:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getGroundEllipsoidHigh());
                break;
            case 24:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getLastDist());
                break;
            case 25:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getCumulativeDist());
                break;
            case 26:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getLastSpatialDist());
                break;
            case 27:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getCumulatSpatialDist());
                break;
            case 28:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getLastdH());
                break;
            case 29:
                if(coordinate.getSatSoluDetails() != null)
                    text = coordinate.getSatSoluDetails();
                break;
            case 30:
                if(coordinate.getBaseStationId() != null)
                    text = coordinate.getBaseStationId();
                break;
            case 31:
                text = formatAngle(coordinate.getBaseLatitude(), angleStyle);
                break;
            case 32:
                text = formatAngle(coordinate.getBaseLongitude(), angleStyle);
                break;
            case 33:
                text = String.valueOf(coordinate.getBaseAltitude());
                break;
            case 34:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getOffset());
                break;
            case 35:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getMileage());
                break;
            case 36:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getPileMileage());
                break;
            case 37:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getPileHigh());
                break;
            case 38:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getPileDesignHigh());
                break;
            case 39:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getPileDesignHighDiff());
                break;
            case 40:
                text = (coordinate.isUseTiltSurvey()) ? (Utils.getApp().getString(R.string.global_yes)) : (Utils.getApp().getString(R.string.global_no));
                break;
            case 41:
                text = (coordinate.isUseTPI()) ? (Utils.getApp().getString(R.string.global_yes)) : (Utils.getApp().getString(R.string.global_no));
                break;
            case 42:
                // Fields 42 and 43 both show the coordinate's UTC time here; getExportColumnValue
                // derives them from process survey items instead.
                text = StringUtil.getLongTimeToDateTime(coordinate.getUtcTime());
                break;
            case 43:
                text = StringUtil.getLongTimeToDateTime(coordinate.getUtcTime());
                break;
            case 44:
                text = "" + coordinate.getSurveyBaseId();
                break;
            case 45:
                text = "" + coordinate.getModeOfCoor();
                break;
            case 68:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getHeightDifferenc());
                break;
            case 77:
                text = getSurveyPointTypeName(coordinate.getModeOfCoor());
                break;
            case 78:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getStakeoutPointXDifferenc());
                break;
            case 79:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getStakeoutPointYDifferenc());
                break;
            case 80:
                // the point's heading is its stored (compass) azimuth
                text = String.valueOf(coordinate.getHeading());
                break;
            // Any ID not listed above returns the initial empty string.
            default:
                break;
        }
        return text;
    }

    /**
     * 获取导出专用的数值（处理特殊字段的格式化）
     * @param coordinate 坐标对象
     * @param fieldId 字段ID
     * @param angleStyle 角度样式
     * @param stakeoutPointProperties 按坐标ID索引的属性值列表，用于字段69-76
     * @param antennaHeightTypeString 天线高类型字符串数组
     * @return 处理后的字符串值
     */
    public static String getExportColumnValue(
            com.garnovex.library.data.Coordinate coordinate,
            int fieldId,
            int angleStyle,
            Map<Long, List<String>> stakeoutPointProperties,
            String[] antennaHeightTypeString,
            Grid2GroundResult grid2GroundResult,
            Coordinate landXy
    ) {
        // Handles every ID the other two text methods handle, plus 46 to 67 and 69 to 76. The
        // stakeout property map, antenna labels, grid-to-ground result and ground coordinate come
        // from the caller, so per-coordinate lookups happen only for fields 42, 43 and 60 to 62.
        String text = "";
        if (coordinate == null) {
            return "";
        }

        // The process item list is fetched only for fields 42 and 43, since it costs a database
        // query per call.
        List<ProcessSurveyItem> surveyItemList = new ArrayList<>();
        double[] yxz = new double[0];
        if(fieldId == 42 || fieldId == 43)
        {
            surveyItemList = GreenDaoManager.getInstance().getProcessSurveyItems(coordinate.getSurveyBaseId());
        }
        // 字段60-62需要转换后的平面坐标
        if (fieldId == 60 || fieldId == 61 || fieldId == 62) {
            // Converts the stored latitude, longitude and altitude to plane coordinates only for
            // fields 60 to 62; for every other field yxz stays an empty array and is never
            // indexed.
            yxz = CoordTransformManager.getInstance().blh2yxz(coordinate.getLatitude(), coordinate.getLongitude(), coordinate.getAltitude());
        }

        // 字段53、54使用原始角度样式
        int coordinateAngleStyle = angleStyle;
        // Only the copy is reset to style 0 for styles 5 and 6; latitude, longitude and base
        // position use the copy, while fields 53 and 54 keep the caller's original style.
        if(coordinateAngleStyle == 5 || coordinateAngleStyle == 6)
            coordinateAngleStyle = 0;

        switch (fieldId) {
            case 0:
                text = coordinate.getPointName();
                break;
            case 1:
                text = formatAngle(coordinate.getLatitude(), coordinateAngleStyle);
                break;
            case 2:
                text = formatAngle(coordinate.getLongitude(), coordinateAngleStyle);
                break;
            case 3:
                text = String.format(Locale.ENGLISH, "%.3f", coordinate.getAltitude());
                break;
            case 4:
                if (coordinate.getCode() != null) {
                    text = coordinate.getCode();
                }
                break;
            case 5:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getNorth());
                break;
            case 6:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getEast());
                break;
            case 7:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getHigh());
                break;
            case 8:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getHeightOfAntenna());
                break;
            case 9:
                text = SouthLocation.GetInstance().getStatus(coordinate.getSolutionType());
                break;
            case 10:
                text = StringUtil.getLongTimeToDateTime(coordinate.getUtcTime());
                break;
            case 11:
                text = StringUtil.getLongTimeToDateTime(coordinate.getLocalTime());
                break;
            case 12:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getBaseSpaceDist());
                break;
            case 13:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getBaseDist());
                break;
            case 14:
                text = String.valueOf(coordinate.getAgeOfDiff());
                break;
            case 15:
                text = ConverterUtils.getValueStringByConfig(coordinate.getHRMS());
                break;
            case 16:
                text = ConverterUtils.getValueStringByConfig(coordinate.getVRMS());
                break;
            case 17:
                text = String.valueOf(coordinate.getPDOP());
                break;
            case 18:
                text = String.valueOf(coordinate.getSatInSolution());
                break;
            case 19:
                text = String.valueOf(coordinate.getSatInView());
                break;
            case 20:
                text = antennaHeightTypeString[coordinate.getTypeOfAntenna()];
                break;
            case 21:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getInputHeightOfAntenna());
                break;
            case 22:
                text = String.valueOf(coordinate.getSmoothTimes());
                break;
            case 23:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getGroundEllipsoidHigh());
                break;
            case 24:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getLastDist());
                break;
            case 25:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getCumulativeDist());
                break;
            case 26:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getLastSpatialDist());
                break;
            case 27:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getCumulatSpatialDist());
                break;
            case 28:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getLastdH());
                break;
            case 29:
                if (coordinate.getSatSoluDetails() != null) {
                    text = coordinate.getSatSoluDetails();
                }
                break;
            case 30:
                if (coordinate.getBaseStationId() != null) {
                    text = coordinate.getBaseStationId();
                }
                break;
            case 31:
                text = formatAngle(coordinate.getBaseLatitude(), coordinateAngleStyle);
                break;
            case 32:
                text = formatAngle(coordinate.getBaseLongitude(), coordinateAngleStyle);
                break;
            case 33:
                text = String.valueOf(coordinate.getBaseAltitude());
                break;
            case 34:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getOffset());
                break;
            case 35:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getMileage());
                break;
            case 36:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getPileMileage());
                break;
            case 37:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getPileHigh());
                break;
            case 38:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getPileDesignHigh());
                break;
            case 39:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getPileDesignHighDiff());
                break;
            case 40:
                text = (coordinate.isUseTiltSurvey()) ? (Utils.getApp().getString(R.string.global_yes)) : (Utils.getApp().getString(R.string.global_no));
                break;
            case 41:
                text = (coordinate.isUseTPI()) ? (Utils.getApp().getString(R.string.global_yes)) : (Utils.getApp().getString(R.string.global_no));
                break;
            case 42:
                // Field 42 uses the first process item's UTC time when any exist, otherwise the
                // coordinate's own UTC time.
                if(surveyItemList != null && surveyItemList.size() != 0) {
                    ProcessSurveyItem processItem = surveyItemList.get(0);
                    text = StringUtil.getLongTimeToDateTime(processItem.getUtcTime());
                }
                else {
                    text = StringUtil.getLongTimeToDateTime(coordinate.getUtcTime());
                }
                break;
            case 43:
                // 需要处理同Coordinate关联的后处理数据
                if(surveyItemList != null && surveyItemList.size() != 0)
                {
                    // Field 43 uses the last process item's UTC time. With a single item it is
                    // used as is; with more than one the value is moved 1000 further from zero, so
                    // 5000 with three items becomes 6000 and -5000 becomes -6000. Without items it
                    // falls back to the coordinate's UTC time.
                    if(surveyItemList.size() == 1)
                    {
                        ProcessSurveyItem processItem = surveyItemList.get(surveyItemList.size() - 1);
                        text = StringUtil.getLongTimeToDateTime(processItem.getUtcTime());
                    }
                    else
                    {
                        ProcessSurveyItem processItem = surveyItemList.get(surveyItemList.size() - 1);
                        Long utcTime = processItem.getUtcTime();
                        if(utcTime < 0)
                            utcTime -= 1000;
                        else
                            utcTime += 1000;
                        text = StringUtil.getLongTimeToDateTime(utcTime);
                    }
                }
                else
                {
                    text = StringUtil.getLongTimeToDateTime(coordinate.getUtcTime());
                }
                break;
            case 44:
                text = "" + coordinate.getSurveyBaseId();
                break;
            case 45:
                text = "" + coordinate.getModeOfCoor();
                break;
            case 46:
                text = "" + coordinate.getDepthHigh();
                break;
            case 47:
                text = "" + coordinate.getDepthLow();
                break;
            case 48:
                text = "" + coordinate.getBottomElevationHeight();
                break;
            case 49:
                text = "" + coordinate.getBottomElevationLow();
                break;
            case 50:
                text = (coordinate.isBaseGnssInfo()) ? (Utils.getApp().getString(R.string.global_yes)) : (Utils.getApp().getString(R.string.global_no));
                break;
            case 51:
                text = "" + coordinate.getDeviceOfCoor();
                break;
            case 52:
                text = ConverterUtils.getValueStringByConfig(coordinate.getTargetH());
                break;
            case 53:
                // Field 53 formats the HA value with the caller's unmodified angle style.
                text = formatAngle(coordinate.getHA(), angleStyle);
                break;
            case 54:
                // When deviceOfCoor is 1, the VA value is first passed through
                // BradeLioCalculator.getDisplayAngle; for any other device it is formatted as
                // stored. Both branches use the caller's original style.
                text = (coordinate.getDeviceOfCoor() == 1) ? (formatAngle(BradeLioCalculator.getInstance().getDisplayAngle(coordinate.getVA()), angleStyle)) : (formatAngle(coordinate.getVA(), angleStyle));
                break;
            case 55:
                text = ConverterUtils.getValueStringByConfig(coordinate.getHD());
                break;
            case 56:
                text = ConverterUtils.getValueStringByConfig(coordinate.getVD());
                break;
            case 57:
                text = ConverterUtils.getValueStringByConfig(coordinate.getSD());
                break;
            case 58:
                text = ConverterUtils.getValueStringByConfig(coordinate.getDLatStd());
                break;
            case 59:
                text = ConverterUtils.getValueStringByConfig(coordinate.getDLonStd());
                break;
            case 60:
                // The array from blh2yxz is read out of order: field 60 takes element 1, field 61
                // element 0 and field 62 element 2.
                text = ConverterUtils.getValueStringByConfig(yxz[1]);
                break;
            case 61:
                text = ConverterUtils.getValueStringByConfig(yxz[0]);
                break;
            case 62:
                text = ConverterUtils.getValueStringByConfig(yxz[2]);
                break;
            case 63:
                // 组合因子
                if(grid2GroundResult != null && grid2GroundResult.isValid())
                    text = String.valueOf(grid2GroundResult.getCombinedFactor());
                break;
            case 64:
                // Fields 63 to 66 stay empty unless the grid-to-ground result is present and
                // valid; 64, 65 and 66 also need landXy and show its x, y and z through the
                // configured length formatting.
                if(grid2GroundResult != null && grid2GroundResult.isValid()) {
                    if(landXy != null)
                        text = ConverterUtils.getLengthFromMeterByConfigValue(landXy.getX());
                }
                break;
            case 65:
                if(grid2GroundResult != null && grid2GroundResult.isValid()) {
                    if(landXy != null)
                        text = ConverterUtils.getLengthFromMeterByConfigValue(landXy.getY());
                }
                break;
            case 66:
                if(grid2GroundResult != null && grid2GroundResult.isValid()) {
                    if(landXy != null)
                        text = ConverterUtils.getLengthFromMeterByConfigValue(landXy.getZ());
                }
                break;
            case 67:
                text = ConverterUtils.getValueStringByConfig(coordinate.getDAltStd());
                break;
            case 68:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getHeightDifferenc());
                break;
            case 77:
                // 测点类型
                text = getSurveyPointTypeName(coordinate.getModeOfCoor());
                break;
            case 78:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getStakeoutPointXDifferenc());
                break;
            case 79:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getStakeoutPointYDifferenc());
                break;
            case 80:
                // the point's heading is its stored (compass) azimuth
                text = String.valueOf(coordinate.getHeading());
                break;
            default:
                // 字段69-76取自映射中该坐标对应的属性列表
                if (fieldId >= 69 && fieldId <= 76) {
                    // The map is keyed by the coordinate's survey base id. Fields 69 to 76 take
                    // list entries 0 to 7, so field 72 reads entry 3, and a list with fewer than
                    // eight entries leaves the text empty.
                    List<String> propertyList = stakeoutPointProperties.get(coordinate.getSurveyBaseId());
                    if (propertyList != null && propertyList.size() >= 8) {
                        text = propertyList.get(fieldId - 69);
                    }
                }
                break;
        }
        return text;
    }

    /**
     * 获取坐标对应的列文本内容
     */
    public static String getCoordinateColumnText(com.garnovex.library.data.Coordinate coordinate, int fieldId, int angleStyle, String[] antennaHeightTypeString) {
        // Same field mapping as getCoordinateFieldText, except the antenna-height labels come from
        // the caller instead of being loaded from resources on each call. IDs without a case
        // return an empty string.
        String text = "";
        if (coordinate == null) {
            return "";
        }

        // Styles 5 and 6 become style 0 for all angle fields this method formats.
        if(angleStyle == 5 || angleStyle == 6)
            angleStyle = 0;

        switch (fieldId) {
            case 0:
                text = coordinate.getPointName();
                break;
            case 1:
                text = formatAngle(coordinate.getLatitude(), angleStyle);
                break;
            case 2:
                text = formatAngle(coordinate.getLongitude(), angleStyle);
                break;
            case 3:
                text = String.format(Locale.ENGLISH,"%.3f",coordinate.getAltitude());
                break;
            case 4:
                if(coordinate.getCode() != null)
                    text = coordinate.getCode();
                break;
            case 5:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getNorth());
                break;
            case 6:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getEast());
                break;
            case 7:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getHigh());
                break;
            case 8:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getHeightOfAntenna());
                break;
            case 9:
                text = SouthLocation.GetInstance().getStatus(coordinate.getSolutionType());
                break;
            case 10:
                text = StringUtil.getLongTimeToDateTime(coordinate.getUtcTime());
                break;
            case 11:
                text = StringUtil.getLongTimeToDateTime(coordinate.getLocalTime());
                break;
            case 12:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getBaseSpaceDist());
                break;
            case 13:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getBaseDist());
                break;
            case 14:
                text = String.valueOf(coordinate.getAgeOfDiff());
                break;
            case 15:
                text = ConverterUtils.getValueStringByConfig(coordinate.getHRMS());
                break;
            case 16:
                text = ConverterUtils.getValueStringByConfig(coordinate.getVRMS());
                break;
            case 17:
                text = String.valueOf(coordinate.getPDOP());
                break;
            case 18:
                text = String.valueOf(coordinate.getSatInSolution());
                break;
            case 19:
                text = String.valueOf(coordinate.getSatInView());
                break;
            case 20:
                // The caller's array is indexed by the antenna type, so its length must cover
                // every stored type.
                text = antennaHeightTypeString[coordinate.getTypeOfAntenna()];
                break;
            case 21:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getInputHeightOfAntenna());
                break;
            case 22:
                text = String.valueOf(coordinate.getSmoothTimes());
                break;
            case 23:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getGroundEllipsoidHigh());
                break;
            case 24:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getLastDist());
                break;
            case 25:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getCumulativeDist());
                break;
            case 26:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getLastSpatialDist());
                break;
            case 27:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getCumulatSpatialDist());
                break;
            case 28:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getLastdH());
                break;
            case 29:
                if(coordinate.getSatSoluDetails() != null)
                    text = coordinate.getSatSoluDetails();
                break;
            case 30:
                if(coordinate.getBaseStationId() != null)
                    text = coordinate.getBaseStationId();
                break;
            case 31:
                text = formatAngle(coordinate.getBaseLatitude(), angleStyle);
                break;
            case 32:
                text = formatAngle(coordinate.getBaseLongitude(), angleStyle);
                break;
            case 33:
                text = String.valueOf(coordinate.getBaseAltitude());
                break;
            case 34:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getOffset());
                break;
            case 35:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getMileage());
                break;
            case 36:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getPileMileage());
                break;
            case 37:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getPileHigh());
                break;
            case 38:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getPileDesignHigh());
                break;
            case 39:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getPileDesignHighDiff());
                break;
            case 40:
                text = (coordinate.isUseTiltSurvey()) ? (Utils.getApp().getString(R.string.global_yes)) : (Utils.getApp().getString(R.string.global_no));
                break;
            case 41:
                text = (coordinate.isUseTPI()) ? (Utils.getApp().getString(R.string.global_yes)) : (Utils.getApp().getString(R.string.global_no));
                break;
            // Here fields 42 and 43 both show the coordinate's UTC time, with no process-item
            // lookup.
            case 42:
                text = StringUtil.getLongTimeToDateTime(coordinate.getUtcTime());
                break;
            case 43:
                text = StringUtil.getLongTimeToDateTime(coordinate.getUtcTime());
                break;
            case 44:
                text = "" + coordinate.getSurveyBaseId();
                break;
            case 45:
                text = "" + coordinate.getModeOfCoor();
                break;
            case 68:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getHeightDifferenc());
                break;
            case 77:
                text = getSurveyPointTypeName(coordinate.getModeOfCoor());
                break;
            case 78:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getStakeoutPointXDifferenc());
                break;
            case 79:
                text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getStakeoutPointYDifferenc());
                break;
            case 80:
                // the point's heading is its stored (compass) azimuth
                text = String.valueOf(coordinate.getHeading());
                break;
            // Unlisted IDs, including 46 to 67 and 69 to 76, fall through to an empty string.
            default:
                break;
        }
        return text;
    }

    /**
     * 格式化角度
     * @param angle 角度值
     * @param angleStyle 角度格式类型
     * @return 格式化后的角度字符串
     */
    public static String formatAngle(double angle, int angleStyle) {
        // Wraps the value in an AngleData with type NONE and renders it in the style that
        // AngleStyle.fromStyle maps the integer to, using the angle digit count from the system
        // configuration on every call.
        return new AngleData(angle, AngleData.AngleType.NONE).toStr(
                AngleData.AngleStyle.Companion.fromStyle(angleStyle),
                false,
                SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getAngleDigit()
        );   }

    /**
     * 获取测点属性名称列表
     * @return 属性名称列表
     */
    public static String[] getPointPropertyNames() {
        // Reads the PointProperty string array from the app resources each time it is called.
        return Utils.getApp().getResources().getStringArray(R.array.PointProperty);
    }
    /**
     * 获取测点类型名称
     */
    private static String getSurveyPointTypeName(int pointType) {
        // Mode values 0 to 12 map to localized resource strings; any other value yields an empty
        // string, which fields 77 then export as blank.
        switch (pointType) {
            case 0:
                return Utils.getApp().getString(R.string.point_library_filter_survey_point);
            case 1:
                return Utils.getApp().getString(R.string.point_library_filter_input_point);
            case 2:
                return Utils.getApp().getString(R.string.point_library_filter_stake_point);
            case 3:
                return Utils.getApp().getString(R.string.point_library_filter_stake_ppk_point);
            case 4:
                return Utils.getApp().getString(R.string.laser_survey_point);
            case 5:
                return Utils.getApp().getString(R.string.laser_intersection_point);
            case 6:
                return Utils.getApp().getString(R.string.photo_survey_point);
            case 7:
                return Utils.getApp().getString(R.string.RoadDesignStakeoutCalPoint);
            case 8:
                return Utils.getApp().getString(R.string.SurveySaveTypeControl);
            case 9:
                return Utils.getApp().getString(R.string.ts_build_station_point);
            case 10:
                return Utils.getApp().getString(R.string.station_back_name);
            case 11:
                return Utils.getApp().getString(R.string.point_type_ts_f1_f2);
            case 12:
                return Utils.getApp().getString(R.string.pipe_line_point);
            default:
                return "";
        }
    }
    /**
     * Pads with trailing spaces until the display width reaches secondStringLength, so full-width
     * characters count as two columns. "AB" to 5 gives "AB" plus three spaces; "测点" (width 4) to 5
     * gets one space.
     */
    public static String padRight(String input, int secondStringLength) {
        String returnString = "";
        if(StringUtils.isEmpty(input))
        {
            // Null or empty input becomes a string of secondStringLength spaces.
            return String.format("%-" + secondStringLength + "s", "");
        }
        else {
            int len1 = FileExportUtils.getDisplayWidth(input);
            // When the input is already wider than the target, spaceLen is zero or negative, the
            // loop does not run and the input comes back unchanged, never truncated.
            int spaceLen = secondStringLength - len1;
            StringBuilder output = new StringBuilder(input);
            for(int i = 0; i < spaceLen; i++)
                output.append(" ");
            returnString = output.toString();
        }

        return returnString;
    }

    /**
     * Splits on commas, trims each part and parses it as a decimal int. "1, 2,,x,3" gives [1, 2,
     * 3]: the blank part is skipped and "x" is reported and skipped.
     */
    public static List<Integer> parseIntList(String text) {
        List<Integer> resultList = new ArrayList<>();

        // Null, empty or whitespace-only text gives a new empty list, so callers never receive
        // null.
        if (text == null || text.trim().isEmpty()) {
            return resultList; // 返回空的 ArrayList
        }

        String[] parts = text.split(",");

        for (String part : parts) {
            String numStr = part.trim();
            if (!numStr.isEmpty()) {
                try {
                    int num = Integer.parseInt(numStr);
                    resultList.add(num);
                } catch (NumberFormatException e) {
                    // A token that does not parse, including one beyond int range, is logged to
                    // standard error and dropped without stopping the parse.
                    System.err.println("Warning: Invalid number format '" + numStr + "', skipping.");
                }
            }
        }

        return resultList;
    }



    /**
     * True only for chars in three ranges: CJK unified ideographs 0x4E00 to 0x9FFF, CJK symbols
     * and punctuation 0x3000 to 0x303F, and the halfwidth and fullwidth forms block 0xFF00 to
     * 0xFFEF. Every other character, including other wide scripts, counts as one column in
     * getDisplayWidth.
     */
    public static boolean isFullWidthChar(char c) {
        return (c >= 0x4E00 && c <= 0x9FFF) ||  // CJK Unified Ideographs
                (c >= 0x3000 && c <= 0x303F) ||  // CJK Symbols and Punctuation
                (c >= 0xFF00 && c <= 0xFFEF);    // Fullwidth forms
    }


}
