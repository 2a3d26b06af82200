/*
 * Maps each distance update to a beep level taken from the stakeout buzzer settings, and keeps at
 * most one repeating beep task whose period matches that level. onDistanceChanged reads the
 * settings on every call and picks a level from 0 to 3. Only when the level differs from the
 * previous one does it cancel the old task and schedule a new one. Level 0, a null distance and
 * stop() all leave no task running.
 */
package com.garnovex.daldelin.stake;

import com.blankj.utilcode.util.ThreadUtils;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.daldelin.survey.SoundEffectPlayer;

import java.util.concurrent.TimeUnit;

/**
 * 统一的蜂鸣器控制逻辑，根据到点距离与配置执行蜂鸣节奏。
 */
public class BuzzerController {

    private BuzzerTask buzzerTask = null;

    /**
     * -1 means "no level yet", so the first computed level, even 0, always counts as a change.
     */
    private int buzzerLevel = -1;

    /**
     * Beep period in milliseconds, indexed by level; level 3 beeps every 500 ms.
     */
    private long[] buzzerLevelTime = new long[]{5000, 2000, 1000, 500};

    public void stop() {
        // Resetting to -1 makes the next distance update reschedule even if it yields the previous
        // level.
        buzzerLevel = -1;
        if (buzzerTask != null) {
            buzzerTask.cancel();
        }
    }

    public void onDistanceChanged(Double distance) {
        SurveyConfigInfo.StakeoutBuzzerSetting buzzerSetting = SurveyConfigManager.getInstance().getConfig().getStakeoutBuzzerSetting();
        if (distance == null || !buzzerSetting.isEnable()) {
            stop();
            return;
        }

        int previousLevel = buzzerLevel;
        // Bands, e.g. with high 0.5, middle 1.0 and low 2.0: distance 0.3 gives level 3, 0.8 gives
        // 2, 1.5 gives 1, and 2.0 gives 0 because the low bound is strict.
        if (distance <= buzzerSetting.getHeightLevelDistance()) {
            buzzerLevel = 3;
        } else if (distance <= buzzerSetting.getMiddleLevelDistance() &&
                distance > buzzerSetting.getHeightLevelDistance()) {
            buzzerLevel = 2;
        } else if (distance < buzzerSetting.getLowLevelDistance() &&
                distance > buzzerSetting.getMiddleLevelDistance()) {
            buzzerLevel = 1;
        } else {
            buzzerLevel = 0;
        }

        boolean levelChanged = previousLevel != buzzerLevel;
        long interval = buzzerLevelTime[buzzerLevel];

        // An unchanged level keeps the running task, so frequent updates don't restart its rhythm.
        if (levelChanged) {
            if (buzzerTask != null) {
                buzzerTask.cancel(true);
            }

            if (buzzerLevel <= 0) {
                return;
            }

            buzzerTask = new BuzzerTask();
            ThreadUtils.executeBySingleAtFixRate(buzzerTask, interval, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Each scheduled run plays the secondary sound once; the result and callbacks are ignored.
     */
    private class BuzzerTask extends ThreadUtils.Task<Object> {

        @Override
        public Object doInBackground() throws Throwable {
            SoundEffectPlayer.getInstance().playSecondarySound();
            return 0;
        }

        @Override
        public void onSuccess(Object result) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onFail(Throwable t) {
        }
    }
}
