package com.renvalor.daldelin_general.project.customformat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.commonview.ViewExtensionsKt;
import com.garnovex.daldelin.databinding.FormatListItemBinding;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.filesearch.FileSuffix;
import com.garnovex.daldelin.filesearch.SearchFileActivity;
import com.garnovex.daldelin.filesearch.SearchFileParam;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.ActivityCustomFormatListBinding;

/**
 * Activity that lists the custom file formats.
 */
public class CustomFormatListActivity extends BaseViewBindingActivity<ActivityCustomFormatListBinding> {

    private static final String EXTRA_TYPE = "extraType";
    /**
     * Defaults to true when the launching Intent carries no extra.
     */
    private boolean extraTypeFlag = true;
    private CustomFormatListPresenter formatManager;
    private ActivityCustomFormatListBinding binding;
    /**
     * Adapter used to display {@link FileFormatBean}.
     */
    private final FormatListAdapter listAdapter = new FormatListAdapter();

    /**
     * Creates an Intent to launch this activity with the specified format type.
     *
     * @param context Application or activity context
     * @param extraTypeFlag Selects which kind of format list is shown
     * @return Intent configured to start CustomFormatListActivity
     */

    public static Intent createIntent(@NonNull Context context,boolean extraTypeFlag) {
        // The flag is read back in onCreate with true as the default.
        return new Intent(context,CustomFormatListActivity.class)
                .putExtra(EXTRA_TYPE, extraTypeFlag);
    }

    /**
     * Returns the position of the currently focused item in the RecyclerView.
     */
    private int getSelectedType() {
        // This is a list position, not a format type id. Edit and delete receive this position.
        return ViewExtensionsKt.getFocusedPosition(binding.recyclerView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        this.extraTypeFlag = intent.getBooleanExtra(EXTRA_TYPE, true);
        // Copied from the base class after super.onCreate. initView, initEvent and refreshList use
        // this field.
        binding = super.binding;
        // Must exist before initView attaches the adapter, because getItemCount and
        // onBindViewHolder read from the presenter.
        formatManager = new CustomFormatListPresenter(this,extraTypeFlag);
        initView();
        initEvent();
    }

    /**
     *  Registers click listeners for the UI buttons and bottom layout items.
     */
    private void initEvent() {
        addViewClickListener(binding.buttonCreate);
        addViewClickListener(binding.buttonEdit);
        addViewClickListener(binding.buttonImport);
        addViewClickListener(binding.buttonDelete);

        BottomLinearlayout bottomLayout = binding.bottomLinearlayout;
        // The binding field is null for layouts that lack the bottom bar. Its four buttons map to
        // create, edit, import and delete.
        if(bottomLayout!= null){
            bottomLayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View view) {
                    onCreateClicked();
                }

                @Override
                public void onSecondButton(@NonNull View view) {
                    onEditClicked();
                }

                @Override
                public void onThirdButton(@NonNull View view) {
                    onImportClicked();
                }

                @Override
                public void onFourthButton(@NonNull View view) {
                    onDeleteClicked();
                }
            });
        }
    }

    /**
     * Initializes the RecyclerView with an adapter.
     */
    private void initView() {
        binding.recyclerView.setAdapter(listAdapter);
    }

    @NonNull
    @Override
    protected ActivityCustomFormatListBinding initViewBinding() {
        return ActivityCustomFormatListBinding.inflate(getLayoutInflater());
    }

    /**
     * Handles when the create button is clicked.
     * Starts creating a new format.
     */
    private void onCreateClicked(){ formatManager.startEditFormat(); }

    /**
     * Called when the user clicks the edit button.
     * Starts editing the selected format item.
     */
    private void onEditClicked(){
        formatManager.editFormat(getSelectedType());
    }

    /**
     * Handles when the import button is clicked.
     * Opens the file picker for import; the result is handled in onActivityResult.
     */
    public void onImportClicked(){ startActivityForResult(SearchFileActivity.createIntent(this,new SearchFileParam(ListWrapper.toList(new FileSuffix(".fileformat")))),100);}

    /**
     * Handles file selection result after importing a file through the file picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one returning no data, is ignored. Only an OK result for request
        // 100 imports a file.
        if (data == null){
            return;
        }
        if (RESULT_OK == resultCode) {
            if (requestCode == 100){
                formatManager.importFile(data);
            }
        }
    }

    /**
     * Handles delete button click triggers delete confirmation for the selected item.
     */
    private void onDeleteClicked(){formatManager.confirmDeleteFormat(getSelectedType());}

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == (R.id.buttonCreate)) {
            onCreateClicked();
        } else if (viewId == (R.id.buttonEdit)) {
            onEditClicked();
        } else if (viewId == (R.id.buttonImport)) {
            onImportClicked();
        } else if (viewId == (R.id.buttonDelete)) {
            onDeleteClicked();
        }
    }

    /**
     * Refreshes the RecyclerView data and updates empty view visibility.
     * Should be called after data changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshList() {
        // A full refresh is used because imports, edits and deletes can change any row.
        listAdapter.notifyDataSetChanged();

        // The empty view is shown exactly when the presenter reports zero formats.
        boolean isEmpty = formatManager.getFormatCount() == 0;
        if(isEmpty){
            binding.emptyView.setVisibility(View.VISIBLE);
        }else {
            binding.emptyView.setVisibility(View.GONE);
        }

    }

    /**
     * Refreshes the list every time the activity returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, so changes made in the edit screen show once it closes.
        refreshList();
    }

    /**
     * RecyclerView adapter for displaying file format entries
     * Handles binding of {@link FileFormatBean} objects into the view.
     */
    @SuppressLint("NotifyDataSetChanged")
    private class FormatListAdapter extends RecyclerView.Adapter<FormatViewHolder> {

        @NonNull
        @Override
        public FormatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FormatListItemBinding viewHolder = FormatListItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new FormatViewHolder(viewHolder);
        }

        @Override
        public void onBindViewHolder(@NonNull FormatViewHolder holder, int position) {
            // List type 0 shows formats with getDisplayName(true). Any other type shows point
            // formats with getDisplayName(false). Both use getFormatCount for the row count.
            if(formatManager.getListType() == 0){
                FileFormatBean format = formatManager.getFormat(position);
                holder.bind(format.getDisplayName(true), format.getSuffix(), position);
            }else{
                FileFormatBean format = formatManager.getPointFormat(position);
                holder.bind(format.getDisplayName(false), format.getSuffix(), position);
            }
        }

        @Override
        public int getItemCount() { return formatManager.getFormatCount(); }
    }

    /**
     * ViewHolder class for each item in the RecyclerView.
     * Binds data to UI components in {@link FormatListItemBinding}.
     */
    private static class FormatViewHolder extends RecyclerView.ViewHolder {
        private final FormatListItemBinding binding;
        public FormatViewHolder(FormatListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        void bind(String name, String suffix, int position) {
            binding.tvFormatName.setText(name);
            binding.tvSuffixName.setText(suffix);
            // Rows are numbered from 1, so position 0 is shown as "1".
            binding.tvNumber.setText(String.valueOf(position + 1));
        }
    }
}
