/*
 * Binds item_pn_attr_edit, a FrameLayout whose one required child is a SelectItemTextBar, into a
 * typed holder. inflate builds the tree and calls bind. bind finds the child by id sitb_item and
 * returns a holder, or throws NullPointerException with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;
import com.garnovex.pnsurvey.common.view.SelectItemTextBar;

// ===== ViewBindings: item_pn_attr_edit =====
public final class ItemPnAttrEditBinding implements ViewBinding {
    /**
     * Unlike most bindings here, the root is a FrameLayout, so getRoot returns FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SelectItemTextBar itemTextBar;

    private ItemPnAttrEditBinding(@NonNull FrameLayout rootView,
                                @NonNull SelectItemTextBar itemTextBar) {
        this.rootView = rootView;
        this.itemTextBar = itemTextBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPnAttrEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPnAttrEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the next step adds it to parent only when asked, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_pn_attr_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPnAttrEditBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.sitb_item;
            SelectItemTextBar itemTextBar = ViewBindings.findChildViewById(rootView, id);
            if (itemTextBar == null) {
                break missingId;
            }

            // Casting to FrameLayout throws ClassCastException if the layout root changes to
            // another type.
            return new ItemPnAttrEditBinding((FrameLayout) rootView, itemTextBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
