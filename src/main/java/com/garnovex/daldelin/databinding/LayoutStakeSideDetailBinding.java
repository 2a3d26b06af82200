/*
 * Binds the layout_stake_side_detail layout, collecting three image views and six text views under
 * a LinearLayout root, all of which must be present. Either inflate overload ends in bind, which
 * resolves each view by id in the declared order. bind returns a binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id. The fields are
 * final and set once in the private constructor, so a binding always refers to the views of the
 * single root it was built from.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class LayoutStakeSideDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatTextView textView1_1;

  @NonNull
  public final AppCompatTextView textView1_2;

  @NonNull
  public final AppCompatTextView textView2_1;

  @NonNull
  public final AppCompatTextView textView2_2;

  @NonNull
  public final AppCompatTextView textView3_1;

  @NonNull
  public final AppCompatTextView textView3_2;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private LayoutStakeSideDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatTextView textView1_1,
      @NonNull AppCompatTextView textView1_2, @NonNull AppCompatTextView textView2_1,
      @NonNull AppCompatTextView textView2_2, @NonNull AppCompatTextView textView3_1,
      @NonNull AppCompatTextView textView3_2) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView1_1 = textView1_1;
    this.textView1_2 = textView1_2;
    this.textView2_1 = textView2_1;
    this.textView2_2 = textView2_2;
    this.textView3_1 = textView3_1;
    this.textView3_2 = textView3_2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStakeSideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStakeSideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate from attaching; the attach happens through addView below, which
    // throws a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_stake_side_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStakeSideDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup is still readable after the
    // break.
    int id;
    missingId: {
      // Setting id before each lookup is what makes the error name correct: if textView2_1 is the
      // first absent view, id holds R.id.textView2_1 at the break.
      id = R.id.imageView1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView1_1;
      AppCompatTextView textView1_1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1_1 == null) {
        break missingId;
      }

      id = R.id.textView1_2;
      AppCompatTextView textView1_2 = ViewBindings.findChildViewById(rootView, id);
      if (textView1_2 == null) {
        break missingId;
      }

      id = R.id.textView2_1;
      AppCompatTextView textView2_1 = ViewBindings.findChildViewById(rootView, id);
      if (textView2_1 == null) {
        break missingId;
      }

      id = R.id.textView2_2;
      AppCompatTextView textView2_2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2_2 == null) {
        break missingId;
      }

      id = R.id.textView3_1;
      AppCompatTextView textView3_1 = ViewBindings.findChildViewById(rootView, id);
      if (textView3_1 == null) {
        break missingId;
      }

      id = R.id.textView3_2;
      AppCompatTextView textView3_2 = ViewBindings.findChildViewById(rootView, id);
      if (textView3_2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutStakeSideDetailBinding((LinearLayout) rootView, imageView1, imageView2,
          imageView3, textView1_1, textView1_2, textView2_1, textView2_2, textView3_1, textView3_2);
    }
    // Only reached via break; getResourceName formats the stored id as a resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
