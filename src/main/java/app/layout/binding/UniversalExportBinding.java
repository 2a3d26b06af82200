/*
 * Binds an export screen layout with a LinearLayout root: a title bar, a format label, a file name
 * input, a file selector, cancel, export and sure buttons, and two inner LinearLayouts. inflate
 * builds the layout and passes the root to bind, which finds each child by id once and exposes it
 * as a public field. contentLayout is the root itself, not a separate child. If any looked-up id
 * is absent, bind throws naming the first missing one, and no binding is returned.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.ui.widget.FileSelectView;

public final class UniversalExportBinding implements ViewBinding {
  /**
   * Same object as contentLayout, because bind passes the root view for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button exportButton;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final EditTextWithDeleteButton fileNameInput;

  @NonNull
  public final FileSelectView fileSelectView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final LinearLayout exportInfoLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView formatNameView;

  /**
   * Only bind calls this, after all nine lookups succeeded, so every field is non-null.
   */
  private UniversalExportBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button exportButton, @NonNull Button sureButton,
      @NonNull EditTextWithDeleteButton fileNameInput, @NonNull FileSelectView fileSelectView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull LinearLayout exportInfoLayout,
      @NonNull LinearLayout contentLayout, @NonNull CustomTitleBar titleBar,
      @NonNull TextView formatNameView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.exportButton = exportButton;
    this.sureButton = sureButton;
    this.fileNameInput = fileNameInput;
    this.fileSelectView = fileSelectView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.exportInfoLayout = exportInfoLayout;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.formatNameView = formatNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversalExportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniversalExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater derive layout params; attaching is always done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.sthlib_app_activity_universal_export, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniversalExportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnExport;
      Button exportButton = rootView.findViewById(id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button sureButton = rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.etFileName;
      EditTextWithDeleteButton fileNameInput = rootView.findViewById(id);
      if (fileNameInput == null) {
        break missingId;
      }

      id = R.id.fileSelectView;
      FileSelectView fileSelectView = rootView.findViewById(id);
      if (fileSelectView == null) {
        break missingId;
      }

      id = R.id.layoutBottomButton;
      LinearLayout bottomButtonLayout = rootView.findViewById(id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.layoutExportInfo;
      LinearLayout exportInfoLayout = rootView.findViewById(id);
      if (exportInfoLayout == null) {
        break missingId;
      }

      // No lookup is needed because the content layout is the root. A root of another type throws
      // ClassCastException here, before titleBar and tvFormatName are checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFormatName;
      TextView formatNameView = rootView.findViewById(id);
      if (formatNameView == null) {
        break missingId;
      }

      // The second root cast repeats the one above, so it cannot fail once execution reaches this
      // line.
      return new UniversalExportBinding((LinearLayout) rootView, cancelButton, exportButton,
          sureButton, fileNameInput, fileSelectView, bottomButtonLayout, exportInfoLayout,
          contentLayout, titleBar, formatNameView);
    }
    // id still holds the id of the failed lookup, because the block is left right after the null
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
