/*
 * Declares an empty type with no fields, constructor or methods.
 */
package renroVik.pointOfCare.presentation.adapters.viewholders;

public class RemindersViewHolder {
}
