/*
 * Wraps one inflated alert-dialog layout and gives typed references to its title, icon, message,
 * scroll area, custom content frames, the three answer buttons and a help button. Callers use
 * inflate or inflateWithParent, which inflate the layout and pass its root to bind, or they call
 * bind directly on a view they have already inflated. bind looks up each required view once, in a
 * fixed order. It then either builds the binding or throws, naming the first view it could not
 * find. Every field is final, so the references stay tied to the one view tree given to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for sthlib_ui_custom_alert_new_dialog.xml.
 */
public final class CustomAlertNewDialogBinding implements ViewBinding {

    /**
     * Root of the layout. bind stores this same LinearLayout object in rootLayout as well, so both
     * fields refer to one view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alertTitle;

    @NonNull
    public final Button buttonCancel;

    @NonNull
    public final Button buttonNo;

    @NonNull
    public final LinearLayout buttonPanel;

    @NonNull
    public final Button buttonYes;

    /**
     * Filled from the view with ID pcenterPanel; the field name and the resource ID differ here.
     */
    @NonNull
    public final LinearLayout centerPanel;

    @NonNull
    public final FrameLayout customPanel;

    /**
     * Filled from the view with ID custom, not customView. It sits beside customPanel, which is
     * also a FrameLayout.
     */
    @NonNull
    public final FrameLayout customView;

    @NonNull
    public final LinearLayout contentPanel;

    @NonNull
    public final ImageButton helpButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView message;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout titleTemplate;

    @NonNull
    public final LinearLayout topPanel;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Parameters arrive in a different order from the field declarations, and bind passes them by
     * position. Reordering either list without the other would still compile but swap views of the
     * same type, such as the three Buttons or the several LinearLayouts.
     */
    private CustomAlertNewDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView alertTitle,
            @NonNull Button buttonCancel,
            @NonNull Button buttonNo,
            @NonNull LinearLayout buttonPanel,
            @NonNull Button buttonYes,
            @NonNull LinearLayout contentPanel,
            @NonNull FrameLayout customView,
            @NonNull FrameLayout customPanel,
            @NonNull ImageButton helpButton,
            @NonNull ImageView icon,
            @NonNull TextView message,
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout centerPanel,
            @NonNull ScrollView scrollView,
            @NonNull LinearLayout titleTemplate,
            @NonNull LinearLayout topPanel) {
        this.rootView = rootView;
        this.alertTitle = alertTitle;
        this.buttonCancel = buttonCancel;
        this.buttonNo = buttonNo;
        this.buttonPanel = buttonPanel;
        this.buttonYes = buttonYes;
        this.contentPanel = contentPanel;
        this.customView = customView;
        this.customPanel = customPanel;
        this.helpButton = helpButton;
        this.icon = icon;
        this.message = message;
        this.rootLayout = rootLayout;
        this.centerPanel = centerPanel;
        this.scrollView = scrollView;
        this.titleTemplate = titleTemplate;
        this.topPanel = topPanel;
    }

    /**
     * Returns the view that bind received, cast to LinearLayout, which is also the value of
     * rootLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add it to a container itself.
     */
    @NonNull
    public static CustomAlertNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so passing parent only lets it build layout
     * params suited to that parent. When attachToParent is true, the root is added afterwards by
     * addView, so parent must be non-null in that case.
     */
    @NonNull
    public static CustomAlertNewDialogBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sthlib_ui_custom_alert_new_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must contain all fifteen looked-up IDs and must itself be a LinearLayout.
     * findViewById also matches the view itself as well as its descendants. Each lookup runs only
     * after the previous one succeeded, so only one missing view is reported even if several are
     * absent.
     */
    @NonNull
    public static CustomAlertNewDialogBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so a null result falls through every
        // nesting level to the throw with that ID still set. For example, if alertTitle,
        // buttonCancel and buttonNo are found but buttonPanel is not, id is R.id.buttonPanel and
        // the message names it.
        int id = R.id.alertTitle;
        TextView alertTitle = rootView.findViewById(id);
        if (alertTitle != null) {
            id = R.id.buttonCancel;
            Button buttonCancel = rootView.findViewById(id);
            if (buttonCancel != null) {
                id = R.id.buttonNo;
                Button buttonNo = rootView.findViewById(id);
                if (buttonNo != null) {
                    id = R.id.buttonPanel;
                    LinearLayout buttonPanel = rootView.findViewById(id);
                    if (buttonPanel != null) {
                        id = R.id.buttonYes;
                        Button buttonYes = rootView.findViewById(id);
                        if (buttonYes != null) {
                            id = R.id.contentPanel;
                            LinearLayout contentPanel = rootView.findViewById(id);
                            if (contentPanel != null) {
                                id = R.id.custom;
                                FrameLayout customView = rootView.findViewById(id);
                                if (customView != null) {
                                    id = R.id.customPanel;
                                    FrameLayout customPanel = rootView.findViewById(id);
                                    if (customPanel != null) {
                                        id = R.id.helpButton;
                                        ImageButton helpButton = rootView.findViewById(id);
                                        if (helpButton != null) {
                                            id = R.id.icon;
                                            ImageView icon = rootView.findViewById(id);
                                            if (icon != null) {
                                                id = R.id.message;
                                                TextView message = rootView.findViewById(id);
                                                if (message != null) {
                                                    // The cast runs only after message is found. A tree
                                                    // that lacks an earlier view therefore fails with
                                                    // the missing-ID exception before a non-LinearLayout
                                                    // root could raise ClassCastException.
                                                    LinearLayout rootLayout = (LinearLayout) rootView;
                                                    id = R.id.pcenterPanel;
                                                    LinearLayout centerPanel = rootView.findViewById(id);
                                                    if (centerPanel != null) {
                                                        id = R.id.scrollView;
                                                        ScrollView scrollView = rootView.findViewById(id);
                                                        if (scrollView != null) {
                                                            id = R.id.title_template;
                                                            LinearLayout titleTemplate = rootView.findViewById(id);
                                                            if (titleTemplate != null) {
                                                                id = R.id.topPanel;
                                                                LinearLayout topPanel = rootView.findViewById(id);
                                                                if (topPanel != null) {
                                                                    // rootLayout is passed twice: once as rootView and
                                                                    // once as rootLayout.
                                                                    return new CustomAlertNewDialogBinding(
                                                                            rootLayout,
                                                                            alertTitle,
                                                                            buttonCancel,
                                                                            buttonNo,
                                                                            buttonPanel,
                                                                            buttonYes,
                                                                            contentPanel,
                                                                            customView,
                                                                            customPanel,
                                                                            helpButton,
                                                                            icon,
                                                                            message,
                                                                            rootLayout,
                                                                            centerPanel,
                                                                            scrollView,
                                                                            titleTemplate,
                                                                            topPanel);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID left
        // in id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
