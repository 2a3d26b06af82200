/*
 * Wraps a dropdown item layout whose root is itself a CheckedTextView, so there are no child IDs
 * to look up. bind casts the root and uses that one view as both root and text.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.app.component.coordinatesystem.R;

import java.util.Objects;

public final class SimpleSpinnerDropdownItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final CheckedTextView root;

    @NonNull
    public final CheckedTextView text;

    private SimpleSpinnerDropdownItemBinding(@NonNull CheckedTextView root,
                                             @NonNull CheckedTextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return root;
    }

    @NonNull
    public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Attaching is left to addView below, so inflate returns the inflated CheckedTextView and
        // never the parent.
        View root = inflater.inflate(R.layout.sthlib_app_simple_spinner_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException carrying the message rootView. A root
        // of another view type fails on the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        CheckedTextView textView = (CheckedTextView) rootView;
        return new SimpleSpinnerDropdownItemBinding(textView, textView);
    }
}
