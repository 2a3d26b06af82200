/*
 * Binds the activity_pn_attr_config layout, whose root is a RelativeLayout, to typed view fields.
 * inflate and inflateWithParent inflate the layout and pass the root to bind, which also works on
 * a view inflated by other means. bind resolves ten child views in a fixed order and builds the
 * object only when all of them are present. Otherwise it throws a NullPointerException that names
 * the first missing id. The fields are final and non-null once built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.pnsurvey.R;

public final class AttrConfigActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to RelativeLayout, so a layout whose root is
     * another type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from attr_option. It is one of three SettingItemSelectDialogBar fields, with
     * frequencyBar and frequencyTypeBar.
     */
    @NonNull
    public final SettingItemSelectDialogBar attrOptionBar;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * Bound from edtCloudTaskName.
     */
    @NonNull
    public final SettingItemEditTextBar cloudTaskNameBar;

    @NonNull
    public final SettingItemSelectDialogBar frequencyBar;

    /**
     * Bound from frequency_type. It shares its type with frequencyBar, so swapping the two ids
     * would still compile.
     */
    @NonNull
    public final SettingItemSelectDialogBar frequencyTypeBar;

    /**
     * Bound from layCreateCloudTask. It is a separate lookup from createCloudTaskSwitch, and
     * nothing here links the two.
     */
    @NonNull
    public final LinearLayout createCloudTaskLayout;

    /**
     * Bound from layCreateProjectMain.
     */
    @NonNull
    public final LinearLayout createProjectLayout;

    /**
     * Bound from swIsCreateCloudTask.
     */
    @NonNull
    public final SettingItemSwitchBar createCloudTaskSwitch;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private, so objects exist only through bind. Parameters use the layout id names, and each is
     * stored under its renamed field.
     */
    private AttrConfigActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull SettingItemSelectDialogBar attrOption,
            @NonNull Button buttonConfirm,
            @NonNull LinearLayout buttonLay,
            @NonNull SettingItemEditTextBar edtCloudTaskName,
            @NonNull SettingItemSelectDialogBar frequency,
            @NonNull SettingItemSelectDialogBar frequencyType,
            @NonNull LinearLayout layCreateCloudTask,
            @NonNull LinearLayout layCreateProjectMain,
            @NonNull SettingItemSwitchBar swIsCreateCloudTask,
            @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.attrOptionBar = attrOption;
        this.confirmButton = buttonConfirm;
        this.buttonLayout = buttonLay;
        this.cloudTaskNameBar = edtCloudTaskName;
        this.frequencyBar = frequency;
        this.frequencyTypeBar = frequencyType;
        this.createCloudTaskLayout = layCreateCloudTask;
        this.createProjectLayout = layCreateProjectMain;
        this.createCloudTaskSwitch = swIsCreateCloudTask;
        this.titleBar = titleBar;
    }

    @Override
	@NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttrConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places getRoot into a hierarchy.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static AttrConfigActivityBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so that the returned view is this layout's root.
        // Attaching, when asked, is done explicitly on the next lines.
        View rootView = inflater.inflate(R.layout.activity_pn_attr_config, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static AttrConfigActivityBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a failed lookup it holds the missing id.
        int id;
        // Nested checks mean that a null at any step skips all later lookups and leaves the
        // labelled block for the throw.
        missingId: {
            id = R.id.attr_option;
            SettingItemSelectDialogBar attrOption = ViewBindings.findChildViewById(rootView, id);
            if (attrOption != null) {
                id = R.id.buttonConfirm;
                Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
                if (buttonConfirm != null) {
                    id = R.id.buttonLay;
                    LinearLayout buttonLay = ViewBindings.findChildViewById(rootView, id);
                    if (buttonLay != null) {
                        id = R.id.edtCloudTaskName;
                        SettingItemEditTextBar edtCloudTaskName = ViewBindings.findChildViewById(rootView, id);
                        if (edtCloudTaskName != null) {
                            id = R.id.frequency;
                            SettingItemSelectDialogBar frequency = ViewBindings.findChildViewById(rootView, id);
                            if (frequency != null) {
                                id = R.id.frequency_type;
                                SettingItemSelectDialogBar frequencyType = ViewBindings.findChildViewById(rootView, id);
                                if (frequencyType != null) {
                                    id = R.id.layCreateCloudTask;
                                    LinearLayout layCreateCloudTask = ViewBindings.findChildViewById(rootView, id);
                                    if (layCreateCloudTask != null) {
                                        id = R.id.layCreateProjectMain;
                                        LinearLayout layCreateProjectMain = ViewBindings.findChildViewById(rootView, id);
                                        if (layCreateProjectMain != null) {
                                            id = R.id.swIsCreateCloudTask;
                                            SettingItemSwitchBar swIsCreateCloudTask = ViewBindings.findChildViewById(rootView, id);
                                            if (swIsCreateCloudTask != null) {
                                                id = R.id.titleBar;
                                                CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                                                if (titleBar != null) {
                                                    // Arguments follow the constructor order exactly.
                                                    // Three SettingItemSelectDialogBar values and two
                                                    // LinearLayouts share types, so the compiler will
                                                    // not catch them being reordered.
                                                    return new AttrConfigActivityBinding((RelativeLayout) rootView,
                                                            attrOption, buttonConfirm, buttonLay, edtCloudTaskName,
                                                            frequency, frequencyType, layCreateCloudTask,
                                                            layCreateProjectMain, swIsCreateCloudTask, titleBar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: a missing frequency_type ends with id
        // equal to R.id.frequency_type, shown by its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
