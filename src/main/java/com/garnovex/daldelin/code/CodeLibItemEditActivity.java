/*
 * Edits one code library: its name and its list of survey codes. The name and add flag come from
 * the launching intent, the view model supplies the library and its codes, and a RecyclerView
 * shows the codes while tracking which row has focus. Adding and editing open CodeEditActivity for
 * a result with request codes 101 and 100, and onActivityResult applies the returned fields to the
 * in-memory list; deleting happens after a confirm dialog. Nothing is written until onSure checks
 * the name, saves the codes to the library's file, updates the configured library list and returns
 * RESULT_OK.
 */
package com.garnovex.daldelin.code;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.features.CodeLibItem;
import com.garnovex.library.features.CodeLibManager;
import com.garnovex.library.features.SurveyCode;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.databinding.ActivityCodeLibItemEditBinding;
import com.garnovex.daldelin.databinding.ItemCodeEditListBinding;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

import app.project.ProjectManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

public class CodeLibItemEditActivity extends BaseViewBindingActivity<ActivityCodeLibItemEditBinding> {


    /**
     * Refers to the same object as binding once onCreate has run; both names are used below.
     */
    private ActivityCodeLibItemEditBinding activityBinding;
    private CodeEditViewModel viewModel;

    /**
     * Set only by onCodeLibLoaded. refreshView and onSure dereference it, so they depend on
     * loading having finished.
     */
    private CodeLibItem libItem = null;
    /**
     * The adapter reads this list directly and the same object is passed to CodeEditActivity, so
     * it is refilled in place and never replaced.
     */
    private List<SurveyCode> codes = new ArrayList<>(); // 存储编码列表

    /**
     * When true, onSure creates a new library file; when false, it renames and rewrites the loaded
     * one. Defaults to true when the intent carries no add extra.
     */
    private boolean addMode = true;
    private String name = "";
    /**
     * The library name shown at the last refresh. onSure uses it to decide whether to check for
     * duplicate names and, when editing, to skip the library's own entry.
     */
    private String originalName = ""; // Store original name
    private final ItemAdapter itemAdapter = new ItemAdapter();
    /**
     * Adapter position of the row whose item layout holds focus, or -1. It is set by the row focus
     * listener and used for delete, for edit and for restoring focus after rebinding.
     */
    private int focusedItemPosition = -1;

    /**
     * The row opened with request code 100, so that its result is written back to the same code.
     */
    private int editPosition = -1;

    private int getItemsCount() {
        return codes.size(); // Return size of codes list
    }

    /**
     * Prefers the tracked focus position. When that is -1 or past the end of the list, for
     * instance after deletions, it falls back to the recycler's own focused index, which may
     * itself be -1.
     */
    private int getSelectedPosition() {
        if (focusedItemPosition == -1 || focusedItemPosition >= codes.size()) {
            return binding.pointRecycler.getFocusedIndex();
        }
        return focusedItemPosition;
    }

    private void initData() {
        viewModel = new ViewModelProvider(this).get(CodeEditViewModel.class);
    }
    /**
     * Uses viewModel, so initData must run first.
     */
    private void initView() {
        activityBinding.pointCountText.setText(getString(R.string.SurfaceManagerNumsRecordTip, 0));
        activityBinding.pointIndexText.setText(viewModel.formatPageIndexTip(0, 0)); // 初始状态

        activityBinding.emptyView.setFocusable(false);
        activityBinding.noDataTips.getRoot().setFocusable(false);

        addViewClickListener(activityBinding.addButton);
        addViewClickListener(activityBinding.deleteButton);
        addViewClickListener(activityBinding.editButton);
        addViewClickListener(activityBinding.confirmButton);

        binding.pointRecycler.setAdapter(itemAdapter);
        // When scrolling stops, the recycler is given the tracked focus position.
        binding.pointRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.pointRecycler.updateVisibleItems(focusedItemPosition);
                }
            }
        });

        binding.emptyView.setFocusable(false);
        binding.noDataTips.getRoot().setFocusable(false);
        binding.noDataTips.getRoot().setFocusable(false);

        // Bottom bar buttons one, two, three and six trigger the same actions as the add, edit,
        // delete and confirm buttons handled in onClick.
        BottomLinearlayout bottomLayout = activityBinding.bottomLayout;
        if (bottomLayout != null) {
            bottomLayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View v) {
                    onAddClick();
                }   // 添加
                @Override
                public void onSecondButton(@NonNull View v) {
                    onEditClick();
                }   // 编辑
                @Override
                public void onThirdButton(@NonNull View v) {
                    onDeleteClick();
                } // 删除
                @Override
                public void onSixthButton(@NonNull View v) {
                    onSure();
                } // 确定
            });
        }
    }


    /**
     * Runs on each emission of the load LiveData. libItem is set before refreshView, which reads
     * it.
     */
    private void onCodeLibLoaded(Pair<CodeLibItem, List<SurveyCode>> data) {
        libItem = data.getFirst();
        codes.clear();
        codes.addAll(data.getSecond());
        refreshView();
        hideLoadingDialog();
    }
    /**
     * Later rows are rebound so their shown index (position + 1) moves down. Example: with 5
     * codes, deleting position 1 notifies a change from 1 for 4 - 1 = 3 items.
     */
    private void deleteItem(int position) {
        int originalSize = codes.size();
        codes.remove(position);
        itemAdapter.notifyItemRemoved(position);
        itemAdapter.notifyItemRangeChanged(position, originalSize - 1 - position);
        // The empty view and count label are updated here because refreshView is not called.
        final boolean empty = codes.isEmpty();
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.pointRecycler.setVisibility(empty ? View.GONE : View.VISIBLE);
        activityBinding.pointCountText.setText(String.format(getString(R.string.SurfaceManagerNumsRecordTip), codes.size()));
    }

    /**
     * The dialog is hidden in onCodeLibLoaded, so it stays up until the view model delivers data.
     */
    private void loadCodeLib() {
        showLoadingDialog(R.string.loading);
        viewModel.loadCodeItemData(name, addMode)
                .observe(this, this::onCodeLibLoaded);
    }

    /**
     * initSubData reads the extras back under the same keys, and the caller receives the outcome
     * in its onActivityResult with requestCode.
     */
    public static void start(Activity activity, String name, boolean add, int requestCode) {
        Intent intent = new Intent(activity, CodeLibItemEditActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("add", add);
        activity.startActivityForResult(intent, requestCode);
    }
    private void onDeleteClick() {
        // 检查列表是否为空
        if (getItemsCount() == 0) {
            showTipsInfo(R.string.SurfaceManagerOperationDenyForNoData);
            return;
        }

        // The position is captured before the dialog opens, so the removed row is the one selected
        // when delete was pressed.
        int deletePosition = getSelectedPosition();
        if (deletePosition == -1) {
            showTipsInfo(R.string.SurfaceManagerOperationDenyForNoData);
            return;
        }

        CustomTipDialog.showConfirmDialog(
                this,
                R.string.AreYouDeleteThe,
                () -> deleteItem(deletePosition)
        );
    }

    private void onEditClick() {
        if (getItemsCount() == 0) {
            showTipsInfo(getString(R.string.SurfaceManagerOperationDenyForNoData));
            return;
        }

        int selectedPos = getSelectedPosition();
        if (selectedPos == -1) {
            showTipsInfo(getString(R.string.SurfaceManagerOperationDenyForNoData));
            return;
        }

        // Remembered so that the result for request code 100 updates this code.
        editPosition = selectedPos;

        SurveyCode code = codes.get(selectedPos);
        // Passes every field of the selected code, the current name field and the whole list; 100
        // marks the result as an edit.
        CodeEditActivity.startWithCodeList(
                this,
                code.getCodeName(),
                code.getCodeValue(),
                code.getCodeType(),
                code.getLayer(),
                code.getBlockName(),
                code.getPointSymbol(),
                code.getLineForm(),
                code.getLineColor(),
                code.getDomainLineForm(),
                code.getBorderColor(),
                code.getAttribute(),
                activityBinding.nameEdit.getValue(),
                codes,
                100
        );
    }

    /**
     * Writes the library's name into the name field and then copies that field into originalName.
     * A refresh therefore discards an unsaved name edit unless a caller sets the field again
     * afterwards, as onActivityResult does.
     */
    private void refreshView() {
        final boolean empty = codes.isEmpty(); // Check the codes list

        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.pointRecycler.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.pointRecycler.setVisibility(codes.isEmpty() ? View.GONE : View.VISIBLE);

        binding.nameEdit.setValue(libItem.getLibName());

        // Update RecyclerView
        itemAdapter.notifyDataSetChanged();

        // Update Record Count
        activityBinding.pointCountText.setText(String.format(getString(R.string.SurfaceManagerNumsRecordTip), codes.size()));
        activityBinding.pointIndexText.setText(viewModel.formatPageIndexTip(1, 0));

        // Update Original Name
        originalName = activityBinding.nameEdit.getValue();
    }
    @Override
    protected void initSubData() {
        super.initSubData();
        // name selects the library that loadCodeLib asks the view model for; addMode is passed
        // along with it.
        name = getIntent().getStringExtra("name");
        addMode = getIntent().getBooleanExtra("add", true);
    }
    @NonNull
    @Override
    protected ActivityCodeLibItemEditBinding initViewBinding() {
        return ActivityCodeLibItemEditBinding.inflate(getLayoutInflater());
    }
    /**
     * Opens CodeEditActivity with blank and default field values in the same argument order as
     * onEditClick; 101 marks the result as a new code.
     */
    protected void onAddClick() {
        CodeEditActivity.startWithCodeList(
                this,
                "",
                "",
                0,
                "0",
                "",
                "Dot",
                "",
                0,
                0,
                0,
                "",
                activityBinding.nameEdit.getValue(),
                codes,
                101
        );

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored entirely, including the name update at the end.
        if (data == null) return;

        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // 编辑
                int pos = editPosition;
                // An edit result whose stored position is out of range is dropped before the name
                // update at the end.
                if (pos < 0 || pos >= getItemsCount()) return;

                SurveyCode code = codes.get(editPosition);

                // A missing string extra sets null, and a missing int extra sets 0.
                code.setCodeName(data.getStringExtra("name"));
                code.setCodeValue(data.getStringExtra("code"));
                code.setCodeType(data.getIntExtra("codeType", 0));
                code.setLayer(data.getStringExtra("layer"));
                code.setBlockName(data.getStringExtra("blockName"));
                code.setPointSymbol(data.getStringExtra("pointSymbol"));
                code.setLineForm(data.getStringExtra("lineForm"));
                code.setLineColor(data.getIntExtra("lineColor", 0));
                code.setDomainLineForm(data.getIntExtra("domainLineForm", 0));
                code.setBorderColor(data.getIntExtra("borderColor", 0));
                code.setAttribute(data.getStringExtra("attribute"));

                refreshView(); // Refresh the RecyclerView
            } else if (requestCode == 101) {
                SurveyCode newCode = new SurveyCode(
                        data.getStringExtra("name"),
                        data.getStringExtra("code"),
                        data.getIntExtra("codeType", 0),
                        data.getStringExtra("layer"),
                        data.getStringExtra("blockName"),
                        data.getStringExtra("pointSymbol"),
                        data.getStringExtra("lineForm"),
                        data.getIntExtra("lineColor", 0),
                        data.getIntExtra("domainLineForm", 0),
                        data.getIntExtra("borderColor", 0),
                        data.getStringExtra("attribute")
                );
                // New codes are appended to the end of the list.
                codes.add(newCode);
                refreshView();
            }
            // Runs after refreshView, so the name returned by CodeEditActivity replaces the
            // library name that refreshView just wrote. originalName keeps the library name.
            binding.nameEdit.setValue(data.getStringExtra("currentCodeName"));
            binding.nameEdit.clearFocus();
        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Maps button ids to the same methods the bottom bar uses.
        int id = view.getId();
        if (id == R.id.btAdd) {
            onAddClick();
        } else if (id == R.id.btnDelete) {
            onDeleteClick();
        } else if (id == R.id.btEdit) {
            onEditClick();
        } else if (id == R.id.btnSure) {
            onSure();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData, initView and loadCodeLib must run in this order: initView uses the view model,
        // and loading fills the views that initView set up.
        activityBinding = binding; // assign the viewbindings
        initData();
        initView();
        loadCodeLib();
    }


    /**
     * The duplicate check ignores case against every configured library except, when editing, the
     * library's own entry. It runs only when the name differs exactly from originalName.
     */
    public void onSure() {
        if (activityBinding.nameEdit.isEmpty()) {
            showTipsInfo(R.string.pleaseInputName);
            return;
        }

        List<CodeLibItem> codeLibItems = SoftwareConfigManager.getInstance().getConfig().getOtherConfig().getCodeLibItems();
        String currentName = activityBinding.nameEdit.getValue();
        if (!Objects.equals(currentName, originalName) && codeLibItems != null) {
            for (CodeLibItem libItem : codeLibItems) {
                // This loop variable hides the libItem field; after the loop, libItem means the
                // field again.
                if (!addMode && libItem.getLibName().equals(originalName)) {
                    continue;
                }
                if (libItem.getLibName().equalsIgnoreCase(currentName)) {
                    showTipsInfo(R.string.name_already_exist);
                    return;
                }
            }
        }

        if (addMode) {
            // Example: the name Roads gives the config directory, a separator and Roads.txt.
            String filePath = ProjectManager.getInstance().getSoftwareConfigDir() + File.separator + currentName + ".txt";
            libItem.setLibPath(filePath);
            libItem.setLibName(currentName);

        } else {
            libItem.setLibName(currentName);
        }

        // The codes are written to the library's file first. The config list changes only if that
        // save succeeds; on failure the screen stays open.
        if (CodeLibManager.getCodeLibManager().save(codes,libItem.getLibPath())) {
            if (codeLibItems == null) {
                // Creates and stores a list when the config has none, so the add below has a
                // target.
                SoftwareConfigManager.getInstance().getConfig().getOtherConfig().setCodeLibItems(codeLibItems = new ArrayList<>());
            }

            if (!addMode) {
                // In edit mode, the first entry whose name matches currentName ignoring case takes
                // currentName's exact spelling.
                for (CodeLibItem item : codeLibItems) {
                    if (item.getLibName().equalsIgnoreCase(currentName)) {
                        item.setLibName(currentName);
                        break;
                    }
                }
            }else {
                codeLibItems.add(libItem);
            }
            SoftwareConfigManager.getInstance().saveConfig();
            // Saves the config and then reloads CodeLibManager from it.
            CodeLibManager.getCodeLibManager().loadFromConfig();

            showTipsInfo(R.string.global_save_success);
            setResult(RESULT_OK);
            finish();
        } else {
            showTipsInfo(R.string.global_save_fail);
        }

    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemCodeEditListBinding rowBinding;

        public ItemViewHolder(@NonNull ItemCodeEditListBinding rowBinding) {
            super(rowBinding.getRoot());
            this.rowBinding = rowBinding;

        }

        /**
         * The shown index is the adapter position plus one. Focus is requested only when this row
         * is the tracked one and the recycler reports no focused index, which restores focus after
         * a rebind.
         */
        public void bindCode(@NonNull SurveyCode code) {
            final int pos = getAdapterPosition();
            rowBinding.tvIndex.setText(String.valueOf(pos + 1));
            rowBinding.tvName.setText(code.getCodeName());
            rowBinding.tvValue.setText(code.getCodeValue());
            if (focusedItemPosition == pos && binding.pointRecycler.getFocusedIndex() == -1) {
                rowBinding.itemLayout.requestFocus();
            }
        }
    }


    private class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        /**
         * Gaining focus records the row. Losing focus clears the record only when the recycler
         * reports no focused index at that moment.
         */
        private void onItemFocusChanged(ItemViewHolder holder, View view, boolean hasFocus) {
            if (hasFocus) {
                focusedItemPosition = holder.getAdapterPosition();
            } else if (binding.pointRecycler.getFocusedIndex() == -1) {
                focusedItemPosition = -1;
            }
        }
        @Override
        public int getItemCount() {
            return codes.size(); // Use codes list
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Positions outside the list and null entries leave the row unbound.
            if( position < 0 || position >= codes.size()){
                return;
            }
            final SurveyCode code = codes.get(position);
            if (code == null) {
                return;
            }
            holder.bindCode(code);

        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final ItemCodeEditListBinding rowBinding = ItemCodeEditListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            final ItemViewHolder holder = new ItemViewHolder(rowBinding);
            // Attached once per holder; it reads the holder's current adapter position, so it
            // stays correct after rows move.
            rowBinding.itemLayout.setOnFocusChangeListener((view, hasFocus) -> onItemFocusChanged(holder, view, hasFocus));
            return holder;
        }
    }

}
