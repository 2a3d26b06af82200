/*
 * Gives typed access to the views of the popup_cad_toolbar layout: an image view, two text inputs,
 * a plain divider view, three radio buttons and a radio group, a checkbox, a text view and two
 * linear layouts. inflate builds the tree and passes its root to bind. bind resolves twelve ids in
 * order and passes them, with the cast root, to the private constructor. All twelve are required,
 * and the first one absent makes bind throw a NullPointerException naming it. Fields are set once,
 * and nothing else is stored.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.daldelin_cad.R;

public final class PopupCadToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView buttonCadSearchPoint;

    @NonNull
    public final EditTextWithDeleteButton editCadSearchPoint;

    /**
     * Held as a plain View, so any view type in the layout fits. bind finds it under the id
     * editCadSearchPointDivier, which is spelled differently from this field.
     */
    @NonNull
    public final View editCadSearchPointDivider;

    @NonNull
    public final EditText editCadSearchPointFocusTemp;

    @NonNull
    public final RadioButton radioButtonDouble;

    @NonNull
    public final RadioButton radioButtonLeft;

    @NonNull
    public final RadioButton radioButtonRight;

    /**
     * Held apart from the three radio button fields; bind looks up each button among the root's
     * descendants rather than through this group.
     */
    @NonNull
    public final RadioGroup radioGroupDirection;

    @NonNull
    public final LinearLayout surfaceFind;

    /**
     * Typed as CheckBox. findChildViewById returns its result through an unchecked generic cast,
     * so if the element with this id is another view type, the assignment in bind throws
     * ClassCastException instead of returning null.
     */
    @NonNull
    public final CheckBox switchCompatDivisionArea;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textCadInfo;

    /**
     * Typed as LinearLayout, so the element with id text_cad_more must be one for bind to succeed.
     */
    @NonNull
    public final LinearLayout textCadMore;

    /**
     * Reached only through bind after all twelve lookups succeed, so every field is non-null.
     */
    private PopupCadToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView buttonCadSearchPoint, @NonNull EditTextWithDeleteButton editCadSearchPoint,
            @NonNull View editCadSearchPointDivider, @NonNull EditText editCadSearchPointFocusTemp,
            @NonNull RadioButton radioButtonDouble, @NonNull RadioButton radioButtonLeft,
            @NonNull RadioButton radioButtonRight, @NonNull RadioGroup radioGroupDirection,
            @NonNull LinearLayout surfaceFind, @NonNull CheckBox switchCompatDivisionArea,
            @NonNull LinearLayout rootLayout, @NonNull TextView textCadInfo,
            @NonNull LinearLayout textCadMore) {
        this.rootView = rootView;
        this.buttonCadSearchPoint = buttonCadSearchPoint;
        this.editCadSearchPoint = editCadSearchPoint;
        this.editCadSearchPointDivider = editCadSearchPointDivider;
        this.editCadSearchPointFocusTemp = editCadSearchPointFocusTemp;
        this.radioButtonDouble = radioButtonDouble;
        this.radioButtonLeft = radioButtonLeft;
        this.radioButtonRight = radioButtonRight;
        this.radioGroupDirection = radioGroupDirection;
        this.surfaceFind = surfaceFind;
        this.switchCompatDivisionArea = switchCompatDivisionArea;
        this.rootLayout = rootLayout;
        this.textCadInfo = textCadInfo;
        this.textCadMore = textCadMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCadToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, nothing is attached and the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCadToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout's own root, which bind expects; with true it
        // would return parent, and the lookups would start from the wrong view.
        View root = inflater.inflate(R.layout.popup_cad_toolbar, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCadToolbarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before every lookup so that a break, which skips straight to the error
        // path, leaves id naming the first view not found in the order listed.
        missingId: {
            id = R.id.buttonCadSearchPoint;
            ImageView buttonCadSearchPoint = ViewBindings.findChildViewById(rootView, id);
            if (buttonCadSearchPoint == null) {
                break missingId;
            }

            id = R.id.edit_cad_search_point;
            EditTextWithDeleteButton editCadSearchPoint = ViewBindings.findChildViewById(rootView, id);
            if (editCadSearchPoint == null) {
                break missingId;
            }

            id = R.id.editCadSearchPointDivier;
            View editCadSearchPointDivider = ViewBindings.findChildViewById(rootView, id);
            if (editCadSearchPointDivider == null) {
                break missingId;
            }

            id = R.id.edit_cad_search_point_focus_temp;
            EditText editCadSearchPointFocusTemp = ViewBindings.findChildViewById(rootView, id);
            if (editCadSearchPointFocusTemp == null) {
                break missingId;
            }

            id = R.id.radioButtonDouble;
            RadioButton radioButtonDouble = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonDouble == null) {
                break missingId;
            }

            id = R.id.radioButtonLeft;
            RadioButton radioButtonLeft = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonLeft == null) {
                break missingId;
            }

            id = R.id.radioButtonRight;
            RadioButton radioButtonRight = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonRight == null) {
                break missingId;
            }

            id = R.id.radioGroupDirection;
            RadioGroup radioGroupDirection = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupDirection == null) {
                break missingId;
            }

            id = R.id.surfaceFind;
            LinearLayout surfaceFind = ViewBindings.findChildViewById(rootView, id);
            if (surfaceFind == null) {
                break missingId;
            }

            id = R.id.switchCompatDivisionArea;
            CheckBox switchCompatDivisionArea = ViewBindings.findChildViewById(rootView, id);
            if (switchCompatDivisionArea == null) {
                break missingId;
            }

            // The cast is placed after ten lookups, so a missing id among them is reported before
            // a root of the wrong type could raise ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.text_cad_info;
            TextView textCadInfo = ViewBindings.findChildViewById(rootView, id);
            if (textCadInfo == null) {
                break missingId;
            }

            id = R.id.text_cad_more;
            LinearLayout textCadMore = ViewBindings.findChildViewById(rootView, id);
            if (textCadMore == null) {
                break missingId;
            }

            // The root is cast again for rootView; it and rootLayout refer to the same object.
            return new PopupCadToolbarBinding((LinearLayout) rootView, buttonCadSearchPoint,
                    editCadSearchPoint, editCadSearchPointDivider, editCadSearchPointFocusTemp,
                    radioButtonDouble, radioButtonLeft, radioButtonRight, radioGroupDirection,
                    surfaceFind, switchCompatDivisionArea, rootLayout, textCadInfo, textCadMore);
        }
        // For example, if text_cad_more is the first missing view, the message ends with
        // id/text_cad_more.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
