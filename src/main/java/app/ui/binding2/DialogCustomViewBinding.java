/*
 * Binds the views of the custom-view dialog layout: a FrameLayout for content, plus title, cancel,
 * confirm and divider views. inflate builds the view tree and hands its root to bind, and bind can
 * also wrap a root inflated elsewhere. bind checks the content frame first and then the other four
 * views, stopping at the first absent id, so a returned binding never holds a null field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;

/**
 * ViewBinding for layout/sthlib_ui_dialog_custom_view.xml.
 */
public final class DialogCustomViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up as a FrameLayout, so the view with this id must be of that type or the assignment
     * fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    private DialogCustomViewBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout contentLayout, @NonNull TextView cancelText,
            @NonNull TextView confirmText, @NonNull TextView titleText, @NonNull View dividerView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so the root is not added twice. The addView call below
        // attaches it when asked, and in that case the parent must be non-null.
        View root = inflater.inflate(R.layout.sthlib_ui_dialog_custom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomViewBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // The search order decides which id is reported when more than one view is absent. With
        // both the content frame and the title missing, the break happens at
        // R.id.layDialogCustomContent and only that name appears in the exception.
        missingId: {
            id = R.id.layDialogCustomContent;
            FrameLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.txtCornerDialogCancel;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.txtCornerDialogConfirm;
            TextView confirmText = rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.txtCornerDialogTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            return new DialogCustomViewBinding((LinearLayout) rootView, contentLayout, cancelText,
                    confirmText, titleText, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
