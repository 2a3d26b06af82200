/*
 * Holds a typed reference to each view of the activity_element_information_list layout. inflate
 * creates the view tree and passes it to bind, which looks each view up by id under the root
 * LinearLayout and hands them all to the private constructor. Four views (the bottom bar, the two
 * buttons and the horizontal scroller) are looked up without a null check, so they may be absent.
 * Every other lookup is required, and a missing one ends bind with a NullPointerException that
 * names that id.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.ListHScrollView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin_cad.R;

public final class ElementInformationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nullable because bind stores whatever the lookup returns, including null when the layout has
   * no such view; callers must check before use, and the same holds for buttonSave, buttonStakeOut
   * and horizontalScrollView.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button buttonSave;

  @Nullable
  public final Button buttonStakeOut;

  /**
   * A text view despite its name, looked up from the check_box id.
   */
  @NonNull
  public final AppCompatTextView checkBox;

  @NonNull
  public final AppCompatCheckedTextView checkedTextViewAll;

  @NonNull
  public final FrameLayout choiceModeContainer;

  @NonNull
  public final FrameLayout emptyView;

  @Nullable
  public final ListHScrollView horizontalScrollView;

  /**
   * A nested binding built from the view with id layoutTransformParameterDataTips, not from an id
   * that matches this field's name.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutNoDataTips;

  @NonNull
  public final LinearLayout listTitle;

  @NonNull
  public final AppCompatTextView pointTitleEast;

  @NonNull
  public final AppCompatTextView pointTitleHeight;

  /**
   * Filled from the pointTitleID id; the field name differs only in case.
   */
  @NonNull
  public final AppCompatTextView pointTitleId;

  @NonNull
  public final AppCompatTextView pointTitleName;

  @NonNull
  public final AppCompatTextView pointTitleNorth;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView textViewEssentialFactor;

  @NonNull
  public final TextView textViewLayer;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCount;

  private ElementInformationListBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button buttonSave,
      @Nullable Button buttonStakeOut, @NonNull AppCompatTextView checkBox,
      @NonNull AppCompatCheckedTextView checkedTextViewAll,
      @NonNull FrameLayout choiceModeContainer, @NonNull FrameLayout emptyView,
      @Nullable ListHScrollView horizontalScrollView, @NonNull LayoutNoDataTipsBinding layoutNoDataTips,
      @NonNull LinearLayout listTitle, @NonNull AppCompatTextView pointTitleEast,
      @NonNull AppCompatTextView pointTitleHeight, @NonNull AppCompatTextView pointTitleId,
      @NonNull AppCompatTextView pointTitleName, @NonNull AppCompatTextView pointTitleNorth,
      @NonNull CustomRecyclerView recyclerView, @NonNull TextView textViewEssentialFactor,
      @NonNull TextView textViewLayer, @NonNull CustomTitleBar titleBar,
      @NonNull AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.buttonSave = buttonSave;
    this.buttonStakeOut = buttonStakeOut;
    this.checkBox = checkBox;
    this.checkedTextViewAll = checkedTextViewAll;
    this.choiceModeContainer = choiceModeContainer;
    this.emptyView = emptyView;
    this.horizontalScrollView = horizontalScrollView;
    this.layoutNoDataTips = layoutNoDataTips;
    this.listTitle = listTitle;
    this.pointTitleEast = pointTitleEast;
    this.pointTitleHeight = pointTitleHeight;
    this.pointTitleId = pointTitleId;
    this.pointTitleName = pointTitleName;
    this.pointTitleNorth = pointTitleNorth;
    this.recyclerView = recyclerView;
    this.textViewEssentialFactor = textViewEssentialFactor;
    this.textViewLayer = textViewLayer;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ElementInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attaching is done by
    // hand below; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_element_information_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view fails only once the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ElementInformationListBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id".
    int id;
    // findChildViewById searches the views below rootView, not rootView itself. Lookups run in
    // field order and the first required null breaks out, so if check_box and tvCount are both
    // missing, the error names check_box.
    missingId: {
      id = R.id.bottomLinearlayout;
      // Optional: there is no null check, so a layout without this view still binds.
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      id = R.id.buttonStakeOut;
      Button buttonStakeOut = ViewBindings.findChildViewById(rootView, id);
      id = R.id.check_box;
      AppCompatTextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkedTextViewAll;
      AppCompatCheckedTextView checkedTextViewAll = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextViewAll == null) {
        break missingId;
      }

      id = R.id.choiceModeContainer;
      FrameLayout choiceModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (choiceModeContainer == null) {
        break missingId;
      }

      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      // Optional like the bottom bar and the buttons; the result is stored even when null.
      ListHScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      id = R.id.layoutTransformParameterDataTips;
      // Only this view's presence is checked here; it is then handed to
      // LayoutNoDataTipsBinding.bind.
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested binding is created and then discarded
      // if a later required view is missing and bind throws.
      LayoutNoDataTipsBinding binding_layoutNoDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);

      id = R.id.list_title;
      LinearLayout listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.pointTitleEast;
      AppCompatTextView pointTitleEast = ViewBindings.findChildViewById(rootView, id);
      if (pointTitleEast == null) {
        break missingId;
      }

      id = R.id.pointTitleHeight;
      AppCompatTextView pointTitleHeight = ViewBindings.findChildViewById(rootView, id);
      if (pointTitleHeight == null) {
        break missingId;
      }

      id = R.id.pointTitleID;
      AppCompatTextView pointTitleID = ViewBindings.findChildViewById(rootView, id);
      if (pointTitleID == null) {
        break missingId;
      }

      id = R.id.pointTitleName;
      AppCompatTextView pointTitleName = ViewBindings.findChildViewById(rootView, id);
      if (pointTitleName == null) {
        break missingId;
      }

      id = R.id.pointTitleNorth;
      AppCompatTextView pointTitleNorth = ViewBindings.findChildViewById(rootView, id);
      if (pointTitleNorth == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewEssentialFactor;
      TextView textViewEssentialFactor = ViewBindings.findChildViewById(rootView, id);
      if (textViewEssentialFactor == null) {
        break missingId;
      }

      id = R.id.textViewLayer;
      TextView textViewLayer = ViewBindings.findChildViewById(rootView, id);
      if (textViewLayer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast requires the layout root to be
      // a LinearLayout.
      return new ElementInformationListBinding((LinearLayout) rootView, bottomLinearlayout,
          buttonSave, buttonStakeOut, checkBox, checkedTextViewAll, choiceModeContainer, emptyView,
          horizontalScrollView, binding_layoutNoDataTips, listTitle, pointTitleEast,
          pointTitleHeight, pointTitleID, pointTitleName, pointTitleNorth, recyclerView,
          textViewEssentialFactor, textViewLayer, titleBar, tvCount);
    }
    // Reached only through a break, with id holding the failed lookup; for a missing tvCount,
    // getResourceName yields the full name ending in id/tvCount, which becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
