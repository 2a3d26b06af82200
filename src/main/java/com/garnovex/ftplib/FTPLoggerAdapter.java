package com.garnovex.ftplib;

/** Where the FTP server's log lines go while {@link FsSettings.FTPLogUtils#isLogger} is set. */
public interface FTPLoggerAdapter {
    void cat(String message);

    void d(String tag, String message);

    void e(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);
}
