// Stand-in for libaums 0.9+ (not served by any registry): one partition of a partition table.
package me.jahnen.libaums.core.partition;

public class PartitionTableEntry {
    private final int partitionType;
    private final int logicalBlockAddress;
    private final int totalNumberOfSectors;

    public PartitionTableEntry(int partitionType, int logicalBlockAddress, int totalNumberOfSectors) {
        this.partitionType = partitionType;
        this.logicalBlockAddress = logicalBlockAddress;
        this.totalNumberOfSectors = totalNumberOfSectors;
    }

    public int getPartitionType() {
        return partitionType;
    }

    public int getLogicalBlockAddress() {
        return logicalBlockAddress;
    }

    public int getTotalNumberOfSectors() {
        return totalNumberOfSectors;
    }
}
