/*
 * Gives typed, non-null access to the twelve child views of the layout
 * R.layout.sthlib_app_activity_cors_data_list_manager. inflate and inflateAttached inflate that
 * layout and pass the root to bind. bind can also be called directly on a tree inflated elsewhere.
 * bind looks up each child by resource id and throws at the first one it cannot find; otherwise it
 * hands the root and every child to the private constructor. Each instance keeps only these
 * references, and getRoot returns the root it was built from.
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
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class CorsDataListManagerBinding implements ViewBinding {
    @NonNull
    public final Button buttonAdd;

    @NonNull
    public final Button buttonCancel;

    @NonNull
    public final Button buttonConnect;

    @NonNull
    public final Button buttonDisConnect;

    @NonNull
    public final Button buttonEdit;

    @NonNull
    public final Button buttonRemove;

    @NonNull
    public final Button buttonSure;

    /**
     * Found under resource id imageViewBasicNetData, so the field name and the layout id differ,
     * and renaming one leaves the other unchanged.
     */
    @NonNull
    public final ImageView basicNetDataImage;

    @NonNull
    public final ListView basicNetDataListView;

    @NonNull
    public final SettingItemSelectDialogBar networkConnectTypeBar;

    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView basicNetDataText;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private, so bind is the only way to build an instance, and bind has already checked every
     * argument for null.
     */
    private CorsDataListManagerBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAdd,
            @NonNull Button buttonCancel, @NonNull Button buttonConnect,
            @NonNull Button buttonDisConnect, @NonNull Button buttonEdit,
            @NonNull Button buttonRemove, @NonNull Button buttonSure,
            @NonNull ImageView basicNetDataImage, @NonNull ListView basicNetDataListView,
            @NonNull SettingItemSelectDialogBar networkConnectTypeBar,
            @NonNull TextView basicNetDataText, @NonNull CustomTitleBar titleBar) {
        this.rootLayout = rootView;
        this.buttonAdd = buttonAdd;
        this.buttonCancel = buttonCancel;
        this.buttonConnect = buttonConnect;
        this.buttonDisConnect = buttonDisConnect;
        this.buttonEdit = buttonEdit;
        this.buttonRemove = buttonRemove;
        this.buttonSure = buttonSure;
        this.basicNetDataImage = basicNetDataImage;
        this.basicNetDataListView = basicNetDataListView;
        this.networkConnectTypeBar = networkConnectTypeBar;
        this.basicNetDataText = basicNetDataText;
        this.titleBar = titleBar;
    }

    @NonNull
    public static CorsDataListManagerBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early means a required view is missing; id holds its resource id
        missingId: {
        // Lookups run in this fixed order, so when several views are absent the error names the
        // earliest one in this sequence.
        id = R.id.buttonAdd;
        Button buttonAdd = (Button)rootView.findViewById(id);
        if (buttonAdd == null) {
            break missingId;
        }
        id = R.id.buttonCancel;
        Button buttonCancel = (Button)rootView.findViewById(id);
        if (buttonCancel == null) {
            break missingId;
        }
        id = R.id.buttonConnect;
        Button buttonConnect = (Button)rootView.findViewById(id);
        if (buttonConnect == null) {
            break missingId;
        }
        id = R.id.buttonDisConnect;
        Button buttonDisConnect = (Button)rootView.findViewById(id);
        if (buttonDisConnect == null) {
            break missingId;
        }
        id = R.id.buttonEdit;
        Button buttonEdit = (Button)rootView.findViewById(id);
        if (buttonEdit == null) {
            break missingId;
        }
        id = R.id.buttonRemove;
        Button buttonRemove = (Button)rootView.findViewById(id);
        if (buttonRemove == null) {
            break missingId;
        }
        id = R.id.buttonSure;
        Button buttonSure = (Button)rootView.findViewById(id);
        if (buttonSure == null) {
            break missingId;
        }
        id = R.id.imageViewBasicNetData;
        ImageView basicNetDataImage = (ImageView)rootView.findViewById(id);
        if (basicNetDataImage == null) {
            break missingId;
        }
        id = R.id.listViewBasicNetData;
        ListView basicNetDataListView = (ListView)rootView.findViewById(id);
        if (basicNetDataListView == null) {
            break missingId;
        }
        id = R.id.networkConnectTypeBar;
        // findViewById searches rootView and its descendants; this cast throws ClassCastException
        // if the view with this id is not a SettingItemSelectDialogBar.
        SettingItemSelectDialogBar networkConnectTypeBar = (SettingItemSelectDialogBar)rootView.findViewById(id);
        if (networkConnectTypeBar == null) {
            break missingId;
        }
        id = R.id.textViewBasicNetData;
        TextView basicNetDataText = (TextView)rootView.findViewById(id);
        if (basicNetDataText == null) {
            break missingId;
        }
        id = R.id.titleBar;
        CustomTitleBar titleBar = (CustomTitleBar)rootView.findViewById(id);
        if (titleBar == null) {
            break missingId;
        }
        // The root itself must be a LinearLayout; otherwise this cast throws ClassCastException
        // even when every child was found.
        return new CorsDataListManagerBinding((LinearLayout)rootView, buttonAdd, buttonCancel, buttonConnect, buttonDisConnect, buttonEdit, buttonRemove, buttonSure, basicNetDataImage, basicNetDataListView, networkConnectTypeBar, basicNetDataText, titleBar);
        }
        // Reached only through a break, with id still holding the failed lookup: if buttonEdit is
        // absent, id is R.id.buttonEdit and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CorsDataListManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static CorsDataListManagerBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters for
        // parent without adding the view; attaching is done separately below.
        View root = inflater.inflate(R.layout.sthlib_app_activity_cors_data_list_manager, parent, false);
        if (attachToParent) {
            // An attachToParent value of true needs a non-null parent, because addView is called
            // on it directly.
            parent.addView(root);
        }
        // Binding runs after attaching, so if a child is missing the exception is thrown while the
        // root stays in parent.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
