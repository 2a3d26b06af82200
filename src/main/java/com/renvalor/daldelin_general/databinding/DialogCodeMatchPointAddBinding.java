/*
 * Inflates the dialog_code_match_point_add layout and binds it. Six required children (a bottom
 * button bar, a code edit text, three radio buttons and their radio group) are found by id and
 * kept as final public fields, and getRoot returns the root LinearLayout. Both inflate overloads
 * end in bind, so a view inflated elsewhere can also be passed straight to bind. Binding is
 * all-or-nothing: the first child not found stops the lookups and throws a NullPointerException
 * naming that id's resource.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.DialogEditText;
import com.renvalor.daldelin_general.R;

/**
 * Instances are created only through bind, which passes in views it has already checked, so every
 * field is non-null for the binding's whole life.
 */
public final class DialogCodeMatchPointAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DialogBottomButtonBar bottomButtonBar;

    @NonNull
    public final DialogEditText etPtCode;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioButton radioButton3;

    @NonNull
    public final RadioGroup radioGroup;

    private DialogCodeMatchPointAddBinding(@NonNull LinearLayout rootView,
            @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull DialogEditText etPtCode,
            @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
            @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.bottomButtonBar = bottomButtonBar;
        this.etPtCode = etPtCode;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCodeMatchPointAddBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCodeMatchPointAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps root as the layout's own
        // root. Inflating with attach true would return the parent instead, and bind would then
        // search the wrong view.
        View root = inflater.inflate(R.layout.dialog_code_match_point_add, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCodeMatchPointAddBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so the error below can name the missing view.
        int id;
        // Each failed lookup breaks out of this block with id still set, so the error names the
        // first missing view in this order; for example, if both etPtCode and radioGroup are
        // absent, only etPtCode is reported.
        missingId: {
            id = R.id.bottomButtonBar;
            DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonBar == null) {
                break missingId;
            }

            id = R.id.etPtCode;
            DialogEditText etPtCode = ViewBindings.findChildViewById(rootView, id);
            if (etPtCode == null) {
                break missingId;
            }

            id = R.id.radioButton1;
            RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = R.id.radioButton2;
            RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.radioButton3;
            RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton3 == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogCodeMatchPointAddBinding((LinearLayout) rootView, bottomButtonBar,
                    etPtCode, radioButton1, radioButton2, radioButton3, radioGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
