/*
 * Binds the dialog_slam_device_connect layout: a LinearLayout root with a countdown widget, three
 * text views and a divider. Despite the 2 in the class name, it inflates that layout name as it
 * stands. The flow is inflate to bind to the private constructor. bind throws on the first absent
 * child, so a returned instance never holds null fields.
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

import com.garnovex.customwidget.widget.CounterDownView;
import com.garnovex.daldelin_slam.R;

public final class DialogSlamDeviceConnectBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with ID counterView, a countdown widget class from a shared widget module.
   * The layout must use that exact class, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CounterDownView counterView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView messageText;

  /**
   * Bound to the view with ID txtStep.
   */
  @NonNull
  public final TextView stepText;

  @NonNull
  public final View dividerView;

  private DialogSlamDeviceConnectBinding2(@NonNull LinearLayout rootView,
      @NonNull CounterDownView counterView, @NonNull TextView cancelText,
      @NonNull TextView messageText, @NonNull TextView stepText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.counterView = counterView;
    this.cancelText = cancelText;
    this.messageText = messageText;
    this.stepText = stepText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlamDeviceConnectBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlamDeviceConnectBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is dialog_slam_device_connect, even though the class name adds a 2.
    View root = inflater.inflate(R.layout.dialog_slam_device_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlamDeviceConnectBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order is counterView, cancel, message, step, divider. If counterView and txtStep are both
      // missing, counterView is reported.
      id = R.id.counterView;
      CounterDownView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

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

      id = R.id.txtStep;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogSlamDeviceConnectBinding2((LinearLayout) rootView, counterView, cancelText,
          messageText, stepText, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
