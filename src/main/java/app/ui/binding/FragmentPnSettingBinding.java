/*
 * Binds the fragment_pn_setting layout, a RelativeLayout root, to fourteen typed view fields.
 * inflate and inflateWithParent inflate the layout and pass its root to bind, which can also bind
 * a view inflated elsewhere. bind looks up each view by id in a fixed order and builds the object
 * only when all fourteen are found. If one is absent, the lookup stops and a NullPointerException
 * names that id. Afterwards every field is final and non-null, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.pnsurvey.R;

public final class FragmentPnSettingBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to RelativeLayout, so a different root type
     * fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from bar_gxy_frequency_band_type.
     */
    @NonNull
    public final SettingItemSelectDialogBar frequencyBandTypeBar;

    @NonNull
    public final SettingItemSwitchBar changeTypeSwitch;

    /**
     * Bound from et_measure_times. It shares SettingItemEditTextBar with filenamePrefixBar.
     */
    @NonNull
    public final SettingItemEditTextBar measureTimesBar;

    @NonNull
    public final SettingItemSwitchBar flowSwitch;

    /**
     * Bound from layout_setting.
     */
    @NonNull
    public final LinearLayout settingLayout;

    @NonNull
    public final RadioGroup radioGroupType;

    /**
     * Bound from radio_t1. It is found by searching under the root and is not checked to be a
     * child of radioGroupType.
     */
    @NonNull
    public final RadioButton radioT1;

    /**
     * Bound from radio_t2. Like radioT1, it is looked up separately from the group.
     */
    @NonNull
    public final RadioButton radioT2;

    /**
     * Bound from scroll_view.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Bound from sitb_filename_prefix.
     */
    @NonNull
    public final SettingItemEditTextBar filenamePrefixBar;

    /**
     * Bound from ui_switch_is_copy. Six fields share SettingItemSwitchBar: this one,
     * changeTypeSwitch, flowSwitch, keepIdSwitch, linkPointSwitch and pointClassPrefixSwitch.
     */
    @NonNull
    public final SettingItemSwitchBar copySwitch;

    /**
     * Bound from ui_switch_is_keep_id.
     */
    @NonNull
    public final SettingItemSwitchBar keepIdSwitch;

    /**
     * Bound from ui_switch_is_link_point.
     */
    @NonNull
    public final SettingItemSwitchBar linkPointSwitch;

    /**
     * Bound from ui_switch_point_class_prefix.
     */
    @NonNull
    public final SettingItemSwitchBar pointClassPrefixSwitch;

    /**
     * Private, so the only source of instances is bind, after every view has been found. Parameter
     * names follow the layout ids, and each value is kept under its renamed field.
     */
    private FragmentPnSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull SettingItemSelectDialogBar barGxyFrequencyBandType,
            @NonNull SettingItemSwitchBar changeTypeSwitch,
            @NonNull SettingItemEditTextBar etMeasureTimes,
            @NonNull SettingItemSwitchBar flowSwitch,
            @NonNull LinearLayout layoutSetting,
            @NonNull RadioGroup radioGroupType,
            @NonNull RadioButton radioT1,
            @NonNull RadioButton radioT2,
            @NonNull ScrollView scrollView,
            @NonNull SettingItemEditTextBar sitbFilenamePrefix,
            @NonNull SettingItemSwitchBar uiSwitchIsCopy,
            @NonNull SettingItemSwitchBar uiSwitchIsKeepId,
            @NonNull SettingItemSwitchBar uiSwitchIsLinkPoint,
            @NonNull SettingItemSwitchBar uiSwitchPointClassPrefix) {
        this.rootView = rootView;
        this.frequencyBandTypeBar = barGxyFrequencyBandType;
        this.changeTypeSwitch = changeTypeSwitch;
        this.measureTimesBar = etMeasureTimes;
        this.flowSwitch = flowSwitch;
        this.settingLayout = layoutSetting;
        this.radioGroupType = radioGroupType;
        this.radioT1 = radioT1;
        this.radioT2 = radioT2;
        this.scrollView = scrollView;
        this.filenamePrefixBar = sitbFilenamePrefix;
        this.copySwitch = uiSwitchIsCopy;
        this.keepIdSwitch = uiSwitchIsKeepId;
        this.linkPointSwitch = uiSwitchIsLinkPoint;
        this.pointClassPrefixSwitch = uiSwitchPointClassPrefix;
    }

    @Override
	@NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPnSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params and stays detached
        // until the caller adds it.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static FragmentPnSettingBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's root. With true it would
        // return the parent, and bind would then cast the wrong view.
        View rootView = inflater.inflate(R.layout.fragment_pn_setting, parent, false);
        // Attaching happens here instead. A null parent with attachToParent true throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentPnSettingBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. Because it is assigned before each lookup, after a failure
        // it names the view that was missing.
        int id;
        // Every lookup runs only after the previous one succeeded. The first null leaves the
        // labelled block and goes to the throw, and no later lookups are made.
        missingId: {
            id = R.id.bar_gxy_frequency_band_type;
            // Returns null when no view under rootView has this id. A view of another class with
            // this id fails with ClassCastException on assignment.
            SettingItemSelectDialogBar barGxyFrequencyBandType = ViewBindings.findChildViewById(rootView, id);
            if (barGxyFrequencyBandType != null) {
                id = R.id.change_type_switch;
                SettingItemSwitchBar changeTypeSwitch = ViewBindings.findChildViewById(rootView, id);
                if (changeTypeSwitch != null) {
                    id = R.id.et_measure_times;
                    SettingItemEditTextBar etMeasureTimes = ViewBindings.findChildViewById(rootView, id);
                    if (etMeasureTimes != null) {
                        id = R.id.flow_switch;
                        SettingItemSwitchBar flowSwitch = ViewBindings.findChildViewById(rootView, id);
                        if (flowSwitch != null) {
                            id = R.id.layout_setting;
                            LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
                            if (layoutSetting != null) {
                                id = R.id.radio_group_type;
                                RadioGroup radioGroupType = ViewBindings.findChildViewById(rootView, id);
                                if (radioGroupType != null) {
                                    id = R.id.radio_t1;
                                    RadioButton radioT1 = ViewBindings.findChildViewById(rootView, id);
                                    if (radioT1 != null) {
                                        id = R.id.radio_t2;
                                        RadioButton radioT2 = ViewBindings.findChildViewById(rootView, id);
                                        if (radioT2 != null) {
                                            id = R.id.scroll_view;
                                            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                            if (scrollView != null) {
                                                id = R.id.sitb_filename_prefix;
                                                SettingItemEditTextBar sitbFilenamePrefix = ViewBindings.findChildViewById(rootView, id);
                                                if (sitbFilenamePrefix != null) {
                                                    id = R.id.ui_switch_is_copy;
                                                    SettingItemSwitchBar uiSwitchIsCopy = ViewBindings.findChildViewById(rootView, id);
                                                    if (uiSwitchIsCopy != null) {
                                                        id = R.id.ui_switch_is_keep_id;
                                                        SettingItemSwitchBar uiSwitchIsKeepId = ViewBindings.findChildViewById(rootView, id);
                                                        if (uiSwitchIsKeepId != null) {
                                                            id = R.id.ui_switch_is_link_point;
                                                            SettingItemSwitchBar uiSwitchIsLinkPoint = ViewBindings.findChildViewById(rootView, id);
                                                            if (uiSwitchIsLinkPoint != null) {
                                                                id = R.id.ui_switch_point_class_prefix;
                                                                SettingItemSwitchBar uiSwitchPointClassPrefix = ViewBindings.findChildViewById(rootView, id);
                                                                if (uiSwitchPointClassPrefix != null) {
                                                                    // The argument order must match the constructor. Six
                                                                    // SettingItemSwitchBar values, two
                                                                    // SettingItemEditTextBar values and two RadioButtons
                                                                    // share types, so a reorder compiles but binds the
                                                                    // wrong views.
                                                                    return new FragmentPnSettingBinding((RelativeLayout) rootView,
                                                                            barGxyFrequencyBandType, changeTypeSwitch, etMeasureTimes,
                                                                            flowSwitch, layoutSetting, radioGroupType, radioT1, radioT2,
                                                                            scrollView, sitbFilenamePrefix, uiSwitchIsCopy, uiSwitchIsKeepId,
                                                                            uiSwitchIsLinkPoint, uiSwitchPointClassPrefix);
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
                    }
                }
            }
        }
        // Example: if ui_switch_is_keep_id is absent, the three earlier switch lookups succeed, id
        // holds R.id.ui_switch_is_keep_id, and the message shows its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
