/*
 * Shows over-limit quality warnings from the topography collector in a modal dialog, and never
 * opens the point-save screen because toPointSaveActivity does nothing. The dialog's buttons
 * decide whether the current epoch is kept, whether later warnings still pop up, and whether limit
 * checks stay on.
 */
package com.garnovex.daldelin.collect;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.customwidget.widget.CustomDialog;
import com.garnovex.library.util.ScreenUtilsKt;
import com.garnovex.daldelin.R;

public class LimitDialogPointCollector extends TopographyPointCollector {
    public LimitDialogPointCollector(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected void showLimitDialog(@NonNull FragmentActivity activity, String limitString) {
        View dialogView = View.inflate(activity, R.layout.dialog_limit_tips, null);
        tvTips = (TextView) dialogView.findViewById(R.id.tvTips);
        checkboxShowTips = (CheckBox) dialogView.findViewById(R.id.checkboxShowTips);
        CustomDialog limitDialog = new CustomDialog(activity);
        limitDialog.setContent(dialogView);
        // Dialog width is 85% of the screen width in pixels, e.g. 1080 px gives 918 px.
        limitDialog.setDialogWidthByPx((int) (ScreenUtilsKt.getScreenWidthPx() * 0.85));

        limitDialog.setTitle(activity.getString(R.string.global_tip));
        limitDialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onCancelClick() {
                // With no collected epoch yet, cancelling ends the collection; otherwise the epoch
                // is dropped and polling goes on.
                if (coordinates.isEmpty()) {
                    cancel();
                } else {
                    showTips = !checkboxShowTips.isChecked();
                    continueCollect();
                }
            }

            @Override
            public void onConfirmClick() {
                // A ticked box turns tips off and, on confirm only, also turns off limit checks,
                // so later epochs are accepted without review.
                showTips = !checkboxShowTips.isChecked();
                if (!showTips) {
                    checkLimit = false;
                }
                addPoint();
                continueCollect();
            }
        });
        tvTips.setText(activity.getString(R.string.SurveyLimitTips, limitString));
        // Only the first dialog of this collector has the box pre-ticked; every later one starts
        // unticked.
        if (firstCheck) {
            checkboxShowTips.setChecked(true);
            firstCheck = false;
        } else {
            checkboxShowTips.setChecked(false);
        }
        limitDialog.show();
    }

    @Override
    protected void toPointSaveActivity() {
    }
}
