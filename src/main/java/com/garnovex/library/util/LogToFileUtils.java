/*
 * Appends timestamped log lines to text files inside a folder for each day under the project log
 * directory. saveLog and recordFileMessage only queue the work, and saveLogWithIOThread then does
 * the I/O on one background thread: it resolves the day folder, optionally deletes the file,
 * renames it once it reaches 3 MB, and appends "HH:mm:ss.SSS   TAG:message". The static saveData
 * flag turns writing off, and a failed write is recorded in error.txt.
 */
package com.garnovex.library.util;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.project.ProjectManager;

public class LogToFileUtils {

    /**
     * A single thread runs the queued writes one at a time in submission order, so lines from
     * different callers keep their order and never interleave.
     */
    private static final Executor sSingleExecutor = Executors.newSingleThreadExecutor();

    /**
     * Checked only when a message is queued, so writes already queued still happen after it is set
     * to false.
     */
    public static boolean saveData = true;

    /**
     * Appends to the day's file without clearing it first.
     */
    public static void recordFileMessage(String strTAG, String strMessage , String strFileName)
    {
        saveLog(strTAG, strMessage ,strFileName,false );
    }

    /**
     * Computed once when the class loads; only the error fallback uses it, while normal writes
     * call getLogDir() each time.
     */
    public static String logFilePath = ProjectManager.getInstance().getLogDir() + File.separator ;
    /**
     * When isRefresh is true, the day's file is deleted first, so it then holds only this line.
     */
    public static void saveLog(final String TAG, final String getLogcat, final String strFileName,boolean isRefresh )
    {
        if (!saveData)
        {
            return;
        }
        sSingleExecutor.execute(() -> saveLogWithIOThread(TAG, getLogcat,strFileName,isRefresh));
    }

    /**
     * Names meant to be passed as strFileName.
     */
    public static String registerCode = "RegisterCode.txt";
    public static String crosstalkEquipment = "CrosstalkEquipment.txt";
    public static String bradeLio ="BradeLio.txt";
    public static String tsLiveData ="TSLiveData.txt";
    public static String slamLog ="SlamLog.txt";
    public static String CADLog = "CADLog.txt";
    public static String FlowLog = "FlowLog.txt";

    private static void saveLogWithIOThread(String TAG,String getLogcat, String strFileName,boolean isRefresh)
    {
        BufferedWriter writer = null;
        final SimpleDateFormat formatter = new SimpleDateFormat( "yyyyMMdd" , Locale.ENGLISH);
        final SimpleDateFormat formatter2 = new SimpleDateFormat( "HH:mm:ss.SSS" , Locale.ENGLISH);

        final Date curDate = new Date( System.currentTimeMillis() );
        String strDate = formatter.format( curDate );
        try
        {
            // The folder is named after today's date in yyyyMMdd form, so each day's logs are kept
            // apart.
            File file = new File( ProjectManager.getInstance().getLogDir() , strDate );
            if (!file.exists())
            {
                file.mkdirs();
            }

            file = new File(file, strFileName);
            if (isRefresh)
            {
                if (file.exists())
                {
                    file.delete();
                }
            }

            // Integer division in MB: 3,145,728 bytes gives 3 and triggers the rename, while
            // 3,145,727 gives 2.
            long fileSize = file.length()/1024/1024;
            if (fileSize >= 3 ){
                String[] names = strFileName.split("\\.");
                // Example: "SlamLog.txt" in a folder that holds 2 files is renamed to
                // "SlamLog_2.txt", so the numbering follows the number of files in the folder.
                String tempName = names[0]+"_"+FileUtils.listFilesInDir(file.getParentFile()).size()+".txt";
                FileUtils.rename(file.getAbsolutePath(), tempName);
            }

            // After the rename, file still points to the original path, which is now free, so a
            // new empty file is created there.
            if(!file.exists())
            {
                file.createNewFile();
            }
            writer = new BufferedWriter( new OutputStreamWriter( new FileOutputStream( file, true)));
            writer.write( formatter2.format( new Date( System.currentTimeMillis() ) ) + "   " + TAG+":" + getLogcat + "\n" );

        }
        catch (Exception e)
        {

            try
            {

                // Falls back to error.txt directly in the log directory, not in the folder for the
                // day, and records only the exception message.
                File file = new File( new File( logFilePath ) , "error.txt");
                if (!file.exists())
                {
                    file.createNewFile();
                }
                BufferedWriter errorWriter = new BufferedWriter( new OutputStreamWriter( new FileOutputStream( file, true)));

                errorWriter.write( e.getMessage() + "\n" );
                errorWriter.close();
            }
            catch (IOException e1)
            {
                e.printStackTrace();
            }
        }
        finally
        {
            if (writer != null)
            {
                try
                {
                    writer.close();
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                }
            }
        }
    }
}
