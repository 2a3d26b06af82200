/*
 * Collects a quick point as a loop of handler callbacks. Each run reads the location, reports it
 * and checks it against the quick-point limits. A passing sample is added and the next run is
 * scheduled. A failing one either opens a dialog, which pauses the loop until the user answers, or
 * shows brief tips and goes on. complete() averages the gathered samples into the result, and
 * save() stores that result with the samples.
 */
package com.garnovex.daldelin.collect;

import android.util.ArrayMap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.customwidget.widget.CustomDialog;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.RAWUtil;
import com.garnovex.library.util.RW5Util;
import com.garnovex.library.util.ScreenUtilsKt;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.survey.SoundEffectPlayer;

public class QuickPointCollector extends PointCollector {
    private SurveyConfigInfo.QuickPointSaveConfigInfo quickConfig;

    public QuickPointCollector(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected int getSmoothTimes() {
        return quickConfig.getSmoothPointCount();
    }


    @Override
    protected long getCollectDelay() {
        // With INS tilt in use, the configured collection frequency is used as the delay;
        // otherwise 1000 ms is used.
        if(SouthLocation.GetInstance().mbUseINSTilt){
            return SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getCollectionFrequencyMs();
        }
        return 1000;
    }
    @Override
    public void run() {
        coordinate = SouthLocation.GetInstance().toCoordinate();
        if (listener != null) {
            ArrayMap<String, Object> other = new ArrayMap<>();
            listener.onCheck(coordinate, other);
        }

        if (checkLimit) {
            String tips = checkLimit(
                    quickConfig.getLimitState(),
                    quickConfig.getLimitHrms(),
                    quickConfig.getLimitVrms(),
                    quickConfig.getLimitPDOP(),
                    quickConfig.getLimitAge()
            );
            if (!tips.isEmpty()) {
                // While the dialog is shown, no next run is scheduled. The dialog's buttons resume
                // the loop or end it.
                if (showTips) {
                    showLimitDialog(tips);
                } else {
                    showTipsInfo(tips.substring(0, tips.length() - 2));

                    continueCollect();
                }
            } else {
                addPoint();
                continueCollect();
            }
        } else {
            // Once the user has turned checks off through the dialog, every sample is added
            // without testing.
            addPoint();
            continueCollect();
        }
    }

    @Override
    public void start() {
        stop = false;
        checkLimit = true;
        // showTips starts true, so the first failing sample opens the dialog rather than a brief
        // message.
        showTips = true;
        quickConfig = SurveyConfigManager.getInstance().getConfig()
                .getQuickPointSaveConfigInfo();

        handler.post(this);
    }

    @Override
    public void save(String pointName, String code) {
        if (result == null) {
            return;
        }

        result.setPointName(pointName);
        result.setCode(code);
        // Quick points store zero height and stake-out differences. The data-bus variant fills
        // these from the bus instead.
        result.setHeightDifferenc(0);
        result.setStakeoutPointXDifferenc(0);
        result.setStakeoutPointYDifferenc(0);
        result.setTypeOfSave(SavePointType.SaveType.Quick.getDbMethod());

        GreenDaoManager.getInstance().insertPointData(result, coordinates);

        RW5Util.writeString(RW5Util.getPointStringV2(result, coordinates));
        RAWUtil.writeString(RAWUtil.getPointString(result));

        SoundEffectPlayer.getInstance().playThrottledSound();
    }

    @Override
    public void complete() {
        // Pending runs are removed before averaging, so no sample can be added after the result is
        // computed.
        handler.removeCallbacks(this);
        stop = true;
        result = CoordinateUtils.average(coordinates);

        if (listener != null) {
            listener.onComplete(result);
        }
    }

    @Override
    protected void showLimitDialog(String tips) {
        View limitContent = View.inflate(mActivity, R.layout.dialog_limit_tips, null);
        TextView tvTips = limitContent.findViewById(R.id.tvTips);
        CheckBox checkBox = limitContent.findViewById(R.id.checkboxShowTips);

        CustomDialog limitDialog = new CustomDialog(mActivity);
        limitDialog.setContent(limitContent);
        // The dialog is 85% of the screen width.
        limitDialog.setDialogWidthByPx((int) (ScreenUtilsKt.getScreenWidthPx() * 0.85));
        limitDialog.setTitle(R.string.tips);

        limitDialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onCancelClick() {
                // Cancelling before any sample has been collected ends the collection. Otherwise
                // the failing sample is skipped and collection resumes.
                if (coordinates.isEmpty()) {
                    complete();
                } else {
                    showTips = !checkBox.isChecked();

                    continueCollect();
                }
            }

            @Override
            public void onConfirmClick() {
                // A ticked box sets showTips to false. On confirm this also turns checkLimit off,
                // so later runs add every sample untested. The failing sample is added either way.
                showTips = !checkBox.isChecked();
                if (!showTips) {
                    checkLimit = false;
                }

                addPoint();

                continueCollect();
            }
        });

        tvTips.setText(mActivity.getString(R.string.SurveyLimitTips, tips));

        if (firstCheck) {
            //第一次默认勾选
            checkBox.setChecked(true);

            firstCheck = false;
        } else {
            // After the first dialog the box starts unticked, so confirming keeps the checks on
            // unless the user ticks it.
            checkBox.setChecked(false);
        }

        limitDialog.show();
    }
}
