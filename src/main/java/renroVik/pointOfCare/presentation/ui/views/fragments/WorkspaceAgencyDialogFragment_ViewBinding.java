/*
 * Binds five fields of WorkspaceAgencyDialogFragment to views in the dialog layout by id, checking
 * each view's type. It adds no click listeners because the dialog wires its buttons itself. unbind
 * clears the fields.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class WorkspaceAgencyDialogFragment_ViewBinding implements Unbinder {
  private WorkspaceAgencyDialogFragment target;

  @UiThread
  public WorkspaceAgencyDialogFragment_ViewBinding(WorkspaceAgencyDialogFragment target,
      View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type; the string names the field in the error.
    target.firstNameInput = Utils.findRequiredViewAsType(source, R.id.agency_login_edt_firstname, "field 'firstNameInput'", EditText.class);
    target.lastNameInput = Utils.findRequiredViewAsType(source, R.id.agency_login_edt_lastname, "field 'lastNameInput'", EditText.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.agency_btn_submit, "field 'submitButton'", Button.class);
    target.customSpinner = Utils.findRequiredViewAsType(source, R.id.designation_spinner, "field 'customSpinner'", Spinner.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.agency_btn_cancel, "field 'cancelButton'", Button.class);
  }

  @Override
  public void unbind() {
    WorkspaceAgencyDialogFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameInput = null;
    target.lastNameInput = null;
    target.submitButton = null;
    target.customSpinner = null;
    target.cancelButton = null;
  }
}
