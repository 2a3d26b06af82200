/*
 * Controls one process-wide embedded FTP server (WFtpServer) that serves external storage.
 * getInstance creates the manager with a config directory and looks up the first non-loopback IPv4
 * address at construction. start4 launches the server on its own thread, and stop and release shut
 * it down. The server thread writes state and port while callers read them, so getPort prefers the
 * running server's bound port. Server logging is routed to an adapter that discards every message.
 */
package com.renvalor.daldelin_general.tools.ftp;

import android.os.Environment;

import com.garnovex.ftplib.FTPLoggerAdapter;
import com.garnovex.ftplib.FsSettings;
import com.garnovex.ftplib.FtpServerListener;
import com.garnovex.ftplib.WFtpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class FtpServerManager {

    //either server is running or stopped
    public final static int STOPPED = 0;
    /**
     * The two values that state holds.
     */
    public final static int RUNNING = 1;

    private static volatile FtpServerManager instance = null;


    /**
     * mode, remark and enabled are only stored and returned here.
     */
    private int mode;
    private String remark = "";
    //service current state
    private int state = STOPPED;
    private boolean enabled;

    private String propertiesFileName = "ftpProperties.properties";
    //service port number
    private int port = 2048;
    private String defaultUser = "anonymous";
    private String localAddress;

    private Thread serverThread = null;
    private WFtpServer server = null;

    //the ftp server LOG debug adapter.
    private final FTPLoggerAdapter logAdapter = new FTPLoggerAdapter() {

        @Override
        public void cat(String message) {

        }

        @Override
        public void d(String tag, String message) {

        }

        @Override
        public void e(String tag, String message) {

        }

        @Override
        public void i(String tag, String message) {

        }

        @Override
        public void w(String tag, String message) {

        }

    };

    private String storagePath = Environment.getExternalStorageDirectory().getPath();
    private String configDir;

    private FtpServerManager(final String configRootDir) {
        configDir = configRootDir;
        localAddress = findLocalAddress();
        enabled = true;
    }

    /**
     * Returns true if the properties file already exists or was just created, and false if
     * creation failed.
     */
    private boolean ensureConfigFile() {
        File propertiesFile = new File(configDir + File.separator + this.propertiesFileName);
        if (!propertiesFile.exists()) {
            try {
                return propertiesFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Double-checked creation. configRootDir matters only on the first call; later calls return
     * the existing instance whatever they pass.
     */
    public static FtpServerManager getInstance(String configRootDir) {
        if (FtpServerManager.instance == null) {
            synchronized (FtpServerManager.class) {
                if (FtpServerManager.instance == null) {
                    FtpServerManager.instance = new FtpServerManager(configRootDir);
                }
            }
        }
        return FtpServerManager.instance;
    }

    public static boolean isValidIpv4(final String ip) {
        try {
            if (ip == null || ip.length() == 0)
                return false;
            String[] parts = ip.split("\\.");
            if (parts.length != 4)
                return false;
            for (String s : parts) {
                int i = Integer.parseInt(s);
                if ((i < 0) || (i > 255))
                    return false;
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The guard relies on state, which becomes RUNNING only once the server thread runs.
     */
    public void start4(final FtpServerListener serverListener) {
        // prevent multiple start thread
        if (state == RUNNING)
            return;

        serverThread = new Thread(new Runnable() {

            @Override
            public void run() {
                server = new WFtpServer(Environment.getExternalStorageDirectory().getPath(), serverListener);
                // These are static settings on FsSettings, so they must be set before server.start
                // reads them.
                FsSettings.allowedAllCmdsWhildAnonymous = true;
                FsSettings.FTPLogUtils.setLoggerOutputAdaper(logAdapter);
                FsSettings.FTPLogUtils.isLogger = true;
                server.setListener(serverListener);
                state = RUNNING;
                port = FsSettings.getPortNumber();
                server.start();
                // the port actually bound (the system's choice when the setting is 0); a server
                // that did not open leaves the state stopped
                port = server.getPort();
                if (!server.isRunning()) state = STOPPED;
            }
        });
        serverThread.start();
    }

    /**
     * Does nothing until a server has been created. Otherwise it stops the server, interrupts its
     * thread and marks the state stopped.
     */
    public void stop() {
        if (state == STOPPED)
            return;
        if (server != null) {
            server.stop();
            serverThread.interrupt();
            serverThread = null;
            state = STOPPED;
        }
    }

    /**
     * Clears the singleton so that the next getInstance builds a new manager with the directory it
     * is given.
     */
    public void release() {
        stop();
        FtpServerManager.instance = null;
    }


    public int getMode() {
        return mode;
    }

    public String getRemark() {
        return remark;
    }

    public String getDefaultUser() {
        return defaultUser;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    /**
     * Returns the first non-loopback address that passes isValidIpv4, which filters out IPv6
     * addresses. Returns null when there is none or when enumeration throws.
     */
    public String findLocalAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress().toUpperCase();
                        if (isValidIpv4(sAddr))
                            return sAddr;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public int getPort() {
        WFtpServer running = server;
        if (running != null && running.isRunning()) return running.getPort();
        return port;
    }

    public int getState() {
        return state;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDefaultUser(String defaultUser) {
        this.defaultUser = defaultUser;
    }


    public void setLocalAddress(String localAddress) {
        this.localAddress = localAddress;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }
}
