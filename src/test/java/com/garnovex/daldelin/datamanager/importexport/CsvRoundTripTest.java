/*
 * Sets up the application context, program config, a project listener and the receiver's solution
 * names, then each check creates a freshly named project, writes an input file to the cache
 * directory and imports it through the handler registered under its format name. Export checks
 * fill an ExportContext with the format bean, an output path without extension (the handler adds
 * .csv, .dat or .html) and the project's survey data file as base, then read the written file.
 * Beyond the CSV round trip, the checks cover CASS text, a Mobile3 tilt row, the Android-format
 * smoothing count, repeated export to one name, a Thai-locale HTML report and rejection of short
 * rows.
 */
package com.garnovex.daldelin.datamanager.importexport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.ImporterBase;
import com.garnovex.daldelin.datamanager.pointlibrary.ExportFormatManager;
import com.garnovex.daldelin.datamanager.pointlibrary.ImportFormatManager;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.database.greendao.TiltSurveyItem;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.project.CreateProjectResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.export.driver.FileExporter;
import app.project.ProjectManager;

/**
 * Points come in from an original-record CSV through the import driver, go out through the
 * original-record export driver, and the exported file imported into a second project gives the
 * same points.
 */
@RunWith(RobolectricTestRunner.class)
public class CsvRoundTripTest {
    /**
     * One format name serves both the import handler and the export handler and bean.
     */
    private static final String ORIGINAL = "Original_csv";
    /**
     * The callbacks are empty; what matters is that a listener is registered.
     */
    private static final ProjectManager.ProjectListener LISTENER = new ProjectManager.ProjectListener() {
        @Override
        public void projectOpen(int type) {
        }

        @Override
        public void onProjectClose() {
        }
    };
    private Application app;
    private ProjectManager manager;

    /** An original record in the export's layout: 48 fields, coordinate mode at 45, device at 47. */
    private static String row(String name, String lat, String lon, String code, String north, String east, String high) {
        // Every field starts as "0"; fields 5 to 7 carry north, east and height, 9 a solution name
        // as text, 10 and 12 time stamps in digits, and 30 is left empty.
        String[] f = new String[48];
        Arrays.fill(f, "0");
        f[0] = name; f[1] = lat; f[2] = lon; f[3] = "35.5"; f[4] = code;
        f[5] = north; f[6] = east; f[7] = high; f[8] = "1.8"; f[9] = "Fixed";
        f[10] = "20261214101500"; f[12] = "20261214181500"; f[30] = ""; f[31] = "B1";
        // Each record ends in CRLF, as the export writes them.
        return String.join(",", f) + "\r\n";
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The static application reference and the config singleton are set before the project
        // manager is taken.
        AppContextHelper.application = app;
        ProgramConfigWrapper.GetInstance(app);
        manager = ProjectManager.getInstance();
        // the screens listen to the project; the project's point database is opened for each listener
        manager.addListener(LISTENER);
        // the receiver's solution names, as the start-up sets them (7 = none, 8 = gradient RTD)
        SouthLocation.GetInstance().SetStatusArray(new String[]{
                "Single", "DGNSS", "Fixed", "Float", "SBAS", "OmniSTAR", "PPP", "NONE", "RTD"});
    }

    private void newProject(String name) {
        ProjectConfigInfo info = new ProjectConfigInfo();
        info.setProjectName(name);
        CreateProjectResult created = new CreateProjectResult();
        created.setProjectInfo(info);
        // Asserting the result stops the check at once if the project could not be created.
        assertEquals(ProjectManager.RESULT_SUCCESS, manager.createProject(created));
    }

    private boolean importCsv(File csv) {
        ImporterBase.ImportParams params = new ImporterBase.ImportParams();
        params.setFilePath(csv.getPath());
        params.setFormatIndex(3); // decimal degrees
        // Returns false when the file is rejected, as the short-row check relies on.
        return ImportFormatManager.getInstance().getHandler(ORIGINAL).handle(csv.getPath(), params);
    }

    private List<Coordinate> points() {
        // Points are read from the database, filtered by the current project's survey data file.
        return GreenDaoManager.getInstance().getCoordinateByFilter(manager.getSurveyDataFile());
    }

    @Test
    public void csvPointsImportedExportedAndImportedAgain() throws Exception {
        newProject("CsvTrip-1");
        File csv = new File(app.getCacheDir(), "points.csv");
        // Only the two data rows become points; the header line does not.
        Files.write(csv.toPath(), ("Name,B,L,H,Code\r\n"
                + row("P1", "22.5", "114.25", "TREE", "2544100.125", "438200.5", "12.25")
                + row("P2", "22.6", "114.26", "POLE", "2555200.75", "439300.25", "13.5")).getBytes(StandardCharsets.UTF_8));
        assertTrue(importCsv(csv));
        assertEquals(2, points().size());

        ExportFormatManager exports = ExportFormatManager.getInstance();
        FileExporter.ExportContext context = new FileExporter.ExportContext();
        context.setFormat(exports.getFileExporter().getBeanByName(ORIGINAL));
        File out = new File(app.getCacheDir(), "trip");
        // The filter holds the output path without extension; the CSV lands at this path plus
        // ".csv".
        context.setFilter(out.getPath());
        context.setBasePath(manager.getSurveyDataFile());
        // Three decimals keep every coordinate below exactly, within the 1e-3 tolerance used on
        // re-import.
        context.setDecimals(3);
        assertTrue(exports.getHandler(ORIGINAL).handle("trip", context));
        File exported = new File(out.getPath() + ".csv");
        String text = new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("P1,") && text.contains("P2,"));

        // Closing first means the new project's data file is the one points() reads, which is why
        // it starts at 0.
        manager.closeProject();
        newProject("CsvTrip-2");
        assertEquals(0, points().size());
        assertTrue(importCsv(exported));
        List<Coordinate> again = points();
        assertEquals(2, again.size());
        // The re-imported order isn't assumed, so P2 is picked by name.
        Coordinate p2 = "P2".equals(again.get(0).getPointName()) ? again.get(0) : again.get(1);
        assertEquals("POLE", p2.getCode());
        assertEquals(2555200.75, p2.getNorth(), 1e-3);
        assertEquals(439300.25, p2.getEast(), 1e-3);
        assertEquals(13.5, p2.getHigh(), 1e-3);
        // Latitude and longitude survive the round trip to 1e-7 degrees.
        assertEquals(22.6, p2.getLatitude(), 1e-7);
        assertEquals(114.26, p2.getLongitude(), 1e-7);
    }

    @Test
    public void textFormatWritesToTheExportNameFromThePointDatabase() throws Exception {
        newProject("CsvCass-1");
        File csv = new File(app.getCacheDir(), "cass.csv");
        // A single row with no header line.
        Files.write(csv.toPath(), row("K7", "22.5", "114.25", "WALL", "2544100.125", "438200.5", "12.25")
                .getBytes(StandardCharsets.UTF_8));
        assertTrue(importCsv(csv));

        ExportFormatManager exports = ExportFormatManager.getInstance();
        FileExporter.ExportContext context = new FileExporter.ExportContext();
        context.setFormat(exports.getFileExporter().getBeanByName("Cass_dat"));
        File out = new File(app.getCacheDir(), "cass");
        context.setFilter(out.getPath());
        context.setBasePath(manager.getSurveyDataFile());
        assertTrue(exports.getHandler("Cass_dat").handle("cass", context));
        // CASS: name, code, east, north, height
        String text = new String(Files.readAllBytes(new File(out.getPath() + ".dat").toPath()), StandardCharsets.UTF_8);
        // No decimals are set on this context, and east appears as 438200.5 right after the code.
        assertTrue(text, text.startsWith("K7,WALL,438200.5"));
        assertTrue(text, text.contains("2544100.125"));
    }

    @Test
    public void mobile3TiltRowKeepsItsSolutionAndTilt() throws Exception {
        newProject("Mobile3-1");
        // A 40-field Mobile3 row: 1 to 3 north, east and height, 4 the code, 5 the solution code,
        // and 32 and 33 the roll and pitch read back below.
        String[] f = new String[40];
        Arrays.fill(f, "0");
        f[0] = "T1"; f[1] = "2544100.125"; f[2] = "438200.5"; f[3] = "12.25"; f[4] = "POLE";
        f[5] = "10"; f[6] = "0.012"; f[7] = "0.02"; f[8] = "12"; f[9] = "1.5";
        f[29] = "1"; f[32] = "3.5"; f[33] = "-1.25";
        File dat = new File(app.getCacheDir(), "mobile3.dat");
        Files.write(dat.toPath(), (String.join(",", f) + "\r\n").getBytes(StandardCharsets.UTF_8));
        ImporterBase.ImportParams params = new ImporterBase.ImportParams();
        params.setFilePath(dat.getPath());
        assertTrue(ImportFormatManager.getInstance().getHandler("Mobile3_dat").handle(dat.getPath(), params));

        List<SurveyBaseItem> items = GreenDaoManager.getInstance().getSurveyBaseItemDao().loadAll();
        assertEquals(1, items.size());
        assertEquals(4, items.get(0).getSolutionType()); // "10" is RTK fixed
        List<TiltSurveyItem> tilts = GreenDaoManager.getInstance().getTiltSurveyItemDao().loadAll();
        assertEquals(1, tilts.size());
        // The tilt record is tied to the base record through the same surveyBaseId.
        assertEquals(items.get(0).getSurveyBaseId(), tilts.get(0).getSurveyBaseId());
        assertEquals(3.5, tilts.get(0).getRoll(), 1e-9);
        assertEquals(-1.25, tilts.get(0).getPitch(), 1e-9);
    }

    @Test
    public void androidFormatRowInSmoothedModeKeepsItsSmoothingCount() throws Exception {
        newProject("AndroidDat-1");
        String[] f = new String[44];
        Arrays.fill(f, "0");
        f[0] = "S1"; f[1] = "22.5"; f[2] = "114.25"; f[26] = "3.0";
        File dat = new File(app.getCacheDir(), "android.dat");
        Files.write(dat.toPath(), (String.join(",", f) + "\r\n").getBytes(StandardCharsets.UTF_8));
        ImporterBase.ImportParams params = new ImporterBase.ImportParams();
        params.setFilePath(dat.getPath());
        // Mode 2 is the smoothed mode; field 26, "3.0", is then stored as the integer smoothing
        // count 3.
        params.setModeOfCoor(2);
        assertTrue(ImportFormatManager.getInstance().getHandler("AndroidFormat_dat").handle(dat.getPath(), params));

        List<SurveyExtItem> ext = GreenDaoManager.getInstance().getSurveyExtItemDao().loadAll();
        assertEquals(1, ext.size());
        assertEquals(3, ext.get(0).getSmoothTimes());
    }

    @Test
    public void originalCsvExportedAgainUnderTheSameNameHoldsEachPointOnce() throws Exception {
        newProject("CsvTwice-1");
        File csv = new File(app.getCacheDir(), "twice.csv");
        Files.write(csv.toPath(), row("Q1", "22.5", "114.25", "TREE", "2544100.125", "438200.5", "12.25")
                .getBytes(StandardCharsets.UTF_8));
        assertTrue(importCsv(csv));

        ExportFormatManager exports = ExportFormatManager.getInstance();
        FileExporter.ExportContext context = new FileExporter.ExportContext();
        context.setFormat(exports.getFileExporter().getBeanByName(ORIGINAL));
        File out = new File(app.getCacheDir(), "twice-out");
        context.setFilter(out.getPath());
        context.setBasePath(manager.getSurveyDataFile());
        context.setDecimals(3);
        assertTrue(exports.getHandler(ORIGINAL).handle("twice-out", context));
        // Exporting twice to the same name must replace the file rather than append to it.
        assertTrue(exports.getHandler(ORIGINAL).handle("twice-out", context));
        String text = new String(Files.readAllBytes(new File(out.getPath() + ".csv").toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("\r\nQ1,"));
        // Equal first and last positions prove Q1's row occurs once; the leading CRLF matches only
        // row starts.
        assertEquals(text, text.indexOf("\r\nQ1,"), text.lastIndexOf("\r\nQ1,"));
    }

    @Test
    public void htmlReportGivesTheStoreDateOnAThaiDevice() throws Exception {
        newProject("CsvHtml-1");
        File csv = new File(app.getCacheDir(), "html.csv");
        Files.write(csv.toPath(), row("H1", "22.5", "114.25", "TREE", "2544100.125", "438200.5", "12.25")
                .replace("20261214181500", "2026-12-14 18:15:00").getBytes(StandardCharsets.UTF_8));
        assertTrue(importCsv(csv));

        Locale before = Locale.getDefault();
        // Under th-TH, Calendar.getInstance gives a Buddhist calendar, yet the expected cells keep
        // the year exactly as stored; the previous default is restored in finally so later checks
        // run under it.
        Locale.setDefault(new Locale("th", "TH"));
        try {
            ExportFormatManager exports = ExportFormatManager.getInstance();
            FileExporter.ExportContext context = new FileExporter.ExportContext();
            context.setFormat(exports.getFileExporter().getBeanByName("ThailandHtmlReport_html"));
            File out = new File(app.getCacheDir(), "report");
            context.setFilter(out.getPath());
            context.setBasePath(manager.getSurveyDataFile());
            assertTrue(exports.getHandler("ThailandHtmlReport_html").handle("report", context));
            String html = new String(Files.readAllBytes(new File(out.getPath() + ".html").toPath()), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("<td>H1</td><td>2026-12-14</td><td>18:15:00</td>"));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void rowsShorterThanARecordAreNotImported() throws Exception {
        newProject("CsvShort-1");
        File csv = new File(app.getCacheDir(), "short.csv");
        // Eight fields instead of the 48 a record needs: the import reports failure and stores
        // nothing.
        Files.write(csv.toPath(), "P1,22.5,114.25,35.5,TREE,2544100.125,438200.5,12.25\r\n".getBytes(StandardCharsets.UTF_8));
        assertFalse(importCsv(csv));
        assertEquals(0, points().size());
    }
}
