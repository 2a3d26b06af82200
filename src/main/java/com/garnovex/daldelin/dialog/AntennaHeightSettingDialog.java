/*
 * Shows a dialog where the user picks one of four antenna height measurement types and, if the
 * input row is shown, types an antenna height in the configured length unit. onCreate reads the
 * antenna height config and the dialog options from the arguments. onCreateDialog builds the view,
 * the list adapter and the button handlers. On confirm the handler parses the height, stores the
 * type, sends both to a connected RTK receiver, sets the global battery-height flag and saves the
 * config. The list position is used directly as the antenna type, so item order matters, and a
 * listener set through setDismissListener learns in onDismiss whether the dialog closed by
 * confirm.
 */
package com.garnovex.daldelin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.Toaster;
import com.garnovex.customwidget.decoration.CustomDividerItemDecoration;
import com.garnovex.customwidget.dialog.CommonSingleChooseDialog2;
import com.garnovex.customwidget.widget.CustomDialog;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.DeviceConnectType;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.definition.DeviceConstant;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.ScreenUtilsKt;
import com.garnovex.daldelin.R;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;
import java.util.List;

public class AntennaHeightSettingDialog extends androidx.fragment.app.DialogFragment {

    private static final String dialogTag = "AntennaHeightSettingDialog";

    private static final String keyShowInput = "ShowInput";
    private static final String keyShowIvTitle = "ShowIvTitle";

    private EditText heightInput;

    /**
     * Saved antenna type; it changes only when confirm succeeds.
     */
    private int antennaType;
    /**
     * Type currently picked in the list, an index from 0 to 3 into items; cancelling discards it.
     */
    private int selectedAntennaType;
    /**
     * Config object from SoftwareConfigManager; on confirm its setters are called and saveConfig
     * follows.
     */
    private SoftwareConfigInfo.AntennaHeightConfig antennaHeightConfig;
    /**
     * Labels for the list, filled by addChooseItems; the adapter is handed this same list
     * instance.
     */
    private final List<String> items = new ArrayList<>();
    private RecyclerView chooseList;
    private AntennaHeightAdapter chooseAdapter;

    private LinearLayout antInputLayout;

    /**
     * Set true only by the confirm handler, reset each time the dialog is built, and reported to
     * the listener in onDismiss.
     */
    private boolean confirmed = false;
    private AntennaHeightDismissListener dismissListener;
    private boolean showInput = true;
    private boolean showIvTitle = true;

    private LinearLayout batteryHeightLayout;
    private ImageButton batteryHeightCheck;

    @NonNull
    public static AntennaHeightSettingDialog newInstance() {
        // Same as newInstanceWithInput(true): the height field is shown and the title icon stays
        // hidden.
        return newInstanceWithInput(true);
    }

    public static AntennaHeightSettingDialog newInstanceWithInput(boolean showInput) {
        return newInstanceWithOptions(showInput, false);
    }

    @NonNull
    public static AntennaHeightSettingDialog newInstanceWithOptions(boolean showInput, boolean showIvTitle) {
        AntennaHeightSettingDialog dialog = new AntennaHeightSettingDialog();
        Bundle args = new Bundle();
        args.putBoolean(keyShowInput, showInput);
        args.putBoolean(keyShowIvTitle, showIvTitle);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        antennaHeightConfig = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig();
        antennaType = antennaHeightConfig.getAntennaType();
        // The pending selection starts at the saved type, so confirming without touching the list
        // keeps it.
        selectedAntennaType = antennaType;
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys fall back to showing the height input and hiding the title icon.
            showInput = args.getBoolean(keyShowInput, true);
            showIvTitle = args.getBoolean(keyShowIvTitle, false);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base dialog this returns is not used; a CustomDialog is built and returned instead.
        super.onCreateDialog(savedInstanceState);

        addChooseItems();

        CustomDialog dialog = new CustomDialog(requireContext());
        dialog.setIvTitleVisibility(showIvTitle);
        // Auto dismiss is off so a failed parse on confirm can keep the dialog open; cancel and
        // confirm call dismiss themselves.
        dialog.setAutoDismiss(false);
        // The dialog is three quarters of the activity width, e.g. a 1080 px wide screen gives 810
        // px.
        int width = (int) (ScreenUtilsKt.getActivityScreenWidthPx(requireActivity()) * 0.75);
        dialog.setTitle(R.string.GeoInfoAntennaHeight);
        dialog.setDialogWidthByPx(width);
        View v = View.inflate(getActivity(), R.layout.dialog_antenna_height_setting, null);
        heightInput = v.findViewById(R.id.etAntHeight);
        // A signed decimal keyboard, so fractional and negative heights can be typed.
        heightInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        antInputLayout = v.findViewById(R.id.lyAntInput);
        TextView heightUnit = v.findViewById(R.id.tvUnit);
        heightUnit.setText(GeoUtils.unitSymbol(SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnit()));
        // When this row is hidden, confirm skips parsing and the stored height stays as it was.
        antInputLayout.setVisibility(showInput ? View.VISIBLE : View.GONE);

        TextView batteryHeight = v.findViewById(R.id.tvBatteryHeight);
        batteryHeightLayout = v.findViewById(R.id.llCheckBatteryHeight);
        batteryHeightCheck = v.findViewById(R.id.cbCheckBatteryHeight);
        batteryHeightCheck.setOnClickListener(this::toggleBatteryHeightCheck);

        chooseList = v.findViewById(R.id.listDialogChoose);
        //初始化天线类型
        int currentType = antennaHeightConfig.getAntennaType();
        // The adapter starts with the saved type checked; only the title-based callback below does
        // any work.
        chooseAdapter = new AntennaHeightAdapter(getContext(), items, currentType, new CommonSingleChooseDialog2.ISingleChooseListener() {
            @Override
            public void onChooseItem(int position, int checkId) {

            }

            @Override
            public void onChooseItem(int position, @NonNull String title) {
                // The clicked position becomes the pending type, and the battery height row is
                // shown only when that type qualifies.
                selectedAntennaType = position;
                if (isBatteryHeightSupported(selectedAntennaType)) {
                    batteryHeightLayout.setVisibility(View.VISIBLE);
                } else {
                    batteryHeightLayout.setVisibility(View.GONE);
                }
            }
        });
        chooseList.setLayoutManager(new LinearLayoutManager(getContext()));
        androidx.recyclerview.widget.DividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.sthlib_ui_shape_divider_horizon, null);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        chooseList.addItemDecoration(dividerItemDecoration);
        chooseList.setAdapter(chooseAdapter);
        // When the list gains focus it scrolls to the checked row.
        chooseList.setOnFocusChangeListener(this::onChooseListFocusChange);

        // Prefill with the stored height, converted from meters into the display unit.
        heightInput.setText(ConverterUtils.getLengthFromMeterByConfigValue(antennaHeightConfig.getAntennaHigh()));
        dialog.setContent(v);
        dialog.setCancelButtonText(getString(R.string.cancel));
        dialog.setConfirmButtonText(getString(R.string.confirm));

        dialog.setOnShowListener(this::onDialogShow);

        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onCancelClick() {
                hideKeyboard(heightInput);
                dismiss();
            }

            @Override
            public void onConfirmClick() {
                if (antInputLayout.getVisibility() == View.VISIBLE) {
                    try {
                        // Converts the typed text from the display unit back to meters; any
                        // exception, such as one from unparsable text, shows an error toast and
                        // returns without dismissing, leaving the type and the battery flag
                        // untouched.
                        Double antHeight = ConverterUtils.getMeterFromSysUnitByConfig(heightInput.getText().toString());
                        antennaHeightConfig.setAntennaHigh(ConverterUtils.toDouble(antHeight));
                    } catch (Exception e) {
                        Toaster.show(getString(R.string.input_error));
                        return;
                    }
                }

                // The pending list choice becomes the saved type only here, after the height has
                // been accepted.
                antennaType = selectedAntennaType;
                antennaHeightConfig.setAntennaType(antennaType);
                // The receiver is updated only while an RTK device is connected over Bluetooth or
                // Wi-Fi; otherwise the values are only saved locally.
                if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                    DeviceParManage.GetInstance().setAntennaMethodAndHeight(antennaHeightConfig.getAntennaType(), antennaHeightConfig.getAntennaHigh());
                }

                // The global flag can be true only for a qualifying type; any other type clears
                // it.
                if (isBatteryHeightSupported(antennaType)) {
                    DeviceConstant.checkMeBatteryHeight = batteryHeightCheck.isActivated();
                } else {
                    DeviceConstant.checkMeBatteryHeight = false;
                }
                // Saved after every setter has run, so one save covers the height, type and device
                // state.
                SoftwareConfigManager.getInstance().saveConfig();
                hideKeyboard(heightInput);
                confirmed = true;
                dismiss();
            }
        });

        // Tapping the title opens the sketch map screen through its router path.
        dialog.setOnTitleClickListener(() -> openSketchMap());

        confirmed = false;
        // The label shows a fixed 0.2 m height converted into the configured length unit, followed
        // by the unit symbol.
        batteryHeight.setText(String.format(getString(R.string.battery_height), ConverterUtils.getLengthFromMeterByConfig(0.2), GeoUtils.unitSymbol(SoftwareConfigManager.getInstance().getConfig()
                .getSystemConfig().getLengthUnit())));
        // The check is reset first, then restored from the global flag only when the saved type
        // qualifies.
        batteryHeightCheck.setActivated(false);
        if (isBatteryHeightSupported(antennaType)) {
            batteryHeightLayout.setVisibility(View.VISIBLE);
            batteryHeightCheck.setActivated(DeviceConstant.checkMeBatteryHeight);
        } else {
            batteryHeightLayout.setVisibility(View.GONE);
        }

        return dialog;
    }

    private void addChooseItems() {
        // Cleared first because onCreateDialog can run again, and appending alone would duplicate
        // the labels.
        items.clear();
        // Order defines the type values: indexes 0 to 3 are what selectedAntennaType and the
        // config store, and isBatteryHeightSupported tests index 2.
        items.add(getString(R.string.setting_item_collect_condition_straight_high));
        items.add(getString(R.string.setting_item_collect_condition_oblique_high));
        items.add(getString(R.string.setting_item_collect_condition_pole_high));
        items.add(getString(R.string.setting_item_collect_condition_pole_side));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        if (dismissListener != null) {
            // The listener gets confirmed as true only if the confirm handler finished; cancel or
            // any other dismissal reports false.
            dismissListener.onDismissed(dialog, confirmed);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // With the height input hidden, any keyboard left open is closed when the dialog starts.
        if (!showInput && heightInput != null) {
            hideKeyboard(heightInput);
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(@NonNull View view) {
        final InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void onDialogShow(DialogInterface dialog) {
        if (heightInput != null && showInput) {
            // Posted so focus is requested only after the dialog window has been laid out.
            heightInput.post(() -> focusHeightInput());
        }
    }

    private void focusHeightInput() {
        heightInput.requestFocus();//获取焦点
        // Selects all the text so typing replaces the prefilled height.
        heightInput.selectAll();
        requestFocusAndShowKeyboard(heightInput);
    }

    private void requestFocusAndShowKeyboard(@NonNull View textInputView) {
        if (!textInputView.isFocusable()) {
            textInputView.setFocusable(true);
            textInputView.setFocusableInTouchMode(true);
        }
        if (!textInputView.hasFocus()) {
            textInputView.requestFocus();
        }
        //这里不会马上请求键盘,需要延时
        textInputView.postDelayed(() -> showKeyboard(textInputView), 200);
    }

    /**
     * 显示键盘
     */
    private static void showKeyboard(View view) {
        final InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tries an implicit show first, falls back to a forced toggle if that is refused, then
        // requests a forced show in either case.
        if (!imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)) {
            // 如果IMM不允许显示，那么尝试去显示
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    private static void openSketchMap() {
        ARouter.getInstance().build("/general/device/AntennaHeightSketchMapActivity").navigation();
    }

    private boolean isBatteryHeightSupported(int antennaType) {
        // Battery height applies only to type index 2, and only while the configured device type
        // is SLAM and its equipment model is 1.
        return antennaType == 2 && ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getDeviceType() == DeviceConnectType.SLAM.getValue() && ConnectConfigManager.getInstance()
                .getConfig().getDeviceTypeConfig().getSlamEquipmentModel() == 1;
    }

    private void toggleBatteryHeightCheck(View view) {
        // The button's activated state serves as its checked state and is read on confirm.
        batteryHeightCheck.setActivated(!batteryHeightCheck.isActivated());
    }

    /**
     * Renders the shared label list with one checked row, reports clicks to the listener and keeps
     * selectedIndex for the focus scroll.
     */
    private class AntennaHeightAdapter extends RecyclerView.Adapter<AntennaHeightAdapter.ChooseItemViewHolder> {

        private final List<String> items;
        private int selectedIndex;
        private final CommonSingleChooseDialog2.ISingleChooseListener listener;
        private final Context context;

        public AntennaHeightAdapter(Context ctx, List<String> items, int selectedIndex, CommonSingleChooseDialog2.ISingleChooseListener listener) {
            this.context = ctx;
            this.items = items;
            this.selectedIndex = selectedIndex;
            this.listener = listener;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        /**
         * Clicks do nothing when the listener is null, and position 1 is refused while
         * SouthLocation's mdAntennaL is 0, matching the disabled look set in onBindViewHolder.
         */
        private void onItemClick(int position, View v) {
            if (listener != null) {
                if (SouthLocation.GetInstance().mdAntennaL == 0 && position == 1) {
                    return;
                }

                listener.onChooseItem(position, items.get(position));
                setSelectedIndex(position);
                // A full rebind, so the previously checked row gets unchecked.
                notifyDataSetChanged();
                // After a pick, focus goes back to the height field.
                heightInput.requestFocus();//获取焦点
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ChooseItemViewHolder holder, int position) {
            holder.titleView.setText(items.get(position));
            holder.checkBox.setChecked(position == selectedIndex);
            holder.itemView.setOnClickListener(v -> onItemClick(position, v));
            // Both branches set state because holders are recycled: a holder once bound as the
            // disabled row must get its default color, drawable, clickability and touch handling
            // back.
            if (SouthLocation.GetInstance().mdAntennaL == 0 && position == 1) {
                holder.itemView.setEnabled(false);
                holder.itemView.setClickable(false);
                holder.itemView.setFocusable(false);
                holder.itemView.setFocusableInTouchMode(false);
                // A touch listener that returns true consumes every touch, so the disabled row
                // cannot be pressed.
                holder.itemView.setOnTouchListener((v, event) -> true);

                holder.titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_3));
                holder.checkBox.setButtonDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_radio_unable_check));
            } else {
                holder.itemView.setEnabled(true);
                holder.itemView.setClickable(true);
                holder.itemView.setOnTouchListener(null);
                holder.titleView.setTextColor(holder.defaultTextColors);
                holder.checkBox.setButtonDrawable(holder.defaultButtonDrawable);
            }
        }

        @NonNull
        @Override
        public ChooseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.sthlib_ui_item_dialog_choose, parent, false);
            return new ChooseItemViewHolder(view);
        }


        private class ChooseItemViewHolder extends RecyclerView.ViewHolder {

            TextView titleView;
            CheckBox checkBox;
            ColorStateList defaultTextColors;
            Drawable defaultButtonDrawable;

            public ChooseItemViewHolder(@NonNull View itemView) {
                super(itemView);

                titleView = itemView.findViewById(R.id.txtChooseItemTile);
                checkBox = itemView.findViewById(R.id.cbItemCheck);
                // Defaults are captured when the holder is created, before any disabled binding
                // overrides them.
                defaultTextColors = titleView.getTextColors();
                defaultButtonDrawable = CompoundButtonCompat.getButtonDrawable(checkBox);
            }
        }
    }

    private void onChooseListFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            chooseList.scrollToPosition(chooseAdapter.selectedIndex);
        }
    }

    /**
     * Receives the dismissed dialog and whether it closed through a successful confirm.
     */
    public interface AntennaHeightDismissListener {
        void onDismissed(DialogInterface dialog, boolean confirmed);
    }

    public void setDismissListener(AntennaHeightDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
