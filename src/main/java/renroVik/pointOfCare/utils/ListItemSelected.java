/*
 * Callback reporting the index of a list item selected or removed.
 */
package renroVik.pointOfCare.utils;

public interface ListItemSelected {
    public void onItemSelected(int index);
    public void onItemRemoved(int index);
}
