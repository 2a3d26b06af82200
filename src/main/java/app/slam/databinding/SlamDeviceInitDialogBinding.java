/*
 * Binds the R.layout.dialog_zt_slam_device_init layout: a LinearLayout root with an ImageView,
 * five TextViews and a divider View. Both inflate overloads lead to bind. bind finds the seven
 * children by id and builds the binding through the private constructor, which holds them in final
 * fields. If any child is absent, the call ends with a NullPointerException naming its id, and no
 * partial binding is returned.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.daldelin_slam.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlamDeviceInitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  /**
   * Found under R.id.txtCornerDialogCancel, an id that SlamExistDialogBinding also looks up. Each
   * binding searches only its own root, so the two never share a view.
   */
  @NonNull
  public final TextView txtCornerDialogCancel;

  @NonNull
  public final TextView txtCornerDialogMessage;

  /**
   * txtInit and txtInitSecond are separate TextViews found under separate ids.
   */
  @NonNull
  public final TextView txtInit;

  @NonNull
  public final TextView txtInitSecond;

  @NonNull
  public final TextView txtStep;

  @NonNull
  public final View vDivider;

  private SlamDeviceInitDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDevice,
      @NonNull TextView txtCornerDialogCancel, @NonNull TextView txtCornerDialogMessage,
      @NonNull TextView txtInit, @NonNull TextView txtInitSecond, @NonNull TextView txtStep,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.txtCornerDialogCancel = txtCornerDialogCancel;
    this.txtCornerDialogMessage = txtCornerDialogMessage;
    this.txtInit = txtInit;
    this.txtInitSecond = txtInitSecond;
    this.txtStep = txtStep;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamDeviceInitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so LayoutParams fit its type. It gets the root via addView only when
   * attachToParent is true.
   */
  @NonNull
  public static SlamDeviceInitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zt_slam_device_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root. The seven lookups run in order from ivDevice to v_divider, and
   * the block is left at the first null.
   */
  @NonNull
  public static SlamDeviceInitDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves its id in "id".
    int id;
    // For example, with txtInit and txtStep both missing, the message names only txtInit, because
    // it is checked earlier.
    missingId: {
      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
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

      id = R.id.txtInit;
      TextView txtInit = ViewBindings.findChildViewById(rootView, id);
      if (txtInit == null) {
        break missingId;
      }

      id = R.id.txtInitSecond;
      TextView txtInitSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtInitSecond == null) {
        break missingId;
      }

      id = R.id.txtStep;
      TextView txtStep = ViewBindings.findChildViewById(rootView, id);
      if (txtStep == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any view class under this id satisfies the
      // lookup.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new SlamDeviceInitDialogBinding((LinearLayout) rootView, ivDevice,
          txtCornerDialogCancel, txtCornerDialogMessage, txtInit, txtInitSecond, txtStep, vDivider);
    }
    // Runs only after a break. It turns the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
