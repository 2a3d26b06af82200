/*
 * Wraps the views of the fragment_portait_reference_arc_stake layout in one object, so callers
 * reach each child through a typed field instead of repeated lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds all nine children, checks that each one
 * exists and then calls the private constructor. If a child is missing, binding stops with an
 * exception. The fields are final and set once, so the binding reflects the view tree as it was
 * when bound.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.garnovex.customwidget.widget.BaseEditText;
import com.garnovex.bradelio.R;

public final class FragmentPortaitReferenceArcStakeBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, returned by getRoot. It is not one of the public fields, so
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final BaseEditText etRadius;

  @NonNull
  public final BaseEditText etSelectPoint;

  @NonNull
  public final FrameLayout lySelectPoint;

  /**
   * Looked up under the id til_SelectPoint, whose spelling differs from this field's name.
   */
  @NonNull
  public final TextInputLayout tilSelectPoint;

  @NonNull
  public final TextInputLayout tlRadius;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed as a plain View, because bind keeps the lookup result without a cast.
   */
  @NonNull
  public final View viewSelectPoint;

  private FragmentPortaitReferenceArcStakeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dotLayout, @NonNull BaseEditText etRadius,
      @NonNull BaseEditText etSelectPoint, @NonNull FrameLayout lySelectPoint,
      @NonNull TextInputLayout tilSelectPoint, @NonNull TextInputLayout tlRadius,
      @NonNull TextView tvUnit1, @NonNull ViewPager2 viewPager, @NonNull View viewSelectPoint) {
    this.rootView = rootView;
    this.dotLayout = dotLayout;
    this.etRadius = etRadius;
    this.etSelectPoint = etSelectPoint;
    this.lySelectPoint = lySelectPoint;
    this.tilSelectPoint = tilSelectPoint;
    this.tlRadius = tlRadius;
    this.tvUnit1 = tvUnit1;
    this.viewPager = viewPager;
    this.viewSelectPoint = viewSelectPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortaitReferenceArcStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortaitReferenceArcStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters. The view
    // is added below only when asked. A null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_portait_reference_arc_stake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortaitReferenceArcStakeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the resource id of
    // the lookup that failed; the exception uses it to name the view.
    int id;
    missingId: {
      // Each lookup first records its id and then searches rootView's descendants. The first null
      // result leaves the block and skips every later lookup.
      id = R.id.dotLayout;
      LinearLayout dotLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.etRadius;
      BaseEditText etRadius = (BaseEditText) ViewBindings.findChildViewById(rootView, id);
      if (etRadius == null) {
        break missingId;
      }

      id = R.id.etSelectPoint;
      BaseEditText etSelectPoint = (BaseEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSelectPoint == null) {
        break missingId;
      }

      id = R.id.lySelectPoint;
      FrameLayout lySelectPoint = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lySelectPoint == null) {
        break missingId;
      }

      id = R.id.til_SelectPoint;
      TextInputLayout tilSelectPoint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilSelectPoint == null) {
        break missingId;
      }

      id = R.id.tlRadius;
      TextInputLayout tlRadius = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlRadius == null) {
        break missingId;
      }

      id = R.id.tvUnit1;
      TextView tvUnit1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSelectPoint;
      View viewSelectPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectPoint == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentPortaitReferenceArcStakeBinding((LinearLayout) rootView, dotLayout,
          etRadius, etSelectPoint, lySelectPoint, tilSelectPoint, tlRadius, tvUnit1, viewPager,
          viewSelectPoint);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, such as one
    // ending in id/etRadius, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
