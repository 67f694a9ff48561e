/*
 * Connects ResidentsPagerActivity's view fields and its three button handlers to views found under
 * a root view, after the base navigation binding has bound its own fields. The constructor fills
 * the fields and attaches the listeners. unbind reverses this in the opposite order: it clears
 * this class's fields and listeners first, then the base class's. The target reference is the
 * shared state between the two steps, so unbind can run only once per construction.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class ResidentsPagerActivity_ViewBinding extends BaseNavigationActivity_ViewBinding {
  private ResidentsPagerActivity target;

  private View backButtonView;

  private View forwardButtonView;

  private View residentBackView;

  public ResidentsPagerActivity_ViewBinding(ResidentsPagerActivity target) {
    // Uses the window's decor view as the root, so each id below is searched in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ResidentsPagerActivity_ViewBinding(final ResidentsPagerActivity target, View source) {
    // The base binding runs first, so its fields are already set when this class binds its own.
    super(target, source);

    this.target = target;

    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    target.residentsViewPager = Utils.findRequiredViewAsType(source, R.id.residents_pager, "field 'residentsViewPager'", ViewPager.class);
    target.residentName = Utils.findRequiredViewAsType(source, R.id.resident_detail_name, "field 'residentName'", TextView.class);
    target.residentLocationDetails = Utils.findRequiredViewAsType(source, R.id.resident_detail_locationDetails, "field 'residentLocationDetails'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent; the quoted text names the field and the handler
    // method in that error.
    view = Utils.findRequiredView(source, R.id.resident_detail_back, "field 'backButton' and method 'previousResident'");
    target.backButton = Utils.castView(view, R.id.resident_detail_back, "field 'backButton'", ImageButton.class);
    backButtonView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one quick double tap calls previousResident once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previousResident();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_detail_forward, "field 'forwardButton' and method 'nextResident'");
    target.forwardButton = Utils.castView(view, R.id.resident_detail_forward, "field 'forwardButton'", ImageButton.class);
    forwardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextResident();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_back, "field 'residentBack' and method 'residentBack'");
    target.residentBack = Utils.castView(view, R.id.resident_back, "field 'residentBack'", ImageButton.class);
    residentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.residentBack();
      }
    });
    target.profileView = Utils.findRequiredViewAsType(source, R.id.profile_view, "field 'profileView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ResidentsPagerActivity target = this.target;
    // Clearing target before the other fields makes a second unbind fail here instead of
    // dereferencing nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressLayout = null;
    target.residentsViewPager = null;
    target.residentName = null;
    target.residentLocationDetails = null;
    target.backButton = null;
    target.forwardButton = null;
    target.residentBack = null;
    target.profileView = null;

    // The click views are kept in their own fields only so their listeners can be detached here;
    // otherwise the buttons would still hold anonymous listeners that reference the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    forwardButtonView.setOnClickListener(null);
    forwardButtonView = null;
    residentBackView.setOnClickListener(null);
    residentBackView = null;

    // The base binding is cleared last, reversing the order used in the constructor.
    super.unbind();
  }
}
