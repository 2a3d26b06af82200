// Stand-in for libaums 0.9+ (not served by any registry): mounts a partition with the first registered file system that knows it.
package me.jahnen.libaums.core.fs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.jahnen.libaums.core.driver.BlockDeviceDriver;
import me.jahnen.libaums.core.partition.PartitionTableEntry;

public final class FileSystemFactory {
    public interface FileSystemCreator {
        FileSystem read(PartitionTableEntry entry, BlockDeviceDriver blockDevice) throws IOException;
    }

    public static class UnsupportedFileSystemException extends IOException {
    }

    /**
     * This list starts empty here, so createFileSystem throws until a creator is registered; the
     * library registers its FAT32 reader by default.
     */
    private static final List<FileSystemCreator> CREATORS = new ArrayList<>();

    private FileSystemFactory() {
    }

    public static synchronized void registerFileSystem(FileSystemCreator creator) {
        CREATORS.add(creator);
    }

    public static synchronized FileSystem createFileSystem(PartitionTableEntry entry, BlockDeviceDriver blockDevice)
            throws IOException {
        for (FileSystemCreator creator : CREATORS) {
            FileSystem fs = creator.read(entry, blockDevice);
            if (fs != null) return fs;
        }
        throw new UnsupportedFileSystemException();
    }
}
