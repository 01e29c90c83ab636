/*
 * Backs an ExpandableListView with an ordered list of topic labels and a map from each label to
 * its entry labels, giving one text row per topic and per entry. Every child lookup goes from a
 * position to a label and then to the map, so each label in the list must be a key of the map.
 * Both kinds of row go through one helper, which reuses a recycled view when it is given one and
 * only sets its text.
 */
package net.zenvalia.amidroid.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Support's topics as groups, in the order of listDataParent, and each topic's entries, looked up
 * in listDataChild by the topic's label, as its children.
 */
public class MyExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context = null;
    /**
     * Group order and group positions come from this list. The caller's list and map are held as
     * given, not copied.
     */
    private List<String> listDataParent = null;
    private HashMap<String, List<String>> listDataChild = null;

    public MyExpandableListAdapter(Context context, List<String> listDataParent, HashMap<String, List<String>> listDataChild) {
        this.context = context;
        this.listDataParent = listDataParent;
        this.listDataChild = listDataChild;
    }

    public int getGroupCount() {
        return listDataParent.size();
    }

    public int getChildrenCount(int groupPosition) {
        // A label with no key in the map makes get return null, and then this call throws, so
        // every topic needs a list, even an empty one.
        return listDataChild.get(listDataParent.get(groupPosition)).size();
    }

    public Object getGroup(int groupPosition) {
        return listDataParent.get(groupPosition);
    }

    public Object getChild(int groupPosition, int childPosition) {
        return listDataChild.get(listDataParent.get(groupPosition)).get(childPosition);
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids restart at 0 in every group, so they are unique only within a group; hasStableIds
     * returns false, so the list does not treat them as lasting.
     */
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public boolean hasStableIds() {
        return false;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return rowView(android.R.layout.simple_expandable_list_item_1, (String) getGroup(groupPosition), convertView, parent);
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return rowView(android.R.layout.simple_list_item_1, (String) getChild(groupPosition, childPosition), convertView, parent);
    }

    /**
     * Returning true lets a tap on any entry reach the list's child click listener.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // Both row layouts hold a single TextView with the id text1.
    private View rowView(int layout, String label, View convertView, ViewGroup parent) {
        // Inflation is skipped when the list hands back a recycled row. The false argument uses
        // the parent only for layout params and leaves attaching the row to the list.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(label);
        return convertView;
    }
}
