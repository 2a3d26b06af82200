/*
 * Settings page for point collection: whether duplicate names are allowed, the default point name,
 * the naming step and the default code, plus a survey delay. initData fills the widgets and keeps
 * the delay, read from the save-limit config, in a field. onSave writes the widget values
 * synchronously, then stores the delay and persists the software config on an IO thread. No widget
 * here edits the delay, so saving writes back the value read at load time. onReset changes only
 * the widgets.
 */
package com.garnovex.bradelio.setting.stake;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.base.BaseBindingFragment;
import com.garnovex.daldelin.survey.setting.ResettableSetting;
import com.garnovex.daldelin.survey.setting.SettingSaveable;
import com.garnovex.bradelio.databinding.FragmentTsPointCollectSettingBinding;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

/**
 * 测量延时
 */
public class StakeDelaySettingFragment extends BaseBindingFragment<FragmentTsPointCollectSettingBinding> implements SettingSaveable, ResettableSetting {
    /**
     * Value written as the survey delay on save; initData loads it from the config.
     */
    int delaySeconds = 0;

    @Override
    @NotNull
    protected FragmentTsPointCollectSettingBinding initViewBinding(@NotNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup rootView, boolean forAttachToRoot) {
        return FragmentTsPointCollectSettingBinding.inflate(inflater, rootView, forAttachToRoot);
    }

    @Override
    public boolean onDefaultSetting() {
        return false;
    }

    @Override
    public void onReset() {
        // Widget defaults only; they are stored on the next onSave.
        getBinding().barAllowRepeatName.setChecked(false);
        getBinding().barDefaultPtName.setValue("Pt1");
        // The interval is kept as text and parsed to an integer on save.
        getBinding().barPtNameInterval.setValue("1");
        getBinding().barDefaultCode.setSelectedIndex(0);
    }

    @Override
    public boolean onSave() {
        // The duplicate-name flag lives in the software config, while the other three values go to
        // the survey config object.
        SoftwareConfigManager.getInstance().getConfig().getConventionConfig().setAllowNameRepeat(getBinding().barAllowRepeatName.isChecked());
        SurveyConfigInfo config = SurveyConfigManager.getInstance().getConfig();
        config.setDefaultPointName(getBinding().barDefaultPtName.getValue());
        config.setPointNameStepLength(ConverterUtils.integerValueOf(getBinding().barPtNameInterval.getValue()));
        config.setDefaultCode(getBinding().barDefaultCode.getSelectedIndex());

        // Runs after the synchronous setters but off the main thread, so onSave returns true
        // before this write completes.
        saveSurveyDelayAsync(delaySeconds);

        return true;
    }

    /**
     * 异步方式保存采集延时设置
     *
     * @param delaySeconds 延时秒数
     */
    private void saveSurveyDelayAsync(int delaySeconds) {
        // Nothing runs until subscribe is called; the save then executes on an IO scheduler
        // thread.
        Single.create((SingleEmitter<Integer> emitter) -> {
                    saveSurveyDelay(delaySeconds, emitter);
                })
                .subscribeOn(Schedulers.io())           // 在IO线程执行保存操作
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果
                .subscribe();
    }

    /**
     * 在后台线程中执行设置保存操作
     *
     * @param delaySeconds 延时秒数
     * @param emitter      RxJava发射器
     */
    private static void saveSurveyDelay(int delaySeconds, SingleEmitter<Integer> emitter) throws Exception {
        // 设置保存设置到配置管理器
        SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().setSurveyDelaySecondsTime(delaySeconds);
        // Persists on the IO thread, after the delay has been set.
        SoftwareConfigManager.getInstance().saveConfig();
    }

    private void initData() {
        getBinding().barAllowRepeatName.setChecked(SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat());
        getBinding().barDefaultPtName.setValue(SurveyConfigManager.getInstance().getConfig().getDefaultPointName());
        getBinding().barDefaultCode.setSelectedIndex(SurveyConfigManager.getInstance().getConfig().getDefaultCode());
        getBinding().barPtNameInterval.setValue(String.valueOf(SurveyConfigManager.getInstance().getConfig().getPointNameStepLength()));
        // Kept so that onSave writes the loaded value back unchanged.
        delaySeconds = SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().getSurveyDelaySecondsTime();
    }

    private void initViews() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs before initData.
        initViews();
        initData();
    }
}
