/*
 * Binds the dialog_zt_slam_control_point layout, which holds two EditTexts, cancel, enter and
 * title TextViews and a divider under a RelativeLayout root. The inflate overloads create the root
 * unattached, add it to the parent only on request, and then pass it to bind. bind fetches the six
 * children in declaration order and throws at the first absent one, so any instance it returns has
 * every input and label present.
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

public final class DialogZtSlamControlPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Input field found under edtControlId; it is read and written directly by whoever holds this
   * binding.
   */
  @NonNull
  public final EditText controlIdEdit;

  @NonNull
  public final EditText controlTimeEdit;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView enterText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  private DialogZtSlamControlPointBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText controlIdEdit, @NonNull EditText controlTimeEdit,
      @NonNull TextView cancelText, @NonNull TextView enterText, @NonNull TextView titleText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.controlIdEdit = controlIdEdit;
    this.controlTimeEdit = controlTimeEdit;
    this.cancelText = cancelText;
    this.enterText = enterText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZtSlamControlPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZtSlamControlPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that attaching stays under this method's control; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_zt_slam_control_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZtSlamControlPointBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks here with id unchanged, and the code after the block turns it into
    // the error message.
    missingId: {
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

      // The cancel and enter TextViews are required just like the inputs; a layout lacking either
      // one fails binding.
      id = R.id.tv_enter;
      TextView enterText = ViewBindings.findChildViewById(rootView, id);
      if (enterText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a different root type throws ClassCastException
      // instead of building the binding.
      return new DialogZtSlamControlPointBinding((RelativeLayout) rootView, controlIdEdit,
          controlTimeEdit, cancelText, enterText, titleText, divider);
    }
    // For example, if edtControlTime is missing, the lookup for edtControlId has already succeeded
    // and the message names package:id/edtControlTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
