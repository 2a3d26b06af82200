/*
 * Static helpers for user messages and an optional append-only log file. showToast shows a toast
 * only for non-empty text. When the mIsShow flag enables it, logToFile appends a timestamped line
 * to depth.log inside the current project's data folder and creates that file on first use.
 */
package com.garnovex.depthsounderlibrary.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.project.ProjectManager;

public class MyLogUtil {
    //是否将日志写入文件
    private static boolean mIsShow = false;
    public static void showToast(Context context, String content, int duration) {
        // TextUtils.isEmpty is true for null as well as zero-length text, so neither shows a
        // toast.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Toast.makeText(context, content, duration).show();
    }
    public static void e(String logInfo) {
    }
    public static void e(String tipInfo, String logInfo) {
    }
    //将日志利用IO流写到到文件当中
    public static void logToFile(String errorInfo) {
        if (!mIsShow) {
            return;
        }
        //获取当前系统时间
        long nowSystemTime = System.currentTimeMillis();
        Date date = new Date(nowSystemTime);
        // The timestamp is year.month.day hour:minute:second in 24-hour form, using the default
        // locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        String time = sdf.format(date);
        //获取项目名称
        String projectName = ProjectManager.getInstance().getProjectName2();
        //创建一个file对象
        final String filePath = ProjectManager.getInstance().getProjectDataDir()+"/"+projectName+"/"+"depth.log";
        File file = new File(filePath);
        //如果文件对象不存在，就创建一个文件
        if (!file.exists()) {
            try {
                // createNewFile needs the project folder to exist already; on failure the error is
                // printed and the write below is still attempted.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //创建一个BufferedWriter
        BufferedWriter bufferedWriter = null;
        try {
            // The true flag opens the file in append mode so earlier entries are kept; each entry
            // ends with CRLF.
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filePath, true)));
            //往bufferedWriter缓冲区写数据
            bufferedWriter.write(time + " " + errorInfo + "\r\n");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            //关闭流
            try {
                // The writer is null when opening the stream failed; otherwise closing flushes the
                // buffered line to the file.
                if (bufferedWriter != null) {
                    bufferedWriter.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
}
