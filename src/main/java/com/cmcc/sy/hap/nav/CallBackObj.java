/*
 * Receives data pushed to CallBackObj instances. onRtcmReceived counts, logs and forwards each
 * correction packet to whichever callback NavSdk holds, and logSdkMessage queues decoded text in
 * the static logQueue. startLogWriter, reached from NavSdk's start path, runs one background
 * thread that prunes old daily log files and then drains that queue into today's file. Until that
 * thread runs, queued messages accumulate.
 */
package com.cmcc.sy.hap.nav;

import com.cmcc.sy.hap.inner.LogUtil;
import com.cmcc.sy.hap.puzzle.StringHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Queue;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class CallBackObj {
	private static final String EMPTY_STRING = "";
	private static AtomicLong receiveCount = new AtomicLong(0L);
	private static AtomicLong sendCount = new AtomicLong(0L);
	private static AtomicLong writeToFileCount = new AtomicLong(0L);
	/**
	 * Latched by the first startLogWriter call with a non-empty path, so later calls start no
	 * second writer.
	 */
	private static AtomicBoolean logStarted = new AtomicBoolean();
	static Queue<String> logQueue = new LinkedBlockingQueue<>();
	private static String HEX_DIGITS = "0123456789ABCDEF";

	/**
	 * Each byte becomes two uppercase hex digits and a space, high nibble first, so {0x1F,
	 * (byte)0xA0} gives "1F A0 ". Null or empty input gives an empty string.
	 */
	static String toHexString(byte[] inputBytes) {
		String outputString = "";
		if (inputBytes != null && inputBytes.length != 0) {
			for (int i = 0; i < inputBytes.length; i++) {
				String byteString = String.valueOf((HEX_DIGITS.charAt((inputBytes[i] & 240) >> 4))) + String.valueOf((HEX_DIGITS.charAt(inputBytes[i] & 15)));
				outputString = new StringBuilder(outputString).append(byteString).append(" ").toString();
			}
		}
		return outputString;
	}

	public static void resetReceiveCount() {
		receiveCount.set(0);
	}

	public static native void printLog();

	private static void writeLogFile(String logFolderPath) {
		FileOutputStream writer;
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
			Calendar localCalendar = Calendar.getInstance();
			localCalendar.setTimeInMillis(System.currentTimeMillis());
			Date dateNow = localCalendar.getTime();
			File file = new File(logFolderPath);
			File[] files = file.listFiles();
			if (files != null && files.length > 0) {
				for (File f : files) {
					if (f.isFile() && StringHelper.startsWith(f.getName(), "sampleAndroidSdkLog_")) {
						String tempFileName = StringHelper.replace(f.getName(), "sampleAndroidSdkLog_", EMPTY_STRING);
						String fileDate = StringHelper.replace(tempFileName, ".txt", EMPTY_STRING);
						try {
							// Age is measured from now with minutes and smaller fields zeroed. At
							// 09:30 a file dated seven days earlier parses to midnight, giving
							// seven days nine hours; that is at least 604800000 ms, so the file is
							// deleted, while one dated six days earlier stays.
							localCalendar.set(Calendar.MINUTE, 0);
							localCalendar.set(Calendar.SECOND, 0);
							localCalendar.set(Calendar.MILLISECOND, 0);
							dateNow = localCalendar.getTime();
							// A name whose middle part is not yyyy-MM-dd throws here and is
							// skipped, so it is never deleted.
							Date createLogFileDate = formatter.parse(fileDate);
							long diff = dateNow.getTime() - createLogFileDate.getTime();
							// delete log files that are at least seven days old
							if (diff >= 604800000L) {
								f.delete();
							}
						} catch (Exception e) {
							e.getMessage();
						}
					}
				}
			}
			// The folder path already ends with the slash added by startLogWriter, and append mode
			// lets restarts on the same day add to the same file.
			String logFilePath = logFolderPath + "sampleAndroidSdkLog_" + formatter.format(dateNow) + ".txt";
			File logFileObj = new File(logFilePath);
			File logFile = logFileObj;
			if (!logFile.exists()) {
				logFile.createNewFile();
			}
			writer = new FileOutputStream(logFile, true);
		} catch (Exception e4) {
			e4.getMessage();
			writer = null;
		}

		// the queue keeps being drained even when the log file could not be opened
		try {
			// Never returns, so the executor thread stays busy for good, sleeping one second
			// whenever the queue is empty.
			while (true) {
				if (!logQueue.isEmpty()) {
					String lineToAppend = logQueue.poll();
					if (writer != null) {
						try {
							// Messages are written with the default charset and no separator, so
							// any line breaks must already be in the message.
							writer.write(lineToAppend.getBytes());
						} catch (Exception e2) {
							e2.getMessage();
						}
					}
				} else {
					try {
						Thread.sleep(1000);
					} catch (Exception e3) {
						e3.getMessage();
					}
				}
			}
		} catch (Exception th3) {
			th3.getMessage();
		}
	}

	static void startLogWriter(String logFolderPath) {
		if (!StringHelper.isEmpty(logFolderPath) && !logStarted.get()) {
			logStarted.set(true);
			String folderPath = logFolderPath + "/";
			Executors.newSingleThreadExecutor().execute(() -> {
				writeLogFile(folderPath);
			});
		}
	}

	/**
	 * Decodes as UTF-8 and ignores returnCode; null or empty input queues nothing.
	 */
	public void logSdkMessage(byte[] inputData, int returnCode) {
		if (inputData != null && inputData.length > 0) {
			String logMessage = new String(inputData, Charset.forName("UTF-8"));
			logQueue.add(logMessage);
		}
	}

	public void onRtcmReceived(byte[] rtcmData, int dataLength, int returnCode) {
		receiveCount.incrementAndGet();
		// Any status but 2001 treats the payload as text and logs it as a warning, while 2001 with
		// under 50 bytes is logged as a login.
		if (returnCode != 2001) {
			try {
				String rtcmString = new String(rtcmData);
				LogUtil.warn(EMPTY_STRING, rtcmString);
			} catch (Exception e) {
				LogUtil.error(EMPTY_STRING, e.getMessage());
			}
		} else if (dataLength < 50) {
			LogUtil.info(EMPTY_STRING, "Login Success!");
		}
		LogUtil.debug("rtcmReceiveTimes:" + receiveCount.get() + "" + dataLength + ", status:" + returnCode);
		LogUtil.debug("rtcmData_hex:" + toHexString(rtcmData));
		// A bound ResultCallback wins, and the RobotManager callback is used only when none is
		// bound.
		if (NavSdk.getCallback() != null) {
			NavSdk.getCallback().onResult(rtcmData, dataLength, returnCode);
		} else if (NavSdk.getRtcmCallback() != null) {
			NavSdk.getRtcmCallback().accept(rtcmData, dataLength, returnCode);
		}
	}
}
