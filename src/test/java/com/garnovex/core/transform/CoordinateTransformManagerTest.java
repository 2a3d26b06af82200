/*
 * Covers the coordinate engine as TransformManager.init sets it up, together with the DD.MMSS
 * angle helpers. The tests check that init yields a ready transform and that angles pack both
 * ways. They also check a Czech grid round trip over temporary grid files, that init forwards the
 * proj.db path under a base dir, that CompatibleTransform leaves the shared wgs84 untouched, and
 * that a Helmert fit receives every point pair. RecordingJni replaces two CoordTfLibJNI entry
 * points with recorders whose static fields each test resets before use.
 */
package com.garnovex.core.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garnovex.coordtflib.CoordTfLibJNI;
import com.garnovex.coordtflib.Param7Handle;
import com.garnovex.coordtflib.SgCoordType;
import com.garnovex.coordtflib.XYZ2;
import com.garnovex.core.transform.compatible.projection.CompatibleTransform;
import com.garnovex.core.transform.compatible.projection.Par7ControlFile;
import com.garnovex.core.transform.compatible.projection.Par7Point;
import com.garnovex.core.transform.extension.CzechGridTransform;

import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.locationtech.jts.geom.Coordinate;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The coordinate engine as the program starts it, and the DD.MMSS angle packing. */
@RunWith(RobolectricTestRunner.class)
public class CoordinateTransformManagerTest {

    @Test
    public void startupBuildsAReadyTransform() {
        TransformManager.init(RuntimeEnvironment.getApplication(), null);
        CoordinateReferenceSystem gk = new CoordinateReferenceSystem();
        // Only the projection type and central meridian are set; every other parameter keeps its
        // default.
        gk.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_TMERCATOR.getValue());
        gk.getProjection().setLon0(117.0);
        CoordinateTransform t = CoordinateTransformManager.getTransform(CoordinateTransformManager.wgs84, gk);
        assertTrue(t.isTransformReady());
        // transform returns a status, and 0 is required.
        assertEquals(0, t.transform(new Coordinate(117.0, 45.0, 0.0)));
    }

    @Test
    public void dmsPackingBothWays() {
        // 30.5° is 30°30'00", packed as 30.30.
        assertEquals(30.30, CoordinateTransformManager.toDmsPacked(30.5), 1e-9);
        // The sign is kept: −12°34'56" packs to −12.3456.
        assertEquals(-12.3456, CoordinateTransformManager.toDmsPacked(-(12 + 34 / 60.0 + 56 / 3600.0)), 1e-9);
        assertEquals(12 + 34 / 60.0 + 56 / 3600.0, CoordinateTransformManager.packedToDegrees(12.3456), 1e-9);
        // 45.0000 unpacks to 45°, π/4 radians.
        assertEquals(Math.toRadians(45.0), CoordinateTransformManager.packedToRadians(45.0000), 1e-12);
    }

    @Test
    public void packedMinutesJustBelowAnIntegerReadWhole() {
        // 10.20 * 100 - 1000 is 19.99999... in floating point; 10°20' must not read as 10°19'100".
        assertEquals(10 + 20 / 60.0, CoordinateTransformManager.packedToDegrees(10.20), 1e-9);
    }

    @Test
    public void czechGridInverseReturnsTheForwardPoint() throws Exception {
        TransformManager.init(RuntimeEnvironment.getApplication(), null);
        // A planar grid with a constant shift (0.8 m, -0.6 m) and a height grid of 45 m around Prague.
        File dir = Files.createTempDirectory("czgrid").toFile();
        try (PrintWriter w = new PrintWriter(new File(dir, "table_yx_3_v1710.dat"))) {
            w.println("lat min 48\nlon min 12\ndlat x 0.1\ndlon x 0.1\ne0 x 428000\nn0 x 930000");
            // Grid nodes every 2000 m over E 700000–800000 and N 1000000–1100000, each with the
            // same shift of 0.8 and −0.6.
            for (int n = 1000000; n <= 1100000; n += 2000)
                for (int e = 700000; e <= 800000; e += 2000) w.println(e + " " + n + " 0.8 -0.6");
        }
        try (PrintWriter w = new PrintWriter(new File(dir, "CR-2005_v1005.dat"))) {
            w.println("header\nheader");
            // A 31 × 31 height grid from 49.7° latitude in 0.01667° steps and 14.0° longitude in
            // 0.025° steps, about 49.7–50.2 by 14.0–14.75, which covers the test point; every node
            // holds 45.0.
            for (int i = 0; i <= 30; i++)
                for (int j = 0; j <= 30; j++) w.println((49.7 + i * 0.01667) + " " + (14.0 + j * 0.025) + " 45.0");
        }
        CzechGridTransform t = new CzechGridTransform(dir.getPath(), "table_yx_3_v1710.dat");
        Coordinate c = new Coordinate(14.42, 50.08, 300.0);
        t.transformCoordinate(CoordinateTransform.TransformMethod.SRC2DST, SgCoordType.SG_BLH, SgCoordType.SG_XYH, c);
        // 300 − 45 = 255: the grid value is taken off the ellipsoidal height.
        assertEquals(255.0, c.z, 1e-6);
        // The method stays SRC2DST; swapping the coordinate types runs the grid backwards.
        t.transformCoordinate(CoordinateTransform.TransformMethod.SRC2DST, SgCoordType.SG_XYH, SgCoordType.SG_BLH, c);
        assertEquals(14.42, c.x, 1e-6);
        assertEquals(50.08, c.y, 1e-6);
        assertEquals(300.0, c.z, 1e-6);
    }

    @Test
    @Config(shadows = RecordingJni.class)
    public void initWithABaseDirPointsTheLibraryAtItsProjDb() throws Exception {
        // The earlier base dir is put back in finally, so later tests see it even if the assertion
        // fails.
        String saved = CrsHelper.getBaseDir();
        File dir = Files.createTempDirectory("crsbase").toFile();
        RecordingJni.path = null;
        try {
            TransformManager.init(RuntimeEnvironment.getApplication(), dir.getPath());
            // The path handed to the library is the base dir plus projections/PROJ_LIB/proj.db.
            assertEquals(new File(dir, "projections/PROJ_LIB/proj.db").getPath(), RecordingJni.path);
        } finally {
            CrsHelper.setBaseDir(saved);
        }
    }

    @Test
    public void sourceOriginLeavesTheSharedWgs84Alone() {
        new CompatibleTransform().setSourceOriginValues(6378245.0, 298.3, "Krassovsky");
        // Compared exactly, so no Krassovsky value may reach the shared wgs84 object.
        assertEquals(6378137.0, CoordinateTransformManager.wgs84.getEllipsoid().getA(), 0.0);
    }

    @Test
    @Config(shadows = RecordingJni.class)
    public void helmertFitIsGivenEveryPointPair() {
        Par7ControlFile file = new Par7ControlFile();
        // Three default points, so the fit should hand over three pairs.
        for (int i = 0; i < 3; i++) file.addPoint(new Par7Point());
        RecordingJni.pairs = 0;
        file.computeHelmertParams();
        // One Add2XYZ call per point.
        assertEquals(3, RecordingJni.pairs);
    }

    /** Records the proj.db path the library is given, and counts the point pairs handed to a seven-parameter fit. */
    @Implements(value = CoordTfLibJNI.class, isInAndroidSdk = false)
    public static class RecordingJni {
        /**
         * Static because the shadow methods are static; each test resets the field it reads.
         */
        static String path;
        static int pairs;

        @Implementation
        protected static int SetProjDbPath(String dbPath) {
            path = dbPath;
            // Records the path and returns 0 without reaching native code.
            return 0;
        }

        @Implementation
        protected static int Add2XYZ(long p, Param7Handle h, long q, XYZ2 xyz) {
            // Counts each pair passed in and ignores its contents.
            pairs++;
            return 0;
        }
    }
}
