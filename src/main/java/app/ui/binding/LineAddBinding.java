/*
 * Binds activity_pn_line_add, whose root is a ConstraintLayout, to cancel and save buttons, a
 * bottom LinearLayout, a RecyclerView and a title bar. Both inflate overloads end in bind, which
 * looks up the five children in a fixed order. It constructs the instance only when all five
 * exist; the first missing view is reported by resource name through a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.pnsurvey.R;

public final class LineAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Only the view reference is held here; nothing in this class sets its adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private, so bind is the sole caller, and it passes only views it has already found.
     */
    private LineAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
            @NonNull Button saveButton, @NonNull LinearLayout bottomLayout,
            @NonNull RecyclerView recyclerView, @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LineAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root even when not attaching. With
        // attachToParent true, the parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_pn_line_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineAddBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Leaving this block by break means a lookup failed, with id naming it; leaving by return
        // means all five succeeded.
        missingId: {
            id = R.id.btn_cancel;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // For example, if both buttons and ll_bottom exist but recycler_view is absent, the
            // break leaves id at R.id.recycler_view and the message names that resource.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after every lookup, so a root of another type
            // throws ClassCastException instead of the missing-view error.
            return new LineAddBinding((ConstraintLayout) rootView, cancelButton, saveButton,
                    bottomLayout, recyclerView, titleBar);
        }
        // Resolves the id of the failed step to its resource name so the exception message says
        // which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
