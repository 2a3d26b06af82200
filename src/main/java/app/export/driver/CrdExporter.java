/*
 * Writes the coordinates selected by a filter to a binary .crd file of fixed-size point records;
 * exportFile reports success when the write returns 0.
 */
package app.export.driver;

import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;

import java.io.BufferedOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CrdExporter extends FileExporter {
    /**
     * Each point becomes a 56-byte record: northing, easting and elevation as big-endian doubles
     * (8 bytes each, from DataOutputStream), then the name in 32 bytes. The IOException path
     * returns -1 and the normal path returns 0.
     */
    private int writeCrd(String baseName, String filter) {

        // FileOutputStream overwrites any existing file of that name.
        File outputFile = new File(baseName + ".crd");
        List<Coordinate> coordinates = GreenDaoManager.getInstance().getCoordinateByFilter(filter);

        DataOutputStream dos = null;
        try {
            dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(outputFile)));
            // An empty result still creates the file, with zero records.
            for (Coordinate coordinate : coordinates) {
                dos.writeDouble(coordinate.getNorth());
                dos.writeDouble(coordinate.getEast());
                dos.writeDouble(coordinate.getHigh());
                writePadded(coordinate.getPointName(), 32, dos);
            }
            dos.flush();
        } catch (IOException e) {
            return -1;
        } finally {
            // Closing in finally also runs after the IOException return; a failed close is only
            // printed and does not change the result.
            if (dos != null) {
                try {
                    dos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        return 0;
    }

    //创建crd 辅助函数
    private static void writePadded(String text, int size, DataOutput out) throws IOException {
        for (int i = 0; i < size; i++) {
            int c = 0;
            if (i < text.length())
                c = text.charAt(i);
            out.writeByte(c);
        }
    }
    @Override
    public boolean exportFile(String fileName, ExportContext context) {
        return (writeCrd(context.getFilter(), context.getBasePath())==0);
    }
}
