/*
 * Shows one MenuBlockView per block model and gives each view its model and that model's click
 * listener on a full bind. exitEditMode and refreshItem both find blocks by scanning the list. The
 * first sends a payload that only switches the view out of edit mode, and the second asks for a
 * full rebind of one block.
 */
package com.garnovex.ui.drawer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.ui.drawer.view.MenuBlockView;

import java.util.ArrayList;
import java.util.List;

import com.garnovex.ui.drawer.model.MenuBlockModel;

public class MenuBlockAdapter extends RecyclerView.Adapter<MenuBlockAdapter.MenuBlockHolder> {

    private List<MenuBlockModel> items = new ArrayList<>();
    private Context               context;
    private static final String EXIT_EDIT_PAYLOAD = "PAYLOAD_EXIT_EDIT";

    public MenuBlockAdapter(Context context) {
        this.context = context;
    }

    /**
     * 退出编辑状态
     * @return 是否退出成功（如果item有在编辑模式，才算退出成功）
     */
    public boolean exitEditMode() {
        // Returns true when at least one block was in edit mode. Each such block gets its own
        // payload notification, so one call can close several blocks.
        boolean result = false;

        for (int i = 0; i < items.size(); i ++) {
            MenuBlockModel model = items.get(i);

            if (model.isEditMode()) {
                notifyItemChanged(i, EXIT_EDIT_PAYLOAD);
                result = true;
            }
        }

        return result;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MenuBlockHolder holder, int position) {
        MenuBlockModel model = items.get(position);
        MenuBlockView view = (MenuBlockView) holder.itemView;
        view.setMenuChildModel(model);
        view.setMenuClickListener(model.getMenuClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull MenuBlockHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads this is a full bind, and the loop below has nothing to process.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }

        for (Object payload : payloads) {
            // Compared by reference with the same constant instance that exitEditMode passes.
            if (payload == EXIT_EDIT_PAYLOAD) {
                MenuBlockView view = (MenuBlockView) holder.itemView;
                view.setEditMode(false);
            }
        }
    }

    @NonNull
    @Override
    public MenuBlockHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MenuBlockView view = new MenuBlockView(context);

        return new MenuBlockHolder(view);
    }

    /**
     * 刷新某个menu
     * @param model 菜单数据模型
     */
    public void refreshItem(MenuBlockModel model) {
        // Matches by identity, not equals(), and rebinds only the first matching position. A model
        // that is not in the list is ignored.
        for (int i = 0; i < items.size(); i ++) {
            MenuBlockModel data  =items.get(i);

            if (model == data) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void setDatas(List<MenuBlockModel> datas) {
        // Copies into the adapter's own list and sends no notification, so the caller refreshes
        // the adapter afterwards.
        items.clear();
        items.addAll(datas);
    }

    public class MenuBlockHolder extends RecyclerView.ViewHolder {
        public MenuBlockHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
