/*
 * Holds direct references to the root LinearLayout and nine child views of the area calculation
 * result dialog layout. inflate builds the view tree and hands it to bind. bind looks up each
 * child in a fixed order and either builds the object or throws an exception naming the first id
 * it could not find. There is no dirty state or rebind logic; the fields are set once in the
 * private constructor and never change.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class AreaCalculateResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout areaUnitContainer;

  @NonNull
  public final AppCompatTextView areaUnitText;

  @NonNull
  public final Button dialogPositiveButton;

  @NonNull
  public final FrameLayout lengthUnitContainer;

  @NonNull
  public final AppCompatTextView lengthUnitText;

  @NonNull
  public final AppCompatTextView tvArea2d;

  @NonNull
  public final AppCompatTextView tvArea3d;

  @NonNull
  public final AppCompatTextView tvLength2d;

  @NonNull
  public final AppCompatTextView tvLength3d;

  private AreaCalculateResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout areaUnitContainer, @NonNull AppCompatTextView areaUnitText,
      @NonNull Button dialogPositiveButton, @NonNull FrameLayout lengthUnitContainer,
      @NonNull AppCompatTextView lengthUnitText, @NonNull AppCompatTextView tvArea2d,
      @NonNull AppCompatTextView tvArea3d, @NonNull AppCompatTextView tvLength2d,
      @NonNull AppCompatTextView tvLength3d) {
    this.rootView = rootView;
    this.areaUnitContainer = areaUnitContainer;
    this.areaUnitText = areaUnitText;
    this.dialogPositiveButton = dialogPositiveButton;
    this.lengthUnitContainer = lengthUnitContainer;
    this.lengthUnitText = lengthUnitText;
    this.tvArea2d = tvArea2d;
    this.tvArea3d = tvArea3d;
    this.tvLength2d = tvLength2d;
    this.tvLength3d = tvLength3d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaCalculateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaCalculateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent can still supply LayoutParams, then adds the
    // root by hand only when asked. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_area_calculate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaCalculateResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the most recent lookup, so a break out of this block leaves it
    // naming the view that was missing.
    missingId: {
      id = R.id.areaUnitContainer;
      // findChildViewById searches beneath rootView and returns null when no view has this id.
      FrameLayout areaUnitContainer = ViewBindings.findChildViewById(rootView, id);
      if (areaUnitContainer == null) {
        break missingId;
      }

      id = R.id.areaUnitText;
      AppCompatTextView areaUnitText = ViewBindings.findChildViewById(rootView, id);
      if (areaUnitText == null) {
        break missingId;
      }

      id = R.id.dialog_positive_button;
      Button dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.lengthUnitContainer;
      FrameLayout lengthUnitContainer = ViewBindings.findChildViewById(rootView, id);
      if (lengthUnitContainer == null) {
        break missingId;
      }

      id = R.id.lengthUnitText;
      AppCompatTextView lengthUnitText = ViewBindings.findChildViewById(rootView, id);
      if (lengthUnitText == null) {
        break missingId;
      }

      id = R.id.tvArea2d;
      AppCompatTextView tvArea2d = ViewBindings.findChildViewById(rootView, id);
      if (tvArea2d == null) {
        break missingId;
      }

      id = R.id.tvArea3d;
      AppCompatTextView tvArea3d = ViewBindings.findChildViewById(rootView, id);
      if (tvArea3d == null) {
        break missingId;
      }

      id = R.id.tvLength2d;
      AppCompatTextView tvLength2d = ViewBindings.findChildViewById(rootView, id);
      if (tvLength2d == null) {
        break missingId;
      }

      id = R.id.tvLength3d;
      AppCompatTextView tvLength3d = ViewBindings.findChildViewById(rootView, id);
      if (tvLength3d == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new AreaCalculateResultBinding((LinearLayout) rootView, areaUnitContainer,
          areaUnitText, dialogPositiveButton, lengthUnitContainer, lengthUnitText, tvArea2d,
          tvArea3d, tvLength2d, tvLength3d);
    }
    // For example, if every view up to tvArea2d exists but tvArea3d is absent, id was last set to
    // R.id.tvArea3d, so the message is "Missing required view with ID: " followed by that id's
    // full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
