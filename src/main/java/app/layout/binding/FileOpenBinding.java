/*
 * Binds the file open screen layout: a title bar, a file type spinner, a file name edit bar, a
 * file select view, and cancel and confirm buttons. inflate produces the layout and forwards the
 * root to bind. bind finds six children by id, takes the root itself as contentLayout, and returns
 * the binding only when every lookup succeeds. A missing child ends the search at once with a
 * NullPointerException naming its id.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.FileSelectView;
import com.garnovex.ui.widget.SettingItemEditTextBar;

import androidx.viewbinding.ViewBinding;

public final class FileOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final SettingItemEditTextBar edtFileNameView;

  @NonNull
  public final FileSelectView fileSelectView;

  /**
   * Not found by id: bind assigns the root itself, so this is the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Spinner spinnerFileType;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so bind is the only way to obtain an instance, and it does so only with every field
   * set.
   */
  private FileOpenBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull SettingItemEditTextBar edtFileNameView,
      @NonNull FileSelectView fileSelectView, @NonNull LinearLayout contentLayout,
      @NonNull Spinner spinnerFileType, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.edtFileNameView = edtFileNameView;
    this.fileSelectView = fileSelectView;
    this.contentLayout = contentLayout;
    this.spinnerFileType = spinnerFileType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the parent supplies only layout parameters
    // and the root is added separately below.
    View root = inflater.inflate(R.layout.sthlib_app_activity_file_open, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileOpenBinding bind(@NonNull View rootView) {
    // On the first missing child view, the label is left and its id is reported.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.edtFileNameView;
      SettingItemEditTextBar edtFileNameView = rootView.findViewById(id);
      if (edtFileNameView == null) {
        break missingId;
      }

      id = R.id.fileSelectView;
      FileSelectView fileSelectView = rootView.findViewById(id);
      if (fileSelectView == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root other than a LinearLayout, and it does so
      // before spinnerFileType and titleBar are checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.spinnerFileType;
      Spinner spinnerFileType = rootView.findViewById(id);
      if (spinnerFileType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so both rootView and contentLayout
      // point at one object.
      return new FileOpenBinding((LinearLayout) rootView, btnCancel, btnSure, edtFileNameView,
          fileSelectView, contentLayout, spinnerFileType, titleBar);
    }
    // For example, if btnCancel is present but btnSure is not, the chain of checks stops at
    // btnSure, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
