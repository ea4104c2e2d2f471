/*
 * Feeds a list of groups, each holding its own list of children, to an expandable list. Counts and
 * items are read straight from the nested ArrayLists by position. Each row view is inflated once
 * and then refilled with trimmed text when the list reuses it. Ids are the positions themselves
 * and are declared unstable.
 */
package com.cynevio.javaprogramming.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.cynevio.javaprogramming.R;

import java.util.ArrayList;

public class CustomAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Kept as passed rather than copied, so the adapter always reads the caller's current list
     * contents on its next call.
     */
    private ArrayList<GroupInfo> groupList;

    public CustomAdapter(Context context, ArrayList<GroupInfo> groupList) {
        this.context = context;
        this.groupList = groupList;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Both positions index directly into the lists, so an out-of-range position throws
        // IndexOutOfBoundsException.
        ArrayList<ChildInfo> childList = groupList.get(groupPosition).getChildList();
        return childList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Uses the position as the id, which is unique only within its group; hasStableIds reports
        // these ids as unstable.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildInfo detailInfo = (ChildInfo) getChild(groupPosition, childPosition);
        // Inflates a new row only when the list has none to recycle. Otherwise the old view is
        // refilled below, so every field must be set on every call.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.child_items, null);
        }
        TextView sequence = convertView.findViewById(R.id.sequence);
        // The sequence is trimmed and given a suffix, so " 3 " is shown as "3. ".
        sequence.setText(detailInfo.getSequence().trim() + ". ");
        TextView name = convertView.findViewById(R.id.childItem);
        name.setText(detailInfo.getName().trim());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<ChildInfo> childList = groupList.get(groupPosition).getChildList();
        return childList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        GroupInfo headerInfo = (GroupInfo) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.group_items, null);
        }
        TextView heading = convertView.findViewById(R.id.heading);
        heading.setText(headerInfo.getName().trim());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Returns false because the ids are positions and shift whenever the lists change.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is selectable, so child clicks reach the list's click listener.
        return true;
    }
}
