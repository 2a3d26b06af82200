/*
 * Builds an HTML report for a control point measured from repeated observations, written as UTF-8
 * through CWriterFile. A caller resets the shared singleton, sets the name, antenna height, times
 * and limits, then passes the grouped observations to computeAverageCoordinate. That method
 * records every observation in coordinates, filters out outliers into points and stores
 * averageCoordinate. writeReport then renders all three in a fixed order: header, info, NEH table,
 * BLH table, record and statistics tables, footer. Each section is a separate byte array, and the
 * HTML is only well formed when all of them are written in that order.
 */
package com.garnovex.daldelin.collect;

import android.content.Context;
import android.content.res.Resources;

import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.AngleData.AngleStyle;
import com.garnovex.library.util.AngleData.AngleType;
import com.garnovex.southcxxlib.utility.CWriterFile;
import com.garnovex.daldelin.R;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ControlPointReport {
	/**
	 * Application context taken on the first getInstance call; every label in the report is a
	 * string resource read through it.
	 */
	private Context context = null;
	/**
	 * Every observation passed to computeAverageCoordinate, rejected ones included; the record
	 * table, totals and pass rate count against this list.
	 */
	private ArrayList<Coordinate> coordinates = null;
	/**
	 * Observations that survived filtering, kept in whatever order the last sort in
	 * computeAverageCoordinate left them.
	 */
	private ArrayList<ReportPoint> points = null;
	/**
	 * Result of the last computeAverageCoordinate call; the tables and the residuals are all
	 * measured from it.
	 */
	private Coordinate averageCoordinate = null;
	private String pointName = "";
	/**
	 * Horizontal and vertical limits in metres. The filter cuts at half of each limit around the
	 * middle value, while the record table highlights residuals beyond the full limit.
	 */
	private double horizontalLimit = 0.1;
	private double verticalLimit = 0.1;
	/**
	 * Only printed in the info section; it plays no part in any calculation.
	 */
	private double antennaHeight = 0;
	/**
	 * Times in milliseconds. Their difference gives the observation duration, and startTime is
	 * also printed as the collection time.
	 */
	private long startTime = 0;
	private long endTime = 0;

	/**
	 * One surviving observation paired with its label, which is its 1-based position within its
	 * own input group.
	 */
	static class ReportPoint {
		public String label = "";
		public Coordinate coordinate = null;
	}

	/**
	 * Single shared report. Every caller sees the same lists and settings until reset is called.
	 */
	private static ControlPointReport instance;

	/**
	 * The first call fixes the context, so contexts passed on later calls are ignored. Storing the
	 * application context keeps the singleton from holding on to an activity.
	 */
	public static ControlPointReport getInstance(Context context) {
		if (instance == null) {
			instance = new ControlPointReport();
			instance.context = context.getApplicationContext();
			instance.coordinates = new ArrayList<Coordinate>();
			instance.points = new ArrayList<ReportPoint>();
			instance.reset();
		}

		return instance;
	}

	/**
	 * Appends without any duplicate check, so the same observation added twice is counted twice in
	 * the totals.
	 */
	public void addCoordinate(Coordinate coordinate) {
		if (coordinates != null) {
			coordinates.add(coordinate);
		}
	}

	/**
	 * Clears the times, name, height and both lists. It leaves the limits and averageCoordinate as
	 * they are, so limits set earlier still apply to the next run.
	 */
	public void reset() {
		endTime = 0;
		startTime = 0;
		pointName = "";
		antennaHeight = 0;
		coordinates.clear();
		points.clear();
	}

	/**
	 * Refuses to write, returning false, when there are no observations, no survivors or no point
	 * name. These checks also keep getPassRate from dividing by zero. Returns false if the file
	 * cannot be created; otherwise it writes each non-empty section in turn and returns true.
	 */
	public boolean writeReport(String path) {
		if (coordinates.size() <= 0 || points.size() <= 0
				|| pointName.isEmpty()) {
			return false;
		}

		CWriterFile document = new CWriterFile();
		if (!document.CreateFile(path)) {
			return false;
		}

		byte[] data;
		// write html header(style)
		data = buildHeader();
		if (data != null && data.length > 0) {
			document.Write(data, data.length);
		}

		// write control point info
		data = buildInfoSection();
		if (data != null && data.length > 0) {
			document.Write(data, data.length);
		}

		// write NEH table
		data = buildNehTable();
		if (data != null && data.length > 0) {
			document.Write(data, data.length);
		}

		// write BLH table
		data = buildBlhTable();
		if (data != null && data.length > 0) {
			document.Write(data, data.length);
		}

		// The record section ends with an open statistics table, which the footer's leading
		// </table> closes.
		data = buildRecordTable();
		if (data != null && data.length > 0) {
			document.Write(data, data.length);
		}

		data = buildFooter();
		if (data != null && data.length > 0) {
			document.Write(data, data.length);
		}

		document.CloseFile();
		return true;
	}

	public ArrayList<Coordinate> getCoordinates() {
		return coordinates;
	}

	/**
	 * Percentage of observations that survived, truncated by integer division: 7 survivors out of
	 * 9 gives 700 / 9 = 77.
	 */
	public int getPassRate() {
		return points.size() * 100 / coordinates.size();
	}

	public String getPointName() {
		return pointName;
	}

	/**
	 * Filters out gross errors among equal-precision observations. The order is a height cut, then
	 * a north cut and an east cut, then the average, then an optional refinement to the four
	 * nearest points.
	 * Returns the same object stored for the report.
	 */
	public Coordinate computeAverageCoordinate(ArrayList<ArrayList<Coordinate>> coords) {
		Coordinate ret = null;
		// Only points is cleared here. coordinates is appended to, so observations from an earlier
		// call stay in it until reset clears them.
		points.clear();

		// 剔除等精度观测的明显粗差坐标
		for (int i = 0; i < coords.size(); ++i) {
			for (int j = 0; j < coords.get(i).size(); ++j) {
				ReportPoint pt = new ReportPoint();
				// Labels restart for each inner list: two groups of three are labelled 1, 2, 3, 1,
				// 2, 3.
				pt.label = String.format("%d", j + 1);
				pt.coordinate = coords.get(i).get(j);
				points.add(pt);
				// With empty input, points stays empty and the points.get(points.size() - 1) call
				// below throws IndexOutOfBoundsException.
				addCoordinate(coords.get(i).get(j));
			}
		}

		// Insertion sort by height. Each element moves in front of the first earlier element that
		// is strictly higher, so equal heights keep their input order and the list ends ascending.
		for (int i = 1; i < points.size(); ++i) {
			for (int j = 0; j < i; ++j) {
				if (points.get(i).coordinate.getHigh() < points.get(j).coordinate
						.getHigh()) {
					ReportPoint pt = points.get(i);
					points.remove(i);
					points.add(j, pt);
					break;
				}
			}
		}

		// A cut is made only when the spread exceeds verticalLimit. With a limit of 0.1 and
		// heights 10.00, 10.02, 10.03, 10.20, the spread is 0.20; the middle index 4 / 2 = 2 gives
		// 10.03, and only 10.20 lies more than 0.05 away, so it is removed.
		if (points.get(points.size() - 1).coordinate.getHigh()
				- points.get(0).coordinate.getHigh() > verticalLimit) {
			// For an even count, size / 2 picks the upper of the two middle elements. That element
			// differs from itself by zero, so each cut leaves at least one point.
			double prec = points.get(points.size() / 2).coordinate.getHigh();
			// Iterates backwards so that removing an index does not shift the elements still to be
			// checked.
			for (int i = points.size() - 1; i >= 0; --i) {
				if (Math.abs(prec - points.get(i).coordinate.getHigh()) > verticalLimit / 2) {
					points.remove(i);
				}
			}
		}

		// The same sort-and-cut runs on north, over the points left after the height cut, using
		// horizontalLimit.
		for (int i = 1; i < points.size(); ++i) {
			for (int j = 0; j < i; ++j) {
				if (points.get(i).coordinate.getNorth() < points.get(j).coordinate.getNorth()) {
					ReportPoint pt = points.get(i);
					points.remove(i);
					points.add(j, pt);
					break;
				}
			}
		}

		if (points.get(points.size() - 1).coordinate.getNorth()
				- points.get(0).coordinate.getNorth() > horizontalLimit) {
			double prec = points.get(points.size() / 2).coordinate.getNorth();
			for (int i = points.size() - 1; i >= 0; --i) {
				if (Math.abs(prec - points.get(i).coordinate.getNorth()) > horizontalLimit / 2) {
					points.remove(i);
				}
			}
		}

		// Pass on east over the survivors. The list is sorted again by east and its middle
		// element is taken, so a further cut can happen.
		for (int i = 1; i < points.size(); ++i) {
			for (int j = 0; j < i; ++j) {
				if (points.get(i).coordinate.getEast() < points.get(j).coordinate.getEast()) {
					ReportPoint pt = points.get(i);
					points.remove(i);
					points.add(j, pt);
					break;
				}
			}
		}

		if (points.get(points.size() - 1).coordinate.getEast()
				- points.get(0).coordinate.getEast() > horizontalLimit) {
			double prec = points.get(points.size() / 2).coordinate.getEast();
			for (int i = points.size() - 1; i >= 0; --i) {
				if (Math.abs(prec - points.get(i).coordinate.getEast()) > horizontalLimit / 2) {
					points.remove(i);
				}
			}
		}

		// 计算所有正常精度的重采样点的中心
		ArrayList<Coordinate> pts = new ArrayList<Coordinate>();
		// Collects the plain coordinates of the survivors so that they can be passed to the
		// averaging utility.
		for (int i = 0; i < points.size(); ++i) {
			pts.add(points.get(i).coordinate);
		}
		averageCoordinate = CoordinateUtils.average(pts);

		// 找到距离平均中心坐标距离最近的四个平均点
		if (points.size() > 4) {
			// The distance is planar, using north and east only; height differences do not affect
			// which points count as nearest.
			ArrayList<Double> dist = new ArrayList<Double>();
			for (int i = 0; i < points.size(); ++i) {
				dist.add(Math.sqrt(Math.pow(averageCoordinate.getNorth()
						- points.get(i).coordinate.getNorth(), 2)
						+ Math.pow(averageCoordinate.getEast()
								- points.get(i).coordinate.getEast(), 2)));
			}

			// Sorts points and dist together by the same moves, so index i in both lists still
			// refers to the same observation.
			for (int i = 1; i < dist.size(); ++i) {
				for (int j = 0; j < i; ++j) {
					if (dist.get(i) < dist.get(j)) {
						ReportPoint pt = points.get(i);
						points.remove(i);
						points.add(j, pt);

						double d = dist.get(i);
						dist.remove(i);
						dist.add(j, d);
						break;
					}
				}
			}
			pts.clear();
			// Only the four nearest are averaged, but points keeps every survivor. The eligible
			// count still includes the others, and the tables list these four first.
			for (int i = 0; i < 4; ++i) {
				pts.add(points.get(i).coordinate);
			}
			averageCoordinate = CoordinateUtils.average(pts);
			averageCoordinate.setTypeOfSave(4);
		}

		// When four or fewer points survive, the plain average of all survivors is returned and
		// setTypeOfSave is not called.
		ret = averageCoordinate;
		return ret;
	}

	public void setAntennaHeight(double height) {
		antennaHeight = height;
	}

	/**
	 * Takes effect on the next computeAverageCoordinate call and in the record table highlighting.
	 * The info section prints the configured limits instead of these fields.
	 */
	public void setHorizontalLimit(double limit) {
		horizontalLimit = limit;
	}

	public void setVerticalLimit(double limit) {
		verticalLimit = limit;
	}

	public void setEndTime(long time) {
		endTime = time;
	}

	public void setPointName(String name) {
		pointName = name;
	}

	public void setStartTime(long time) {
		startTime = time;
	}

	// private method
	private byte[] buildHeader() {
		// Opens the HTML and head elements and declares UTF-8 to match toUtf8Bytes. STYLE4 marks
		// failing grades and out-of-limit residuals; STYLE5 marks headings.
		byte[] ret = null;
		String data = "<HTML>\r\n";
		data += "<head>\r\n";
		data += "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" />\r\n";
		data += String.format(
				"<title>%s</title>\r\n",
				context.getResources().getString(
						R.string.ControlPointReportTitle));
		data += "<style type=\"text/css\">\r\n";
		data += "<!--\r\n";
		data += ".STYLE4 {color: #FF0000}\r\n";
		data += ".STYLE5 {color: #225AD9}\r\n";
		data += "-->\r\n";
		data += "</style>\r\n";
		data += "</head>\r\n\r\n";
		ret = toUtf8Bytes(data);

		return ret;
	}

	/**
	 * Opens the body, which stays open until buildFooter closes it.
	 */
	private byte[] buildInfoSection() {
		byte[] ret = null;
		String data = "<body>\r\n";
		data += String.format("<h2 align=\"center\" class=\"STYLE5\">%s(V2014)</h2>\r\n",
				context.getResources().getString(
						R.string.ControlPointReportTitle));
		data += String.format("<tr><td>%s: </td><td><font face=arial><b>%s</b></font><td></tr>",
				context.getResources().getString(
						R.string.ControlPointReportPtName), pointName);

		// Relies on writeReport having checked that coordinates is non-empty.
		int rate = getPassRate();
		if (rate == 100) {
			data += String.format(
					"<h3 class=\"STYLE5\">%s</h3>\r\n",
					context.getResources().getString(
							R.string.ControlPointReportGradeAll));
		} else {
			String percent = String.format(context.getResources().getString(
					R.string.ControlPointReportGrade), rate);
			// The percent sign is added after formatting, so the resource string itself never has
			// to carry a literal percent sign.
			percent += "%";
			data += String.format("<h3 class=\"STYLE4\">%s</h3>\r\n", percent);
		}

		// Uses the default locale, so the decimal separator follows the device settings. The
		// config lines below force Locale.ENGLISH.
		data += String.format("<p>%s: %.2fm</p>\r\n", context.getResources()
				.getString(R.string.setting_item_collect_conditionantenna_high),
				antennaHeight);
		// The cast applies to the millisecond difference before the integer division, so the
		// duration is truncated to whole seconds: 125400 ms prints as 125.
		data += String.format("<p>%s: %ds</p>\r\n", context.getResources()
				.getString(R.string.ControlPointReportObservationTime),
				(int) (endTime - startTime) / 1000);
		// SimpleDateFormat uses the device's default time zone for the printed start time.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.ENGLISH);
		String fmt = sdf.format(new Date(startTime));
		data += String.format(Locale.ENGLISH, "<p>%s: %s</p>\r\n",
				context.getResources().getString(
						R.string.ControlPointCollectTime), fmt);

		// These counts and limits are read from the current survey configuration, not from this
		// object's fields.
		SurveyConfigInfo configInfo = SurveyConfigManager.getInstance()
				.getConfig();
		data += String
				.format(Locale.ENGLISH,
						"<p>%s: %d</p>\r\n",
						context.getString(R.string.setting_item_collect_condition_control_m),
						configInfo.getControlPointSaveConfigInfo()
								.getTestNums());
		data += String
				.format(Locale.ENGLISH,
						"<p>%s: %d</p>\r\n",
						context.getString(R.string.setting_item_collect_condition_control_n),
						configInfo.getControlPointSaveConfigInfo()
								.getTestPointNums());
		data += String
				.format(Locale.ENGLISH,
						"<p>%s: %d</p>\r\n",
						context.getString(R.string.setting_item_collect_condition_control_l),
						configInfo.getControlPointSaveConfigInfo()
								.getEncoysNums());
		data += String.format(Locale.ENGLISH,
				"<p>%s: %.2f</p>\r\n",
				context.getString(R.string.setting_item_collect_condition_control_hlim),
				configInfo.getControlPointSaveConfigInfo()
						.getLimitHorizontalDiff());
		data += String.format(Locale.ENGLISH,
				"<p>%s: %.2f</p>\r\n",
				context.getString(R.string.setting_item_collect_condition_control_vlim),
				configInfo.getControlPointSaveConfigInfo()
						.getLimitVerticalDiff());
		ret = toUtf8Bytes(data);

		return ret;
	}

	/**
	 * Two header rows come first: the field names, then north, east and height labels for the
	 * observations and for the average.
	 */
	private byte[] buildNehTable() {
		byte[] ret = null;
		String data = "";

		Resources res = context.getResources();
		data = String
				.format("<p>%s</p>\r\n",
						res.getString(R.string.ControlPointReportTitleNEH));
		data += "<table width=\"934\" border=\"1\">\r\n";
		data += "<tr>\r\n";
		data += String.format(
				"<th width=\"91\" rowspan=\"2\" scope=\"col\">%s</th>\r\n",
				context.getResources().getString(
						R.string.SurveyPointFieldName));
		data += String
				.format("<th width=\"58\" rowspan=\"2\" align=\"center\" valign=\"middle\" nowrap scope=\"col\">%s</th>\r\n",
						context.getResources().getString(
								R.string.RoadDesignCurveNodeItemInfoSerial));
		data += String
				.format("<th colspan=\"3\" scope=\"col\">%s</th>\r\n",
						context.getResources().getString(
								R.string.ControlPointReportObservationData));
		data += String
				.format("<th colspan=\"3\" scope=\"col\">%s</th>\r\n",
						context.getResources().getString(
								R.string.ControlPointReportCoordAverage));
		data += "</tr>\r\n";

		data += "<tr>\r\n";
		data += String
				.format("<td height=\"19\">%s</td>\r\n",
						context.getResources().getString(
								R.string.ControlPointReportCoordNorth));
		data += String
				.format("<td>%s</td>\r\n",
						context.getResources().getString(
								R.string.ControlPointReportCoordEast));
		data += String
				.format("<td>%s</td>\r\n",
						context.getResources().getString(
								R.string.ControlPointReportCoordHigh));
		data += String
				.format("<td height=\"19\">%s</td>\r\n",
						context.getResources().getString(
								R.string.ControlPointReportCoordNorth));
		data += String
				.format("<td>%s</td>\r\n",
						context.getResources().getString(
								R.string.ControlPointReportCoordEast));
		data += String
				.format("<td>%s</td>\r\n",
						context.getResources().getString(
								R.string.ControlPointReportCoordHigh));
		data += "</tr>\r\n";

		// This row opened before the loop is shared by the point name cell and the first
		// observation, so the first iteration adds no <tr> of its own.
		data += "<tr>\r\n";
		data += String.format("<th rowspan=\"4\" scope=\"row\">%s</th>\r\n",
				pointName);

		// Shows at most four observations, in list order. When more than four survive, these are
		// the four nearest the average.
		for (int i = 0; i < points.size() && i < 4; ++i) {
			ReportPoint pt = points.get(i);
			if (i == 0) {
				data += String.format(
						"<td height=\"19\" width=\"58\">%s</td>\r\n", pt.label);
				data += String.format("<td width=\"106\">%.3f </td>\r\n",
						pt.coordinate.getNorth());
				data += String.format("<td width=\"106\">%.3f </td>\r\n",
						pt.coordinate.getEast());
				data += String.format("<td width=\"106\">%.3f </td>\r\n",
						pt.coordinate.getHigh());
				// The average cells span four rows and are emitted only once, on the first
				// observation.
				data += String.format(
						"<td width=\"106\" rowspan=\"4\">%.3f</td>\r\n",
						averageCoordinate.getNorth());
				data += String.format(
						"<td width=\"106\" rowspan=\"4\">%.3f</td>\r\n",
						averageCoordinate.getEast());
				data += String.format(
						"<td width=\"106\" rowspan=\"4\">%.3f</td>\r\n",
						averageCoordinate.getHigh());
				data += "</tr>\r\n";
			} else {
				data += "<tr>\r\n";
				data += String.format("<td height=\"19\">%s</td>\r\n", pt.label);
				data += String.format("<td>%.3f </td>\r\n", pt.coordinate.getNorth());
				data += String.format("<td>%.3f </td>\r\n", pt.coordinate.getEast());
				data += String.format("<td>%.3f </td>\r\n", pt.coordinate.getHigh());
				data += "</tr>\r\n";
			}
		}

		data += "</table>\r\n";
		ret = toUtf8Bytes(data);

		return ret;
	}

	/**
	 * Same layout as the NEH table, with latitude and longitude as angles and altitude in place of
	 * height.
	 */
	private byte[] buildBlhTable() {
		byte[] ret = null;
		String data = "";
		Resources res = context.getResources();
		data = String
				.format("<p>%s</p>\r\n",
						res.getString(R.string.ControlPointReportTitleBLH));
		data += "<table width=\"934\" border=\"1\">\r\n";
		data += "<tr>\r\n";
		data += String.format(
				"<th width=\"91\" rowspan=\"2\" scope=\"col\">%s</th>\r\n",
				context.getResources().getString(
						R.string.SurveyPointFieldName));
		data += String
				.format("<th width=\"58\" rowspan=\"2\" align=\"center\" valign=\"middle\" nowrap scope=\"col\">%s</th>\r\n",
						context.getResources().getString(
								R.string.RoadDesignCurveNodeItemInfoSerial));
		data += String
				.format("<th colspan=\"3\" scope=\"col\">%s</th>\r\n",
						context.getResources().getString(
								R.string.ControlPointReportObservationData));
		data += String
				.format("<th colspan=\"3\" scope=\"col\">%s</th>\r\n",
						context.getResources().getString(
								R.string.ControlPointReportCoordAverage));
		data += "</tr>\r\n";

		data += "<tr>\r\n";
		data += String.format("<td height=\"19\">%s</td>\r\n", context
				.getResources().getString(R.string.ControlPointReportCoordB));
		data += String.format("<td>%s</td>\r\n", context.getResources()
				.getString(R.string.ControlPointReportCoordL));
		data += String.format("<td>%s</td>\r\n", context.getResources()
				.getString(R.string.ControlPointReportCoordH));
		data += String.format("<td height=\"19\">%s</td>\r\n", context
				.getResources().getString(R.string.ControlPointReportCoordB));
		data += String.format("<td>%s</td>\r\n", context.getResources()
				.getString(R.string.ControlPointReportCoordL));
		data += String.format("<td>%s</td>\r\n", context.getResources()
				.getString(R.string.ControlPointReportCoordH));
		data += "</tr>\r\n";

		data += "<tr>\r\n";
		data += String.format("<th rowspan=\"4\" scope=\"row\">%s</th>\r\n",
				pointName);

		for (int i = 0; i < points.size() && i < 4; ++i) {
			ReportPoint pt = points.get(i);
			if (i == 0) {
				data += String.format(
						"<td height=\"19\" width=\"58\">%s</td>\r\n", pt.label);
				// Latitude and longitude are converted into degree, minute and second text by
				// AngleData.
				data += String.format(
						"<td width=\"106\">%s </td>\r\n",
						new AngleData(pt.coordinate.getLatitude(), AngleType.NONE)
								.toStr(AngleStyle.DMSMathSymbol, false, 10));
				data += String.format(
						"<td width=\"106\">%s </td>\r\n",
						new AngleData(pt.coordinate.getLongitude(), AngleType.NONE)
								.toStr(AngleStyle.DMSMathSymbol, false, 10));
				// Uses getAltitude here, where the NEH table uses getHigh.
				data += String.format("<td width=\"106\">%.3f </td>\r\n",
						pt.coordinate.getAltitude());
				data += String.format(
						"<td width=\"106\" rowspan=\"4\">%s</td>\r\n",
						new AngleData(averageCoordinate.getLatitude(), AngleType.NONE)
								.toStr(AngleStyle.DMSMathSymbol, false, 10));
				data += String.format(
						"<td width=\"106\" rowspan=\"4\">%s</td>\r\n",
						new AngleData(averageCoordinate.getLongitude(), AngleType.NONE)
								.toStr(AngleStyle.DMSMathSymbol, false, 10));
				data += String.format(
						"<td width=\"106\" rowspan=\"4\">%.3f</td>\r\n",
						averageCoordinate.getAltitude());
				data += "</tr>\r\n";
			} else {
				data += "<tr>\r\n";
				data += String.format("<td height=\"19\">%s</td>\r\n", pt.label);
				data += String.format(
						"<td>%s </td>\r\n",
						new AngleData(pt.coordinate.getLatitude(), AngleType.NONE)
								.toStr(AngleStyle.DMSMathSymbol, false, 10));
				data += String.format(
						"<td>%s </td>\r\n",
						new AngleData(pt.coordinate.getLongitude(), AngleType.NONE)
								.toStr(AngleStyle.DMSMathSymbol, false, 10));
				data += String.format("<td>%.3f </td>\r\n", pt.coordinate.getAltitude());
				data += "</tr>\r\n";
			}
		}
		data += "</table>\r\n";
		ret = toUtf8Bytes(data);

		return ret;
	}

	/**
	 * Lists residuals against the average for every recorded observation, rejected ones included,
	 * followed by a statistics table.
	 */
	private byte[] buildRecordTable() {
		byte[] ret = null;
		String data = "";
		Resources res = context.getResources();
		data = String.format("<p>%s</p>\r\n",
				res.getString(R.string.ControlPointReportRecordData));
		data += "<table width=\"200\" border=\"1\">\r\n";
		data += "<tr>\r\n";
		data += String
				.format("<th scope=\"col\">%s </th>\r\n",
						context.getResources().getString(
								R.string.RoadDesignCurveNodeItemInfoSerial));
		// Δx is the north difference and Δy the east difference, matching dx and dy below.
		data += "<th scope=\"col\">Δx  </th>\r\n";
		data += "<th scope=\"col\">Δy  </th>\r\n";
		data += "<th scope=\"col\">Δh  </th>\r\n";
		data += "</tr>\r\n";

		double stdd = 0;
		double maxdd = 0;
		double maxdh = 0;
		// stdd sums the squared planar residuals, maxdd keeps the largest planar one, and maxdh
		// keeps the height residual with the largest magnitude.
		for (int i = 0; i < coordinates.size(); ++i) {
			Coordinate coord = coordinates.get(i);
			double dx = coord.getNorth() - averageCoordinate.getNorth();
			double dy = coord.getEast() - averageCoordinate.getEast();
			double dh = coord.getHigh() - averageCoordinate.getHigh();
			double dd = Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2));
			stdd += Math.pow(dd, 2);
			maxdd = Math.max(maxdd, dd);
			// Compares magnitudes but stores the signed value, so a residual of -0.0127 m wins
			// over +0.005 m and later prints as -12.
			if (Math.abs(maxdh) < Math.abs(dh)) {
				maxdh = dh;
			}

			data += "<tr>\r\n";
			data += String.format("<td>%s</td>\r\n",
					String.format("%d", i + 1));

			// A residual exactly at the limit counts as within it; only a larger one is wrapped in
			// STYLE4.
			if (Math.abs(dx) <= horizontalLimit) {
				data += String.format("<td width=\"80\">%.3f</td>\r\n", dx);
			} else {
				data += String.format(
						"<td width=\"80\"><span class=\"STYLE4\">%.3f</span></td>\r\n",
						dx);
			}
			if (Math.abs(dy) <= horizontalLimit) {
				data += String.format("<td width=\"80\">%.3f</td>\r\n", dy);
			} else {
				data += String.format(
						"<td width=\"80\"><span class=\"STYLE4\">%.3f</span></td>\r\n",
						dy);
			}
			if (Math.abs(dh) <= verticalLimit) {
				data += String.format("<td width=\"80\">%.3f</td>\r\n", dh);
			} else {
				data += String.format(
						"<td width=\"80\"><span class=\"STYLE4\">%.3f</span></td>\r\n",
						dh);
			}
			data += "</tr>\r\n";
		}
		data += "</table>\r\n";

		data += String.format("<p>%s</p>\r\n", res
				.getString(R.string.ControlPointReportStatistics));
		data += "<table width=\"200\" border=\"1\">\r\n";
		data += "<tr>\r\n";
		data += String.format("<th scope=\"row\">%s</th>\r\n",
				res.getString(R.string.ControlPointReportMidError));
		// Metres to whole millimetres, truncated. A sum of 0.0008 m² over 8 listed records gives
		// sqrt(0.0001) = 0.01 m, printed as 10.
		data += String.format(
				"<td>%d</td>\r\n",
				(int) (1000 * Math.sqrt(stdd / coordinates.size())));

		data += "<tr>\r\n";
		data += String.format("<th scope=\"row\">%s</th>\r\n",
				res.getString(R.string.ControlPointReportErrorNE));
		// Largest planar residual, truncated to whole millimetres: 0.0239 m prints as 23.
		data += String.format("<td>%d</td>\r\n", (int) (1000 * maxdd));

		data += "<tr>\r\n";
		data += String.format("<th scope=\"row\">%s</th>\r\n",
				res.getString(R.string.ControlPointReportErrorH));
		// The int cast truncates toward zero, so a negative residual keeps its sign.
		data += String.format("<td>%d</td>\r\n", (int) (1000 * maxdh));

		data += "<tr>\r\n";
		data += String.format("<th scope=\"row\">%s</th>\r\n",
				res.getString(R.string.ControlPointReportRecordTotalNum));
		data += String.format("<td>%d</td>\r\n", coordinates.size());
		data += "</tr>\r\n";

		data += "<tr>\r\n";
		data += String.format("<th scope=\"row\">%s</th>\r\n",
				res.getString(R.string.ControlPointReportRecordEligibleNum));
		// Eligible means survivors of the filter, which can be more than the four that were
		// averaged.
		data += String.format("<td>%d</td>\r\n", points.size());
		data += "</tr>\r\n";

		data += "<tr>\r\n";
		data += String.format("<th scope=\"row\">%s</th>\r\n",
				res.getString(R.string.ControlPointReportRecordOverNum));
		data += String.format("<td>%d</td>\r\n",
				coordinates.size() - points.size());
		data += "</tr>\r\n";

		data += "<tr>\r\n";
		data += String.format("<th scope=\"row\">%s</th>\r\n",
				res.getString(R.string.ControlPointReportRecordGrade));
		// Same formula as getPassRate.
		data += String.format("<td>%d</td>\r\n", points.size() * 100
				/ coordinates.size());
		data += "</tr>\r\n";
		ret = toUtf8Bytes(data);

		return ret;
	}

	/**
	 * The leading </table> closes the statistics table left open by buildRecordTable.
	 */
	private byte[] buildFooter() {
		byte[] ret = null;
		String data = "</table>\r\n";
		data += "<p>&nbsp; </p>\r\n";

		data += "</body>\r\n";
		data += "</html>\r\n";
		ret = toUtf8Bytes(data);

		return ret;
	}

	/**
	 * UTF-8 is a charset every Java platform must support. Only the checked exception needs the
	 * catch, which would leave null, and writeReport skips a null section.
	 */
	private byte[] toUtf8Bytes(String text)
	{
		byte[] ret = null;
		try {
			ret = text.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e)
		{
		}

		return ret;
	}
}
