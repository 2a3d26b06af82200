/*
 * Collects the fifteen child views of a settings screen behind final fields on one LinearLayout
 * root: eight selection bars, two switch bars, confirm and cancel buttons, an inner LinearLayout,
 * a ScrollView and a title bar. Both inflate overloads lead into bind. bind resolves each id in
 * field order and builds the instance only when all of them are present. A missing id stops the
 * lookup chain and becomes a NullPointerException carrying that id's resource name, so a caller
 * never receives a holder with absent views.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

public final class UhfSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSelectDialogBar airBaudBar;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final SettingItemSelectDialogBar channelSettingBar;

  @NonNull
  public final SettingItemSelectDialogBar inrsDealBar;

  /**
   * Bound from id layoutRadioBaseID, with an upper-case ID. Resource names are case-sensitive, so
   * the field's spelling cannot be used as the id.
   */
  @NonNull
  public final SettingItemSelectDialogBar layoutRadioBaseId;

  @NonNull
  public final SettingItemSelectDialogBar layoutSettingFrequency;

  /**
   * Bound from id layoutSettingRtkNetConfigINRSFrequencyMore. Only the casing of INRS differs from
   * the field name, and the same holds for the Sign bar below.
   */
  @NonNull
  public final SettingItemSelectDialogBar layoutSettingRtkNetConfigInrsFrequencyMore;

  @NonNull
  public final SettingItemSelectDialogBar layoutSettingRtkNetConfigInrsSign;

  /**
   * Bound from id ly3, so search the layout for ly3, not for this field name, when changing it.
   */
  @NonNull
  public final LinearLayout ly3Layout;

  @NonNull
  public final SettingItemSelectDialogBar powerSettingBar;

  @NonNull
  public final SettingItemSwitchBar radioBaseFixBar;

  @NonNull
  public final SettingItemSwitchBar radioRepeaterBar;

  /**
   * Bound from id scrollView1, not scrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private. The sixteen arguments are the root plus fifteen children, matched by position, so any
   * reordering here must be mirrored in the call inside bind. Many arguments share one type, so a
   * swapped pair would still compile.
   */
  private UhfSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSelectDialogBar airBaudBar, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull SettingItemSelectDialogBar channelSettingBar,
      @NonNull SettingItemSelectDialogBar inrsDealBar,
      @NonNull SettingItemSelectDialogBar layoutRadioBaseId,
      @NonNull SettingItemSelectDialogBar layoutSettingFrequency,
      @NonNull SettingItemSelectDialogBar layoutSettingRtkNetConfigInrsFrequencyMore,
      @NonNull SettingItemSelectDialogBar layoutSettingRtkNetConfigInrsSign,
      @NonNull LinearLayout ly3Layout, @NonNull SettingItemSelectDialogBar powerSettingBar,
      @NonNull SettingItemSwitchBar radioBaseFixBar, @NonNull SettingItemSwitchBar radioRepeaterBar,
      @NonNull ScrollView scrollView, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.airBaudBar = airBaudBar;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.channelSettingBar = channelSettingBar;
    this.inrsDealBar = inrsDealBar;
    this.layoutRadioBaseId = layoutRadioBaseId;
    this.layoutSettingFrequency = layoutSettingFrequency;
    this.layoutSettingRtkNetConfigInrsFrequencyMore = layoutSettingRtkNetConfigInrsFrequencyMore;
    this.layoutSettingRtkNetConfigInrsSign = layoutSettingRtkNetConfigInrsSign;
    this.ly3Layout = ly3Layout;
    this.powerSettingBar = powerSettingBar;
    this.radioBaseFixBar = radioBaseFixBar;
    this.radioRepeaterBar = radioRepeaterBar;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UhfSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params by using a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UhfSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The manual addView keeps attachment tied to
    // the flag, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.sthlib_app_activity_setting_uhf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UhfSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step overwrites id before searching, so at the exit id equals the id of the last view
    // attempted.
    missingId: {
      id = R.id.airBaudBar;
      // The assignment casts the found view to the declared type. A different widget under this id
      // fails with a ClassCastException, not with the missing-view error.
      SettingItemSelectDialogBar airBaudBar = rootView.findViewById(id);
      if (airBaudBar == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.channelSettingBar;
      SettingItemSelectDialogBar channelSettingBar = rootView.findViewById(id);
      if (channelSettingBar == null) {
        break missingId;
      }

      id = R.id.inrsDealBar;
      SettingItemSelectDialogBar inrsDealBar = rootView.findViewById(id);
      if (inrsDealBar == null) {
        break missingId;
      }

      id = R.id.layoutRadioBaseID;
      SettingItemSelectDialogBar layoutRadioBaseId = rootView.findViewById(id);
      if (layoutRadioBaseId == null) {
        break missingId;
      }

      id = R.id.layoutSettingFrequency;
      SettingItemSelectDialogBar layoutSettingFrequency = rootView.findViewById(id);
      if (layoutSettingFrequency == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfigINRSFrequencyMore;
      SettingItemSelectDialogBar layoutSettingRtkNetConfigInrsFrequencyMore = rootView.findViewById(id);
      if (layoutSettingRtkNetConfigInrsFrequencyMore == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfigINRSSign;
      SettingItemSelectDialogBar layoutSettingRtkNetConfigInrsSign = rootView.findViewById(id);
      if (layoutSettingRtkNetConfigInrsSign == null) {
        break missingId;
      }

      id = R.id.ly3;
      LinearLayout ly3Layout = rootView.findViewById(id);
      if (ly3Layout == null) {
        break missingId;
      }

      id = R.id.powerSettingBar;
      SettingItemSelectDialogBar powerSettingBar = rootView.findViewById(id);
      if (powerSettingBar == null) {
        break missingId;
      }

      id = R.id.radioBaseFixBar;
      SettingItemSwitchBar radioBaseFixBar = rootView.findViewById(id);
      if (radioBaseFixBar == null) {
        break missingId;
      }

      id = R.id.radioRepeaterBar;
      SettingItemSwitchBar radioRepeaterBar = rootView.findViewById(id);
      if (radioRepeaterBar == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root must be a LinearLayout for this
      // cast to pass.
      return new UhfSettingBinding((LinearLayout) rootView, airBaudBar, btnCancel, btnSure,
          channelSettingBar, inrsDealBar, layoutRadioBaseId, layoutSettingFrequency,
          layoutSettingRtkNetConfigInrsFrequencyMore, layoutSettingRtkNetConfigInrsSign, ly3Layout,
          powerSettingBar, radioBaseFixBar, radioRepeaterBar, scrollView, titleBar);
    }
    // Example: if only scrollView1 is absent, the first thirteen lookups succeed, id holds
    // R.id.scrollView1, and the message ends with id/scrollView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
