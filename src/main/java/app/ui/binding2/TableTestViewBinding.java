/*
 * Gives typed access to a table test layout: eight TextView buttons, a SilentCheckBox and a
 * TableView under a LinearLayout root. inflate creates the view tree and calls bind. bind looks up
 * all ten IDs in a fixed order and throws on the first one absent, so a returned instance holds
 * all ten views. The private constructor's parameter order differs from the field order, and bind
 * passes arguments in the constructor's order.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnovex.ui.R;
import com.garnovex.ui.widget.SilentCheckBox;
import com.garnovex.ui.widget.tableview.view.TableView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class TableTestViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appendButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView getSelectedButton;

  @NonNull
  public final TextView highlightButton;

  @NonNull
  public final TextView insertButton;

  @NonNull
  public final TextView multiSelectButton;

  @NonNull
  public final TextView refreshButton;

  /**
   * Declared before updateButton, but the constructor takes updateButton first; the two are
   * matched by parameter name, not by position among the fields.
   */
  @NonNull
  public final SilentCheckBox selectAllCheckBox;

  @NonNull
  public final TextView updateButton;

  /**
   * The TableView is looked up last, so its absence is reported only when every button and the
   * checkbox were found.
   */
  @NonNull
  public final TableView tableView;

  /**
   * Parameter order is the buttons alphabetically by ID, then the checkbox, then the table. Any
   * new view must be added here, in bind's lookups and in bind's constructor call, all in matching
   * positions.
   */
  private TableTestViewBinding(@NonNull LinearLayout rootView, @NonNull TextView appendButton,
      @NonNull TextView deleteButton, @NonNull TextView getSelectedButton,
      @NonNull TextView highlightButton, @NonNull TextView insertButton,
      @NonNull TextView multiSelectButton, @NonNull TextView refreshButton,
      @NonNull TextView updateButton, @NonNull SilentCheckBox selectAllCheckBox,
      @NonNull TableView tableView) {
    this.rootView = rootView;
    this.appendButton = appendButton;
    this.deleteButton = deleteButton;
    this.getSelectedButton = getSelectedButton;
    this.highlightButton = highlightButton;
    this.insertButton = insertButton;
    this.multiSelectButton = multiSelectButton;
    this.refreshButton = refreshButton;
    this.selectAllCheckBox = selectAllCheckBox;
    this.updateButton = updateButton;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent-derived layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that attaching goes through addView alone. With attachToParent true and a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_test_view_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableTestViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so it names the failing view when control leaves the
    // block early.
    int id;
    missingId: {
      id = R.id.btn_append;
      TextView appendButton = rootView.findViewById(id);
      if (appendButton == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_getselected;
      TextView getSelectedButton = rootView.findViewById(id);
      if (getSelectedButton == null) {
        break missingId;
      }

      id = R.id.btn_highlight;
      TextView highlightButton = rootView.findViewById(id);
      if (highlightButton == null) {
        break missingId;
      }

      id = R.id.btn_insert;
      TextView insertButton = rootView.findViewById(id);
      if (insertButton == null) {
        break missingId;
      }

      id = R.id.btn_multi_select;
      TextView multiSelectButton = rootView.findViewById(id);
      if (multiSelectButton == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // The checkbox comes after all eight buttons in lookup order, although it is declared among
      // them as a field.
      id = R.id.ck_select_all;
      SilentCheckBox selectAllCheckBox = rootView.findViewById(id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.tableView;
      TableView tableView = rootView.findViewById(id);
      if (tableView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with updateButton before
      // selectAllCheckBox. The cast throws ClassCastException if the root is not a LinearLayout.
      return new TableTestViewBinding((LinearLayout) rootView, appendButton, deleteButton,
          getSelectedButton, highlightButton, insertButton, multiSelectButton, refreshButton,
          updateButton, selectAllCheckBox, tableView);
    }
    // getResourceName resolves the ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
