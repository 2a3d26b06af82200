/*
 * Wraps the dialog_zt_slam_device_connect layout in an object whose final fields point straight at
 * its counter view, three text views and divider, so callers skip repeated id lookups. Both
 * inflate overloads end in bind. bind resolves every required child under the root, then either
 * builds the instance or throws a NullPointerException naming the first absent id. After
 * construction the instance only holds references and does no further lookups.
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

public final class DialogSlamDeviceConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CounterDownView counterView;

  @NonNull
  public final TextView txtCornerDialogCancel;

  @NonNull
  public final TextView txtCornerDialogMessage;

  @NonNull
  public final TextView txtStep;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, and only after every child view has been found
   * non-null.
   */
  private DialogSlamDeviceConnectBinding(@NonNull LinearLayout rootView,
      @NonNull CounterDownView counterView, @NonNull TextView txtCornerDialogCancel,
      @NonNull TextView txtCornerDialogMessage, @NonNull TextView txtStep, @NonNull View vDivider) {
    this.rootView = rootView;
    this.counterView = counterView;
    this.txtCornerDialogCancel = txtCornerDialogCancel;
    this.txtCornerDialogMessage = txtCornerDialogMessage;
    this.txtStep = txtStep;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogSlamDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlamDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand afterwards. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_zt_slam_device_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlamDeviceConnectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Leaving this labeled block via break skips the return, so control falls through to the throw
    // with id holding the failed lookup. For example, if txtStep is absent, id is R.id.txtStep and
    // the message ends in id/txtStep.
    missingId: {
      id = R.id.counterView;
      CounterDownView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.txtCornerDialogCancel;
      TextView txtCornerDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCornerDialogCancel == null) {
        break missingId;
      }

      id = R.id.txtCornerDialogMessage;
      TextView txtCornerDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtCornerDialogMessage == null) {
        break missingId;
      }

      id = R.id.txtStep;
      TextView txtStep = ViewBindings.findChildViewById(rootView, id);
      if (txtStep == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new DialogSlamDeviceConnectBinding((LinearLayout) rootView, counterView,
          txtCornerDialogCancel, txtCornerDialogMessage, txtStep, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
