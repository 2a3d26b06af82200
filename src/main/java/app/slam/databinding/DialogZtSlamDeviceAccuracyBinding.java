/*
 * Collects the views of the dialog_zt_slam_device_accuracy layout under a LinearLayout root: an
 * animated GifImageView, four TextViews and a divider. Both inflate overloads inflate the layout
 * and pass its root to bind, which callers may also use directly on an existing root. bind
 * resolves the children one at a time in a fixed order, and the first one that is absent ends
 * binding with a NullPointerException naming its id.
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

public final class DialogZtSlamDeviceAccuracyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GifImageView from the android-gif-drawable library, so the layout must declare that
   * class under gifSlamInit or the lookup's result type no longer matches.
   */
  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final View divider;

  private DialogZtSlamDeviceAccuracyBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifImage, @NonNull TextView cancelText, @NonNull TextView messageText,
      @NonNull TextView qualityText, @NonNull TextView stepText, @NonNull View divider) {
    this.rootView = rootView;
    this.gifImage = gifImage;
    this.cancelText = cancelText;
    this.messageText = messageText;
    this.qualityText = qualityText;
    this.stepText = stepText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZtSlamDeviceAccuracyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZtSlamDeviceAccuracyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView below attaches the root
    // when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_zt_slam_device_accuracy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZtSlamDeviceAccuracyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the id currently being looked up, so breaking out reports exactly the view
    // that failed.
    missingId: {
      // The GIF view is checked first, so a layout without it fails before any text view is looked
      // up.
      id = R.id.gifSlamInit;
      GifImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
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
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot returns.
      return new DialogZtSlamDeviceAccuracyBinding((LinearLayout) rootView, gifImage, cancelText,
          messageText, qualityText, stepText, divider);
    }
    // For example, if only txtQuality is missing, the message ends with package:id/txtQuality
    // after the gif, cancel and message lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
