/*
 * Wraps a layout whose LinearLayout root holds two TextViews, the key label and the value label.
 * Both inflate methods lead into bind, which looks the two views up by ID and either builds the
 * binding or throws, naming the first ID it could not find.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.app.component.coordinatesystem.R;

public final class CoordinateTemplateBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvValue;

    private CoordinateTemplateBinding2(@NonNull LinearLayout root, @NonNull TextView tvKey, @NonNull TextView tvValue) {
        this.root = root;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CoordinateTemplateBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinateTemplateBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root itself and
        // the parent only supplies layout parameters. Attaching is left to addView below and
        // happens only when asked.
        View root = inflater.inflate(R.layout.sthlib_app_layout_coordinate_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinateTemplateBinding2 bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup drop to the error path with id still holding
        // the ID being searched. For example, if tv_key is found but tv_value is not, the message
        // names tv_value.
        missingId: {
            id = R.id.tv_key;
            TextView tvKey = (TextView) rootView.findViewById(id);
            if (tvKey != null) {
                id = R.id.tv_value;
                TextView tvValue = (TextView) rootView.findViewById(id);
                if (tvValue != null) {
                    return new CoordinateTemplateBinding2((LinearLayout) rootView, tvKey, tvValue);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
