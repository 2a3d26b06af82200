/*
 * Binds the layout_stake_file_import_item layout, whose root is a LinearLayout, to an ImageView
 * and a TextView. Both inflate overloads go through bind. bind checks the icon first and then the
 * text, and throws NullPointerException naming the first id not found, so a returned binding never
 * holds null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;

public final class LayoutStakeFileImportItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView stakeFileImportItemIcon;

    @NonNull
    public final TextView stakeFileImportItemText;

    /**
     * The constructor is private, so instances only come from bind. It stores the references
     * without copying them.
     */
    private LayoutStakeFileImportItemBinding(@NonNull LinearLayout root,
            @NonNull ImageView stakeFileImportItemIcon, @NonNull TextView stakeFileImportItemText) {
        this.root = root;
        this.stakeFileImportItemIcon = stakeFileImportItemIcon;
        this.stakeFileImportItemText = stakeFileImportItemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutStakeFileImportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStakeFileImportItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is called with attachToRoot false, so the returned binding's root is this
        // layout, not the parent. The parent, when given, still supplies layout params.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_stake_file_import_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStakeFileImportItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The first missing child breaks out of this block, and id keeps its value for the error
        // message.
        missingId: {
            id = R.id.stake_file_import_item_icon;
            // findChildViewById searches below the root and returns null when no view has the id.
            // A view of another class at this id throws ClassCastException on assignment.
            ImageView stakeFileImportItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (stakeFileImportItemIcon == null) {
                break missingId;
            }

            id = R.id.stake_file_import_item_text;
            TextView stakeFileImportItemText = ViewBindings.findChildViewById(rootView, id);
            if (stakeFileImportItemText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both
            // children were found.
            return new LayoutStakeFileImportItemBinding((LinearLayout) rootView,
                    stakeFileImportItemIcon, stakeFileImportItemText);
        }
        // If both views are missing, this names stake_file_import_item_icon, because it is checked
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
