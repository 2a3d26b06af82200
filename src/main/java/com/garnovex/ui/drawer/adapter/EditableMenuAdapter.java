/*
 * Binds a block's child menu entries into item cells and appends a trailing "more" cell when the
 * block model is editable. A long press on a cell of an editable block calls setEditMode(true),
 * which starts the shake animator, sets the model's edit flag and rebinds the list so the entries
 * show their remove icons. On each animator tick, the value goes into slideOffset and
 * SLIDE_PAYLOAD goes to the entries, so the partial bind only moves the remove icons. setModel
 * must be called before the adapter is first measured, because getItemCount and every bind read
 * the model.
 */
package com.garnovex.ui.drawer.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.ui.R;
import com.garnovex.ui.drawer.IconShakeAnimator;

import java.util.ArrayList;
import java.util.List;

import com.garnovex.ui.drawer.model.MenuBlockModel;
import com.garnovex.ui.drawer.model.MenuChildModel;

public class EditableMenuAdapter extends RecyclerView.Adapter<EditableMenuAdapter.EditableMenuHolder> {

    /**
     * setDatas replaces this with the caller's list itself, so removeItem removes entries from
     * that same list.
     */
    private List<MenuChildModel>   items = new ArrayList<>();
    private Context                context;
    private float                  slideOffset;
    private ValueAnimator          animator;
    /**
     * The block model is shared state. Its editable flag decides whether the trailing cell exists,
     * its edit-mode flag decides whether taps remove entries, and its edit listener receives
     * removals and more-cell clicks.
     */
    private MenuBlockModel model;
    public static final int SLIDE_PAYLOAD = 1001;

    public EditableMenuAdapter(Context context) {
        this.context = context;
        initAnimator();
    }

    private void initAnimator() {
        slideOffset = 0F;

        // The loop only covers indices below items.size(), so the trailing more cell never gets
        // the payload and its remove icon stays hidden.
        animator = IconShakeAnimator.createShakeAnimator(context, animatedValue -> {
            slideOffset = animatedValue;

            for (int i = 0; i < items.size(); i ++) {
                notifyItemChanged(i, SLIDE_PAYLOAD);
            }

            return null;
        });
    }

    /**
     * Removes the first entry that equals the given one, then rebinds everything, because every
     * later position shifts and the count changes.
     */
    private void removeItem(MenuChildModel model) {
        items.remove(model);
        // 删除item之后，刷新整个列表
        notifyDataSetChanged();
    }

    /**
     * Four entries in an editable block give a count of five, with position 4 as the more cell. A
     * non-editable block gives exactly four.
     */
    @Override
    public int getItemCount() {
        // 如果菜单块支持用户自己编辑，则最后增加一个更多菜单
        return items.size() + (model.isEditable() ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(@NonNull EditableMenuHolder holder, int position) {
        // Set on every cell, the more cell included. It returns false for non-editable blocks, so
        // the press is not consumed.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // 只有当图标块允许编辑的时候，才算长按事件
                if (model.isEditable()) {
                    setEditMode(true);
                    return true;
                }

                return false;
            }
        });

        // The more cell sits exactly one past the last entry. The early return keeps the entry
        // binding below from indexing past the list.
        if (model.isEditable() && position == items.size()) {
            // 最后补充一个更多菜单
            holder.removeIcon.setVisibility(View.GONE);
            holder.icon.setImageResource(R.mipmap.sthlib_ui_menu_more);
            holder.name.setText(context.getString(R.string.sthlib_ui_more));
            holder.name.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.name.setTextColor(Color.parseColor("#333333"));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (model.getEditListener() != null) {
                        model.getEditListener().onMoreClick();
                    }
                }
            });

            return;
        }

        MenuChildModel item = items.get(position);

        holder.icon.setImageResource(item.getIconRes());
        holder.name.setText(item.getName());
        holder.name.setBackgroundColor(Color.parseColor(item.isHighlighted() ? "#ff0000" : "#ffffff"));
        holder.name.setTextColor(Color.parseColor(item.isHighlighted() ? "#ffffff" : "#282828"));

        // The edit flag is read at tap time, not at bind time. In edit mode a tap removes the
        // entry; otherwise the tap goes to the entry's own click listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model.isEditMode()) {
                    // The entry is already gone from the adapter's list when the edit listener
                    // runs.
                    removeItem(item);

                    if (model.getEditListener() != null) {
                        model.getEditListener().onChildRemoved(model, item);
                    }
                } else {
                    if (item.getClickListener() != null) {
                        item.getClickListener().onClick(item);
                    }
                }
            }
        });

        if (model.isEditMode()) {
            holder.removeIcon.setVisibility(View.VISIBLE);
            holder.removeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeItem(item);

                    if (model.getEditListener() != null) {
                        model.getEditListener().onChildRemoved(model, item);
                    }
                }
            });
            // Applies the latest animator offset, so a cell bound mid-animation lines up with the
            // others.
            holder.removeIcon.setTranslationX(slideOffset);
        } else {
            holder.removeIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EditableMenuHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind was requested, for example by
        // notifyDataSetChanged.
        if (payloads.size() == 0) {
            onBindViewHolder(holder, position);
            return;
        }

        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                if ((int) payload == SLIDE_PAYLOAD) {
                    // Visibility is derived again from the edit flag, so a slide payload handled
                    // after edit mode ends hides the icon instead of moving it.
                    if (model.isEditMode()) {
                        holder.removeIcon.setVisibility(View.VISIBLE);
                        holder.removeIcon.setTranslationX(slideOffset);
                    } else {
                        holder.removeIcon.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public EditableMenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.sthlib_ui_item_base_menu, null);
        return new EditableMenuHolder(itemView);
    }

    /**
     * 设置编辑模式
     * @param edit true:编辑 false:不编辑
     */
    public void setEditMode(boolean edit) {
        // Does nothing when the mode is unchanged, so repeated long presses do not restart the
        // animator.
        if (model.isEditMode() != edit) {
            if (edit) {
                animator.start();
            } else {
                // Cancelled only while running. The full rebind below then hides every remove
                // icon.
                if (animator.isRunning()) {
                    animator.cancel();
                }
            }

            this.model.setEditMode(edit);
            notifyDataSetChanged();
        }
    }

    public class EditableMenuHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView  name;
        ImageView removeIcon;

        public EditableMenuHolder(@NonNull View itemView) {
            super(itemView);

            icon       = itemView.findViewById(R.id.ivIcon);
            name       = itemView.findViewById(R.id.tvName);
            removeIcon = itemView.findViewById(R.id.ivRemove);
        }
    }

    public void setModel(MenuBlockModel model) {
        this.model = model;
    }

    /**
     * Keeps the given list without copying and sends no notification, so the caller must refresh
     * the adapter afterwards.
     */
    public void setDatas(List<MenuChildModel> datas) {
        this.items = datas;
    }
}
