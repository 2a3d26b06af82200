/*
 * Checks the total-station original-data export end to end. Static app hooks, the program config
 * and default unit settings are set first. A project is then created so that its database takes
 * two points: one with device type 0 and one with device type 1. The exporter runs with a
 * registered "TsOriginal" format into a cache path. The written .txt file must start with a JOB
 * line and hold a GPS record for the first point and an SS record for the second.
 */
package app.export.sdr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.utils.UnitSettings;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatSource;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.project.CreateProjectResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import app.export.driver.FileExporter;
import app.project.ProjectManager;

/** The total-station original-data export writes a GNSS point as a GPS record and a total-station observation as an SS record. */
@RunWith(RobolectricTestRunner.class)
public class BradeLioExporter2Test {
    /**
     * Only name, code, device type and north differ between the points; east, height, mode and
     * time are fixed so that each record differs only in those fields.
     */
    private static Coordinate point(String name, String code, int device, double north) {
        Coordinate c = new Coordinate();
        c.setPointName(name);
        c.setCode(code);
        c.setNorth(north);
        c.setEast(438200.5);
        c.setHigh(12.25);
        c.setModeOfCoor(0);
        // The device type decides the record kind: 0 is expected to come out as GPS and 1 as SS.
        c.setDeviceOfCoor(device);
        c.setLocalTime(1765800000000L);
        return c;
    }

    @Test
    public void gnssAndTotalStationPointsBecomeTheirRecords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // These static hooks are filled before any manager is fetched, so the later getInstance
        // calls find an application to work from.
        AppContextHelper.application = app;
        ProgramConfigWrapper.GetInstance(app);
        // the total-station unit settings the TS module loads at start (defaults: metres)
        StationSettings.unitConfig = new UnitSettings();
        ProjectManager manager = ProjectManager.getInstance();
        ProjectConfigInfo info = new ProjectConfigInfo();
        info.setProjectName("TsJob-1");
        CreateProjectResult created = new CreateProjectResult();
        created.setProjectInfo(info);
        // The export reads the survey data of this just-created project; its survey data file
        // becomes the export's base path below.
        assertEquals(ProjectManager.RESULT_SUCCESS, manager.createProject(created));
        // The points go into the current project's database, with an empty second list.
        GreenDaoManager.getInstance().insertPointData(point("G1", "ROAD", 0, 2544100.125), new ArrayList<>());
        GreenDaoManager.getInstance().insertPointData(point("T1", "WALL", 1, 2544200.5), new ArrayList<>());

        FileExporter.ExportContext context = new FileExporter.ExportContext();
        context.setFormat(new FileFormatBean("TsOriginal", "0", ",", "txt", false, FileFormatSource.REGISTER.getValue()));
        File out = new File(app.getCacheDir(), "job");
        // The filter is the output path without an extension; the exporter appends ".txt", which
        // is the name read back below.
        context.setFilter(out.getPath());
        context.setBasePath(manager.getSurveyDataFile());
        assertTrue(new BradeLioExporter2().handle("job", context));

        String text = new String(Files.readAllBytes(new File(out.getPath() + ".txt").toPath()), StandardCharsets.UTF_8);
        // Records are separated by CRLF, and each record tag is followed by a space and a tab
        // before its comma-separated fields.
        assertTrue(text, text.startsWith("JOB \t"));
        assertTrue(text, text.contains("\r\nGPS \tG1,ROAD,"));
        assertTrue(text, text.contains("\r\nSS \tT1,WALL,"));
    }
}
