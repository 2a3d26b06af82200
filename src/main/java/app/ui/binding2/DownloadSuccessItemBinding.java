/*
 * Binds a download list row: a LinearLayout root holding two SuperTextView views (btn_open and
 * file_is_dele), two ImageViews (dele_task and file_icon) and two TextViews (down_size and
 * file_name). The inflate overloads inflate the row and delegate to bind. bind looks up the six
 * ids in a fixed order and returns a binding only when all of them are present.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;

import androidx.viewbinding.ViewBinding;

import com.garnovex.ui.R;

public final class DownloadSuccessItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnOpen;

  @NonNull
  public final ImageView deleTask;

  @NonNull
  public final TextView downSize;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final SuperTextView fileIsDele;

  @NonNull
  public final TextView fileName;

  private DownloadSuccessItemBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView btnOpen, @NonNull ImageView deleTask, @NonNull TextView downSize,
      @NonNull ImageView fileIcon, @NonNull SuperTextView fileIsDele, @NonNull TextView fileName) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.deleTask = deleTask;
    this.downSize = downSize;
    this.fileIcon = fileIcon;
    this.fileIsDele = fileIsDele;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadSuccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadSuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. It is attached below only
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.sthlib_ui_item_download_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadSuccessItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btn_open, dele_task, down_size, file_icon, file_is_dele, file_name. If, say,
      // both down_size and file_name are absent, the break happens at down_size and only that name
      // appears in the exception.
      id = R.id.btn_open;
      SuperTextView btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.dele_task;
      ImageView deleTask = rootView.findViewById(id);
      if (deleTask == null) {
        break missingId;
      }

      id = R.id.down_size;
      TextView downSize = rootView.findViewById(id);
      if (downSize == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = rootView.findViewById(id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_is_dele;
      // findViewById is generic, so the result is cast to SuperTextView at assignment. A view with
      // this id but of another type throws ClassCastException instead of taking the missing-id
      // path.
      SuperTextView fileIsDele = rootView.findViewById(id);
      if (fileIsDele == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      return new DownloadSuccessItemBinding((LinearLayout) rootView, btnOpen, deleTask, downSize,
          fileIcon, fileIsDele, fileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
