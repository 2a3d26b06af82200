/*
 * Binds dialog content made of a loading image and a message text inside a RelativeLayout root.
 * inflate creates the view tree and forwards it to bind. bind finds both children by ID and throws
 * if either is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;

import androidx.viewbinding.ViewBinding;

public final class ProgressDialogContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewLoading;

  @NonNull
  public final TextView textViewMsg;

  private ProgressDialogContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewLoading, @NonNull TextView textViewMsg) {
    this.rootView = rootView;
    this.imageViewLoading = imageViewLoading;
    this.textViewMsg = textViewMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root. The optional addView below attaches it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_ui_custom_progress_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogContentBinding bind(@NonNull View rootView) {
    int id;
    // The loading image is checked before the message, so if both are missing the exception names
    // only the image ID. The fields imageViewLoading and textViewMsg are filled from IDs with
    // different names.
    missingId: {
      id = R.id.imageViewProgreeDialogLoading;
      ImageView imageViewProgreeDialogLoading = (ImageView) rootView.findViewById(id);
      if (imageViewProgreeDialogLoading == null) {
        break missingId;
      }

      id = R.id.textViewProgressDialogMsg;
      TextView textViewProgressDialogMsg = (TextView) rootView.findViewById(id);
      if (textViewProgressDialogMsg == null) {
        break missingId;
      }

      return new ProgressDialogContentBinding((RelativeLayout) rootView,
          imageViewProgreeDialogLoading, textViewProgressDialogMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
