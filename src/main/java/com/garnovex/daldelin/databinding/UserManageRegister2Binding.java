/*
 * Binds the nineteen child views of layout_user_manage_register2 to final fields under a
 * RelativeLayout root. The children are a CustomTitleBar, an EditTextWithDeleteButton, two
 * buttons, two images, an UnFocusableRecyclerView, several text views and several linear layouts.
 * inflate creates the tree and passes it to bind, which looks up every child by id. All of them
 * are required, and the first one that cannot be found ends the lookup with a NullPointerException
 * carrying its resource name. Once built, the instance only hands out these references.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.UnFocusableRecyclerView;
import com.garnovex.daldelin.R;

public final class UserManageRegister2Binding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with its RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authorizedLanguageText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button freeTryButton;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final Button onlineActivationButton;

  @NonNull
  public final LinearLayout queryLayout;

  @NonNull
  public final ImageView queryImage;

  @NonNull
  public final UnFocusableRecyclerView recyclerView;

  /**
   * Bound from the id Register1, not from an id with this field's name.
   */
  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final ImageView scanImage;

  /**
   * Bound from the id editTextRegisterSn. Several field names here differ from their ids, so when
   * tracing a view from the layout, search bind by id.
   */
  @NonNull
  public final EditTextWithDeleteButton snInput;

  /**
   * Named after its id TextView02. The same pattern holds for textView04, textView10 and
   * textView14.
   */
  @NonNull
  public final TextView textView02;

  @NonNull
  public final TextView textView04;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final LinearLayout versionLayout;

  /**
   * Parameters follow the field order, not the lookup order in bind. A new view must go into
   * matching positions in both this signature and the constructor call at the end of bind.
   */
  private UserManageRegister2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView authorizedLanguageText, @NonNull LinearLayout bottomLayout,
      @NonNull Button freeTryButton,
      @NonNull TextView languageText, @NonNull LinearLayout languageLayout,
      @NonNull Button onlineActivationButton, @NonNull LinearLayout queryLayout,
      @NonNull ImageView queryImage, @NonNull UnFocusableRecyclerView recyclerView,
      @NonNull LinearLayout registerLayout, @NonNull ImageView scanImage,
      @NonNull EditTextWithDeleteButton snInput, @NonNull TextView textView02,
      @NonNull TextView textView04, @NonNull TextView textView10, @NonNull TextView textView14,
      @NonNull CustomTitleBar titleBar, @NonNull TextView versionText,
      @NonNull LinearLayout versionLayout) {
    this.rootView = rootView;
    this.authorizedLanguageText = authorizedLanguageText;
    this.bottomLayout = bottomLayout;
    this.freeTryButton = freeTryButton;
    this.languageText = languageText;
    this.languageLayout = languageLayout;
    this.onlineActivationButton = onlineActivationButton;
    this.queryLayout = queryLayout;
    this.queryImage = queryImage;
    this.recyclerView = recyclerView;
    this.registerLayout = registerLayout;
    this.scanImage = scanImage;
    this.snInput = snInput;
    this.textView02 = textView02;
    this.textView04 = textView04;
    this.textView10 = textView10;
    this.textView14 = textView14;
    this.titleBar = titleBar;
    this.versionText = versionText;
    this.versionLayout = versionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserManageRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserManageRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root itself is returned; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.layout_user_manage_register2, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserManageRegister2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Lookups go in the order of their id names, starting with Register1 and the TextView ids and
    // ending with the tv_ ids, not in field order. The first lookup that fails ends the block with
    // its id still in id. For example, if buttonFreeTry and tv_version are both absent, the error
    // names buttonFreeTry, because it is checked sixth while tv_version is checked last.
    missingId: {
      id = R.id.Register1;
      LinearLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.TextView02;
      TextView textView02 = ViewBindings.findChildViewById(rootView, id);
      if (textView02 == null) {
        break missingId;
      }

      id = R.id.TextView04;
      TextView textView04 = ViewBindings.findChildViewById(rootView, id);
      if (textView04 == null) {
        break missingId;
      }

      id = R.id.TextView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.TextView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.buttonFreeTry;
      Button freeTryButton = ViewBindings.findChildViewById(rootView, id);
      if (freeTryButton == null) {
        break missingId;
      }

      id = R.id.buttonOnlineActivation;
      Button onlineActivationButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineActivationButton == null) {
        break missingId;
      }

      id = R.id.editTextRegisterSn;
      EditTextWithDeleteButton snInput = ViewBindings.findChildViewById(rootView, id);
      if (snInput == null) {
        break missingId;
      }

      id = R.id.img_query;
      ImageView queryImage = ViewBindings.findChildViewById(rootView, id);
      if (queryImage == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView scanImage = ViewBindings.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.ll_query;
      LinearLayout queryLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryLayout == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      // GlobalFileSearchBinding also looks up R.id.recyclerView. findChildViewById searches only
      // under this root, so it returns only a view inside this layout.
      id = R.id.recyclerView;
      UnFocusableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_authorized_language;
      TextView authorizedLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (authorizedLanguageText == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root of the wrong type therefore
      // surfaces here as a ClassCastException rather than as a missing-view error.
      return new UserManageRegister2Binding((RelativeLayout) rootView, authorizedLanguageText,
          bottomLayout, freeTryButton, languageText, languageLayout,
          onlineActivationButton, queryLayout, queryImage, recyclerView, registerLayout, scanImage,
          snInput, textView02, textView04, textView10, textView14, titleBar, versionText,
          versionLayout);
    }
    // id holds the last value assigned before the break, which is the id of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
