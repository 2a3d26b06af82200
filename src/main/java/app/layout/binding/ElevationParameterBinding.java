/*
 * Binds the elevation parameter screen layout: a title bar, a scroll view, mode and path select
 * bars, a switch bar, and a button row with a confirm button. The two inflate methods create the
 * layout and forward the root to bind. bind resolves seven children by id in order and stops at
 * the first one not found, reporting it in a NullPointerException. Once built, the object only
 * holds the references and adds no behaviour of its own.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

import androidx.viewbinding.ViewBinding;

public final class ElevationParameterBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; unlike the public fields, it is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final SettingItemSelectDialogBar modeBar;

  @NonNull
  public final SettingItemSelectDialogBar pathBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SettingItemSwitchBar switchBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Reached only from bind, so each argument is a view already found in the tree.
   */
  private ElevationParameterBinding(@NonNull LinearLayout rootView, @NonNull Button buttonConfirm,
      @NonNull LinearLayout linearBtn, @NonNull SettingItemSelectDialogBar modeBar,
      @NonNull SettingItemSelectDialogBar pathBar, @NonNull ScrollView scrollView,
      @NonNull SettingItemSwitchBar switchBar, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.linearBtn = linearBtn;
    this.modeBar = modeBar;
    this.pathBar = pathBar;
    this.scrollView = scrollView;
    this.switchBar = switchBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevationParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevationParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false, and the root is added to parent by hand. This
    // keeps bind working on the layout's own root rather than on parent, which is what the
    // inflater returns when it attaches.
    View root = inflater.inflate(R.layout.sthlib_app_activity_elevation_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevationParameterBinding bind(@NonNull View rootView) {
    // On the first missing child view, the label is left and its id is reported.
    int id;
    missingId: {
      id = R.id.buttonConfirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.linearBtn;
      LinearLayout linearBtn = rootView.findViewById(id);
      if (linearBtn == null) {
        break missingId;
      }

      id = R.id.modeBar;
      SettingItemSelectDialogBar modeBar = rootView.findViewById(id);
      if (modeBar == null) {
        break missingId;
      }

      id = R.id.pathBar;
      SettingItemSelectDialogBar pathBar = rootView.findViewById(id);
      if (pathBar == null) {
        break missingId;
      }

      // findViewById searches the root and all of its descendants, so views nested inside other
      // containers resolve the same way as direct children.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchBar;
      SettingItemSwitchBar switchBar = rootView.findViewById(id);
      if (switchBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seven lookups pass, so a missing child is
      // reported before a wrong root type.
      return new ElevationParameterBinding((LinearLayout) rootView, buttonConfirm, linearBtn,
          modeBar, pathBar, scrollView, switchBar, titleBar);
    }
    // Example: if buttonConfirm through pathBar are found but scrollView is not, id equals
    // R.id.scrollView, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
