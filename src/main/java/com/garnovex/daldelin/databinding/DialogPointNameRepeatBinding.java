/*
 * Binds the views of the dialog_point_name_repeat layout: a DialogBottomButtonBar, two CheckBoxes,
 * the EditText etPtName and the LinearLayout lyPtNameInput. inflate inflates the layout and hands
 * it to bind, which looks up the five children by id and throws a NullPointerException naming the
 * first one missing. The root itself serves as contentLayout, so that field is never looked up by
 * id.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.daldelin.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogPointNameRepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final CheckBox cbRepeatCheck;

  @NonNull
  public final CheckBox cbSaveCheck;

  /**
   * Same object as rootView, so getRoot and this field return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etPtName;

  @NonNull
  public final LinearLayout lyPtNameInput;

  /**
   * Parameter order differs from field order: contentLayout comes second, right after rootView.
   */
  private DialogPointNameRepeatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull DialogBottomButtonBar bottomButtonBar,
      @NonNull CheckBox cbRepeatCheck, @NonNull CheckBox cbSaveCheck, @NonNull EditText etPtName,
      @NonNull LinearLayout lyPtNameInput) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.cbRepeatCheck = cbRepeatCheck;
    this.cbSaveCheck = cbSaveCheck;
    this.contentLayout = contentLayout;
    this.etPtName = etPtName;
    this.lyPtNameInput = lyPtNameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointNameRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointNameRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; addView below attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_point_name_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointNameRepeatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken from the root by cast rather than by id, so it has no missing-view check; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = (DialogBottomButtonBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        // Later lookups are skipped, so only the first absent id is reported.
        break missingId;
      }

      id = R.id.cbRepeatCheck;
      CheckBox cbRepeatCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbRepeatCheck == null) {
        break missingId;
      }

      id = R.id.cbSaveCheck;
      CheckBox cbSaveCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSaveCheck == null) {
        break missingId;
      }

      id = R.id.etPtName;
      EditText etPtName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPtName == null) {
        break missingId;
      }

      id = R.id.lyPtNameInput;
      LinearLayout lyPtNameInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyPtNameInput == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and contentLayout.
      return new DialogPointNameRepeatBinding((LinearLayout) rootView, contentLayout,
          bottomButtonBar, cbRepeatCheck, cbSaveCheck, etPtName, lyPtNameInput);
    }
    // id still holds the failed lookup; getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
