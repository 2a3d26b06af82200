/*
 * Wraps the laser boost setting dialog layout and gives typed access to its button bar and five
 * edit fields. inflate builds the hierarchy and optionally adds it to a parent, then hands the
 * root to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * missing, throwing a NullPointerException that names it. When all six are found, bind builds the
 * instance through the private constructor, so every public field is non-null once construction
 * succeeds.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.DialogEditText;
import com.renvalor.daldelin_general.R;

public final class LaserBoostSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final DialogEditText etMaxBoost;

  @NonNull
  public final DialogEditText etMaxDistance;

  @NonNull
  public final DialogEditText etMidBoost;

  @NonNull
  public final DialogEditText etMinBoost;

  @NonNull
  public final DialogEditText etMinDistance;

  private LaserBoostSettingBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull DialogEditText etMaxBoost,
      @NonNull DialogEditText etMaxDistance, @NonNull DialogEditText etMidBoost,
      @NonNull DialogEditText etMinBoost, @NonNull DialogEditText etMinDistance) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.etMaxBoost = etMaxBoost;
    this.etMaxDistance = etMaxDistance;
    this.etMidBoost = etMidBoost;
    this.etMinBoost = etMinBoost;
    this.etMinDistance = etMinDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaserBoostSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaserBoostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when it is true, so the parent only supplies
    // layout parameters and the explicit addView below does the attaching. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_laser_boost_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already attached to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static LaserBoostSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Every failed lookup breaks out of this block with id naming that view. The success path
    // returns inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.etMaxBoost;
      DialogEditText etMaxBoost = ViewBindings.findChildViewById(rootView, id);
      if (etMaxBoost == null) {
        break missingId;
      }

      id = R.id.etMaxDistance;
      DialogEditText etMaxDistance = ViewBindings.findChildViewById(rootView, id);
      if (etMaxDistance == null) {
        break missingId;
      }

      id = R.id.etMidBoost;
      DialogEditText etMidBoost = ViewBindings.findChildViewById(rootView, id);
      if (etMidBoost == null) {
        break missingId;
      }

      id = R.id.etMinBoost;
      DialogEditText etMinBoost = ViewBindings.findChildViewById(rootView, id);
      if (etMinBoost == null) {
        break missingId;
      }

      id = R.id.etMinDistance;
      DialogEditText etMinDistance = ViewBindings.findChildViewById(rootView, id);
      if (etMinDistance == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout. Any other root class throws a
      // ClassCastException here.
      return new LaserBoostSettingBinding((LinearLayout) rootView, bottomButtonBar, etMaxBoost,
          etMaxDistance, etMidBoost, etMinBoost, etMinDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if etMidBoost is absent, the message ends with the full resource name of
    // etMidBoost, and no later view is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
