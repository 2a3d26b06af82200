/*
 * Holds typed references to the views of the dialog_demo_mode_input layout: a LinearLayout root, a
 * bottom button bar, an EditText and a TextView. Both inflate overloads inflate the layout without
 * attaching it and then call bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find. The fields are set once in the private
 * constructor and never change afterwards.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.bradelio.R;

public final class DialogDemoModeInputBinding implements ViewBinding {
    @NonNull
    public final EditText etRotateSpeed;
    @NonNull
    public final TextView tvKey;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final com.garnovex.customwidget.widget.DialogBottomButtonBar bottomButtonBar;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
     * ever null.
     */
    private DialogDemoModeInputBinding(@NonNull LinearLayout rootView
                , @NonNull com.garnovex.customwidget.widget.DialogBottomButtonBar bottomButtonBar
                , @NonNull EditText etRotateSpeed
                , @NonNull TextView tvKey
    ) {
            this.rootView = rootView;

            this.etRotateSpeed = etRotateSpeed;
            this.tvKey = tvKey;
            this.bottomButtonBar = bottomButtonBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDemoModeInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static DialogDemoModeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final @NonNull android.view.View root =
                inflater.inflate(R.layout.dialog_demo_mode_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDemoModeInputBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that is
        // missing.
        int id;
        // Each failed lookup breaks out of this labelled block, and only a complete set of views
        // returns from inside it. Code after the block therefore runs only when a view is missing.
        missingId: {
            id = R.id.bottomButtonBar;
            com.garnovex.customwidget.widget.DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonBar == null) {
                break missingId;
            }

            id = R.id.etRotateSpeed;
            android.widget.EditText etRotateSpeed = ViewBindings.findChildViewById(rootView, id);
            if (etRotateSpeed == null) {
                break missingId;
            }

            id = R.id.tvKey;
            android.widget.TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Any other root type throws
            // ClassCastException.
            return new DialogDemoModeInputBinding((android.widget.LinearLayout) rootView
                                                 , bottomButtonBar
                                                 , etRotateSpeed
                                                 , tvKey
                        );
        }
        // Turns the numeric id into its package:id/name form so that the message shows which view
        // is absent, for example a name ending in id/tvKey.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
