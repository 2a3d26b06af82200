/*
 * Gives typed access to a dialog title row that holds a title text, an icon and a select-all check
 * box inside a title_template container. inflate and inflateWithParent inflate the layout and pass
 * its root to bind. bind finds the four views by ID and builds the binding, or throws naming the
 * first ID it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;
import androidx.viewbinding.ViewBinding;

/** View binding for sthlib_ui_custom_alert_title_with_all_select.xml. */
public final class CustomAlertTitleWithAllSelectBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alertTitle;

    @NonNull
    public final CheckBox checkBoxAllSelect;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout titleTemplate;

    private CustomAlertTitleWithAllSelectBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView alertTitle,
            @NonNull CheckBox checkBoxAllSelect,
            @NonNull ImageView icon,
            @NonNull LinearLayout titleTemplate) {
        this.rootView = rootView;
        this.alertTitle = alertTitle;
        this.checkBoxAllSelect = checkBoxAllSelect;
        this.icon = icon;
        this.titleTemplate = titleTemplate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomAlertTitleWithAllSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself; parent only shapes its layout params. With
     * attachToParent true, the root is added afterwards, which needs a non-null parent.
     */
    @NonNull
    public static CustomAlertTitleWithAllSelectBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sthlib_ui_custom_alert_title_with_all_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomAlertTitleWithAllSelectBinding bind(@NonNull View rootView) {
        // Lookups run in the order alertTitle, checkBoxAllSelect, icon, title_template, and id
        // keeps the one being tried. A tree that has alertTitle but lacks checkBoxAllSelect
        // therefore reports R.id.checkBoxAllSelect.
        int id = R.id.alertTitle;
        TextView alertTitle = rootView.findViewById(id);
        if (alertTitle != null) {
            id = R.id.checkBoxAllSelect;
            CheckBox checkBoxAllSelect = rootView.findViewById(id);
            if (checkBoxAllSelect != null) {
                id = R.id.icon;
                ImageView icon = rootView.findViewById(id);
                if (icon != null) {
                    id = R.id.title_template;
                    LinearLayout titleTemplate = rootView.findViewById(id);
                    if (titleTemplate != null) {
                        // The root is cast without a check. A root that is not a LinearLayout
                        // raises ClassCastException here, and only after all four lookups have
                        // succeeded.
                        return new CustomAlertTitleWithAllSelectBinding(
                                (LinearLayout) rootView,
                                alertTitle,
                                checkBoxAllSelect,
                                icon,
                                titleTemplate);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
