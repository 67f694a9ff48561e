/*
 * Carries a failed request's numeric code, its raw message and a separate message meant for
 * display; because it extends Throwable it can be thrown and caught. No constructor passes a
 * message to Throwable, so getMessage() returns null and callers must read getRequestMessage() or
 * getDisplayMessage() instead.
 */
package renroVik.pointOfCare.data.models;

public class RequestError extends Throwable {
    private int mErrorCode;
    private String mErrorMessage;
    /**
     * This default survives the no-argument and two-argument constructors; the three-argument
     * constructor replaces it even when the value given is null.
     */
    private String mDisplayMessage = "There was an error with the request. \nPlease try again";

    /**
     * Leaves the error code at 0 and the request message null, keeping only the default display
     * message.
     */
    public RequestError(){

    }
    public RequestError(int errorCode, String requestMessage) {
        this.mErrorCode = errorCode;
        this.mErrorMessage = requestMessage;
    }
    public RequestError(int errorCode, String requestMessage, String displayMessage) {
        this.mErrorCode = errorCode;
        this.mErrorMessage = requestMessage;
        this.mDisplayMessage = displayMessage;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    /**
     * Returns mErrorMessage, which is the second constructor argument.
     */
    public String getRequestMessage() {
        return mErrorMessage;
    }

    public void setRequestMessage(String requestMessage) {
        this.mErrorMessage = requestMessage;
    }

    public String getDisplayMessage() {
        return mDisplayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.mDisplayMessage = displayMessage;
    }
}
