/*
 * Gives typed, non-null references to the views of the fragment_cad_draw layout so callers can
 * reach them without their own findViewById calls. inflate builds the view tree from
 * R.layout.fragment_cad_draw, optionally adds it to a parent, and then hands the root to bind.
 * bind looks up each expected id under the root in a fixed order. It stops at the first id that
 * finds nothing and reports that id by resource name in a NullPointerException. When every lookup
 * succeeds, bind passes the found views to the private constructor, which only stores them in
 * final fields, so a binding does not change once created. The root must be a RelativeLayout,
 * because bind casts it to one.
 */
package com.garnovex.daldelin_cad.databinding;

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

import com.garnovex.daldelin.commonview.CadMenuItem;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin_cad.R;
import com.garnovex.daldelin_cad.utils.areapartition.CadAreaPartitionBottomOperationView;
import com.garnovex.daldelin_cad.utils.areapartition.CadAreaPartitionPopView;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

/**
 * Holds no state beyond the view references. The fields are final and set from lookups that were
 * checked for null, so a caller holding an instance can use any field without a null check. The
 * references stay tied to the one view tree that was bound, so a newly inflated tree needs a new
 * binding.
 */
public final class FragmentCadDrawBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object for this field and for rootLayout, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other CadMenuItem fields, this is found by id anywhere below the root rather than
   * only among direct children, so moving the item into a nested container does not break the
   * lookup. This one comes from R.id.button_add_arc.
   */
  @NonNull
  public final CadMenuItem addArc;

  @NonNull
  public final CadMenuItem addBSplineCurves;

  @NonNull
  public final CadMenuItem addCircle;

  @NonNull
  public final CadMenuItem addCircle3p;

  @NonNull
  public final CadMenuItem addLine;

  @NonNull
  public final CadMenuItem addPoint;

  /**
   * Typed Button, although it sits among CadMenuItem fields. bind casts the lookup result to the
   * declared type, so the element under R.id.button_add_point_cancel must be a Button or a
   * subclass; otherwise bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Button addPointCancel;

  @NonNull
  public final CadMenuItem addPolyLine;

  @NonNull
  public final CadMenuItem addPolygon;

  @NonNull
  public final CadMenuItem addRect;

  @NonNull
  public final CadMenuItem addRectCenter;

  @NonNull
  public final CadMenuItem addSplineCurves;

  @NonNull
  public final CadMenuItem addSquare;

  @NonNull
  public final CadMenuItem addSquareCenter;

  @NonNull
  public final CadMenuItem addText;

  @NonNull
  public final CadMenuItem cadAreaPartition;

  @NonNull
  public final CadMenuItem cadBgColor;

  /**
   * From here to cadUndo the fields mix Button and CadMenuItem. Each is bound from an id of the
   * form button_cad_ plus its name in snake case, apart from the camel-case ids noted on their own
   * fields.
   */
  @NonNull
  public final Button cadData;

  @NonNull
  public final Button cadDelete;

  @NonNull
  public final Button cadDetail;

  @NonNull
  public final Button cadDraw;

  @NonNull
  public final CadMenuItem cadDrawingUnit;

  @NonNull
  public final CadMenuItem cadDxfExport;

  @NonNull
  public final CadMenuItem cadDxfImport;

  @NonNull
  public final Button cadEdit;

  @NonNull
  public final CadMenuItem cadExplode;

  @NonNull
  public final CadMenuItem cadExplode2;

  @NonNull
  public final CadMenuItem cadLayer;

  @NonNull
  public final CadMenuItem cadLayerPointStyle;

  @NonNull
  public final Button cadList;

  @NonNull
  public final Button cadMeasure;

  @NonNull
  public final CadMenuItem cadMeasureAngle;

  @NonNull
  public final CadMenuItem cadMeasureArea;

  @NonNull
  public final CadMenuItem cadMeasureDistance;

  @NonNull
  public final CadMenuItem cadRedraw;

  /**
   * An ImageView, not a Button, bound from R.id.buttonCadSearchPoint. That id is camel case,
   * unlike the snake-case ids around it, so a search of the layout for button_cad_search_point
   * would miss it.
   */
  @NonNull
  public final ImageView cadSearchPoint;

  @NonNull
  public final Button cadStake;

  @NonNull
  public final Button cadSteering;

  @NonNull
  public final Button cadTools;

  /**
   * Bound from R.id.buttonCadToolsDistOffset, a camel-case id, unlike neighbours such as
   * button_cad_tools_divide.
   */
  @NonNull
  public final CadMenuItem cadToolsDistOffset;

  @NonNull
  public final CadMenuItem cadToolsDivide;

  @NonNull
  public final CadMenuItem cadToolsExtend;

  @NonNull
  public final CadMenuItem cadToolsInt2dist;

  @NonNull
  public final CadMenuItem cadToolsInt4point;

  /**
   * Its id, R.id.buttonCadToolsIntObject, is camel case, while the two tools items before it use
   * snake-case ids.
   */
  @NonNull
  public final CadMenuItem cadToolsIntObject;

  @NonNull
  public final CadMenuItem cadToolsInvert;

  @NonNull
  public final CadMenuItem cadToolsMeasure;

  /**
   * Bound from the camel-case id R.id.buttonCadToolsOffset. Renaming that id in the layout
   * requires changing the matching lookup in bind.
   */
  @NonNull
  public final CadMenuItem cadToolsOffset;

  @NonNull
  public final CadMenuItem cadUndo;

  /**
   * An ImageView bound from R.id.buttonCircleRadiusSure. bind looks it up just after cadUndo, so
   * if both are absent the error names button_cad_undo, not this id.
   */
  @NonNull
  public final ImageView circleRadiusSure;

  /**
   * drawBack, drawCancel and drawOk come from button_draw_back, button_draw_cancel and
   * button_draw_ok and are looked up in that order, so a layout lacking all three reports
   * button_draw_back.
   */
  @NonNull
  public final Button drawBack;

  @NonNull
  public final Button drawCancel;

  @NonNull
  public final Button drawOk;

  /**
   * A CadMenuItem, while the five multiDelete fields after it are Buttons. bind casts each result
   * to its own field type, so swapping the element classes in the layout makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final CadMenuItem multiDelete;

  @NonNull
  public final Button multiDeleteCancel;

  @NonNull
  public final Button multiDeleteFrame;

  @NonNull
  public final Button multiDeleteOk;

  @NonNull
  public final Button multiDeleteSelectInvert;

  @NonNull
  public final Button multiDeleteSingle;

  /**
   * The object fields from R.id.button_object_ ids and the point fields from R.id.button_point_
   * ids are declared Button and are looked up in alphabetical order within each group. That order
   * decides which id a layout missing several of them reports first.
   */
  @NonNull
  public final Button objectDelete;

  @NonNull
  public final Button objectInfo;

  @NonNull
  public final Button objectLayer;

  @NonNull
  public final Button objectList;

  @NonNull
  public final Button objectStakeout;

  @NonNull
  public final Button pointDelete;

  @NonNull
  public final Button pointDistance;

  @NonNull
  public final Button pointDistanceObject;

  @NonNull
  public final Button pointInfo;

  @NonNull
  public final Button pointStakeout;

  @NonNull
  public final Button selectLine;

  @NonNull
  public final Button selectPoint;

  /**
   * Names such as toolsOk and drawOk differ only by prefix, and both are Buttons. Swapping them in
   * the constructor call would still compile, so only the position of each argument keeps them
   * apart.
   */
  @NonNull
  public final Button toolsBack;

  @NonNull
  public final Button toolsCancel;

  @NonNull
  public final Button toolsOk;

  /**
   * Both toolbar fields share the SurveyToolbarView type and sit next to each other in the
   * constructor, so the left and right references are told apart only by argument position. They
   * come from R.id.cad_container_left_tool_view and R.id.cad_container_right_tool_view.
   */
  @NonNull
  public final SurveyToolbarView cadContainerLeftToolView;

  @NonNull
  public final SurveyToolbarView cadContainerRightToolView;

  /**
   * The cad_layout_ fields are LinearLayout containers. Each is bound from cad_layout_ plus its
   * suffix in snake case, for example cad_layout_select_object for cadLayoutSelectObject.
   */
  @NonNull
  public final LinearLayout cadLayoutAddPoint;

  @NonNull
  public final LinearLayout cadLayoutFunction;

  @NonNull
  public final LinearLayout cadLayoutFunctionDraw;

  @NonNull
  public final LinearLayout cadLayoutFunctionTools;

  @NonNull
  public final LinearLayout cadLayoutMultiDelete;

  @NonNull
  public final LinearLayout cadLayoutSelect;

  @NonNull
  public final LinearLayout cadLayoutSelectObject;

  @NonNull
  public final LinearLayout cadLayoutSelectPoint;

  /**
   * Typed EditTextWithDeleteButton and bound from R.id.editCadCircleRadius, an id written the same
   * as the field.
   */
  @NonNull
  public final EditTextWithDeleteButton editCadCircleRadius;

  /**
   * Declared with the fully qualified class name, which names the same imported
   * EditTextWithDeleteButton type used by editCadCircleRadius and etStepInput. Its id is
   * R.id.edit_cad_search_point.
   */
  @NonNull
  public final com.garnovex.ui.widget.EditTextWithDeleteButton editCadSearchPoint;

  /**
   * Declared as a plain View, so any view class passes the cast in bind. It is bound from
   * R.id.editCadSearchPointDivier as written there, so search the layout for that id rather than
   * for this field name.
   */
  @NonNull
  public final View editCadSearchPointDivider;

  /**
   * A plain EditText from R.id.edit_cad_search_point_focus_temp, separate from the
   * EditTextWithDeleteButton search field above it.
   */
  @NonNull
  public final EditText editCadSearchPointFocusTemp;

  /**
   * The five HorizontalScrollView fields come from layout_cad_function_data,
   * layout_cad_function_draw, layout_cad_function_measure, layout_cad_function_modify and
   * layout_cad_line_edit. As HorizontalScrollView containers they scroll their content sideways
   * when it is wider than the view.
   */
  @NonNull
  public final HorizontalScrollView layoutCadFunctionData;

  @NonNull
  public final HorizontalScrollView layoutCadFunctionDraw;

  @NonNull
  public final HorizontalScrollView layoutCadFunctionMeasure;

  @NonNull
  public final HorizontalScrollView layoutCadFunctionModify;

  @NonNull
  public final HorizontalScrollView layoutCadLineEdit;

  @NonNull
  public final LinearLayout layoutImportProgress;

  /**
   * Bound from R.id.llCircleRaidus as written in the layout. The field name and the id are spelled
   * independently, so renaming one does not rename the other.
   */
  @NonNull
  public final LinearLayout llCircleRadius;

  /**
   * The three RadioButton fields and radioGroupDirection are bound by separate lookups under the
   * root. The binding therefore does not check that the buttons are children of that group.
   */
  @NonNull
  public final RadioButton radioButtonDouble;

  @NonNull
  public final RadioButton radioButtonLeft;

  @NonNull
  public final RadioButton radioButtonRight;

  @NonNull
  public final RadioGroup radioGroupDirection;

  /**
   * Same object as rootView, obtained in bind by a cast rather than an id lookup, so it can never
   * be the view that bind reports as missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout surfaceFind;

  /**
   * Declared as CheckBox, so the view under R.id.switchCompatDivisionArea must be a CheckBox or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final CheckBox switchCompatDivisionArea;

  /**
   * textCadContainer and textCadMore are LinearLayouts, not TextViews, so text setters are not
   * available on them without going to their children. textCadInfo is the TextView of this trio.
   */
  @NonNull
  public final LinearLayout textCadContainer;

  @NonNull
  public final TextView textCadInfo;

  @NonNull
  public final LinearLayout textCadMore;

  /**
   * Bound from R.id.textCircleRadidus as that id is written in the layout.
   */
  @NonNull
  public final TextView textCircleRadius;

  @NonNull
  public final TextView textNote;

  /**
   * Custom views from the areapartition package, bound from R.id.viewAreaPartitionBottom and
   * R.id.viewAreaPartitionPop. As with the other custom types, bind casts each result to the
   * declared class.
   */
  @NonNull
  public final CadAreaPartitionBottomOperationView viewAreaPartitionBottom;

  @NonNull
  public final CadAreaPartitionPopView viewAreaPartitionPop;

  /**
   * From here to layoutDrawTools the fields use snake-case ids with the prefixes layout_, tv_,
   * iv_, et_, btn_ and cb_. They are looked up last in bind and passed last to the constructor, so
   * the field list, the parameter list and the lookup order stay aligned.
   */
  @NonNull
  public final LinearLayout layoutStepPanel;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final LinearLayout layoutStepIcon;

  @NonNull
  public final ImageView ivStepIcon;

  @NonNull
  public final LinearLayout layoutStepInput;

  @NonNull
  public final EditTextWithDeleteButton etStepInput;

  @NonNull
  public final LinearLayout layoutInputActions;

  @NonNull
  public final Button btnStepConfirm;

  @NonNull
  public final CheckBox cbStepOption;

  @NonNull
  public final LinearLayout layoutStepControls;

  @NonNull
  public final Button btnSelectMode;

  @NonNull
  public final Button btnPickMode;

  @NonNull
  public final LinearLayout layoutDrawTools;

  /**
   * Private, so only bind creates instances. The parameters are positional and many share a type,
   * so the argument list in bind must follow this order exactly; otherwise two views of the same
   * class are swapped without a compile error. Nothing is checked here, because the null checks in
   * bind happen before this call.
   */
  private FragmentCadDrawBinding(@NonNull RelativeLayout rootView, @NonNull CadMenuItem addArc,
      @NonNull CadMenuItem addBSplineCurves, @NonNull CadMenuItem addCircle,
      @NonNull CadMenuItem addCircle3p, @NonNull CadMenuItem addLine,
      @NonNull CadMenuItem addPoint, @NonNull Button addPointCancel,
      @NonNull CadMenuItem addPolyLine, @NonNull CadMenuItem addPolygon,
      @NonNull CadMenuItem addRect, @NonNull CadMenuItem addRectCenter,
      @NonNull CadMenuItem addSplineCurves, @NonNull CadMenuItem addSquare,
      @NonNull CadMenuItem addSquareCenter, @NonNull CadMenuItem addText,
      @NonNull CadMenuItem cadAreaPartition, @NonNull CadMenuItem cadBgColor,
      @NonNull Button cadData, @NonNull Button cadDelete, @NonNull Button cadDetail,
      @NonNull Button cadDraw, @NonNull CadMenuItem cadDrawingUnit,
      @NonNull CadMenuItem cadDxfExport, @NonNull CadMenuItem cadDxfImport,
      @NonNull Button cadEdit, @NonNull CadMenuItem cadExplode,
      @NonNull CadMenuItem cadExplode2, @NonNull CadMenuItem cadLayer,
      @NonNull CadMenuItem cadLayerPointStyle, @NonNull Button cadList,
      @NonNull Button cadMeasure, @NonNull CadMenuItem cadMeasureAngle,
      @NonNull CadMenuItem cadMeasureArea, @NonNull CadMenuItem cadMeasureDistance,
      @NonNull CadMenuItem cadRedraw, @NonNull ImageView cadSearchPoint,
      @NonNull Button cadStake, @NonNull Button cadSteering, @NonNull Button cadTools,
      @NonNull CadMenuItem cadToolsDistOffset, @NonNull CadMenuItem cadToolsDivide,
      @NonNull CadMenuItem cadToolsExtend, @NonNull CadMenuItem cadToolsInt2dist,
      @NonNull CadMenuItem cadToolsInt4point, @NonNull CadMenuItem cadToolsIntObject,
      @NonNull CadMenuItem cadToolsInvert, @NonNull CadMenuItem cadToolsMeasure,
      @NonNull CadMenuItem cadToolsOffset, @NonNull CadMenuItem cadUndo,
      @NonNull ImageView circleRadiusSure, @NonNull Button drawBack,
      @NonNull Button drawCancel, @NonNull Button drawOk, @NonNull CadMenuItem multiDelete,
      @NonNull Button multiDeleteCancel, @NonNull Button multiDeleteFrame,
      @NonNull Button multiDeleteOk, @NonNull Button multiDeleteSelectInvert,
      @NonNull Button multiDeleteSingle, @NonNull Button objectDelete,
      @NonNull Button objectInfo, @NonNull Button objectLayer, @NonNull Button objectList,
      @NonNull Button objectStakeout, @NonNull Button pointDelete,
      @NonNull Button pointDistance, @NonNull Button pointDistanceObject,
      @NonNull Button pointInfo, @NonNull Button pointStakeout, @NonNull Button selectLine,
      @NonNull Button selectPoint, @NonNull Button toolsBack, @NonNull Button toolsCancel,
      @NonNull Button toolsOk, @NonNull SurveyToolbarView cadContainerLeftToolView,
      @NonNull SurveyToolbarView cadContainerRightToolView,
      @NonNull LinearLayout cadLayoutAddPoint, @NonNull LinearLayout cadLayoutFunction,
      @NonNull LinearLayout cadLayoutFunctionDraw, @NonNull LinearLayout cadLayoutFunctionTools,
      @NonNull LinearLayout cadLayoutMultiDelete, @NonNull LinearLayout cadLayoutSelect,
      @NonNull LinearLayout cadLayoutSelectObject, @NonNull LinearLayout cadLayoutSelectPoint,
      @NonNull EditTextWithDeleteButton editCadCircleRadius,
      @NonNull com.garnovex.ui.widget.EditTextWithDeleteButton editCadSearchPoint,
      @NonNull View editCadSearchPointDivider, @NonNull EditText editCadSearchPointFocusTemp,
      @NonNull HorizontalScrollView layoutCadFunctionData,
      @NonNull HorizontalScrollView layoutCadFunctionDraw,
      @NonNull HorizontalScrollView layoutCadFunctionMeasure,
      @NonNull HorizontalScrollView layoutCadFunctionModify,
      @NonNull HorizontalScrollView layoutCadLineEdit,
      @NonNull LinearLayout layoutImportProgress, @NonNull LinearLayout llCircleRadius,
      @NonNull RadioButton radioButtonDouble, @NonNull RadioButton radioButtonLeft,
      @NonNull RadioButton radioButtonRight, @NonNull RadioGroup radioGroupDirection,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout surfaceFind,
      @NonNull CheckBox switchCompatDivisionArea, @NonNull LinearLayout textCadContainer,
      @NonNull TextView textCadInfo, @NonNull LinearLayout textCadMore,
      @NonNull TextView textCircleRadius, @NonNull TextView textNote,
      @NonNull CadAreaPartitionBottomOperationView viewAreaPartitionBottom,
      @NonNull CadAreaPartitionPopView viewAreaPartitionPop,
      @NonNull LinearLayout layoutStepPanel,
      @NonNull TextView tvStepTitle,
      @NonNull LinearLayout layoutStepIcon,
      @NonNull ImageView ivStepIcon,
      @NonNull LinearLayout layoutStepInput,
      @NonNull EditTextWithDeleteButton etStepInput,
      @NonNull LinearLayout layoutInputActions,
      @NonNull Button btnStepConfirm,
      @NonNull CheckBox cbStepOption,
      @NonNull LinearLayout layoutStepControls,
      @NonNull Button btnSelectMode,
      @NonNull Button btnPickMode,
      @NonNull LinearLayout layoutDrawTools) {
    // rootView and rootLayout receive the same object from bind, and getRoot reads only this
    // field.
    this.rootView = rootView;
    this.addArc = addArc;
    this.addBSplineCurves = addBSplineCurves;
    this.addCircle = addCircle;
    this.addCircle3p = addCircle3p;
    this.addLine = addLine;
    this.addPoint = addPoint;
    this.addPointCancel = addPointCancel;
    this.addPolyLine = addPolyLine;
    this.addPolygon = addPolygon;
    this.addRect = addRect;
    this.addRectCenter = addRectCenter;
    this.addSplineCurves = addSplineCurves;
    this.addSquare = addSquare;
    this.addSquareCenter = addSquareCenter;
    this.addText = addText;
    this.cadAreaPartition = cadAreaPartition;
    this.cadBgColor = cadBgColor;
    this.cadData = cadData;
    this.cadDelete = cadDelete;
    this.cadDetail = cadDetail;
    this.cadDraw = cadDraw;
    this.cadDrawingUnit = cadDrawingUnit;
    this.cadDxfExport = cadDxfExport;
    this.cadDxfImport = cadDxfImport;
    this.cadEdit = cadEdit;
    this.cadExplode = cadExplode;
    this.cadExplode2 = cadExplode2;
    this.cadLayer = cadLayer;
    this.cadLayerPointStyle = cadLayerPointStyle;
    this.cadList = cadList;
    this.cadMeasure = cadMeasure;
    this.cadMeasureAngle = cadMeasureAngle;
    this.cadMeasureArea = cadMeasureArea;
    this.cadMeasureDistance = cadMeasureDistance;
    this.cadRedraw = cadRedraw;
    this.cadSearchPoint = cadSearchPoint;
    this.cadStake = cadStake;
    this.cadSteering = cadSteering;
    this.cadTools = cadTools;
    this.cadToolsDistOffset = cadToolsDistOffset;
    this.cadToolsDivide = cadToolsDivide;
    this.cadToolsExtend = cadToolsExtend;
    this.cadToolsInt2dist = cadToolsInt2dist;
    this.cadToolsInt4point = cadToolsInt4point;
    this.cadToolsIntObject = cadToolsIntObject;
    this.cadToolsInvert = cadToolsInvert;
    this.cadToolsMeasure = cadToolsMeasure;
    this.cadToolsOffset = cadToolsOffset;
    this.cadUndo = cadUndo;
    this.circleRadiusSure = circleRadiusSure;
    this.drawBack = drawBack;
    this.drawCancel = drawCancel;
    this.drawOk = drawOk;
    this.multiDelete = multiDelete;
    this.multiDeleteCancel = multiDeleteCancel;
    this.multiDeleteFrame = multiDeleteFrame;
    this.multiDeleteOk = multiDeleteOk;
    this.multiDeleteSelectInvert = multiDeleteSelectInvert;
    this.multiDeleteSingle = multiDeleteSingle;
    this.objectDelete = objectDelete;
    this.objectInfo = objectInfo;
    this.objectLayer = objectLayer;
    this.objectList = objectList;
    this.objectStakeout = objectStakeout;
    this.pointDelete = pointDelete;
    this.pointDistance = pointDistance;
    this.pointDistanceObject = pointDistanceObject;
    this.pointInfo = pointInfo;
    this.pointStakeout = pointStakeout;
    this.selectLine = selectLine;
    this.selectPoint = selectPoint;
    this.toolsBack = toolsBack;
    this.toolsCancel = toolsCancel;
    this.toolsOk = toolsOk;
    this.cadContainerLeftToolView = cadContainerLeftToolView;
    this.cadContainerRightToolView = cadContainerRightToolView;
    this.cadLayoutAddPoint = cadLayoutAddPoint;
    this.cadLayoutFunction = cadLayoutFunction;
    this.cadLayoutFunctionDraw = cadLayoutFunctionDraw;
    this.cadLayoutFunctionTools = cadLayoutFunctionTools;
    this.cadLayoutMultiDelete = cadLayoutMultiDelete;
    this.cadLayoutSelect = cadLayoutSelect;
    this.cadLayoutSelectObject = cadLayoutSelectObject;
    this.cadLayoutSelectPoint = cadLayoutSelectPoint;
    this.editCadCircleRadius = editCadCircleRadius;
    this.editCadSearchPoint = editCadSearchPoint;
    this.editCadSearchPointDivider = editCadSearchPointDivider;
    this.editCadSearchPointFocusTemp = editCadSearchPointFocusTemp;
    this.layoutCadFunctionData = layoutCadFunctionData;
    this.layoutCadFunctionDraw = layoutCadFunctionDraw;
    this.layoutCadFunctionMeasure = layoutCadFunctionMeasure;
    this.layoutCadFunctionModify = layoutCadFunctionModify;
    this.layoutCadLineEdit = layoutCadLineEdit;
    this.layoutImportProgress = layoutImportProgress;
    this.llCircleRadius = llCircleRadius;
    this.radioButtonDouble = radioButtonDouble;
    this.radioButtonLeft = radioButtonLeft;
    this.radioButtonRight = radioButtonRight;
    this.radioGroupDirection = radioGroupDirection;
    this.rootLayout = rootLayout;
    this.surfaceFind = surfaceFind;
    this.switchCompatDivisionArea = switchCompatDivisionArea;
    this.textCadContainer = textCadContainer;
    this.textCadInfo = textCadInfo;
    this.textCadMore = textCadMore;
    this.textCircleRadius = textCircleRadius;
    this.textNote = textNote;
    this.viewAreaPartitionBottom = viewAreaPartitionBottom;
    this.viewAreaPartitionPop = viewAreaPartitionPop;
    // The step and tool fields are assigned last, matching their place at the end of the parameter
    // list.
    this.layoutStepPanel = layoutStepPanel;
    this.tvStepTitle = tvStepTitle;
    this.layoutStepIcon = layoutStepIcon;
    this.ivStepIcon = ivStepIcon;
    this.layoutStepInput = layoutStepInput;
    this.etStepInput = etStepInput;
    this.layoutInputActions = layoutInputActions;
    this.btnStepConfirm = btnStepConfirm;
    this.cbStepOption = cbStepOption;
    this.layoutStepControls = layoutStepControls;
    this.btnSelectMode = btnSelectMode;
    this.btnPickMode = btnPickMode;
    this.layoutDrawTools = layoutDrawTools;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCadDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes have no parent to build
    // LayoutParams from. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null and serves only to build LayoutParams.
   */
  @NonNull
  public static FragmentCadDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes LayoutInflater return the inflated root instead of
    // the parent, and bind needs that root. A non-null parent is still used to create matching
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_cad_draw, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, keeping the LayoutParams the inflater built from
      // that parent. For example, a FrameLayout parent gives the root FrameLayout.LayoutParams.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. Besides the missing-view
   * NullPointerException, it can throw ClassCastException when the root is not a RelativeLayout or
   * when a found view is not of its field's class.
   */
  @NonNull
  public static FragmentCadDrawBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this labeled block. The break skips the return
    // and reaches the throw below, with id still holding the id that failed.
    missingId: {
      // The first lookup. Ids are tried in the order written here, and only the first failure is
      // reported.
      id = R.id.button_add_arc;
      // findChildViewById is generic, so the result is cast to CadMenuItem at this assignment. A
      // view of another class under this id throws ClassCastException here instead of reaching the
      // null check.
      CadMenuItem addArc = ViewBindings.findChildViewById(rootView, id);
      if (addArc == null) {
        break missingId;
      }

      id = R.id.button_add_b_spline_curves;
      CadMenuItem addBSplineCurves = ViewBindings.findChildViewById(rootView, id);
      if (addBSplineCurves == null) {
        break missingId;
      }

      // Example: if the layout lacks button_add_circle but has the two ids before it, addArc and
      // addBSplineCurves are found. id is then set to R.id.button_add_circle, the lookup returns
      // null, the break runs, and the exception names button_add_circle. Other missing ids later
      // in the list go unreported until this one is present.
      id = R.id.button_add_circle;
      CadMenuItem addCircle = ViewBindings.findChildViewById(rootView, id);
      if (addCircle == null) {
        break missingId;
      }

      id = R.id.button_add_circle_3p;
      CadMenuItem addCircle3p = ViewBindings.findChildViewById(rootView, id);
      if (addCircle3p == null) {
        break missingId;
      }

      id = R.id.button_add_line;
      CadMenuItem addLine = ViewBindings.findChildViewById(rootView, id);
      if (addLine == null) {
        break missingId;
      }

      id = R.id.button_add_point;
      CadMenuItem addPoint = ViewBindings.findChildViewById(rootView, id);
      if (addPoint == null) {
        break missingId;
      }

      // A Button lookup between CadMenuItem lookups. The lookups follow the field order rather
      // than being grouped by type.
      id = R.id.button_add_point_cancel;
      Button addPointCancel = ViewBindings.findChildViewById(rootView, id);
      if (addPointCancel == null) {
        break missingId;
      }

      id = R.id.button_add_poly_line;
      CadMenuItem addPolyLine = ViewBindings.findChildViewById(rootView, id);
      if (addPolyLine == null) {
        break missingId;
      }

      id = R.id.button_add_polygon;
      CadMenuItem addPolygon = ViewBindings.findChildViewById(rootView, id);
      if (addPolygon == null) {
        break missingId;
      }

      id = R.id.button_add_rect;
      CadMenuItem addRect = ViewBindings.findChildViewById(rootView, id);
      if (addRect == null) {
        break missingId;
      }

      id = R.id.button_add_rect_center;
      CadMenuItem addRectCenter = ViewBindings.findChildViewById(rootView, id);
      if (addRectCenter == null) {
        break missingId;
      }

      id = R.id.button_add_spline_curves;
      CadMenuItem addSplineCurves = ViewBindings.findChildViewById(rootView, id);
      if (addSplineCurves == null) {
        break missingId;
      }

      id = R.id.button_add_square;
      CadMenuItem addSquare = ViewBindings.findChildViewById(rootView, id);
      if (addSquare == null) {
        break missingId;
      }

      id = R.id.button_add_square_center;
      CadMenuItem addSquareCenter = ViewBindings.findChildViewById(rootView, id);
      if (addSquareCenter == null) {
        break missingId;
      }

      id = R.id.button_add_text;
      CadMenuItem addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.button_cad_area_partition;
      CadMenuItem cadAreaPartition = ViewBindings.findChildViewById(rootView, id);
      if (cadAreaPartition == null) {
        break missingId;
      }

      id = R.id.button_cad_bg_color;
      CadMenuItem cadBgColor = ViewBindings.findChildViewById(rootView, id);
      if (cadBgColor == null) {
        break missingId;
      }

      id = R.id.button_cad_data;
      Button cadData = ViewBindings.findChildViewById(rootView, id);
      if (cadData == null) {
        break missingId;
      }

      id = R.id.button_cad_delete;
      Button cadDelete = ViewBindings.findChildViewById(rootView, id);
      if (cadDelete == null) {
        break missingId;
      }

      id = R.id.button_cad_detail;
      Button cadDetail = ViewBindings.findChildViewById(rootView, id);
      if (cadDetail == null) {
        break missingId;
      }

      id = R.id.button_cad_draw;
      Button cadDraw = ViewBindings.findChildViewById(rootView, id);
      if (cadDraw == null) {
        break missingId;
      }

      id = R.id.button_cad_drawing_unit;
      CadMenuItem cadDrawingUnit = ViewBindings.findChildViewById(rootView, id);
      if (cadDrawingUnit == null) {
        break missingId;
      }

      id = R.id.button_cad_dxf_export;
      CadMenuItem cadDxfExport = ViewBindings.findChildViewById(rootView, id);
      if (cadDxfExport == null) {
        break missingId;
      }

      id = R.id.button_cad_dxf_import;
      CadMenuItem cadDxfImport = ViewBindings.findChildViewById(rootView, id);
      if (cadDxfImport == null) {
        break missingId;
      }

      id = R.id.button_cad_edit;
      Button cadEdit = ViewBindings.findChildViewById(rootView, id);
      if (cadEdit == null) {
        break missingId;
      }

      id = R.id.button_cad_explode;
      CadMenuItem cadExplode = ViewBindings.findChildViewById(rootView, id);
      if (cadExplode == null) {
        break missingId;
      }

      id = R.id.button_cad_explode2;
      CadMenuItem cadExplode2 = ViewBindings.findChildViewById(rootView, id);
      if (cadExplode2 == null) {
        break missingId;
      }

      id = R.id.button_cad_layer;
      CadMenuItem cadLayer = ViewBindings.findChildViewById(rootView, id);
      if (cadLayer == null) {
        break missingId;
      }

      id = R.id.button_cad_layer_point_style;
      CadMenuItem cadLayerPointStyle = ViewBindings.findChildViewById(rootView, id);
      if (cadLayerPointStyle == null) {
        break missingId;
      }

      id = R.id.button_cad_list;
      Button cadList = ViewBindings.findChildViewById(rootView, id);
      if (cadList == null) {
        break missingId;
      }

      id = R.id.button_cad_measure;
      Button cadMeasure = ViewBindings.findChildViewById(rootView, id);
      if (cadMeasure == null) {
        break missingId;
      }

      id = R.id.button_cad_measure_angle;
      CadMenuItem cadMeasureAngle = ViewBindings.findChildViewById(rootView, id);
      if (cadMeasureAngle == null) {
        break missingId;
      }

      id = R.id.button_cad_measure_area;
      CadMenuItem cadMeasureArea = ViewBindings.findChildViewById(rootView, id);
      if (cadMeasureArea == null) {
        break missingId;
      }

      id = R.id.button_cad_measure_distance;
      CadMenuItem cadMeasureDistance = ViewBindings.findChildViewById(rootView, id);
      if (cadMeasureDistance == null) {
        break missingId;
      }

      id = R.id.button_cad_redraw;
      CadMenuItem cadRedraw = ViewBindings.findChildViewById(rootView, id);
      if (cadRedraw == null) {
        break missingId;
      }

      id = R.id.buttonCadSearchPoint;
      ImageView cadSearchPoint = ViewBindings.findChildViewById(rootView, id);
      if (cadSearchPoint == null) {
        break missingId;
      }

      id = R.id.button_cad_stake;
      Button cadStake = ViewBindings.findChildViewById(rootView, id);
      if (cadStake == null) {
        break missingId;
      }

      id = R.id.button_cad_steering;
      Button cadSteering = ViewBindings.findChildViewById(rootView, id);
      if (cadSteering == null) {
        break missingId;
      }

      id = R.id.button_cad_tools;
      Button cadTools = ViewBindings.findChildViewById(rootView, id);
      if (cadTools == null) {
        break missingId;
      }

      id = R.id.buttonCadToolsDistOffset;
      CadMenuItem cadToolsDistOffset = ViewBindings.findChildViewById(rootView, id);
      if (cadToolsDistOffset == null) {
        break missingId;
      }

      id = R.id.button_cad_tools_divide;
      CadMenuItem cadToolsDivide = ViewBindings.findChildViewById(rootView, id);
      if (cadToolsDivide == null) {
        break missingId;
      }

      id = R.id.button_cad_tools_extend;
      CadMenuItem cadToolsExtend = ViewBindings.findChildViewById(rootView, id);
      if (cadToolsExtend == null) {
        break missingId;
      }

      id = R.id.button_cad_tools_int2dist;
      CadMenuItem cadToolsInt2dist = ViewBindings.findChildViewById(rootView, id);
      if (cadToolsInt2dist == null) {
        break missingId;
      }

      id = R.id.button_cad_tools_int4point;
      CadMenuItem cadToolsInt4point = ViewBindings.findChildViewById(rootView, id);
      if (cadToolsInt4point == null) {
        break missingId;
      }

      id = R.id.buttonCadToolsIntObject;
      CadMenuItem cadToolsIntObject = ViewBindings.findChildViewById(rootView, id);
      if (cadToolsIntObject == null) {
        break missingId;
      }

      id = R.id.button_cad_tools_invert;
      CadMenuItem cadToolsInvert = ViewBindings.findChildViewById(rootView, id);
      if (cadToolsInvert == null) {
        break missingId;
      }

      id = R.id.button_cad_tools_measure;
      CadMenuItem cadToolsMeasure = ViewBindings.findChildViewById(rootView, id);
      if (cadToolsMeasure == null) {
        break missingId;
      }

      id = R.id.buttonCadToolsOffset;
      CadMenuItem cadToolsOffset = ViewBindings.findChildViewById(rootView, id);
      if (cadToolsOffset == null) {
        break missingId;
      }

      id = R.id.button_cad_undo;
      CadMenuItem cadUndo = ViewBindings.findChildViewById(rootView, id);
      if (cadUndo == null) {
        break missingId;
      }

      id = R.id.buttonCircleRadiusSure;
      ImageView circleRadiusSure = ViewBindings.findChildViewById(rootView, id);
      if (circleRadiusSure == null) {
        break missingId;
      }

      id = R.id.button_draw_back;
      Button drawBack = ViewBindings.findChildViewById(rootView, id);
      if (drawBack == null) {
        break missingId;
      }

      id = R.id.button_draw_cancel;
      Button drawCancel = ViewBindings.findChildViewById(rootView, id);
      if (drawCancel == null) {
        break missingId;
      }

      id = R.id.button_draw_ok;
      Button drawOk = ViewBindings.findChildViewById(rootView, id);
      if (drawOk == null) {
        break missingId;
      }

      id = R.id.button_multi_delete;
      CadMenuItem multiDelete = ViewBindings.findChildViewById(rootView, id);
      if (multiDelete == null) {
        break missingId;
      }

      id = R.id.button_multi_delete_cancel;
      Button multiDeleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (multiDeleteCancel == null) {
        break missingId;
      }

      id = R.id.button_multi_delete_frame;
      Button multiDeleteFrame = ViewBindings.findChildViewById(rootView, id);
      if (multiDeleteFrame == null) {
        break missingId;
      }

      id = R.id.button_multi_delete_ok;
      Button multiDeleteOk = ViewBindings.findChildViewById(rootView, id);
      if (multiDeleteOk == null) {
        break missingId;
      }

      id = R.id.button_multi_delete_select_invert;
      Button multiDeleteSelectInvert = ViewBindings.findChildViewById(rootView, id);
      if (multiDeleteSelectInvert == null) {
        break missingId;
      }

      id = R.id.button_multi_delete_single;
      Button multiDeleteSingle = ViewBindings.findChildViewById(rootView, id);
      if (multiDeleteSingle == null) {
        break missingId;
      }

      id = R.id.button_object_delete;
      Button objectDelete = ViewBindings.findChildViewById(rootView, id);
      if (objectDelete == null) {
        break missingId;
      }

      id = R.id.button_object_info;
      Button objectInfo = ViewBindings.findChildViewById(rootView, id);
      if (objectInfo == null) {
        break missingId;
      }

      id = R.id.button_object_layer;
      Button objectLayer = ViewBindings.findChildViewById(rootView, id);
      if (objectLayer == null) {
        break missingId;
      }

      id = R.id.button_object_list;
      Button objectList = ViewBindings.findChildViewById(rootView, id);
      if (objectList == null) {
        break missingId;
      }

      id = R.id.button_object_stakeout;
      Button objectStakeout = ViewBindings.findChildViewById(rootView, id);
      if (objectStakeout == null) {
        break missingId;
      }

      id = R.id.button_point_delete;
      Button pointDelete = ViewBindings.findChildViewById(rootView, id);
      if (pointDelete == null) {
        break missingId;
      }

      id = R.id.button_point_distance;
      Button pointDistance = ViewBindings.findChildViewById(rootView, id);
      if (pointDistance == null) {
        break missingId;
      }

      id = R.id.button_point_distance_object;
      Button pointDistanceObject = ViewBindings.findChildViewById(rootView, id);
      if (pointDistanceObject == null) {
        break missingId;
      }

      id = R.id.button_point_info;
      Button pointInfo = ViewBindings.findChildViewById(rootView, id);
      if (pointInfo == null) {
        break missingId;
      }

      id = R.id.button_point_stakeout;
      Button pointStakeout = ViewBindings.findChildViewById(rootView, id);
      if (pointStakeout == null) {
        break missingId;
      }

      id = R.id.button_select_line;
      Button selectLine = ViewBindings.findChildViewById(rootView, id);
      if (selectLine == null) {
        break missingId;
      }

      id = R.id.button_select_point;
      Button selectPoint = ViewBindings.findChildViewById(rootView, id);
      if (selectPoint == null) {
        break missingId;
      }

      id = R.id.button_tools_back;
      Button toolsBack = ViewBindings.findChildViewById(rootView, id);
      if (toolsBack == null) {
        break missingId;
      }

      id = R.id.button_tools_cancel;
      Button toolsCancel = ViewBindings.findChildViewById(rootView, id);
      if (toolsCancel == null) {
        break missingId;
      }

      id = R.id.button_tools_ok;
      Button toolsOk = ViewBindings.findChildViewById(rootView, id);
      if (toolsOk == null) {
        break missingId;
      }

      // Each toolbar is looked up by its own id, the left one first, so if both are missing the
      // error names cad_container_left_tool_view.
      id = R.id.cad_container_left_tool_view;
      SurveyToolbarView cadContainerLeftToolView = ViewBindings.findChildViewById(rootView, id);
      if (cadContainerLeftToolView == null) {
        break missingId;
      }

      id = R.id.cad_container_right_tool_view;
      SurveyToolbarView cadContainerRightToolView = ViewBindings.findChildViewById(rootView, id);
      if (cadContainerRightToolView == null) {
        break missingId;
      }

      id = R.id.cad_layout_add_point;
      LinearLayout cadLayoutAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (cadLayoutAddPoint == null) {
        break missingId;
      }

      id = R.id.cad_layout_function;
      LinearLayout cadLayoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (cadLayoutFunction == null) {
        break missingId;
      }

      id = R.id.cad_layout_function_draw;
      LinearLayout cadLayoutFunctionDraw = ViewBindings.findChildViewById(rootView, id);
      if (cadLayoutFunctionDraw == null) {
        break missingId;
      }

      id = R.id.cad_layout_function_tools;
      LinearLayout cadLayoutFunctionTools = ViewBindings.findChildViewById(rootView, id);
      if (cadLayoutFunctionTools == null) {
        break missingId;
      }

      id = R.id.cad_layout_multi_delete;
      LinearLayout cadLayoutMultiDelete = ViewBindings.findChildViewById(rootView, id);
      if (cadLayoutMultiDelete == null) {
        break missingId;
      }

      id = R.id.cad_layout_select;
      LinearLayout cadLayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (cadLayoutSelect == null) {
        break missingId;
      }

      id = R.id.cad_layout_select_object;
      LinearLayout cadLayoutSelectObject = ViewBindings.findChildViewById(rootView, id);
      if (cadLayoutSelectObject == null) {
        break missingId;
      }

      id = R.id.cad_layout_select_point;
      LinearLayout cadLayoutSelectPoint = ViewBindings.findChildViewById(rootView, id);
      if (cadLayoutSelectPoint == null) {
        break missingId;
      }

      id = R.id.editCadCircleRadius;
      EditTextWithDeleteButton editCadCircleRadius = ViewBindings.findChildViewById(rootView, id);
      if (editCadCircleRadius == null) {
        break missingId;
      }

      id = R.id.edit_cad_search_point;
      com.garnovex.ui.widget.EditTextWithDeleteButton editCadSearchPoint = ViewBindings.findChildViewById(rootView, id);
      if (editCadSearchPoint == null) {
        break missingId;
      }

      id = R.id.editCadSearchPointDivier;
      View editCadSearchPointDivider = ViewBindings.findChildViewById(rootView, id);
      if (editCadSearchPointDivider == null) {
        break missingId;
      }

      id = R.id.edit_cad_search_point_focus_temp;
      EditText editCadSearchPointFocusTemp = ViewBindings.findChildViewById(rootView, id);
      if (editCadSearchPointFocusTemp == null) {
        break missingId;
      }

      id = R.id.layout_cad_function_data;
      HorizontalScrollView layoutCadFunctionData = ViewBindings.findChildViewById(rootView, id);
      if (layoutCadFunctionData == null) {
        break missingId;
      }

      id = R.id.layout_cad_function_draw;
      HorizontalScrollView layoutCadFunctionDraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutCadFunctionDraw == null) {
        break missingId;
      }

      id = R.id.layout_cad_function_measure;
      HorizontalScrollView layoutCadFunctionMeasure = ViewBindings.findChildViewById(rootView, id);
      if (layoutCadFunctionMeasure == null) {
        break missingId;
      }

      id = R.id.layout_cad_function_modify;
      HorizontalScrollView layoutCadFunctionModify = ViewBindings.findChildViewById(rootView, id);
      if (layoutCadFunctionModify == null) {
        break missingId;
      }

      id = R.id.layout_cad_line_edit;
      HorizontalScrollView layoutCadLineEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCadLineEdit == null) {
        break missingId;
      }

      id = R.id.layout_import_progress;
      LinearLayout layoutImportProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutImportProgress == null) {
        break missingId;
      }

      id = R.id.llCircleRaidus;
      LinearLayout llCircleRadius = ViewBindings.findChildViewById(rootView, id);
      if (llCircleRadius == null) {
        break missingId;
      }

      id = R.id.radioButtonDouble;
      RadioButton radioButtonDouble = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDouble == null) {
        break missingId;
      }

      id = R.id.radioButtonLeft;
      RadioButton radioButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLeft == null) {
        break missingId;
      }

      id = R.id.radioButtonRight;
      RadioButton radioButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRight == null) {
        break missingId;
      }

      // The group is looked up after its three RadioButtons. The lookup order here does not depend
      // on how the views are nested in the layout.
      id = R.id.radioGroupDirection;
      RadioGroup radioGroupDirection = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDirection == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not reassigned and this step cannot
      // change what a later failure reports. A root that is not a RelativeLayout fails here with
      // ClassCastException after the earlier lookups have run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.surfaceFind;
      LinearLayout surfaceFind = ViewBindings.findChildViewById(rootView, id);
      if (surfaceFind == null) {
        break missingId;
      }

      id = R.id.switchCompatDivisionArea;
      CheckBox switchCompatDivisionArea = ViewBindings.findChildViewById(rootView, id);
      if (switchCompatDivisionArea == null) {
        break missingId;
      }

      id = R.id.text_cad_container;
      LinearLayout textCadContainer = ViewBindings.findChildViewById(rootView, id);
      if (textCadContainer == null) {
        break missingId;
      }

      id = R.id.text_cad_info;
      TextView textCadInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCadInfo == null) {
        break missingId;
      }

      id = R.id.text_cad_more;
      LinearLayout textCadMore = ViewBindings.findChildViewById(rootView, id);
      if (textCadMore == null) {
        break missingId;
      }

      id = R.id.textCircleRadidus;
      TextView textCircleRadius = ViewBindings.findChildViewById(rootView, id);
      if (textCircleRadius == null) {
        break missingId;
      }

      id = R.id.text_note;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.viewAreaPartitionBottom;
      CadAreaPartitionBottomOperationView viewAreaPartitionBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAreaPartitionBottom == null) {
        break missingId;
      }

      id = R.id.viewAreaPartitionPop;
      CadAreaPartitionPopView viewAreaPartitionPop = ViewBindings.findChildViewById(rootView, id);
      if (viewAreaPartitionPop == null) {
        break missingId;
      }

      // The step panel lookups start here and work as above. A layout without layout_step_panel
      // fails here even when all earlier ids were found.
      id = R.id.layout_step_panel;
      LinearLayout layoutStepPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepPanel == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.layout_step_icon;
      LinearLayout layoutStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepIcon == null) {
        break missingId;
      }

      id = R.id.iv_step_icon;
      ImageView ivStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStepIcon == null) {
        break missingId;
      }

      id = R.id.layout_step_input;
      LinearLayout layoutStepInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepInput == null) {
        break missingId;
      }

      // The result is cast to EditTextWithDeleteButton, the same class as editCadCircleRadius, so
      // a plain EditText under et_step_input makes bind throw ClassCastException.
      id = R.id.et_step_input;
      EditTextWithDeleteButton etStepInput = ViewBindings.findChildViewById(rootView, id);
      if (etStepInput == null) {
        break missingId;
      }

      id = R.id.layout_input_actions;
      LinearLayout layoutInputActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputActions == null) {
        break missingId;
      }

      id = R.id.btn_step_confirm;
      Button btnStepConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnStepConfirm == null) {
        break missingId;
      }

      // cb_step_option must be a CheckBox or a subclass, like switchCompatDivisionArea, for the
      // assignment cast to succeed.
      id = R.id.cb_step_option;
      CheckBox cbStepOption = ViewBindings.findChildViewById(rootView, id);
      if (cbStepOption == null) {
        break missingId;
      }

      id = R.id.layout_step_controls;
      LinearLayout layoutStepControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepControls == null) {
        break missingId;
      }

      id = R.id.btn_select_mode;
      Button btnSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMode == null) {
        break missingId;
      }

      id = R.id.btn_pick_mode;
      Button btnPickMode = ViewBindings.findChildViewById(rootView, id);
      if (btnPickMode == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every id in this block resolved to a
      // non-null view.
      id = R.id.layout_draw_tools;
      LinearLayout layoutDrawTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawTools == null) {
        break missingId;
      }

      // The cast of rootView repeats the one made for rootLayout. The arguments follow the
      // constructor's parameter order exactly, which is what puts each view in the field of the
      // same name.
      return new FragmentCadDrawBinding((RelativeLayout) rootView, addArc, addBSplineCurves,
          addCircle, addCircle3p, addLine, addPoint, addPointCancel, addPolyLine, addPolygon,
          addRect, addRectCenter, addSplineCurves, addSquare, addSquareCenter, addText,
          cadAreaPartition, cadBgColor, cadData, cadDelete, cadDetail, cadDraw, cadDrawingUnit,
          cadDxfExport, cadDxfImport, cadEdit, cadExplode, cadExplode2, cadLayer,
          cadLayerPointStyle, cadList, cadMeasure, cadMeasureAngle, cadMeasureArea,
          cadMeasureDistance, cadRedraw, cadSearchPoint, cadStake, cadSteering, cadTools,
          cadToolsDistOffset, cadToolsDivide, cadToolsExtend, cadToolsInt2dist, cadToolsInt4point,
          cadToolsIntObject, cadToolsInvert, cadToolsMeasure, cadToolsOffset, cadUndo,
          circleRadiusSure, drawBack, drawCancel, drawOk, multiDelete, multiDeleteCancel,
          multiDeleteFrame, multiDeleteOk, multiDeleteSelectInvert, multiDeleteSingle, objectDelete,
          objectInfo, objectLayer, objectList, objectStakeout, pointDelete, pointDistance,
          pointDistanceObject, pointInfo, pointStakeout, selectLine, selectPoint, toolsBack,
          toolsCancel, toolsOk, cadContainerLeftToolView, cadContainerRightToolView,
          cadLayoutAddPoint, cadLayoutFunction, cadLayoutFunctionDraw, cadLayoutFunctionTools,
          cadLayoutMultiDelete, cadLayoutSelect, cadLayoutSelectObject, cadLayoutSelectPoint,
          editCadCircleRadius, editCadSearchPoint, editCadSearchPointDivider,
          editCadSearchPointFocusTemp, layoutCadFunctionData, layoutCadFunctionDraw,
          layoutCadFunctionMeasure, layoutCadFunctionModify, layoutCadLineEdit,
          layoutImportProgress, llCircleRadius, radioButtonDouble, radioButtonLeft,
          radioButtonRight, radioGroupDirection, rootLayout, surfaceFind, switchCompatDivisionArea,
          textCadContainer, textCadInfo, textCadMore, textCircleRadius, textNote,
          viewAreaPartitionBottom, viewAreaPartitionPop,
          layoutStepPanel, tvStepTitle, layoutStepIcon, ivStepIcon, layoutStepInput,
          etStepInput, layoutInputActions, btnStepConfirm, cbStepOption, layoutStepControls,
          btnSelectMode, btnPickMode, layoutDrawTools);
    }
    // getResourceName turns the int id into the full package:type/entry form, so the message ends
    // in a readable id such as id/button_add_circle rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. The caller gets either a binding with every field set or
    // this exception, whose message is the fixed text joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
