/*
 * Connects RepositionFragment's six view fields to views found by id under a given root view, and
 * later clears them. The constructor looks up each id and checks its type, failing if a view is
 * missing or of the wrong type. unbind nulls every field and works only once, since a second call
 * throws IllegalStateException.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments.reposition;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class RepositionFragment_ViewBinding implements Unbinder {
    private RepositionFragment target;

    public RepositionFragment_ViewBinding(RepositionFragment target, View source) {
        this.target = target;

        // The quoted field name appears in the error raised when the required view is missing or
        // of the wrong type.
        target.careGivenReasonSpinner = Utils.findRequiredViewAsType(source, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner'", Spinner.class);
        target.careGivenSwitch = Utils.findRequiredViewAsType(source, R.id.careGiven_switch, "field 'careGivenSwitch'", Switch.class);
        target.careGivenReasonLinearLayout = Utils.findRequiredViewAsType(source, R.id.careGiven_reason_ll, "field 'careGivenReasonLinearLayout'", LinearLayout.class);
        target.careGivenOtherLayout = Utils.findRequiredViewAsType(source, R.id.care_given_other_layout, "field 'careGivenOtherLayout'", LinearLayout.class);
        target.careGivenOtherEdit = Utils.findRequiredViewAsType(source, R.id.care_given_other_et, "field 'careGivenOtherEdit'", EditText.class);
        target.chartSpecificFields = Utils.findRequiredViewAsType(source, R.id.chart_specificFields, "field 'chartSpecificFields'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RepositionFragment target = this.target;
        // target is cleared right after this check, which is how a second call detects that the
        // bindings are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.careGivenReasonSpinner = null;
        target.careGivenSwitch = null;
        target.careGivenReasonLinearLayout = null;
        target.careGivenOtherLayout = null;
        target.careGivenOtherEdit = null;
        target.chartSpecificFields = null;
    }
}
