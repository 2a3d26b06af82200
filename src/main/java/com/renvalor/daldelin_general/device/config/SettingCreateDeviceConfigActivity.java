/*
 * Creates or edits a device template. onCreate takes a TemplateBean from the intent for edit mode,
 * or builds a default type 0 template with a UHF rover for create mode, then hands it to
 * TemplateViewModel and observes it back. Each emitted template sets the work mode bar and swaps
 * in the matching settings fragment, and later user selections swap fragments the same way.
 * getTemplateName exposes the typed name through TemplateNameProvider, and NTRIP accept-point
 * results arrive as EventBus events on the main thread.
 */
package com.renvalor.daldelin_general.device.config;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.device.gnss.RoverBean;
import com.garnovex.library.device.gnss.TemplateBean;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum;
import com.garnovex.library.device.gnss.event.NetConfigNtripEvent;
import com.garnovex.library.device.gnss.state.DemoModeManage;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建模板界面
 */
public class SettingCreateDeviceConfigActivity extends BaseActivity implements BaseConfigFragment.TemplateNameProvider {

    public static final String TAG = "SettingCreateDeviceConfig";
    private static final String EXTRA_TEMPLATE = "extra_template";

    private TemplateViewModel templateViewModel;
    private TemplateBean template;
    /**
     * Starts true and becomes false only when onCreate finds a TemplateBean extra.
     */
    private boolean isCreateMode;

    private SettingItemEditTextBar templateNameBar;
    private SettingItemSelectDialogBar rtkWorkModeBar;

    public SettingCreateDeviceConfigActivity() {
        isCreateMode = true;
        template = null;
    }

    private void initDemoModeIfNeeded() {
        if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO) {
            // Demo data link setup runs on an io thread, and only when the selected data linker is
            // DEMO.
            runInBackground(SettingCreateDeviceConfigActivity::initDemoMode);
        }
    }

    private static void initDemoMode() {
        DemoModeManage.GetInstance().initDataLink();
        DemoModeManage.GetInstance().initAvaiilablFunctio();
    }

    private void onWorkModeSelected(SettingItemSelectDialogBar settingItemBar, int select) {
        showFragmentForMode(select);
    }

    private void applyTemplate(TemplateBean bean) {
        // Runs for each value the LiveData emits. In edit mode the bar is disabled, so an existing
        // template's type cannot be changed here.
        rtkWorkModeBar.setEnabled(isCreateMode);
        rtkWorkModeBar.setIndex(bean.getType());
        // Reads the index back from the bar after setIndex rather than using bean.getType()
        // directly.
        showFragmentForMode(rtkWorkModeBar.getSelectedIndex());
    }

    /**
     * Completes the emitter only after the action returns; an exception from the action propagates
     * out through Observable.create.
     */
    private static void runThenComplete(Runnable action, ObservableEmitter<Object> emitter) throws Exception {
        action.run();
        emitter.onComplete();
    }

    public static Intent newIntent(@NonNull Context context, @Nullable TemplateBean template) {
        Intent intent = new Intent(context, SettingCreateDeviceConfigActivity.class);

        // With no template extra, the activity opens in create mode.
        if (template != null)
            intent.putExtra(EXTRA_TEMPLATE, template);

        return intent;
    }

    private void runInBackground(@NonNull Runnable action) {
        // Nothing is emitted; the observable only runs the action on Schedulers.io() and
        // completes.
        Observable.create(emitter -> runThenComplete(action, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    private void showFragmentForMode(int select) {
        // Type 1 shows base station settings and 2 shows static collection; 0 and every other
        // value fall to the RTK data link fragment.
        switch (select) {
            case 1:
                replaceFragment(BaseStationSettingFragment.newInstance());
                break;
            case 2:
                replaceFragment(StaticCollectFragment.newInstance());
                break;
            default:
                replaceFragment(RtkDataLinkConfigFragment.newInstance());
        }
    }

    private void replaceFragment(@NonNull Fragment fragment) {
        // replace removes whatever fragment the container held, so only one mode's settings show
        // at a time; commit applies the change asynchronously.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .commit();
    }

    @NonNull
    @Override
    public String getTemplateName() {
        String templateName = templateNameBar.getValue();
        // A null value from the bar becomes "" to honour the @NonNull contract.
        return templateName == null ? "" : templateName;
    }

    @Override
    protected void initSubData() {
        super.initSubData();

        // Set after super.initSubData(); the @Subscribe handler below only receives events while
        // this activity is registered with EventBus.
        isRegisterToEventBus = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_create_device_config);

        Intent intent = getIntent();

        if (intent.hasExtra(EXTRA_TEMPLATE)) {
            Serializable serializableExtra = intent.getSerializableExtra(EXTRA_TEMPLATE);

            // An extra of any other type is ignored, leaving template null and the activity in
            // create mode.
            if (serializableExtra instanceof TemplateBean) {
                template = (TemplateBean) serializableExtra;
            }
        }

        if (template == null) {
            template = new TemplateBean();
            template.setType(0);

            RoverBean roverBean = new RoverBean(RTKCMDParamsEnum.UHF);
            template.setRoverBean(roverBean);
        } else {
            isCreateMode = false;
        }

        if (!isCreateMode) {
            // Activity.setTitle(int) resolves the text and calls the CharSequence override below,
            // which writes to the custom title bar.
            setTitle(R.string.edit_button);
        }

        // Scoped to this activity by ViewModelProvider, so the instance survives configuration
        // changes.
        templateViewModel = new ViewModelProvider(this).get(TemplateViewModel.class);
        templateViewModel.selectTemplate(template);

        templateNameBar = findViewById(R.id.templateNameBar);
        templateNameBar.setValue(template.getName());

        rtkWorkModeBar = findViewById(R.id.rtk_work_mode);
        rtkWorkModeBar.setOnSelectListener(new SettingCreateDeviceConfigSelectListener(this));

        // Must follow the findViewById calls above, because applyTemplate uses rtkWorkModeBar; the
        // already selected template is delivered once the activity is started.
        templateViewModel.getTemplateBeanLiveData().observe(this, this::applyTemplate);

        initDemoModeIfNeeded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigNtripEvent.DeviceNTRIPAcceptPointEvent typeEvent) {
        if (typeEvent == null)
            return;

        // The loading dialog is hidden first, whatever the status.
        hideLoadingDialog();

        if (typeEvent.getStatus())
            showTipsInfo(R.string.AcceptPointListSuccess);

        if (!typeEvent.getStatus())
            showTipsInfo(R.string.AcceptPointListFailed);
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);

        // Does nothing for a null title or a layout without titleBar.
        if (title != null && titleBar != null)
            titleBar.setTitle(title.toString());
    }

    /**
     * Static bridge that lets SettingCreateDeviceConfigSelectListener reach the private
     * onWorkModeSelected; the bar argument is passed along but not used there.
     */
    public static void handleWorkModeSelect(SettingCreateDeviceConfigActivity activity, SettingItemSelectDialogBar settingItemBar, int select) {
        activity.onWorkModeSelected(settingItemBar, select);
    }
}
