/*
 * Lets the user either upload a picked file to an FTP host or run an FTP server on this device,
 * with the choice held in the shared FtpServerManager as mode 0 or 1. onCreate fetches that
 * manager before building the views, because InitUI reads its mode, and then registers a Wi-Fi
 * receiver that keeps the SSID label current. In mode 0 the upload button stores the typed host
 * settings in FtpManager and starts a resumable upload whose callbacks are posted to the UI thread
 * to drive one progress dialog. In mode 1 the same button starts or stops the server, whose
 * listener reports open and close results. Finishing the screen stops a running server.
 */
package com.renvalor.daldelin_general.tools.ftp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.ftplib.FtpServerListener;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.StringUtil;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.filesearch.SearchFileActivity;
import com.garnovex.daldelin.filesearch.SearchFileParam;
import com.renvalor.daldelin_general.R;

import java.io.File;
import java.util.Locale;

import app.project.ProjectManager;
import app.ui.function.UsageLogger;

public class ToolsFTPSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Returns true only for the first back press, so that press is consumed and the dialog stays;
     * repeats from a held key have a nonzero count and go on to default handling.
     */
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            //按返回键或后退键不做任何事，忽略事件。
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    };

    //主界面上的控件

    private SettingItemSelectDialogBar workModeBar;

    private SettingItemEditTextBar ipBar, portBar, userBar, passwordBar;

    private NestedScrollView clientPanel, serverPanel;

    private Button serverSettingButton, uploadButton;

    private TextView startupParamsText, wifiHostText;

    // 进度显示框部分
    private ProgressDialog progressDialog;

    Thread uploadThread = null;

    /**
     * selectedFilePath comes from the file picker and must be non-empty before an upload proceeds;
     * selectedFileName is its part after the last slash, shown on the file bar.
     */
    private String selectedFileName = "", selectedFilePath = "";

    private LinearLayout serverDescribeLayout;

    private WifiStateReceiver wifiReceiver;

    /**
     * Obtained in onCreate; its mode (0 upload, 1 server) and state (0 treated as stopped, 1 as
     * running) decide what the upload button does and which panel shows.
     */
    private FtpServerManager ftpServer;

    /**
     * Must run after ftpServer is assigned, since it reads the server mode; the host, port, user
     * and password bars are prefilled from FtpManager's stored config.
     */
    private void InitUI() {
        setTitleListener();

        uploadButton = (Button) findViewById(R.id.btnUpload);

        workModeBar = (SettingItemSelectDialogBar) findViewById(R.id.layoutSelectFile);
        // The field workModeBar is the file-selection bar: it opens the picker here and later
        // shows the chosen file name.
        workModeBar.setOnClickListener(this::openFileSearch);

        ipBar = (SettingItemEditTextBar) findViewById(R.id.EditTextIP);
        portBar = (SettingItemEditTextBar) findViewById(R.id.EditTextPort);
        userBar = (SettingItemEditTextBar) findViewById(R.id.EditTextUser);
        passwordBar = (SettingItemEditTextBar) findViewById(R.id.EditTextPsw);

        clientPanel = (NestedScrollView) findViewById(R.id.scrollView1);
        serverPanel = (NestedScrollView) findViewById(R.id.scrollViewServer);

        serverSettingButton = (Button) findViewById(R.id.btnServerSetting);
        startupParamsText = (TextView) findViewById(R.id.tvStartupParams);
        wifiHostText = (TextView) findViewById(R.id.tvCurrentWifiHost);

        serverDescribeLayout = (LinearLayout) findViewById(R.id.lyServerDescirbe);

        uploadButton.setOnClickListener(this);

        // Unlike the field of the same name, this local refers to the mode selector, whose
        // selection handling lives in FtpSettingSelectListener.
        SettingItemSelectDialogBar workModeBar = (SettingItemSelectDialogBar) findViewById(R.id.ftp_work_mode);
        workModeBar.setOnSelectListener(new FtpSettingSelectListener(this));

        ipBar.setValue(FtpManager.getInstance().getConfig().getHost());
        portBar.setValue(String.valueOf(FtpManager.getInstance().getConfig().getPort()));
        userBar.setValue(FtpManager.getInstance().getConfig().getUserName());
        passwordBar.setValue(FtpManager.getInstance().getConfig().getPassword());

        setWorkMode(ftpServer.getMode());

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            // getSSID returns the name wrapped in double quotes when it decodes as text, so the
            // quotes are removed before display.
            String currentHost = wifiManager.getConnectionInfo().getSSID();
            currentHost = currentHost.replace("\"", "");
            wifiHostText.setText(currentHost);
        }

    }

    private void openFileSearch(View v) {
        SearchFileParam searchFileParam = new SearchFileParam(null);
        Intent intent = SearchFileActivity.createIntent(this, searchFileParam);
        // Request code 100 is the one onActivityResult matches to read the picked path.
        startActivityForResult(intent, 100);
    }

    /** The work-mode bar's choice (0 upload to a host, 1 this device's FTP server). */
    static void onWorkModeSelected(ToolsFTPSettingActivity activity, SettingItemSelectDialogBar bar, int itemId) {
        activity.setWorkMode(itemId);
    }

    private void upload() {
        // Host and port are required while user and password may be empty; the port must be
        // decimal digits, since Integer.parseInt throws NumberFormatException on other text.
        String[] strFTPParam = {ipBar.getValue().toString().trim(), portBar.getValue().toString().trim(), userBar.getValue().toString().trim(), passwordBar.getValue().toString().trim()};
        if (strFTPParam[0].isEmpty() || strFTPParam[1].isEmpty()) {
            showTipsInfo(getString(R.string.PleseInputPara));
            return;
        }

        // The settings are stored and saved as the default config before the file check, so they
        // persist even when no file has been chosen yet.
        FtpManager.getInstance().getConfig().setHost(strFTPParam[0]);
        FtpManager.getInstance().getConfig().setPort(Integer.parseInt(strFTPParam[1]));
        FtpManager.getInstance().getConfig().setUserName(strFTPParam[2]);
        FtpManager.getInstance().getConfig().setPassword(strFTPParam[3]);

        FtpManager.getInstance().saveDefaultConfig();

        // The remote folder name is built by StringUtil from the current time.
        String strFolder = StringUtil.getLongTimeToDateForNewPrj(System.currentTimeMillis());
        if (strFolder.isEmpty()) strFolder = "";

        if (selectedFilePath == null || selectedFilePath.isEmpty()) {
            showTipsInfo(getString(R.string.SelectFileError, "*"));
            return;
        }
        final File strFilePath = new File(selectedFilePath);

        // 上传文件
        showProgressDialog();

        // Sends the file into strFolder under its own name; each callback below reposts its work
        // with runOnUiThread before touching views or the dialog.
        FtpManager.getInstance().resumeUpload(strFilePath, strFolder, strFilePath.getName(), new FtpManager.UploadCallback() {
            private void showUploadProgress(long j) {
                if (progressDialog != null) {
                    String title = getString(R.string.DoneTark) + String.format(Locale.ENGLISH, "%d", (int) j) + "%";
                    progressDialog.setMessage(title);
                }
            }

            @Override
            public void onUploadProgress(String currentStep, long uploadSize, File file) {
                // Only the loading step carries progress; uploadSize is shown as a percentage
                // after an int cast, e.g. 42 appends '42%' to the done-task text.
                if (currentStep.equals("FTP_UPLOAD_LOADING")) {
                    runOnUiThread(() -> showUploadProgress(uploadSize));
                }
            }

            @Override
            public void onCurrentTipCallBack(String progressCallBack) {
                // Connect failure, success and upload failure each show their tip and dismiss the
                // progress dialog; any other tip string is ignored.
                switch (progressCallBack) {
                    case "FTP_CONNECT_FAIL": {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showTipsInfo(getString(R.string.ConnectHostFail));
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                        });
                    }
                    break;

                    case "FTP_UPLOAD_SUCCESS": {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //上传成功
                                showTipsInfo(getString(R.string.FileUpLoadSuccess));

                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                        });
                    }
                    break;

                    case "FTP_UPLOAD_FAIL": {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //上传失败
                                showTipsInfo(getString(R.string.UploadFail));

                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                        });
                    }
                    break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Builds the dialog once and reuses it, so later calls only reset the connecting message and
     * show it again. With back and outside touches blocked, the cancel button is the way out: it
     * clears FtpManager's keepUploading flag and dismisses.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setButton(getString(R.string.global_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    FtpManager.getInstance().keepUploading = false;
                    dialogInterface.dismiss();
                }
            });

            progressDialog.setOnKeyListener(keyListener);

            progressDialog.setCancelable(false);//触摸以及点击返回键不起作用
            progressDialog.setCanceledOnTouchOutside(false);//触摸到对话框之外的地方不起作用
            progressDialog.setMessage(getString(R.string.BluetoothConnectingTips));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//设置进度条的形式为圆形转动的进度条
            progressDialog.show();
        } else {
            progressDialog.setMessage(getString(R.string.BluetoothConnectingTips));
            progressDialog.show();
        }
    }

    @Override
    public void finish() {

        // State 1 is a running server, so toggleFtpServer takes its stop branch and the server is
        // stopped before the screen closes.
        int state = ftpServer.getState();
        if (state == 1) {
            toggleFtpServer();
        }
        super.finish();
    }


    /**
     * Does nothing when the mode already matches. Mode 0 sets the mode before stopping the server,
     * so if a close callback then runs, onClosedUi sees mode 0 and keeps the upload label; mode 1
     * only shows the server panel and relabels the button, without starting anything.
     */
    public void setWorkMode(int itemId) {
        if (ftpServer.getMode() == itemId) return;

        if (itemId == 0) {
            ftpServer.setMode(0);
            serverPanel.setVisibility(View.GONE);
            clientPanel.setVisibility(View.VISIBLE);
            ftpServer.stop();
            uploadButton.setText(getResources().getString(R.string.setting_item_feedback_upload_img));
            serverDescribeLayout.setVisibility(View.GONE);
        } else {
            ftpServer.setMode(1);
            serverPanel.setVisibility(View.VISIBLE);
            clientPanel.setVisibility(View.GONE);

            uploadButton.setText(getResources().getString(R.string.openFtpServer));
        }
    }

    public void toggleFtpServer() {
        int state = ftpServer.getState();
        if (state == 0) {
            showLoadingDialog(200, 10000L, getString(R.string.openingFtpServer));
            // stop takes no listener, so the close result is expected through this listener's
            // onClosed; every callback here reposts to the UI thread before touching views.
            ftpServer.start4(new FtpServerListener() {
                // On success the button returns to the open-server label and the address and
                // description are hidden; when the mode is already 0, the upload label replaces
                // the open-server label.
                private void onClosedUi(boolean success) {
                    hideLoadingDialog();
                    if (success) {
                        showTipsInfo(R.string.ftpServerClose);
                        uploadButton.setText(getString(R.string.openFtpServer));
                        serverDescribeLayout.setVisibility(View.GONE);
                        startupParamsText.setVisibility(View.GONE);
                        if (ftpServer.getMode() == 0) {
                            uploadButton.setText(getResources().getString(R.string.setting_item_feedback_upload_img));
                        }
                    } else {
                        showTipsInfo(R.string.closeFtpServerFail);
                    }
                }

                @Override
                public void onClosed(boolean success) {
                    runOnUiThread(() -> onClosedUi(success));
                }


                private void onOpenFailUi(String failInfo) {
                    ToolsFTPSettingActivity.this.showTipsInfo("打开失败:" + failInfo);
                    ToolsFTPSettingActivity.this.hideLoadingDialog();
                }

                @Override
                public void onOpenFail(String failInfo) {
                    runOnUiThread(() -> onOpenFailUi(failInfo));
                }

                // Rechecks that the state is 1 before reporting success, then fills the address
                // text from a format resource with the server's local address and port.
                private void onOpenSucUi() {
                    ToolsFTPSettingActivity.this.hideLoadingDialog();
                    if (ToolsFTPSettingActivity.this.ftpServer.getState() == 1) {
                        ToolsFTPSettingActivity.this.uploadButton.setText(getString(R.string.closeFtpServer));
                        ToolsFTPSettingActivity.this.startupParamsText.setVisibility(View.VISIBLE);
                        String addressFormat = getString(R.string.ftp_server_address);
                        String address = String.format(Locale.ENGLISH, addressFormat, ToolsFTPSettingActivity.this.ftpServer.getLocalAddress(), ToolsFTPSettingActivity.this.ftpServer.getPort());
                        ToolsFTPSettingActivity.this.startupParamsText.setText(address);
                        ToolsFTPSettingActivity.this.serverDescribeLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToolsFTPSettingActivity.this.showTipsInfo(R.string.openFtpServerFail);
                    }
                }

                @Override
                public void onOpenSuc() {
                    runOnUiThread(() -> onOpenSucUi());
                }
            });
        } else {
            // Any nonzero state takes this branch; the loading dialog stays up until a close
            // callback reaches onClosedUi and hides it.
            showLoadingDialog(200, 10000L, getString(R.string.closingFtpServer));
            ftpServer.stop();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 100 is used; the name is the text after the
        // last slash, e.g. '/sdcard/data/site.dxf' gives 'site.dxf', and a path with no slash is
        // kept whole because lastIndexOf gives -1.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            selectedFilePath = data.getStringExtra("filePath");
            if (!TextUtils.isEmpty(selectedFilePath)) {
                selectedFileName = selectedFilePath.substring(selectedFilePath.lastIndexOf("/") + 1);
                workModeBar.setValue(selectedFileName);
            }
        }
    }

    @Override
    public void onClick(View view) {

        // The same button uploads in mode 0 and starts or stops the server in any other mode,
        // matching the labels setWorkMode sets.
        if (view.getId() == R.id.btnUpload) {
            if (ftpServer.getMode() == 0) {
                upload();
            } else {
                toggleFtpServer();
            }
        } else if (view.getId() == R.id.layoutSelectFile) {
            SearchFileParam searchFileParam = new SearchFileParam(null);
            Intent intent = SearchFileActivity.createIntent(this, searchFileParam);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ftp_setting);
        UsageLogger.logFunction(SoftwareStatisticEnum.ToolsFTPSetting.getName());

        // Must be assigned before InitUI, which reads the server mode.
        ftpServer = FtpServerManager.getInstance(ProjectManager.getInstance().getSoftwareConfigDir());

        InitUI();

        // Registered after InitUI so the receiver's label updates have a view to write to;
        // onDestroy unregisters it.
        wifiReceiver = new WifiStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(wifiReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // The server manager is released on every destroy, and the receiver is unregistered only
        // if it was created.
        ftpServer.release();
        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && uploadThread != null) {
            uploadThread.interrupt();
        }
        return super.onKeyShortcut(keyCode, event);
    }

    @Override
    public void onLoadingDialogTimeOut() {
        if (uploadThread != null) {
            uploadThread.interrupt();
        }
    }

    /**
     * Keeps the SSID label in step with Wi-Fi: a disconnect shows the no-Wi-Fi text, a connect
     * reads and unquotes the current SSID, and other states leave the label unchanged.
     */
    private class WifiStateReceiver extends BroadcastReceiver {
        private static final String TAG = "wifiReceiver";

        private void setWifiHost(String host) {
            wifiHostText.setText(host);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("android.net.wifi.STATE_CHANGE".equals(action)) {
                // The broadcast carries its NetworkInfo under the 'networkInfo' key; a missing
                // extra ends handling.
                NetworkInfo info = intent.getParcelableExtra("networkInfo");
                if (info == null) {
                    return;
                }

                if (info.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            wifiHostText.setText(getString(R.string.setting_rtk_net_WiFi_no));
                        }
                    });
                } else if (info.getState().equals(NetworkInfo.State.CONNECTED)) {
                    WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    String casterWifi = wifiManager.getConnectionInfo().getSSID();
                    casterWifi = casterWifi.replace("\"", "");
                    final String fwifi = casterWifi;

                    runOnUiThread(() -> setWifiHost(fwifi));

                }
            }
        }
    }
}
