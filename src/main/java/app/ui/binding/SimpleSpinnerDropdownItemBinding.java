/*
 * Wraps a layout whose root is a single CheckedTextView and exposes that view both through getRoot
 * and as text. bind makes no ID lookups, only a null check and a cast, and both inflate overloads
 * load simple_spinner_dropdown_item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.pnsurvey.R;

public final class SimpleSpinnerDropdownItemBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    /**
     * Same object as the root, because both constructor arguments come from one cast of rootView.
     */
    @NonNull
    public final CheckedTextView text;

    private SimpleSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the casts unchanged and produce a binding
        // holding null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any other view type.
        CheckedTextView text = (CheckedTextView) rootView;
        return new SimpleSpinnerDropdownItemBinding((CheckedTextView) rootView, text);
    }

    @NonNull
    public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_spinner_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
