/*
 * View binding for R.layout.layout_ts_survey_info_view, whose root is a ConstraintLayout. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent when asked, then
 * hand it to bind. bind looks up the six required child views in a fixed order and throws on the
 * first one it cannot find. A binding object is therefore only built with every field non-null.
 */
package com.garnovex.bradelio.databinding;

import com.garnovex.bradelio.R;

public final class LayoutTsSurveyInfoViewBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final com.garnovex.daldelin.bradeLio.view.TsInfoView infoView;

    @androidx.annotation.NonNull
    public final com.garnovex.customwidget.widget.TypefaceChangeRadioButton firstRadioButton;

    @androidx.annotation.NonNull
    public final com.garnovex.customwidget.widget.TypefaceChangeRadioButton secondRadioButton;

    @androidx.annotation.NonNull
    public final android.widget.RadioGroup radioGroup;

    @androidx.annotation.NonNull
    public final android.view.View rightLine;

    @androidx.annotation.NonNull
    public final com.garnovex.daldelin.commonview.SurveyAndDrawToolbarView surveyGraphToolBar;

    /**
     * Parameters carry the layout's id names and are stored under different field names: lyInfo
     * becomes infoView, radioButton1 becomes firstRadioButton and radioButton2 becomes
     * secondRadioButton. Both radio buttons share a type, so swapping them here would compile and
     * silently swap the fields.
     */
    private LayoutTsSurveyInfoViewBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull com.garnovex.daldelin.bradeLio.view.TsInfoView lyInfo,
            @androidx.annotation.NonNull com.garnovex.customwidget.widget.TypefaceChangeRadioButton radioButton1,
            @androidx.annotation.NonNull com.garnovex.customwidget.widget.TypefaceChangeRadioButton radioButton2,
            @androidx.annotation.NonNull android.widget.RadioGroup radioGroup,
            @androidx.annotation.NonNull android.view.View rightLine,
            @androidx.annotation.NonNull com.garnovex.daldelin.commonview.SurveyAndDrawToolbarView surveyGraphToolBar) {
        this.root = rootView;
        this.infoView = lyInfo;
        this.firstRadioButton = radioButton1;
        this.secondRadioButton = radioButton2;
        this.radioGroup = radioGroup;
        this.rightLine = rightLine;
        this.surveyGraphToolBar = surveyGraphToolBar;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static LayoutTsSurveyInfoViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutTsSurveyInfoViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // parent, which is what bind needs; attaching is done by hand afterwards. With
        // attachToParent true and a null parent, parent.addView throws NullPointerException.
        android.view.View root = inflater.inflate(R.layout.layout_ts_survey_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutTsSurveyInfoViewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // id is reassigned before every lookup, so when a lookup yields null and break leaves the
        // block, id still names the missing view. For example, if lyInfo is found but radioButton1
        // is not, the exception reports radioButton1 and the later views are never searched.
        missingId: {
            id = R.id.lyInfo;
            com.garnovex.daldelin.bradeLio.view.TsInfoView lyInfo = (com.garnovex.daldelin.bradeLio.view.TsInfoView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lyInfo == null) {
                break missingId;
            }

            id = R.id.radioButton1;
            com.garnovex.customwidget.widget.TypefaceChangeRadioButton radioButton1 = (com.garnovex.customwidget.widget.TypefaceChangeRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = R.id.radioButton2;
            com.garnovex.customwidget.widget.TypefaceChangeRadioButton radioButton2 = (com.garnovex.customwidget.widget.TypefaceChangeRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            android.widget.RadioGroup radioGroup = (android.widget.RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rightLine;
            // No cast here: the field is typed as a plain View, so any view type carrying this id
            // is accepted.
            android.view.View rightLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightLine == null) {
                break missingId;
            }

            id = R.id.surveyGraphToolBar;
            com.garnovex.daldelin.commonview.SurveyAndDrawToolbarView surveyGraphToolBar = (com.garnovex.daldelin.commonview.SurveyAndDrawToolbarView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (surveyGraphToolBar == null) {
                break missingId;
            }

            // rootView is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException even after all lookups succeed.
            return new LayoutTsSurveyInfoViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, lyInfo,
                    radioButton1, radioButton2, radioGroup, rightLine, surveyGraphToolBar);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
