/*
 * Exposes a dialog fragment frame built from a LinearLayout root with two LinearLayout slots, one
 * for the title and one for the body. bind requires both slots, checking slotBody first, and
 * throws with the resource name of whichever one is missing first.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garnovex.ui.R;

public final class DialogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout slotBody;

  @NonNull
  public final LinearLayout slotTitle;

  private DialogFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout slotBody, @NonNull LinearLayout slotTitle) {
    this.rootView = rootView;
    this.slotBody = slotBody;
    this.slotTitle = slotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_ui_common_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.slotBody;
      LinearLayout slotBody = rootView.findViewById(id);
      if (slotBody == null) {
        break missingId;
      }

      id = R.id.slotTitle;
      LinearLayout slotTitle = rootView.findViewById(id);
      if (slotTitle == null) {
        break missingId;
      }

      return new DialogFragmentLayoutBinding((LinearLayout) rootView, slotBody, slotTitle);
    }
    // This point is reached only through a break, so id always names a view for which findViewById
    // returned null. The message is built from the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
