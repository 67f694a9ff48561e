// Stand-in for com.thoughtbot:expandablerecyclerview's ExpandCollapseListener (not served by any
// registry): told which flat positions a group's children took or left when it opens or closes.
package com.thoughtbot.expandablerecyclerview.listeners;

public interface ExpandCollapseListener {

    /**
     * @param positionStart flat position of the group's first child
     * @param itemCount     number of children shown
     */
    void onGroupExpanded(int positionStart, int itemCount);

    void onGroupCollapsed(int positionStart, int itemCount);
}
