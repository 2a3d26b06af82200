/*
 * Keeps an ordered list of control points, fits a plane four-parameter transform to them, and
 * reads or writes them in a fixed binary layout. compute hands every source/target pair to the
 * CoordTfFacade library. When the fit returns code 0, it copies the parameters and base-point
 * values into the shared result object. load and save use the same layout: a 256-byte header with
 * the magic text at offset 0, a record size of 128 at offset 32 and a one-byte point count at
 * offset 36, followed by one 128-byte record per point. Methods that take an index return false
 * for an index out of range; they don't throw.
 */
package com.garnovex.core.transform.compatible.projection;

import com.garnovex.coordtflib.CoordTfFacade;
import com.garnovex.coordtflib.Param4;
import com.garnovex.coordtflib.Param4Handle;
import com.garnovex.coordtflib.XY2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * 控制点管理类
 */
public class ControlPointFile {
    /**
     * Vector keeps insertion order, so index i is the i-th point added or loaded.
     */
    Vector<ControlPoint> points = new Vector<>();
    /**
     * One result instance is reused by every compute call, and a failed compute leaves the values
     * it already holds unchanged.
     */
    ConversionResult result = new ConversionResult();
    /**
     * Large enough for the 256-byte header and for each 128-byte record.
     */
    private static final int BUFFER_SIZE = 1024;

    public ControlPointFile() {
    }

    /**
     * Appends with no check of any kind and always returns true.
     */
    public boolean addPoint(ControlPoint pt) {
        points.add(pt);
        return true;
    }
    public boolean compute(){
        boolean _result = true;
        Param4Handle _out = CoordTfFacade.createParam4();
        Param4 param4 = new Param4();
        XY2 refPoint = new XY2();
        // This one-element array serves as the out-parameter that getPoint fills.
        ControlPoint[] pt = {
                new ControlPoint()
        };
        // An empty list still reaches calculate4Param, and the outcome then depends only on the
        // code it returns.
        for(int i = 0; i < points.size(); i++){
            getPoint(i, pt);
            ControlPoint point = pt[0];
            refPoint.setSx(point.getSourceX());
            refPoint.setSy(point.getSourceY());
            refPoint.setTx(point.getTargetX());
            refPoint.setTy(point.getTargetY());
            CoordTfFacade.add2XY(_out, refPoint);
        }
        // Only code 0 counts as success; any other code makes compute return false without
        // touching the result.
        int code = CoordTfFacade.calculate4Param(_out, param4);
        if(code == 0){
            double[]dhh = {0};
            double[]gh = {0};
            // The single-element arrays receive the two base-point values that the library writes
            // back.
            CoordTfFacade.getBasePoint2(_out, dhh, gh );
            result.setSuccess(true);
            // In this mapping, northing takes the fit's Dy and easting takes its Dx, while scale
            // factor comes from R and convergence from K.
            result.setNorthing(param4.getDy());
            result.setEasting(param4.getDx());
            result.setElevation(dhh[0]);
            result.setGeoidHeight(gh[0]);
            result.setScaleFactor(param4.getR());
            result.setConvergence(param4.getK());
        }
        else{
            _result = false;
        }


        return _result;
    }

    /**
     * Stores the list's own object in pt[0], so edits to it change the stored point. An
     * out-of-range index leaves pt as it was and returns false.
     */
    public boolean getPoint(int index, ControlPoint[] pt) {
        if(index < 0 || index >= points.size()){
            return false;
        }
        pt[0] = points.get(index);
        return true;
    }

    public ConversionResult getResult() {
        return result;
    }
    public int size(){
        return points.size();
    }

    public boolean load(String fileName) throws IOException {
        InputStream inputStream  = new FileInputStream(fileName);
        try {
        byte[] read_buffer = new byte[BUFFER_SIZE];
        // Asks for 256 bytes. headerRead holds the count actually read and is used below to skip
        // the rest of the header.
        int headerRead = inputStream.read(read_buffer, 0, 256);
        // Only the first 20 bytes are compared. The version digits that save appends after the
        // magic text are not checked.
        if(!new String(read_buffer, 0, 20, StandardCharsets.US_ASCII).equals("SOUTHGNSSControlPar4")){
            return false;
        }
        // The record size at offset 32 must be 128, which is the size of each point record.
        int size = ByteUtil.readInt(read_buffer, 32);
        if(size != 128){
            return false;
        }
        // The count is a single unsigned byte, so at most 255 points load; a byte of 0xC8, for
        // example, gives 200.
        int num = read_buffer[36] & 0xFF;
        // The list is cleared only after both header checks pass, so a rejected file leaves the
        // current points in place.
        points.clear();
        // A fresh, zeroed buffer keeps header bytes out of the first record.
        read_buffer = new byte[BUFFER_SIZE];
        // If the first read returned all 256 bytes, skip is 0. If it returned 200, the next 56
        // header bytes are skipped before the records.
        int skip = 256 - headerRead;
        inputStream.skip(skip);
        for(int i = 0; i < num; i++){
            ControlPoint pt = new ControlPoint();
            inputStream.read(read_buffer, 0, 128);
            byte[] name = new byte[32];
            // The name takes bytes 0–30 and ends at the first zero byte, so a 31-byte name with no
            // zero byte is kept whole.
            System.arraycopy(read_buffer, 0, name, 0, 31);
            int len = 0;
            while(len < 31 && name[len] != 0){
                len++;
            }
            pt.setName(new String(name, 0, len, StandardCharsets.UTF_8));
            // The doubles sit at offsets 32, 40, 56, 64 and 80. Bytes 48–55 and 72–79 are not
            // read; save leaves them zero.
            pt.setSourceX(ByteUtil.readDouble(read_buffer, 32));
            pt.setSourceY(ByteUtil.readDouble(read_buffer, 40));
            pt.setTargetX(ByteUtil.readDouble(read_buffer, 56));
            pt.setTargetY(ByteUtil.readDouble(read_buffer, 64));
            pt.setHeight(ByteUtil.readDouble(read_buffer, 80));
            points.add(pt);
        }
        return true;
        } finally {
            inputStream.close();
        }
    }

    public boolean removePoint(int i) {
        if(i < 0 || i >= points.size()){
            return false;
        }
        // The scan finds the first element at index 0, so i is unchanged. The i-th point is
        // removed, and later points shift down by one.
        i += points.indexOf(points.firstElement());
        points.remove(i);
        return true;
    }

    public void clear() {
        points.clear();
    }

    public boolean save(String fileName) throws IOException {
        File file = new File(fileName);
        // Creates the file, or truncates an existing one, before anything is written.
        OutputStream os  = new FileOutputStream(file);
        try {
        byte[] write_buffer = new byte[BUFFER_SIZE];
        String magic =  "SOUTHGNSSControlPar4";
        String cur_version = "1001";
        magic += cur_version;
        // The magic text plus the four version digits make 24 ASCII bytes, which fill bytes 0–23;
        // bytes 24–31 stay zero.
        System.arraycopy(magic.getBytes(StandardCharsets.UTF_8), 0, write_buffer, 0, 24);
        // Writes the record size of 128 that load checks at offset 32.
        System.arraycopy(ByteUtil.intToBytes(128), 0, write_buffer, 32, 4);
        // The cast keeps only the low eight bits, so a list of 300 points writes 44 and load reads
        // back 44 points.
        write_buffer[36] = (byte)points.size();
        // Writes the whole 256-byte header; every byte not set above is zero.
        os.write(write_buffer, 0, 256);
        ControlPoint pt = new ControlPoint();
        for(int i = 0; i < points.size(); i++){
            // A new zeroed buffer for each record stops a shorter name from keeping bytes of the
            // previous one.
            write_buffer = new byte[BUFFER_SIZE];
            pt = points.get(i);
            byte[] nameBytes = ByteUtil.charsToUtf8Bytes(pt.getName().toCharArray());
            // Names longer than 31 UTF-8 bytes are cut at 31, which leaves byte 31 zero.
            System.arraycopy(nameBytes, 0, write_buffer, 0, Math.min(nameBytes.length, 31));
            System.arraycopy(ByteUtil.doubleToBytes(pt.getSourceX()), 0, write_buffer, 32, 8);
            System.arraycopy(ByteUtil.doubleToBytes(pt.getSourceY()), 0, write_buffer, 40, 8);
            System.arraycopy(ByteUtil.doubleToBytes(pt.getTargetX()), 0, write_buffer, 56, 8);
            System.arraycopy(ByteUtil.doubleToBytes(pt.getTargetY()), 0, write_buffer, 64, 8);
            System.arraycopy(ByteUtil.doubleToBytes(pt.getHeight()), 0, write_buffer, 80, 8);
            os.write(write_buffer, 0, 128);
        }
        return true;
        } finally {
            // Closes the stream on every path, including when a write throws.
            os.close();
        }
    }

    /**
     * Replaces a point that already exists; an index equal to size() is rejected, so this cannot
     * append.
     */
    public boolean setPoint(int index, ControlPoint point) {
        if(index < 0 || index >= points.size()){
            return false;
        }
        points.set(index, point);
        return true;
    }
}
