/*
 * Binds the activity_setting_ntrip_caster layout, so the class name and the layout name differ.
 * Nine required children under a LinearLayout root are found by id and kept as final fields:
 * cancel and confirm buttons, two edit texts with delete buttons, a switch bar, a title bar and
 * three text bars. inflate either leaves the view detached or adds it to a given parent, and in
 * both cases passes the layout root to bind. bind returns a binding only when all nine are found;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.renvalor.daldelin_general.R;

/**
 * Built only by bind after every lookup has succeeded, so all nine view fields are non-null.
 */
public final class SettingNtripCasterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonCancel;

    @NonNull
    public final Button buttonConfirm;

    @NonNull
    public final EditTextWithDeleteButton etAcceptPoint;

    @NonNull
    public final EditTextWithDeleteButton etPort;

    /**
     * sbStatus is a switch bar while tvStatus below is a text bar; both are separate required
     * views.
     */
    @NonNull
    public final SettingItemSwitchBar sbStatus;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final SettingItemTextBar tvIp1;

    @NonNull
    public final SettingItemTextBar tvIp2;

    @NonNull
    public final SettingItemTextBar tvStatus;

    private SettingNtripCasterBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
            @NonNull Button buttonConfirm, @NonNull EditTextWithDeleteButton etAcceptPoint,
            @NonNull EditTextWithDeleteButton etPort, @NonNull SettingItemSwitchBar sbStatus,
            @NonNull CustomTitleBar titleBar, @NonNull SettingItemTextBar tvIp1,
            @NonNull SettingItemTextBar tvIp2, @NonNull SettingItemTextBar tvStatus) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.etAcceptPoint = etAcceptPoint;
        this.etPort = etPort;
        this.sbStatus = sbStatus;
        this.titleBar = titleBar;
        this.tvIp1 = tvIp1;
        this.tvIp2 = tvIp2;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingNtripCasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingNtripCasterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The resource inflated is activity_setting_ntrip_caster. Inflating detached keeps root as
        // the layout root for bind, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting_ntrip_caster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingNtripCasterBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so the error below can name the missing view.
        int id;
        // Lookups run in this fixed order and stop at the first miss; if, say, etPort and tvStatus
        // were both absent, the error would name etPort, and tvStatus would never be checked.
        missingId: {
            id = R.id.buttonCancel;
            Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonConfirm;
            Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirm == null) {
                break missingId;
            }

            id = R.id.etAcceptPoint;
            EditTextWithDeleteButton etAcceptPoint = ViewBindings.findChildViewById(rootView, id);
            if (etAcceptPoint == null) {
                break missingId;
            }

            id = R.id.etPort;
            EditTextWithDeleteButton etPort = ViewBindings.findChildViewById(rootView, id);
            if (etPort == null) {
                break missingId;
            }

            id = R.id.sbStatus;
            SettingItemSwitchBar sbStatus = ViewBindings.findChildViewById(rootView, id);
            if (sbStatus == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvIp1;
            SettingItemTextBar tvIp1 = ViewBindings.findChildViewById(rootView, id);
            if (tvIp1 == null) {
                break missingId;
            }

            id = R.id.tvIp2;
            SettingItemTextBar tvIp2 = ViewBindings.findChildViewById(rootView, id);
            if (tvIp2 == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            SettingItemTextBar tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Both this cast and the lookups above assume the root is a LinearLayout holding all
            // nine ids; a different root type throws ClassCastException here.
            return new SettingNtripCasterBinding((LinearLayout) rootView, buttonCancel,
                    buttonConfirm, etAcceptPoint, etPort, sbStatus, titleBar, tvIp1, tvIp2,
                    tvStatus);
        }
        // getResourceName turns the failed int id into its package-qualified resource name for the
        // message, such as a name ending in id/tvIp2 when tvIp2 is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
