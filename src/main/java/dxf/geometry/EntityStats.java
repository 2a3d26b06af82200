/*
 * Mutable tally of counts (reads, writes, seeks, flushes, errors, indexes, depth, lines, arcs,
 * points and text) plus a timestamp, all starting at 0. The fields are plain, and callers read and
 * bump them through these methods with no locking.
 */
package dxf.geometry;

public class EntityStats
{
	/**
	 * Only the seek, read, write, index and depth counts can be set directly; the flush, error,
	 * line, arc, text and point counts can only grow by one at a time from 0.
	 */
	public void setSeekCount(long seekCount)
	{
		this.seekCount = seekCount;
	}

	public void setReadCount(long readCount)
	{
		this.readCount = readCount;
	}

	public void setWriteCount(long writeCount)
	{
		this.writeCount = writeCount;
	}

	public void incrementFlushCount()
	{
		this.flushCount++;
	}

	public void incrementIndexCount()
	{
		this.indexCount++;
	}

	/**
	 * There is no decrement, so lowering the depth needs setDepth.
	 */
	public void incrementDepth()
	{
		this.depth++;
	}

	public void incrementLineCount()
	{
		this.lineCount++;
	}

	public void incrementErrorCount()
	{
		this.errorCount++;
	}

	public void incrementSeekCount()
	{
		this.seekCount++;
	}

	public void incrementReadCount()
	{
		this.readCount++;
	}

	public void incrementArcCount()
	{
		this.arcCount++;
	}

	public void incrementTextCount()
	{
		this.textCount++;
	}

	public void incrementWriteCount()
	{
		this.writeCount++;
	}

	public void incrementPointCount()
	{
		this.pointCount++;
	}

	public long getFlushCount()
	{
		return flushCount;
	}

	public long getLastTimestamp()
	{
		return lastTimestamp;
	}

	public int getIndexCount()
	{
		return indexCount;
	}

	public int getDepth()
	{
		return depth;
	}

	public int getLineCount()
	{
		return lineCount;
	}

	/**
	 * The int field is widened to long on return.
	 */
	public long getErrorCount() {
		return errorCount;
	}

	public long getSeekCount()
	{
		return seekCount;
	}

	public long getReadCount()
	{
		return readCount;
	}

	public int getArcCount()
	{
		return arcCount;
	}

	public int getTextCount()
	{
		return textCount;
	}

	public long getWriteCount()
	{
		return writeCount;
	}

	public int getPointCount()
	{
		return pointCount;
	}

	/**
	 * The value is stored exactly as given, with no conversion.
	 */
	public void setLastTimestamp(long timestamp)
	{
		this.lastTimestamp = timestamp;
	}

	public void setIndexCount(int indexCount)
	{
		this.indexCount = indexCount;
	}

	public void setDepth(int depth)
	{
		this.depth = depth;
	}

	private long readCount = 0;
	private long writeCount = 0;
	private long lastTimestamp = 0;
	private long seekCount = 0;
	private long flushCount = 0;
	/**
	 * The int counters wrap to Integer.MIN_VALUE on the increment after 2147483647.
	 */
	private int errorCount = 0;
	private int indexCount = 0;
	private int depth = 0;
	private int lineCount = 0;
	private int arcCount = 0;
	private int pointCount = 0;
	private int textCount = 0;

}
