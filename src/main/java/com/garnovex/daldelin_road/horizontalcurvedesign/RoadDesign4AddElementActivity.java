/*
 * Lets the user add or edit one horizontal alignment element (a line, circle or ease curve) and
 * returns its values to the calling screen. onCreate must call loadTemplateArguments before
 * initView, because initView reads multipleTemplateId, templateAngle and modifiedFlag, and it ends
 * with applyTemplateToViews. The element type, radius checkboxes and angle checkbox show, hide,
 * fill or lock the input fields. returnElementResult reads the fields back into the template
 * fields and finishes with RESULT_OK, using the same extra keys it was started with. That lets the
 * caller start this screen again with its own result to edit the element.
 */
package com.garnovex.daldelin_road.horizontalcurvedesign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.garnovex.customwidget.widget.CustomEditTextForNumeral;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.road.Element.ElementType;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin_road.R;

/**
 * One instance handles the radio groups, the checkboxes and the confirm button; the two
 * onCheckedChanged overloads are told apart by their parameter types.
 */
public class RoadDesign4AddElementActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    //region 内部参数和UI
    private EditText lengthEdit;
    /**
     * When checkBoxStart is checked this field holds the text "-1" and is disabled, so the
     * returned start radius is -1.
     */
    private EditText startRadiusEdit;
    private EditText endRadiusEdit;
    /**
     * Disabled unless angleCheckBox is checked; its text is parsed into templateAngle on confirm.
     */
    private CustomEditTextForNumeral angleEdit;

    private RadioGroup elementTypeGroup;
    //基本要素类型
    private ElementType elementType;

    private RadioGroup prejudicedGroup;

    /**
     * Its checked state becomes modifiedFlag, which is returned as the "modified" extra.
     */
    CheckBox angleCheckBox;

    //endregion

    //region 输入参数
    int templateType  = -1; //传入模板类型
    /**
     * These template fields are filled from the extras and then overwritten from the edit fields
     * in returnElementResult.
     */
    double templateLength = 0;  //传入长度
    double templateStartRadius = 0; //传入起点半径
    double templateEndRadius = 0; //传入终点半径
    /**
     * Only used to preselect the direction radio; the returned direction comes from
     * prejudicedRight.
     */
    boolean templateDirection = false; //传入拐向
    double templateAngle = 0; //传入方位角
    //多组列表标识  1-添加  2-编辑
    private int multipleTemplateId = -1;
    //是否右偏
    private boolean prejudicedRight = false;
    //是否已加载模板数据
    private int dataLoaded = -1;

    int modifiedFlag = 0; //该值为1代表方位角为输入值， 为0，代表方位角为计算值
    //endregion

    //region 私有成员函数
    private void loadTemplateArguments(){
        Bundle bundle = RoadDesign4AddElementActivity.this.getIntent().getExtras();
        // Value 2 loads the template into the views; 1 or 11 preselects line and left in initView.
        // Either case lets type changes toggle the layouts.
        multipleTemplateId = bundle.getInt("MultipleTemplateIdentifier",-1);
        templateAngle = bundle.getDouble("SelectTemplateAngle", 0.0);
        templateType = bundle.getInt("SelectTemplateType", 0);
        templateLength = bundle.getDouble("SelectTemplateLength", 0.0);
        templateStartRadius = bundle.getDouble("SelectTemplateStartRadius", 0.0);
        templateEndRadius = bundle.getDouble("SelectTemplateEndRadius", 0.0);
        templateDirection = bundle.getBoolean("SelectTemplateDirection", false);
        modifiedFlag = bundle.getInt("modified", 0);
    }

    /**
     * 根据传入数据，界面修改及赋值
     */
    private void applyTemplateToViews(){
        if( multipleTemplateId == 2){
            // Turns the int that returnElementResult stored with swigValue back into the enum.
            elementType = ElementType.swigToEnum(templateType);
            switch (elementType){
                case ELEMENT_TYPE_LINE:
                    // The listener is already attached, so the check inside fires it once more.
                    // dataLoaded is still -1 at that point, so for mode 2 the listener skips its
                    // layout code and this switch sets visibility itself.
                    onCheckedChanged(elementTypeGroup, R.id.radioLine);
                    findViewById(R.id.layoutStartAll).setVisibility(View.GONE);
                    findViewById(R.id.layoutEndAll).setVisibility(View.GONE);
                    findViewById(R.id.layoutPrejudiced).setVisibility(View.GONE);
                    break;
                case ELEMENT_TYPE_CIRCLE:
                    onCheckedChanged(elementTypeGroup, R.id.radioCurve);
                    // Checking the radio runs the listener, which sets prejudicedRight to match
                    // templateDirection.
                    if(templateDirection)
                        prejudicedGroup.check(R.id.radioPrejudicedRight);
                    else
                        prejudicedGroup.check(R.id.radioPrejudicedLeft);
                    findViewById(R.id.layoutStartAll).setVisibility(View.VISIBLE);
                    findViewById(R.id.layoutStart).setVisibility(View.GONE);
                    findViewById(R.id.layoutEndAll).setVisibility(View.GONE);
                    findViewById(R.id.layoutPrejudiced).setVisibility(View.VISIBLE);
                    break;
                case ELEMENT_TYPE_EASE:
                    onCheckedChanged(elementTypeGroup, R.id.radioBufferCurve);
                    if(templateDirection)
                        prejudicedGroup.check(R.id.radioPrejudicedRight);
                    else
                        prejudicedGroup.check(R.id.radioPrejudicedLeft);
                    findViewById(R.id.layoutStart).setVisibility(View.VISIBLE);
                    findViewById(R.id.layoutStartAll).setVisibility(View.VISIBLE);
                    findViewById(R.id.layoutEndAll).setVisibility(View.VISIBLE);
                    findViewById(R.id.layoutPrejudiced).setVisibility(View.VISIBLE);
                    CheckBox startCheckBox = findViewById(R.id.checkBoxStart);
                    CheckBox endCheckBox=findViewById(R.id.checkBoxEnd);
                    // A stored radius of -1 re-checks its box; the box's listener writes "-1" and
                    // disables the field, and the text is then reformatted below.
                    if(templateStartRadius==-1){
                        startCheckBox.setChecked(true);
                    }
                    if(templateEndRadius==-1){
                        endCheckBox.setChecked(true);
                    }
                    break;
                default:
                    break;
            }
            // Formats each value by the configured number format. A checked radius box ends up
            // showing the formatted -1.
            lengthEdit.setText(ConverterUtils.getValueStringByConfig(templateLength));
            startRadiusEdit.setText(ConverterUtils.getValueStringByConfig(templateStartRadius));
            endRadiusEdit.setText(ConverterUtils.getValueStringByConfig(templateEndRadius));
            //长度框 光标移至末尾
            lengthEdit.setSelection(lengthEdit.getText().length());

            // From now on, type changes made by the user also update the layouts.
            dataLoaded = 1;
        }
    }

    private void returnElementResult(){
        // Length is required for every type, but the start radius only for a circle; nothing is
        // checked for an ease curve.
        if(lengthEdit.getText().toString().isEmpty()){
            showTipsInfo(getString(R.string.PleseInputPara));
            return ;
        }
        if(startRadiusEdit.getText().toString().isEmpty() && elementType == ElementType.ELEMENT_TYPE_CIRCLE){
            showTipsInfo(getString(R.string.PleseInputPara));
            return ;
        }

        templateLength = ValueUtils.StringToDouble(lengthEdit.getText().toString());
        templateStartRadius = ValueUtils.StringToDouble(startRadiusEdit.getText().toString());
        templateEndRadius = ValueUtils.StringToDouble(endRadiusEdit.getText().toString());
        // Angle text in the system angle format is converted back to a number here, so the angle
        // is read even when the field is disabled.
        templateAngle = AngleData.Companion.fromSysFormat(angleEdit.getText().toString(), false);

        // Example: the box is checked, so "modified" is 1 and the caller treats the angle as
        // entered by the user rather than calculated.
        if (angleCheckBox.isChecked()) {
            modifiedFlag = 1;
        } else {
            modifiedFlag = 0;
        }

        Intent intent = new Intent();
        Bundle bundle=new Bundle();
        bundle.putInt("MultipleTemplateIdentifier", multipleTemplateId);
        bundle.putInt("SelectTemplateType", elementType.swigValue());
        bundle.putInt("modified", modifiedFlag);
        bundle.putDouble("SelectTemplateLength", templateLength);
        bundle.putDouble("SelectTemplateStartRadius", templateStartRadius);
        bundle.putDouble("SelectTemplateEndRadius", templateEndRadius);
        // Direction comes from the current radio choice, not from the incoming templateDirection.
        bundle.putBoolean("SelectTemplateDirection", prejudicedRight);
        bundle.putDouble("SelectTemplateAngle",templateAngle);
        intent.putExtras(bundle);
        RoadDesign4AddElementActivity.this.setResult(Activity.RESULT_OK,intent);
        super.finish();
    }

    /**
     * 初始化界面
     */
    private void initView(){
        elementTypeGroup = findViewById(R.id.radioGroupElementItemInfoType);
        prejudicedGroup = findViewById(R.id.radioGroupPrejudicedType);
        CheckBox startCheckBox = findViewById(R.id.checkBoxStart);
        CheckBox endCheckBox=findViewById(R.id.checkBoxEnd);
        angleCheckBox = findViewById(R.id.checkBoxAngle);

        CustomTitleBar titleBar= findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);

        // No listener is attached yet, so these checks do not call onCheckedChanged. The defaults
        // still match elementType LINE below and prejudicedRight false.
        if(multipleTemplateId == 1 || multipleTemplateId == 11) {
            elementTypeGroup.check(R.id.radioLine);
            prejudicedGroup.check(R.id.radioPrejudicedLeft);
        }

        if(elementTypeGroup != null)
            elementTypeGroup.setOnCheckedChangeListener(this);
        if(prejudicedGroup != null)
            prejudicedGroup.setOnCheckedChangeListener(this);

        if(startCheckBox != null)
            startCheckBox.setOnCheckedChangeListener(this);
        if(endCheckBox != null)
            endCheckBox.setOnCheckedChangeListener(this);
        if (angleCheckBox != null)
            angleCheckBox.setOnCheckedChangeListener(this);

        // Default type; in edit mode applyTemplateToViews replaces it.
        elementType = ElementType.ELEMENT_TYPE_LINE;
        lengthEdit = (EditText)findViewById(R.id.textViewControlCollectValue_1);
        startRadiusEdit = (EditText)findViewById(R.id.textViewControlCollectValue_2);
        endRadiusEdit = (EditText)findViewById(R.id.textViewControlCollectValue_3);
        angleEdit = (CustomEditTextForNumeral) findViewById(R.id.textViewAngle);
        ProgramConfigWrapper config = ProgramConfigWrapper.GetInstance(null);
        // Unit setting 0 gets an empty display pattern; any other unit shows the
        // degree-minute-second pattern.
        if (config.getUnitAngle() == 0) {
            angleEdit.SetShowString("");
        } else {
            angleEdit.SetShowString("+000°00′00.0000″");
        }
        angleEdit.setEnabled(false);

        Bundle bundle = this.getIntent().getExtras();
        // Defaults to true when the extra is absent. True locks the angle row and hides its
        // checkbox, so the returned modifiedFlag is 0.
        Boolean selectSecond = bundle.getBoolean("SelectSecond", true);

        // templateAngle is already loaded because loadTemplateArguments ran first.
        String value = new AngleData(templateAngle, AngleData.AngleType.NONE).toSysFormatStr(false);
        angleEdit.setText(value);

        if (selectSecond) {
            findViewById(R.id.LinearAngle).setEnabled(false);
            angleCheckBox.setVisibility(View.GONE);
            findViewById(R.id.textViewStartPointAngle).setVisibility(View.VISIBLE);
        } else {
            // Restoring the checked state fires the listener, which enables angleEdit when
            // modifiedFlag was 1.
            angleCheckBox.setChecked(modifiedFlag == 1);
        }
        findViewById(R.id.buttonSure).setOnClickListener(this);

        // Must come last: it needs the edit fields assigned and the listeners attached.
        applyTemplateToViews();
    }
    //endregion

    //region 重写父类方法
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if(group.getId() == R.id.radioGroupElementItemInfoType){
            // RadioGroup.check returns without notifying when the id is already checked, so calls
            // from this listener do not recurse.
            group.check(checkedId);
            if(checkedId == R.id.radioLine) {
                elementType = ElementType.ELEMENT_TYPE_LINE;
                // Visibility changes only in add mode or after a template has loaded, so the
                // partial setup during edit-mode loading is left alone.
                if(multipleTemplateId == 1 || dataLoaded == 1|| multipleTemplateId == 11) {
                    findViewById(R.id.layoutStartAll).setVisibility(View.GONE);
                    findViewById(R.id.layoutEndAll).setVisibility(View.GONE);
                    findViewById(R.id.layoutPrejudiced).setVisibility(View.GONE);
                }
            }
            else if(checkedId == R.id.radioCurve) {
                elementType = ElementType.ELEMENT_TYPE_CIRCLE;
                if(multipleTemplateId == 1 || dataLoaded == 1|| multipleTemplateId == 11) {
                    //圆曲线 起点半径可编辑 终点半径不可编辑
                    findViewById(R.id.layoutStartAll).setVisibility(View.VISIBLE);
                    // A circle has a single radius, so the start-radius checkbox row and the whole
                    // end section are hidden.
                    findViewById(R.id.layoutStart).setVisibility(View.GONE);
                    findViewById(R.id.layoutEndAll).setVisibility(View.GONE);
                    findViewById(R.id.layoutPrejudiced).setVisibility(View.VISIBLE);
                    startRadiusEdit.setEnabled(true);
                }
            }else if(checkedId == R.id.radioBufferCurve) {
                elementType = ElementType.ELEMENT_TYPE_EASE;
                // An ease curve shows the start and end sections and the direction choice.
                if(multipleTemplateId == 1 || dataLoaded == 1|| multipleTemplateId == 11) {
                    findViewById(R.id.layoutStart).setVisibility(View.VISIBLE);
                    findViewById(R.id.layoutStartAll).setVisibility(View.VISIBLE);
                    findViewById(R.id.layoutEndAll).setVisibility(View.VISIBLE);
                    findViewById(R.id.layoutPrejudiced).setVisibility(View.VISIBLE);
                }
            }
        }
        else if(group.getId() == R.id.radioGroupPrejudicedType){
            // Only this field carries the direction into the result; the radio buttons themselves
            // are not read on confirm.
            if(checkedId == R.id.radioPrejudicedLeft){
                prejudicedRight = false;
            }
            else if(checkedId == R.id.radioPrejudicedRight){
                prejudicedRight = true;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button is routed here; other clicks are ignored.
        if(view.getId() == R.id.buttonSure)
            returnElementResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_design_4_add_element);
        // Extras must be read before initView uses them.
        loadTemplateArguments();
        initView();
    }

    //endregion

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(compoundButton.getId() == R.id.checkBoxStart){
           if(b){
               // The text "-1" is what returnElementResult parses and what applyTemplateToViews
               // looks for to re-check the box when editing.
               startRadiusEdit.setText("-1");
               startRadiusEdit.setEnabled(false);
           }
           else{
               // Unchecking clears the field, so a new radius must be typed.
               startRadiusEdit.setText("");
               startRadiusEdit.setEnabled(true);
           }
        }
        else if(compoundButton.getId() == R.id.checkBoxEnd){
            if(b){
                endRadiusEdit.setText("-1");
                endRadiusEdit.setEnabled(false);
            }
            else{
                endRadiusEdit.setText("");
                endRadiusEdit.setEnabled(true);
            }
        }
        else if (compoundButton.getId() == R.id.checkBoxAngle) {
            // The angle field can only be edited while the box is checked.
            if (b) {
                angleEdit.setEnabled(true);
            } else {
                angleEdit.setEnabled(false);
            }
        }
    }
}
