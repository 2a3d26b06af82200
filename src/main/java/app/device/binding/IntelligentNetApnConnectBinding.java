/*
 * Gives typed access to twelve required children of the
 * sthlib_app_activity_intelligent_net_apn_connect layout and its LinearLayout root. Either inflate
 * overload builds the view tree and passes the root to bind. bind looks each child up by id under
 * that root and throws on the first one it cannot find, so a returned instance always has every
 * field set. The constructor is private, so bind is the only way to get an instance, whether from
 * a fresh inflate or from an existing view.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.ProcessView;

public final class IntelligentNetApnConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id layoutAccept, not under an id named like this field.
   */
  @NonNull
  public final LinearLayout acceptLayout;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSetting;

  @NonNull
  public final Button buttonSure;

  /**
   * Found under the id LinearLayoutConnectStatue; the field name differs from the id, so a layout
   * edit must keep that id.
   */
  @NonNull
  public final LinearLayout connectStatusLayout;

  @NonNull
  public final LinearLayout layoutSettingRtkNetAcceptPoint;

  @NonNull
  public final ProcessView processView;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView textViewSettingRtkNetConfigAcceptPointContent;

  @NonNull
  public final TextView textViewTips;

  @NonNull
  public final TextView textviewAccept;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so each argument comes from a successful lookup in bind and no field can hold null.
   */
  private IntelligentNetApnConnectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acceptLayout, @NonNull Button buttonCancel,
      @NonNull Button buttonSetting, @NonNull Button buttonSure,
      @NonNull LinearLayout connectStatusLayout,
      @NonNull LinearLayout layoutSettingRtkNetAcceptPoint, @NonNull ProcessView processView,
      @NonNull ScrollView scrollView1,
      @NonNull TextView textViewSettingRtkNetConfigAcceptPointContent,
      @NonNull TextView textViewTips, @NonNull TextView textviewAccept,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.acceptLayout = acceptLayout;
    this.buttonCancel = buttonCancel;
    this.buttonSetting = buttonSetting;
    this.buttonSure = buttonSure;
    this.connectStatusLayout = connectStatusLayout;
    this.layoutSettingRtkNetAcceptPoint = layoutSettingRtkNetAcceptPoint;
    this.processView = processView;
    this.scrollView1 = scrollView1;
    this.textViewSettingRtkNetConfigAcceptPointContent = textViewSettingRtkNetConfigAcceptPointContent;
    this.textViewTips = textViewTips;
    this.textviewAccept = textviewAccept;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntelligentNetApnConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntelligentNetApnConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but never letting the inflater attach gives the root params suited to that
    // parent; attaching happens only below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.sthlib_app_activity_intelligent_net_apn_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntelligentNetApnConnectBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are missing only the first is
      // named; if both buttonSure and titleBar are absent, the message names buttonSure.
      id = R.id.LinearLayoutConnectStatue;
      LinearLayout connectStatusLayout = rootView.findViewById(id);
      if (connectStatusLayout == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSetting;
      Button buttonSetting = rootView.findViewById(id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.buttonSure;
      Button buttonSure = rootView.findViewById(id);
      if (buttonSure == null) {
        break missingId;
      }

      id = R.id.layoutAccept;
      LinearLayout acceptLayout = rootView.findViewById(id);
      if (acceptLayout == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetAcceptPoint;
      LinearLayout layoutSettingRtkNetAcceptPoint = rootView.findViewById(id);
      if (layoutSettingRtkNetAcceptPoint == null) {
        break missingId;
      }

      id = R.id.processView;
      ProcessView processView = rootView.findViewById(id);
      if (processView == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.textViewSettingRtkNetConfigAcceptPointContent;
      TextView textViewSettingRtkNetConfigAcceptPointContent = rootView.findViewById(id);
      if (textViewSettingRtkNetConfigAcceptPointContent == null) {
        break missingId;
      }

      id = R.id.textViewTips;
      TextView textViewTips = rootView.findViewById(id);
      if (textViewTips == null) {
        break missingId;
      }

      id = R.id.textviewAccept;
      TextView textviewAccept = rootView.findViewById(id);
      if (textviewAccept == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twelve children were found.
      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above, so adding
      // a child means updating both lists in step.
      return new IntelligentNetApnConnectBinding((LinearLayout) rootView, acceptLayout,
          buttonCancel, buttonSetting, buttonSure, connectStatusLayout,
          layoutSettingRtkNetAcceptPoint, processView, scrollView1,
          textViewSettingRtkNetConfigAcceptPointContent, textViewTips, textviewAccept, titleBar);
    }
    // getResourceName yields the package-qualified name, so if only the title bar is missing the
    // message ends with id/titleBar.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
