/*
 * Declares the typed fields for the fragment_setting_correct_group layout under the data binding
 * library, where views are wired by library-generated code rather than by lookups written here.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bindView
 * ends in ViewDataBinding.bind. The non-deprecated forms only add DataBindingUtil's default
 * component. The class is abstract, so the object returned is a concrete subclass created for this
 * layout, typed as this class.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public abstract class SettingCorrectGroupBinding extends ViewDataBinding {
  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final CheckedTextView cbAll;

  @NonNull
  public final CheckedTextView cbAtrError;

  @NonNull
  public final CheckedTextView cbBulbError;

  @NonNull
  public final CheckedTextView cbIndexError;

  @NonNull
  public final CheckedTextView cbViewError;

  @NonNull
  public final LinearLayout llBulbError;

  @NonNull
  public final LinearLayout llCanRefreshATR;

  @NonNull
  public final LinearLayout llCanRefreshBulb;

  @NonNull
  public final LinearLayout llCanRefreshViewError;

  @NonNull
  public final LinearLayout llViewError;

  @NonNull
  public final TextView tvNewBulbH;

  @NonNull
  public final TextView tvNewBulbV;

  @NonNull
  public final TextView tvNewFX1;

  @NonNull
  public final TextView tvNewFX2;

  @NonNull
  public final TextView tvNewFY1;

  @NonNull
  public final TextView tvNewFY2;

  @NonNull
  public final TextView tvNewIndexError;

  @NonNull
  public final TextView tvNewViewError;

  @NonNull
  public final TextView tvOldBulbH;

  @NonNull
  public final TextView tvOldBulbV;

  @NonNull
  public final TextView tvOldFX1;

  @NonNull
  public final TextView tvOldFX2;

  @NonNull
  public final TextView tvOldFY1;

  @NonNull
  public final TextView tvOldFY2;

  @NonNull
  public final TextView tvOldIndexError;

  @NonNull
  public final TextView tvOldViewError;

  /**
   * Receives views already located by the concrete subclass and only stores them.
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged.
   */
  protected SettingCorrectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLinearlayout bottomLinearlayout, CheckedTextView cbAll, CheckedTextView cbAtrError,
      CheckedTextView cbBulbError, CheckedTextView cbIndexError, CheckedTextView cbViewError,
      LinearLayout llBulbError, LinearLayout llCanRefreshATR, LinearLayout llCanRefreshBulb,
      LinearLayout llCanRefreshViewError, LinearLayout llViewError, TextView tvNewBulbH,
      TextView tvNewBulbV, TextView tvNewFX1, TextView tvNewFX2, TextView tvNewFY1,
      TextView tvNewFY2, TextView tvNewIndexError, TextView tvNewViewError, TextView tvOldBulbH,
      TextView tvOldBulbV, TextView tvOldFX1, TextView tvOldFX2, TextView tvOldFY1, TextView tvOldFY2,
      TextView tvOldIndexError, TextView tvOldViewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinearlayout = bottomLinearlayout;
    this.cbAll = cbAll;
    this.cbAtrError = cbAtrError;
    this.cbBulbError = cbBulbError;
    this.cbIndexError = cbIndexError;
    this.cbViewError = cbViewError;
    this.llBulbError = llBulbError;
    this.llCanRefreshATR = llCanRefreshATR;
    this.llCanRefreshBulb = llCanRefreshBulb;
    this.llCanRefreshViewError = llCanRefreshViewError;
    this.llViewError = llViewError;
    this.tvNewBulbH = tvNewBulbH;
    this.tvNewBulbV = tvNewBulbV;
    this.tvNewFX1 = tvNewFX1;
    this.tvNewFX2 = tvNewFX2;
    this.tvNewFY1 = tvNewFY1;
    this.tvNewFY2 = tvNewFY2;
    this.tvNewIndexError = tvNewIndexError;
    this.tvNewViewError = tvNewViewError;
    this.tvOldBulbH = tvOldBulbH;
    this.tvOldBulbV = tvOldBulbV;
    this.tvOldFX1 = tvOldFX1;
    this.tvOldFX2 = tvOldFX2;
    this.tvOldFY1 = tvOldFY1;
    this.tvOldFY2 = tvOldFY2;
    this.tvOldIndexError = tvOldIndexError;
    this.tvOldViewError = tvOldViewError;
  }

  @NonNull
  public static SettingCorrectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingCorrectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view binding classes above, attaching is left to the data binding library through
    // attachToRoot instead of an explicit addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingCorrectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take the component explicitly. The type argument fixes the return
    // type, so no cast is needed here, unlike bindView.
    return ViewDataBinding.<SettingCorrectGroupBinding>inflateInternal(inflater, R.layout.fragment_setting_correct_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingCorrectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<SettingCorrectGroupBinding>inflateInternal(inflater, R.layout.fragment_setting_correct_group, null, false, component);
  }

  public static SettingCorrectGroupBinding bindView(@NonNull View view) {
    // Non-deprecated entry point for a view that already exists, using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingCorrectGroupBinding bindView(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view. The result comes back
    // as a plain ViewDataBinding, hence the cast.
    return (SettingCorrectGroupBinding)bind(component, view, R.layout.fragment_setting_correct_group);
  }
}
