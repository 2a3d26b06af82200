/*
 * Dialog for entering or editing one vertical curve's mileage, elevation and radius, with a
 * checkbox flag. newInstance packs the starting values into a Serializable DialogParam in the
 * arguments. onCreate reads it back and falls back to defaults if it is missing, and
 * initDialogView pre-fills the fields in edit mode. OK is enabled only while the mileage is not
 * empty. confirm builds a VerticalCurve, treating unparsable text as zero, passes it to the
 * listener with the add or edit identifier, and dismisses the dialog.
 */
package com.garnovex.daldelin_road.longitudinalcurvedesign;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.road.binding.DialogRoadDesignIntersectHorizontalAddBinding;

import com.garnovex.customwidget.dialog.BaseCommonDialogFragment;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.road.VerticalCurve;
import com.garnovex.daldelin_road.R;

import java.io.Serializable;

public class RoadDesign4VtcSectionAddDialog extends BaseCommonDialogFragment {

    /**
     * These identifiers are returned to the listener so it can tell an add from an edit.
     */
    public static final int DIALOG_STAKE_ADD = 1;
    public static final int DIALOG_STAKE_EDIT = 2;
    public static final String ARG_DIALOG_PARAM = "dialogParam";

    /**
     * Never null once onCreate has run, because a default is created when the arguments carry
     * nothing usable.
     */
    private DialogParam params;
    private DialogRoadDesignIntersectHorizontalAddBinding binding;
    /**
     * Kept only in this field, so a fragment the system recreates has no listener until
     * setListener is called again, and confirm then skips the callback.
     */
    private OnCurveConfirmedListener listener;

    /**
     * Serializable so it can travel in the fragment's argument Bundle. In edit mode, index carries
     * the checkbox state, 1 for checked.
     */
    public static class DialogParam implements Serializable {
        String title = "";
        int uniqueIdentifier;
        double dMileage;
        double dElevation;

        double dSlopeRatio1;
        double dRadius;
        int   index;

        public DialogParam(){
        }

        public DialogParam(String title, int uniqueIdentifier, double dMileage, double dElevation, double dSlopeRatio1,  double dRadius, int  index){
            this.title = title;
            this.uniqueIdentifier = uniqueIdentifier;
            this.dMileage = dMileage;
            this.dElevation = dElevation;
            this.dSlopeRatio1 = dSlopeRatio1;
            this.dRadius = dRadius;
            this.index = index;
        }
    }

    protected final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 里程为空时不允许点击OK
            binding.bottomButtonBar.getButtonOk().setEnabled(!binding.editTextMileage.getText().isEmpty());
        }
    };

    /**
     * The checkbox becomes index 1 when checked and 0 otherwise. A field that does not parse, such
     * as "abc" for the mileage, is set to 0.
     */
    private void confirm(View v) {
        VerticalCurve vtCurve = new VerticalCurve();

        String mileageStr = binding.editTextMileage.getText();
        String elevationStr = binding.editTextElevation.getText();

        String radius = binding.editTextRadius.getText();

        vtCurve.setMileage(parseDoubleOrZero(mileageStr));
        vtCurve.setHeight(parseDoubleOrZero(elevationStr));
        vtCurve.setRadius(parseDoubleOrZero(radius));
        vtCurve.setIndex(binding.checkSpecial.isChecked() ? 1 : 0);

        if (this.listener != null) {
            this.listener.onCurveConfirmed(this.params.uniqueIdentifier, vtCurve);
        }
        this.dismiss();
    }

    /**
     * Double.parseDouble throws for null, empty or non-numeric text, and the catch turns each of
     * these into 0.0; "12.5" gives 12.5.
     */
    private double parseDoubleOrZero(String numberStr) {
        double number = 0.0;
        try {
            number = Double.parseDouble(numberStr);
        } catch (Exception e) {
            number = 0.0;
        }
        return number;
    }

    /**
     * Storing the values in the arguments, not in fields, lets a recreated fragment read them
     * again in onCreate.
     */
    public static RoadDesign4VtcSectionAddDialog newInstance(
            String title,
            int uniqueIdentifier,
            double dMileage,
            double dElevation,
            double dSlopeRatio1,
            double dRadius,
            int  index
    ) {
        RoadDesign4VtcSectionAddDialog dialog = new RoadDesign4VtcSectionAddDialog();

        Bundle args = new Bundle();
        args.putSerializable(ARG_DIALOG_PARAM, new DialogParam(
                title,
                uniqueIdentifier,
                dMileage,
                dElevation,
                dSlopeRatio1,
                dRadius,
                index
        ));

        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(OnCurveConfirmedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_road_design_intersect_horizontal_add;
    }

    @NonNull
    @Override
    public String getTitle() {
        // Depends on onCreate having set params first.
        return params.title;
    }

    @Override
    public void initDialogView(@NonNull View view) {
        super.initDialogView(view);

        binding = DialogRoadDesignIntersectHorizontalAddBinding.bind(view);
        binding.checkSpecial.setOnClickListener(v -> binding.checkSpecial.toggle());
        // Pre-fills only in edit mode; a null string from the converter leaves that field empty.
        // The cursor is placed at the end of the mileage text.
        if(params.uniqueIdentifier == DIALOG_STAKE_EDIT) {
            String mileageStr = ConverterUtils.getValueStringByConfig(params.dMileage);
            if(mileageStr != null) {
                binding.editTextMileage.setText(mileageStr);
                binding.editTextMileage.setSelection(mileageStr.length());
            }
            String heightStr = ConverterUtils.getValueStringByConfig(params.dElevation);
            if(heightStr != null) {
                binding.editTextElevation.setText(heightStr);
            }

            String slopeRatio1Str = ConverterUtils.getValueStringByConfig(params.dSlopeRatio1);
            if(slopeRatio1Str != null) {
                binding.editTextSlopeRatio1.setText(slopeRatio1Str);
            }

            String radiusStr = ConverterUtils.getValueStringByConfig(params.dRadius);
            if(radiusStr != null) {
                binding.editTextRadius.setText(radiusStr);
            }

            binding.checkSpecial.setChecked(params.index == 1);
        }
        // The watcher is attached after pre-filling, so OK's first state is set by hand on the
        // next line.
        binding.editTextMileage.addTextChangedListener(inputWatcher);
        binding.bottomButtonBar.getButtonOk().setEnabled(!binding.editTextMileage.getText().isEmpty());
        binding.bottomButtonBar.getButtonCancel().setOnClickListener(v -> RoadDesign4VtcSectionAddDialog.this.dismiss());
        binding.bottomButtonBar.getButtonOk().setOnClickListener(this::confirm);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Anything that is not a DialogParam is ignored, and the default below is used
            // instead.
            Object param = bundle.getSerializable(ARG_DIALOG_PARAM);
            if (param instanceof DialogParam) {
                this.params = (DialogParam) param;
            }
        }

        if (this.params == null) {
            this.params = new DialogParam();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the raw text of the four input fields so typed values survive recreation.
        outState.putString("InputMileage", this.binding.editTextMileage.getText());
        outState.putString("InputElevation", this.binding.editTextElevation.getText());
        outState.putString("InputSlopeRatio1", this.binding.editTextSlopeRatio1.getText());
        outState.putString("InputRadius", this.binding.editTextRadius.getText());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no saved state, the fields keep whatever initDialogView put in them.
        if (savedInstanceState == null) {
            return;
        }
        String inputStr = savedInstanceState.getString("InputMileage");
        // A missing key gives null, and that field is left as it is.
        if (inputStr != null) {
            this.binding.editTextMileage.setText(inputStr);
        }
        inputStr = savedInstanceState.getString("InputElevation");
        if (inputStr != null) {
            this.binding.editTextElevation.setText(inputStr);
        }
        inputStr = savedInstanceState.getString("InputSlopeRatio1");
        if (inputStr != null) {
            this.binding.editTextSlopeRatio1.setText(inputStr);
        }
        inputStr = savedInstanceState.getString("InputRadius");
        if (inputStr != null) {
            this.binding.editTextRadius.setText(inputStr);
        }
    }

    /**
     * Implemented by the caller to receive the confirmed curve with DIALOG_STAKE_ADD or
     * DIALOG_STAKE_EDIT.
     */
    public interface OnCurveConfirmedListener {
        void onCurveConfirmed(int uniqueIdentifier, VerticalCurve curve);
    }
}
