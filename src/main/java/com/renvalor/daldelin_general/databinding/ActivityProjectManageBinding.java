/*
 * Gives an activity typed references to the views of the project management layout: a search
 * field, a project list, disk-capacity and path labels, a sort icon, and several optional bottom
 * layouts and buttons. Both inflate overloads build the hierarchy and pass its root to bind, which
 * looks up each child by id in a fixed order. Six views are required, and the first one missing
 * aborts the lookup with a NullPointerException naming it. The rest are stored as null when
 * absent, and getRoot returns the LinearLayout root.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.EditTextHasDeleteButton;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

/**
 * @see ViewBinding
 */
public final class ActivityProjectManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three bottom layouts are all optional in bind and may be null, so code that shows or
     * hides them must check first.
     */
    @Nullable
    public final BottomLinearlayout bottomLayout;

    @Nullable
    public final BottomLinearlayout bottomLayout2;

    @Nullable
    public final BottomLinearlayout bottomLayout3;

    /**
     * Every button field in this class is nullable: bind never requires a button, so each may be
     * null when the layout lacks it.
     */
    @Nullable
    public final Button cancelButton;

    @Nullable
    public final Button cancelProjectButton;

    @Nullable
    public final Button createProjectButton;

    @Nullable
    public final Button deleteProjectButton;

    @Nullable
    public final Button detailButton;

    /**
     * Required: bind fails if edtSearch is missing, so this is never null once the object is built
     * through bind.
     */
    @NonNull
    public final EditTextHasDeleteButton searchEditText;

    @Nullable
    public final Button exportProjectButton;

    @Nullable
    public final Button importProjectButton;

    /**
     * The four grouping layouts (delete, manage, select, project path) are optional and may be
     * null.
     */
    @Nullable
    public final LinearLayout deleteLayout;

    @Nullable
    public final LinearLayout manageLayout;

    @Nullable
    public final LinearLayout selectLayout;

    @Nullable
    public final LinearLayout projectPathLayout;

    @Nullable
    public final Button openProjectButton;

    /**
     * Required list view, looked up under R.id.recyclerView.
     */
    @NonNull
    public final CustomRecyclerView projectRecyclerView;

    @Nullable
    public final Button selectProjectButton;

    @Nullable
    public final Button shareButton;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Both the capacity and path labels are required; only the project list label below is
     * optional.
     */
    @NonNull
    public final AppCompatTextView diskCapacityText;

    @NonNull
    public final AppCompatTextView projectPathText;

    @Nullable
    public final AppCompatTextView projectListText;

    /**
     * Required, and the last view bind checks; its id is tv_sort although its type is an image
     * view.
     */
    @NonNull
    public final AppCompatImageView sortIcon;

    /**
     * Parameter order must match the constructor call at the end of bind, since several neighbours
     * share a type and a swap would still compile.
     */
    private ActivityProjectManageBinding(@NonNull LinearLayout rootView,
            @Nullable BottomLinearlayout bottomLayout,
            @Nullable BottomLinearlayout bottomLayout2,
            @Nullable BottomLinearlayout bottomLayout3, @Nullable Button cancelButton,
            @Nullable Button cancelProjectButton, @Nullable Button createProjectButton,
            @Nullable Button deleteProjectButton, @Nullable Button detailButton,
            @NonNull EditTextHasDeleteButton searchEditText, @Nullable Button exportProjectButton,
            @Nullable Button importProjectButton, @Nullable LinearLayout deleteLayout,
            @Nullable LinearLayout manageLayout, @Nullable LinearLayout selectLayout,
            @Nullable LinearLayout projectPathLayout, @Nullable Button openProjectButton,
            @NonNull CustomRecyclerView projectRecyclerView,
            @Nullable Button selectProjectButton, @Nullable Button shareButton,
            @NonNull CustomTitleBar titleBar, @NonNull AppCompatTextView diskCapacityText,
            @NonNull AppCompatTextView projectPathText,
            @Nullable AppCompatTextView projectListText,
            @NonNull AppCompatImageView sortIcon) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.bottomLayout2 = bottomLayout2;
        this.bottomLayout3 = bottomLayout3;
        this.cancelButton = cancelButton;
        this.cancelProjectButton = cancelProjectButton;
        this.createProjectButton = createProjectButton;
        this.deleteProjectButton = deleteProjectButton;
        this.detailButton = detailButton;
        this.searchEditText = searchEditText;
        this.exportProjectButton = exportProjectButton;
        this.importProjectButton = importProjectButton;
        this.deleteLayout = deleteLayout;
        this.manageLayout = manageLayout;
        this.selectLayout = selectLayout;
        this.projectPathLayout = projectPathLayout;
        this.openProjectButton = openProjectButton;
        this.projectRecyclerView = projectRecyclerView;
        this.selectProjectButton = selectProjectButton;
        this.shareButton = shareButton;
        this.titleBar = titleBar;
        this.diskCapacityText = diskCapacityText;
        this.projectPathText = projectPathText;
        this.projectListText = projectListText;
        this.sortIcon = sortIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so attaching never happens.
     */
    @NonNull
    public static ActivityProjectManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the call returns the layout root rather than the
        // parent. Passing attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_project_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectManageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing
        int id;
        // id is set before each lookup, so when a break fires it names the failing view. Optional
        // lookups also overwrite id, which has no effect because they never break.
        missingId: {
            // The first eight lookups are all optional, so a layout holding none of these views
            // still gets past them.
            id = R.id.bottomLinearlayout;
            BottomLinearlayout bottomLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.bottomLinearlayout2;
            BottomLinearlayout bottomLayout2 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.bottomLinearlayout3;
            BottomLinearlayout bottomLayout3 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.cancel;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);

            id = R.id.cancelProject;
            Button cancelProjectButton = ViewBindings.findChildViewById(rootView, id);

            id = R.id.createProject;
            Button createProjectButton = ViewBindings.findChildViewById(rootView, id);

            id = R.id.deleteProject;
            Button deleteProjectButton = ViewBindings.findChildViewById(rootView, id);

            id = R.id.detail;
            Button detailButton = ViewBindings.findChildViewById(rootView, id);

            // First required view; if it is absent the lookup stops here and none of the later
            // views are searched.
            id = R.id.edtSearch;
            EditTextHasDeleteButton searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.exportProject;
            Button exportProjectButton = ViewBindings.findChildViewById(rootView, id);

            id = R.id.importProject;
            Button importProjectButton = ViewBindings.findChildViewById(rootView, id);

            // Four optional layouts in a row; if any is absent, null is stored for it.
            id = R.id.layoutDelete;
            LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.layoutManage;
            LinearLayout manageLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.layoutSelect;
            LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.llProjectPath;
            LinearLayout projectPathLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.openProject;
            Button openProjectButton = ViewBindings.findChildViewById(rootView, id);

            // Required, checked after the optional open button.
            id = R.id.recyclerView;
            CustomRecyclerView projectRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (projectRecyclerView == null) {
                break missingId;
            }

            id = R.id.selectProject;
            Button selectProjectButton = ViewBindings.findChildViewById(rootView, id);

            id = R.id.share;
            Button shareButton = ViewBindings.findChildViewById(rootView, id);

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Example: a layout with every view except tvProjectPath passes this check, then
            // breaks at the next one with id equal to R.id.tvProjectPath.
            id = R.id.tvDiskCapacity;
            AppCompatTextView diskCapacityText = ViewBindings.findChildViewById(rootView, id);
            if (diskCapacityText == null) {
                break missingId;
            }

            id = R.id.tvProjectPath;
            AppCompatTextView projectPathText = ViewBindings.findChildViewById(rootView, id);
            if (projectPathText == null) {
                break missingId;
            }

            // Optional label, so it carries no null check even though its neighbours are required.
            id = R.id.tv_projectlist;
            AppCompatTextView projectListText = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tv_sort;
            AppCompatImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
            if (sortIcon == null) {
                break missingId;
            }

            // Reached only when all six required views were found. The cast requires the layout
            // root to be a LinearLayout and throws ClassCastException otherwise.
            return new ActivityProjectManageBinding((LinearLayout) rootView, bottomLayout,
                    bottomLayout2, bottomLayout3, cancelButton, cancelProjectButton,
                    createProjectButton, deleteProjectButton, detailButton, searchEditText,
                    exportProjectButton, importProjectButton, deleteLayout, manageLayout,
                    selectLayout, projectPathLayout, openProjectButton, projectRecyclerView,
                    selectProjectButton, shareButton, titleBar, diskCapacityText, projectPathText,
                    projectListText, sortIcon);
        }
        // Reached only through a break. getResourceName gives package:id/name form, so the example
        // above ends in "Missing required view with ID:
        // com.renvalor.daldelin_general:id/tvProjectPath".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
