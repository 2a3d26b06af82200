/*
 * Converts a .sth file to a RINEX (.rnx) file through a SOAP web service. The user picks a .sth
 * file in SearchFileActivity, and its path comes back through onActivityResult into fileFormatBar.
 * The transfer button reads that file, Base64-encodes it, wraps it in a SOAP envelope and posts it
 * through the Retrofit RinexApi. The XML reply is parsed into a RinexResponse, and its result is
 * Base64-decoded and written as a timestamped .rnx file in the project export directory. onCreate
 * runs initView and then initData, so the views and rinexApi exist before any click.
 */
package com.renvalor.daldelin_general.tools.rinextransformation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.filesearch.FileSuffix;
import com.garnovex.daldelin.filesearch.SearchFileActivity;
import com.garnovex.daldelin.filesearch.SearchFileParam;
import com.renvalor.daldelin_general.R;

import app.project.ProjectManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 工具 - STH与RINEX转换
 */
public class RinexTransformationActivity extends BaseActivity {

    private  CustomTitleBar titleBar;
    private  Button transferButton;
    private SettingItemSelectDialogBar fileFormatBar;
    /**
     * Built once in initData and null before that; onClick uses it for the transfer.
     */
    private RinexApi rinexApi;

    private void initView() {
        titleBar = findViewById(R.id.titleBar);
        transferButton = findViewById(R.id.btn_transfer);
        fileFormatBar = findViewById(R.id.sitb_import_fileFormat);
        // The activity handles both clicks; onClick tells them apart by view id.
        transferButton.setOnClickListener(this);
        fileFormatBar.setOnClickListener(this);
    }

    private void initData() {
        // 初始化Retrofit
          String BASE_URL = "http://203.0.113.10:8989/";
          // The RxJava2 call adapter lets postRinexFile return an Observable, and the
          // annotation-driven factory routes its XML reply to Simple XML.
          rinexApi =  new retrofit2.Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ResponseFormatConverterFactory.create())
                .client(createHttpClient())
                .build()
                .create(RinexApi.class);

    }

    /**
     * 配置网络参数
     */
    protected OkHttpClient createHttpClient() {
        // 日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(@NonNull String message) {
            }
        });
        // At HEADERS level the interceptor logs request and response lines and headers but not
        // bodies, so the Base64 payload is not logged.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        // 网络请求配置
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The connect, read and write timeouts are each 30 seconds.
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.addInterceptor(loggingInterceptor);
        return builder.build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick returns here and leaves the previously selected path in place.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // The same expression is used as the request code in startActivityForResult in
            // onClick, so the two must change together.
            case 1 * 0x1000 + 1:
                if (data != null) {
                    String filePath = data.getStringExtra("filePath");

                    // A missing or empty path shows a tip and does not overwrite the bar.
                    if (StringUtils.isEmpty(filePath)) {
                        showTipsInfo(getString(R.string.path_empty));
                        return;
                    }
                    fileFormatBar.setValue(filePath);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The base class onClick runs first. Ids other than the two handled below fall through
        // with no action.
        super.onClick(v);
        int id = v.getId();
        if (id ==R.id.btn_transfer) {
            //sth转rnx即上传.sth格式的文件//如果路径为空不能进行文件转换
            if (StringUtils.isEmpty(fileFormatBar.getValue())) {
                return;
            }
            //如果文件不存在也不能进行转换
            if (!FileUtils.isFileExists(fileFormatBar.getValue())) {
                showTipsInfo(R.string.file_not_exist);
                return;
            }
            // The loading dialog shown here is hidden in onNext and in onError.
            showLoadingDialog(-1, getString(R.string.plz_hold_on));
            // 将文件转换为Base64编码
            byte[] fileBytes = FileIOUtils.readFile2BytesByStream(fileFormatBar.getValue());
            String base64Data = EncodeUtils.base64Encode2String(fileBytes);

            // 构建SOAP请求体
            String soapRequest = "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "  <soap:Body>\n" +
                    "    <ConSthRnxApi xmlns=\"http://tempuri.org/\">\n" +
                    "      <file>" + base64Data + "</file>\n" +
                    "    </ConSthRnxApi>\n" +
                    "  </soap:Body>\n" +
                    "</soap:Envelope>";

            // 创建RequestBody
            okhttp3.RequestBody requestBody = RequestBody.create(soapRequest,MediaType.parse("text/xml;charset=utf-8"));
            // 发起请求
            rinexApi.postRinexFile(requestBody)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<RinexResponse>() {
                                   @Override
                                   public void onSubscribe(Disposable d) {

                                   }

                                   @Override
                                   public void onNext(RinexResponse response) {
                                       // A null or empty result, for example when the element is
                                       // missing from the reply, only hides the dialog, without
                                       // any message.
                                       if (StringUtils.isEmpty(response.getResult())) {
                                           hideLoadingDialog();
                                           return;
                                       }
                                       {
                                           // 解码Base64数据
                                           byte[] decodedData = EncodeUtils.base64Decode(response.getResult());

                                           // 获取原始文件名（不包括扩展名）
                                           String originalFileName = fileFormatBar.getValue().substring(fileFormatBar.getValue().lastIndexOf("/") + 1,
                                                   fileFormatBar.getValue().lastIndexOf("."));

                                           // 构建新的文件名
                                           SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                                           // The yyyyMMddHHmmss pattern yields 14 digits, so the
                                           // output name is site01 followed by those digits and
                                           // .rnx.
                                           String timestamp = TimeUtils.getNowString(simpleDateFormat);
                                           String newFileName = originalFileName + timestamp + ".rnx";

                                           // 保存文件到软件导出目录
                                           ProjectManager projectManager = ProjectManager.getInstance();
                                           String exportDir = projectManager.getSoftwareExportDir();
                                           // The file is written into the software export
                                           // directory of ProjectManager, not next to the source
                                           // file.
                                           File file = new File(exportDir + "/" + newFileName);
                                           boolean success = FileIOUtils.writeFileFromBytesByStream(file, decodedData);
                                           // The export path is shown only when the write
                                           // succeeds; the dialog is hidden in either case.
                                           if (success) {
                                               showTipsInfo(getString(R.string.export_success) + "\n" + file.getPath());
                                           }
                                           hideLoadingDialog();
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       // 处理错误情况
                                       new StringBuilder().append("onError: ").append(e.getMessage());
                                       // Network, timeout and parsing errors all end here, and the
                                       // dialog is hidden without a message to the user.
                                       hideLoadingDialog();
                                   }

                                   @Override
                                   public void onComplete() {

                                   }
                               });
        } else if (id ==R.id.sitb_import_fileFormat) {
            // The search is limited to the .sth suffix and starts in the current project
            // directory.
            SearchFileParam param = new SearchFileParam(ListUtils.toList(new FileSuffix(".sth")), ProjectManager.getInstance().getCurrentProjectDir());
            Intent intent = SearchFileActivity.createIntent(this, param);
            // The chosen path is delivered to onActivityResult under this request code.
            startActivityForResult(intent, 1 * 0x1000 + 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rinex_transformation);
        // initView must run before initData and before any click, because onClick reads
        // fileFormatBar and rinexApi.
        initView();
        initData();
    }


    /**
     * Declares the SOAP call: a POST to SthConRnx.asmx relative to the base URL, with fixed
     * Content-Type and SOAPAction headers.
     */
    private interface RinexApi {
        /**
         * XML_FORMAT makes ResponseFormatConverterFactory parse the reply with Simple XML into a
         * RinexResponse.
         */
        @ResponseFormat(ResponseFormat.XML_FORMAT)
        @Headers({"Content-Type: text/xml; charset=utf-8",
                "SOAPAction: \"http://tempuri.org/ConSthRnxApi\""})
        @POST("SthConRnx.asmx")
        Observable<RinexResponse> postRinexFile(@Body RequestBody body);
    }
}
