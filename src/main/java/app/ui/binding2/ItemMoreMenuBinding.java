/*
 * Binds a menu row with an icon, a name text and a remove icon under a ConstraintLayout root. The
 * inflate methods inflate the row and defer to bind. bind finds the three views by ID and builds
 * the binding, or throws with the name of the first ID it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnovex.ui.R;
import androidx.viewbinding.ViewBinding;

/** View binding for sthlib_ui_item_more_menu.xml. */
public final class ItemMoreMenuBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView remove;

    /**
     * Takes remove before nameText, unlike the field order. icon and remove are both ImageViews,
     * so swapping those two arguments in bind would compile but bind them the wrong way round.
     */
    private ItemMoreMenuBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull ImageView remove,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.icon = icon;
        this.remove = remove;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * parent only supplies layout params, because the inflater never attaches the root.
     * attachToParent true adds the root afterwards and needs a non-null parent.
     */
    @NonNull
    public static ItemMoreMenuBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sthlib_ui_item_more_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Field names differ from the IDs: icon comes from ivIcon, remove from ivRemove and nameText
     * from tvName. If ivRemove is missing, id stays at R.id.ivRemove for the message.
     */
    @NonNull
    public static ItemMoreMenuBinding bind(@NonNull View rootView) {
        int id = R.id.ivIcon;
        ImageView icon = rootView.findViewById(id);
        if (icon != null) {
            id = R.id.ivRemove;
            ImageView remove = rootView.findViewById(id);
            if (remove != null) {
                id = R.id.tvName;
                TextView nameText = rootView.findViewById(id);
                if (nameText != null) {
                    // The root must be a ConstraintLayout; otherwise this cast raises
                    // ClassCastException.
                    return new ItemMoreMenuBinding(
                            (ConstraintLayout) rootView,
                            icon,
                            remove,
                            nameText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
