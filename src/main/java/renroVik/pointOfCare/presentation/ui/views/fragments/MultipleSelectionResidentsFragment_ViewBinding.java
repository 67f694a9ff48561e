/*
 * Connects the fragment's list and done button to their views in the inflated layout. It routes
 * done-button clicks to doneButtonPressed through a debouncing listener that ignores rapid repeat
 * taps. unbind clears the fragment's view fields and the click listener, and a second call fails.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class MultipleSelectionResidentsFragment_ViewBinding implements Unbinder {
    private MultipleSelectionResidentsFragment target;

    /**
     * Kept so unbind can detach the click listener from the done button.
     */
    private View view7f0a03dc;

    @UiThread
    public MultipleSelectionResidentsFragment_ViewBinding(final MultipleSelectionResidentsFragment target, View source) {
        this.target = target;

        View view;
        target.multipleResidentsList = Utils.findRequiredViewAsType(source, R.id.multiple_selection_list, "field 'multipleResidentsList'", ListView.class);
        // The required lookups throw if the layout lacks either id, naming the field or method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.multiple_selection_done, "field 'doneButton' and method 'doneButtonPressed'");
        target.doneButton = Utils.castView(view, R.id.multiple_selection_done, "field 'doneButton'", Button.class);
        view7f0a03dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doneButtonPressed();
            }
        });
    }

    @Override
    public void unbind() {
        MultipleSelectionResidentsFragment target = this.target;
        // Clearing target on the first unbind makes any second call throw instead of silently
        // nulling views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.multipleResidentsList = null;
        target.doneButton = null;

        view7f0a03dc.setOnClickListener(null);
        view7f0a03dc = null;
    }
}
