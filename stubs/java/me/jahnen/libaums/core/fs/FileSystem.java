// Stand-in for libaums 0.9+ (not served by any registry): the file system of a partition.
package me.jahnen.libaums.core.fs;

public interface FileSystem {
    UsbFile getRootDirectory();

    String getVolumeLabel();
}
