/*
 * Binds a list-item layout with a RelativeLayout root holding one check box and two text views.
 * inflate creates the row and calls bind, which finds the check box, subtitle and title in that
 * order. It throws with the resource name of the first one missing, or else returns an instance
 * whose final fields point into that row.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;

public final class ServerChooseItemBinding implements ViewBinding {
    /**
     * Taken from the view passed to bind and returned by getRoot typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final CheckBox itemCheckBox;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    private ServerChooseItemBinding(@NonNull RelativeLayout root, @NonNull CheckBox itemCheckBox,
            @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.root = root;
        this.itemCheckBox = itemCheckBox;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ServerChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServerChooseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the row root itself is returned; when a parent is given
        // it only supplies layout params.
        View root = inflater.inflate(R.layout.sthlib_app_item_server_choose, parent, false);
        // With true, parent must not be null, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServerChooseItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw below can name the id that was not found.
        int id;
        // Any null result breaks straight to the throw; with cbItemCheck missing, the later two
        // lookups never run.
        missingId: {
            id = R.id.cbItemCheck;
            CheckBox itemCheckBox = rootView.findViewById(id);
            if (itemCheckBox == null) {
                break missingId;
            }

            id = R.id.txtChooseItemSubTitle;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.txtChooseItemTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout, throwing ClassCastException if the layout root has
            // another type.
            return new ServerChooseItemBinding((RelativeLayout) rootView, itemCheckBox, subtitleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
