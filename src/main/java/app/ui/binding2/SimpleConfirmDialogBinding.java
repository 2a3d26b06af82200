/*
 * Holds typed references to the views of a simple confirm dialog layout: a title, two button texts
 * and two divider views under a ConstraintLayout root. Callers either inflate the layout with one
 * of the inflate overloads or pass an already inflated view to bind. Both paths end in bind, which
 * looks up every child by ID once, so later code reads the public fields instead of repeating the
 * lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnovex.ui.R;

import androidx.viewbinding.ViewBinding;

public final class SimpleConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final View hDivider;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vDivider;

  private SimpleConfirmDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull View hDivider, @NonNull TextView title,
      @NonNull View vDivider) {
    this.root = root;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.hDivider = hDivider;
    this.title = title;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SimpleConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so bind always gets the
    // layout's own root. Passing attachToParent true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.sthlib_ui_dialog_simple_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleConfirmDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.h_divider;
      View hDivider = rootView.findViewById(id);
      if (hDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the passed view to be this layout's ConstraintLayout root. Any other
      // root type throws ClassCastException.
      return new SimpleConfirmDialogBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          hDivider, title, vDivider);
    }
    // id still holds the ID of the lookup that failed. For example, if btn_left is found but
    // btn_right is not, the message names btn_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
