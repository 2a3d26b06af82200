/*
 * Extends GDAL's SpatialReference with helpers that move WKT text between files and the reference.
 * The write methods never overwrite an existing file and return false when the file exists or an
 * exception occurs. importFromFile reads a whole file and passes its text to ImportFromWkt.
 */
package com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.gdal.osr.SpatialReference;

public class WktFileSpatialReference extends  SpatialReference {

    /**
     * Writes this reference's WKT in the platform default charset. Returns true only when the file
     * did not already exist and the write completed.
     */
    public boolean exportToFile(final String fileName) {
        final File file = new File(fileName);
        if (file.exists()) {
            return false;
        }

        final String strWkt = ExportToWkt();
        try (final FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(strWkt.getBytes());
            fos.close();
            return true;
        } catch (final Exception e) {
        }
        return false;
    }

    /**
     * Writes any string in the platform default charset, under the same no-overwrite rule as
     * exportToFile.
     */
    public boolean writeStringToFile(final String fileName, final String strValue) {
        final File file = new File(fileName);
        if (file.exists()) {
            return false;
        }

        try (final FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(strValue.getBytes());
            fos.close();
            return true;
        } catch (final Exception e) {
        }
        return false;
    }

    public boolean importFromFile(final String fileName) {
        final File file = new File(fileName);
        if (!file.exists()) {
            return false;
        }

        String testWktStr = "";
        try (final InputStream fis = new FileInputStream(file)) {
            final ByteArrayOutputStream bos = new ByteArrayOutputStream();
            final byte[] b = new byte[1024];
            int tempLen = 0;
            while ((tempLen = fis.read(b)) != -1) {
                bos.write(b, 0, tempLen);
            }
            // The bytes are decoded with the platform default charset, matching how the write
            // methods encode them.
            testWktStr = new String(bos.toByteArray());
            fis.close();
        } catch (final Exception e) {
            return false;
        }
        // True means only that the file was read; the outcome of ImportFromWkt is not passed back
        // to the caller.
        ImportFromWkt(testWktStr);
        return true;
    }
}
