/*
 * Declares how menu items are added, either with explicit group, id, order and title or with a
 * title resource alone, plus a check for visible items.
 */
package com.actionbarsherlock.view;

/**
 * Menu contract: items come either from explicit group, id, order and title values, or from one
 * resource definition.
 */
public interface Menu {

    /**
     * Creates a new item.
     * @param groupId The item's group.
     * @param itemId The item's id.
     * @param order The item's relative order.
     * @param title The item's label.
     * @return The new item.
     */
    public MenuItem add(int groupId, int itemId, int order, int title);

    /**
     * Creates a new item.
     * @param titleRes Resource id of the item's label.
     * @return The new item.
     */
    public MenuItem add(int titleRes);

    public boolean hasVisibleItems();

}
