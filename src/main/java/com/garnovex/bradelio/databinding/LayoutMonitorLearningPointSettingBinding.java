/*
 * Binds the views of the layout_monitor_learning_point_setting layout without data binding. bind
 * looks up nine child views by id and builds a holder with final fields, and inflate creates the
 * layout first and then calls bind. The lookups run in a fixed order inside a labeled block. The
 * first lookup that finds nothing jumps out of the block, and its id is turned into a resource
 * name for the NullPointerException message. The same LinearLayout is exposed both through getRoot
 * and through the rootLayout field.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.bradelio.R;

public final class LayoutMonitorLearningPointSettingBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as rootLayout, because bind passes rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView addControlPointsButton;

  @NonNull
  public final AppCompatImageView addNumberReadingsButton;

  @NonNull
  public final AppCompatImageView subControlPointsButton;

  @NonNull
  public final AppCompatImageView subNumberReadingsButton;

  @NonNull
  public final SkinCustomEdittext controlPointsEdit;

  @NonNull
  public final SkinCustomEdittext distanceDiffEdit;

  @NonNull
  public final SkinCustomEdittext horizontalAngleDiffEdit;

  @NonNull
  public final SkinCustomEdittext numberReadingsEdit;

  @NonNull
  public final SkinCustomEdittext verticalAngleDiffEdit;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private, so bind is the only place an instance is made, and it calls this only after every
   * view has been found.
   */
  private LayoutMonitorLearningPointSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView addControlPointsButton,
      @NonNull AppCompatImageView addNumberReadingsButton,
      @NonNull AppCompatImageView subControlPointsButton,
      @NonNull AppCompatImageView subNumberReadingsButton,
      @NonNull SkinCustomEdittext controlPointsEdit, @NonNull SkinCustomEdittext distanceDiffEdit,
      @NonNull SkinCustomEdittext horizontalAngleDiffEdit,
      @NonNull SkinCustomEdittext numberReadingsEdit,
      @NonNull SkinCustomEdittext verticalAngleDiffEdit, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.addControlPointsButton = addControlPointsButton;
    this.addNumberReadingsButton = addNumberReadingsButton;
    this.subControlPointsButton = subControlPointsButton;
    this.subNumberReadingsButton = subNumberReadingsButton;
    this.controlPointsEdit = controlPointsEdit;
    this.distanceDiffEdit = distanceDiffEdit;
    this.horizontalAngleDiffEdit = horizontalAngleDiffEdit;
    this.numberReadingsEdit = numberReadingsEdit;
    this.verticalAngleDiffEdit = verticalAngleDiffEdit;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorLearningPointSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorLearningPointSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned View is the layout root rather than the
    // parent, which is the view bind must search from.
    View root = inflater.inflate(R.layout.layout_monitor_learning_point_setting, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent; passing attachToParent true with a null parent
      // fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorLearningPointSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a step breaks out, id still holds the id of the
    // missing view.
    missingId: {
      id = R.id.btnAddControlPoints;
      AppCompatImageView addControlPointsButton = ViewBindings.findChildViewById(rootView, id);
      if (addControlPointsButton == null) {
        break missingId;
      }

      id = R.id.btnAddNumberReadings;
      AppCompatImageView addNumberReadingsButton = ViewBindings.findChildViewById(rootView, id);
      if (addNumberReadingsButton == null) {
        break missingId;
      }

      id = R.id.btnSubControlPoints;
      AppCompatImageView subControlPointsButton = ViewBindings.findChildViewById(rootView, id);
      if (subControlPointsButton == null) {
        break missingId;
      }

      id = R.id.btnSubNumberReadings;
      AppCompatImageView subNumberReadingsButton = ViewBindings.findChildViewById(rootView, id);
      if (subNumberReadingsButton == null) {
        break missingId;
      }

      id = R.id.etControlPoints;
      SkinCustomEdittext controlPointsEdit = ViewBindings.findChildViewById(rootView, id);
      if (controlPointsEdit == null) {
        break missingId;
      }

      id = R.id.etDistanceDiff;
      SkinCustomEdittext distanceDiffEdit = ViewBindings.findChildViewById(rootView, id);
      if (distanceDiffEdit == null) {
        break missingId;
      }

      id = R.id.etHorizontalAngleDiff;
      SkinCustomEdittext horizontalAngleDiffEdit = ViewBindings.findChildViewById(rootView, id);
      if (horizontalAngleDiffEdit == null) {
        break missingId;
      }

      id = R.id.etNumberReadings;
      SkinCustomEdittext numberReadingsEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberReadingsEdit == null) {
        break missingId;
      }

      // Last of the nine lookups. Once it passes, the return below casts rootView to LinearLayout,
      // which throws ClassCastException if bind was given any other kind of view.
      id = R.id.etVerticalAngleDiff;
      SkinCustomEdittext verticalAngleDiffEdit = ViewBindings.findChildViewById(rootView, id);
      if (verticalAngleDiffEdit == null) {
        break missingId;
      }

      // The root view is both the binding root and the layout's own root element
      return new LayoutMonitorLearningPointSettingBinding((LinearLayout) rootView,
          addControlPointsButton, addNumberReadingsButton, subControlPointsButton,
          subNumberReadingsButton, controlPointsEdit, distanceDiffEdit, horizontalAngleDiffEdit,
          numberReadingsEdit, verticalAngleDiffEdit, (LinearLayout) rootView);
    }
    // Reached only through a break. For example, if etDistanceDiff is absent, the first five
    // lookups succeed, the sixth breaks with id set to R.id.etDistanceDiff, and the exception
    // message names that resource. The local String reuses the label's name, which Java allows
    // because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
