/*
 * Binds the single-choice select-dialog row, whose root view is one CheckedTextView that also
 * serves as the field item. inflate loads the layout and calls bind, and bind accepts any existing
 * view of that type. bind makes no child lookups; it rejects null and casts, so item and getRoot()
 * always return the same object.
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

public final class SelectDialogSinglechoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView item;

  private SelectDialogSinglechoiceBinding(@NonNull CheckedTextView rootView,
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
  public static SelectDialogSinglechoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogSinglechoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only contributes layout params; the addView
    // below attaches the row only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_ui_custom_select_dialog_singlechoice_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogSinglechoiceBinding bind(@NonNull View rootView) {
    // Since a cast of null does not throw, this explicit check makes a null argument fail here
    // instead of producing a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckedTextView throws ClassCastException at this cast.
    CheckedTextView item = (CheckedTextView) rootView;

    return new SelectDialogSinglechoiceBinding((CheckedTextView) rootView, item);
  }
}
