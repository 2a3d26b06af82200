/*
 * Binds the dialog_slam_device_accuracy layout: a LinearLayout root with an animated GIF view,
 * four text views and a divider. inflate builds the tree and delegates to bind, which resolves the
 * six children in a fixed order. If any child is missing, bind throws an exception naming that ID
 * instead of returning a partly filled binding. The GIF view type comes from an external GIF
 * library, so the layout must declare that class for the binding to succeed.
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

import pl.droidsonroids.gif.GifImageView;

public final class DialogSlamDeviceAccuracyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with ID gifSlamInit. findChildViewById is generic, so if the layout uses a
   * different view class here, the assignment in bind throws a ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final GifImageView initGifView;

  @NonNull
  public final TextView cancelText;

  /**
   * Bound to the view with ID txtCornerDialogMessage.
   */
  @NonNull
  public final TextView messageText;

  /**
   * Bound to the view with ID txtQuality.
   */
  @NonNull
  public final TextView qualityText;

  /**
   * Bound to the view with ID txtStep.
   */
  @NonNull
  public final TextView stepText;

  @NonNull
  public final View dividerView;

  private DialogSlamDeviceAccuracyBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView initGifView, @NonNull TextView cancelText,
      @NonNull TextView messageText, @NonNull TextView qualityText, @NonNull TextView stepText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.initGifView = initGifView;
    this.cancelText = cancelText;
    this.messageText = messageText;
    this.qualityText = qualityText;
    this.stepText = stepText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlamDeviceAccuracyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlamDeviceAccuracyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and optional attachment happen before any child lookup, so a missing child throws
    // only after the root has already been added to a non-null parent.
    View root = inflater.inflate(R.layout.dialog_slam_device_accuracy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlamDeviceAccuracyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The GIF view is checked first, then the texts in ID order. For example, a layout lacking
      // both txtQuality and v_divider reports txtQuality.
      id = R.id.gifSlamInit;
      GifImageView initGifView = ViewBindings.findChildViewById(rootView, id);
      if (initGifView == null) {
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

      id = R.id.txtQuality;
      TextView qualityText = ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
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

      return new DialogSlamDeviceAccuracyBinding((LinearLayout) rootView, initGifView, cancelText,
          messageText, qualityText, stepText, dividerView);
    }
    // getResourceName turns the stored int ID back into its package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
