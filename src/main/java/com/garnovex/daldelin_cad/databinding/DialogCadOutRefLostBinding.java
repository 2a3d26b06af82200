/*
 * Binds the dialog_cad_out_ref_lost layout to typed fields for a confirm text, a file list text
 * and a divider under a LinearLayout root. Both inflate overloads end in bind, which resolves the
 * three children in order. bind throws an exception naming the first child it cannot find;
 * otherwise it returns an immutable holder.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_cad.R;

public final class DialogCadOutRefLostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView refNotFoundFilesText;

  /**
   * A plain View, so no subclass-specific calls are available on it.
   */
  @NonNull
  public final View dividerView;

  private DialogCadOutRefLostBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmText, @NonNull TextView refNotFoundFilesText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.refNotFoundFilesText = refNotFoundFilesText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCadOutRefLostBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCadOutRefLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the root, and the explicit addView below does
    // that only when asked. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_cad_out_ref_lost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCadOutRefLostBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the constructor while id names the missing view. For
    // example, if tv_ref_not_found_files is absent, the message reports that name even though
    // btn_confirm was found.
    missingId: {
      id = R.id.btn_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_ref_not_found_files;
      TextView refNotFoundFilesText = ViewBindings.findChildViewById(rootView, id);
      if (refNotFoundFilesText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new DialogCadOutRefLostBinding((LinearLayout) rootView, confirmText,
          refNotFoundFilesText, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
