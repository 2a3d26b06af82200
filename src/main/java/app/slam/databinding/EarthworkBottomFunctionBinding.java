/*
 * Collects the child views of the earthwork bottom-function layout into one object, so callers
 * reach each control through a typed final field. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only when asked, and then hand the view to bind. A
 * caller can also pass an already inflated view straight to bind. bind looks up each child by id
 * and calls the private constructor only after every lookup succeeds, so no looked-up field of a
 * returned instance is null.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.daldelin_slam.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Keeps one reference for each id-bearing child plus the root. Instances come only from bind, and
 * all fields are set once in the constructor.
 */
public final class EarthworkBottomFunctionBinding implements ViewBinding {
    /**
     * Layout root, reachable only through getRoot. Its class is fixed by the cast in bind, so a
     * root that is not a LinearLayout makes bind throw ClassCastException.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * The declared type of each public field is also the type bind assigns the lookup result to. A
     * view under this id that is not an EditText therefore makes bind throw ClassCastException
     * instead of the missing-view error.
     */
    @NonNull
    public final EditText edtEarthworkHeight;

    @NonNull
    public final LinearLayout layCalculate;

    @NonNull
    public final LinearLayout layCalculateResult;

    @NonNull
    public final LinearLayout layChoose;

    @NonNull
    public final LinearLayout layChoosePointTip;

    @NonNull
    public final LinearLayout layChooseSurfaceHeight;

    @NonNull
    public final LinearLayout layEarthworkCalculate;

    @NonNull
    public final LinearLayout layEarthworkCalculateCancel;

    @NonNull
    public final LinearLayout layEarthworkCancel;

    @NonNull
    public final LinearLayout layEarthworkExport;

    @NonNull
    public final LinearLayout layEarthworkExportCancel;

    @NonNull
    public final LinearLayout layEarthworkFinish;

    @NonNull
    public final LinearLayout layEarthworkHeight;

    @NonNull
    public final LinearLayout layEarthworkUndo;

    @NonNull
    public final LinearLayout layExport;

    @NonNull
    public final TextView txtArea2dResult;

    /**
     * Typed Button even though the name starts with txt. The field type, not the name, decides
     * what bind accepts under this id.
     */
    @NonNull
    public final Button txtChoosePointNext;

    @NonNull
    public final TextView txtChoosePointTip;

    @NonNull
    public final TextView txtDigResult;

    @NonNull
    public final TextView txtFillResult;

    /**
     * Also a Button, so if the layout puts a plain TextView under this id, binding fails with
     * ClassCastException.
     */
    @NonNull
    public final Button txtSurfaceHeightConfirm;

    /**
     * Private, so bind is the only way in. Parameter order matches the field order and the
     * positional call in bind, so adding a view means changing all three together.
     */
    private EarthworkBottomFunctionBinding(@NonNull LinearLayout root,
            @NonNull EditText edtEarthworkHeight, @NonNull LinearLayout layCalculate,
            @NonNull LinearLayout layCalculateResult, @NonNull LinearLayout layChoose,
            @NonNull LinearLayout layChoosePointTip, @NonNull LinearLayout layChooseSurfaceHeight,
            @NonNull LinearLayout layEarthworkCalculate,
            @NonNull LinearLayout layEarthworkCalculateCancel,
            @NonNull LinearLayout layEarthworkCancel, @NonNull LinearLayout layEarthworkExport,
            @NonNull LinearLayout layEarthworkExportCancel,
            @NonNull LinearLayout layEarthworkFinish, @NonNull LinearLayout layEarthworkHeight,
            @NonNull LinearLayout layEarthworkUndo, @NonNull LinearLayout layExport,
            @NonNull TextView txtArea2dResult, @NonNull Button txtChoosePointNext,
            @NonNull TextView txtChoosePointTip, @NonNull TextView txtDigResult,
            @NonNull TextView txtFillResult, @NonNull Button txtSurfaceHeightConfirm) {
        // No null check here, because bind rejects null lookups before it reaches this call.
        this.root = root;
        this.edtEarthworkHeight = edtEarthworkHeight;
        this.layCalculate = layCalculate;
        this.layCalculateResult = layCalculateResult;
        this.layChoose = layChoose;
        this.layChoosePointTip = layChoosePointTip;
        this.layChooseSurfaceHeight = layChooseSurfaceHeight;
        this.layEarthworkCalculate = layEarthworkCalculate;
        this.layEarthworkCalculateCancel = layEarthworkCalculateCancel;
        this.layEarthworkCancel = layEarthworkCancel;
        this.layEarthworkExport = layEarthworkExport;
        this.layEarthworkExportCancel = layEarthworkExportCancel;
        this.layEarthworkFinish = layEarthworkFinish;
        this.layEarthworkHeight = layEarthworkHeight;
        this.layEarthworkUndo = layEarthworkUndo;
        this.layExport = layExport;
        this.txtArea2dResult = txtArea2dResult;
        this.txtChoosePointNext = txtChoosePointNext;
        this.txtChoosePointTip = txtChoosePointTip;
        this.txtDigResult = txtDigResult;
        this.txtFillResult = txtFillResult;
        this.txtSurfaceHeightConfirm = txtSurfaceHeightConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
        return root;
    }

    @NonNull
    public static EarthworkBottomFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the LayoutInflater ignores the root's layout params from the
        // XML, and the caller must add the view to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EarthworkBottomFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that the inflater returns the layout root rather than the parent,
        // which bind needs. A non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.layout_earthwork_bottom_function, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so if an id is missing the exception is thrown while the view is
        // already inside the parent.
        return bind(root);
    }

    /**
     * Expects a view inflated from layout_earthwork_bottom_function. Lookups follow field order
     * and stop at the first null from ViewBindings.findChildViewById, so a layout missing several ids reports only the
     * earliest.
     */
    @NonNull
    public static EarthworkBottomFunctionBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the id that failed.
        // Example: edtEarthworkHeight is found, then id becomes R.id.layCalculate, that lookup
        // returns null, the break skips the return, and the message names layCalculate.
        missingId: {
            id = R.id.edtEarthworkHeight;
            // ViewBindings.findChildViewById looks among rootView's children and their
            // descendants, so a root carrying this id itself does not satisfy the lookup.
            EditText edtEarthworkHeight = ViewBindings.findChildViewById(rootView, id);
            if (edtEarthworkHeight == null) {
                break missingId;
            }

            id = R.id.layCalculate;
            LinearLayout layCalculate = ViewBindings.findChildViewById(rootView, id);
            if (layCalculate == null) {
                break missingId;
            }

            id = R.id.layCalculateResult;
            LinearLayout layCalculateResult = ViewBindings.findChildViewById(rootView, id);
            if (layCalculateResult == null) {
                break missingId;
            }

            id = R.id.layChoose;
            LinearLayout layChoose = ViewBindings.findChildViewById(rootView, id);
            if (layChoose == null) {
                break missingId;
            }

            id = R.id.layChoosePointTip;
            LinearLayout layChoosePointTip = ViewBindings.findChildViewById(rootView, id);
            if (layChoosePointTip == null) {
                break missingId;
            }

            id = R.id.layChooseSurfaceHeight;
            LinearLayout layChooseSurfaceHeight = ViewBindings.findChildViewById(rootView, id);
            if (layChooseSurfaceHeight == null) {
                break missingId;
            }

            id = R.id.layEarthworkCalculate;
            LinearLayout layEarthworkCalculate = ViewBindings.findChildViewById(rootView, id);
            if (layEarthworkCalculate == null) {
                break missingId;
            }

            id = R.id.layEarthworkCalculateCancel;
            LinearLayout layEarthworkCalculateCancel = ViewBindings.findChildViewById(rootView, id);
            if (layEarthworkCalculateCancel == null) {
                break missingId;
            }

            id = R.id.layEarthworkCancel;
            LinearLayout layEarthworkCancel = ViewBindings.findChildViewById(rootView, id);
            if (layEarthworkCancel == null) {
                break missingId;
            }

            id = R.id.layEarthworkExport;
            LinearLayout layEarthworkExport = ViewBindings.findChildViewById(rootView, id);
            if (layEarthworkExport == null) {
                break missingId;
            }

            id = R.id.layEarthworkExportCancel;
            LinearLayout layEarthworkExportCancel = ViewBindings.findChildViewById(rootView, id);
            if (layEarthworkExportCancel == null) {
                break missingId;
            }

            id = R.id.layEarthworkFinish;
            LinearLayout layEarthworkFinish = ViewBindings.findChildViewById(rootView, id);
            if (layEarthworkFinish == null) {
                break missingId;
            }

            id = R.id.layEarthworkHeight;
            LinearLayout layEarthworkHeight = ViewBindings.findChildViewById(rootView, id);
            if (layEarthworkHeight == null) {
                break missingId;
            }

            id = R.id.layEarthworkUndo;
            LinearLayout layEarthworkUndo = ViewBindings.findChildViewById(rootView, id);
            if (layEarthworkUndo == null) {
                break missingId;
            }

            id = R.id.layExport;
            LinearLayout layExport = ViewBindings.findChildViewById(rootView, id);
            if (layExport == null) {
                break missingId;
            }

            id = R.id.txtArea2dResult;
            TextView txtArea2dResult = ViewBindings.findChildViewById(rootView, id);
            if (txtArea2dResult == null) {
                break missingId;
            }

            id = R.id.txtChoosePointNext;
            Button txtChoosePointNext = ViewBindings.findChildViewById(rootView, id);
            if (txtChoosePointNext == null) {
                break missingId;
            }

            id = R.id.txtChoosePointTip;
            TextView txtChoosePointTip = ViewBindings.findChildViewById(rootView, id);
            if (txtChoosePointTip == null) {
                break missingId;
            }

            id = R.id.txtDigResult;
            TextView txtDigResult = ViewBindings.findChildViewById(rootView, id);
            if (txtDigResult == null) {
                break missingId;
            }

            id = R.id.txtFillResult;
            TextView txtFillResult = ViewBindings.findChildViewById(rootView, id);
            if (txtFillResult == null) {
                break missingId;
            }

            id = R.id.txtSurfaceHeightConfirm;
            // This is the last check. Past it every local is non-null, and the block can only be
            // left through the return.
            Button txtSurfaceHeightConfirm = ViewBindings.findChildViewById(rootView, id);
            if (txtSurfaceHeightConfirm == null) {
                break missingId;
            }

            // The root cast runs only after all lookups succeed, so a wrong root class with every
            // child present fails here rather than with the missing-view message.
            return new EarthworkBottomFunctionBinding((LinearLayout) rootView, edtEarthworkHeight,
                    layCalculate, layCalculateResult, layChoose, layChoosePointTip,
                    layChooseSurfaceHeight, layEarthworkCalculate, layEarthworkCalculateCancel,
                    layEarthworkCancel, layEarthworkExport, layEarthworkExportCancel,
                    layEarthworkFinish, layEarthworkHeight, layEarthworkUndo, layExport,
                    txtArea2dResult, txtChoosePointNext, txtChoosePointTip, txtDigResult,
                    txtFillResult, txtSurfaceHeightConfirm);
        }
        // Reached only by a break. getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned, so no partially filled binding ever reaches a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
