/*
 * Lets the user choose which bottom info items are shown, using two lists: shown items on the left
 * and hidden items on the right. Both lists are filled from the cover settings when the fragment
 * is built. Once the view exists, they are handed by reference to two adapters. The arrow buttons
 * change the lists in place, each moving the focused row of one list to the end of the other and
 * notifying both adapters. Saving writes the shown list, in its current order, back to the cover
 * settings, and reset reloads the defaults.
 */
package com.garnovex.daldelin.survey.setting;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.entity.OrderedName;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseBindingFragment;
import com.garnovex.daldelin.commonview.ViewExtensionsKt;
import com.garnovex.daldelin.databinding.ListItemSurveySettingGeoInfoBinding;
import com.garnovex.daldelin.databinding.SurveyBtnBarSettingBinding;
import com.garnovex.daldelin.survey.cover.BaseToolBarCover;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BottomInfoSettingFragment extends BaseBindingFragment<SurveyBtnBarSettingBinding>
        implements CollectSettingPage, View.OnClickListener {
    private SurveyBtnBarSettingBinding binding;

    private BottomInfoAdapter shownAdapter;

    private BottomInfoAdapter hiddenAdapter;

    /**
     * Both lists are the adapters' own backing lists, so every change made here must be followed
     * by a notify call on the matching adapter.
     */
    private final ArrayList<OrderedName> hiddenInfos = new ArrayList<>();
    private final ArrayList<OrderedName> shownInfos = new ArrayList<>();
    /**
     * May be null, which is what the no-argument constructor passes; then both lists stay empty
     * and saving writes nothing.
     */
    private final BaseToolBarCover coverSettings;

    public BottomInfoSettingFragment() {
        this(null);
    }

    public BottomInfoSettingFragment(BaseToolBarCover coverSettings) {
        this.coverSettings = coverSettings;
        // The lists are filled here, before any view exists, so initUI finds them ready.
        initData();
    }

    @Override
    public boolean onSave() {
        // Returns true whether or not anything was written.
        if (coverSettings != null) {
            coverSettings.setBottomShowingInfoList(shownInfos);
            coverSettings.saveSettings();
        }
        return true;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void onReset() {
        shownInfos.clear();
        hiddenInfos.clear();
        if (coverSettings != null) {
            List<OrderedName> namedRecordList = coverSettings.getDefaultBottomShowInfoList();
            shownInfos.addAll(namedRecordList);
            List<OrderedName> defaultBottomHiddenInfoList = coverSettings.getAllBottomInfoList();
            hiddenInfos.addAll(defaultBottomHiddenInfoList);
            // Hidden items are all items minus the shown ones, matched by OrderedName equality.
            // Here they keep getAllBottomInfoList order, while initData sorts them.
            hiddenInfos.removeAll(shownInfos);
        }
        // The adapters are created in initUI, so a reset is only valid after the view has been
        // created.
        shownAdapter.notifyDataSetChanged();
        hiddenAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onDefaultSetting() {
        return false;
    }

    private void initData() {
        if (coverSettings != null) {
            List<OrderedName> BottomAllHiddenInfoList = coverSettings.getAllBottomInfoList();
            hiddenInfos.addAll(BottomAllHiddenInfoList);
            List<OrderedName> BottomCurrentShowInfoList = coverSettings.getBottomShowingInfoList();
            shownInfos.addAll(BottomCurrentShowInfoList);

            hiddenInfos.removeAll(shownInfos);
            // Hidden items are sorted by OrderedName's natural ordering. The shown list keeps
            // its stored order.
            Collections.sort(hiddenInfos);
        }
    }

    private void initUI() {
        DividerItemDecoration decoration =
                new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(
                requireActivity(), R.drawable.shape_survey_setting_list_divider);
        // If the divider drawable cannot be resolved, neither list gets a divider.
        if (drawable != null) {
            decoration.setDrawable(drawable);
            binding.leftRecyclerView.addItemDecoration(decoration);
            binding.rightRecyclerView.addItemDecoration(decoration);
        }

        this.shownAdapter = new BottomInfoAdapter(binding.leftRecyclerView, shownInfos);
        binding.leftRecyclerView.setAdapter(shownAdapter);

        this.hiddenAdapter = new BottomInfoAdapter(binding.rightRecyclerView, hiddenInfos);
        binding.rightRecyclerView.setAdapter(hiddenAdapter);

        binding.btnToLeft.setOnClickListener(this);
        // The buttons cannot take focus, so focus stays on the list row that getSelectedPosition
        // reads to pick the item to move.
        binding.btnToLeft.setFocusable(false);

        binding.btnToRight.setOnClickListener(this);
        binding.btnToRight.setFocusable(false);
    }

    @NonNull
    @Override
    protected SurveyBtnBarSettingBinding initViewBinding(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup container, boolean b) {
        return SurveyBtnBarSettingBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.binding = getBinding();
        initUI();
    }

    @Override
    public void onSettingApplied() {
        // Moves the focused hidden item to the end of the shown list; a negative position means no
        // row is focused and nothing changes. Example: hidden [A, B, C] with B focused at 1, and
        // shown [X], give hidden [A, C] and shown [X, B], with a removal at 1 and an insertion at
        // 1.
        int selectedPosition = hiddenAdapter.getSelectedPosition();
        if (selectedPosition < 0) {
            return;
        }
        OrderedName removed = hiddenInfos.remove(selectedPosition);
        // The size is read before adding, so it is the index the moved item lands at.
        int insertedInto = shownInfos.size();
        shownInfos.add(removed);
        hiddenAdapter.notifyItemRemoved(selectedPosition);
        shownAdapter.notifyItemInserted(insertedInto);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnToLeft) {
            onSettingApplied();
        } else if (id == R.id.btnToRight) {
            refresh();
        }
    }

    @Override
    public void refresh() {
        // Reverse move: the focused shown item is appended to the end of the hidden list, not
        // sorted into place as initData does.
        int selectedPosition = shownAdapter.getSelectedPosition();
        if (selectedPosition < 0) {
            return;
        }
        OrderedName removed = shownInfos.remove(selectedPosition);
        int insertedInto = hiddenInfos.size();
        hiddenInfos.add(removed);
        shownAdapter.notifyItemRemoved(selectedPosition);
        hiddenAdapter.notifyItemInserted(insertedInto);
    }

    private static class BottomInfoViewHolder extends RecyclerView.ViewHolder {

        private final ListItemSurveySettingGeoInfoBinding binding;

        public BottomInfoViewHolder(@NonNull ListItemSurveySettingGeoInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindTitle(@StringRes int namedRecord) {
            this.binding.textView.setText(namedRecord);
        }
    }

    private static class BottomInfoAdapter extends RecyclerView.Adapter<BottomInfoViewHolder> {

        private final ArrayList<OrderedName> infos;
        private final RecyclerView recyclerView;

        public BottomInfoAdapter(RecyclerView recyclerView, ArrayList<OrderedName> records) {
            this.recyclerView = recyclerView;
            this.infos = records;
        }

        /**
         * The selection is whichever row of this adapter's RecyclerView holds focus, as reported
         * by getFocusedPosition; callers treat a negative value as no selection.
         */
        public int getSelectedPosition() {
            return ViewExtensionsKt.getFocusedPosition(recyclerView);
        }

        @Override
        public int getItemCount() {
            return infos.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BottomInfoViewHolder holder, int position) {
            OrderedName namedRecord = this.infos.get(position);
            // level is passed on as a string resource id, so it must name a string resource.
            holder.bindTitle(namedRecord.level);

        }

        @NonNull
        @Override
        public BottomInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListItemSurveySettingGeoInfoBinding itemBinding =
                    ListItemSurveySettingGeoInfoBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false);
            return new BottomInfoViewHolder(itemBinding);
        }
    }
}
