/*
 * Declares an empty class that has no fields, constructors or methods.
 */
package renroVik.pointOfCare.models;

public class CachingresponseinfoBean {
}
