/*
 * Gives typed access to a form of three text inputs with delete buttons and three text views
 * inside a LinearLayout root. inflate creates the layout and hands it to bind, and bind can also
 * be called on a view inflated elsewhere. Field names differ from the layout IDs they are filled
 * from; for example, editTextApnPasswd comes from editTextApnConfigPasswd.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

import androidx.viewbinding.ViewBinding;

public final class ApnConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView02;

  @NonNull
  public final EditTextWithDeleteButton editTextApnPasswd;

  @NonNull
  public final EditTextWithDeleteButton editTextApnServer;

  @NonNull
  public final EditTextWithDeleteButton editTextApnUser;

  @NonNull
  public final TextView textView2;

  private ApnConfigBinding(@NonNull LinearLayout rootView, @NonNull TextView textView01,
      @NonNull TextView textView02, @NonNull EditTextWithDeleteButton editTextApnPasswd,
      @NonNull EditTextWithDeleteButton editTextApnServer,
      @NonNull EditTextWithDeleteButton editTextApnUser, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.textView01 = textView01;
    this.textView02 = textView02;
    this.editTextApnPasswd = editTextApnPasswd;
    this.editTextApnServer = editTextApnServer;
    this.editTextApnUser = editTextApnUser;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApnConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApnConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens on the next step when
    // asked, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_net_config_apn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApnConfigBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in a fixed order and stop at the first null. For example, if the server
    // input is absent, id equals R.id.editTextApnConfigServer at the break, the user input and
    // textView2 are never looked up, and the exception names the server ID.
    missingId: {
      id = R.id.TextView01;
      TextView textView01 = (TextView) rootView.findViewById(id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.TextView02;
      TextView textView02 = (TextView) rootView.findViewById(id);
      if (textView02 == null) {
        break missingId;
      }

      id = R.id.editTextApnConfigPasswd;
      EditTextWithDeleteButton editTextApnConfigPasswd = (EditTextWithDeleteButton) rootView.findViewById(id);
      if (editTextApnConfigPasswd == null) {
        break missingId;
      }

      id = R.id.editTextApnConfigServer;
      EditTextWithDeleteButton editTextApnConfigServer = (EditTextWithDeleteButton) rootView.findViewById(id);
      if (editTextApnConfigServer == null) {
        break missingId;
      }

      id = R.id.editTextApnConfigUser;
      EditTextWithDeleteButton editTextApnConfigUser = (EditTextWithDeleteButton) rootView.findViewById(id);
      if (editTextApnConfigUser == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only after all six children were found. The root itself is cast to LinearLayout,
      // so a root of another type throws ClassCastException here instead of the missing-ID error.
      return new ApnConfigBinding((LinearLayout) rootView, textView01, textView02,
          editTextApnConfigPasswd, editTextApnConfigServer, editTextApnConfigUser, textView2);
    }
    // Turns the numeric ID of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
