/*
 * Builds a dialog that writes one cross-section plate through RoadDesignManager for the left or
 * right road side. The add flag, index and side travel in the fragment arguments. initDialogView
 * reads them and, when editing, fills the fields from the stored plate. On OK it builds a fresh
 * Plate from the four fields and hands it to the manager, then runs the listener and closes.
 */
package com.garnovex.daldelin_road.standardsection;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.road.binding.CrossSectionInputDialogBinding;

import com.garnovex.customwidget.dialog.BaseCommonDialogFragment;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.road.Plate;
import com.garnovex.road.SectionDirection;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin_road.R;

/**
 * Adds a standard cross-section plate to one road side, or edits the plate at an index: name,
 * width, cross slope and road teeth height. The listener runs after the plate is written.
 */
public class RoadInputCrossSectionDialog extends BaseCommonDialogFragment {
    private static final String ARG_ADD = "isAdd";
    private static final String ARG_INDEX = "index";
    private static final String ARG_LEFT = "isLeft";

    private Runnable onConfirmListener;

    /**
     * The arguments bundle keeps the choice across fragment re-creation; index matters only when
     * isAdd is false.
     */
    public static RoadInputCrossSectionDialog newInstance(boolean isAdd, int index, boolean isLeft) {
        RoadInputCrossSectionDialog dialog = new RoadInputCrossSectionDialog();
        Bundle args = new Bundle();
        args.putBoolean(ARG_ADD, isAdd);
        args.putInt(ARG_INDEX, index);
        args.putBoolean(ARG_LEFT, isLeft);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnConfirmListener(Runnable listener) {
        onConfirmListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_cross_section;
    }

    @NonNull
    @Override
    public String getTitle() {
        return getString(R.string.RoadDesignCrossSection);
    }

    @Override
    public void initDialogView(@NonNull View view) {
        super.initDialogView(view);
        CrossSectionInputDialogBinding binding = CrossSectionInputDialogBinding.bind(view);
        boolean isAdd = requireArguments().getBoolean(ARG_ADD);
        int index = requireArguments().getInt(ARG_INDEX);
        SectionDirection direction = requireArguments().getBoolean(ARG_LEFT)
                ? SectionDirection.SECTION_DIRECTION_LEFT : SectionDirection.SECTION_DIRECTION_RIGHT;
        // Editing copies the plate at index on the chosen side into a new Plate and shows its
        // values; on add the fields keep the layout's initial text.
        if (!isAdd) {
            Plate plate = new Plate();
            RoadDesignManager.getInstance().getSectionPlate(direction, index, plate);
            binding.nameEdit.setText(plate.getName());
            binding.widthEdit.setText(plate.getWidth());
            binding.crossSlopeEdit.setText(plate.getSlopeRatio());
            binding.roadTeethEdit.setText(plate.getDHeight());
        }
        binding.bottomButtonBar.getButtonCancel().setOnClickListener(v -> dismiss());
        binding.bottomButtonBar.getButtonOk().setOnClickListener(v -> {
            Plate plate = new Plate();
            // The name is taken as typed, while width, cross slope and road teeth height each go
            // through ValueUtils.StringToDouble.
            plate.setName(binding.nameEdit.getText());
            plate.setWidth(ValueUtils.StringToDouble(binding.widthEdit.getText()));
            plate.setSlopeRatio(ValueUtils.StringToDouble(binding.crossSlopeEdit.getText()));
            plate.setDHeight(ValueUtils.StringToDouble(binding.roadTeethEdit.getText()));
            if (isAdd) {
                // An add passes -1 as the position rather than the dialog's index.
                RoadDesignManager.getInstance().setSectionPlate(plate, direction, -1);
            } else {
                RoadDesignManager.getInstance().setPlate(direction, index, plate);
            }
            // The listener runs only on OK, after the manager has the plate and before dismiss;
            // Cancel closes without it.
            if (onConfirmListener != null) {
                onConfirmListener.run();
            }
            dismiss();
        });
    }
}
