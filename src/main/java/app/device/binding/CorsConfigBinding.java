/*
 * Gives typed access to the views of one layout whose root is a LinearLayout. Both inflate
 * overloads end in bind, which finds each of the twenty-two views by ID in a fixed order and stops
 * at the first one missing. A binding is only built, through the private constructor, once every
 * view has been found, and its references stay fixed from then on. getRoot returns the
 * LinearLayout that holds them all.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

/**
 * Every field is final and the constructor is private, so the only way to get an instance is
 * through bind or the inflate methods that call it.
 */
public final class CorsConfigBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so a root of another class ends in
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the ID ImageView02, and textView09 from TextView09; when changing the layout,
   * search by those IDs.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView09;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonGetFormRtk;

  @NonNull
  public final Button buttonSure;

  @NonNull
  public final CheckBox checkboxPsw;

  /**
   * Looked up by the ID editTextSettingRtkNetConfigPasswordContent, which is much longer than this
   * field name.
   */
  @NonNull
  public final EditTextWithDeleteButton passwordInput;

  @NonNull
  public final LinearLayout layoutSettingNet;

  /**
   * Comes from the ID layoutSettingRtkNetConfigAcceptPoint; layoutPassword below comes from
   * layoutSettingRtkNetConfigPassword in the same way.
   */
  @NonNull
  public final LinearLayout layoutAcceptPoint;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final SettingItemSelectDialogBar netConfigApnBar;

  @NonNull
  public final SettingItemSwitchBar netConfigAutoConnectBar;

  @NonNull
  public final SettingItemEditTextBar netConfigIpBar;

  @NonNull
  public final SettingItemSelectDialogBar netConfigModeBar;

  @NonNull
  public final SettingItemEditTextBar netConfigNameBar;

  @NonNull
  public final SettingItemEditTextBar netConfigPortBar;

  @NonNull
  public final SettingItemEditTextBar netConfigUserBar;

  /**
   * Bound from the ID scrollView1, not from an ID named scrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SettingItemSelectDialogBar serverSelectBar;

  @NonNull
  public final SettingItemSelectDialogBar simSelectBar;

  /**
   * Found through the ID textViewSettingRtkNetConfigAcceptPointContent.
   */
  @NonNull
  public final TextView acceptPointContent;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Stores the references without checking them; bind has already made sure none is null before
   * calling it.
   */
  private CorsConfigBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView09, @NonNull Button buttonCancel, @NonNull Button buttonGetFormRtk,
      @NonNull Button buttonSure, @NonNull CheckBox checkboxPsw,
      @NonNull EditTextWithDeleteButton passwordInput, @NonNull LinearLayout layoutSettingNet,
      @NonNull LinearLayout layoutAcceptPoint, @NonNull LinearLayout layoutPassword,
      @NonNull SettingItemSelectDialogBar netConfigApnBar,
      @NonNull SettingItemSwitchBar netConfigAutoConnectBar,
      @NonNull SettingItemEditTextBar netConfigIpBar,
      @NonNull SettingItemSelectDialogBar netConfigModeBar,
      @NonNull SettingItemEditTextBar netConfigNameBar,
      @NonNull SettingItemEditTextBar netConfigPortBar,
      @NonNull SettingItemEditTextBar netConfigUserBar, @NonNull ScrollView scrollView,
      @NonNull SettingItemSelectDialogBar serverSelectBar,
      @NonNull SettingItemSelectDialogBar simSelectBar, @NonNull TextView acceptPointContent,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView09 = textView09;
    this.buttonCancel = buttonCancel;
    this.buttonGetFormRtk = buttonGetFormRtk;
    this.buttonSure = buttonSure;
    this.checkboxPsw = checkboxPsw;
    this.passwordInput = passwordInput;
    this.layoutSettingNet = layoutSettingNet;
    this.layoutAcceptPoint = layoutAcceptPoint;
    this.layoutPassword = layoutPassword;
    this.netConfigApnBar = netConfigApnBar;
    this.netConfigAutoConnectBar = netConfigAutoConnectBar;
    this.netConfigIpBar = netConfigIpBar;
    this.netConfigModeBar = netConfigModeBar;
    this.netConfigNameBar = netConfigNameBar;
    this.netConfigPortBar = netConfigPortBar;
    this.netConfigUserBar = netConfigUserBar;
    this.scrollView = scrollView;
    this.serverSelectBar = serverSelectBar;
    this.simSelectBar = simSelectBar;
    this.acceptPointContent = acceptPointContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are made from the root's layout attributes and
   * nothing is attached.
   */
  @NonNull
  public static CorsConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorsConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent is only used to build the root's
    // LayoutParams, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.sthlib_app_activity_cors_config, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are looked up only after the root may have been added to parent, so a failed lookup
    // leaves the root attached there.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout; it must be the root LinearLayout, because
   * that is what getRoot later returns.
   */
  @NonNull
  public static CorsConfigBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its ID.
    int id;
    // Each step sets id before its lookup, so at a break id names the view just missed. For
    // example, if netConfigPortBar is absent, the fifteen lookups before it succeed, id holds
    // R.id.netConfigPortBar, and the last six lookups are never tried.
    missingId: {
      id = R.id.ImageView02;
      // findViewById checks rootView itself and its descendants. Its result is cast to the
      // declared type, so a view with this ID but a different class throws ClassCastException
      // here.
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.TextView09;
      TextView textView09 = rootView.findViewById(id);
      if (textView09 == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      // The ID is buttonGetFormRTK and, at checkboxPSW and netConfigIPBar below, the ID's capitals
      // differ from the field names.
      id = R.id.buttonGetFormRTK;
      Button buttonGetFormRtk = rootView.findViewById(id);
      if (buttonGetFormRtk == null) {
        break missingId;
      }

      id = R.id.buttonSure;
      Button buttonSure = rootView.findViewById(id);
      if (buttonSure == null) {
        break missingId;
      }

      id = R.id.checkboxPSW;
      CheckBox checkboxPsw = rootView.findViewById(id);
      if (checkboxPsw == null) {
        break missingId;
      }

      id = R.id.editTextSettingRtkNetConfigPasswordContent;
      EditTextWithDeleteButton passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.layoutSettingNet;
      LinearLayout layoutSettingNet = rootView.findViewById(id);
      if (layoutSettingNet == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfigAcceptPoint;
      LinearLayout layoutAcceptPoint = rootView.findViewById(id);
      if (layoutAcceptPoint == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfigPassword;
      LinearLayout layoutPassword = rootView.findViewById(id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.netConfigApnBar;
      SettingItemSelectDialogBar netConfigApnBar = rootView.findViewById(id);
      if (netConfigApnBar == null) {
        break missingId;
      }

      id = R.id.netConfigAutoConnectBar;
      SettingItemSwitchBar netConfigAutoConnectBar = rootView.findViewById(id);
      if (netConfigAutoConnectBar == null) {
        break missingId;
      }

      id = R.id.netConfigIPBar;
      SettingItemEditTextBar netConfigIpBar = rootView.findViewById(id);
      if (netConfigIpBar == null) {
        break missingId;
      }

      id = R.id.netConfigModeBar;
      SettingItemSelectDialogBar netConfigModeBar = rootView.findViewById(id);
      if (netConfigModeBar == null) {
        break missingId;
      }

      id = R.id.netConfigNameBar;
      SettingItemEditTextBar netConfigNameBar = rootView.findViewById(id);
      if (netConfigNameBar == null) {
        break missingId;
      }

      id = R.id.netConfigPortBar;
      SettingItemEditTextBar netConfigPortBar = rootView.findViewById(id);
      if (netConfigPortBar == null) {
        break missingId;
      }

      id = R.id.netConfigUserBar;
      SettingItemEditTextBar netConfigUserBar = rootView.findViewById(id);
      if (netConfigUserBar == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serverSelectBar;
      SettingItemSelectDialogBar serverSelectBar = rootView.findViewById(id);
      if (serverSelectBar == null) {
        break missingId;
      }

      id = R.id.simSelectBar;
      SettingItemSelectDialogBar simSelectBar = rootView.findViewById(id);
      if (simSelectBar == null) {
        break missingId;
      }

      id = R.id.textViewSettingRtkNetConfigAcceptPointContent;
      TextView acceptPointContent = rootView.findViewById(id);
      if (acceptPointContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only when all twenty-two views were found, and only here is the root cast to
      // LinearLayout.
      return new CorsConfigBinding((LinearLayout) rootView, imageView, textView09, buttonCancel,
          buttonGetFormRtk, buttonSure, checkboxPsw, passwordInput, layoutSettingNet,
          layoutAcceptPoint, layoutPassword, netConfigApnBar, netConfigAutoConnectBar,
          netConfigIpBar, netConfigModeBar, netConfigNameBar, netConfigPortBar, netConfigUserBar,
          scrollView, serverSelectBar, simSelectBar, acceptPointContent, titleBar);
    }
    // getResourceName returns the package:type/entry form, so the message names the ID as it
    // appears in resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
