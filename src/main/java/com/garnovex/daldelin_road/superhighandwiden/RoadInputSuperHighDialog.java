/*
 * Builds a dialog that writes one superelevation or widening value into a row of
 * RoadDesignManager's section values. The mode, side, plate index and row come through the
 * fragment arguments, along with the prefilled mileage and value. On OK the side and the mark are
 * derived from them and the two fields are parsed. For an add a whole row vector is built; for an
 * edit the row is read, patched and written back.
 */
package com.garnovex.daldelin_road.superhighandwiden;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.road.binding.DialogInputSuperHighBinding;

import com.garnovex.customwidget.dialog.BaseCommonDialogFragment;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.road.ChangeSectionMark;
import com.garnovex.road.SectionDirection;
import com.garnovex.road.VectorDouble;
import com.garnovex.road.VectorPlate;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin_road.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds or edits one superelevation (cross slope) or widening value at a mileage for one plate of
 * one road side. A row holds one value per plate of that side; the others keep theirs (0 when
 * added). The listener is told whether the manager took the row.
 */
public class RoadInputSuperHighDialog extends BaseCommonDialogFragment {
    /**
     * Gets the manager's boolean from the add or set call, once per OK press.
     */
    private Function1<Boolean, Unit> onResultListener;

    /**
     * mileage and value are text that only prefill the fields; row is read only in edit mode.
     */
    public static RoadInputSuperHighDialog newInstance(boolean isAdd, boolean isSuperHigh, String mileage, String value,
                                                       boolean isLeft, int plateIndex, int row) {
        RoadInputSuperHighDialog dialog = new RoadInputSuperHighDialog();
        Bundle args = new Bundle();
        args.putBoolean("isAdd", isAdd);
        args.putBoolean("isSuperHigh", isSuperHigh);
        args.putString("mileage", mileage);
        args.putString("value", value);
        args.putBoolean("isLeft", isLeft);
        args.putInt("plateIndex", plateIndex);
        args.putInt("row", row);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnResultListener(Function1<Boolean, Unit> listener) {
        onResultListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_super_high;
    }

    @NonNull
    @Override
    public String getTitle() {
        // The isSuperHigh flag picks both the title and, on OK, the HEIGHTEN or WIDEN mark.
        return getString(requireArguments().getBoolean("isSuperHigh") ? R.string.RoadDesignTitleSuperHigh : R.string.RoadDesignTitleWiden);
    }

    @Override
    public void initDialogView(@NonNull View view) {
        super.initDialogView(view);
        Bundle args = requireArguments();
        DialogInputSuperHighBinding binding = DialogInputSuperHighBinding.bind(view);
        // A missing mileage or value argument leaves its field empty.
        binding.edtMileage.setText(args.getString("mileage", ""));
        binding.edtCrossSlope.setText(args.getString("value", ""));
        binding.bottomButtonBar.getButtonCancel().setOnClickListener(v -> dismiss());
        binding.bottomButtonBar.getButtonOk().setOnClickListener(v -> {
            SectionDirection direction = args.getBoolean("isLeft")
                    ? SectionDirection.SECTION_DIRECTION_LEFT : SectionDirection.SECTION_DIRECTION_RIGHT;
            ChangeSectionMark mark = args.getBoolean("isSuperHigh")
                    ? ChangeSectionMark.CHANGESECTION_MARK_HEIGHTEN : ChangeSectionMark.CHANGESECTION_MARK_WIDEN;
            double mileage = ValueUtils.StringToDouble(binding.edtMileage.getText());
            double value = ValueUtils.StringToDouble(binding.edtCrossSlope.getText());
            int plateIndex = args.getInt("plateIndex");
            int row = args.getInt("row");
            RoadDesignManager manager = RoadDesignManager.getInstance();
            VectorDouble values = new VectorDouble();
            boolean ok;
            // An add builds one entry per plate on this side, with the typed value at plateIndex
            // and 0 elsewhere: with three plates, plateIndex 1 and value 2.5 the row is [0, 2.5,
            // 0]; a plateIndex outside 0 to size minus 1 leaves every entry 0.
            if (args.getBoolean("isAdd")) {
                VectorPlate plates = new VectorPlate();
                manager.getSectionPlates(direction, plates);
                for (int i = 0; i < plates.size(); i++) {
                    values.add(i == plateIndex ? value : 0.0);
                }
                ok = manager.addSectionValues(mileage, direction, mark, values);
            } else {
                // An edit first loads the existing row so the other plates keep their values; the
                // one-element array takes an output that is not read here.
                manager.getSectionValues(direction, mark, row, new double[1], values);
                values.set(plateIndex, value);
                // The row is written back at its index with the mileage as now typed in the field.
                ok = manager.setSectionValues(direction, mark, values, mileage, row);
            }
            // The listener hears the result, and the dialog closes whether or not the manager took
            // the row.
            if (onResultListener != null) {
                onResultListener.invoke(ok);
            }
            dismiss();
        });
    }
}
