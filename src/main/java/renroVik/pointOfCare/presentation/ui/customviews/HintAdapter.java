/*
 * Wraps ArrayAdapter and changes only the count, so item lookups by position still reach every
 * element, the hint included.
 */
package renroVik.pointOfCare.presentation.ui.customviews;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Spinner adapter whose last item is a hint: it is left out of the count, so it is not offered
 * in the drop-down, but selecting position getCount() shows it in the closed spinner.
 */
public class HintAdapter<T> extends ArrayAdapter<T> {

    public HintAdapter(Context context, int resource, T[] objects) {
        super(context, resource, objects);
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        // An empty array stays at zero instead of going to minus one, and a one-item array offers
        // no choices at all.
        return count > 0 ? count - 1 : count;
    }
}
