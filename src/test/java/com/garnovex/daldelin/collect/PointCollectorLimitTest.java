/*
 * Exercises QuickPointCollector's limit check and its listener removal, and ControlPointReport's
 * averaging and HTML report. The collector's coordinate and coordinates fields are set directly,
 * limits are passed as arguments, and the returned message text is compared. The report comes from
 * getInstance with the activity; both report checks set the horizontal and vertical limits before
 * averaging, and the report-writing one calls reset first.
 */
package com.garnovex.daldelin.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.ArrayMap;

import androidx.fragment.app.FragmentActivity;

import com.garnovex.daldelin.R;
import com.garnovex.library.data.Coordinate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * The collect limits: the solution a setting requires, and precision limits that a value equal to
 * the limit still meets; each failed limit adds one line.
 */
@RunWith(RobolectricTestRunner.class)
public class PointCollectorLimitTest {

    @Test
    public void failedLimitsAreListedAndEqualValuesPass() {
        // A started activity supplies the string resources that the limit messages and report
        // headings come from.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuickPointCollector collector = new QuickPointCollector(activity);
        Coordinate c = new Coordinate();
        c.setSolutionType(5); // float
        c.setHRMS(0.05f);
        c.setVRMS(0.02f);
        c.setPDOP(3.0f);
        c.setAgeOfDiff(5);
        // checkLimit reads the solution and precision values from this field, not from its
        // arguments.
        collector.coordinate = c;

        // fixed required (setting 3): a float solution and an HRMS over its limit fail; VRMS, PDOP
        // and age equal to their limits pass
        assertEquals(activity.getString(R.string.StatusErrorMissFixed) + "\r\nHRMS>0.03\r\n",
                collector.checkLimit(3, 0.03, 0.02, 3.0, 5));
        // float is enough for setting 2
        assertEquals("", collector.checkLimit(2, 0.05, 0.02, 3.0, 5));
        // solution type 9 skips every check
        c.setSolutionType(9);
        // Even zero limits, which every real value would exceed, give an empty message for
        // solution type 9.
        assertEquals("", collector.checkLimit(3, 0.0, 0.0, 0.0, 0));
    }

    @Test
    public void listenerMayRemoveItselfWhenCollectionCompletes() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuickPointCollector collector = new QuickPointCollector(activity);
        // A one-element array lets the anonymous listener hand the coordinate out, since it can
        // only capture effectively final locals.
        Coordinate[] heard = new Coordinate[1];
        PointCollector.CollectListener listener = new PointCollector.CollectListener() {
            @Override
            public void onComplete(Coordinate coordinate) {
                heard[0] = coordinate;
                // The listener removes itself inside its own notification; the case under check is
                // that delivery still completes.
                collector.removeCollectListener(this);
            }

            @Override
            public void onSaveProcess(Coordinate coordinate, ArrayMap<String, Object> collectInfo) {
            }
        };
        collector.setCollectListener(listener);
        Coordinate c = new Coordinate();
        c.setNorth(100.0);
        // With a single collected point, the completed coordinate should carry its north of 100.0.
        collector.coordinates.add(c);

        collector.complete();
        // onComplete is only seen after idling the main looper, so complete hands the callback to
        // it instead of calling it inline.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(100.0, heard[0].getNorth(), 1e-9);
    }

    @Test
    public void controlPointAverageDropsAnEastOutlier() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ControlPointReport report = ControlPointReport.getInstance(activity);
        // With a 0.1 limit, points more than 0.05 from the middle point are cut, as the comment on
        // the assert states.
        report.setHorizontalLimit(0.1);
        report.setVerticalLimit(0.1);
        ArrayList<Coordinate> round = new ArrayList<>();
        for (double east : new double[]{200.00, 200.01, 200.02, 205.00}) {
            Coordinate c = new Coordinate();
            c.setNorth(100.0);
            c.setEast(east);
            c.setHigh(10.0);
            round.add(c);
        }
        ArrayList<ArrayList<Coordinate>> rounds = new ArrayList<>();
        rounds.add(round);

        // After the cut, the mean of 200.00, 200.01 and 200.02 is 200.01; north and height are the
        // same in every record, so they average to themselves.
        Coordinate average = report.computeAverageCoordinate(rounds);

        // 205.00 lies 4.98 east of the middle point, far past half the 0.1 limit, so it is cut
        assertEquals(200.01, average.getEast(), 1e-9);
        assertEquals(100.0, average.getNorth(), 1e-9);
    }

    @Test
    public void reportMeanErrorIsTakenOverEveryListedRecord() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ControlPointReport report = ControlPointReport.getInstance(activity);
        // The instance is shared per getInstance, so earlier values are cleared before this report
        // is built.
        report.reset();
        report.setHorizontalLimit(0.1);
        report.setVerticalLimit(0.1);
        report.setPointName("K1");
        ArrayList<Coordinate> round = new ArrayList<>();
        for (double east : new double[]{200.0, 200.0, 200.0, 200.5}) {
            Coordinate c = new Coordinate();
            c.setNorth(100.0);
            c.setEast(east);
            c.setHigh(10.0);
            round.add(c);
        }
        ArrayList<ArrayList<Coordinate>> rounds = new ArrayList<>();
        rounds.add(round);
        report.computeAverageCoordinate(rounds);
        // The report is written into the activity's cache directory and read back as UTF-8.
        File file = new File(activity.getCacheDir(), "k1.html");

        report.writeReport(file.getPath());

        // 200.5 is cut; the four listed records lie 0, 0, 0 and 0.5 m from the average:
        // sqrt(0.25 / 4) = 0.25 m
        String html = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The report shows the mean error in millimetres: 0.25 m appears as 250 in the cell right
        // after the heading, with CRLF between the header cell and the value.
        assertTrue(html.contains(activity.getString(R.string.ControlPointReportMidError)
                + "</th>\r\n<td>250</td>"));
    }
}
