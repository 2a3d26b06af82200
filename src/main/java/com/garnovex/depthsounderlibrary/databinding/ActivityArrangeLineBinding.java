/*
 * Holds typed references to the views of the activity_arrange_line layout so callers can use them
 * without looking each one up. inflate creates the layout from R.layout.activity_arrange_line and
 * hands its root to bind. bind finds each required child by id, wraps the included no-data-tips
 * layout in its own binding, and passes everything to the private constructor. A view missing from
 * the layout makes bind throw instead of returning a binding with a null field, so every public
 * field is non-null once an instance exists.
 */
package com.garnovex.depthsounderlibrary.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.widget.CustomHScrollView;
import com.garnovex.customwidget.widget.CustomScrollContainer;
import com.garnovex.depthsounderlibrary.R;

public final class ActivityArrangeLineBinding implements ViewBinding {
    /**
     * The inflated layout's root, returned by getRoot; bind fills it by casting the supplied view
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is set once in the constructor and never reassigned, and refers to the
     * child view bind found under the matching R.id.
     */
    @NonNull
    public final Button barExport;

    @NonNull
    public final Button barMoreSelectImport;

    @NonNull
    public final Button barRemove;

    @NonNull
    public final LinearLayout barSurface;

    @NonNull
    public final Button btAdd;

    @NonNull
    public final Button btExport;

    @NonNull
    public final Button btImport;

    @NonNull
    public final Button btSetting;

    @NonNull
    public final Button btStatus;

    @NonNull
    public final CheckBox checkBoxAll;

    @NonNull
    public final EditText editText0;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final CustomHScrollView headHorizontalScrollView;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layoutAll;

    @NonNull
    public final LinearLayout layoutTextItems;

    @NonNull
    public final LinearLayout layoutToolbarSurface;

    /**
     * Not a view but the binding of an included layout, built by LayoutNoDataTipsBinding.bind from
     * the view under R.id.layoutTransformParameterDataTips, so that layout's own children are
     * reached through it.
     */
    @NonNull
    public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final ZrcListView listViewCommonFeatureItems;

    @NonNull
    public final CustomScrollContainer scollContainer;

    @NonNull
    public final LinearLayout surfaceManagerListHead;

    @NonNull
    public final TextView textIndex;

    @NonNull
    public final TextView textViewEdit;

    @NonNull
    public final TextView textViewShowNumsRecord;

    @NonNull
    public final TextView textViewShowPageIndex;

    @NonNull
    public final TextView textview0;

    @NonNull
    public final TextView textview1;

    @NonNull
    public final TextView textview2;

    /**
     * Private, so instances only come from bind, which has already checked that every view
     * argument was found.
     */
    private ActivityArrangeLineBinding(@NonNull LinearLayout rootView, @NonNull Button barExport,
            @NonNull Button barMoreSelectImport, @NonNull Button barRemove,
            @NonNull LinearLayout barSurface, @NonNull Button btAdd, @NonNull Button btExport,
            @NonNull Button btImport, @NonNull Button btSetting, @NonNull Button btStatus,
            @NonNull CheckBox checkBoxAll, @NonNull EditText editText0,
            @NonNull EditText editText1, @NonNull EditText editText2,
            @NonNull CustomHScrollView headHorizontalScrollView, @NonNull LinearLayout layout1,
            @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutTextItems,
            @NonNull LinearLayout layoutToolbarSurface,
            @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
            @NonNull LinearLayout listLayout, @NonNull ZrcListView listViewCommonFeatureItems,
            @NonNull CustomScrollContainer scollContainer,
            @NonNull LinearLayout surfaceManagerListHead, @NonNull TextView textIndex,
            @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
            @NonNull TextView textViewShowPageIndex, @NonNull TextView textview0,
            @NonNull TextView textview1, @NonNull TextView textview2) {
        this.rootView = rootView;
        this.barExport = barExport;
        this.barMoreSelectImport = barMoreSelectImport;
        this.barRemove = barRemove;
        this.barSurface = barSurface;
        this.btAdd = btAdd;
        this.btExport = btExport;
        this.btImport = btImport;
        this.btSetting = btSetting;
        this.btStatus = btStatus;
        this.checkBoxAll = checkBoxAll;
        this.editText0 = editText0;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.headHorizontalScrollView = headHorizontalScrollView;
        this.layout1 = layout1;
        this.layoutAll = layoutAll;
        this.layoutTextItems = layoutTextItems;
        this.layoutToolbarSurface = layoutToolbarSurface;
        this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
        this.listLayout = listLayout;
        this.listViewCommonFeatureItems = listViewCommonFeatureItems;
        this.scollContainer = scollContainer;
        this.surfaceManagerListHead = surfaceManagerListHead;
        this.textIndex = textIndex;
        this.textViewEdit = textViewEdit;
        this.textViewShowNumsRecord = textViewShowNumsRecord;
        this.textViewShowPageIndex = textViewShowPageIndex;
        this.textview0 = textview0;
        this.textview1 = textview1;
        this.textview2 = textview2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The top of the hierarchy that every field's view lies under.
        return rootView;
    }

    @NonNull
    public static ActivityArrangeLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArrangeLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching is done by hand below, so bind always
        // receives the layout's own root; inflating with true would return the parent instead. The
        // parent is still passed so its layout parameters can be applied to the root.
        View root = inflater.inflate(R.layout.activity_arrange_line, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityArrangeLineBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup below breaks out of this labeled block as soon as one view is absent,
        // skipping the return and reaching the error path with id still naming that view; the
        // block returns only when all lookups succeed.
        missingId: {
            id = R.id.barExport;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment; a view of another class under this id throws ClassCastException rather
            // than being reported as missing.
            Button barExport = ViewBindings.findChildViewById(rootView, id);
            if (barExport == null) {
                break missingId;
            }

            id = R.id.barMoreSelectImport;
            Button barMoreSelectImport = ViewBindings.findChildViewById(rootView, id);
            if (barMoreSelectImport == null) {
                break missingId;
            }

            id = R.id.barRemove;
            Button barRemove = ViewBindings.findChildViewById(rootView, id);
            if (barRemove == null) {
                break missingId;
            }

            id = R.id.barSurface;
            LinearLayout barSurface = ViewBindings.findChildViewById(rootView, id);
            if (barSurface == null) {
                break missingId;
            }

            id = R.id.btAdd;
            Button btAdd = ViewBindings.findChildViewById(rootView, id);
            if (btAdd == null) {
                break missingId;
            }

            id = R.id.btExport;
            Button btExport = ViewBindings.findChildViewById(rootView, id);
            if (btExport == null) {
                break missingId;
            }

            id = R.id.btImport;
            Button btImport = ViewBindings.findChildViewById(rootView, id);
            if (btImport == null) {
                break missingId;
            }

            id = R.id.btSetting;
            Button btSetting = ViewBindings.findChildViewById(rootView, id);
            if (btSetting == null) {
                break missingId;
            }

            id = R.id.btStatus;
            Button btStatus = ViewBindings.findChildViewById(rootView, id);
            if (btStatus == null) {
                break missingId;
            }

            id = R.id.checkBoxAll;
            CheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxAll == null) {
                break missingId;
            }

            id = R.id.editText0;
            EditText editText0 = ViewBindings.findChildViewById(rootView, id);
            if (editText0 == null) {
                break missingId;
            }

            id = R.id.editText1;
            EditText editText1 = ViewBindings.findChildViewById(rootView, id);
            if (editText1 == null) {
                break missingId;
            }

            id = R.id.editText2;
            EditText editText2 = ViewBindings.findChildViewById(rootView, id);
            if (editText2 == null) {
                break missingId;
            }

            id = R.id.headHorizontalScrollView;
            // The same rule applies to library widget types: the view under this id must be a
            // CustomHScrollView or a subclass of it.
            CustomHScrollView headHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (headHorizontalScrollView == null) {
                break missingId;
            }

            id = R.id.layout1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layoutAll;
            LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
            if (layoutAll == null) {
                break missingId;
            }

            id = R.id.layoutTextItems;
            LinearLayout layoutTextItems = ViewBindings.findChildViewById(rootView, id);
            if (layoutTextItems == null) {
                break missingId;
            }

            id = R.id.layoutToolbarSurface;
            LinearLayout layoutToolbarSurface = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbarSurface == null) {
                break missingId;
            }

            id = R.id.layoutTransformParameterDataTips;
            // Fetched as a plain View because it is the root of an included layout, and checked
            // for null before it is wrapped so that a missing include is reported under this id.
            View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutTransformParameterDataTips == null) {
                break missingId;
            }
            // The wrapped binding, not the raw view, is what the constructor stores in
            // layoutTransformParameterDataTips.
            LayoutNoDataTipsBinding binding_layoutTransformParameterDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);

            id = R.id.listLayout;
            LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.listViewCommonFeatureItems;
            // The lookups run in a fixed order, so when several views are missing only the first
            // in this sequence is named in the exception.
            ZrcListView listViewCommonFeatureItems = ViewBindings.findChildViewById(rootView, id);
            if (listViewCommonFeatureItems == null) {
                break missingId;
            }

            id = R.id.scollContainer;
            CustomScrollContainer scollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scollContainer == null) {
                break missingId;
            }

            id = R.id.surfaceManagerListHead;
            LinearLayout surfaceManagerListHead = ViewBindings.findChildViewById(rootView, id);
            if (surfaceManagerListHead == null) {
                break missingId;
            }

            id = R.id.textIndex;
            TextView textIndex = ViewBindings.findChildViewById(rootView, id);
            if (textIndex == null) {
                break missingId;
            }

            id = R.id.textViewEdit;
            TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
            if (textViewEdit == null) {
                break missingId;
            }

            id = R.id.textViewShowNumsRecord;
            TextView textViewShowNumsRecord = ViewBindings.findChildViewById(rootView, id);
            if (textViewShowNumsRecord == null) {
                break missingId;
            }

            id = R.id.textViewShowPageIndex;
            TextView textViewShowPageIndex = ViewBindings.findChildViewById(rootView, id);
            if (textViewShowPageIndex == null) {
                break missingId;
            }

            id = R.id.textview0;
            TextView textview0 = ViewBindings.findChildViewById(rootView, id);
            if (textview0 == null) {
                break missingId;
            }

            id = R.id.textview1;
            TextView textview1 = ViewBindings.findChildViewById(rootView, id);
            if (textview1 == null) {
                break missingId;
            }

            id = R.id.textview2;
            TextView textview2 = ViewBindings.findChildViewById(rootView, id);
            if (textview2 == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout; any other root type
            // fails with ClassCastException even when every child was found.
            return new ActivityArrangeLineBinding((LinearLayout) rootView, barExport,
                    barMoreSelectImport, barRemove, barSurface, btAdd, btExport, btImport,
                    btSetting, btStatus, checkBoxAll, editText0, editText1, editText2,
                    headHorizontalScrollView, layout1, layoutAll, layoutTextItems,
                    layoutToolbarSurface, binding_layoutTransformParameterDataTips, listLayout,
                    listViewCommonFeatureItems, scollContainer, surfaceManagerListHead, textIndex,
                    textViewEdit, textViewShowNumsRecord, textViewShowPageIndex, textview0,
                    textview1, textview2);
        }
        // Reached only through a break: getResourceName turns the numeric id into its resource
        // name, so the message names the view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed text followed by that resource name, for example ending in
        // id/textview2 when that view is the first one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
