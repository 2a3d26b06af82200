package com.garnovex.ftplib;

/** Settings of the device FTP server, read when {@link WFtpServer#start()} runs. */
public final class FsSettings {

    /** Anonymous users may also write (upload, delete, make folders), not only read. */
    public static boolean allowedAllCmdsWhildAnonymous = false;

    private static int portNumber = 2048;

    private FsSettings() {
    }

    /** The port the server listens on; 0 lets the system choose a free one. */
    public static int getPortNumber() {
        return portNumber;
    }

    public static void setPortNumber(int port) {
        portNumber = port;
    }

    /** The server's log switch and output. */
    public static final class FTPLogUtils {
        public static boolean isLogger = false;
        private static FTPLoggerAdapter adapter;

        private FTPLogUtils() {
        }

        public static void setLoggerOutputAdaper(FTPLoggerAdapter loggerAdapter) {
            adapter = loggerAdapter;
        }

        static void i(String tag, String message) {
            if (isLogger && adapter != null) adapter.i(tag, message);
        }

        static void e(String tag, String message) {
            if (isLogger && adapter != null) adapter.e(tag, message);
        }
    }
}
