/*
 * Gives typed access to the three_point_circle_view layout through androidx data binding. It holds
 * three CoordinateView inputs, a RadioGroup with three RadioButtons, a scroll view, a title bar
 * and title text, plus bottom menu and button views. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which builds the binding for that layout and returns it cast to
 * this abstract type. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public abstract class ThreePointCircleViewBinding extends ViewDataBinding {
  @Nullable
  public final BottomLinearlayout circleTsBottom;

  @Nullable
  public final LinearLayout circleContentBottom;

  @Nullable
  public final Button circleButtonSwitch;

  @NonNull
  public final LinearLayout fragThreePointCircleView;

  @NonNull
  public final CoordinateView coordinateView1;

  @NonNull
  public final CoordinateView coordinateView2;

  @NonNull
  public final CoordinateView coordinateView3;

  @NonNull
  public final RadioButton radioButtontPoint1;

  @NonNull
  public final RadioButton radioButtonPoint2;

  @NonNull
  public final RadioButton radioButtonPoint3;

  @NonNull
  public final RadioGroup radioGroupPointID;

  @Nullable
  public final Button ok;

  @NonNull
  public final NestedScrollView scrollViewThreePointCircle;

  @NonNull
  public final CustomTitleBar threePointCircleTitleBar;

  @NonNull
  public final TextView threePointCircleTitleText;

  /**
   * Parameters come positionally in field declaration order. coordinateView1 to coordinateView3
   * share a type, as do radioButtontPoint1 to radioButtonPoint3, so swapping two of them still
   * compiles but binds the wrong view. _localFieldCount passes unchanged to ViewDataBinding.
   */
  protected ThreePointCircleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomLinearlayout circleTsBottom, LinearLayout circleContentBottom,
      Button circleButtonSwitch, LinearLayout fragThreePointCircleView,
      CoordinateView coordinateView1, CoordinateView coordinateView2,
      CoordinateView coordinateView3, RadioButton radioButtontPoint1, RadioButton radioButtonPoint2,
      RadioButton radioButtonPoint3, RadioGroup radioGroupPointID, Button ok,
      NestedScrollView scrollViewThreePointCircle, CustomTitleBar threePointCircleTitleBar,
      TextView threePointCircleTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTsBottom = circleTsBottom;
    this.circleContentBottom = circleContentBottom;
    this.circleButtonSwitch = circleButtonSwitch;
    this.fragThreePointCircleView = fragThreePointCircleView;
    this.coordinateView1 = coordinateView1;
    this.coordinateView2 = coordinateView2;
    this.coordinateView3 = coordinateView3;
    this.radioButtontPoint1 = radioButtontPoint1;
    this.radioButtonPoint2 = radioButtonPoint2;
    this.radioButtonPoint3 = radioButtonPoint3;
    this.radioGroupPointID = radioGroupPointID;
    this.ok = ok;
    this.scrollViewThreePointCircle = scrollViewThreePointCircle;
    this.threePointCircleTitleBar = threePointCircleTitleBar;
    this.threePointCircleTitleText = threePointCircleTitleText;
  }

  @NonNull
  public static ThreePointCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false via the component overload, so the root
    // stays detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThreePointCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreePointCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true and a non-null parent, the inflated root is added to parent;
    // otherwise parent, when given, only supplies layout params.
    return ViewDataBinding.<ThreePointCircleViewBinding>inflateInternal(inflater, R.layout.three_point_circle_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ThreePointCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThreePointCircleViewBinding>inflateInternal(inflater, R.layout.three_point_circle_view, null, false, component);
  }

  public static ThreePointCircleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreePointCircleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated three_point_circle_view layout; the result of the
    // inherited bind is cast to this type.
    return (ThreePointCircleViewBinding)bind(component, view, R.layout.three_point_circle_view);
  }
}
