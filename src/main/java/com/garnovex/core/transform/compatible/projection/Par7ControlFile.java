/*
 * Keeps a list of point pairs with source and target XYZ coordinates, reads and writes them in a
 * fixed binary format, and fits a seven-parameter transformation between them through the
 * coordtflib facade. computeHelmertParams feeds every pair to a new library handle and, on
 * success, stores the shifts, rotations and scale in helmertParams. The file has a 256-byte
 * header, with a little-endian version at 32 and an unsigned point count at 36. One 128-byte
 * record per point follows.
 */
package com.garnovex.core.transform.compatible.projection;

import com.garnovex.coordtflib.CoordTfFacade;
import com.garnovex.coordtflib.Param7;
import com.garnovex.coordtflib.Param7Handle;
import com.garnovex.coordtflib.XYZ2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

public class Par7ControlFile {
    private static final int BUFFER_SIZE = 1024;
    /**
     * List order is the file order and the index used by getPoint, setPoint and removePoint.
     */
    Vector<Par7Point> points = new Vector<Par7Point>();

    /**
     * Changed only by a successful computeHelmertParams.
     */
    ProjectionSettings helmertParams = new ProjectionSettings();

    public boolean addPoint(Par7Point point) {
        points.add(point);
        return true;
    }

    public boolean computeHelmertParams() {
        Param7Handle param7Handle = CoordTfFacade.createParam7();
        Param7 param7 = new Param7();
        boolean result = false;
        Par7Point[] par7Points = new Par7Point[1];
        Par7Point par7Point = par7Points[0];
        // One XYZ2 object is refilled for every pair.
        XYZ2 xyz2 = new XYZ2();
        for (int i = 0; i < this.points.size (); i++) {
            getPoint(i, par7Points);
            par7Point = par7Points[0];
            xyz2.setSx(par7Point.getSourceX());
            xyz2.setSy(par7Point.getSourceY());
            xyz2.setSz(par7Point.getSourceZ());
            xyz2.setTx(par7Point.getTargetX());
            xyz2.setTy(par7Point.getTargetY());
            xyz2.setTz(par7Point.getTargetZ());
            CoordTfFacade.Add2XYZ(param7Handle, xyz2);
        }
        // A return of 0 counts as success. Any other value leaves helmertParams as it was and
        // returns false.
        if (CoordTfFacade.calculate7Param(param7Handle, param7) == 0) {
            helmertParams.setDx(param7.getDx());
            helmertParams.setDy(param7.getDy());
            helmertParams.setDz(param7.getDz());
            // Rotations are divided by 3600, so 36 becomes 0.01. K is read as parts per million,
            // so 2.5 gives a scale of 1.0000025.
            helmertParams.setRx(param7.getRx() / 3600.0);
            helmertParams.setRy(param7.getRy() / 3600.0);
            helmertParams.setRz(param7.getRz() / 3600.0);
            helmertParams.setScale(param7.getK() / 1000000 + 1.0);
            result = true;
        }
        return result;
    }

    public boolean getPoint(int index, Par7Point[] point) {
        boolean result = false;
        if (index >= 0 && index < this.points.size()) {
            point[0] = points.get(index);
            result = true;
        }
        return result;
    }

    public int getPointCount() {
        return points.size();
    }

    public boolean loadFromFile(String filePathName) throws IOException {
        // Returns false without changing the list when the tag or version does not match.
        InputStream in = new FileInputStream(filePathName);
        boolean result = true;
        byte[] buffer = new byte[BUFFER_SIZE];
        in.read(buffer, 0, 256);
        String fileNameHead = new String(buffer, 0, 20, StandardCharsets.US_ASCII);
        // Unlike ControlParFile, the first 20 bytes must equal the tag exactly.
        boolean isRightFileName = fileNameHead.equals("SOUTHGNSSControlPar7");
        if (!isRightFileName) {
            in.close();
            result = false;
            return result;
        }
        boolean isRightVersion;
        int versionValue = ByteUtil.readInt(buffer, 32);
        isRightVersion = versionValue == 128;
        if (!isRightVersion) {
            in.close();
            result = false;
            return result;
        }
        // The point count is one byte, read as unsigned.
        int pointNum = buffer[36] & 0xFF;

        points.clear();
        byte[] dataBytes = new byte[BUFFER_SIZE];
        int startByteNum = 32;
        for (int i = 0; i < pointNum; i++) {
            Par7Point point7 = new Par7Point();
            // Record layout: name in bytes 0 to 30, source X/Y/Z at 32/40/48, target X/Y/Z at
            // 56/64/72, residual at 80. Bytes after 87 are ignored.
            in.read(dataBytes, 0, 128);
            byte[] dataNameBytes = new byte[32];
            // The 32nd name byte stays zero, and trim strips the NUL padding.
            System.arraycopy(dataBytes, 0, dataNameBytes, 0, 31);
            point7.setName(new String(dataNameBytes, StandardCharsets.UTF_8).trim());
            point7.setSourceX(ByteUtil.readDouble(dataBytes, startByteNum));
            startByteNum += 8;
            point7.setSourceY(ByteUtil.readDouble(dataBytes, startByteNum));
            startByteNum += 8;
            point7.setSourceZ(ByteUtil.readDouble(dataBytes, startByteNum));
            startByteNum += 8;
            point7.setTargetX(ByteUtil.readDouble(dataBytes, startByteNum));
            startByteNum += 8;
            point7.setTargetY(ByteUtil.readDouble(dataBytes, startByteNum));
            startByteNum += 8;
            point7.setTargetZ(ByteUtil.readDouble(dataBytes, startByteNum));
            startByteNum += 8;
            point7.setResidual(ByteUtil.readDouble(dataBytes, startByteNum));

            points.add(point7);
            // Reset so the next record is read from offset 32 again.
            startByteNum = 32;
        }

        in.close();
        return true;
    }

    public boolean removePoint(int index) {
        boolean result = false;
        if (index >= 0 && index < this.points.size()) {
            this.points.remove(this.points.indexOf(this.points.firstElement()) + index);
            result = true;
        }
        return result;
    }

    public void clearPoints() {
        this.points.clear();
    }

    public boolean saveToFile(String filePathName) throws IOException {
        File file = new File(filePathName);
        // Creates or truncates the file. The finally block closes the stream even when a write
        // throws.
        OutputStream in = new FileOutputStream(file);
        try {
        byte[] buffer = new byte[BUFFER_SIZE];
        // The header string is 24 characters, and loadFromFile compares only the first 20.
        System.arraycopy("SOUTHGNSSControlPar71001".getBytes(StandardCharsets.US_ASCII), 0, buffer, 0, 24);

        byte[] bufferVersion =
                ByteUtil.intToBytes(128);
        System.arraycopy(bufferVersion, 0, buffer, 32, 4);
        // Only the low 8 bits of the size are kept, so 300 points store 44, and loadFromFile then
        // reads 44 records.
        buffer[36] = (byte) this.points.size();

        in.write(buffer, 0, 256);

        Par7Point point7 = new Par7Point();
        for (int i = 0; i < this.points.size(); i++) {
            byte[] dataBytes = new byte[BUFFER_SIZE];
            point7 = this.points.get(i);
            char[] dataNameChars = point7.getName().toCharArray();
            byte[] dataNameBytes = ByteUtil.charsToUtf8Bytes(dataNameChars);
            // Names are cut to 31 UTF-8 bytes, so byte 31 stays zero.
            System.arraycopy(dataNameBytes, 0, dataBytes, 0, Math.min(31, dataNameBytes.length));

            byte[] dataByte = ByteUtil.doubleToBytes(point7.getSourceX());
            System.arraycopy(dataByte, 0, dataBytes, 32, 8);

            dataByte = ByteUtil.doubleToBytes(point7.getSourceY());
            System.arraycopy(dataByte, 0, dataBytes, 40, 8);

            dataByte = ByteUtil.doubleToBytes(point7.getSourceZ());
            System.arraycopy(dataByte, 0, dataBytes, 48, 8);

            dataByte = ByteUtil.doubleToBytes(point7.getTargetX());
            System.arraycopy(dataByte, 0, dataBytes, 56, 8);

            dataByte = ByteUtil.doubleToBytes(point7.getTargetY());
            System.arraycopy(dataByte, 0, dataBytes, 64, 8);

            dataByte = ByteUtil.doubleToBytes(point7.getTargetZ());
            System.arraycopy(dataByte, 0, dataBytes, 72, 8);

            dataByte = ByteUtil.doubleToBytes(point7.getResidual());
            System.arraycopy(dataByte, 0, dataBytes, 80, 8);

            // 128 bytes per record, and bytes 88 to 127 stay zero.
            in.write(dataBytes, 0, 128);
        }

        } finally {
            in.close();
        }
        return true;
    }

    public boolean setPoint(int index, Par7Point point) {
        boolean result = false;
        if (index >= 0 && index < this.points.size()) {
            this.points.set(index, point);
            result = true;
        }
        return result;
    }

    public ProjectionSettings getHelmertParams() {
        return helmertParams;
    }

}
