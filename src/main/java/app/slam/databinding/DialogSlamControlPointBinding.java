/*
 * Binds the dialog_slam_control_point layout, whose root is a RelativeLayout holding two text
 * entry fields, three text views and a divider. inflate creates the tree and hands it to bind.
 * bind resolves each child by ID in sequence and throws as soon as one is missing, so a
 * constructed binding has every field non-null. Field names differ from several IDs, so the ID
 * each field is bound to is noted beside it.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_slam.R;

public final class DialogSlamControlPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the view with ID edtControlId.
   */
  @NonNull
  public final EditText controlIdEdit;

  /**
   * Bound to the view with ID edtControlTime.
   */
  @NonNull
  public final EditText controlTimeEdit;

  /**
   * Bound to the view with ID tv_cancel.
   */
  @NonNull
  public final TextView cancelText;

  /**
   * Bound to the view with ID tv_enter; the field is named for confirming even though the ID says
   * enter.
   */
  @NonNull
  public final TextView confirmText;

  /**
   * Bound to the view with ID tv_title.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  private DialogSlamControlPointBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText controlIdEdit, @NonNull EditText controlTimeEdit,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull TextView titleText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.controlIdEdit = controlIdEdit;
    this.controlTimeEdit = controlTimeEdit;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns a RelativeLayout, unlike most bindings here, so callers needing LinearLayout methods
    // cannot use it that way.
    return rootView;
  }

  @NonNull
  public static DialogSlamControlPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlamControlPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, the root gets no parent layout params.
    View root = inflater.inflate(R.layout.dialog_slam_control_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlamControlPointBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The text fields are checked before the text views. If edtControlTime and tv_title are both
      // missing, edtControlTime is reported.
      id = R.id.edtControlId;
      EditText controlIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (controlIdEdit == null) {
        break missingId;
      }

      id = R.id.edtControlTime;
      EditText controlTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (controlTimeEdit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new DialogSlamControlPointBinding((RelativeLayout) rootView, controlIdEdit,
          controlTimeEdit, cancelText, confirmText, titleText, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
