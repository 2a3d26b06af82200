/*
 * Holds typed references to the views of the activity_pn_outside_add_point layout: containers,
 * buttons, a checkbox, a radio group and two radio buttons, labels, editable fields and the title
 * bar. inflate creates the view tree and passes its root to bind. bind looks up each child in a
 * fixed order and then either builds the binding through the private constructor or throws on the
 * first absent ID. Because the constructor is reachable only from bind, every public field of a
 * live instance refers to a view found in that tree, and the root is cast to LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.pnsurvey.R;
import com.garnovex.ui.widget.CustomEditTextForNumeral;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

public final class OutsideAddPointBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other view is a public final field, set once in the constructor and
   * never reassigned.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Each field is fixed at construction, so if a view is later replaced in the layout at runtime,
   * the field still holds the object found by bind.
   */
  @NonNull
  public final LinearLayout layoutSpecifyPointType;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnSaveCancel;

  @NonNull
  public final CheckBox checkStakeoutPoint;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layoutRadioGroup;

  @NonNull
  public final LinearLayout layoutSource;

  @NonNull
  public final LinearLayout layoutSpace;

  @NonNull
  public final LinearLayout layoutStakeoutPoint;

  @NonNull
  public final LinearLayout layoutSurfacePointCode;

  @NonNull
  public final LinearLayout layoutSurfacePointEastCoor;

  @NonNull
  public final LinearLayout layoutSurfacePointName;

  @NonNull
  public final LinearLayout layoutSurfacePointNorthCoor;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RadioGroup radioGroupSelect;

  @NonNull
  public final RadioButton radioSourceBlh;

  @NonNull
  public final RadioButton radioSourceNeh;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final EditTextWithDeleteButton textCode;

  /**
   * Declared as CustomEditTextForNumeral, while controlCollectValue3 and 4 are
   * EditTextWithDeleteButton. Each field's type must match the class the layout uses for its ID,
   * because bind assigns the lookup result straight to that type.
   */
  @NonNull
  public final CustomEditTextForNumeral controlCollectValue1;

  @NonNull
  public final CustomEditTextForNumeral controlCollectValue2;

  @NonNull
  public final EditTextWithDeleteButton controlCollectValue3;

  @NonNull
  public final EditTextWithDeleteButton controlCollectValue4;

  @NonNull
  public final EditTextWithDeleteButton textEast;

  @NonNull
  public final EditTextWithDeleteButton textNorth;

  @NonNull
  public final EditTextWithDeleteButton textPointName;

  @NonNull
  public final TextView textSpecifyPointTypeGet;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textTitle3;

  @NonNull
  public final TextView textTitle4;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so bind is the only way to obtain an instance. Many parameters share a type, so
   * reordering them here without changing the call in bind would still compile but attach views to
   * the wrong fields.
   */
  private OutsideAddPointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSpecifyPointType, @NonNull Button btnComplete,
      @NonNull Button btnSaveCancel, @NonNull CheckBox checkStakeoutPoint,
      @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull LinearLayout layoutRadioGroup, @NonNull LinearLayout layoutSource,
      @NonNull LinearLayout layoutSpace, @NonNull LinearLayout layoutStakeoutPoint,
      @NonNull LinearLayout layoutSurfacePointCode,
      @NonNull LinearLayout layoutSurfacePointEastCoor,
      @NonNull LinearLayout layoutSurfacePointName,
      @NonNull LinearLayout layoutSurfacePointNorthCoor, @NonNull LinearLayout llBottom,
      @NonNull RadioGroup radioGroupSelect, @NonNull RadioButton radioSourceBlh,
      @NonNull RadioButton radioSourceNeh, @NonNull ScrollView scrollView,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull EditTextWithDeleteButton textCode,
      @NonNull CustomEditTextForNumeral controlCollectValue1,
      @NonNull CustomEditTextForNumeral controlCollectValue2,
      @NonNull EditTextWithDeleteButton controlCollectValue3,
      @NonNull EditTextWithDeleteButton controlCollectValue4,
      @NonNull EditTextWithDeleteButton textEast, @NonNull EditTextWithDeleteButton textNorth,
      @NonNull EditTextWithDeleteButton textPointName,
      @NonNull TextView textSpecifyPointTypeGet, @NonNull TextView textTitle1,
      @NonNull TextView textTitle2, @NonNull TextView textTitle3, @NonNull TextView textTitle4,
      @NonNull CustomTitleBar titleBar) {
    this.root = rootView;
    this.layoutSpecifyPointType = layoutSpecifyPointType;
    this.btnComplete = btnComplete;
    this.btnSaveCancel = btnSaveCancel;
    this.checkStakeoutPoint = checkStakeoutPoint;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutRadioGroup = layoutRadioGroup;
    this.layoutSource = layoutSource;
    this.layoutSpace = layoutSpace;
    this.layoutStakeoutPoint = layoutStakeoutPoint;
    this.layoutSurfacePointCode = layoutSurfacePointCode;
    this.layoutSurfacePointEastCoor = layoutSurfacePointEastCoor;
    this.layoutSurfacePointName = layoutSurfacePointName;
    this.layoutSurfacePointNorthCoor = layoutSurfacePointNorthCoor;
    this.llBottom = llBottom;
    this.radioGroupSelect = radioGroupSelect;
    this.radioSourceBlh = radioSourceBlh;
    this.radioSourceNeh = radioSourceNeh;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textCode = textCode;
    this.controlCollectValue1 = controlCollectValue1;
    this.controlCollectValue2 = controlCollectValue2;
    this.controlCollectValue3 = controlCollectValue3;
    this.controlCollectValue4 = controlCollectValue4;
    this.textEast = textEast;
    this.textNorth = textNorth;
    this.textPointName = textPointName;
    this.textSpecifyPointTypeGet = textSpecifyPointTypeGet;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.textTitle4 = textTitle4;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, a narrower return type that the ViewBinding interface
    // allows, so callers can use LinearLayout methods without casting.
    return root;
  }

  @NonNull
  public static OutsideAddPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutsideAddPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Attaching is left to
    // addView so that root keeps pointing at the inflated layout rather than at parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_pn_outside_add_point, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutsideAddPointBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup leave with break, skipping construction and
    // landing on the exception code with id still set.
    missingId: {
      // The field layoutSpecifyPointType is found under LayoutSpecifyPointTypeGet, a name that
      // differs from the field and from the textViewSpecifyPointTypeGet ID looked up later.
      id = R.id.LayoutSpecifyPointTypeGet;
      LinearLayout layoutSpecifyPointType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecifyPointType == null) {
        break missingId;
      }

      // btnComplete and btnSaveCancel come from the IDs btComplete and buttonSaveCancel; search
      // the layout for those names, not the field names.
      id = R.id.btComplete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.buttonSaveCancel;
      Button btnSaveCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCancel == null) {
        break missingId;
      }

      id = R.id.checkStakeoutPoint;
      CheckBox checkStakeoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (checkStakeoutPoint == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layoutRadioGroup;
      LinearLayout layoutRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioGroup == null) {
        break missingId;
      }

      // layoutSource is bound to the ID layoutSourse.
      id = R.id.layoutSourse;
      LinearLayout layoutSource = ViewBindings.findChildViewById(rootView, id);
      if (layoutSource == null) {
        break missingId;
      }

      id = R.id.layoutSpace;
      LinearLayout layoutSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpace == null) {
        break missingId;
      }

      id = R.id.layoutStakeoutPoint;
      LinearLayout layoutStakeoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutStakeoutPoint == null) {
        break missingId;
      }

      id = R.id.layoutSurfacePointCode;
      LinearLayout layoutSurfacePointCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurfacePointCode == null) {
        break missingId;
      }

      id = R.id.layoutSurfacePointEastCoor;
      LinearLayout layoutSurfacePointEastCoor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurfacePointEastCoor == null) {
        break missingId;
      }

      id = R.id.layoutSurfacePointName;
      LinearLayout layoutSurfacePointName = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurfacePointName == null) {
        break missingId;
      }

      id = R.id.layoutSurfacePointNorthCoor;
      LinearLayout layoutSurfacePointNorthCoor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurfacePointNorthCoor == null) {
        break missingId;
      }

      // ll_bottom and titleBar are also looked up by PointEditBinding; each bind searches only
      // below its own root, so the shared IDs resolve to separate views.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.radioGroupSelect;
      RadioGroup radioGroupSelect = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSelect == null) {
        break missingId;
      }

      // The two source buttons are bound to the IDs radioRourceBLH and radioRourceNEH, whose names
      // differ from the fields radioSourceBlh and radioSourceNeh.
      id = R.id.radioRourceBLH;
      RadioButton radioSourceBlh = ViewBindings.findChildViewById(rootView, id);
      if (radioSourceBlh == null) {
        break missingId;
      }

      id = R.id.radioRourceNEH;
      RadioButton radioSourceNeh = ViewBindings.findChildViewById(rootView, id);
      if (radioSourceNeh == null) {
        break missingId;
      }

      // The field scrollView maps to the ID scrollView1.
      id = R.id.scrollView1;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // textView1 and textView2 keep their layout ID names unchanged and are plain TextViews,
      // unlike the editable fields that follow.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewCode;
      // The result is assigned straight to EditTextWithDeleteButton. If the layout declares a
      // different class for this ID, this line throws ClassCastException instead of taking the
      // break.
      EditTextWithDeleteButton textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.textViewControlCollectValue_1;
      CustomEditTextForNumeral controlCollectValue1 = ViewBindings.findChildViewById(rootView, id);
      if (controlCollectValue1 == null) {
        break missingId;
      }

      id = R.id.textViewControlCollectValue_2;
      CustomEditTextForNumeral controlCollectValue2 = ViewBindings.findChildViewById(rootView, id);
      if (controlCollectValue2 == null) {
        break missingId;
      }

      id = R.id.textViewControlCollectValue_3;
      EditTextWithDeleteButton controlCollectValue3 = ViewBindings.findChildViewById(rootView, id);
      if (controlCollectValue3 == null) {
        break missingId;
      }

      id = R.id.textViewControlCollectValue_4;
      EditTextWithDeleteButton controlCollectValue4 = ViewBindings.findChildViewById(rootView, id);
      if (controlCollectValue4 == null) {
        break missingId;
      }

      // textEast and textNorth come from the IDs textViewEath and textViewNoth.
      id = R.id.textViewEath;
      EditTextWithDeleteButton textEast = ViewBindings.findChildViewById(rootView, id);
      if (textEast == null) {
        break missingId;
      }

      id = R.id.textViewNoth;
      EditTextWithDeleteButton textNorth = ViewBindings.findChildViewById(rootView, id);
      if (textNorth == null) {
        break missingId;
      }

      id = R.id.textViewPointName;
      EditTextWithDeleteButton textPointName = ViewBindings.findChildViewById(rootView, id);
      if (textPointName == null) {
        break missingId;
      }

      id = R.id.textViewSpecifyPointTypeGet;
      TextView textSpecifyPointTypeGet = ViewBindings.findChildViewById(rootView, id);
      if (textSpecifyPointTypeGet == null) {
        break missingId;
      }

      // The four title labels are looked up as textViewTitle_1 through textViewTitle_4 and stored
      // as textTitle1 through textTitle4.
      id = R.id.textViewTitle_1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.textViewTitle_2;
      TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.textViewTitle_3;
      TextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle3 == null) {
        break missingId;
      }

      id = R.id.textViewTitle_4;
      TextView textTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle4 == null) {
        break missingId;
      }

      // titleBar is the last lookup; construction happens only after it succeeds, so no partly
      // filled binding is ever created.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. With so many
      // LinearLayout, TextView and EditTextWithDeleteButton arguments, a swap compiles yet binds
      // the wrong view to a field. The cast throws ClassCastException if the layout's root is not
      // a LinearLayout.
      return new OutsideAddPointBinding((LinearLayout) rootView, layoutSpecifyPointType,
          btnComplete, btnSaveCancel, checkStakeoutPoint, layout3, layout4, layoutRadioGroup,
          layoutSource, layoutSpace, layoutStakeoutPoint, layoutSurfacePointCode,
          layoutSurfacePointEastCoor, layoutSurfacePointName, layoutSurfacePointNorthCoor, llBottom,
          radioGroupSelect, radioSourceBlh, radioSourceNeh, scrollView, textView1, textView2,
          textCode, controlCollectValue1, controlCollectValue2, controlCollectValue3,
          controlCollectValue4, textEast, textNorth, textPointName, textSpecifyPointTypeGet,
          textTitle1, textTitle2, textTitle3, textTitle4, titleBar);
    }
    // Reached only via break, when id holds the first ID that was absent; getResourceName gives
    // its package:type/name form. The unchecked NullPointerException makes callers of inflate or
    // bind fail at once rather than find a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
