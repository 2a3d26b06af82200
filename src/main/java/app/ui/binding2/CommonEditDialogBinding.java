/*
 * Gives typed access to an edit dialog layout: a SettingItemEditTextBarPlus input, three TextViews
 * and a divider View under a LinearLayout root. inflate creates the view tree and hands its root
 * to bind. bind resolves each ID in turn and throws a NullPointerException naming the first one it
 * cannot find, so no instance is built with an unresolved field. Field names differ from their
 * resource IDs; for example, editMessage comes from edtCornerDialogMessage.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnovex.ui.R;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class CommonEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBarPlus editMessage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View vDivider;

  private CommonEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBarPlus editMessage, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView titleText, @NonNull View vDivider) {
    this.rootView = rootView;
    this.editMessage = editMessage;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the returned root is not in any
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that attaching happens only through the explicit addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sthlib_ui_dialog_common_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEditDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID that failed; the
    // editMessage input is checked first and the divider last.
    int id;
    missingId: {
      id = R.id.edtCornerDialogMessage;
      SettingItemEditTextBarPlus editMessage = rootView.findViewById(id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.txtCornerDialogCancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txtCornerDialogConfirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.txtCornerDialogTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView is cast without a type check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CommonEditDialogBinding((LinearLayout) rootView, editMessage, cancelText,
          confirmText, titleText, vDivider);
    }
    // The message uses the resource name, not the raw integer, so the failing view can be
    // identified from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
