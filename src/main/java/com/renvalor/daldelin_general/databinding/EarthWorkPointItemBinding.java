/*
 * Binds one row of the earth-work point list: a checked text view, four text views and the row's
 * LinearLayout root. bind looks up the required children in a fixed order and throws
 * NullPointerException naming the first one absent. pointLayout is not looked up but is the root
 * itself, so the binding's root and pointLayout are the same object.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class EarthWorkPointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView checkBoxPoint;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final AppCompatTextView tvPoint1;

  @NonNull
  public final AppCompatTextView tvPoint2;

  @NonNull
  public final AppCompatTextView tvPointH;

  @NonNull
  public final AppCompatTextView tvPointName;

  private EarthWorkPointItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView checkBoxPoint, @NonNull LinearLayout pointLayout,
      @NonNull AppCompatTextView tvPoint1, @NonNull AppCompatTextView tvPoint2,
      @NonNull AppCompatTextView tvPointH, @NonNull AppCompatTextView tvPointName) {
    this.rootView = rootView;
    this.checkBoxPoint = checkBoxPoint;
    this.pointLayout = pointLayout;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvPointH = tvPointH;
    this.tvPointName = tvPointName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarthWorkPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarthWorkPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind must receive this inflated root rather than the parent, which is why inflation never
    // attaches and addView is done separately.
    View root = inflater.inflate(R.layout.item_earth_work_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarthWorkPointItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Checks run in the order checkBoxPoint, tv_point_1, tv_point_2, tv_point_h, tv_point_name,
    // and only the first missing id is reported, so a row lacking both tv_point_2 and
    // tv_point_name fails naming tv_point_2.
    missingId: {
      id = R.id.checkBoxPoint;
      AppCompatCheckedTextView checkBoxPoint = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPoint == null) {
        break missingId;
      }

      // No lookup or null check is needed since the root is non-null; the cast throws
      // ClassCastException if the row root is not a LinearLayout.
      LinearLayout pointLayout = (LinearLayout) rootView;

      id = R.id.tv_point_1;
      AppCompatTextView tvPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = R.id.tv_point_2;
      AppCompatTextView tvPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2 == null) {
        break missingId;
      }

      id = R.id.tv_point_h;
      AppCompatTextView tvPointH = ViewBindings.findChildViewById(rootView, id);
      if (tvPointH == null) {
        break missingId;
      }

      id = R.id.tv_point_name;
      AppCompatTextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      return new EarthWorkPointItemBinding((LinearLayout) rootView, checkBoxPoint, pointLayout,
          tvPoint1, tvPoint2, tvPointH, tvPointName);
    }
    // Turns the saved id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
