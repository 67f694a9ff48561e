/*
 * Connects ModifyMoodActivity's annotated fields and handlers to its layout. The constructor looks
 * up each view by id, stores it on the target activity, and attaches listeners that forward clicks
 * and check changes to openTimePicker, submitMood, moodSelected and cancelPressed. The view
 * references kept in fields exist so that unbind can later detach exactly those listeners. unbind
 * clears the target's view fields and listeners and can run only once.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import renroVik.pointOfCare.R;

public class ModifyMoodActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ModifyMoodActivity target;

  /**
   * This and the other view fields are kept only so unbind can remove the listeners attached to
   * them.
   */
  private View timePickerView;

  private View submitButtonView;

  private View moodUpsetView;

  private View moodSadView;

  private View moodNeutralView;

  private View moodGoodView;

  private View moodHappyView;

  private View cancelButtonView;

  public ModifyMoodActivity_ViewBinding(ModifyMoodActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyMoodActivity_ViewBinding(final ModifyMoodActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the quoted field, when the id is missing or the view has
    // another type, so a layout mismatch fails at bind time.
    target.moodTitle = Utils.findRequiredViewAsType(source, R.id.mood_title, "field 'moodTitle'", TextView.class);
    target.moodResidentName = Utils.findRequiredViewAsType(source, R.id.mood_resident_name, "field 'moodResidentName'", TextView.class);
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    // The time label is both a field and a click target, so it is found once and then cast, and
    // the description names both uses.
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    timePickerView = view;
    // The debouncing listener ignores rapid repeat clicks, which keeps fast taps from opening
    // several dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    target.additionalMoodInfo = Utils.findRequiredViewAsType(source, R.id.mood_information, "field 'additionalMoodInfo'", EditText.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.date_format_error, "field 'textInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.mood_submit_button, "field 'moodButton' and method 'submitMood'");
    target.moodButton = Utils.castView(view, R.id.mood_submit_button, "field 'moodButton'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitMood();
      }
    });
    // The mood buttons are not bound to single fields; each is found here only to attach a check
    // listener.
    view = Utils.findRequiredView(source, R.id.mood_upset, "method 'moodSelected'");
    moodUpsetView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam checks that the CompoundButton is a RadioButton before passing it, with the
        // new checked state, to moodSelected.
        target.moodSelected(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "moodSelected", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mood_sad, "method 'moodSelected'");
    moodSadView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.moodSelected(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "moodSelected", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mood_neutral, "method 'moodSelected'");
    moodNeutralView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.moodSelected(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "moodSelected", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mood_good, "method 'moodSelected'");
    moodGoodView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.moodSelected(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "moodSelected", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mood_happy, "method 'moodSelected'");
    moodHappyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.moodSelected(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "moodSelected", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mood_cancel_button, "method 'cancelPressed'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelPressed();
      }
    });
    // The same five views are looked up again to fill radioButtons in upset, sad, neutral, good,
    // happy order, the order radioGroupCustom walks; listFilteringNull drops null entries, though
    // required lookups never return one.
    target.radioButtons = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.mood_upset, "field 'radioButtons'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.mood_sad, "field 'radioButtons'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.mood_neutral, "field 'radioButtons'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.mood_good, "field 'radioButtons'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.mood_happy, "field 'radioButtons'", RadioButton.class));
  }

  @Override
  public void unbind() {
    ModifyMoodActivity target = this.target;
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views after unbinding.
    target.moodTitle = null;
    target.moodResidentName = null;
    target.datePickerTV = null;
    target.timePickerTV = null;
    target.additionalMoodInfo = null;
    target.textInputLayout = null;
    target.moodButton = null;
    target.radioButtons = null;

    // Each listener is detached before its view reference is dropped, since afterwards nothing is
    // left to reach it through.
    timePickerView.setOnClickListener(null);
    timePickerView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    ((CompoundButton) moodUpsetView).setOnCheckedChangeListener(null);
    moodUpsetView = null;
    ((CompoundButton) moodSadView).setOnCheckedChangeListener(null);
    moodSadView = null;
    ((CompoundButton) moodNeutralView).setOnCheckedChangeListener(null);
    moodNeutralView = null;
    ((CompoundButton) moodGoodView).setOnCheckedChangeListener(null);
    moodGoodView = null;
    ((CompoundButton) moodHappyView).setOnCheckedChangeListener(null);
    moodHappyView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
