/*
 * Feeds an expandable list with groups and their members, where members are matched to groups by
 * index through children. checkedItems holds the positions of checked group rows. It is a private
 * copy of the caller's list, so the selection is read back through getCheckedItems. Group rows
 * bind the group name and a check box; member rows bind a username and an admin label. Both kinds
 * of row tag their positions so that a click handler can tell them apart.
 */
package com.renvalor.daldelin_general.project.cloudspace;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;

import com.garnovex.southcloud.bean.GroupInfoBean;
import com.garnovex.southcloud.bean.GroupUsersInfoBean;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.ChildViewBinding;
import com.renvalor.daldelin_general.databinding.GroupViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The group picker's list: each group (its name and a check box; checked groups are the share's
 * recipients) with its members under it, the admin marked. Every row carries its group index under the tag
 * R.layout.grounp_view and its member index (-1 for the group row) under R.layout.child_view.
 */
public class ExpandAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<GroupInfoBean.GroupInfo> groups;
    /**
     * children.get(i) holds the members of groups.get(i); this list may be shorter than groups.
     */
    private final List<ArrayList<GroupUsersInfoBean.UserInfo>> children;
    private final ArrayList<Integer> checkedItems;

    public ExpandAdapter(Context context, List<GroupInfoBean.GroupInfo> groups,
                         List<ArrayList<GroupUsersInfoBean.UserInfo>> children, ArrayList<Integer> checkedItems) {
        this.context = context;
        this.groups = groups;
        this.children = children;
        // Copying keeps check box clicks from changing the caller's list; a null list starts with
        // nothing checked.
        this.checkedItems = checkedItems == null ? new ArrayList<>() : new ArrayList<>(checkedItems);
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller show up the next
     * time the rows bind.
     */
    public ArrayList<Integer> getCheckedItems() {
        return checkedItems;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with no matching member list counts as empty; for example, with 3 groups and 2
        // member lists, group 2 has 0 members and getChild is never asked for it.
        return groupPosition < children.size() ? children.get(groupPosition).size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is rebound rather than inflated again.
        GroupViewBinding row = convertView != null ? GroupViewBinding.bind(convertView)
                : GroupViewBinding.inflate(LayoutInflater.from(context), parent, false);
        View view = row.getRoot();
        row.parentTextview.setText(groups.get(groupPosition).getGroupName());
        CheckBox box = row.checkBox;
        // The old listener is cleared first. A recycled row's listener still holds its previous
        // group position, and setChecked would otherwise record this row's state under that other
        // group.
        box.setOnCheckedChangeListener(null);
        box.setChecked(checkedItems.contains(groupPosition));
        box.setOnCheckedChangeListener((b, checked) -> {
            // Integer.valueOf makes this remove the value itself; remove(int) would delete the
            // element at that index. Removing before re-adding keeps at most one entry per group.
            checkedItems.remove(Integer.valueOf(groupPosition));
            if (checked) {
                checkedItems.add(groupPosition);
            }
        });
        view.setTag(R.layout.grounp_view, groupPosition);
        // -1 in the member tag marks a group row.
        view.setTag(R.layout.child_view, -1);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewBinding row = convertView != null ? ChildViewBinding.bind(convertView)
                : ChildViewBinding.inflate(LayoutInflater.from(context), parent, false);
        View view = row.getRoot();
        GroupUsersInfoBean.UserInfo user = children.get(groupPosition).get(childPosition);
        row.chidrenItem.setText(user.getUsername());
        // The group's admin is marked on its row.
        row.groupManagerItem.setText(user.getAdminFlag() == 1 ? context.getString(R.string.group_admin) : "");
        view.setTag(R.layout.grounp_view, groupPosition);
        // A member row carries both its group index and its member index.
        view.setTag(R.layout.child_view, childPosition);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
