/*
 * Generic result wrapper holding a payload, a numeric code, a success flag, a message and a
 * hasMore flag. All fields are set once in the constructor and have no setters. Nothing checks
 * data or message for null.
 */
package renroVik.pointOfCare.models;

public class ResponseModel<T> {
    private T data;
    private int code;
    private boolean isSuccessful;
    private String message;
    private boolean hasMore;

    public ResponseModel(T data,int code,boolean isSuccessful,String message, boolean hasMore) {
        this.data = data;
        this.code = code;
        this.isSuccessful = isSuccessful;
        this.message = message;
        this.hasMore = hasMore;
    }

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public String getMessage() {
        return message;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
