/*
 * Wraps the select-dialog layout, whose root is itself a RecycleListView, so bind needs no child
 * lookups. bind casts the root and exposes that one view both through getRoot() and as listView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnovex.ui.R;
import com.garnovex.ui.dialog.CustomAlertNewController.RecycleListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class CustomSelectDialogBinding implements ViewBinding {
  @NonNull
  private final RecycleListView rootView;

  @NonNull
  public final RecycleListView listView;

  private CustomSelectDialogBinding(@NonNull RecycleListView rootView,
      @NonNull RecycleListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RecycleListView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_ui_custom_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSelectDialogBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts, because casting null does not throw,
    // and would yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // listView is the root itself; a root of any other type throws ClassCastException here.
    RecycleListView listView = (RecycleListView) rootView;

    return new CustomSelectDialogBinding((RecycleListView) rootView, listView);
  }
}
