/*
 * Binds a table row header layout whose root is itself a RowHeaderView, so the binding needs no
 * child lookups; inflate creates that view and bind wraps it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;
import com.garnovex.ui.widget.tableview.view.rowview.RowHeaderView;

import androidx.viewbinding.ViewBinding;

public final class TableRowHeaderBinding implements ViewBinding {
  @NonNull
  private final RowHeaderView rootView;

  @NonNull
  public final RowHeaderView rowHeader;

  private TableRowHeaderBinding(@NonNull RowHeaderView rootView,
      @NonNull RowHeaderView rowHeader) {
    this.rootView = rootView;
    this.rowHeader = rowHeader;
  }

  @Override
  @NonNull
  public RowHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_ui_item_view_table_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRowHeaderBinding bind(@NonNull View rootView) {
    // bind searches for no children, so its only check is that a root was passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rowHeader and the root are the same object. A root of another type fails this cast with
    // ClassCastException.
    RowHeaderView rowHeader = (RowHeaderView) rootView;

    return new TableRowHeaderBinding((RowHeaderView) rootView, rowHeader);
  }
}
