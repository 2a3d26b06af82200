/*
 * Holds typed references to the views of the compute-conversion screen layout, so callers can
 * reach them without doing their own lookups. A caller either inflates the layout through one of
 * the two inflate methods, both of which end in bind, or passes an already inflated root straight
 * to bind. bind resolves each required view by ID under that root in a fixed order. It then either
 * returns a fully populated instance or throws, naming the first ID it could not find. Every field
 * is final and set once by the private constructor, so an instance never holds a null view and
 * never switches to other views.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.widget.CustomTitleBar;

/**
 * Instances come only from bind, since the constructor is private; the private root and the public
 * rootContainer field end up referring to the same LinearLayout object.
 */
public final class ComputeConversionBinding implements ViewBinding {
    /**
     * Backs getRoot. bind casts the view it was given to LinearLayout, so a root of any other type
     * fails with ClassCastException once the lookups before that cast have succeeded.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout barMoreSelectImport;

    @NonNull
    public final LinearLayout barRemove;

    @NonNull
    public final LinearLayout barSurface;

    /**
     * Filled from R.id.bt_add, a different ID from the one behind btAdd, so the layout holds two
     * separate Button views for these two fields.
     */
    @NonNull
    public final Button addButton;

    @NonNull
    public final Button btAdd;

    @NonNull
    public final Button countButton;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final Button detailButton;

    /**
     * Filled from R.id.bt_edit, while btEdit comes from R.id.btEdit; they are two distinct views,
     * and renaming either field means checking which ID bind reads for it.
     */
    @NonNull
    public final Button editButton;

    @NonNull
    public final Button btEdit;

    /**
     * Field names do not always match their IDs (this one reads R.id.btImport, settingButton reads
     * R.id.btSetting), so the lookups in bind are the reference for which view is which.
     */
    @NonNull
    public final Button importButton;

    @NonNull
    public final Button otherButton;

    @NonNull
    public final Button settingButton;

    @NonNull
    public final CheckBox checkBoxAll;

    @NonNull
    public final LinearLayout layoutAll;

    /**
     * Not looked up by ID: bind stores the root view itself here, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final LinearLayout layoutToolbarSurface;

    /**
     * Typed as plain View, so bind accepts whatever view class carries this ID, and callers must
     * cast it if they need anything more specific.
     */
    @NonNull
    public final android.view.View layoutTransformParameterDataTips;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final ZrcListView listViewCommonFeatureItems;

    @NonNull
    public final android.view.View surfaceManagerListHead;

    @NonNull
    public final TextView textViewEdit;

    @NonNull
    public final TextView textViewShowNumsRecord;

    @NonNull
    public final TextView textViewShowPageIndex;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Only stores references. Many parameters share the types Button or LinearLayout, so the
     * argument order in bind must match this list exactly; a swap would still compile but would
     * wire fields to the wrong views.
     */
    private ComputeConversionBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout barMoreSelectImport,
            @NonNull LinearLayout barRemove,
            @NonNull LinearLayout barSurface,
            @NonNull Button addButton,
            @NonNull Button btAdd,
            @NonNull Button countButton,
            @NonNull Button deleteButton,
            @NonNull Button detailButton,
            @NonNull Button editButton,
            @NonNull Button btEdit,
            @NonNull Button importButton,
            @NonNull Button otherButton,
            @NonNull Button settingButton,
            @NonNull CheckBox checkBoxAll,
            @NonNull LinearLayout layoutAll,
            @NonNull LinearLayout rootContainer,
            @NonNull LinearLayout layoutToolbarSurface,
            @NonNull android.view.View layoutTransformParameterDataTips,
            @NonNull LinearLayout listLayout,
            @NonNull ZrcListView listViewCommonFeatureItems,
            @NonNull android.view.View surfaceManagerListHead,
            @NonNull TextView textViewEdit,
            @NonNull TextView textViewShowNumsRecord,
            @NonNull TextView textViewShowPageIndex,
            @NonNull CustomTitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.barMoreSelectImport = barMoreSelectImport;
        this.barRemove = barRemove;
        this.barSurface = barSurface;
        this.addButton = addButton;
        this.btAdd = btAdd;
        this.countButton = countButton;
        this.deleteButton = deleteButton;
        this.detailButton = detailButton;
        this.editButton = editButton;
        this.btEdit = btEdit;
        this.importButton = importButton;
        this.otherButton = otherButton;
        this.settingButton = settingButton;
        this.checkBoxAll = checkBoxAll;
        this.layoutAll = layoutAll;
        this.rootContainer = rootContainer;
        this.layoutToolbarSurface = layoutToolbarSurface;
        this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
        this.listLayout = listLayout;
        this.listViewCommonFeatureItems = listViewCommonFeatureItems;
        this.surfaceManagerListHead = surfaceManagerListHead;
        this.textViewEdit = textViewEdit;
        this.textViewShowNumsRecord = textViewShowNumsRecord;
        this.textViewShowPageIndex = textViewShowPageIndex;
        this.titleBar = titleBar;
    }

    /**
     * Each step sets id before calling findViewById, so when the labelled block is left early, id
     * still holds the ID whose lookup returned null. If several views are missing, only the
     * earliest one in this order is reported.
     */
    @NonNull
    public static ComputeConversionBinding bind(@NonNull android.view.View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // findViewById searches rootView and all of its descendants, so a view anywhere in the
            // inflated tree satisfies the check, including the root itself if it carries the ID.
            id = R.id.barMoreSelectImport;
            LinearLayout barMoreSelectImport = rootView.findViewById(id);
            if (barMoreSelectImport == null) {
                break missingId;
            }

            id = R.id.barRemove;
            LinearLayout barRemove = rootView.findViewById(id);
            if (barRemove == null) {
                break missingId;
            }

            id = R.id.barSurface;
            LinearLayout barSurface = rootView.findViewById(id);
            if (barSurface == null) {
                break missingId;
            }

            id = R.id.bt_add;
            Button addButton = rootView.findViewById(id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.btAdd;
            Button btAdd = rootView.findViewById(id);
            if (btAdd == null) {
                break missingId;
            }

            id = R.id.bt_count;
            Button countButton = rootView.findViewById(id);
            if (countButton == null) {
                break missingId;
            }

            id = R.id.bt_delete;
            Button deleteButton = rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.btDetail;
            Button detailButton = rootView.findViewById(id);
            if (detailButton == null) {
                break missingId;
            }

            id = R.id.bt_edit;
            Button editButton = rootView.findViewById(id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.btEdit;
            Button btEdit = rootView.findViewById(id);
            if (btEdit == null) {
                break missingId;
            }

            id = R.id.btImport;
            Button importButton = rootView.findViewById(id);
            if (importButton == null) {
                break missingId;
            }

            id = R.id.bt_other;
            Button otherButton = rootView.findViewById(id);
            if (otherButton == null) {
                break missingId;
            }

            id = R.id.btSetting;
            Button settingButton = rootView.findViewById(id);
            if (settingButton == null) {
                break missingId;
            }

            id = R.id.checkBoxAll;
            CheckBox checkBoxAll = rootView.findViewById(id);
            if (checkBoxAll == null) {
                break missingId;
            }

            id = R.id.layoutAll;
            LinearLayout layoutAll = rootView.findViewById(id);
            if (layoutAll == null) {
                break missingId;
            }

            // No null check is needed here because rootView is the non-null argument; only the
            // cast can fail, with ClassCastException, when the root is not a LinearLayout.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.layoutToolbarSurface;
            LinearLayout layoutToolbarSurface = rootView.findViewById(id);
            if (layoutToolbarSurface == null) {
                break missingId;
            }

            id = R.id.layoutTransformParameterDataTips;
            android.view.View layoutTransformParameterDataTips = rootView.findViewById(id);
            if (layoutTransformParameterDataTips == null) {
                break missingId;
            }

            id = R.id.listLayout;
            LinearLayout listLayout = rootView.findViewById(id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.listViewCommonFeatureItems;
            ZrcListView listViewCommonFeatureItems = rootView.findViewById(id);
            if (listViewCommonFeatureItems == null) {
                break missingId;
            }

            id = R.id.surfaceManagerListHead;
            android.view.View surfaceManagerListHead = rootView.findViewById(id);
            if (surfaceManagerListHead == null) {
                break missingId;
            }

            id = R.id.textViewEdit;
            TextView textViewEdit = rootView.findViewById(id);
            if (textViewEdit == null) {
                break missingId;
            }

            id = R.id.textViewShowNumsRecord;
            TextView textViewShowNumsRecord = rootView.findViewById(id);
            if (textViewShowNumsRecord == null) {
                break missingId;
            }

            id = R.id.textViewShowPageIndex;
            TextView textViewShowPageIndex = rootView.findViewById(id);
            if (textViewShowPageIndex == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when every lookup above found a view. rootView is cast again for the
            // private root, so rootLayout and rootContainer receive the same object.
            return new ComputeConversionBinding((LinearLayout) rootView, barMoreSelectImport, barRemove,
                    barSurface, addButton, btAdd, countButton, deleteButton, detailButton, editButton, btEdit,
                    importButton, otherButton, settingButton, checkBoxAll, layoutAll, rootContainer,
                    layoutToolbarSurface, layoutTransformParameterDataTips, listLayout, listViewCommonFeatureItems,
                    surfaceManagerListHead, textViewEdit, textViewShowNumsRecord, textViewShowPageIndex, titleBar);
        }
        // Converts the numeric ID into its full resource name (package:type/entry) so the message
        // names the view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller either gets a complete binding or none
        // at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ComputeConversionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout parameters that the root's XML declares for its container are
        // not applied until some caller adds the root to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComputeConversionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root rather than
        // the parent, which bind needs. The parent is still passed so the root gets layout
        // parameters that suit it.
        android.view.View root = inflater.inflate(R.layout.sthlib_app_activity_compute_conversion, parent, false);
        // The root is attached by hand after inflating. parent must be non-null whenever
        // attachToParent is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast from its argument; rootContainer refers to this
        // same object.
        return rootLayout;
    }
}
