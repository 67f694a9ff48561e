// Stand-in for com.thoughtbot:expandablecheckrecyclerview's MultiCheckExpandableGroup (not served
// by any registry): a checkable group where any number of children can be checked at once.
package com.thoughtbot.expandablecheckrecyclerview.models;

import java.util.List;

public class MultiCheckExpandableGroup extends CheckedExpandableGroup {

    public MultiCheckExpandableGroup(String title, List items) {
        super(title, items);
    }

    @Override
    public void onChildClicked(int childIndex, boolean checked) {
        selectedChildren[childIndex] = checked;
    }
}
