// Stand-in for libaums 0.9+ (not served by any registry): a device's partition table.
package me.jahnen.libaums.core.partition;

import java.util.List;

public interface PartitionTable {
    int getSize();

    List<PartitionTableEntry> getPartitionTableEntries();
}
