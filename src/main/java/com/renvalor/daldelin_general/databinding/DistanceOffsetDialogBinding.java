/*
 * Wraps one inflated dialog layout and exposes nineteen of its child views as typed final fields,
 * so callers reach them without their own id lookups or casts. An instance comes either from
 * inflate, which inflates the layout resource and hands the result to bind, or from bind directly
 * on a view the caller already holds. bind resolves every child by resource id in a fixed order
 * and builds the object only when all of them are found; otherwise it throws before any instance
 * exists. After construction the view references never change.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.renvalor.daldelin_general.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing which layout is behind
 * it.
 */
public final class DistanceOffsetDialogBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, whose return type narrows the interface's
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final LinearLayout container3;

  @NonNull
  public final SkinCustomEdittext lvfb;

  @NonNull
  public final SkinCustomEdittext lvlr;

  @NonNull
  public final SkinCustomEdittext lvud;

  @NonNull
  public final RadioGroup radioGroupFB;

  @NonNull
  public final RadioGroup radioGroupLR;

  @NonNull
  public final RadioGroup radioGroupUD;

  @NonNull
  public final RadioButton rdLeft;

  @NonNull
  public final RadioButton rdRight;

  @NonNull
  public final RadioButton rdback;

  @NonNull
  public final RadioButton rddown;

  @NonNull
  public final RadioButton rdfront;

  @NonNull
  public final RadioButton rdup;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvUnit3;

  /**
   * Private, so bind is the only way to create an instance; it checks nothing itself and relies on
   * bind having resolved every argument.
   */
  private DistanceOffsetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull LinearLayout container1,
      @NonNull LinearLayout container2, @NonNull LinearLayout container3,
      @NonNull SkinCustomEdittext lvfb, @NonNull SkinCustomEdittext lvlr,
      @NonNull SkinCustomEdittext lvud, @NonNull RadioGroup radioGroupFB,
      @NonNull RadioGroup radioGroupLR, @NonNull RadioGroup radioGroupUD,
      @NonNull RadioButton rdLeft, @NonNull RadioButton rdRight, @NonNull RadioButton rdback,
      @NonNull RadioButton rddown, @NonNull RadioButton rdfront, @NonNull RadioButton rdup,
      @NonNull TextView tvUnit1, @NonNull TextView tvUnit2, @NonNull TextView tvUnit3) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.lvfb = lvfb;
    this.lvlr = lvlr;
    this.lvud = lvud;
    this.radioGroupFB = radioGroupFB;
    this.radioGroupLR = radioGroupLR;
    this.radioGroupUD = radioGroupUD;
    this.rdLeft = rdLeft;
    this.rdRight = rdRight;
    this.rdback = rdback;
    this.rddown = rddown;
    this.rdfront = rdfront;
    this.rdup = rdup;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
  }

  /**
   * Returns the same root view object that was given to bind, so changes made through it show in
   * the live layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static DistanceOffsetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static DistanceOffsetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // parent, yet returns the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_distance_offset_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's LinearLayout root; any other view type fails at the cast
   * below with ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static DistanceOffsetDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported; with container2 and lvud both missing, the message names container2.
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.container1;
      LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      LinearLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.lvfb;
      SkinCustomEdittext lvfb = ViewBindings.findChildViewById(rootView, id);
      if (lvfb == null) {
        break missingId;
      }

      id = R.id.lvlr;
      SkinCustomEdittext lvlr = ViewBindings.findChildViewById(rootView, id);
      if (lvlr == null) {
        break missingId;
      }

      id = R.id.lvud;
      SkinCustomEdittext lvud = ViewBindings.findChildViewById(rootView, id);
      if (lvud == null) {
        break missingId;
      }

      id = R.id.radioGroupFB;
      RadioGroup radioGroupFB = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFB == null) {
        break missingId;
      }

      id = R.id.radioGroupLR;
      RadioGroup radioGroupLR = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupLR == null) {
        break missingId;
      }

      id = R.id.radioGroupUD;
      RadioGroup radioGroupUD = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupUD == null) {
        break missingId;
      }

      id = R.id.rdLeft;
      RadioButton rdLeft = ViewBindings.findChildViewById(rootView, id);
      if (rdLeft == null) {
        break missingId;
      }

      id = R.id.rdRight;
      RadioButton rdRight = ViewBindings.findChildViewById(rootView, id);
      if (rdRight == null) {
        break missingId;
      }

      id = R.id.rdback;
      RadioButton rdback = ViewBindings.findChildViewById(rootView, id);
      if (rdback == null) {
        break missingId;
      }

      id = R.id.rddown;
      RadioButton rddown = ViewBindings.findChildViewById(rootView, id);
      if (rddown == null) {
        break missingId;
      }

      id = R.id.rdfront;
      RadioButton rdfront = ViewBindings.findChildViewById(rootView, id);
      if (rdfront == null) {
        break missingId;
      }

      id = R.id.rdup;
      RadioButton rdup = ViewBindings.findChildViewById(rootView, id);
      if (rdup == null) {
        break missingId;
      }

      id = R.id.tvUnit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tvUnit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      id = R.id.tvUnit3;
      TextView tvUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit3 == null) {
        break missingId;
      }

      return new DistanceOffsetDialogBinding((LinearLayout) rootView, bottomButtonBar, container1,
          container2, container3, lvfb, lvlr, lvud, radioGroupFB, radioGroupLR, radioGroupUD,
          rdLeft, rdRight, rdback, rddown, rdfront, rdup, tvUnit1, tvUnit2, tvUnit3);
    }
    // getResourceName turns the numeric id into its full package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not declare it; a layout lacking any required view
    // fails here at bind time instead of later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
