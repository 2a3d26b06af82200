/*
 * Wraps the dialog_input_cross_section layout so callers can reach its bottom button bar, four
 * DialogEditText inputs, two RadioButtons and their RadioGroup through typed fields instead of
 * repeated id lookups. A caller either inflates the layout through one of the inflate methods,
 * which always end in bind, or passes an already inflated view straight to bind. bind resolves
 * every child by id before the constructor runs, so an instance only exists when all eight child
 * views were found.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.DialogEditText;
import com.garnovex.daldelin_road.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CrossSectionInputDialogBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which the ViewBinding interface requires; bind fills
     * it with the root view cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final DialogBottomButtonBar bottomButtonBar;

    @NonNull
    public final DialogEditText crossSlopeEdit;

    @NonNull
    public final DialogEditText nameEdit;

    @NonNull
    public final DialogEditText roadTeethEdit;

    @NonNull
    public final DialogEditText widthEdit;

    @NonNull
    public final RadioButton firstRadioButton;

    @NonNull
    public final RadioButton secondRadioButton;

    @NonNull
    public final RadioGroup selectRadioGroup;

    /**
     * Private, so instances come only from bind, which passes a constructor argument only after
     * its lookup returned non-null.
     */
    private CrossSectionInputDialogBinding(@NonNull LinearLayout rootLayout, @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull DialogEditText crossSlopeEdit, @NonNull DialogEditText nameEdit, @NonNull DialogEditText roadTeethEdit, @NonNull DialogEditText widthEdit, @NonNull RadioButton firstRadioButton, @NonNull RadioButton secondRadioButton, @NonNull RadioGroup selectRadioGroup) {
        this.rootLayout = rootLayout;
        this.bottomButtonBar = bottomButtonBar;
        this.crossSlopeEdit = crossSlopeEdit;
        this.nameEdit = nameEdit;
        this.roadTeethEdit = roadTeethEdit;
        this.widthEdit = widthEdit;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.selectRadioGroup = selectRadioGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CrossSectionInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CrossSectionInputDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build layout
        // params and attaching happens explicitly below; when attachToParent is true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_input_cross_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrossSectionInputDialogBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so when a lookup returns null and control
        // falls through to the error below, id still holds that view's id.
        int id = R.id.bottomButtonBar;
        DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
        if (bottomButtonBar != null) {
            id = R.id.edtCrossSlope;
            DialogEditText crossSlopeEdit = ViewBindings.findChildViewById(rootView, id);
            if (crossSlopeEdit != null) {
                id = R.id.edtName;
                DialogEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
                if (nameEdit != null) {
                    id = R.id.edtRoadTeeth;
                    DialogEditText roadTeethEdit = ViewBindings.findChildViewById(rootView, id);
                    if (roadTeethEdit != null) {
                        id = R.id.edtWidth;
                        DialogEditText widthEdit = ViewBindings.findChildViewById(rootView, id);
                        if (widthEdit != null) {
                            id = R.id.radio1;
                            RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
                            if (firstRadioButton != null) {
                                id = R.id.radio2;
                                RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
                                if (secondRadioButton != null) {
                                    id = R.id.radioGroupSelect;
                                    RadioGroup selectRadioGroup = ViewBindings.findChildViewById(rootView, id);
                                    if (selectRadioGroup != null) {
                                        // The cast requires the layout's root element to be a
                                        // LinearLayout; otherwise a ClassCastException is thrown
                                        // here even though every child was found.
                                        return new CrossSectionInputDialogBinding((LinearLayout) rootView, bottomButtonBar, crossSlopeEdit, nameEdit, roadTeethEdit, widthEdit, firstRadioButton, secondRadioButton, selectRadioGroup);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; for example, if edtName is absent, id equals
        // R.id.edtName and getResourceName turns it into the full resource name carried by the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
