/*
 * Wraps the activity_user_manage_template_road_design_nodical_add layout, exposing its title bar
 * and title text, confirm button, three check boxes, coordinate view, scroll view, a container
 * layout, five SettingItemEditTextBar fields and a name field with a delete button as typed
 * fields. The inflate methods inflate the layout and hand the result to bind, while bind can also
 * wrap a view that was inflated elsewhere. bind looks up the children one at a time and only calls
 * the constructor once all of them are present. If any is absent, it throws with that view's
 * resource name instead of returning a partly filled binding. Every public field is final and set
 * once in the constructor.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin_road.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NodicalAddTemplateBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view that bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final CheckBox emptyCheckBox;

    @NonNull
    public final CheckBox endCheckBox;

    @NonNull
    public final CheckBox startCheckBox;

    @NonNull
    public final CoordinateView coordinateView;

    /**
     * Only the container is exposed; any views nested inside it are reachable only through
     * ordinary view calls on this layout.
     */
    @NonNull
    public final LinearLayout correctionParamLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final SettingItemEditTextBar collectValue1Bar;

    @NonNull
    public final SettingItemEditTextBar collectValue2Bar;

    @NonNull
    public final SettingItemEditTextBar intersectA1Bar;

    @NonNull
    public final SettingItemEditTextBar intersectA2Bar;

    @NonNull
    public final SettingItemEditTextBar intersectEndRadiusBar;

    @NonNull
    public final SettingItemEditTextBar intersectRadiusBar;

    @NonNull
    public final SettingItemEditTextBar intersectStartRadiusBar;

    @NonNull
    public final EditTextWithDeleteButton intersectionNameEdit;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final TextView titleText;

    /**
     * The argument order follows this parameter list, not the lookup order in bind; titleText is
     * found first there but passed last here, so reordering either side must keep the two in step.
     */
    private NodicalAddTemplateBinding(@NonNull LinearLayout rootLayout, @NonNull Button confirmButton, @NonNull CheckBox emptyCheckBox, @NonNull CheckBox endCheckBox, @NonNull CheckBox startCheckBox, @NonNull CoordinateView coordinateView, @NonNull LinearLayout correctionParamLayout, @NonNull ScrollView scrollView, @NonNull SettingItemEditTextBar collectValue1Bar, @NonNull SettingItemEditTextBar collectValue2Bar, @NonNull SettingItemEditTextBar intersectA1Bar, @NonNull SettingItemEditTextBar intersectA2Bar, @NonNull SettingItemEditTextBar intersectEndRadiusBar, @NonNull SettingItemEditTextBar intersectRadiusBar, @NonNull SettingItemEditTextBar intersectStartRadiusBar, @NonNull EditTextWithDeleteButton intersectionNameEdit, @NonNull CustomTitleBar titleBar, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.emptyCheckBox = emptyCheckBox;
        this.endCheckBox = endCheckBox;
        this.startCheckBox = startCheckBox;
        this.coordinateView = coordinateView;
        this.correctionParamLayout = correctionParamLayout;
        this.scrollView = scrollView;
        this.collectValue1Bar = collectValue1Bar;
        this.collectValue2Bar = collectValue2Bar;
        this.intersectA1Bar = intersectA1Bar;
        this.intersectA2Bar = intersectA2Bar;
        this.intersectEndRadiusBar = intersectEndRadiusBar;
        this.intersectRadiusBar = intersectRadiusBar;
        this.intersectStartRadiusBar = intersectStartRadiusBar;
        this.intersectionNameEdit = intersectionNameEdit;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NodicalAddTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root view is returned detached and
        // without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NodicalAddTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; a non-null parent only supplies layout
        // params, and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_user_manage_template_road_design_nodical_add,
                parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NodicalAddTemplateBinding bind(@NonNull View rootView) {
        // Each step stores the id before its lookup, so after a null result id still names the
        // missing view; the nesting means later lookups never run once an earlier one fails.
        int id = R.id.TextView01;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.buttonSure;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton != null) {
                id = R.id.checkBoxEmpty;
                CheckBox emptyCheckBox = ViewBindings.findChildViewById(rootView, id);
                if (emptyCheckBox != null) {
                    id = R.id.checkBoxEnd;
                    CheckBox endCheckBox = ViewBindings.findChildViewById(rootView, id);
                    if (endCheckBox != null) {
                        id = R.id.checkBoxStart;
                        CheckBox startCheckBox = ViewBindings.findChildViewById(rootView, id);
                        if (startCheckBox != null) {
                            id = R.id.coordinateView;
                            CoordinateView coordinateView = ViewBindings.findChildViewById(rootView, id);
                            if (coordinateView != null) {
                                // The id is used as it stands in the layout; the field name is
                                // only the name the binding gives it.
                                id = R.id.layoutIsShowUseCorrectionParam;
                                LinearLayout correctionParamLayout = ViewBindings.findChildViewById(rootView, id);
                                if (correctionParamLayout != null) {
                                    id = R.id.scrollView1;
                                    ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                    if (scrollView != null) {
                                        // The five SettingItemEditTextBar lookups that follow are
                                        // all required in the same way; any one of them being
                                        // absent stops the binding.
                                        id = R.id.textViewControlCollectValue_1;
                                        SettingItemEditTextBar collectValue1Bar = ViewBindings.findChildViewById(rootView, id);
                                        if (collectValue1Bar != null) {
                                            id = R.id.textViewControlCollectValue_2;
                                            SettingItemEditTextBar collectValue2Bar = ViewBindings.findChildViewById(rootView, id);
                                            if (collectValue2Bar != null) {
                                                id = R.id.textViewIntersectItemInfoA1;
                                                SettingItemEditTextBar intersectA1Bar = ViewBindings.findChildViewById(rootView, id);
                                                if (intersectA1Bar != null) {
                                                    id = R.id.textViewIntersectItemInfoA2;
                                                    SettingItemEditTextBar intersectA2Bar = ViewBindings.findChildViewById(rootView, id);
                                                    if (intersectA2Bar != null) {
                                                        id = R.id.textViewIntersectItemInfoEndRadius;
                                                        SettingItemEditTextBar intersectEndRadiusBar = ViewBindings.findChildViewById(rootView, id);
                                                        if (intersectEndRadiusBar != null) {
                                                            id = R.id.textViewIntersectItemInfoRadius;
                                                            SettingItemEditTextBar intersectRadiusBar = ViewBindings.findChildViewById(rootView, id);
                                                            if (intersectRadiusBar != null) {
                                                                id = R.id.textViewIntersectItemInfoStartRadius;
                                                                SettingItemEditTextBar intersectStartRadiusBar = ViewBindings.findChildViewById(rootView, id);
                                                                if (intersectStartRadiusBar != null) {
                                                                    // The name field is a different widget type from the
                                                                    // five setting bars, so its lookup is typed as
                                                                    // EditTextWithDeleteButton.
                                                                    id = R.id.textViewIntersectionName;
                                                                    EditTextWithDeleteButton intersectionNameEdit = ViewBindings.findChildViewById(rootView, id);
                                                                    if (intersectionNameEdit != null) {
                                                                        // Last required lookup; only when it succeeds is the
                                                                        // constructor reached.
                                                                        id = R.id.titleBar;
                                                                        CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                                                                        if (titleBar != null) {
                                                                            // The root cast assumes the layout's top element is
                                                                            // a LinearLayout; if it is some other type, a
                                                                            // ClassCastException is thrown here instead of the
                                                                            // missing-view error.
                                                                            return new NodicalAddTemplateBinding((LinearLayout) rootView, confirmButton, emptyCheckBox, endCheckBox, startCheckBox, coordinateView, correctionParamLayout, scrollView, collectValue1Bar, collectValue2Bar, intersectA1Bar, intersectA2Bar, intersectEndRadiusBar, intersectRadiusBar, intersectStartRadiusBar, intersectionNameEdit, titleBar, titleText);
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
        // Reached only after a failed lookup; for example, if checkBoxEnd is absent, id equals
        // R.id.checkBoxEnd, and getResourceName turns it into the full resource name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though the cause is a missing view, so
        // callers that catch it should treat it as a layout mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
