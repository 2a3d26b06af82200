/*
 * Holds direct references to the views of the offset point layout. These are the root
 * LinearLayout, two input bars, start and end coordinate views, a result view, a title bar, and
 * three views that may be absent: the bottom bar and the calculate and save buttons. inflate
 * builds the view tree and passes it to bind. bind checks the required children in a fixed order
 * and throws on the first one that is absent, while a missing optional view just leaves its field
 * null. The fields are assigned once and never change.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.CoordinateResultView;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class PointOffsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated layout has no view with the bottomLinearlayout id, so callers must
   * check it before use.
   */
  @Nullable
  public final BottomLinearlayout bottomBar;

  /**
   * Null when the layout has no calculateButton, so callers must check it before use.
   */
  @Nullable
  public final Button calculateButton;

  /**
   * Bound from R.id.l1, and inputBar2 from R.id.l2, so these field names differ from the layout
   * ids.
   */
  @NonNull
  public final SettingItemEditTextBar inputBar1;

  @NonNull
  public final SettingItemEditTextBar inputBar2;

  @NonNull
  public final CoordinateView endPoint;

  @NonNull
  public final CoordinateResultView resultView;

  @NonNull
  public final CoordinateView startPoint;

  /**
   * Null when the layout has no saveButton, so callers must check it before use.
   */
  @Nullable
  public final Button saveButton;

  @NonNull
  public final CustomTitleBar titleBar;

  private PointOffsetBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomBar, @Nullable Button calculateButton,
      @NonNull SettingItemEditTextBar inputBar1, @NonNull SettingItemEditTextBar inputBar2,
      @NonNull CoordinateView endPoint, @NonNull CoordinateResultView resultView,
      @NonNull CoordinateView startPoint, @Nullable Button saveButton,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.calculateButton = calculateButton;
    this.inputBar1 = inputBar1;
    this.inputBar2 = inputBar2;
    this.endPoint = endPoint;
    this.resultView = resultView;
    this.startPoint = startPoint;
    this.saveButton = saveButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointOffsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply LayoutParams. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_offset_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointOffsetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so a break out of this block always names the required
    // view whose lookup just failed.
    missingId: {
      // optional view, may be absent in some layout variants
      id = R.id.bottomLinearlayout;
      // There is no null check here, so an absent view only leaves bottomBar null and binding
      // continues.
      BottomLinearlayout bottomBar = ViewBindings.findChildViewById(rootView, id);

      // optional view, may be absent in some layout variants
      id = R.id.calculateButton;
      Button calculateButton = ViewBindings.findChildViewById(rootView, id);

      // The required lookups run in this order: l1, l2, point_end, point_result, point_start,
      // titleBar. Only the first absent one is reported.
      id = R.id.l1;
      SettingItemEditTextBar inputBar1 = ViewBindings.findChildViewById(rootView, id);
      if (inputBar1 == null) {
        break missingId;
      }

      id = R.id.l2;
      SettingItemEditTextBar inputBar2 = ViewBindings.findChildViewById(rootView, id);
      if (inputBar2 == null) {
        break missingId;
      }

      id = R.id.point_end;
      CoordinateView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
        break missingId;
      }

      id = R.id.point_result;
      CoordinateResultView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.point_start;
      CoordinateView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      // optional view, may be absent in some layout variants
      id = R.id.saveButton;
      // If saveButton is absent, id moves on to titleBar before the next check, so the error
      // message never names an optional view.
      Button saveButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.titleBar;
      // For example, if every earlier required view exists but titleBar does not, the break leaves
      // id equal to R.id.titleBar.
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all six required lookups succeeded. The three optional views may still
      // be null.
      return new PointOffsetBinding((LinearLayout) rootView, bottomBar, calculateButton, inputBar1,
          inputBar2, endPoint, resultView, startPoint, saveButton, titleBar);
    }
    // getResourceName turns the failing id into its full package:type/entry name, which is
    // appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
