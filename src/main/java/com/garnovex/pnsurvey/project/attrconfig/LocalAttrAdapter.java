/*
 * Lists the names of attribute archives already on the device, one row each with a use action and
 * a delete action, and reuses rows through a holder kept in the view tag. Both actions pass the
 * row position and the name to the listener installed by setItemListener. The click handlers call
 * that listener directly, so it has to be set before any row is tapped.
 */
package com.garnovex.pnsurvey.project.attrconfig;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnovex.pnsurvey.R;

import java.util.List;

// 本地属性列表适配器
public class LocalAttrAdapter extends BaseAdapter {
    /**
     * Shared by reference with the owner, which refills it in place and then calls
     * notifyDataSetChanged.
     */
    private List<String> names;

    public LocalAttrAdapter(List<String> name) {
        names = name;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int i) {
        return names.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final String name = names.get(position);
        LocalAttrViewHolder viewHolder;
        if (view==null){
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            view = inflater.inflate(R.layout.item_pn_attr_local, viewGroup, false);
            //初始化一个ViewHolder用来优化ListView
            viewHolder = new LocalAttrViewHolder();
            viewHolder.nameText = view.findViewById(R.id.item_attr_local_name);
            viewHolder.useText = view.findViewById(R.id.item_attr_local_use);
            viewHolder.deleteText = view.findViewById(R.id.item_attr_local_delete);
            viewHolder.layout = view.findViewById(R.id.item_attr_local_layout);
            view.setTag(viewHolder);
        } else {
            viewHolder = (LocalAttrViewHolder) view.getTag();
        }

        viewHolder.nameText.setText(name);

        // Both listeners are replaced on every bind, so a recycled row reports its current
        // position and name, not those of the row it first showed.
        viewHolder.useText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onUse(position,name);
            }
        });
        viewHolder.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDelete(position,name);
            }
        });

        return view;
    }

    class LocalAttrViewHolder {
        TextView nameText;
        TextView useText;
        TextView deleteText;
        RelativeLayout layout;
    }

    /**
     * The listener is read only when a row is clicked, so it can be set after the list is already
     * shown.
     */
    private LocalAttrItemListener listener;

    public void setItemListener(LocalAttrItemListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the name exactly as it is stored in the list.
     */
    public interface LocalAttrItemListener {
        void onUse(int position,String name);
        void onDelete(int position,String name);
    }

}
