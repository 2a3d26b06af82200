/*
 * Shows the app name and version, optional info text and a bottom button bar that opens software
 * registration, a service screen or an update check. onCreate sets up the views and posts an
 * automatic update check. checkUpgrade observes the view model's result, and onUpgradeChecked
 * decides whether to prompt. A confirmed prompt leads to startDownload, a progress dialog,
 * onDownloadFinished and finally an install dialog. Screens started through resultLauncher close
 * this activity when they return RESULT_OK.
 */
package com.renvalor.daldelin_general.project.about;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.daldelin.arouter.ITsServiceProvider;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.register.SoftwareRegisterActivityV2;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.upgrade.AppDownloadProgressBarDialog;
import com.garnovex.daldelin.upgrade.AppUpgradeResult;
import com.garnovex.daldelin.upgrade.AppUpgradeTipDialog;
import com.garnovex.daldelin.upgrade.AppUpgradeViewModel;
import com.garnovex.daldelin.upgrade.AppUpgradeViewModelKt;
import com.garnovex.daldelin.upgrade.InstallApkDialog;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.AboutBinding;
import com.renvalor.updater.bean.VersionInfoBean;

import java.io.File;

public class AboutActivity extends BaseActivity implements CustomTitleBar.OnTitleBarClickListener {
    private final static String TAG = "AboutActivity";
    private SettingItemSelectDialogBar softwareRegisterItem;
    private SettingItemSelectDialogBar checkVersionItem;
    private ActivityResultLauncher<Intent> resultLauncher = null;
    /**
     * Static, so a value set through setInfoVisible before the screen opens applies to every later
     * instance. It is read only in initView, so changing it while the screen is shown has no
     * effect until the screen is recreated.
     */
    private static Boolean infoVisible = true;
    /**
     * An empty value keeps whatever text the layout gives companyText; any other value replaces it
     * in initView.
     */
    private static String infoText = "";
    private TextView versionText;

    private AboutBinding binding;
    private AppUpgradeViewModel upgradeViewModel;

    public static void setInfoText(String text) {
        infoText = text;
    }

    public static void setInfoVisible(Boolean visible) {
        infoVisible = visible;
    }

    @Override
    public void onSetContentView(@NonNull View layoutView) {
        super.onSetContentView(layoutView);
        // initView and the posted update check both read binding, so they rely on this having run
        // during setContentView.
        binding = AboutBinding.bind(layoutView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        upgradeViewModel = new ViewModelProvider(this).get(AppUpgradeViewModel.class);
        initView();
        initEvent();

        versionText.setText(String.format("%s %s", getString(R.string.app_name), AppContextHelper.getVersionName()));
        // Posting defers the automatic check until onCreate has returned and the main message
        // queue reaches it, so resultLauncher is already registered by then.
        binding.getRoot().post(this::checkUpdateOnStart);
        // The registration and service launches share this launcher, so onInstallResult closes
        // this screen when either of them returns RESULT_OK.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onInstallResult);
    }

    private void checkUpdateOnStart() {
        checkUpgrade(true);
    }

    private void onInstallResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            finish();
        }
    }

    private void onUpgradeConfirmed(AppUpgradeTipDialog dialog, VersionInfoBean versionBean) {
        dialog.dismiss();
        startDownload(versionBean);
    }

    private void initEvent() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);
        if (softwareRegisterItem != null) softwareRegisterItem.setOnClickListener(this);
        if (checkVersionItem != null) checkVersionItem.setOnClickListener(this);
    }

    private void initView() {
        versionText = findViewById(R.id.tvAppVersion);

        softwareRegisterItem = findViewById(R.id.layoutSoftwareRegister);
        checkVersionItem = findViewById(R.id.layoutCheckNewVersion);

        // companyText and ipcNoText are hidden together. The text override below still runs and
        // applies to the hidden companyText.
        if (!infoVisible) {
            binding.companyText.setVisibility(View.GONE);
            binding.ipcNoText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(infoText))
            binding.companyText.setText(infoText);

        BottomLinearlayout bottomLinearlayout = binding.bottomLinearLayout;
        if (bottomLinearlayout != null) {
            // Item 0 is hidden when the device is not airborne or is on the Msm8953 platform;
            // either check alone is enough to hide it.
            if (!com.garnovex.library.common.DeviceFlags.Companion.isAirborne())
                bottomLinearlayout.setItemVisible(0, false);
            if (DeviceFlags.Companion.isMsm8953Platform())
                bottomLinearlayout.setItemVisible(0, false);

            // Only the first, second, third and sixth buttons are overridden here; the other
            // buttons keep SimpleItemClickListener's behaviour.
            bottomLinearlayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {

                @Override
                public void onFirstButton(@NonNull View view) {
                    openSoftwareRegister();
                }

                @Override
                public void onSecondButton(@NonNull View view) {
                    // false marks a user-started check, so the "already newest" tip can appear and
                    // any available update is offered, forced or not.
                    checkUpgrade(false);
                }

                @Override
                public void onThirdButton(@NonNull View view) {
                    openTsService();
                }


                @Override
                public void onSixthButton(@NonNull View view) {
                    finish();
                }
            });
        }
    }

    private void onUpgradeChecked(boolean autoCheck, AppUpgradeResult result) {
        VersionInfoBean info = result.getVersionBean();

        // A null version bean means there is no newer version. The upgrade badge is cleared, and
        // only a manual check tells the user.
        if (info == null) {
            if (!autoCheck) {
                showTipsInfo(R.string.setting_item_check_update_is_newest);
            }
            if (checkVersionItem != null) checkVersionItem.showUpgradeTipView(false);
            return;
        }
        if (checkVersionItem != null) checkVersionItem.showUpgradeTipView(true);
        // An automatic check only prompts for forced updates
        if (autoCheck && !AppUpgradeViewModelKt.isForceUpdate(info)) {
            return;
        }

        AppUpgradeTipDialog dialog = AppUpgradeTipDialog.newInstance();
        // The listener captures dialog, so the tip dialog is dismissed before the download dialog
        // opens.
        dialog.setAppUpgradeListener(versionBean -> onUpgradeConfirmed(dialog, versionBean));
        dialog.show(getSupportFragmentManager(), "upgradeTipDialog");
    }

    private void onDownloadFinished(String path) {
        new StringBuilder().append("toDownloadDialog: ").append(path);
        // An empty path, or a file that does not exist, ends the flow silently with no install
        // dialog.
        if (TextUtils.isEmpty(path)) return;
        File file = new File(path);
        if (!file.exists()) return;

        showInstallDialog(file);
    }

    private void checkUpgrade(boolean autoCheck) {
        // The view model always receives false. autoCheck only changes how onUpgradeChecked reacts
        // to the result.
        upgradeViewModel.checkAppUpgrade(false).observe(this, result -> onUpgradeChecked(autoCheck, result));
    }

    private void startDownload(@NonNull VersionInfoBean versionBean) {
        new StringBuilder().append("toDownloadDialog: --").append(AppUpgradeViewModelKt.show(versionBean));

        AppDownloadProgressBarDialog downloadDialog = AppDownloadProgressBarDialog.newInstance();
        // The listener is attached before the download starts, so the finished path reaches
        // onDownloadFinished.
        downloadDialog.setDownLoadListener(this::onDownloadFinished);
        downloadDialog.show(getSupportFragmentManager(), "downloadDialog");

        upgradeViewModel.startDownLoad(versionBean);
    }

    private void showInstallDialog(@NonNull File file) {
        InstallApkDialog dialog = InstallApkDialog.newInstance(file);
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        // Any install dialog already added under the same tag is removed in the same transaction,
        // so only one stays on screen.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("installDialog");
        if (prev != null) fm.remove(prev);
        fm.add(dialog, "installDialog");
        fm.commit();
    }

    private void openSoftwareRegister() {
        // On airborne devices, registration goes through the routed service provider and
        // resultLauncher, so a RESULT_OK return closes this screen. Otherwise a plain
        // startActivity is used and its result is ignored.
        if (DeviceFlags.Companion.isAirborne())
            resultLauncher.launch(((ITsServiceProvider) ARouter.getInstance().build("/bradeLio/TsServiceProvider").navigation()).getRegisterIntent(this, false));
        else {
            Intent intent = new Intent();
            intent.setClass(this, SoftwareRegisterActivityV2.class);
            startActivity(intent);
        }
    }

    private void openTsService() {
        // The provider is looked up by route path on each call, and the cast expects that route to
        // resolve to an ITsServiceProvider.
        resultLauncher.launch(((ITsServiceProvider) ARouter.getInstance().build("/bradeLio/TsServiceProvider").navigation()).getTsIntent(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // These list items reach the same methods as the bottom bar's first and second buttons.
        if (id == R.id.layoutSoftwareRegister) {
            openSoftwareRegister();
        } else if (id == R.id.layoutCheckNewVersion) {
            checkUpgrade(false);
        }
    }
}
