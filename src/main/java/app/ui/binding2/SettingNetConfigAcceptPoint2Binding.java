/*
 * Binds a layout that has an EditTextWithDeleteButton input over a ListView. bind looks up
 * editTextSelectTemplate and then listViewAcceptPoint and builds the binding. If either is absent,
 * it throws with the missing ID's resource name. The inflate methods inflate the layout and call
 * bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import androidx.viewbinding.ViewBinding;

/** View binding for sthlib_ui_layout_setting_net_config_accept_point2.xml. */
public final class SettingNetConfigAcceptPoint2Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from ID listViewAcceptPoint.
     */
    @NonNull
    public final ListView acceptPointList;

    @NonNull
    public final EditTextWithDeleteButton editTextSelectTemplate;

    /**
     * The edit text comes before the list, the reverse of the field declaration order. The two
     * types differ, so swapping them would not compile.
     */
    private SettingNetConfigAcceptPoint2Binding(
            @NonNull LinearLayout rootView,
            @NonNull EditTextWithDeleteButton editTextSelectTemplate,
            @NonNull ListView acceptPointList) {
        this.rootView = rootView;
        this.editTextSelectTemplate = editTextSelectTemplate;
        this.acceptPointList = acceptPointList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingNetConfigAcceptPoint2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * parent only supplies layout params, because the inflater never attaches the root.
     * attachToParent true adds the root afterwards and needs a non-null parent.
     */
    @NonNull
    public static SettingNetConfigAcceptPoint2Binding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_net_config_accept_point2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingNetConfigAcceptPoint2Binding bind(@NonNull View rootView) {
        int id = R.id.editTextSelectTemplate;
        EditTextWithDeleteButton editTextSelectTemplate = rootView.findViewById(id);
        if (editTextSelectTemplate != null) {
            id = R.id.listViewAcceptPoint;
            ListView acceptPointList = rootView.findViewById(id);
            if (acceptPointList != null) {
                // The root is cast here, after both lookups have succeeded; a root that is not a
                // LinearLayout raises ClassCastException.
                return new SettingNetConfigAcceptPoint2Binding(
                        (LinearLayout) rootView,
                        editTextSelectTemplate,
                        acceptPointList);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
