/*
 * Lets the user choose which toolbar buttons are shown, with the shown list on the left and the
 * hidden list on the right. onCreate reads the full button list and the current selection from the
 * cover settings. The tilt survey and antenna height entries, and on some devices the TSRssi
 * entry, are dropped from both lists, and the hidden list is kept in the order of the full list.
 * Once the view exists, two adapters display the lists by reference, and the arrow buttons move
 * the focused row between them. Saving writes the shown list back only if the view was created.
 */
package com.garnovex.daldelin.survey.setting;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.entity.NamedRecord;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseBindingFragment;
import com.garnovex.daldelin.commonview.ViewExtensionsKt;
import com.garnovex.daldelin.databinding.SurveyBtnBarSettingBinding;
import com.garnovex.daldelin.databinding.SurveySettingButtonItemBinding;
import com.garnovex.daldelin.survey.cover.BaseToolBarCover;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager.BtnType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SurveyBtnBarSettingFragment extends BaseBindingFragment<SurveyBtnBarSettingBinding>
        implements CollectSettingPage, View.OnClickListener {
    public static final String TAG = "SurveyBtnBarSettingFragment";
    private LinearLayoutManager layoutManager;

    private ToolBarBtnAdapter shownAdapter;
    private ToolBarBtnAdapter hiddenAdapter;

    private final List<NamedRecord> hiddenBtns = new ArrayList<>();
    private final List<NamedRecord> shownBtns = new ArrayList<>();
    private final BaseToolBarCover coverSettings;

    /**
     * Set once the view and adapters exist; until then onSave writes nothing, so a page that was
     * never shown leaves the stored list as it was.
     */
    private boolean initialized = false;
    /**
     * The full button list in its stored order; its indices define the sort order of the hidden
     * list. It is filled only in initData and is not refreshed by onReset.
     */
    private final List<NamedRecord> allBtns = new ArrayList<>();

    private SurveyBtnBarSettingBinding binding;
    @Override
    public boolean onSave() {
        if (!initialized) {
            return true;
        }
        if (coverSettings != null) {
            coverSettings.setShowingToolBarBtnList(shownBtns);
            coverSettings.saveSettings();
        }
        return true;
    }

    public SurveyBtnBarSettingFragment() {
        this(null);
    }

    public SurveyBtnBarSettingFragment(BaseToolBarCover coverSettings) {
        super();
        this.coverSettings = coverSettings;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void onReset() {
        hiddenBtns.clear();
        shownBtns.clear();
        if (coverSettings != null) {
            shownBtns.addAll(coverSettings.getDefaultShowToolBarBtnList());
            hiddenBtns.addAll(coverSettings.getAllToolBarBtnList());

            hiddenBtns.removeAll(shownBtns);

            // The tilt survey and antenna height entries are removed from both lists, so they can
            // be neither shown nor hidden here; remove drops only the first equal element.
            shownBtns.remove(MapCoverItemManager.buttonItems.get(BtnType.TiltSurvey.name()));
            shownBtns.remove(MapCoverItemManager.buttonItems.get(BtnType.AntennaHeightSetting.name()));
            hiddenBtns.remove(MapCoverItemManager.buttonItems.get(BtnType.TiltSurvey.name()));
            hiddenBtns.remove(MapCoverItemManager.buttonItems.get(BtnType.AntennaHeightSetting.name()));

            // On devices where isAirborneFullKeyBoard is true, the TSRssi entry is excluded as
            // well.
            if (DeviceFlags.Companion.isAirborneFullKeyBoard()){
                shownBtns.remove(MapCoverItemManager.buttonItems.get(BtnType.TSRssi.name()));
                hiddenBtns.remove(MapCoverItemManager.buttonItems.get(BtnType.TSRssi.name()));
            }

            // Sorting uses the allBtns filled by initData; if allBtns is empty, the hidden list
            // keeps the getAllToolBarBtnList order.
            sortByOrder(hiddenBtns);

            // These notify calls sit inside the null check and need the adapters from initUI, so a
            // reset is only valid after the view has been created.
            shownAdapter.notifyDataSetChanged();
            hiddenAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onDefaultSetting() {
        return false;
    }

    private static class ToolBarBtnViewHolder extends RecyclerView.ViewHolder {

        private final SurveySettingButtonItemBinding binding;

        public ToolBarBtnViewHolder(@NonNull SurveySettingButtonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(@NonNull NamedRecord namedRecord) {
            // limit is used as a drawable resource id and count as a string resource id.
            this.binding.imageView.setImageResource(namedRecord.limit);
            this.binding.textView.setText(namedRecord.count);
        }
    }

    private static class ToolBarBtnAdapter extends RecyclerView.Adapter<ToolBarBtnViewHolder> {

        private final List<NamedRecord> items;
        private final RecyclerView recyclerView;

        public ToolBarBtnAdapter(RecyclerView recyclerView, List<NamedRecord> items) {
            this.recyclerView = recyclerView;
            this.items = items;
        }

        public int getSelectedPosition() {
            return ViewExtensionsKt.getFocusedPosition(recyclerView);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ToolBarBtnViewHolder holder, int position) {
            // A position outside the list leaves the holder showing whatever it last bound.
            if ((position >= 0) && (position < items.size())) {
                holder.bind(items.get(position));
            }
        }

        @NonNull
        @Override
        public ToolBarBtnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SurveySettingButtonItemBinding itemBinding =
                    SurveySettingButtonItemBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false);
            return new ToolBarBtnViewHolder(itemBinding);
        }
    }

    private int compareByOrder(NamedRecord o1, NamedRecord o2) {
        // Orders by index in allBtns; an item absent from allBtns gets -1 and sorts first.
        // Example: with allBtns [A, B, C, D], hidden [D, A] has indices 3 and 0 and sorts to [A,
        // D].
        return Integer.compare(allBtns.indexOf(o1), allBtns.indexOf(o2));
    }

    private void scrollToTopIfNeeded() {
        if (layoutManager == null) {
            return;
        }
        // The hidden list scrolls to its top only when its view is already near the top: first 1
        // and last 5 scroll, first 3 does not. A last position of 0 or -1 (one row or none) also
        // skips the scroll.
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if ((last > 0) && (first <= 1)) {
            binding.rightRecyclerView.scrollToPosition(0);
        }
    }

    private void sortByOrder(List<NamedRecord> items) {
        // Skipped when allBtns is empty, as with no cover settings, or when there is nothing to
        // sort.
        if ((allBtns.isEmpty()) || (items.isEmpty())) {
            return;
        }
        Collections.sort(items, this::compareByOrder);
    }



    private void initData() {
        if (coverSettings != null) {
            List<NamedRecord> fillBtnList = coverSettings.getAllToolBarBtnList();
            allBtns.addAll(fillBtnList);
            // allBtns and hiddenBtns both start from the full list; hiddenBtns then loses every
            // shown entry.
            hiddenBtns.addAll(new ArrayList<>(fillBtnList));
            shownBtns.addAll(new ArrayList<>(coverSettings.getShowingToolBarBtnList()));

            hiddenBtns.removeAll(shownBtns);

            // Same exclusions as in onReset, applied to the first load.
            shownBtns.remove(MapCoverItemManager.buttonItems.get(BtnType.TiltSurvey.name()));
            shownBtns.remove(MapCoverItemManager.buttonItems.get(BtnType.AntennaHeightSetting.name()));
            hiddenBtns.remove(MapCoverItemManager.buttonItems.get(BtnType.TiltSurvey.name()));
            hiddenBtns.remove(MapCoverItemManager.buttonItems.get(BtnType.AntennaHeightSetting.name()));

            if (DeviceFlags.Companion.isAirborneFullKeyBoard()){
                shownBtns.remove(MapCoverItemManager.buttonItems.get(BtnType.TSRssi.name()));
                hiddenBtns.remove(MapCoverItemManager.buttonItems.get(BtnType.TSRssi.name()));
            }

            sortByOrder(hiddenBtns);
        }
    }

    private void initUI() {
        DividerItemDecoration decoration =
                new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(
                requireActivity(), R.drawable.shape_survey_setting_list_divider);
        if (drawable != null) {
            decoration.setDrawable(drawable);
            binding.leftRecyclerView.addItemDecoration(decoration);
            binding.rightRecyclerView.addItemDecoration(decoration);
        }

        this.shownAdapter = new ToolBarBtnAdapter(binding.leftRecyclerView, shownBtns);
        binding.leftRecyclerView.setAdapter(shownAdapter);

        this.hiddenAdapter = new ToolBarBtnAdapter(binding.rightRecyclerView, hiddenBtns);
        binding.rightRecyclerView.setAdapter(hiddenAdapter);

        binding.btnToLeft.setOnClickListener(this);
        binding.btnToLeft.setFocusable(false);

        binding.btnToRight.setOnClickListener(this);
        binding.btnToRight.setFocusable(false);

        // layoutManager is kept only for the hidden list, and only if it is a LinearLayoutManager;
        // otherwise scrollToTopIfNeeded does nothing.
        final RecyclerView.LayoutManager layoutManager = binding.rightRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            this.layoutManager =
                    (LinearLayoutManager) layoutManager;
        }
    }

    @NonNull
    @Override
    protected SurveyBtnBarSettingBinding initViewBinding(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup container, boolean b) {
        return SurveyBtnBarSettingBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lists are filled once per fragment instance here, not once per view, so initUI finds
        // them ready.
        initData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        initUI();
        // Set only after initUI has built the adapters.
        initialized = true;
    }

    @Override
    public void onSettingApplied() {
        // Moves the focused hidden button to the end of the shown list; a negative position means
        // no row is focused and nothing changes.
        int selectedPosition = hiddenAdapter.getSelectedPosition();
        if (selectedPosition < 0) {
            return;
        }

        NamedRecord removed = hiddenBtns.remove(selectedPosition);
        // The size is read before adding, so it is the index the moved item lands at.
        int insertedInto = shownBtns.size();
        shownBtns.add(removed);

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
        // Moves the focused shown button back into the hidden list, re-sorted into allBtns order.
        // Example: with allBtns [A, B, C, D], shown [A, C], hidden [B, D] and A focused at 0,
        // hidden becomes [A, B, D], A is inserted at 0 and the list may scroll to its top.
        int selectedPosition = shownAdapter.getSelectedPosition();
        if (selectedPosition < 0) {
            return;
        }

        NamedRecord removed = shownBtns.remove(selectedPosition);
        hiddenBtns.add(removed);
        sortByOrder(hiddenBtns);

        // The index is looked up after sorting, since the item may no longer sit at the end.
        int insertedInto = hiddenBtns.indexOf(removed);

        shownAdapter.notifyItemRemoved(selectedPosition);
        hiddenAdapter.notifyItemInserted(insertedInto);

        if (insertedInto == 0) {
            // An insert at index 0 can land above the visible rows, so the hidden list is brought
            // back to its top when it was already near it.
            scrollToTopIfNeeded();
        }
    }
}
