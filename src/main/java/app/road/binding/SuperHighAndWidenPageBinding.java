/*
 * Wraps the activity_user_item_page_road_design_super_high_and_widen layout, giving typed access
 * to its toolbar buttons, select-all controls, list, spinner, tab layout, title bar and paging
 * text views, plus a nested binding for an included list header. The inflate methods inflate the
 * layout and pass it to bind, and bind can also wrap a view inflated elsewhere. bind walks the
 * children one by one and builds the binding only when every required view is found. Four views,
 * the export, import and setting buttons and the bottom toolbar layout, are looked up without a
 * check and may be null in the result. A missing required view ends the walk with an exception
 * naming its id.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.customwidget.databinding.LayoutCommonFeatureManagerPageListHeaderBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin_road.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuperHighAndWidenPageBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind also passes the same root object as contentLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final Button addButton;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final Button editButton;

    /**
     * Null when the layout has no btExport view, since bind takes it without a check; callers must
     * test it before use, and the same holds for importButton and settingButton.
     */
    @Nullable
    public final Button exportButton;

    @Nullable
    public final Button importButton;

    @Nullable
    public final Button settingButton;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final Button moreSelectImportButton;

    @NonNull
    public final Button removeButton;

    @NonNull
    public final CheckBox selectAllCheckBox;

    @NonNull
    public final LinearLayout listOperateLayout;

    @NonNull
    public final LinearLayout allSelectLayout;

    /**
     * May be null for the same reason as exportButton; bind does not stop when layoutBottomToolbar
     * is absent.
     */
    @Nullable
    public final LinearLayout bottomToolbarLayout;

    /**
     * Not looked up by id; it is the root view itself, so it refers to the same object as
     * rootLayout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout toolbarSurfaceLayout;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final LinearLayout surfaceBarLayout;

    @NonNull
    public final ZrcListView commonFeatureList;

    @NonNull
    public final Spinner vectorPlateSpinner;

    /**
     * Built by passing the view with id surfaceManagerListHead to the header binding's own bind,
     * giving typed access to that header's children.
     */
    @NonNull
    public final LayoutCommonFeatureManagerPageListHeaderBinding listHeaderBinding;

    @NonNull
    public final TextView editTextView;

    @NonNull
    public final TextView showNumsRecordTextView;

    @NonNull
    public final TextView showPageIndexTextView;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final TabLayout superHighTypeTabLayout;

    private SuperHighAndWidenPageBinding(@NonNull LinearLayout rootLayout, @NonNull Button addButton, @NonNull Button deleteButton, @NonNull Button editButton, @Nullable Button exportButton, @Nullable Button importButton, @Nullable Button settingButton, @NonNull Button saveButton, @NonNull Button moreSelectImportButton, @NonNull Button removeButton, @NonNull CheckBox selectAllCheckBox, @NonNull LinearLayout listOperateLayout, @NonNull LinearLayout allSelectLayout, @Nullable LinearLayout bottomToolbarLayout, @NonNull LinearLayout contentLayout, @NonNull LinearLayout toolbarSurfaceLayout, @NonNull LinearLayout listLayout, @NonNull LinearLayout surfaceBarLayout, @NonNull ZrcListView commonFeatureList, @NonNull Spinner vectorPlateSpinner, @NonNull LayoutCommonFeatureManagerPageListHeaderBinding listHeaderBinding, @NonNull TextView editTextView, @NonNull TextView showNumsRecordTextView, @NonNull TextView showPageIndexTextView, @NonNull CustomTitleBar titleBar, @NonNull TabLayout superHighTypeTabLayout) {
        this.rootLayout = rootLayout;
        this.addButton = addButton;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.exportButton = exportButton;
        this.importButton = importButton;
        this.settingButton = settingButton;
        this.saveButton = saveButton;
        this.moreSelectImportButton = moreSelectImportButton;
        this.removeButton = removeButton;
        this.selectAllCheckBox = selectAllCheckBox;
        this.listOperateLayout = listOperateLayout;
        this.allSelectLayout = allSelectLayout;
        this.bottomToolbarLayout = bottomToolbarLayout;
        this.contentLayout = contentLayout;
        this.toolbarSurfaceLayout = toolbarSurfaceLayout;
        this.listLayout = listLayout;
        this.surfaceBarLayout = surfaceBarLayout;
        this.commonFeatureList = commonFeatureList;
        this.vectorPlateSpinner = vectorPlateSpinner;
        this.listHeaderBinding = listHeaderBinding;
        this.editTextView = editTextView;
        this.showNumsRecordTextView = showNumsRecordTextView;
        this.showPageIndexTextView = showPageIndexTextView;
        this.titleBar = titleBar;
        this.superHighTypeTabLayout = superHighTypeTabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SuperHighAndWidenPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root carries no layout params from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperHighAndWidenPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater only uses parent for layout params; with
        // attachToParent true, parent must be non-null because addView is called on it below.
        View root = inflater.inflate(R.layout.activity_user_item_page_road_design_super_high_and_widen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperHighAndWidenPageBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, when one returns null, id still names that view
        // for the error below; each later lookup runs only after the earlier required ones
        // succeeded.
        int id = R.id.barMoreSelectImport;
        Button moreSelectImportButton = ViewBindings.findChildViewById(rootView, id);
        if (moreSelectImportButton != null) {
            id = R.id.barRemove;
            Button removeButton = ViewBindings.findChildViewById(rootView, id);
            if (removeButton != null) {
                id = R.id.barSurface;
                LinearLayout surfaceBarLayout = ViewBindings.findChildViewById(rootView, id);
                if (surfaceBarLayout != null) {
                    id = R.id.btAdd;
                    Button addButton = ViewBindings.findChildViewById(rootView, id);
                    if (addButton != null) {
                        id = R.id.btDelete;
                        Button deleteButton = ViewBindings.findChildViewById(rootView, id);
                        if (deleteButton != null) {
                            id = R.id.btEdit;
                            Button editButton = ViewBindings.findChildViewById(rootView, id);
                            if (editButton != null) {
                                // These views may be missing, so they are not checked for null
                                id = R.id.btExport;
                                // These three lookups overwrite id without a check, which is
                                // harmless because btnSave's id is stored before the next required
                                // check.
                                Button exportButton = ViewBindings.findChildViewById(rootView, id);
                                id = R.id.btImport;
                                Button importButton = ViewBindings.findChildViewById(rootView, id);
                                id = R.id.btSetting;
                                Button settingButton = ViewBindings.findChildViewById(rootView, id);
                                // Because id is reassigned here first, a missing btnSave is
                                // reported under its own id and not under btSetting's.
                                id = R.id.btnSave;
                                Button saveButton = ViewBindings.findChildViewById(rootView, id);
                                if (saveButton != null) {
                                    id = R.id.checkBoxAll;
                                    CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
                                    if (selectAllCheckBox != null) {
                                        id = R.id.headListOperate;
                                        LinearLayout listOperateLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (listOperateLayout != null) {
                                            id = R.id.layoutAll;
                                            LinearLayout allSelectLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (allSelectLayout != null) {
                                                id = R.id.layoutBottomToolbar;
                                                // The result is kept whether or not it is null, and
                                                // id is reassigned before the next required lookup,
                                                // so a missing bottom toolbar never reaches the
                                                // error path.
                                                LinearLayout bottomToolbarLayout = ViewBindings.findChildViewById(rootView, id);
                                                // The root view also serves as the content layout
                                                LinearLayout contentLayout = (LinearLayout) rootView;
                                                // The root cast on the line above runs before this
                                                // lookup, so a root that is not a LinearLayout
                                                // throws ClassCastException at that point, before
                                                // the remaining lookups.
                                                id = R.id.layoutToolbarSurface;
                                                LinearLayout toolbarSurfaceLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (toolbarSurfaceLayout != null) {
                                                    id = R.id.listLayout;
                                                    LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (listLayout != null) {
                                                        id = R.id.listViewCommonFeatureItems;
                                                        ZrcListView commonFeatureList = ViewBindings.findChildViewById(rootView, id);
                                                        if (commonFeatureList != null) {
                                                            id = R.id.spinnerVectorPlate;
                                                            Spinner vectorPlateSpinner = ViewBindings.findChildViewById(rootView, id);
                                                            if (vectorPlateSpinner != null) {
                                                                id = R.id.surfaceManagerListHead;
                                                                // Looked up as a plain View, since only its children
                                                                // are bound, through the nested binding below.
                                                                View surfaceManagerListHead = ViewBindings.findChildViewById(rootView, id);
                                                                if (surfaceManagerListHead != null) {
                                                                    // Runs before textViewEdit's id is stored, so any
                                                                    // exception thrown by the header binding's bind
                                                                    // propagates out of this method as it is rather than
                                                                    // through the missing-view error.
                                                                    LayoutCommonFeatureManagerPageListHeaderBinding listHeaderBinding = LayoutCommonFeatureManagerPageListHeaderBinding.bind(surfaceManagerListHead);
                                                                    id = R.id.textViewEdit;
                                                                    TextView editTextView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (editTextView != null) {
                                                                        id = R.id.textViewShowNumsRecord;
                                                                        TextView showNumsRecordTextView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (showNumsRecordTextView != null) {
                                                                            id = R.id.textViewShowPageIndex;
                                                                            TextView showPageIndexTextView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (showPageIndexTextView != null) {
                                                                                id = R.id.titleBar;
                                                                                CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                                                                                if (titleBar != null) {
                                                                                    // Last required lookup; only when the tab layout is
                                                                                    // present does bind reach the constructor.
                                                                                    id = R.id.tl_super_high_type;
                                                                                    TabLayout superHighTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (superHighTypeTabLayout != null) {
                                                                                        // The root is passed twice, cast to LinearLayout as
                                                                                        // rootLayout and again as contentLayout, and the
                                                                                        // four unchecked lookups pass through as they are,
                                                                                        // possibly null.
                                                                                        return new SuperHighAndWidenPageBinding((LinearLayout) rootView, addButton, deleteButton, editButton, exportButton, importButton, settingButton, saveButton, moreSelectImportButton, removeButton, selectAllCheckBox, listOperateLayout, allSelectLayout, bottomToolbarLayout, contentLayout, toolbarSurfaceLayout, listLayout, surfaceBarLayout, commonFeatureList, vectorPlateSpinner, listHeaderBinding, editTextView, showNumsRecordTextView, showPageIndexTextView, titleBar, superHighTypeTabLayout);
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
        // Reached only after a required lookup returned null; for example, if
        // textViewShowPageIndex is absent, id equals R.id.textViewShowPageIndex and
        // getResourceName turns it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException even though the cause is a layout that lacks a required
        // view, so a caller catching it should treat it as a layout mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
