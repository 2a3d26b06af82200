/*
 * Dialog that collects a point name, north and east coordinates and a start mileage and returns
 * them through PointXYAddListener. newInstance packs the starting values and an identifier into a
 * serializable DialogParam in the arguments. onCreate unpacks it, and initDialogView binds the
 * layout, prefills the bars and wires the coordinate picker and the buttons. A shared TextWatcher
 * keeps OK enabled only while north and east hold values. Pressing OK reads the bars and passes
 * them with the identifier to the listener before closing.
 */
package com.garnovex.daldelin_road.horizontalcurvedesign;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.dialog.BaseCommonDialogFragment;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.daldelin.commonview.CoordinateView;
import java.util.ArrayList;
import com.garnovex.library.data.Coordinate;
import com.garnovex.daldelin.commonview.CoordinateViewActions;
import com.garnovex.daldelin_road.R;

import app.road.binding.DialogToolCalculateCoordinatePointxyAddBinding;

import java.io.Serializable;

public class ToolCalculateCoordinatePointXYAddDialog extends BaseCommonDialogFragment {
    private static final String EXTRA_PARAM_KEY = "extraParam";

    public interface PointXYAddListener {
        void onPointXYAdded(int index, String pointName, double north, double east, double startMileage);
    }

    private DialogParam params;
    /**
     * Protected, unlike params and binding, so subclasses can reach the listener and the three
     * input bars.
     */
    protected PointXYAddListener listener;
    protected SettingItemEditTextBar northInput, eastInput, pointNameInput;
    private DialogToolCalculateCoordinatePointxyAddBinding binding;

    /**
     * Serializable so it can travel in the arguments Bundle; newInstance uses the six-value
     * constructor, so pointName comes from the caller.
     */
    private static class DialogParam implements Serializable {
        String title = "";
        int uniqueIdentifier;
        double dNorth;
        double dEast;
        double dStartMileage;
        String pointName;

        public DialogParam() {
            super();
        }

        public DialogParam(String title, int uniqueIdentifier, double dNorth, double dEast, double dStartMileage) {
            this.title = title;
            this.uniqueIdentifier = uniqueIdentifier;
            this.dNorth = dNorth;
            this.dEast = dEast;
            this.dStartMileage = dStartMileage;
        }

        public DialogParam(String title, int uniqueIdentifier, String pointName, double dNorth, double dEast, double dStartMileage) {
            this.title = title;
            this.uniqueIdentifier = uniqueIdentifier;
            this.pointName = pointName;
            this.dNorth = dNorth;
            this.dEast = dEast;
            this.dStartMileage = dStartMileage;
        }
    }

    /**
     * Stores every starting value, including the point name, in the arguments; the listener must
     * be attached separately through setListener.
     */
    public static ToolCalculateCoordinatePointXYAddDialog newInstance(String title, int uniqueIdentifier,String pointName, double dNorth, double dEast, double dStartMileage) {
        ToolCalculateCoordinatePointXYAddDialog dialog = new ToolCalculateCoordinatePointXYAddDialog();

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_PARAM_KEY, new ToolCalculateCoordinatePointXYAddDialog.DialogParam(title, uniqueIdentifier, pointName, dNorth, dEast, dStartMileage));
        dialog.setArguments(args);

        return dialog;
    }

    public void setListener(PointXYAddListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tool_calculate_coordinate_pointxy_add;
    }

    @NonNull
    @Override
    public String getTitle() {
        return params.title;
    }

    @Override
    public void initDialogView(@NonNull View parentView) {
        super.initDialogView(parentView);

        binding = DialogToolCalculateCoordinatePointxyAddBinding.bind(parentView);
        pointNameInput = binding.textViewPointName;

        // An empty passed name hides the point-name row, though the OK handler still reads that
        // row's value and passes it on.
        if(params.pointName.isEmpty()){
            pointNameInput.setVisibility(View.GONE);
        }

        binding.coordinateView.setHostActivity(requireActivity());

        // The north-east setting decides which of the two bars is north; the keys are set
        // afterwards, so the north label follows northInput wherever it sits.
        if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            northInput = binding.textViewControlCollectValue1;
            eastInput = binding.textViewControlCollectValue2;
        } else {
            northInput = binding.textViewControlCollectValue2;
            eastInput = binding.textViewControlCollectValue1;
        }

        northInput.setKey(getString(R.string.SurfaceManagerIteInfoCoorType1Head0));
        eastInput.setKey(getString(R.string.SurfaceManagerIteInfoCoorType1Head1));

        // Identifiers 2 and 3 prefill name, coordinates and mileage from params; any other
        // identifier leaves the bars unset here.
        if(params.uniqueIdentifier == 2 || params.uniqueIdentifier == 3) {
            pointNameInput.setValue(params.pointName);
            northInput.setDoubleValue(params.dNorth);
            eastInput.setDoubleValue(params.dEast);
            binding.textStartMileage.setDoubleValue(params.dStartMileage);
        }

        // A picked survey item overwrites the name as well as north and east, but leaves the
        // mileage; the other callbacks pass the list or coordinate to CoordinateViewActions with
        // this callback.
        binding.coordinateView.setCallback(new CoordinateView.Callback2() {
            @Override
            public void onSurveyItemPicked(@NonNull CoordinateView coordView, @NonNull SurveyBaseItem item) {
                pointNameInput.setValue(item.getPointName());
                northInput.setDoubleValue(item.getNorth());
                eastInput.setDoubleValue(item.getEast());
            }

            @Override
            public void onPointsPicked(@NonNull CoordinateView view, @NonNull ArrayList<Coordinate> list) {
                CoordinateViewActions.onListChange(this, view, list);
            }

            @Override
            public void onCoordinatePicked(@NonNull CoordinateView view, @NonNull Coordinate coordinate) {
                CoordinateViewActions.onCoordinateUpdate(this, view, coordinate);
            }

            @Override
            public void onPointsAssigned(@NonNull CoordinateView view, @NonNull ArrayList<Coordinate> list) {
                CoordinateViewActions.onListUpdate(this, view, list);
            }

        });

        // The name bar shares the watcher, so editing it re-runs the check, though the result
        // depends only on north and east.
        pointNameInput.addTextChangedListener(textWatcher);
        northInput.addTextChangedListener(textWatcher);
        eastInput.addTextChangedListener(textWatcher);

        binding.bottomButtonBar.getButtonCancel().setOnClickListener(view -> dismiss());
        // Values are read from the bars at click time, so picks and edits replace the starting
        // values; numbers come from getDoubleValue rather than from text parsing here.
        binding.bottomButtonBar.getButtonOk().setOnClickListener((view) -> {
            String pointNameString = pointNameInput.getValue();
            double dNorth=northInput.getDoubleValue();
            double dEast=eastInput.getDoubleValue();
            double dStartMileage = binding.textStartMileage.getDoubleValue();

            // With no listener the values are dropped and the dialog still closes.
            if (listener != null) {
                listener.onPointXYAdded(params.uniqueIdentifier, pointNameString,dNorth, dEast, dStartMileage);
            }

            this.dismiss();
        });
    }

    /**
     * Protected and created with the instance, so it exists before initDialogView attaches it to
     * the three bars.
     */
    protected TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // binding is null after onDestroyView; the check skips updating OK then.
            if (binding == null) return;

            boolean enable = !northInput.isEmpty() &&
                    !eastInput.isEmpty();
            binding.bottomButtonBar.getButtonOk().setEnabled(enable);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        // Missing arguments or a payload of another type leave params null, and a default
        // DialogParam with an empty title and zero values takes its place.
        if (args != null) {
            final Object extraParam = args.getSerializable(EXTRA_PARAM_KEY);

            if (extraParam instanceof ToolCalculateCoordinatePointXYAddDialog.DialogParam) {
                params = (ToolCalculateCoordinatePointXYAddDialog.DialogParam) extraParam;
            }
        }

        if (params == null) {
            params = new ToolCalculateCoordinatePointXYAddDialog.DialogParam();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released together with the views; the watcher's null check relies on this.
        binding = null;
    }
}
