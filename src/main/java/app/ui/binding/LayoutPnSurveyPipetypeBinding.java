/*
 * Binds the layout_pn_survey_pipetype layout, whose root is a RelativeLayout, to two
 * WSimpleSpinner fields. Both inflate overloads go through bind, which checks spinner_pipe_line
 * and then spinner_pipe_point and throws NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;
import com.garnovex.pnsurvey.common.view.WSimpleSpinner;

public final class LayoutPnSurveyPipetypeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WSimpleSpinner spinnerPipeLine;

    @NonNull
    public final WSimpleSpinner spinnerPipePoint;

    /**
     * The constructor is private, so every instance has passed the checks in bind.
     */
    private LayoutPnSurveyPipetypeBinding(@NonNull RelativeLayout rootView,
            @NonNull WSimpleSpinner spinnerPipeLine, @NonNull WSimpleSpinner spinnerPipePoint) {
        this.rootView = rootView;
        this.spinnerPipeLine = spinnerPipeLine;
        this.spinnerPipePoint = spinnerPipePoint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPnSurveyPipetypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, and the root is added to the parent only when attachToParent
     * is true. That case requires a non-null parent.
     */
    @NonNull
    public static LayoutPnSurveyPipetypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_pn_survey_pipetype, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPnSurveyPipetypeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // If both spinners are missing, the break happens at spinner_pipe_line, so that id is the
        // one reported.
        missingId: {
            id = R.id.spinner_pipe_line;
            WSimpleSpinner spinnerPipeLine = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPipeLine == null) {
                break missingId;
            }

            id = R.id.spinner_pipe_point;
            WSimpleSpinner spinnerPipePoint = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPipePoint == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here.
            return new LayoutPnSurveyPipetypeBinding((RelativeLayout) rootView, spinnerPipeLine,
                    spinnerPipePoint);
        }
        // getResourceName gives the "package:id/entry" form; the message appends it to a fixed
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
