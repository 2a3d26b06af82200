/*
 * Wraps the road design list layout so a fragment reaches its views through typed fields, with a
 * ConstraintLayout at the root. inflate builds the tree and passes it to bind, which looks up each
 * id in turn and throws, naming the first one absent. Two ids mark included sub-layouts. bind
 * wraps each of those views in that sub-layout's own binding, so their inner views are reached
 * through the nested binding objects.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutCommonFeatureManagerPageListHeaderBinding;
import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.daldelin_road.R;

public final class FragmentRoadDesignListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBoxAll;

    @NonNull
    public final LinearLayout layoutAll;

    /**
     * Holds a nested binding built from the view with this id, not the view itself.
     */
    @NonNull
    public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

    @NonNull
    public final LinearLayout listLayout;

    /**
     * The layout view with this id must be a ZrcListView or subclass for the cast in bind to pass.
     */
    @NonNull
    public final ZrcListView listViewCommonFeatureItems;

    @NonNull
    public final LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead;

    @NonNull
    public final TextView textViewEdit;

    @NonNull
    public final TextView textViewShowNumsRecord;

    @NonNull
    public final TextView textViewShowPageIndex;

    /**
     * Called only from bind, once every argument has been checked.
     */
    private FragmentRoadDesignListBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkBoxAll, @NonNull LinearLayout layoutAll,
            @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
            @NonNull LinearLayout listLayout, @NonNull ZrcListView listViewCommonFeatureItems,
            @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
            @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
            @NonNull TextView textViewShowPageIndex) {
        this.rootView = rootView;
        this.checkBoxAll = checkBoxAll;
        this.layoutAll = layoutAll;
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
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so layout_ attributes on the root element are ignored; the
     * three-argument form keeps them when a container is known.
     */
    @NonNull
    public static FragmentRoadDesignListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoadDesignListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind casts to
        // ConstraintLayout; attachment happens below, and parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_road_design_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoadDesignListBinding bind(@NonNull View rootView) {
        int id = R.id.checkBoxAll;
        CheckBox checkBoxAll = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkBoxAll != null) {
            id = R.id.layoutAll;
            LinearLayout layoutAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutAll != null) {
                id = R.id.layoutTransformParameterDataTips;
                // Kept as a plain View because it is passed to LayoutNoDataTipsBinding.bind rather
                // than cast. The nested bind runs before the remaining lookups.
                View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
                if (layoutTransformParameterDataTips != null) {
                    LayoutNoDataTipsBinding bindingLayoutTransformParameterDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);
                    id = R.id.listLayout;
                    LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (listLayout != null) {
                        id = R.id.listViewCommonFeatureItems;
                        ZrcListView listViewCommonFeatureItems = (ZrcListView) ViewBindings.findChildViewById(rootView, id);
                        if (listViewCommonFeatureItems != null) {
                            id = R.id.surfaceManagerListHead;
                            View surfaceManagerListHead = ViewBindings.findChildViewById(rootView, id);
                            if (surfaceManagerListHead != null) {
                                // Same include pattern. The nested binding is created at once, so
                                // a later missing id discards it along with the rest.
                                LayoutCommonFeatureManagerPageListHeaderBinding bindingSurfaceManagerListHead = LayoutCommonFeatureManagerPageListHeaderBinding.bind(surfaceManagerListHead);
                                id = R.id.textViewEdit;
                                TextView textViewEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textViewEdit != null) {
                                    id = R.id.textViewShowNumsRecord;
                                    TextView textViewShowNumsRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textViewShowNumsRecord != null) {
                                        id = R.id.textViewShowPageIndex;
                                        TextView textViewShowPageIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textViewShowPageIndex != null) {
                                            // Positional arguments: the two nested bindings go in
                                            // the slots typed for them. The root cast throws
                                            // ClassCastException if the top view is not a
                                            // ConstraintLayout.
                                            return new FragmentRoadDesignListBinding((ConstraintLayout) rootView, checkBoxAll, layoutAll, bindingLayoutTransformParameterDataTips, listLayout, listViewCommonFeatureItems, bindingSurfaceManagerListHead, textViewEdit, textViewShowNumsRecord, textViewShowPageIndex);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the required id whose lookup returned null. Example: with textViewEdit absent,
        // id equals R.id.textViewEdit and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
