/*
 * Binds the select dialog layout whose root is a RecycleListView, the nested type imported from
 * CustomAlertNewController. The root is exposed twice, through getRoot() and as the field list,
 * and both refer to one object. inflate creates the view and passes it to bind, which only checks
 * for null and casts.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;
import com.garnovex.ui.dialog.CustomAlertNewController.RecycleListView;

public final class SelectNewDialogBinding implements ViewBinding {
  @NonNull
  private final RecycleListView rootView;

  @NonNull
  public final RecycleListView list;

  private SelectNewDialogBinding(@NonNull RecycleListView rootView, @NonNull RecycleListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecycleListView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params since attachToRoot is false; addView attaches the list
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sthlib_ui_custom_select_new_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectNewDialogBinding bind(@NonNull View rootView) {
    // A null rootView would otherwise pass both casts, because casting null succeeds, and yield a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated root is not a RecycleListView, this cast throws ClassCastException.
    RecycleListView list = (RecycleListView) rootView;

    return new SelectNewDialogBinding((RecycleListView) rootView, list);
  }
}
