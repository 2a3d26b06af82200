/*
 * Runs a smoothed base-coordinate measurement from a dialog. The user picks a sample count with
 * radio buttons and presses start, which stores the count in the survey config, installs a builder
 * producing a BaseCoordinateCollector and starts collection on the shared CollectManager. Progress
 * callbacks refresh a record bar with the collected and required counts and the running state. On
 * completion the coordinate is kept, and one second later the dialog closes and hands it to the
 * registered OnCoordinateSavedListener. Any dismissal calls cancelDefault on the manager.
 */
package com.renvalor.daldelin_general.device.setting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.customwidget.widget.CustomDialog;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.util.ScreenUtilsKt;
import com.garnovex.daldelin.collect.BaseCoordinateCollector;
import com.garnovex.daldelin.collect.CollectManager;
import com.garnovex.daldelin.collect.PointCollector;
import com.renvalor.daldelin_general.R;

public class SmoothCollectorDialog extends DialogFragment {

    private static final String SHOW_INPUT = "ShowInput";
    private SurveyConfigInfo.TopographyPointSaveConfigInfo saveConfig;
    private RadioGroup typeGroup;
    /**
     * Sample count taken from the checked radio button on start; stays at its previous value,
     * initially 1, if none is checked.
     */
    private int smoothPointCount = 1;
    private SettingItemTextBar recordBar;

    public static SmoothCollectorDialog newInstance() {
        SmoothCollectorDialog dlg = new SmoothCollectorDialog();
        Bundle bd = new Bundle();
        bd.putBoolean(SHOW_INPUT, true);
        dlg.setArguments(bd);
        return dlg;
    }

    public interface OnCoordinateSavedListener {
        void onCoordinateSaved(Coordinate coord);
    }

    private OnCoordinateSavedListener listener;
    private Coordinate coordinate;

    // 更新记录条上的信息
    private void updateRecordText() {
        // Returns early when there is no dialog or it is not showing, so callbacks outside that
        // window do not touch recordBar or resources.
        Dialog dialog = getDialog();
        if (dialog == null || !dialog.isShowing()) {
            return;
        }

        //现有集数/要求集数: XX
        //现有集数：1次/5次
        //采集状态：正在采集/已完成
        String states = String.format("<%d/%d>%s", CollectManager.getInstance().getCollectedNum(),
                CollectManager.getInstance().getSmoothTimes(), getString(CollectManager.getInstance().isRunning() ? R.string.collect_state_collecting : R.string.collect_state_complete));


        // The text has the form <collected/required> followed by the state; for example, 2 of 5
        // samples while running gives "<2/5>" plus the collecting string.
        recordBar.setValue(states);


    }

    /**
     * Only onSaveProcess and onComplete act; the other callbacks are left empty.
     */
    PointCollector.CollectListener collectorListener = new PointCollector.CollectListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onSaveProcess(Coordinate coordinate, ArrayMap<String, Object> stateCollector) {
            updateRecordText();
        }

        @Override
        public void onComplete(Coordinate coordinate) {
            // Kept in a field because the delayed runnable reads it after this callback has
            // returned.
            SmoothCollectorDialog.this.coordinate = coordinate;
            updateRecordText();
            // The final record text stays up for 1000 ms. dismiss runs before the listener call,
            // so onDismiss and cancelDefault have already run when the coordinate is delivered.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    if (listener != null) {
                        listener.onCoordinateSaved(SmoothCollectorDialog.this.coordinate);
                    }
                }
            }, 1000);
        }

        @Override
        public void onCheck(Coordinate coordinate, ArrayMap<String, Object> stateCollector) {

        }

        @Override
        public void onStateChange(ArrayMap<String, Object> stateCollector) {

        }
    };

    public void setListener(OnCoordinateSavedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per fragment creation; the same config object is updated and saved when start
        // is pressed.
        saveConfig = SurveyConfigManager.getInstance().getConfig().getTopographyPointSaveConfigInfo();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getActivity(), R.layout.dialog_setting_base_coordinate_smooth_collector, null);
        typeGroup = contentView.findViewById(R.id.radioGroupType);
        recordBar = contentView.findViewById(R.id.tv_record);
        // Not cancelable, so back presses and outside touches do not dismiss the fragment.
        setCancelable(false);

        final CustomDialog dialog = new CustomDialog(requireContext());
        dialog.setContent(contentView);
        dialog.setDialogWidthByPx((int) (0.85 * ScreenUtilsKt.getScreenWidthPx()));
        dialog.setTitle(getString(R.string.Measure));
        dialog.setConfirmButtonText(getString(R.string.start));
        dialog.setCancelButtonText(getString(R.string.cancel));
        // With auto-dismiss off, pressing start leaves the dialog open so recordBar can show
        // progress.
        dialog.setAutoDismiss(false);
        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {



                // Every child must be a RadioButton whose label is an integer. The checked one's
                // label becomes the count, so a button labelled 5 sets smoothPointCount to 5, and
                // a non-numeric label throws NumberFormatException.
                for (int i = 0; i < typeGroup.getChildCount(); i++) {
                    RadioButton radioButton = (RadioButton) typeGroup.getChildAt(i);
                    if (!radioButton.isChecked()) continue;

                    smoothPointCount = Integer.parseInt(radioButton.getText().toString());
                    break;
                }

                SavePointType.setCurrentSaveType(SavePointType.SaveType.Topography);

                // While a collection is already running, start only sets the save type and changes
                // nothing else.
                if (!CollectManager.getInstance().isCollecting()) {
                    saveConfig.setBaseCoordinateSmoothPointCount(smoothPointCount);
                    SurveyConfigManager.getInstance().saveConfig();
                    // The factory is installed before startCollect, and the collect listener is
                    // attached only after startCollect returns.
                    CollectManager.getInstance().setBuilder(new SmoothCollectorFactory());
                    CollectManager.getInstance().startCollect(AppContextHelper.currentActivity);
                    CollectManager.getInstance().setCollectListener(collectorListener);
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // 关闭对话框时终止采集
        CollectManager.getInstance().cancelDefault();
    }

    /**
     * Builder whose smooth collector is a BaseCoordinateCollector bound to the given activity.
     */
    class SmoothCollectorFactory extends CollectManager.CollectorBuilder {
        @Override
        public PointCollector buildSmoothCollector(FragmentActivity activity) {
            return new BaseCoordinateCollector(activity);
        }
    }

}
