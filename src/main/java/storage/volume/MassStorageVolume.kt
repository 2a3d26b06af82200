package storage.volume

import java.io.IOException
import me.jahnen.libaums.core.driver.BlockDeviceDriver
import me.jahnen.libaums.core.driver.ByteBlockDevice
import me.jahnen.libaums.core.fs.FileSystem
import me.jahnen.libaums.core.fs.FileSystemFactory
import me.jahnen.libaums.core.partition.PartitionTableEntry

/**
 * A partition of a block device together with the file system mounted on it.
 *
 * @property blockDevice the underlying block device
 * @property fileSystem the file system for this partition
 */
class MassStorageVolume(blockDevice : BlockDeviceDriver, entry: PartitionTableEntry) : ByteBlockDevice(blockDevice, entry.logicalBlockAddress) {

	/**
	 * Reading this before mount has assigned it throws UninitializedPropertyAccessException.
	 */
	lateinit var fileSystem : FileSystem
		private set

	/**
	 * Gets the volume label of partition.
	 *
	 * @return the volume label as a String
	 */
	val volumeLabel : String
		get() = fileSystem.volumeLabel

	companion object {
		private val tag = MassStorageVolume::class.java.simpleName

		/**
		 * Mounts the file system of the given entry, or returns null if it is not supported.
		 */
		@Throws(IOException::class)
		fun mount(entry: PartitionTableEntry,
		          blockDevice: BlockDeviceDriver): MassStorageVolume? {
			// Only an unsupported file system yields null; any other IOException reaches the
			// caller.
			try {
				val msv = MassStorageVolume(blockDevice, entry)
				// The factory reads through the volume itself, so the volume must exist before its
				// file system.
				msv.fileSystem = FileSystemFactory.createFileSystem(entry, msv)
				return msv
			} catch (e: FileSystemFactory.UnsupportedFileSystemException) {
				// unsupported file system: nothing to mount
			}
			return null
		}
	}
}
