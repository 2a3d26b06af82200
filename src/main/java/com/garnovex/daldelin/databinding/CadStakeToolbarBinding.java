/*
 * Binds the views of the fragment_cad_stake_toolbar layout to typed fields, so callers can reach
 * them without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or call bind directly on a tree that is already
 * inflated. bind looks up twenty-eight children in a fixed order and builds the binding only when
 * every one is found. If any is absent, it throws an exception that names the first absent id.
 * Once built, each public field is final and refers to a view below the root returned by getRoot.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.CadMenuItem;

/**
 * Holds one reference per bound view; instances come only from bind, because the constructor is
 * private.
 */
public final class CadStakeToolbarBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to RelativeLayout, so the
   * layout must use that type at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cadDeleteButton;

  @NonNull
  public final Button cadDetailButton;

  @NonNull
  public final Button cadEditButton;

  @NonNull
  public final CadMenuItem cadExplode2Item;

  @NonNull
  public final Button cadListButton;

  /**
   * Looked up from R.id.buttonCadSearchPoint, so the id does not follow the field name.
   */
  @NonNull
  public final ImageView cadSearchPointImage;

  @NonNull
  public final Button cadStakeButton;

  @NonNull
  public final Button cadSteeringButton;

  @NonNull
  public final CadMenuItem cadToolsExtendItem;

  @NonNull
  public final CadMenuItem cadToolsInvertItem;

  @NonNull
  public final Button toolsBackButton;

  @NonNull
  public final Button toolsCancelButton;

  @NonNull
  public final Button toolsOkButton;

  @NonNull
  public final LinearLayout functionToolsLayout;

  @NonNull
  public final LinearLayout selectLayout;

  /**
   * Looked up from R.id.edit_cad_search_point; because the field type is EditTextWithDeleteButton,
   * a plain EditText under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final EditTextWithDeleteButton searchPointEdit;

  /**
   * Looked up from R.id.editCadSearchPointDivier and typed only as View, so any view class under
   * that id is accepted.
   */
  @NonNull
  public final View searchPointDivider;

  /**
   * Looked up from R.id.edit_cad_search_point_focus_temp.
   */
  @NonNull
  public final EditText searchPointFocusEdit;

  /**
   * Looked up from R.id.layout_cad_line_edit; the view under that id must be a
   * HorizontalScrollView.
   */
  @NonNull
  public final HorizontalScrollView lineEditScroll;

  @NonNull
  public final RadioButton doubleRadio;

  @NonNull
  public final RadioButton leftRadio;

  @NonNull
  public final RadioButton rightRadio;

  @NonNull
  public final RadioGroup directionGroup;

  /**
   * Looked up from R.id.surfaceFind.
   */
  @NonNull
  public final LinearLayout surfaceFindLayout;

  /**
   * Looked up from R.id.switchCompatDivisionArea and typed as CheckBox, so the view under that id
   * must be a CheckBox or one of its subclasses.
   */
  @NonNull
  public final CheckBox divisionAreaCheck;

  /**
   * Looked up from R.id.text_cad_container, which must resolve to a LinearLayout, not a TextView.
   */
  @NonNull
  public final LinearLayout cadContainerLayout;

  @NonNull
  public final TextView cadInfoText;

  /**
   * Looked up from R.id.text_cad_more, which likewise must resolve to a LinearLayout.
   */
  @NonNull
  public final LinearLayout cadMoreLayout;

  private CadStakeToolbarBinding(@NonNull RelativeLayout rootView, @NonNull Button cadDeleteButton,
      @NonNull Button cadDetailButton, @NonNull Button cadEditButton,
      @NonNull CadMenuItem cadExplode2Item, @NonNull Button cadListButton,
      @NonNull ImageView cadSearchPointImage, @NonNull Button cadStakeButton,
      @NonNull Button cadSteeringButton, @NonNull CadMenuItem cadToolsExtendItem,
      @NonNull CadMenuItem cadToolsInvertItem, @NonNull Button toolsBackButton,
      @NonNull Button toolsCancelButton, @NonNull Button toolsOkButton,
      @NonNull LinearLayout functionToolsLayout, @NonNull LinearLayout selectLayout,
      @NonNull EditTextWithDeleteButton searchPointEdit, @NonNull View searchPointDivider,
      @NonNull EditText searchPointFocusEdit, @NonNull HorizontalScrollView lineEditScroll,
      @NonNull RadioButton doubleRadio, @NonNull RadioButton leftRadio,
      @NonNull RadioButton rightRadio, @NonNull RadioGroup directionGroup,
      @NonNull LinearLayout surfaceFindLayout, @NonNull CheckBox divisionAreaCheck,
      @NonNull LinearLayout cadContainerLayout, @NonNull TextView cadInfoText,
      @NonNull LinearLayout cadMoreLayout) {
    this.rootView = rootView;
    this.cadDeleteButton = cadDeleteButton;
    this.cadDetailButton = cadDetailButton;
    this.cadEditButton = cadEditButton;
    this.cadExplode2Item = cadExplode2Item;
    this.cadListButton = cadListButton;
    this.cadSearchPointImage = cadSearchPointImage;
    this.cadStakeButton = cadStakeButton;
    this.cadSteeringButton = cadSteeringButton;
    this.cadToolsExtendItem = cadToolsExtendItem;
    this.cadToolsInvertItem = cadToolsInvertItem;
    this.toolsBackButton = toolsBackButton;
    this.toolsCancelButton = toolsCancelButton;
    this.toolsOkButton = toolsOkButton;
    this.functionToolsLayout = functionToolsLayout;
    this.selectLayout = selectLayout;
    this.searchPointEdit = searchPointEdit;
    this.searchPointDivider = searchPointDivider;
    this.searchPointFocusEdit = searchPointFocusEdit;
    this.lineEditScroll = lineEditScroll;
    this.doubleRadio = doubleRadio;
    this.leftRadio = leftRadio;
    this.rightRadio = rightRadio;
    this.directionGroup = directionGroup;
    this.surfaceFindLayout = surfaceFindLayout;
    this.divisionAreaCheck = divisionAreaCheck;
    this.cadContainerLayout = cadContainerLayout;
    this.cadInfoText = cadInfoText;
    this.cadMoreLayout = cadMoreLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, which for the inflate overloads is the
    // freshly inflated layout root.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not turned into
   * layout params and the root is left detached; the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static CadStakeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates under a parent without letting the inflater attach the root, then binds it; parent
   * may be null only when attachToParent is false, since the attach step calls addView on it.
   */
  @NonNull
  public static CadStakeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent while
    // still returning the inflated root itself, not the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_cad_stake_toolbar, parent, false);
    // Attaching by hand keeps root pointing at the inflated view in both cases; with
    // attachToParent true the parent gains it as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups from top to bottom inside the labeled block; the first null jumps past the
   * return to the throw, with id still holding that lookup's resource id, so when several views
   * are missing only the first in this order is reported.
   */
  @NonNull
  public static CadStakeToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block ends in a return, so the code after it runs only when a break has left the block
    // early.
    missingId: {
      id = R.id.button_cad_delete;
      // findChildViewById searches the views below rootView, not rootView itself, and the
      // assignment casts the result, so a view of the wrong class under this id throws
      // ClassCastException here instead of being reported as missing.
      Button cadDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (cadDeleteButton == null) {
        break missingId;
      }

      id = R.id.button_cad_detail;
      Button cadDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (cadDetailButton == null) {
        break missingId;
      }

      id = R.id.button_cad_edit;
      Button cadEditButton = ViewBindings.findChildViewById(rootView, id);
      if (cadEditButton == null) {
        break missingId;
      }

      id = R.id.button_cad_explode2;
      CadMenuItem cadExplode2Item = ViewBindings.findChildViewById(rootView, id);
      if (cadExplode2Item == null) {
        break missingId;
      }

      id = R.id.button_cad_list;
      Button cadListButton = ViewBindings.findChildViewById(rootView, id);
      if (cadListButton == null) {
        break missingId;
      }

      id = R.id.buttonCadSearchPoint;
      ImageView cadSearchPointImage = ViewBindings.findChildViewById(rootView, id);
      if (cadSearchPointImage == null) {
        break missingId;
      }

      id = R.id.button_cad_stake;
      Button cadStakeButton = ViewBindings.findChildViewById(rootView, id);
      if (cadStakeButton == null) {
        break missingId;
      }

      id = R.id.button_cad_steering;
      Button cadSteeringButton = ViewBindings.findChildViewById(rootView, id);
      if (cadSteeringButton == null) {
        break missingId;
      }

      id = R.id.button_cad_tools_extend;
      CadMenuItem cadToolsExtendItem = ViewBindings.findChildViewById(rootView, id);
      if (cadToolsExtendItem == null) {
        break missingId;
      }

      id = R.id.button_cad_tools_invert;
      CadMenuItem cadToolsInvertItem = ViewBindings.findChildViewById(rootView, id);
      if (cadToolsInvertItem == null) {
        break missingId;
      }

      id = R.id.button_tools_back;
      Button toolsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolsBackButton == null) {
        break missingId;
      }

      id = R.id.button_tools_cancel;
      Button toolsCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (toolsCancelButton == null) {
        break missingId;
      }

      id = R.id.button_tools_ok;
      Button toolsOkButton = ViewBindings.findChildViewById(rootView, id);
      if (toolsOkButton == null) {
        break missingId;
      }

      id = R.id.cad_layout_function_tools;
      LinearLayout functionToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionToolsLayout == null) {
        break missingId;
      }

      id = R.id.cad_layout_select;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.edit_cad_search_point;
      EditTextWithDeleteButton searchPointEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchPointEdit == null) {
        break missingId;
      }

      id = R.id.editCadSearchPointDivier;
      View searchPointDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchPointDivider == null) {
        break missingId;
      }

      id = R.id.edit_cad_search_point_focus_temp;
      EditText searchPointFocusEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchPointFocusEdit == null) {
        break missingId;
      }

      id = R.id.layout_cad_line_edit;
      HorizontalScrollView lineEditScroll = ViewBindings.findChildViewById(rootView, id);
      if (lineEditScroll == null) {
        break missingId;
      }

      id = R.id.radioButtonDouble;
      RadioButton doubleRadio = ViewBindings.findChildViewById(rootView, id);
      if (doubleRadio == null) {
        break missingId;
      }

      id = R.id.radioButtonLeft;
      RadioButton leftRadio = ViewBindings.findChildViewById(rootView, id);
      if (leftRadio == null) {
        break missingId;
      }

      id = R.id.radioButtonRight;
      RadioButton rightRadio = ViewBindings.findChildViewById(rootView, id);
      if (rightRadio == null) {
        break missingId;
      }

      id = R.id.radioGroupDirection;
      RadioGroup directionGroup = ViewBindings.findChildViewById(rootView, id);
      if (directionGroup == null) {
        break missingId;
      }

      id = R.id.surfaceFind;
      LinearLayout surfaceFindLayout = ViewBindings.findChildViewById(rootView, id);
      if (surfaceFindLayout == null) {
        break missingId;
      }

      id = R.id.switchCompatDivisionArea;
      CheckBox divisionAreaCheck = ViewBindings.findChildViewById(rootView, id);
      if (divisionAreaCheck == null) {
        break missingId;
      }

      id = R.id.text_cad_container;
      LinearLayout cadContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cadContainerLayout == null) {
        break missingId;
      }

      id = R.id.text_cad_info;
      TextView cadInfoText = ViewBindings.findChildViewById(rootView, id);
      if (cadInfoText == null) {
        break missingId;
      }

      id = R.id.text_cad_more;
      LinearLayout cadMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (cadMoreLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; the arguments follow the constructor's
      // parameter order, which must stay in step with the field list.
      return new CadStakeToolbarBinding((RelativeLayout) rootView, cadDeleteButton, cadDetailButton,
          cadEditButton, cadExplode2Item, cadListButton, cadSearchPointImage, cadStakeButton,
          cadSteeringButton, cadToolsExtendItem, cadToolsInvertItem, toolsBackButton,
          toolsCancelButton, toolsOkButton, functionToolsLayout, selectLayout, searchPointEdit,
          searchPointDivider, searchPointFocusEdit, lineEditScroll, doubleRadio, leftRadio,
          rightRadio, directionGroup, surfaceFindLayout, divisionAreaCheck, cadContainerLayout,
          cadInfoText, cadMoreLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // info text is reported with a name ending in :id/text_cad_info.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
