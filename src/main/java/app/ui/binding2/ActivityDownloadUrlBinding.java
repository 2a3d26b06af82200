/*
 * Gives typed access to seven views inside the sthlib_ui_activity_download_url layout, which has a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind resolves the ids one after
 * another and builds the binding only if none is missing. Otherwise it throws with the missing
 * id's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.garnovex.ui.R;
import com.garnovex.ui.widget.CustomTitleBar;

public final class ActivityDownloadUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Found under R.id.ftp_iew, so a search by id must use that name rather than the field name.
   */
  @NonNull
  public final LinearLayout ftpView;

  @NonNull
  public final SuperTextView startDownloadButton;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final EditText urlInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText userInput;

  private ActivityDownloadUrlBinding(@NonNull LinearLayout root, @NonNull LinearLayout ftpView,
      @NonNull SuperTextView startDownloadButton, @NonNull CustomTitleBar titleBar,
      @NonNull TextView statusText, @NonNull EditText urlInput, @NonNull EditText passwordInput,
      @NonNull EditText userInput) {
    this.root = root;
    this.ftpView = ftpView;
    this.startDownloadButton = startDownloadButton;
    this.titleBar = titleBar;
    this.statusText = statusText;
    this.urlInput = urlInput;
    this.passwordInput = passwordInput;
    this.userInput = userInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDownloadUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The tree is built detached and added
    // afterwards, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.sthlib_ui_activity_download_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadUrlBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null leaves id at the failing id.
    missingId: {
      id = R.id.ftp_iew;
      LinearLayout ftpView = (LinearLayout) rootView.findViewById(id);
      if (ftpView == null) {
        break missingId;
      }

      id = R.id.start_download;
      SuperTextView startDownloadButton = (SuperTextView) rootView.findViewById(id);
      if (startDownloadButton == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.url_input;
      EditText urlInput = (EditText) rootView.findViewById(id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.url_password;
      EditText passwordInput = (EditText) rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.url_user;
      EditText userInput = (EditText) rootView.findViewById(id);
      if (userInput == null) {
        break missingId;
      }

      // rootView is cast only after all seven lookups. A root that is not a LinearLayout therefore
      // throws ClassCastException, not the missing-view error.
      return new ActivityDownloadUrlBinding((LinearLayout) rootView, ftpView, startDownloadButton,
          titleBar, statusText, urlInput, passwordInput, userInput);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
