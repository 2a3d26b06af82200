/*
 * Binds a layout whose root is a single CheckedTextView, exposed both through getRoot() and as the
 * field item. The inflate overloads create that view and pass it to bind, which checks it for null
 * and casts it, with no id lookup since there are no child views to find.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;

public final class SelectDialogMultichoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView item;

  private SelectDialogMultichoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogMultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params. The explicit addView attaches
    // the view only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.sthlib_ui_custom_select_dialog_multichoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogMultichoiceBinding bind(@NonNull View rootView) {
    // Casting null is legal in Java, so this check is the only thing that stops a null rootView
    // from producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // item is the root itself; a root that is not a CheckedTextView throws ClassCastException
    // here.
    CheckedTextView item = (CheckedTextView) rootView;

    return new SelectDialogMultichoiceBinding((CheckedTextView) rootView, item);
  }
}
