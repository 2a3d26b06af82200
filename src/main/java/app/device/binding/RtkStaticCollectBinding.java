/*
 * Binds the views of a screen laid out under a LinearLayout root, exposing two buttons, five
 * select-dialog bars, a switch bar, a scroll view and a title bar as final fields. inflate creates
 * the layout and delegates to bind. bind finds each child by id in a fixed order and either builds
 * the instance or throws, naming the first id it could not find. All fields refer into the one
 * view tree handed to bind.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

public final class RtkStaticCollectBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot; unlike the child fields it is not looked up but taken
     * from the view passed to bind.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button buttonConnect;

    @NonNull
    public final Button buttonDisconnect;

    @NonNull
    public final SettingItemSelectDialogBar pointNameBar;

    @NonNull
    public final SettingItemSelectDialogBar antennaHighBar;

    @NonNull
    public final SettingItemSelectDialogBar closingAngleBar;

    @NonNull
    public final SettingItemSelectDialogBar pdopBar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final SettingItemSelectDialogBar intervalBar;

    @NonNull
    public final SettingItemSwitchBar recordStartBar;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Only bind calls this, after each argument has passed its null check, so every field meets
     * its NonNull annotation.
     */
    private RtkStaticCollectBinding(@NonNull LinearLayout root,
            @NonNull Button buttonConnect,
            @NonNull Button buttonDisconnect,
            @NonNull SettingItemSelectDialogBar pointNameBar,
            @NonNull SettingItemSelectDialogBar antennaHighBar,
            @NonNull SettingItemSelectDialogBar closingAngleBar,
            @NonNull SettingItemSelectDialogBar pdopBar,
            @NonNull ScrollView scrollView,
            @NonNull SettingItemSelectDialogBar intervalBar,
            @NonNull SettingItemSwitchBar recordStartBar,
            @NonNull CustomTitleBar titleBar) {
        this.root = root;
        this.buttonConnect = buttonConnect;
        this.buttonDisconnect = buttonDisconnect;
        this.pointNameBar = pointNameBar;
        this.antennaHighBar = antennaHighBar;
        this.closingAngleBar = closingAngleBar;
        this.pdopBar = pdopBar;
        this.scrollView = scrollView;
        this.intervalBar = intervalBar;
        this.recordStartBar = recordStartBar;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RtkStaticCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtkStaticCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root rather than
        // the parent; parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.sthlib_app_activity_rtk_static_collect, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException, so a
        // parent is required whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtkStaticCollectBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the failure path below can report which id was absent.
        int id;
        // A break from any check jumps past the return to the throw. The checks run top to bottom,
        // so if both scrollView1 and titleBar were absent, only scrollView1 is reported.
        missingId: {
            id = R.id.buttonStaticCollectConnect;
            Button buttonConnect = rootView.findViewById(id);
            if (buttonConnect == null) {
                break missingId;
            }

            id = R.id.buttonStaticCollectDisConnect;
            Button buttonDisconnect = rootView.findViewById(id);
            if (buttonDisconnect == null) {
                break missingId;
            }

            id = R.id.layoutPointName;
            SettingItemSelectDialogBar pointNameBar = rootView.findViewById(id);
            if (pointNameBar == null) {
                break missingId;
            }

            id = R.id.layoutStaticCollectAntennaHigh;
            SettingItemSelectDialogBar antennaHighBar = rootView.findViewById(id);
            if (antennaHighBar == null) {
                break missingId;
            }

            id = R.id.layoutStaticCollectClosingAngle;
            SettingItemSelectDialogBar closingAngleBar = rootView.findViewById(id);
            if (closingAngleBar == null) {
                break missingId;
            }

            id = R.id.layoutStaticCollectPdop;
            SettingItemSelectDialogBar pdopBar = rootView.findViewById(id);
            if (pdopBar == null) {
                break missingId;
            }

            id = R.id.scrollView1;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.staticCollectIntervalBar;
            SettingItemSelectDialogBar intervalBar = rootView.findViewById(id);
            if (intervalBar == null) {
                break missingId;
            }

            id = R.id.staticCollectRecordStartBar;
            SettingItemSwitchBar recordStartBar = rootView.findViewById(id);
            if (recordStartBar == null) {
                break missingId;
            }

            // findViewById returns the first view in this tree carrying the id, so the id has to
            // be unique within the layout for this field to reach the intended bar.
            id = R.id.titleBar;
            CustomTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout; it
            // runs only after every child lookup has succeeded.
            return new RtkStaticCollectBinding((LinearLayout) rootView, buttonConnect,
                    buttonDisconnect, pointNameBar, antennaHighBar, closingAngleBar, pdopBar,
                    scrollView, intervalBar, recordStartBar, titleBar);
        }
        // Converts the int id to its full resource name for the message; a missing titleBar yields
        // a name ending in id/titleBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
