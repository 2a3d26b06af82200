/*
 * Appends timestamped lines to per-file logs under a dated folder on external storage. Both
 * saveLog overloads build the daily folder path, may first move the current file aside, and then
 * append one line. A file is moved aside once per process when append mode is off, or whenever it
 * has reached the size limit. Moving a file copies it under a numbered name through renameFile,
 * which uses getFilesList to count the folder's entries. Any failure is written to a shared
 * error.txt instead of reaching the caller.
 */
package com.belretec.manage;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * 日志类
 */
public class LogUtils {

    /**
     * Appended to the external storage root, so every log lives under <root>/SOUTH_LOG/Log.
     */
    public static String LOG_PARENT_PATH = "/SOUTH_LOG";
    /**
     * Limit in whole mebibytes: the file length is integer-divided by 1024 twice, so 3 triggers
     * rotation once a file reaches 3,145,728 bytes.
     */
    public static int MAX_FILE_LENGTH = 3;//超过指定大小M会生成新文件
    //true 是追加模式
    public static boolean isAppend = true;//停止服务后日志文件是否接着写
    // Paths already checked for the non-append rename in this process.
    private static final Set<String> rotatedFiles = Collections.synchronizedSet(new HashSet<String>());

    /**
     * For an existing path this returns listFiles(); for a missing path it returns a one-element
     * array holding null, so callers that use only the length see 1.
     */
    public static File[] getFilesList(String path) {
        File file = new File(path);
        if (file.exists()) {
            return file.listFiles();
        }else {
            return new File[1];
        }
    }

    /**
     * 文件改名
     */
    public static void renameFile(String oldFilePath,String newFilePath){
        // Moves a file by copying rather than renaming. Lines are read one at a time and each is
        // written back followed by '\n', so every line in the copy ends with '\n'. The source is
        // deleted afterwards.
        File oldFile = new File(oldFilePath);
        try {
            FileReader reader = new FileReader(oldFile);
            BufferedReader read = new BufferedReader(reader);
            File newFile = new File(newFilePath);
            if (!newFile.exists()){
                newFile.createNewFile();
            }
            String tempLine = "";
            // A FileOutputStream opened without the append flag truncates the target, so an
            // existing file with the new name is overwritten.
            FileOutputStream fs = new FileOutputStream(newFilePath);
            byte[] writeBytes = null;
            tempLine = read.readLine();
            while (tempLine != null) {
                writeBytes = tempLine.getBytes();
                fs.write(writeBytes,0,writeBytes.length);
                fs.write('\n');
                tempLine = read.readLine();
            }
            read.close();
            fs.close();
            // The source is deleted only after the whole copy has finished, so a failure part-way
            // through leaves it in place.
            oldFile.delete();
        } catch (FileNotFoundException e) {
            // Both exception types are rethrown unchecked. saveLog's catch (Exception) picks them
            // up and records the message in error.txt.
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 保存日志
     *
     * @param fileName 文件名
     * @param tag 标签
     * @param msg 日志信息
     */
    public static void saveLog(String fileName, String tag, String msg) {
        BufferedWriter bufferedWriter = null;
        try {
            // The yyyyMMdd date selects the folder, so lines written after midnight start a new
            // daily directory.
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");//设置日期格式
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS");
            String dateStr = df.format(new Date(System.currentTimeMillis()));

            String dist = Environment.getExternalStorageDirectory().getPath();//存储卡
            StringBuilder sb = new StringBuilder();
            sb.append(dist).append(LOG_PARENT_PATH).append("/Log/").append(dateStr);
            String downloadFile = sb.toString();
            File targetDir = new File(downloadFile);
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }

            File file = new File(new File(downloadFile), fileName);

            // 是否停止服务后还追加到原来的日志中
            if (!isAppend && rotatedFiles.add(file.getPath()) && file.exists()) {
                String[] split = fileName.split("\\.");
                File[] filesList = getFilesList(downloadFile);
                // The new name is the text before the first dot, then "_", then the number of
                // entries in the daily folder, then ".txt". For example, with app.txt and
                // app_1.txt present the count is 2, giving app_2.txt. The current file is itself
                // counted, so the first rotation yields _1.
                renameFile(downloadFile+"/"+fileName,downloadFile+"/"+split[0]+"_"+filesList.length+".txt");
            }

            // A file just moved no longer exists and reports length 0, so it is not rotated twice
            // in one call. A file of 3,000,000 bytes gives 2 here and keeps growing.
            if (file.length()/1024/1024 >= MAX_FILE_LENGTH){
                String[] split = fileName.split("\\.");
                File[] filesList = getFilesList(downloadFile);
                renameFile(downloadFile+"/"+fileName,downloadFile+"/"+split[0]+"_"+filesList.length+".txt");
            }
            // Recreates the log as an empty file after a move, or on first use of the day.
            if (!file.exists()) {
                file.createNewFile();
            }
            // append追加模式
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
            bufferedWriter.write(sdf.format(new Date(System.currentTimeMillis())) + "   " + tag + ":" + msg+"\n");
        } catch (Exception e) {
            // The fallback writes only the exception message, which may print as "null". It goes
            // to error.txt in the Log folder, not the daily one. If that also fails, the original
            // exception's stack trace is printed.
            try {
                //路径
                File path = new File(Environment.getExternalStorageDirectory().getPath() + LOG_PARENT_PATH + "/Log");
                //文件名
                File file = new File(path, "error.txt");
                if (!file.exists()) {
                    file.createNewFile();
                }
                BufferedWriter errorWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
                errorWriter.write(e.getMessage()+"\n");
                errorWriter.close();
            } catch (IOException ex) {
                e.printStackTrace();
            }
        } finally {
            // Closing flushes the buffered line; a failure here is only printed.
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 保存日志
     *
     * @param fileName 文件名
     * @param tag 标签
     * @param msg 日志信息
     * @param length  信息长度
     */
    public static void saveLog(String fileName, String tag, byte[] msg,int length) {
        // Same path, rotation and fallback steps as the String overload; only the message decoding
        // differs.
        BufferedWriter bufferedWriter = null;
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");//设置日期格式
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS");
            String dateStr = df.format(new Date(System.currentTimeMillis()));

            String dist = Environment.getExternalStorageDirectory().getPath();//存储卡
            StringBuilder sb = new StringBuilder();
            sb.append(dist).append(LOG_PARENT_PATH).append("/Log/").append(dateStr);
            String downloadFile = sb.toString();
            File targetDir = new File(downloadFile);

            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }

            File file = new File(new File(downloadFile), fileName);

            // 是否停止服务后还追加到原来的日志中
            if (!isAppend && rotatedFiles.add(file.getPath()) && file.exists()) {
                String[] split = fileName.split("\\.");
                File[] filesList = getFilesList(downloadFile);
                renameFile(downloadFile+"/"+fileName,downloadFile+"/"+split[0]+"_"+filesList.length+".txt");
            }

            if (file.length()/1024/1024 >= MAX_FILE_LENGTH){
                String[] split = fileName.split("\\.");
                File[] filesList = getFilesList(downloadFile);
                renameFile(downloadFile+"/"+fileName,downloadFile+"/"+split[0]+"_"+filesList.length+".txt");
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // append追加模式
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
            // The first length bytes are decoded with the default charset. A length beyond the
            // array throws, and that error ends up in error.txt.
            bufferedWriter.write(sdf.format(new Date(System.currentTimeMillis())) + "   " + tag + ":" + new String(msg,0,length)+"\n");
        } catch (Exception e) {
            try {
                //路径
                File path = new File(Environment.getExternalStorageDirectory().getPath() + LOG_PARENT_PATH + "/Log");
                //文件名
                File file = new File(path, "error.txt");
                if (!file.exists()) {
                    file.createNewFile();
                }
                BufferedWriter errorWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
                errorWriter.write(e.getMessage()+"\n");
                errorWriter.close();
            } catch (IOException ex) {
                e.printStackTrace();
            }
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
