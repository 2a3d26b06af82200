/*
 * Connects to one fixed FTP server, finds a file inside a folder named after the current date, and
 * copies it into a local directory while reporting progress through a listener. It can also list
 * that folder, and it can delete local files or whole directory trees. One FTPClient is created
 * once by the lazily built singleton and carries the connection between calls, so every caller
 * shares the same connection and the same remote folder. downloadFile and listRemoteFiles connect
 * only when the client is not already connected. On their normal paths they log out and disconnect
 * before returning, so the next call connects again. downloadFile uses the local delete helpers to
 * clear an existing copy before writing a new one.
 */
package com.renvalor.daldelin_general.tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

/**
 * 类描述：实现FTP文件夹的连接、文件下载，单例实现
 **/
public class FtpDownloader {

    private final String host = "10.1.1.1";
    private final int port = 21;
    private final String username = "anonymous";
    private final String password = "123456";
    /**
     * Passed to setConnectTimeout in connect, so it limits only the opening of the socket, in
     * milliseconds.
     */
    private final int timeout = 5000; // 毫秒

    /**
     * Last segment of the remote path built in downloadFile and listRemoteFiles; it is changed
     * through setRemoteFolder and shared by every user of the singleton.
     */
    private String remoteFolder = "STH";    // 远程FTP文件目录
    /**
     * Created once in the constructor and reused for every connection; connect, disconnect and
     * both remote operations act on this one client.
     */
    private FTPClient ftpClient;

    /**
     * These status values are passed as the first argument of
     * DownloadProgressListener.onDownLoadProgress to tell the caller which stage of downloadFile
     * has been reached.
     */
    public static final String STATUS_DOWN_LOADING = "FTP_DOWN_LOADING";
    public static final String STATUS_DOWN_SUCCESS = "FTP_DOWN_SUCCESS";
    public static final String STATUS_DOWN_FAIL = "FTP_DOWN_FAIL";

    public static final String STATUS_DISCONNECT_SUCCESS = "FTP_DISCONNECT_SUCCESS";

    private FtpDownloader() {
        ftpClient = new FTPClient();
    }

    /**
     * volatile so that the unlocked check in getInstance sees a fully built object published by
     * another thread.
     */
    private static volatile FtpDownloader instance;
    // 获取单例
    public static FtpDownloader getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (FtpDownloader.class) {
                if (instance == null) {
                    instance = new FtpDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * 断开FTP服务器连接
     */
    public void disconnect() throws IOException {
        // Logout and disconnect from the FTP server
        if (ftpClient != null) {
            // logout is sent before the socket is closed; an IOException from either step reaches
            // the caller.
            ftpClient.logout();
            ftpClient.disconnect();
        }
    }

    /**
     * Formats a millisecond timestamp as yyyyMMdd in the default time zone, used as the dated
     * folder name; returns an empty string if formatting throws.
     */
    public String formatDate(long timestamp) {
        String res = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            Date date = new Date(timestamp);
            res = simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 删除路径，是文件送到文件删除方法，是文件夹送到文件夹删除方法，
     */
    public boolean deletePath(File file) {

        // A missing path yields false before any deletion is attempted.
        if (!file.exists()) return false;

        if (file.isFile()) { // 处理文件
            return deleteFile(file.getPath());
        } else {
            return deleteDirectory(file.getPath());
        }
    }

    /**
     * 删除路径，是文件送到文件删除方法，是文件夹送到文件夹删除方法，
     */
    public boolean deletePath(String filePath) {
        // Same dispatch as the File overload, starting from a path string.
        File file = new File(filePath);

        if (!file.exists()) return false;

        if (file.isFile()) { // 处理文件
            return deleteFile(filePath);
        } else {
            return deleteDirectory(filePath);
        }
    }

    /*
     * 删除指定目录下文件及目录
     * 参数的含义：filePath:要删除的目录路径
     */
    public boolean deleteDirectory(String filePath) {
        boolean flag = true;

        // Appending the separator makes "dir" and "dir/" name the same directory; child paths
        // below come from getAbsolutePath and are not affected.
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }

        File dirFile = new File(filePath);
        // 目录不存在或不是文件夹返回false
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        // 展开指定目录包含的文件
        File[] files = dirFile.listFiles();
        // 遍历所有文件，递归调用删除方法
        for (int i = 0;i < files.length;i++) {
            // 删除子文件
            if (files[i].isFile()) {
                // Depth-first: files are removed directly and subdirectories recursively, and the
                // first failure stops the loop. If a nested file can't be deleted, each enclosing
                // call returns false and leaves its own directory in place.
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) break;
            } else if (files[i].isDirectory()) { // 删除子目录
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) return false;

        // A directory can only be removed once it is empty, so its own delete comes after all its
        // children.
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 删除单个文件
     */
    public boolean deleteFile(String filePath) {
        // True only when the path exists, is a regular file and delete succeeds; a directory or a
        // missing path gives false.
        boolean flag = false;
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            // 如果文件路径所指向的文件删除成功
            if (file.delete()) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * currentStep is one of the STATUS constants; downProcess carries the percent only with
     * STATUS_DOWN_LOADING and is 0 otherwise, and file is non-null only with STATUS_DOWN_SUCCESS.
     */
    public interface DownloadProgressListener {
        void onDownLoadProgress(String currentStep, long downProcess, File file) throws IOException;
    }

    /**
     * 下载指定的FTP文件到用户指定目录
     * @param fileName 远程文件名
     * @param downloadProgressListener 下载进度回调，可为null
     * @param dataPath 本地保存目录
     * @return 本地文件路径，失败返回空字符串
     */
    public String downloadFile(String fileName, DownloadProgressListener downloadProgressListener, String dataPath) {

        // Reuses an open connection; if none is open and connect fails, the listener is not called
        // and the empty string is returned.
        if (!ftpClient.isConnected()) {
            if (!connect()) {
                return "";
            }
        }

        try {
            // With remote verification off, the data connection may come from a host other than
            // the control connection; binary type keeps the file bytes unchanged in transfer.
            ftpClient.setRemoteVerificationEnabled(false);
            ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
            // The remote folder is /internal/, then the current date as yyyyMMdd, then
            // remoteFolder, so only files under today's date folder are found.
            String path = "/internal/" + formatDate(System.currentTimeMillis()) + "/" + remoteFolder;
            ftpClient.changeWorkingDirectory(path);
            FTPFile[] ftpFiles = ftpClient.listFiles();
            long currentSize = 0; //当前下载进度（百分比）
            for (int i = 0;i < ftpFiles.length;i++) {
                FTPFile ftpFile = ftpFiles[i];
                // Only the entry whose name matches exactly is downloaded; the method returns
                // inside this branch, so at most one file is fetched.
                if (ftpFile.getName().equals(fileName)) {
                    OutputStream outputStream;
                    InputStream inputStream;
                    //获取每次读取字节数
                    int bufferSize = 1024;
                    //已传输字节数
                    long step = 0;
                    //每1%进度对应的字节数
                    long beyondSize = ftpFile.getSize() / 100;
                    // The local copy takes the remote name under dataPath; an existing file or
                    // directory with that name is deleted first and a fresh empty file is created.
                    File localFile = new File(dataPath + "/" + ftpFile.getName());
                    if (localFile.exists()) {
                        deletePath(localFile);
                    }
                    localFile.createNewFile();
                    outputStream = new FileOutputStream(localFile);
                    // currentSize is still 0 here, so the transfer starts at the beginning of the
                    // remote file.
                    ftpClient.setRestartOffset(currentSize);
                    inputStream = ftpClient.retrieveFileStream(ftpFile.getName());
                    // retrieveFileStream gives null when the transfer can't be opened; the local
                    // stream is closed and a failure is reported before the empty string is
                    // returned, which leaves the empty local file in place.
                    if (inputStream == null) {
                        outputStream.close();
                        if (downloadProgressListener != null) {
                            downloadProgressListener.onDownLoadProgress(STATUS_DOWN_FAIL, 0, null);
                        }
                        return "";
                    }
                    byte[] bytes = new byte[bufferSize];
                    int c;
                    while ((c = inputStream.read(bytes)) != -1) {
                        outputStream.write(bytes, 0, c);
                        step += c;
                        // Progress is step / beyondSize, a whole percent, reported only when it
                        // changes and is a multiple of 5. For a 10000-byte file beyondSize is 100,
                        // so the first 1024-byte read gives 10 and 5 is never reported. Files
                        // under 100 bytes give beyondSize 0 and no progress events.
                        if (beyondSize > 0 && ((step / beyondSize)) != currentSize) {
                            currentSize = (step / beyondSize);
                            if (currentSize % 5 == 0) {
                                if (downloadProgressListener != null) {
                                    downloadProgressListener.onDownLoadProgress(STATUS_DOWN_LOADING, currentSize, null);
                                }
                            }
                        }
                    }
                    // The streams are closed before completePendingCommand, which reads the
                    // server's final reply for the transfer; the client can't send further
                    // commands until that reply is consumed.
                    outputStream.flush();
                    outputStream.close();
                    inputStream.close();
                    // The listener is told either success, with the local file, or failure, then
                    // the disconnect status; the local path is returned in both cases.
                    if (ftpClient.completePendingCommand()) {
                        if (downloadProgressListener != null) {
                            downloadProgressListener.onDownLoadProgress(STATUS_DOWN_SUCCESS, 0, localFile);
                        }
                    } else {
                        if (downloadProgressListener != null) {
                            downloadProgressListener.onDownLoadProgress(STATUS_DOWN_FAIL, 0, null);
                        }
                    }
                    if (downloadProgressListener != null) {
                        downloadProgressListener.onDownLoadProgress(STATUS_DISCONNECT_SUCCESS, 0, null);
                    }

                    // Disconnecting here makes the next call reconnect through the isConnected
                    // check.
                    disconnect();
                    return localFile.getPath();
                }
            }

            // Reached when no remote entry has the requested name; the session is closed and the
            // empty string is returned.
            ftpClient.logout();
            ftpClient.disconnect();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Inner, non-static class, so each instance belongs to an FtpDownloader; listRemoteFiles fills
     * one per remote entry with the name, size and timestamp from the server listing.
     */
    public class FtpFileInfo {
        private String name;
        private long size;
        private Calendar timestamp;

        public String getName() {
            return name;
        }

        public long getSize() {
            return size;
        }

        public Calendar getTimestamp() {
            return timestamp;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setTimestamp(Calendar timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * 列出FTP路径下文件
     */
    public List<FtpFileInfo> listRemoteFiles() {
        // Stays empty if connecting fails, the dated folder can't be entered, or an IOException
        // occurs.
        List<FtpFileInfo> files = new ArrayList<>();
        if (!ftpClient.isConnected()) {
            if (!connect()) {
                return files;
            }
        }

        try {

            ftpClient.setRemoteVerificationEnabled(false);
            ftpClient.setFileType(FTP.BINARY_FILE_TYPE);

            String path = "/internal/" + formatDate(System.currentTimeMillis()) + "/" + remoteFolder;
            // If the dated folder can't be entered, nothing is listed and an empty list is
            // returned.
            if (ftpClient.changeWorkingDirectory(path)) {
                FTPFile[] ftpFiles = ftpClient.listFiles();
                for (int i = 0;i < ftpFiles.length;i++) {
                    FtpFileInfo ftpFileInfo = new FtpFileInfo();
                    FTPFile ftpFile = ftpFiles[i];
                    ftpFileInfo.setName(ftpFile.getName());
                    ftpFileInfo.setSize(ftpFile.getSize());
                    ftpFileInfo.setTimestamp(ftpFile.getTimestamp());
                    files.add(ftpFileInfo);
                }
            }

            // The session is closed even when the folder was missing, so each call opens its own
            // connection.
            ftpClient.logout();
            ftpClient.disconnect();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return files;
    }

    /**
     * 建立FTP连接
     */
    public boolean connect() {
        try {
            // Connect to the FTP server
            ftpClient.setConnectTimeout(timeout);
            ftpClient.connect(host, port);
            ftpClient.login(username, password);

            // The reply code read here is the one from the login command, so a rejected login,
            // meaning any non-2xx reply, disconnects and returns false.
            int replyCode = ftpClient.getReplyCode();
            if (!FTPReply.isPositiveCompletion(replyCode)) {
                ftpClient.disconnect();
                return false;
            }

        } catch (SocketException e) {
            // Socket and other I/O failures are only printed; the caller learns of them only from
            // the false result.
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 设置远程FTP文件夹
     */
    public void setRemoteFolder(String remoteFolder) {
        // Takes effect on the next downloadFile or listRemoteFiles call, for every holder of the
        // singleton.
        this.remoteFolder = remoteFolder;
    }
}
