/*
 * Unchecked exception whose four constructors pass message and cause straight to RuntimeException,
 * so callers throw it without a throws clause.
 */
package renroVik.pointOfCare.domain.models;

public class MPOCException extends RuntimeException {

    public MPOCException(){

    }

    public MPOCException(String message) {
        super(message);
    }

    public MPOCException(String message, Throwable cause) {
        super(message, cause);
    }

    public MPOCException(Throwable cause) {
        super(cause);
    }
}
