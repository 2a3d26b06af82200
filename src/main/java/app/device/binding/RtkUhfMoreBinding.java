/*
 * Binds the views of a screen whose LinearLayout root holds three buttons, a channel select bar,
 * three nested linear layouts and a title bar. Instances come only from bind, which the inflate
 * methods call on the newly inflated root. bind looks up each child in a set order and throws on
 * the first missing id, naming it. The resulting fields are final and share one view tree.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class RtkUhfMoreBinding implements ViewBinding {
    /**
     * Returned by getRoot and taken directly from the view given to bind, not found by id.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button goDefaultButton;

    @NonNull
    public final Button sureButton;

    @NonNull
    public final SettingItemSelectDialogBar channelSelectBar;

    @NonNull
    public final LinearLayout settingTipLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final LinearLayout itemsLayout;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private; reached only from bind once every lookup has returned non-null.
     */
    private RtkUhfMoreBinding(@NonNull LinearLayout root,
            @NonNull Button cancelButton,
            @NonNull Button goDefaultButton,
            @NonNull Button sureButton,
            @NonNull SettingItemSelectDialogBar channelSelectBar,
            @NonNull LinearLayout settingTipLayout,
            @NonNull LinearLayout thirdLayout,
            @NonNull LinearLayout itemsLayout,
            @NonNull CustomTitleBar titleBar) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.goDefaultButton = goDefaultButton;
        this.sureButton = sureButton;
        this.channelSelectBar = channelSelectBar;
        this.settingTipLayout = settingTipLayout;
        this.thirdLayout = thirdLayout;
        this.itemsLayout = itemsLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RtkUhfMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtkUhfMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout root that
        // bind expects; the parent only informs its layout params.
        View root = inflater.inflate(R.layout.sthlib_app_activity_rtk_uhf_more, parent, false);
        // Needs a non-null parent when true; with a null parent addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtkUhfMoreBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it identifies the first missing
        // view.
        int id;
        // Every null check breaks to the throw below; only when all eight lookups succeed is the
        // return reached. Order sets the message: if both btnSure and lyItems were missing,
        // btnSure is reported.
        missingId: {
            id = R.id.btnCancel;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btnGoDefault;
            Button goDefaultButton = rootView.findViewById(id);
            if (goDefaultButton == null) {
                break missingId;
            }

            id = R.id.btnSure;
            Button sureButton = rootView.findViewById(id);
            if (sureButton == null) {
                break missingId;
            }

            id = R.id.channelSelectBar;
            SettingItemSelectDialogBar channelSelectBar = rootView.findViewById(id);
            if (channelSelectBar == null) {
                break missingId;
            }

            id = R.id.layoutSettingTip;
            LinearLayout settingTipLayout = rootView.findViewById(id);
            if (settingTipLayout == null) {
                break missingId;
            }

            id = R.id.ly3;
            LinearLayout thirdLayout = rootView.findViewById(id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.lyItems;
            LinearLayout itemsLayout = rootView.findViewById(id);
            if (itemsLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the root has another type; it
            // runs after all child checks pass.
            return new RtkUhfMoreBinding((LinearLayout) rootView, cancelButton, goDefaultButton,
                    sureButton, channelSelectBar, settingTipLayout, thirdLayout, itemsLayout,
                    titleBar);
        }
        // Turns the numeric id into its package:type/entry name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
