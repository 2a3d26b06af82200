/*
 * Resolves the views of the dialog_slam_device_init layout, five TextViews and a divider under a
 * LinearLayout root, into final fields. Callers get an instance either by inflating the layout,
 * where both overloads end in bind, or by calling bind on a root they already have. bind checks
 * the children in a fixed order and throws a NullPointerException naming the first missing id, so
 * every field of a returned binding is set.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_slam.R;

public final class DialogSlamDeviceInitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView initText;

  @NonNull
  public final TextView initSecondText;

  @NonNull
  public final TextView stepText;

  /**
   * Kept as a plain View because the divider is only looked up by id and no narrower type is
   * needed.
   */
  @NonNull
  public final View divider;

  private DialogSlamDeviceInitBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView messageText, @NonNull TextView initText, @NonNull TextView initSecondText,
      @NonNull TextView stepText, @NonNull View divider) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.messageText = messageText;
    this.initText = initText;
    this.initSecondText = initSecondText;
    this.stepText = stepText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlamDeviceInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlamDeviceInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below via addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_slam_device_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlamDeviceInitBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The label lets every missing view share one error path, and id records which lookup failed.
    missingId: {
      id = R.id.txtCornerDialogCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txtCornerDialogMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txtInit;
      TextView initText = ViewBindings.findChildViewById(rootView, id);
      if (initText == null) {
        break missingId;
      }

      id = R.id.txtInitSecond;
      TextView initSecondText = ViewBindings.findChildViewById(rootView, id);
      if (initSecondText == null) {
        break missingId;
      }

      id = R.id.txtStep;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      // The divider is looked up last, so if it alone is missing, all five text lookups have
      // already succeeded and the message names v_divider.
      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout, the type getRoot exposes.
      return new DialogSlamDeviceInitBinding((LinearLayout) rootView, cancelText, messageText,
          initText, initSecondText, stepText, divider);
    }
    // For example, a missing txtStep yields a message ending in its package:id/txtStep resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
