/*
 * Callback that receives a list of SelectableUserModel in onResponse.
 */
package renroVik.pointOfCare.data.api.services;

import renroVik.pointOfCare.models.SelectableUserModel;

import java.util.List;

public interface ListResponseCallback {
    void onResponse(List<SelectableUserModel> list);
}
