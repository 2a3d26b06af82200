/*
 * Lists the files in the receiver's remote STH or RINEX folder over FTP and downloads the one the
 * user selects into the project export directory. Listing and downloading run on a single-thread
 * executor. Each ends by sending a message to the main-thread handler, which refreshes the list or
 * hides the loading dialog and reports the result. The items list is shared: the worker fills it,
 * and the adapter and the download read it, with selectedIndex marking the chosen row. The screen
 * needs an RTK connection over Bluetooth or Wi-Fi, and when the link is not Wi-Fi it offers to
 * switch through the device connect screen.
 */
package com.renvalor.daldelin_general.tools;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.project.ProjectManager;
import app.ui.function.UsageLogger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnovex.customwidget.dialog.CommonSingleTipsDialog;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.NetworkUtil;
import com.garnovex.library.util.StorageHelper;
import com.garnovex.library.util.StringUtil;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.device.connect.DeviceConnectActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class STHDownloadActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup typeGroup;
    private FileListAdapter adapter;
    /**
     * Backing list of the adapter, cleared and refilled on each load; the adapter is given this
     * same instance in initView.
     */
    private List<FtpDownloader.FtpFileInfo> items = new ArrayList<>();
    /**
     * Position of the selected row, or -1 when nothing is selected; the download and the result
     * messages use it as an index into items.
     */
    private int selectedIndex = -1;
    /**
     * A single thread, so a list load and a download never overlap and run in the order they were
     * submitted.
     */
    private ExecutorService executor;
    /**
     * Built on the main thread while the activity is created, so its messages are handled there.
     * The message codes are 99 for list loaded, 199 for download succeeded and 299 for download
     * failed.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case 99:

                    if(adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                    hideLoadingDialog();
                    break;
                // The success dialog shows the export directory joined with the selected file's
                // name, which is the directory downloadSelected saves into.
                case 199:
                    hideLoadingDialog();
                    if(selectedIndex != -1){
                        CommonSingleTipsDialog.DialogBuilder builder = new CommonSingleTipsDialog.DialogBuilder(STHDownloadActivity.this);
                        builder.setTitleString(getString(R.string.sthDownloadTips_1));
                        builder.setMessageString(ProjectManager.getInstance().getSoftwareExportDir() + "/" + items.get(selectedIndex).getName());
                        builder.show();
                    }
                    break;
                // On failure the same path is only shown as a tip.
                case 299:

                    if(selectedIndex != -1){
                        showTipsInfo(ProjectManager.getInstance().getSoftwareExportDir() + "/" + items.get(selectedIndex).getName());
                    }
                    hideLoadingDialog();
                    break;
            }
        }
    } ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isRegisterToEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sth_download);
        UsageLogger.logFunction(SoftwareStatisticEnum.STHDownload.getName());

        // Without a Bluetooth or Wi-Fi RTK connection the screen closes at once, and return skips
        // the rest of the setup.
        if (!TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()){
            showTipsInfo(this.getString(R.string.wifi_connection));
            finish();
            return;
        }
        // Connected over some other link: confirm opens the device connect screen, and cancel
        // keeps this screen without loading the list.
        if (TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS &&
                TopDeviceManage.getInstance().getSelectedDataLinker() != TopDataIOFactory.DataLinkerType.WIFI){
            new CommonTipsDialog(getString(R.string.global_tip), getString(R.string.sth_wifi_connection),
                    ()->onCreateWifiConfirm(),()->onCreateWifiCancel()).show(getSupportFragmentManager(),"CommonTipsDialog");
        }

        NetworkUtil.resetNetWork(AppContextHelper.currentActivity);

        FtpDownloader.getInstance();
        initView();
        // The executor is created before the first loadFileList below; loadFileList and
        // startDownload need it non-null, and it is null again after onDestroy.
        executor = Executors.newSingleThreadExecutor();

        // The list is fetched at once only on a successful Wi-Fi link; otherwise it waits for a
        // refresh or a folder change.
        if(TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS
        && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI){
            loadFileList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // shutdown lets a running list or download task finish but accepts no new tasks.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }

        // Closes the FTP session and, on a Wi-Fi link, switches the phone back to the mobile
        // network; an IOException is only printed.
        try {
            FtpDownloader.getInstance().disconnect();
            if(TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI)
                NetworkUtil.changeMobileNetWork(AppContextHelper.currentActivity);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.DeviceConnectResultStatus event) {
        if (event == null)
            return;

        // After a successful reconnect over Wi-Fi, the network reset done in onCreate is repeated.
        if (event.getIsConnectSuccess() && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI)
                NetworkUtil.resetNetWork(AppContextHelper.currentActivity);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.DeviceDisConnectResultStatus event) {
        if (event == null)
            return;
        event.getDeviceDisConnectResultStatus();

    }

    private void initView(){
        RecyclerView recyclerView = findViewById(R.id.rv_file);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new FileListAdapter(R.layout.item_sth, items);
        recyclerView.setAdapter(adapter);
        // Row taps arrive here because convert registers each row's root view as a child click
        // target.
        adapter.setOnItemChildClickListener((adapter,view, position) -> {
            selectItem(adapter,view,position);
        });
        // Clicks on these two ids are handled in onClick below.
        findViewById(R.id.tv_refresh,true);
        findViewById(R.id.tv_download,true);

        typeGroup = findViewById(R.id.radioGroupType);
        typeGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Tapping the selected row again does nothing; otherwise the whole list is redrawn so the
     * highlight set in convert moves to the new row.
     */
    private void selectItem(BaseQuickAdapter adapter, View view, int position) {

        if(selectedIndex == position ){
            return;
        }else{
            selectedIndex = position;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // radio0 selects the STH folder and radio1 the RINEX folder; any other id keeps the
        // previous folder, and the list is reloaded in every case.
        if (checkedId == R.id.radio0){
            FtpDownloader.getInstance().setRemoteFolder("STH");
        }else if (checkedId == R.id.radio1){
            FtpDownloader.getInstance().setRemoteFolder("RINEX");
        }
        loadFileList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_refresh){
            // On a non-Wi-Fi link, refresh only offers the switch to Wi-Fi and does not reload.
            if(TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS &&
                    TopDeviceManage.getInstance().getSelectedDataLinker() != TopDataIOFactory.DataLinkerType.WIFI){

                new CommonTipsDialog(getString(R.string.global_tip), getString(R.string.sth_wifi_connection),
                        ()->onRefreshWifiConfirm(), ()->onRefreshWifiCancel()).show(getSupportFragmentManager(),"CommonTipsDialog");
                return;
            }
            loadFileList();
        }else if (v.getId() == R.id.tv_download){
            startDownload();
        }
    }

    private void loadFileList() {
        // Loading dialog with a 60 000 ms limit; message 99 hides it when the list arrives.
        showLoadingDialog(-1, 60 * 1000L,getString(R.string.plz_hold_on));
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The list is cleared and refilled on the worker thread; the adapter is told only
                // when message 99 reaches the handler.
                items.clear();
                items.addAll(FtpDownloader.getInstance().listRemoteFiles());

                Message msg = Message.obtain();
                msg.what = 99;
                handler.sendMessage(msg);
            }
        });
    }
    /**
     * The dialog callbacks are lambdas returning Unit, so these handlers are written as Unit
     * methods that return null.
     */
    private Unit onRefreshWifiConfirm() {
        enableWifiConnection();
        return null;
    }
    /**
     * Cancelling the refresh dialog does nothing.
     */
    private static Unit onRefreshWifiCancel() {
        return null;
    }
    private Unit onCreateWifiConfirm() {
        enableWifiConnection();
        return null;
    }
    /**
     * Cancelling the dialog shown at creation does nothing.
     */
    private static Unit onCreateWifiCancel() {
        return null;
    }
    /**
     * The receiver's link is switched to Wi-Fi on the device connect screen: this screen closes and
     * that one opens. (The tree's Bluetooth-to-Wi-Fi switch helper exists nowhere.)
     */
    private void enableWifiConnection() {
        openDeviceConnect();
    }

    /**
     * Called by the download callback; it touches no views and hands the result to the handler
     * instead. Success sends 199 with the file and failure sends 299. Any other flag sends
     * nothing, so the loading dialog is not hidden here.
     */
    private /**
     * FTP 下载结果
     */
    void onFtpResult(String flag, long tasks, File file) throws IOException {
        if ("FTP_DOWN_SUCCESS".equals(flag)) {

            Message msg = Message.obtain();
            msg.what = 199;
            msg.obj = file;
            handler.sendMessage(msg);
        } else if ("FTP_DOWN_FAIL".equals(flag)) {

            Message msg = Message.obtain();
            msg.what = 299;
            handler.sendMessage(msg);
        }
    }

    /**
     * finish leads to onDestroy, which closes the FTP session and may switch back to the mobile
     * network.
     */
    private void openDeviceConnect(){
        startActivity(new Intent(this, DeviceConnectActivity.class));
        finish();
    }

    private void startDownload(){
        // Needs a selection and a non-empty list; message 199 or 299 hides the loading dialog
        // afterwards.
        if(selectedIndex == -1){
            showTipsInfo(getString(R.string.PleaseSelectItem));
        }else{
            if(items == null){
                showTipsInfo(getString(R.string.no_data_tip));
                return;
            }
            else if(items.isEmpty()){
                showTipsInfo(getString(R.string.no_data_tip));
                return;
            }else{
                showLoadingDialog(-1, 60 * 1000L,getString(R.string.plz_hold_on));
                executor.execute(this::downloadSelected);
            }

        }
    }

    /**
     * Runs on the executor and reads the selected name at that moment; it saves into the export
     * directory that messages 199 and 299 then display.
     */
    private void downloadSelected() {
        FtpDownloader.getInstance().downloadFile(items.get(selectedIndex).getName(),
                (flag, tasks, file) -> onFtpResult(flag, tasks, file),
                ProjectManager.getInstance().getSoftwareExportDir());
    }

    /**
     * Row adapter over items: each row shows the file's name, formatted size and time, and the
     * selected row gets the brand colour.
     */
    private class FileListAdapter extends BaseQuickAdapter<FtpDownloader.FtpFileInfo, BaseViewHolder>{

        public FileListAdapter(int layoutResId, @Nullable List<FtpDownloader.FtpFileInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FtpDownloader.FtpFileInfo ftpFileInfo) {
            helper.addOnClickListener(R.id.root);
            helper.setText(R.id.tv_sth, ftpFileInfo.getName());
            helper.setText(R.id.tv_size, StorageHelper.getPhoneCapacity(ftpFileInfo.getSize()));
            helper.setText(R.id.tv_time, StringUtil.getLongTimeToDateTime(ftpFileInfo.getTimestamp().getTimeInMillis()));
            // indexOf finds the first item equal to this one, and that position is compared with
            // selectedIndex to choose the brand colour or white.
            if(items.indexOf(ftpFileInfo) == selectedIndex){
                helper.getView(R.id.root).setBackgroundColor(getResources().getColor(R.color.color_brand1_6));
            }else {
                helper.getView(R.id.root).setBackgroundColor(Color.WHITE);
            }
        }
    }
}
