package com.garnovex.bradelio;

import static com.garnovex.device.bradelio.bean.BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_440;
import static com.garnovex.device.bradelio.bean.BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_700;
import static com.garnovex.device.bradelio.bean.BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_850;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnovex.customwidget.dialog.CommonSingleTipsDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.callback.ReceiverListener;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.device.util.TotalDataExportUtils;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.FileUtil;
import com.garnovex.library.util.StringUtil;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;

import app.device2.DeviceManager;
import app.project.ProjectManager;
import app.ui.function.UsageLogger;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class DataTransmissionActivity extends BaseActivity {

    private CustomTitleBar titleBar;
    private RecyclerView dataList;
    private SettingItemTextBar filePathBar;
    private Button disconnectButton;
    private Button shareButton;
    private TextView operateTip;
    private TextView tsOperateTip;
    private LinearLayout transferTypeLayout;
    private LogAdapter logAdapter;
    private ArrayList<String> logLines = new ArrayList<>();

    private String savedFilePath = "";
    private boolean running = false;

    private ArrayList<Coordinate> coordinates = new ArrayList<>();

    private Handler serialHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: //接收到数据
                    Bundle serialData = msg.getData();
                    String data = serialData.getString("serial_data");
                    appendLogLine(data);
                    break;
                default:
                    break;
            }
        }
    };

    private long lastReceiveTime = 0;
    private Handler timerHandler = new Handler();
    private Runnable timerTask;
    private StringBuilder receiveBuffer = new StringBuilder();
    private String lineBuffer = "";
    private String exportText = "";

    private void initData() {
        if(BradeLioDeviceHelper.getZalreBexType() == PRODUCT_TYPE_440){
            tsOperateTip.setVisibility(View.VISIBLE);
            disconnectButton.setText(getString(R.string.start));
            transferTypeLayout.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.VISIBLE);
        }else{
            tsOperateTip.setVisibility(View.GONE);
            disconnectButton.setText(getString(R.string.start));
            transferTypeLayout.setVisibility(View.GONE);
            shareButton.setVisibility(View.VISIBLE);
            shareButton.setText(getString(R.string.content_to_file));
        }
        BradeLioDeviceHelper.getInstance().regReceiverListener(receiverListener);

        logAdapter = new DataTransmissionActivity.LogAdapter(R.layout.layout_debug_item, logLines);
        dataList.setAdapter(logAdapter);
        dataList.setLayoutManager(new LinearLayoutManager(this));

        filePathBar.setValue(ProjectManager.getInstance().getBradeLioFileDir());

        TotalDataExportUtils.getInstance().setListener(new TotalDataExportUtils.TotalDataListener() {
            @Override
            public void callback(String msg) {
                postLogMessage(msg);
            }

            @Override
            public void finish(String filePath) {
                savedFilePath = filePath;
            }
        });

        if(DeviceManager.device != null) {
            BradeLioDeviceHelper.getInstance().getFacadeData().rawData.observe(this, s -> {
                if (!TextUtils.isEmpty(s)) {
                    lastReceiveTime = System.currentTimeMillis();
                    if(BradeLioDeviceHelper.getZalreBexType() == PRODUCT_TYPE_850){
                        postLogMessage(s);
                        parseCsvLine(s);
                    }else if(BradeLioDeviceHelper.getZalreBexType() == PRODUCT_TYPE_700){
                        parseProtocolLine(s);
                    }else{
                        receiveBuffer.append(s);
                        if(s.contains("\u000300000")){
                            TotalDataExportUtils.getInstance().parseDataToFile(receiveBuffer.toString(),ProjectManager.getInstance().getBradeLioFileDir());
                            toggleRecording();
                        }
                    }
                }
            });
        }
    }

    private void initView() {
        titleBar = findViewById(R.id.titleBar);
        dataList = findViewById(R.id.rv_data_list);
        filePathBar = findViewById(R.id.file_path_bar);

        disconnectButton = findViewById(R.id.btn_disconnect);
        disconnectButton.setOnClickListener(this);
        shareButton = findViewById(R.id.btn_share);
        shareButton.setOnClickListener(this);
        operateTip = findViewById(R.id.tvOperateTip);
        tsOperateTip = findViewById(R.id.tvTSOperateTip);
        transferTypeLayout = findViewById(R.id.llTransferType);
    }

    private void saveTextToFile(){
        if(TextUtils.isEmpty(exportText)){
            showTipsInfo(getString(R.string.TitleSettingStakeoutNoDataCanNotDoIt));
            return;
        }
        String projectId = ProjectConfigManager.getInstance().getConfig().getProjectName();
        String path = ProjectManager.getInstance().getSoftwareExportDir() + "/" + projectId + ".txt";
        File f= new File(path);
        //If the file does not exist, create it
        try {
            if (!f.exists()) {
                f.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(f, false);
            OutputStreamWriter ow = new OutputStreamWriter(fos, StandardCharsets.UTF_8);
            BufferedWriter bw = new BufferedWriter(ow);
            bw.write(exportText);
            bw.flush();
            ow.close();
            fos.close();
            CommonSingleTipsDialog.DialogBuilder builder = new CommonSingleTipsDialog.DialogBuilder(this);
            builder.setTitleString(getString(com.garnovex.daldelin.R.string.global_save_success));
            builder.setMessageString(path);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
            showTipsInfo(getString(com.garnovex.daldelin.R.string.global_save_fail));
        }
    }

    private void saveCoordinatesToDb(){
        if(coordinates.size() == 0){
            return;
        }
        showLoadingDialog(1, getString(R.string.file_data_dealing));
        Single.create(new SingleOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                        insertPoints(emitter);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean value) {
                        hideLoadingDialog();
                        showTipsInfo(getString(R.string.gis_collect_point_completed));
                        postLogMessage(getString(R.string.gis_collect_point_completed));
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        showTipsInfo(getString(R.string.global_add_fail));
                        postLogMessage(getString(R.string.global_add_fail));
                    }
                });
    }

    private void insertPoints(SingleEmitter<Boolean> result){
        try {
           for(Coordinate coord : coordinates){
               GreenDaoManager.getInstance().insertPointData(coord);
           }
           coordinates.clear();
           receiveBuffer.delete(0,receiveBuffer.length());
           result.onSuccess(true);
       }catch (Exception e){
           result.onError(e);
       }
    }

    // Decodes space-separated "code+value" words into a coordinate once a full record has arrived
    private void parseProtocolLine(String s) {
        String decoded = "";
        String[] slist = s.split(" ");
        for(String sub:slist){
            decoded += StringUtil.asciiToString(sub);
        }
        postLogMessage(decoded);
        if(!decoded.startsWith("*")){
            lineBuffer = lineBuffer + decoded;
            exportText += decoded;
        }else{
            lineBuffer = decoded;
            exportText += lineBuffer;
        }
        if(lineBuffer.contains("*110") && lineBuffer.contains("87..")) {
            lineBuffer = lineBuffer.substring(lineBuffer.indexOf("*") + 1);
            if (lineBuffer.indexOf("*") != -1) {
                String temp = lineBuffer.substring(0, lineBuffer.indexOf("*"));
                lineBuffer = lineBuffer.replace(temp, "");
            }
            String[] codes = lineBuffer.split("\\ ");
            String x = "";
            String y = "";
            String z = "";
            String SD = "";
            String HD = "";
            String VD = "";
            String HA = "";
            String VA = "";
            String id = "";
            String th = "";
            for (int i = 0; i < codes.length; i++) {
                String[] scode = codes[i].split("\\+");
                if (scode.length <= 1) {
                    scode = codes[i].split("-");
                }
                if (scode[0].startsWith("110")) {
                    id = "0";
                    try{
                        id = stripLeadingZeros(scode[1]);
                    }catch (NumberFormatException e){

                    }
                    continue;
                }
                else if(scode[0].startsWith("21") || scode[0].startsWith("22")) {
                    double angle = -1;
                    char angleType = scode[0].charAt(scode[0].length() - 1);
                    int value = Integer.parseInt(scode[1].substring(0, scode[1].length() - 1));
                    if (angleType == '3') { //DD
                        angle = (double) value / 10000;
                    } else if (angleType == '4') { //DMS
                        int dd = value / 10000;
                        int mm = (value % 10000) / 100;
                        int ss = (value % 10000) % 100;
                        angle = dd + mm/60.0 + ss/3600.0;
                    } else if (angleType == '2') {//Gon
                        angle = (double) value / 10000 / 3.0864197530864197 * 100000 / 36000;
                    } else if (angleType == '5') {//MILS
                        angle = (double) value / 10000 / 0.49382716049382713 * 1000 / 36000;
                    }
                    if(scode[0].startsWith("21")) { // HA
                        if (angle != -1) {
                            HA = "" + angle;
                        } else {
                            HA = "";
                        }
                    }else if(scode[0].startsWith("22")){ // VA
                        if (angle != -1) {
                            VA = "" + angle;
                        } else {
                            VA = "";
                        }
                    }
                }
                else if(scode[0].startsWith("31") || scode[0].startsWith("32") || scode[0].startsWith("33")
                    || scode[0].startsWith("81") || scode[0].startsWith("82") || scode[0].startsWith("83")
                    || scode[0].startsWith("87")
                ){
                    char angleType = scode[0].charAt(scode[0].length() - 1);
                    int value = Integer.parseInt(scode[1]);
                    double angle = Double.NaN;
                    if (angleType == '0') { //meter
                        angle = (double) value / 1000;
                    } else if (angleType == '1') { //feet
                        angle = BradeLioCalculator.getInstance().convertToMeters(value / 1000.0, 2);
                    }
                    if (codes[i].contains("-")) {
                        angle = angle * -1;
                    }
                    if (scode[0].startsWith("31")) {
                        if (!Double.isNaN(angle)) {
                            SD = "" + angle;
                        } else {
                            SD = "";
                        }
                    }else if(scode[0].startsWith("32")) {
                        if (!Double.isNaN(angle)) {
                            HD = "" + angle;
                        } else {
                            HD = "";
                        }
                    }else if(scode[0].startsWith("33")) {
                        if (!Double.isNaN(angle)) {
                            VD = "" + angle;
                        } else {
                            VD = "";
                        }
                    }if (scode[0].startsWith("81")) {
                        if (!Double.isNaN(angle)) {
                            x = "" + angle;
                        } else {
                            x = "";
                        }
                    } else if (scode[0].startsWith("82")) {
                        if (!Double.isNaN(angle)) {
                            y = "" + angle;
                        } else {
                            y = "";
                        }
                    } else if (scode[0].startsWith("83")) {
                        if (!Double.isNaN(angle)) {
                            z = "" + angle;
                        } else {
                            z = "";
                        }
                    }else if (scode[0].startsWith("87")) {
                        if (!Double.isNaN(angle)) {
                            th = "" + angle;
                        } else {
                            th = "";
                        }
                    }
                }
            }
            if (!x.isEmpty() && !y.isEmpty() && !z.isEmpty()) {
                Coordinate coord = CoordinateUtils.fromNehWithDevice(Double.parseDouble(x),Double.parseDouble(y), Double.parseDouble(z));
                coord.setPointName(id);
                coord.setCode("");
                if (!HA.isEmpty() && !VA.isEmpty()) {
                    coord.setHA(Double.parseDouble(HA));
                    coord.setVA(Double.parseDouble(VA));
                }
                if(!SD.isEmpty()){
                    coord.setSD(Double.parseDouble(SD));
                }
                if(!HD.isEmpty()){
                    coord.setHD(Double.parseDouble(HD));
                }
                if(!VD.isEmpty()){
                    coord.setVD(Double.parseDouble(VD));
                }
                if(!th.isEmpty()){
                    coord.setTargetH(Double.parseDouble(th));
                }
                coordinates.add(coord);
            }
            lineBuffer = "";
        }

    }

    private void parseCsvLine(String s){
        exportText += s + "\n";
        String[] code = s.split(",");
        int length = code.length;
        if(length != 5){
            return;
        }else{
            Coordinate coordinate = CoordinateUtils.fromNehWithDevice(ConverterUtils.doubleValueOf(code[2]), ConverterUtils.doubleValueOf(code[3]), ConverterUtils.doubleValueOf(code[4]));
            coordinate.setPointName(code[0]);
            coordinate.setCode(code[1]);
            coordinates.add(coordinate);
        }
    }
    private void appendLogLine(String logInfo){
        if (logLines == null) return;
        synchronized (logLines) {
            if (logLines.size() > 600) {
                logLines.clear();
            }
            logLines.add(logInfo);
        }
        if (logAdapter == null) return;
        if (dataList.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            dataList.scrollToPosition(logAdapter.getItemCount() - 1);
        }
        logAdapter.notifyDataSetChanged();
    }

    private void postLogMessage(String logInfo) {
        Message msg = new Message();
        msg.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("serial_data",logInfo);
        msg.setData(bundle);
        if(serialHandler != null) {
            serialHandler.sendMessage(msg);
        }
    }

    public static String stripLeadingZeros(String value) {
        if (value == null || value.isEmpty()) {
            return "0";
        }
        String result = value.replaceAll("^0+", "");
        return result.isEmpty() ? "0" : result;
    }

    private void updateDeviceMeasureState(boolean isRange) {
        if (BradeLioDeviceHelper.getInstance().isConnected()) {
            if (isRange) {
                BradeLioDeviceHelper.getInstance().getBradeLioFacade().startSurvey();
            } else {
                BradeLioDeviceHelper.getInstance().getBradeLioFacade().stopMeasure();
            }
        }
    }

    private final ReceiverListener receiverListener = new ReceiverListener() {

        String temp = "";
        @Override
        public void onReceiverCallBack(final int size, final byte[] buffer) {
            String strReceipt = new String(buffer, 0, size);
            if(strReceipt.startsWith("\u0002")){
                temp = strReceipt;
            }else {
                if (ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getDeviceType() == 1
                        || !StringUtils.isEmpty(temp)) {
                    temp += strReceipt;
                    if(strReceipt.endsWith("\u000300000\r\n")){  //断续数据传输模式，收到结束字符
                        TotalDataExportUtils.getInstance().parseDataToFile(temp,ProjectManager.getInstance().getBradeLioFileDir());
                    }
                }
            }
        }
    };

    private void startTimer() {
        timerHandler = new Handler(Looper.getMainLooper());
        timerTask = new Runnable() {
            @Override
            public void run() {
                if (lastReceiveTime != 0 && System.currentTimeMillis() - lastReceiveTime > 2000) {
                    runOnUiThread(()->{
                        if(BradeLioDeviceHelper.getZalreBexType() == PRODUCT_TYPE_850 || BradeLioDeviceHelper.getZalreBexType() == PRODUCT_TYPE_700){
                           saveCoordinatesToDb();
                        }
                        toggleRecording();
                    });
                } else {
                    timerHandler.postDelayed(this, 1000);
                }
            }
        };
        timerHandler.postDelayed(timerTask, 0);
    }

    private void stopTimer() {
        timerHandler.removeCallbacks(timerTask);
    }

    private void shareFiles(){
        ProjectManager.getInstance().getBradeLioFileDir();
        if(StringUtils.isEmpty(savedFilePath)){
            showTipsInfo(R.string.data_error);
            return;
        }else{
            ArrayList<Uri> fileUris = new ArrayList<>();
            File xlsFile = new File(savedFilePath + ".xls");
            if(xlsFile.exists()){
                fileUris.add(FileUtil.getFileUri(this,xlsFile));
            }
            File dxfFile = new File(savedFilePath + ".dxf");
            if(dxfFile.exists()){
                fileUris.add(FileUtil.getFileUri(this,dxfFile));
            }
            File txtFile = new File(savedFilePath + ".txt");
            if(txtFile.exists()){
                fileUris.add(FileUtil.getFileUri(this,txtFile));
            }
            File csvFile = new File(savedFilePath + ".csv");
            if(csvFile.exists()){
                fileUris.add(FileUtil.getFileUri(this,csvFile));
            }
            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.setType("*/*");
            if(fileUris.size() > 0){
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);
            }
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Intent chooserIntent = Intent.createChooser(shareIntent, getString(R.string.share_to));
            startActivity(chooserIntent);
        }
    }

    private void toggleRecording() {
        lastReceiveTime = 0;
        running = !running;
        disconnectButton.setText(getString(running ? R.string.stop : R.string.start));

        updateDeviceMeasureState(running);
        if (running) {
            coordinates.clear();
            exportText = "";
            lineBuffer = "";
            receiveBuffer.delete(0,receiveBuffer.length());
            startTimer();
        } else {
            stopTimer();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_disconnect) {
            toggleRecording();
        } else if (id == R.id.btn_share) {
            if(BradeLioDeviceHelper.getZalreBexType() == PRODUCT_TYPE_440){
               shareFiles();
            }else{
                saveTextToFile();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_transmission);

        UsageLogger.logFunction(SoftwareStatisticEnum.TSDataTransmission.getName());
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BradeLioDeviceHelper.getInstance().unRegReceiverListener(receiverListener);
        updateDeviceMeasureState(false);
        timerHandler.removeCallbacksAndMessages(null);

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
}
