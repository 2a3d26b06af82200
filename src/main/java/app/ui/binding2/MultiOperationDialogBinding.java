/*
 * Binds the views of the multi-operation dialog layout: a title text with a divider, a
 * LinearLayout container and a cancel text. The two inflate methods build the view tree and pass
 * its root to bind, and bind can also wrap an existing root. bind resolves the four ids in order
 * and throws a NullPointerException naming the first one missing, so a constructed binding has no
 * null field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;

/**
 * ViewBinding for layout/sthlib_ui_dialog_multi_operation_dialog.xml.
 */
public final class MultiOperationDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View titleDivider;

    /**
     * Looked up as a LinearLayout; this binding only references it and adds no children to it.
     */
    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView cancelText;

    private MultiOperationDialogBinding(@NonNull LinearLayout rootView,
            @NonNull View titleDivider, @NonNull LinearLayout itemContainer,
            @NonNull TextView titleText, @NonNull TextView cancelText) {
        this.rootView = rootView;
        this.titleDivider = titleDivider;
        this.itemContainer = itemContainer;
        this.titleText = titleText;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The root is attached by addView when
        // attachToParent is true, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.sthlib_ui_dialog_multi_operation_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiOperationDialogBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // The search order is divider, container, title, cancel. If both the title and cancel
        // views are absent, the break happens at R.id.tv_title and only that name is reported.
        missingId: {
            id = R.id.divider_title;
            View titleDivider = rootView.findViewById(id);
            if (titleDivider == null) {
                break missingId;
            }

            id = R.id.ll_item_container;
            LinearLayout itemContainer = rootView.findViewById(id);
            if (itemContainer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.txtCornerDialogCancel;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            return new MultiOperationDialogBinding((LinearLayout) rootView, titleDivider,
                    itemContainer, titleText, cancelText);
        }
        // The resource name, not the raw integer, is what goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
