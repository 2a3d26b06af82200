/*
 * Binds the layout R.layout.sthlib_app_layout_wifi_search_connect to seven typed child views plus
 * its LinearLayout root. inflate and inflateAttached inflate the layout and pass the root to bind,
 * which finds each child by id and throws on the first one it cannot find. If all are found, the
 * private constructor stores them, and getRoot returns the root.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTitleBar;

public final class WifiSearchConnectBinding implements ViewBinding {
    @NonNull
    public final Button btnAdd;

    /**
     * Declared as an ImageView despite its name, so bind casts the view with id btnSetting to
     * ImageView and fails with ClassCastException if it is a Button.
     */
    @NonNull
    public final ImageView btnSetting;

    @NonNull
    public final ImageView loadingWifiImage;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * A LinearLayout inside the tree, found under id layoutSearchWifi, and separate from the root
     * returned by getRoot.
     */
    @NonNull
    public final LinearLayout searchWifiLayout;

    @NonNull
    public final ListView wifiListView;

    @NonNull
    public final TextView loadingTipsText;

    @NonNull
    public final CustomTitleBar titleBar;

    private WifiSearchConnectBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
            @NonNull ImageView btnSetting, @NonNull ImageView loadingWifiImage,
            @NonNull LinearLayout searchWifiLayout, @NonNull ListView wifiListView,
            @NonNull TextView loadingTipsText, @NonNull CustomTitleBar titleBar) {
        this.rootLayout = rootView;
        this.btnAdd = btnAdd;
        this.btnSetting = btnSetting;
        this.loadingWifiImage = loadingWifiImage;
        this.searchWifiLayout = searchWifiLayout;
        this.wifiListView = wifiListView;
        this.loadingTipsText = loadingTipsText;
        this.titleBar = titleBar;
    }

    @NonNull
    public static WifiSearchConnectBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early means a required view is missing; id holds its resource id
        missingId: {
        // Order of lookups decides which id the error reports when more than one view is absent.
        id = R.id.btnAdd;
        Button btnAdd = (Button)rootView.findViewById(id);
        if (btnAdd == null) {
            break missingId;
        }
        id = R.id.btnSetting;
        ImageView btnSetting = (ImageView)rootView.findViewById(id);
        if (btnSetting == null) {
            break missingId;
        }
        id = R.id.imageViewLoadingWifi;
        ImageView loadingWifiImage = (ImageView)rootView.findViewById(id);
        if (loadingWifiImage == null) {
            break missingId;
        }
        id = R.id.layoutSearchWifi;
        LinearLayout searchWifiLayout = (LinearLayout)rootView.findViewById(id);
        if (searchWifiLayout == null) {
            break missingId;
        }
        id = R.id.listViewWifi;
        ListView wifiListView = (ListView)rootView.findViewById(id);
        if (wifiListView == null) {
            break missingId;
        }
        id = R.id.textViewLoadingTips;
        TextView loadingTipsText = (TextView)rootView.findViewById(id);
        if (loadingTipsText == null) {
            break missingId;
        }
        id = R.id.titleBar;
        CustomTitleBar titleBar = (CustomTitleBar)rootView.findViewById(id);
        if (titleBar == null) {
            break missingId;
        }
        // The root must itself be a LinearLayout, or this cast throws after all seven lookups
        // succeed.
        return new WifiSearchConnectBinding((LinearLayout)rootView, btnAdd, btnSetting, loadingWifiImage, searchWifiLayout, wifiListView, loadingTipsText, titleBar);
        }
        // Reached only after a break, with id holding the failed lookup: if listViewWifi is
        // absent, the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WifiSearchConnectBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflater with no parent to base layout parameters on, and the
        // view stays detached.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static WifiSearchConnectBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sthlib_app_layout_wifi_search_connect, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; the view is added before
            // binding, so a missing child throws while it stays attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
