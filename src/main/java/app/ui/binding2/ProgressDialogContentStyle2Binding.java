/*
 * Binds a second dialog content layout with the same shape as the first: a RelativeLayout root, a
 * loading image and a message text. It looks up the same two IDs, so this layout must define both
 * of them for bind to succeed; only the inflated layout resource differs.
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

public final class ProgressDialogContentStyle2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewLoading;

  @NonNull
  public final TextView textViewMsg;

  private ProgressDialogContentStyle2Binding(@NonNull RelativeLayout rootView,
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
  public static ProgressDialogContentStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogContentStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached and is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_ui_custom_progress_dialog_content_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogContentStyle2Binding bind(@NonNull View rootView) {
    int id;
    // If imageViewProgreeDialogLoading is absent, the block is left at once with id still set to
    // it. The message view is then never looked up, and the exception reports the image ID.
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

      return new ProgressDialogContentStyle2Binding((RelativeLayout) rootView,
          imageViewProgreeDialogLoading, textViewProgressDialogMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
