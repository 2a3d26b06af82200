/*
 * Binds the views of a paged list screen that offers add-point, delete and import buttons
 * alongside a ZrcListView, a single-select bar, a bottom bar, a LinearLayout under
 * pipeline_fragment_ProgressBar, four page and count text views and an included header. bind looks
 * up twelve IDs in a fixed order and converts the header view into a ListHeaderBinding once it is
 * found. It either returns a fully populated instance or throws naming the first absent ID. Both
 * inflate overloads load fragment_pn_base_outside_data and finish through bind, so a layout that
 * drops or renames one of these IDs fails at inflation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.ItemSingleSelectDialogBar;
import com.garnovex.pnsurvey.R;
import com.garnovex.customwidget.listview.ZrcListView;

public final class FragmentPnBaseOutsideDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZrcListView arcListView;

    @NonNull
    public final ItemSingleSelectDialogBar attrType;

    @NonNull
    public final Button btnAddPoint;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnImport;

    /**
     * Nested header binding built from the included layout_head_title view; that view itself is
     * not stored separately.
     */
    @NonNull
    public final ListHeaderBinding layoutHeadTitle;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout pipelineFragmentProgressBar;

    @NonNull
    public final TextView tvCurrPage;

    @NonNull
    public final TextView tvMultiSelect;

    @NonNull
    public final TextView tvTotalNum;

    @NonNull
    public final TextView tvTotalPage;

    /**
     * Every field is final and assigned only here, so a binding never changes which views it
     * points to after bind returns.
     */
    private FragmentPnBaseOutsideDataBinding(
            @NonNull LinearLayout rootView,
            @NonNull ZrcListView arcListView,
            @NonNull ItemSingleSelectDialogBar attrType,
            @NonNull Button btnAddPoint,
            @NonNull Button btnDelete,
            @NonNull Button btnImport,
            @NonNull ListHeaderBinding layoutHeadTitle,
            @NonNull LinearLayout llBottom,
            @NonNull LinearLayout pipelineFragmentProgressBar,
            @NonNull TextView tvCurrPage,
            @NonNull TextView tvMultiSelect,
            @NonNull TextView tvTotalNum,
            @NonNull TextView tvTotalPage
    ) {
        this.rootView = rootView;
        this.arcListView = arcListView;
        this.attrType = attrType;
        this.btnAddPoint = btnAddPoint;
        this.btnDelete = btnDelete;
        this.btnImport = btnImport;
        this.layoutHeadTitle = layoutHeadTitle;
        this.llBottom = llBottom;
        this.pipelineFragmentProgressBar = pipelineFragmentProgressBar;
        this.tvCurrPage = tvCurrPage;
        this.tvMultiSelect = tvMultiSelect;
        this.tvTotalNum = tvTotalNum;
        this.tvTotalPage = tvTotalPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPnBaseOutsideDataBinding bind(@NonNull View rootView) {
        // Holds the ID being tried. For a layout that lacks btn_import but has the four views
        // checked before it, the chain stops there and the message names btn_import.
        int id;
        id = R.id.arc_list_view;
        ZrcListView arcListView = ViewBindings.findChildViewById(rootView, id);
        if (arcListView != null) {
            id = R.id.attr_type;
            ItemSingleSelectDialogBar attrType = ViewBindings.findChildViewById(rootView, id);
            if (attrType != null) {
                id = R.id.btn_add_point;
                Button btnAddPoint = ViewBindings.findChildViewById(rootView, id);
                if (btnAddPoint != null) {
                    id = R.id.btn_delete;
                    Button btnDelete = ViewBindings.findChildViewById(rootView, id);
                    if (btnDelete != null) {
                        id = R.id.btn_import;
                        Button btnImport = ViewBindings.findChildViewById(rootView, id);
                        if (btnImport != null) {
                            id = R.id.layout_head_title;
                            View layoutHeadTitle = ViewBindings.findChildViewById(rootView, id);
                            if (layoutHeadTitle != null) {
                                // The header binding is built here, after five successful checks
                                // and before ll_bottom, so it exists even when a later lookup
                                // fails and the method throws.
                                ListHeaderBinding layoutHeadTitleBind = ListHeaderBinding.bind(layoutHeadTitle);

                                id = R.id.ll_bottom;
                                LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
                                if (llBottom != null) {
                                    id = R.id.pipeline_fragment_ProgressBar;
                                    // The assignment casts to LinearLayout, so the view with ID
                                    // pipeline_fragment_ProgressBar must be a LinearLayout or a
                                    // subclass. Otherwise ClassCastException is thrown instead of
                                    // the missing-view error.
                                    LinearLayout pipelineFragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
                                    if (pipelineFragmentProgressBar != null) {
                                        id = R.id.tv_curr_page;
                                        TextView tvCurrPage = ViewBindings.findChildViewById(rootView, id);
                                        if (tvCurrPage != null) {
                                            id = R.id.tv_multi_select;
                                            TextView tvMultiSelect = ViewBindings.findChildViewById(rootView, id);
                                            if (tvMultiSelect != null) {
                                                id = R.id.tv_total_num;
                                                TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
                                                if (tvTotalNum != null) {
                                                    id = R.id.tv_total_page;
                                                    TextView tvTotalPage = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTotalPage != null) {
                                                        // The three Buttons share a type, and so do the four
                                                        // TextViews, so the argument order here is what ties
                                                        // each view to its field. Reordering would compile
                                                        // but attach views to the wrong fields.
                                                        return new FragmentPnBaseOutsideDataBinding((LinearLayout) rootView, arcListView,
                                                                attrType, btnAddPoint, btnDelete, btnImport, layoutHeadTitleBind, llBottom,
                                                                pipelineFragmentProgressBar, tvCurrPage, tvMultiSelect, tvTotalNum, tvTotalPage);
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
        // Builds the message from the resource name of the last attempted ID; getResourceName
        // gives the package:type/entry form, not the bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentPnBaseOutsideDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPnBaseOutsideDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root, which bind
        // needs. Attaching to parent is then done separately, and only when requested.
        View root = inflater.inflate(R.layout.fragment_pn_base_outside_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
