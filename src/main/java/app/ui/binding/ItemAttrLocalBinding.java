/*
 * Binds the list item layout item_pn_attr_local, whose root is a RelativeLayout, to three
 * TextViews for delete, name and use. bind looks up the three TextViews by id. The layout field is
 * not looked up; it is the root itself, so layout and getRoot() return the same object. A missing
 * TextView makes bind throw a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;

public final class ItemAttrLocalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView deleteView;

    /**
     * Same object as rootView; bind fills it from the root instead of from a child lookup.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView useView;

    private ItemAttrLocalBinding(@NonNull RelativeLayout rootView, @NonNull TextView deleteView,
            @NonNull RelativeLayout layout, @NonNull TextView nameView, @NonNull TextView useView) {
        this.rootView = rootView;
        this.deleteView = deleteView;
        this.layout = layout;
        this.nameView = nameView;
        this.useView = useView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttrLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttrLocalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; if attachToParent is true the parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.item_pn_attr_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttrLocalBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.item_attr_local_delete;
            TextView deleteView = ViewBindings.findChildViewById(rootView, id);
            if (deleteView == null) {
                break missingId;
            }

            // Taking the root directly needs no id and no null check, so id is left unchanged
            // here. A root that is not a RelativeLayout throws ClassCastException at this point,
            // before the name and use views are looked up.
            RelativeLayout layout = (RelativeLayout) rootView;

            id = R.id.item_attr_local_name;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            // If the delete and name views exist but the use view does not, id is
            // R.id.item_attr_local_use when the block is left, and the message names it.
            id = R.id.item_attr_local_use;
            TextView useView = ViewBindings.findChildViewById(rootView, id);
            if (useView == null) {
                break missingId;
            }

            return new ItemAttrLocalBinding((RelativeLayout) rootView, deleteView, layout, nameView,
                    useView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
