/*
 * Binds the automatic target-prediction settings layout to typed references: its bottom bar, two
 * select-dialog setting bars and its scroll container. Every static entry point ends in one of two
 * ViewDataBinding helpers, using the fragment_setting_automatic_target_predict layout id. The bind
 * paths reach bind, and the inflate paths reach inflateInternal. When the caller gives no
 * component, the default one from DataBindingUtil is supplied. The four view fields are final and
 * are set only once, in the constructor.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public abstract class AutomaticTargetPredictSettingBinding extends ViewDataBinding {
    @NonNull
    public final BottomLinearlayout bottomLinearLayout;

    @NonNull
    public final SettingItemSelectDialogBar llOperation;

    @NonNull
    public final SettingItemSelectDialogBar llWaitTime;

    @NonNull
    public final NestedScrollView scrollViewContainer;

    /**
     * The views arrive already located, so this constructor does no lookup of its own. The base
     * constructor is given the root and the local field count before any field here is assigned,
     * which Java requires.
     */
    protected AutomaticTargetPredictSettingBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, BottomLinearlayout bottomLinearLayout,
                                                   SettingItemSelectDialogBar llOperation,
                                                   SettingItemSelectDialogBar llWaitTime,
                                                   NestedScrollView scrollViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLinearLayout = bottomLinearLayout;
        this.llOperation = llOperation;
        this.llWaitTime = llWaitTime;
        this.scrollViewContainer = scrollViewContainer;
    }

    /**
     * Expects a view that was inflated from fragment_setting_automatic_target_predict. Passing a
     * view from any other layout breaks the cast in bindViewWithComponent.
     */
    public static AutomaticTargetPredictSettingBinding bindView(@NonNull View root) {
      return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutomaticTargetPredictSettingBinding bindViewWithComponent(@NonNull View root,
                                                                             @Nullable Object component) {
      // The cast relies on the data-binding mapper returning this binding type for this layout id.
      return (AutomaticTargetPredictSettingBinding)bind(component, root, R.layout.fragment_setting_automatic_target_predict);
    }

    @NonNull
    public static AutomaticTargetPredictSettingBinding inflateView(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and does not attach the result. Layout params declared on the XML
      // root therefore take effect only once the caller adds getRoot() to a container.
      return inflateViewNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AutomaticTargetPredictSettingBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToRoot) {
      // When attachToRoot is true, parent must be non-null, because the inflated layout is
      // attached to it.
      return inflateViewWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutomaticTargetPredictSettingBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToRoot,
                                                                @Nullable Object component) {
      // Same layout id as in bind and inflateViewNoParent. Changing the layout resource means
      // editing all three calls together.
      return (AutomaticTargetPredictSettingBinding)inflateInternal(inflater, R.layout.fragment_setting_automatic_target_predict, parent, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AutomaticTargetPredictSettingBinding inflateViewNoParent(@NonNull
                                                                 LayoutInflater inflater, @Nullable Object component) {
      // A null parent and attachToRoot false mean the returned root belongs to no view hierarchy
      // yet.
      return (AutomaticTargetPredictSettingBinding)inflateInternal(inflater, R.layout.fragment_setting_automatic_target_predict, null, false, component);
    }

}
