/*
 * Gives typed access to an edit field with a delete button and two text views under a LinearLayout
 * root. The inflate overloads build the tree and call bind. bind checks et1, tv1 and tv2 in that
 * order and throws a NullPointerException naming the first one that is absent.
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
import com.garnovex.ui.widget.EditTextWithDeleteButton;

public final class UhfFrequencyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDeleteButton editText1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Field names differ from ids: editText1 is bound from et1, text1 from tv1 and text2 from tv2.
   */
  private UhfFrequencyItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDeleteButton editText1, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UhfFrequencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UhfFrequencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching waits for the flag below, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_app_activity_uhf_frequency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UhfFrequencyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et1;
      EditTextWithDeleteButton editText1 = rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast throws a ClassCastException unless the
      // root is a LinearLayout.
      return new UhfFrequencyItemBinding((LinearLayout) rootView, editText1, text1, text2);
    }
    // Example: if only tv2 is absent, et1 and tv1 were found, id holds R.id.tv2, and the message
    // reports that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
