/*
 * Wraps an Apache Commons Net FTPClient for connecting, listing, downloading, uploading and
 * directory changes. Most methods pass the client's exceptions straight on to the caller. After
 * connect, listNearbyFiles and getLatestFileName list the working directory and pick a window of
 * up to three file names around the current week number and hour. That week number comes from
 * getGpsWeekInfo, which counts days since 1980-01-06. The client is created with a 10 second
 * connect timeout and can be replaced through setClient, and every method acts on whichever client
 * is currently held.
 */
package com.garnovex.app.component.device.network;

import android.text.format.DateFormat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;

/**
 * Simple Ftp Client
 */

public class FtpHelper {

    /**
     * Replaced by setClient. Every other method uses whatever client this field holds at the
     * moment of the call.
     */
    private FTPClient ftpClient = null;

    public FtpHelper() {
        ftpClient = new FTPClient();
        ftpClient.setConnectTimeout(10 * 1000);
    }

    /**
     * 计算相差天数
     *
     * @param smdate 较晚的时间
     * @param bdate  较早的时间
     * @return 相差天数
     */
    public static long daysBetween(Calendar smdate, Calendar bdate) {
        if (smdate != null && bdate != null) {
            long time1 = smdate.getTimeInMillis();
            long time2 = bdate.getTimeInMillis();
            return (time1 - time2) / (1000 * 3600 * 24);
        }

        return 0;
    }

    /**
     * Rounds the hour to the nearest multiple of 3: a remainder of 1 steps down and a remainder of
     * 2 steps up. So 13 becomes 12, 14 becomes 15, and 23 becomes 24.
     */
    private List<String> selectFilesAroundWeek(List<FTPFile> files) {
        String[] weekInfo = getGpsWeekInfo();
        int week = Integer.parseInt(weekInfo[0]);
        int week_before = Integer.parseInt(weekInfo[0]) - 1;
        int week_after = Integer.parseInt(weekInfo[0]) + 1;
        int nowHour = Integer.parseInt(weekInfo[1]);
        int z = nowHour % 3;
        int count_hour = nowHour;
        if (z == 1) {
            count_hour = nowHour - 1;
        } else if (z == 2) {
            count_hour = nowHour + 1;
        }

        String key_count_hour = "_" + count_hour;
        List<FTPFile> week_vec = new ArrayList<>();
        List<FTPFile> cors_vec = new ArrayList<>();
        // A name is kept if it contains the previous week with "_21", if it contains the current
        // week, or if it exactly equals the next week with "_00". The else-if chain puts each file
        // in at most one list.
        String keyWeek_before = "GLO" + week_before + "_21";
        String keyWeek = "GLO" + week;
        String keyWeek_after = "GLO" + week_after + "_00";
        for (FTPFile file : files) {
            if (file.getName().contains(keyWeek_before)) {
                week_vec.add(file);
            } else if (file.getName().contains(keyWeek)) {
                week_vec.add(file);
            } else if (file.getName().equals(keyWeek_after)) {
                week_vec.add(file);
            } else if (file.getName().contains("WUH" + week_before + "_21")) {
                cors_vec.add(file);
            } else if (file.getName().contains("WUH" + week)) {
                cors_vec.add(file);
            } else if (file.getName().equals("WUH" + week_after + "_00")) {
                cors_vec.add(file);
            }

        }

        // Hours below 10 get a leading zero, so 3 becomes "_03" and 0 becomes "_00". This replaces
        // the key built earlier without padding.
        if (count_hour < 10) {
            key_count_hour = "_0" + count_hour;
        }

        // Finds the first file whose name contains the hour key. If none matches, the index stays
        // 0.
        int index = 0;
        for (int i = 0; i < week_vec.size(); i++) {
            if (week_vec.get(i).getName().contains(key_count_hour)) {
                index = i;
                break;
            }
        }

        List<String> result = new ArrayList<>();
        // With fewer than three candidates, all of them are returned, possibly none.
        if (week_vec.size() < 3) {
            for (FTPFile f : week_vec) {
                result.add(f.getName());
            }
            return result;
        }
        // Stepping back from the last index keeps index + 1 in range. For example, five files with
        // the match at index 4 give names 2, 3 and 4.
        if (index == week_vec.size() - 1) {
            index--;
        }
        // A match at index 0 gives the first three names. Otherwise the result is the match with
        // one neighbour on each side, in the order the server listed them.
        if (index == 0) {
            result.add(week_vec.get(index).getName());
            result.add(week_vec.get(index + 1).getName());
            result.add(week_vec.get(index + 2).getName());
        } else {
            result.add(week_vec.get(index - 1).getName());
            result.add(week_vec.get(index).getName());
            result.add(week_vec.get(index + 1).getName());
        }

        return result;
    }

    public static String[] getGpsWeekInfo() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar bcalendar = Calendar.getInstance();
        Calendar ccalendar = Calendar.getInstance();
        Date date2 = null;
        try {
            date2 = df.parse("1980-01-06 00:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ccalendar.setTime(date2);
        //计算时间
        long result = daysBetween(bcalendar, ccalendar);
        String[] result_week = new String[2];
        // Joins the week count and the day-of-week remainder as text. For example, 16000 days
        // gives 2285 and 5, so the string is "22855". selectFilesAroundWeek parses this whole
        // string as its week number.
        result_week[0] = result / 7 + "" + result % 7;
        result_week[1] = currentBeijingHour();

        return result_week;
    }

    // 减去时区和夏令时偏移后的小时（UTC）
    public static String currentBeijingHour() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.add(Calendar.MILLISECOND, -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)));
        String dt = DateFormat.format("yyyy'-'MM'-'dd'T'kk':'mm':'ss'Z'", calendar).toString();
        // Keeps the text between 'T' and the first ':', which is the hour. For example,
        // "…T07:15:00Z" gives "07", which later parses to 7.
        String sdt = dt.split("T")[1];
        return sdt.split(":")[0];
    }

    /**
     * 连接ftp
     *
     * @param hostname IP地址
     * @param port     端口号
     * @param username 用户名
     * @param password 密码
     */
    public void connect(String hostname, int port, String username, String password) throws Exception {
        try {
            ftpClient.connect(hostname, port);
            // A rejected login is turned into an IOException, so callers see every failure as an
            // exception.
            if (!ftpClient.login(username, password)) {
                throw new IOException("FTP login failed");
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 关闭与服务器的连接
     */
    public void disconnect() {
        try {
            ftpClient.disconnect();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 下载文件
     *
     * @param fileNameOnServer 需要下载的文件路径(服务器端)
     * @param localFilePath    下载后文件路径
     */
    public boolean downloadFile(String fileNameOnServer, String localFilePath) throws Exception {
        OutputStream os = null;
        try {
            File file = new File(localFilePath);
            File fileParent = file.getParentFile();
            // mkdir creates only the last missing directory level.
            if (!fileParent.exists()) {
                fileParent.mkdir();
            }
            os = new BufferedOutputStream(new FileOutputStream(file));
            // Binary type stops the FTP layer from converting line endings, so the downloaded
            // bytes match the server copy.
            ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
            // Returns retrieveFile's success flag. The local stream is closed in the finally block
            // whether or not the transfer succeeded.
            return ftpClient.retrieveFile(new String(fileNameOnServer), os);
        } catch (Exception ex) {
            throw ex;

        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ex) {
                    throw ex;
                }
            }
        }
    }

    public FTPClient getClient() {
        return ftpClient;
    }

    public List<String> listNearbyFiles() throws Exception {
        FTPFile[] ftpFiles = listFiles();
        // Returns null, not an empty list, when the listing is null or empty.
        if (ftpFiles == null || ftpFiles.length == 0) {
            return null;
        }

        return selectFilesAroundWeek(Arrays.asList(ftpFiles));
    }

    public String getLatestFileName() throws Exception {
        FTPFile[] ftpFiles = listFiles();
        if (ftpFiles == null || ftpFiles.length == 0) {
            return null;
        }

        List<String> nearby = selectFilesAroundWeek(Arrays.asList(ftpFiles));
        // Returns the last name in the window, or null when no candidates matched.
        return nearby.isEmpty() ? null : nearby.get(nearby.size() - 1);
    }

    /**
     * 列出目录下所有文件
     */
    public FTPFile[] listFiles() throws Exception {
        try {
            // Passive mode is set before listing so that the client opens the data connection.
            // listNames does not set it.
            ftpClient.enterLocalPassiveMode();
            return ftpClient.listFiles();
        } catch (Exception ex) {
            throw ex;
        }
    }

    public String[] listNames() throws Exception {
        try {
            return ftpClient.listNames();
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 创建一个文件夹
     *
     * @param dir 文件夹名字
     */
    public boolean makeDirectory(String dir) throws Exception {
        try {
            return ftpClient.makeDirectory(dir);
        } catch (Exception ex) {
            throw ex;
        }
    }

    public void setClient(FTPClient ftpClient) {
        this.ftpClient = ftpClient;
    }

    public void setConnectTimeoutSeconds(int seconds) throws Exception {
        try {
            // The value is converted to milliseconds and applies to the next connect, so 5 seconds
            // becomes 5000 ms.
            ftpClient.setConnectTimeout(seconds * 1000);
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 改变工作路径
     */
    public boolean changeDirectory(String directory) throws Exception {
        try {
            return ftpClient.changeWorkingDirectory(directory);
        } catch (Exception ex) {
            throw ex;
        }
    }

    /***
     * 上传Ftp文件
     *
     * @param inputStream:input stream
     * @param remote:upload to target location
     */
    public void uploadStream(InputStream inputStream, String remote)
            throws Exception {
        try {
            // 设置二进制传输
            ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
            // 上传文件
            ftpClient.storeFile(remote, inputStream);
            // The caller's stream is closed here once storeFile returns.
            inputStream.close();
        } catch (Exception ex) {
            throw ex;
        }
    }

    public void uploadFile(String local, String remote) throws Exception {
        try {
            // 设置二进制传输
            File file_in = new File(local);
            ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
            FileInputStream inputStream = new FileInputStream(file_in);
            try {
                // 上传文件
                ftpClient.storeFile(remote, inputStream);
            } finally {
                // The local file stream is closed even when storeFile throws.
                inputStream.close();
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    public void setTransferMode() {// 设置为压缩传输模式

        try {
            // Switches to compressed transfer mode. A failure is only printed.
            ftpClient.setFileTransferMode(FTPClient.COMPRESSED_TRANSFER_MODE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
