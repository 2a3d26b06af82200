/*
 * Gives typed access to a survey graph top toolbar: back and confirm image buttons, a draw type
 * selection row, a radius row, a radius edit field, a radius confirm button and a layer operation
 * label. inflate loads the layout and passes the root to bind, which finds seven required children
 * in a fixed order. The first missing child stops construction with a NullPointerException naming
 * its id, so every field of a returned binding is non-null.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.R;

public final class SurveyGraphTopToolbarBinding implements ViewBinding {
    /**
     * Toolbar root returned by getRoot; bind casts its argument to LinearLayout, so another root
     * type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView successButton;

    @NonNull
    public final SkinCustomEdittext radiusEdit;

    @NonNull
    public final ImageView radiusSureButton;

    @NonNull
    public final LinearLayout drawTypeSelectLayout;

    @NonNull
    public final LinearLayout radiusLayout;

    @NonNull
    public final TextView layerOperationText;

    private SurveyGraphTopToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backButton, @NonNull ImageView successButton,
            @NonNull SkinCustomEdittext radiusEdit, @NonNull ImageView radiusSureButton,
            @NonNull LinearLayout drawTypeSelectLayout, @NonNull LinearLayout radiusLayout,
            @NonNull TextView layerOperationText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.successButton = successButton;
        this.radiusEdit = radiusEdit;
        this.radiusSureButton = radiusSureButton;
        this.drawTypeSelectLayout = drawTypeSelectLayout;
        this.radiusLayout = radiusLayout;
        this.layerOperationText = layerOperationText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SurveyGraphTopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the toolbar is built with no parent and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SurveyGraphTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the root still gets the parent's layout parameters. It is
        // added to parent only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.survey_graph_top_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SurveyGraphTopToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every failed lookup breaks out with id still naming the view that was
        // absent, skipping the constructor call.
        missingId: {
            id = R.id.button_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.button_success;
            ImageView successButton = ViewBindings.findChildViewById(rootView, id);
            if (successButton == null) {
                break missingId;
            }

            // findChildViewById returns the view as the declared type, so etRadius must be a
            // SkinCustomEdittext; a mismatch throws ClassCastException here.
            id = R.id.etRadius;
            SkinCustomEdittext radiusEdit = ViewBindings.findChildViewById(rootView, id);
            if (radiusEdit == null) {
                break missingId;
            }

            id = R.id.ibRadiusSure;
            ImageView radiusSureButton = ViewBindings.findChildViewById(rootView, id);
            if (radiusSureButton == null) {
                break missingId;
            }

            id = R.id.llDrawTypeSelect;
            LinearLayout drawTypeSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawTypeSelectLayout == null) {
                break missingId;
            }

            id = R.id.llRadius;
            LinearLayout radiusLayout = ViewBindings.findChildViewById(rootView, id);
            if (radiusLayout == null) {
                break missingId;
            }

            id = R.id.tv_layer_operation;
            TextView layerOperationText = ViewBindings.findChildViewById(rootView, id);
            if (layerOperationText == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Several parameters
            // share the types ImageView and LinearLayout, so a swap would still compile.
            return new SurveyGraphTopToolbarBinding((LinearLayout) rootView, backButton,
                    successButton, radiusEdit, radiusSureButton, drawTypeSelectLayout,
                    radiusLayout, layerOperationText);
        }
        // Reached only after a break; getResourceName expands the id, such as tv_layer_operation,
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
