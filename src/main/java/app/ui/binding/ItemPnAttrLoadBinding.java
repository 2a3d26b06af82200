/*
 * Binds item_pn_attr_load, a RelativeLayout row with name, date and status text views and a
 * ProgressBar, into a typed holder. inflate builds the row and hands it to bind. bind resolves the
 * four children in order (date, name, progress, status) and throws naming the first one missing.
 * The constructor is private, so every instance comes from bind with all four views present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;

// ===== ViewBindings: item_pn_attr_load =====
public final class ItemPnAttrLoadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * From id item_attr_load_date; the other fields use ids with the same item_attr_load_ prefix.
     */
    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusText;

    private ItemPnAttrLoadBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateText,
                                @NonNull TextView nameText, @NonNull ProgressBar progressBar,
                                @NonNull TextView statusText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.nameText = nameText;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPnAttrLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPnAttrLoadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout parameters at inflation; attaching is a separate step
        // below.
        View root = inflater.inflate(R.layout.item_pn_attr_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPnAttrLoadBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If only the status text were missing, the first three lookups succeed and the error
        // names item_attr_load_status, the last id tried.
        missingId: {
            id = R.id.item_attr_load_date;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.item_attr_load_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.item_attr_load_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.item_attr_load_status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Requires a RelativeLayout root; another root type throws ClassCastException here
            // rather than the missing-view error.
            return new ItemPnAttrLoadBinding((RelativeLayout) rootView, dateText, nameText, progressBar,
                    statusText);
        }
        // The exception type is NullPointerException even though nothing was dereferenced; callers
        // that catch it find the resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
