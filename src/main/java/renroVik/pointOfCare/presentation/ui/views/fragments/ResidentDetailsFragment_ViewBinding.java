/*
 * Looks up the views of a ResidentDetailsFragment layout, stores them in the fragment's fields and
 * routes their clicks to fragment methods, then reverses all of it in unbind. The constructor
 * takes the fragment and the inflated root, finds each view under that root by its R.id, casts it
 * to the widget type the field expects and assigns it. Every view that gets a click handler is
 * also kept in one of this object's own view fields. unbind depends on that state: it clears the
 * fragment's fields, detaches each stored listener, and may be called only once per binding.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

/**
 * A view binder used for the {@link ResidentDetailsFragment} fragment.
 * Used for generating the necessary code in order to avoid the usage of the 'findViewById' method.
 * This class in particular uses the ButterKnife library.
 *
 * ButterKnife generates this file based on the @bindView, @onClick ... annotations inserted inside the Fragment class
 */

public class ResidentDetailsFragment_ViewBinding implements Unbinder {

  /**
   * The fragment being bound; unbind sets it to null, and a null here is how a second unbind call
   * is detected.
   */
  private ResidentDetailsFragment target;

  /**
   * Each view field below keeps a view that received a click listener in the constructor, so that
   * unbind can remove exactly those listeners. Bindings that have a click method but no fragment
   * field, such as the observation text views further down, are reachable only through these
   * fields.
   */
  private View view2131361960;

  private View view2131361964;

  private View view2131361987;

  private View view2131361995;

  private View view2131361976;

  private View view2131362016;

  private View view2131362044;

  private View view2131362056;

  private View view2131361872;

  private View view2131361873;

  private View view2131361874;

  private View view2131361875;

  private View view2131361876;

  private View view2131361878;

  private View view2131361880;

  private View view2131361881;

  private View view2131361882;

  private View view2131361871;

  private View view2131361884;

  private View view2131361885;

  private View view2131361894;

  private View view2131361888;

  private View view2131361889;

  private View view2131361890;

  private View view2131361891;

  private View view2131361892;

  private View view2131361893;

  /**
   * Every lookup is required: if an id is absent from source, or the view is not of the requested
   * class, the ButterKnife Utils call throws, and the quoted description names the field or method
   * that wanted it. So the layout passed in must contain all of these ids, including the clickable
   * ones that have no field.
   */
  public ResidentDetailsFragment_ViewBinding(ResidentDetailsFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so a view found once is cast
    // for the field, stored for unbind and given its listener.
    View view;
    target.residentBirthday = Utils.findRequiredViewAsType(source, R.id.resident_detail_birthday, "field 'residentBirthday'", TextView.class);
    target.residentPicture = Utils.findRequiredViewAsType(source, R.id.resident_detail_picture, "field 'residentPicture'", ImageView.class);
    // The description names both the field and the click method because this single lookup serves
    // both; castView then checks the type against ImageView as a separate step.
    view = Utils.findRequiredView(source, R.id.resident_detail_mood, "field 'residentMoodIcon' and method 'openMoodEditor'");
    target.residentMoodIcon = Utils.castView(view, R.id.resident_detail_mood, "field 'residentMoodIcon'", ImageView.class);
    view2131361976 = view;
    // The anonymous listener captures the constructor's target parameter, not this.target, so it
    // would keep calling the fragment after unbind clears the field unless unbind also detaches
    // it. DebouncingOnClickListener drops a rapid second click instead of running the handler
    // twice; the view passed to doClick is ignored because every handler here takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMoodEditor();
      }
    });
    // Display-only fields use findRequiredViewAsType, which looks up and casts in one step because
    // no listener needs the view afterwards.
    target.residentNhs = Utils.findRequiredViewAsType(source, R.id.resident_detail_nhs, "field 'residentNhs'", TextView.class);
    target.residentPreferredName = Utils.findRequiredViewAsType(source, R.id.resident_detail_preferred, "field 'residentPreferredName'", TextView.class);
    target.residentDnar = Utils.findRequiredViewAsType(source, R.id.resident_dnar, "field 'residentDnar'", TextView.class);
    target.residentCoronavirus = Utils.findRequiredViewAsType(source, R.id.resident_coronaVirus, "field 'residentCoronavirus'", TextView.class);
    // actionsButton, notificationButton, progressButton and observationButton follow the mood
    // icon's pattern: one lookup, a Button cast, a stored reference for unbind and a listener that
    // calls one fragment method each.
    view = Utils.findRequiredView(source, R.id.assistant_actions_button, "field 'actionsButton' and method 'onActions'");
    target.actionsButton = Utils.castView(view, R.id.assistant_actions_button, "field 'actionsButton'", Button.class);
    view2131361960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActions();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_button, "field 'notificationButton' and method 'openNotification'");
    target.notificationButton = Utils.castView(view, R.id.notification_button, "field 'notificationButton'", Button.class);
    view2131361995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.progress_button, "field 'progressButton' and method 'onProgressNote'");
    target.progressButton = Utils.castView(view, R.id.progress_button, "field 'progressButton'", Button.class);
    view2131361987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProgressNote();
      }
    });
    view = Utils.findRequiredView(source, R.id.observations_button, "field 'observationButton' and method 'openObservationsSection'");
    target.observationButton = Utils.castView(view, R.id.observations_button, "field 'observationButton'", Button.class);
    view2131361964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openObservationsSection();
      }
    });
    // forms_button and newChartsActivity get fields but no listener here, so any click handling
    // for them has to be set up by the fragment itself.
    target.forms_button = Utils.findRequiredViewAsType(source, R.id.forms_button, "field 'forms_button'", Button.class);
    // progressLayout is bound with findRequiredView alone, without a cast, so the field receives a
    // plain View whatever widget the layout uses.
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    target.container = Utils.findRequiredViewAsType(source, R.id.resident_details_container, "field 'container'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_observations, "field 'scrollView'", ScrollView.class);
    target.actionsGridLayout = Utils.findRequiredViewAsType(source, R.id.actions_grid_layout, "field 'actionsGridLayout'", GridLayout.class);
    target.residentEmptyObservations = Utils.findRequiredViewAsType(source, R.id.resident_empty_observations, "field 'residentEmptyObservations'", TextView.class);
    target.mainframe = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'mainframe'", RelativeLayout.class);
    target.newChartsActivity = Utils.findRequiredViewAsType(source, R.id.newChartsActivity, "field 'newChartsActivity'", Button.class);
    // The profile and care plan rows are LinearLayouts that carry the click listener themselves,
    // so a tap on the row reaches onViewProfile or onSummeryCarePlan.
    view = Utils.findRequiredView(source, R.id.viewProfile_ll, "field 'ViewProfileLinearLayout' and method 'onViewProfile'");
    target.ViewProfileLinearLayout = Utils.castView(view, R.id.viewProfile_ll, "field 'ViewProfileLinearLayout'", LinearLayout.class);
    view2131362056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.summaryCarePlan_ll, "field 'summaryCarePlanLinearLayout' and method 'onSummeryCarePlan'");
    target.summaryCarePlanLinearLayout = Utils.castView(view, R.id.summaryCarePlan_ll, "field 'summaryCarePlanLinearLayout'", LinearLayout.class);
    view2131362044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSummeryCarePlan();
      }
    });
    target.viewProfileTextView = Utils.findRequiredViewAsType(source, R.id.resident_viewProfile_tv, "field 'viewProfileTextView'", TextView.class);
    target.summeryCarePlanTextView = Utils.findRequiredViewAsType(source, R.id.resident_summeryCarePlan_tv, "field 'summeryCarePlanTextView'", TextView.class);
    target.residentIndicatorsHead = Utils.findRequiredViewAsType(source, R.id.residentIndicators_head, "field 'residentIndicatorsHead'", LinearLayout.class);
    target.residentIndicators = Utils.findRequiredViewAsType(source, R.id.resident_indicators, "field 'residentIndicators'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.resident_seeMore, "field 'residentSeeMore' and method 'openResidentSeeMore'");
    target.residentSeeMore = Utils.castView(view, R.id.resident_seeMore, "field 'residentSeeMore'", TextView.class);
    view2131362016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openResidentSeeMore();
      }
    });
    // From here to the end of the constructor each view is looked up only for its click method:
    // the fragment has no field for it, and the view field assigned next is the only reference
    // kept to it.
    view = Utils.findRequiredView(source, R.id.resident_fluid_combined_text, "method 'openFluidCombined'");
    view2131361882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFluidCombined();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_fluid_text, "method 'openFluidIntake'");
    view2131361880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFluidIntake();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_food_text, "method 'openFood'");
    view2131361876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFood();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_bowel_text, "method 'openBowel'");
    view2131361872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBowel();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_urine_text, "method 'openUrine'");
    view2131361891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openUrine();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_glucose_text, "method 'openGlucose'");
    view2131361878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGlucose();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_blood_text, "method 'openBloodPressure'");
    view2131361875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBloodPressure();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_weight_text, "method 'openWeight'");
    view2131361892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_reposition_text, "method 'openReposition'");
    view2131361885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openReposition();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_sighting_text, "method 'openSighting'");
    view2131361890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSighting();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_behaviour_text, "method 'openBehaviour'");
    view2131361874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBehaviour();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_activity_text, "method 'openActivities'");
    view2131361873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openActivities();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_must_text, "method 'openMust'");
    view2131361889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMust();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_adl_text, "method 'openAdl'");
    view2131361871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAdl();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_vital_text, "method 'openVital'");
    view2131361893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVital();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_wound_text, "method 'openWound'");
    view2131361894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWound();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_restraint_text, "method 'openRestraint'");
    view2131361888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRestraint();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_news_text, "method 'openNews'");
    view2131361884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNews();
      }
    });
    view = Utils.findRequiredView(source, R.id.resident_infection_text, "method 'openInfection'");
    view2131361881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openInfection();
      }
    });
  }

  /**
   * Must run at most once after construction; afterwards the fragment's bound fields are null and
   * none of the listed views call back into it.
   */
  @Override
  public void unbind() {
    // Reads target into a local and clears the field before any other work, so a second call
    // throws IllegalStateException instead of repeating the teardown, even if the first call
    // failed partway through.
    ResidentDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned on the fragment. The clickable views without a
    // fragment field are not listed because they were never stored on it.
    target.residentBirthday = null;
    target.residentPicture = null;
    target.residentMoodIcon = null;
    target.residentNhs = null;
    target.residentPreferredName = null;
    target.residentDnar = null;
    target.residentCoronavirus = null;
    target.actionsButton = null;
    target.notificationButton = null;
    target.progressButton = null;
    target.observationButton = null;
    target.forms_button = null;
    target.progressLayout = null;
    target.container = null;
    target.scrollView = null;
    target.actionsGridLayout = null;
    target.residentEmptyObservations = null;
    target.mainframe = null;
    target.newChartsActivity = null;
    target.ViewProfileLinearLayout = null;
    target.summaryCarePlanLinearLayout = null;
    target.viewProfileTextView = null;
    target.summeryCarePlanTextView = null;
    target.residentIndicatorsHead = null;
    target.residentIndicators = null;
    target.residentSeeMore = null;

    // Each stored view gets a null click listener before its reference is dropped. This removes
    // the listener that holds the fragment, which would otherwise stay reachable for as long as
    // the view lives. The order matches the constructor but does not matter, since the views are
    // independent.
    view2131361976.setOnClickListener(null);
    view2131361976 = null;
    view2131361960.setOnClickListener(null);
    view2131361960 = null;
    view2131361995.setOnClickListener(null);
    view2131361995 = null;
    view2131361987.setOnClickListener(null);
    view2131361987 = null;
    view2131361964.setOnClickListener(null);
    view2131361964 = null;
    view2131362056.setOnClickListener(null);
    view2131362056 = null;
    view2131362044.setOnClickListener(null);
    view2131362044 = null;
    view2131362016.setOnClickListener(null);
    view2131362016 = null;
    view2131361882.setOnClickListener(null);
    view2131361882 = null;
    view2131361880.setOnClickListener(null);
    view2131361880 = null;
    view2131361876.setOnClickListener(null);
    view2131361876 = null;
    view2131361872.setOnClickListener(null);
    view2131361872 = null;
    view2131361891.setOnClickListener(null);
    view2131361891 = null;
    view2131361878.setOnClickListener(null);
    view2131361878 = null;
    view2131361875.setOnClickListener(null);
    view2131361875 = null;
    view2131361892.setOnClickListener(null);
    view2131361892 = null;
    view2131361885.setOnClickListener(null);
    view2131361885 = null;
    view2131361890.setOnClickListener(null);
    view2131361890 = null;
    view2131361874.setOnClickListener(null);
    view2131361874 = null;
    view2131361873.setOnClickListener(null);
    view2131361873 = null;
    view2131361889.setOnClickListener(null);
    view2131361889 = null;
    view2131361871.setOnClickListener(null);
    view2131361871 = null;
    view2131361893.setOnClickListener(null);
    view2131361893 = null;
    view2131361894.setOnClickListener(null);
    view2131361894 = null;
    view2131361888.setOnClickListener(null);
    view2131361888 = null;
    view2131361884.setOnClickListener(null);
    view2131361884 = null;
    view2131361881.setOnClickListener(null);
    view2131361881 = null;
  }
}
