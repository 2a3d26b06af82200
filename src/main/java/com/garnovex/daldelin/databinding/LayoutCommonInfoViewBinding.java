/*
 * Binds the layout_common_info_view layout, which is inflated straight into a parent view group,
 * to typed fields for its input view, dot indicator radio group, image, status layout and view
 * pager. inflate adds the layout to the parent and then binds the parent itself, so the binding's
 * root is the caller's container rather than a view created here. bind looks up each child by id
 * and throws, naming the first one missing.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.CommonInfoInputView;

import java.util.Objects;

public final class LayoutCommonInfoViewBinding implements ViewBinding {
  @NonNull
  public final CommonInfoInputView commonInfoInputView;

  @NonNull
  public final RadioGroup dotIndicator;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout statusLayout;

  /**
   * The container given to bind; when created through inflate, this is the parent the layout was
   * inflated into, not a view created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutCommonInfoViewBinding(@NonNull View rootView,
      @NonNull CommonInfoInputView commonInfoInputView, @NonNull RadioGroup dotIndicator,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout statusLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.commonInfoInputView = commonInfoInputView;
    this.dotIndicator = dotIndicator;
    this.imageView = imageView;
    this.statusLayout = statusLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached to it and the parent then becomes the
    // binding root; a null parent throws here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so they are already in its
    // subtree when bind searches it.
    inflater.inflate(R.layout.layout_common_info_view, parent);
    // Binds the parent rather than the inflated view, because the lookups search the parent's
    // children.
    return bind(parent);
  }

  @NonNull
  public static LayoutCommonInfoViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.commonInfoInputView;
      CommonInfoInputView commonInfoInputView = ViewBindings.findChildViewById(rootView, id);
      if (commonInfoInputView == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      RadioGroup dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The id differs from the field name: the status layout is found under iv_status.
      id = R.id.iv_status;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The view pager is likewise found under the id viewPager2, not under its field name.
      id = R.id.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutCommonInfoViewBinding(rootView, commonInfoInputView, dotIndicator, imageView,
          statusLayout, viewPager);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
