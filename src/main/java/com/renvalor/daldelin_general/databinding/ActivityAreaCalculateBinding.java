/*
 * Collects the views of the activity_area_calculate layout into one object so callers do not
 * repeat view lookups. The inflate methods inflate the layout without attaching it, optionally add
 * it to the given parent, and then pass the root to bind. bind looks up each child view by id and
 * stores the results in final fields. The action buttons, the two bottom layouts and the two
 * button bars are stored without any check and may be null. Every other view must be present, or
 * bind throws a NullPointerException that names the missing resource.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.TypefaceChangeRadioButton;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

/**
 * 面积计算页面ViewBinding类
 * 
 * 对应布局文件：activity_area_calculate.xml
 */
public final class ActivityAreaCalculateBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it; the layout's
   * top-level view must therefore be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nullable fields hold whatever findChildViewById returned with no check, so a layout without
   * that id leaves them null and callers must test before use; the same holds for the bottom
   * layouts and the button bars.
   */
  @Nullable
  public final Button activityAreaAdd;

  @Nullable
  public final Button activityAreaCalculate;

  @Nullable
  public final Button activityAreaDelete;

  @Nullable
  public final Button activityAreaEdit;

  @Nullable
  public final Button activityAreaOption;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout2;

  /**
   * NonNull fields are safe to use once the object exists, because bind throws before calling the
   * constructor if any of them is missing.
   */
  @NonNull
  public final AppCompatImageButton btnEdit;

  @NonNull
  public final AppCompatImageButton btnRevoke;

  @Nullable
  public final LinearLayout buttonBar1;

  @Nullable
  public final LinearLayout buttonBar2;

  @NonNull
  public final AppCompatImageButton buttonMapEnlarge;

  @NonNull
  public final AppCompatImageButton buttonMapReduce;

  @NonNull
  public final AppCompatImageButton buttonMapSetting;

  @NonNull
  public final AppCompatImageView buttonShowTool;

  @NonNull
  public final LinearLayout llButtonShowTool;

  @NonNull
  public final SurvMapView mapview;

  @NonNull
  public final FrameLayout mapviewContainer;

  @NonNull
  public final FragmentContainerView pointListFragment;

  @NonNull
  public final TypefaceChangeRadioButton radioButton1;

  @NonNull
  public final TypefaceChangeRadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so bind is the only way to build an instance; it stores each reference as given and
   * does no checking of its own.
   */
  private ActivityAreaCalculateBinding(
      @NonNull LinearLayout rootView,
      @Nullable Button activityAreaAdd,
      @Nullable Button activityAreaCalculate,
      @Nullable Button activityAreaDelete,
      @Nullable Button activityAreaEdit,
      @Nullable Button activityAreaOption,
      @Nullable BottomLinearlayout bottomLinearlayout,
      @Nullable BottomLinearlayout bottomLinearlayout2,
      @NonNull AppCompatImageButton btnEdit,
      @NonNull AppCompatImageButton btnRevoke,
      @Nullable LinearLayout buttonBar1,
      @Nullable LinearLayout buttonBar2,
      @NonNull AppCompatImageButton buttonMapEnlarge,
      @NonNull AppCompatImageButton buttonMapReduce,
      @NonNull AppCompatImageButton buttonMapSetting,
      @NonNull AppCompatImageView buttonShowTool,
      @NonNull LinearLayout llButtonShowTool,
      @NonNull SurvMapView mapview,
      @NonNull FrameLayout mapviewContainer,
      @NonNull FragmentContainerView pointListFragment,
      @NonNull TypefaceChangeRadioButton radioButton1,
      @NonNull TypefaceChangeRadioButton radioButton2,
      @NonNull RadioGroup radioGroup,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.activityAreaAdd = activityAreaAdd;
    this.activityAreaCalculate = activityAreaCalculate;
    this.activityAreaDelete = activityAreaDelete;
    this.activityAreaEdit = activityAreaEdit;
    this.activityAreaOption = activityAreaOption;
    this.bottomLinearlayout = bottomLinearlayout;
    this.bottomLinearlayout2 = bottomLinearlayout2;
    this.btnEdit = btnEdit;
    this.btnRevoke = btnRevoke;
    this.buttonBar1 = buttonBar1;
    this.buttonBar2 = buttonBar2;
    this.buttonMapEnlarge = buttonMapEnlarge;
    this.buttonMapReduce = buttonMapReduce;
    this.buttonMapSetting = buttonMapSetting;
    this.buttonShowTool = buttonShowTool;
    this.llButtonShowTool = llButtonShowTool;
    this.mapview = mapview;
    this.mapviewContainer = mapviewContainer;
    this.pointListFragment = pointListFragment;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false so that it returns the layout's own
    // root rather than the parent. The parent, when present, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_area_calculate, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaCalculateBinding bind(@NonNull View rootView) {
    // Holds the id of the required view that failed, and is used only to build the exception
    // message.
    int id;
    
    // 查找按钮布局
    Button activityAreaAdd = ViewBindings.findChildViewById(rootView, R.id.activity_area_add);
    Button activityAreaCalculate = ViewBindings.findChildViewById(rootView, R.id.activity_area_calculate);
    Button activityAreaDelete = ViewBindings.findChildViewById(rootView, R.id.activity_area_delete);
    Button activityAreaEdit = ViewBindings.findChildViewById(rootView, R.id.activity_area_edit);
    Button activityAreaOption = ViewBindings.findChildViewById(rootView, R.id.activity_area_option);
    
    // 查找底部布局
    BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    BottomLinearlayout bottomLinearlayout2 = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout2);
    
    // 查找工具栏按钮
    AppCompatImageButton btnEdit = ViewBindings.findChildViewById(rootView, R.id.btnEdit);
    // Each required lookup has its own check, so the first missing view stops binding.
    // getResourceName gives a name such as "com.renvalor.daldelin_general:id/btnEdit" for the
    // exception message.
    if (btnEdit == null) {
      id = R.id.btnEdit;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    AppCompatImageButton btnRevoke = ViewBindings.findChildViewById(rootView, R.id.btnRevoke);
    if (btnRevoke == null) {
      id = R.id.btnRevoke;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    // 查找按钮栏布局
    LinearLayout buttonBar1 = ViewBindings.findChildViewById(rootView, R.id.buttonBar1);
    LinearLayout buttonBar2 = ViewBindings.findChildViewById(rootView, R.id.buttonBar2);
    
    // 查找地图控制按钮
    AppCompatImageButton buttonMapEnlarge = ViewBindings.findChildViewById(rootView, R.id.buttonMapEnlarge);
    if (buttonMapEnlarge == null) {
      id = R.id.buttonMapEnlarge;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    AppCompatImageButton buttonMapReduce = ViewBindings.findChildViewById(rootView, R.id.buttonMapReduce);
    if (buttonMapReduce == null) {
      id = R.id.buttonMapReduce;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    AppCompatImageButton buttonMapSetting = ViewBindings.findChildViewById(rootView, R.id.buttonMapSetting);
    if (buttonMapSetting == null) {
      id = R.id.buttonMapSetting;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    AppCompatImageView buttonShowTool = ViewBindings.findChildViewById(rootView, R.id.buttonShowTool);
    if (buttonShowTool == null) {
      id = R.id.buttonShowTool;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    LinearLayout llButtonShowTool = ViewBindings.findChildViewById(rootView, R.id.llButtonShowTool);
    if (llButtonShowTool == null) {
      id = R.id.llButtonShowTool;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    // 查找地图视图
    SurvMapView mapview = ViewBindings.findChildViewById(rootView, R.id.mapview);
    if (mapview == null) {
      id = R.id.mapview;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    FrameLayout mapviewContainer = ViewBindings.findChildViewById(rootView, R.id.mapviewContainer);
    if (mapviewContainer == null) {
      id = R.id.mapviewContainer;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    // 查找Fragment和RadioGroup
    FragmentContainerView pointListFragment = ViewBindings.findChildViewById(rootView, R.id.pointListFragment);
    if (pointListFragment == null) {
      id = R.id.pointListFragment;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    TypefaceChangeRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, R.id.radioButton1);
    if (radioButton1 == null) {
      id = R.id.radioButton1;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    TypefaceChangeRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, R.id.radioButton2);
    if (radioButton2 == null) {
      id = R.id.radioButton2;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
    if (radioGroup == null) {
      id = R.id.radioGroup;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    // 查找标题栏
    CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.titleBar);
    if (titleBar == null) {
      id = R.id.titleBar;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    // The cast throws ClassCastException if the root is not a LinearLayout. This happens only
    // after every required view was found. The arguments must stay in the constructor's parameter
    // order.
    return new ActivityAreaCalculateBinding((LinearLayout) rootView, activityAreaAdd, activityAreaCalculate,
        activityAreaDelete, activityAreaEdit, activityAreaOption, bottomLinearlayout, bottomLinearlayout2,
        btnEdit, btnRevoke, buttonBar1, buttonBar2, buttonMapEnlarge, buttonMapReduce, buttonMapSetting,
        buttonShowTool, llButtonShowTool, mapview, mapviewContainer, pointListFragment, radioButton1,
        radioButton2, radioGroup, titleBar);
  }
}
