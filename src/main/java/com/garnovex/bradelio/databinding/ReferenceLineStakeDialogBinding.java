/*
 * Wraps the layout_reference_line_stake_dialog view tree. Under a LinearLayout root it holds a
 * DialogBottomButtonBar, three LinearLayout containers, three SkinCustomEdittext inputs, three
 * RadioGroups, six RadioButtons and three unit TextViews. Both inflate overloads hand the inflated
 * root to bind. bind resolves all nineteen children in a fixed order and calls the private
 * constructor only once every lookup has succeeded, so no instance is ever partly bound. Callers
 * then use the public final fields directly.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.bradelio.R;

public final class ReferenceLineStakeDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  /**
   * container1Layout to container3Layout come from ids container1, container2 and container3. The
   * fields add a Layout suffix that the ids lack, so search the layout by id, not by field name.
   */
  @NonNull
  public final LinearLayout container1Layout;

  @NonNull
  public final LinearLayout container2Layout;

  @NonNull
  public final LinearLayout container3Layout;

  /**
   * These three inputs come from ids lvfb, lvlr and lvud, names unlike the fields. A rename in the
   * layout must be matched in bind, where the ids are looked up.
   */
  @NonNull
  public final SkinCustomEdittext fbValueInput;

  @NonNull
  public final SkinCustomEdittext lrValueInput;

  @NonNull
  public final SkinCustomEdittext udValueInput;

  @NonNull
  public final RadioGroup fbRadioGroup;

  @NonNull
  public final RadioGroup lrRadioGroup;

  @NonNull
  public final RadioGroup udRadioGroup;

  /**
   * The six radio button fields come from ids rdLeft, rdRight, rdback, rddown, rdfront and rdup.
   * The ids' capitalisation is mixed, so they have to be used exactly as they stand.
   */
  @NonNull
  public final RadioButton leftRadioButton;

  @NonNull
  public final RadioButton rightRadioButton;

  @NonNull
  public final RadioButton backRadioButton;

  @NonNull
  public final RadioButton downRadioButton;

  @NonNull
  public final RadioButton frontRadioButton;

  @NonNull
  public final RadioButton upRadioButton;

  /**
   * unit1Text to unit3Text are read from ids tvUnit1 to tvUnit3 in that order.
   */
  @NonNull
  public final TextView unit1Text;

  @NonNull
  public final TextView unit2Text;

  @NonNull
  public final TextView unit3Text;

  /**
   * The constructor only stores the references it is given. Several parameters share a type, so a
   * swapped argument in bind's single call would still compile and would bind the wrong view to a
   * field.
   */
  private ReferenceLineStakeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull LinearLayout container1Layout,
      @NonNull LinearLayout container2Layout, @NonNull LinearLayout container3Layout,
      @NonNull SkinCustomEdittext fbValueInput, @NonNull SkinCustomEdittext lrValueInput,
      @NonNull SkinCustomEdittext udValueInput, @NonNull RadioGroup fbRadioGroup,
      @NonNull RadioGroup lrRadioGroup, @NonNull RadioGroup udRadioGroup,
      @NonNull RadioButton leftRadioButton, @NonNull RadioButton rightRadioButton,
      @NonNull RadioButton backRadioButton, @NonNull RadioButton downRadioButton,
      @NonNull RadioButton frontRadioButton, @NonNull RadioButton upRadioButton,
      @NonNull TextView unit1Text, @NonNull TextView unit2Text, @NonNull TextView unit3Text) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.container1Layout = container1Layout;
    this.container2Layout = container2Layout;
    this.container3Layout = container3Layout;
    this.fbValueInput = fbValueInput;
    this.lrValueInput = lrValueInput;
    this.udValueInput = udValueInput;
    this.fbRadioGroup = fbRadioGroup;
    this.lrRadioGroup = lrRadioGroup;
    this.udRadioGroup = udRadioGroup;
    this.leftRadioButton = leftRadioButton;
    this.rightRadioButton = rightRadioButton;
    this.backRadioButton = backRadioButton;
    this.downRadioButton = downRadioButton;
    this.frontRadioButton = frontRadioButton;
    this.upRadioButton = upRadioButton;
    this.unit1Text = unit1Text;
    this.unit2Text = unit2Text;
    this.unit3Text = unit3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceLineStakeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceLineStakeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout parameters during inflation. Attaching happens
    // afterwards through addView, so attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_reference_line_stake_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceLineStakeDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor call while id
    // still holds the resource id that was not found. For example, if container1 is found but
    // container2 is absent, the block exits with id set to R.id.container2, and that name goes
    // into the message.
    missingId: {
      // The order of these checks decides which id is reported when several views are missing. The
      // first one in this sequence wins, starting with bottomButtonBar.
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = (DialogBottomButtonBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.container1;
      LinearLayout container1Layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container1Layout == null) {
        break missingId;
      }

      id = R.id.container2;
      LinearLayout container2Layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container2Layout == null) {
        break missingId;
      }

      id = R.id.container3;
      LinearLayout container3Layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container3Layout == null) {
        break missingId;
      }

      id = R.id.lvfb;
      SkinCustomEdittext fbValueInput = (SkinCustomEdittext) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fbValueInput == null) {
        break missingId;
      }

      id = R.id.lvlr;
      SkinCustomEdittext lrValueInput = (SkinCustomEdittext) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lrValueInput == null) {
        break missingId;
      }

      id = R.id.lvud;
      SkinCustomEdittext udValueInput = (SkinCustomEdittext) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (udValueInput == null) {
        break missingId;
      }

      id = R.id.radioGroupFB;
      RadioGroup fbRadioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fbRadioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroupLR;
      RadioGroup lrRadioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lrRadioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroupUD;
      RadioGroup udRadioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (udRadioGroup == null) {
        break missingId;
      }

      id = R.id.rdLeft;
      RadioButton leftRadioButton = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftRadioButton == null) {
        break missingId;
      }

      id = R.id.rdRight;
      RadioButton rightRadioButton = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightRadioButton == null) {
        break missingId;
      }

      id = R.id.rdback;
      RadioButton backRadioButton = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backRadioButton == null) {
        break missingId;
      }

      id = R.id.rddown;
      RadioButton downRadioButton = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (downRadioButton == null) {
        break missingId;
      }

      id = R.id.rdfront;
      RadioButton frontRadioButton = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frontRadioButton == null) {
        break missingId;
      }

      id = R.id.rdup;
      RadioButton upRadioButton = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (upRadioButton == null) {
        break missingId;
      }

      id = R.id.tvUnit1;
      TextView unit1Text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (unit1Text == null) {
        break missingId;
      }

      id = R.id.tvUnit2;
      TextView unit2Text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (unit2Text == null) {
        break missingId;
      }

      id = R.id.tvUnit3;
      TextView unit3Text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (unit3Text == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have found a view. The root cast requires the
      // layout's top element to be a LinearLayout, otherwise ClassCastException is thrown here.
      return new ReferenceLineStakeDialogBinding((LinearLayout) rootView, bottomButtonBar,
          container1Layout, container2Layout, container3Layout, fbValueInput, lrValueInput,
          udValueInput, fbRadioGroup, lrRadioGroup, udRadioGroup, leftRadioButton, rightRadioButton,
          backRadioButton, downRadioButton, frontRadioButton, upRadioButton, unit1Text, unit2Text,
          unit3Text);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message shows a
    // readable id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. It marks a layout
    // that lacks a view this binding needs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
