/*
 * Binds one row of a choice dialog: a RelativeLayout root holding a check box and a title label.
 * inflate inflates the row layout, optionally adds it to a parent, and passes it to bind. bind
 * finds cbItemCheck and txtChooseItemTile and fails on the first one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garnovex.ui.R;

/**
 * 选择框绑定类
 */
public final class DialogChooseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbItemCheck;

  @NonNull
  public final TextView txtChooseItemTile;

  private DialogChooseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbItemCheck, @NonNull TextView txtChooseItemTile) {
    this.rootView = rootView;
    this.cbItemCheck = cbItemCheck;
    this.txtChooseItemTile = txtChooseItemTile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_ui_item_dialog_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbItemCheck;
      CheckBox cbItemCheck = rootView.findViewById(id);
      if (cbItemCheck == null) {
        break missingId;
      }

      id = R.id.txtChooseItemTile;
      TextView txtChooseItemTile = rootView.findViewById(id);
      if (txtChooseItemTile == null) {
        break missingId;
      }

      // The cast needs the root to really be a RelativeLayout. Binding any other root view type
      // throws ClassCastException even when both children are found.
      return new DialogChooseItemBinding((RelativeLayout) rootView, cbItemCheck, txtChooseItemTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
