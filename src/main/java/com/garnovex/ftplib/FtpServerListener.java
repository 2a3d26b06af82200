package com.garnovex.ftplib;

/** What the device FTP server reports; it may call from its own thread. */
public interface FtpServerListener {
    void onOpenSuc();

    void onOpenFail(String failInfo);

    void onClosed(boolean success);
}
