/*
 * Gives typed access to the three views of the dialog_ts_common_tip layout: a bottom button bar, a
 * message container and the message text view. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. The
 * constructor only stores the views handed over by a concrete subclass. No view model or variable
 * is declared here.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.bradelio.R;

public abstract class DialogTsCommonTipBinding extends ViewDataBinding {
  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final AppCompatTextView messageTextView;

  /**
   * All three views are NonNull, and the parameters follow the field order, so a subclass passes
   * them as bottom bar, container, then text view.
   */
  protected DialogTsCommonTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomButtonBar bottomButtonBar, LinearLayout messageContainer,
      AppCompatTextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonBar = bottomButtonBar;
    this.messageContainer = messageContainer;
    this.messageTextView = messageTextView;
  }

  @NonNull
  public static DialogTsCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTsCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the dialog content comes back detached and
    // the caller must place it.
    return ViewDataBinding.<DialogTsCommonTipBinding>inflateInternal(inflater, R.layout.dialog_ts_common_tip, null, false, component);
  }

  @NonNull
  public static DialogTsCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTsCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTsCommonTipBinding>inflateInternal(inflater, R.layout.dialog_ts_common_tip, root, attachToRoot, component);
  }

  public static DialogTsCommonTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} */
  @Deprecated
  public static DialogTsCommonTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind call.
    return (DialogTsCommonTipBinding)bind(component, view, R.layout.dialog_ts_common_tip);
  }
}
