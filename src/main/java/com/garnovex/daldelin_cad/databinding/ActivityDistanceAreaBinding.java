/*
 * Wraps the activity_distance_area layout in an object whose final fields point straight at its
 * two buttons, eight LinearLayouts, CustomTitleBar and 21 TextViews, so callers never look views
 * up by ID. Both inflate overloads end in bind, which is the single place the private constructor
 * is called. bind resolves every required ID in a fixed order. It either returns a fully populated
 * binding or throws naming the first ID it could not find, so a returned instance never holds a
 * null field.
 */
package com.garnovex.daldelin_cad.databinding;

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

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin_cad.R;

public final class ActivityDistanceAreaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the view it receives to
   * that type; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is filled by one successful lookup in bind; the NonNull marks rely on bind
   * throwing before the constructor runs when any lookup misses.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayout llAngle;

  @NonNull
  public final LinearLayout llAreaDistance;

  @NonNull
  public final LinearLayout llAzimuthSlope;

  @NonNull
  public final LinearLayout llCenterPoint;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llPoint1;

  @NonNull
  public final LinearLayout llPoint2;

  @NonNull
  public final LinearLayout llSave;

  /**
   * The view with ID titleBar must be a CustomTitleBar or a subclass of it, otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaDistance2D;

  @NonNull
  public final TextView tvAreaDistance3D;

  @NonNull
  public final TextView tvAreaPerimeter;

  @NonNull
  public final TextView tvAzimuth;

  @NonNull
  public final TextView tvCenterPointE;

  @NonNull
  public final TextView tvCenterPointH;

  @NonNull
  public final TextView tvCenterPointN;

  @NonNull
  public final TextView tvClockwiseAngle;

  @NonNull
  public final TextView tvCounterclockwiseAngle;

  @NonNull
  public final TextView tvDistance2D;

  @NonNull
  public final TextView tvDistance3D;

  @NonNull
  public final TextView tvHeightDifference;

  @NonNull
  public final TextView tvPoint1E;

  @NonNull
  public final TextView tvPoint1H;

  @NonNull
  public final TextView tvPoint1N;

  @NonNull
  public final TextView tvPoint2E;

  @NonNull
  public final TextView tvPoint2H;

  @NonNull
  public final TextView tvPoint2N;

  @NonNull
  public final TextView tvPointNum;

  @NonNull
  public final TextView tvSlope;

  /**
   * Private so bind is the only way in; it checks nothing itself. Argument order in bind's final
   * call must match this parameter list exactly, and because many parameters share the TextView
   * type, swapping two of them still compiles.
   */
  private ActivityDistanceAreaBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull LinearLayout llAngle, @NonNull LinearLayout llAreaDistance,
      @NonNull LinearLayout llAzimuthSlope, @NonNull LinearLayout llCenterPoint,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llPoint1,
      @NonNull LinearLayout llPoint2, @NonNull LinearLayout llSave,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvArea, @NonNull TextView tvAreaDistance2D,
      @NonNull TextView tvAreaDistance3D, @NonNull TextView tvAreaPerimeter,
      @NonNull TextView tvAzimuth, @NonNull TextView tvCenterPointE,
      @NonNull TextView tvCenterPointH, @NonNull TextView tvCenterPointN,
      @NonNull TextView tvClockwiseAngle, @NonNull TextView tvCounterclockwiseAngle,
      @NonNull TextView tvDistance2D, @NonNull TextView tvDistance3D,
      @NonNull TextView tvHeightDifference, @NonNull TextView tvPoint1E,
      @NonNull TextView tvPoint1H, @NonNull TextView tvPoint1N, @NonNull TextView tvPoint2E,
      @NonNull TextView tvPoint2H, @NonNull TextView tvPoint2N, @NonNull TextView tvPointNum,
      @NonNull TextView tvSlope) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.llAngle = llAngle;
    this.llAreaDistance = llAreaDistance;
    this.llAzimuthSlope = llAzimuthSlope;
    this.llCenterPoint = llCenterPoint;
    this.llDistance = llDistance;
    this.llPoint1 = llPoint1;
    this.llPoint2 = llPoint2;
    this.llSave = llSave;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvAreaDistance2D = tvAreaDistance2D;
    this.tvAreaDistance3D = tvAreaDistance3D;
    this.tvAreaPerimeter = tvAreaPerimeter;
    this.tvAzimuth = tvAzimuth;
    this.tvCenterPointE = tvCenterPointE;
    this.tvCenterPointH = tvCenterPointH;
    this.tvCenterPointN = tvCenterPointN;
    this.tvClockwiseAngle = tvClockwiseAngle;
    this.tvCounterclockwiseAngle = tvCounterclockwiseAngle;
    this.tvDistance2D = tvDistance2D;
    this.tvDistance3D = tvDistance3D;
    this.tvHeightDifference = tvHeightDifference;
    this.tvPoint1E = tvPoint1E;
    this.tvPoint1H = tvPoint1H;
    this.tvPoint1N = tvPoint1N;
    this.tvPoint2E = tvPoint2E;
    this.tvPoint2H = tvPoint2H;
    this.tvPoint2N = tvPoint2N;
    this.tvPointNum = tvPointNum;
    this.tvSlope = tvSlope;
  }

  /**
   * Returns the same view object bind received, typed as LinearLayout to match the cast made
   * there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistanceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is only valid together with false, which is the combination this overload
    // always passes.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced directly; with
   * false it may be null.
   */
  @NonNull
  public static ActivityDistanceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. Passing the parent still lets it build the root's
    // layout parameters from the parent, while attaching is decided by hand below.
    View root = inflater.inflate(R.layout.activity_distance_area, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the root is already a child of
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, including a root inflated elsewhere;
   * the root itself must be a LinearLayout.
   */
  @NonNull
  public static ActivityDistanceAreaBinding bind(@NonNull View rootView) {
    // Assigned before each lookup and never changed on a miss, so after a break it holds exactly
    // the first missing ID.
    int id;
    // Labelled block: a break jumps to the error path after it, while completing every lookup
    // returns from inside, so control leaves the block only on failure.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById returns null when no descendant has the ID; its generic result is cast
      // to the local's type at the assignment, so a view of the wrong class throws
      // ClassCastException rather than reporting a missing ID.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the earliest absent ID is reported; if both
      // btnSure and tvSlope are missing, the message names btnSure.
      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.llAngle;
      LinearLayout llAngle = ViewBindings.findChildViewById(rootView, id);
      if (llAngle == null) {
        break missingId;
      }

      id = R.id.llAreaDistance;
      LinearLayout llAreaDistance = ViewBindings.findChildViewById(rootView, id);
      if (llAreaDistance == null) {
        break missingId;
      }

      id = R.id.llAzimuthSlope;
      LinearLayout llAzimuthSlope = ViewBindings.findChildViewById(rootView, id);
      if (llAzimuthSlope == null) {
        break missingId;
      }

      id = R.id.llCenterPoint;
      LinearLayout llCenterPoint = ViewBindings.findChildViewById(rootView, id);
      if (llCenterPoint == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llPoint1;
      LinearLayout llPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (llPoint1 == null) {
        break missingId;
      }

      id = R.id.llPoint2;
      LinearLayout llPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (llPoint2 == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAreaDistance2D;
      TextView tvAreaDistance2D = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaDistance2D == null) {
        break missingId;
      }

      id = R.id.tvAreaDistance3D;
      TextView tvAreaDistance3D = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaDistance3D == null) {
        break missingId;
      }

      id = R.id.tvAreaPerimeter;
      TextView tvAreaPerimeter = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaPerimeter == null) {
        break missingId;
      }

      id = R.id.tvAzimuth;
      TextView tvAzimuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAzimuth == null) {
        break missingId;
      }

      id = R.id.tvCenterPointE;
      TextView tvCenterPointE = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterPointE == null) {
        break missingId;
      }

      id = R.id.tvCenterPointH;
      TextView tvCenterPointH = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterPointH == null) {
        break missingId;
      }

      id = R.id.tvCenterPointN;
      TextView tvCenterPointN = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterPointN == null) {
        break missingId;
      }

      id = R.id.tvClockwiseAngle;
      TextView tvClockwiseAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockwiseAngle == null) {
        break missingId;
      }

      id = R.id.tvCounterclockwiseAngle;
      TextView tvCounterclockwiseAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterclockwiseAngle == null) {
        break missingId;
      }

      id = R.id.tvDistance2D;
      TextView tvDistance2D = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance2D == null) {
        break missingId;
      }

      id = R.id.tvDistance3D;
      TextView tvDistance3D = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance3D == null) {
        break missingId;
      }

      id = R.id.tvHeightDifference;
      TextView tvHeightDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightDifference == null) {
        break missingId;
      }

      id = R.id.tvPoint1E;
      TextView tvPoint1E = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1E == null) {
        break missingId;
      }

      id = R.id.tvPoint1H;
      TextView tvPoint1H = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1H == null) {
        break missingId;
      }

      id = R.id.tvPoint1N;
      TextView tvPoint1N = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1N == null) {
        break missingId;
      }

      id = R.id.tvPoint2E;
      TextView tvPoint2E = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2E == null) {
        break missingId;
      }

      id = R.id.tvPoint2H;
      TextView tvPoint2H = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2H == null) {
        break missingId;
      }

      id = R.id.tvPoint2N;
      TextView tvPoint2N = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2N == null) {
        break missingId;
      }

      id = R.id.tvPointNum;
      TextView tvPointNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNum == null) {
        break missingId;
      }

      id = R.id.tvSlope;
      TextView tvSlope = ViewBindings.findChildViewById(rootView, id);
      if (tvSlope == null) {
        break missingId;
      }

      // No lookup checks rootView itself, so a root of another class fails here with
      // ClassCastException even when every child ID was found.
      return new ActivityDistanceAreaBinding((LinearLayout) rootView, btnCancel, btnSure, llAngle,
          llAreaDistance, llAzimuthSlope, llCenterPoint, llDistance, llPoint1, llPoint2, llSave,
          titleBar, tvArea, tvAreaDistance2D, tvAreaDistance3D, tvAreaPerimeter, tvAzimuth,
          tvCenterPointE, tvCenterPointH, tvCenterPointN, tvClockwiseAngle,
          tvCounterclockwiseAngle, tvDistance2D, tvDistance3D, tvHeightDifference, tvPoint1E,
          tvPoint1H, tvPoint1N, tvPoint2E, tvPoint2H, tvPoint2N, tvPointNum, tvSlope);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message, and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
