/*
 * Binds the views of the common tip dialog layout to typed fields. An instance is built by one of
 * the two inflate methods, which inflate the layout and pass its root to bind, or by calling bind
 * directly on a root inflated elsewhere. bind looks up the cancel, confirm, message, title and
 * divider views in a fixed order and throws on the first one that is absent, so a returned binding
 * holds all five views. The fields are final and set once in the private constructor.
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
 * ViewBinding for layout/sthlib_ui_dialog_common_tip.xml.
 */
public final class DialogCommonTipBinding2 implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to LinearLayout, so a root of
     * any other type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    private DialogCommonTipBinding2(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
            @NonNull TextView confirmText, @NonNull TextView messageText,
            @NonNull TextView titleText, @NonNull View divider) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.messageText = messageText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonTipBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToParent false, so the root gets no layout params from a
        // container and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonTipBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. The
        // addView call below does the attaching, so when attachToParent is true the parent must be
        // non-null.
        View root = inflater.inflate(R.layout.sthlib_ui_dialog_common_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonTipBinding2 bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block while id still holds the view that failed. For
        // example, if the confirm view is absent, id is R.id.txtCornerDialogConfirm and the
        // message names that resource. The return inside the block runs only when all five lookups
        // succeed.
        missingId: {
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

            id = R.id.txtCornerDialogMessage;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.txtCornerDialogTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            return new DialogCommonTipBinding2((LinearLayout) rootView, cancelText, confirmText,
                    messageText, titleText, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
