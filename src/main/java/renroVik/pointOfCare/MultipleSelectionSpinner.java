/*
 * The ticks live in a boolean array parallel to items, and the spinner's adapter holds a single
 * row: the joined text of the ticked items. Every change to the ticks, whether from the dialog,
 * setItems or setSelection, ends in updateDisplay, so that row stays current.
 */
package renroVik.pointOfCare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * Spinner that lets several of its items be ticked. A tap opens a dialog with a check box per
 * item; the spinner shows the ticked items joined by ", ".
 */
public class MultipleSelectionSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener {

    /**
     * Both arrays start empty, so the dialog and the summary work before setItems. selection must
     * stay as long as items.
     */
    private String[] items = new String[0];
    private boolean[] selection = new boolean[0];
    private ArrayAdapter<String> displayAdapter;

    public MultipleSelectionSpinner(Context context) {
        super(context);
        init(context);
    }

    public MultipleSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        displayAdapter = new ArrayAdapter<>(context, R.layout.location_item);
        super.setAdapter(displayAdapter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // which is the row's index in items, since the dialog is built from that array. The text
        // refreshes on each tick, before OK is pressed.
        selection[which] = isChecked;
        updateDisplay();
    }

    @Override
    public boolean performClick() {
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items, selection, this)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        // Spinner's own drop-down never opens, because super.performClick isn't called.
        return true;
    }

    /**
     * Replaces the items; none is ticked afterwards.
     */
    public void setItems(String[] items) {
        this.items = items;
        // A new array clears every old tick and matches the new length. A null array throws
        // NullPointerException here.
        selection = new boolean[items.length];
        updateDisplay();
    }

    /**
     * Ticks the item at index and clears every other tick.
     */
    @Override
    public void setSelection(int index) {
        // An index outside the array, such as -1, leaves nothing ticked.
        for (int i = 0; i < selection.length; i++) {
            selection[i] = i == index;
        }
        updateDisplay();
    }

    /**
     * For example, items {A, B, C} with B and C ticked give "B, C". With no ticks the result has
     * length 0 and is still shown as the row.
     */
    public String getSelectedItemsAsString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (selection[i]) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(items[i]);
            }
        }
        return builder.toString();
    }

    private void updateDisplay() {
        // Clearing before adding keeps exactly one row in the adapter.
        displayAdapter.clear();
        displayAdapter.add(getSelectedItemsAsString());
    }
}
