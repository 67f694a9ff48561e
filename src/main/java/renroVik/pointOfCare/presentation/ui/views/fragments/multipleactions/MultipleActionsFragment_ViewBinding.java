/*
 * Connects MultipleActionsFragment to its inflated layout. The constructor writes the two view
 * fields into the fragment and gives each of the twenty action views a click listener that
 * forwards to target.buttonClicked; unbind undoes all of it. Each clickable view is held in its
 * own field so unbind can detach exactly the listener it attached. The constructor runs once per
 * inflated view and unbind may follow at most once, because a second call throws. The listeners
 * call buttonClicked on the target object, so a subclass that overrides buttonClicked, as the
 * tutorial fragment does, changes what every tap does.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments.multipleactions;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class MultipleActionsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views and the clicks; it becomes null in unbind, which is how a
     * repeated unbind is detected.
     */
    private MultipleActionsFragment target;

    /**
     * One private field per view that got a listener, each set once in the constructor and cleared
     * in unbind; the names are used only inside this class.
     */
    private View view7f0a04e9;
    private View view7f0a04ea;
    private View view7f0a04eb;
    private View view7f0a050d;
    private View view7f0a04d9;
    private View view7f0a050e;
    private View view7f0a04f8;
    private View view7f0a04d8;
    private View view7f0a04ed;
    private View view7f0a050a;
    private View view7f0a04fe;
    private View view7f0a0504;
    private View view7f0a04d7;
    private View view7f0a04d4;
    private View view7f0a04d5;
    private View view7f0a050c;
    private View view7f0a04ff;
    private View view7f0a04fa;
    private View view7f0a04f0;
    private View view7f0a04e6;

    /**
     * source is the root of the fragment's inflated layout, and every lookup searches beneath it.
     */
    public MultipleActionsFragment_ViewBinding(final MultipleActionsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has the
        // wrong type, so a layout without actions_grid_layout or resident_empty_observations fails
        // here instead of leaving a null field; the quoted text only names the field in that
        // error.
        target.actionsGridLayout = Utils.findRequiredViewAsType(source, R.id.actions_grid_layout, "field 'actionsGridLayout'", GridLayout.class);
        target.residentEmptyObservations = Utils.findRequiredViewAsType(source, R.id.resident_empty_observations, "field 'residentEmptyObservations'", TextView.class);
        // Temporary holder reused by every lookup below; the per-id fields are what keep the
        // references.
        View view;
        // The same required-view rule applies to clickable views: if resident_fluid_combined_text
        // is absent, binding stops with an error naming buttonClicked.
        view = Utils.findRequiredView(source, R.id.resident_fluid_combined_text, "method 'buttonClicked'");
        view7f0a04e9 = view;
        // DebouncingOnClickListener calls doClick only when no earlier debounced click is still
        // pending, so a quick second tap is dropped rather than opening a second action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam hands the clicked View to buttonClicked as a Button and throws with a
                // message naming doClick and buttonClicked if it is not one, so each of these ids
                // must be a Button in the layout.
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        // Each following block repeats the lookup, field store and forwarding listener for one
        // more id; the order of the blocks does not change behaviour.
        view = Utils.findRequiredView(source, R.id.resident_fluid_text, "method 'buttonClicked'");
        view7f0a04ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.resident_food_text, "method 'buttonClicked'");
        view7f0a04eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.resident_weight_text, "method 'buttonClicked'");
        view7f0a050d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.resident_bowel_text, "method 'buttonClicked'");
        view7f0a04d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.resident_wound_text, "method 'buttonClicked'");
        view7f0a050e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.resident_must_text, "method 'buttonClicked'");
        view7f0a04f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.resident_blood_text, "method 'buttonClicked'");
        view7f0a04d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.resident_glucose_text, "method 'buttonClicked'");
        view7f0a04ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.resident_urine_text, "method 'buttonClicked'");
        view7f0a050a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.resident_reposition_text, "method 'buttonClicked'");
        view7f0a04fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.resident_sighting_text, "method 'buttonClicked'");
        view7f0a0504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.resident_behaviour_text, "method 'buttonClicked'");
        view7f0a04d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.resident_activity_text, "method 'buttonClicked'");
        view7f0a04d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.resident_adl_text, "method 'buttonClicked'");
        view7f0a04d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.resident_vital_text, "method 'buttonClicked'");
        view7f0a050c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.resident_restraint_text, "method 'buttonClicked'");
        view7f0a04ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.resident_news_text, "method 'buttonClicked'");
        view7f0a04fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.resident_infection_text, "method 'buttonClicked'");
        view7f0a04f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
        // resident_empty_1 is wired like the others, so a tap on it also reaches buttonClicked
        // with its own id.
        view = Utils.findRequiredView(source, R.id.resident_empty_1, "method 'buttonClicked'");
        view7f0a04e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked(Utils.castParam(p0, "doClick", 0, "buttonClicked", 0, Button.class));
            }
        });
    }

    @Override
    public void unbind() {
        // Target is copied to a local before the field is cleared so the fragment's view fields
        // can still be nulled below.
        MultipleActionsFragment target = this.target;
        // A second unbind finds target already null and throws here instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment fields drops its references to the old view hierarchy; any later
        // use of them surfaces as a NullPointerException.
        target.actionsGridLayout = null;
        target.residentEmptyObservations = null;

        // Each listener is removed before its field is cleared; every field is non-null here
        // because the constructor either sets all twenty or throws.
        view7f0a04e9.setOnClickListener(null);
        view7f0a04e9 = null;
        view7f0a04ea.setOnClickListener(null);
        view7f0a04ea = null;
        view7f0a04eb.setOnClickListener(null);
        view7f0a04eb = null;
        view7f0a050d.setOnClickListener(null);
        view7f0a050d = null;
        view7f0a04d9.setOnClickListener(null);
        view7f0a04d9 = null;
        view7f0a050e.setOnClickListener(null);
        view7f0a050e = null;
        view7f0a04f8.setOnClickListener(null);
        view7f0a04f8 = null;
        view7f0a04d8.setOnClickListener(null);
        view7f0a04d8 = null;
        view7f0a04ed.setOnClickListener(null);
        view7f0a04ed = null;
        view7f0a050a.setOnClickListener(null);
        view7f0a050a = null;
        view7f0a04fe.setOnClickListener(null);
        view7f0a04fe = null;
        view7f0a0504.setOnClickListener(null);
        view7f0a0504 = null;
        view7f0a04d7.setOnClickListener(null);
        view7f0a04d7 = null;
        view7f0a04d4.setOnClickListener(null);
        view7f0a04d4 = null;
        view7f0a04d5.setOnClickListener(null);
        view7f0a04d5 = null;
        view7f0a050c.setOnClickListener(null);
        view7f0a050c = null;
        view7f0a04ff.setOnClickListener(null);
        view7f0a04ff = null;
        view7f0a04fa.setOnClickListener(null);
        view7f0a04fa = null;
        view7f0a04f0.setOnClickListener(null);
        view7f0a04f0 = null;
        // Last of the twenty; after this the binding holds no view references and cannot be bound
        // again.
        view7f0a04e6.setOnClickListener(null);
        view7f0a04e6 = null;
    }
}
