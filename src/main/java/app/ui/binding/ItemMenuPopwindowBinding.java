/*
 * Binds item_pn_menu_popwindow, a layout whose root is itself a TextView. No child ids are looked
 * up, so rootView and itemView are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.pnsurvey.R;

public final class ItemMenuPopwindowBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView itemView;

    private ItemMenuPopwindowBinding(@NonNull TextView rootView, @NonNull TextView itemView) {
        this.rootView = rootView;
        this.itemView = itemView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuPopwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pn_menu_popwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuPopwindowBinding bind(@NonNull View rootView) {
        // With no child ids to report, the explicit check gives a NullPointerException labelled
        // "rootView" instead of failing later on the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here. The same reference fills
        // both constructor arguments.
        TextView textView = (TextView) rootView;
        return new ItemMenuPopwindowBinding((TextView) rootView, textView);
    }
}
