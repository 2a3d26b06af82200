/*
 * Dialog that collects a point's north and east coordinates, azimuth and start mileage and hands
 * them back through StartPointAddListener. newInstance packs the starting values and an identifier
 * into a serializable DialogParam in the arguments. onCreate unpacks it, and initDialogView binds
 * the layout, fills the fields and wires the buttons, while onSaveInstanceState and onViewCreated
 * carry the typed texts across recreation. Pressing OK parses the four texts, packs the
 * coordinates and azimuth into an Element and calls the listener with the identifier and the
 * mileage as separate values. A shared TextWatcher on the two coordinate fields enables or
 * disables OK.
 */
package com.garnovex.daldelin_road.horizontalcurvedesign;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.dialog.BaseCommonDialogFragment;
import com.garnovex.customwidget.widget.DialogEditText;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.road.Element;
import com.garnovex.daldelin.commonview.CoordinateView;
import java.util.ArrayList;
import com.garnovex.library.data.Coordinate;
import com.garnovex.daldelin.commonview.CoordinateViewActions;
import com.garnovex.daldelin_road.R;

import app.road.binding.DialogStartPointAddBinding;

import java.io.Serializable;

public class RoadDesign4AddPointDialog extends BaseCommonDialogFragment {
    private static final String EXTRA_PARAM_KEY = "extraParam";

    public interface StartPointAddListener {
        void onStartPointAdded(int index, Element element, double startMileage);
    }

    /**
     * Set in onCreate from the arguments or a default instance; getTitle and initDialogView read
     * it, so onCreate must have run first.
     */
    private DialogParam params;
    private StartPointAddListener listener;
    /**
     * Both point at the same two layout fields in either order: initDialogView assigns them by the
     * north-east display setting, so the rest of the code reads them by meaning rather than by
     * position.
     */
    private DialogEditText northInput, eastInput;
    private DialogStartPointAddBinding binding;

    /**
     * Serializable so it can travel in the arguments Bundle, which the framework keeps when the
     * fragment is recreated.
     */
    private static class DialogParam implements Serializable {
        String title = "";
        int uniqueIdentifier;
        double dNorth;
        double dEast;
        double dAzimuth;
        double dStartMileage;

        public DialogParam() {
            super();
        }

        public DialogParam(String title, int uniqueIdentifier, double dNorth, double dEast, double dAzimuth, double dStartMileage) {
            this.title = title;
            this.uniqueIdentifier = uniqueIdentifier;
            this.dNorth = dNorth;
            this.dEast = dEast;
            this.dAzimuth = dAzimuth;
            this.dStartMileage = dStartMileage;
        }
    }

    /**
     * Stores all starting values in the arguments, and onCreate reads them back; the listener is
     * not part of the arguments and must be set separately with setListener.
     */
    public static RoadDesign4AddPointDialog newInstance(String title, int uniqueIdentifier, double dNorth, double dEast, double dAzimuth, double dStartMileage) {
        RoadDesign4AddPointDialog dialog = new RoadDesign4AddPointDialog();

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_PARAM_KEY, new DialogParam(title, uniqueIdentifier, dNorth, dEast, dAzimuth, dStartMileage));
        dialog.setArguments(args);

        return dialog;
    }

    public void setListener(StartPointAddListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_manage_template_road_design_start_point_add;
    }

    @NonNull
    @Override
    public String getTitle() {
        return params.title;
    }

    @Override
    public void initDialogView(@NonNull View parentView) {
        super.initDialogView(parentView);

        binding = DialogStartPointAddBinding.bind(parentView);
        binding.coordinateView.setHostActivity(requireActivity());

        // With the north-east setting on, the first field is north; otherwise the two are swapped,
        // so the north title always lands on whichever field northInput refers to.
        if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            northInput = binding.textViewControlCollectValue1;
            eastInput = binding.textViewControlCollectValue2;
        } else {
            northInput = binding.textViewControlCollectValue2;
            eastInput = binding.textViewControlCollectValue1;
        }

        northInput.setTitle(getString(R.string.SurfaceManagerIteInfoCoorType1Head0));
        eastInput.setTitle(getString(R.string.SurfaceManagerIteInfoCoorType1Head1));

        // Azimuth starts blank and is filled only when the identifier is 2; for any other
        // identifier none of the four fields is set here.
        binding.textAzimuth.setText("");

        // Only identifier 2 prefills from params: numbers are formatted through ConverterUtils,
        // and the azimuth through AngleData with no angle type, the system format that
        // fromSysFormat parses again on OK.
        if(params.uniqueIdentifier == 2) {
            northInput.setText(ConverterUtils.getValueStringByConfig(params.dNorth));
            eastInput.setText(ConverterUtils.getValueStringByConfig(params.dEast));
            binding.textStartMileage.setText(ConverterUtils.getValueStringByConfig(params.dStartMileage));
            AngleData angleData = new AngleData(params.dAzimuth, AngleData.AngleType.NONE);
            binding.textAzimuth.setText(angleData.toSysFormatStr(false));
        }

        // Picking a survey item copies only its north and east; the other three callbacks hand the
        // list or coordinate to CoordinateViewActions together with this callback.
        binding.coordinateView.setCallback(new CoordinateView.Callback2() {
            @Override
            public void onSurveyItemPicked(@NonNull CoordinateView coordView, @NonNull SurveyBaseItem item) {
                northInput.setText(ConverterUtils.getValueStringByConfig(item.getNorth()));
                eastInput.setText(ConverterUtils.getValueStringByConfig(item.getEast()));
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

        // Attached after the prefill above, so those setText calls do not pass through the
        // watcher; it reacts to later edits and picks.
        northInput.addTextChangedListener(textWatcher);
        eastInput.addTextChangedListener(textWatcher);

        binding.bottomButtonBar.getButtonCancel().setOnClickListener(view -> dismiss());
        // OK reads the current texts rather than params, so edits and picks replace the starting
        // values.
        binding.bottomButtonBar.getButtonOk().setOnClickListener((view) -> {
            Element element = new Element();

            final String northString = northInput.getText();
            final String eastString = eastInput.getText();
            final String azimuthString = binding.textAzimuth.getText();
            final String startMileageString = binding.textStartMileage.getText();

            // Coordinates and mileage go through parseDoubleOrZero, so text such as "abc" becomes
            // 0.0 instead of throwing; the azimuth uses AngleData's own parser.
            double north = parseDoubleOrZero(northString);
            double east = parseDoubleOrZero(eastString);
            double azimuth = AngleData.Companion.fromSysFormat(azimuthString, false);
            double startMileage = parseDoubleOrZero(startMileageString);

            element.setNorth(north);
            element.setEast(east);
            // Start mileage is not stored in the Element; it is passed to the listener as a
            // separate argument.
            element.setAzimuth(azimuth);

            // With no listener the values are dropped, but the dialog still closes.
            if (listener != null) {
                listener.onStartPointAdded(params.uniqueIdentifier, element, startMileage);
            }

            this.dismiss();
        });
    }

    /**
     * Returns the parsed value or 0.0: "12.5" gives 12.5, while an empty string, a null string or
     * "1,5" make parseDouble throw, the exception is caught, and 0.0 is returned.
     */
    private double parseDoubleOrZero(String doubleString) {
        double value = 0.0D;

        try {
            value = Double.parseDouble(doubleString);
        } catch (Exception e) {
            // Unparsable input counts as zero.
        }

        return value;
    }

    /**
     * Shared by both coordinate fields; on every change it recomputes OK's enabled state from both
     * fields, not just from the one that changed.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // binding is null after onDestroyView; the check skips the update then.
            if (binding == null) return;

            // Only north and east decide: with either blank OK is disabled, while a blank azimuth
            // or mileage leaves it enabled.
            boolean enable = !northInput.getText().isEmpty() &&
                    !eastInput.getText().isEmpty();
            binding.bottomButtonBar.getButtonOk().setEnabled(enable);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        // Missing arguments or a payload of another type fall through to a default DialogParam
        // with an empty title and zero values, so getTitle and initDialogView still find params
        // set.
        if (args != null) {
            final Object extraParam = args.getSerializable(EXTRA_PARAM_KEY);

            if (extraParam instanceof DialogParam) {
                params = (DialogParam) extraParam;
            }
        }

        if (params == null) {
            params = new DialogParam();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment holds no views between onDestroyView and a later view creation;
        // the watcher checks for this null.
        binding = null;
    }

    /**
     * Bundle keys for the four typed texts, kept in the saved instance state apart from the
     * parameters in the arguments.
     */
    private static final String PREF_KEY_NORTH = "InputNorth";
    private static final String PREF_KEY_EAST = "InputEast";
    private static final String PREF_KEY_AZIMUTH = "InputAzimuth";
    private static final String PREF_KEY_START_MILEAGE = "InputStartMileage";

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the raw texts, not parsed numbers, so partial or invalid input comes back exactly
        // as typed.
        outState.putString(PREF_KEY_NORTH, northInput.getText());
        outState.putString(PREF_KEY_EAST, eastInput.getText());
        outState.putString(PREF_KEY_AZIMUTH, binding.textAzimuth.getText());
        outState.putString(PREF_KEY_START_MILEAGE, binding.textStartMileage.getText());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no saved state, the prefill from initDialogView stands.
        if (savedInstanceState == null) {
            return;
        }

        // Each text is restored only when present; this dereferences northInput, eastInput and
        // binding, so initDialogView must already have set them.
        final String north = savedInstanceState.getString(PREF_KEY_NORTH);
        if (north != null) {
            northInput.setText(north);
        }

        final String east = savedInstanceState.getString(PREF_KEY_EAST);
        if (east != null) {
            eastInput.setText(east);
        }

        final String azimuth = savedInstanceState.getString(PREF_KEY_AZIMUTH);
        if (azimuth != null) {
            binding.textAzimuth.setText(azimuth);
        }

        final String startMileage = savedInstanceState.getString(PREF_KEY_START_MILEAGE);
        if (startMileage != null) {
            binding.textStartMileage.setText(startMileage);
        }
    }
}
