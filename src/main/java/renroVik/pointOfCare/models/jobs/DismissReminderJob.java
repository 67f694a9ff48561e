/*
 * Declares an empty class with no fields, methods or base type.
 */
package renroVik.pointOfCare.models.jobs;

public class DismissReminderJob {
}
