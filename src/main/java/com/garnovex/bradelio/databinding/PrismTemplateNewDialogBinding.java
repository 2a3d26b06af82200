/*
 * Holds typed references to the views of the dialog for creating a new prism template: its name,
 * creator, constant fields, type row, select label and bottom buttons. Either inflate overload
 * builds the tree from R.layout.layout_prism_template_new_dialog and passes the root to bind. bind
 * resolves eight child views by id and returns a binding holding all of them, or throws
 * NullPointerException naming the first id that is absent. The binding is immutable once built,
 * and every view field is non-null after a successful bind.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.bradelio.R;

public final class PrismTemplateNewDialogBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot and is the same view that was handed to bind. It is kept private so
   * callers reach it only through the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final LinearLayout dialogContentContainer;

  @NonNull
  public final AppCompatEditText etLeicaPrismConst;

  @NonNull
  public final AppCompatEditText etPrismConst;

  @NonNull
  public final AppCompatEditText etPrismCreator;

  @NonNull
  public final AppCompatEditText etPrismName;

  @NonNull
  public final LinearLayout llPrismType;

  @NonNull
  public final AppCompatTextView tvSelectPrism;

  private PrismTemplateNewDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar,
      @NonNull LinearLayout dialogContentContainer,
      @NonNull AppCompatEditText etLeicaPrismConst, @NonNull AppCompatEditText etPrismConst,
      @NonNull AppCompatEditText etPrismCreator, @NonNull AppCompatEditText etPrismName,
      @NonNull LinearLayout llPrismType, @NonNull AppCompatTextView tvSelectPrism) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.dialogContentContainer = dialogContentContainer;
    this.etLeicaPrismConst = etLeicaPrismConst;
    this.etPrismConst = etPrismConst;
    this.etPrismCreator = etPrismCreator;
    this.etPrismName = etPrismName;
    this.llPrismType = llPrismType;
    this.tvSelectPrism = tvSelectPrism;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrismTemplateNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Callers of this overload, such as a dialog
    // setting its content, receive a detached root and must place it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrismTemplateNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. This keeps the returned root equal to the
    // inflated layout root, which bind needs in order to cast it. When attachToParent is true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_prism_template_new_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrismTemplateNewDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Each lookup first stores its id in id. When a break leaves the labeled block, id names the
    // view that failed, and later lookups in the list are skipped.
    missingId: {
      // The lookups run in declaration order. With two views missing, only the earlier of them
      // appears in the error.
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = (DialogBottomButtonBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      LinearLayout dialogContentContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.etLeicaPrismConst;
      AppCompatEditText etLeicaPrismConst = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etLeicaPrismConst == null) {
        break missingId;
      }

      id = R.id.etPrismConst;
      AppCompatEditText etPrismConst = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etPrismConst == null) {
        break missingId;
      }

      id = R.id.etPrismCreator;
      AppCompatEditText etPrismCreator = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etPrismCreator == null) {
        break missingId;
      }

      id = R.id.etPrismName;
      AppCompatEditText etPrismName = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etPrismName == null) {
        break missingId;
      }

      id = R.id.llPrismType;
      LinearLayout llPrismType = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llPrismType == null) {
        break missingId;
      }

      id = R.id.tvSelectPrism;
      AppCompatTextView tvSelectPrism = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPrism == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be a LinearLayout
      // or this throws ClassCastException.
      return new PrismTemplateNewDialogBinding((LinearLayout) rootView, bottomButtonBar,
          dialogContentContainer, etLeicaPrismConst, etPrismConst, etPrismCreator, etPrismName,
          llPrismType, tvSelectPrism);
    }
    // getResourceName converts the numeric id into its "package:type/entry" form. This is reached
    // only through a break, so id always refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
