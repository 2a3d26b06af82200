/*
 * A top toolbar for step-by-step graph drawing: it inflates its own layout, shows a prompt for the
 * current input step, and offers back, finish and radius-confirm buttons. Drawing code calls
 * setTip when a geometry type is chosen. It calls updateStepTip after each input, passing the
 * shape type and the zero-based step; this sets the prompt text and shows or hides the back,
 * finish and radius controls. Button clicks go through onClick to one ToolbarListener, and a
 * confirmed radius is converted to a double before it is passed on.
 */
package com.garnovex.daldelin.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.oda.consts.GraphDrawType;

/**
 * Acts as its own click handler, so each button registered in initView lands in onClick and is
 * told apart by view id.
 */
public class SurveyGraphTopToolbarView extends LinearLayout implements View.OnClickListener {

    private TextView tipText;
    private ImageView backButton;
    private ImageView successButton;
    private LinearLayout drawTypeSelect;

    /**
     * Receives back, finish and radius events; it can be assigned directly or through
     * setOnClickListener(ToolbarListener). While it is null, button clicks do nothing, and that
     * includes the empty-radius check.
     */
    public ToolbarListener listener = null;
    private LinearLayout radiusLayout;
    /**
     * Holds the raw radius text; it is read by getRadius and converted only when the confirm
     * button is pressed.
     */
    private EditText radiusEdit;

    /**
     * Every constructor ends in initView, so the child views exist whether the view is created
     * from code or from XML.
     */
    public SurveyGraphTopToolbarView(Context context) {
        super(context);
        initView(context);
    }

    public SurveyGraphTopToolbarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    public SurveyGraphTopToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    public SurveyGraphTopToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates straight into this LinearLayout (attachToRoot is true), so the layout's
        // children become this view's children and the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.survey_graph_top_toolbar, SurveyGraphTopToolbarView.this, true);
        tipText = findViewById(R.id.tv_layer_operation);
        backButton = findViewById(R.id.button_back);
        successButton = findViewById(R.id.button_success);
        drawTypeSelect = findViewById(R.id.llDrawTypeSelect);
        radiusLayout = findViewById(R.id.llRadius);
        radiusEdit = findViewById(R.id.etRadius);
        tipText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        successButton.setOnClickListener(this);
        findViewById(R.id.ibRadiusSure).setOnClickListener(this);
    }

    /**
     * 对不同几何单元类型、不同输入步骤显示不同提示
     * @param type 几何类型
     * @param step 输入步骤，从0开始
     */
    public void updateStepTip(GraphDrawType type, int step){
        // Each case sets the prompt and the finish button for the given step; a step that a case
        // does not list leaves the prompt as it was. The back button is set after the switch, for
        // every type.
        switch (type){
            case LINE:
                // LINE takes two points. Step 1 asks for the next point and leaves the finish
                // button as it is; any other step goes back to the first-point prompt and hides
                // finish.
                if(step == 1){
                    tipText.setText(R.string.cad_element_type_next_point);
                }else{
                    tipText.setText(R.string.cad_element_type_first_point);
                    setBtnSuccessVisibility(false);
                }
                break;
            case MULTILINE:
            case POLYGON:
                if(step==0){
                    tipText.setText(R.string.cad_element_type_first_point);
                    setBtnSuccessVisibility(false);
                } else {
                    tipText.setText(R.string.cad_element_type_next_point);
                    // Finish appears once enough points exist: POLYGON from step 3 (step > 2),
                    // MULTILINE from step 2 (step > 1). For example, POLYGON at step 2 shows the
                    // next-point prompt with finish hidden, and at step 3 finish is shown.
                    if(type == GraphDrawType.POLYGON){
                        if(step > 2){
                            setBtnSuccessVisibility(true);
                        }else {
                            setBtnSuccessVisibility(false);
                        }
                    } else if(type == GraphDrawType.MULTILINE){
                        if(step > 1){
                            setBtnSuccessVisibility(true);
                        }else {
                            setBtnSuccessVisibility(false);
                        }
                    }
                }
                break;

            // SQUARE prompts only for two corners; steps above 1 keep the current prompt and
            // finish visibility.
            case SQUARE:
                if(step == 0){
                    tipText.setText(R.string.cad_element_type_first_corner_point);
                    setBtnSuccessVisibility(false);
                } else if(step == 1){
                    tipText.setText(R.string.cad_element_type_second_corner_point);
                    setBtnSuccessVisibility(false);
                }
                break;
            case SQUARECENTER:
                // SQUARECENTER asks for a first point, a width point and a center; from step 3 on
                // the prompt is kept and only the finish button is shown.
                if(step == 0){
                    tipText.setText(R.string.cad_element_type_first_point);
                    setBtnSuccessVisibility(false);
                }else if(step == 1){
                    tipText.setText(R.string.cad_element_type_width_point);
                    setBtnSuccessVisibility(false);
                }else if(step == 2){
                    tipText.setText(R.string.cad_element_type_center_point);
                    setBtnSuccessVisibility(false);
                }else{
                    setBtnSuccessVisibility(true);
                }
                break;
            // RECT and RECTCENTER each take three inputs, at steps 0 to 2, and keep finish hidden.
            case RECT:
                if(step == 0){
                    tipText.setText(R.string.cad_element_type_origin_point);
                    setBtnSuccessVisibility(false);
                } else if(step == 1){
                    tipText.setText(R.string.cad_element_type_width_point);
                    setBtnSuccessVisibility(false);
                }else if(step == 2){
                    tipText.setText(R.string.cad_element_type_height_point);
                    setBtnSuccessVisibility(false);
                }
                break;
            case RECTCENTER:
                if(step == 0){
                    tipText.setText(R.string.cad_element_type_center_point);
                    setBtnSuccessVisibility(false);
                } else if(step == 1){
                    tipText.setText(R.string.cad_element_type_width_point);
                    setBtnSuccessVisibility(false);
                }else if(step == 2){
                    tipText.setText(R.string.cad_element_type_height_point);
                    setBtnSuccessVisibility(false);
                }
                break;
            case CIRCLE:
                // CIRCLE takes a center and then a typed radius. From step 1 on, the radius row
                // stays visible with the radius prompt; step 0 hides it again.
                if(step == 0){
                    tipText.setText(R.string.cad_element_type_center_point);
                    setBtnSuccessVisibility(false);
                    setLlRadiusVisibility(false);
                } else if(step == 1){
                    tipText.setText(R.string.RoadDesignIntersectItemInfoRadius);
                    setBtnSuccessVisibility(false);
                    setLlRadiusVisibility(true);

                }else {
                    tipText.setText(R.string.RoadDesignIntersectItemInfoRadius);
                    setBtnSuccessVisibility(false);
                    setLlRadiusVisibility(true);
                }
                break;
            case CIRCLE3P:
            case ARC:
                // CIRCLE3P and ARC both take three points, at steps 0 to 2, and keep finish
                // hidden.
                if(step == 0){
                    tipText.setText(R.string.cad_element_type_first_point);
                    setBtnSuccessVisibility(false);
                } else if(step == 1){
                    tipText.setText(R.string.cad_element_type_second_point);
                    setBtnSuccessVisibility(false);
                }else if(step == 2){
                    tipText.setText(R.string.cad_element_type_third_point);
                    setBtnSuccessVisibility(false);
                }
                break;
            case SPLINECURVES:
                if(step==0){
                    tipText.setText(R.string.cad_element_type_first_point);
                    setBtnSuccessVisibility(false);
                } else {
                    tipText.setText(R.string.cad_element_type_next_point);
                    // SPLINECURVES shows finish from step 3 on, as POLYGON does.
                    if(step > 2){
                        setBtnSuccessVisibility(true);
                    }else {
                        setBtnSuccessVisibility(false);
                    }

                }
                break;
            case Multiply_Line_Survey:
                // Multiply_Line_Survey shows the undo text and the back button, but the block
                // after the switch still hides back at step 0.
                tipText.setText(R.string.button_undo);
                backButton.setVisibility(View.VISIBLE);
                setBtnSuccessVisibility(false);
                break;
            default:
                break;
        }
        // Back is hidden on the first step and shown on all others. This runs last, so it
        // overrides every case above, Multiply_Line_Survey included.
        if(step == 0){
            backButton.setVisibility(View.GONE);
        }else{
            backButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the raw text without trimming; onClick treats an empty string as no radius entered.
     */
    public String getRadius() {
        return radiusEdit.getText().toString();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if(viewId == R.id.button_back){
            if (listener != null) {
                listener.onBack();
            }
        }else if(viewId == R.id.button_success){
            if (listener != null) {
                listener.onSuccess();
            }
        }else if(viewId == R.id.ibRadiusSure){
            if (listener != null) {
                if(getRadius().isEmpty()){
                    Toast toast=Toast.makeText(getContext(), R.string.cad_entity_type_circle_2p_radius_tip, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }else {
                    try {
                        double radius = ConverterUtils.getMeterFromSysUnitByConfig(getRadius());
                        listener.onRadiusConfirmed(radius);
                    } catch (Exception e) {
                        ToastUtils.showShort(AppContextHelper.getStringById(R.string.cad_entity_type_circle_2p_radius_tip));
                        e.toString();
                    }
                }
            }
        }
    }
    /**
     * GONE removes the finish button from the layout instead of leaving an empty gap.
     */
    public void setBtnSuccessVisibility(boolean visible) {
        successButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLlRadiusVisibility(boolean visible) {
        radiusLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Overloads View.setOnClickListener rather than overriding it. It only stores the toolbar
     * listener that onClick uses; this view stays the click handler of its buttons.
     */
    public void setOnClickListener(ToolbarListener listener) {
        this.listener = listener;
    }

    /**
     * 设置默认提示
     */
    public void setTip(GraphDrawType type) {
        // Resets the prompt to the first step of a newly chosen type and hides back; the finish
        // button and the radius row keep their visibility. POINT clears the prompt, while
        // SQUARECENTER, Multiply_Line_Survey and any other unlisted type change nothing.
        switch (type) {
            case LINE:
                tipText.setText(R.string.cad_element_type_first_point);
                backButton.setVisibility(View.GONE);
                break;
            case MULTILINE:
                tipText.setText(R.string.cad_element_type_first_point);
                backButton.setVisibility(View.GONE);
                break;
            case POLYGON:
                tipText.setText(R.string.cad_element_type_first_point);
                backButton.setVisibility(View.GONE);
                break;
            case SQUARE:
                tipText.setText(R.string.cad_element_type_first_corner_point);
                backButton.setVisibility(View.GONE);
                break;
            case RECT:
                tipText.setText(R.string.cad_element_type_origin_point);
                backButton.setVisibility(View.GONE);
                break;
            case RECTCENTER:
                tipText.setText(R.string.cad_element_type_center_point);
                backButton.setVisibility(View.GONE);
                break;
            case CIRCLE:
                tipText.setText(R.string.cad_element_type_center_point);
                backButton.setVisibility(View.GONE);
                break;
            case CIRCLE3P:
                tipText.setText(R.string.cad_element_type_first_point);
                backButton.setVisibility(View.GONE);
                break;
            case ARC:
                tipText.setText(R.string.cad_element_type_first_point);
                backButton.setVisibility(View.GONE);
                break;
            case SPLINECURVES:
                tipText.setText(R.string.cad_element_type_first_point);
                backButton.setVisibility(View.GONE);
                break;
            case POINT:
                tipText.setText("");
                backButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
    /**
     * onBack comes from the back button and onSuccess from the finish button. onRadiusConfirmed
     * gets the converted radius after a non-empty entry converts without an exception.
     */
    public interface ToolbarListener{
        void onBack();
        void onRadiusConfirmed(double radius);
        void onSuccess();
    }
}
