/*
 * Binds AgencyUserFragment's annotated fields to views in its layout and routes the submit and
 * cancel buttons to login() and cancel(). The constructor does all the lookups and sets the
 * listeners. unbind() reverses this and may be called only once.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class AgencyUserFragment_ViewBinding implements Unbinder {
    private AgencyUserFragment target;

    private View view7f0a00be;
    /**
     * Both button views are kept so unbind can detach their click listeners.
     */
    private View view7f0a00bd;

    public AgencyUserFragment_ViewBinding(final AgencyUserFragment target, View source) {
        this.target = target;

        // A required lookup fails with a message naming the field when the view is absent from the
        // layout.
        target.firstNameInput = Utils.findRequiredViewAsType(source, R.id.agency_login_edt_firstname, "field 'firstNameInput'", EditText.class);
        target.lastNameInput = Utils.findRequiredViewAsType(source, R.id.agency_login_edt_lastname, "field 'lastNameInput'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.agency_btn_submit, "field 'submitButton' and method 'login'");
        target.submitButton = Utils.castView(view, R.id.agency_btn_submit, "field 'submitButton'", Button.class);
        view7f0a00be = view;
        // A debouncing listener ignores a rapid second tap, so login runs once per click burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login();
            }
        });
        target.customSpinner = Utils.findRequiredViewAsType(source, R.id.designation_spinner, "field 'customSpinner'", Spinner.class);
        // The cancel button has no field, so it is looked up only to attach the listener.
        view = Utils.findRequiredView(source, R.id.agency_btn_cancel, "method 'cancel'");
        view7f0a00bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        AgencyUserFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstNameInput = null;
        target.lastNameInput = null;
        target.submitButton = null;
        target.customSpinner = null;

        view7f0a00be.setOnClickListener(null);
        view7f0a00be = null;
        view7f0a00bd.setOnClickListener(null);
        view7f0a00bd = null;
    }
}
