/*
 * Wraps an inflated area-point screen layout and holds direct references to its views. Callers
 * either inflate the layout through inflate, which ends in bind, or call bind on a view tree they
 * already have. bind resolves four views that may be absent and two required ones, sourcePoint and
 * titleBar. A missing required view aborts with a NullPointerException that names its resource, so
 * a built instance always has both required fields set.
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
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class ActivityAreaPointBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final LinearLayout bottomButtonBar;

  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @Nullable
  public final Button completeButton;

  @Nullable
  public final Button saveGpsPointButton;

  @NonNull
  public final CoordinateView sourcePoint;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityAreaPointBinding(@NonNull View rootView,
      @Nullable LinearLayout bottomButtonBar,
      @Nullable BottomLinearlayout bottomLinearLayout, @Nullable Button completeButton,
      @Nullable Button saveGpsPointButton, @NonNull CoordinateView sourcePoint,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.bottomLinearLayout = bottomLinearLayout;
    this.completeButton = completeButton;
    this.saveGpsPointButton = saveGpsPointButton;
    this.sourcePoint = sourcePoint;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params, and attaching is done
    // below with addView. That means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_area_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaPointBinding bind(@NonNull View rootView) {
    // These views are optional in some layout variants and may be null.
    LinearLayout bottomButtonBar = ViewBindings.findChildViewById(rootView, R.id.bottomButtonBar);
    BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView,
        R.id.bottomLinearlayout);
    Button completeButton = ViewBindings.findChildViewById(rootView, R.id.btComplete);
    Button saveGpsPointButton = ViewBindings.findChildViewById(rootView, R.id.btSaveGPSPoint);

    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, so the
    // exception names the first missing required view, checking sourcePoint before titleBar.
    missingId: {
      id = R.id.sourcePoint;
      CoordinateView sourcePoint = ViewBindings.findChildViewById(rootView, id);
      if (sourcePoint == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAreaPointBinding(rootView, bottomButtonBar, bottomLinearLayout,
          completeButton, saveGpsPointButton, sourcePoint, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
