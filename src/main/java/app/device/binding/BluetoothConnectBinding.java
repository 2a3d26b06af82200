/*
 * Binds the Bluetooth connect layout. inflate loads it and passes the root to bind, which looks up
 * eight views and builds the binding through the private constructor. The fields give callers
 * direct, typed access to the loading row and icon, the search list, three buttons, an outer
 * layout and a checkbox, with no repeated lookups. The lookups run in one fixed order and stop at
 * the first view not found; that view's resource name goes into a NullPointerException. Otherwise
 * an instance is returned with every field non-null.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.garnovex.app.component.device.R;

public final class BluetoothConnectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout blueLoadingLayout;

    @NonNull
    public final RecyclerView blueSearchList;

    @NonNull
    public final ImageView blueSearchLoadingIcon;

    @NonNull
    public final Button connectButton;

    @NonNull
    public final Button debugButton;

    @NonNull
    public final Button searchButton;

    @NonNull
    public final LinearLayout bluetoothLayout;

    @NonNull
    public final CheckBox showCheckBox;

    private BluetoothConnectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blueLoadingLayout,
            @NonNull RecyclerView blueSearchList, @NonNull ImageView blueSearchLoadingIcon,
            @NonNull Button connectButton, @NonNull Button debugButton, @NonNull Button searchButton,
            @NonNull LinearLayout bluetoothLayout, @NonNull CheckBox showCheckBox) {
        this.root = rootView;
        this.blueLoadingLayout = blueLoadingLayout;
        this.blueSearchList = blueSearchList;
        this.blueSearchLoadingIcon = blueSearchLoadingIcon;
        this.connectButton = connectButton;
        this.debugButton = debugButton;
        this.searchButton = searchButton;
        this.bluetoothLayout = bluetoothLayout;
        this.showCheckBox = showCheckBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BluetoothConnectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-supplied layout params and is not
        // attached. The caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BluetoothConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sthlib_app_layout_device_connect_bluetooth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BluetoothConnectBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup. When a break leaves this labeled block, id still
        // names the view that was not found, and the lines after the block report it.
        missingId: {
            id = R.id.blueLoadingLayout;
            LinearLayout blueLoadingLayout = rootView.findViewById(id);
            if (blueLoadingLayout == null) {
                break missingId;
            }

            id = R.id.blueSearch;
            RecyclerView blueSearchList = rootView.findViewById(id);
            if (blueSearchList == null) {
                break missingId;
            }

            id = R.id.blueSearchLoading;
            ImageView blueSearchLoadingIcon = rootView.findViewById(id);
            if (blueSearchLoadingIcon == null) {
                break missingId;
            }

            // The demo layout binding looks up the same id name for its connect button.
            // findViewById only searches rootView and its descendants, so the match comes from
            // this layout.
            id = R.id.buttonConnect;
            Button connectButton = rootView.findViewById(id);
            if (connectButton == null) {
                break missingId;
            }

            id = R.id.buttonDebug;
            Button debugButton = rootView.findViewById(id);
            if (debugButton == null) {
                break missingId;
            }

            id = R.id.buttonSearch;
            Button searchButton = rootView.findViewById(id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.layoutBluetooth;
            LinearLayout bluetoothLayout = rootView.findViewById(id);
            if (bluetoothLayout == null) {
                break missingId;
            }

            id = R.id.showCheckBox;
            CheckBox showCheckBox = rootView.findViewById(id);
            if (showCheckBox == null) {
                break missingId;
            }

            // The views are passed in the constructor's parameter order. Several share a type
            // (three Buttons and two LinearLayouts), so a swap would still compile and silently
            // bind the wrong view.
            return new BluetoothConnectBinding((LinearLayout) rootView, blueLoadingLayout, blueSearchList,
                    blueSearchLoadingIcon, connectButton, debugButton, searchButton, bluetoothLayout, showCheckBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
