/*
 * Holds typed references to the views of the dialog_cloud_share_input layout, whose LinearLayout
 * root contains a bottom button bar, a scroll view and a verification code input bar. Callers can
 * use either inflate overload or pass an already inflated view to bind. Both routes end in bind,
 * which looks up each required child by id and builds the instance only when all three are found.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.VerificationCodeInputBar;
import com.garnovex.daldelin.commonview.UnFocusableScrollView;
import com.renvalor.daldelin_general.R;

public final class DialogCloudShareInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final UnFocusableScrollView scrollView;

  @NonNull
  public final VerificationCodeInputBar verificationCodeInputBar;

  private DialogCloudShareInputBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull UnFocusableScrollView scrollView,
      @NonNull VerificationCodeInputBar verificationCodeInputBar) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.scrollView = scrollView;
    this.verificationCodeInputBar = verificationCodeInputBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudShareInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudShareInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false even when a parent is given, so the parent only
    // supplies layout parameters. Attaching is a separate addView step below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cloud_share_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudShareInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a break leaves this block, id names the
    // first missing view in the order bottomButtonBar, scrollView, verificationCodeInputBar, and
    // the exception below reports only that one.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      UnFocusableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.verificationCodeInputBar;
      VerificationCodeInputBar verificationCodeInputBar = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInputBar == null) {
        break missingId;
      }

      return new DialogCloudShareInputBinding((LinearLayout) rootView, bottomButtonBar, scrollView,
          verificationCodeInputBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
