/*
 * Wraps a spinner item layout whose root is a single TextView. bind exposes that one view both as
 * root and as text, with no ID lookup.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.app.component.coordinatesystem.R;

import java.util.Objects;

public final class SimpleSpinnerItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView text;

    private SimpleSpinnerItemBinding(@NonNull TextView root,
                                     @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // With attach set to false, the inflater hands back the TextView itself, which bind needs.
        // addView then attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.sthlib_app_simple_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleSpinnerItemBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView, and a non-TextView root fails on the
        // cast that follows.
        Objects.requireNonNull(rootView, "rootView");
        TextView textView = (TextView) rootView;
        // root and text are the same TextView, so a change made through either field affects one
        // view.
        return new SimpleSpinnerItemBinding(textView, textView);
    }
}
