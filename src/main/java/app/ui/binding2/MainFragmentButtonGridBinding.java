/*
 * Binds the two child views of the main fragment button grid layout, an image and a text label, to
 * typed fields. inflate creates the layout and passes its root to bind, and bind can also wrap a
 * root inflated elsewhere. bind checks the icon first, then the label, and throws on the first
 * absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;

/**
 * ViewBinding for layout/sthlib_ui_layout_main_fragment_button_grid.xml.
 */
public final class MainFragmentButtonGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.icon; labelText below is found under R.id.textView.
     */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    private MainFragmentButtonGridBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconImage, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainFragmentButtonGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragmentButtonGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens in the addView call, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sthlib_ui_layout_main_fragment_button_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainFragmentButtonGridBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // If R.id.icon is missing, the block exits at once with id still set to R.id.icon. The
        // label is then never looked up, and only the icon is reported.
        missingId: {
            id = R.id.icon;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            return new MainFragmentButtonGridBinding((LinearLayout) rootView, iconImage, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
