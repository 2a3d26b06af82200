/*
 * Wraps the sound speed correction layout in typed references. It holds a RadioGroup with two
 * RadioButtons, two LinearLayout panels, four EditTexts for draft, water depth, salinity and
 * temperature, two Buttons, two TextViews and a title bar. inflate builds the view tree from the
 * layout resource and hands it to bind. bind checks fourteen child ids in a fixed order and throws
 * on the first one absent. A returned instance therefore always has every public field set, and it
 * exposes the root through getRoot. Any logic that switches panels or reads the inputs lives in
 * whatever code uses these fields.
 */
package com.garnovex.depthsounderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.depthsounderlibrary.R;

public final class ActivitySoundSpeedCorrectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCorrect;

    @NonNull
    public final Button btnSure;

    @NonNull
    public final LinearLayout calculationCorrection;

    @NonNull
    public final LinearLayout comparativeCorrection;

    @NonNull
    public final RadioGroup correctMode;

    @NonNull
    public final CustomTitleBar customBar;

    @NonNull
    public final EditText etKnownDraft;

    @NonNull
    public final EditText etKnownWaterDepth;

    @NonNull
    public final EditText etSalinity;

    @NonNull
    public final EditText etTemperature;

    @NonNull
    public final RadioButton radioCalculation;

    @NonNull
    public final RadioButton radioComparative;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView tvSoundSpeed;

    /**
     * The constructor only stores the references. Only bind calls it, and only after every lookup
     * has returned a non-null view.
     */
    private ActivitySoundSpeedCorrectBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCorrect, @NonNull Button btnSure,
            @NonNull LinearLayout calculationCorrection,
            @NonNull LinearLayout comparativeCorrection, @NonNull RadioGroup correctMode,
            @NonNull CustomTitleBar customBar, @NonNull EditText etKnownDraft,
            @NonNull EditText etKnownWaterDepth, @NonNull EditText etSalinity,
            @NonNull EditText etTemperature, @NonNull RadioButton radioCalculation,
            @NonNull RadioButton radioComparative, @NonNull TextView textView1,
            @NonNull TextView tvSoundSpeed) {
        this.rootView = rootView;
        this.btnCorrect = btnCorrect;
        this.btnSure = btnSure;
        this.calculationCorrection = calculationCorrection;
        this.comparativeCorrection = comparativeCorrection;
        this.correctMode = correctMode;
        this.customBar = customBar;
        this.etKnownDraft = etKnownDraft;
        this.etKnownWaterDepth = etKnownWaterDepth;
        this.etSalinity = etSalinity;
        this.etTemperature = etTemperature;
        this.radioCalculation = radioCalculation;
        this.radioComparative = radioComparative;
        this.textView1 = textView1;
        this.tvSoundSpeed = tvSoundSpeed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySoundSpeedCorrectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout root gets no parent-derived layout params and
        // comes back detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySoundSpeedCorrectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root while still
        // using parent for layout params. If attachToParent is true, the root is added in the next
        // step, which keeps bind working on the layout root and never on the parent.
        View root = inflater.inflate(R.layout.activity_sound_speed_correct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySoundSpeedCorrectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The fourteen lookups run in a fixed order, and each one assigns id before searching. On
        // the first null, the break skips construction and leaves id naming the view that was not
        // found.
        missingId: {
            id = R.id.btnCorrect;
            Button btnCorrect = ViewBindings.findChildViewById(rootView, id);
            if (btnCorrect == null) {
                break missingId;
            }

            id = R.id.btnSure;
            Button btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            // Several resource ids are snake_case while their fields are camelCase, for example
            // calculation_correction bound to calculationCorrection. Renaming an id in the layout
            // requires changing the R.id reference here as well.
            id = R.id.calculation_correction;
            LinearLayout calculationCorrection = ViewBindings.findChildViewById(rootView, id);
            if (calculationCorrection == null) {
                break missingId;
            }

            id = R.id.comparative_correction;
            LinearLayout comparativeCorrection = ViewBindings.findChildViewById(rootView, id);
            if (comparativeCorrection == null) {
                break missingId;
            }

            id = R.id.correctMode;
            RadioGroup correctMode = ViewBindings.findChildViewById(rootView, id);
            if (correctMode == null) {
                break missingId;
            }

            id = R.id.customBar;
            CustomTitleBar customBar = ViewBindings.findChildViewById(rootView, id);
            if (customBar == null) {
                break missingId;
            }

            id = R.id.et_known_draft;
            EditText etKnownDraft = ViewBindings.findChildViewById(rootView, id);
            if (etKnownDraft == null) {
                break missingId;
            }

            id = R.id.et_known_water_depth;
            EditText etKnownWaterDepth = ViewBindings.findChildViewById(rootView, id);
            if (etKnownWaterDepth == null) {
                break missingId;
            }

            id = R.id.et_salinity;
            EditText etSalinity = ViewBindings.findChildViewById(rootView, id);
            if (etSalinity == null) {
                break missingId;
            }

            id = R.id.et_temperature;
            EditText etTemperature = ViewBindings.findChildViewById(rootView, id);
            if (etTemperature == null) {
                break missingId;
            }

            id = R.id.radioCalculation;
            RadioButton radioCalculation = ViewBindings.findChildViewById(rootView, id);
            if (radioCalculation == null) {
                break missingId;
            }

            id = R.id.radioComparative;
            RadioButton radioComparative = ViewBindings.findChildViewById(rootView, id);
            if (radioComparative == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // The id tv_soundSpeed mixes an underscore with camel case. It is referenced exactly
            // as spelled in the layout, and only the field name drops the underscore.
            id = R.id.tv_soundSpeed;
            TextView tvSoundSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSoundSpeed == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Any other root type throws
            // ClassCastException here, after all fourteen lookups have succeeded.
            return new ActivitySoundSpeedCorrectBinding((LinearLayout) rootView, btnCorrect,
                    btnSure, calculationCorrection, comparativeCorrection, correctMode, customBar,
                    etKnownDraft, etKnownWaterDepth, etSalinity, etTemperature, radioCalculation,
                    radioComparative, textView1, tvSoundSpeed);
        }
        // getResourceName turns the stored id into its package:id/entry name for the message. For
        // example, if et_salinity and textView1 are both missing, only et_salinity is reported,
        // because the break comes first at its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
