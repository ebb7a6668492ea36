package com.actionbarsherlock.b;

/**
 * Menu contract: items come either from explicit group, id, order and title values, or from one
 * resource definition.
 */
public interface f {

    /**
     * Creates a new item.
     * @param groupId The item's group.
     * @param itemId The item's id.
     * @param order The item's relative order.
     * @param title The item's label.
     * @return The new item.
     */
    public h a(int groupId, int itemId, int order, int title);

    /**
     * Creates a new item.
     * @param itemDef Resource id to use as the item's definition.
     * @return The new item.
     */
    public h a(int itemDef);

    public boolean c();

}
