/*
 * Holds typed references to the views of one swipe-menu list item so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order. It stops at the first one absent and
 * throws with that id's resource name; otherwise it builds one instance whose final fields all
 * point into the same view tree. The root view itself must be a SwipeMenuLayout.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.SwipeMenuLayout;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * and never switch to another tree; to show a different row, bind that row's root.
 */
public final class DeviceSettingTemplateItemBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout root;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SwipeMenuLayout swipeMenu;

    @NonNull
    public final LinearLayout itemLayout10;

    @NonNull
    public final LinearLayout itemLayout11;

    @NonNull
    public final LinearLayout itemLayout20;

    @NonNull
    public final LinearLayout itemLayout21;

    @NonNull
    public final FrameLayout deleteLayout;

    @NonNull
    public final FrameLayout editLayout;

    @NonNull
    public final TextView text00;

    @NonNull
    public final TextView text10;

    @NonNull
    public final TextView text11;

    @NonNull
    public final TextView text12;

    @NonNull
    public final TextView text13;

    @NonNull
    public final TextView text20;

    @NonNull
    public final TextView text21;

    @NonNull
    public final TextView text22;

    @NonNull
    public final TextView text23;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView editText;

    /**
     * Only bind calls this, and it performs no checks of its own, relying on bind having rejected
     * every null lookup first.
     */
    private DeviceSettingTemplateItemBinding(@NonNull SwipeMenuLayout root,
            @NonNull ImageView checkIcon, @NonNull ConstraintLayout contentLayout,
            @NonNull SwipeMenuLayout swipeMenu, @NonNull LinearLayout itemLayout10,
            @NonNull LinearLayout itemLayout11, @NonNull LinearLayout itemLayout20,
            @NonNull LinearLayout itemLayout21, @NonNull FrameLayout deleteLayout,
            @NonNull FrameLayout editLayout, @NonNull TextView text00, @NonNull TextView text10,
            @NonNull TextView text11, @NonNull TextView text12, @NonNull TextView text13,
            @NonNull TextView text20, @NonNull TextView text21, @NonNull TextView text22,
            @NonNull TextView text23, @NonNull TextView deleteText, @NonNull TextView editText) {
        this.root = root;
        this.checkIcon = checkIcon;
        this.contentLayout = contentLayout;
        this.swipeMenu = swipeMenu;
        this.itemLayout10 = itemLayout10;
        this.itemLayout11 = itemLayout11;
        this.itemLayout20 = itemLayout20;
        this.itemLayout21 = itemLayout21;
        this.deleteLayout = deleteLayout;
        this.editLayout = editLayout;
        this.text00 = text00;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text20 = text20;
        this.text21 = text21;
        this.text22 = text22;
        this.text23 = text23;
        this.deleteText = deleteText;
        this.editText = editText;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return root;
    }

    @NonNull
    public static DeviceSettingTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceSettingTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root's layout attributes are resolved against it, but always with
        // attachToRoot false, so the inflater returns the layout root itself rather than the
        // parent; attaching, if wanted, is done by hand below.
        View root = inflater.inflate(R.layout.sthlib_app_item_rtk_device_setting_template_, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so a layout lacking any required id fails here
        // at inflation time rather than on first use of a field.
        return bind(root);
    }

    @NonNull
    public static DeviceSettingTemplateItemBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break out of the labeled block, it still holds
        // the id of the view that was not found, and the thrown message names that exact view.
        int id;
        // Labeled block used as a single failure exit: each missing view breaks out of it, and
        // only a full pass reaches the return inside. Lookups run top to bottom and the first
        // absent id wins; if both ly11 and tv20 were missing, the message names ly11.
        missingId: {
            id = R.id.ivCheck;
            // findViewById searches rootView and its descendants and yields null when no view has
            // the id; the result is assigned to the declared type, so a view of another class
            // under this id fails with a ClassCastException instead of the missing-view message.
            ImageView checkIcon = rootView.findViewById(id);
            if (checkIcon == null) {
                break missingId;
            }

            id = R.id.layout_content;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // No lookup here: the root itself is the swipe menu. The cast throws
            // ClassCastException if the inflated root is any other view type, before the remaining
            // lookups run.
            SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

            id = R.id.ly10;
            LinearLayout itemLayout10 = rootView.findViewById(id);
            if (itemLayout10 == null) {
                break missingId;
            }

            id = R.id.ly11;
            LinearLayout itemLayout11 = rootView.findViewById(id);
            if (itemLayout11 == null) {
                break missingId;
            }

            id = R.id.ly20;
            LinearLayout itemLayout20 = rootView.findViewById(id);
            if (itemLayout20 == null) {
                break missingId;
            }

            id = R.id.ly21;
            LinearLayout itemLayout21 = rootView.findViewById(id);
            if (itemLayout21 == null) {
                break missingId;
            }

            id = R.id.lyDelete;
            FrameLayout deleteLayout = rootView.findViewById(id);
            if (deleteLayout == null) {
                break missingId;
            }

            id = R.id.lyEdit;
            FrameLayout editLayout = rootView.findViewById(id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.tv00;
            TextView text00 = rootView.findViewById(id);
            if (text00 == null) {
                break missingId;
            }

            id = R.id.tv10;
            TextView text10 = rootView.findViewById(id);
            if (text10 == null) {
                break missingId;
            }

            id = R.id.tv11;
            TextView text11 = rootView.findViewById(id);
            if (text11 == null) {
                break missingId;
            }

            id = R.id.tv12;
            TextView text12 = rootView.findViewById(id);
            if (text12 == null) {
                break missingId;
            }

            id = R.id.tv13;
            TextView text13 = rootView.findViewById(id);
            if (text13 == null) {
                break missingId;
            }

            id = R.id.tv20;
            TextView text20 = rootView.findViewById(id);
            if (text20 == null) {
                break missingId;
            }

            id = R.id.tv21;
            TextView text21 = rootView.findViewById(id);
            if (text21 == null) {
                break missingId;
            }

            id = R.id.tv22;
            TextView text22 = rootView.findViewById(id);
            if (text22 == null) {
                break missingId;
            }

            id = R.id.tv23;
            TextView text23 = rootView.findViewById(id);
            if (text23 == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView deleteText = rootView.findViewById(id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            // This cast repeats the one above on the same object, so root and swipeMenu end up
            // identical.
            return new DeviceSettingTemplateItemBinding((SwipeMenuLayout) rootView, checkIcon,
                    contentLayout, swipeMenu, itemLayout10, itemLayout11, itemLayout20, itemLayout21,
                    deleteLayout, editLayout, text00, text10, text11, text12, text13, text20,
                    text21, text22, text23, deleteText, editText);
        }
        // getResourceName turns the int id into the package:type/entry form, so the message reads
        // as a resource name rather than a number; it can itself throw Resources.NotFoundException
        // if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // With only tvEdit absent, the message is the prefix followed by the resource name ending
        // in id/tvEdit.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
