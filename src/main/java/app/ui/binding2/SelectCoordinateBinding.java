/*
 * Binds the coordinate selection view layout, a LinearLayout root holding a GPS icon, a select
 * icon and a key text, to typed final fields. inflate creates the tree from the layout resource
 * and passes its root to bind, which resolves the three children in order and throws naming the
 * first missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garnovex.ui.R;

public final class SelectCoordinateBinding implements ViewBinding {
    @NonNull
    public final ImageView gpsIcon;
    @NonNull
    public final TextView keyText;
    @NonNull
    public final ImageView selectIcon;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameter order is gpsIcon, selectIcon, keyText, which differs from the field declaration
     * order; bind supplies arguments in this parameter order.
     */
    private SelectCoordinateBinding(@NonNull LinearLayout rootView, @NonNull  ImageView gpsIcon,  @NonNull ImageView selectIcon, @NonNull TextView keyText) {
        this.rootView = rootView;
        this.gpsIcon = gpsIcon;
        this.selectIcon = selectIcon;
        this.keyText = keyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SelectCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectCoordinateBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the inflater returns the new root; attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sthlib_ui_layout_select_coordinate_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectCoordinateBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so a failed lookup leaves that view's ID in place
        // for the message.
        int id = R.id.iv_gps;
        ImageView gpsIcon = (ImageView) rootView.findViewById(id);
        if (gpsIcon != null) {
            id = R.id.iv_select;
            ImageView selectIcon = (ImageView) rootView.findViewById(id);
            if (selectIcon != null) {
                id = R.id.tv_key;
                TextView keyText = (TextView) rootView.findViewById(id);
                if (keyText != null) {
                    // The three views arrive in lookup order iv_gps, iv_select, tv_key, and the
                    // root cast fails with ClassCastException if the root is not a LinearLayout.
                    return new SelectCoordinateBinding((LinearLayout) rootView,gpsIcon,selectIcon,keyText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }


}
