/*
 * Binds the views of a paged list screen: a ZrcListView, a single-select bar, delete, export and
 * upload buttons, a bottom bar, a LinearLayout with ID pipeline_fragment_ProgressBar, four text
 * views for page and count figures, and an included header wrapped in its own ListHeaderBinding.
 * bind checks twelve IDs in order, each step nested under the previous one, and throws naming the
 * first ID it fails to find. The included header is bound as soon as its view is found, before the
 * later IDs are checked. The inflate overloads load fragment_pn_base_data and delegate to bind.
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

public final class FragmentPnBaseDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZrcListView arcListView;

    @NonNull
    public final ItemSingleSelectDialogBar attrType;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnExport;

    /**
     * Holds a nested binding object instead of a view, built by ListHeaderBinding.bind from the
     * view with ID layout_head_title.
     */
    @NonNull
    public final ListHeaderBinding layoutHeadTitle;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Looked up by pipeline_fragment_ProgressBar and stored as a LinearLayout, so the view under
     * that ID must be a LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout pipelineFragmentProgressBar;

    @NonNull
    public final Button pipelineUpload;

    @NonNull
    public final TextView tvCurrPage;

    @NonNull
    public final TextView tvMultiSelect;

    @NonNull
    public final TextView tvTotalNum;

    @NonNull
    public final TextView tvTotalPage;

    private FragmentPnBaseDataBinding(
            @NonNull LinearLayout rootView,
            @NonNull ZrcListView arcListView,
            @NonNull ItemSingleSelectDialogBar attrType,
            @NonNull Button btnDelete,
            @NonNull Button btnExport,
            @NonNull ListHeaderBinding layoutHeadTitle,
            @NonNull LinearLayout llBottom,
            @NonNull LinearLayout pipelineFragmentProgressBar,
            @NonNull Button pipelineUpload,
            @NonNull TextView tvCurrPage,
            @NonNull TextView tvMultiSelect,
            @NonNull TextView tvTotalNum,
            @NonNull TextView tvTotalPage
    ) {
        this.rootView = rootView;
        this.arcListView = arcListView;
        this.attrType = attrType;
        this.btnDelete = btnDelete;
        this.btnExport = btnExport;
        this.layoutHeadTitle = layoutHeadTitle;
        this.llBottom = llBottom;
        this.pipelineFragmentProgressBar = pipelineFragmentProgressBar;
        this.pipelineUpload = pipelineUpload;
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
    public static FragmentPnBaseDataBinding bind(@NonNull View rootView) {
        // The current ID survives each step so the final throw can name the lookup that stopped
        // the chain.
        int id;
        id = R.id.arc_list_view;
        ZrcListView arcListView = ViewBindings.findChildViewById(rootView, id);
        if (arcListView != null) {
            id = R.id.attr_type;
            ItemSingleSelectDialogBar attrType = ViewBindings.findChildViewById(rootView, id);
            if (attrType != null) {
                id = R.id.btn_delete;
                Button btnDelete = ViewBindings.findChildViewById(rootView, id);
                if (btnDelete != null) {
                    id = R.id.btn_export;
                    Button btnExport = ViewBindings.findChildViewById(rootView, id);
                    if (btnExport != null) {
                        id = R.id.layout_head_title;
                        // Fetched as a plain View because only ListHeaderBinding.bind needs it;
                        // the raw view is not kept in a field.
                        View layoutHeadTitle = ViewBindings.findChildViewById(rootView, id);
                        if (layoutHeadTitle != null) {
                            // Runs before ll_bottom and the later IDs are looked up, so the header
                            // binding is created even on a call that ends in the exception below.
                            ListHeaderBinding layoutHeadTitleBind = ListHeaderBinding.bind(layoutHeadTitle);

                            // From here the chain resumes. For example, a layout with every view
                            // except tv_curr_page passes eight checks, and the message names
                            // tv_curr_page.
                            id = R.id.ll_bottom;
                            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
                            if (llBottom != null) {
                                id = R.id.pipeline_fragment_ProgressBar;
                                LinearLayout pipelineFragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
                                if (pipelineFragmentProgressBar != null) {
                                    id = R.id.pipeline_upload;
                                    Button pipelineUpload = ViewBindings.findChildViewById(rootView, id);
                                    if (pipelineUpload != null) {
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
                                                        // Argument order must match the constructor.
                                                        // btnDelete, btnExport and pipelineUpload share the
                                                        // Button type, and the four TextViews share theirs,
                                                        // so swapping two of them would still compile.
                                                        return new FragmentPnBaseDataBinding((LinearLayout) rootView, arcListView, attrType,
                                                                btnDelete, btnExport, layoutHeadTitleBind, llBottom, pipelineFragmentProgressBar,
                                                                pipelineUpload, tvCurrPage, tvMultiSelect, tvTotalNum, tvTotalPage);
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
        // Reached whenever any of the twelve checks fails. If the failure came after
        // layout_head_title, the nested header bind has already run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentPnBaseDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPnBaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the root's layout parameters are built for it. The root is
        // added by hand so that bind gets the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_pn_base_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
