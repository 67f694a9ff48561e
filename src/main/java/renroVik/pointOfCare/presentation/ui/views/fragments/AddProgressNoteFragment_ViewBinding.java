/*
 * Connects AddProgressNoteFragment to its layout: the constructor finds the date and time labels,
 * the note text box, the progress layout and the add and cancel buttons by ID, stores the labels,
 * text box, progress layout and add button in the fragment's fields, and wires the time label and
 * both buttons to the fragment's click methods with debounced listeners. unbind clears those
 * fields and detaches the listeners, and a second call throws.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class AddProgressNoteFragment_ViewBinding implements Unbinder {
  private AddProgressNoteFragment target;

  /**
   * Only the three clickable views are kept, so that unbind can remove their listeners.
   */
  private View timePickerView;

  private View addProgressNoteView;

  private View progressNoteCancelView;

  public AddProgressNoteFragment_ViewBinding(final AddProgressNoteFragment target, View source) {
    this.target = target;

    View view;
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    timePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    target.progressNoteInfo = Utils.findRequiredViewAsType(source, R.id.progress_note_info, "field 'progressNoteInfo'", EditText.class);
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    view = Utils.findRequiredView(source, R.id.progress_note_add, "field 'addPN' and method 'addProgressNote'");
    target.addPN = Utils.castView(view, R.id.progress_note_add, "field 'addPN'", Button.class);
    addProgressNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProgressNote();
      }
    });
    // The cancel button has no field on the fragment; it is looked up only to attach the
    // cancelPressed handler.
    view = Utils.findRequiredView(source, R.id.progress_note_cancel, "method 'cancelPressed'");
    progressNoteCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelPressed();
      }
    });
  }

  @Override
  public void unbind() {
    AddProgressNoteFragment target = this.target;
    // Clearing this.target before anything else is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePickerTV = null;
    target.timePickerTV = null;
    target.progressNoteInfo = null;
    target.progressLayout = null;
    target.addPN = null;

    // The listeners refer back to the fragment, so each is removed before the stored view is
    // dropped.
    timePickerView.setOnClickListener(null);
    timePickerView = null;
    addProgressNoteView.setOnClickListener(null);
    addProgressNoteView = null;
    progressNoteCancelView.setOnClickListener(null);
    progressNoteCancelView = null;
  }
}
