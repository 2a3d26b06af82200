/*
 * Moves single files to and from an FTP server with one Apache Commons Net FTPClient per instance,
 * reconnected for each operation: openConnect connects, logs in and configures the session, the
 * transfer runs, and closeConnect ends it. Transfers resume by comparing sizes and appending when
 * the target copy is shorter. Uploads run on a ThreadPoolManager thread and report to the listener
 * from setListener; downloads run on the caller's thread and report to a listener passed per call.
 * Progress is sent in roughly hundredth steps, and setting isCancelledUpload or
 * isCancelledDownload to false stops a running transfer.
 */
package com.garnovex.library.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.garnovex.utils.ThreadPoolManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

import org.apache.commons.net.PrintCommandListener;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

/**
 * The tip strings below reach the listeners as the step tag of each callback. The upload and
 * download methods are synchronized, but the upload's transfer runs on a pool thread after its
 * method returns, so the lock covers only its start.
 */
class FTPUtils {

    /**
     * 当前操作提示字符串
     */
    public final static String CONNECT_DEVICE_FAIL = "CONNECT_DEVICE_FAIL";
    public final static String WIFI_CONNECT_SUCCEED = "WIFI_CONNECT_SUCCEED";
    public final static String FTP_CONNECT_SUCCESSS = "FTP_CONNECT_SUCCESSS";
    public final static String FTP_CONNECT_FAIL = "FTP_CONNECT_FAIL";
    public final static String FTP_DISCONNECT_SUCCESS = "FTP_DISCONNECT_SUCCESS";
    public final static String FTP_FILE_NOTEXISTS = "FTP_FILE_NOTEXISTS";
    public final static String FTP_UPLOAD_SUCCESS = "FTP_UPLOAD_SUCCESS";
    public final static String FTP_UPLOAD_FAIL = "FTP_UPLOAD_FAIL";
    public static final String FTP_UPLOAD_LOADING = "FTP_UPLOAD_LOADING";
    public final static String FTP_DOWN_SUCCESS = "FTP_DOWN_SUCCESS";
    public final static String FTP_DOWN_FAIL = "FTP_DOWN_FAIL";
    public final static String FTP_DOWN_LOADING = "FTP_DOWN_LOADING";
    public final static String FTP_DOWN_EXIST = "FTP_DOWN_EXIST";
    public final static String FTP_DELETEFILE_SUCCESS = "FTP_DELETEFILE_SUCCESS";
    public final static String FTP_DELETEFILE_FAIL = "FTP_DELETEFILE_FAIL";

    private static String SERVER_CHARSET = "ISO-8859-1";
    // 服务器端文件名编码为iso-8859-1，本地编码为GBK
    private FTPClient ftpClient = null;
    private PrintCommandListener printCommandListener;
    public static volatile FTPUtils mCustomFTPManage;
    private CurrentTipListener listener;
    /**
     * true means keep going: each upload sets it to true on entry and the transfer loop stops once
     * another thread sets it false; volatile so the pool thread sees that write.
     */
    public volatile boolean isCancelledUpload = true;
    /**
     * Same meaning for downloads, checked after each chunk read by downloadSingleFile.
     */
    public volatile boolean isCancelledDownload = true;
    private String ip = "";
    private int port = FTPClient.DEFAULT_PORT;// 默认端口
    // 设置用户名密码
    private String user = "";
    private String passWoord = "";

    public FTPUtils() {
        ftpClient = new FTPClient();

    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(int iPort) {
        this.port = iPort;
    }

    public void setUser(String mUser) {
        this.user = mUser;
    }

    public void setPassWoord(String mPassWoord) {
        this.passWoord = mPassWoord;
    }

    /**
     * 递归创建远程服务器目录
     *
     * @param remote 远程服务器文件绝对路径
     * @return 目录创建是否成功
     * @throws IOException
     */
    private boolean makeDirectorys(String remote) throws IOException {
        // 如果远程目录不存在，则递归创建远程服务器目录
        if (!remote.equalsIgnoreCase("/") && !ftpClient.changeWorkingDirectory(remote)) {
            // Reached only when remote is not "/" and cannot be entered whole; remote must end
            // with a slash, which uploadBeforeOperate appends. For "/a/b/" start skips the leading
            // slash and the loop visits "a" (1..2) then "b" (3..4), entering or creating each so
            // each segment resolves from the one before; then indexOf finds no slash, end becomes
            // -1 and the loop ends.
            int start = 0;
            int end = 0;
            if (remote.startsWith("/")) {
                start = 1;
            } else {
                start = 0;
            }
            end = remote.indexOf("/", start);
            String subDirectory;
            while (true) {
                subDirectory = remote.substring(start, end);
                if (!ftpClient.changeWorkingDirectory(subDirectory)) {
                    if (ftpClient.makeDirectory(subDirectory)) {
                        ftpClient.changeWorkingDirectory(subDirectory);
                    } else {
                        // A segment that can be neither entered nor created fails the whole call.
                        return false;
                    }
                }
                start = end + 1;
                end = remote.indexOf("/", start);
                // 检查所有目录是否创建完毕
                if (end <= start) {
                    break;
                }
            }
        }
        return true;
    }
    /**
     * 上传单个文件前的操作
     *
     * @param pathDir   远程服务器目录
     * @throws IOException
     */
    private boolean uploadBeforeOperate(String pathDir) throws IOException {

        try {
            // A connect or login failure is reported as FTP_CONNECT_FAIL and returns false, so no
            // transfer begins.
            openConnect();
            if (listener != null) {
                listener.onCurrentTipCallBack(FTP_CONNECT_SUCCESSS);
            }
        } catch (IOException e1) {
            e1.printStackTrace();
            e1.toString();

            if (listener != null) {
                listener.onCurrentTipCallBack(FTP_CONNECT_FAIL);
            }
            return false;
        }
        ftpClient.setFileTransferMode(FTP.STREAM_TRANSFER_MODE);

        if (!makeDirectorys(pathDir + "/")) {
            if (listener != null) {
                listener.onCurrentTipCallBack(FTP_CONNECT_FAIL);
            }
            return false;
        }

        // Leaves the session in pathDir, so relative names used later, such as the listed file
        // name deleted during upload, resolve there.
        ftpClient.changeWorkingDirectory(pathDir);

        return true;
    }

    /**
     * 上传单个文件后的操作
     */
    private void uploadAfterOperate() {
        try {
            // completePendingCommand reads the server's final reply for the transfer, so it must
            // follow closing the data stream; a negative reply becomes FTP_UPLOAD_FAIL.
            if (!ftpClient.completePendingCommand()) {
                if (listener != null) {
                    listener.onCurrentTipCallBack(FTP_UPLOAD_FAIL);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        closeConnect();
    }

    /**
     * 上传单个文件
     *
     * @param fromDir 本地文件
     * @param toDir   远程目录
     * @param fileStr 文件名
     */
    @SuppressLint("StaticFieldLeak")
    public synchronized void uploadSingleFile(final File fromDir, final String toDir, final String fileStr) {
        // Resetting before queueing keeps a cancel issued earlier from stopping this upload.
        isCancelledUpload = true;
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            @TargetApi(Build.VERSION_CODES.KITKAT)
            public void run() {
                RandomAccessFile raf = null;
                try {


                    SystemClock.sleep(3000);
                    if (!uploadBeforeOperate(toDir)) {
                        return;
                    }

                    FTPFile[] files;

                    // toDir and fileStr are joined as they are, with no separator added.
                    String remoteFileName = toDir + fileStr;

                    // The name is passed as is; the control encoding set in openConnect encodes it.
                    files = ftpClient.listFiles(remoteFileName);

                    long remoteSize = 0;

                    // With one match the remote size decides: equal to the local length succeeds
                    // without sending, smaller resumes after the remote bytes, larger deletes the
                    // remote file and restarts from 0. With no match remoteSize stays 0 and the
                    // whole file is sent.
                    if (files.length == 1) {
                        remoteSize = files[0].getSize();
                        long localSize = fromDir.length();
                        if (remoteSize == localSize) {
                            closeConnect();
                            if (listener != null) {
                                listener.onCurrentTipCallBack(FTP_UPLOAD_SUCCESS);
                            }

                            return;
                        } else if (remoteSize < localSize) {
                            if (remoteSize <= 0) {
                                remoteSize = 0;
                            }
                        } else {

                            remoteSize = 0;

                            ftpClient.deleteFile(files[0].getName());

                        }
                    }

                    int iCount = 0;

                    raf = new RandomAccessFile(fromDir, "r");

                    // appendFileStream appends to the remote file, which is why the local read
                    // must start at remoteSize; a null stream means the transfer could not be
                    // opened.
                    OutputStream out = ftpClient.appendFileStream(remoteFileName);

                    if (out == null) {

                        if (listener != null) {
                            listener.onCurrentTipCallBack(FTP_UPLOAD_FAIL);
                        }

                        raf.close();

                        closeConnect();

                        return;
                    }

                    raf.seek(remoteSize);//跳过已上传的部分
                    ftpClient.setRestartOffset(remoteSize);

                    // step is at least 1 so the division never hits zero. For a 1,000,000-byte
                    // file step is 10,000: progress reaches 1 once three 4096-byte chunks (12,288
                    // bytes) are counted, and a resumed upload starts counting at remoteSize.
                    // Files under 200 bytes get step 1, so progress counts bytes.
                    long step = Math.max(1, fromDir.length() / 100);

                    long process = 0;

                    long localreadbytes = remoteSize;

                    byte[] bytes = new byte[4096];

                    int c;

                    while (ftpClient.isConnected()) {
                        c = raf.read(bytes);
                        if (c == -1) {
                            break;
                        }

                        out.write(bytes, 0, c);

                        localreadbytes += c;

                        if (localreadbytes / step != process) {

                            process = localreadbytes / step;

                            if (iCount != process) {

                                iCount = (int) process;

                                if (listener != null) {
                                    listener.onUploadProgress(FTP_UPLOAD_LOADING, process, fromDir);
                                }
                            }
                        }
                        // Checked after each written chunk; the stream closes before
                        // uploadAfterOperate so the final reply can be read, and since that call
                        // already disconnects, the closeConnect after it acts only if still
                        // connected.
                        if (isCancelledUpload == false) {

                            out.close();

                            raf.close();

                            uploadAfterOperate();

                            if (listener != null) {
                                listener.onCurrentTipCallBack(FTP_UPLOAD_FAIL);
                            }
                            closeConnect();

                            return;
                        }
                    }

                    out.close();
                    raf.close();

                    uploadAfterOperate();

                    if (listener != null) {
                        listener.onCurrentTipCallBack(FTP_UPLOAD_SUCCESS);
                    }


                } catch (IOException e) {

                    e.printStackTrace();
                    // On an I/O error the local file is closed and the connection dropped before
                    // failure is reported.
                    if (raf != null) {
                        try {
                            raf.close();
                        } catch (IOException ignored) {
                        }
                    }
                    closeConnect();
                    if (listener != null) {
                        listener.onCurrentTipCallBack(FTP_UPLOAD_FAIL);
                    }
                }
            }
        });
    }

    /**
     * 下载单个文件
     *
     * @param remoteFileName   下载的文件
     * @param localFileName 保存到本地的文件名
     * @param isDele        如果本地已经存在,是否删除,true删除,否则断点下载
     * @throws Exception
     */
    public synchronized void downloadSingleFile(String remoteFileName, String localFileName, boolean isDele, DownLoadProgressListener listener) throws Exception {

        // Runs on the caller's thread and reports through the listener argument, not the one from
        // setListener; it is called without a null check. Connect failures are reported, but I/O
        // errors after login propagate to the caller.
        isCancelledDownload = true;
        FTPFile[] files;

        try {
            openConnect();
            listener.onDownLoadProgress(FTP_CONNECT_SUCCESSS, 0, null);
        } catch (IOException e) {
            e.printStackTrace();
            listener.onDownLoadProgress(FTP_CONNECT_FAIL, 0, null);
            return;
        }

        files = ftpClient.listFiles(remoteFileName);

        // An empty listing means the remote name does not exist; the size is taken from the first
        // entry.
        if (files.length == 0) {
            closeConnect();
            listener.onDownLoadProgress(FTP_FILE_NOTEXISTS, 0, null);
            return;
        }

        File mFile = new File(localFileName);
        File parentFile = mFile.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }

        long lRemoteSize = files[0].getSize();

        File f = new File(localFileName);

        long localSize = 0;

        // With isDele the local file is deleted; otherwise its length decides: equal to the remote
        // size reports FTP_DOWN_EXIST with the file, smaller resumes (remote 1000, local 400
        // continues from byte 400), larger is deleted and restarted from 0.
        if (f.exists()) {

            if (isDele) {
                f.delete();
            } else {
                localSize = f.length();

                if (localSize <= lRemoteSize) {

                    if (localSize == lRemoteSize) {

                        closeConnect();

                        listener.onDownLoadProgress(FTP_DOWN_EXIST, 0, f);

                        return;
                    }
                } else {
                    f.delete();
                    localSize = 0;
                }
            }
        }

        int iCount = 0;

        long step = Math.max(1, lRemoteSize / 100);

        long process = 0;

        long localreadbytes = localSize;

        // 进行断点续传，并记录状态
        OutputStream out = new FileOutputStream(f, true);

        // The output stream appends, and the restart offset must be set before retrieveFileStream
        // so the server sends from localSize; together they continue a partial file.
        ftpClient.setRestartOffset(localSize);

        InputStream in = ftpClient.retrieveFileStream(remoteFileName);

        // A null stream means the server did not start the transfer.
        if (in == null) {
            out.close();
            closeConnect();
            listener.onDownLoadProgress(FTP_DOWN_FAIL, 0, null);
            return;
        }

        byte[] bytes = new byte[1024];

        int c;

        while ((c = in.read(bytes)) != -1) {
            out.write(bytes, 0, c);

            localreadbytes += c;
            if (localreadbytes / step != process) {

                process = localreadbytes / step;

                if (iCount != process) {

                    iCount = (int) process;

                    listener.onDownLoadProgress(FTP_DOWN_LOADING, process, null);
                }

            }

            // Checked after each 1024-byte chunk; the streams close first so
            // completePendingCommand can read the server's reply, which decides whether success or
            // failure is reported.
            if (isCancelledDownload == false) {

                out.flush();
                out.close();
                in.close();

                if (ftpClient.completePendingCommand()) {
                    listener.onDownLoadProgress(FTP_DOWN_SUCCESS, 0, new File(localFileName));
                } else {
                    listener.onDownLoadProgress(FTP_DOWN_FAIL, 0, null);
                }

                closeConnect();
                listener.onDownLoadProgress(FTP_DISCONNECT_SUCCESS, 0, null);
                return;
            }
        }

        out.flush();
        out.close();
        in.close();

        // completePendingCommand ends the transfer on the control connection; the file goes to the
        // listener only on a positive reply, then FTP_DISCONNECT_SUCCESS follows.
        if (ftpClient.completePendingCommand()) {
            listener.onDownLoadProgress(FTP_DOWN_SUCCESS, 0, new File(localFileName));
        } else {
            listener.onDownLoadProgress(FTP_DOWN_FAIL, 0, null);
        }

        closeConnect();
        listener.onDownLoadProgress(FTP_DISCONNECT_SUCCESS, 0, null);
    }

    public void deleteSingleFile(String remoteFileName) throws Exception {

        FTPFile[] files;

        try {
            // Connect failures are printed and swallowed; deletion is tried only when listing
            // finds the name, and its result is not reported.
            openConnect();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        files = ftpClient.listFiles(remoteFileName);

        if (files.length == 0) {
            closeConnect();
            return;
        }

        ftpClient.deleteFile(remoteFileName);

        closeConnect();
    }

    /**
     * 连接FTP
     *
     * @throws IOException
     */
    public void openConnect() throws IOException {

        // An empty host fails before any network call.
        if (TextUtils.isEmpty(ip)) {
            throw new IOException("connect fail: ");
        }

        int reply; // 服务器响应值

        // 连接至服务器
        ftpClient.connect(ip, port);

        reply = ftpClient.getReplyCode();

        // A non-2xx greeting disconnects and throws with the code, so connect and login failures
        // reach callers as the same IOException type.
        if (!FTPReply.isPositiveCompletion(reply)) { // 判断是否连接成功
            ftpClient.disconnect();
            throw new IOException("connect fail: " + reply);
        }

        // With a user name the given password is used; without one the login is anonymous, with
        // the password if set or "Default".
        if (!user.isEmpty()) {
            ftpClient.login(user, passWoord);
            reply = ftpClient.getReplyCode();
        } else {

            if (!passWoord.isEmpty()) {
                ftpClient.login("anonymous", passWoord);
            } else {
                ftpClient.login("anonymous", "Default");
            }

            reply = ftpClient.getReplyCode();
        }

        if (!FTPReply.isPositiveCompletion(reply)) {
            ftpClient.disconnect();
            throw new IOException("connect fail: " + reply);
        }

        // If the server accepts OPTS UTF8 ON, names go out as UTF-8; otherwise as GBK.
        // 设置文件名编码
        ftpClient.setControlEncoding(FTPReply.isPositiveCompletion(ftpClient.sendCommand("OPTS UTF8", "ON")) ? "UTF-8" : "GBK");

        // The first word of the SYST reply, such as UNIX from "UNIX Type: L8", selects the listing
        // parser that listFiles uses.
        FTPClientConfig conf = new FTPClientConfig(ftpClient.getSystemType().split(" ")[0]);

        conf.setServerLanguageCode("zh");

        ftpClient.configure(conf);

        // Passive mode makes the client open each data connection used by listFiles,
        // appendFileStream and retrieveFileStream.
        ftpClient.enterLocalPassiveMode();

        ftpClient.setConnectTimeout(5000);

        ftpClient.setKeepAlive(true);

        // 设置以二进制方式传输
        ftpClient.setFileType(FTP.BINARY_FILE_TYPE);

        // 设置缓冲大小
        ftpClient.setBufferSize(10240 * 1024);

        // 打印命令时隐藏登录信息
        if (printCommandListener == null) {
            // Added once per instance because the same FTPClient is reused across reconnects and
            // each extra listener would print every command again; output goes to standard output.
            printCommandListener = new PrintCommandListener(new PrintWriter(System.out), true);
            ftpClient.addProtocolCommandListener(printCommandListener);
        }
    }

    /**
     * 退出关闭服务器链接
     */
    public void closeConnect() {
        // Acts only while connected, so a second call after disconnecting does nothing.
        if (ftpClient != null && ftpClient.isConnected()) {
            try {
                ftpClient.logout();// 退出FTP服务器
                ftpClient.disconnect();// 关闭FTP服务器的连接
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void setListener(CurrentTipListener listener) {
        this.listener = listener;
    }

    /**
     * The listener from setListener gets both tip strings and upload progress, since this type
     * extends UploadProgressListener.
     */
    public interface CurrentTipListener extends UploadProgressListener {
        void onCurrentTipCallBack(String strTip);
    }

    public interface UploadProgressListener {
        void onUploadProgress(String currentStep, long uploadProgress, File targetFiles);
    }

    /**
     * currentStep carries a tip string, uploadProgress the step count from downloadSingleFile, and
     * targetFiles is non-null only with FTP_DOWN_EXIST and FTP_DOWN_SUCCESS.
     */
    public interface DownLoadProgressListener {
        void onDownLoadProgress(String currentStep, long uploadProgress, File targetFiles);
    }

}
