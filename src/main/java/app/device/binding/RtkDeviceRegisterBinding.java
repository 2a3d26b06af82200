/*
 * Binds the views of the sthlib_app_activity_rtk_device_register layout, thirty-one required
 * children plus the root, into public final fields. inflate builds the tree and delegates to bind,
 * which checks every id in declaration order. The first missing id aborts construction with an
 * exception, so a partly filled binding is never returned. Once built, callers read the fields
 * directly and use getRoot to get the LinearLayout to place on screen. Nothing here listens to or
 * changes the views; that is left to the code holding the binding.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

public final class RtkDeviceRegisterBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; kept private so callers reach it only through
     * getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Seven TextView fields keep the layout's capitalised id names, TextView02 through TextView14,
     * with gaps in the numbering; bind looks each one up by the id of the same name.
     */
    @NonNull
    public final TextView TextView02;

    @NonNull
    public final TextView TextView04;

    @NonNull
    public final TextView TextView06;

    @NonNull
    public final TextView TextView08;

    @NonNull
    public final TextView TextView10;

    @NonNull
    public final TextView TextView13;

    @NonNull
    public final TextView TextView14;

    /**
     * Despite the name, this field is typed EditTextWithDeleteButton. findViewById's generic
     * result is cast to that type at assignment, so a view of another class under this id throws
     * ClassCastException inside bind.
     */
    @NonNull
    public final EditTextWithDeleteButton autoCompleteTextViewRegisterSn;

    /**
     * buttonMachineOnline, buttonMachineRegister and buttonMachineScan are each required; bind
     * fails if any of the three is absent.
     */
    @NonNull
    public final Button buttonMachineOnline;

    @NonNull
    public final Button buttonMachineRegister;

    @NonNull
    public final Button buttonMachineScan;

    /**
     * Sixteen buttons, buttonShow0 through buttonShow9 and buttonShowA through buttonShowF, each
     * have their own id and field rather than an array, so code that handles them as a group must
     * name all sixteen.
     */
    @NonNull
    public final Button buttonShow0;

    @NonNull
    public final Button buttonShow1;

    @NonNull
    public final Button buttonShow2;

    @NonNull
    public final Button buttonShow3;

    @NonNull
    public final Button buttonShow4;

    @NonNull
    public final Button buttonShow5;

    @NonNull
    public final Button buttonShow6;

    @NonNull
    public final Button buttonShow7;

    @NonNull
    public final Button buttonShow8;

    @NonNull
    public final Button buttonShow9;

    @NonNull
    public final Button buttonShowA;

    @NonNull
    public final Button buttonShowB;

    @NonNull
    public final Button buttonShowC;

    @NonNull
    public final Button buttonShowD;

    @NonNull
    public final Button buttonShowE;

    @NonNull
    public final Button buttonShowF;

    /**
     * Two LinearLayout containers inside the root; bind only finds them and does not change their
     * visibility or contents.
     */
    @NonNull
    public final LinearLayout layoutRegisterOnline;

    @NonNull
    public final LinearLayout layoutRegisterPID;

    @NonNull
    public final TextView textviewCopy;

    /**
     * Typed CustomTitleBar; as with the other custom widget, a view of a different type under this
     * id fails the cast during bind.
     */
    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private so that instances come only from bind, after every view has been found. The
     * constructor copies the thirty-two references in parameter order, which matches the call in
     * bind.
     */
    private RtkDeviceRegisterBinding(@NonNull LinearLayout root, @NonNull TextView TextView02,
            @NonNull TextView TextView04, @NonNull TextView TextView06, @NonNull TextView TextView08,
            @NonNull TextView TextView10, @NonNull TextView TextView13, @NonNull TextView TextView14,
            @NonNull EditTextWithDeleteButton autoCompleteTextViewRegisterSn,
            @NonNull Button buttonMachineOnline, @NonNull Button buttonMachineRegister,
            @NonNull Button buttonMachineScan, @NonNull Button buttonShow0,
            @NonNull Button buttonShow1, @NonNull Button buttonShow2, @NonNull Button buttonShow3,
            @NonNull Button buttonShow4, @NonNull Button buttonShow5, @NonNull Button buttonShow6,
            @NonNull Button buttonShow7, @NonNull Button buttonShow8, @NonNull Button buttonShow9,
            @NonNull Button buttonShowA, @NonNull Button buttonShowB, @NonNull Button buttonShowC,
            @NonNull Button buttonShowD, @NonNull Button buttonShowE, @NonNull Button buttonShowF,
            @NonNull LinearLayout layoutRegisterOnline,
            @NonNull LinearLayout layoutRegisterPID, @NonNull TextView textviewCopy,
            @NonNull CustomTitleBar titleBar) {
        this.root = root;
        this.TextView02 = TextView02;
        this.TextView04 = TextView04;
        this.TextView06 = TextView06;
        this.TextView08 = TextView08;
        this.TextView10 = TextView10;
        this.TextView13 = TextView13;
        this.TextView14 = TextView14;
        this.autoCompleteTextViewRegisterSn = autoCompleteTextViewRegisterSn;
        this.buttonMachineOnline = buttonMachineOnline;
        this.buttonMachineRegister = buttonMachineRegister;
        this.buttonMachineScan = buttonMachineScan;
        this.buttonShow0 = buttonShow0;
        this.buttonShow1 = buttonShow1;
        this.buttonShow2 = buttonShow2;
        this.buttonShow3 = buttonShow3;
        this.buttonShow4 = buttonShow4;
        this.buttonShow5 = buttonShow5;
        this.buttonShow6 = buttonShow6;
        this.buttonShow7 = buttonShow7;
        this.buttonShow8 = buttonShow8;
        this.buttonShow9 = buttonShow9;
        this.buttonShowA = buttonShowA;
        this.buttonShowB = buttonShowB;
        this.buttonShowC = buttonShowC;
        this.buttonShowD = buttonShowD;
        this.buttonShowE = buttonShowE;
        this.buttonShowF = buttonShowF;
        this.layoutRegisterOnline = layoutRegisterOnline;
        this.layoutRegisterPID = layoutRegisterPID;
        this.textviewCopy = textviewCopy;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching; the root is returned
     * detached.
     */
    @NonNull
    public static RtkDeviceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching so that bind receives this layout's own root
     * rather than the parent. When attachToParent is true the root is added afterwards, which
     * requires parent to be non-null.
     */
    @NonNull
    public static RtkDeviceRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sthlib_app_activity_rtk_device_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtkDeviceRegisterBinding bind(@NonNull View rootView) {
        // Tracks the most recent lookup; when a break leaves the labeled block, it identifies
        // exactly which view was missing for the message below.
        int id;
        // The labeled block is the single exit for all thirty-one checks: each null result breaks
        // out to the shared throw, and only a complete set reaches the return inside the block.
        missingId: {
            // findViewById searches the root and all its descendants, so these ids may sit at any
            // depth in the layout, not only as direct children.
            id = R.id.TextView02;
            TextView TextView02 = rootView.findViewById(id);
            if (TextView02 == null) {
                break missingId;
            }

            id = R.id.TextView04;
            TextView TextView04 = rootView.findViewById(id);
            if (TextView04 == null) {
                break missingId;
            }

            id = R.id.TextView06;
            TextView TextView06 = rootView.findViewById(id);
            if (TextView06 == null) {
                break missingId;
            }

            id = R.id.TextView08;
            TextView TextView08 = rootView.findViewById(id);
            if (TextView08 == null) {
                break missingId;
            }

            id = R.id.TextView10;
            TextView TextView10 = rootView.findViewById(id);
            if (TextView10 == null) {
                break missingId;
            }

            id = R.id.TextView13;
            TextView TextView13 = rootView.findViewById(id);
            if (TextView13 == null) {
                break missingId;
            }

            id = R.id.TextView14;
            TextView TextView14 = rootView.findViewById(id);
            if (TextView14 == null) {
                break missingId;
            }

            id = R.id.autoCompleteTextViewRegisterSn;
            EditTextWithDeleteButton autoCompleteTextViewRegisterSn = rootView.findViewById(id);
            if (autoCompleteTextViewRegisterSn == null) {
                break missingId;
            }

            id = R.id.buttonMachineOnline;
            Button buttonMachineOnline = rootView.findViewById(id);
            if (buttonMachineOnline == null) {
                break missingId;
            }

            id = R.id.buttonMachineRegister;
            Button buttonMachineRegister = rootView.findViewById(id);
            if (buttonMachineRegister == null) {
                break missingId;
            }

            id = R.id.buttonMachineScan;
            Button buttonMachineScan = rootView.findViewById(id);
            if (buttonMachineScan == null) {
                break missingId;
            }

            // The sixteen buttonShow lookups run 0 through 9, then A through F. If buttonShow5 and
            // buttonShowC were both missing, only buttonShow5 would be reported, because the break
            // at the first null skips the rest.
            id = R.id.buttonShow0;
            Button buttonShow0 = rootView.findViewById(id);
            if (buttonShow0 == null) {
                break missingId;
            }

            id = R.id.buttonShow1;
            Button buttonShow1 = rootView.findViewById(id);
            if (buttonShow1 == null) {
                break missingId;
            }

            id = R.id.buttonShow2;
            Button buttonShow2 = rootView.findViewById(id);
            if (buttonShow2 == null) {
                break missingId;
            }

            id = R.id.buttonShow3;
            Button buttonShow3 = rootView.findViewById(id);
            if (buttonShow3 == null) {
                break missingId;
            }

            id = R.id.buttonShow4;
            Button buttonShow4 = rootView.findViewById(id);
            if (buttonShow4 == null) {
                break missingId;
            }

            id = R.id.buttonShow5;
            Button buttonShow5 = rootView.findViewById(id);
            if (buttonShow5 == null) {
                break missingId;
            }

            id = R.id.buttonShow6;
            Button buttonShow6 = rootView.findViewById(id);
            if (buttonShow6 == null) {
                break missingId;
            }

            id = R.id.buttonShow7;
            Button buttonShow7 = rootView.findViewById(id);
            if (buttonShow7 == null) {
                break missingId;
            }

            id = R.id.buttonShow8;
            Button buttonShow8 = rootView.findViewById(id);
            if (buttonShow8 == null) {
                break missingId;
            }

            id = R.id.buttonShow9;
            Button buttonShow9 = rootView.findViewById(id);
            if (buttonShow9 == null) {
                break missingId;
            }

            id = R.id.buttonShowA;
            Button buttonShowA = rootView.findViewById(id);
            if (buttonShowA == null) {
                break missingId;
            }

            id = R.id.buttonShowB;
            Button buttonShowB = rootView.findViewById(id);
            if (buttonShowB == null) {
                break missingId;
            }

            id = R.id.buttonShowC;
            Button buttonShowC = rootView.findViewById(id);
            if (buttonShowC == null) {
                break missingId;
            }

            id = R.id.buttonShowD;
            Button buttonShowD = rootView.findViewById(id);
            if (buttonShowD == null) {
                break missingId;
            }

            id = R.id.buttonShowE;
            Button buttonShowE = rootView.findViewById(id);
            if (buttonShowE == null) {
                break missingId;
            }

            id = R.id.buttonShowF;
            Button buttonShowF = rootView.findViewById(id);
            if (buttonShowF == null) {
                break missingId;
            }

            id = R.id.layoutRegisterOnline;
            LinearLayout layoutRegisterOnline = rootView.findViewById(id);
            if (layoutRegisterOnline == null) {
                break missingId;
            }

            id = R.id.layoutRegisterPID;
            LinearLayout layoutRegisterPID = rootView.findViewById(id);
            if (layoutRegisterPID == null) {
                break missingId;
            }

            id = R.id.textviewCopy;
            TextView textviewCopy = rootView.findViewById(id);
            if (textviewCopy == null) {
                break missingId;
            }

            // The last check; reaching the return below means all thirty-one lookups returned
            // non-null.
            id = R.id.titleBar;
            CustomTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly. Many of them
            // share the Button or TextView type, so swapping two would still compile and bind the
            // wrong view to a field.
            return new RtkDeviceRegisterBinding((LinearLayout) rootView, TextView02, TextView04,
                    TextView06, TextView08, TextView10, TextView13, TextView14,
                    autoCompleteTextViewRegisterSn, buttonMachineOnline, buttonMachineRegister,
                    buttonMachineScan, buttonShow0, buttonShow1, buttonShow2, buttonShow3, buttonShow4,
                    buttonShow5, buttonShow6, buttonShow7, buttonShow8, buttonShow9, buttonShowA,
                    buttonShowB, buttonShowC, buttonShowD, buttonShowE, buttonShowF,
                    layoutRegisterOnline, layoutRegisterPID, textviewCopy, titleBar);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the
        // NullPointerException message names the layout id that could not be found rather than a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
