/*
 * Binds the layout_setting_rtk_about_machine_reg screen, rooted in a LinearLayout, to thirty-one
 * typed child fields. These are a title bar, seven text labels, a copy label, an input with a
 * delete button, three action buttons, sixteen buttons buttonShow0 through buttonShowF, and two
 * container layouts. inflate inflates the layout and hands the root to bind, which searches for
 * every child in a fixed order and throws on the first missing one. Only after all thirty-one
 * lookups succeed does bind cast the root and call the private constructor, so every field of a
 * returned instance is non-null.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.renvalor.daldelin_general.R;

public final class LayoutSettingRtkAboutMachineRegBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The seven labels textView02 through textView14 are bound from ids TextView02 through
   * TextView14, which begin with a capital T. bind uses the id, so renaming a field does not
   * change what is searched.
   */
  @NonNull
  public final TextView textView02;

  @NonNull
  public final TextView textView04;

  @NonNull
  public final TextView textView06;

  @NonNull
  public final TextView textView08;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * Bound from id autoCompleteTextViewRegisterSn, not from an id matching the field name. A change
   * to that id in the layout must be mirrored in bind.
   */
  @NonNull
  public final EditTextWithDeleteButton registerSnInput;

  @NonNull
  public final Button buttonMachineOnline;

  @NonNull
  public final Button buttonMachineRegister;

  @NonNull
  public final Button buttonMachineScan;

  /**
   * Sixteen buttons, buttonShow0 to buttonShow9 then buttonShowA to buttonShowF, each bound from
   * the id of the same name. Adding or removing one means changing the field, the constructor
   * parameter, its assignment and the lookup in bind together.
   */
  @NonNull
  public final Button buttonShow0;

  @NonNull
  public final Button buttonShow1;

  @NonNull
  public final Button buttonShow2;

  @NonNull
  public final Button buttonShow3;

  @NonNull
  public final Button buttonShow4;

  @NonNull
  public final Button buttonShow5;

  @NonNull
  public final Button buttonShow6;

  @NonNull
  public final Button buttonShow7;

  @NonNull
  public final Button buttonShow8;

  @NonNull
  public final Button buttonShow9;

  @NonNull
  public final Button buttonShowA;

  @NonNull
  public final Button buttonShowB;

  @NonNull
  public final Button buttonShowC;

  @NonNull
  public final Button buttonShowD;

  @NonNull
  public final Button buttonShowE;

  @NonNull
  public final Button buttonShowF;

  @NonNull
  public final LinearLayout layoutRegisterOnline;

  @NonNull
  public final LinearLayout layoutRegisterPID;

  /**
   * Bound from id textviewCopy, whose lower-case v differs from the field name.
   */
  @NonNull
  public final TextView textViewCopy;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private and reached only from bind. Its thirty-two parameters are positional and many share
   * the type Button or TextView, so misordered arguments in bind would compile and wire views to
   * the wrong fields.
   */
  private LayoutSettingRtkAboutMachineRegBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView textView02, @NonNull TextView textView04, @NonNull TextView textView06,
      @NonNull TextView textView08, @NonNull TextView textView10, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull EditTextWithDeleteButton registerSnInput,
      @NonNull Button buttonMachineOnline, @NonNull Button buttonMachineRegister,
      @NonNull Button buttonMachineScan, @NonNull Button buttonShow0, @NonNull Button buttonShow1,
      @NonNull Button buttonShow2, @NonNull Button buttonShow3, @NonNull Button buttonShow4,
      @NonNull Button buttonShow5, @NonNull Button buttonShow6, @NonNull Button buttonShow7,
      @NonNull Button buttonShow8, @NonNull Button buttonShow9, @NonNull Button buttonShowA,
      @NonNull Button buttonShowB, @NonNull Button buttonShowC, @NonNull Button buttonShowD,
      @NonNull Button buttonShowE, @NonNull Button buttonShowF,
      @NonNull LinearLayout layoutRegisterOnline, @NonNull LinearLayout layoutRegisterPID,
      @NonNull TextView textViewCopy, @NonNull CustomTitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.textView02 = textView02;
    this.textView04 = textView04;
    this.textView06 = textView06;
    this.textView08 = textView08;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.registerSnInput = registerSnInput;
    this.buttonMachineOnline = buttonMachineOnline;
    this.buttonMachineRegister = buttonMachineRegister;
    this.buttonMachineScan = buttonMachineScan;
    this.buttonShow0 = buttonShow0;
    this.buttonShow1 = buttonShow1;
    this.buttonShow2 = buttonShow2;
    this.buttonShow3 = buttonShow3;
    this.buttonShow4 = buttonShow4;
    this.buttonShow5 = buttonShow5;
    this.buttonShow6 = buttonShow6;
    this.buttonShow7 = buttonShow7;
    this.buttonShow8 = buttonShow8;
    this.buttonShow9 = buttonShow9;
    this.buttonShowA = buttonShowA;
    this.buttonShowB = buttonShowB;
    this.buttonShowC = buttonShowC;
    this.buttonShowD = buttonShowD;
    this.buttonShowE = buttonShowE;
    this.buttonShowF = buttonShowF;
    this.layoutRegisterOnline = layoutRegisterOnline;
    this.layoutRegisterPID = layoutRegisterPID;
    this.textViewCopy = textViewCopy;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root gets no LayoutParams from its layout_ attributes until the view is
   * added to a container.
   */
  @NonNull
  public static LayoutSettingRtkAboutMachineRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingRtkAboutMachineRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind must search; with
    // true it would return parent. parent is still passed so it can produce LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.layout_setting_rtk_about_machine_reg, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingRtkAboutMachineRegBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its id into id, so when a child is missing the break leaves id
    // pointing at it. For example, if buttonShowA and titleBar are both absent, the search stops
    // at buttonShowA, the later lookups never run, and the error names only buttonShowA.
    missingId: {
      id = R.id.TextView02;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // A view with the id but another type fails with ClassCastException at this assignment.
      TextView textView02 = ViewBindings.findChildViewById(rootView, id);
      if (textView02 == null) {
        break missingId;
      }

      id = R.id.TextView04;
      TextView textView04 = ViewBindings.findChildViewById(rootView, id);
      if (textView04 == null) {
        break missingId;
      }

      id = R.id.TextView06;
      TextView textView06 = ViewBindings.findChildViewById(rootView, id);
      if (textView06 == null) {
        break missingId;
      }

      id = R.id.TextView08;
      TextView textView08 = ViewBindings.findChildViewById(rootView, id);
      if (textView08 == null) {
        break missingId;
      }

      id = R.id.TextView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.TextView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.TextView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // The id searched here differs from the field name registerSnInput, and the view must be an
      // EditTextWithDeleteButton or the assignment fails.
      id = R.id.autoCompleteTextViewRegisterSn;
      EditTextWithDeleteButton registerSnInput = ViewBindings.findChildViewById(rootView, id);
      if (registerSnInput == null) {
        break missingId;
      }

      id = R.id.buttonMachineOnline;
      Button buttonMachineOnline = ViewBindings.findChildViewById(rootView, id);
      if (buttonMachineOnline == null) {
        break missingId;
      }

      id = R.id.buttonMachineRegister;
      Button buttonMachineRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonMachineRegister == null) {
        break missingId;
      }

      id = R.id.buttonMachineScan;
      Button buttonMachineScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonMachineScan == null) {
        break missingId;
      }

      // The sixteen buttonShow lookups run from 0 to 9 and then A to F. This order decides which
      // missing button is reported when several are absent.
      id = R.id.buttonShow0;
      Button buttonShow0 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShow0 == null) {
        break missingId;
      }

      id = R.id.buttonShow1;
      Button buttonShow1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShow1 == null) {
        break missingId;
      }

      id = R.id.buttonShow2;
      Button buttonShow2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShow2 == null) {
        break missingId;
      }

      id = R.id.buttonShow3;
      Button buttonShow3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShow3 == null) {
        break missingId;
      }

      id = R.id.buttonShow4;
      Button buttonShow4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShow4 == null) {
        break missingId;
      }

      id = R.id.buttonShow5;
      Button buttonShow5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShow5 == null) {
        break missingId;
      }

      id = R.id.buttonShow6;
      Button buttonShow6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShow6 == null) {
        break missingId;
      }

      id = R.id.buttonShow7;
      Button buttonShow7 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShow7 == null) {
        break missingId;
      }

      id = R.id.buttonShow8;
      Button buttonShow8 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShow8 == null) {
        break missingId;
      }

      id = R.id.buttonShow9;
      Button buttonShow9 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShow9 == null) {
        break missingId;
      }

      id = R.id.buttonShowA;
      Button buttonShowA = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowA == null) {
        break missingId;
      }

      id = R.id.buttonShowB;
      Button buttonShowB = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowB == null) {
        break missingId;
      }

      id = R.id.buttonShowC;
      Button buttonShowC = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowC == null) {
        break missingId;
      }

      id = R.id.buttonShowD;
      Button buttonShowD = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowD == null) {
        break missingId;
      }

      id = R.id.buttonShowE;
      Button buttonShowE = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowE == null) {
        break missingId;
      }

      id = R.id.buttonShowF;
      Button buttonShowF = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowF == null) {
        break missingId;
      }

      id = R.id.layoutRegisterOnline;
      LinearLayout layoutRegisterOnline = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterOnline == null) {
        break missingId;
      }

      id = R.id.layoutRegisterPID;
      LinearLayout layoutRegisterPID = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterPID == null) {
        break missingId;
      }

      // Looks up the id spelled textviewCopy. The order of these checks decides which missing id
      // is reported first, not whether the binding succeeds.
      id = R.id.textviewCopy;
      TextView textViewCopy = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopy == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the thirty-one lookups pass, so a root of another
      // type fails here with ClassCastException, never with the missing-id message.
      return new LayoutSettingRtkAboutMachineRegBinding((LinearLayout) rootView, textView02,
          textView04, textView06, textView08, textView10, textView13, textView14, registerSnInput,
          buttonMachineOnline, buttonMachineRegister, buttonMachineScan, buttonShow0, buttonShow1,
          buttonShow2, buttonShow3, buttonShow4, buttonShow5, buttonShow6, buttonShow7, buttonShow8,
          buttonShow9, buttonShowA, buttonShowB, buttonShowC, buttonShowD, buttonShowE, buttonShowF,
          layoutRegisterOnline, layoutRegisterPID, textViewCopy, titleBar);
    }
    // getResourceName returns the full package:type/entry name of the first missing id, which the
    // message reports. The exception leaves the caller with no binding at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
