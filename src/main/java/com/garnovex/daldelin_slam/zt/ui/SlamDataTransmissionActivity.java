/*
 * Exports the current project's points to Point.txt and sends the file to a network share, logging
 * each step in a list. The disconnect button deletes the old file, then runs the export on an IO
 * thread behind a loading dialog. On success it starts an SMB upload on a new thread with
 * anonymous credentials. Every outcome comes back to the UI thread as a log line, and upload
 * results also show a tip. Destroying the screen hands the current activity to
 * NetworkUtil.changeMobileNetWork.
 */
package com.garnovex.daldelin_slam.zt.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.util.NetworkUtil;
import com.garnovex.library.util.StorageHelper;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatSource;
import com.garnovex.daldelin.datamanager.pointlibrary.ExportFormatManager;
import com.garnovex.daldelin_slam.R;

import app.export.driver.FileExporter;
import app.project.ProjectManager;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jcifs.CIFSContext;
import jcifs.context.SingletonContext;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileOutputStream;

/**
 * ClassName: SlamDataTransmissionActivity
 * Description: SLAM的数据传输页面
 */
public class SlamDataTransmissionActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private Button disconnectButton;
    /**
     * The adapter is built over this same list, so a line appended here is a line the log view
     * shows.
     */
    private ArrayList<String> logList = new ArrayList<>();
    private LogAdapter logAdapter;

    /**
     * Touches the RecyclerView, so every caller here runs it on the UI thread. The list grows to
     * 601 lines. Because the check is size > 600, the next message clears the list first and it
     * starts again at 1.
     */
    private void appendLog(String msg) {
        if (logList == null) {
            return;
        }
        synchronized (logList) {
            if (logList.size() > 600) {
                logList.clear();
            }
            logList.add(msg);
        }
        // Until initData runs, messages only land in the list.
        if (logAdapter == null) {
            return;
        }
        // 0 is RecyclerView's idle state. The view jumps to the last line only when the user isn't
        // scrolling, so reading older lines isn't interrupted.
        if (recyclerView.getScrollState() == 0) {
            recyclerView.scrollToPosition(logAdapter.getItemCount() - 1);
        }
        logAdapter.notifyDataSetChanged();
    }

    public class LogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public LogAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_content, item);
        }
    }

    private void initData() {
        logAdapter = new LogAdapter(R.layout.layout_debug_item, logList);
        recyclerView.setAdapter(logAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initView() {
        recyclerView = findViewById(R.id.rv_data_list);
        disconnectButton = findViewById(R.id.btn_disconnect);
        disconnectButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class sees the click first; only the disconnect button is handled here.
        super.onClick(v);
        int resID = v.getId();
        if (resID == R.id.btn_disconnect) {//断开收发机
            //生成Point文件
            String projectPath = ProjectManager.getInstance().getSoftwareExportDir();
            // exportDir has no extension. With an export dir of /a/exp it is /a/exp/Point, and the
            // file is /a/exp/Point.txt.
            String exportDir = projectPath + "/Point";
            final File file = new File(exportDir + ".txt");
            // Removes a previous export so the uploaded file comes only from this run.
            if (file.exists())
                FileUtils.delete(file);
            String dbPath = ProjectManager.getInstance().getSurveyDir() + "/" + ProjectManager.getInstance().getProjectName2() + GreenDaoManager.DBUtil.getDBSuffix();
            FileFormatBean formatBean = new FileFormatBean("Point", "0,5,6,7,2,1,3",",","txt", false, FileFormatSource.REGISTER.getValue());
            Set<Integer> filterSet = new HashSet<>();
            filterSet.add(0);
            filterSet.add(1);
            filterSet.add(2);
            filterSet.add(3);
            filterSet.add(100);
            // This loading dialog is closed in onSuccess or onFail.
            showLoadingDialog(0, getString(R.string.plz_hold_on));
            // doInBackground runs on an IO pool thread. onSuccess and onFail are delivered on the
            // main thread, where the dialog and the log are touched.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Integer>() {
                @Override
                public Integer doInBackground() throws Throwable {
                    // 0 means the file was written, and -1 means the export handler reported
                    // failure; an exception goes to onFail instead.
                    int result = 0;
                    FileExporter.ExportContext context = new FileExporter.ExportContext();
                    context.setBasePath(dbPath);
                    context.setFilter(exportDir);
                    context.setFormat(formatBean);
                    context.setDecimals(0);
                    // The handler is looked up by key, writes to the file's absolute path and
                    // returns whether it succeeded.
                    boolean fileGenerateSuccess = ExportFormatManager.getInstance().getHandler("slam_file_format_name_flag").handle(file.getAbsolutePath(), context);
                    if (fileGenerateSuccess) {
                        StorageHelper.scanFileChange(SlamDataTransmissionActivity.this, file);
                    }
                    else {
                        result = -1;
                    }
                    return result;
                }

                @Override
                public void onSuccess(Integer result) {
                    hideLoadingDialog();
                    if (result == 0) {
                        appendLog(getString(R.string.btn_transfer_file_tip1));
                        // Built from the same export dir as the export target, so it names the
                        // file just written.
                        String filePath = ProjectManager.getInstance().getSoftwareExportDir() + "/Point.txt";
                        uploadPointFile("10.1.1.1/Settings", filePath);
                    } else {
                        appendLog(getString(R.string.export_fail_tips));
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Reached when doInBackground throws, so any exception from the export is
                    // logged the same way as a false result.
                    super.onFail(t);
                    hideLoadingDialog();
                    appendLog(getString(R.string.export_fail_tips));
                }
            });
        }
    }

    /**
     * Android forbids network I/O on the main thread, hence the new thread. host is a host and
     * share path without a scheme. The share root is checked first, then the local file is copied
     * to Point.txt inside that share.
     */
    public void uploadPointFile(final String host, final String filePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 尝试访问服务器上的共享根目录
                    String url = "smb://" + host;
                    // Connects without a user account, so the share has to allow guest access.
                    CIFSContext cifsContext = SingletonContext.getInstance().withAnonymousCredentials();
                    SmbFile smbFile = new SmbFile(url, cifsContext);
                    if (smbFile.exists()) {
                        // 共享根目录存在
                        SmbFile[] files = smbFile.listFiles();
                        if (files != null) {
                            // 列出共享根目录下的文件和子目录
                            for (SmbFile file : files) {
                                System.out.println(file.getName());
                            }
                        }
                        File file = new File(filePath);
                        // try-with-resources closes both streams even when a read or write throws;
                        // the exception then reaches the outer catch.
                        try (FileInputStream fis = new FileInputStream(file)) {

                            String remoteFilePath = "smb://" + host + "/Point.txt";
                            SmbFile remoteFile = new SmbFile(remoteFilePath, cifsContext);
                            try (SmbFileOutputStream output = new SmbFileOutputStream(remoteFile)) {

                                byte[] buffer = new byte[4096];
                                int bytesRead;
                                // read returns -1 at end of file, and only bytesRead bytes are
                                // written, so the last partial chunk isn't padded.
                                while ((bytesRead = fis.read(buffer)) != -1) {
                                    output.write(buffer, 0, bytesRead);
                                }
                            }
                        }
                        // This runs on the worker thread, and appendLog touches views, so results
                        // are posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("File transferred successfully.");
                                showTipsInfo(getString(R.string.FileUpLoadSuccess));
                                appendLog(getString(R.string.FileUpLoadSuccess));
                            }
                        });
                    } else {
                        // 共享根目录不存在
                        System.out.println("共享不存在");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showTipsInfo(getString(R.string.FileUpLoadFaile1) + url);
                                appendLog(getString(R.string.FileUpLoadFaile1) + url);
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showTipsInfo(getString(R.string.ConnectHostFail) + ":" + e.getMessage());
                            appendLog(getString(R.string.ConnectHostFail) + ":" + e.getMessage());
                        }
                    });

                }
            }
        }).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up views, and initView must run before
        // initData uses the RecyclerView.
        setContentView(R.layout.activity_slam_data_transmission);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy and passes the app's current activity, not necessarily this one.
        NetworkUtil.changeMobileNetWork(AppContextHelper.currentActivity);
    }
}
