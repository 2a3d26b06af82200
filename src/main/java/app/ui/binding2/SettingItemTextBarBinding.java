/*
 * Binds a settings row that shows a key, a value, a unit and an image on the right side. The
 * inflate methods inflate the row and pass its root to bind. bind casts the root to LinearLayout,
 * finds the four child views by ID and builds the binding, or throws naming the first ID it could
 * not find.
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

import com.garnovex.ui.R;
import androidx.viewbinding.ViewBinding;

/** View binding for sthlib_ui_layout_setting_item_text_bar.xml. */
public final class SettingItemTextBarBinding implements ViewBinding {

    /**
     * Holds the same object as rootLayout once bind has run.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgTextBarRightRow;

    @NonNull
    public final TextView keyText;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView valueText;

    /**
     * Parameter order differs from field order. keyText, unitText and valueText are all TextViews,
     * so a positional mix-up in bind would compile and show each text in the wrong view.
     */
    private SettingItemTextBarBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView imgTextBarRightRow,
            @NonNull TextView keyText,
            @NonNull TextView unitText,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.imgTextBarRightRow = imgTextBarRightRow;
        this.keyText = keyText;
        this.unitText = unitText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingItemTextBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * The inflater never attaches the root; parent only shapes its layout params. attachToParent
     * true adds the root afterwards and needs a non-null parent.
     */
    @NonNull
    public static SettingItemTextBarBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_item_text_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingItemTextBarBinding bind(@NonNull View rootView) {
        // The root view itself is also exposed as rootLayout.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when every child is present.
        int id = R.id.imgTextBarRightRow;
        ImageView imgTextBarRightRow = rootView.findViewById(id);
        if (imgTextBarRightRow != null) {
            id = R.id.tvKey;
            TextView keyText = rootView.findViewById(id);
            if (keyText != null) {
                id = R.id.tvUnit;
                TextView unitText = rootView.findViewById(id);
                if (unitText != null) {
                    id = R.id.tvValue;
                    TextView valueText = rootView.findViewById(id);
                    if (valueText != null) {
                        return new SettingItemTextBarBinding(
                                (LinearLayout) rootView,
                                rootLayout,
                                imgTextBarRightRow,
                                keyText,
                                unitText,
                                valueText);
                    }
                }
            }
        }
        // The message names, for example, R.id.tvUnit when tvKey was found but tvUnit was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
