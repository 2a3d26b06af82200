/*
 * Binds the R.layout.dialog_zt_slam_exist layout: a LinearLayout root with a CheckBox, three
 * TextViews and a divider View. Both inflate overloads pass the tree to bind. bind looks up the
 * five children in order and stores them through the private constructor in final fields. The
 * first missing child stops construction with a NullPointerException naming its id.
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

import com.garnovex.daldelin_slam.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlamExistDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.cb_close_device. Its checked state is not read or set here.
   */
  @NonNull
  public final CheckBox cbCloseDevice;

  @NonNull
  public final TextView txtCornerDialogCancel;

  @NonNull
  public final TextView txtCornerDialogConfirm;

  @NonNull
  public final TextView txtCornerDialogMessage;

  @NonNull
  public final View vDivider;

  private SlamExistDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCloseDevice,
      @NonNull TextView txtCornerDialogCancel, @NonNull TextView txtCornerDialogConfirm,
      @NonNull TextView txtCornerDialogMessage, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cbCloseDevice = cbCloseDevice;
    this.txtCornerDialogCancel = txtCornerDialogCancel;
    this.txtCornerDialogConfirm = txtCornerDialogConfirm;
    this.txtCornerDialogMessage = txtCornerDialogMessage;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamExistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutParams come from the parent, while attaching happens only through addView when
   * attachToParent is true.
   */
  @NonNull
  public static SlamExistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zt_slam_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root. The checkbox is looked up first, so when it and
   * txtCornerDialogConfirm are both missing, only cb_close_device is reported.
   */
  @NonNull
  public static SlamExistDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves its id in "id".
    int id;
    missingId: {
      id = R.id.cb_close_device;
      CheckBox cbCloseDevice = ViewBindings.findChildViewById(rootView, id);
      if (cbCloseDevice == null) {
        break missingId;
      }

      id = R.id.txtCornerDialogCancel;
      TextView txtCornerDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCornerDialogCancel == null) {
        break missingId;
      }

      id = R.id.txtCornerDialogConfirm;
      TextView txtCornerDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtCornerDialogConfirm == null) {
        break missingId;
      }

      id = R.id.txtCornerDialogMessage;
      TextView txtCornerDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtCornerDialogMessage == null) {
        break missingId;
      }

      // Typed as a plain View, so this lookup only requires that some view carries the id.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new SlamExistDialogBinding((LinearLayout) rootView, cbCloseDevice,
          txtCornerDialogCancel, txtCornerDialogConfirm, txtCornerDialogMessage, vDivider);
    }
    // Reached only through a break. It names the id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
