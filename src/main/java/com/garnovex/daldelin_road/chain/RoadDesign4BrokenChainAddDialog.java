/*
 * Shows a dialog that collects a before mileage and an after mileage for a broken chain, builds a
 * BrokenChain from the two fields and passes it to a registered listener together with the
 * caller's identifier. newInstance packs the title, identifier and both mileages into one
 * serializable DialogParam in the arguments bundle. onCreate unpacks it before the view is built,
 * so getTitle and initDialogView can read param. The OK button is enabled only while the first
 * field has text, and both fields' text is saved and restored when the dialog is recreated.
 */
package com.garnovex.daldelin_road.chain;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.dialog.BaseCommonDialogFragment;
import com.garnovex.road.BrokenChain;
import com.garnovex.daldelin_road.R;

import app.road.binding.DialogRoadDesignIntersectStopEditAddBinding;

import java.io.Serializable;

public class RoadDesign4BrokenChainAddDialog extends BaseCommonDialogFragment {

    /**
     * Receives the identifier given to newInstance, returned unchanged, and the chain built from
     * the two fields at the moment OK was pressed.
     */
    public interface OnChainAddListener {
        void onChainAdded(int uniqueIdentifier, BrokenChain brokenChain);
    }

    private static final String ARG_DIALOG_PARAM = "dialogParam";

    private DialogParam param;
    private OnChainAddListener listener;
    private DialogRoadDesignIntersectStopEditAddBinding binding;

    /**
     * Returns 0.0 for any text Double.parseDouble rejects, such as "12a" or "", and also for null
     * because that throws too, so an unreadable field becomes a zero mileage instead of an error.
     */
    private double parseDoubleOrZero(String value){
        double dResult = 0.0;

        try {
            dResult = Double.parseDouble(value);
        }
        catch(Exception ex){
        }

        return dResult;
    }

    /**
     * Keeps the values in the fragment arguments rather than in fields, so they survive the
     * framework recreating the fragment; dSliderOffTop becomes the before mileage and
     * dSliderOffHorizontal the after mileage.
     */
    public static RoadDesign4BrokenChainAddDialog newInstance(
            String title,
            int uniqueIdentifier,
            double dSliderOffTop,
            double dSliderOffHorizontal) {

        RoadDesign4BrokenChainAddDialog dialog = new RoadDesign4BrokenChainAddDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DIALOG_PARAM, new DialogParam(title, uniqueIdentifier, dSliderOffTop, dSliderOffHorizontal));
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The listener lives only in a field and not in the arguments, so after recreation it stays
     * null until set again, and OK then only dismisses.
     */
    public void setOnChainAddListener(OnChainAddListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_road_design_intersect_stop_edit_add;
    }

    @Override
    @NonNull
    public String getTitle() {
        return param.title;
    }

    @Override
    public void initDialogView(@NonNull View view) {
        super.initDialogView(view);
        binding = DialogRoadDesignIntersectStopEditAddBinding.bind(view);

        // Converted once because the string is both shown and used for the cursor position; for
        // example 1250.5 becomes "1250.5", length 6, which puts the cursor after the last digit.
        final String strBrokenChainBeforeMileage = String.valueOf(param.dBeforeMileage);

        // Only identifier 2 prefills the fields with the stored mileages; any other value opens
        // them empty.
        if(param.uniqueIdentifier == 2){
            binding.textViewControlCollectValue1.setText(strBrokenChainBeforeMileage);
            binding.textViewControlCollectValue2.setText(String.valueOf(param.dAfterMileage));
            binding.textViewControlCollectValue1.setSelection(strBrokenChainBeforeMileage.length());
        }

        binding.textViewControlCollectValue1.addTextChangedListener(mileageTextWatcher);

        binding.bottomButtonBar.getButtonOk().setOnClickListener(v -> {
            // Both fields are read when OK is clicked, so edits made after the dialog opened are
            // the ones used.
            BrokenChain brokenChain = new BrokenChain();

            String strMileage1 = binding.textViewControlCollectValue1.getText();
            String strMileage2 = binding.textViewControlCollectValue2.getText();

            brokenChain.setBeforMileage(parseDoubleOrZero(strMileage1));
            brokenChain.setAfterMileage(parseDoubleOrZero(strMileage2));

            if (listener != null) {
                listener.onChainAdded(param.uniqueIdentifier, brokenChain);
            }
            dismiss();
        });

        binding.bottomButtonBar.getButtonCancel().setOnClickListener(v -> dismiss());

        // Sets the starting OK state from the first field, because the watcher reacts only to
        // later edits: a prefilled value starts enabled, an empty field starts disabled.
        boolean bHasControlCoordinateData = true;

        String strMileage1 = binding.textViewControlCollectValue1.getText();

        if(strMileage1.isEmpty()){
            bHasControlCoordinateData = false;
        }

        binding.bottomButtonBar.getButtonOk().setEnabled(bHasControlCoordinateData);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to an empty DialogParam when the arguments are missing or hold another type,
        // so param is never null after this; the title is then null.
        Bundle args = getArguments();

        if (args != null) {
            Serializable serializable = args.getSerializable(ARG_DIALOG_PARAM);

            if (serializable instanceof DialogParam) {
                this.param = (DialogParam) serializable;
            }
        }

        if (this.param == null) {
            this.param = new DialogParam();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the watcher's null check skips callbacks that arrive after the view is gone.
        binding = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the raw field text so a half-typed value survives recreation.
        outState.putString("InputBeforeMileage", binding.textViewControlCollectValue1.getText());
        outState.putString("InputAfterMileage", binding.textViewControlCollectValue2.getText());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On first creation savedInstanceState is null and the prefilled or empty fields stay as
        // initDialogView left them.
        if (savedInstanceState != null) {
            String strICoordinateValue1 = savedInstanceState.getString("InputBeforeMileage");

            if (strICoordinateValue1 != null) {
                binding.textViewControlCollectValue1.setText(strICoordinateValue1);
            }

            String strICoordinateValue2 = savedInstanceState.getString("InputAfterMileage");

            if (strICoordinateValue2 != null) {
                binding.textViewControlCollectValue2.setText(strICoordinateValue2);
            }
        }
    }

    /**
     * Only the after-change hook acts, enabling OK whenever the first field is non-empty; the
     * second field is not checked and, if empty, parses to 0.0 on OK.
     */
    protected TextWatcher mileageTextWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
        @Override
        public void afterTextChanged(Editable s) {
            if (binding == null) return;

            String mileageStr = binding.textViewControlCollectValue1.getText();
            boolean bEnable = !mileageStr.isEmpty();

            binding.bottomButtonBar.getButtonOk().setEnabled(bEnable);
        }
    };

    /**
     * Serializable so the whole argument set travels as a single bundle entry; the no-arg
     * constructor supplies the fallback used in onCreate.
     */
    private static class DialogParam implements Serializable {
        public String title;
        public int uniqueIdentifier;
        public double dBeforeMileage;
        public double dAfterMileage;
        public DialogParam() {}

        public DialogParam(String title,
                           int uniqueIdentifier,
                           double dSliderOffTop,
                           double dSliderOffHorizontal) {
            this.title = title;
            this.uniqueIdentifier = uniqueIdentifier;
            this.dBeforeMileage = dSliderOffTop;
            this.dAfterMileage = dSliderOffHorizontal;
        }
    }
}
