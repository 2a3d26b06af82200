/*
 * Binds the children of the layout_ts_stake_side_panel_view layout to typed, non-null fields. The
 * inflate overloads build the view tree and pass it to bind. bind runs a fixed sequence of ID
 * lookups inside a labeled block and builds the binding only when every lookup succeeds. On the
 * first miss it leaves the block and throws a NullPointerException naming that ID, so a binding
 * either exists with all fields set or is not created at all. The fields are final and set only by
 * the private constructor, so the views found at bind time stay fixed.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class StakeSidePanelViewBinding implements ViewBinding {
  /**
   * This is the root view given to bind, cast to LinearLayout; unlike every other field, it is not
   * found by an ID lookup.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Filled from the view with ID imageView4_1, not imageView4. Searching the layout for an
   * imageView4 ID will therefore not find the view this field holds.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout llSide;

  @NonNull
  public final LinearLayout ly6;

  @NonNull
  public final LinearLayout lyComom;

  @NonNull
  public final LinearLayout lyCutFilling;

  /**
   * Apart from imageView4, each field name matches the ID it is looked up under, so textView1_1
   * comes from R.id.textView1_1 and so on.
   */
  @NonNull
  public final TextView textView1_1;

  @NonNull
  public final TextView textView1_2;

  @NonNull
  public final TextView textView2_1;

  @NonNull
  public final TextView textView2_2;

  @NonNull
  public final TextView textView3_1;

  @NonNull
  public final TextView textView3_2;

  @NonNull
  public final TextView textView4_2;

  @NonNull
  public final TextView textView5_2;

  @NonNull
  public final TextView textView6_1;

  @NonNull
  public final TextView textView6_2;

  @NonNull
  public final TextView tvDha;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvUnit3;

  @NonNull
  public final TextView tvUnit5;

  @NonNull
  public final TextView tvUnit6;

  @NonNull
  public final TextView tvUnit7;

  /**
   * Private, so instances come only from bind, where each argument has already passed its null
   * check.
   */
  private StakeSidePanelViewBinding(@NonNull LinearLayout root, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull LinearLayout llSide, @NonNull LinearLayout ly6,
      @NonNull LinearLayout lyComom, @NonNull LinearLayout lyCutFilling,
      @NonNull TextView textView1_1, @NonNull TextView textView1_2, @NonNull TextView textView2_1,
      @NonNull TextView textView2_2, @NonNull TextView textView3_1, @NonNull TextView textView3_2,
      @NonNull TextView textView4_2, @NonNull TextView textView5_2, @NonNull TextView textView6_1,
      @NonNull TextView textView6_2, @NonNull TextView tvDha, @NonNull TextView tvPointName,
      @NonNull TextView tvTitleName, @NonNull TextView tvUnit1, @NonNull TextView tvUnit2,
      @NonNull TextView tvUnit3, @NonNull TextView tvUnit5, @NonNull TextView tvUnit6,
      @NonNull TextView tvUnit7) {
    this.root = root;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.llSide = llSide;
    this.ly6 = ly6;
    this.lyComom = lyComom;
    this.lyCutFilling = lyCutFilling;
    this.textView1_1 = textView1_1;
    this.textView1_2 = textView1_2;
    this.textView2_1 = textView2_1;
    this.textView2_2 = textView2_2;
    this.textView3_1 = textView3_1;
    this.textView3_2 = textView3_2;
    this.textView4_2 = textView4_2;
    this.textView5_2 = textView5_2;
    this.textView6_1 = textView6_1;
    this.textView6_2 = textView6_2;
    this.tvDha = tvDha;
    this.tvPointName = tvPointName;
    this.tvTitleName = tvTitleName;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.tvUnit5 = tvUnit5;
    this.tvUnit6 = tvUnit6;
    this.tvUnit7 = tvUnit7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StakeSidePanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached, with no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakeSidePanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent leads to a NullPointerException from
    // addView, so pass a parent whenever attaching.
    View root = inflater.inflate(R.layout.layout_ts_stake_side_panel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakeSidePanelViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported after the block.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // This is the one lookup whose resource ID differs from its local variable name, so a
      // missing view here is reported as imageView4_1.
      id = R.id.imageView4_1;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ll_side;
      LinearLayout llSide = ViewBindings.findChildViewById(rootView, id);
      if (llSide == null) {
        break missingId;
      }

      id = R.id.ly6;
      LinearLayout ly6 = ViewBindings.findChildViewById(rootView, id);
      if (ly6 == null) {
        break missingId;
      }

      id = R.id.lyComom;
      LinearLayout lyComom = ViewBindings.findChildViewById(rootView, id);
      if (lyComom == null) {
        break missingId;
      }

      id = R.id.lyCutFilling;
      LinearLayout lyCutFilling = ViewBindings.findChildViewById(rootView, id);
      if (lyCutFilling == null) {
        break missingId;
      }

      // The ten textView lookups run in this order, so a layout missing both textView2_1 and
      // textView6_2 reports only textView2_1, which is checked first.
      id = R.id.textView1_1;
      TextView textView1_1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1_1 == null) {
        break missingId;
      }

      id = R.id.textView1_2;
      TextView textView1_2 = ViewBindings.findChildViewById(rootView, id);
      if (textView1_2 == null) {
        break missingId;
      }

      id = R.id.textView2_1;
      TextView textView2_1 = ViewBindings.findChildViewById(rootView, id);
      if (textView2_1 == null) {
        break missingId;
      }

      id = R.id.textView2_2;
      TextView textView2_2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2_2 == null) {
        break missingId;
      }

      id = R.id.textView3_1;
      TextView textView3_1 = ViewBindings.findChildViewById(rootView, id);
      if (textView3_1 == null) {
        break missingId;
      }

      id = R.id.textView3_2;
      TextView textView3_2 = ViewBindings.findChildViewById(rootView, id);
      if (textView3_2 == null) {
        break missingId;
      }

      id = R.id.textView4_2;
      TextView textView4_2 = ViewBindings.findChildViewById(rootView, id);
      if (textView4_2 == null) {
        break missingId;
      }

      id = R.id.textView5_2;
      TextView textView5_2 = ViewBindings.findChildViewById(rootView, id);
      if (textView5_2 == null) {
        break missingId;
      }

      id = R.id.textView6_1;
      TextView textView6_1 = ViewBindings.findChildViewById(rootView, id);
      if (textView6_1 == null) {
        break missingId;
      }

      id = R.id.textView6_2;
      TextView textView6_2 = ViewBindings.findChildViewById(rootView, id);
      if (textView6_2 == null) {
        break missingId;
      }

      // These three name and title views are checked after all the textView lookups, so any of
      // those failing first hides a problem here.
      id = R.id.tvDha;
      TextView tvDha = ViewBindings.findChildViewById(rootView, id);
      if (tvDha == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The tvUnit IDs are looked up as 1, 2, 3, 5, 6 and 7, and each one must be present or
      // binding stops at that lookup.
      id = R.id.tvUnit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tvUnit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      id = R.id.tvUnit3;
      TextView tvUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit3 == null) {
        break missingId;
      }

      id = R.id.tvUnit5;
      TextView tvUnit5 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit5 == null) {
        break missingId;
      }

      id = R.id.tvUnit6;
      TextView tvUnit6 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit6 == null) {
        break missingId;
      }

      id = R.id.tvUnit7;
      TextView tvUnit7 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit7 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The root cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new StakeSidePanelViewBinding((LinearLayout) rootView, imageView1, imageView2,
          imageView3, imageView4, llSide, ly6, lyComom, lyCutFilling, textView1_1, textView1_2,
          textView2_1, textView2_2, textView3_1, textView3_2, textView4_2, textView5_2, textView6_1,
          textView6_2, tvDha, tvPointName, tvTitleName, tvUnit1, tvUnit2, tvUnit3, tvUnit5,
          tvUnit6, tvUnit7);
    }
    // getResourceName turns the saved ID into its full package:type/entry name, so the message
    // points at the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
