/*
 * Holds shared user-facing error text for failed requests.
 */
package renroVik.pointOfCare.data;

public class RequestErrorMessages {

    //http error messages
    public static final String HTTP_REQ_ERR_GENERIC = "There was an error with the request. \nPlease try again";


}
