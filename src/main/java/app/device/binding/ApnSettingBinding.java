/*
 * Wraps the inflated APN-setting layout and holds typed references to its three
 * SettingItemEditTextBarPlus inputs. A caller gets an instance from either inflate overload, which
 * loads the layout and hands its root to bind, or calls bind directly on a view it already has.
 * bind resolves the inputs and is the only caller of the private constructor. A missing input ends
 * in a NullPointerException naming that view's id, so any instance that is returned holds three
 * non-null views.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

public final class ApnSettingBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given root to LinearLayout, so a layout whose root has
     * another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SettingItemEditTextBarPlus apnPasswordInput;

    @NonNull
    public final SettingItemEditTextBarPlus apnServerInput;

    @NonNull
    public final SettingItemEditTextBarPlus apnUserNameInput;

    private ApnSettingBinding(@NonNull LinearLayout rootView,
            @NonNull SettingItemEditTextBarPlus apnPasswordInput,
            @NonNull SettingItemEditTextBarPlus apnServerInput,
            @NonNull SettingItemEditTextBarPlus apnUserNameInput) {
        this.root = rootView;
        this.apnPasswordInput = apnPasswordInput;
        this.apnServerInput = apnServerInput;
        this.apnUserNameInput = apnUserNameInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ApnSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApnSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false, so parent only supplies layout params.
        // Attaching is done afterwards by addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.sthlib_app_dialog_apn_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApnSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edtAPNPassword;
            SettingItemEditTextBarPlus apnPasswordInput = rootView.findViewById(id);
            if (apnPasswordInput == null) {
                break missingId;
            }

            id = R.id.edtAPNServer;
            SettingItemEditTextBarPlus apnServerInput = rootView.findViewById(id);
            if (apnServerInput == null) {
                break missingId;
            }

            id = R.id.edtAPNUserName;
            SettingItemEditTextBarPlus apnUserNameInput = rootView.findViewById(id);
            if (apnUserNameInput == null) {
                break missingId;
            }

            return new ApnSettingBinding((LinearLayout) rootView, apnPasswordInput, apnServerInput, apnUserNameInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
