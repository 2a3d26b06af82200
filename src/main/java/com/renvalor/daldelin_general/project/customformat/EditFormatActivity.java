/*
 * Lets the user build a custom file format by moving fields between a list of all available fields
 * and a list of chosen ones. The chosen ones can be reordered by drag, and the user picks
 * separator, suffix and header options. onCreate reads the launch extras, creates an
 * EditFormatPresenter, wires views and listeners, fills both adapters from the presenter and then
 * asks the presenter to refresh. Each adapter keeps its own tap-toggled selection. The move
 * buttons pass those selections to the presenter, and reloadData refills both lists from it.
 */
package com.renvalor.daldelin_general.project.customformat;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.widget.SettingInputHandler;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.ActivityEditFormatBinding;
import com.renvalor.daldelin_general.databinding.LayoutListItemPointPropertyBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Activity for creating and editing a custom file format.
 * Allows users to choose the fields of the format, arrange their order,
 * and set options such as separator, suffix and header.
 *
 * Supports two modes:
 * - Edit existing format
 * - Create new format
 *
 * Includes drag-and-drop for reordering selected fields and input cleanup for the suffix.
 */
public class EditFormatActivity extends BaseActivity {

    /** Maximum allowed length for a custom suffix (file extension). */
    private static final int MAX_SUFFIX_LENGTH = 10;

    /** RecyclerView displaying selected format fields with drag-and-drop support. */
    private RecyclerView leftList;
    /** RecyclerView displaying all available fields for selection. */
    private RecyclerView rightList;
    /** TextView labelling the format name field. */
    private TextView formatNameView;
    /** EditText used to input and edit the name of the file format. */
    private EditText nameEdit;
    /** SettingItemSelectDialogBar for user to select the separator character used in the format. */
    private SettingItemSelectDialogBar separatorBar;
    /** SettingItemSelectDialogBar for user to select or input the file suffix. */
    private SettingItemSelectDialogBar suffixBar;
    /** SettingItemSelectDialogBar for user to select the header configuration. */
    private SettingItemSelectDialogBar headBar;
    /** Binding object for accessing views in activity_edit_format.xml via ViewBinding. */
    private ActivityEditFormatBinding binding;
    /** Presenter instance managing the logic and interaction for this activity. */
    private EditFormatPresenter presenter;
    /** Adapter for the left list with drag-and-drop support. */
    private final DraggableFormatAdapter leftAdapter = new DraggableFormatAdapter();
    /** Adapter for the right static list. */
    private final FormatItemAdapter rightAdapter = new FormatItemAdapter();
    /**
     * Set from the ImportOutputType extra in onCreate, and -1 when that extra is absent. A value
     * of 1 hides the header bar and skips seeding its index.
     */
    private int importOutputType = -1;

    @SuppressLint("NotifyDataSetChanged")
    public void reloadData() {
        // Refills both lists from the presenter, which also drops any pending tap selection in
        // either list.
        initData();
    }

    private String sanitizeName(String name) {
        if (name == null) return "";
        // Keeps only ASCII letters, digits, underscore and hyphen, then cuts the result to
        // MAX_SUFFIX_LENGTH. For example, "my.csv file!" becomes "mycsvfile", and "abcdefghijkl"
        // becomes "abcdefghij".
        String sanitized = name.replaceAll("[^a-zA-Z0-9_-]", "");
        if (sanitized.length() > MAX_SUFFIX_LENGTH) {
            sanitized = sanitized.substring(0, MAX_SUFFIX_LENGTH);
        }
        return sanitized;
    }

    private void applyTextSize() {
        // 1. Base size in sp
        float baseTextSize = DeviceFlags.Companion.isAirborneFullKeyBoard() ? 16f : 14f;

        // 2. Calculate sp-to-px
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // sp scales with screen density and the user's font scale, so with a scaled density of
        // 2.0, 14 sp gives 28 px. The result is applied with COMPLEX_UNIT_PX so it is not scaled a
        // second time.
        float pixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, baseTextSize, displayMetrics);

        // 3. Apply to view
        formatNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixelSize);
    }

    /**
     * Reached only through dispatchSeparatorSelect. The bar argument is not needed because the
     * presenter works from the index alone.
     */
    private void onSeparatorSelected(SettingItemSelectDialogBar items, int index) {
        presenter.selectSeparator(index);
    }

    private void onHeadSelected(SettingItemSelectDialogBar items, int index) {
        presenter.selectWriteHead(index);
    }


    /**
     * Initializes and sets the data for both the left draggable adapter and the right static adapter.
     * Should be called once the presenter has fully initialized its data.
     */
    private void initData() {
        // Both adapters get copies, so later changes to the presenter's lists appear only after
        // the next initData call. setItems also clears each adapter's selection.
        rightAdapter.setItems(new ArrayList<>(presenter.getAllItems()));
        leftAdapter.setItems(new ArrayList<>(presenter.getSelectedItems()));
    }


    public void onTitleBarClick() {

    }

    /**
     * Inner class to manage click event and selected state
     */
    private static class FormatItemAdapter extends RecyclerView.Adapter<FormatItemViewHolder> {
        private final List<EditFormatModel.FormatItem> items = new ArrayList<>();
        /**
         * Rows the user has tapped, in tap order. Membership is tested with contains, so it
         * follows FormatItem equality.
         */
        private final List<EditFormatModel.FormatItem> selectedItems = new ArrayList<>();


        @NonNull
        @Override
        public FormatItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutListItemPointPropertyBinding listItemBinding = LayoutListItemPointPropertyBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            FormatItemViewHolder holder = new FormatItemViewHolder(listItemBinding);

            // The listener reads the holder's adapter position at click time, so a recycled holder
            // acts on the row it currently shows.
            listItemBinding.itemView.setOnClickListener(v -> onItemClicked(holder, v));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull FormatItemViewHolder holder, int position) {
            EditFormatModel.FormatItem item = items.get(position);
            // Selection is kept in the adapter, not in the view, so recycled views are re-checked
            // from it on each bind.
            boolean isSelected = selectedItems.contains(item);
            holder.bind(item.getName(), isSelected);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setItems(@NonNull List<EditFormatModel.FormatItem> newItems) {
            items.clear();
            items.addAll(newItems);
            // New contents make the old selection meaningless, so it is emptied before the full
            // redraw.
            selectedItems.clear();
            notifyDataSetChanged();
        }

        public List<EditFormatModel.FormatItem> getSelectedItems() {
            // Returns a copy, so the caller can keep or change it without touching the adapter's
            // state.
            return new ArrayList<>(selectedItems);
        }

        private void onItemClicked(FormatItemViewHolder holder, View v) {
            int position = holder.getAdapterPosition();
            EditFormatModel.FormatItem item = items.get(position);
            boolean alreadySelected = selectedItems.contains(item);

            if (alreadySelected) {
                selectedItems.remove(item);
            } else {
                selectedItems.add(item);
            }

            // Only this row's check state is updated in place. No notify call is made because the
            // row already shows the same item.
            holder.setChecked(!alreadySelected);
        }
    }

    /**
     * Inner class to define the ViewHolder which sets the LayoutListItemPointPropertyBinding.
     */
    static class FormatItemViewHolder extends RecyclerView.ViewHolder {
        private final LayoutListItemPointPropertyBinding binding;

        public FormatItemViewHolder(@NonNull LayoutListItemPointPropertyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String text, boolean selected) {
            binding.itemView.setText(text);
            setChecked(selected);
        }

        private void setChecked(boolean checked) {
            // Both checked and activated are set so that drawables keyed on either state reflect
            // the selection.
            binding.itemView.setChecked(checked);
            binding.itemView.setActivated(checked);
        }
    }

    /**
     * Non-static so onItemMove can push the new order to the outer activity's presenter. It also
     * serves as the move listener given to DragCallback.
     */
    private class DraggableFormatAdapter extends RecyclerView.Adapter<FormatItemViewHolder> implements DragCallback.OnItemMoveListener {

        private final List<EditFormatModel.FormatItem> items = new ArrayList<>();
        private final List<EditFormatModel.FormatItem> selectedItems = new ArrayList<>();


        @NonNull
        @Override
        public FormatItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutListItemPointPropertyBinding listItemBinding = LayoutListItemPointPropertyBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            FormatItemViewHolder holder = new FormatItemViewHolder(listItemBinding);

            listItemBinding.itemView.setOnClickListener(v -> onItemClicked(holder, v));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull FormatItemViewHolder holder, int position) {
            EditFormatModel.FormatItem item = items.get(position);
            boolean selected = selectedItems.contains(item);
            holder.bind(item.getName(), selected);
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setItems(@NonNull List<EditFormatModel.FormatItem> newItems) {
            items.clear();
            items.addAll(newItems);
            // Stale selections could refer to rows that are no longer in the list, so they are
            // dropped with each refill.
            selectedItems.clear();
            notifyDataSetChanged();
        }

        public List<EditFormatModel.FormatItem> getSelectedItems() {
            return new ArrayList<>(selectedItems);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        private void onItemClicked(FormatItemViewHolder holder, View v) {
            int pos = holder.getAdapterPosition();
            EditFormatModel.FormatItem item = items.get(pos);
            boolean isSelected = selectedItems.contains(item);
            if (isSelected) {
                selectedItems.remove(item);
            } else {
                selectedItems.add(item);
            }
            holder.setChecked(!isSelected);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            // Ignores positions outside the list, such as the -1 reported for a holder that is not
            // currently bound to the adapter.
            if (fromPosition < 0 || toPosition < 0 || fromPosition >= items.size() || toPosition >= items.size()) {
                return;
            }
            // A swap matches what notifyItemMoved reports only when the two positions are
            // adjacent. For from 2 and to 3, both describe the same result.
            Collections.swap(items, fromPosition, toPosition);
            syncSelection(fromPosition, toPosition);
            // Passes this adapter's own list, so the presenter gets the new order after each step
            // of a drag.
            presenter.setSelectedItems(items);
            notifyItemMoved(fromPosition, toPosition);
        }

        private void syncSelection(int fromPos, int toPos) {
            for (int i = 0; i < selectedItems.size(); i++) {
                if (selectedItems.get(i) == items.get(toPos)) {
                    selectedItems.set(i, items.get(toPos));
                }
            }
        }
    }

    private static class DragCallback extends ItemTouchHelper.Callback {
        private final OnItemMoveListener moveListener;

        public interface OnItemMoveListener {
            void onItemMove(int fromPosition, int toPosition);
        }

        public DragCallback(OnItemMoveListener listener) {
            this.moveListener = listener;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Allows dragging up or down only. The 0 swipe flags allow no swipe direction, even
            // though isItemViewSwipeEnabled returns true.
            return makeMovementFlags(
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                    0
            );
        }


        @Override
        public boolean isLongPressDragEnabled() {
            // A long press does not start a drag, so dragging begins only through an explicit
            // startDrag call on the ItemTouchHelper.
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return true;
        }


        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
            // dragged view at its new position.
            moveListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // 不做任何处理
        }

    }

    /**
     * Updates the list of selectable separators in the settings bar based on the given type.
     *
     * @param type If {@code 1}, the last separator option is left out and a selected
     *             separator index of 4 falls back to 0.
     */
    public void updateSeparatorList(int type) {
        String[] separatorTexts = getResources().getStringArray(R.array.DefaultSeparator);
        List<String> separators = new ArrayList<>(Arrays.asList(separatorTexts));

        if (type == 1) {
            // Drops the last entry. With a five-entry array this leaves indices 0 to 3, so a
            // stored index of 4 would point past the list and is reset below.
            separatorBar.setListData(separators.subList(0, separators.size() - 1));
            if (presenter.getSeparatorIndex() == 4) {
                presenter.selectSeparator(0);
            }
        } else {
            separatorBar.setListData(separators);
        }
    }


    public String getFormatName() {
        // Returns the raw text of the name field; unlike the suffix, it is not passed through
        // sanitizeName.
        return nameEdit.getText().toString();
    }

    public void setSeparatorValue(String value) {
        separatorBar.setValue(value);
    }

    public void setSuffixValue(String value) {
        suffixBar.setValue(value);
    }

    public void setHeadValue(String value) {
        headBar.setValue(value);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == (R.id.buttonConfirm)) {
            // Saving is left entirely to the presenter; the bottom bar's first button triggers the
            // same call.
            presenter.saveFormat();
        } else if (viewId == R.id.btnToLeft) {
            List<EditFormatModel.FormatItem> selected = rightAdapter.getSelectedItems();
            // An empty selection is ignored, so the presenter is only called when at least one row
            // was tapped.
            if (!selected.isEmpty()) {
                presenter.addSelectedItems(selected);
            }
        } else if (viewId == R.id.btnToRight) {
            List<EditFormatModel.FormatItem> selected = leftAdapter.getSelectedItems();
            if (!selected.isEmpty()) {
                presenter.removeSelectedItems(selected);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditFormatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // ✅ 1. Read the intent extras
        int formatSelection = getIntent().getIntExtra("Format Selection", -1);
        // Read before initView, which hides the header bar when this value is 1, and before the
        // presenter is built with it.
        importOutputType = getIntent().getIntExtra("ImportOutputType", -1);
        int selectModel = getIntent().getIntExtra("SelectModel", 0);
        // SelectModel 0 gives the new-format title and any other value gives the edit title. The
        // same value is passed to presenter.setMode.
        if (selectModel == 0) {
            binding.titleBar.setTitle(getResources().getString(R.string.new_format));  // Edit Format and New Format
        } else {
            binding.titleBar.setTitle(getResources().getString(R.string.edit_format));
        }

        // ✅ 2. Create presenter first
        presenter = new EditFormatPresenter(this, importOutputType);
        // Mode and format index are set before initEvent and initData read the separator, suffix,
        // header and field lists from the presenter.
        presenter.setMode(selectModel);
        presenter.setFormatIndex(formatSelection);

        initView();
        initEvent();

        // Runs after initView so the adapters are already attached to their lists.
        initData();  // RecyclerView

        // ✅ 3. Refresh the data model after assignment
        presenter.refreshData();
    }

    /**
     * Initializes the views
     */
    private void initView() {
        formatNameView = findViewById(R.id.tv_format_name);
        nameEdit = findViewById(R.id.etFormatName);
        separatorBar = findViewById(R.id.etSeparator);
        suffixBar = findViewById(R.id.etSuffixName);
        headBar = findViewById(R.id.tvWriteHead);

        if (importOutputType == 1) {
            headBar.setVisibility(View.GONE);
        }

        leftList = findViewById(R.id.listViewLeft);
        leftList.setLayoutManager(new LinearLayoutManager(this));
        rightList = findViewById(R.id.listViewRight);
        rightList.setLayoutManager(new LinearLayoutManager(this));

        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.shape_survey_setting_list_divider);
        // The divider is optional: if the drawable cannot be resolved, both lists are shown
        // without one. One decoration instance serves both lists.
        if (dividerDrawable != null) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(dividerDrawable);
            leftList.addItemDecoration(dividerItemDecoration);
            rightList.addItemDecoration(dividerItemDecoration);
        }

        leftList.setAdapter(leftAdapter);
        rightList.setAdapter(rightAdapter);

        // Only the left list gets the touch helper, so only chosen fields can be reordered. The
        // left adapter doubles as the move listener.
        DragCallback dragCallback = new DragCallback(leftAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(leftList);
        // Needs formatNameView, which is looked up at the start of this method.
        applyTextSize();
    }

    /**
     * Initializes the click events
     */
    private void initEvent() {
        // Title bar clicks come back to onTitleBarClick, which has an empty body.
        binding.titleBar.setTitleBarClickListener(this);
        addViewClickListener(binding.buttonConfirm);
        addViewClickListener(binding.btnToLeft);
        addViewClickListener(binding.btnToRight);

        // The bars are seeded from the presenter before their listeners are attached below.
        separatorBar.setSelectedIndex(presenter.getSeparatorIndex());
        suffixBar.setValue(presenter.getSuffixName());
        // The header bar is hidden for import output type 1, so its index is not seeded in that
        // case.
        if (importOutputType != 1) {
            headBar.setSelectedIndex(presenter.getWriteHeadIndex());
        }

        // Separator selection
        separatorBar.setOnSelectListener(new PointImportSelectListener(this));

        // Suffix name input selection
        suffixBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {

            @Override
            public void OnSelect(SettingItemSelectDialogBar items, int index) {
                // A pick from the suffix list goes to the presenter by index; typed text takes the
                // path below.
                presenter.selectSuffix(index);
            }

            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar items, String newText) {
                try {
                    // Typed text is cleaned and cut to ten characters. If cleaning changed it, the
                    // field is rewritten so the user sees what will be stored.
                    String clean = sanitizeName(newText);
                    if (!clean.equals(newText)) {
                        items.setValue(clean);
                    }
                    // Here this is the anonymous listener, not the activity, so the handler
                    // receives the listener itself along with the cleaned text.
                    SettingInputHandler.notifyItemSelected(this, items, clean);
                    // The suffix is stored in lower case: typed "My File!" is cleaned to "MyFile"
                    // and stored as "myfile".
                    String lower = clean.trim().toLowerCase();
                    // Text that is empty after cleaning, such as "!!!", falls back to "dat" in
                    // both the field and the presenter.
                    if (lower.isEmpty()) {
                        items.setValue("dat");
                        lower = "dat";
                    }
                    presenter.selectSuffixName(lower);
                } catch (NumberFormatException e) {
                    // A NumberFormatException from the calls above also falls back to "dat" and
                    // shows a tip instead of escaping the listener.
                    presenter.selectSuffixName("dat");
                    showTipsInfo(getString(R.string.Input_tips2));
                }
            }

        });

        // Write header selection
        headBar.setOnSelectListener(new PointPropertySelectListener(this));

        BottomLinearlayout bottomLayout = binding.bottomLinearlayout;
        // binding.bottomLinearlayout can be null, so the bar is wired only when present. Its first
        // button saves, just like buttonConfirm.
        if(bottomLayout!= null){
            bottomLayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View view) {
                    presenter.saveFormat();
                }
            });
        }

    }


    /** The separator bar's choice (PointImportSelectListener). */
    public static void dispatchSeparatorSelect(EditFormatActivity activity, SettingItemSelectDialogBar bar, int index) {
        activity.onSeparatorSelected(bar, index);
    }

    /** The head bar's choice (PointPropertySelectListener). */
    public static void dispatchHeadSelect(EditFormatActivity activity, SettingItemSelectDialogBar bar, int index) {
        activity.onHeadSelected(bar, index);
    }
}
