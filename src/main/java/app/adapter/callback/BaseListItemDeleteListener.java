/*
 * Routes ItemListener's generic callbacks to list-screen names through default methods:
 * onItemSelected becomes onItemClick, and onItemPositionSelected becomes onItemSwipeDelete. An
 * implementer that overrides a default breaks that route.
 */
package app.adapter.callback;

/**
 * The list screens' side of the generic item callbacks: a tap opens or picks the item, a swipe asks
 * to delete it. The adapters and the swipe callback report through the ItemListener names.
 */
public interface BaseListItemDeleteListener extends ItemListener {
    void onItemClick(Object listItem);

    void onItemSwipeDelete(Object listItem, int position);

    @Override
    default void onItemSelected(Object item) {
        onItemClick(item);
    }

    @Override
    default void onItemPositionSelected(Object item, int position) {
        onItemSwipeDelete(item, position);
    }
}
