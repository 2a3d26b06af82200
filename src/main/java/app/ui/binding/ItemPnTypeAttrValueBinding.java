/*
 * Gives typed access to a two-TextView row from item_pn_type_attr_value, inside a LinearLayout
 * root: one view for an attribute name and one for its value. inflate creates the row and hands it
 * to bind, and bind can also be called on a row that already exists. bind fails with a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;

public final class ItemPnTypeAttrValueBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * From R.id.tv_attr_name; attrValueView below comes from R.id.tv_attr_value.
     */
    @NonNull
    public final TextView attrNameView;

    @NonNull
    public final TextView attrValueView;

    private ItemPnTypeAttrValueBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAttrName, @NonNull TextView tvAttrValue) {
        this.rootView = rootView;
        this.attrNameView = tvAttrName;
        this.attrValueView = tvAttrValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPnTypeAttrValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPnTypeAttrValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only provides layout params here; attaching happens separately when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_pn_type_attr_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPnTypeAttrValueBinding bind(@NonNull View rootView) {
        int id;
        // tv_attr_name is checked before tv_attr_value, so if both are missing the message names
        // tv_attr_name.
        missingId: {
            id = R.id.tv_attr_name;
            TextView tvAttrName = ViewBindings.findChildViewById(rootView, id);
            if (tvAttrName == null) {
                break missingId;
            }

            id = R.id.tv_attr_value;
            TextView tvAttrValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAttrValue == null) {
                break missingId;
            }

            // Needs the bound view to be a LinearLayout, otherwise the cast fails.
            return new ItemPnTypeAttrValueBinding((LinearLayout) rootView, tvAttrName, tvAttrValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
