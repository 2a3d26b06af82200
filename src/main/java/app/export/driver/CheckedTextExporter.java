/*
 * Writes the coordinates selected by a base path to a comma-separated text file: a header of Rem
 * lines with the app version and the latest base station, then one line per point joined with its
 * survey extension and, when tilt survey is on, its tilt data. Each record ends with a ",*"
 * marker, an upper-case hex checksum from the file writer and CR LF, and is encoded as GB2312.
 * exportFile calls exportChecked, which creates the file, writes the header and records in order,
 * and closes the file in a finally block.
 */
package app.export.driver;

import android.text.TextUtils;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BaseStationItem;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.database.greendao.TiltSurveyItem;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.StringUtil;
import com.garnovex.southcxxlib.utility.CWriterFile;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;

import app.util.DataUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;

public class CheckedTextExporter extends FileExporter {

    private final String formatString = "Rem Version      %s Ver: %s\r\n";
    /**
     * Every header line ends with CR LF; the base station line takes two strings (latitude,
     * longitude) followed by seven three-decimal numbers.
     */
    private final String baseStationFormat = "Rem BaseStation  %s %s %.3f %.3f %.3f %.3f %.3f %.3f %.3f\r\n";
    private final String pdaIdFormat = "Rem PDAID        %s\r\n";
    private final String hostIdFormat = "Rem HostID       %s\r\n";

    private int exportChecked(FileFormatBean fileFormatBean, String fileName, String basePath) {
        // CreateFile must run before any Write, and the finally block makes sure CloseFile runs
        // even when a lookup or formatting step throws.
        String exprotFile= fileName+"."+fileFormatBean.getSuffix();
        CWriterFile cWriterFile = new CWriterFile();
        cWriterFile.CreateFile(exprotFile);
        try {
        List<Coordinate> coordinates = GreenDaoManager.getInstance().getCoordinateByFilter(basePath);
		
        // The header is encoded with the platform default charset, unlike the records, which use
        // GB2312.
        byte[] head = buildHeader().getBytes();
        if (head != null && head.length > 0) cWriterFile.Write(head, head.length);
        for(Coordinate data : coordinates) {
        	// Extension data is loaded by the coordinate's survey base id and supplies the ground
        	// height, mileage, offset and pile columns.
        	SurveyExtItem surveyExt= GreenDaoManager.getInstance().getSurveyExtItemDao().load(data.getSurveyBaseId());
            StringBuffer s = new StringBuffer();
        	// Column order is fixed: name, latitude and longitude as DSpotMMSS text, ground
        	// ellipsoid height, code (empty when missing), antenna height, solution code, HRMS,
        	// VRMS, satellites, PDOP, local date, local time, mileage, offset, two base distances,
        	// age, save type, pile values, UTC stamp, antenna data, coordinate mode, three save
        	// parameters, altitude, pile design values and the tilt flag as 1 or 0.
        	s.append(data.getPointName()).append(",").append(new AngleData(data.getLatitude(), AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DSpotMMSS, false, 10)).append(",")
        	.append(new AngleData(data.getLongitude(), AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DSpotMMSS, false, 10)).append(",")
        	.append(ConverterUtils.getValueStringByConfig(surveyExt.getGroundEllipsoidHigh())).append(",")
        	.append(TextUtils.isEmpty(data.getCode()) ? "" : data.getCode()).append(",")
        	.append(ConverterUtils.getValueStringByConfig(data.getHeightOfAntenna())).append(",")
        	.append(DataUtils.mapIndexToCode(data.getSolutionType())).append(",")
        	.append(ConverterUtils.getValueStringByConfig(data.getHRMS())).append(",")
        	.append(ConverterUtils.getValueStringByConfig(data.getVRMS())).append(",")
        	.append(data.getSatInSolution()).append(",")
        	.append(ConverterUtils.getValueStringByConfig(data.getPDOP())).append(",")
        	.append(StringUtil.getCurrentLocationDataTime("yyyy-MM-dd", data.getLocalTime())).append(",")
        	.append(StringUtil.getCurrentLocationDataTime("HH:mm:ss", data.getLocalTime())).append(",")
        	.append(ConverterUtils.getValueStringByConfig(surveyExt.getMileage())).append(",")
        	.append(ConverterUtils.getValueStringByConfig(surveyExt.getOffset())).append(",")
        	.append(ConverterUtils.getValueStringByConfig(data.getBaseSpaceDist())).append(",")
        	.append(ConverterUtils.getValueStringByConfig(data.getBaseDist())).append(",")
        	.append(data.getAgeOfDiff()).append(",")
        	.append(data.getTypeOfSave()).append(",")
        	.append(ConverterUtils.getValueStringByConfig(surveyExt.getPileMileage())).append(",")
        	.append(ConverterUtils.getValueStringByConfig(surveyExt.getPileHigh())).append(",")
        	.append(StringUtil.getCurrentLocationDataTime("yyyyMMddHHmmss", data.getUtcTime())).append(",")
        	.append(data.getTypeOfAntenna()).append(",")
        	.append(ConverterUtils.getValueStringByConfig(data.getInputHeightOfAntenna())).append(",")
        	.append(data.getModeOfCoor()).append(",")
        	.append(ConverterUtils.getValueStringByConfig(data.getTypeOfSaveparamet1())).append(",")
        	.append(ConverterUtils.getValueStringByConfig(data.getTypeOfSaveparamet2())).append(",")
        	.append(ConverterUtils.getValueStringByConfig(data.getTypeOfSaveparamet3())).append(",")
        	.append(ConverterUtils.getValueStringByConfig(data.getAltitude())).append(",")
        	.append(ConverterUtils.getValueStringByConfig(surveyExt.getPileDesignHigh())).append(",")
        	.append(ConverterUtils.getValueStringByConfig(surveyExt.getPileDesignHighDiff())).append(",")
        	.append(surveyExt.getIsUseTiltSurvey()?1:0);
        	// Both branches add exactly eight fields so the columns line up: the tilt branch
        	// writes a comma plus eight values joined by seven commas, and the fallback writes
        	// eight commas, giving eight empty fields.
        	if(surveyExt.getIsUseTiltSurvey()){
        		TiltSurveyItem tiltSurveyItem = GreenDaoManager.getInstance().getTiltSurveyItemDao().load(data.getSurveyBaseId());
        		if(tiltSurveyItem != null) {
        			s.append(",")
        			.append(tiltSurveyItem.getTiltMode()).append(",")
        			.append(tiltSurveyItem.getAxis()).append(",")
        			.append(tiltSurveyItem.getRoll()).append(",")
        			.append(tiltSurveyItem.getPitch()).append(",")
        			.append(tiltSurveyItem.getHeading()).append(",")
        			.append(tiltSurveyItem.getEBubbleX()).append(",")
        			.append(tiltSurveyItem.getEBubbleY()).append(",")
        			.append(tiltSurveyItem.getYawRate());
        		}else{
        			// Tilt was enabled but no tilt row shares the survey base id, so the eight
        			// fields are left empty.
        			s.append(",,,,,,,,");
        		}
        	}else{
        		s.append(",,,,,,,,");
        	}
        	// The TPI flag is the last data column before the checksum.
        	s.append(",").append(surveyExt.getIsUseTPI()?1:0);
            // checksum over the record including the trailing ",*", written as upper-case hex
            s.append(",").append("*").append(Integer.toHexString((int)cWriterFile.getCRC(s.toString().getBytes(), s.toString().getBytes().length)).toUpperCase()).append("\r\n");
            // If GB2312 is unsupported the exception is swallowed, b stays null and this record is
            // skipped while the loop continues.
            byte[] b = null;
            try {
                b = s.toString().getBytes("GB2312");
            } catch (UnsupportedEncodingException e) {
            }
            if (b != null && b.length > 0) cWriterFile.Write(b, b.length);
        }
        } finally {
            cWriterFile.CloseFile();
        }
		// The only value returned is 0, so exportFile returns true whenever this method completes;
		// failures surface as exceptions instead.
		return 0;
    }
    /**
     *
     * @return 头文件格式字符串
     */
    private String buildHeader() {
        // Builds four lines in order: version, base station, PDA id and host id, the last three
        // taken from the most recently stored base station record.
        StringBuilder header = new StringBuilder();
        // Unlike the base station line, this line is formatted with the default locale.
        header.append(String.format(formatString, AppContextHelper.getStringById(R.string.app_name),
                AppContextHelper.getVersionName()));

        BaseStationItem baseStationItem = GreenDaoManager.getInstance().getLastBaseStationItem();

        // Geodetic latitude, longitude and altitude of the base station, used for the angle text
        // and for both grid conversions.
        double[] blh = new double[] {
                baseStationItem.getLatitude(),
                baseStationItem.getLongitude(),
                baseStationItem.getAltitude()
        };

        // One-element arrays only hold the recomputed grid values for the second branch.
        double[] nThis = new double[1];
        double[] eThis = new double[1];
        double[] hThis = new double[1];

        double[] y = new double[1];
        double[] x = new double[1];
        double[] z = new double[1];

        // Stored grid values are used only when north and east are both non-zero; for example
        // north 0 with east 500.0 still falls through to recomputing every projected value from
        // latitude, longitude and altitude.
        if(baseStationItem.getNorth() != 0 && baseStationItem.getEast() != 0){
    		// Latitude and longitude are rendered as DSpotMMSS text, parsed back to a double and
    		// rounded to three decimals with English digits. The other %.3f fields also use
    		// English digits. A non-numeric AngleData string makes Double.valueOf throw
    		// NumberFormatException.
    		header.append(String.format(Locale.ENGLISH, baseStationFormat, new Object[]{
                    String.format(Locale.ENGLISH, "%.3f", Double.valueOf(new AngleData(blh[0], AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DSpotMMSS, false, 10))),//纬度
                    String.format(Locale.ENGLISH, "%.3f", Double.valueOf(new AngleData(blh[1], AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DSpotMMSS, false, 10))),//经度
                    blh[2],//高程
                    baseStationItem.getX(),
                    baseStationItem.getY(),
                    baseStationItem.getZ(),
                    baseStationItem.getNorth(),
                    baseStationItem.getEast(),
                    baseStationItem.getHeight(),
            }));
        }else{
	        // neh holds north, east, height in that order, and yxz below holds y, x, z.
	        double[] neh = CoordTransformManager.getInstance().blh2nehArray(blh[0],blh[1],blh[2]);
	        nThis[0] = neh[0];
	        eThis[0] = neh[1];
	        hThis[0] = neh[2];

	        double[] yxz = CoordTransformManager.getInstance().blh2yxz(blh[0],blh[1],blh[2]);
	        y[0] = yxz[0];
	        x[0] = yxz[1];
	        z[0] = yxz[2];

	        // Same layout as the stored branch, with the computed y, x, z in place of the stored
	        // X, Y, Z and the computed north, east, height after them.
	        header.append(String.format(Locale.ENGLISH, baseStationFormat, new Object[]{
	                String.format(Locale.ENGLISH, "%.3f", Double.valueOf(new AngleData(blh[0], AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DSpotMMSS, false, 10))),//纬度
	                String.format(Locale.ENGLISH, "%.3f", Double.valueOf(new AngleData(blh[1], AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DSpotMMSS, false, 10))),//经度
	                blh[2],//高程
	                y[0],
	                x[0],
	                z[0],
	                nThis[0],
	                eThis[0],
	                hThis[0],
	        }));
	    }

        // These use %s, so each value is written in its string form and a null as "null".
        header.append(String.format(pdaIdFormat, baseStationItem.getDevicePID()));
        header.append(String.format(hostIdFormat, baseStationItem.getDeviceSN()));


        return header.toString();

    }

    @Override
    public boolean exportFile(String title, ExportContext context) {
        // The context's filter value serves as the output file name and its base path selects the
        // coordinates.
        return exportChecked(context.getFormat(),context.getFilter(),context.getBasePath()) == 0;
    }
}
