/*
 * Gives typed access to the fragment_rtk_software_config layout through androidx data binding, as
 * nineteen non-null setting widgets: three SettingItemEditTextBar, nine SettingItemSelectDialogBar
 * and seven SettingItemSwitchBar. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the binding for that layout and returns it cast to this abstract
 * type. Overloads lacking a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate. The deprecated component-taking overloads are where inflation and binding actually
 * happen.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.renvalor.daldelin_general.R;

public abstract class RtkSoftwareConfigBinding extends ViewDataBinding {
  /**
   * Ordinal words in the field names count within each widget type, in declaration order.
   * firstEditTextBar, secondEditTextBar and thirdTextBar are the three edit bars, first through
   * ninth are the select bars, and first through seventh are the switch bars.
   */
  @NonNull
  public final SettingItemEditTextBar firstEditTextBar;

  @NonNull
  public final SettingItemSelectDialogBar firstSelectDialogBar;

  @NonNull
  public final SettingItemSelectDialogBar secondSelectDialogBar;

  @NonNull
  public final SettingItemEditTextBar secondEditTextBar;

  @NonNull
  public final SettingItemSwitchBar firstSwitchBar;

  @NonNull
  public final SettingItemSelectDialogBar thirdSelectDialogBar;

  @NonNull
  public final SettingItemSwitchBar secondSwitchBar;

  @NonNull
  public final SettingItemSelectDialogBar fourthSelectDialogBar;

  @NonNull
  public final SettingItemSelectDialogBar fifthSelectDialogbar;

  @NonNull
  public final SettingItemSwitchBar thirdSwitchBar;

  @NonNull
  public final SettingItemSwitchBar fourthSwitchBar;

  @NonNull
  public final SettingItemSwitchBar fifthSwitchBar;

  @NonNull
  public final SettingItemSelectDialogBar sixthSelectDialogBar;

  @NonNull
  public final SettingItemSelectDialogBar seventhSelectDialogbar;

  @NonNull
  public final SettingItemSwitchBar sixthSwitchBar;

  @NonNull
  public final SettingItemEditTextBar thirdTextBar;

  @NonNull
  public final SettingItemSwitchBar seventhSwitchBar;

  @NonNull
  public final SettingItemSelectDialogBar eighthSelectDialogbar;

  @NonNull
  public final SettingItemSelectDialogBar ninthSelectDialogbar;

  /**
   * Parameters arrive positionally in field declaration order. Runs of same-typed neighbours, such
   * as firstSelectDialogBar and secondSelectDialogBar or thirdSwitchBar through fifthSwitchBar,
   * would still compile if swapped, yet each field would then hold the wrong widget.
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected RtkSoftwareConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemEditTextBar firstEditTextBar, SettingItemSelectDialogBar firstSelectDialogBar,
      SettingItemSelectDialogBar secondSelectDialogBar, SettingItemEditTextBar secondEditTextBar,
      SettingItemSwitchBar firstSwitchBar, SettingItemSelectDialogBar thirdSelectDialogBar,
      SettingItemSwitchBar secondSwitchBar, SettingItemSelectDialogBar fourthSelectDialogBar,
      SettingItemSelectDialogBar fifthSelectDialogbar, SettingItemSwitchBar thirdSwitchBar,
      SettingItemSwitchBar fourthSwitchBar, SettingItemSwitchBar fifthSwitchBar,
      SettingItemSelectDialogBar sixthSelectDialogBar,
      SettingItemSelectDialogBar seventhSelectDialogbar, SettingItemSwitchBar sixthSwitchBar,
      SettingItemEditTextBar thirdTextBar, SettingItemSwitchBar seventhSwitchBar,
      SettingItemSelectDialogBar eighthSelectDialogbar,
      SettingItemSelectDialogBar ninthSelectDialogbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEditTextBar = firstEditTextBar;
    this.firstSelectDialogBar = firstSelectDialogBar;
    this.secondSelectDialogBar = secondSelectDialogBar;
    this.secondEditTextBar = secondEditTextBar;
    this.firstSwitchBar = firstSwitchBar;
    this.thirdSelectDialogBar = thirdSelectDialogBar;
    this.secondSwitchBar = secondSwitchBar;
    this.fourthSelectDialogBar = fourthSelectDialogBar;
    this.fifthSelectDialogbar = fifthSelectDialogbar;
    this.thirdSwitchBar = thirdSwitchBar;
    this.fourthSwitchBar = fourthSwitchBar;
    this.fifthSwitchBar = fifthSwitchBar;
    this.sixthSelectDialogBar = sixthSelectDialogBar;
    this.seventhSelectDialogbar = seventhSelectDialogbar;
    this.sixthSwitchBar = sixthSwitchBar;
    this.thirdTextBar = thirdTextBar;
    this.seventhSwitchBar = seventhSwitchBar;
    this.eighthSelectDialogbar = eighthSelectDialogbar;
    this.ninthSelectDialogbar = ninthSelectDialogbar;
  }

  @NonNull
  public static RtkSoftwareConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the component overload passes a null parent and attachToParent false, so
    // the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RtkSoftwareConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RtkSoftwareConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true and a non-null parent, the inflated root is added to parent;
    // otherwise parent, when given, only supplies layout params.
    return ViewDataBinding.<RtkSoftwareConfigBinding>inflateInternal(inflater, R.layout.fragment_rtk_software_config, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RtkSoftwareConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToParent false.
    return ViewDataBinding.<RtkSoftwareConfigBinding>inflateInternal(inflater, R.layout.fragment_rtk_software_config, null, false, component);
  }

  public static RtkSoftwareConfigBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_rtk_software_config layout; the
    // component-taking overload casts the inherited bind result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtkSoftwareConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (RtkSoftwareConfigBinding)bind(component, view, R.layout.fragment_rtk_software_config);
  }
}
