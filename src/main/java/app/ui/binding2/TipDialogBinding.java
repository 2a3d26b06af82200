/*
 * Binds the single-button tip dialog layout, a LinearLayout root holding button, message and title
 * text views plus a divider, to typed final fields. inflate builds the tree from the layout
 * resource and forwards its root to bind. bind looks up the four children in order and builds the
 * binding only when all are present, otherwise it throws naming the first missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garnovex.ui.R;

public final class TipDialogBinding implements ViewBinding {
    @NonNull
    public final TextView buttonText;
    @NonNull
    public final TextView messageText;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View vDivider;

    /**
     * Arguments come in bind's lookup order: button, message and title text, then the divider.
     */
    private TipDialogBinding(@NonNull LinearLayout rootView2, @NonNull TextView buttonText2, @NonNull TextView messageText2, @NonNull TextView titleText2, @NonNull View vDivider2) {
        this.rootView = rootView2;
        this.buttonText = buttonText2;
        this.messageText = messageText2;
        this.titleText = titleText2;
        this.vDivider = vDivider2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the call returns the new root rather than the parent; the manual
        // addView below needs a non-null parent when attachToParent is true.
        View root2 = inflater.inflate(R.layout.sthlib_ui_dialog_single_button_tip_dialog, parent,
                false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static TipDialogBinding bind(@NonNull View rootView2) {
        // id is reassigned before each lookup so a failure leaves the missing view's ID for the
        // message.
        int id = R.id.txtCornerDialogButton;
        TextView txtCornerDialogButton2 = (TextView) rootView2.findViewById(id);
        if (txtCornerDialogButton2 != null) {
            id = R.id.txtCornerDialogMessage;
            TextView txtCornerDialogMessage2 = (TextView) rootView2.findViewById(id);
            if (txtCornerDialogMessage2 != null) {
                id = R.id.txtCornerDialogTitle;
                TextView txtCornerDialogTitle2 = (TextView) rootView2.findViewById(id);
                if (txtCornerDialogTitle2 != null) {
                    id = R.id.v_divider;
                    // Looked up without a cast, so any view type under v_divider is accepted.
                    View v_divider2 = rootView2.findViewById(id);
                    if (v_divider2 != null) {
                        // The root cast throws ClassCastException if the layout's root is not a
                        // LinearLayout.
                        return new TipDialogBinding((LinearLayout) rootView2, txtCornerDialogButton2, txtCornerDialogMessage2, txtCornerDialogTitle2, v_divider2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
