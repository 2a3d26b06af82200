/*
 * Wraps one shared FTP client that uploads, resumes, downloads and deletes files on the server
 * whose host, port and login come from an XML settings file read with XStream. getInstance builds
 * the manager once: it creates the client and the XStream parser, then loads the settings, so it
 * must run before any other member is used. Each public transfer opens its own session through
 * connect, reports its states and outcome to the caller's callback as the string constants below,
 * and ends with disconnect, which replaces the client with a fresh one. Because client is static,
 * every session uses the same connection object.
 */
package com.renvalor.daldelin_general.tools.ftp;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import app.project.ProjectManager;

import com.garnovex.library.configure.ProjectConfigInfo;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.LinkedList;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

public class FtpManager {

    /**
     * Assigned only inside getInstance, under the class lock.
     */
    public static volatile FtpManager instance = null;

    /**
     * Tips handed to the callbacks; callers tell states apart by comparing against these
     * constants.
     */
    public static final String connectSuccessTip = "FTP_CONNECT_SUCCESSS";
    public static final String connectFailTip = "FTP_CONNECT_FAIL";
    public static final String disconnectSuccessTip = "FTP_DISCONNECT_SUCCESS";
    public static final String fileNotExistsTip = "FTP_FILE_NOTEXISTS";
    public static final String uploadSuccessTip = "FTP_UPLOAD_SUCCESS";
    public static final String uploadFailTip = "FTP_UPLOAD_FAIL";
    public static final String uploadLoadingTip = "FTP_UPLOAD_LOADING";
    public static final String downloadLoadingTip = "FTP_DOWN_LOADING";
    public static final String downloadSuccessTip = "FTP_DOWN_SUCCESS";
    public static final String downloadFailTip = "FTP_DOWN_FAIL";
    public static final String deleteSuccessTip = "FTP_DELETEFILE_SUCCESS";
    public static final String deleteFailTip = "FTP_DELETEFILE_FAIL";

    /**
     * onCurrentTipCallBack receives state tips from every upload method, while onUploadProgress is
     * called only by resumeUpload, with a whole percentage.
     */
    public interface UploadCallback {
        void onCurrentTipCallBack(String currentTip);
        void onUploadProgress(String currentTip, long uploadProgress, File targetFile);
    }

    public interface ResultCallback {
        void onResult(String currentTip);
    }

    /**
     * Receives every state of downloadFile, not just progress; the file argument is non-null only
     * together with downloadSuccessTip.
     */
    public interface DownloadCallback {
        void onDownLoadProgress(String currentTip, long downLoadProgress, File targetFile);
    }

    /**
     * Software directory from ProjectManager, captured once in getInstance.
     */
    private static String workDirectory;
    /**
     * Replaced with a new FTPClient by each disconnect, so a reference to it must not be held
     * across sessions.
     */
    private static FTPClient client;

    /**
     * The whole body runs under the class lock, so the client, the parser and the settings are set
     * up exactly once even with concurrent callers.
     */
    public static FtpManager getInstance() {
        synchronized (FtpManager.class) {
            if (instance == null) {
                instance = new FtpManager();
                workDirectory = ProjectManager.getInstance().getSoftwareDirPath();

                FtpManager.client = new FTPClient();
                xstream = new XStream();
                xstream.alias("ProjectConfig", ProjectConfigInfo.class);
                // Lets a settings file with extra elements still load instead of failing the
                // parse.
                xstream.ignoreUnknownElements();
                xstream.autodetectAnnotations(true);
                // Must follow the XStream setup above, because loadConfig parses with it.
                instance.loadConfig();
            }
            return instance;
        }
    }

    /**
     * 确保连接到目录
     * @throws IOException
     */
    private boolean ensureDirectory(String directory) throws IOException {
        // Returns at once for the root or a path the server can enter in one step; otherwise it
        // walks the path segment by segment from the current working directory, creating each
        // missing one. The path must end in '/', as connectToDirectory ensures: only segments
        // followed by a slash are visited. The working directory is left at the last segment
        // entered.
        if (directory.equalsIgnoreCase("/") || client.changeWorkingDirectory(directory)) {
            return true;
        }
        int startIndex = 0;
        int endIndex = 0;

        // 判断路径名称的开始字符是否带有/
        if (directory.startsWith("/")) {
            startIndex = 1;
        }
        // Example "a/b/": startIndex 0, endIndex 1 gives "a"; next startIndex 2, endIndex 3 gives
        // "b"; then indexOf returns -1 and the loop stops.
        endIndex = directory.indexOf("/", startIndex);
        do {
            String subDirectory = directory.substring(startIndex, endIndex);
            new StringBuilder().append("subDirectory=").append(subDirectory);
            if (!client.changeWorkingDirectory(subDirectory)) {
                if (client.makeDirectory(subDirectory)) {
                    // 如果目录没有找到，则切换到该目录
                    client.changeWorkingDirectory(subDirectory);
                } else {
                    // 如果创建目录失败，直接返回
                    return false;
                }
            }
            // Skips past the slash just consumed.
            startIndex = endIndex + 1;
            endIndex = directory.indexOf("/", startIndex);
            // 循环截取目录路径来确保切换到所有的目录
        } while (endIndex > startIndex);
        return true;
    }

    @XStreamAlias("PointStakeConfig")
    private FtpConfig ftpParamConfig;

    /**
     * Reads FTPParamConfig.xml from the ProjectManager config directory. A missing file, or any
     * read or parse error (only printed), falls back to a default FtpConfig that is then written
     * over the file.
     */
    private void loadConfig() {
        ftpParamConfig = null;
        try {
            File fileConfig = new File(ProjectManager.getInstance().getConfigDir(),"FTPParamConfig.xml");
            if (fileConfig.exists()) {
                FileInputStream configIn = new FileInputStream(fileConfig);
                ftpParamConfig = (FtpConfig) xstream.fromXML(configIn);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

        if (ftpParamConfig == null){
            ftpParamConfig = new FtpConfig();
            saveDefaultConfig();
        }
    }

    /**
     * 完成FTP会话
     * @throws IOException
     */
    private void finishSession(UploadCallback callback) throws IOException {
        // Ends the session by disconnecting; a failure during logout propagates to the caller.
        disconnect();
    }

    
    /**
     * Connects, reports connectSuccessTip or connectFailTip, then makes sure the upload path
     * exists and enters it. It returns false after a failed connect or a failed directory
     * creation; only the first of these sends a tip.
     */
    private boolean connectToDirectory(String uploadDirectory, UploadCallback callback) throws IOException {
        try{
            connect();
            callback.onCurrentTipCallBack(connectSuccessTip);
        } catch (IOException ex){
            ex.printStackTrace();
            callback.onCurrentTipCallBack(connectFailTip);
            return false;
        }
        // 设置传输模式
        client.setFileTransferMode(10);
        // 确保目录存在
        if (!ensureDirectory(uploadDirectory + "/"))
            return false;
        // 切换到目录
        client.changeWorkingDirectory(uploadDirectory);

        return true;
    }

    /**
     * Stores the file under its own name in the current working directory and returns the result
     * of storeFile.
     */
    private boolean uploadFile(File uploadFile, UploadCallback callback) throws IOException {
        InputStream input = new FileInputStream(uploadFile);
        String inputName = uploadFile.getName();
        boolean result = client.storeFile(inputName, input);

        input.close();
        return result;
    }

    /**
     * Uploads every file in one session. Each failed file sends its own uploadFailTip and the loop
     * carries on with the next file. An empty list sends neither tip, but the session is still
     * closed. After a connect failure the method returns before finishSession.
     */
    public void uploadFiles(LinkedList<File> files, String uploadDirectory, UploadCallback callback) throws IOException {

        if (!connectToDirectory(uploadDirectory, callback)) {
            return;
        }

        int uploadCount = 0;
        // 上传文件
        for (File uploadFile : files) {
            if (uploadFile(uploadFile, callback)) {
                uploadCount++;
                // The count reaches the list size only if no file failed, so the success tip is
                // sent at most once, after the last file.
                if (uploadCount == files.size()){
                    callback.onCurrentTipCallBack(uploadSuccessTip);
                }
            } else {
                callback.onCurrentTipCallBack(uploadFailTip);
            }
        }

        finishSession(callback);
    }

    @SuppressLint("StaticFieldLeak")
    public void uploadFileAsync(File uploadFile, String uploadDirectory, UploadCallback callback){

        new AsyncTask<Integer, Boolean, Integer>() {
            @Override
            protected Integer doInBackground(Integer... params) {
                try {
                    if (!connectToDirectory(uploadDirectory, callback)) {
                        callback.onCurrentTipCallBack(uploadFailTip);
                        return null;
                    }

                    if (uploadFile(uploadFile, callback)) {
                        callback.onCurrentTipCallBack(uploadSuccessTip);
                    }else {
                        callback.onCurrentTipCallBack(uploadFailTip);
                    }
                    finishSession(callback);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Set to false from another thread to stop resumeUpload after its current 1024-byte chunk.
     */
    public boolean keepUploading = true;

    @SuppressLint("StaticFieldLeak")
    public synchronized void resumeUpload(File uploadFile, String uploadDirectory, String remoteFileName, UploadCallback callback){
        keepUploading = true;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    if (!connectToDirectory(uploadDirectory, callback)) {
                        callback.onCurrentTipCallBack(uploadFailTip);
                        return;
                    }

                    // 断点续传判断
                    FTPFile[] ftpFileArr = client.listFiles(remoteFileName);

                    long remoteSize = 0;
                    // Equal sizes mean the upload is already complete. A smaller remote file
                    // resumes from its size, and a larger one is deleted and sent again from 0.
                    // Example: local 10,000 bytes and remote 4,000 bytes means reading starts at
                    // byte 4,000 and the remaining 6,000 bytes are appended.
                    if (ftpFileArr.length == 1){
                        remoteSize = ftpFileArr[0].getSize();
                        long localSize = uploadFile.length();

                        // 文件存在
                        if (remoteSize == localSize){
                            finishSession(callback);
                            callback.onCurrentTipCallBack(uploadSuccessTip);
                            return;
                        }
                        else if (remoteSize < localSize){
                            // A negative reported size is treated as zero.
                            if (remoteSize <= 0)
                                remoteSize = 0;
                        }
                        else{
                            // 重新续传
                            client.deleteFile(ftpFileArr[0].getName());
                            remoteSize = 0;
                        }
                    }

                    RandomAccessFile raf = new RandomAccessFile(uploadFile, "r");
                    // Appending adds the bytes after the remote file's end, so the local read
                    // position below must equal the remote size.
                    OutputStream out = client.appendFileStream(remoteFileName);
                    if (null == out) {
                        callback.onCurrentTipCallBack(uploadFailTip);
                        return;
                    }
                    // 从续传位置开始
                    raf.seek(remoteSize);
                    client.setRestartOffset(remoteSize);
                    // 设置进度
                    long step = uploadFile.length() / 100;

                    long process = 0;
                    // Counting starts from the resumed offset, so the first report reflects what
                    // is already on the server; each whole percent is reported once.
                    long currentSize = remoteSize;
                    long lastPercent = 0;
                    byte[] b = new byte[1024];
                    int length = 0;
                    while ((length = raf.read(b)) != -1) {
                        out.write(b, 0, length);
                        currentSize = currentSize + length;

                        if (step != 0) {
                            // 防止跳进度
                            long percent = currentSize / step;
                            if (percent != process) {
                                process = currentSize / step;

                                if (process != lastPercent) {
                                    callback.onUploadProgress(uploadLoadingTip,process, uploadFile);
                                    lastPercent = process;
                                }
                            }
                        }

                        // Checked after every chunk. Stopping closes the streams and the session
                        // and sends uploadFailTip; the bytes already sent stay on the server, so a
                        // later call resumes from there.
                        if (!keepUploading){
                            raf.close();
                            out.close();

                            finishSession(callback);
                            callback.onCurrentTipCallBack(uploadFailTip);
                            return;
                        }
                    }
                    out.close();
                    raf.close();

                    finishSession(callback);
                    callback.onCurrentTipCallBack(uploadSuccessTip);

                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onCurrentTipCallBack(uploadFailTip);
                }
            }
        }).start();
    }

    /**
     * Resumes a download into toFilePath + fileName by appending to any partial local file,
     * reporting connect, progress, result and disconnect tips through the callback. toFilePath is
     * joined by plain concatenation, so it must end with a separator.
     */
    public void downloadFile(String fromFilePath, String toFilePath,String fileName, DownloadCallback callback) throws Exception{
        try{
            connect();
            callback.onDownLoadProgress(connectSuccessTip, 0, null);
        } catch (IOException ex){
            ex.printStackTrace();
            callback.onDownLoadProgress(connectFailTip, 0, null);
            return;
        }

        String filePath = fromFilePath;
        FTPFile[] ftpFileArr = client.listFiles(filePath);
        // An empty listing means the remote path does not exist.
        if (ftpFileArr.length == 0){
            callback.onDownLoadProgress(fileNotExistsTip, 0, null);
            return;
        }

        File localFolder = new File(toFilePath);
        if (!localFolder.exists()){
            localFolder.mkdirs();
        }

        String fileNameLocal = toFilePath + fileName;
        long remoteSize = ftpFileArr[0].getSize();

        File f = new File(fileNameLocal);
        long localSize = 0;
        // 如果文件名存在，判断本地文件大小是否大于远程文件大小
        if (f.exists()) {
            localSize = f.length();
            // 本地文件不小于远程文件时删除后重新下载
            if (localSize >= remoteSize) {
                File file = new File(fileNameLocal);
                file.delete();
                localSize = 0;
            }
        }

        long step = remoteSize / 100;

        // Opened in append mode so that the resumed bytes follow the partial content already on
        // disk.
        OutputStream out = new FileOutputStream(f, true);
        // The restart offset must be set before retrieveFileStream, because it applies to the next
        // transfer command.
        client.setRestartOffset(localSize);
        InputStream input = client.retrieveFileStream(filePath);
        if (input == null) {
            out.close();
            callback.onDownLoadProgress(downloadFailTip, 0, null);
            return;
        }
        byte[] b = new byte[1024];
        int length = 0;
        long process = 0;
        // Counts only the bytes of this call. Example: remote 10,000 bytes and local 4,000 bytes
        // gives a step of 100, and the last report is 60.
        long currentSize = 0;
        long lastPercent = 0;
        while ((length = input.read(b)) != -1) {
            out.write(b, 0, length);
            currentSize = currentSize + length;
            if (step == 0) {
                continue;
            }
            // 防止跳进度
            long percent = currentSize / step;
            if (percent != process) {
                process = currentSize / step;
                if (process != lastPercent) {
                    // Only multiples of five are reported. When the step is under 1024 bytes, one
                    // read can advance several percent and pass a multiple of five without
                    // reporting it.
                    if (process % 5 == 0) {
                        callback.onDownLoadProgress(downloadLoadingTip, process, null);
                    }
                    lastPercent = process;
                }
            }
        }

        out.flush();
        out.close();
        input.close();
        // 判断文件是否下载成功
        if (client.completePendingCommand()) {
            callback.onDownLoadProgress(downloadSuccessTip, 0, new File(fileNameLocal));
        } else {
            callback.onDownLoadProgress(downloadFailTip, 0, null);
        }

        disconnect();
        callback.onDownLoadProgress(disconnectSuccessTip, 0, null);
    }

    /**
     * Connects, confirms the file exists by listing it, deletes it, and reports each state through
     * the callback.
     */
    public void deleteRemoteFile(String remoteFileName, ResultCallback callback) throws Exception {
        try{
            connect();
            callback.onResult(connectSuccessTip);
        } catch (IOException ex){
            ex.printStackTrace();
            callback.onResult(connectFailTip);
            return;
        }

        FTPFile[] ftpFileArr = client.listFiles(remoteFileName);
        if (ftpFileArr.length == 0){
            callback.onResult(fileNotExistsTip);
            return;
        }

        // 删除远程文件
        if (client.deleteFile(remoteFileName))
            callback.onResult(deleteSuccessTip);
        else
            callback.onResult(deleteFailTip);

        disconnect();
        callback.onResult(disconnectSuccessTip);
    }

    /**
     * Opens the control connection and logs in, using anonymous login when no user name is
     * configured. A refused connection or login disconnects and throws IOException carrying the
     * reply code, which callers report as connectFailTip. It then sets the encoding, the listing
     * parser, passive mode and binary type for the session.
     */
    public void connect() throws IOException {
        client.connect(getConfig().getHost(), getConfig().getPort());

        int reply = client.getReplyCode();
        if (!FTPReply.isPositiveCompletion(reply)) {
            client.disconnect();
            throw new IOException("connect fail: " + reply);
        }

        if (!getConfig().getUserName().isEmpty()) {
            // 需要用户名登录
            client.login(getConfig().getUserName(), getConfig().getPassword());
            reply = client.getReplyCode();
        } else {
            // 不需要用户名登录
            client.login("anonymous", "Default");
            reply = client.getReplyCode();
        }

        if (!FTPReply.isPositiveCompletion(reply)) {
            client.disconnect();
            throw new IOException("connect fail: " + reply);
        }

        // 开启服务器对UTF-8的支持，如果服务器支持就用UTF-8编码, otherwise GBK
        client.setControlEncoding(FTPReply.isPositiveCompletion(client.sendCommand("OPTS UTF8", "ON")) ? "UTF-8" : "GBK");

        // The first word of the SYST reply picks the listing parser, and "zh" sets the language
        // used to read month names in listings.
        FTPClientConfig conf = new FTPClientConfig(client.getSystemType()
                .split(" ")[0]);
        conf.setServerLanguageCode("zh");
        client.configure(conf);
        // 配置服务器
        client.enterLocalPassiveMode();
        // 使用被动模式设为默认
        client.setFileType(FTPClient.BINARY_FILE_TYPE);
        // 二进制文件支持
    }

    /**
     * Logs out, closes the connection and swaps in a new FTPClient so that the next connect starts
     * from fresh state. If logout throws, the old client stays in place.
     */
    public void disconnect() throws IOException {
        if (client != null){
            client.logout();
            client.disconnect();

            // 重新创建FTP对象
            client = new FTPClient();
        }
    }

    private static XStream xstream;

    /**
     * Writes the settings currently held, whether defaults or loaded values, to FTPParamConfig.xml
     * in the config directory.
     */
    public void saveDefaultConfig(){

        String pathConfig = ProjectManager.getInstance().getConfigDir();
        saveConfigTo(pathConfig, "FTPParamConfig.xml");
    }

    /**
     * Only FileNotFoundException is caught; XStream's unchecked exceptions propagate to the
     * caller.
     */
    private void saveConfigTo(String pathConfig,String fileName) {
        try{
            File fileConfig = new File(pathConfig, fileName);
            FileOutputStream configOutputStream = new FileOutputStream(fileConfig);

            // 启用Xstream解析
            xstream.toXML(ftpParamConfig, configOutputStream);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the settings lazily if they have not been set.
     */
    public FtpConfig getConfig(){
        if (ftpParamConfig == null) {
            loadConfig();
        }

        return ftpParamConfig;
    }

    /**
     * Defaults are an empty host, port 21 and an empty login; an empty user name makes connect log
     * in anonymously. XStream writes the fields under their own names.
     */
    public static class FtpConfig{

        public String getHost() {
            return host;
        }

        private String host = "";

        public String getPassword() {
            return password;
        }

        public int getPort() {
            return port;
        }

        public String getUserName() {
            return userName;
        }

        private int port = 21;
        private String userName = "";
        private String password = "";

        public void setHost(String host) {
            this.host = host;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Same parameters as UploadCallback.onUploadProgress.
     */
    public interface UploadProgressListener {
        /**
         * 上传进度
         * @param currentStep 上传步骤
         * @param uploadSize 已上传大小
         * @param file 上传文件
         */
        public void onUploadProgress(String currentStep, long uploadSize, File file);
    }
}
