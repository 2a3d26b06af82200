// Stand-in for libaums 0.9+ (not served by any registry): a file or directory on a USB drive.
package me.jahnen.libaums.core.fs;

import java.io.IOException;

public interface UsbFile {
    UsbFile[] listFiles() throws IOException;

    /** Path of this entry from the drive's root, "/" for the root itself. */
    String getAbsolutePath();
}
