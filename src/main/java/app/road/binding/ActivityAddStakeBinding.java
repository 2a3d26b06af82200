/*
 * View binding for the activity_add_stake layout: it holds typed references to nine child views
 * under a LinearLayout root. inflate inflates the layout, attaches it to a parent if asked, and
 * passes the new root to bind. bind looks up each required view by id in a fixed order and creates
 * the binding only when all of them are found. The first id with no matching view ends the lookup
 * with a NullPointerException that names that id, so the layout file and this class must change
 * together.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin_road.R;

public final class ActivityAddStakeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot(). bind casts it to LinearLayout, so a different
   * root type in the layout would fail with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSwitch addedToPointLibrarySwitch;

  @NonNull
  public final SettingItemEditTextBar angleBar;

  @NonNull
  public final SettingItemEditTextBar mileageBar;

  @NonNull
  public final SettingItemEditTextBar offsetBar;

  @NonNull
  public final SettingItemSelectDialogBar stakeOutModeBar;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CoordinateView coordinateView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tipText;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view for null.
   */
  private ActivityAddStakeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSwitch addedToPointLibrarySwitch, @NonNull SettingItemEditTextBar angleBar,
      @NonNull SettingItemEditTextBar mileageBar, @NonNull SettingItemEditTextBar offsetBar,
      @NonNull SettingItemSelectDialogBar stakeOutModeBar, @NonNull Button confirmButton,
      @NonNull CoordinateView coordinateView, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.addedToPointLibrarySwitch = addedToPointLibrarySwitch;
    this.angleBar = angleBar;
    this.mileageBar = mileageBar;
    this.offsetBar = offsetBar;
    this.stakeOutModeBar = stakeOutModeBar;
    this.confirmButton = confirmButton;
    this.coordinateView = coordinateView;
    this.titleBar = titleBar;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without parent layout params and is
    // not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false for attaching and adds the view separately below. This makes
    // inflate return the layout's own root rather than the parent, and bind needs that root. A
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_add_stake, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStakeBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out past the constructor call and reaches the
    // exception below.
    missingId: {
      id = R.id.barAddedToPointLibrary;
      // findChildViewById returns null when no view under rootView has this id, and that null
      // triggers the break.
      CustomSwitch addedToPointLibrarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (addedToPointLibrarySwitch == null) {
        break missingId;
      }

      id = R.id.barAngle;
      SettingItemEditTextBar angleBar = ViewBindings.findChildViewById(rootView, id);
      if (angleBar == null) {
        break missingId;
      }

      id = R.id.barMileage;
      SettingItemEditTextBar mileageBar = ViewBindings.findChildViewById(rootView, id);
      if (mileageBar == null) {
        break missingId;
      }

      id = R.id.barOffset;
      SettingItemEditTextBar offsetBar = ViewBindings.findChildViewById(rootView, id);
      if (offsetBar == null) {
        break missingId;
      }

      id = R.id.barStakeOutMode;
      SettingItemSelectDialogBar stakeOutModeBar = ViewBindings.findChildViewById(rootView, id);
      if (stakeOutModeBar == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.coordinateView;
      CoordinateView coordinateView = ViewBindings.findChildViewById(rootView, id);
      if (coordinateView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The root cast assumes the layout's top element is a
      // LinearLayout.
      return new ActivityAddStakeBinding((LinearLayout) rootView, addedToPointLibrarySwitch,
          angleBar, mileageBar, offsetBar, stakeOutModeBar, confirmButton, coordinateView,
          titleBar, tipText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // package:id/barAngle, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
