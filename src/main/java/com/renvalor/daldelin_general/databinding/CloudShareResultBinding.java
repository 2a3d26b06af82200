/*
 * Binds the views of the dialog_cloud_share_result layout to typed fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or calls bind directly on a view that was already inflated.
 * bind resolves the ten child views by ID in a fixed order and builds the object only when all of
 * them are present. Otherwise it throws before any object exists, so a constructed binding never
 * holds a null field.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.TypefaceChangeRadioButton;
import com.garnovex.customwidget.widget.VerificationCodeInputBar;
import com.garnovex.daldelin.commonview.UnFocusableScrollView;
import com.renvalor.daldelin_general.R;

public final class CloudShareResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout as handed to bind. getRoot returns this same object, and it must
   * be a LinearLayout because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final FrameLayout qrCodeContainer;

  @NonNull
  public final TypefaceChangeRadioButton radioButtonQrCode;

  @NonNull
  public final TypefaceChangeRadioButton radioButtonTextCode;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final UnFocusableScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final VerificationCodeInputBar verificationCodeInputBar;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private CloudShareResultBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView qrCode, @NonNull FrameLayout qrCodeContainer,
      @NonNull TypefaceChangeRadioButton radioButtonQrCode,
      @NonNull TypefaceChangeRadioButton radioButtonTextCode, @NonNull RadioGroup radioGroup,
      @NonNull UnFocusableScrollView scrollView, @NonNull AppCompatTextView tvTime,
      @NonNull VerificationCodeInputBar verificationCodeInputBar) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.progressBar = progressBar;
    this.qrCode = qrCode;
    this.qrCodeContainer = qrCodeContainer;
    this.radioButtonQrCode = radioButtonQrCode;
    this.radioButtonTextCode = radioButtonTextCode;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.tvTime = tvTime;
    this.verificationCodeInputBar = verificationCodeInputBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudShareResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudShareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout's own root rather than the
    // parent. The parent is still passed so the root gets layout parameters suited to it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_cloud_share_result, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudShareResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves the labeled block early with id still holding the ID that was just
    // tried, so the code after the block knows which view was absent.
    missingId: {
      id = R.id.bottomButtonBar;
      // findChildViewById searches below rootView, not rootView itself.
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qrCode;
      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrCodeContainer;
      FrameLayout qrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeContainer == null) {
        break missingId;
      }

      id = R.id.radioButtonQrCode;
      TypefaceChangeRadioButton radioButtonQrCode = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonQrCode == null) {
        break missingId;
      }

      id = R.id.radioButtonTextCode;
      TypefaceChangeRadioButton radioButtonTextCode = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTextCode == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      UnFocusableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The resource ID is spelled tv_time while the field is tvTime; this line ties the two
      // together.
      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.verificationCodeInputBar;
      VerificationCodeInputBar verificationCodeInputBar = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInputBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CloudShareResultBinding((LinearLayout) rootView, bottomButtonBar, progressBar,
          qrCode, qrCodeContainer, radioButtonQrCode, radioButtonTextCode, radioGroup, scrollView,
          tvTime, verificationCodeInputBar);
    }
    // getResourceName turns the integer ID into its readable resource name. For example, if
    // bottomButtonBar is found but progressBar is not, id still equals R.id.progressBar and the
    // message ends with a name of the form package:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
