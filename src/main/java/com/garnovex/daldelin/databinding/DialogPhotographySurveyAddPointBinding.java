/*
 * Gives typed access to a dialog layout holding a bottom button bar and five DialogEditText
 * inputs. The inflate overloads load the layout and pass its root to bind. bind looks up each
 * required child by id in a fixed order and builds an instance only when all six are found. The
 * first absent child ends the lookup with a NullPointerException naming that id, so a returned
 * binding never holds a null view field.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.DialogEditText;
import com.garnovex.daldelin.R;

public final class DialogPhotographySurveyAddPointBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind casts the view it receives to
     * LinearLayout, so a different root type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DialogBottomButtonBar bottomButtonBar;

    @NonNull
    public final DialogEditText codeInput;

    @NonNull
    public final DialogEditText controlCollectValueInput;

    @NonNull
    public final DialogEditText eathInput;

    @NonNull
    public final DialogEditText nothInput;

    @NonNull
    public final DialogEditText pointNameInput;

    /**
     * Private, so an instance comes only from bind, after every child has been checked non-null.
     */
    private DialogPhotographySurveyAddPointBinding(@NonNull LinearLayout rootView,
                                                   @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull DialogEditText codeInput,
                                                   @NonNull DialogEditText controlCollectValueInput, @NonNull DialogEditText eathInput,
                                                   @NonNull DialogEditText nothInput, @NonNull DialogEditText pointNameInput) {
        this.rootView = rootView;
        this.bottomButtonBar = bottomButtonBar;
        this.codeInput = codeInput;
        this.controlCollectValueInput = controlCollectValueInput;
        this.eathInput = eathInput;
        this.nothInput = nothInput;
        this.pointNameInput = pointNameInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPhotographySurveyAddPointBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPhotographySurveyAddPointBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and lets addView do the attaching, so the parent still
        // supplies layout parameters. When attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_photography_survey_add_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPhotographySurveyAddPointBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // A failed lookup breaks out of this labeled block and skips the return. For example, if
        // textViewEath is absent, id still holds that id when control reaches the error below.
        missingId: {
            id = R.id.bottomButtonBar;
            DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonBar == null) {
                break missingId;
            }

            id = R.id.textViewCode;
            DialogEditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.textViewControlCollectValue_3;
            DialogEditText controlCollectValueInput = ViewBindings.findChildViewById(rootView, id);
            if (controlCollectValueInput == null) {
                break missingId;
            }

            id = R.id.textViewEath;
            DialogEditText eathInput = ViewBindings.findChildViewById(rootView, id);
            if (eathInput == null) {
                break missingId;
            }

            id = R.id.textViewNoth;
            DialogEditText nothInput = ViewBindings.findChildViewById(rootView, id);
            if (nothInput == null) {
                break missingId;
            }

            id = R.id.textViewPointName;
            DialogEditText pointNameInput = ViewBindings.findChildViewById(rootView, id);
            if (pointNameInput == null) {
                break missingId;
            }

            return new DialogPhotographySurveyAddPointBinding((LinearLayout) rootView,
                    bottomButtonBar, codeInput, controlCollectValueInput, eathInput, nothInput,
                    pointNameInput);
        }
        // Reached only by a break; getResourceName turns the numeric id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
