/*
 * Callback that receives the position of an item the user picked.
 */
package app.ui;

public interface ItemSelectListener {
    void onItemSelected(int position);
}
