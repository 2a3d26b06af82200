/*
 * Holds the ten setting widgets of the fragment_ts_point_stake_setting layout together with its
 * LinearLayout root. bindView looks up each widget by id in a fixed sequence and builds the holder
 * only when all ten are found. Otherwise it throws an exception naming the first missing id. Both
 * inflate methods inflate without attaching, optionally attach to a parent, and then delegate to
 * bindView, so every instance passes the same checks.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.stake.StakeoutBuzzerSettingView;
import com.garnovex.bradelio.R;

public final class TsPointStakeSettingBinding implements ViewBinding {
    /**
     * The constructor is private, so instances come only from bindView, which has already
     * confirmed that every argument is non-null.
     */
    private TsPointStakeSettingBinding(@NonNull LinearLayout rootView, @NonNull SettingItemSwitchBar barAutoSetFlag, @NonNull SettingItemSwitchBar barAutoZoom, @NonNull SettingItemSwitchBar barCatchScreenPoint, @NonNull SettingItemSelectDialogBar barCode, @NonNull SettingItemSwitchBar barOpenPointLib, @NonNull SettingItemSelectDialogBar barPointName, @NonNull SettingItemEditTextBar barPrefixSuffix, @NonNull SettingItemSelectDialogBar barPromptDistance, @NonNull SettingItemSelectDialogBar barTextToSpeech, @NonNull StakeoutBuzzerSettingView buzzerSettingView) {
        this.rootView = rootView;
        this.barAutoSetFlag = barAutoSetFlag;
        this.barAutoZoom = barAutoZoom;
        this.barCatchScreenPoint = barCatchScreenPoint;
        this.barCode = barCode;
        this.barOpenPointLib = barOpenPointLib;
        this.barPointName = barPointName;
        this.barPrefixSuffix = barPrefixSuffix;
        this.barPromptDistance = barPromptDistance;
        this.barTextToSpeech = barTextToSpeech;
        this.buzzerSettingView = buzzerSettingView;
    }

    @NonNull
    public final SettingItemSwitchBar barAutoSetFlag;

    @NonNull
    public final SettingItemSwitchBar barAutoZoom;

    @NonNull
    public final SettingItemSwitchBar barCatchScreenPoint;

    @NonNull
    public final SettingItemSelectDialogBar barCode;

    @NonNull
    public final SettingItemSwitchBar barOpenPointLib;

    @NonNull
    public final SettingItemSelectDialogBar barPointName;

    @NonNull
    public final SettingItemEditTextBar barPrefixSuffix;

    @NonNull
    public final SettingItemSelectDialogBar barPromptDistance;

    @NonNull
    public final SettingItemSelectDialogBar barTextToSpeech;

    @NonNull
    public final StakeoutBuzzerSettingView buzzerSettingView;
    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TsPointStakeSettingBinding bindView(@NonNull View rootView) {
        // Lookups run from barAutoSetFlag to buzzerSettingView, and id always holds the id
        // currently being checked. The first null result therefore ends the chain with that id.
        // For example, if barCode and barPointName are both absent, id stops at R.id.barCode and
        // only that name appears in the message.
        int id = R.id.barAutoSetFlag;
        // findChildViewById looks only beneath rootView, so a widget that is the root itself would
        // not be found.
        SettingItemSwitchBar barAutoSetFlag = ViewBindings.findChildViewById(rootView, id);
        if (barAutoSetFlag != null) {
            id = R.id.barAutoZoom;
            SettingItemSwitchBar barAutoZoom = ViewBindings.findChildViewById(rootView, id);
            if (barAutoZoom != null) {
                id = R.id.barCatchScreenPoint;
                SettingItemSwitchBar barCatchScreenPoint = ViewBindings.findChildViewById(rootView, id);
                if (barCatchScreenPoint != null) {
                    id = R.id.barCode;
                    SettingItemSelectDialogBar barCode = ViewBindings.findChildViewById(rootView, id);
                    if (barCode != null) {
                        id = R.id.barOpenPointLib;
                        SettingItemSwitchBar barOpenPointLib = ViewBindings.findChildViewById(rootView, id);
                        if (barOpenPointLib != null) {
                            id = R.id.barPointName;
                            // barPointName, barCode, barPromptDistance and barTextToSpeech share
                            // one type. The id constants, not the types, keep each field bound to
                            // its own widget.
                            SettingItemSelectDialogBar barPointName = ViewBindings.findChildViewById(rootView, id);
                            if (barPointName != null) {
                                id = R.id.barPrefixSuffix;
                                SettingItemEditTextBar barPrefixSuffix = ViewBindings.findChildViewById(rootView, id);
                                if (barPrefixSuffix != null) {
                                    id = R.id.barPromptDistance;
                                    SettingItemSelectDialogBar barPromptDistance = ViewBindings.findChildViewById(rootView, id);
                                    if (barPromptDistance != null) {
                                        id = R.id.barTextToSpeech;
                                        SettingItemSelectDialogBar barTextToSpeech = ViewBindings.findChildViewById(rootView, id);
                                        if (barTextToSpeech != null) {
                                            id = R.id.buzzerSettingView;
                                            StakeoutBuzzerSettingView buzzerSettingView = ViewBindings.findChildViewById(rootView, id);
                                            // This is the last check. The branch below is reached
                                            // only when all ten lookups succeeded.
                                            if (buzzerSettingView != null) {
                                                // The root must be a LinearLayout. Any other root
                                                // type fails this cast with ClassCastException even
                                                // though every widget was found.
                                                return new TsPointStakeSettingBinding((LinearLayout) rootView, barAutoSetFlag, barAutoZoom, barCatchScreenPoint, barCode, barOpenPointLib, barPointName, barPrefixSuffix, barPromptDistance, barTextToSpeech, buzzerSettingView);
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
        // Reached only on failure. getResourceName converts the numeric id left in id into its
        // resource name for the exception message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }


    @NonNull
    public static TsPointStakeSettingBinding inflateView(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the caller receives a detached root and must
        // attach getRoot() itself.
        return inflateViewWithParent(inflater, null, false);
    }

    @NonNull
    public static TsPointStakeSettingBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The parent provides layout params but is not attached to here. Attachment is left to the
        // explicit step below, so bindView always receives the inflated root itself.
        View root = inflater.inflate(R.layout.fragment_ts_point_stake_setting, parent, false);
        if (attachToRoot) {
            // This path needs a non-null parent. With attachToRoot true and a null parent, addView
            // cannot run.
            parent.addView(root);
        }
        return bindView(root);
    }
}
