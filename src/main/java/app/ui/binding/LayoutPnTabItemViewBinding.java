/*
 * Binds the layout_pn_tab_item_view layout, whose root element is itself a TextView. No child
 * lookups are needed: the root and the textView field are the same object. Both inflate overloads
 * go through bind.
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

public final class LayoutPnTabItemViewBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    /**
     * This is the root view itself, so it is always the same object that getRoot returns.
     */
    @NonNull
    public final TextView textView;

    private LayoutPnTabItemViewBinding(@NonNull TextView root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static LayoutPnTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPnTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_pn_tab_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPnTabItemViewBinding bind(@NonNull View rootView) {
        // Despite the @NonNull annotation, a null argument is checked and rejected with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here.
        TextView textView = (TextView)rootView;

        return new LayoutPnTabItemViewBinding((TextView) rootView, textView);
    }
}
