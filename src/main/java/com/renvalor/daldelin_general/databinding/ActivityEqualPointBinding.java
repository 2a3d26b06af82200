/*
 * Binds the activity_equal_point layout to typed fields, mixing required views, which bind checks,
 * with optional ones, which it stores as found. inflate builds the tree and passes its root to
 * bind. bind either returns a binding whose required fields are non-null or throws
 * NullPointerException naming the first required view that is missing. The optional fields may be
 * null even on success, so callers must check them.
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
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class ActivityEqualPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * May be null, as may calculateButton and saveButton: bind stores whatever the lookup returns
   * for these without checking.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @Nullable
  public final Button calculateButton;

  /**
   * Found under resource id point_end; pointStart likewise uses point_start.
   */
  @NonNull
  public final CoordinateView pointEnd;

  @NonNull
  public final CoordinateView pointStart;

  @NonNull
  public final LinearLayout resultList;

  @Nullable
  public final Button saveButton;

  @NonNull
  public final SettingItemEditTextBar sectionNumber;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityEqualPointBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearLayout, @Nullable Button calculateButton,
      @NonNull CoordinateView pointEnd, @NonNull CoordinateView pointStart,
      @NonNull LinearLayout resultList, @Nullable Button saveButton,
      @NonNull SettingItemEditTextBar sectionNumber, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.calculateButton = calculateButton;
    this.pointEnd = pointEnd;
    this.pointStart = pointStart;
    this.resultList = resultList;
    this.saveButton = saveButton;
    this.sectionNumber = sectionNumber;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEqualPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEqualPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView so the returned root is the layout's own top view; parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_equal_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEqualPointBinding bind(@NonNull View rootView) {
    // Optional views stay null; the block is left with the id of the first missing required view.
    BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);

    // Optional lookups never assign id, so they cannot change which view the error message names.
    Button calculateButton = ViewBindings.findChildViewById(rootView, R.id.calculateButton);

    int id;
    missingId: {
      // Required checks run in this order, so when several views are missing only the first,
      // point_end ahead of point_start and so on, is reported.
      id = R.id.point_end;
      CoordinateView pointEnd = ViewBindings.findChildViewById(rootView, id);
      if (pointEnd == null) {
        break missingId;
      }

      id = R.id.point_start;
      CoordinateView pointStart = ViewBindings.findChildViewById(rootView, id);
      if (pointStart == null) {
        break missingId;
      }

      id = R.id.resultList;
      LinearLayout resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // Looked up between two required checks without touching id; if sectionNumber is then
      // missing, id still names sectionNumber.
      Button saveButton = ViewBindings.findChildViewById(rootView, R.id.saveButton);

      id = R.id.sectionNumber;
      SettingItemEditTextBar sectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (sectionNumber == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five required views exist; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityEqualPointBinding((LinearLayout) rootView, bottomLinearLayout,
          calculateButton, pointEnd, pointStart, resultList, saveButton, sectionNumber, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
