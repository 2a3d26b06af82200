/*
 * Binds the dialog_exist_slam layout: a LinearLayout root with a checkbox, three text views and a
 * divider view. The inflate overloads create the tree, optionally add it to a parent, and delegate
 * to bind. bind fills the five child fields in a fixed order and either builds the binding or
 * throws naming the first absent ID. Callers read and write the child views only through the
 * public final fields.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_slam.R;

public final class DialogExistSlamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with ID cb_close_device.
   */
  @NonNull
  public final CheckBox closeDeviceCheckBox;

  /**
   * Bound to the view with ID txtCornerDialogCancel. That ID and the txtCornerDialog and v_divider
   * IDs below also appear in other bindings here, but each lookup searches only under this
   * binding's own root.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView messageText;

  /**
   * Typed as a plain View, so the layout may use any view class for v_divider.
   */
  @NonNull
  public final View dividerView;

  private DialogExistSlamBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox closeDeviceCheckBox, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView messageText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.closeDeviceCheckBox = closeDeviceCheckBox;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.messageText = messageText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExistSlamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExistSlamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so that a single addView call is the only place
    // the root joins a parent.
    View root = inflater.inflate(R.layout.dialog_exist_slam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExistSlamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run cb_close_device, then cancel, confirm, message and divider. If cancel and
    // divider are both absent, the exception names only txtCornerDialogCancel.
    missingId: {
      id = R.id.cb_close_device;
      CheckBox closeDeviceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (closeDeviceCheckBox == null) {
        break missingId;
      }

      id = R.id.txtCornerDialogCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txtCornerDialogConfirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.txtCornerDialogMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast requires a LinearLayout
      // root.
      return new DialogExistSlamBinding((LinearLayout) rootView, closeDeviceCheckBox, cancelText,
          confirmText, messageText, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
