/*
 * Gives a typed handle on the layout_stake_side_panel_horizontal layout. Its LinearLayout root
 * holds a detail ConstraintLayout, a RadioGroup, three image views, a LinearLayout container, four
 * text views and a ViewPager2. Both inflate overloads build the tree and pass it to bind. bind
 * looks up the eleven required children one after another and stops at the first one that is
 * missing. Every field is final, so one bind call gives a complete binding or throws.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garnovex.daldelin.R;

public final class StakeSidePanelHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout detailView;

  @NonNull
  public final RadioGroup dotIndicator;

  @NonNull
  public final LinearLayout dhaContainer;

  @NonNull
  public final AppCompatImageView compassImage;

  @NonNull
  public final AppCompatImageView displayImage;

  @NonNull
  public final AppCompatImageView voiceImage;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatTextView hAngleDiff0Text;

  @NonNull
  public final AppCompatTextView hAngleDiffText;

  @NonNull
  public final AppCompatTextView target0Text;

  @NonNull
  public final AppCompatTextView targetText;

  /**
   * The parameters are not in field declaration order: the image views come before dhaContainer,
   * and each text view comes before its 0 counterpart. The private constructor is only called from
   * bind, which passes them in this exact order.
   */
  private StakeSidePanelHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout detailView, @NonNull RadioGroup dotIndicator,
      @NonNull AppCompatImageView compassImage, @NonNull AppCompatImageView displayImage,
      @NonNull AppCompatImageView voiceImage, @NonNull LinearLayout dhaContainer,
      @NonNull AppCompatTextView hAngleDiffText, @NonNull AppCompatTextView hAngleDiff0Text,
      @NonNull AppCompatTextView targetText, @NonNull AppCompatTextView target0Text,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.detailView = detailView;
    this.dotIndicator = dotIndicator;
    this.compassImage = compassImage;
    this.displayImage = displayImage;
    this.voiceImage = voiceImage;
    this.dhaContainer = dhaContainer;
    this.hAngleDiffText = hAngleDiffText;
    this.hAngleDiff0Text = hAngleDiff0Text;
    this.targetText = targetText;
    this.target0Text = target0Text;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakeSidePanelHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakeSidePanelHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters. When attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_stake_side_panel_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakeSidePanelHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so after a break id names the view that
    // failed. For example, if detailView and dotIndicator are found but im_compass is not, id
    // holds R.id.im_compass and the message names it.
    missingId: {
      id = R.id.detailView;
      ConstraintLayout detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      RadioGroup dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      // The im_compass, im_display and im_voice IDs fill the compassImage, displayImage and
      // voiceImage fields.
      id = R.id.im_compass;
      AppCompatImageView compassImage = ViewBindings.findChildViewById(rootView, id);
      if (compassImage == null) {
        break missingId;
      }

      id = R.id.im_display;
      AppCompatImageView displayImage = ViewBindings.findChildViewById(rootView, id);
      if (displayImage == null) {
        break missingId;
      }

      id = R.id.im_voice;
      AppCompatImageView voiceImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceImage == null) {
        break missingId;
      }

      // llDHAContainer maps to the dhaContainer field.
      id = R.id.llDHAContainer;
      LinearLayout dhaContainer = ViewBindings.findChildViewById(rootView, id);
      if (dhaContainer == null) {
        break missingId;
      }

      // tv_h_angle_diff fills hAngleDiffText and tv_h_angle_diff_0 fills hAngleDiff0Text. The same
      // pairing holds for tv_target and tv_target_0 below.
      id = R.id.tv_h_angle_diff;
      AppCompatTextView hAngleDiffText = ViewBindings.findChildViewById(rootView, id);
      if (hAngleDiffText == null) {
        break missingId;
      }

      id = R.id.tv_h_angle_diff_0;
      AppCompatTextView hAngleDiff0Text = ViewBindings.findChildViewById(rootView, id);
      if (hAngleDiff0Text == null) {
        break missingId;
      }

      id = R.id.tv_target;
      AppCompatTextView targetText = ViewBindings.findChildViewById(rootView, id);
      if (targetText == null) {
        break missingId;
      }

      id = R.id.tv_target_0;
      AppCompatTextView target0Text = ViewBindings.findChildViewById(rootView, id);
      if (target0Text == null) {
        break missingId;
      }

      // The viewPager2 ID maps to the viewPager field.
      id = R.id.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is cast, not looked up, so it must
      // be a LinearLayout.
      return new StakeSidePanelHorizontalBinding((LinearLayout) rootView, detailView, dotIndicator,
          compassImage, displayImage, voiceImage, dhaContainer, hAngleDiffText, hAngleDiff0Text,
          targetText, target0Text, viewPager);
    }
    // getResourceName turns the numeric ID of the first missing view into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
