// Stand-in for com.thoughtbot:expandablecheckrecyclerview's CheckedExpandableGroup (not served by
// any registry): an ExpandableGroup whose children can be checked; selectedChildren holds the
// check state of each child by its index.
package com.thoughtbot.expandablecheckrecyclerview.models;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public abstract class CheckedExpandableGroup extends ExpandableGroup {

    public boolean[] selectedChildren;

    public CheckedExpandableGroup(String title, List items) {
        super(title, items);
        selectedChildren = new boolean[items.size()];
    }

    public boolean isChildChecked(int childIndex) {
        return selectedChildren[childIndex];
    }

    /**
     * Called when the user checks or unchecks the child at childIndex.
     */
    public abstract void onChildClicked(int childIndex, boolean checked);
}
