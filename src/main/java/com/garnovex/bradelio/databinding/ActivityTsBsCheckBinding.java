/*
 * Holds typed references to the views of the activity_ts_bs_check layout, plus a slot for a
 * StationSetupViewModel, so activity code can reach each text field and button without looking up
 * ids. The inflate overloads create that layout through ViewDataBinding.inflateInternal, and the
 * bind overloads attach to a view that was already inflated. Both paths return an instance of a
 * concrete subclass, because this class is abstract. The constructor receives every view from that
 * subclass and stores each one in a final field, and setViewModel is left for the subclass to
 * implement.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.viewmodel.StationSetupViewModel;

public abstract class ActivityTsBsCheckBinding extends ViewDataBinding {
  /**
   * Five fields are nullable: this one, the three Button fields and btnBarLayout. Code that uses
   * them must check for null first, unlike the NonNull text fields.
   */
  @Nullable
  public final BottomLinearlayout bottomLayout;

  @Nullable
  public final Button f1f2SurveyButton;

  @NonNull
  public final TextView azimuthText;

  @NonNull
  public final TextView backNameText;

  @NonNull
  public final TextView diffAzimuthText;

  @NonNull
  public final TextView eastText;

  @NonNull
  public final TextView eastDiffText;

  @NonNull
  public final TextView eastDiffKeyText;

  @NonNull
  public final TextView eastDiffReverseText;

  @NonNull
  public final TextView eastKeyText;

  @NonNull
  public final TextView eastReverseText;

  @NonNull
  public final TextView hAngleText;

  @NonNull
  public final TextView hightText;

  @NonNull
  public final TextView hightDiffText;

  @NonNull
  public final TextView northText;

  @NonNull
  public final TextView northDiffText;

  @NonNull
  public final TextView northDiffKeyText;

  @NonNull
  public final TextView northDiffReverseText;

  @NonNull
  public final TextView northKeyText;

  @NonNull
  public final TextView northReverseText;

  @NonNull
  public final TextView sdDiffText;

  @NonNull
  public final TextView stationNameText;

  @Nullable
  public final Button sureButton;

  @Nullable
  public final Button surveyButton;

  @NonNull
  public final TitleBarContainer titleBar;

  @Nullable
  public final LinearLayout btnBarLayout;

  /**
   * Host view for a fragment; it is NonNull, so unlike the button fields it can be used without a
   * check.
   */
  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  /**
   * Marked Bindable so the data binding library can notify observers of this property. It has no
   * initializer, so it stays null until something assigns it.
   */
  @Bindable
  protected StationSetupViewModel mViewModel;

  /**
   * The parameter order differs from the field order: the buttons, layouts, title bar and fragment
   * container come first and the text views come after. A subclass must pass arguments in this
   * order. Since most parameters are TextView, swapping two of them would still compile but would
   * store the wrong view in a field.
   */
  protected ActivityTsBsCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLinearlayout bottomLayout, Button f1f2SurveyButton, Button sureButton,
      Button surveyButton, LinearLayout btnBarLayout, TitleBarContainer titleBar,
      FragmentContainerView bradeLioToolFragment, TextView azimuthText,
      TextView backNameText, TextView diffAzimuthText, TextView eastText, TextView eastDiffText,
      TextView eastDiffKeyText, TextView eastDiffReverseText, TextView eastKeyText,
      TextView eastReverseText, TextView hAngleText, TextView hightText, TextView hightDiffText,
      TextView northText, TextView northDiffText, TextView northDiffKeyText,
      TextView northDiffReverseText, TextView northKeyText, TextView northReverseText,
      TextView sdDiffText, TextView stationNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.f1f2SurveyButton = f1f2SurveyButton;
    this.azimuthText = azimuthText;
    this.backNameText = backNameText;
    this.diffAzimuthText = diffAzimuthText;
    this.eastText = eastText;
    this.eastDiffText = eastDiffText;
    this.eastDiffKeyText = eastDiffKeyText;
    this.eastDiffReverseText = eastDiffReverseText;
    this.eastKeyText = eastKeyText;
    this.eastReverseText = eastReverseText;
    this.hAngleText = hAngleText;
    this.hightText = hightText;
    this.hightDiffText = hightDiffText;
    this.northText = northText;
    this.northDiffText = northDiffText;
    this.northDiffKeyText = northDiffKeyText;
    this.northDiffReverseText = northDiffReverseText;
    this.northKeyText = northKeyText;
    this.northReverseText = northReverseText;
    this.sdDiffText = sdDiffText;
    this.stationNameText = stationNameText;
    this.sureButton = sureButton;
    this.surveyButton = surveyButton;
    this.titleBar = titleBar;
    this.btnBarLayout = btnBarLayout;
    this.bradeLioToolFragment = bradeLioToolFragment;
  }

  @Nullable
  public StationSetupViewModel getViewModel() {
    // Returns the field as it stands, so null is a normal result before a view model has been
    // assigned.
    return mViewModel;
  }

  /**
   * Left abstract; what storing the view model involves is decided by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable StationSetupViewModel viewModel);

  @NonNull
  public static ActivityTsBsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, which may be null when none has been set.
    // The deprecated overload then does the inflating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTsBsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root of the returned binding is
    // detached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityTsBsCheckBinding>inflateInternal(inflater, R.layout.activity_ts_bs_check, null, false, component);
  }

  @NonNull
  public static ActivityTsBsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTsBsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ActivityTsBsCheckBinding>inflateInternal(inflater, R.layout.activity_ts_bs_check, root, attachToRoot, component);
  }

  public static ActivityTsBsCheckBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_ts_bs_check instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} */
  @Deprecated
  public static ActivityTsBsCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can select the binding for this layout. The base call
    // returns the general ViewDataBinding type, hence the cast.
    return (ActivityTsBsCheckBinding)bind(component, view, R.layout.activity_ts_bs_check);
  }
}
