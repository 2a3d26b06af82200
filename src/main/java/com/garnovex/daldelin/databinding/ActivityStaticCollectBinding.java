/*
 * Gives typed, non-null references to the views of the activity_static_collect layout. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up nineteen
 * required children by id and only then calls the private constructor, so every public field is
 * set once the object exists. If any child is absent, bind throws a NullPointerException naming
 * the first missing id instead of returning a partial binding. getRoot hands back the LinearLayout
 * root.
 */
package com.garnovex.daldelin.databinding;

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

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.StaticCollectProgressView;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;

public final class ActivityStaticCollectBinding implements ViewBinding {
  /**
   * This is the view passed to bind; it is not looked up by id, but bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSelectDialogBar layoutStaticCollectAntennaHigh;

  @NonNull
  public final SettingItemSelectDialogBar lyPointName;

  @NonNull
  public final StaticCollectProgressView staticCollProgress;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final Button tvRecord;

  @NonNull
  public final Button tvStart;

  @NonNull
  public final Button tvStop;

  @NonNull
  public final TextView viewAlt;

  /**
   * This is the only field of type SettingItemEditTextBar; the other setting rows are
   * SettingItemSelectDialogBar.
   */
  @NonNull
  public final SettingItemEditTextBar viewAntRadius;

  @NonNull
  public final TextView viewEast;

  @NonNull
  public final TextView viewHeight;

  @NonNull
  public final TextView viewLat;

  @NonNull
  public final SettingItemSelectDialogBar viewLimitCollectSplit;

  @NonNull
  public final SettingItemSelectDialogBar viewLimitCollectTime;

  @NonNull
  public final SettingItemSelectDialogBar viewLimitPdop;

  @NonNull
  public final SettingItemSelectDialogBar viewLimitSateHeight;

  @NonNull
  public final TextView viewLon;

  @NonNull
  public final TextView viewNorth;

  /**
   * Typed as plain View, so bind accepts a view of any class that carries R.id.viewSplit.
   */
  @NonNull
  public final View viewSplit;

  /**
   * Private, so bind is the only way to build a binding; it receives views already checked for
   * null and just stores them.
   */
  private ActivityStaticCollectBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSelectDialogBar layoutStaticCollectAntennaHigh,
      @NonNull SettingItemSelectDialogBar lyPointName,
      @NonNull StaticCollectProgressView staticCollProgress, @NonNull TitleBarContainer titleBar,
      @NonNull Button tvRecord, @NonNull Button tvStart, @NonNull Button tvStop,
      @NonNull TextView viewAlt, @NonNull SettingItemEditTextBar viewAntRadius,
      @NonNull TextView viewEast, @NonNull TextView viewHeight, @NonNull TextView viewLat,
      @NonNull SettingItemSelectDialogBar viewLimitCollectSplit,
      @NonNull SettingItemSelectDialogBar viewLimitCollectTime,
      @NonNull SettingItemSelectDialogBar viewLimitPdop,
      @NonNull SettingItemSelectDialogBar viewLimitSateHeight, @NonNull TextView viewLon,
      @NonNull TextView viewNorth, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.layoutStaticCollectAntennaHigh = layoutStaticCollectAntennaHigh;
    this.lyPointName = lyPointName;
    this.staticCollProgress = staticCollProgress;
    this.titleBar = titleBar;
    this.tvRecord = tvRecord;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.viewAlt = viewAlt;
    this.viewAntRadius = viewAntRadius;
    this.viewEast = viewEast;
    this.viewHeight = viewHeight;
    this.viewLat = viewLat;
    this.viewLimitCollectSplit = viewLimitCollectSplit;
    this.viewLimitCollectTime = viewLimitCollectTime;
    this.viewLimitPdop = viewLimitPdop;
    this.viewLimitSateHeight = viewLimitSateHeight;
    this.viewLon = viewLon;
    this.viewNorth = viewNorth;
    this.viewSplit = viewSplit;
  }

  /**
   * Returns the same root that bind received, with no lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself; with no parent, the inflater also has no ViewGroup to build the root's
   * layout params from.
   */
  @NonNull
  public static ActivityStaticCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself; with true,
    // LayoutInflater would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_static_collect, parent, false);
    // Attaching is done by hand instead, and callers that pass true must also pass a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as it holds every id below and its root
   * is a LinearLayout.
   */
  @NonNull
  public static ActivityStaticCollectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves its id for the error.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // error code with id still holding the id that failed.
    missingId: {
      // The order of these checks decides which id is reported: if both titleBar and tvStop are
      // absent, the error names titleBar because it is tried first.
      id = R.id.layoutStaticCollectAntennaHigh;
      // The generic result takes its type from the variable, so a view of another class under this
      // id fails with ClassCastException on assignment rather than reaching the null check.
      SettingItemSelectDialogBar layoutStaticCollectAntennaHigh = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaticCollectAntennaHigh == null) {
        break missingId;
      }

      id = R.id.lyPointName;
      SettingItemSelectDialogBar lyPointName = ViewBindings.findChildViewById(rootView, id);
      if (lyPointName == null) {
        break missingId;
      }

      id = R.id.staticCollProgress;
      StaticCollectProgressView staticCollProgress = ViewBindings.findChildViewById(rootView, id);
      if (staticCollProgress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      Button tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvStart;
      Button tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStop;
      Button tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.viewAlt;
      TextView viewAlt = ViewBindings.findChildViewById(rootView, id);
      if (viewAlt == null) {
        break missingId;
      }

      id = R.id.viewAntRadius;
      SettingItemEditTextBar viewAntRadius = ViewBindings.findChildViewById(rootView, id);
      if (viewAntRadius == null) {
        break missingId;
      }

      id = R.id.viewEast;
      TextView viewEast = ViewBindings.findChildViewById(rootView, id);
      if (viewEast == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      TextView viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.viewLat;
      TextView viewLat = ViewBindings.findChildViewById(rootView, id);
      if (viewLat == null) {
        break missingId;
      }

      id = R.id.viewLimitCollectSplit;
      SettingItemSelectDialogBar viewLimitCollectSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewLimitCollectSplit == null) {
        break missingId;
      }

      id = R.id.viewLimitCollectTime;
      SettingItemSelectDialogBar viewLimitCollectTime = ViewBindings.findChildViewById(rootView, id);
      if (viewLimitCollectTime == null) {
        break missingId;
      }

      id = R.id.viewLimitPdop;
      SettingItemSelectDialogBar viewLimitPdop = ViewBindings.findChildViewById(rootView, id);
      if (viewLimitPdop == null) {
        break missingId;
      }

      id = R.id.viewLimitSateHeight;
      SettingItemSelectDialogBar viewLimitSateHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewLimitSateHeight == null) {
        break missingId;
      }

      id = R.id.viewLon;
      TextView viewLon = ViewBindings.findChildViewById(rootView, id);
      if (viewLon == null) {
        break missingId;
      }

      id = R.id.viewNorth;
      TextView viewNorth = ViewBindings.findChildViewById(rootView, id);
      if (viewNorth == null) {
        break missingId;
      }

      id = R.id.viewSplit;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityStaticCollectBinding((LinearLayout) rootView,
          layoutStaticCollectAntennaHigh, lyPointName, staticCollProgress, titleBar, tvRecord,
          tvStart, tvStop, viewAlt, viewAntRadius, viewEast, viewHeight, viewLat,
          viewLimitCollectSplit, viewLimitCollectTime, viewLimitPdop, viewLimitSateHeight, viewLon,
          viewNorth, viewSplit);
    }
    // getResourceName yields the full package:type/entry name, so the message reads like Missing
    // required view with ID: <package>:id/tvStart rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
