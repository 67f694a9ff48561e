/*
 * Binds MainActivity's own views after the parent binding has bound the base navigation fields.
 * The constructor finds the location spinner, action bar title, search and close icons, search
 * view and apply-filters button in the source view and assigns them to MainActivity's fields. It
 * also makes each spinner selection call spinnerItemSelected. unbind undoes this one time: it
 * nulls those fields and removes the spinner listener before the parent unbinds.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import renroVik.pointOfCare.R;

public class MainActivity_ViewBinding extends BaseNavigationActivity_ViewBinding {
  private MainActivity target;

  /**
   * Kept so unbind can still remove the selection listener after the target's field has been
   * cleared.
   */
  private View locationSpinnerView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the ids can sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing, and castView checks
    // the type, so a layout without a Spinner at spinner_location fails when binding.
    target.locationSpinner = Utils.castView(view = Utils.findRequiredView(
        source, R.id.spinner_location, "field 'locationSpinner' and method 'spinnerItemSelected'"), R.id.spinner_location, "field 'locationSpinner'", Spinner.class);
    locationSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.spinnerItemSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.actionBarTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title, "field 'actionBarTitle'", TextView.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageButton.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", MaterialSearchView.class);
    target.closeIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'closeIcon'", ImageButton.class);
    target.applyFilter = Utils.findRequiredViewAsType(source, R.id.apply_filters_button, "field 'applyFilter'", Button.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationSpinner = null;
    target.actionBarTitle = null;
    target.searchIcon = null;
    target.searchView = null;
    target.closeIcon = null;
    target.applyFilter = null;

    ((AdapterView<?>) locationSpinnerView).setOnItemSelectedListener(null);
    locationSpinnerView = null;

    super.unbind();
  }
}
