/*
 * Binds the activity_slam_setting layout: a LinearLayout root with a title bar, two switch bars
 * and three single-select dialog bars. The inflate overloads create the tree and call bind. bind
 * fetches all six bars by ID in a fixed sequence and builds the binding only when every one is
 * present. The IDs for barPointCount, barPointSize and titleBar are also used by the separate
 * settings binding, which binds just those three.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.ItemSingleSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin_slam.R;

public final class SlamSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with ID barCustomProjectName; it is a switch bar, not a select bar.
   */
  @NonNull
  public final SettingItemSwitchBar customProjectBar;

  /**
   * Bound to the view with ID barFormatSdcard.
   */
  @NonNull
  public final ItemSingleSelectDialogBar formatSdcardBar;

  @NonNull
  public final ItemSingleSelectDialogBar barPointCount;

  @NonNull
  public final ItemSingleSelectDialogBar barPointSize;

  /**
   * Bound to the view with ID barSavePointCount; it is a switch bar, unlike the two point-select
   * bars above.
   */
  @NonNull
  public final SettingItemSwitchBar savePointCountBar;

  /**
   * Bound to the view with ID titleBar, a title bar widget from a separate UI module.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  private SlamSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSwitchBar customProjectBar,
      @NonNull ItemSingleSelectDialogBar formatSdcardBar,
      @NonNull ItemSingleSelectDialogBar barPointCount,
      @NonNull ItemSingleSelectDialogBar barPointSize,
      @NonNull SettingItemSwitchBar savePointCountBar, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.customProjectBar = customProjectBar;
    this.formatSdcardBar = formatSdcardBar;
    this.barPointCount = barPointCount;
    this.barPointSize = barPointSize;
    this.savePointCountBar = savePointCountBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout is activity_slam_setting; the binding and layout names differ only by
    // the activity prefix.
    View root = inflater.inflate(R.layout.activity_slam_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Switch and select bars are looked up in ID order. If barPointSize and titleBar are both
      // absent, barPointSize is named.
      id = R.id.barCustomProjectName;
      SettingItemSwitchBar customProjectBar = ViewBindings.findChildViewById(rootView, id);
      if (customProjectBar == null) {
        break missingId;
      }

      id = R.id.barFormatSdcard;
      ItemSingleSelectDialogBar formatSdcardBar = ViewBindings.findChildViewById(rootView, id);
      if (formatSdcardBar == null) {
        break missingId;
      }

      id = R.id.barPointCount;
      ItemSingleSelectDialogBar barPointCount = ViewBindings.findChildViewById(rootView, id);
      if (barPointCount == null) {
        break missingId;
      }

      id = R.id.barPointSize;
      ItemSingleSelectDialogBar barPointSize = ViewBindings.findChildViewById(rootView, id);
      if (barPointSize == null) {
        break missingId;
      }

      id = R.id.barSavePointCount;
      SettingItemSwitchBar savePointCountBar = ViewBindings.findChildViewById(rootView, id);
      if (savePointCountBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All six bars are non-null here. The cast requires a LinearLayout root.
      return new SlamSettingBinding((LinearLayout) rootView, customProjectBar, formatSdcardBar,
          barPointCount, barPointSize, savePointCountBar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
