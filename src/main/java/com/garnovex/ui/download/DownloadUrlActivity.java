/*
 * Screen where the user enters a download URL, plus FTP credentials when the URL is an FTP one.
 * The download button builds a DownloadServiceTask that saves into the settings folder, then asks
 * DownloadService whether a task with the same id exists. A running task only gets a message; a
 * finished one whose file is still there gets a dialog to download again or open the file;
 * anything else is stopped, removed and started afresh.
 */
package com.garnovex.ui.download;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.coorchice.library.SuperTextView;
import com.garnovex.ui.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.dialog.CustomAlertDialog;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;

/**
 * 下载框
 */
public class DownloadUrlActivity extends BaseCustomActivity {

    private String Path;//文件夹路径
    private SuperTextView urlStart;//开始下载
    private EditText urlInput;//地址
    private EditText urlUser;//FTP用户
    private EditText urlPassword;//密码

    private boolean isFTP = false; //是否ftp

    private void init(){
        // Read once here, so a folder changed in settings later does not reach this open screen.
        Path = DownloadSettingActivity.downloadPath;
        urlStart = findViewById(R.id.start_download);
        urlInput = findViewById(R.id.url_input);
        urlUser = findViewById(R.id.url_user);
        urlPassword = findViewById(R.id.url_password);

        urlInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //判断是否是ftp
                if(urlInput.getText().toString().trim().indexOf("ftp://")!=-1 ||urlInput.getText().toString().trim().indexOf("FTP://")!=-1){
                    isFTP = true;
                    LinearLayout ftpLin = findViewById(R.id.ftp_iew);
                    ftpLin.setVisibility(View.VISIBLE);
                }
            }
        });

        //下载按钮
        setViewOnClickListener(R.id.start_download);
        setTitleListener();
    }

    /**
     * 开始下载
     */
    private void startDownloadClick(View view) throws URISyntaxException {
        String uri = urlInput.getText().toString().trim();//地址
        String url = uri.substring(uri.lastIndexOf('/') + 1);
        String fileName = new URI(url).getPath();
        String PathAsset = Path +"/"+fileName;
        final DownloadServiceTask task = new DownloadServiceTask(uri,
                PathAsset);

        task.setFinishAutoOpen(true);
        if(isFTP){
            String ftpuser = urlUser.getText().toString().trim();//FTP用户
            String ftppas = urlPassword.getText().toString().trim();//密码
            if(TextUtils.isEmpty(ftpuser) || TextUtils.isEmpty(ftppas)){
                // An empty user or password makes the login anonymous with password "123", not the
                // empty password setFtpLoginByAnonymous uses.
                task.setFtpLogin("anonymous","123");
            }else {
                task.setFtpLogin(ftpuser,ftppas);
            }
        }

        // The id comes from the URL and target path only, so entering the same URL again finds the
        // earlier task whatever credentials are typed.
        final int taskId = task.getTaskId();
        if (DownloadService.isSameTaskExists(taskId)) {
            if (DownloadService.isRunning(taskId)){
                ToastUtils.showShort("任务正在下载");
            } else {
                int taskState = DownloadService.getTaskState(taskId);
                // 1：任务已完成
                if (taskState == 1) {
                    if(FileUtils.isFileExists(PathAsset)){
                        CustomAlertDialog.CustomAlertDialogBuilder builder = new CustomAlertDialog.CustomAlertDialogBuilder(this);
                        builder.setTitle("提示");
                        builder.setMessage("文件已下载完成。");
                        // Re-download removes the finished task record and then starts the same
                        // task again; Install only opens the file at PathAsset.
                        builder.setNegativeButton("重新下载", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DownloadService.deleteExistsSameTask(taskId, true);
                                ToastUtils.showShort("正在下载中...");
                                task.start(DownloadUrlActivity.this);
                            }
                        });
                        builder.setPositiveButton("安装", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DownloadService.openFile(DownloadUrlActivity.this, PathAsset);
                            }
                        });
                        builder.show();
                    }
                    else {
                        // Finished but the file is gone: the old task is stopped and removed
                        // before the new one starts under the same id.
                        DownloadService.stop(taskId);//停止任务
                        DownloadService.deleteExistsSameTask(taskId, true);
                        ToastUtils.showShort("正在下载中...");
                        task.start(this);
                    }
                }
                else {
                    // Any other state is handled the same way: stop, remove, start again.
                    DownloadService.stop(taskId);//停止任务
                    DownloadService.deleteExistsSameTask(taskId, true);
                    ToastUtils.showShort("正在下载中...");
                    task.start(this);
                }
            }
        }else {
            ToastUtils.showShort("正在下载中...");
            task.start(this);
        }
    }

    @Override
    public void onFinish() {
        finish();
    }

    /**
     * 获取url中的文件名
     */
    public static String getUrlName(String url) {
        // Connects with GET and reads the file part of getURL after connect, which reflects any
        // redirect followed. That part is percent-decoded as UTF-8, cut at '?', and cut to what
        // follows the last '/'; "/files/my%20app.apk?v=2" gives "my app.apk". Any failure,
        // including NetworkOnMainThreadException on Android's main thread, returns the empty
        // string.
        String fileName = "";
        try {
            HttpURLConnection ct = (HttpURLConnection) new URL(url).openConnection();
            ct.setRequestMethod("GET");
            ct.connect();
            String pos = ct.getURL().getFile();
            if (pos != null && pos.length() > 0) {
                fileName = URLDecoder.decode(pos, "UTF-8");
                int queryIndex = fileName.indexOf('?');
                if (queryIndex > 0) {
                    fileName = fileName.substring(0, queryIndex);
                }
                int index = fileName.lastIndexOf('/') + 1;
                if (index > 0) {
                    fileName = fileName.substring(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileName;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int iId = v.getId();
        if(iId == R.id.start_download){
            try {
                startDownloadClick(v);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }else  if(iId == R.id.titleBar){
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, which looks up views by id.
        setContentView(R.layout.sthlib_ui_activity_download_url);
        init();
    }
}
