/*
 * Gives typed access to a table layout built on a ConstraintLayout. It holds a content
 * RecyclerView, a row header RecyclerView, a TableHorizontalScrollView and two ColumnHeader views,
 * one found by the corner header ID. bind looks up each ID, throws naming the first missing one,
 * and passes the views to the private constructor. getRoot returns the ConstraintLayout type,
 * unlike the LinearLayout roots of the other bindings.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.ui.R;
import com.garnovex.ui.widget.tableview.view.TableHorizontalScrollView;
import com.garnovex.ui.widget.tableview.view.rowview.ColumnHeader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class TableViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TableHorizontalScrollView columnHeaderScrollView;

  @NonNull
  public final ColumnHeader columnHeader;

  /**
   * Same type as columnHeader; only the ID used in bind tells them apart, so swapping the two
   * arguments would still compile.
   */
  @NonNull
  public final ColumnHeader cornerHeader;

  /**
   * Set from the constructor parameter rowHeaderRecyclerView; the field and parameter names
   * differ.
   */
  @NonNull
  public final RecyclerView rvRowHeader;

  /**
   * The parameter order (content, row header, scroll view, column header, corner header) is not
   * the field order. The two RecyclerView parameters are next to each other, so swapping them
   * would compile without error.
   */
  private TableViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRecyclerView, @NonNull RecyclerView rowHeaderRecyclerView,
      @NonNull TableHorizontalScrollView columnHeaderScrollView, @NonNull ColumnHeader columnHeader,
      @NonNull ColumnHeader cornerHeader) {
    // Every field is assigned once; rvRowHeader is set last, out of declaration order, from the
    // second parameter.
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.columnHeaderScrollView = columnHeaderScrollView;
    this.columnHeader = columnHeader;
    this.cornerHeader = cornerHeader;
    this.rvRowHeader = rowHeaderRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by addView when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sthlib_ui_view_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception can name the view that was not found. The content
    // RecyclerView is checked first and the corner header last.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView contentRecyclerView = rootView.findViewById(id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_row_header;
      RecyclerView rowHeaderRecyclerView = rootView.findViewById(id);
      if (rowHeaderRecyclerView == null) {
        break missingId;
      }

      id = R.id.sv_column_header;
      TableHorizontalScrollView columnHeaderScrollView = rootView.findViewById(id);
      if (columnHeaderScrollView == null) {
        break missingId;
      }

      id = R.id.view_column_header;
      ColumnHeader columnHeader = rootView.findViewById(id);
      if (columnHeader == null) {
        break missingId;
      }

      id = R.id.view_corner_header;
      ColumnHeader cornerHeader = rootView.findViewById(id);
      if (cornerHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new TableViewLayoutBinding((ConstraintLayout) rootView, contentRecyclerView,
          rowHeaderRecyclerView, columnHeaderScrollView, columnHeader, cornerHeader);
    }
    // Names the missing ID by its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
