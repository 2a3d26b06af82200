/*
 * Holds typed references to the views of the dialog_add_code_box layout, so callers can reach them
 * without repeating ID lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each child view by resource ID in a fixed order and builds an instance only once all of them
 * are found. As a result, every public field of a constructed binding is non-null and stays fixed
 * for the binding's life.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.UISwitch;
import com.garnovex.daldelin.R;

public final class DialogAddCodeBoxBinding implements ViewBinding {
  /**
   * Same object as rootLayout; it is kept private and returned through getRoot to satisfy
   * ViewBinding.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Not found by an ID lookup: bind gets it by casting the root view itself, so it and getRoot()
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText etLineNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivMulti;

  @NonNull
  public final ImageView ivZigzag;

  @NonNull
  public final LinearLayout layoutLineNumber;

  @NonNull
  public final LinearLayout layoutMeasureMethod;

  @NonNull
  public final LinearLayout layoutMulti;

  @NonNull
  public final LinearLayout layoutZigzag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final UISwitch swMultiLine;

  @NonNull
  public final View viewMask;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private DialogAddCodeBoxBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
      @NonNull EditText etLineNumber, @NonNull EditText etName, @NonNull EditText etNote,
      @NonNull ImageView ivMulti, @NonNull ImageView ivZigzag,
      @NonNull LinearLayout layoutLineNumber, @NonNull LinearLayout layoutMeasureMethod,
      @NonNull LinearLayout layoutMulti, @NonNull LinearLayout layoutZigzag,
      @NonNull LinearLayout llContent, @NonNull UISwitch swMultiLine, @NonNull View viewMask) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.etLineNumber = etLineNumber;
    this.etName = etName;
    this.etNote = etNote;
    this.ivMulti = ivMulti;
    this.ivZigzag = ivZigzag;
    this.layoutLineNumber = layoutLineNumber;
    this.layoutMeasureMethod = layoutMeasureMethod;
    this.layoutMulti = layoutMulti;
    this.layoutZigzag = layoutZigzag;
    this.llContent = llContent;
    this.swMultiLine = swMultiLine;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogAddCodeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCodeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent while
    // attachment is deferred. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_add_code_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCodeBoxBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported after the block.
    LinearLayout rootLayout = (LinearLayout) rootView;

    // Declared outside the labeled block so that, after a break, it still holds the ID of the view
    // that was not found.
    int id;
    missingId: {
      // The lookup order decides which view is reported when several are missing. For example, if
      // both et_name and et_note are absent, only et_name appears in the message.
      id = R.id.et_line_number;
      EditText etLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLineNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iv_multi;
      ImageView ivMulti = ViewBindings.findChildViewById(rootView, id);
      if (ivMulti == null) {
        break missingId;
      }

      id = R.id.iv_zigzag;
      ImageView ivZigzag = ViewBindings.findChildViewById(rootView, id);
      if (ivZigzag == null) {
        break missingId;
      }

      id = R.id.layout_line_number;
      LinearLayout layoutLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineNumber == null) {
        break missingId;
      }

      id = R.id.layout_measure_method;
      LinearLayout layoutMeasureMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeasureMethod == null) {
        break missingId;
      }

      id = R.id.layout_multi;
      LinearLayout layoutMulti = ViewBindings.findChildViewById(rootView, id);
      if (layoutMulti == null) {
        break missingId;
      }

      id = R.id.layout_zigzag;
      LinearLayout layoutZigzag = ViewBindings.findChildViewById(rootView, id);
      if (layoutZigzag == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.swMultiLine;
      UISwitch swMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (swMultiLine == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as rootLayout.
      return new DialogAddCodeBoxBinding((LinearLayout) rootView, rootLayout, etLineNumber, etName,
          etNote, ivMulti, ivZigzag, layoutLineNumber, layoutMeasureMethod, layoutMulti,
          layoutZigzag, llContent, swMultiLine, viewMask);
    }
    // getResourceName returns the full package:type/entry name of the saved ID, so the message
    // names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
