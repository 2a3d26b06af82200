/*
 * Keeps typed references to the views of the tow_point_line_angle_view layout so callers can reach
 * them without repeated lookups. inflate builds the tree from that layout and passes its root to
 * bind. bind looks up every child by id in field order and throws on the first required view that
 * is missing. On success it hands all sixteen references, root included, to the private
 * constructor, and getRoot returns the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class TwoPointLineAngleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up without a check in bind, so it is null when the layout lacks this id; callers must
   * test it before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  /**
   * Optional like bottomLinearlayout: bind leaves it null when absent.
   */
  @Nullable
  public final LinearLayout buttonBar;

  /**
   * Optional; bind assigns it without a null check.
   */
  @Nullable
  public final Button calculateButton;

  @NonNull
  public final CustomTitleBar cusTitlebar;

  @NonNull
  public final SettingItemEditTextBar edtAngleAlpha;

  @NonNull
  public final SettingItemEditTextBar edtPointLine;

  @NonNull
  public final LinearLayout layoutIndirectSurveyResult;

  @NonNull
  public final CoordinateView lyPointA;

  @NonNull
  public final CoordinateView lyPointB;

  @NonNull
  public final RadioButton rbPointA;

  @NonNull
  public final RadioButton rbPointB;

  @NonNull
  public final RadioGroup rg;

  /**
   * Optional even though it sits among required views; bind never breaks on it.
   */
  @Nullable
  public final Button saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvResult;

  private TwoPointLineAngleBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable LinearLayout buttonBar,
      @Nullable Button calculateButton, @NonNull CustomTitleBar cusTitlebar,
      @NonNull SettingItemEditTextBar edtAngleAlpha, @NonNull SettingItemEditTextBar edtPointLine,
      @NonNull LinearLayout layoutIndirectSurveyResult, @NonNull CoordinateView lyPointA,
      @NonNull CoordinateView lyPointB, @NonNull RadioButton rbPointA,
      @NonNull RadioButton rbPointB, @NonNull RadioGroup rg, @Nullable Button saveButton,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.buttonBar = buttonBar;
    this.calculateButton = calculateButton;
    this.cusTitlebar = cusTitlebar;
    this.edtAngleAlpha = edtAngleAlpha;
    this.edtPointLine = edtPointLine;
    this.layoutIndirectSurveyResult = layoutIndirectSurveyResult;
    this.lyPointA = lyPointA;
    this.lyPointB = lyPointB;
    this.rbPointA = rbPointA;
    this.rbPointB = rbPointB;
    this.rg = rg;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPointLineAngleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPointLineAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's top view and not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.tow_point_line_angle_view, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPointLineAngleBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing when the block is left early
    int id;
    // A missing required view breaks out of this block with id holding its id, so only the first
    // absent one in this order is reported. For example, if cusTitlebar is found but edtAngleAlpha
    // is not, the message names edtAngleAlpha, even if later views are also missing.
    missingId: {
      // The three optional lookups come first and never set id, so their absence cannot trigger
      // the exception.
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout
      );

      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, R.id.buttonBar);

      Button calculateButton = ViewBindings.findChildViewById(rootView, R.id.calculateButton);

      id = R.id.cusTitlebar;
      CustomTitleBar cusTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (cusTitlebar == null) {
        break missingId;
      }

      id = R.id.edtAngleAlpha;
      SettingItemEditTextBar edtAngleAlpha = ViewBindings.findChildViewById(rootView, id);
      if (edtAngleAlpha == null) {
        break missingId;
      }

      id = R.id.edtPointLine;
      SettingItemEditTextBar edtPointLine = ViewBindings.findChildViewById(rootView, id);
      if (edtPointLine == null) {
        break missingId;
      }

      id = R.id.layoutIndirectSurveyResult;
      LinearLayout layoutIndirectSurveyResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndirectSurveyResult == null) {
        break missingId;
      }

      id = R.id.lyPointA;
      CoordinateView lyPointA = ViewBindings.findChildViewById(rootView, id);
      if (lyPointA == null) {
        break missingId;
      }

      id = R.id.lyPointB;
      CoordinateView lyPointB = ViewBindings.findChildViewById(rootView, id);
      if (lyPointB == null) {
        break missingId;
      }

      id = R.id.rbPointA;
      RadioButton rbPointA = ViewBindings.findChildViewById(rootView, id);
      if (rbPointA == null) {
        break missingId;
      }

      id = R.id.rbPointB;
      RadioButton rbPointB = ViewBindings.findChildViewById(rootView, id);
      if (rbPointB == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // This optional lookup passes its id directly and leaves id unchanged, so a failure at
      // scrollView still reports scrollView.
      Button saveButton = ViewBindings.findChildViewById(rootView, R.id.saveButton);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, after every required
      // lookup has already passed.
      return new TwoPointLineAngleBinding((LinearLayout) rootView, bottomLinearlayout, buttonBar,
          calculateButton, cusTitlebar, edtAngleAlpha, edtPointLine, layoutIndirectSurveyResult,
          lyPointA, lyPointB, rbPointA, rbPointB, rg, saveButton, scrollView, tvResult);
    }
    // getResourceName converts the numeric id into its resource name, so the message names the
    // view that was missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
