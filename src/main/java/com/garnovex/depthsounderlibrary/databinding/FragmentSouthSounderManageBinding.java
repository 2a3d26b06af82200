/*
 * Holds typed references to the views of the fragment_south_sounder_manage layout, so callers
 * reach each control through a field instead of repeated ID lookups. A caller either passes an
 * already inflated root to bind or calls an inflate overload, which inflates the layout and then
 * hands its root to bind. bind resolves every required child ID in a fixed order and builds an
 * instance only once all of them are found. The first absent ID aborts the whole binding with an
 * exception naming that resource. After construction no field changes, and getRoot exposes the
 * LinearLayout at the top of the layout.
 */
package com.garnovex.depthsounderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.customwidget.widget.SettingItemHeaderBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.depthsounderlibrary.R;

/**
 * Implements ViewBinding so code written against that interface can take this binding and call
 * getRoot. Each instance points at exactly one inflated view tree and holds no other state.
 */
public final class FragmentSouthSounderManageBinding implements ViewBinding {
    @NonNull
    public final CustomSwitch UISwitchNetworkLink;

    @NonNull
    public final CustomSwitch UISwitchWaveData;

    @NonNull
    public final Button btSetting;

    @NonNull
    public final Button btSure;

    @NonNull
    public final Button btnSpeedCorrect;

    /**
     * Bound to the resource ID et_value_2. This field name is the camel-case form of a snake-case
     * ID, as with et_value_3 and the layout_key_* entries below, so searching the layout XML needs
     * the underscored name.
     */
    @NonNull
    public final EditText etValue2;

    @NonNull
    public final EditText etValue3;

    /**
     * Bound to layout_key_10. Each numbered key from 5 to 14 has a separate *Low companion bar,
     * while layoutKey4 has no Low partner in this binding.
     */
    @NonNull
    public final SettingItemSelectDialogBar layoutKey10;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey10Low;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey11;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey11Low;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey12;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey12Low;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey13;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey13Low;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey14;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey14Low;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey4;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey5;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey5Low;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey6;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey6Low;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey7;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey7Low;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey8;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey8Low;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey9;

    @NonNull
    public final SettingItemSelectDialogBar layoutKey9Low;

    /**
     * The only plain LinearLayout among the looked-up views. Its ID is the camel-case layoutLowF,
     * unlike the snake-case IDs around it.
     */
    @NonNull
    public final LinearLayout layoutLowF;

    @NonNull
    public final SettingItemSelectDialogBar layoutRegister;

    /**
     * Not looked up by ID: this is the view handed to bind, cast to LinearLayout, and kept private
     * so callers read it through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDraft;

    /**
     * Declared as SettingItemHeaderBar, not TextView, despite sharing the tv prefix with tvDraft
     * and tvVelocity. Changing the widget class in the layout requires changing this type too, or
     * the lookup in bind fails its cast.
     */
    @NonNull
    public final SettingItemHeaderBar tvLowF;

    @NonNull
    public final TextView tvVelocity;

    /**
     * Private, so instances come only from bind. It performs no checks of its own and relies on
     * bind having rejected null views. Parameter order mirrors the lookup order in bind, which is
     * text order of the field names with rootView first.
     */
    private FragmentSouthSounderManageBinding(@NonNull LinearLayout rootView, @NonNull CustomSwitch UISwitchNetworkLink, @NonNull CustomSwitch UISwitchWaveData, @NonNull Button btSetting, @NonNull Button btSure, @NonNull Button btnSpeedCorrect, @NonNull EditText etValue2, @NonNull EditText etValue3, @NonNull SettingItemSelectDialogBar layoutKey10, @NonNull SettingItemSelectDialogBar layoutKey10Low, @NonNull SettingItemSelectDialogBar layoutKey11, @NonNull SettingItemSelectDialogBar layoutKey11Low, @NonNull SettingItemSelectDialogBar layoutKey12, @NonNull SettingItemSelectDialogBar layoutKey12Low, @NonNull SettingItemSelectDialogBar layoutKey13, @NonNull SettingItemSelectDialogBar layoutKey13Low, @NonNull SettingItemSelectDialogBar layoutKey14, @NonNull SettingItemSelectDialogBar layoutKey14Low, @NonNull SettingItemSelectDialogBar layoutKey4, @NonNull SettingItemSelectDialogBar layoutKey5, @NonNull SettingItemSelectDialogBar layoutKey5Low, @NonNull SettingItemSelectDialogBar layoutKey6, @NonNull SettingItemSelectDialogBar layoutKey6Low, @NonNull SettingItemSelectDialogBar layoutKey7, @NonNull SettingItemSelectDialogBar layoutKey7Low, @NonNull SettingItemSelectDialogBar layoutKey8, @NonNull SettingItemSelectDialogBar layoutKey8Low, @NonNull SettingItemSelectDialogBar layoutKey9, @NonNull SettingItemSelectDialogBar layoutKey9Low, @NonNull LinearLayout layoutLowF, @NonNull SettingItemSelectDialogBar layoutRegister, @NonNull TextView tvDraft, @NonNull SettingItemHeaderBar tvLowF, @NonNull TextView tvVelocity) {
        this.rootView = rootView;
        this.UISwitchNetworkLink = UISwitchNetworkLink;
        this.UISwitchWaveData = UISwitchWaveData;
        this.btSetting = btSetting;
        this.btSure = btSure;
        this.btnSpeedCorrect = btnSpeedCorrect;
        this.etValue2 = etValue2;
        this.etValue3 = etValue3;
        this.layoutKey10 = layoutKey10;
        this.layoutKey10Low = layoutKey10Low;
        this.layoutKey11 = layoutKey11;
        this.layoutKey11Low = layoutKey11Low;
        this.layoutKey12 = layoutKey12;
        this.layoutKey12Low = layoutKey12Low;
        this.layoutKey13 = layoutKey13;
        this.layoutKey13Low = layoutKey13Low;
        this.layoutKey14 = layoutKey14;
        this.layoutKey14Low = layoutKey14Low;
        this.layoutKey4 = layoutKey4;
        this.layoutKey5 = layoutKey5;
        this.layoutKey5Low = layoutKey5Low;
        this.layoutKey6 = layoutKey6;
        this.layoutKey6Low = layoutKey6Low;
        this.layoutKey7 = layoutKey7;
        this.layoutKey7Low = layoutKey7Low;
        this.layoutKey8 = layoutKey8;
        this.layoutKey8Low = layoutKey8Low;
        this.layoutKey9 = layoutKey9;
        this.layoutKey9Low = layoutKey9Low;
        this.layoutLowF = layoutLowF;
        this.layoutRegister = layoutRegister;
        this.tvDraft = tvDraft;
        this.tvLowF = tvLowF;
        this.tvVelocity = tvVelocity;
    }

    /**
     * Precondition: rootView must be a LinearLayout whose descendants carry every ID looked up
     * below. Each lookup is nested inside the previous one's success. Control reaches the
     * constructor only when every view was found, and one missing view skips all later lookups.
     */
    @NonNull
    public static FragmentSouthSounderManageBinding bind(@NonNull View rootView) {
        // i always holds the ID of the lookup in progress. It is reassigned before each call and
        // never after a failure, so the code after the nest knows which view was missing.
        int i = R.id.UISwitchNetworkLink;
        // findChildViewById returns null when no view under rootView carries the ID. The generic
        // result is cast to the declared type on assignment. A view of another class under this ID
        // therefore throws ClassCastException here rather than yielding null.
        CustomSwitch UISwitchNetworkLink = ViewBindings.findChildViewById(rootView, i);
        if (UISwitchNetworkLink != null) {
            i = R.id.UISwitchWaveData;
            CustomSwitch UISwitchWaveData = ViewBindings.findChildViewById(rootView, i);
            if (UISwitchWaveData != null) {
                i = R.id.btSetting;
                Button btSetting = ViewBindings.findChildViewById(rootView, i);
                if (btSetting != null) {
                    i = R.id.btSure;
                    Button btSure = ViewBindings.findChildViewById(rootView, i);
                    if (btSure != null) {
                        i = R.id.btnSpeedCorrect;
                        Button btnSpeedCorrect = ViewBindings.findChildViewById(rootView, i);
                        if (btnSpeedCorrect != null) {
                            i = R.id.et_value_2;
                            EditText etValue2 = ViewBindings.findChildViewById(rootView, i);
                            if (etValue2 != null) {
                                i = R.id.et_value_3;
                                EditText etValue3 = ViewBindings.findChildViewById(rootView, i);
                                if (etValue3 != null) {
                                    // From here the layout_key_* lookups run in text order: 10
                                    // through 14, each followed by its Low variant, then 4, then 5
                                    // through 9. Reordering them changes only which missing ID
                                    // gets reported first, not the result when all are present.
                                    i = R.id.layout_key_10;
                                    SettingItemSelectDialogBar layoutKey10 = ViewBindings.findChildViewById(rootView, i);
                                    if (layoutKey10 != null) {
                                        i = R.id.layout_key_10_low;
                                        SettingItemSelectDialogBar layoutKey10Low = ViewBindings.findChildViewById(rootView, i);
                                        if (layoutKey10Low != null) {
                                            i = R.id.layout_key_11;
                                            SettingItemSelectDialogBar layoutKey11 = ViewBindings.findChildViewById(rootView, i);
                                            if (layoutKey11 != null) {
                                                i = R.id.layout_key_11_low;
                                                SettingItemSelectDialogBar layoutKey11Low = ViewBindings.findChildViewById(rootView, i);
                                                if (layoutKey11Low != null) {
                                                    i = R.id.layout_key_12;
                                                    SettingItemSelectDialogBar layoutKey12 = ViewBindings.findChildViewById(rootView, i);
                                                    if (layoutKey12 != null) {
                                                        i = R.id.layout_key_12_low;
                                                        SettingItemSelectDialogBar layoutKey12Low = ViewBindings.findChildViewById(rootView, i);
                                                        if (layoutKey12Low != null) {
                                                            i = R.id.layout_key_13;
                                                            SettingItemSelectDialogBar layoutKey13 = ViewBindings.findChildViewById(rootView, i);
                                                            if (layoutKey13 != null) {
                                                                i = R.id.layout_key_13_low;
                                                                SettingItemSelectDialogBar layoutKey13Low = ViewBindings.findChildViewById(rootView, i);
                                                                if (layoutKey13Low != null) {
                                                                    i = R.id.layout_key_14;
                                                                    SettingItemSelectDialogBar layoutKey14 = ViewBindings.findChildViewById(rootView, i);
                                                                    if (layoutKey14 != null) {
                                                                        i = R.id.layout_key_14_low;
                                                                        SettingItemSelectDialogBar layoutKey14Low = ViewBindings.findChildViewById(rootView, i);
                                                                        if (layoutKey14Low != null) {
                                                                            i = R.id.layout_key_4;
                                                                            SettingItemSelectDialogBar layoutKey4 = ViewBindings.findChildViewById(rootView, i);
                                                                            if (layoutKey4 != null) {
                                                                                i = R.id.layout_key_5;
                                                                                SettingItemSelectDialogBar layoutKey5 = ViewBindings.findChildViewById(rootView, i);
                                                                                if (layoutKey5 != null) {
                                                                                    i = R.id.layout_key_5_low;
                                                                                    SettingItemSelectDialogBar layoutKey5Low = ViewBindings.findChildViewById(rootView, i);
                                                                                    if (layoutKey5Low != null) {
                                                                                        i = R.id.layout_key_6;
                                                                                        SettingItemSelectDialogBar layoutKey6 = ViewBindings.findChildViewById(rootView, i);
                                                                                        if (layoutKey6 != null) {
                                                                                            i = R.id.layout_key_6_low;
                                                                                            SettingItemSelectDialogBar layoutKey6Low = ViewBindings.findChildViewById(rootView, i);
                                                                                            if (layoutKey6Low != null) {
                                                                                                i = R.id.layout_key_7;
                                                                                                SettingItemSelectDialogBar layoutKey7 = ViewBindings.findChildViewById(rootView, i);
                                                                                                if (layoutKey7 != null) {
                                                                                                    i = R.id.layout_key_7_low;
                                                                                                    SettingItemSelectDialogBar layoutKey7Low = ViewBindings.findChildViewById(rootView, i);
                                                                                                    if (layoutKey7Low != null) {
                                                                                                        i = R.id.layout_key_8;
                                                                                                        SettingItemSelectDialogBar layoutKey8 = ViewBindings.findChildViewById(rootView, i);
                                                                                                        if (layoutKey8 != null) {
                                                                                                            i = R.id.layout_key_8_low;
                                                                                                            SettingItemSelectDialogBar layoutKey8Low = ViewBindings.findChildViewById(rootView, i);
                                                                                                            if (layoutKey8Low != null) {
                                                                                                                i = R.id.layout_key_9;
                                                                                                                SettingItemSelectDialogBar layoutKey9 = ViewBindings.findChildViewById(rootView, i);
                                                                                                                if (layoutKey9 != null) {
                                                                                                                    i = R.id.layout_key_9_low;
                                                                                                                    SettingItemSelectDialogBar layoutKey9Low = ViewBindings.findChildViewById(rootView, i);
                                                                                                                    if (layoutKey9Low != null) {
                                                                                                                        // layoutLowF is required like every other entry; no
                                                                                                                        // view in this binding is optional. A layout variant
                                                                                                                        // lacking any one of these IDs cannot be bound at
                                                                                                                        // all.
                                                                                                                        i = R.id.layoutLowF;
                                                                                                                        LinearLayout layoutLowF = ViewBindings.findChildViewById(rootView, i);
                                                                                                                        if (layoutLowF != null) {
                                                                                                                            i = R.id.layout_register;
                                                                                                                            SettingItemSelectDialogBar layoutRegister = ViewBindings.findChildViewById(rootView, i);
                                                                                                                            if (layoutRegister != null) {
                                                                                                                                i = R.id.tv_draft;
                                                                                                                                TextView tvDraft = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                if (tvDraft != null) {
                                                                                                                                    i = R.id.tvLowF;
                                                                                                                                    SettingItemHeaderBar tvLowF = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                    if (tvLowF != null) {
                                                                                                                                        i = R.id.tv_velocity;
                                                                                                                                        TextView tvVelocity = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                        if (tvVelocity != null) {
                                                                                                                                            // Reached only on full success. The cast assumes the
                                                                                                                                            // root is a LinearLayout. It runs after all lookups,
                                                                                                                                            // so a root of the wrong type with all IDs present
                                                                                                                                            // throws ClassCastException instead of the
                                                                                                                                            // missing-view error.
                                                                                                                                            return new FragmentSouthSounderManageBinding((LinearLayout) rootView, UISwitchNetworkLink, UISwitchWaveData, btSetting, btSure, btnSpeedCorrect, etValue2, etValue3, layoutKey10, layoutKey10Low, layoutKey11, layoutKey11Low, layoutKey12, layoutKey12Low, layoutKey13, layoutKey13Low, layoutKey14, layoutKey14Low, layoutKey4, layoutKey5, layoutKey5Low, layoutKey6, layoutKey6Low, layoutKey7, layoutKey7Low, layoutKey8, layoutKey8Low, layoutKey9, layoutKey9Low, layoutLowF, layoutRegister, tvDraft, tvLowF, tvVelocity);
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
                }
            }
        }
        // Reached only when some lookup returned null, and i then holds that view's ID. Example:
        // if layout_key_12_low is absent, the twelve earlier lookups succeed and i is set to
        // R.id.layout_key_12_low. Its check fails, every enclosing block ends, and getResourceName
        // yields the full name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(i);
        // Throwing instead of returning null means callers never hold a partly filled binding. The
        // message carries the readable resource name rather than the raw integer ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No-parent form. The returned root has no parent, so the caller must add it to a hierarchy
     * itself. Layout parameters declared on the root in XML are not applied by LayoutInflater
     * without a parent.
     */
    @NonNull
    public static FragmentSouthSounderManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is dereferenced at addView.
     * With attachToParent false, parent may be null and serves only for layout parameters.
     */
    @NonNull
    public static FragmentSouthSounderManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false so that inflate returns the layout's own root
        // rather than parent, which bind requires. A non-null parent still supplies layout
        // parameters for that root.
        View root = inflater.inflate(R.layout.fragment_south_sounder_manage, parent, false);
        // Attaching by hand after inflation gives the same end result as passing true to the
        // inflater while keeping root as the value handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // If the layout lacks a required view, the exception from bind propagates. By then the
        // root may already have been added to parent.
        return bind(root);
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get LinearLayout members
     * without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the exact object passed to bind, not a copy or a looked-up child.
        return rootView;
    }
}
