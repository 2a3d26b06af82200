/*
 * Collects one topographic point per run from the current GNSS fix, and can gate each point on the
 * accuracy limits in collectConfig. When a limit fails, the user either gets a dialog or, once
 * prompting is off, sees the message inline while collection goes on without saving that fix. The
 * dialog's checkbox writes back into the inherited showTips and checkLimit flags, so it changes
 * how later runs behave.
 */
package com.garnovex.gissurvey;

import android.util.ArrayMap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.customwidget.widget.CustomDialog;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.ScreenUtilsKt;
import com.garnovex.daldelin.collect.TopographyPointCollector;

public class GisCollectRunnable extends TopographyPointCollector {

    private TextView tipsTextView;
    private CheckBox tipsCheckBox;

    public GisCollectRunnable(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void run() {
        // Each run reads the latest fix. The listener gets that fix and a fresh empty map before
        // any limit check takes place.
        coordinate = SouthLocation.GetInstance().toCoordinate();
        if (listener != null) {
            ArrayMap<String, Object> checkData = new ArrayMap<>();
            listener.onCheck(coordinate, checkData);
        }

        // With limit checking off, every fix is stored and collection goes straight on.
        if (!checkLimit) {
            addPoint();
            continueCollect();
            return;
        }
        String limitInfo = checkLimit(collectConfig.getLimitState(), collectConfig.getLimitHrms(), collectConfig.getLimitVrms(),
                collectConfig.getLimitPDOP(), collectConfig.getLimitAge());
        // A non-empty result means at least one limit failed.
        if (!limitInfo.isEmpty()) {
            if (showTips) {
                showLimitDialog(limitInfo);
            } else {
                // Prompting is off, so this fix is not stored. The message is shown inline without
                // its last two characters, and collection continues.
                showTipsInfo(limitInfo.substring(0, limitInfo.length() - 2));
                continueCollect();
            }
        } else {
            addPoint();
            continueCollect();
        }
    }

    @Override
    protected void showLimitDialog(String limitInfo) {
        View layoutView = View.inflate(mActivity, R.layout.dialog_limit_tips, null);
        tipsTextView = layoutView.findViewById(R.id.tvTips);
        tipsCheckBox = layoutView.findViewById(R.id.checkboxShowTips);
        CustomDialog dialog = new CustomDialog(mActivity);
        dialog.setContent(layoutView);
        dialog.setDialogWidthByPx((int) (ScreenUtilsKt.getScreenWidthPx() * 0.85));
        dialog.setTitle(R.string.tips);
        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                // A ticked checkbox stops further prompts. Confirming with it ticked also turns
                // limit checks off, so later fixes are stored without any check.
                showTips = !tipsCheckBox.isChecked();
                if (!showTips) {
                    checkLimit = false;
                }
                addPoint();
                continueCollect();
            }

            @Override
            public void onCancelClick() {
                // Cancelling before any point has been stored ends the collection. Otherwise only
                // this fix is skipped, and the checkbox choice is kept for later runs.
                if (coordinates.isEmpty()) {
                    complete();
                } else {
                    showTips = !tipsCheckBox.isChecked();
                    continueCollect();
                }
            }
        });
        tipsTextView.setText(mActivity.getString(R.string.SurveyLimitTips, limitInfo));
        // The checkbox starts ticked only on the first dialog while firstCheck is set; every later
        // dialog starts unticked.
        if (firstCheck) {
            tipsCheckBox.setChecked(true);
            firstCheck = false;
        } else {
            tipsCheckBox.setChecked(false);
        }

        dialog.show();
    }
}
