/*
 * Shows a grid of icon-and-label buttons in a RecyclerView, where each ButtonData may name an
 * Activity to open on tap. The RecyclerView is created only inside setButtonDataList, so nothing
 * appears before that call. setCol must come before it, since the column count is read at that
 * point. Taps reach this view's onClick, which hands them to a custom listener if one is set.
 * Otherwise it starts the target class of the item whose position is stored in the row's tag.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garnovex.ui.R;

import java.util.LinkedList;
import java.util.List;

public class GridViewOnRecyclerView extends LinearLayout implements View.OnClickListener {
    /**
     * Read only when setButtonDataList builds the grid.
     */
    private int columnCount = 3;
    /**
     * Null until setButtonDataList is called. After that it is the caller's list by reference, so
     * edits followed by an adapter notify show up.
     */
    private List<ButtonData> buttonDataList;
    private RecyclerView.Adapter<ButtonViewHolder> adapter = new RecyclerView.Adapter<ButtonViewHolder>() {
        @NonNull
        @Override
        public ButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sthlib_ui_layout_main_fragment_button_grid, parent, false);
            return new ButtonViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ButtonViewHolder holder, final int position) {
            // The image comes from the URL via Glide if one is set, then from the bitmap, then
            // from the icon resource. A title string takes priority over the text resource.
            final ButtonData buttonData = buttonDataList.get(position);
            final Bitmap imageBitmap = buttonData.getBitmap();

            if (buttonData.getImageUrl() != null) {
                Glide.with(getContext()).asDrawable().load(buttonData.getImageUrl()).into(holder.iconView);
            } else if (imageBitmap != null) {
                holder.iconView.setImageBitmap(imageBitmap);
            } else {
                holder.iconView.setImageResource(buttonData.getIconRes());
            }
            final String buttonTitle = buttonData.getTitle();
            if (buttonTitle != null) {
                holder.textView.setText(buttonTitle);
            } else {
                holder.textView.setText(buttonData.getTextRes());
            }
            // onClick reads this position tag to find the ButtonData, and it is refreshed on every
            // bind.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(GridViewOnRecyclerView.this);
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            holder.itemView.setLayoutParams(layoutParams);
        }

        @Override
        public int getItemCount() {
            return buttonDataList.size();
        }
    };
    /**
     * When set, it replaces the built-in Activity launch for every item. It receives the row view,
     * whose tag holds the position.
     */
    private OnClickListener itemClickListener;

    class ButtonViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView textView;

        public ButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            textView = itemView.findViewById(R.id.textView);
        }
    }

    /**
     * Describes one grid button. A URL, a bitmap or an icon resource supplies the image, and a
     * title or a text resource supplies the label. A null targetClass makes the default tap do
     * nothing.
     */
    public static class ButtonData {
        private int iconRes;
        private int textRes;
        private Class<?> targetClass;
        private Bitmap bitmap;
        private String title;
        private String subtitle;
        private boolean enabled = true;
        private String imageUrl;

        public Class<?> getTargetClass() {
            return targetClass;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getTextRes() {
            return textRes;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setTargetClass(Class<?> targetClass) {
            this.targetClass = targetClass;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTextRes(int textRes) {
            this.textRes = textRes;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public ButtonData(int iconRes, int textRes, Class<?> targetClass) {
            this.iconRes = iconRes;
            this.textRes = textRes;
            this.targetClass = targetClass;
        }

        public ButtonData(Bitmap bitmap, String title, Class<?> targetClass) {
            this.bitmap = bitmap;
            this.title = title;
            this.targetClass = targetClass;
        }

        public ButtonData(int iconRes, int textRes) {
            this.iconRes = iconRes;
            this.textRes = textRes;
        }

        public ButtonData(Bitmap bitmap, int textRes) {
            this.bitmap = bitmap;
            this.textRes = textRes;
        }

        /**
         * With this constructor, set a title or text resource before binding; otherwise the label
         * falls back to resource id 0.
         */
        public ButtonData() {
        }
    }

    public GridViewOnRecyclerView(Context context) {
        super(context);
    }

    public GridViewOnRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewOnRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GridViewOnRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Builds a new RecyclerView with the current column count, attaches the shared adapter and
     * adds it so it fills this layout. It also resets buttonDataList to an empty list, which
     * setButtonDataList overwrites right after.
     */
    private void initRecyclerView(Context context) {
        buttonDataList = new LinkedList<>();

        final RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
        recyclerView.setAdapter(adapter);

        this.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * A launch with a bounds check, for callers such as a custom click listener. Positions out of
     * range and items without a target class are ignored. setButtonDataList must have run first,
     * since the list is null until then.
     */
    public void startItemActivity(int position) {
        if (position >= 0 && position < buttonDataList.size()) {
            final Class<?> targetClass = buttonDataList.get(position).getTargetClass();
            if (targetClass != null) {
                final Intent intent = new Intent(getContext(), targetClass);
                getContext().startActivity(intent);
            }
        }
    }

    public RecyclerView.Adapter<ButtonViewHolder> getmAdapter() {
        return adapter;
    }

    public List<ButtonData> getmButtonDataList() {
        return buttonDataList;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onClick(v);
            return;
        }
        // Unlike startItemActivity there is no bounds check here; it relies on the tag set during
        // binding.
        final int position = (int) v.getTag();
        final Class<?> targetClass = buttonDataList.get(position).getTargetClass();
        if (targetClass != null) {
            final Intent intent = new Intent(getContext(), targetClass);
            getContext().startActivity(intent);
        }
    }

    /**
     * Order matters here: the RecyclerView must exist and hold the adapter before the list is
     * swapped in and the adapter notified.
     */
    public void setButtonDataList(List<ButtonData> buttonDataList) {
        initRecyclerView(getContext());
        this.buttonDataList = buttonDataList;
        adapter.notifyDataSetChanged();
    }

    public void setCol(int columnCount) {
        // Only grids built by a later setButtonDataList call use this value.
        this.columnCount = columnCount;
    }

    public void setOnItemClickLinsener(OnClickListener itemClickLinsener) {
        this.itemClickListener = itemClickLinsener;
    }
}
