/*
 * A fragment dialog that shows a bold title over a single-choice list of strings and reports the
 * tapped row to a caller. newInstance packs the title, the items, a default index, a caller
 * identifier and an optional width into the arguments Bundle. onViewCreated calls initView, which
 * reads them back into fields and attaches ContentAdapter to the RecyclerView. ContentAdapter
 * reads those fields directly. A tap passes the identifier, the tapped position and the whole list
 * to the listener given to setListener, then dismisses the dialog. With no listener set, a tap
 * only dismisses.
 */
package com.garnovex.customwidget.dialog;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.R;
import com.garnovex.customwidget.databinding.ItemCommonSingleDialogChooseBinding;
import com.garnovex.customwidget.decoration.CustomDividerItemDecoration;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.ui.dialog.BaseBindingDialog;

import java.util.ArrayList;

import app.ui.binding2.SingleChooseBinding;

public class CustomSelectTemplateDialog2 extends BaseBindingDialog<SingleChooseBinding> {
    public static final String TAG = "CustomSelectTemplateDialog2";
    /**
     * Receives the identifier given to newInstance, the tapped adapter position and the same list
     * that was displayed, so the caller can map the position back to its item.
     */
    public interface onNewCustomDialogSelectedListener {
        void onNewCustomDialogSingleSelectedListener(int nIdentifier, int nChoice,  ArrayList<String> itemInfoLinkedList);
    }

    private onNewCustomDialogSelectedListener mOnListener;
    /**
     * Defaults to -1 until initView copies the caller's identifier out of the arguments.
     */
    private int mUniqueIdentifier = -1;
    private ArrayList<String> mItemInfoLinkedList = new ArrayList<>();
    /**
     * Index of the row shown checked; -1 or any index outside the list leaves every checkbox
     * unchecked, since onBindViewHolder only checks for equality.
     */
    private int defaultIndex = -1;
    /**
     * Zero means no override, so getWindowWidth falls back to the base class width.
     */
    private int width = 0;
    private boolean mFirst = true;
    /**
     * Created in the constructor so it exists before initView attaches it; it reads
     * mItemInfoLinkedList and defaultIndex from the dialog rather than from a copy.
     */
    private final ContentAdapter mAdapter;

    public CustomSelectTemplateDialog2() {
        super();
        mAdapter = new ContentAdapter();
    }

    /**
     * Passes width 0, so dialogs built this way use the base class window width.
     */
    public static CustomSelectTemplateDialog2 newInstance(String title, ArrayList<String> itemInfoLinkedList, int defaultFt, int nIdentifier)
    {
        return newInstance(title, itemInfoLinkedList, defaultFt, nIdentifier, 0);
    }

    @Override
    public int getWindowWidth() {
        // The stored width applies only when it is positive and
        // DeviceFlags.isAirborneOrNoScreensMode() is false.
        if (!DeviceFlags.isAirborneOrNoScreensMode() && width > 0) {
            return width;
        }
        return super.getWindowWidth();
    }

    /**
     * Expects the arguments set by newInstance; getArguments() returning null would throw on the
     * first read below.
     */
    public void initView() {
        LinearLayout root = getBinding().getRoot();
        root.setFocusable(false);
        root.setFocusableInTouchMode(false);
        String titleTxt =  getArguments().getString("SelectTemplateTitle");

        // The list must not be null, because ContentAdapter.getItemCount calls size() on it as
        // soon as the adapter is attached.
        mItemInfoLinkedList = (ArrayList<String>) getArguments().getSerializable("MultipleTemplateListData");

        defaultIndex = getArguments().getInt("SelectTemplateDefault");
        mUniqueIdentifier = getArguments().getInt("MultipleTemplateIdentifier");
        // Missing key reads as 0, the same "no override" value that getWindowWidth ignores.
        width = getArguments().getInt("DialogWidth", 0);
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
        getBinding().titleText.setText(titleTxt);
        getBinding().editImage.setVisibility(View.GONE);

        getBinding().choiceList.setLayoutManager(new LinearLayoutManager(requireContext()));
        final Drawable dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.sthlib_ui_shape_divider_horizon);
        // The divider decoration is added only when the drawable resolves; otherwise the list
        // shows no dividers.
        if (null != dividerDrawable) {
            final DividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
            dividerItemDecoration.setDrawable(dividerDrawable);
            getBinding().choiceList.addItemDecoration(dividerItemDecoration);
        }
        getBinding().choiceList.setAdapter(mAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mFirst) {
            mFirst = false;
        }
        mAdapter.getItemCount();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a recreated view re-reads the arguments and gets a fresh
        // divider decoration on its new RecyclerView.
        initView();
    }

    public void setListener(onNewCustomDialogSelectedListener onListener){
        mOnListener = onListener;
    }

    /**
     * These Bundle keys must match the ones initView reads; a renamed key silently falls back to
     * null or 0 there.
     */
    public static CustomSelectTemplateDialog2 newInstance(String title, ArrayList<String> itemInfoLinkedList, int defaultFt,int nIdentifier, int width){
        CustomSelectTemplateDialog2 fragment = new CustomSelectTemplateDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("SelectTemplateTitle", title);
        bundle.putSerializable("MultipleTemplateListData", itemInfoLinkedList);
        bundle.putInt("SelectTemplateDefault", defaultFt);
        bundle.putInt("MultipleTemplateIdentifier", nIdentifier);
        bundle.putInt("DialogWidth", width);
        fragment.setArguments(bundle);
        return fragment;
    }

    private class ContentAdapter extends RecyclerView.Adapter<ContentViewHolder> {

        @Override
        public int getItemCount() {
            return mItemInfoLinkedList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
            // For example, with defaultIndex 2 only the third row binds with its checkbox checked.
            boolean isCheck = (position == defaultIndex);
            holder.bind(mItemInfoLinkedList.get(position), isCheck);
        }

        @NonNull
        @Override
        public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final ItemCommonSingleDialogChooseBinding binding = ItemCommonSingleDialogChooseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            final ContentViewHolder holder = new ContentViewHolder(binding);
            // Set once per holder, so the position is looked up at click time with
            // getAdapterPosition; recycled holders report their current row, and a click during a
            // pending layout can report -1 (RecyclerView.NO_POSITION).
            binding.rootView.setOnClickListener(v -> {
                if (null != mOnListener) {
                    mOnListener.onNewCustomDialogSingleSelectedListener(mUniqueIdentifier, holder.getAdapterPosition(), mItemInfoLinkedList);
                }
                // Dismisses even if the fragment state was already saved, without throwing, and
                // runs whether or not a listener was set.
                dismissAllowingStateLoss();
            });
            return holder;
        }

    }


    /**
     * Static, so it holds no reference to the dialog; it only fills in the text and the checkbox
     * state.
     */
    private static class ContentViewHolder extends RecyclerView.ViewHolder {
        private final ItemCommonSingleDialogChooseBinding mItemBinding;
        public ContentViewHolder(@NonNull final ItemCommonSingleDialogChooseBinding itemBinding) {
            super(itemBinding.getRoot());
            mItemBinding = itemBinding;
        }

        public void bind(String txt , boolean isCheck) {

            mItemBinding.txtChooseItemTile.setText(txt);
            mItemBinding.cbItemCheck.setChecked(isCheck);
        }
    }

    @Override
    public @NonNull
    SingleChooseBinding initViewBinding(@Nullable ViewGroup container, boolean attachToRoot) {
        // Always inflates with attachToRoot false, whatever the parameter says; the container only
        // supplies layout parameters.
        return SingleChooseBinding.inflate(LayoutInflater.from(getContext()), container, false);
    }
}
