package android_serialport_api;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for android-serialport-api's SerialPortFinder (not served by any registry). Like the
 * original it reads the serial drivers from /proc/tty/drivers and lists the /dev nodes whose
 * names start with each driver's device root; where that file cannot be read there are none.
 */
public class SerialPortFinder {

    public String[] getAllDevicesPath() {
        List<String> paths = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/tty/drivers"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Columns: driver name (21 chars wide), device root, major, minor range, type.
                String[] w = line.trim().split(" +");
                if (w.length < 5 || !"serial".equals(w[w.length - 1])) continue;
                String root = w[w.length - 4];
                File[] nodes = new File("/dev").listFiles();
                if (nodes == null) continue;
                for (File node : nodes) {
                    if (node.getAbsolutePath().startsWith(root)) paths.add(node.getAbsolutePath());
                }
            }
        } catch (IOException e) {
            // No driver table: no serial ports.
        }
        return paths.toArray(new String[0]);
    }
}
