/*
 * Shows downloadable attribute items as rows with a name, a date and a status, and reuses row
 * views through a holder kept in each view's tag. A click on a row's status text goes to the
 * listener set by setDownloadListener. The listener gets the whole row, the position and the item,
 * so it can swap that row's own widgets.
 */
package com.garnovex.pnsurvey.project.attrconfig;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnovex.pnsurvey.R;
import model.AttrListResponse;

import java.util.List;

// 可下载属性列表适配器
public class AttrAdapter extends BaseAdapter {

    /**
     * Kept by reference: the owner refills this list and changes statuses in place, then calls
     * notifyDataSetChanged.
     */
    private List<AttrListResponse.AttrItem> items;
    private AttrDownloadListener listener;

    public AttrAdapter(List<AttrListResponse.AttrItem> bean) {
        items = bean;
    }

    /**
     * The handler gets the row view rather than only the status view, so it can reach other
     * widgets in the same row.
     */
    public interface AttrDownloadListener {
        void onStatusClick(View view, int position, AttrListResponse.AttrItem item);
    }

    // 添加方法来设置监听器
    public void setDownloadListener(AttrDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final AttrListResponse.AttrItem item = items.get(position);
        AttrViewHolder viewHolder;
        final View rowView;
        // A null view means no recycled row is available, so the row is inflated and its holder is
        // stored in the tag; recycled rows reuse that holder without calling findViewById again.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            view = inflater.inflate(R.layout.item_pn_attr_load, viewGroup, false);
            //初始化一个ViewHolder用来优化ListView
            viewHolder = new AttrViewHolder();
            viewHolder.nameText = view.findViewById(R.id.item_attr_load_name);
            viewHolder.dateText = view.findViewById(R.id.item_attr_load_date);
            viewHolder.statusText = view.findViewById(R.id.item_attr_load_status);
            view.setTag(viewHolder);
        } else {
            viewHolder = (AttrViewHolder) view.getTag();
        }
        // 整行视图交给监听器，用于切换状态和进度的显示
        rowView = view;

        viewHolder.nameText.setText(item.getName());
        viewHolder.dateText.setText(item.getDate());
        viewHolder.statusText.setText(item.getStatus());
        // The click listener is replaced on every bind, so a recycled row reports its current
        // position and item.
        viewHolder.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty status means there is no action to offer, so the click is ignored.
                if (TextUtils.isEmpty(item.getStatus())) {
                    return;
                }
                listener.onStatusClick(rowView, position, item);
            }
        });

        return view;
    }

    class AttrViewHolder {
        TextView nameText;
        TextView dateText;
        TextView statusText;

    }
}
