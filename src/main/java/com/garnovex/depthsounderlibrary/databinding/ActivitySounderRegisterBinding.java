/*
 * Gives typed access to the views of the sounder registration layout so that callers need no
 * repeated lookups or casts. Callers get an instance from inflate, which builds the view tree from
 * the layout resource and passes its root to bind, or they call bind directly on a tree that is
 * already inflated. bind resolves every required view by resource ID, stops at the first one that
 * is absent, and otherwise hands them all to the private constructor. Every field is final and set
 * once, so an instance reflects the tree as it was at bind time. The root must be a LinearLayout,
 * because bind casts it.
 */
package com.garnovex.depthsounderlibrary.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.depthsounderlibrary.R;

/**
 * Each instance is created only through bind, so every public field refers to a view that was
 * found under the root.
 */
public final class ActivitySounderRegisterBinding implements ViewBinding {
  /**
   * The same View object that bind received, returned by getRoot. It is the object an activity
   * would pass to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextView06;

  @NonNull
  public final TextView TextView08;

  @NonNull
  public final TextView TextView10;

  @NonNull
  public final TextView TextView13;

  /**
   * The layout view with this ID must be an EditTextWithDeleteButton or a subclass.
   * findChildViewById returns an unchecked generic type, so a different widget fails with
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final EditTextWithDeleteButton autoCompleteTextViewRegisterSn;

  @NonNull
  public final Button buttonMachineRegister;

  /**
   * buttonShow0 through buttonShowF are sixteen separate buttons, with suffixes 0 to 9 and then A
   * to F, each bound from its own ID.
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

  /**
   * The constructor is private so that the only path to an instance runs through bind's null
   * checks. Many arguments share the Button type, so swapping two of them at the call in bind
   * would still compile and silently bind the wrong views.
   */
  private ActivitySounderRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextView02, @NonNull TextView TextView06, @NonNull TextView TextView08,
      @NonNull TextView TextView10, @NonNull TextView TextView13,
      @NonNull EditTextWithDeleteButton autoCompleteTextViewRegisterSn,
      @NonNull Button buttonMachineRegister, @NonNull Button buttonShow0,
      @NonNull Button buttonShow1, @NonNull Button buttonShow2, @NonNull Button buttonShow3,
      @NonNull Button buttonShow4, @NonNull Button buttonShow5, @NonNull Button buttonShow6,
      @NonNull Button buttonShow7, @NonNull Button buttonShow8, @NonNull Button buttonShow9,
      @NonNull Button buttonShowA, @NonNull Button buttonShowB, @NonNull Button buttonShowC,
      @NonNull Button buttonShowD, @NonNull Button buttonShowE, @NonNull Button buttonShowF) {
    this.rootView = rootView;
    this.TextView02 = TextView02;
    this.TextView06 = TextView06;
    this.TextView08 = TextView08;
    this.TextView10 = TextView10;
    this.TextView13 = TextView13;
    this.autoCompleteTextViewRegisterSn = autoCompleteTextViewRegisterSn;
    this.buttonMachineRegister = buttonMachineRegister;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySounderRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySounderRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the inflater can build LayoutParams for the root. Attaching is done below by
    // hand, so the value passed to bind is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_sounder_register, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySounderRegisterBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup. After a break it
    // therefore holds the ID of the view that was missing.
    int id;
    // Any absent view breaks out of this block and skips the return, which lands execution on the
    // exception below. The views are checked in the order written, and only the first missing one
    // is reported.
    missingId: {
      id = R.id.TextView02;
      // findChildViewById looks for the ID among the views under rootView. If two views in the
      // tree share an ID, the first one found is used.
      TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.TextView06;
      TextView TextView06 = ViewBindings.findChildViewById(rootView, id);
      if (TextView06 == null) {
        break missingId;
      }

      id = R.id.TextView08;
      TextView TextView08 = ViewBindings.findChildViewById(rootView, id);
      if (TextView08 == null) {
        break missingId;
      }

      id = R.id.TextView10;
      TextView TextView10 = ViewBindings.findChildViewById(rootView, id);
      if (TextView10 == null) {
        break missingId;
      }

      id = R.id.TextView13;
      TextView TextView13 = ViewBindings.findChildViewById(rootView, id);
      if (TextView13 == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextViewRegisterSn;
      EditTextWithDeleteButton autoCompleteTextViewRegisterSn = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextViewRegisterSn == null) {
        break missingId;
      }

      id = R.id.buttonMachineRegister;
      Button buttonMachineRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonMachineRegister == null) {
        break missingId;
      }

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

      // The cast requires the root of the bound tree to be a LinearLayout. A tree with any other
      // root type passes every lookup and then fails here with ClassCastException.
      return new ActivitySounderRegisterBinding((LinearLayout) rootView, TextView02, TextView06,
          TextView08, TextView10, TextView13, autoCompleteTextViewRegisterSn, buttonMachineRegister,
          buttonShow0, buttonShow1, buttonShow2, buttonShow3, buttonShow4, buttonShow5, buttonShow6,
          buttonShow7, buttonShow8, buttonShow9, buttonShowA, buttonShowB, buttonShowC, buttonShowD,
          buttonShowE, buttonShowF);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // buttonShow7 is absent, the message names the buttonShow7 id entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
