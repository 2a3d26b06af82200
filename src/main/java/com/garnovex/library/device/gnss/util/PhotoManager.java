/*
 * Fetches files over FTP through one FTPClient owned by a shared instance, saves them under a
 * local base path, and reports each outcome to a DownLoadProgressListener as FTP_DOWN_SUCCESS or
 * FTP_DOWN_FAIL. downImage and downPos call openFtp when the client is not connected. Each
 * transfer then runs retrieveTo followed by completePendingCommand before the client takes another
 * command. downPos closes the connection on every path once it has listed files, while downImage
 * leaves it open for the next call. Local delete helpers and converters for comma-separated
 * name,lat,lon,alt lines sit alongside.
 */
package com.garnovex.library.device.gnss.util;

import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.util.LogToFileUtils;
import com.garnovex.pointcalculation.CoordinateConverter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

public class PhotoManager {

    /**
     * Connection constants read only by openFtp; connectTimeout is in milliseconds.
     */
    private final String rtkFtpUrl = "10.1.1.1";
    private final int rtkFtpPort = 21;
    private final String userName = "anonymous";
    private final String userPassword = "Default";
    private final int connectTimeout = 5000;
    /**
     * Remote root that downImage and downPos put in front of every remote path.
     */
    private final String internal = "/internal/";
    /**
     * GetInstance creates this under the class lock on every call. Anew clears it so the next
     * GetInstance builds a new client, without touching the old client's connection.
     */
    public static volatile PhotoManager mPhotoManager = null;
    private FTPClient ftpClient;
    public static final String FTP_DOWN_SUCCESS = "FTP_DOWN_SUCCESS";
    public static final String FTP_DOWN_FAIL = "FTP_DOWN_FAIL";

    public PhotoManager() {
        ftpClient = new FTPClient();
    }

    public static PhotoManager GetInstance() {
        synchronized (PhotoManager.class) {
            if (mPhotoManager == null) {
                mPhotoManager = new PhotoManager();
            }
        }
        return mPhotoManager;
    }

    /**
     * The timeout is set before connect so it applies to that call. The login result is not read;
     * the reply code left after login decides, and a non-positive one disconnects and returns
     * false. Socket and other I/O errors are logged to PhotoManager.txt and also give false.
     */
    public boolean openFtp() {
        try {
            ftpClient.setConnectTimeout(connectTimeout);
            ftpClient.connect(rtkFtpUrl, rtkFtpPort);
            ftpClient.login(userName, userPassword);
            int reply = ftpClient.getReplyCode();
            if (!FTPReply.isPositiveCompletion(reply)) {
                ftpClient.disconnect();
                return false;
            }
        } catch (SocketException e) {
            e.printStackTrace();
            LogToFileUtils.recordFileMessage("PhotoManager", "openFtp SocketException: " + e.getMessage(), "PhotoManager.txt");
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            LogToFileUtils.recordFileMessage("PhotoManager", "openFtp IOException: " + e.getMessage(), "PhotoManager.txt");
            return false;
        }
        return true;
    }

    /**
     * path is the remote file relative to /internal/. For "DCIM/a.jpg" the working directory
     * becomes "/internal/DCIM", the exact path is listed, and the file is written to
     * rtkBasePathName + "/a.jpg". Returns "" when the connection cannot be opened, the listing is
     * empty or no data stream opens. Otherwise it returns the local path built from the listed
     * name, even when the final reply sends FTP_DOWN_FAIL to the listener.
     */
    public String downImage(File path, DownLoadProgressListener listener, String rtkBasePathName) throws IOException {
        // Logs out and disconnects first, so openFtp starts from a closed client.
        if (!ftpClient.isConnected()) {
            closeConnect();
            LogToFileUtils.recordFileMessage("PhotoManager", "ftpClient is not Connected", "PhotoManager.txt");
            if (!openFtp()) {
                LogToFileUtils.recordFileMessage("PhotoManager", "openFtp failed", "PhotoManager.txt");
                return "";
            }
        }

        // With remote verification off, the data connection may come from a host other than the
        // control peer. Binary type keeps image bytes unaltered, where ASCII mode could rewrite
        // line endings.
        ftpClient.setRemoteVerificationEnabled(false);
        ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
        // retrieveTo passes only the listed file name, so it resolves against this working
        // directory.
        ftpClient.changeWorkingDirectory(internal + path.getParent());
        FTPFile[] fs = ftpClient.listFiles(internal + path.getPath());
        if (fs == null || fs.length == 0) {
            if (listener != null) {
                listener.onDownLoadProgress(FTP_DOWN_FAIL, null);
            }
            return "";
        }

        FTPFile ff = fs[0];
        // The FileOutputStream is opened here and always closed by retrieveTo; an existing local
        // file of that name is truncated.
        File file = new File(rtkBasePathName + "/" + path.getName());
        if (!retrieveTo(ff.getName(), new FileOutputStream(file))) {
            if (listener != null) {
                listener.onDownLoadProgress(FTP_DOWN_FAIL, null);
            }
            return "";
        }
        // completePendingCommand reads the server's final reply for the transfer and has to run
        // before the next command on this client.
        if (ftpClient.completePendingCommand()) {
            if (listener != null) {
                listener.onDownLoadProgress(FTP_DOWN_SUCCESS, file);
            }
        } else {
            if (listener != null) {
                listener.onDownLoadProgress(FTP_DOWN_FAIL, null);
            }
        }

        return rtkBasePathName + "/" + ff.getName();
    }

    /**
     * Deletes only regular files; a missing path or a directory gives false.
     */
    public boolean deleteFile(String fileName) {
        File file = new File(fileName);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Works depth-first, removing files and subdirectories before the directory itself. The first
     * failed child stops the loop and returns false, leaving the remaining entries in place.
     */
    public boolean deleteDirectory(String dir) {
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        File dirFile = new File(dir);

        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }

        boolean flag = true;
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
            // 删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }

        if (!flag) {
            return false;
        }

        // 删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A missing path gives false; anything that is not a regular file goes to deleteDirectory.
     */
    public boolean delete(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return deleteFile(path);
        } else {
            return deleteDirectory(path);
        }
    }

    /**
     * Same dispatch as the String overload, using the File's path.
     */
    public boolean delete(File file) {
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return deleteFile(file.getPath());
        } else {
            return deleteDirectory(file.getPath());
        }
    }

    /**
     * Downloads rtkBasePath/pos.txt under /internal/ into rtkBasePathName/pos.txt, deleting the
     * old local copy first. If openFtp fails it returns without calling the listener.
     */
    public void downPos(DownLoadProgressListener listener, String rtkBasePath, String rtkBasePathName) throws IOException {
        if (!ftpClient.isConnected()) {
            if (!openFtp()) {
                return;
            }
        }
        ftpClient.setRemoteVerificationEnabled(false);
        ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
        ftpClient.changeWorkingDirectory(internal + rtkBasePath);
        FTPFile[] fs = ftpClient.listFiles(internal + rtkBasePath + "/pos.txt");
        if (fs.length < 1) {
            closeConnect();
            if (listener != null) {
                listener.onDownLoadProgress(FTP_DOWN_FAIL, null);
            }
            return;
        }
        FTPFile ff = fs[0];
        delete(rtkBasePathName + "/pos.txt");
        if (!retrieveTo(ff.getName(), new FileOutputStream(rtkBasePathName + "/pos.txt"))) {
            closeConnect();
            if (listener != null) {
                listener.onDownLoadProgress(FTP_DOWN_FAIL, null);
            }
            return;
        }
        if (ftpClient.completePendingCommand()) {
            if (listener != null) {
                listener.onDownLoadProgress(FTP_DOWN_SUCCESS, new File(rtkBasePathName + "/" + "pos.txt"));
            }
        } else {
            if (listener != null) {
                listener.onDownLoadProgress(FTP_DOWN_FAIL, null);
            }
        }
        closeConnect();
    }

    /**
     * The callback may throw IOException, which then propagates out of downImage or downPos.
     */
    public interface DownLoadProgressListener {
        void onDownLoadProgress(String currentStep, File downFile) throws IOException;
    }

    /**
     * For a line "name,lat,lon,alt" returns name followed by indices 0 to 2 of blh2nehArray,
     * comma-joined and ended with CRLF. Lines with fewer than four fields give "", extra fields
     * are dropped, and a non-numeric coordinate throws NumberFormatException.
     */
    public String dealPosText(String line) {
        String resultStr = "";
        String[] fields = line.split(",");
        if (fields.length > 3) {
            double[] x = new double[1];
            double[] y = new double[1];
            double[] h = new double[1];
            double latData = Double.parseDouble(fields[1]);
            double lonData = Double.parseDouble(fields[2]);
            double alt = Double.parseDouble(fields[3]);
            double[] nehData = CoordTransformManager.getInstance().blh2nehArray(latData, lonData, alt);
            x[0] = nehData[0];
            y[0] = nehData[1];
            h[0] = nehData[2];
            resultStr = String.join(",", fields[0], String.valueOf(x[0]), String.valueOf(y[0]), String.valueOf(h[0])) + "\r\n";
        }

        return resultStr;
    }

    /**
     * Takes the same input shape; wgs84LlaToEcef fills the one-element arrays as out-parameters.
     * The output writes y before x, as name,y,x,h followed by CRLF.
     */
    public String wgs84_lla_to_ecef(String line) {
        String resultStr = "";
        String[] fields = line.split(",");
        if (fields.length > 3) {
            double[] x = new double[1];
            double[] y = new double[1];
            double[] h = new double[1];
            double blhData[] = new double[3];
            blhData[0] = Double.parseDouble(fields[1]);
            blhData[1] = Double.parseDouble(fields[2]);
            blhData[2] = Double.parseDouble(fields[3]);

            CoordinateConverter.wgs84LlaToEcef(blhData[0], blhData[1], blhData[2], x, y, h);
            resultStr = String.join(",", fields[0], String.valueOf(y[0]), String.valueOf(x[0]), String.valueOf(h[0])) + "\r\n";
        }
        return resultStr;
    }

    /**
     * Formats epoch milliseconds as eight digits, year, month and day, in the default time zone. A
     * new SimpleDateFormat per call means no instance of that non-thread-safe class is shared.
     * Returns "" if formatting throws.
     */
    public String dayConvertDate(long ts) {
        String tss = "";
        try {
            DateFormat sdf = new SimpleDateFormat("yyyyMMdd");

            tss = sdf.format(new Date(ts));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return tss;
    }

    /**
     * Copies the named server file into out from byte 0, even if a restart offset was set earlier.
     * Returns false when the server opens no data stream. out is closed in every case.
     */
    private boolean retrieveTo(String name, OutputStream out) throws IOException {
        InputStream in = null;
        try {
            ftpClient.setRestartOffset(0);
            in = ftpClient.retrieveFileStream(name);
            if (in == null) {
                return false;
            }
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();
            return true;
        } finally {
            // The nested finally closes in even when closing out throws.
            try {
                out.close();
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        }
    }

    /**
     * logout and disconnect sit in separate try blocks, so a failed logout still leads to a
     * disconnect. Both errors are written to FTPClient.txt and not rethrown.
     */
    public void closeConnect() {
        if (ftpClient == null) {
            LogToFileUtils.recordFileMessage("FTPClient", "closeConnect ftpClient is null, return", "FTPClient.txt");
            return;
        }
        try {
            ftpClient.logout();
        } catch (IOException e) {
            LogToFileUtils.recordFileMessage("FTPClient", "logout IOException: " + e.getMessage(), "FTPClient.txt");
        }
        try {
            ftpClient.disconnect();
        }// 断开连接
        catch (IOException e) {
            LogToFileUtils.recordFileMessage("FTPClient", "disconnect IOException: " + e.getMessage(), "FTPClient.txt");
        }
    }

    /**
     * Hands out the shared client itself, so changes made through it affect later downImage and
     * downPos calls.
     */
    public FTPClient getFtpClient() {
        return ftpClient;
    }

    public static void Anew() {
        mPhotoManager = null;
    }
}
