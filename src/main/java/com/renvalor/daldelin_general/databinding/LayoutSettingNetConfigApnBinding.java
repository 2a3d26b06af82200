/*
 * Binds layout_setting_net_config_apn, holding three DialogEditText fields for server, user and
 * password plus a DialogBottomButtonBar. inflate builds the detached tree, and bind resolves the
 * four children by id. If any child is absent, bind throws a NullPointerException with the missing
 * id's name.
 */
package com.renvalor.daldelin_general.databinding;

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
import com.renvalor.daldelin_general.R;

public final class LayoutSettingNetConfigApnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final DialogBottomButtonBar buttonBar;

    @NonNull
    public final DialogEditText passwordInput;

    @NonNull
    public final DialogEditText serverInput;

    @NonNull
    public final DialogEditText userInput;

    /**
     * Parameter order follows bind's lookup order (bottomButtonBar, then Passwd, Server, User), so
     * passwordInput comes before serverInput. The three DialogEditText arguments share a type and
     * are told apart only by position.
     */
    private LayoutSettingNetConfigApnBinding(@NonNull LinearLayout linearLayout, @NonNull DialogBottomButtonBar dialogBottomButtonBar, @NonNull DialogEditText dialogEditText, @NonNull DialogEditText dialogEditText2, @NonNull DialogEditText dialogEditText3) {
        this.rootLayout = linearLayout;
        this.buttonBar = dialogBottomButtonBar;
        this.passwordInput = dialogEditText;
        this.serverInput = dialogEditText2;
        this.userInput = dialogEditText3;
    }

    @NonNull
    public static LayoutSettingNetConfigApnBinding bind(@NonNull View view) {
        // i holds the current id, so the lookup order decides which id is reported when several
        // are missing: the earliest in this chain.
        int i = R.id.bottomButtonBar;
        DialogBottomButtonBar dialogBottomButtonBar = (DialogBottomButtonBar) ViewBindings.findChildViewById(view, i);
        if (dialogBottomButtonBar != null) {
            i = R.id.editTextApnConfigPasswd;
            DialogEditText dialogEditText = (DialogEditText) ViewBindings.findChildViewById(view, i);
            if (dialogEditText != null) {
                i = R.id.editTextApnConfigServer;
                DialogEditText dialogEditText2 = (DialogEditText) ViewBindings.findChildViewById(view, i);
                if (dialogEditText2 != null) {
                    i = R.id.editTextApnConfigUser;
                    DialogEditText dialogEditText3 = (DialogEditText) ViewBindings.findChildViewById(view, i);
                    if (dialogEditText3 != null) {
                        // The root must be a LinearLayout for this cast to succeed.
                        return new LayoutSettingNetConfigApnBinding((LinearLayout) view, dialogBottomButtonBar, dialogEditText, dialogEditText2, dialogEditText3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutSettingNetConfigApnBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSettingNetConfigApnBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The detached inflate returns the dialog root for bind; adding to viewGroup happens only
        // when z is true and then requires viewGroup to be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.layout_setting_net_config_apn, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root typed as LinearLayout, so callers need no cast.
        return this.rootLayout;
    }
}
