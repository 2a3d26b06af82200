/*
 * Binds the activity_oda_dxf_data_export layout to typed fields for an export button, a
 * FragmentContainerView, a SettingItemSelectDialogBar and a CustomTitleBar under a LinearLayout
 * root. Inflation through either overload ends in bind, which looks up the four children in order.
 * bind then returns an immutable holder or throws an exception naming the first missing id. The
 * binding creates no fragments and sets no listeners; it only hands out references.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin_cad.R;

public final class OdaDxfDataExportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button exportButton;

    /**
     * Bound as a view only; this class neither adds nor looks up any fragment inside it.
     */
    @NonNull
    public final FragmentContainerView cadConfigContainer;

    /**
     * Keeps its custom type, so the bar's own selection API is reachable without a cast.
     */
    @NonNull
    public final SettingItemSelectDialogBar fileFormatBar;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private, so instances come only from bind after all four children have been checked for
     * null.
     */
    private OdaDxfDataExportBinding(@NonNull LinearLayout rootView,
            @NonNull Button exportButton, @NonNull FragmentContainerView cadConfigContainer,
            @NonNull SettingItemSelectDialogBar fileFormatBar, @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.exportButton = exportButton;
        this.cadConfigContainer = cadConfigContainer;
        this.fileFormatBar = fileFormatBar;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OdaDxfDataExportBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OdaDxfDataExportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root. A non-null parent still
        // supplies layout params for it.
        View root = inflater.inflate(R.layout.activity_oda_dxf_data_export, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OdaDxfDataExportBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks out with id naming the view that was missing.
        // For example, if buttonExport and cadConfigFragmentContainer are found but fileFormatBar
        // is not, the message names fileFormatBar and titleBar is never searched.
        missingId: {
            id = R.id.buttonExport;
            Button exportButton = ViewBindings.findChildViewById(rootView, id);
            if (exportButton == null) {
                break missingId;
            }

            id = R.id.cadConfigFragmentContainer;
            FragmentContainerView cadConfigContainer = ViewBindings.findChildViewById(rootView, id);
            if (cadConfigContainer == null) {
                break missingId;
            }

            id = R.id.fileFormatBar;
            SettingItemSelectDialogBar fileFormatBar = ViewBindings.findChildViewById(rootView, id);
            if (fileFormatBar == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast fails with ClassCastException
            // if the layout root is not a LinearLayout.
            return new OdaDxfDataExportBinding((LinearLayout) rootView, exportButton,
                    cadConfigContainer, fileFormatBar, titleBar);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
