/*
 * Binds a wireless settings screen layout to typed view references. It covers six editable setting
 * bars, four labelled rows, two text views and a scroll view, all under a LinearLayout root.
 * inflate creates the tree and passes it to bind, which resolves each of the thirteen required
 * children by id in a fixed order. bind then casts the root and stores everything in final fields.
 * Any missing child stops the binding with a NullPointerException that names the id. The container
 * field is the root view itself, so getRoot and container give the same object.
 */
package zalrebex.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.UnFocusableScrollView;
import com.garnovex.tserverapp.R;

public final class FragmentWirelessCommunicationZalreBexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingItemEditTextBar deviceEquipmentBar;

    @NonNull
    public final SettingItemEditTextBar devicePanidBar;

    /**
     * The four fields declared from here are the row layouts whose ids start with ll. The text
     * views and the edit bars are held separately, so each row and its contents can be reached on
     * their own.
     */
    @NonNull
    public final LinearLayout communicationModeRow;

    @NonNull
    public final LinearLayout deviceAccessRow;

    @NonNull
    public final LinearLayout targetAddressRow;

    @NonNull
    public final LinearLayout zigbeeRow;

    @NonNull
    public final SettingItemEditTextBar localAddressBar;

    @NonNull
    public final SettingItemEditTextBar localNetworkAddressBar;

    @NonNull
    public final SettingItemEditTextBar networkAddressBar;

    /**
     * Set from the cast root view, not from a looked-up child, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final SettingItemEditTextBar targetAddressBar;

    @NonNull
    public final TextView communicationModeText;

    @NonNull
    public final TextView deviceAccessText;

    /**
     * Resolved from the id wirelessContainer; the field called container is the root.
     */
    @NonNull
    public final UnFocusableScrollView wirelessScroll;

    private FragmentWirelessCommunicationZalreBexBinding(
            @NonNull LinearLayout rootView,
            @NonNull SettingItemEditTextBar deviceEquipmentBar,
            @NonNull SettingItemEditTextBar devicePanidBar,
            @NonNull LinearLayout communicationModeRow,
            @NonNull LinearLayout deviceAccessRow,
            @NonNull LinearLayout targetAddressRow,
            @NonNull LinearLayout zigbeeRow,
            @NonNull SettingItemEditTextBar localAddressBar,
            @NonNull SettingItemEditTextBar localNetworkAddressBar,
            @NonNull SettingItemEditTextBar networkAddressBar,
            @NonNull LinearLayout container,
            @NonNull SettingItemEditTextBar targetAddressBar,
            @NonNull TextView communicationModeText,
            @NonNull TextView deviceAccessText,
            @NonNull UnFocusableScrollView wirelessScroll
    ) {
        this.rootView = rootView;
        this.deviceEquipmentBar = deviceEquipmentBar;
        this.devicePanidBar = devicePanidBar;
        this.communicationModeRow = communicationModeRow;
        this.deviceAccessRow = deviceAccessRow;
        this.targetAddressRow = targetAddressRow;
        this.zigbeeRow = zigbeeRow;
        this.localAddressBar = localAddressBar;
        this.localNetworkAddressBar = localNetworkAddressBar;
        this.networkAddressBar = networkAddressBar;
        this.container = container;
        this.targetAddressBar = targetAddressBar;
        this.communicationModeText = communicationModeText;
        this.deviceAccessText = deviceAccessText;
        this.wirelessScroll = wirelessScroll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWirelessCommunicationZalreBexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root keeps default layout params and is not added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWirelessCommunicationZalreBexBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so the inflater can create layout params that match it. The
        // root is always attached separately below, and only when asked.
        View root = inflater.inflate(R.layout.fragment_wireless_communication_ts_connect, parent,
                false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWirelessCommunicationZalreBexBinding bind(@NonNull View rootView) {
        // Lookups run in this order, and the first null result throws. For example, if both
        // devicePanidBar and llZigbee were absent, the error would name only devicePanidBar,
        // because its check runs first.
        int id = R.id.deviceEquipmentBar;
        SettingItemEditTextBar deviceEquipmentBar = ViewBindings.findChildViewById(rootView, id);
        if (deviceEquipmentBar == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.devicePanidBar;
        SettingItemEditTextBar devicePanidBar = ViewBindings.findChildViewById(rootView, id);
        if (devicePanidBar == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.llCommunicationMode;
        LinearLayout communicationModeRow = ViewBindings.findChildViewById(rootView, id);
        if (communicationModeRow == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.llDeviceAccess;
        LinearLayout deviceAccessRow = ViewBindings.findChildViewById(rootView, id);
        if (deviceAccessRow == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.llTargetAddress;
        LinearLayout targetAddressRow = ViewBindings.findChildViewById(rootView, id);
        if (targetAddressRow == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.llZigbee;
        LinearLayout zigbeeRow = ViewBindings.findChildViewById(rootView, id);
        if (zigbeeRow == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.localAddressBar;
        SettingItemEditTextBar localAddressBar = ViewBindings.findChildViewById(rootView, id);
        if (localAddressBar == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.localNetworkAddressBar;
        SettingItemEditTextBar localNetworkAddressBar = ViewBindings.findChildViewById(rootView, id);
        if (localNetworkAddressBar == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.networkAddressBar;
        SettingItemEditTextBar networkAddressBar = ViewBindings.findChildViewById(rootView, id);
        if (networkAddressBar == null) {
            throw missingId(rootView.getResources(), id);
        }

        // The root is cast once the nine lookups above have passed. A root that is not a
        // LinearLayout throws a ClassCastException here instead of the missing-view error.
        LinearLayout container = (LinearLayout) rootView;

        id = R.id.targetAddressBar;
        SettingItemEditTextBar targetAddressBar = ViewBindings.findChildViewById(rootView, id);
        if (targetAddressBar == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tvCommunicationMode;
        TextView communicationModeText = ViewBindings.findChildViewById(rootView, id);
        if (communicationModeText == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tvDeviceAccess;
        TextView deviceAccessText = ViewBindings.findChildViewById(rootView, id);
        if (deviceAccessText == null) {
            throw missingId(rootView.getResources(), id);
        }

        // Last of the thirteen lookups; reaching the constructor means every required child was
        // found.
        id = R.id.wirelessContainer;
        UnFocusableScrollView wirelessScroll = ViewBindings.findChildViewById(rootView, id);
        if (wirelessScroll == null) {
            throw missingId(rootView.getResources(), id);
        }

        // Arguments follow the constructor's parameter order exactly. The cast root appears twice,
        // once as rootView and once as container, so both fields refer to the same view.
        return new FragmentWirelessCommunicationZalreBexBinding(container,
                deviceEquipmentBar, devicePanidBar, communicationModeRow, deviceAccessRow,
                targetAddressRow, zigbeeRow, localAddressBar, localNetworkAddressBar,
                networkAddressBar, container, targetAddressBar, communicationModeText,
                deviceAccessText, wirelessScroll);
    }

    /**
     * Creates the exception for a missing view without throwing it, so every lookup can end with a
     * throw statement. The message is a fixed prefix followed by the id's full resource name as
     * Resources.getResourceName returns it.
     */
    private static NullPointerException missingId(Resources resources, int id) {
        String resourceName = resources.getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        return new NullPointerException(message);
    }
}
