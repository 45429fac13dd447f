/*
 * Callbacks reporting a selected item, alone or with its list position.
 */
package app.adapter.callback;

public interface ItemListener {
    void onItemSelected(Object item);
    void onItemPositionSelected(Object item, int position);
}
