/*
 * Callback that receives a single string result in onResponse.
 */
package renroVik.pointOfCare.data.api.services;

public interface IsAccessUserCallback {
    void onResponse(String result);
}
