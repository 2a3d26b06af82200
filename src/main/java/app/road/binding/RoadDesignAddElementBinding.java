/*
 * Gives typed, non-null access to the views of the activity_road_design_4_add_element layout. Both
 * inflate methods create the view tree and pass its root to bind, and bind can also be called on
 * an existing tree from that layout. bind checks each required child id in a fixed order and
 * either builds the binding with all references or throws, naming the first id it could not find.
 * The private constructor only stores the references, so every instance holds exactly the views
 * present when bind ran. The root and all public fields are final and never null on a returned
 * binding.
 */
package app.road.binding;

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

import com.garnovex.customwidget.widget.CustomEditTextForNumeral;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.daldelin_road.R;

/**
 * Exists only in a fully bound state: bind refuses to build an instance unless every view below
 * was found, so no field needs a null check.
 */
public final class RoadDesignAddElementBinding implements ViewBinding {
    /**
     * The top of the inflated tree, exposed through getRoot and cast from the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bound from the id LinearAngle; both the name and the case differ from this field, and the
     * local variable in bind is called linearAngle.
     */
    @NonNull
    public final LinearLayout linearAngleLayout;

    @NonNull
    public final LinearLayout linearLayout01;

    /**
     * Bound from the id TextView01, which starts with a capital letter unlike the field.
     */
    @NonNull
    public final TextView textView01;

    @NonNull
    public final Button buttonSure;

    @NonNull
    public final CheckBox checkBoxAngle;

    @NonNull
    public final CheckBox checkBoxEnd;

    @NonNull
    public final CheckBox checkBoxStart;

    @NonNull
    public final LinearLayout layoutEnd;

    @NonNull
    public final LinearLayout layoutEndAll;

    @NonNull
    public final LinearLayout layoutEndEdit;

    @NonNull
    public final LinearLayout layoutIsShowUseCorrectionParam;

    @NonNull
    public final LinearLayout layoutPrejudiced;

    @NonNull
    public final LinearLayout layoutStart;

    @NonNull
    public final LinearLayout layoutStartAll;

    @NonNull
    public final LinearLayout layoutStartEdit;

    @NonNull
    public final RadioButton radioBufferCurve;

    @NonNull
    public final RadioButton radioCurve;

    @NonNull
    public final RadioGroup radioGroupElementItemInfoType;

    @NonNull
    public final RadioGroup radioGroupPrejudicedType;

    @NonNull
    public final RadioButton radioLine;

    @NonNull
    public final RadioButton radioPrejudicedLeft;

    @NonNull
    public final RadioButton radioPrejudicedRight;

    @NonNull
    public final ScrollView scrollView1;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Despite its name this is a CustomEditTextForNumeral, not a plain TextView, so it offers that
     * widget's own methods.
     */
    @NonNull
    public final CustomEditTextForNumeral textViewAngle;

    /**
     * The three fields from here on are EditTextWithDeleteButton widgets bound from ids that end
     * in _1, _2 and _3; the underscore is dropped in the field names.
     */
    @NonNull
    public final EditTextWithDeleteButton textViewControlCollectValue1;

    @NonNull
    public final EditTextWithDeleteButton textViewControlCollectValue2;

    @NonNull
    public final EditTextWithDeleteButton textViewControlCollectValue3;

    @NonNull
    public final TextView textViewStartPointAngle;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private, so only bind can build an instance after checking every argument. The parameters
     * come in the same order as the fields, and bind passes them in that order. Adding a view
     * means changing the field, this parameter list, the assignments and the call in bind
     * together.
     */
    private RoadDesignAddElementBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout linearAngleLayout, @NonNull LinearLayout linearLayout01,
            @NonNull TextView textView01, @NonNull Button buttonSure, @NonNull CheckBox checkBoxAngle,
            @NonNull CheckBox checkBoxEnd, @NonNull CheckBox checkBoxStart,
            @NonNull LinearLayout layoutEnd, @NonNull LinearLayout layoutEndAll,
            @NonNull LinearLayout layoutEndEdit, @NonNull LinearLayout layoutIsShowUseCorrectionParam,
            @NonNull LinearLayout layoutPrejudiced, @NonNull LinearLayout layoutStart,
            @NonNull LinearLayout layoutStartAll, @NonNull LinearLayout layoutStartEdit,
            @NonNull RadioButton radioBufferCurve, @NonNull RadioButton radioCurve,
            @NonNull RadioGroup radioGroupElementItemInfoType,
            @NonNull RadioGroup radioGroupPrejudicedType, @NonNull RadioButton radioLine,
            @NonNull RadioButton radioPrejudicedLeft, @NonNull RadioButton radioPrejudicedRight,
            @NonNull ScrollView scrollView1, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull CustomEditTextForNumeral textViewAngle,
            @NonNull EditTextWithDeleteButton textViewControlCollectValue1,
            @NonNull EditTextWithDeleteButton textViewControlCollectValue2,
            @NonNull EditTextWithDeleteButton textViewControlCollectValue3,
            @NonNull TextView textViewStartPointAngle, @NonNull CustomTitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.linearAngleLayout = linearAngleLayout;
        this.linearLayout01 = linearLayout01;
        this.textView01 = textView01;
        this.buttonSure = buttonSure;
        this.checkBoxAngle = checkBoxAngle;
        this.checkBoxEnd = checkBoxEnd;
        this.checkBoxStart = checkBoxStart;
        this.layoutEnd = layoutEnd;
        this.layoutEndAll = layoutEndAll;
        this.layoutEndEdit = layoutEndEdit;
        this.layoutIsShowUseCorrectionParam = layoutIsShowUseCorrectionParam;
        this.layoutPrejudiced = layoutPrejudiced;
        this.layoutStart = layoutStart;
        this.layoutStartAll = layoutStartAll;
        this.layoutStartEdit = layoutStartEdit;
        this.radioBufferCurve = radioBufferCurve;
        this.radioCurve = radioCurve;
        this.radioGroupElementItemInfoType = radioGroupElementItemInfoType;
        this.radioGroupPrejudicedType = radioGroupPrejudicedType;
        this.radioLine = radioLine;
        this.radioPrejudicedLeft = radioPrejudicedLeft;
        this.radioPrejudicedRight = radioPrejudicedRight;
        this.scrollView1 = scrollView1;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textViewAngle = textViewAngle;
        this.textViewControlCollectValue1 = textViewControlCollectValue1;
        this.textViewControlCollectValue2 = textViewControlCollectValue2;
        this.textViewControlCollectValue3 = textViewControlCollectValue3;
        this.textViewStartPointAngle = textViewStartPointAngle;
        this.titleBar = titleBar;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and without attaching; the caller places the returned root itself.
     */
    @NonNull
    public static RoadDesignAddElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root, which bind
     * expects. When a parent is given it only supplies layout params unless attachToParent asks
     * for the root to be added.
     */
    @NonNull
    public static RoadDesignAddElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_road_design_4_add_element, parent, false);
        // addView is called on parent directly, so parent must be non-null whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoadDesignAddElementBinding bind(@NonNull View rootView) {
        // Tracks the id most recently looked up, so after a failed lookup it still holds the id of
        // the view that was not found.
        int id;
        // Labeled block used as one exit for every failed lookup: a break skips the return and
        // reaches the exception below. Views are checked in the order written here, so only the
        // first missing one is reported. For example, if both checkBoxEnd and titleBar are absent,
        // the message names checkBoxEnd and the later lookups never run.
        missingId: {
            id = R.id.LinearAngle;
            // findChildViewById searches the views below rootView, so a required view must be
            // inside the root and cannot be the root itself.
            LinearLayout linearAngle = ViewBindings.findChildViewById(rootView, id);
            if (linearAngle == null) {
                break missingId;
            }

            id = R.id.LinearLayout01;
            LinearLayout linearLayout01 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout01 == null) {
                break missingId;
            }

            id = R.id.TextView01;
            TextView textView01 = ViewBindings.findChildViewById(rootView, id);
            if (textView01 == null) {
                break missingId;
            }

            id = R.id.buttonSure;
            Button buttonSure = ViewBindings.findChildViewById(rootView, id);
            if (buttonSure == null) {
                break missingId;
            }

            id = R.id.checkBoxAngle;
            CheckBox checkBoxAngle = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxAngle == null) {
                break missingId;
            }

            id = R.id.checkBoxEnd;
            CheckBox checkBoxEnd = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxEnd == null) {
                break missingId;
            }

            id = R.id.checkBoxStart;
            CheckBox checkBoxStart = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxStart == null) {
                break missingId;
            }

            id = R.id.layoutEnd;
            LinearLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
            if (layoutEnd == null) {
                break missingId;
            }

            id = R.id.layoutEndAll;
            LinearLayout layoutEndAll = ViewBindings.findChildViewById(rootView, id);
            if (layoutEndAll == null) {
                break missingId;
            }

            id = R.id.layoutEndEdit;
            LinearLayout layoutEndEdit = ViewBindings.findChildViewById(rootView, id);
            if (layoutEndEdit == null) {
                break missingId;
            }

            id = R.id.layoutIsShowUseCorrectionParam;
            LinearLayout layoutIsShowUseCorrectionParam = ViewBindings.findChildViewById(rootView, id);
            if (layoutIsShowUseCorrectionParam == null) {
                break missingId;
            }

            id = R.id.layoutPrejudiced;
            LinearLayout layoutPrejudiced = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrejudiced == null) {
                break missingId;
            }

            id = R.id.layoutStart;
            LinearLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
            if (layoutStart == null) {
                break missingId;
            }

            id = R.id.layoutStartAll;
            LinearLayout layoutStartAll = ViewBindings.findChildViewById(rootView, id);
            if (layoutStartAll == null) {
                break missingId;
            }

            id = R.id.layoutStartEdit;
            LinearLayout layoutStartEdit = ViewBindings.findChildViewById(rootView, id);
            if (layoutStartEdit == null) {
                break missingId;
            }

            id = R.id.radioBufferCurve;
            RadioButton radioBufferCurve = ViewBindings.findChildViewById(rootView, id);
            if (radioBufferCurve == null) {
                break missingId;
            }

            id = R.id.radioCurve;
            RadioButton radioCurve = ViewBindings.findChildViewById(rootView, id);
            if (radioCurve == null) {
                break missingId;
            }

            id = R.id.radioGroupElementItemInfoType;
            RadioGroup radioGroupElementItemInfoType = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupElementItemInfoType == null) {
                break missingId;
            }

            id = R.id.radioGroupPrejudicedType;
            RadioGroup radioGroupPrejudicedType = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupPrejudicedType == null) {
                break missingId;
            }

            id = R.id.radioLine;
            RadioButton radioLine = ViewBindings.findChildViewById(rootView, id);
            if (radioLine == null) {
                break missingId;
            }

            id = R.id.radioPrejudicedLeft;
            RadioButton radioPrejudicedLeft = ViewBindings.findChildViewById(rootView, id);
            if (radioPrejudicedLeft == null) {
                break missingId;
            }

            id = R.id.radioPrejudicedRight;
            RadioButton radioPrejudicedRight = ViewBindings.findChildViewById(rootView, id);
            if (radioPrejudicedRight == null) {
                break missingId;
            }

            id = R.id.scrollView1;
            ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView1 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textViewAngle;
            CustomEditTextForNumeral textViewAngle = ViewBindings.findChildViewById(rootView, id);
            if (textViewAngle == null) {
                break missingId;
            }

            // The id for this field ends in _1; the field drops the underscore, so search the
            // layout for the underscored id.
            id = R.id.textViewControlCollectValue_1;
            EditTextWithDeleteButton textViewControlCollectValue1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewControlCollectValue1 == null) {
                break missingId;
            }

            id = R.id.textViewControlCollectValue_2;
            EditTextWithDeleteButton textViewControlCollectValue2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewControlCollectValue2 == null) {
                break missingId;
            }

            id = R.id.textViewControlCollectValue_3;
            EditTextWithDeleteButton textViewControlCollectValue3 = ViewBindings.findChildViewById(rootView, id);
            if (textViewControlCollectValue3 == null) {
                break missingId;
            }

            id = R.id.textViewStartPointAngle;
            TextView textViewStartPointAngle = ViewBindings.findChildViewById(rootView, id);
            if (textViewStartPointAngle == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast to LinearLayout here, so
            // a tree rooted in another view type fails with ClassCastException after all ids were
            // found.
            return new RoadDesignAddElementBinding((LinearLayout) rootView, linearAngle, linearLayout01,
                    textView01, buttonSure, checkBoxAngle, checkBoxEnd, checkBoxStart, layoutEnd,
                    layoutEndAll, layoutEndEdit, layoutIsShowUseCorrectionParam, layoutPrejudiced,
                    layoutStart, layoutStartAll, layoutStartEdit, radioBufferCurve, radioCurve,
                    radioGroupElementItemInfoType, radioGroupPrejudicedType, radioLine,
                    radioPrejudicedLeft, radioPrejudicedRight, scrollView1, textView3, textView4,
                    textViewAngle, textViewControlCollectValue1, textViewControlCollectValue2,
                    textViewControlCollectValue3, textViewStartPointAngle, titleBar);
        }
        // Converts the numeric id of the first missing view back to its resource name, so the
        // message ends with a readable id such as layoutStartEdit instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time with the name of the missing view, before any field could be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
