/*
 * Wraps the grid-parameter layout, whose root is a LinearLayout, giving typed access to three edit
 * fields, a radio group with two buttons and three unit labels. The inflate methods build the view
 * and pass it to bind. bind checks the required children in a fixed order and either constructs
 * the binding with all of them or throws for the first absent one. Nothing here reads or writes
 * the widgets' values; callers use the public fields.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.bradelio.R;

public final class PortraitGridParBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAlignment;

  @NonNull
  public final EditText etLineGridSpacing;

  @NonNull
  public final EditText etStartingGridPoint;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rdForwardDirection;

  @NonNull
  public final RadioButton rdReverse;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvUnit3;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private PortraitGridParBinding(@NonNull LinearLayout rootView, @NonNull EditText etAlignment,
      @NonNull EditText etLineGridSpacing, @NonNull EditText etStartingGridPoint,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rdForwardDirection,
      @NonNull RadioButton rdReverse, @NonNull TextView tvUnit1, @NonNull TextView tvUnit2,
      @NonNull TextView tvUnit3) {
    this.rootView = rootView;
    this.etAlignment = etAlignment;
    this.etLineGridSpacing = etLineGridSpacing;
    this.etStartingGridPoint = etStartingGridPoint;
    this.radioGroup = radioGroup;
    this.rdForwardDirection = rdForwardDirection;
    this.rdReverse = rdReverse;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitGridParBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortraitGridParBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with true it would return the parent
    // instead of this layout's root; the root is added to parent separately.
    View root = inflater.inflate(R.layout.fragment_portait_grid_par, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the same root is bound, so getRoot returns the inflated layout and
    // not parent.
    return bind(root);
  }

  @NonNull
  public static PortraitGridParBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id naming
    // the view it was looking for.
    missingId: {
      id = R.id.et_alignment;
      EditText etAlignment = ViewBindings.findChildViewById(rootView, id);
      if (etAlignment == null) {
        break missingId;
      }

      id = R.id.et_line_grid_spacing;
      EditText etLineGridSpacing = ViewBindings.findChildViewById(rootView, id);
      if (etLineGridSpacing == null) {
        break missingId;
      }

      id = R.id.et_starting_grid_point;
      EditText etStartingGridPoint = ViewBindings.findChildViewById(rootView, id);
      if (etStartingGridPoint == null) {
        break missingId;
      }

      // The radio buttons are looked up from rootView like every other view, not through
      // radioGroup, so they are found anywhere under the root.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rd_forward_direction;
      RadioButton rdForwardDirection = ViewBindings.findChildViewById(rootView, id);
      if (rdForwardDirection == null) {
        break missingId;
      }

      id = R.id.rd_reverse;
      RadioButton rdReverse = ViewBindings.findChildViewById(rootView, id);
      if (rdReverse == null) {
        break missingId;
      }

      id = R.id.tv_unit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_unit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_unit3;
      TextView tvUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast of rootView to LinearLayout throws
      // ClassCastException if the layout root is another type.
      return new PortraitGridParBinding((LinearLayout) rootView, etAlignment, etLineGridSpacing,
          etStartingGridPoint, radioGroup, rdForwardDirection, rdReverse, tvUnit1, tvUnit2, tvUnit3);
    }
    // For example, a layout without rd_reverse reaches here with id equal to R.id.rd_reverse, and
    // the NullPointerException message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
