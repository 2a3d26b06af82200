/*
 * Binds the views of the road design main screen layout to typed fields: a title bar, a file name
 * field, a label, two buttons and eight checked text views. inflate inflates the layout without
 * attaching it during inflation and passes the root to bind. bind looks up each required view by
 * resource ID in a fixed order and throws a NullPointerException naming the first one that is
 * absent. Otherwise it builds the binding through the private constructor.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.daldelin_road.R;

/**
 * 本类代表 'activity_road_design_main.xml' 布局文件。
 */
public final class RoadDesignMainBinding implements ViewBinding {
  /**
   * Root of the layout, reached only through getRoot; unlike the list binding, no public field
   * also refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRoadCheck;

  @NonNull
  public final Button btnSave;

  /**
   * The checkBox fields are AppCompatCheckedTextView, not CheckBox, so their state is read and set
   * through CheckedTextView methods such as isChecked and setChecked.
   */
  @NonNull
  public final AppCompatCheckedTextView checkBoxBrokenChain;

  @NonNull
  public final AppCompatCheckedTextView checkBoxCrossSection;

  @NonNull
  public final AppCompatCheckedTextView checkBoxFlatCurve;

  @NonNull
  public final AppCompatCheckedTextView checkBoxSlope;

  @NonNull
  public final AppCompatCheckedTextView checkBoxSlopeUse;

  @NonNull
  public final AppCompatCheckedTextView checkBoxSuperHigh;

  @NonNull
  public final AppCompatCheckedTextView checkBoxVerticalCurve;

  @NonNull
  public final AppCompatCheckedTextView checkBoxWiden;

  @NonNull
  public final EditTextWithDeleteButton edtFileName;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private so that instances come only from bind once all thirteen child views are found; it only
   * stores the references.
   */
  private RoadDesignMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnRoadCheck,
      @NonNull Button btnSave, @NonNull AppCompatCheckedTextView checkBoxBrokenChain,
      @NonNull AppCompatCheckedTextView checkBoxCrossSection,
      @NonNull AppCompatCheckedTextView checkBoxFlatCurve,
      @NonNull AppCompatCheckedTextView checkBoxSlope,
      @NonNull AppCompatCheckedTextView checkBoxSlopeUse,
      @NonNull AppCompatCheckedTextView checkBoxSuperHigh,
      @NonNull AppCompatCheckedTextView checkBoxVerticalCurve,
      @NonNull AppCompatCheckedTextView checkBoxWiden,
      @NonNull EditTextWithDeleteButton edtFileName, @NonNull TextView textView1,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnRoadCheck = btnRoadCheck;
    this.btnSave = btnSave;
    this.checkBoxBrokenChain = checkBoxBrokenChain;
    this.checkBoxCrossSection = checkBoxCrossSection;
    this.checkBoxFlatCurve = checkBoxFlatCurve;
    this.checkBoxSlope = checkBoxSlope;
    this.checkBoxSlopeUse = checkBoxSlopeUse;
    this.checkBoxSuperHigh = checkBoxSuperHigh;
    this.checkBoxVerticalCurve = checkBoxVerticalCurve;
    this.checkBoxWiden = checkBoxWiden;
    this.edtFileName = edtFileName;
    this.textView1 = textView1;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static RoadDesignMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadDesignMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attaching is done
    // below and needs a non-null parent when attachToParent is true, since parent.addView would
    // otherwise throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_road_design_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the constructor call casts it; a found view whose class
   * differs from its field's type fails with ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  public static RoadDesignMainBinding bind(@NonNull View rootView) {
    // 找不到某个视图时，id 保存其资源 ID，用于异常消息
    int id;
    // Any null lookup leaves the block early with id naming that view. Checks go in declaration
    // order, so if both checkBoxSlope and titleBar were absent the message would name
    // checkBoxSlope.
    missingId: {
      id = R.id.btnRoadCheck;
      Button btnRoadCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnRoadCheck == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.checkBoxBrokenChain;
      AppCompatCheckedTextView checkBoxBrokenChain = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxBrokenChain == null) {
        break missingId;
      }

      id = R.id.checkBoxCrossSection;
      AppCompatCheckedTextView checkBoxCrossSection = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCrossSection == null) {
        break missingId;
      }

      id = R.id.checkBoxFlatCurve;
      AppCompatCheckedTextView checkBoxFlatCurve = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFlatCurve == null) {
        break missingId;
      }

      id = R.id.checkBoxSlope;
      AppCompatCheckedTextView checkBoxSlope = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSlope == null) {
        break missingId;
      }

      id = R.id.checkBoxSlopeUse;
      AppCompatCheckedTextView checkBoxSlopeUse = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSlopeUse == null) {
        break missingId;
      }

      id = R.id.checkBoxSuperHigh;
      AppCompatCheckedTextView checkBoxSuperHigh = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSuperHigh == null) {
        break missingId;
      }

      id = R.id.checkBoxVerticalCurve;
      AppCompatCheckedTextView checkBoxVerticalCurve = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxVerticalCurve == null) {
        break missingId;
      }

      id = R.id.checkBoxWiden;
      AppCompatCheckedTextView checkBoxWiden = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxWiden == null) {
        break missingId;
      }

      id = R.id.edtFileName;
      EditTextWithDeleteButton edtFileName = ViewBindings.findChildViewById(rootView, id);
      if (edtFileName == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups succeed, so a missing view is
      // reported before a wrong root class.
      return new RoadDesignMainBinding((LinearLayout) rootView, btnRoadCheck, btnSave,
          checkBoxBrokenChain, checkBoxCrossSection, checkBoxFlatCurve, checkBoxSlope,
          checkBoxSlopeUse, checkBoxSuperHigh, checkBoxVerticalCurve, checkBoxWiden, edtFileName,
          textView1, titleBar);
    }
    // Reached only through a break above; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
