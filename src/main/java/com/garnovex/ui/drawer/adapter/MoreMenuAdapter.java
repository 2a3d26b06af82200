/*
 * Lists the child entries of the more screen. Tapping a cell or its remove icon takes the entry
 * out of this list and passes it, with the block model, to the OnMenuChildClickListener. The shake
 * animator only starts when startAnimator is called. Each tick stores the offset and sends payload
 * 1001 to every entry, so only the remove icons' translation changes.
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
import com.garnovex.ui.drawer.view.MenuEditMoreView;

import java.util.ArrayList;
import java.util.List;

import com.garnovex.ui.drawer.model.MenuBlockModel;
import com.garnovex.ui.drawer.model.MenuChildModel;

public class MoreMenuAdapter extends RecyclerView.Adapter<MoreMenuAdapter.MoreMenuHolder> {

    private List<MenuChildModel>   items = new ArrayList<>();
    private Context                context;
    /**
     * Optional. With a null listener, removals happen without any report.
     */
    private MenuEditMoreView.OnMenuChildClickListener listener;
    private float                  slideOffset;
    private ValueAnimator          animator;
    /**
     * Passed unchanged to the listener with each removed entry. It stays null if setModel was
     * never called.
     */
    private MenuBlockModel model;

    public MoreMenuAdapter(Context context) {
        this.context = context;
        initAnimator();
    }

    private void initAnimator() {
        slideOffset = 0F;

        // The literal 1001 is the value the payload bind below checks for.
        animator = IconShakeAnimator.createShakeAnimator(context, animatedValue -> {
            slideOffset = animatedValue;

            for (int i = 0; i < items.size(); i ++) {
                notifyItemChanged(i, 1001);
            }

            return null;
        });
    }

    /**
     * Removes the first equal entry, then rebinds everything, because later positions shift.
     */
    private void removeItem(MenuChildModel model) {
        items.remove(model);
        // 删除item之后，刷新整个列表
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MoreMenuHolder holder, int position) {
        MenuChildModel item = items.get(position);

        holder.icon.setImageResource(item.getIconRes());
        holder.name.setText(item.getName());
        holder.name.setBackgroundColor(Color.parseColor("#ffffff"));
        holder.name.setTextColor(Color.parseColor("#282828"));

        // The remove icon and the whole cell run the same action, so either tap removes the entry
        // before the listener is told.
        holder.removeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeItem(item);

                if (listener != null) {
                    listener.onMenuChildClick(model, item);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeItem(item);

                if (listener != null) {
                    listener.onMenuChildClick(model, item);
                }
            }
        });

        // 已有偏移量时，同步删除图标的translation偏移
        if (slideOffset != 0) {
            holder.removeIcon.setTranslationX(slideOffset);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MoreMenuHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind was requested.
        if (payloads.size() == 0) {
            onBindViewHolder(holder, position);
            return;
        }

        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                if ((int) payload == 1001) {
                    // Only translation changes here. No bind in this adapter touches the remove
                    // icon's visibility, so that comes from the layout.
                    holder.removeIcon.setTranslationX(slideOffset);
                }
            }
        }
    }

    @NonNull
    @Override
    public MoreMenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.sthlib_ui_item_more_menu, null);
        return new MoreMenuHolder(itemView);
    }

    public class MoreMenuHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView  name;
        ImageView removeIcon;

        public MoreMenuHolder(@NonNull View itemView) {
            super(itemView);

            icon       = itemView.findViewById(R.id.ivIcon);
            name       = itemView.findViewById(R.id.tvName);
            removeIcon = itemView.findViewById(R.id.ivRemove);
        }
    }

    public void setModel(MenuBlockModel model) {
        this.model = model;
    }

    public void setListener(MenuEditMoreView.OnMenuChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called explicitly for the icons to move. Until then slideOffset stays 0 and full
     * binds leave the translation alone.
     */
    public void startAnimator() {
        animator.start();
    }

    public void setDatas(List<MenuChildModel> datas) {
        // Copies into the adapter's own list, so removals do not change the caller's list. No
        // notification is sent.
        items.clear();
        items.addAll(datas);
    }
}
