// Stand-in for libaums 0.9+ (not served by any registry): reads a device's partition table with the first registered reader that knows it.
package me.jahnen.libaums.core.partition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.jahnen.libaums.core.driver.BlockDeviceDriver;

public final class PartitionTableFactory {
    public interface PartitionTableCreator {
        PartitionTable read(BlockDeviceDriver blockDevice) throws IOException;
    }

    private static final List<PartitionTableCreator> CREATORS = new ArrayList<>();

    private PartitionTableFactory() {
    }

    public static synchronized void registerPartitionTable(PartitionTableCreator creator) {
        CREATORS.add(creator);
    }

    public static synchronized PartitionTable createPartitionTable(BlockDeviceDriver blockDevice) throws IOException {
        for (PartitionTableCreator creator : CREATORS) {
            PartitionTable table = creator.read(blockDevice);
            if (table != null) return table;
        }
        throw new IOException("Unsupported partition table");
    }
}
