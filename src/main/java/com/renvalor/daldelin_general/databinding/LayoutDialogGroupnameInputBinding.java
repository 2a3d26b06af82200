/*
 * Binds layout_dialog_groupname_input, holding two EditTextWithDeleteButton inputs and a title.
 * inflate builds the tree, and bind finds the three children by id in the order edGroupName,
 * edinviteCode, tvTitle and stores them. The first missing child ends binding with a
 * NullPointerException carrying its resource name.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.renvalor.daldelin_general.R;

public final class LayoutDialogGroupnameInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final EditTextWithDeleteButton groupNameInput;

    @NonNull
    public final EditTextWithDeleteButton inviteCodeInput;

    @NonNull
    public final TextView titleView;

    /**
     * The first EditTextWithDeleteButton parameter becomes groupNameInput and the second becomes
     * inviteCodeInput; both share a type, so their order is kept only by position.
     */
    private LayoutDialogGroupnameInputBinding(@NonNull LinearLayout linearLayout, @NonNull EditTextWithDeleteButton editTextWithDeleteButton, @NonNull EditTextWithDeleteButton editTextWithDeleteButton2, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.groupNameInput = editTextWithDeleteButton;
        this.inviteCodeInput = editTextWithDeleteButton2;
        this.titleView = textView;
    }

    @NonNull
    public static LayoutDialogGroupnameInputBinding bind(@NonNull View view) {
        // i tracks the id being searched; if edinviteCode is absent, i equals R.id.edinviteCode
        // when the throw below runs.
        int i = R.id.edGroupName;
        EditTextWithDeleteButton editTextWithDeleteButton = (EditTextWithDeleteButton) ViewBindings.findChildViewById(view, i);
        if (editTextWithDeleteButton != null) {
            i = R.id.edinviteCode;
            EditTextWithDeleteButton editTextWithDeleteButton2 = (EditTextWithDeleteButton) ViewBindings.findChildViewById(view, i);
            if (editTextWithDeleteButton2 != null) {
                i = R.id.tvTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The root cast assumes a LinearLayout top element.
                    return new LayoutDialogGroupnameInputBinding((LinearLayout) view, editTextWithDeleteButton, editTextWithDeleteButton2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutDialogGroupnameInputBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutDialogGroupnameInputBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the inflated root rather than viewGroup is returned and bound;
        // z set to true needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.layout_dialog_groupname_input, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
