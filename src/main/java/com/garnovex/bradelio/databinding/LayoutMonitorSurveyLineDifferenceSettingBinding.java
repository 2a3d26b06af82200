/*
 * Holds typed references to the children of the layout_monitor_survey_line_difference_setting
 * layout, whose root is a LinearLayout. bind performs fourteen lookups in a fixed order, stops at
 * the first one that returns null, and throws with that view's resource name. Only when every
 * lookup succeeds does bind construct the object through the private constructor. inflate creates
 * the layout and feeds its root to bind, so both entry points end in the same checks. The root is
 * stored twice, once privately for getRoot and once in the public rootView field, and both hold
 * the same object.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.bradelio.R;

public final class LayoutMonitorSurveyLineDifferenceSettingBinding implements ViewBinding {
    /**
     * Carries a trailing underscore because a field named rootView already exists; this field
     * backs getRoot.
     */
    @NonNull
    private final LinearLayout rootView_;
    @NonNull
    public final AppCompatImageView btnAddNumberReadings;
    @NonNull
    public final AppCompatImageView btnAddReLimitCount;
    @NonNull
    public final AppCompatImageView btnAddReMeasCount;
    @NonNull
    public final AppCompatImageView btnSubNumberReadings;
    @NonNull
    public final AppCompatImageView btnSubReLimitCount;
    @NonNull
    public final AppCompatImageView btnSubReMeasCount;
    /**
     * Typed as a TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView etPPM;
    @NonNull
    public final LinearLayout llTpPPM;
    /**
     * Refers to the same LinearLayout as rootView_, since bind passes one value for both.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SkinCustomEdittext surveyDistanceDiff;
    @NonNull
    public final SkinCustomEdittext surveyHorizontalDiff;
    @NonNull
    public final SkinCustomEdittext surveyNumberReadings;
    @NonNull
    public final SkinCustomEdittext surveyReLimitFailCount;
    @NonNull
    public final SkinCustomEdittext surveyReMeasureFailCount;
    @NonNull
    public final SkinCustomEdittext surveyVerticalDiff;

    /**
     * Private so that only bind constructs it, after all lookups succeed; rootView_ and rootView
     * receive the same argument.
     */
    private LayoutMonitorSurveyLineDifferenceSettingBinding(@NonNull LinearLayout rootView_, @NonNull AppCompatImageView btnAddNumberReadings, @NonNull AppCompatImageView btnAddReLimitCount, @NonNull AppCompatImageView btnAddReMeasCount, @NonNull AppCompatImageView btnSubNumberReadings, @NonNull AppCompatImageView btnSubReLimitCount, @NonNull AppCompatImageView btnSubReMeasCount, @NonNull TextView etPPM, @NonNull LinearLayout llTpPPM, @NonNull LinearLayout rootView, @NonNull SkinCustomEdittext surveyDistanceDiff, @NonNull SkinCustomEdittext surveyHorizontalDiff, @NonNull SkinCustomEdittext surveyNumberReadings, @NonNull SkinCustomEdittext surveyReLimitFailCount, @NonNull SkinCustomEdittext surveyReMeasureFailCount, @NonNull SkinCustomEdittext surveyVerticalDiff) {
        this.rootView_ = rootView_;
        this.btnAddNumberReadings = btnAddNumberReadings;
        this.btnAddReLimitCount = btnAddReLimitCount;
        this.btnAddReMeasCount = btnAddReMeasCount;
        this.btnSubNumberReadings = btnSubNumberReadings;
        this.btnSubReLimitCount = btnSubReLimitCount;
        this.btnSubReMeasCount = btnSubReMeasCount;
        this.etPPM = etPPM;
        this.llTpPPM = llTpPPM;
        this.rootView = rootView;
        this.surveyDistanceDiff = surveyDistanceDiff;
        this.surveyHorizontalDiff = surveyHorizontalDiff;
        this.surveyNumberReadings = surveyNumberReadings;
        this.surveyReLimitFailCount = surveyReLimitFailCount;
        this.surveyReMeasureFailCount = surveyReMeasureFailCount;
        this.surveyVerticalDiff = surveyVerticalDiff;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the private copy, which is the same object as the public rootView field.
        return this.rootView_;
    }

    @NonNull
    public static LayoutMonitorSurveyLineDifferenceSettingBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so the exception at the end names the first
        // missing view. For example, if the six buttons and etPPM are found but llTpPPM is absent,
        // id is still R.id.llTpPPM when control falls through to the throw.
        int id = R.id.btnAddNumberReadings;
        // findChildViewById searches the descendants of view. If it finds a view of another class,
        // the cast fails with ClassCastException instead of reaching the null checks.
        AppCompatImageView btnAddNumberReadings = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (btnAddNumberReadings != null) {
            id = R.id.btnAddReLimitCount;
            AppCompatImageView btnAddReLimitCount = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (btnAddReLimitCount != null) {
                id = R.id.btnAddReMeasCount;
                AppCompatImageView btnAddReMeasCount = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (btnAddReMeasCount != null) {
                    id = R.id.btnSubNumberReadings;
                    AppCompatImageView btnSubNumberReadings = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (btnSubNumberReadings != null) {
                        id = R.id.btnSubReLimitCount;
                        AppCompatImageView btnSubReLimitCount = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (btnSubReLimitCount != null) {
                            id = R.id.btnSubReMeasCount;
                            AppCompatImageView btnSubReMeasCount = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (btnSubReMeasCount != null) {
                                id = R.id.etPPM;
                                TextView etPPM = (TextView) ViewBindings.findChildViewById(view, id);
                                if (etPPM != null) {
                                    id = R.id.llTpPPM;
                                    LinearLayout llTpPPM = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (llTpPPM != null) {
                                        // The root is cast here, between the eighth and ninth
                                        // lookups, with no lookup of its own. A root that is not a
                                        // LinearLayout therefore throws ClassCastException after
                                        // the first eight children were found but before any
                                        // survey field is checked.
                                        LinearLayout rootView = (LinearLayout) view;
                                        id = R.id.surveyDistanceDiff;
                                        SkinCustomEdittext surveyDistanceDiff = (SkinCustomEdittext) ViewBindings.findChildViewById(view, id);
                                        if (surveyDistanceDiff != null) {
                                            id = R.id.surveyHorizontalDiff;
                                            SkinCustomEdittext surveyHorizontalDiff = (SkinCustomEdittext) ViewBindings.findChildViewById(view, id);
                                            if (surveyHorizontalDiff != null) {
                                                id = R.id.surveyNumberReadings;
                                                SkinCustomEdittext surveyNumberReadings = (SkinCustomEdittext) ViewBindings.findChildViewById(view, id);
                                                if (surveyNumberReadings != null) {
                                                    id = R.id.surveyReLimitFailCount;
                                                    SkinCustomEdittext surveyReLimitFailCount = (SkinCustomEdittext) ViewBindings.findChildViewById(view, id);
                                                    if (surveyReLimitFailCount != null) {
                                                        id = R.id.surveyReMeasureFailCount;
                                                        SkinCustomEdittext surveyReMeasureFailCount = (SkinCustomEdittext) ViewBindings.findChildViewById(view, id);
                                                        if (surveyReMeasureFailCount != null) {
                                                            id = R.id.surveyVerticalDiff;
                                                            SkinCustomEdittext surveyVerticalDiff = (SkinCustomEdittext) ViewBindings.findChildViewById(view, id);
                                                            if (surveyVerticalDiff != null) {
                                                                // rootView is passed twice, filling both rootView_
                                                                // and the public rootView field.
                                                                return new LayoutMonitorSurveyLineDifferenceSettingBinding(rootView, btnAddNumberReadings, btnAddReLimitCount, btnAddReMeasCount, btnSubNumberReadings, btnSubReLimitCount, btnSubReMeasCount, etPPM, llTpPPM, rootView, surveyDistanceDiff, surveyHorizontalDiff, surveyNumberReadings, surveyReLimitFailCount, surveyReMeasureFailCount, surveyVerticalDiff);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is built with getResourceName, which resolves id through the view's
        // Resources; every id that reaches this line was taken from R.id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutMonitorSurveyLineDifferenceSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the root comes back detached and its XML
        // layout parameters are not resolved against any parent.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutMonitorSurveyLineDifferenceSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here even when attachment is requested, because inflate would
        // otherwise return viewGroup instead of the layout root. Adding root afterwards keeps bind
        // working on the layout's own top view. viewGroup is still passed so the inflater can
        // create layout parameters suited to it.
        View root = layoutInflater.inflate(R.layout.layout_monitor_survey_line_difference_setting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the optional addView, so when a child is missing, the exception is
        // thrown with root already attached to viewGroup.
        return bind(root);
    }
}
