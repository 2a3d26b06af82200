/*
 * Gives typed, non-null access to the views of the activity_road_design_add_coordinate layout, so
 * screen code does not repeat id lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind directly on a view tree already inflated
 * from that layout. bind looks up every required child id in a fixed order. Only when all of them
 * are found does it call the private constructor, which stores the references; otherwise it throws
 * before any binding object exists. All fields are final, so a binding keeps pointing at the tree
 * it was built from.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.daldelin_road.R;

/**
 * An instance exists only after bind has found every view below, so no public field is ever null
 * and callers need no null checks before using them.
 */
public final class RoadDesignAddCoordinateBinding implements ViewBinding {
    /**
     * The top of the inflated tree, exposed only through getRoot; it is the same object bind
     * received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bound from the id LayoutExternalobtain, whose spelling and case differ from the field name,
     * so search for that id when tracing this view in the layout.
     */
    @NonNull
    public final LinearLayout layoutExternalObtain;

    @NonNull
    public final LinearLayout linearLayout01;

    @NonNull
    public final Button btnRoadNext;

    @NonNull
    public final Button buttonSure;

    /**
     * The five entry fields from here on are EditTextWithDeleteButton widgets, each matched by an
     * id spelled the same as its field.
     */
    @NonNull
    public final EditTextWithDeleteButton edtEast;

    @NonNull
    public final EditTextWithDeleteButton edtNorth;

    @NonNull
    public final EditTextWithDeleteButton edtPrePointEast;

    @NonNull
    public final EditTextWithDeleteButton edtPrePointNorth;

    @NonNull
    public final EditTextWithDeleteButton edtRadius;

    /**
     * Bound from the id imageViewSrc_point; the underscore is dropped in the field name.
     */
    @NonNull
    public final ImageView imageViewSrcPoint;

    @NonNull
    public final LinearLayout layoutDirect;

    @NonNull
    public final LinearLayout layoutIsShowUseCorrectionParam;

    @NonNull
    public final LinearLayout layoutRadius;

    @NonNull
    public final RadioButton radioCurve;

    @NonNull
    public final RadioGroup radioGroupElementItemInfoType;

    @NonNull
    public final RadioButton radioLeft;

    @NonNull
    public final RadioButton radioLine;

    @NonNull
    public final RadioButton radioRight;

    @NonNull
    public final ScrollView scrollView1;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private, so instances come only from bind, which has already checked every argument; the
     * constructor does no checks of its own and only stores each reference in its field.
     */
    private RoadDesignAddCoordinateBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout layoutExternalObtain, @NonNull LinearLayout linearLayout01,
            @NonNull Button btnRoadNext, @NonNull Button buttonSure,
            @NonNull EditTextWithDeleteButton edtEast, @NonNull EditTextWithDeleteButton edtNorth,
            @NonNull EditTextWithDeleteButton edtPrePointEast,
            @NonNull EditTextWithDeleteButton edtPrePointNorth,
            @NonNull EditTextWithDeleteButton edtRadius, @NonNull ImageView imageViewSrcPoint,
            @NonNull LinearLayout layoutDirect, @NonNull LinearLayout layoutIsShowUseCorrectionParam,
            @NonNull LinearLayout layoutRadius, @NonNull RadioButton radioCurve,
            @NonNull RadioGroup radioGroupElementItemInfoType, @NonNull RadioButton radioLeft,
            @NonNull RadioButton radioLine, @NonNull RadioButton radioRight,
            @NonNull ScrollView scrollView1, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull CustomTitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.layoutExternalObtain = layoutExternalObtain;
        this.linearLayout01 = linearLayout01;
        this.btnRoadNext = btnRoadNext;
        this.buttonSure = buttonSure;
        this.edtEast = edtEast;
        this.edtNorth = edtNorth;
        this.edtPrePointEast = edtPrePointEast;
        this.edtPrePointNorth = edtPrePointNorth;
        this.edtRadius = edtRadius;
        this.imageViewSrcPoint = imageViewSrcPoint;
        this.layoutDirect = layoutDirect;
        this.layoutIsShowUseCorrectionParam = layoutIsShowUseCorrectionParam;
        this.layoutRadius = layoutRadius;
        this.radioCurve = radioCurve;
        this.radioGroupElementItemInfoType = radioGroupElementItemInfoType;
        this.radioLeft = radioLeft;
        this.radioLine = radioLine;
        this.radioRight = radioRight;
        this.scrollView1 = scrollView1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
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
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * itself.
     */
    @NonNull
    public static RoadDesignAddCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root and not the
     * parent. bind can therefore be run on that root. Passing parent still lets the inflater build
     * layout params for the root when it is not attached.
     */
    @NonNull
    public static RoadDesignAddCoordinateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_road_design_add_coordinate, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoadDesignAddCoordinateBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up. When a lookup fails, the block is left with this
        // still set, so the error path below names exactly the view that was not found.
        int id;
        // Labeled block used as a single early exit: every break skips the return and falls to the
        // error path, which avoids deep nesting. Lookups run in a fixed order, so if several views
        // are missing only the first in this order is reported. For example, with both edtEast and
        // titleBar absent, the message names edtEast.
        missingId: {
            id = R.id.LayoutExternalobtain;
            // findChildViewById searches the views below rootView, so each required view must sit
            // inside the root and cannot be the root itself.
            LinearLayout layoutExternalObtain = ViewBindings.findChildViewById(rootView, id);
            if (layoutExternalObtain == null) {
                break missingId;
            }

            id = R.id.LinearLayout01;
            LinearLayout linearLayout01 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout01 == null) {
                break missingId;
            }

            id = R.id.btnRoadNext;
            Button btnRoadNext = ViewBindings.findChildViewById(rootView, id);
            if (btnRoadNext == null) {
                break missingId;
            }

            id = R.id.buttonSure;
            Button buttonSure = ViewBindings.findChildViewById(rootView, id);
            if (buttonSure == null) {
                break missingId;
            }

            id = R.id.edtEast;
            EditTextWithDeleteButton edtEast = ViewBindings.findChildViewById(rootView, id);
            if (edtEast == null) {
                break missingId;
            }

            id = R.id.edtNorth;
            EditTextWithDeleteButton edtNorth = ViewBindings.findChildViewById(rootView, id);
            if (edtNorth == null) {
                break missingId;
            }

            id = R.id.edtPrePointEast;
            EditTextWithDeleteButton edtPrePointEast = ViewBindings.findChildViewById(rootView, id);
            if (edtPrePointEast == null) {
                break missingId;
            }

            id = R.id.edtPrePointNorth;
            EditTextWithDeleteButton edtPrePointNorth = ViewBindings.findChildViewById(rootView, id);
            if (edtPrePointNorth == null) {
                break missingId;
            }

            id = R.id.edtRadius;
            EditTextWithDeleteButton edtRadius = ViewBindings.findChildViewById(rootView, id);
            if (edtRadius == null) {
                break missingId;
            }

            id = R.id.imageViewSrc_point;
            ImageView imageViewSrcPoint = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSrcPoint == null) {
                break missingId;
            }

            id = R.id.layoutDirect;
            LinearLayout layoutDirect = ViewBindings.findChildViewById(rootView, id);
            if (layoutDirect == null) {
                break missingId;
            }

            id = R.id.layoutIsShowUseCorrectionParam;
            LinearLayout layoutIsShowUseCorrectionParam = ViewBindings.findChildViewById(rootView, id);
            if (layoutIsShowUseCorrectionParam == null) {
                break missingId;
            }

            id = R.id.layoutRadius;
            LinearLayout layoutRadius = ViewBindings.findChildViewById(rootView, id);
            if (layoutRadius == null) {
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

            id = R.id.radioLeft;
            RadioButton radioLeft = ViewBindings.findChildViewById(rootView, id);
            if (radioLeft == null) {
                break missingId;
            }

            id = R.id.radioLine;
            RadioButton radioLine = ViewBindings.findChildViewById(rootView, id);
            if (radioLine == null) {
                break missingId;
            }

            id = R.id.radioRight;
            RadioButton radioRight = ViewBindings.findChildViewById(rootView, id);
            if (radioRight == null) {
                break missingId;
            }

            id = R.id.scrollView1;
            ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView1 == null) {
                break missingId;
            }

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

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. rootView is cast to LinearLayout here, so a
            // tree whose root is another type fails with ClassCastException even though every id
            // was found.
            return new RoadDesignAddCoordinateBinding((LinearLayout) rootView,
                    layoutExternalObtain, linearLayout01, btnRoadNext, buttonSure, edtEast, edtNorth,
                    edtPrePointEast, edtPrePointNorth, edtRadius, imageViewSrcPoint, layoutDirect,
                    layoutIsShowUseCorrectionParam, layoutRadius, radioCurve,
                    radioGroupElementItemInfoType, radioLeft, radioLine, radioRight, scrollView1,
                    textView1, textView2, textView3, textView4, titleBar);
        }
        // Turns the numeric id of the first missing view back into its resource name, so the
        // message ends with a readable id such as edtRadius rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time, before any field can be used, and the message holds the name of the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
