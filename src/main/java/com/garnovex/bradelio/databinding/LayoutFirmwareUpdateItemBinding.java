/*
 * Gives typed access to the four views of one firmware-update list item: a check box, a progress
 * bar and two text views. inflate builds the item's view tree and bind finds each child by id,
 * storing them under field names that differ from the XML ids. A missing child makes bind throw
 * with that child's resource name.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.bradelio.R;

public final class LayoutFirmwareUpdateItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by id cb; the three fields after this one are likewise renamed from the ids
     * progressBar, tvName and tvProgressText.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView progressText;

    /**
     * Parameters keep the XML id names and the body maps them to the field names, so renaming here
     * must keep that mapping intact.
     */
    private LayoutFirmwareUpdateItemBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cb, @NonNull ProgressBar progressBar,
            @NonNull TextView tvName, @NonNull TextView tvProgressText) {
        this.rootView = rootView;
        this.checkBox = cb;
        this.progressBar = progressBar;
        this.nameText = tvName;
        this.progressText = tvProgressText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFirmwareUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFirmwareUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds to parent only when asked; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_firmware_update_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFirmwareUpdateItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // Lookups run in the order cb, progressBar, tvName, tvProgressText, and the first one
        // missing is the one reported, even if later ones are absent too.
        missingId: {
            id = R.id.cb;
            CheckBox cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvProgressText;
            TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all four lookups have succeeded.
            return new LayoutFirmwareUpdateItemBinding((LinearLayout) rootView, cb, progressBar,
                    tvName, tvProgressText);
        }
        // Resolves the id left by the failed step to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
