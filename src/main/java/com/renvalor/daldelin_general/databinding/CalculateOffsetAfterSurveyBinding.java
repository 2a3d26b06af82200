/*
 * Holds typed references to the views of the offset-after-survey layout: a button, a
 * CoordinateTypeView, two CoordinateView instances and a title bar. Both inflate overloads end in
 * bind, and bind can also be given a root inflated elsewhere. bind looks up each view below the
 * root and either builds the binding or throws, so an instance never holds a missing view.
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
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.calculationtool.CoordinateTypeView;

public final class CalculateOffsetAfterSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CoordinateTypeView layoutCoordinateType;

  @NonNull
  public final CoordinateView sourcePoint;

  @NonNull
  public final CoordinateView targetPoint;

  @NonNull
  public final CustomTitleBar titleBar;

  private CalculateOffsetAfterSurveyBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull CoordinateTypeView layoutCoordinateType, @NonNull CoordinateView sourcePoint,
      @NonNull CoordinateView targetPoint, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.layoutCoordinateType = layoutCoordinateType;
    this.sourcePoint = sourcePoint;
    this.targetPoint = targetPoint;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculateOffsetAfterSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes no parent, so the inflated root gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculateOffsetAfterSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params from that
    // parent while the add below does the attaching. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_calculate_offset_after_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculateOffsetAfterSurveyBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one goes into the exception.
    int id;
    // Any failed lookup breaks straight to the code after this block while id still holds the id
    // of that lookup. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layout_coordinate_type;
      CoordinateTypeView layoutCoordinateType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoordinateType == null) {
        break missingId;
      }

      id = R.id.sourcePoint;
      CoordinateView sourcePoint = ViewBindings.findChildViewById(rootView, id);
      if (sourcePoint == null) {
        break missingId;
      }

      id = R.id.targetPoint;
      CoordinateView targetPoint = ViewBindings.findChildViewById(rootView, id);
      if (targetPoint == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new CalculateOffsetAfterSurveyBinding((LinearLayout) rootView, btnOk,
          layoutCoordinateType, sourcePoint, targetPoint, titleBar);
    }
    // getResourceName gives the qualified name in package:type/name form. For example, if only
    // titleBar is absent, the message ends with id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
