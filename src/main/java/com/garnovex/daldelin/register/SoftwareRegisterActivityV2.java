/*
 * Runs the software registration screen: it shows the device serial and PID, lets the user type or
 * scan an activation code, requests a free trial, and lists authorised modules and languages. Both
 * activation paths check connectivity, show a loading dialog and sign the request with an MD5 of
 * device fields plus a timestamp. The request runs on an IO thread, and its result is handled on
 * the main thread, where every callback hides the dialog. Successful responses store mail, a
 * yyyyMMdd expiry string and the remaining trial count in RegisterManager. loadAuthorizations then
 * rebuilds the module list and language text from AuthConfigManager.
 */
package com.garnovex.daldelin.register;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.register.AuthConfigManager;
import com.garnovex.library.register.AuthorizationConfig;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.CommonExtensionsKt;
import com.garnovex.library.util.NetworkUtil;
import com.garnovex.library.util.StringUtil;
import com.garnovex.southcloud.bean.ActivationBean;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.network.repository.RegisterTransferRepository;
import com.garnovex.southcloud.network.utils.ResponseMapper;
import com.garnovex.daldelin.PermissionHelper;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.ScanCodeActivity;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.databinding.LayoutListItemAuthorizationModuleBinding;
import com.garnovex.daldelin.databinding.UserManageRegister2Binding;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.dialog.RegisterDeviceStateDialog;
import com.garnovex.utils.android.LogUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.function.UsageLogger;

@Route(path = "/app/SoftwareRegisterActivityV2")
public class SoftwareRegisterActivityV2 extends BaseViewBindingActivity<UserManageRegister2Binding> implements CustomTitleBar.OnClickListener {
    private ModuleAdapter moduleAdapter;
    private RegisterTransferRepository repository = new RegisterTransferRepository();

    /**
     * Registered in an instance initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> resultLauncher;
    {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onScanResult(result));
    }


    /**
     * Encodes the PID, or the handheld PID, as a 300 by 300 QR matrix and converts it to a bitmap.
     */
    private void generateQrCode() {
        try {
            int width = 300;
            int height = 300;
            BitMatrix matrix = new MultiFormatWriter().encode(RegisterManager.getInstance(null).getPidOrHandPid(),
                    BarcodeFormat.QR_CODE, width, height);
            Bitmap bmp = toBitmap(matrix);
        } catch (WriterException | IllegalArgumentException ex) { // no PID (yet): zxing refuses empty contents
            ex.printStackTrace();
        }
    }

    /**
     * The checks run in order: the network flag, then remaining trial count, and only then the
     * loading dialog and reachability test. An early return therefore never leaves a dialog open.
     */
    private void freeTry() {
        if (!NetworkUtil.isNetworkConnected()) {
            showTipsInfo(getString(R.string.SynNoNetworkConnect));
            return;
        }
        if(RegisterManager.getInstance(SoftwareRegisterActivityV2.this).getLimitTimes() <= 0) {
            showTipsInfo(getString(R.string.free_try_not_enough));
            return;
        }

        showLoadingDialog(0, getString(R.string.plz_hold_on));
        if (NetworkUtil.isNetworkConnectedToInternet(SoftwareRegisterActivityV2.this)) {
            LogUtils.log("Test=", "有网络连接");

            String timeStamp = CommonExtensionsKt.getTimestamp();
            // Signature input is device info key, device type and timestamp concatenated with a
            // fixed suffix, then MD5-hashed; the server can only verify it if the order matches.
            String activationSign = RegisterManager.getInstance(null).getDeviceInfoKey() + RegisterManager.getInstance(null).getDeviceType() + timeStamp + "YOUR_SIGN_SECRET";
            String sign = StringUtil.calculateMD5Strict(activationSign);

            repository.tryActivateDevice(RegisterManager.getInstance(null).getDeviceTypeCode(), RegisterManager.getInstance(null).getDeviceInfoKey(), RegisterManager.getInstance(null).getDeviceType(), timeStamp, sign)
                    .subscribeOn(Schedulers.io())
                    .map(RegisterMappers.mapperFor(ActivationBean.class))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ToastErrorObserver<ActivationBean>() {

                        // Each error override hides the loading dialog after the base observer's
                        // own handling.
                        @Override
                        public void onHttpError(int code, @NonNull HttpErrorBean msg) {
                            super.onHttpError(code, msg);
                            hideLoadingDialog();
                        }

                        @Override
                        public void onErrorMessage(String message) {
                            super.onErrorMessage(message);
                            hideLoadingDialog();
                        }

                        @Override
                        public void onNext(final ActivationBean data) {
                            super.onNext(data);
                            hideLoadingDialog();
                            // A non-zero response code means the server refused the trial, so
                            // nothing is stored.
                            if (data.getCode() != 0) {
                                SoftwareRegisterActivityV2.this.showTipsInfo(R.string.free_try_failed);
                            } else {
                                //激活成功
                                SoftwareRegisterActivityV2.this.showTipsInfo(R.string.free_try_success);
                                // An empty mail in the response prompts the user to bind one;
                                // otherwise the mail is saved locally.
                                if (TextUtils.isEmpty(data.getData().getMail())) {
                                    promptBindMail();
                                } else {
                                    RegisterManager.getInstance(SoftwareRegisterActivityV2.this).setMailNum(data.getData().getMail());
                                }
                                // The end time is parsed with TimeUtils' default pattern and
                                // re-formatted to an eight-digit yyyyMMdd string before saving.
                                String date = TimeUtils.date2String(TimeUtils.string2Date(data.getData().getEndTime()), "yyyyMMdd");
                                RegisterManager.getInstance(SoftwareRegisterActivityV2.this).saveAuthorizationDate(date);
                                saveLimitTimes(data.getData().getLimitTimes());
                            }
                        }
                    });
        } else {
            LogUtils.log("Test=", "无网络连接");
            hideLoadingDialog();
            ToastUtils.showShort(R.string.unable_to_connect_to_server);
        }
    }

    /**
     * Joins the display names of authorised languages with ";", with no trailing separator; for
     * languages A, B and C it yields "A;B;C", and an empty list yields "".
     */
    private void refreshAuthorizedLanguages() {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < AuthConfigManager.Companion.getInstance().getLanguages().size(); i++) {
            AuthorizationConfig.Languages language = AuthConfigManager.Companion.getInstance().getLanguages().get(i);
            str.append(LanguageRegisterState.LanguageHelper.getLanguageDisplayName(language.id));
            if (i < AuthConfigManager.Companion.getInstance().getLanguages().size() - 1) {
                str.append(";");
            }
        }

        binding.authorizedLanguageText.setText(str.toString());
    }

    /**
     * Shows the serial and PID, using the handheld values where RegisterManager supplies them.
     */
    private void showDeviceInfo() {
        binding.textView02.setText(RegisterManager.getInstance(null).getSnOrHandSn());
        binding.textView04.setText(RegisterManager.getInstance(null).getPidOrHandPid());
    }

    /**
     * Routes all clicks to this activity's onClick and builds the QR code once.
     */
    private void initUI() {
        binding.scanImage.setOnClickListener(this);
        binding.onlineActivationButton.setOnClickListener(this);
        binding.freeTryButton.setOnClickListener(this);
        binding.languageLayout.setOnClickListener(this);
        binding.languageText.setOnClickListener(this);
        binding.authorizedLanguageText.setOnClickListener(this);

        binding.textView14.setText(getString(R.string.setting_item_register_pid));

        binding.queryLayout.setOnClickListener(this);
        generateQrCode();
        binding.titleBar.setTitleBarClickListener(this);
        binding.versionText.setText(AppContextHelper.getVersionName());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The code must be non-empty and at least two characters long before any loading dialog or
     * request is started.
     */
    private void activateOnline(String code) {
        if (!NetworkUtil.isNetworkConnected()) {
            showTipsInfo(getString(R.string.SynNoNetworkConnect));
            return;
        }

        if (TextUtils.isEmpty(code) || code.length() < 2) {
            showTipsInfo(getString(R.string.OnlineActivationError));
            return;
        }

        showLoadingDialog(0, getString(R.string.plz_hold_on));
        if (NetworkUtil.isNetworkConnectedToInternet(SoftwareRegisterActivityV2.this)) {
            LogUtils.log("Test=", "有网络连接");

            String timeStamp = CommonExtensionsKt.getTimestamp();
            // Unlike the trial signature, this one starts with the device type code and the
            // activation code, followed by info key, device type, timestamp and the fixed suffix.
            String activationSign = RegisterManager.getInstance(null).getDeviceTypeCode() + code +
                    RegisterManager.getInstance(null).getDeviceInfoKey() + RegisterManager.getInstance(null).getDeviceType() + timeStamp + "YOUR_SIGN_SECRET";
            String sign = StringUtil.calculateMD5Strict(activationSign);

            repository.activationDevice(RegisterManager.getInstance(null).getDeviceTypeCode(), code, RegisterManager.getInstance(null).getDeviceInfoKey(),
                            RegisterManager.getInstance(null).getDeviceType(),
                            timeStamp, sign)
                    .subscribeOn(Schedulers.io())
                    .map(new ResponseMapper<ActivationBean.Activation>().toDecryptedObject(ActivationBean.Activation.class))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ToastErrorObserver<ActivationBean.Activation>() {
                        @Override
                        public void onHttpError(int code, @NonNull HttpErrorBean msg) {
                            super.onHttpError(code, msg);
                            hideLoadingDialog();
                            // Error branches here also toast the server or mapper message.
                            ToastUtils.showShort(msg.getMsg());
                        }

                        @Override
                        public void onErrorMessage(String message) {
                            super.onErrorMessage(message);
                            hideLoadingDialog();
                            ToastUtils.showShort(message);
                        }

                        @Override
                        public void onNext(final ActivationBean.Activation activation) {
                            hideLoadingDialog();
                            //激活成功
                            SoftwareRegisterActivityV2.this.showTipsInfo(R.string.activation_success);
                            if (TextUtils.isEmpty(activation.getMail())) {
                                promptBindMail();
                            } else {
                                RegisterManager.getInstance(SoftwareRegisterActivityV2.this).setMailNum(activation.getMail());
                            }

                            // Here the end time is epoch milliseconds, parsed with Long.parseLong,
                            // then formatted as yyyyMMdd.
                            String date = TimeUtils.millis2String(Long.parseLong(activation.getEndTime()), "yyyyMMdd");

                            RegisterManager.getInstance(SoftwareRegisterActivityV2.this).saveAuthorizationDate(date);
                            saveLimitTimes(activation.getLimitTimes());

                            // Reloads authorisations so the module list and languages reflect the
                            // new activation.
                            loadAuthorizations();
                        }
                    });
        } else {
            LogUtils.log("Test=", "无网络连接");
            hideLoadingDialog();
            ToastUtils.showShort(R.string.unable_to_connect_to_server);
        }
    }


    /**
     * Paints set modules black and unset ones white into an RGB_565 bitmap of the matrix's size.
     */
    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < width; y++) {
            for (int x = 0; x < height; x++) {
                // Column y and row x go to pixels[x * width + y], the row-major slot that
                // setPixels reads with stride width; with width 300, (y=5, x=2) lands at index
                // 605.
                pixels[x * width + y] = matrix.get(y, x) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bmp.setPixels(pixels, 0, width, 0, 0, width, height);
        return bmp;
    }

    /**
     * A null count means the response omitted it, so the stored count is kept.
     */
    private void saveLimitTimes(Integer limitTimes) {
        if (null != limitTimes) {
            RegisterManager.getInstance(SoftwareRegisterActivityV2.this).setLimitTimes(limitTimes);
        }
    }

    private class ModuleViewHolder extends RecyclerView.ViewHolder {
        private final LayoutListItemAuthorizationModuleBinding binding;

        public ModuleViewHolder(@NonNull LayoutListItemAuthorizationModuleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The module id must be a numeric string, and a non-perpetual end time must have at least
         * ten characters; only its first ten are shown.
         */
        private void bind(@NonNull AuthorizationConfig.ProductModules data) {
            binding.nameText.setText(getModuleName(Integer.parseInt(data.id)));
            if (isPerpetual(data.endTime)) {
                binding.timeText.setText(R.string.setting_item_register_perpetual);
            } else {
                binding.timeText.setText(data.endTime.substring(0, 10));
            }

            binding.btnTry.setOnClickListener(view -> onItemClicked(view));
        }

        private static void onItemClicked(View v) {
        }
    }

    /**
     * Holds the list it was given, not a copy, until setModules replaces its contents.
     */
    private class ModuleAdapter extends RecyclerView.Adapter<ModuleViewHolder> {
        private final RecyclerView recyclerView;
        private final List<AuthorizationConfig.ProductModules> modules;

        public ModuleAdapter(RecyclerView recyclerView, List<AuthorizationConfig.ProductModules> modules) {
            this.recyclerView = recyclerView;
            this.modules = modules;
        }

        @Override
        public void onBindViewHolder(ModuleViewHolder holder, int position) {
            // Positions outside the list are skipped instead of throwing.
            if (position >= 0 && position < modules.size()) {
                final AuthorizationConfig.ProductModules data = modules.get(position);
                holder.bind(data);
            }
        }

        @Override
        public int getItemCount() {
            return modules.size();
        }

        @NonNull
        @Override
        public ModuleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            LayoutListItemAuthorizationModuleBinding binding = LayoutListItemAuthorizationModuleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new ModuleViewHolder(binding);
        }

        public void setModules(List<AuthorizationConfig.ProductModules> modules) {
            // Copies the new items first, because the argument may be the very list held here.
            // Both come from getProductModules(), so clearing first would also empty the source.
            final List<AuthorizationConfig.ProductModules> newItems = new ArrayList<>(modules);
            this.modules.clear();
            this.modules.addAll(newItems);
            notifyDataSetChanged();
        }
    }


    /**
     * Ids 1 and 2 map to named modules; any other id gets the unknown-module label.
     */
    private String getModuleName(int id) {
        if (id == 1) {
            return getString(R.string.register_basic_module);
        } else if (id == 2) {
            return getString(R.string.register_pipe_module);
        }
        return getString(R.string.register_unknow_module);
    }

    /**
     * Reads the first four characters as a year and treats years at or past the cut-off as
     * perpetual. Null, shorter or non-numeric input gives false.
     */
    private static boolean isPerpetual(String endTime) {
        try {
            if (null != endTime && endTime.length() >= 4) {
                final int year = Integer.parseInt(endTime.substring(0, 4));
                return year >= 2050;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }

    /**
     * Both callbacks create the adapter on the first result and refresh it afterwards. A failed
     * check still shows whatever module and language config is stored locally.
     */
    private void loadAuthorizations() {
        showLoadingDialog(-1, 15000L, getString(R.string.plz_hold_on));
        RegisterManager.getInstance(this).checkRegister(this, new RegisterManager.AuthCallback() {
            @Override
            @UiThread
            public void onFailure() {
                if (null == moduleAdapter) {
                    moduleAdapter = new ModuleAdapter(binding.recyclerView, AuthConfigManager.Companion.getInstance().getProductModules());
                    binding.recyclerView.setAdapter(moduleAdapter);
                } else {
                    moduleAdapter.setModules(AuthConfigManager.Companion.getInstance().getProductModules());
                }

                refreshAuthorizedLanguages();
                hideLoadingDialog();
            }

            @Override
            @UiThread
            public void onSuccess(ActivationBean.Activation activation) {
                // Only success stores the new trial count and runs the language setup and
                // navigation.
                saveLimitTimes(activation.getLimitTimes());
                if (null == moduleAdapter) {
                    moduleAdapter = new ModuleAdapter(binding.recyclerView, AuthConfigManager.Companion.getInstance().getProductModules());
                    binding.recyclerView.setAdapter(moduleAdapter);
                } else {
                    moduleAdapter.setModules(AuthConfigManager.Companion.getInstance().getProductModules());
                }

                refreshAuthorizedLanguages();
                LanguageRegisterState.LanguageHelper.initLanguageAndNavigate(SoftwareRegisterActivityV2.this);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Reloads authorisations only on RESULT_OK with a "success" extra set to true; anything else
     * is ignored.
     */
    private void onScanResult(ActivityResult result) {
        if (Activity.RESULT_OK != result.getResultCode()) {
            return;
        }

        Intent data = result.getData();
        if (null != data) {
            if (data.getBooleanExtra("success", false)) {
                loadAuthorizations();
            }
        }
    }

    /**
     * Returns null in place of Unit for the Kotlin Function0 callback.
     */
    private Unit shareCallback(String info) {
        shareText(info);
        return null;
    }

    /**
     * Offers a button that opens BindMailActivity; closing the dialog does nothing further.
     */
    private void promptBindMail() {
        CustomTipDialog.showMessageTip(SoftwareRegisterActivityV2.this, getString(R.string.tips), getString(R.string.transfer_tip),
                new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SoftwareRegisterActivityV2.this, BindMailActivity.class);
                        startActivity(intent);
                    }
                },
                null, true, getString(R.string.go_bind), getString(R.string.dialog_close), true, false);
    }

    @Override
    public void finish() {
        // Every exit, including the title-bar back button, reports RESULT_OK with RegisterChanged
        // set to 0.
        Intent intentresult = new Intent();
        intentresult.putExtra("RegisterChanged", 0);

        setResult(Activity.RESULT_OK, intentresult);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null data returns before the call to super.
        if (data == null)
            return;

        // Request code 1000 is the one the scan button uses to start ScanCodeActivity.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String scanResult = bundle.getString("Data");
                if (!TextUtils.isEmpty(scanResult)) {
                    binding.snInput.setText(scanResult);
                    //将光标移至文字末尾
                    binding.snInput.setSelection(scanResult.length());
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onHelpButton() {
    }

    /**
     * Dispatches on view id: device info query, QR scan, online activation, free trial, or the
     * language list.
     */
    @Override
    public void onClick(View v) {
        if (R.id.ll_query == v.getId()) {
            String messageInfor = "";
            // On such devices only the serial number is shown. Otherwise both handheld and device
            // SN/PID are listed, with the device PID value left blank when both handheld fields
            // are set.
            if (DeviceFlags.Companion.isA8003Device()) {
                messageInfor += getString(R.string.ts_ns10_serial_number,
                        DeviceFlags.Companion.getSerialNumber()) + "\n" + "\n";
            } else {
                if (!TextUtils.isEmpty(RegisterManager.getInstance(null).getHandSn()) && !TextUtils.isEmpty(RegisterManager.getInstance(null).getHandPid())) {
                    messageInfor += getString(R.string.register_HandSN, RegisterManager.getInstance(null).getHandSn()) + "\n" + "\n" +
                            getString(R.string.register_HandPID, RegisterManager.getInstance(null).getHandPid()) + "\n" + "\n" +
                            getString(R.string.register_SN, RegisterManager.getInstance(null).getSn()) + "\n" + "\n" +
                            getString(R.string.register_PID, "");
                } else {
                    messageInfor += getString(R.string.register_HandSN, RegisterManager.getInstance(null).getHandSn()) + "\n" + "\n" +
                            getString(R.string.register_HandPID, RegisterManager.getInstance(null).getHandPid()) + "\n" + "\n" +
                            getString(R.string.register_SN, RegisterManager.getInstance(null).getSn()) + "\n" + "\n" +
                            getString(R.string.register_PID, RegisterManager.getInstance(null).getPid()) + "\n" + "\n";
                }
            }

            final String info = messageInfor;
            // The copy button shares the text built above through shareText; the close button does
            // nothing.
            RegisterDeviceStateDialog.Companion.show(getString(R.string.register_copy), getString(R.string.dialog_close), SoftwareRegisterActivityV2.this, getString(R.string.register_device_info),
                    messageInfor, true, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return shareCallback(info);
                        }
                    }, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return unitResult();
                        }
                    } ,TopDeviceManage.getInstance().getIntRegisterCode());

        } else if (R.id.iv_scan == v.getId()) {
            // Scanning starts only after camera permission is granted; its result arrives in
            // onActivityResult with code 1000.
            PermissionHelper.requestCameraPermission(this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onResult(Boolean isGranted) {
                    if(isGranted) {
                        startActivityForResult(new Intent(SoftwareRegisterActivityV2.this, ScanCodeActivity.class), 1000);
                    }
                }
            });
        } else if (R.id.buttonOnlineActivation == v.getId()) {
            // Ignores rapid repeat taps so only one activation request is sent.
            if (isFastDoubleClick())
                return;

            UsageLogger.logSubFunction(SoftwareStatisticEnum.AboutSoftware.getName(), "Activation");
            // Spaces are removed and letters upper-cased, so "ab 12 cd" is sent as "AB12CD".
            activateOnline(binding.snInput.getText().toString().replaceAll(" ", "").toUpperCase());
        } else if (R.id.buttonFreeTry == v.getId()) {
            freeTry();
        } else if (R.id.ll_language == v.getId()
                || R.id.tv_authorized_language == v.getId()
                || R.id.tv_language == v.getId()) {
            // Same join as refreshAuthorizedLanguages but with newlines, one language per dialog
            // line.
            StringBuilder message = new StringBuilder();
            for (int i = 0; i < AuthConfigManager.Companion.getInstance().getLanguages().size(); i++) {
                AuthorizationConfig.Languages language = AuthConfigManager.Companion.getInstance().getLanguages().get(i);
                message.append(LanguageRegisterState.LanguageHelper.getLanguageDisplayName(language.id));
                if (i != AuthConfigManager.Companion.getInstance().getLanguages().size() - 1) {
                    message.append("\n");
                }
            }

            CustomTipDialog.showInfoDialog(SoftwareRegisterActivityV2.this, getString(R.string.register_authorized_language),
                    message.toString(), null, null, true, "", getString(R.string.dialog_close),
                    true, false, false, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initUI must run before loadAuthorizations, which sets an adapter on the recycler view
        // that initUI has given a layout manager.
        initUI();
        showDeviceInfo();
        loadAuthorizations();
    }

    private static Unit unitResult() {
        return null;
    }

    @NonNull
    @Override
    protected UserManageRegister2Binding initViewBinding() {
        return UserManageRegister2Binding.inflate(getLayoutInflater());
    }

    /**
     * A null or blank message shows an error and stops. Otherwise the copy tip appears before the
     * share chooser opens, and a device with no share target gets a message instead of a crash.
     */
    public void shareText(String msg) {
        if (msg == null || msg.trim().isEmpty()) {
            showTipsInfo(getString(R.string.empty_message_error));
            return;
        }

        showTipsInfo(getString(R.string.copy_success_tips));
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
        shareIntent.setType("text/plain");
        try {
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to)));
        } catch (ActivityNotFoundException ex) {
            showTipsInfo(getString(R.string.no_share_app_available));
        }
    }
}
