/*
 * Binds a layout made of a text input with a delete button and a ListView inside a LinearLayout
 * root. inflate creates the layout and calls bind. bind finds both children and either returns a
 * binding or throws, naming the first missing one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

import androidx.viewbinding.ViewBinding;

public final class WifiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDeleteButton editTextSelectTemplate;

  @NonNull
  public final ListView listView;

  private WifiListBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDeleteButton editTextSelectTemplate, @NonNull ListView listView) {
    this.rootView = rootView;
    this.editTextSelectTemplate = editTextSelectTemplate;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment is done by the addView call when
    // requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_net_config_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiListBinding bind(@NonNull View rootView) {
    int id;
    // The input is checked first, then the list under listView1. If the list is missing, id holds
    // R.id.listView1 at the break and the message names it.
    missingId: {
      id = R.id.editTextSelectTemplate;
      EditTextWithDeleteButton editTextSelectTemplate = (EditTextWithDeleteButton) rootView.findViewById(id);
      if (editTextSelectTemplate == null) {
        break missingId;
      }

      id = R.id.listView1;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new WifiListBinding((LinearLayout) rootView, editTextSelectTemplate, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
