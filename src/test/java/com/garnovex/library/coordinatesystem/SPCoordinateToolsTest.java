/*
 * Tests SPCoordinateToolsKt.loadSpCoordinateConfig, which reads a coordinate-system XML file into
 * the coordinate system held by CoordinateSystemManager. setUp saves the manager's current system
 * by reflection and installs a fresh one, and tearDown puts the saved one back. write builds each
 * file from fixed parameters, varying only the seven-parameter mode and an extra section. The
 * import returns a pair of the filled system and a restart flag, or null when a section is
 * missing.
 */
package com.garnovex.library.coordinatesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pair;

import com.garnovex.core.transform.CoordinateReferenceSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Importing a coordinate-system XML file into the project coordinate system. */
@RunWith(RobolectricTestRunner.class)
public class SPCoordinateToolsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private CoordinateReferenceSystem config;
    /**
     * The system installed before the test, restored in tearDown.
     */
    private CoordinateReferenceSystem before;

    @Before
    public void setUp() {
        // Read by reflection from the manager's private "config" field.
        before = ReflectionHelpers.getField(CoordinateSystemManager.getInstance(), "config");
        config = new CoordinateReferenceSystem();
        // A fresh, empty system means every checked value must come from the file, and assertSame
        // can tell the import filled this very object.
        CoordinateSystemManager.getInstance().setConfig(config);
    }

    /** The process-wide coordinate system back: the imported one projected later tests' coordinates. */
    @After
    public void tearDown() {
        CoordinateSystemManager.getInstance().setConfig(before);
    }

    /**
     * Angles are written in radians as the file format stores them: the central meridian is
     * Math.toRadians(117) and rz is two arc seconds in radians. extra is placed last, just before
     * the closing CoordinateSystem tag, and each call gets its own temporary file.
     */
    private File write(int sevenMode, String extra) throws IOException {
        String xml = "<HEAD><CoordinateSystem><name>Site A</name>"
                + "<CoordinateSystem_EllipsoidParameter><name>CGCS2000</name><axis>6378137</axis>"
                + "<reciprocalofFlatRate>298.257222101</reciprocalofFlatRate></CoordinateSystem_EllipsoidParameter>"
                + "<CoordinateSystem_ProjectParameter><type>1</type><centralMeridian>" + Math.toRadians(117) + "</centralMeridian>"
                + "<tx>-10</tx><ty>500000</ty><tk>1</tk><projectionHeight>35</projectionHeight></CoordinateSystem_ProjectParameter>"
                + "<CoordinateSystem_SevenParameter><use>1</use><mode>" + sevenMode + "</mode><dx>1.5</dx>"
                + "<rz>" + Math.toRadians(2.0 / 3600) + "</rz><k>0.0000025</k></CoordinateSystem_SevenParameter>"
                + "<CoordinateSystem_FourParameter><use>0</use></CoordinateSystem_FourParameter>"
                + "<CoordinateSystem_HeightFittingParameter><use>0</use></CoordinateSystem_HeightFittingParameter>"
                + "<CoordinateSystem_CorrectParameter><use>1</use><dh>0.25</dh></CoordinateSystem_CorrectParameter>"
                + extra + "</CoordinateSystem></HEAD>";
        File f = tmp.newFile();
        Files.write(f.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    public void fileParametersLandInTheProjectSystem() throws IOException {
        Pair<CoordinateReferenceSystem, Boolean> r = SPCoordinateToolsKt.loadSpCoordinateConfig(
                write(1, "<VerticalParameter><use>1</use><dh>0.5</dh><orgx>100</orgx><orgy>200</orgy></VerticalParameter>"));
        // The import fills the manager's current system in place instead of returning a new one,
        // and mode 1 needs no restart.
        assertSame(config, r.first);
        assertFalse(r.second);
        assertEquals("Site A", config.getCoordinateSysName());
        assertEquals(6378137.0, config.getEllipsoid().getA(), 0);
        // central meridian radians -> degrees; ty is the false easting, tx the false northing
        assertEquals(117.0, config.getProjection().getLon0(), 1e-9);
        // ty of 500000 becomes the false easting and tx of -10 the false northing.
        assertEquals(500000.0, config.getProjection().getFalseEast(), 0);
        assertEquals(-10.0, config.getProjection().getFalseNorth(), 0);
        assertEquals(35.0, config.getProjection().getProjectHeight(), 0);
        // file type 1 is the config's Gauss index 0; seven-parameter mode 1 is type 3
        assertEquals(0, config.getProjection().getProjectType());
        assertTrue(config.getSevenParam().isValid());
        assertEquals(3, config.getSevenParam().getType());
        // rotation radians -> arc seconds, scale ratio -> ppm
        assertEquals(2.0, config.getSevenParam().getRz(), 1e-9);
        // The scale 0.0000025 times 1,000,000 gives 2.5 ppm, and Math.toRadians(2.0 / 3600)
        // converts back to 2.0 arc seconds.
        assertEquals(2.5, config.getSevenParam().getK(), 1e-9);
        assertTrue(config.getCorrectParam().isValid());
        assertEquals(0.25, config.getCorrectParam().getDh(), 0);
        // The vertical section is valid because its use flag is 1.
        assertTrue(config.getVerBalanParm().isValid());
        // orgx 100 becomes the northing origin and orgy 200 the easting origin.
        assertEquals(100.0, config.getVerBalanParm().getOrgN(), 0);
        assertEquals(200.0, config.getVerBalanParm().getOrgE(), 0);
    }

    @Test
    public void modeFourAsksForARestartAndAMissingSectionFails() throws IOException {
        Pair<CoordinateReferenceSystem, Boolean> r = SPCoordinateToolsKt.loadSpCoordinateConfig(
                write(4, "<VerticalParameter><use>0</use></VerticalParameter>"));
        // Seven-parameter mode 4 sets the restart flag, and the config's seven-parameter type
        // becomes 2 instead of the 3 that mode 1 gives.
        assertTrue(r.second);
        assertEquals(2, config.getSevenParam().getType());
        // no vertical section: the import gives up
        assertNull(SPCoordinateToolsKt.loadSpCoordinateConfig(write(1, "")));
    }
}
