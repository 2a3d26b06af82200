/*
 * Keeps the two text views of the item layout sthlib_app_item_cmd_exe together with its
 * LinearLayout root. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up tv00 and then tv01, and either returns a binding or throws an exception that names the
 * first id it could not find.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;

public final class CmdExeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id tv00, and secondText from tv01, so renaming an id in the layout means
   * editing bind.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private CmdExeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmdExeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmdExeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; attach stays false so
    // the returned view is the layout root, which bind casts, and addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sthlib_app_item_cmd_exe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmdExeItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block and skips the return, so id still holds the
    // failed id; if tv01 were missing, the exception would name tv01.
    missingId: {
      id = R.id.tv00;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      return new CmdExeItemBinding((LinearLayout) rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
