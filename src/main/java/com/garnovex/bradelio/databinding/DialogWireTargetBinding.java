/*
 * Turns the dialog_wire_target layout into a holder of typed view references. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each of ten required child
 * views by ID and stores them, with the root LinearLayout, in final fields. Each call returns a
 * new holder, and instances share no state. A missing child stops bind with a NullPointerException
 * that names its ID.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CommonEditText;
import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.bradelio.R;

public final class DialogWireTargetBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to LinearLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final CommonEditText etEast;

  @NonNull
  public final CommonEditText etHeight;

  @NonNull
  public final CommonEditText etHigh;

  @NonNull
  public final CommonEditText etName;

  @NonNull
  public final CommonEditText etNorth;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rdUnderTestPoint;

  @NonNull
  public final RadioButton rdknownPointTarget;

  @NonNull
  public final ImageView viewStartLib;

  /**
   * Private, so holders come only from bind, after every lookup has returned a non-null view.
   */
  private DialogWireTargetBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull CommonEditText etEast,
      @NonNull CommonEditText etHeight, @NonNull CommonEditText etHigh,
      @NonNull CommonEditText etName, @NonNull CommonEditText etNorth,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rdUnderTestPoint,
      @NonNull RadioButton rdknownPointTarget, @NonNull ImageView viewStartLib) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.etEast = etEast;
    this.etHeight = etHeight;
    this.etHigh = etHigh;
    this.etName = etName;
    this.etNorth = etNorth;
    this.radioGroup = radioGroup;
    this.rdUnderTestPoint = rdUnderTestPoint;
    this.rdknownPointTarget = rdknownPointTarget;
    this.viewStartLib = viewStartLib;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWireTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent: the root gets no layout params from a container and stays detached
    // until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWireTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the addView below does the attaching; parent must then be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_wire_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWireTargetBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching beneath rootView, so a break leaves id
    // holding the first view not found, and later views go unchecked; if etHeight is absent, the
    // block exits with id equal to R.id.etHeight.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.etEast;
      CommonEditText etEast = ViewBindings.findChildViewById(rootView, id);
      if (etEast == null) {
        break missingId;
      }

      id = R.id.etHeight;
      CommonEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etHigh;
      CommonEditText etHigh = ViewBindings.findChildViewById(rootView, id);
      if (etHigh == null) {
        break missingId;
      }

      id = R.id.etName;
      CommonEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNorth;
      CommonEditText etNorth = ViewBindings.findChildViewById(rootView, id);
      if (etNorth == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rdUnderTestPoint;
      RadioButton rdUnderTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (rdUnderTestPoint == null) {
        break missingId;
      }

      id = R.id.rdknownPointTarget;
      RadioButton rdknownPointTarget = ViewBindings.findChildViewById(rootView, id);
      if (rdknownPointTarget == null) {
        break missingId;
      }

      id = R.id.viewStartLib;
      ImageView viewStartLib = ViewBindings.findChildViewById(rootView, id);
      if (viewStartLib == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new DialogWireTargetBinding((LinearLayout) rootView, bottomButtonBar, etEast,
          etHeight, etHigh, etName, etNorth, radioGroup, rdUnderTestPoint, rdknownPointTarget,
          viewStartLib);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
