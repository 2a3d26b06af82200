/*
 * Checks that FileUtils2.unzipAndFindFile, given an archive holding an entry with no extension and
 * a .dat entry, returns a file in the output folder holding the .dat entry's bytes.
 */
package com.garnovex.pnsurvey.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FileUtils2Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void unzipAndFindFileSkipsAFileWithoutExtension() throws Exception {
        File zip = folder.newFile("points.zip");
        // Closing the stream writes the archive's central directory, so the zip is complete before
        // it is read.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("README"));
            out.write("survey points".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("points.dat"));
            out.write("P1,100.0,200.0,10.0".getBytes(StandardCharsets.UTF_8));
        }
        File outDir = folder.newFolder("out");

        File found = FileUtils2.unzipAndFindFile(zip.getPath(), outDir.getPath(), "job", "dat");

        // The expected path shows the returned file is named from the base name and extension
        // arguments, here job.dat.
        assertEquals(new File(outDir, "job.dat"), found);
        // Matching the points text, not "survey points", shows README was passed over.
        assertEquals("P1,100.0,200.0,10.0", new String(Files.readAllBytes(found.toPath()), StandardCharsets.UTF_8));
    }
}
