/*
 * Builds and runs an Apache FtpServer that serves one folder to a single anonymous user. start()
 * assembles a listener on the configured port, a connection config that allows anonymous login,
 * and an anonymous user whose home is rootPath; it gets write rights only when
 * FsSettings.allowedAllCmdsWhildAnonymous is set. A failed start clears the server and reports
 * onOpenFail; a successful start reports onOpenSuc. The fields server and ftpListener are shared
 * by all public methods, which lock on the instance so that start, stop and the queries never
 * interleave.
 */
package com.garnovex.ftplib;

import org.apache.ftpserver.ConnectionConfigFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's FTP server: serves the folder given at construction to anonymous users on
 * {@link FsSettings#getPortNumber()}, run by Apache FtpServer. {@link #start()} reports through the
 * listener whether it opened; {@link #stop()} reports the close.
 */
public class WFtpServer {
    private static final String TAG = "WFtpServer";
    private static final String LISTENER = "default";

    private final String rootPath;
    private FtpServerListener listener;
    private FtpServer server;
    /**
     * Kept after start so getPort can report the port actually bound, which differs from the
     * setting when that setting is 0.
     */
    private Listener ftpListener;

    public WFtpServer(String rootPath, FtpServerListener listener) {
        this.rootPath = rootPath;
        this.listener = listener;
    }

    public void setListener(FtpServerListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        // A second start on a running server builds nothing new and still reports onOpenSuc, so
        // callers get the same callback either way.
        if (isRunning()) {
            if (listener != null) listener.onOpenSuc();
            return;
        }
        try {
            FtpServerFactory serverFactory = new FtpServerFactory();
            ListenerFactory listenerFactory = new ListenerFactory();
            listenerFactory.setPort(FsSettings.getPortNumber());
            ftpListener = listenerFactory.createListener();
            serverFactory.addListener(LISTENER, ftpListener);

            ConnectionConfigFactory connectionConfig = new ConnectionConfigFactory();
            connectionConfig.setAnonymousLoginEnabled(true);
            serverFactory.setConnectionConfig(connectionConfig.createConnectionConfig());

            UserManager userManager = new PropertiesUserManagerFactory().createUserManager();
            BaseUser anonymous = new BaseUser();
            anonymous.setName("anonymous");
            anonymous.setHomeDirectory(rootPath);
            List<Authority> authorities = new ArrayList<>();
            // Without WritePermission the authority list stays empty, and the server refuses
            // uploads, deletes and folder creation for this user.
            if (FsSettings.allowedAllCmdsWhildAnonymous) authorities.add(new WritePermission());
            anonymous.setAuthorities(authorities);
            userManager.save(anonymous);
            serverFactory.setUserManager(userManager);

            server = serverFactory.createServer();
            server.start();
            FsSettings.FTPLogUtils.i(TAG, "serving " + rootPath + " on port " + getPort());
        } catch (FtpException | RuntimeException e) {
            FsSettings.FTPLogUtils.e(TAG, String.valueOf(e.getMessage()));
            server = null;
            if (listener != null) listener.onOpenFail(String.valueOf(e.getMessage()));
            return;
        }
        // Called outside the try, so an exception thrown by the listener's own onOpenSuc is not
        // reported as an open failure.
        if (listener != null) listener.onOpenSuc();
    }

    public synchronized void stop() {
        // Stopping a server that never started or is already stopped sends no onClosed.
        if (server == null) return;
        server.stop();
        server = null;
        if (listener != null) listener.onClosed(true);
    }

    public synchronized boolean isRunning() {
        // isStopped also catches a server that stopped after start without going through stop().
        return server != null && !server.isStopped();
    }

    /** The port the server listens on (the one chosen by the system when the setting is 0). */
    public synchronized int getPort() {
        return ftpListener != null ? ftpListener.getPort() : FsSettings.getPortNumber();
    }
}
