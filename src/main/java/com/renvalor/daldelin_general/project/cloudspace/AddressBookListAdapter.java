/*
 * Binds address-book entries to rows that show the remark, the phone and a checkbox. It keeps the
 * ticked row positions in a list shared with its owner rather than copied. Ticks are toggled
 * either through changeCheckState, called with the tapped row's view, or by the checkbox's own
 * click listener. Both add the position if it is absent and otherwise remove every copy of it.
 * getView resets each row's checkbox from that list, so recycled views show the right state.
 */
package com.renvalor.daldelin_general.project.cloudspace;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garnovex.southcloud.bean.AddressBookInfoBean;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddressBookListAdapter extends ArrayAdapter<AddressBookInfoBean.AddressBookInfo> {

    private List<AddressBookInfoBean.AddressBookInfo> addressBookInfoList;
    private int resourceId;
    private ArrayList<Integer> checkItems;

    /**
     * Caches a row's child views so a recycled row skips the lookups.
     */
    class ViewHolder{
        TextView itemName;
        CheckBox checkBoxSelect;
        TextView itemPhone;
    }

    /**
     * The list parameter becomes checkItems itself, so ticks made here are seen by whoever passed
     * it in, and the other way round.
     */
    public AddressBookListAdapter(@NonNull Context context, int resource, @NonNull List<AddressBookInfoBean.AddressBookInfo> objects, ArrayList<Integer> list) {
        super(context, resource, objects);
        this.addressBookInfoList = objects;
        checkItems = list;
    }

    public void changeCheckState(int pos, View view) {
        CheckBox checkBox = view.findViewById(R.id.checkBoxSelect);
        // Example: with [2, 5], tapping row 5 removes it and unticks the box, while tapping row 3
        // gives [2, 5, 3].
        if (checkItems.contains(pos)) {
            for(Iterator<Integer> iterator = checkItems.iterator(); iterator.hasNext();){
                int position = iterator.next();
                if (position == pos) {
                    iterator.remove();
                    checkBox.setChecked(false);
                }
            }
        } else {
            checkItems.add(pos);
            checkBox.setChecked(true);
        }
    }

    /**
     * Returns the live shared list, not a copy.
     */
    public ArrayList<Integer> getCheckedItems() {
        return checkItems;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressBookInfoBean.AddressBookInfo addressBookInfo = getItem(position);
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.info_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.itemName = convertView.findViewById(R.id.itemName);
            viewHolder.itemPhone = convertView.findViewById(R.id.itemTime);
            viewHolder.checkBoxSelect = convertView.findViewById(R.id.checkBoxSelect);
            viewHolder.checkBoxSelect.setVisibility(View.VISIBLE);
            viewHolder.checkBoxSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the row position is kept in the tag, since recycled views show other rows
                    int rowPosition = (Integer) v.getTag();
                    if (checkItems.contains(rowPosition)) {
                        for (Iterator<Integer> iterator = checkItems.iterator(); iterator.hasNext();) {
                            int pos = iterator.next();
                            if (pos == rowPosition) {
                                iterator.remove();
                            }
                        }
                    } else {
                        checkItems.add(rowPosition);
                    }
                }
            });
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind, not only on inflate, because the listener is attached once and the
        // view may now show another row.
        viewHolder.checkBoxSelect.setTag(position);
        viewHolder.itemName.setText(addressBookInfo.getFriendRemark());
        viewHolder.itemPhone.setText(addressBookInfo.getFriendPhone());
        // setChecked does not fire the OnClickListener, so restoring state here never toggles
        // checkItems.
        viewHolder.checkBoxSelect.setChecked(checkItems.contains(position));
        return convertView;
    }

    /**
     * Ticks every position from 0 to size-1; three entries give [0, 1, 2]. No redraw is requested,
     * so visible rows change only when the caller notifies the adapter.
     */
    public void setCheckAll() {
        checkItems.clear();
        for (int i = 0; i < addressBookInfoList.size(); i++) {

            checkItems.add(i);
        }
    }

    public void setUnCheckAll() {
        checkItems.clear();
    }
}
