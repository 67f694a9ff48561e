/*
 * Gson model for the reply to a progress-note call. Result maps to the returned note,
 * ValidationResults to an untyped list, and Success to the flag.
 */
package renroVik.pointOfCare.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgressNoteResponseModel {

    @SerializedName("Result")
    private ProgressNoteOutputModel progressNoteModel ;

    /**
     * Because the element type is Object, Gson fills this list with its generic types, such as
     * maps, strings and doubles, rather than typed objects.
     */
    @SerializedName("ValidationResults")
    private List<Object> validationResults ;

    @SerializedName("Success")
    private boolean success;

    public ProgressNoteResponseModel(ProgressNoteOutputModel progressNoteModel, List<Object> validationResults, boolean success) {
        this.progressNoteModel = progressNoteModel;
        this.validationResults = validationResults;
        this.success = success;
    }

    public ProgressNoteOutputModel getProgressNoteModel() {
        return progressNoteModel;
    }

    public List<Object> getValidationResults() {
        return validationResults;
    }

    public boolean isSuccess() {
        return success;
    }
}
