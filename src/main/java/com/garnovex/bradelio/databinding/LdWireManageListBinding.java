/*
 * Binds fragment_ld_wire_manage_list: a root LinearLayout with toolbar buttons, a select-all check
 * box, a ZrcListView, page and record text views, and two included layouts wrapped in their own
 * binding classes. inflate builds the view tree without attaching it through the inflater and
 * passes it to bind. bind looks up each required view in a fixed order and builds the binding only
 * when every lookup succeeds. The first missing id ends the search and is named in a
 * NullPointerException, so a constructed binding holds no null view. The root is stored twice, as
 * rootView for getRoot and as layoutProgramManagerMainView.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutCommonFeatureManagerPageListHeaderBinding;
import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

/**
 * All fields are final and set once in the private constructor, so the set of views is fixed for
 * the life of the binding.
 */
public final class LdWireManageListBinding implements ViewBinding {

    /**
     * The same object as layoutProgramManagerMainView; both come from casting the view passed to
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The button, layout and text fields are held exactly as found. This class attaches no
     * listeners and changes no view state, so all behaviour comes from the code that uses the
     * binding.
     */
    @NonNull
    public final Button barMoreSelectImport;

    @NonNull
    public final Button barRemove;

    @NonNull
    public final LinearLayout barSurface;

    /**
     * This field and bottomLinearlayoutMode are looked up as BottomLinearlayout, so the layout
     * must declare that class under both ids or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final BottomLinearlayout bottomLinearlayout;

    @NonNull
    public final BottomLinearlayout bottomLinearlayoutMode;

    @NonNull
    public final Button btAdd;

    @NonNull
    public final Button btExport;

    @NonNull
    public final Button btImport;

    @NonNull
    public final Button btSetting;

    @NonNull
    public final CheckBox checkBoxAll;

    @NonNull
    public final LinearLayout headListOperate;

    @NonNull
    public final LinearLayout layoutAll;

    @NonNull
    public final LinearLayout layoutBottomToolbar;

    /**
     * Not looked up by id: it is the root view itself, so it always equals rootView.
     */
    @NonNull
    public final LinearLayout layoutProgramManagerMainView;

    @NonNull
    public final LinearLayout layoutToolbarSurface;

    /**
     * Not a view but the binding of an included layout. It is created with
     * LayoutNoDataTipsBinding.bind from the view found under this id, and the included views are
     * reached through it.
     */
    @NonNull
    public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final ZrcListView listViewCommonFeatureItems;

    /**
     * Also a nested binding, built with LayoutCommonFeatureManagerPageListHeaderBinding.bind from
     * the view found under R.id.surfaceManagerListHead.
     */
    @NonNull
    public final LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead;

    @NonNull
    public final TextView textViewEdit;

    @NonNull
    public final TextView textViewShowNumsRecord;

    @NonNull
    public final TextView textViewShowPageIndex;

    /**
     * Parameters follow the field order. bind passes the root LinearLayout both first, as
     * rootView, and fifteenth, as layoutProgramManagerMainView.
     */
    private LdWireManageListBinding(@NonNull LinearLayout rootView,
                                    @NonNull Button barMoreSelectImport, @NonNull Button barRemove,
                                    @NonNull LinearLayout barSurface, @NonNull BottomLinearlayout bottomLinearlayout,
                                    @NonNull BottomLinearlayout bottomLinearlayoutMode, @NonNull Button btAdd,
                                    @NonNull Button btExport, @NonNull Button btImport,
                                    @NonNull Button btSetting, @NonNull CheckBox checkBoxAll,
                                    @NonNull LinearLayout headListOperate, @NonNull LinearLayout layoutAll,
                                    @NonNull LinearLayout layoutBottomToolbar,
                                    @NonNull LinearLayout layoutProgramManagerMainView,
                                    @NonNull LinearLayout layoutToolbarSurface,
                                    @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
                                    @NonNull LinearLayout listLayout,
                                    @NonNull ZrcListView listViewCommonFeatureItems,
                                    @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
                                    @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
                                    @NonNull TextView textViewShowPageIndex) {
        // Only assignments: bind has already checked every argument for null before calling this.
        this.rootView = rootView;
        this.barMoreSelectImport = barMoreSelectImport;
        this.barRemove = barRemove;
        this.barSurface = barSurface;
        this.bottomLinearlayout = bottomLinearlayout;
        this.bottomLinearlayoutMode = bottomLinearlayoutMode;
        this.btAdd = btAdd;
        this.btExport = btExport;
        this.btImport = btImport;
        this.btSetting = btSetting;
        this.checkBoxAll = checkBoxAll;
        this.headListOperate = headListOperate;
        this.layoutAll = layoutAll;
        this.layoutBottomToolbar = layoutBottomToolbar;
        this.layoutProgramManagerMainView = layoutProgramManagerMainView;
        this.layoutToolbarSurface = layoutToolbarSurface;
        this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
        this.listLayout = listLayout;
        this.listViewCommonFeatureItems = listViewCommonFeatureItems;
        this.surfaceManagerListHead = surfaceManagerListHead;
        this.textViewEdit = textViewEdit;
        this.textViewShowNumsRecord = textViewShowNumsRecord;
        this.textViewShowPageIndex = textViewShowPageIndex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the layout root, the same LinearLayout as layoutProgramManagerMainView.
        return rootView;
    }

    @NonNull
    public static LdWireManageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree. With no parent, the root's layout attributes have no parent from
        // which LayoutParams could be made.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LdWireManageListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is the layout root itself,
        // which bind needs as the LinearLayout root. parent still supplies layout parameters when
        // given.
        View root = inflater.inflate(R.layout.fragment_ld_wire_manage_list, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null in this case or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LdWireManageListBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, which is the value reported if that
        // lookup fails.
        int id;
        // The labeled block gives every failed lookup one exit: a null check that fails skips the
        // rest of the nest, reaches break missingId and falls through to the throw.
        missingId:
        {
            id = R.id.barMoreSelectImport;
            // findChildViewById searches the root's children and their descendants but never the
            // root itself. Its generic result is cast to the declared type, so a view of another
            // class under this id throws ClassCastException. For example, if btExport is absent,
            // the lookups from barMoreSelectImport to btAdd succeed, id becomes R.id.btExport,
            // that check fails, and the exception names btExport; later views are not checked.
            Button barMoreSelectImport = ViewBindings.findChildViewById(rootView, id);
            if (barMoreSelectImport != null) {
                id = R.id.barRemove;
                Button barRemove = ViewBindings.findChildViewById(rootView, id);
                if (barRemove != null) {
                    id = R.id.barSurface;
                    LinearLayout barSurface = ViewBindings.findChildViewById(rootView, id);
                    if (barSurface != null) {
                        id = R.id.bottomLinearlayout;
                        BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
                        if (bottomLinearlayout != null) {
                            id = R.id.bottomLinearlayoutMode;
                            BottomLinearlayout bottomLinearlayoutMode = ViewBindings.findChildViewById(rootView, id);
                            if (bottomLinearlayoutMode != null) {
                                id = R.id.btAdd;
                                Button btAdd = ViewBindings.findChildViewById(rootView, id);
                                if (btAdd != null) {
                                    id = R.id.btExport;
                                    Button btExport = ViewBindings.findChildViewById(rootView, id);
                                    if (btExport != null) {
                                        id = R.id.btImport;
                                        Button btImport = ViewBindings.findChildViewById(rootView, id);
                                        if (btImport != null) {
                                            id = R.id.btSetting;
                                            Button btSetting = ViewBindings.findChildViewById(rootView, id);
                                            if (btSetting != null) {
                                                id = R.id.checkBoxAll;
                                                CheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
                                                if (checkBoxAll != null) {
                                                    id = R.id.headListOperate;
                                                    LinearLayout headListOperate = ViewBindings.findChildViewById(rootView, id);
                                                    if (headListOperate != null) {
                                                        id = R.id.layoutAll;
                                                        LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
                                                        if (layoutAll != null) {
                                                            id = R.id.layoutBottomToolbar;
                                                            LinearLayout layoutBottomToolbar = ViewBindings.findChildViewById(rootView, id);
                                                            if (layoutBottomToolbar != null) {
                                                                // Taken directly rather than looked up, because
                                                                // findChildViewById never returns the root. A root
                                                                // that is not a LinearLayout throws
                                                                // ClassCastException here.
                                                                LinearLayout layoutProgramManagerMainView = (LinearLayout) rootView;

                                                                id = R.id.layoutToolbarSurface;
                                                                LinearLayout layoutToolbarSurface = ViewBindings.findChildViewById(rootView, id);
                                                                if (layoutToolbarSurface != null) {
                                                                    id = R.id.layoutTransformParameterDataTips;
                                                                    // Included layouts are fetched as a plain View, so
                                                                    // only the include's presence is checked at this
                                                                    // point before it is wrapped.
                                                                    View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
                                                                    if (layoutTransformParameterDataTips != null) {
                                                                        // The wrapped binding is built right away, so the
                                                                        // include's own bind runs before the remaining
                                                                        // lookups.
                                                                        LayoutNoDataTipsBinding binding_layoutTransformParameterDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);
                                                                        id = R.id.listLayout;
                                                                        LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
                                                                        if (listLayout != null) {
                                                                            id = R.id.listViewCommonFeatureItems;
                                                                            ZrcListView listViewCommonFeatureItems = ViewBindings.findChildViewById(rootView, id);
                                                                            if (listViewCommonFeatureItems != null) {
                                                                                id = R.id.surfaceManagerListHead;
                                                                                View surfaceManagerListHead = ViewBindings.findChildViewById(rootView, id);
                                                                                if (surfaceManagerListHead != null) {
                                                                                    // Same pattern for the list header include, which is
                                                                                    // wrapped before textViewEdit is looked up.
                                                                                    LayoutCommonFeatureManagerPageListHeaderBinding binding_surfaceManagerListHead = LayoutCommonFeatureManagerPageListHeaderBinding.bind(surfaceManagerListHead);
                                                                                    id = R.id.textViewEdit;
                                                                                    TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textViewEdit != null) {
                                                                                        id = R.id.textViewShowNumsRecord;
                                                                                        TextView textViewShowNumsRecord = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (textViewShowNumsRecord != null) {
                                                                                            id = R.id.textViewShowPageIndex;
                                                                                            TextView textViewShowPageIndex = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textViewShowPageIndex != null) {
                                                                                                // Reached only when every lookup above has found its
                                                                                                // view.
                                                                                                return new LdWireManageListBinding(layoutProgramManagerMainView, barMoreSelectImport, barRemove, barSurface, bottomLinearlayout, bottomLinearlayoutMode, btAdd, btExport, btImport, btSetting, checkBoxAll, headListOperate, layoutAll, layoutBottomToolbar, layoutProgramManagerMainView, layoutToolbarSurface, binding_layoutTransformParameterDataTips, listLayout, listViewCommonFeatureItems, binding_surfaceManagerListHead, textViewEdit, textViewShowNumsRecord, textViewShowPageIndex);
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
            // Reached only when some lookup returned null; execution continues below with id still
            // set to that lookup's id.
            break missingId;
        }
        // Gives the id's full resource name, in the form package:type/entry, which makes the
        // message readable. It throws Resources.NotFoundException if the id is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that lacks a required view. The message carries the resource name, for
        // example one ending in id/btExport in the case traced above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
