/*
 * Software registration screen: it shows the authorized product modules and languages, takes an
 * activation code typed or scanned, activates it online, and shows device identifiers for copying.
 * onCreate wires the views and calls loadRegisterState, whose registration-check callback fills
 * the module list and the language line. A successful online activation stores the mail and expiry
 * date, then calls loadRegisterState again to redraw. The scan button starts a scanner under
 * request code 1000, and onActivityResult copies its text into the code field. Bottom bar
 * positions choose activation, device info or closing.
 */
package com.garnovex.bradelio.landset.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.garnovex.device.bradelio.NTSDeviceInfo;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.register.AuthConfigManager;
import com.garnovex.library.register.AuthorizationConfig;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.util.CommonExtensionsKt;
import com.garnovex.library.util.NetworkUtil;
import com.garnovex.library.util.StringUtil;
import com.garnovex.register.RegisterManager3;
import com.garnovex.southcloud.bean.ActivationBean;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.network.repository.RegisterTransferRepository;
import com.garnovex.southcloud.network.utils.ResponseMapper;
import com.garnovex.daldelin.PermissionHelper;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.ScanCodeActivity;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.databinding.LayoutListItemAuthorizationModuleBinding;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.dialog.RegisterDeviceStateDialog;
import com.garnovex.daldelin.register.BindMailActivity;
import com.garnovex.daldelin.register.LanguageRegisterState;
import com.garnovex.daldelin.register.ToastErrorObserver;
import com.garnovex.bradelio.databinding.ActivitySettingsSoftRegisterBinding;
import com.garnovex.utils.android.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@Route(path="/bradeLio/ZxSettingsSoftRegisterActivity")
public class ZxSettingsSoftRegisterActivity extends BaseViewBindingActivity<ActivitySettingsSoftRegisterBinding> {
    /**
     * Adapter over the product modules from AuthConfigManager; the constructor keeps the list
     * reference it is given rather than copying it, so replaceModules edits that same list.
     */
    private class ModuleAdapter extends RecyclerView.Adapter<ModuleViewHolder> {
        private final RecyclerView recyclerView;

        private final List<AuthorizationConfig.ProductModules> modules;

        public ModuleAdapter(RecyclerView recyclerView, List<AuthorizationConfig.ProductModules> infoItemArrayList) {
            this.recyclerView = recyclerView;
            modules = infoItemArrayList;
        }

        @Override
        public void onBindViewHolder(ModuleViewHolder holder, final int position) {
            // Positions outside the list are not bound, so such a row keeps whatever its recycled
            // holder last showed.
            if (position >= 0 && position < modules.size()) {
                holder.bindItem(modules.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return modules.size();
        }

        @NonNull
        @Override
        public ModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutListItemAuthorizationModuleBinding binding = LayoutListItemAuthorizationModuleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ModuleViewHolder(binding);
        }

        public void replaceModules(List<AuthorizationConfig.ProductModules> infoItemArrayList) {
            // The copy must come first: the incoming list can be the very list this adapter holds,
            // because the constructor stored that reference, and clearing it before copying would
            // leave it empty.
            List<AuthorizationConfig.ProductModules> newModules = new ArrayList<>(infoItemArrayList);
            modules.clear();
            modules.addAll(newModules);
            notifyDataSetChanged();
        }
    }

    private class ModuleViewHolder extends RecyclerView.ViewHolder {
        private final LayoutListItemAuthorizationModuleBinding itemBinding;

        public ModuleViewHolder(@NonNull LayoutListItemAuthorizationModuleBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        private void bindItem(@NonNull AuthorizationConfig.ProductModules item) {
            // The module id is a numeric string, and a non-numeric id makes parseInt throw
            // NumberFormatException; getModuleName maps 1 and 2 to named modules and any other id
            // to the unknown label.
            itemBinding.nameText.setText(getModuleName(Integer.parseInt(item.id)));
            // A perpetual end time shows a fixed label; otherwise only the first ten characters
            // are shown, the date part of a longer timestamp, so endTime needs at least ten
            // characters here.
            if (isPerpetualEndTime(item.endTime)) {
                itemBinding.timeText.setText(R.string.setting_item_register_perpetual);
            }else {
                itemBinding.timeText.setText(item.endTime.substring(0, 10));
            }
            itemBinding.btnTry.setOnClickListener(view -> onItemClick(view));
        }

        private void onItemClick(View view) {

        }
    }

    private ActivitySettingsSoftRegisterBinding uiBinding;
    /**
     * Supplies the activation request used by activateOnline.
     */
    private RegisterTransferRepository repository = new RegisterTransferRepository();
    /**
     * Stays null until the first registration-check callback creates and attaches it; later
     * callbacks only replace its contents.
     */
    private ModuleAdapter moduleAdapter;

    /**
     * Reads the first four characters as a year, so a prefix of 2049 gives false and 2050 gives
     * true; a null, shorter or non-numeric value gives false, and a parse failure is caught and
     * its stack trace printed.
     */
    private static boolean isPerpetualEndTime(String endTime) {
        if (endTime != null && endTime.length() >= 4) {
            try {
                int year = Integer.parseInt(endTime.substring(0, 4));
                return year >= 2050;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private void loadRegisterState() {
        // The loading dialog is given a 15 * 1000 = 15000 ms limit, and both callbacks below hide
        // it.
        showLoadingDialog(-1, 15 * 1000L, getString(com.garnovex.bradelio.R.string.plz_hold_on));
        // Both outcomes refresh the module list and the language line from AuthConfigManager, so
        // the screen shows the stored authorization even when the check fails.
        RegisterManager.getInstance(this).checkRegister(this, new RegisterManager.AuthCallback() {

            @UiThread
            @Override
            public void onFailure() {
                if(moduleAdapter == null) {
                    moduleAdapter = new ModuleAdapter(binding.recyclerView, AuthConfigManager.Companion.getInstance().getProductModules());
                    binding.recyclerView.setAdapter(moduleAdapter);
                }else {
                    moduleAdapter.replaceModules(AuthConfigManager.Companion.getInstance().getProductModules());
                }
                refreshAuthorizedLanguages();
                hideLoadingDialog();
            }

            @UiThread
            @Override
            public void onSuccess(ActivationBean.Activation activation) {
                if(moduleAdapter == null) {
                    moduleAdapter = new ModuleAdapter(binding.recyclerView, AuthConfigManager.Companion.getInstance().getProductModules());
                    binding.recyclerView.setAdapter(moduleAdapter);
                }else {
                    moduleAdapter.replaceModules(AuthConfigManager.Companion.getInstance().getProductModules());
                }
                refreshAuthorizedLanguages();
                // Only a successful check goes on to the language setup and navigation step,
                // before the dialog is hidden.
                LanguageRegisterState.LanguageHelper.initLanguageAndNavigate(ZxSettingsSoftRegisterActivity.this);
                hideLoadingDialog();
            }
        });
    }

    private String getModuleName(int moduleId) {
        if (moduleId == 1) {
            return getString(R.string.register_basic_module);
        }
        if (moduleId == 2) {
            return getString(R.string.register_pipe_module);
        }
        return getString(R.string.register_unknow_module);
    }

    /**
     * Bottom bar positions: 0 activates the typed code, 1 shows device info, 2 closes with
     * RESULT_OK, and 5 closes without setting a result; any other position does nothing.
     */
    private void handleItemClick(View v, int pos) {
        if (pos == 0) {
            activateOnline();
        } else if (pos == 1) {
            showDeviceInfo();
        } else if (pos == 2) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (pos == 5) {
            finish();
        }
    }

    private void initUI() {
        // uiBinding is assigned in onCreate just before this call, so the listeners here can be
        // attached through it.
        uiBinding.bottomBar.setOnItemClickListener((view, i) -> handleItemClick(view, i));
        uiBinding.languageLayout.setOnClickListener((view) -> showAuthorizedLanguages(view));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The scan button is hidden on airborne devices and shown otherwise.
        binding.scanImageView.setVisibility(DeviceFlags.Companion.isAirborne() ? View.GONE : View.VISIBLE);
        binding.scanImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner opens only if camera permission is granted; its text comes back
                // through onActivityResult under request code 1000.
                PermissionHelper.requestCameraPermission(ZxSettingsSoftRegisterActivity.this, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        if (aBoolean) {
                            Intent intent = new Intent(ZxSettingsSoftRegisterActivity.this, ScanCodeActivity.class);
                            startActivityForResult(intent, 1000);
                        }
                    }

                });
            }
        });
    }

    /**
     * Joins one display name per authorized language with newlines, so two languages give
     * "Name1\nName2", and shows the result in an info dialog with a close button.
     */
    private void showAuthorizedLanguages(View view) {
        StringBuilder langBuffer = new StringBuilder();
        for (int i = 0; i < AuthConfigManager.Companion.getInstance().getLanguages().size(); i++) {
            langBuffer.append(LanguageRegisterState.LanguageHelper.getLanguageDisplayName(AuthConfigManager.Companion.getInstance().getLanguages().get(i).id));
            if (i != AuthConfigManager.Companion.getInstance().getLanguages().size() - 1) {
                langBuffer.append("\n");
            }
        }
        CustomTipDialog.showInfoDialog(this, getString(R.string.register_authorized_language), langBuffer.toString(),
                null, null, true, "", getString(R.string.dialog_close), true, false, false, true);
    }


    private void showBindMailTip() {
        // Shown after activation when the server returned no mail; confirming opens
        // BindMailActivity.
        CustomTipDialog.showMessageTip(this, getString(R.string.tips), getString(R.string.transfer_tip), new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(ZxSettingsSoftRegisterActivity.this, BindMailActivity.class));
            }
        }, null, true, getString(R.string.go_bind), getString(R.string.dialog_close), true, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent returns before super.onActivityResult is reached.
        if (data == null) {
            return;
        }
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // The scanner's text is read from the "Data" extra; a missing or empty value
                // leaves the field unchanged, otherwise it replaces the code and the cursor moves
                // to its end.
                String result = extras.getString("Data");
                if (!TextUtils.isEmpty(result)) {
                    binding.registerCodeEditText.setText(result);
                    binding.registerCodeEditText.setSelection(result.length());
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // uiBinding must be set before initUI runs, because initUI attaches listeners through it.
        uiBinding = getBinding();
        initUI();
        loadRegisterState();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The bottom bar gets first chance at hardware keys; only keys it does not handle reach
        // the default behavior.
        if (uiBinding.bottomBar.handleHardKey(keyCode, event))
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {

    }

    /**
     * Builds the identity text from the first case that matches: a connected NTS robot gives
     * model, serial number and device id; serial-port mode gives the serial number; airborne gives
     * machine id, active key, SN and PID; otherwise the handheld SN and PID plus SN and PID.
     */
    private void showDeviceInfo() {
        String deviceInfo = "";
        if (BradeLioDeviceHelper.getInstance().getNTSRobot() != null) {
            NTSDeviceInfo infoV2 = BradeLioDeviceHelper.getInstance().getBradeLioFacade().getDeviceInfo();
            String modelAndHV = getString(com.garnovex.bradelio.R.string.ts_ns10_model, infoV2.model);
            deviceInfo = modelAndHV + "\n\n" + getString(com.garnovex.bradelio.R.string.ts_ns10_serial_number, infoV2.serialNumber) + "\n\n" + getString(com.garnovex.bradelio.R.string.ts_ns10_device_id, infoV2.deviceId) + "\n\n";
        } else if (TopDeviceManage.isSerialPortMode()) {
            deviceInfo = getString(R.string.ts_ns10_serial_number, DeviceFlags.Companion.getSerialNumber()) + "\n\n";
        } else if (DeviceFlags.Companion.isAirborne()) {
            deviceInfo = getString(com.garnovex.bradelio.R.string.register_TsSN, RegisterManager3.getInstance(null).getMachineId()) + "\n\n" + getString(com.garnovex.bradelio.R.string.register_TsPID, RegisterManager3.getInstance(null).getActiveKey()) + "\n\n"
                    + getString(com.garnovex.bradelio.R.string.register_SN, RegisterManager.getInstance(null).getSn()) + "\n\n" + getString(com.garnovex.bradelio.R.string.register_ts_PID, RegisterManager.getInstance(null).getPid()) + "\n";
        } else {
            // When both handheld values are present the PID line is formatted with an empty value;
            // otherwise it shows the stored PID.
            if (!TextUtils.isEmpty(RegisterManager.getInstance(null).getHandSn()) && !TextUtils.isEmpty(RegisterManager.getInstance(null).getHandPid())) {
                deviceInfo = getString(R.string.register_HandSN, RegisterManager.getInstance(null).getHandSn()) + "\n\n" + getString(R.string.register_HandPID, RegisterManager.getInstance(null).getHandPid()) + "\n\n"
                        + getString(R.string.register_SN, RegisterManager.getInstance(null).getSn()) + "\n\n" + getString(R.string.register_PID, "");
            } else {
                deviceInfo = getString(R.string.register_HandSN, RegisterManager.getInstance(null).getHandSn()) + "\n\n" + getString(R.string.register_HandPID, RegisterManager.getInstance(null).getHandPid()) + "\n\n"
                        + getString(R.string.register_SN, RegisterManager.getInstance(null).getSn()) + "\n\n" + getString(R.string.register_PID, RegisterManager.getInstance(null).getPid()) + "\n\n";
            }
        }
        final String info = deviceInfo;
        // The copy button passes the text to shareRegisterInfo, and close does nothing more; the
        // last argument is -999 on airborne devices and otherwise the integer register code from
        // TopDeviceManage.
        RegisterDeviceStateDialog.Companion.show(getString(com.garnovex.bradelio.R.string.register_copy), getString(com.garnovex.bradelio.R.string.dialog_close), this, getString(com.garnovex.bradelio.R.string.register_device_info), info, true, () -> {
                    shareRegisterInfo(info);
                    return null;
                },
                () -> null
                , DeviceFlags.Companion.isAirborne() ? -999 : TopDeviceManage.getInstance().getIntRegisterCode());
    }


    /**
     * Declared to return kotlin Unit but returns null; the dialog lambda ignores the result and
     * returns null itself.
     */
    private Unit shareRegisterInfo(String registerInfo) {
        shareText(registerInfo);

        return null;
    }

    public void shareText(String content) {
        // Null or blank text only shows the empty-message tip. Otherwise the copy-success tip is
        // shown first and a plain-text share chooser is started, with a different tip if no
        // activity can handle it.
        if (null != content && content.trim().isEmpty() == false) {
            showTipsInfo(getString(R.string.copy_success_tips));

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, content);
            intent.setType("text/plain");

            try {
                startActivity(Intent.createChooser(intent, getString(R.string.share_to)));
            } catch (ActivityNotFoundException ex) {
                showTipsInfo(getString(R.string.no_share_app_available));
            }
        } else {
            showTipsInfo(getString(R.string.empty_message_error));
        }
    }

    private void activateOnline() {
        // There are two network checks: this one for any connection before the code is validated,
        // and a later one for reaching the internet once the loading dialog is shown, which that
        // check then hides on failure.
        if (!NetworkUtil.isNetworkConnected()) {
            showTipsInfo(getString(R.string.SynNoNetworkConnect));
            return;
        }
        String registerCode = uiBinding.registerCodeEditText.getText().toString();
        // Removes spaces and upper-cases the code, so "ab 12 cd" becomes "AB12CD"; fewer than two
        // remaining characters is rejected.
        registerCode = registerCode.replaceAll(" ", "").toUpperCase();
        if (TextUtils.isEmpty(registerCode) || registerCode.length() < 2) {
            showTipsInfo(getString(R.string.OnlineActivationError));
            return;
        }
        showLoadingDialog(0, getString(com.garnovex.bradelio.R.string.plz_hold_on));
        if (NetworkUtil.isNetworkConnectedToInternet(this)) {
            LogUtils.log("Test=", "有网络连接");
        } else {
            LogUtils.log("Test=", "无网络连接");
            hideLoadingDialog();
            ToastUtils.showShort(R.string.unable_to_connect_to_server);
            return;
        }
        // The sign is the MD5 of device type code, code, device info key, device type, timestamp
        // and a fixed suffix, in that order. The request sends the same timestamp and fields, so
        // what is sent matches what was signed.
        String timestamp = CommonExtensionsKt.getTimestamp();
        String sign = StringUtil.calculateMD5Strict(
                RegisterManager.getInstance(null).getDeviceTypeCode() + registerCode +
                        RegisterManager.getInstance(null).getDeviceInfoKey() +
                        RegisterManager.getInstance(null).getDeviceType() + timestamp +
                        "SIGN_SALT_PLACEHOLDER");

        // The request runs on the io scheduler and its response is decrypted into an Activation;
        // the callbacks run on the main thread, and each one hides the loading dialog.
        repository.activationDevice(RegisterManager.getInstance(null).getDeviceTypeCode(), registerCode, RegisterManager.getInstance(null).getDeviceInfoKey(),
                        RegisterManager.getInstance(null).getDeviceType(), timestamp, sign)
                .subscribeOn(Schedulers.io())
                .map(new ResponseMapper<ActivationBean.Activation>().toDecryptedObject(ActivationBean.Activation.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastErrorObserver<ActivationBean.Activation>() {

                    @Override
                    public void onHttpError(int code, @NonNull HttpErrorBean error) {
                        super.onHttpError(code, error);
                        hideLoadingDialog();
                        ToastUtils.showShort(error.getMsg());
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

                        showTipsInfo(R.string.activation_success);

                        // An empty mail opens the bind-mail prompt; otherwise the mail is stored
                        // in RegisterManager.
                        if (TextUtils.isEmpty(activation.getMail())) {
                            showBindMailTip();
                        } else {
                            RegisterManager.getInstance(ZxSettingsSoftRegisterActivity.this).setMailNum(activation.getMail());
                        }

                        // endTime holds epoch milliseconds as text, and non-numeric text makes
                        // parseLong throw. It is saved as an eight-digit yyyyMMdd string, and
                        // loadRegisterState then reloads the module list and languages.
                        long endTime = Long.parseLong(activation.getEndTime());
                        String authorizationDate = TimeUtils.millis2String(endTime, "yyyyMMdd");
                        RegisterManager.getInstance(ZxSettingsSoftRegisterActivity.this).saveAuthorizationDate(authorizationDate);
                        loadRegisterState();
                    }
                });
    }

    // Shows the authorized languages separated by semicolons
    private void refreshAuthorizedLanguages() {
        StringBuilder langBuffer = new StringBuilder();
        for (int i = 0; i < AuthConfigManager.Companion.getInstance().getLanguages().size(); i++) {
            langBuffer.append(LanguageRegisterState.LanguageHelper.getLanguageDisplayName(AuthConfigManager.Companion.getInstance().getLanguages().get(i).id));
            // The separator goes only between names, so three languages give "A;B;C" and no
            // languages leave the text empty.
            if (i < AuthConfigManager.Companion.getInstance().getLanguages().size() - 1) {
                langBuffer.append(";");
            }
        }
        binding.authorizedLanguageTextView.setText(langBuffer.toString());
    }

    @NonNull
    @Override
    protected ActivitySettingsSoftRegisterBinding initViewBinding() {
        // Supplies the inflated layout binding to the base activity.
        return ActivitySettingsSoftRegisterBinding.inflate(getLayoutInflater());
    }
}
