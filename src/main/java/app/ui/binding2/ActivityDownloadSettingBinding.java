/*
 * Gives typed access to eight views inside the sthlib_ui_activity_download_setting layout. The
 * inflate overloads build the view tree and pass it to bind. bind finds each required child by id
 * in a fixed order and only then calls the private constructor, so an instance exists only when
 * every listed child was found. The fields are final and point at views inside the tree that
 * getRoot returns.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garnovex.ui.R;
import com.garnovex.ui.widget.CustomTitleBar;

public final class ActivityDownloadSettingBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, exposed through getRoot. bind casts it to LinearLayout
   * after all the lookups, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView cutButton;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView localPathText;

  @NonNull
  public final Switch mobileNetSwitch;

  @NonNull
  public final RelativeLayout setLocalPathLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tv1Text;

  private ActivityDownloadSettingBinding(@NonNull LinearLayout root,
      @NonNull ImageView cutButton, @NonNull ImageView plusButton,
      @NonNull TextView countText, @NonNull TextView localPathText,
      @NonNull Switch mobileNetSwitch, @NonNull RelativeLayout setLocalPathLayout,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tv1Text) {
    this.root = root;
    this.cutButton = cutButton;
    this.plusButton = plusButton;
    this.countText = countText;
    this.localPathText = localPathText;
    this.mobileNetSwitch = mobileNetSwitch;
    this.setLocalPathLayout = setLocalPathLayout;
    this.titleBar = titleBar;
    this.tv1Text = tv1Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDownloadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sthlib_ui_activity_download_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadSettingBinding bind(@NonNull View rootView) {
    // Stays set to the id being searched for, so after a break it names the view that was missing.
    int id;
    // The first null lookup breaks out of this block, and the views after it are never searched.
    missingId: {
      id = R.id.down_count_cut;
      ImageView cutButton = (ImageView) rootView.findViewById(id);
      if (cutButton == null) {
        break missingId;
      }

      id = R.id.down_count_plus;
      ImageView plusButton = (ImageView) rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.down_count_text;
      TextView countText = (TextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.local_path_text;
      TextView localPathText = (TextView) rootView.findViewById(id);
      if (localPathText == null) {
        break missingId;
      }

      id = R.id.mobile_net;
      Switch mobileNetSwitch = (Switch) rootView.findViewById(id);
      if (mobileNetSwitch == null) {
        break missingId;
      }

      id = R.id.set_local_path;
      RelativeLayout setLocalPathLayout = (RelativeLayout) rootView.findViewById(id);
      if (setLocalPathLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1Text = (TextView) rootView.findViewById(id);
      if (tv1Text == null) {
        break missingId;
      }

      return new ActivityDownloadSettingBinding((LinearLayout) rootView, cutButton, plusButton,
          countText, localPathText, mobileNetSwitch, setLocalPathLayout, titleBar, tv1Text);
    }
    // Example: if down_count_cut and down_count_plus are found but down_count_text is not, id
    // still holds R.id.down_count_text. The message then ends with that id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
