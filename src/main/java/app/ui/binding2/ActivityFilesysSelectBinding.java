/*
 * Binds the views of the sthlib_ui_activity_filesys_select layout, whose root is a
 * ConstraintLayout rather than a LinearLayout. bind looks up two buttons, a name editor, a
 * file-select view, a button row, a type selector and the title bar, in that order. It builds the
 * binding once all seven are found. inflate is the usual entry and funnels into bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.garnovex.ui.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.FileSelectView;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class ActivityFilesysSelectBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that type and callers need no cast.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button exportButton;

  @NonNull
  public final Button moreDirButton;

  @NonNull
  public final SettingItemEditTextBarPlus fileNameEdit;

  @NonNull
  public final FileSelectView fileSelectView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final SettingItemSelectDialogBar fileTypesSelect;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityFilesysSelectBinding(@NonNull ConstraintLayout root,
      @NonNull Button exportButton, @NonNull Button moreDirButton,
      @NonNull SettingItemEditTextBarPlus fileNameEdit, @NonNull FileSelectView fileSelectView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull SettingItemSelectDialogBar fileTypesSelect,
      @NonNull CustomTitleBar titleBar) {
    this.root = root;
    this.exportButton = exportButton;
    this.moreDirButton = moreDirButton;
    this.fileNameEdit = fileNameEdit;
    this.fileSelectView = fileSelectView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.fileTypesSelect = fileTypesSelect;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFilesysSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilesysSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here serves only layout params. Attaching is a separate step, so the same
    // inflated tree serves both flag values.
    View root = inflater.inflate(R.layout.sthlib_ui_activity_filesys_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilesysSelectBinding bind(@NonNull View rootView) {
    int id;
    // One error path serves all seven lookups: a break skips the constructor call and lands on the
    // throw with id already set.
    missingId: {
      id = R.id.btnExport;
      Button exportButton = (Button) rootView.findViewById(id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.btnMoreDir;
      Button moreDirButton = (Button) rootView.findViewById(id);
      if (moreDirButton == null) {
        break missingId;
      }

      id = R.id.edtFileName;
      // Each result is cast to the widget class. If the id belongs to a view of another class,
      // this throws ClassCastException instead of the missing-view error.
      SettingItemEditTextBarPlus fileNameEdit = (SettingItemEditTextBarPlus) rootView.findViewById(id);
      if (fileNameEdit == null) {
        break missingId;
      }

      id = R.id.fileSelectView;
      FileSelectView fileSelectView = (FileSelectView) rootView.findViewById(id);
      if (fileSelectView == null) {
        break missingId;
      }

      id = R.id.lyBottomBtn;
      LinearLayout bottomButtonLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.sdFileTypes;
      SettingItemSelectDialogBar fileTypesSelect = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (fileTypesSelect == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView becomes root unchanged, so getRoot later returns this same object.
      return new ActivityFilesysSelectBinding((ConstraintLayout) rootView, exportButton,
          moreDirButton, fileNameEdit, fileSelectView, bottomButtonLayout, fileTypesSelect,
          titleBar);
    }
    // Example: with btnExport present but btnMoreDir absent, the break comes after the second
    // lookup. The message names btnMoreDir, and edtFileName and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
