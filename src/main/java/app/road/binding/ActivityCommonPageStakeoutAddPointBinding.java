/*
 * Wraps the inflated stake-out add-point layout in one object that holds a typed reference to each
 * view, so callers use fields instead of repeated id lookups. Both inflate methods build the view
 * tree and pass its root to bind, the only place where views are found. bind can also be called on
 * a tree inflated elsewhere. bind looks up every required id in a fixed sequence and throws,
 * naming the first one absent, so a returned binding has every @NonNull field set; btnStakeout
 * alone may be null. getRoot hands back the top LinearLayout of that tree.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.daldelin_road.R;

/**
 * Implements ViewBinding so code can call getRoot without knowing the layout. The constructor is
 * private, so instances come only from bind. Every view field is final, so a binding keeps the
 * views of one inflation, and inflating again needs a new binding.
 */
public final class ActivityCommonPageStakeoutAddPointBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that type. It is private and exposed
     * only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The one view bind does not require: it stays null when the tree has no child with this id,
     * so each use must check for null first.
     */
    @Nullable
    public final Button btnStakeout;

    /**
     * The field name differs from its layout id, btComplete, which is the name to search for in
     * the layout.
     */
    @NonNull
    public final Button completeButton;

    @NonNull
    public final LinearLayout layoutBackCalculation;

    @NonNull
    public final LinearLayout layoutCaType;

    @NonNull
    public final LinearLayout layoutForwardSolution;

    @NonNull
    public final LinearLayout layoutPointName;

    @NonNull
    public final LinearLayout layoutResult;

    /**
     * The layout id is spelled StakeOut with a capital O, unlike the other layoutStakeout ids;
     * keep that spelling when referring to it.
     */
    @NonNull
    public final LinearLayout layoutStakeOutAddPointStyle;

    @NonNull
    public final LinearLayout layoutStakeoutRoadAngle;

    @NonNull
    public final LinearLayout layoutStakeoutRoadMileage;

    @NonNull
    public final LinearLayout layoutStakeoutRoadMileageSpecial;

    @NonNull
    public final LinearLayout layoutStakeoutRoadOffset;

    @NonNull
    public final LinearLayout layoutTransformParamResult;

    /**
     * Found by its own id, apart from radioSevenGroupSourceCoordinate and radioSevenXYZ. bind
     * requires all three, so a layout lacking any one of them fails to bind.
     */
    @NonNull
    public final RadioButton radioSevenBLH;

    @NonNull
    public final RadioGroup radioSevenGroupSourceCoordinate;

    @NonNull
    public final RadioButton radioSevenXYZ;

    /**
     * Held as a plain View because bind stores the lookup result without a cast; callers needing
     * scroll methods must cast it themselves.
     */
    @NonNull
    public final View scrollView1;

    /**
     * Its layout id is TextView02 with a capital T, and it is the first id bind checks.
     */
    @NonNull
    public final TextView textView02;

    @NonNull
    public final CheckBox checkSpecial;

    /**
     * The EditTextWithDeleteButton fields are cast straight from the lookup, so the layout view
     * with each id must be that widget or a subclass.
     */
    @NonNull
    public final EditTextWithDeleteButton editTextDestCoorX;

    @NonNull
    public final EditTextWithDeleteButton editTextDestCoorY;

    @NonNull
    public final EditTextWithDeleteButton editTextStakeoutPointName;

    @NonNull
    public final EditTextWithDeleteButton editTextStakeoutRoadAngle;

    @NonNull
    public final EditTextWithDeleteButton editTextStakeoutRoadMileage;

    @NonNull
    public final EditTextWithDeleteButton editTextStakeoutRoadOffset;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textViewCaType;

    @NonNull
    public final TextView textViewPointName;

    @NonNull
    public final TextView textviewEndMileage;

    @NonNull
    public final TextView textviewResult;

    @NonNull
    public final TextView textviewStakeoutRoadAngle;

    @NonNull
    public final TextView textviewStakeoutRoadMileage;

    @NonNull
    public final TextView textviewStakeoutRoadOffset;

    @NonNull
    public final TextView textviewStartMileage;

    /**
     * The last id bind checks, so a layout missing only this view still gets through every other
     * lookup before failing.
     */
    @NonNull
    public final CustomTitleBar titleBar;

    private ActivityCommonPageStakeoutAddPointBinding(@NonNull LinearLayout rootView,
            @Nullable Button btnStakeout, @NonNull Button completeButton,
            @NonNull LinearLayout layoutBackCalculation, @NonNull LinearLayout layoutCaType,
            @NonNull LinearLayout layoutForwardSolution, @NonNull LinearLayout layoutPointName,
            @NonNull LinearLayout layoutResult, @NonNull LinearLayout layoutStakeOutAddPointStyle,
            @NonNull LinearLayout layoutStakeoutRoadAngle,
            @NonNull LinearLayout layoutStakeoutRoadMileage,
            @NonNull LinearLayout layoutStakeoutRoadMileageSpecial,
            @NonNull LinearLayout layoutStakeoutRoadOffset,
            @NonNull LinearLayout layoutTransformParamResult, @NonNull RadioButton radioSevenBLH,
            @NonNull RadioGroup radioSevenGroupSourceCoordinate, @NonNull RadioButton radioSevenXYZ,
            @NonNull View scrollView1, @NonNull TextView textView02, @NonNull CheckBox checkSpecial,
            @NonNull EditTextWithDeleteButton editTextDestCoorX,
            @NonNull EditTextWithDeleteButton editTextDestCoorY,
            @NonNull EditTextWithDeleteButton editTextStakeoutPointName,
            @NonNull EditTextWithDeleteButton editTextStakeoutRoadAngle,
            @NonNull EditTextWithDeleteButton editTextStakeoutRoadMileage,
            @NonNull EditTextWithDeleteButton editTextStakeoutRoadOffset,
            @NonNull TextView textView1, @NonNull TextView textView2,
            @NonNull TextView textViewCaType, @NonNull TextView textViewPointName,
            @NonNull TextView textviewEndMileage, @NonNull TextView textviewResult,
            @NonNull TextView textviewStakeoutRoadAngle,
            @NonNull TextView textviewStakeoutRoadMileage,
            @NonNull TextView textviewStakeoutRoadOffset,
            @NonNull TextView textviewStartMileage, @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        // Stored as given, which may be null; see the field.
        this.btnStakeout = btnStakeout;
        this.completeButton = completeButton;
        this.layoutBackCalculation = layoutBackCalculation;
        this.layoutCaType = layoutCaType;
        this.layoutForwardSolution = layoutForwardSolution;
        this.layoutPointName = layoutPointName;
        this.layoutResult = layoutResult;
        this.layoutStakeOutAddPointStyle = layoutStakeOutAddPointStyle;
        this.layoutStakeoutRoadAngle = layoutStakeoutRoadAngle;
        this.layoutStakeoutRoadMileage = layoutStakeoutRoadMileage;
        this.layoutStakeoutRoadMileageSpecial = layoutStakeoutRoadMileageSpecial;
        this.layoutStakeoutRoadOffset = layoutStakeoutRoadOffset;
        this.layoutTransformParamResult = layoutTransformParamResult;
        this.radioSevenBLH = radioSevenBLH;
        this.radioSevenGroupSourceCoordinate = radioSevenGroupSourceCoordinate;
        this.radioSevenXYZ = radioSevenXYZ;
        this.scrollView1 = scrollView1;
        this.textView02 = textView02;
        this.checkSpecial = checkSpecial;
        this.editTextDestCoorX = editTextDestCoorX;
        this.editTextDestCoorY = editTextDestCoorY;
        this.editTextStakeoutPointName = editTextStakeoutPointName;
        this.editTextStakeoutRoadAngle = editTextStakeoutRoadAngle;
        this.editTextStakeoutRoadMileage = editTextStakeoutRoadMileage;
        this.editTextStakeoutRoadOffset = editTextStakeoutRoadOffset;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textViewCaType = textViewCaType;
        this.textViewPointName = textViewPointName;
        this.textviewEndMileage = textviewEndMileage;
        this.textviewResult = textviewResult;
        this.textviewStakeoutRoadAngle = textviewStakeoutRoadAngle;
        this.textviewStakeoutRoadMileage = textviewStakeoutRoadMileage;
        this.textviewStakeoutRoadOffset = textviewStakeoutRoadOffset;
        this.textviewStartMileage = textviewStartMileage;
        this.titleBar = titleBar;
    }

    /**
     * Returns the same LinearLayout on every call; this is the view to display or add to a
     * container so the bound views appear.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent the inflater has no container
     * to build LayoutParams from, so layout_ attributes on the layout's root element are ignored.
     */
    @NonNull
    public static ActivityCommonPageStakeoutAddPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because a true value leads to
     * parent.addView.
     */
    @NonNull
    public static ActivityCommonPageStakeoutAddPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the layout's own root
        // rather than parent. parent, when given, still supplies LayoutParams for that root. With
        // true, root would be parent itself, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_common_page_stakeout_add_point, parent, false);
        // Attaching separately keeps root as the layout's root. addView appends it as the parent's
        // last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required id is missing, bind throws here, and with attachToParent true the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout containing these ids. Each required lookup is
     * preceded by assigning its id to id, and a null result falls out of every enclosing if to the
     * throw at the end. id therefore still holds the id that came back null.
     */
    @NonNull
    public static ActivityCommonPageStakeoutAddPointBinding bind(@NonNull View rootView) {
        // Lookups run in ASCII order of the id names, with uppercase before lowercase, which is
        // why TextView02 comes first. This order, not field order, decides which id is reported
        // when several are missing. Example: if btComplete and titleBar are both absent, the chain
        // stops at btComplete and the message names it.
        int id = R.id.TextView02;
        // findChildViewById searches the children under rootView, not rootView itself, so an id
        // placed on the root element would not be found by any lookup here.
        TextView textView02 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView02 != null) {
            id = R.id.btComplete;
            // A view with this id that is not a Button fails the cast with ClassCastException
            // instead of reaching the missing-view message. The same holds for every cast lookup
            // below.
            Button completeButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (completeButton != null) {
                // optional view: not present in every layout variant
                Button btnStakeout = (Button) ViewBindings.findChildViewById(rootView, R.id.btnStakeout);
                // id was not reassigned for btnStakeout, so its absence never reaches the error
                // path; the required chain resumes here.
                id = R.id.checkSpecial;
                CheckBox checkSpecial = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                if (checkSpecial != null) {
                    id = R.id.editTextDestCoorX;
                    // Changing this widget's type in the layout needs a matching change to this
                    // cast and to the field, or binding fails at this step.
                    EditTextWithDeleteButton editTextDestCoorX = (EditTextWithDeleteButton) ViewBindings.findChildViewById(rootView, id);
                    if (editTextDestCoorX != null) {
                        id = R.id.editTextDestCoorY;
                        EditTextWithDeleteButton editTextDestCoorY = (EditTextWithDeleteButton) ViewBindings.findChildViewById(rootView, id);
                        if (editTextDestCoorY != null) {
                            id = R.id.editTextStakeoutPointName;
                            // Like the other text inputs, the point name field is required even
                            // though it is an input rather than a label.
                            EditTextWithDeleteButton editTextStakeoutPointName = (EditTextWithDeleteButton) ViewBindings.findChildViewById(rootView, id);
                            if (editTextStakeoutPointName != null) {
                                id = R.id.editTextStakeoutRoadAngle;
                                EditTextWithDeleteButton editTextStakeoutRoadAngle = (EditTextWithDeleteButton) ViewBindings.findChildViewById(rootView, id);
                                if (editTextStakeoutRoadAngle != null) {
                                    id = R.id.editTextStakeoutRoadMileage;
                                    // The mileage, angle and offset inputs each have matching
                                    // layout containers and labels, and all of them are checked
                                    // separately; removing any one from the layout breaks bind.
                                    EditTextWithDeleteButton editTextStakeoutRoadMileage = (EditTextWithDeleteButton) ViewBindings.findChildViewById(rootView, id);
                                    if (editTextStakeoutRoadMileage != null) {
                                        id = R.id.editTextStakeoutRoadOffset;
                                        EditTextWithDeleteButton editTextStakeoutRoadOffset = (EditTextWithDeleteButton) ViewBindings.findChildViewById(rootView, id);
                                        if (editTextStakeoutRoadOffset != null) {
                                            // The lookups from here through
                                            // layoutTransformParamResult all expect LinearLayout.
                                            // Turning one into another ViewGroup type in the
                                            // layout makes its cast throw at that step.
                                            id = R.id.layoutBackCalculation;
                                            LinearLayout layoutBackCalculation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (layoutBackCalculation != null) {
                                                id = R.id.layoutCaType;
                                                LinearLayout layoutCaType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (layoutCaType != null) {
                                                    id = R.id.layoutForwardSolution;
                                                    LinearLayout layoutForwardSolution = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (layoutForwardSolution != null) {
                                                        id = R.id.layoutPointName;
                                                        LinearLayout layoutPointName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (layoutPointName != null) {
                                                            // The result container and its label textviewResult
                                                            // are separate required ids, so both must stay in
                                                            // the layout.
                                                            id = R.id.layoutResult;
                                                            LinearLayout layoutResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (layoutResult != null) {
                                                                id = R.id.layoutStakeOutAddPointStyle;
                                                                LinearLayout layoutStakeOutAddPointStyle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (layoutStakeOutAddPointStyle != null) {
                                                                    id = R.id.layoutStakeoutRoadAngle;
                                                                    LinearLayout layoutStakeoutRoadAngle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (layoutStakeoutRoadAngle != null) {
                                                                        id = R.id.layoutStakeoutRoadMileage;
                                                                        LinearLayout layoutStakeoutRoadMileage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (layoutStakeoutRoadMileage != null) {
                                                                            // A different id from layoutStakeoutRoadMileage,
                                                                            // checked just above, and both are required.
                                                                            id = R.id.layoutStakeoutRoadMileageSpecial;
                                                                            LinearLayout layoutStakeoutRoadMileageSpecial = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (layoutStakeoutRoadMileageSpecial != null) {
                                                                                id = R.id.layoutStakeoutRoadOffset;
                                                                                LinearLayout layoutStakeoutRoadOffset = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (layoutStakeoutRoadOffset != null) {
                                                                                    id = R.id.layoutTransformParamResult;
                                                                                    LinearLayout layoutTransformParamResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (layoutTransformParamResult != null) {
                                                                                        id = R.id.radioSevenBLH;
                                                                                        RadioButton radioSevenBLH = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (radioSevenBLH != null) {
                                                                                            // The group and its two buttons are three
                                                                                            // independent lookups; none is reached through
                                                                                            // another, so each needs its own id.
                                                                                            id = R.id.radioSevenGroupSourceCoordinate;
                                                                                            RadioGroup radioSevenGroupSourceCoordinate = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (radioSevenGroupSourceCoordinate != null) {
                                                                                                id = R.id.radioSevenXYZ;
                                                                                                RadioButton radioSevenXYZ = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (radioSevenXYZ != null) {
                                                                                                    // No cast follows, so any view type carrying this id
                                                                                                    // satisfies bind.
                                                                                                    id = R.id.scrollView1;
                                                                                                    View scrollView1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (scrollView1 != null) {
                                                                                                        id = R.id.textView1;
                                                                                                        // textView1 and textView2 are required even though
                                                                                                        // their names say nothing of their role; renaming
                                                                                                        // their ids in the layout needs the same change
                                                                                                        // here.
                                                                                                        TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (textView1 != null) {
                                                                                                            id = R.id.textView2;
                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (textView2 != null) {
                                                                                                                // The textView and textview ids differ only in
                                                                                                                // letter case. Resource names are case-sensitive, so
                                                                                                                // they are distinct ids and must be matched exactly.
                                                                                                                id = R.id.textViewCaType;
                                                                                                                TextView textViewCaType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (textViewCaType != null) {
                                                                                                                    id = R.id.textViewPointName;
                                                                                                                    TextView textViewPointName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (textViewPointName != null) {
                                                                                                                        id = R.id.textviewEndMileage;
                                                                                                                        TextView textviewEndMileage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (textviewEndMileage != null) {
                                                                                                                            id = R.id.textviewResult;
                                                                                                                            // The result label is bound here together with its
                                                                                                                            // container; both references stay valid for the life
                                                                                                                            // of the binding.
                                                                                                                            TextView textviewResult = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (textviewResult != null) {
                                                                                                                                id = R.id.textviewStakeoutRoadAngle;
                                                                                                                                TextView textviewStakeoutRoadAngle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (textviewStakeoutRoadAngle != null) {
                                                                                                                                    id = R.id.textviewStakeoutRoadMileage;
                                                                                                                                    TextView textviewStakeoutRoadMileage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    // The mileage label follows the angle label in ASCII
                                                                                                                                    // order, not layout order; that order only affects
                                                                                                                                    // which id is reported on failure.
                                                                                                                                    if (textviewStakeoutRoadMileage != null) {
                                                                                                                                        id = R.id.textviewStakeoutRoadOffset;
                                                                                                                                        TextView textviewStakeoutRoadOffset = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (textviewStakeoutRoadOffset != null) {
                                                                                                                                            id = R.id.textviewStartMileage;
                                                                                                                                            // StartMileage sorts after the Stakeout ids because
                                                                                                                                            // "Stak" precedes "Star", so it is checked after all
                                                                                                                                            // three Stakeout labels.
                                                                                                                                            TextView textviewStartMileage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (textviewStartMileage != null) {
                                                                                                                                                // Final required lookup; reaching the return below
                                                                                                                                                // means every required reference is non-null.
                                                                                                                                                id = R.id.titleBar;
                                                                                                                                                CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (titleBar != null) {
                                                                                                                                                    // The arguments are positional and many share a
                                                                                                                                                    // type, so their order must match the constructor's
                                                                                                                                                    // parameter list exactly. Swapping two LinearLayout
                                                                                                                                                    // or TextView arguments compiles but binds the wrong
                                                                                                                                                    // view to a field. The root cast throws
                                                                                                                                                    // ClassCastException if the top of the tree is not a
                                                                                                                                                    // LinearLayout.
                                                                                                                                                    return new ActivityCommonPageStakeoutAddPointBinding((LinearLayout) rootView,
                                                                                                                                                            btnStakeout, completeButton, layoutBackCalculation, layoutCaType,
                                                                                                                                                            layoutForwardSolution, layoutPointName, layoutResult, layoutStakeOutAddPointStyle,
                                                                                                                                                            layoutStakeoutRoadAngle, layoutStakeoutRoadMileage, layoutStakeoutRoadMileageSpecial,
                                                                                                                                                            layoutStakeoutRoadOffset, layoutTransformParamResult, radioSevenBLH,
                                                                                                                                                            radioSevenGroupSourceCoordinate, radioSevenXYZ, scrollView1, textView02, checkSpecial,
                                                                                                                                                            editTextDestCoorX, editTextDestCoorY, editTextStakeoutPointName, editTextStakeoutRoadAngle,
                                                                                                                                                            editTextStakeoutRoadMileage, editTextStakeoutRoadOffset, textView1, textView2,
                                                                                                                                                            textViewCaType, textViewPointName, textviewEndMileage, textviewResult,
                                                                                                                                                            textviewStakeoutRoadAngle, textviewStakeoutRoadMileage, textviewStakeoutRoadOffset,
                                                                                                                                                            textviewStartMileage, titleBar);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null. id still holds that lookup's id, and
        // getResourceName turns it into the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a mismatched layout fail at bind time rather than later through a
        // null field, and no partly bound instance is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
