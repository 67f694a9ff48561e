/*
 * Declares a public class with no members of its own.
 */
package renroVik.pointOfCare.presentation.adapters;

public class RemindersAdapter {
}
